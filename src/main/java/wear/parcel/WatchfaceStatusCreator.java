/*
 * Rebuilds a WatchfaceStatus by reading field 2 as status and field 3 as ready until the data
 * position reaches end. Other field numbers go to the default branch, and fields the parcel lacks
 * leave status at 0 and ready at false.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class WatchfaceStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        int status = 0;
        boolean ready = false;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 2:
                    status = J0.b_2.w(parcel, temp);
                    break;
                case 3:
                    ready = J0.b_2.n(parcel, temp);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new WatchfaceStatus(status, ready);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WatchfaceStatus[i];
    }
}
