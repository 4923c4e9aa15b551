/*
 * Binder client calls that each write their arguments into the parcel from zza() in a fixed order,
 * send it with zzB under a transaction code, and turn the reply into a WrappedObject through
 * HashUtils.fromParcel. The write order and the code of each method must match what the receiving
 * side reads, so reordering writes or changing a code breaks the call.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import wrapper.WrappedObject;

import binder.HashUtils;

public final class DynamiteCreatorV1 extends zza {
    public final WrappedObject loadModuleAlternate(WrappedObject wrapped, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Same argument layout as loadModule, but sent as transaction 4 rather than 2.
        return HashUtils.fromParcel(zzB(4, parcel));
    }

    public final WrappedObject loadModule(WrappedObject wrapped, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        return HashUtils.fromParcel(zzB(2, parcel));
    }

    public final WrappedObject loadModuleWithFlag(WrappedObject wrapped, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapped);
        parcel.writeString(str);
        // The flag goes over as an int, 1 for true and 0 for false, followed by the long.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        return HashUtils.fromParcel(zzB(7, parcel));
    }

    public final WrappedObject loadModuleWithExtra(WrappedObject wrapped, String str, int i, WrappedObject extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, extra);
        return HashUtils.fromParcel(zzB(8, parcel));
    }

    public DynamiteCreatorV1(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
