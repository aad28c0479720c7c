/*
 * Rebuilds a ToggleStatus by reading field 2 as level and field 3 as visible until the data
 * position reaches end. Any other field number goes to the default branch, and fields the parcel
 * lacks leave level at 0 and visible at false.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        int level = 0;
        boolean visible = false;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 2:
                    level = J0.b_2.w(parcel, temp);
                    break;
                case 3:
                    visible = J0.b_2.n(parcel, temp);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new ToggleStatus(level, visible);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ToggleStatus[i];
    }
}
