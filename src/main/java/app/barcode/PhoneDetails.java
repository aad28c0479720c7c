/*
 * Carries a phone number and a label, both empty strings until filled. getDefaultInstance hands
 * out the static default, and the getters return the stored strings. G returns a tri-state byte, a
 * field table, a new instance, a PhoneDetailsBuilder or the default for selectors 1 and 3 to 6.
 * Any other selector records the nullness of its second argument.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

/**
 * Phone number details.
 */
public final class PhoneDetails extends m1_2
        implements T1_2 {
    static final PhoneDetails DEFAULT_INSTANCE = new PhoneDetails();
    private int bitField0_;
    /**
     * Holds 2 until G's default branch stores 0 or 1 from its second argument.
     */
    private byte memoizedIsInitialized = 2;
    private String number = "";
    private String label = "";

    static {
        m1_2.z(PhoneDetails.class, DEFAULT_INSTANCE);
    }

    private PhoneDetails() {
    }

    /**
     * Returns the default instance.
     *
     * @return The default instance.
     */

    public static PhoneDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object G(
            int option, Object b, Object c) {
        // Subtracting one maps selector 5 to case 4, which returns a new PhoneDetailsBuilder, and
        // selector 6 to case 5, the shared default.
        switch (option - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects =
                        new Object[]{
                                "", "", ""};

                return m1_2.w(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 4:
                return new PhoneDetailsBuilder(null);
            case 3:
                return new PhoneDetails();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // For example, G(7, new Object(), null) falls through to here and stores 1; G(7,
                // null, null) stores 0.
                memoizedIsInitialized = b == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Returns the stored number string, which is empty when never filled.
     */
    public final String getNumber() {

        return number;
    }

    public final String getLabel() {
        return label;
    }
}
