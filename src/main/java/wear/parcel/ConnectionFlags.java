/*
 * A value pair of an int mode and a boolean strict flag. It is compared and hashed on both fields,
 * so equal objects always hash alike, and it is written to a parcel as field 1 (mode) and field 2
 * (strict).
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ConnectionFlags extends J0.a_2 {
    public static final Parcelable.Creator<ConnectionFlags> CREATOR = new ConnectionFlagsCreator();
    public final int mode;
    public final boolean strict;

    public ConnectionFlags(int mode, boolean strict) {
        this.mode = mode;
        this.strict = strict;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Because instanceof is false for null, equals(null) returns false.
        if (!(obj instanceof ConnectionFlags)) {
            return false;
        }
        ConnectionFlags connectionFlags = (ConnectionFlags) obj;
        return this.mode == connectionFlags.mode && this.strict == connectionFlags.strict;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the boxed values. For example, mode 0 with strict false gives
        // 31 * (31 + 0) + 1237 = 2198, where 1237 is Boolean.hashCode(false).
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.mode), Boolean.valueOf(this.strict)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int b = J0.c_2.a(dest);
        J0.c_2.o(dest, 1, mode);
        J0.c_2.c(dest, 2, strict);
        J0.c_2.b(dest, b);
    }
}
