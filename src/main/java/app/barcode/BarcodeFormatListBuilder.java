/*
 * Builder for BarcodeFormatList, constructed from BarcodeFormatList.DEFAULT_INSTANCE and returned
 * by BarcodeFormatList.G for selector 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class BarcodeFormatListBuilder extends h1_2
        implements T1_2 {

    BarcodeFormatListBuilder(ConstructorMarker constructorMarker) {
        super(BarcodeFormatList.DEFAULT_INSTANCE);
    }
}
