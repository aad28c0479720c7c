/*
 * Rebuilds a VersionedLabel by reading field 2 as the version and field 3 as the label string
 * until the data position reaches end. Other field numbers go to the default branch. A missing
 * version stays 0 and a missing label stays null.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedLabelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        String label = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 2:
                    version = J0.b_2.w(parcel, temp);
                    break;
                case 3:
                    label = J0.b_2.g(parcel, temp);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new VersionedLabel(version, label);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VersionedLabel[i];
    }
}
