/*
 * Holds an int version and a label string, written as parcel fields 2 and 3 with no field 1.
 * VersionedLabelCreator reads them back under the same numbers.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedLabel extends J0.a_2 {
    public static final Parcelable.Creator<VersionedLabel> CREATOR = new VersionedLabelCreator();
    public final int version;
    public final String label;

    public VersionedLabel(int version, String label) {
        this.version = version;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int b = J0.c_2.a(dest);
        J0.c_2.o(dest, 2, version);
        J0.c_2.w(dest, 3, label, false);
        J0.c_2.b(dest, b);
    }
}
