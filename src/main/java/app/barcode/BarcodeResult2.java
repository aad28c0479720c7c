/*
 * Carries one detected barcode: a position, raw and display text, four list fields for URLs,
 * emails, contacts and phones, and a source hash. Each getter returns its field directly.
 * getPosition is the exception: it substitutes o0_2.I() when no position object is stored. Unlike
 * a constant-answer type, G keeps a tri-state byte. Selector 1 reports it, and any unmatched
 * selector rewrites it from the second argument. The field table for selector 3 lists s0_2,
 * BarcodeAttributes and m0_2 classes among its strings.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

import java.util.List;

/**
 * A detected barcode result information.
 */
public final class BarcodeResult2 extends m1_2
        implements T1_2 {
    static final BarcodeResult2 DEFAULT_INSTANCE = new BarcodeResult2();
    /**
     * Presence bits of the optional fields.
     */
    private int bitField0_;
    private o0_2 position;

    /**
     * Starts at 2, meaning not yet recorded; the default branch of G replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String rawText = "";

    private String displayText = "";

    private t1_2 urls = m1_2.t();

    private t1_2 emails = m1_2.t();

    private t1_2 contacts = m1_2.t();
    private t1_2 phones = m1_2.t();

    private String sourceHash = "";

    static {
        m1_2.z(BarcodeResult2.class, DEFAULT_INSTANCE);
    }

    private BarcodeResult2() {
    }

    /**
     * Returns the default instance.
     *
     * @return The default instance.
     */

    public static BarcodeResult2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object G(
            int method, Object b, Object c) {
        switch (method - 1) {
            case 0:
                // Returns the stored byte rather than a constant, so the answer changes after the
                // default branch has run.
                return memoizedIsInitialized;
            case 2:
                // Three class references sit among the strings: s0_2.class at index 5,
                // BarcodeAttributes.class at index 7 and m0_2.class at index 10.
                Object[] objects = new Object[]{
                        "", "", "",
                        "", "", s0_2.class,
                        "", BarcodeAttributes.class, "",
                        "", m0_2.class,
                        ""};
                return m1_2.w(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 4:
                return new BarcodeResultBuilder(null);
            case 3:
                return new BarcodeResult2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached by selector 2 or any selector outside 1 and 3 to 6; for example G(2,
                // null, null) stores 0, after which G(1, ...) returns 0, while a non-null second
                // argument stores 1.
                memoizedIsInitialized = b == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Returns the position of the barcode or its default value.
     *
     * @return The position of the barcode.
     */
    public final o0_2 getPosition() {
        // Reads the field once into a local, so the null check and the returned value refer to the
        // same reference.
        o0_2 defaultValue = position;
        return defaultValue == null ? o0_2.I() : defaultValue;
    }

    /**
     * Returns the raw text.
     */
    public final String getRawText() {
        return rawText;
    }

    public final String getDisplayText() {
        return displayText;
    }

    /**
     * The raw List returned is the field object itself, so this getter and the field always refer
     * to the same list.
     */
    public final List getUrls() {
        return urls;
    }

    public final List getEmails() {
        return emails;
    }

    public final List getContacts() {
        return contacts;
    }

    public final List getPhones() {
        return phones;
    }

}
