/*
 * Fills in the width and height of a Dimensions through its package-private fields. Each setter
 * calls n() first, then casts b to Dimensions to write a presence bit and the value, and finally
 * returns this for chaining.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Image shape dimensions format builder.
 */
public final class DimensionsBuilder extends h1_2
        implements T1_2 {


    private DimensionsBuilder() {
        super(Dimensions.DEFAULT_INSTANCE);
    }

    /**
     * Sets the width.
     */

    public final DimensionsBuilder setWidth(int width) {
        // n() runs before the cast and the field writes; both setters keep this order.
        n();
        ((Dimensions) b).bitField0_ |= 1;
        ((Dimensions) b).width = width;
        // Returning this allows chains such as setWidth(640).setHeight(480), which sets bitField0_
        // to 1 | 2 = 3.
        return this;
    }

    /**
     * Sets the height.
     */

    public final DimensionsBuilder setHeight(int height) {
        n();
        ((Dimensions) b).bitField0_ |= 2;
        ((Dimensions) b).height = height;
        return this;
    }

    DimensionsBuilder(ConstructorMarker constructorMarker) {
        super(Dimensions.DEFAULT_INSTANCE);
    }
}
