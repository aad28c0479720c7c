/*
 * Builder for PhoneDetails; its constructor passes PhoneDetails.DEFAULT_INSTANCE to the
 * superclass, and PhoneDetails.G creates one for selector 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Phone details attributes builder
 */

public final class PhoneDetailsBuilder extends h1_2
        implements T1_2 {

    /**
     * Builds with default instance.
     */
    PhoneDetailsBuilder(ConstructorMarker constructorMarker) {
        super(PhoneDetails.DEFAULT_INSTANCE);
    }
}
