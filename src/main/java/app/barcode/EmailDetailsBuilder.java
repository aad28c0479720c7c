/*
 * Builder for EmailDetails, built on EmailDetails.DEFAULT_INSTANCE and returned by EmailDetails.G
 * for selector 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

/**
 * Email details builder.
 */

public final class EmailDetailsBuilder extends h1_2
        implements T1_2 {


    EmailDetailsBuilder(ConstructorMarker constructorMarker) {
        super(EmailDetails.DEFAULT_INSTANCE);
    }
}
