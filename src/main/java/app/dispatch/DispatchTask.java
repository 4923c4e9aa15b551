/*
 * Packs a deferred callback into a Runnable, where a numeric kind picks one delivery action and
 * the target, integer argument and payload carry what that action needs. Some constructors fix the
 * kind themselves, such as 6 for init callbacks and 7 for intent handling. run reads the four
 * fields once and performs exactly one branch, casting the stored objects to the types that branch
 * expects. A mismatch between kind and the stored objects therefore fails with a
 * ClassCastException when the task runs, not when it is built.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import c.ResultRegistryOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d1.InitCallback;

import e.LaunchRecord;

import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback;

import f.ResultHolder;

import g0.ProgressListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import q.NavigationHolder;

import s3.ProgressHolder;

import z2.IntentCallback;

public final class DispatchTask implements Runnable {
    /**
     * Unlike the other fields this one is not final, and run reads it once at the start, so the
     * branch follows its value at that moment.
     */
    public int kind;
    public final Object target;
    public final int intArg;
    public final Object payload;

    public DispatchTask(Object target, int intArg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.payload = payload;
    }

    /**
     * Differs from the previous constructor only in parameter order; the fields stored are the
     * same.
     */
    public DispatchTask(Object target, Object payload, int intArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.intArg = intArg;
    }

    public DispatchTask(Object payload, Intent intent, int intArg) {
        this.kind = 7;
        this.payload = payload;
        this.target = intent;
        this.intArg = intArg;
    }

    /**
     * Copies the list, so later changes to the caller's list do not change which callbacks run,
     * and a null list fails here rather than at run time. The throwable is kept in target for the
     * failure branch.
     */
    public DispatchTask(List<InitCallback> callbacks, int intArg, Throwable throwable) {
        this.kind = 6;
        if (callbacks == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        this.payload = new ArrayList(callbacks);
        this.intArg = intArg;
        this.target = throwable;
    }

    public DispatchTask(int intArg, ArrayList<InitCallback> callbacks) {
        this(callbacks, intArg, null);
    }

    /**
     * Wraps the single callback in a one-element list and leaves target null, so the failure
     * branch would pass null as the throwable.
     */
    public DispatchTask(InitCallback callback, int intArg) {
        this.kind = 6;
        InitCallback[] callbacks = new InitCallback[1];
        if (callback == null) {
            throw new NullPointerException("initCallback cannot be null");
        }
        callbacks[0] = callback;
        this.payload = new ArrayList(Arrays.asList(callbacks));
        this.intArg = intArg;
        this.target = null;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        int intArg = this.intArg;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((ResultCallback) target).onResult(intArg, (Bundle) payload);
                return;
            case 1:
                ResultRegistryOwner resultRegistryOwner = (ResultRegistryOwner) target;
                Object result = ((ResultHolder) payload).value;
                // A request code with no key drops the result. A registered callback receives the
                // result only if the key is still in launchedKeys, and removing the key there
                // limits delivery to once per launch.
                String key = (String) resultRegistryOwner.requestCodeToKey.get(intArg);
                if (key != null) {
                    LaunchRecord launchRecord = (LaunchRecord) resultRegistryOwner.keyToCallback.get(key);
                    if (!(launchRecord == null || launchRecord.callback == null)) {
                        if (resultRegistryOwner.launchedKeys.remove(key)) {
                            launchRecord.callback.onResult(result);
                        }
                        return;
                    }
                    // No callback is registered for this key, so the result is stored as pending
                    // and replaces any earlier parsed result for the same key.
                    resultRegistryOwner.parsedPendingResults.remove(key);
                    resultRegistryOwner.pendingResults.put(key, result);
                }
                return;
            case 2:
                // The SendIntentException from payload travels as an extra on an intent with this
                // action, handed to the registry's a method together with intArg and 0.
                String extraName = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION";
                String action = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
                ((ResultRegistryOwner) target).a(intArg, 0, new Intent()
                        .setAction(action)
                        .putExtra(extraName, (IntentSender.SendIntentException) payload));
                return;
            case 3:
                ((NavigationHolder) target).callback.onNavigationEvent(intArg, (Bundle) payload);
                return;
            case 4:
                String[] permissions = (String[]) payload;
                // Grant results come from asking the package manager for each permission's current
                // state. An empty array still triggers the callback with empty results, and the
                // activity must implement OnRequestPermissionsResultCallback or the cast fails.
                int[] grantResults = new int[permissions.length];
                Activity activity = (Activity) target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                for (int index = 0; index < length; index++) {
                    grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
                }
                ((OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(intArg, permissions, grantResults);
                return;
            case 5:
                ProgressListener progressListener = (ProgressListener) ((ProgressHolder) payload).listener;
                // A holder without a listener makes this branch do nothing.
                if (progressListener != null) {
                    progressListener.onProgress(intArg);
                    return;
                }
                return;
            case 6:
                List callbacks = (List) payload;
                int size = callbacks.size();
                InitCallback initCallback;
                // intArg 1 calls b on every callback; any other value calls a with the throwable
                // from target, which is null for tasks built without one.
                if (intArg != 1) {
                    for (int index = 0; index < size; index++) {
                        initCallback = (InitCallback) callbacks.get(index);
                        initCallback.a((Throwable) target);
                    }
                    return;
                }
                for (int index = 0; index < size; index++) {
                    initCallback = (InitCallback) callbacks.get(index);
                    initCallback.b();
                }
                return;
            case 7:
                ((IntentCallback) payload).handleIntent(intArg, (Intent) target);
                return;
            case 8:
                ((android.app.NotificationManager) ((SystemForegroundService) target).getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(intArg, (Notification) payload);
                return;
            // Every kind not listed above, including negative values, lands here and sets the
            // bottom sheet state to intArg.
            default:
                ((BottomSheetBehavior) target).setState(intArg);
                return;
        }
    }
}
