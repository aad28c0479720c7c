/*
 * Rebuilds a WatchfaceCategories by reading field 1 as the isWatchface flag and field 2 as a
 * string list until the data position reaches end. Other field numbers go to the default branch. A
 * missing flag stays false and a missing list stays null, which the class's equals and hashCode
 * accept.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class WatchfaceCategoriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        ArrayList<String> watchfaceCategories = null;
        boolean isWatchface = false;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 1:
                    isWatchface = J0.b_2.n(parcel, temp);
                    break;
                case 2:
                    watchfaceCategories = J0.b_2.i(parcel, temp);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new WatchfaceCategories(isWatchface, watchfaceCategories);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WatchfaceCategories[i];
    }
}
