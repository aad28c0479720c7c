/*
 * Pairs an isWatchface flag with a nullable list of categories. It is written to a parcel as field
 * 1 (the flag) and field 2 (the list), and it is compared, hashed and printed using both fields.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public final class WatchfaceCategories extends J0.a_2 {
    public static final Parcelable.Creator<WatchfaceCategories> CREATOR = new WatchfaceCategoriesCreator();
    public final boolean isWatchface;
    @Nullable
    public final List watchfaceCategories;

    public WatchfaceCategories(boolean isWatchface, @Nullable List watchfaceCategories) {
        this.isWatchface = isWatchface;
        this.watchfaceCategories = watchfaceCategories;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // This is an exact class check, so only another WatchfaceCategories can be equal.
            if (WatchfaceCategories.class == obj.getClass()) {
                WatchfaceCategories appWearDetailsParcelable = (WatchfaceCategories) obj;
                // The lists match when both references are the same, which covers the case where
                // both are null, or when a non-null list equals the other. A null list never
                // equals a non-null one.
                return this.isWatchface == appWearDetailsParcelable.isWatchface && (this.watchfaceCategories == appWearDetailsParcelable.watchfaceCategories || (this.watchfaceCategories != null && this.watchfaceCategories.equals(appWearDetailsParcelable.watchfaceCategories)));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null element as 0. For example, isWatchface true with a null
        // list gives 31 * (31 + 1231) + 0 = 39122, where 1231 is Boolean.hashCode(true).
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isWatchface), this.watchfaceCategories});
    }

    @Override
    public final String toString() {
        // The text is labelled AppWearDetailsParcelable rather than with this class's name.
        return "AppWearDetailsParcelable{isWatchface=" + this.isWatchface + ", watchfaceCategories=" + this.watchfaceCategories + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int b = J0.c_2.a(parcel);
        J0.c_2.c(parcel, 1, this.isWatchface);
        J0.c_2.y(parcel, 2, this.watchfaceCategories, false);
        J0.c_2.b(parcel, b);
    }
}
