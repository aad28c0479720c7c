/*
 * Holds an int status and a ready flag, written as parcel fields 2 and 3 with no field 1.
 * WatchfaceStatusCreator reads them back under the same numbers.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class WatchfaceStatus extends J0.a_2 {
    public static final Parcelable.Creator<WatchfaceStatus> CREATOR = new WatchfaceStatusCreator();
    public final int status;
    public final boolean ready;

    public WatchfaceStatus(int status, boolean ready) {
        this.status = status;
        this.ready = ready;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int b = J0.c_2.a(dest);
        J0.c_2.o(dest, 2, status);
        J0.c_2.c(dest, 3, ready);
        J0.c_2.b(dest, b);
    }
}
