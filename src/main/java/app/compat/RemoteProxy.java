/*
 * Base for Binder client proxies: a subclass gets a request parcel with the interface token
 * already written, adds its arguments, then sends it through transactAndReadException.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The token goes first so the receiving side can match the descriptor before it reads any
        // arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    // Both parcels are recycled afterwards.
    protected final void transactAndReadException(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a synchronous call that waits for the reply; readException then
            // rethrows any exception the remote side wrote into it.
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }
}
