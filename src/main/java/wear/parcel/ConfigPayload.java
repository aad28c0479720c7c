/*
 * Holds an int count and a Payload, written to a parcel as fields 2 and 3 with the caller's flags
 * passed on to the nested payload; no field 1 is written. ConfigPayloadCreator reads both back
 * under the same numbers.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigPayload extends J0.a_2 {
    public static final Parcelable.Creator<ConfigPayload> CREATOR = new ConfigPayloadCreator();
    public final int count;
    public final Payload payload;

    public ConfigPayload(int count, Payload payload) {
        this.count = count;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int b = J0.c_2.a(dest);
        J0.c_2.o(dest, 2, count);
        J0.c_2.u(dest, 3, payload, flags, false);
        J0.c_2.b(dest, b);
    }
}
