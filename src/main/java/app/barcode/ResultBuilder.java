/*
 * Builder typed for ResultData, seeded with ResultData.defaultInstance; the AccessMarker argument
 * is unused.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class ResultBuilder extends h1_2<ResultData, ResultBuilder> implements T1_2 {
    ResultBuilder(AccessMarker builder) {
        super(ResultData.defaultInstance);
    }
}
