/*
 * Rebuilds ConnectionFlags by reading field 1 as mode and field 2 as strict until the data
 * position reaches end, and sends any other field number to the default branch. Fields the parcel
 * lacks leave mode at 0 and strict at false.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        int mode = 0;
        boolean strict = false;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 1:
                    mode = J0.b_2.w(parcel, temp);
                    break;
                case 2:
                    strict = J0.b_2.n(parcel, temp);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new ConnectionFlags(mode, strict);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionFlags[i];
    }
}
