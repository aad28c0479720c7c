/*
 * Builder for BarcodeFrame; BarcodeFrame.G returns a new one for selector 5, each built on
 * BarcodeFrame.DEFAULT_INSTANCE.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Barcode frame builder
 */

public final class BarcodeFrameBuilder extends h1_2
        implements T1_2 {

    BarcodeFrameBuilder(ConstructorMarker constructorMarker) {
        super(BarcodeFrame.DEFAULT_INSTANCE);
    }
}
