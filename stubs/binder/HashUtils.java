// Stand-in for Play services' IObjectWrapper.Stub.asInterface over a reply (binder.HashUtils.fromParcel):
// reads the wrapped object's binder from the parcel.
package binder;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.WrappedObject;

public final class HashUtils {
    private HashUtils() {
    }

    public static WrappedObject fromParcel(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
