/*
 * Holds scanner option fields with their defaults and a shared default instance passed to m1_2.z
 * at class load; G answers each selector code with a marker byte, the m1_2.w result, a new
 * instance, a new builder or the default instance.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class BarcodeScannerOptions extends m1_2 implements T1_2 {
    /**
     * Declared before the static block, so the instance is already built when it is passed to
     * m1_2.z.
     */
    static final BarcodeScannerOptions DEFAULT_INSTANCE = new BarcodeScannerOptions();
    private int bitField0;
    private int maxResults;
    private boolean enabled;
    private S2_2 settings;
    private float threshold;
    private K0_2 payload = K0_2.b;

    static {
        m1_2.z(BarcodeScannerOptions.class, DEFAULT_INSTANCE);
    }

    /**
     * Fields not set here start at Java defaults, so bitField0 is 0 and settings is null.
     */
    private BarcodeScannerOptions() {
        this.maxResults = 1;
        this.threshold = 0.75f;
        this.enabled = true;
    }

    @Override
    protected final Object G(int i, Object obj, Object obj2) {
        // The selector is i minus one: G(4, ...) gives i2 3 and a fresh instance, G(6, ...) gives
        // the default, and G(2, ...) or any unknown code gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new BarcodeScannerOptionsBuilder(null);
            }
            return new BarcodeScannerOptions();
        }
        Object[] objArr = {"", "", "", "", "", ""};
        return m1_2.w(DEFAULT_INSTANCE, "", objArr);
    }
}
