/*
 * Carries an email address and a subject, both empty strings until filled. Callers reach the
 * shared empty instance through getDefaultInstance, and the getters return the stored strings as
 * they are. G answers selectors 1 and 3 to 6 with a tri-state byte, a field table, a new instance,
 * an EmailDetailsBuilder or the default. Every other selector instead records whether its second
 * argument was null.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

/**
 * Email details.
 */

public final class EmailDetails extends m1_2
        implements T1_2 {

    static final EmailDetails DEFAULT_INSTANCE = new EmailDetails();
    private int bitField0_;
    /**
     * 2 means nothing has been recorded yet; the default branch of G sets 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String address = "";
    private String subject = "";

    static {
        m1_2.z(EmailDetails.class, DEFAULT_INSTANCE);
    }

    private EmailDetails() {
    }

    /**
     * Returns the default instance.
     *
     * @return The default instance.
     */

    public static EmailDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object G(
            int option, Object b, Object c) {
        // With selector 5 this returns new EmailDetailsBuilder(null); selector 1 returns the
        // stored byte, which stays 2 until the default branch runs.
        switch (option - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects =
                        new Object[]{"", "", ""};
                return m1_2.w(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 4:
                return new EmailDetailsBuilder(null);
            case 3:
                return new EmailDetails();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Selector 2, for example, comes here: a null second argument stores 0 and a
                // non-null one stores 1, and null is returned either way.
                memoizedIsInitialized = b == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Returns the address.
     */
    public final String getAddress() {
        return address;
    }

    public final String getSubject() {
        return subject;
    }
}
