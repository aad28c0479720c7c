/*
 * Rebuilds a DeviceState by reading field 2 as priority, field 3 as enabled and field 4 as active
 * until the data position reaches end. Field numbers outside 2 to 4, field 1 included, go to the
 * default branch, and fields the parcel lacks keep 0 or false.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        int priority = 0;
        boolean enabled = false;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 2:
                    priority = J0.b_2.w(parcel, temp);
                    break;
                case 3:
                    enabled = J0.b_2.n(parcel, temp);
                    break;
                case 4:
                    active = J0.b_2.n(parcel, temp);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new DeviceState(priority, enabled, active);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeviceState[i];
    }
}
