/*
 * Builder that appends built Coordinates to the points list of the Points in this.b and returns
 * this so calls can chain.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

public final class PointsBuilder extends h1_2 implements T1_2 {
    private PointsBuilder() {
        super(Points.DEFAULT_INSTANCE);
    }

    PointsBuilder(ProtoEmpty protoEmpty) {
        this();
    }

    public final PointsBuilder addPoint(CoordinatesBuilder value) {
        n();
        Points points = (Points) this.b;
        Coordinates coordinates = (Coordinates) value.zzj();
        // A null result throws NullPointerException here, before the list is touched.
        coordinates.getClass();
        t1_2 list = points.points;
        // When zzc() reports false, the list is first replaced by m1_2.u(list), and the new
        // element goes into that replacement.
        if (!list.zzc()) {
            points.points = m1_2.u(list);
        }
        points.points.add(coordinates);
        return this;
    }
}
