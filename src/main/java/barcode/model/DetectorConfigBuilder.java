/*
 * Builder for DetectorConfig that sets the nested points and the byte payload on the instance in
 * this.b, each after calling n() and each marking a presence bit.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class DetectorConfigBuilder extends h1_2 implements T1_2 {
    private DetectorConfigBuilder() {
        super(DetectorConfig.DEFAULT_INSTANCE);
    }

    DetectorConfigBuilder(DetectorConfigMarker marker) {
        this();
    }

    public final DetectorConfigBuilder setPoints(PointsBuilder points) {
        n();
        DetectorConfig detectorConfig = (DetectorConfig) this.b;
        Points points2 = (Points) points.zzj();
        // getClass() throws NullPointerException on a null result before resultPoints or bit 32
        // change.
        points2.getClass();
        detectorConfig.resultPoints = points2;
        detectorConfig.bitField0 |= 32;
        return this;
    }

    public final DetectorConfigBuilder setPayload(K0_2 data) {
        n();
        DetectorConfig detectorConfig = (DetectorConfig) this.b;
        data.getClass();
        // Bit 2 marks the payload; after setPayload and setPoints, bitField0 is 34.
        detectorConfig.bitField0 |= 2;
        detectorConfig.data = data;
        return this;
    }
}
