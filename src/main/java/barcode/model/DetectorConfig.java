/*
 * Configuration message with numeric, string and byte fields, a nested Points and a presence
 * bitField0; DetectorConfigBuilder writes its package-private data, resultPoints and bitField0.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class DetectorConfig extends m1_2 implements T1_2 {
    static final DetectorConfig DEFAULT_INSTANCE = new DetectorConfig();
    private int height;
    private float threshold;
    private S2_2 settings;
    private int maxItems;
    private float tolerance;
    private int width;
    private String name;
    private int scale;
    K0_2 data;
    int bitField0;
    Points resultPoints;
    private int mode;

    static {
        m1_2.z(DetectorConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Non-zero defaults are set here; fields left out, such as settings, resultPoints and
     * bitField0, start as null or 0, so a fresh instance has no presence bit set.
     */
    private DetectorConfig() {
        this.name = "";
        this.data = K0_2.b;
        this.maxItems = 10;
        this.threshold = 0.5f;
        this.tolerance = 0.05f;
        this.mode = 1;
        this.width = 320;
        this.height = 4;
        this.scale = 2;
    }

    public static DetectorConfigBuilder newBuilder() {
        return (DetectorConfigBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    protected final Object G(int i, Object obj, Object obj2) {
        // Selector i minus one: 0 returns the byte 1, 2 the m1_2.w result built from a
        // twelve-entry array, 3 a new instance, 4 a new builder and 5 the default; 1 and any other
        // value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return m1_2.w(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new DetectorConfig();
            case 4:
                return new DetectorConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
