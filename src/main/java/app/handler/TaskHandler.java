/*
 * A single class implements many callback interfaces, and the int kind picks which branch runs
 * while two captured objects, primary and secondary, supply the values that branch casts and uses.
 * The task-completion branches write player records under the Players database node, report
 * friend-request results, stamp reward claims, launch the in-app review dialog and publish rank
 * data. The apply branches build impression lists, campaign fetch calls and rate-limit counters
 * for in-app messaging. Other methods delete or record stored events, fan results out to two
 * callbacks, fetch auth tokens, show one in-app message at a time and create components. Some
 * handlers create further handlers: onComplete kind 5 chains a kind-6 handler, and apply kind 13
 * chains a kind-15 handler.
 */
package app.handler;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import androidx.fragment.app.FragmentActivity;

import callbacks.TokenCallbackGroup;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.auth.FirebaseAuth;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import firebase.database.ServerValues;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.ProfileFragment;
import com.renvotra.connectfourgame.fragment.launcher.SignInFragment;
import com.renvotra.connectfourgame.fragment.launcher.SignUpFragment;
import com.renvotra.connectfourgame.model.PlayerDetails;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerPoint;
import com.renvotra.connectfourgame.model.PlayerRank;
import com.renvotra.connectfourgame.model.Star;
import com.renvotra.connectfourgame.model.User;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.callback.ResultCallback;
import app.callback.ResultProvider;
import ads.MultiCallback;
import ads.SignInCompleteListener;
import ads.TaskResultListener;
import ads.VoidCallbackLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import appcheck.AppCheckService;
import appcheckapi.AppCheckSource;
import appcheckcore.AppCheckClient;
import authapi.AuthSource;
import campaign.FetchRequest;
import campaign.FetchResponse;
import campaign.FetchResponseBuilder;
import campaign.ImpressionEntry;
import campaign.ImpressionList;
import campaign.ServiceDescriptors;
import checks.Requirements;
import clientinfo.DeviceSignals;
import completable.CompletableHook;
import completable.CompletableTask;
import components.ComponentSpec;
import components.ComponentFactory;
import components.Qualified;
import container.ActionItemBinding;
import localization.CountryLookup;
import dbauth.AuthTokenSource;
import dbevents.TokenCompletion;
import dbtoken.TokenSourceImpl;
import dbtoken.TokenTaskListener;
import display.DismissType;
import display.DisplayCallbacks;
import display.RenderErrorReason;
import displayimpl.MessageDisplayController;
import extractors.VersionReaderGroup;
import functions.Callbacks;
import functions.NoOpCallback;
import inapp.ActionSuccessListener;
import inapp.AnalyticsTriggerManager;
import inapp.CacheUpdateAction;
import inapp.CampaignApiClient;
import inapp.CampaignCache;
import inapp.DisplayCallbacksHandler;
import inapp.GrpcClientHolder;
import inapp.ImpressionStore;
import inapp.InstallationData;
import inapp.LimitCounter;
import inapp.ManagerCallback;
import inapp.RateLimitState;
import inapp.RateLimiterStore;
import inapp.SecurityProviderHelper;
import inapp.StreamManager;
import inapp.TestDeviceChecker;
import inappmodel.InAppMessageData;
import inappmodel.RateLimitConfig;
import installations.InstallationsClient;
import lambdas.ReturnValueFunction;
import listeners.SuccessListenerGroup;
import logging.CollectionUtils;
import maybe.MaybeValue;
import maybeops.EmptyMaybe;
import maybeops.MaybeChainGroup;
import maybeops.MaybeFallback;
import maybeops.MaybeFilterGroup;
import maybeops.MaybeHook;
import messaging.ForwardingConsumer;
import messaging.IntentProcessor;
import messaging.RequestTracker;
import metrics.DropReason;
import operators.ValueAction;
import operators.ValueFunction;
import platform.LibraryVersionInfo;
import platform.VersionReader;
import playservices.ServicesRepairableException;
import playservices.ServicesUnavailableException;
import protomarshal.ProtoMarshaller;
import review.ReviewResultReceiver;
import review.ReviewToken;
import review.ReviewTokenImpl;
import review.RoomStatusUpdater;
import rpc.CallSettings;
import rpc.CallType;
import rpc.MethodSpec;
import rpc.RpcCall;
import rpc.RpcChannel;
import rpc.Timeout;
import rpcoptions.SettingsBuilder;
import rpcstub.BlockingExecutor;
import rpcstub.CallFuture;
import rpcstub.RpcCalls;
import rpcstub.StubKind;
import security.ProviderSetup;
import signal.CancelListener;
import state.CallbackState;
import storage.EventDatabase;
import sync.GuardedTask;
import kotlin.text.StringsKt;
import upload.DroppedEventRecord;
import upload.EventUploader;
import util.HashUtils;
import util.ObjectPair;
import app.state2.InviteViewModel;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour
 * and {@code primary}/{@code secondary} hold the captured values.
 */
