/*
 * Top-level container of scan output: a format version, a list of results, a source name and a
 * checksum that starts as K0_2.b. parseFrom is the entry point from bytes; it hands the shared
 * default instance, the buffer and the registry to m1_2.p and casts the returned value to this
 * type. G follows the selector scheme used across this package and keeps the same tri-state byte
 * as BarcodeResult2. Its field table references BarcodeResult.class and ScanModeVerifier.VERIFIER,
 * which accepts only 0, 1 or 2.
 */
package app.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import java.util.List;

/**
 * List of detected barcode results.
 */

public final class BarcodeScanResults
        extends m1_2<BarcodeScanResults, ResultBuilder>
        implements T1_2 {
    static final BarcodeScanResults DEFAULT_INSTANCE = new BarcodeScanResults();

    /**
     * Presence bits of the optional fields.
     */
    private int bitField0_;

    /**
     * Value 2 until the default branch of G sets it to 0 for a null second argument or 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private int formatVersion;

    /**
     * List of {@link BarcodeResult} entries.
     */
    private t1_2 results = m1_2.t();

    private String sourceName = "";

    private K0_2 checksum = K0_2.b;

    private BarcodeScanResults() {
    }

    /**
     * Parses an instance from the given bytes.
     *
     * @return The parsed instance.
     */

    public static BarcodeScanResults parseFrom(byte[] buffer, X0_2 extensionRegistry) throws w1_2 {

        // Any w1_2 raised during parsing propagates to the caller unchanged, since nothing here
        // catches it.
        return (BarcodeScanResults) m1_2.p(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    @Override
    @NonNull
    protected final Object G(
            int method, @NonNull Object b, @NonNull Object c) {
        // Selector 3 builds a seven-entry table whose index 4 is ScanModeVerifier.VERIFIER; that
        // verifier returns true for 0, 1 and 2 and false for 3 or −1.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return w(
                        DEFAULT_INSTANCE,
                        "", new Object[]{
                                "", "", BarcodeResult.class,
                                "", ScanModeVerifier.VERIFIER,
                                "", ""
                        });
            case 4:
                return new ResultBuilder(null);
            case 3:
                return new BarcodeScanResults();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Selector 2 and every selector outside 1 and 3 to 6 land here and overwrite the
                // stored byte before returning null.
                memoizedIsInitialized = b == null ? (byte) 0 : (byte) 1;

                return null;
        }

    }

    @NonNull
    public final List getResultsList() {
        return results;
    }


    static {
        m1_2.z(BarcodeScanResults.class, DEFAULT_INSTANCE);
    }

}
