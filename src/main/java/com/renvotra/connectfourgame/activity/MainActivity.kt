/*
 * Hosts the app's single activity, which sets up the layout, navigation, billing, connectivity
 * watching, ads and consent, and player loading in onCreate and releases them in onDestroy. Launch
 * extras and preferences are read in onCreate before any observer is attached. Player data flows
 * from the view model's LiveData to a listener, and onResume asks the view model to reload when
 * the signed-in uid differs from the cached player. onStop records a timestamp that onResume uses
 * to restart through the splash screen after a long absence. Many fields are public so helpers
 * constructed with this activity can reach them.
 */
package com.renvotra.connectfourgame.activity

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseAuth
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.databinding.ActivityMainBinding
import com.renvotra.connectfourgame.model.PlayerModel
import com.renvotra.connectfourgame.service.AlarmReceiver
import firebase.database.FirebaseDatabase
import firebase.database.DatabaseReference
import ads.AdManager
import ads.BillingManager
import ads.showLampSnackbar
import ads.showSuccessSnackbar
import app.billing.api.BackPressCallback
import app.billing.api.MainNavigationListener
import app.billing.api.ViewActivityHolder
import app.dialogs.DialogFactory
import app.handlers.DispatchLambda
import dynamite.DynamiteUtils
import helpers.BillingStateListener
import helpers.ReferenceHolder
import ads.SoundPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ConnectionMonitor
import repository.CoinRepository
import app.state2.InviteViewModel
import tracking.AchievementTracker

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    private lateinit var auth: FirebaseAuth
    /**
     * Created in onCreate, then unregistered and set to null in onDestroy.
     */
    private var connectionMonitor: ConnectionMonitor? = null
    private var sessionManager: FirebaseDatabase? = null
    lateinit var database: FirebaseDatabase
    @JvmField var databaseReference: DatabaseReference? = null
    /**
     * Starts as an empty PlayerModel. onResume compares its userId with the signed-in uid, and
     * scheduleReminderAlarm requires that userId to be non-empty.
     */
    @JvmField var player = PlayerModel()
    @JvmField var isActive = false
    var isLoading = false
    var updateAvailable = false
    lateinit var soundEffect: SoundPlayer
    var billingConnector: BillingManager? = null
    var isPaused = false
    @JvmField var gamePlayed = false
    @JvmField var inTrackedDestination = false
    /**
     * The AdManager is built only on the first read of value, not when the activity is
     * constructed.
     */
    @JvmField val adManager: Lazy<AdManager> = lazy { AdManager(this) }
    private val referenceHolder by lazy { ReferenceHolder(this) }
    /**
     * Zero means the activity has not stopped yet, so onResume skips the background-time check on
     * the first resume.
     */
    private var lastStopTime: Long = 0
    @JvmField var skipNextAd = true
    private var isReady = false
    val viewModel: InviteViewModel by viewModels()

    /**
     * Created enabled, registered with the dispatcher in onCreate and removed in onDestroy.
     */
    @JvmField val backPressedCallback: OnBackPressedCallback = BackPressCallback(true)

    @JvmField val trackedDestinations = setOf(
        R.id.inviteGameFragment,
        R.id.onePlayerFragment,
        R.id.onlinePlayerFragment,
        R.id.twoPlayerFragment
    )

    @JvmField val backHandledDestinations = setOf(
        R.id.mainMenuFragment,
        R.id.settingFragment,
        R.id.friendsViewPageFragment,
        R.id.topPlayerFragment,
        R.id.shoppingFragment,
        R.id.signInFragment
    )
    /**
     * Holds the same destinations as backHandledDestinations except signInFragment.
     */
    @JvmField val bottomNavDestinations = setOf(
        R.id.mainMenuFragment,
        R.id.settingFragment,
        R.id.friendsViewPageFragment,
        R.id.topPlayerFragment,
        R.id.shoppingFragment
    )
    /**
     * Returns without scheduling unless three things hold: the notificationAllowed preference
     * (default true) is set, the player has a userId, and on API 33 and above POST_NOTIFICATIONS
     * is granted. Below API 33 no runtime permission is checked.
     */
    fun scheduleReminderAlarm(context: MainActivity, triggerTimeMillis: Long?) {
        val shouldNotify = DynamiteUtils.getPreference(true,
            "notificationAllowed")
                as Boolean && context.player.userId.isNotEmpty() && (Build.VERSION.SDK_INT <
                Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context,
                    Manifest.permission.POST_NOTIFICATIONS)
                ==
                PackageManager.PERMISSION_GRANTED)
        if (!shouldNotify) return
        val reminderIntent = Intent(context,
            AlarmReceiver::class.java)
        // Always uses request code DEFAULT_VALUE with the same receiver intent, so each call
        // matches the same PendingIntent. AlarmManager.set then replaces any alarm already
        // scheduled for it rather than adding a second.
        val pendingIntent = PendingIntent.getBroadcast(context, DEFAULT_VALUE, reminderIntent,
            PendingIntent.FLAG_IMMUTABLE)
        // RTC_WAKEUP treats the trigger as wall-clock milliseconds. With lastClaimDate 1,000,000,
        // the default trigger is 1,000,000 + 43,200,000 = 44,200,000.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Without an explicit time, remind 12 hours after the last reward claim
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTimeMillis ?: (context.player.playerRewards.lastClaimDate + 12 * 60 * 60 * 1000), pendingIntent)
    }
    fun handlePurchases(
        context: MainActivity,
        container: View,
        purchase: Purchase,
        productMessage: String?
    ) {
        // Records one entry per product in the purchase, each with the player's coin count as it
        // stands when this runs. A purchase with a null orderId records nothing, but the snackbar
        // is still shown.
        for (productId in purchase.products) {
            val orderId = purchase.orderId
            orderId?.let {
                CoinRepository().recordPurchase(context.player.userId, it, productId,
                    context.player.playerPoint.coin, true)
            }
        }
        // A null productMessage shows an empty snackbar.
        showSuccessSnackbar(container, context.layoutInflater, productMessage ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val layout = binding.root
        // Missing notice extras are stored in the view model as empty strings.
        val noticeMessage = intent.getStringExtra("noticeMessage")
        val noticeLink = intent.getStringExtra("noticeLink")
        val noticeCtaText = intent.getStringExtra("noticeCtaText")
        viewModel.noticeMessage = noticeMessage ?: ""
        viewModel.noticeLink = noticeLink ?: ""
        viewModel.noticeCtaText = noticeCtaText ?: ""
        setContentView(layout)
        // Runs before the preference read of isUpdateAvailable a few lines below.
        DynamiteUtils.init(this)
        soundEffect = SoundPlayer(this)
        auth = FirebaseAuth.getInstance()
        database = FirebaseDatabase.getInstance()
        connectionMonitor = ConnectionMonitor(applicationContext)
        updateAvailable = DynamiteUtils.getPreference(false, "isUpdateAvailable") as Boolean
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // MobileAds initialization runs on the IO dispatcher, off the main thread. The scope is
        // not bound to the activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivity) {}
        }
        val playerListener = DispatchLambda(2, this, AchievementTracker(this))
        val dialogFactory = DialogFactory(this)
        val loadingDialog = dialogFactory.createLoadingDialog(layoutInflater)
        // The observer is bound to this activity's lifecycle, so playerListener only receives
        // updates while the activity is started.
        viewModel.playerModelLiveData.observe(this) { loaded ->
            playerListener(loaded)
        }
        // The loading dialog shows while the connection is down and goes once it is back.
        connectionMonitor?.status?.observe(this) { connected: Boolean ->
            if (connected) loadingDialog.dismiss() else loadingDialog.show()
        }
        // A delivered purchase comes back through the holder to handlePurchases.
        val helper = BillingManager(this, this, ViewActivityHolder(layout, this))
        billingConnector = helper
        // The connection is asynchronous; its outcome is reported to the BillingStateListener.
        helper.billingClient.startConnection(BillingStateListener())

        // The lookup finds the NavHost inside the content view, so it needs setContentView to have
        // run first.
        navController = Navigation.findNavController(this, R.id.fragmentContainerView)
        binding.bottomNavigation.setupWithNavController(navController)
        // The bottom bar is visible only on its own destinations; game screens and sign-in hide
        // it.
        // The same listener guards sign-in and chat limits and shows an ad after a game.
        navController.addOnDestinationChangedListener(MainNavigationListener(this))

        val consentParams = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // If an update succeeds, the form appears only when consent is required. The failure
        // callback does nothing.
        consentInformation.requestConsentInfoUpdate(this, consentParams, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {}
        }, {})
    }

    override fun onDestroy() {
        super.onDestroy()
        connectionMonitor?.unregister()
        backPressedCallback.remove()
        soundEffect.releaseSounds()
        // Reading referenceHolder here creates it if nothing touched it before, because it is
        // lazy.
        val holder = referenceHolder
        holder.callback = null
        holder.listener = null
        billingConnector?.billingClient?.endConnection()
        connectionMonitor = null
    }

    override fun onResume() {
        super.onResume()
        val firebaseUser = auth.currentUser
        // Loads only when a user is signed in and the uid differs from the cached player. A
        // matching uid gives null and skips the reload.
        val userId = firebaseUser?.uid?.takeIf { it != player.userId }
        if (userId != null) {
            viewModel.loadPlayer(userId)
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app posted, each time the activity resumes.
        notificationManager.cancelAll()
        // Integer division truncates to whole minutes. For example, 3,700,000 ms gives 61 minutes
        // and restarts, while 3,599,999 ms gives 59 and does not; exactly 60 minutes also does
        // not.
        val timeSinceLastStop = (System.currentTimeMillis() - lastStopTime) / 1000 / 60
        // Restart from the splash screen after more than an hour in the background
        if (timeSinceLastStop > 60 && lastStopTime != 0L) {
            viewModel.resetPlayer()

            val restartIntent = Intent(this, SplashActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK empties the task, so back from the splash screen cannot
                // return here. finish() ends this instance as well.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(restartIntent)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set again on every start, including a return from the background.
        skipNextAd = true
    }

    override fun onStop() {
        super.onStop()
        lastStopTime = System.currentTimeMillis()
    }

    /**
     * A null message shows an empty text; the action button opens signInFragment.
     */
    fun showSignInPrompt(message: String?) {
        showLampSnackbar(
            binding.root, layoutInflater, message ?: "", getString(R.string.sign_in),
            onAction = { navController.navigate(R.id.signInFragment) }
        )
    }
    companion object {
        /**
         * Serves as the request code of the reminder PendingIntent.
         */
        const val DEFAULT_VALUE = 0
    }
}