public final class TaskHandler implements OnCompleteListener, CancelListener,
        GuardedTask, ResultCallback, FirebaseInAppMessagingDisplay,
        ValueAction, ValueFunction, Continuation, ComponentFactory {

    /**
     * Selects the branch, but each interface method reads it independently, so the same number
     * means different work per method; for example 0 finishes an intent in onComplete but builds
     * an AppCheckService in create. The methods cancelAnimation, handle, getToken, displayMessage
     * and then ignore it, and each switch sends unlisted values to its default branch.
     */
    public final int kind;
    /**
     * The first captured value; each branch casts it to the type it expects, so pairing a kind
     * with the wrong object type fails with ClassCastException when the callback runs, not at
     * construction.
     */
    public final Object primary;
    /**
     * The second captured value, cast per branch in the same way as primary; some branches, such
     * as run kind 9, never read it.
     */
    public final Object secondary;

    public TaskHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Runs when a Play services Task finishes; kinds 0 to 6 are handled explicitly and every other
     * value reaches the default rank branch.
     */
    @Override
    public void onComplete(Task task) {
        String language = "en";
        Object first = this.primary;
        Object second = this.secondary;
        switch (this.kind) {
            case 0:
                ((IntentProcessor) first).finish((Intent) second);
                return;
            case 1: {
                DatabaseReference rewardsRef = (DatabaseReference) first;
                Function0 onSuccessListener = (Function0) second;
                // The claim date is written even if the triggering task failed. The supplied
                // Function0 runs only after this second write succeeds, through the success
                // listener below.
                Task claimTask = rewardsRef.child("lastClaimDate").setValue(ServerValues.serverValues);
                VoidCallbackLambda callback = new VoidCallbackLambda(onSuccessListener, 0);
                claimTask.addOnSuccessListener(new TaskResultListener(8, callback));
                return;
            }
            case 2: {
                Function2 onCompletion = (Function2) first;
                Context context = (Context) second;
                // On success the caller gets the localized confirmation and TRUE. On failure it
                // gets String.valueOf of the exception, which is the text "null" if the task holds
                // no exception.
                if (task.isSuccessful()) {
                    String message = context.getString(R.string.friend_request_sent_successfully);
                    onCompletion.invoke(message, Boolean.TRUE);
                } else {
                    onCompletion.invoke(String.valueOf(task.getException()), Boolean.FALSE);
                }
                return;
            }
            case 3: {
                RoomStatusUpdater manager = (RoomStatusUpdater) first;
                BaseFragment fragment = (ProfileFragment) second;
                // A failed review-info request is dropped silently, and no flow is started.
                if (task.isSuccessful()) {
                    ReviewToken result = (ReviewToken) task.getResult();
                    Activity activity = fragment.requireActivity();
                    ReviewTokenImpl reviewInfo = (ReviewTokenImpl) result;
                    Task flowTask;
                    // A no-op review token completes the flow at once with a null result, so no
                    // activity is launched.
                    if (reviewInfo.noOp) {
                        flowTask = Tasks.forResult(null);
                    } else {
                        // The wrapper activity receives the confirmation intent, the current decor
                        // view's system UI flags and a result receiver on the manager's handler.
                        // That receiver is what completes the TaskCompletionSource, so flowTask
                        // stays pending until the dialog reports back.
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        Handler handler = (Handler) manager.handler;
                        intent.putExtra("result_receiver", new ReviewResultReceiver(handler, source));
                        activity.startActivity(intent);
                        flowTask = source.getTask();
                    }
                    flowTask.addOnCompleteListener(new MultiCallback(1));
                }
                return;
            }
            case 4: {
                SignInFragment fragment = (SignInFragment) first;
                User user = (User) second;
                // On sign-in success a complete PlayerModel is written to Players/<user id>. The
                // follow-up SignInCompleteListener receives the same reference and user.
                if (task.isSuccessful()) {
                    FirebaseDatabase database = fragment.database;
                    DatabaseReference playerRef = database.getReference("Players").child(user.getId());
                    String id = user.getId();
                    String emailAddress = user.getEmailAddress();
                    String displayName = user.getDisplayName();
                    String emailAddress1 = user.getEmailAddress();
                    String displayName1 = user.getDisplayName();
                    Locale locale = Locale.getDefault();
                    String lowerName = displayName1.toLowerCase(locale);
                    // Builds the search key by lowercasing with the default locale and then
                    // removing every space; for example "Ann Marie Lee" becomes "annmarielee".
                    // Other whitespace, such as tabs, is kept.
                    String searchName = StringsKt.replace(lowerName, " ", "", false);
                    // requireActivity throws when the fragment is detached, so a detached fragment
                    // gives the lookup a null activity instead of crashing.
                    FragmentActivity languageActivity = fragment.isAdded() ? fragment.requireActivity() : null;
                    Locale deviceLocale = (Locale) new CountryLookup(languageActivity).locale;
                    if (deviceLocale != null) {
                        String localeLanguage = deviceLocale.getLanguage();
                        if (localeLanguage != null) {
                            if (localeLanguage.length() != 0) {
                                language = localeLanguage;
                            }
                        } else {
                            language = null;
                        }
                    } else {
                        language = null;
                    }
                    String languageCode = language == null ? "" : language;
                    FragmentActivity countryActivity = null;
                    if (fragment.isAdded()) {
                        countryActivity = fragment.requireActivity();
                    }
                    // The fragment's attachment is checked again rather than reusing
                    // languageActivity. A null country code is stored as the empty string.
                    String country = new CountryLookup(countryActivity).getCountryCode();
                    String countryCode = country == null ? "" : country;
                    PlayerDetails details = new PlayerDetails();
                    details.setUsername(displayName);
                    details.setUsernameLowerCase(searchName);
                    details.setEmail(emailAddress1);
                    details.setCountry(countryCode);
                    details.setLanguage(languageCode);
                    // A player created through sign-in starts with a username-update count of 0,
                    // while the sign-up path in case 5 stores 1.
                    details.setNumOfUpdatedUsername(0L);
                    PlayerPoint point = new PlayerPoint(1, 0, 50, 0, 0, 0, 0, 0, 0, new Star());
                    PlayerModel player = new PlayerModel();
                    player.setUserId(id);
                    player.setEmail(emailAddress);
                    player.setPlayerDetails(details);
                    player.setPlayerPoint(point);
                    playerRef.setValue(player)
                            .addOnCompleteListener(new SignInCompleteListener(fragment, playerRef, user, 3));
                } else {
                    // On failure the dialog shows the exception's localized message, or the text
                    // "null" when there is no exception or message.
                    Throwable exception = task.getException();
                    String message = String.valueOf(exception != null ? exception.getLocalizedMessage() : null);
                    fragment.showErrorDialog(message);
                }
                return;
            }
            case 5: {
                SignUpFragment fragment = (SignUpFragment) first;
                User user = (User) second;
                if (task.isSuccessful()) {
                    // Unlike case 4, this path takes the default FirebaseDatabase instance rather
                    // than a database held by the fragment.
                    DatabaseReference playerRef = FirebaseDatabase.getInstance().getReference("Players").child(user.getId());
                    String id = user.getId();
                    String emailAddress = user.getEmailAddress();
                    String displayName = user.getDisplayName();
                    String displayName1 = user.getDisplayName();
                    Locale locale = Locale.getDefault();
                    String lowerName = displayName1.toLowerCase(locale);
                    String searchName = StringsKt.replace(lowerName, " ", "", false);
                    String emailAddress1 = user.getEmailAddress();
                    FragmentActivity languageActivity = fragment.isAdded() ? fragment.requireActivity() : null;
                    Locale deviceLocale = (Locale) new CountryLookup(languageActivity).locale;
                    String localeLanguage;
                    if (deviceLocale != null && (localeLanguage = deviceLocale.getLanguage()) != null) {
                        if (localeLanguage.length() == 0) {
                            localeLanguage = "en";
                        }
                    } else {
                        localeLanguage = null;
                    }
                    String languageCode = localeLanguage == null ? "en" : localeLanguage;
                    FragmentActivity countryActivity = null;
                    if (fragment.isAdded()) {
                        countryActivity = fragment.requireActivity();
                    }
                    String country = new CountryLookup(countryActivity).getCountryCode();
                    String countryCode = country == null ? "" : country;
                    PlayerDetails details = new PlayerDetails();
                    details.setUsername(displayName);
                    details.setUsernameLowerCase(searchName);
                    details.setEmail(emailAddress1);
                    details.setCountry(countryCode);
                    details.setLanguage(languageCode);
                    // A player created through sign-up starts with a username-update count of 1.
                    details.setNumOfUpdatedUsername(1L);
                    PlayerPoint point = new PlayerPoint(1, 0, 50, 0, 0, 0, 0, 0, 0, new Star());
                    PlayerModel player = new PlayerModel();
                    player.setUserId(id);
                    player.setEmail(emailAddress);
                    player.setPlayerDetails(details);
                    player.setPlayerPoint(point);
                    // Chains a kind-6 handler, which stamps the joining date and navigates back
                    // once this write finishes.
                    playerRef.setValue(player)
                            .addOnCompleteListener(new TaskHandler(6, playerRef, fragment));
                } else {
                    Throwable exception = task.getException();
                    // Sign-up failures show getMessage rather than the localized message that case
                    // 4 uses.
                    fragment.showErrorDialog(String.valueOf(exception != null ? exception.getMessage() : null));
                }
                return;
            }
            case 6: {
                DatabaseReference playerRef = (DatabaseReference) first;
                BaseFragment fragment = (SignUpFragment) second;
                // The joining date is written after the player write completes, whether or not
                // that write succeeded.
                playerRef.child("playerDetails").child("joiningDate").setValue(ServerValues.serverValues);
                // Navigation needs both success and an attached fragment. findNavController on a
                // detached fragment would throw, so a user who already left the screen is not
                // moved.
                if (task.isSuccessful() && fragment.isAdded()) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
            }
            default: {
                InviteViewModel viewModel = (InviteViewModel) first;
                PlayerRank rank = (PlayerRank) second;
                // Only a successful task publishes the captured rank. A failure leaves rankData
                // holding its previous value.
                if (task.isSuccessful()) {
                    viewModel.rankData.setValue(rank);
                }
                return;
            }
        }
    }

    /**
     * Ends the captured animator immediately. Animator.end jumps the animation to its final
     * values, so the view is not left mid-animation.
     */
    @Override
    public void cancelAnimation() {
        Animator animator = (Animator) this.primary;
        EffectOperation operation = (EffectOperation) this.secondary;
        animator.end();
        // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is enabled for
        // the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object apply(Object o) {
        // Transforms o, the value from the preceding step, according to kind. Kinds 11, 12, 13 and
        // 15 are explicit, and every other kind runs the rate-limit counter update.
        switch (this.kind) {
            case 11: {
                // Appends one impression to the existing list and writes the result through the
                // store's storage client. The returned CompletableHook pairs that write with a
                // CacheUpdateAction holding the same updated list.
                ImpressionStore store = (ImpressionStore) this.primary;
                ImpressionEntry impression = (ImpressionEntry) this.secondary;
                ImpressionList impressions = (ImpressionList) o;
                com.google.protobuf.a0_2 builder = ImpressionList.newBuilder(impressions);
                builder.c();
                ImpressionList.addImpression(impression, (ImpressionList) builder.b);
                ImpressionList updated = (ImpressionList) builder.a();
                CompletableTask write = store.storageClient.write(updated);
                CacheUpdateAction onWritten = new CacheUpdateAction(store, updated, 0);
                NoOpCallback noOp = Callbacks.NO_OP;
                return new CompletableHook(write, noOp, onWritten);
            }
            case 12: {
                ImpressionStore store = (ImpressionStore) this.primary;
                HashSet impressionsToClear = (HashSet) this.secondary;
                ImpressionList impressions = (ImpressionList) o;
                com.bumptech.glide.c_2.y("Existing impressions: " + impressions.toString());
                com.google.protobuf.a0_2 builder = ImpressionList.newBuilder();
                // Rebuilds the list keeping only entries whose campaign id is absent from the
                // clear set. For example, campaigns A, B and C with the clear set {B} leave A and
                // C. Duplicate entries for one campaign are all kept or all dropped together.
                for (ImpressionEntry impression : (Iterable<ImpressionEntry>) impressions.getImpressionsList()) {
                    if (!impressionsToClear.contains(impression.getCampaignId())) {
                        builder.c();
                        ImpressionList.addImpression(impression, (ImpressionList) builder.b);
                    }
                }
                ImpressionList cleared = (ImpressionList) builder.a();
                com.bumptech.glide.c_2.y("New cleared impression list: " + cleared.toString());
                CompletableTask write = store.storageClient.write(cleared);
                // Mode 1 of CacheUpdateAction receives the cleared list, whereas the append path
                // uses mode 0.
                CacheUpdateAction onWritten = new CacheUpdateAction(store, cleared, 1);
                NoOpCallback noOp = Callbacks.NO_OP;
                return new CompletableHook(write, noOp, onWritten);
            }
            case 13: {
                StreamManager manager = (StreamManager) this.primary;
                MaybeValue cachedResponse = (MaybeValue) this.secondary;
                ImpressionList impressions = (ImpressionList) o;
                MaybeValue result;
                // With automatic data collection disabled, no request is made and a response with
                // expiration timestamp 1 is returned. That timestamp is far behind
                // System.currentTimeMillis, the clock case 15 compares expirations against.
                if (!manager.dataCollectionHelper.isAutomaticDataCollectionEnabled()) {
                    com.bumptech.glide.c_2.z("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    com.google.protobuf.a0_2 builder = FetchResponse.newBuilder();
                    builder.c();
                    FetchResponse.setExpirationTimestamp((FetchResponse) builder.b, 1L);
                    result = MaybeValue.just((FetchResponse) builder.a());
                } else {
                    // The cached response is first filtered with MultiCallback(22), and that
                    // result is chained into a kind-15 handler, which performs the network fetch
                    // for these impressions.
                    MultiCallback cacheFilter = new MultiCallback(22);
                    MaybeFilterGroup validCache = new MaybeFilterGroup(cachedResponse, cacheFilter, 0);
                    TaskHandler serviceFetch = new TaskHandler(15, manager, impressions);
                    MaybeValue fetched = new MaybeChainGroup(validCache, serviceFetch, 1);
                    com.google.protobuf.a0_2 builder = FetchResponse.newBuilder();
                    builder.c();
                    FetchResponse.setExpirationTimestamp((FetchResponse) builder.b, 1L);
                    // The same expiration-1 response stands in when the chain produces no value.
                    MaybeValue withFallback = fetched.switchIfEmpty(MaybeValue.just((FetchResponse) builder.a()));
                    MultiCallback onFetched = new MultiCallback(8);
                    NoOpCallback noOp;
                    // Each MaybeHook wraps the previous one, so the layers apply in build order:
                    // MultiCallback(8), the manager callback, the analytics manager, the
                    // test-device checker, and finally MultiCallback(9) on the second slot.
                    // MaybeFallback then wraps the whole chain with a function that returns the
                    // shared EmptyMaybe.
                    MaybeHook logged = new MaybeHook(withFallback, onFetched, noOp = Callbacks.NO_OP);
                    ManagerCallback managerCallback = new ManagerCallback(manager, 1);
                    MaybeHook handled = new MaybeHook(logged, managerCallback, noOp);
                    AnalyticsTriggerManager analyticsManager = manager.analyticsManager;
                    ForwardingConsumer analyticsUpdate = new ForwardingConsumer(analyticsManager, 2);
                    MaybeHook withAnalytics = new MaybeHook(handled, analyticsUpdate, noOp);
                    TestDeviceChecker testDeviceChecker = manager.testDeviceChecker;
                    ForwardingConsumer testDeviceUpdate = new ForwardingConsumer(testDeviceChecker, 3);
                    MaybeHook withTestDevice = new MaybeHook(withAnalytics, testDeviceUpdate, noOp);
                    MultiCallback onError = new MultiCallback(9);
                    MaybeHook withErrorLog = new MaybeHook(withTestDevice, noOp, onError);
                    EmptyMaybe empty = EmptyMaybe.INSTANCE;
                    ReturnValueFunction emptyOnError = new ReturnValueFunction(empty, 8);
                    result = new MaybeFallback(withErrorLog, emptyOnError);
                }
                return result;
            }
            case 15: {
                // Performs the campaign fetch as a blocking unary RPC on the calling thread, so it
                // must not run on the main thread.
                StreamManager manager = (StreamManager) this.primary;
                ImpressionList impressions = (ImpressionList) this.secondary;
                InstallationData installation = (InstallationData) o;
                CampaignApiClient apiClient = manager.apiClient;
                com.bumptech.glide.c_2.z("Fetching campaigns from service.");
                SecurityProviderHelper providerHelper = apiClient.providerHelper;
                // Failures to install the security provider are only printed, so the fetch still
                // goes ahead.
                try {
                    ProviderSetup.install(providerHelper.context);
                } catch (ServicesUnavailableException e) {
                    e.printStackTrace();
                } catch (ServicesRepairableException e) {
                    e.printStackTrace();
                }
                GrpcClientHolder grpcClient = (GrpcClientHolder) apiClient.grpcClientProvider.get();
                com.google.protobuf.a0_2 requestBuilder = FetchRequest.newBuilder();
                FirebaseApp app = apiClient.firebaseApp;
                // The project number sent is the app's GCM sender id. seenCampaigns is the full
                // impression list, so the service receives every recorded impression.
                String projectNumber = app.getOptions().getGcmSenderId();
                requestBuilder.c();
                FetchRequest.setProjectNumber((FetchRequest) requestBuilder.b, projectNumber);
                com.google.protobuf.g0_2 seenCampaigns = impressions.getImpressionsList();
                requestBuilder.c();
                FetchRequest.addAllSeenCampaigns((FetchRequest) requestBuilder.b, seenCampaigns);
                com.google.protobuf.a0_2 signalsBuilder = DeviceSignals.newBuilder();
                String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
                signalsBuilder.c();
                DeviceSignals.setPlatformVersion((DeviceSignals) signalsBuilder.b, platformVersion);
                // Locale.toString gives forms such as "en_US", not a bare language code.
                String languageCode = Locale.getDefault().toString();
                signalsBuilder.c();
                DeviceSignals.setLanguageCode((DeviceSignals) signalsBuilder.b, languageCode);
                String timeZone = TimeZone.getDefault().getID();
                signalsBuilder.c();
                DeviceSignals.setTimeZone((DeviceSignals) signalsBuilder.b, timeZone);
                Context context = apiClient.context;
                String versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("FIAM.Headless", "Error finding versionName : " + e.getMessage());
                    versionName = null;
                }
                // The app version is added only when the version name was found and is non-empty;
                // otherwise the field is left unset.
                if (!TextUtils.isEmpty(versionName)) {
                    signalsBuilder.c();
                    DeviceSignals.setAppVersion((DeviceSignals) signalsBuilder.b, versionName);
                }
                DeviceSignals signals = (DeviceSignals) signalsBuilder.a();
                requestBuilder.c();
                FetchRequest.setClientSignals((FetchRequest) requestBuilder.b, signals);
                com.google.protobuf.a0_2 appBuilder = campaign.ClientApp.newBuilder();
                FirebaseApp appForId = apiClient.firebaseApp;
                String appId = appForId.getOptions().getApplicationId();
                appBuilder.c();
                campaign.ClientApp.setAppId((campaign.ClientApp) appBuilder.b, appId);
                String installationId = installation.installationId;
                appBuilder.c();
                campaign.ClientApp.setInstanceId((campaign.ClientApp) appBuilder.b, installationId);
                String installationToken = installation.authToken.token;
                appBuilder.c();
                campaign.ClientApp.setInstanceToken((campaign.ClientApp) appBuilder.b, installationToken);
                campaign.ClientApp clientApp = (campaign.ClientApp) appBuilder.a();
                requestBuilder.c();
                FetchRequest.setClientApp((FetchRequest) requestBuilder.b, clientApp);
                FetchRequest request = (FetchRequest) requestBuilder.a();
                ObjectPair stubParts = grpcClient.stubParts;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                RpcChannel channel = (RpcChannel) stubParts.first;
                CallSettings settings = (CallSettings) stubParts.second;
                if (unit == null) {
                    throw new NullPointerException("units");
                }
                // The deadline is 30,000 ms, which converts to 30,000,000,000 ns. It is set on a
                // rebuilt copy of the stub's call settings.
                Timeout timeout = new Timeout(unit.toNanos(30000L));
                SettingsBuilder settingsBuilder = CallSettings.toBuilder(settings);
                settingsBuilder.deadline = timeout;
                CallSettings timedSettings = new CallSettings(settingsBuilder);
                Requirements.notNull(channel, "channel");
                MethodSpec method = ServiceDescriptors.fetchCampaignsMethod;
                // The method descriptor is built lazily and only once. The second null check
                // inside the lock stops two threads that both saw null from each creating and
                // publishing a descriptor.
                if (method == null) {
                    synchronized (ServiceDescriptors.class) {
                        method = ServiceDescriptors.fetchCampaignsMethod;
                        if (method == null) {
                            CallType callType = CallType.UNARY;
                            String fullName = MethodSpec.fullName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                    "FetchEligibleCampaigns");
                            FetchRequest requestPrototype = FetchRequest.getDefaultInstance();
                            ProtoMarshaller requestMarshaller = new ProtoMarshaller(requestPrototype);
                            FetchResponse responsePrototype = FetchResponse.getDefaultInstance();
                            ProtoMarshaller responseMarshaller = new ProtoMarshaller(responsePrototype);
                            method = new MethodSpec(callType, fullName, requestMarshaller, responseMarshaller, true);
                            ServiceDescriptors.fetchCampaignsMethod = method;
                        }
                    }
                }
                BlockingExecutor executor = new BlockingExecutor();
                StubKind stubKind = StubKind.BLOCKING;
                // Marks the call as a blocking stub and gives it its own BlockingExecutor. The
                // loop below drains that executor, so the call's callbacks run on this thread.
                SettingsBuilder callBuilder = CallSettings.toBuilder(timedSettings.withOption(RpcCalls.STUB_KIND, stubKind));
                callBuilder.executor = executor;
                RpcCall call = channel.newCall(method, new CallSettings(callBuilder));
                boolean interrupted = false;
                Object result;
                // Blocks on the unary call, running its queued work on this thread until it completes.
                try {
                    CallFuture future = RpcCalls.startUnaryCall(call, request);
                    while (!future.isDone()) {
                        try {
                            executor.waitAndDrain();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            call.cancel("Thread interrupted", e);
                        }
                    }
                    executor.shutdown();
                    result = RpcCalls.getUnchecked(future);
                } catch (RuntimeException e) {
                    RpcCalls.cancelWithError(call, e);
                    throw null;
                } catch (Error e) {
                    RpcCalls.cancelWithError(call, e);
                    throw null;
                } finally {
                    // Restores the thread's interrupt flag after the wait, so callers can still
                    // see the interruption that this loop absorbed.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                FetchResponse response = (FetchResponse) result;
                long expiration = response.getExpirationTimestamp();
                long currentTimeMillis = System.currentTimeMillis();
                // The server's expiration is kept only when it lies between one minute and three
                // days from now, inclusive. For example, with the current time T, T+2 days is
                // returned unchanged, while T+30 seconds or T+4 days gets the replacement below.
                if (expiration >= TimeUnit.MINUTES.toMillis(1L) + currentTimeMillis) {
                    long expiration2 = response.getExpirationTimestamp();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    if (expiration2 <= TimeUnit.DAYS.toMillis(3L) + currentTimeMillis1) {
                        return response;
                    }
                }
                // Expiration outside the accepted window: replace it with one day from now.
                com.google.protobuf.a0_2 copyBuilder = (com.google.protobuf.a0_2) response.g(5);
                if (!copyBuilder.a.equals(response)) {
                    copyBuilder.c();
                    com.google.protobuf.a0_2.e(copyBuilder.b, response);
                }
                com.google.protobuf.a0_2 responseBuilder = (FetchResponseBuilder) copyBuilder;
                long currentTimeMillis2 = System.currentTimeMillis();
                // The replacement expiration is exactly one day after the current time, read again
                // at this point.
                long newExpiration = TimeUnit.DAYS.toMillis(1L) + currentTimeMillis2;
                responseBuilder.c();
                FetchResponse.setExpirationTimestamp((FetchResponse) responseBuilder.b, newExpiration);
                response = (FetchResponse) responseBuilder.a();
                return response;
            }
            default: {
                // Raises one limiter's counter by one and returns a RateLimitState with the
                // updated counter stored under the config's limiter key. For example, a counter
                // value of 4 is stored as 5, replacing any counter already under that key.
                RateLimitState limits = (RateLimitState) this.primary;
                RateLimitConfig config = (RateLimitConfig) this.secondary;
                LimitCounter counter = (LimitCounter) o;
                com.google.protobuf.a0_2 counterBuilder = LimitCounter.newBuilder(counter);
                counterBuilder.c();
                // The counter's state is cleared before its value is set, so the stored counter
                // carries the incremented value on a cleared state.
                LimitCounter.clearState((LimitCounter) counterBuilder.b);
                long incremented = counter.getValue() + 1L;
                counterBuilder.c();
                LimitCounter.setValue((LimitCounter) counterBuilder.b, incremented);
                LimitCounter updated = (LimitCounter) counterBuilder.a();
                com.google.protobuf.a0_2 limitsBuilder = RateLimitState.newBuilder(limits);
                String limiterKey = config.limiterKey;
                limitsBuilder.c();
                RateLimitState.getMutableCounters((RateLimitState) limitsBuilder.b).put(limiterKey, updated);
                return (RateLimitState) limitsBuilder.a();
            }
        }
    }

    @Override
    public Object execute() {
        Object first = this.primary;
        Object second = this.secondary;
        switch (this.kind) {
            case 2: {
                EventUploader uploader = (EventUploader) first;
                Iterable eventIds = (Iterable) second;
                EventDatabase eventStore = (EventDatabase) uploader.eventStore;
                // With no ids the statement is never built or run, so an empty batch does no
                // database work.
                if (eventIds.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(eventIds);
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                EventUploader uploader = (EventUploader) first;
                Map droppedCounts = (Map) second;
                // Each map entry adds one DroppedEventRecord, run as its own metrics-store
                // transaction with reason INVALID_PAYLOD. Values must be Integer or the cast
                // throws, and an empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    EventDatabase metricsStore = (EventDatabase) uploader.metricsStore;
                    metricsStore.runTransaction(new DroppedEventRecord(logSource, count, reason));
                }
                return null;
            }
        }
    }

    @Override
    public void handle(ResultProvider provider) {
        // Gives the same provider to both callbacks in order. If the first callback throws, the
        // second is never called.
        ResultCallback firstCallback = (ResultCallback) this.primary;
        ResultCallback secondCallback = (ResultCallback) this.secondary;
        firstCallback.handle(provider);
        secondCallback.handle(provider);
    }

    /**
     * Fetches a token from the captured source and reports it to listener through a
     * TokenCallbackGroup bound to the captured executor.
     */
    public void getToken(boolean forceRefresh, TokenCompletion listener) {
        AuthTokenSource tokenSource = (AuthTokenSource) this.primary;
        ScheduledExecutorService executor = (ScheduledExecutorService) this.secondary;
        TokenCallbackGroup callback = new TokenCallbackGroup(executor, listener, 2);
        TokenSourceImpl sourceImpl = (TokenSourceImpl) tokenSource;
        int sourceKind = sourceImpl.kind;
        AtomicReference reference = sourceImpl.reference;
        // The token source's own kind selects the provider. 0 uses the App Check client, and any
        // other value uses FirebaseAuth access tokens. Success and failure each go to a
        // TokenTaskListener in its own mode: 0/1 for App Check, 2/3 for auth.
        switch (sourceKind) {
            case 0: {
                AppCheckSource appCheck = (AppCheckSource) reference.get();
                if (appCheck != null) {
                    ((AppCheckClient) appCheck).getToken(forceRefresh).addOnSuccessListener(new TokenTaskListener(callback, 0))
                            .addOnFailureListener(new TokenTaskListener(callback, 1));
                    break;
                }
                // When no provider is held yet, the callback completes at once with null rather
                // than waiting.
                callback.complete(null);
                break;
            }
            default: {
                AuthSource authSource = (AuthSource) reference.get();
                if (authSource != null) {
                    FirebaseAuth auth = (FirebaseAuth) authSource;
                    auth.getAccessToken(forceRefresh).addOnSuccessListener(new TokenTaskListener(callback, 2))
                            .addOnFailureListener(new TokenTaskListener(callback, 3));
                    break;
                }
                callback.complete(null);
                break;
            }
        }
    }

    @Override
    public void displayMessage(InAppMessageData inAppMessage, DisplayCallbacks callbacks) {
        MessageDisplayController controller = (MessageDisplayController) this.primary;
        Activity activity = (Activity) this.secondary;
        // Only one message shows at a time. A message that arrives while another is active is
        // dropped and logged, not queued.
        if (controller.currentMessage == null) {
            controller.currentMessage = inAppMessage;
            // The message and its callbacks are stored on the controller before showActiveMessage
            // runs with the captured activity.
            controller.currentCallbacks = callbacks;
            controller.showActiveMessage(activity);
        } else {
            CollectionUtils.debug("Active FIAM exists. Skipping trigger");
        }
    }

    @Override
    public Object create(ActionItemBinding container) {
        Object first = this.primary;
        Object second = this.secondary;
        switch (this.kind) {
            case 0: {
                Qualified backgroundExecutor = (Qualified) first;
                Qualified blockingExecutor = (Qualified) second;
                // The two Qualified keys select which executors the container supplies as the
                // background and blocking executors.
                return new AppCheckService((FirebaseApp) container.get(FirebaseApp.class),
                        (Executor) container.get(backgroundExecutor),
                        (Executor) container.get(blockingExecutor));
            }
            case 1: {
                String name = (String) first;
                VersionReader heartbeatInfo = (VersionReader) second;
                Context context = (Context) container.get(Context.class);
                // The captured reader must be a VersionReaderGroup, and its kind, not this
                // handler's, chooses which value is reported. Any other reader class fails the
                // cast.
                int readerKind = ((VersionReaderGroup) heartbeatInfo).kind;
                String packageVersion = "";
                switch (readerKind) {
                    case 19: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            packageVersion = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 20: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            packageVersion = String.valueOf(appInfo.minSdkVersion);
                        }
                        break;
                    }
                    // Device types are tested in a fixed order (television, watch, automotive,
                    // embedded), and the first feature found wins. A device with none of them
                    // reports the empty string.
                    case 21:
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            packageVersion = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            packageVersion = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            packageVersion = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            packageVersion = "embedded";
                        }
                        break;
                    default: {
                        // Reader kinds other than 19 to 21 report a value derived from the
                        // installer package name. With no installer recorded, the version stays
                        // the empty string.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            packageVersion = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersionInfo(name, packageVersion);
            }
            default: {
                String sectionName = (String) first;
                ComponentSpec component = (ComponentSpec) second;
                try {
                    // The finally block ends the trace section even when the factory throws, so
                    // the begin and end calls stay balanced on this thread.
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public void run() {
        Object first = this.primary;
        Object second = this.secondary;
        switch (this.kind) {
            case 7:
                ((CampaignCache) first).cachedResponse = (FetchResponse) second;
                return;
            case 8: {
                CallbackState state = (CallbackState) first;
                DismissType dismissType = (DismissType) second;
                DisplayCallbacksHandler handler = (DisplayCallbacksHandler) state.callbacks;
                InAppMessageData message = (InAppMessageData) state.message;
                // Test messages skip the installation-id lookup and the dismiss event. For other
                // messages, logging starts here and the listener runs on the handler's executor
                // once the id is available.
                if (!message.campaignMetadata.isTestMessage) {
                    Task idTask = ((InstallationsClient) handler.installationsClient).getId();
                    SuccessListenerGroup listener = new SuccessListenerGroup(handler, message, dismissType, 6);
                    idTask.addOnSuccessListener(handler.executor, listener);
                    // Dismissals log "fiam_dismiss" with false, while actions in case 9 log
                    // "fiam_action" with true.
                    handler.logEvent(message, "fiam_dismiss", false);
                }
                Iterator iterator = handler.listenerRegistry.dismissListeners.values().iterator();
                if (iterator.hasNext()) {
                    HashUtils.verify(iterator.next());
                    throw null;
                }
                return;
            }
            case 9: {
                CallbackState state = (CallbackState) first;
                DisplayCallbacksHandler handler = (DisplayCallbacksHandler) state.callbacks;
                InAppMessageData message = (InAppMessageData) state.message;
                if (!message.campaignMetadata.isTestMessage) {
                    Task idTask = ((InstallationsClient) handler.installationsClient).getId();
                    ActionSuccessListener listener = new ActionSuccessListener(handler, message, 1);
                    idTask.addOnSuccessListener(handler.executor, listener);
                    handler.logEvent(message, "fiam_action", true);
                }
                Iterator iterator = handler.listenerRegistry.clickListeners.values().iterator();
                if (iterator.hasNext()) {
                    HashUtils.verify(iterator.next());
                    throw null;
                }
                return;
            }
            case 10: {
                CallbackState state = (CallbackState) first;
                RenderErrorReason errorReason = (RenderErrorReason) second;
                DisplayCallbacksHandler handler = (DisplayCallbacksHandler) state.callbacks;
                InAppMessageData message = (InAppMessageData) state.message;
                // Render errors only queue the installation-id listener carrying the error reason.
                // This case makes no logEvent call.
                if (!message.campaignMetadata.isTestMessage) {
                    Task idTask = ((InstallationsClient) handler.installationsClient).getId();
                    SuccessListenerGroup listener = new SuccessListenerGroup(handler, message, errorReason, 7);
                    idTask.addOnSuccessListener(handler.executor, listener);
                }
                Iterator iterator = handler.listenerRegistry.errorListeners.values().iterator();
                if (iterator.hasNext()) {
                    HashUtils.verify(iterator.next());
                    throw null;
                }
                return;
            }
            default: {
                RateLimiterStore store = (RateLimiterStore) first;
                RateLimitState limits = (RateLimitState) second;
                // Wraps the new limits in MaybeValue.just, so later reads of the store get this
                // state from its cache.
                store.cachedLimits = MaybeValue.just(limits);
                return;
            }
        }
    }

    @Override
    public Object then(Task task) {
        Object holder = this.primary;
        String jobId = (String) this.secondary;
        synchronized ((RequestTracker) holder) {
            ((RequestTracker) holder).pendingRequests.remove(jobId);
            return task;
        }
    }
}
