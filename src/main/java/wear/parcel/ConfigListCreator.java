/*
 * Rebuilds a ConfigList from a parcel. Field 1 is read as an int and passed as watchface, field 2
 * as a list of EnergyData built with EnergyData.CREATOR, and field 3 as a LocationData. Any other
 * field number goes to the default branch, and fields the parcel lacks keep 0 or null.
 */
package wear.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ConfigListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = J0.b_2.E(parcel);
        ArrayList energyData = null;
        int watchface = 0;
        LocationData locationData = null;
        // The loop ends only when the data position reaches end, so every branch, the default one
        // included, is relied on to move the position past the field it handles.
        while (parcel.dataPosition() < end) {
            int temp = J0.b_2.u(parcel);
            int id = J0.b_2.m(temp);
            switch (id) {
                case 1:
                    watchface = J0.b_2.w(parcel, temp);
                    break;
                case 2:
                    energyData = J0.b_2.k(parcel, temp, EnergyData.CREATOR);
                    break;
                case 3:
                    locationData = J0.b_2.f(parcel, temp, LocationData.CREATOR);
                    break;
                default:
                    J0.b_2.D(parcel, temp);
            }
        }
        J0.b_2.l(parcel, end);
        return new ConfigList(watchface, energyData, locationData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigList[i];
    }
}
