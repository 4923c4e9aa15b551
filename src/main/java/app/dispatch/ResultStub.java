/*
 * Takes a result code and an optional bundle, either across processes through a Binder transaction
 * or in-process through send, and forwards each one to a single ResultCallback.
 */
package app.dispatch;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultStub extends Binder implements ParcelableInterface {

    public static final int RESERVED;

    public final ResultCallback callback;

    static {
        RESERVED = 0;
    }

    public ResultStub(ResultCallback callback) {
        this.callback = callback;
        // Attaching the interface lets a same-process lookup by the descriptor return this object
        // itself, so calls skip parceling.
        attachInterface(this, ParcelableInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        callback.onResult(resultCode, resultData);
    }

    @Override
    public final boolean onTransact(int transactionId, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(transactionId, data, reply, flags);
    }

    public final boolean dispatchTransaction(int transactionId, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Caller-defined transactions must carry this interface's descriptor.
        if (transactionId >= FIRST_CALL_TRANSACTION && transactionId <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(ParcelableInterface.DESCRIPTOR);
        }

        if (transactionId == INTERFACE_TRANSACTION) {
            reply.writeString(ParcelableInterface.DESCRIPTOR);
            return true;
        }

        if (transactionId == FIRST_CALL_TRANSACTION) {
            // The first call's layout is the result code, then an int flag where a nonzero value
            // means a Bundle follows and zero yields a null bundle.
            int resultCode = data.readInt();
            Bundle resultData = data.readInt() != 0
                    ? Bundle.CREATOR.createFromParcel(data)
                    : null;
            callback.onResult(resultCode, resultData);
            return true;
        }

        // Every other code, including unknown ones, goes to the base Binder handling.
        return super.onTransact(transactionId, data, reply, flags);
    }
}
