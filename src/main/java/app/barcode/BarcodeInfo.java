/*
 * Barcode message with a raw value, a label, a format number and a flag, organised around one
 * shared default instance that is created when the class loads. The message runtime calls G with a
 * method id to get that default, a new instance, an InfoBuilder or the field table passed to
 * m1_2.w.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class BarcodeInfo extends m1_2 implements T1_2 {
    static final BarcodeInfo defaultInstance;
    private int bitField0;
    private int formatType;
    private boolean hasFlag;
    private byte memoizedIsInitialized;
    private String rawValue;
    private String label;

    static {
        BarcodeInfo barcodeInfo = new BarcodeInfo();
        defaultInstance = barcodeInfo;
        m1_2.z(BarcodeInfo.class, barcodeInfo);
    }

    private BarcodeInfo() {
        // Starts at 2, which the default branch of G replaces with 0 or 1; the strings start
        // non-null so both getters return a string.
        this.memoizedIsInitialized = 2;
        this.rawValue = "";
        this.label = "";
    }

    public static BarcodeInfo getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the method id passed in by the message runtime
    @Override
    protected final Object G(int methodId, Object first, Object second) {
        // Ids shift down by one: id 3 gives the field table, id 6 the default, and id 2 falls to
        // the default branch.
        switch (methodId - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                Object[] fields = {"", "", "", InfoFormatTypeVerifier.instance, "", ""};
                return m1_2.w(defaultInstance,
                        "",
                        fields);
            }
            case 3: {
                return new BarcodeInfo();
            }
            case 4: {
                return new InfoBuilder(null);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                memoizedIsInitialized = first == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    public final String getLabel() {
        return label;
    }

    public final String getRawValue() {
        return rawValue;
    }

    // getFormatType — resolved format type integer (falls back to 1 when unrecognized)
    public final int getFormatType() {
        // A zero from fromNumber becomes 1, so this never returns 0; a result of 3 passes through
        // unchanged.
        int value = InfoFormatType.fromNumber(formatType);
        return value == 0 ? 1 : value;
    }
}
