/*
 * Single-instance int check that accepts a number only when BarcodeType.fromNumber maps it to
 * something other than 0.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;

final class TypeVerifier implements q1_2 {
    static final q1_2 instance = new TypeVerifier();

    private TypeVerifier() {}

    @Override
    public final boolean a(int value) {
        return BarcodeType.fromNumber(value) != 0;
    }
}
