package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;

/**
 * Verifier backed by {@link OrientationMapper}.
 */


final class OrientationVerifier implements q1_2 {
    /**
     * Orientation verifier.
     */
    static final q1_2 VERIFIER = new OrientationVerifier();

    private OrientationVerifier() {
    }

    /**
     * Returns whether the number maps to a known value.
     *
     * @param rotate Number to check.
     * @return Validation result.
     */

    @Override
    public final boolean a(int rotate) {
        return (app.barcode.OrientationMapper.fromNumber(rotate) != 0);
    }
}
