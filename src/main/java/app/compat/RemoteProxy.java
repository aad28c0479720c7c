package app.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    protected final Parcel obtainParcel() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    // The transaction code is always 2; both parcels are recycled afterwards.
    protected final void transactAndReadException(int code, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(2, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }
}
