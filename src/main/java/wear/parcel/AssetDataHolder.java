/*
 * Pairs a tag string with a DataHolder and writes them into a parcel as field 1 (the tag) and
 * field 2 (the holder), the same numbers AssetDataHolderCreator switches on when it rebuilds the
 * object.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class AssetDataHolder extends J0.a_2 {
    public static final Parcelable.Creator<AssetDataHolder> CREATOR = new AssetDataHolderCreator();
    public final String tag;
    public final DataHolder holder;

    public AssetDataHolder(String tag, DataHolder holder) {
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int b = J0.c_2.a(dest);
        J0.c_2.w(dest, 1, tag, false);
        // The caller's flags are passed on to the nested holder's write.
        J0.c_2.u(dest, 2, holder, flags, false);
        J0.c_2.b(dest, b);
    }
}
