/*
 * Builder for TypeInfo; each instance is constructed by passing TypeInfo.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Barcode type information builder.
 */
public final class TypeInfoBuilder extends h1_2 implements T1_2 {


    /**
     * Builds with default instance.
     *
     */
    TypeInfoBuilder(ConstructorMarker constructorMarker) {
        super(TypeInfo.DEFAULT_INSTANCE);
    }
}
