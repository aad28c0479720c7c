/*
 * Message joining a Feature and a DetectorConfig, with bitField0 recording which were set; the
 * static default instance backs both newBuilder and the selector answers in G.
 */
package barcode.model;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class Detection extends m1_2<Detection, DetectionBuilder> implements T1_2 {
    /**
     * This field initializer runs before the static block, so m1_2.z receives a built instance.
     */
    static final Detection DEFAULT_INSTANCE = new Detection();
    private DetectionExtra extra;
    int bitField0;
    Feature features;
    DetectorConfig detector;

    static {
        m1_2.z(Detection.class, DEFAULT_INSTANCE);
    }

    private Detection() {
    }

    public static DetectionBuilder newBuilder() {
        return (DetectionBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    @NonNull
    protected final Object G(int method, @NonNull Object o1, @NonNull Object o2) {
        // The selector is method minus one: 3 builds a Detection, 4 a DetectionBuilder, 5 returns
        // the default, and 1 or any unknown code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return m1_2.w(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Detection();
            case 4:
                return new DetectionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
