/*
 * Builder that edits the Coordinates held in this.b: every method calls n() first, then writes one
 * field, sets a presence bit for the int fields, and returns this so calls can chain.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;

public final class CoordinatesBuilder extends h1_2 implements T1_2 {
    private CoordinatesBuilder() {
        super(Coordinates.DEFAULT_INSTANCE);
    }

    /**
     * The marker argument is not read; Coordinates.G passes null here.
     */
    CoordinatesBuilder(CoordinatesMarker marker) {
        this();
    }

    public final CoordinatesBuilder addXs(float value) {
        n();
        Coordinates coordinates = (Coordinates) this.b;
        r1_2 list = coordinates.xs;
        // When zzc() reports false, the field is replaced by m1_2.r(list) before the value is
        // appended, so the append lands in the replacement list.
        if (!list.zzc()) {
            coordinates.xs = m1_2.r(list);
        }
        coordinates.xs.j(value);
        return this;
    }

    public final CoordinatesBuilder addYs(float value) {
        n();
        Coordinates coordinates = (Coordinates) this.b;
        r1_2 list = coordinates.ys;
        if (!list.zzc()) {
            coordinates.ys = m1_2.r(list);
        }
        coordinates.ys.j(value);
        return this;
    }

    public final CoordinatesBuilder setFlags(int flags) {
        n();
        Coordinates coordinates = (Coordinates) this.b;
        // Bit 1 marks flags and setVersion sets bit 2, so calling both leaves bitField0 at 3.
        coordinates.bitField0 |= 1;
        coordinates.flags = flags;
        return this;
    }

    public final CoordinatesBuilder setVersion(int version) {
        n();
        Coordinates coordinates = (Coordinates) this.b;
        coordinates.bitField0 |= 2;
        coordinates.version = version;
        return this;
    }
}
