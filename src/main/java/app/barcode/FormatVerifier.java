package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;

/**
 * Barcode format verifier
 */
final class FormatVerifier implements q1_2 {
    /**
     * Instance of the format verifier.
     */
    static final q1_2 VERIFIER = new FormatVerifier();

    private FormatVerifier() {
    }

    /**
     * Returns whether the number maps to a known format.
     */
    @Override
    public final boolean a(int sfmt) {
        return (FormatMapper.fromNumber(sfmt) != 0);
    }
}
