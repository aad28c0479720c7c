/*
 * Builder whose two setters store a K0_2 value in the Feature held in this.b and set a presence
 * bit, rejecting null through getClass().
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class FeatureBuilder extends h1_2 implements T1_2 {
    private FeatureBuilder() {
        super(Feature.DEFAULT_INSTANCE);
    }

    FeatureBuilder(FeatureMarker marker) {
        this();
    }

    public final FeatureBuilder setBoundingBox(K0_2 boundingBox) {
        n();
        Feature feature = (Feature) this.b;
        boundingBox.getClass();
        // Stores into fallbackBox under bit 8, while setLandmark stores into boundingBox under bit
        // 2, so calling both gives bitField0 10.
        feature.bitField0 |= 8;
        feature.fallbackBox = boundingBox;
        return this;
    }

    public final FeatureBuilder setLandmark(K0_2 landmark) {
        n();
        Feature feature = (Feature) this.b;
        landmark.getClass();
        feature.bitField0 |= 2;
        feature.boundingBox = landmark;
        return this;
    }
}
