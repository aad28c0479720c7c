/*
 * Builder for BarcodeAttributes; its constructor hands the shared
 * BarcodeAttributes.DEFAULT_INSTANCE to the superclass, and BarcodeAttributes.G creates one for
 * selector 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Attributes builder
 */
public final class AttributesBuilder extends h1_2
        implements T1_2 {

    AttributesBuilder(ConstructorMarker constructorMarker) {
        super(BarcodeAttributes.DEFAULT_INSTANCE);
    }
}
