/*
 * Rebuilds a Node2 until the data position reaches end, reading field 2 as the node id, field 3 as
 * the display name, field 4 as the hop count and field 5 as the nearby flag. Any other field
 * number goes to the default branch.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        int hopCount = 0;
        // If field 2 is absent, nodeId stays null, and the resulting Node2's hashCode then throws
        // NullPointerException. A missing name stays null, while a missing hop count or flag stays
        // 0 or false.
        String nodeId = null;
        String displayName = null;
        boolean nearby = false;
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 2:
                    nodeId = J0.b_2.g(parcel, temp);
                    break;
                case 3:
                    displayName = J0.b_2.g(parcel, temp);
                    break;
                case 4:
                    hopCount = J0.b_2.w(parcel, temp);
                    break;
                case 5:
                    nearby = J0.b_2.n(parcel, temp);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new Node2(nodeId, displayName, hopCount, nearby);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Node2[i];
    }
}
