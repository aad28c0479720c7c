/*
 * Rebuilds a ConfigPayload by reading field 2 as the count and field 3 as a Payload through
 * Payload.CREATOR until the data position reaches end. If field 2 is absent the count stays 0, a
 * missing field 3 leaves payload null, and any other field number goes to the default branch.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        Payload payload = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 2:
                    count = J0.b_2.w(parcel, temp);
                    break;
                case 3:
                    payload = J0.b_2.f(parcel, temp, Payload.CREATOR);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new ConfigPayload(count, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigPayload[i];
    }
}
