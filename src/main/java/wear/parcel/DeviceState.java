/*
 * Holds a priority int and two flags, enabled and active, written as parcel fields 2, 3 and 4 in
 * that order. No field 1 is written, and DeviceStateCreator reads the values back under the same
 * numbers.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceState extends J0.a_2 {
    public static final Parcelable.Creator<DeviceState> CREATOR = new DeviceStateCreator();
    public final int priority;
    public final boolean enabled;
    public final boolean active;

    public DeviceState(int priority, boolean enabled, boolean active) {
        this.priority = priority;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int b = J0.c_2.a(dest);
        J0.c_2.o(dest, 2, priority);
        J0.c_2.c(dest, 3, enabled);
        J0.c_2.c(dest, 4, active);
        J0.c_2.b(dest, b);
    }
}
