/*
 * Rebuilds an AssetDataHolder by walking the parcel's fields until the data position reaches the
 * end position read at the start. Field 1 becomes the tag and field 2 becomes a DataHolder built
 * through DataHolder.CREATOR; any other field number goes to the default branch.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class AssetDataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        // If a field is absent from the parcel, tag or data stays null in the result.
        String tag = null;
        DataHolder data = null;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 1:
                    tag = J0.b_2.g(parcel, temp);
                    break;
                case 2:
                    data = J0.b_2.f(parcel, temp, DataHolder.CREATOR);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new AssetDataHolder(tag, data);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array's elements all start out null.
        return new AssetDataHolder[i];
    }
}
