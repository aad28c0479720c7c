/*
 * Builder whose constructor passes BarcodeInfo.DEFAULT_INSTANCE to the superclass, so it is bound
 * to BarcodeInfo, not to a Rectangle type.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Barcode info builder.
 */

public final class RectangleBuilder extends h1_2
        implements T1_2 {


    RectangleBuilder(ConstructorMarker constructorMarker) {
        super(BarcodeInfo.DEFAULT_INSTANCE);
    }
}
