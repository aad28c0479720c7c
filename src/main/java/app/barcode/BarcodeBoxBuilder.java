/*
 * Builder for BarcodeBox; whatever marker it receives, its constructor passes the single shared
 * BarcodeBox.DEFAULT_INSTANCE to the superclass constructor.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Barcode box builder.
 */

public final class BarcodeBoxBuilder extends h1_2
        implements T1_2 {


    /**
     * Builds with default instance.
     *
     */
    BarcodeBoxBuilder(ConstructorMarker constructorMarker) {
        super(BarcodeBox.DEFAULT_INSTANCE);
    }
}
