/*
 * Passes com.google.android.gms.wearable.q_2.f_3 and the given client to its superclass. Its a
 * method casts each result to F0.n_2 before delegating, so a result of any other type throws
 * ClassCastException.
 */
package wear.parcel;

abstract class ResultAdapter extends com.google.android.gms.common.api.internal.b_2 {
    public ResultAdapter(F0.g client) {
        super(com.google.android.gms.wearable.q_2.f_3, client);
    }

    @Override
    public final void a(final Object result) {
        super.a((F0.n_2) result);
    }
}
