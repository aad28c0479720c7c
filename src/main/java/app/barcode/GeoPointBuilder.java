/*
 * Builder for GeoPoint, constructed from GeoPoint.DEFAULT_INSTANCE and created by GeoPoint.G for
 * selector 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Geo coordinates data type builder.
 */
public final class GeoPointBuilder extends h1_2
        implements T1_2 {

    GeoPointBuilder(ConstructorMarker constructorMarker) {
        super(GeoPoint.DEFAULT_INSTANCE);
    }
}
