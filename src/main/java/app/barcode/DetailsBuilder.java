/*
 * Builder for BarcodeResult that seeds itself with BarcodeResult.defaultInstance and edits the
 * result's item list in place through setItem. BarcodeResult.G creates it with a null
 * AccessMarker, which the constructor ignores.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

public final class DetailsBuilder extends h1_2 implements T1_2 {
    private DetailsBuilder() {
        super(null);
        throw null;
    }

    // setItem — sets the item at the given index in the result's item list
    public final DetailsBuilder setItem(int index, ResultItem item) {
        n();
        // Fails on a null item before the list is touched, so a null is never stored.
        item.getClass();
        t1_2 items = ((BarcodeResult) b).items;
        if (!items.zzc()) {
            ((BarcodeResult) b).items = m1_2.u(items);
        }
        ((BarcodeResult) b).items.set(index, item);
        return this;
    }

    DetailsBuilder(AccessMarker marker) {
        super(BarcodeResult.defaultInstance);
    }
}
