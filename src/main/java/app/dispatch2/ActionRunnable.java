/*
 * Packs many small deferred actions into one Runnable. The constructor stores up to four untyped
 * objects and a kind code, and run() switches on that code, casts the objects to the types that
 * branch expects and performs one action. The actions are: closing a cascading submenu, toggling
 * constraint proxy components from a broadcast, writing worker progress in a transaction, starting
 * four ad loads, making measurement-service calls, forwarding database and stream-close callbacks,
 * and releasing a reference-counted shared resource. Callers must put each object in the slot the
 * chosen branch reads, or a cast throws ClassCastException. Case 11 builds a second instance with
 * kind 14, so those two branches work as one request.
 */
package app.dispatch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbns;
import com.google.android.gms.internal.ads.zzbvs;
import com.google.android.gms.internal.ads.zzbys;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzduc;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.ads.AdRequest;
import adtrace.DequeReporter;
import analytics.AppInfo;
import analytics.EventFactory;
import analytics.EventParcel;
import analytics.MeasurementService;
import analytics.PropertiesQuery;
import analytics.ServiceClient;
import appopen.AppOpenLoadListener;
import com.google.android.gms.common.internal.Preconditions;
import clock.WallClock;
import w5.InterstitialAdLoadCallback;
import measurement.MeasurementHost;
import firebase.database.ChannelListener;
import firebase.database.DatabaseError;
import firebase.database.DatabaseException;
import firebase.database.Query;
import app.multi.TaggedHolder;
import availability.ApiAvailability;
import popup.HoverCallback;
import e6.RewardedAdLoadCallback;
import rewardedinterstitial.RewardedInterstitialLoadListener;
import rpc.CallStatus;
import rpc.Headers;
import sync.RoomListener;
import taskutil.CompletionHolder;
import transport.ListenerHolder;
import transport.ProgressKind;
import transport.ResourceEntry;
import transport.ResourceKind;
import transport.RetryStream;
import transport.SharedResources;
import transport.StreamListenerBase;
import work.ResultCallback;
import work.WorkData;
import work.WorkState;
import workfuture.SettableResult;
import workmodel.ProgressEntry;
import workmodel.WorkSpecEntry;
import workutil.ComponentSwitch;
import workutil.ProgressUpdater;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on up to four captured objects.
 */
public final class ActionRunnable implements Runnable {
    /**
     * The four slots have no fixed type. Each branch of run() decides what lives where, so owner
     * may hold a HoverCallback, a ServiceClient or a SharedResources depending on kind.
     */
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final Object extra;
    /**
     * Picks the branch in run(). Any value without its own case falls through to the default
     * branch, which releases a shared resource.
     */
    public final int kind;

