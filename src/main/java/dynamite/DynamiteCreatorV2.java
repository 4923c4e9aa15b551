/*
 * Binder client calls for an interface in which both methods send the wrapped object, string, int
 * and extra object in that order, and differ only in transaction code, 2 or 3.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import wrapper.WrappedObject;

import binder.HashUtils;

public final class DynamiteCreatorV2 extends zza {
    public final WrappedObject loadModule(WrappedObject wrapped, String str, int i, WrappedObject extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, extra);
        // Code 2 here carries the extra object, unlike code 2 in DynamiteCreatorV1, so the creator
        // used must match the interface the binder serves.
        return HashUtils.fromParcel(zzB(2, parcel));
    }

    public final WrappedObject loadModuleAlternate(WrappedObject wrapped, String str, int i, WrappedObject extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, extra);
        return HashUtils.fromParcel(zzB(3, parcel));
    }

    public DynamiteCreatorV2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
