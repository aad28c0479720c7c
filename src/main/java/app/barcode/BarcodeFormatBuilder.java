/*
 * Builder for BarcodeFormat, constructed from the shared BarcodeFormat.DEFAULT_INSTANCE and
 * created by BarcodeFormat.G for selector 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class BarcodeFormatBuilder extends h1_2
        implements T1_2 {

    BarcodeFormatBuilder(ConstructorMarker constructorMarker) {
        super(BarcodeFormat.DEFAULT_INSTANCE);
    }
}
