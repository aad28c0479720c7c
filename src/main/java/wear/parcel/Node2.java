/*
 * A node record of an id, a display name, a hop count and a nearby flag, written to a parcel as
 * fields 2 to 5. Its identity rests on the id alone, while toString shows all four values.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class Node2 extends J0.a_2 implements com.google.android.gms.wearable.n_2 {

    public static final Parcelable.Creator<Node2> CREATOR = new NodeCreator();

    private final String nodeId;
    private final String displayName;
    private final int hopCount;
    private final boolean nearby;

    public Node2(String nodeId, String displayName, int hopCount, boolean nearby) {
        this.nodeId = nodeId;
        this.displayName = displayName;
        this.hopCount = hopCount;
        this.nearby = nearby;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches on nodeId only, so two nodes with the same id but different names, hop counts or
        // nearby flags are equal. A null nodeId on the other object throws NullPointerException.
        if (!(obj instanceof Node2)) {
            return false;
        }
        return ((Node2) obj).nodeId.equals(nodeId);
    }

    @Override
    public final String getId() {
        return nodeId;
    }

    @Override
    public final int hashCode() {
        // Hashes only nodeId, which keeps it consistent with equals. A null id throws
        // NullPointerException here.
        return nodeId.hashCode();
    }

    @Override
    public final String toString() {
        return "Node{" + displayName + ", id=" + nodeId + ", hops=" + hopCount + ", isNearby=" + nearby + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = J0.c_2.a(parcel);
        J0.c_2.w(parcel, 2, nodeId, false);
        J0.c_2.w(parcel, 3, displayName, false);
        J0.c_2.o(parcel, 4, hopCount);
        J0.c_2.c(parcel, 5, nearby);
        J0.c_2.b(parcel, start);
    }
}
