/*
 * Builder for BarcodeLocation, seeded with its shared default instance; the AccessMarker argument
 * is ignored.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class LocationBuilder extends h1_2 implements T1_2 {
    LocationBuilder(AccessMarker builder) {
        super(BarcodeLocation.defaultInstance);
    }
}