    /**
     * Slot order here is owner, target, payload, extra. For example, case 11 calls this with
     * (client, event, packageName, bundleCallback, 14), which sets owner=client, target=event,
     * payload=packageName and extra=bundleCallback.
     */
    public ActionRunnable(Object owner, Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /** Takes the owner last; the trailing int only tells this argument order apart. */
    public ActionRunnable(Object target, Object payload, Object extra, Object owner, int kind, int marker) {
        // marker is never stored, so run() cannot tell which constructor built the instance; only
        // the slot contents matter.
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Stays null unless case 14 gets bytes back from the service, so a disconnected or failed
        // bundling call still delivers null through sendBytes.
        byte[] bArr = null;
        switch (this.kind) {
            case 0:
                SubmenuInfo submenu = (SubmenuInfo) this.target;
                if (submenu != null) {
                    // The popup's shouldCloseImmediately flag is true only for this close(false)
                    // call and is reset right after, so it affects just this submenu close.
                    HoverCallback hoverCallback = (HoverCallback) this.owner;
                    ((CascadePopup) hoverCallback.popup).shouldCloseImmediately = true;
                    submenu.menu.close(false);
                    ((CascadePopup) hoverCallback.popup).shouldCloseImmediately = false;
                }
                // Once any open submenu is closed, an item that is both enabled and has a submenu
                // is performed with flag 4; any other item does nothing.
                MenuItem menuItem = (MenuItem) this.payload;
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) this.extra).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                // Each proxy flag defaults to false when the intent lacks it, so a missing extra
                // disables the matching proxy component.
                Object pendingResult = this.extra;
                Object receiverContext = this.payload;
                Object intent = this.target;
                // The finally finishes the broadcast's PendingResult even if a cast or component
                // toggle throws, so the asynchronous receive is always ended.
                try {
                    boolean booleanExtra = ((Intent) intent).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = ((Intent) intent).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = ((Intent) intent).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = ((Intent) intent).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    ResultCallback.get().debug(ComponentSwitch.PROXY_UPDATE_TAG, String.format("Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)", new Object[]{Boolean.valueOf(booleanExtra), Boolean.valueOf(booleanExtra2), Boolean.valueOf(booleanExtra3), Boolean.valueOf(booleanExtra4)}));
                    ComponentSwitch.setEnabled((Context) receiverContext, ComponentSwitch.BATTERY_NOT_LOW_PROXY, booleanExtra);
                    ComponentSwitch.setEnabled((Context) receiverContext, ComponentSwitch.BATTERY_CHARGING_PROXY, booleanExtra2);
                    ComponentSwitch.setEnabled((Context) receiverContext, ComponentSwitch.STORAGE_NOT_LOW_PROXY, booleanExtra3);
                    ComponentSwitch.setEnabled((Context) receiverContext, ComponentSwitch.NETWORK_STATE_PROXY, booleanExtra4);
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) pendingResult).finish();
                }
            case 2:
                Object future = this.extra;
                Object[] objArr = new Object[2];
                UUID uuid = (UUID) this.target;
                objArr[0] = uuid;
                String workId = uuid.toString();
                objArr[1] = (WorkData) this.payload;
                ResultCallback.get().debug(ProgressUpdater.TAG, String.format("Updating progress for %s (%s)", objArr));
                ProgressUpdater updater = (ProgressUpdater) this.owner;
                // Reading the spec and inserting progress share one transaction.
                // setTransactionSuccessful is reached only when nothing threw, so endTransaction
                // in the finally rolls back any failed attempt.
                updater.database.beginTransaction();
                try {
                    WorkSpecEntry workSpec = updater.database.workSpecDao().getWorkSpec(workId);
                    // A missing spec throws here; the catch below passes that exception to the
                    // future instead of letting it escape run().
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    } else if (workSpec.state == WorkState.RUNNING) {
                        ProgressEntry progress = new ProgressEntry(workId, (WorkData) this.payload);
                        updater.database.progressDao().insert(progress);
                    } else {
                        ResultCallback.get().warning(ProgressUpdater.TAG, String.format("Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.", new Object[]{workId}));
                    }
                    ((SettableResult) future).set(null);
                    updater.database.setTransactionSuccessful();
                } catch (Throwable failure) {
                    // Any failure, including the missing-spec case, completes the future
                    // exceptionally, and the transaction is left unmarked.
                    ResultCallback.get().error(ProgressUpdater.TAG, "Error updating Worker progress", failure);
                    ((SettableResult) future).setException(failure);
                } finally {
                    updater.database.endTransaction();
                }
                return;
            case 4:
                Context context = (Context) this.target;
                String adUnitId = (String) this.payload;
                AdRequest request = (AdRequest) this.extra;
                AppOpenLoadListener appOpenListener = (AppOpenLoadListener) this.owner;
                // Only IllegalStateException is caught and reported under the "AppOpenAd.load"
                // label; other exceptions propagate out of run().
                try {
                    new zzbbz(context, adUnitId, request, 3, appOpenListener).zza();
                    return;
                } catch (IllegalStateException e) {
                    zzbvs.zza(context).zzg(e, "AppOpenAd.load");
                    return;
                }
            case 5:
                Context interstitialContext = (Context) this.target;
                String interstitialUnitId = (String) this.payload;
                AdRequest interstitialRequest = (AdRequest) this.extra;
                InterstitialAdLoadCallback interstitialListener = (InterstitialAdLoadCallback) this.owner;
                // Same pattern as the app-open branch, with failures reported under
                // "InterstitialAd.load".
                try {
                    new zzbns(interstitialContext, interstitialUnitId).zza(interstitialRequest, interstitialListener);
                    return;
                } catch (IllegalStateException e) {
                    zzbvs.zza(interstitialContext).zzg(e, "InterstitialAd.load");
                    return;
                }
            case 6:
                DequeReporter reporter = (DequeReporter) this.target;
                zzduc entry = (zzduc) this.payload;
                ArrayDeque firstDeque = (ArrayDeque) this.extra;
                ArrayDeque secondDeque = (ArrayDeque) this.owner;
                // The same entry is reported against both deques, first with "to" and then with
                // "of".
                reporter.report(entry, firstDeque, "to");
                reporter.report(entry, secondDeque, "of");
                return;
            case 8:
                Context rewardedContext = (Context) this.target;
                String rewardedUnitId = (String) this.payload;
                AdRequest rewardedRequest = (AdRequest) this.extra;
                RewardedAdLoadCallback rewardedListener = (RewardedAdLoadCallback) this.owner;
                // Same load-and-report pattern, labelled "RewardedAd.load".
                try {
                    new zzbys(rewardedContext, rewardedUnitId).zza(rewardedRequest, rewardedListener);
                    return;
                } catch (IllegalStateException e) {
                    zzbvs.zza(rewardedContext).zzg(e, "RewardedAd.load");
                    return;
                }
            case 10:
                Context rewardedInterstitialContext = (Context) this.target;
                String rewardedInterstitialUnitId = (String) this.payload;
                AdRequest rewardedInterstitialRequest = (AdRequest) this.extra;
                RewardedInterstitialLoadListener rewardedInterstitialListener = (RewardedInterstitialLoadListener) this.owner;
                // Same load-and-report pattern, labelled "RewardedInterstitialAd.load".
                try {
                    new zzbzd(rewardedInterstitialContext, rewardedInterstitialUnitId).zza(rewardedInterstitialRequest, rewardedInterstitialListener);
                    return;
                } catch (IllegalStateException e) {
                    zzbvs.zza(rewardedInterstitialContext).zzg(e, "RewardedInterstitialAd.load");
                    return;
                }
            case 11:
                ServiceClient client = ((AppMeasurementDynamiteService) this.owner).a.serviceClient();
                zzdd bundleCallback = (zzdd) this.target;
                EventParcel event = (EventParcel) this.payload;
                String packageName = (String) this.extra;
                // These checks come before the availability test, so the branch must run on the
                // client's worker thread with the client ready.
                client.ensureWorkerThread();
                client.ensureReady();
                // A non-zero availability result answers the callback right away with an empty
                // array, so the caller is not left waiting. Otherwise the bundling work moves to
                // the service.
                if (ApiAvailability.instance.checkAvailability(client.utils().zza(), 12451000) != 0) {
                    client.zzj().warningLog.log("Not bundling data. Service unavailable or out of date");
                    client.utils().sendBytes(bundleCallback, new byte[0]);
                    return;
                }
                // The arguments fill exactly the slots case 14 reads: ServiceClient in owner,
                // EventParcel in target, package name in payload and callback in extra.
                client.runOnService(new ActionRunnable(client, event, packageName, bundleCallback, 14));
                return;
            case 12:
                ServiceClient propertiesClient = ((AppMeasurementDynamiteService) this.owner).a.serviceClient();
                zzdd propertiesCallback = (zzdd) this.target;
                String queryOrigin = (String) this.payload;
                String queryName = (String) this.extra;
                propertiesClient.ensureWorkerThread();
                propertiesClient.ensureReady();
                // The origin, name, app info built with false and the callback travel inside a
                // PropertiesQuery. Its results reach the callback from that query, not from this
                // branch.
                propertiesClient.runOnService(new PropertiesQuery(propertiesClient, queryOrigin, queryName, propertiesClient.buildAppInfo(false), propertiesCallback));
                return;
            case 13:
                AtomicReference atomicReference = (AtomicReference) this.target;
                // Holding the reference's monitor lets the finally call notify() legally. A thread
                // waiting on it wakes whether URIs were stored, the service was disconnected or a
                // RemoteException occurred. On the failure paths the reference keeps its old
                // value.
                synchronized (atomicReference) {
                    try {
                        MeasurementService triggerService = ((ServiceClient) this.owner).service;
                        if (triggerService == null) {
                            ((ServiceClient) this.owner).zzj().errorLog.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            // The app info must be non-null before the remote fetch is made.
                            Preconditions.checkNotNull((AppInfo) this.payload);
                            ((AtomicReference) this.target).set(triggerService.fetchTriggerUris((Bundle) this.extra, (AppInfo) this.payload));
                            ((ServiceClient) this.owner).onServiceUsed();
                        }
                    } catch (RemoteException e) {
                        ((ServiceClient) this.owner).zzj().errorLog.log("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            case 14:
                Object bundleTarget = this.extra;
                ServiceClient bundleClient = (ServiceClient) this.owner;
                // sendBytes in the finally runs on every path. It delivers the bundled bytes on
                // success, or null when the service is missing or throws RemoteException.
                try {
                    MeasurementService bundleService = bundleClient.service;
                    if (bundleService == null) {
                        bundleClient.zzj().errorLog.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bArr = bundleService.bundleEvent((EventParcel) this.target, (String) this.payload);
                        // Reached only after bundleEvent returned without throwing.
                        bundleClient.onServiceUsed();
                    }
                } catch (RemoteException e) {
                    bundleClient.zzj().errorLog.log("Failed to send event to the service to bundle", e);
                } finally {
                    bundleClient.utils().sendBytes((zzdd) bundleTarget, bArr);
                }
                return;
            case 15:
                TaggedHolder taggedHolder = (TaggedHolder) this.owner;
                EventFactory factory = ((MeasurementHost) taggedHolder.payload).events();
                String label = (String) this.target;
                String eventName = (String) this.payload;
                Bundle bundle = (Bundle) this.extra;
                ((WallClock) ((MeasurementHost) taggedHolder.payload).zzb()).getClass();
                // The event gets origin "auto" and false, then is null-checked and logged under
                // label, the value taken from target.
                EventParcel createdEvent = factory.createEvent(eventName, bundle, "auto", System.currentTimeMillis(), false);
                MeasurementHost host = (MeasurementHost) taggedHolder.payload;
                Preconditions.checkNotNull(createdEvent);
                host.logEvent(createdEvent, label);
                return;
            case 16:
                ((ChannelListener) this.target).notify((DatabaseError) this.payload, false);
                return;
            case 17:
                ((RoomListener) this.target).listener.notify((DatabaseError) this.payload, false);
                return;
            case 18:
                CompletionHolder holder = (CompletionHolder) this.target;
                DatabaseError databaseError = (DatabaseError) this.payload;
                TaskCompletionSource taskCompletionSource = holder.source;
                // A null error completes the task with a null result; any error fails it with a
                // DatabaseException carrying the error's text.
                if (databaseError != null) {
                    taskCompletionSource.setException(new DatabaseException("Firebase Database error: " + databaseError.getMessage()));
                    return;
                }
                taskCompletionSource.setResult(null);
                return;
            case 19:
                // Repo.getValue: the query's value is read through the database's own get().
                TaskCompletionSource valueSource = (TaskCompletionSource) this.payload;
                ((Query) this.target).get().addOnCompleteListener(task -> {
                    // The outer source mirrors the inner get() task: success copies its result,
                    // failure copies its exception.
                    if (task.isSuccessful()) {
                        valueSource.setResult(task.getResult());
                    } else {
                        valueSource.setException(task.getException());
                    }
                });
                return;
            case 20:
                ((StreamListenerBase) this.owner).onClosed((CallStatus) this.target, (ProgressKind) this.payload, (Headers) this.extra);
                return;
            case 21:
                ((ListenerHolder) this.owner).listener.closed((CallStatus) this.target, (ProgressKind) this.payload, (Headers) this.extra);
                return;
            case 22:
                RetryStream retryStream = (RetryStream) this.owner;
                // The flag is set before the listener call, so it is already true while the
                // listener runs and stays true even if the listener throws.
                retryStream.closedNotified = true;
                retryStream.listener.closed((CallStatus) this.target, (ProgressKind) this.payload, (Headers) this.extra);
                return;
            default:
                // Runs for every kind not matched above. Under the SharedResources lock the
                // resource is closed only if its refCount is still 0, so a count raised above 0 in
                // the meantime leaves it open.
                synchronized (((SharedResources) this.owner)) {
                    if (((ResourceEntry) this.target).refCount == 0) {
                        try {
                            ((ResourceKind) this.payload).close(this.extra);
                        } finally {
                            ((SharedResources) this.owner).instances.remove((ResourceKind) this.payload);
                            // Removal happens in the finally, so the kind leaves the map even if
                            // close throws. When the map ends up empty, the destroyer is shut down
                            // and set to null.
                            if (((SharedResources) this.owner).instances.isEmpty()) {
                                ((SharedResources) this.owner).destroyer.shutdown();
                                ((SharedResources) this.owner).destroyer = null;
                            }
                        }
                    }
                }
                return;
        }
    }
}
