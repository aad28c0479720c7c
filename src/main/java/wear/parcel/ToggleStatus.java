/*
 * Holds an int level and a visible flag, written as parcel fields 2 and 3 with no field 1.
 * ToggleStatusCreator reads them back under the same numbers.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleStatus extends J0.a_2 {
    public static final Parcelable.Creator<ToggleStatus> CREATOR = new ToggleStatusCreator();
    public final int level;
    public final boolean visible;

    public ToggleStatus(int level, boolean visible) {
        this.level = level;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int b = J0.c_2.a(dest);
        J0.c_2.o(dest, 2, level);
        J0.c_2.c(dest, 3, visible);
        J0.c_2.b(dest, b);
    }
}
