/*
 * Location message holding a name and a list of LocationPoint entries, using the same
 * default-instance pattern as BarcodeInfo. Its G reports the initialised state as a constant
 * instead of keeping a memo, and hands out a LocationBuilder for id 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

public final class BarcodeLocation extends m1_2 implements T1_2 {
    static final BarcodeLocation defaultInstance;
    private int bitField0;
    private String name = "";
    private t1_2 points = m1_2.t();

    static {
        BarcodeLocation barcodeLocation = new BarcodeLocation();
        defaultInstance = barcodeLocation;
        m1_2.z(BarcodeLocation.class, barcodeLocation);
    }

    private BarcodeLocation() {}

    // Dispatches on the method id passed in by the message runtime
    @Override
    protected final Object G(int methodId, Object first, Object second) {
        switch (methodId - 1) {
            case 0: {
                // No memo field exists here, so every call with id 1 returns 1.
                return (byte) 1;
            }
            case 2: {
                Object[] fields = {"", "", "", LocationPoint.class};
                return m1_2.w(defaultInstance,
                        "",
                        fields);
            }
            case 3: {
                return new BarcodeLocation();
            }
            case 4: {
                return new LocationBuilder(null);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                // Unlike BarcodeInfo, the default branch changes no state and ignores both
                // arguments.
                return null;
            }
        }
    }
}
