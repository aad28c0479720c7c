/*
 * Builder for BoundingBox; its constructor passes BoundingBox.DEFAULT_INSTANCE to the superclass.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Bounding box builder
 */
public final class BoundingBoxBuilder extends h1_2
        implements T1_2 {

    BoundingBoxBuilder(ConstructorMarker constructorMarker) {
        super(BoundingBox.DEFAULT_INSTANCE);
    }
}
