package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;

/**
 * Barcode frame scan mode verifier
 */

final class ScanModeVerifier implements q1_2 {

    /**
     * Scan mode verifier.
     */
    static final q1_2 VERIFIER = new ScanModeVerifier();

    private ScanModeVerifier() {
    }

    /**
     * Returns whether the number is 0, 1 or 2.
     */

    @Override
    public final boolean a(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
