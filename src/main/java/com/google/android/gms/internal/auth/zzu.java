/*
 * Carries a zzab and a request into a service call. accept casts the connected client to zzi and
 * wraps the owner and the TaskCompletionSource in a zzz callback. It then hands the callback and
 * the request to zze on the service from getService, cast to zzp.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import authapi.ParcelableInterface;

public final class zzu implements t_2 {
   public final zzab zza;
   public final ParcelableInterface zzb;

   public zzu(zzab owner, ParcelableInterface request) {
      this.zza = owner;
      this.zzb = request;
   }

   @Override
   public final void accept(Object service, Object result) {
      zzab owner = this.zza;
      ParcelableInterface request = this.zzb;
      f_2 client = (zzi)service;
      TaskCompletionSource source = (TaskCompletionSource)result;
      zzz callback = new zzz(owner, source);
      ((zzp)client.getService()).zze(callback, request);
   }
}
