/*
 * Builder with no setters, bound to EmptyMessage's default instance; the ProtoMarker argument is
 * not read.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class EmptyMessageBuilder extends h1_2 implements T1_2 {
    EmptyMessageBuilder(ProtoMarker protoMarker) {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
