/*
 * Holds a capability name and a list, written to a parcel as field 2 (the name) and field 3 (the
 * list). equals, hashCode and toString all read those same two fields and never the lock or
 * capabilityCache fields, so two instances with equal names and equal lists compare equal and hash
 * alike.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

public final class CapabilityInfo extends J0.a_2 implements com.google.android.gms.wearable.b_2 {
    public static final Parcelable.Creator<CapabilityInfo> CREATOR = new CapabilityInfoCreator();
    private final String name;
    private final List capabilities;
    private final Object lock = new Object();
    private Set capabilityCache;

    public CapabilityInfo(String name, List capabilities) {
        this.name = name;
        this.capabilities = capabilities;
        this.capabilityCache = null;
        I0.r_2.l(name);
        I0.r_2.l(capabilities);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                // This is an exact class comparison rather than instanceof, so only another
                // CapabilityInfo can match. A null name or null list matches only a null
                // counterpart.
                if (CapabilityInfo.class == obj.getClass()) {
                    CapabilityInfo capabilityInfo = (CapabilityInfo) obj;
                    String str = this.name;
                    if (str != null ? !str.equals(capabilityInfo.name) : capabilityInfo.name != null) {
                        return false;
                    }
                    List list = this.capabilities;
                    return list != null ? list.equals(capabilityInfo.capabilities) : capabilityInfo.capabilities == null;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // The result is (hash(name) + 31) * 31 + hash(list). For example, with both fields null
        // the result is (0 + 31) * 31 + 0 = 961.
        int hashCode = ((str != null ? str.hashCode() : 0) + 31) * 31;
        List list = this.capabilities;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "CapabilityInfo{" + this.name + ", " + this.capabilities + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = J0.c_2.a(parcel);
        J0.c_2.w(parcel, 2, this.name, false);
        J0.c_2.A(parcel, 3, this.capabilities, false);
        J0.c_2.b(parcel, start);
    }
}
