/*
 * Declares no members of its own; it only implements com.google.android.gms.wearable.a_2.
 */
package wear.parcel;

public final class WearableListenerStub implements com.google.android.gms.wearable.a_2 {
}
