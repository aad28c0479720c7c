/*
 * Builder that takes finished sub-messages out of their builders with zzj() and stores them in the
 * Detection held in this.b.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class DetectionBuilder extends h1_2<Detection, DetectionBuilder> implements T1_2 {
    private DetectionBuilder() {
        super(Detection.DEFAULT_INSTANCE);
    }

    DetectionBuilder(DetectionMarker marker) {
        this();
    }

    public final DetectionBuilder setDetector(DetectorConfigBuilder builderForValue) {
        n();
        DetectorConfig detectorConfig = (DetectorConfig) builderForValue.zzj();
        // getClass() on a null result throws NullPointerException before the Detection is touched.
        detectorConfig.getClass();
        Detection detection = (Detection) this.b;
        detection.detector = detectorConfig;
        // Bit 1 marks the detector and setFeatures sets bit 2, so setting both gives bitField0 3.
        detection.bitField0 |= 1;
        return this;
    }

    public final DetectionBuilder setFeatures(FeatureBuilder featuresBuilder) {
        n();
        Feature feature = (Feature) featuresBuilder.zzj();
        feature.getClass();
        Detection detection = (Detection) this.b;
        detection.features = feature;
        detection.bitField0 |= 2;
        return this;
    }
}
