/*
 * Fetches the list of nodes. The constructor passes the context and settings to the superclass. G
 * wraps the NodeApiImpl held in wearableApi, together with the value of m(), in a
 * ConnectedNodesCall, and turns that call's result into the returned list through getNodes.
 */
package wear.parcel;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public final class NodeClient extends com.google.android.gms.wearable.p_2 {
    final com.google.android.gms.wearable.o_2 wearableApi = new NodeApiImpl();

    public NodeClient(@NonNull Context context, @NonNull F0.f.a_2 settings) {
        super(context, settings);
    }

    // Enqueues the node lookup and maps its result to the list of nodes
    @Override
    public final q1.l_2<List<com.google.android.gms.wearable.n_2>> G() {
        // The cast to NodeApiImpl succeeds because the final field is only ever given a
        // NodeApiImpl.
        final com.google.android.gms.wearable.o_2 wearableApi = this.wearableApi;
        final F0.g client = m();
        return I0.q_2.a(
                client.a(new ConnectedNodesCall((NodeApiImpl) wearableApi, client)),
                com.google.android.gms.wearable.o_2.a_2::getNodes
        );
    }
}
