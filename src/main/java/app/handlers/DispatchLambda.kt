/*
 * A single callable class routes one argument to one of several unrelated callbacks, chosen by the
 * integer branch given at construction, with target and extra holding the objects each case needs.
 * The cases cover navigation options, completing a future from a Deferred, reacting to player
 * snapshots in MainActivity, splash readiness, and profile, friends list, game timer and icon shop
 * updates. Branches 1 and 8, and any branch value without its own case, forward to onCancellation,
 * which switches on the same branch to complete a Completer, drop a delayed Runnable or unlock a
 * Mutex. target and extra are cast only when invoked, so a wrong pairing fails there with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.handlers

import app.billing.api.NoOpAction
import app.compat.CompatUtils
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import firebase.database.DatabaseReference
import firebase.database.ServerValues
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.activity.MainActivity
import com.renvotra.connectfourgame.activity.SplashActivity
import com.renvotra.connectfourgame.fragment.UsersProfileFragment
import com.renvotra.connectfourgame.fragment.friends.FriendsFragment
import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment
import com.renvotra.connectfourgame.fragment.icon.IconShoppingFragment
import com.renvotra.connectfourgame.model.Friend
import com.renvotra.connectfourgame.model.Icon
import com.renvotra.connectfourgame.model.PlayerModel
import dynamite.DynamiteUtils
import ads.MultiCallback
import ads.RewardClaimListener
import ads.showErrorSnackbar
import ads.showLampSnackbar
import ads.showSuccessSnackbar
import app.billing.api.MainActivityDialogAction
import app.billing.api.MainActivityTimestampAction
import app.datastore.ShoppingClickAction
import app.dialogs.DialogFactory
import app.ui.ActionBlock
import invitation.InvitationDialogFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import purchase.IconPurchaseAction
import repository.CoinRepository
import tracking.AchievementTracker
import java.util.concurrent.CancellationException

/**
 * The meaning of target and extra depends on branch; for example, branch 2 expects a MainActivity
 * and an AchievementTracker, while branch 1 expects a Completer and a Deferred.
 */
class DispatchLambda(
    val branch: Int,
    val target: Any?,
    val extra: Any?
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * Every case returns Unit, so the result only satisfies the Any return type.
     */
    override fun invoke(o: Any?): Any {
        when (branch) {
            0 -> {
                val builder = o as NavOptionsBuilder
                // Setting both enter and exit to 0 turns off the transition animations for this
                // navigation.
                builder.anim { enter = 0; exit = 0 }
                val destination = target as NavDestination?
                if (destination is NavGraph) {
                    val hierarchy =
                        generateSequence<NavDestination>(destination) { it.parent }
                    val navController = extra as NavController
                    // Pop up to the start destination unless the current destination's parent is part of this hierarchy
                    if (hierarchy.none { it == navController.currentDestination?.parent }) {
                        // findStartDestination follows start destinations through nested graphs;
                        // saveState keeps the state of the popped entries so they can be restored
                        // later.
                        val startDestinationId = navController.graph.findStartDestination().id
                        builder.popUpTo(startDestinationId) { saveState = true }
                    }
                }
                return Unit
            }

            1 -> {
                // Branch 1 passes the Throwable, or null on normal completion, on to the Completer
                // handling in onCancellation.
                onCancellation(o as Throwable?)
                return Unit
            }

            2 -> {
                // Branch 2 handles a player snapshot; a null model skips everything up to the
                // country step, but the country and invitation steps still run against the player
                // the activity already holds.
                val model = o as PlayerModel?
                val activity = target as MainActivity

                if (model != null) {
                    val tracker = extra as AchievementTracker
                    // The database reference is re-pointed only when the user id changes, so
                    // repeated snapshots for the same user keep the existing reference.
                    if (activity.player.userId != model.userId) {
                        activity.databaseReference =
                            activity.database.getReference("Players").child(model.userId)
                    }
                    activity.player = model

                    // Null friends count as 0; for example, two friends with unseen messages plus
                    // one received request give a badge of 3, while a total of 0 removes the
                    // badge.
                    val unseenMessages = model.friends?.count { !it.massageSeen } ?: 0
                    val requests = model.friendRequestReceived

                    val count = unseenMessages + (requests?.size ?: 0)
                    if (count > 0) {
                        activity.binding.bottomNavigation.getOrCreateBadge(R.id.friendsViewPageFragment)
                            .apply {
                                number = count
                            }
                    } else {
                        val bottomNavigationView = activity.binding.bottomNavigation
                        bottomNavigationView.removeBadge(R.id.friendsViewPageFragment)
                    }

                    // The settings badge is created without a number, unlike the friends badge.
                    if (activity.updateAvailable) {
                        activity.binding.bottomNavigation.getOrCreateBadge(R.id.settingFragment)
                    } else {
                        val bottomNavigationView = activity.binding.bottomNavigation
                        bottomNavigationView.removeBadge(R.id.settingFragment)
                    }

                    val achievement =
                        CompatUtils.buildAchievements(tracker.context, model)
                    for (newAchievement in achievement) {
                        // Only achievements whose progress has reached maxProgress are written,
                        // and they are written again on each snapshot, which sets the same true
                        // value.
                        if (newAchievement.progress >= newAchievement.maxProgress) {
                            val saveAchievementOnline = CoinRepository()

                            val achieved = model.userId
                            val displayName = newAchievement.name
                            (saveAchievementOnline.reference as DatabaseReference).child(achieved)
                                .child("playerAchievement").child(
                                    displayName
                                )
                                .child("achieved").setValue(true)
                                .addOnCompleteListener(MultiCallback(0))
                        }
                    }

                    // isPaused acts as a guard: the reward check runs while it is false and then
                    // sets it, so later snapshots skip this block until something clears the flag.
                    if (!activity.isPaused) {
                        activity.isPaused = true
                        // 1000 * 60 * 60 * 12 is 43,200,000, which is twelve hours in
                        // milliseconds, and it fits in an Int.
                        val nextClaimTime = activity.player.playerRewards.lastClaimDate + 1000 * 60 * 60 * 12

                        val repository = CoinRepository()
                        val player = activity.player
                        val dialogAction = MainActivityDialogAction(activity, 1)

                        val timestampAction = MainActivityTimestampAction(activity, nextClaimTime)
                        val userId = player.userId
                        val lastClaimDate = player.playerRewards.lastClaimDate
                        val coin = player.playerPoint.coin
                        val token = player.playerDetails.tokenId
                        // An empty user id skips the reward write and its listener altogether.
                        if (userId.isNotEmpty()) {
                            val rewardsReference =
                                (repository.reference as DatabaseReference).child(userId).child("playerRewards")
                            // lastActiveTime is written first, and RewardClaimListener runs only
                            // when that write completes, with the values read above plus both
                            // actions.
                            rewardsReference.child("lastActiveTime").setValue(
                                ServerValues.serverValues
                            ).addOnCompleteListener(
                                RewardClaimListener(
                                    rewardsReference,
                                    repository,
                                    userId, token, lastClaimDate, coin, player, timestampAction, dialogAction
                                )
                            )
                        }
                    }

                    // isActive prevents the access limited dialog from stacking on repeated
                    // snapshots. The stored preference is 2 for full access limitation, 1 for chat
                    // only, 0 for none; when the dialog already showed, it stays 2 while the
                    // full access limitation lasts.
                    if (model.limitation.accessLimitation && !activity.isActive) {
                        activity.isActive = true
                        // The block stores the preference and then returns the new dialog, which
                        // is shown at once.
                        let {
                            DynamiteUtils.putPreference(2, "accessLimitation")
                            DialogFactory(activity).createAccessLimitedDialog(
                                activity.layoutInflater, false
                            )
                        }.show()

                    } else if (model.limitation.accessLimitation) {
                        DynamiteUtils.putPreference(2, "accessLimitation")
                    } else if (model.limitation.chatLimitation) {
                        DynamiteUtils.putPreference(1, "accessLimitation")
                    } else DynamiteUtils.putPreference(0, "accessLimitation")
                }

                // This and the steps below run whether or not the snapshot model was null.
                val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE)
                        as TelephonyManager
                val countryCodeVariable = telephonyManager.networkCountryIso

                // The country is written only while the stored one is empty, and only when a user
                // id exists.
                if (activity.player.userAnalytics.country.isEmpty()) {
                    val saveCountryOnline = CoinRepository()
                    val userId = activity.player.userId
                    if (userId.isNotEmpty()) (saveCountryOnline.reference as DatabaseReference).child(userId)
                        .child("userAnalytics").child("country").setValue(countryCodeVariable)
                }

                // The preference defaults to true, so invitations are on until it is stored as
                // false.
                val isInvitationOn = DynamiteUtils.getPreference(true, "isInvitationOn") as Boolean
                // A null inviting room becomes an empty string, which fails the "board" check, so
                // no invitation is shown.
                val selectedPlayer = activity.player.invitingRoom ?: ""
                // isActive is shared with the access limited dialog, so an invitation is not
                // opened while that dialog is up, and it is also blocked while loading or when the
                // view model disallows invites.
                val invitingMode = if (
                    activity.player.userId.isNotEmpty() && !activity.isLoading
                    && activity.viewModel.canInvite && isInvitationOn
                    && selectedPlayer.startsWith("board") && !activity.isActive
                ) {
                    activity.isActive = true
                    val friendsList = activity.player.friends
                    // The inviting room is "board" followed by the inviting friend's uid
                    val friendUid = if (selectedPlayer.startsWith("board")) {
                        // 5 is the length of "board"; for example, "boardabc123" gives the uid
                        // "abc123".
                        val startIndex = 5
                        selectedPlayer.substring(startIndex)
                    } else selectedPlayer

                    // An invitation from someone not in the friends list yields null and no
                    // dialog, and isActive is cleared again.
                    friendsList?.find { it.uid == friendUid }.also { if (it == null) activity.isActive = false }
                } else null

                // A non-null value here is the friend found in the friends list for the inviting
                // uid.
                if (invitingMode != null) {
                    let {
                        val invitationMode = invitingMode.username
                        val inviteePhoto = invitingMode.iconId

                        // The dialog receives the friend's username and icon id under the keys
                        // "Username" and "UserIcon".
                        InvitationDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString("Username", invitationMode)
                                putString("UserIcon", inviteePhoto)
                            }
                        }
                    }.let { dialog ->
                        dialog.show(
                            activity.supportFragmentManager, dialog.tag
                        )
                        // The accept action gets the full room string, "board" prefix included,
                        // and both callbacks are set right after show is called.
                        dialog.onInviteAccepted = ActionBlock(1, activity, selectedPlayer)
                        dialog.onInviteDeclined = MainActivityDialogAction(activity, 2)

                    }
                }
                return Unit
            }

            3 -> {
                // Branch 3 reacts to a splash readiness flag: false shows the waiting dialog, true
                // dismisses it and starts the app status check.
                val isReady = o as Boolean
                val dialog = target as AlertDialog
                if (isReady) {
                    dialog.dismiss()
                    val activity = extra as SplashActivity
                    val viewModel = activity.getViewModel()
                    val scope = viewModel.viewModelScope
                    // getLongVersionCode packs versionCodeMajor into the upper 32 bits, so toInt
                    // keeps only the lower versionCode part.
                    val appVersion = PackageInfoCompat.getLongVersionCode(
                        activity.packageManager.getPackageInfo(activity.packageName, 0)).toInt()
                    // The status check runs on the IO dispatcher inside the view model's scope, so
                    // it stops when the view model is cleared.
                    scope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) { viewModel.checkAppStatus(appVersion) }
                } else {
                    dialog.show()
                }

                return Unit
            }

            4 -> {
                // Branch 4 dismisses any progress dialog, binds the view with the received string,
                // then reloads the profile of profileUserId.
                val value = o as String
                val fragment = target as UsersProfileFragment

                fragment.progressDialog?.dismiss()
                val view = extra as View
                fragment.bindView(view, value)
                fragment.refreshProfile(fragment.profileUserId)
                return Unit
            }

            5 -> {
                // Branch 5 replaces the adapter's whole list with the new one and redraws all
                // rows; with no adapter, the list is not applied, but the snackbar step still
                // runs.
                val friends = o as List<Friend>
                val fragment = target as FriendsFragment

                fragment.friendsAdapter?.let {
                    it.friends.clear()
                    it.friends.addAll(friends)
                    it.notifyDataSetChanged()
                }

                // The snackbar is shown only while the fragment is added and its view exists.
                if (fragment.isAdded && fragment.view != null) {
                    val view = fragment.requireView()
                    // extra is the removed friend, whose username fills the success message.
                    val st = fragment.getString(R.string.placeholder_successfully_removed, (extra as Friend).username)
                    showSuccessSnackbar(view, fragment.layoutInflater, st)
                }

                return Unit
            }

            6 -> {
                // Branch 6 handles one game timer tick, and nothing happens once the fragment is
                // no longer added.
                val tick = o as Int?
                val fragment = target as OnlinePlayerFragment
                if (fragment.isAdded) {
                    // At tick 280, the wait snackbar appears only when it is the other player's
                    // turn and the local player has not left.
                    if (tick != null && (tick == 280 && fragment.currentTurn != fragment.localPlayer && !fragment.isLocalLeft)) {
                        val layout = extra as ConstraintLayout
                        showLampSnackbar(
                            layout, fragment.layoutInflater,
                            fragment.getString(R.string.please_wait_another_15_seconds),
                            fragment.getString(R.string.dismiss))
                    }

                    // Both progress bars get the same value, the tick minus 300.
                    fragment.binding!!.localTimerProgress.progress = tick!! - 300
                    fragment.binding!!.remoteTimerProgress.progress = tick - 300

                    // At tick 150, a heartbeat server value is written when both timers run;
                    // otherwise handleDraw(true) is called.
                    if (tick == 150) {
                        if (fragment.isLocalTimerRunning && fragment.isRemoteTimerRunning) {
                            fragment.gameReference?.child("heartBeat")?.setValue(ServerValues.serverValues)
                        } else fragment.handleDraw(true)
                    }
                }

                return Unit
            }

            7 -> {
                // Branch 7 handles an icon tap in the shop, and extra is passed unchanged to the
                // purchase action.
                val icon = o as Icon
                val fragment = target as IconShoppingFragment

                // Only a price above the coin balance counts as insufficient; for example, a price
                // of 100 with 100 coins still opens the purchase dialog.
                val insufficientCoins = icon.price > fragment.playerModel.playerPoint.coin

                if (insufficientCoins) showErrorSnackbar(
                    fragment.requireView(),
                    fragment.layoutInflater,
                    fragment.getString(R.string.insufficient_coins),
                    fragment.getString(R.string.add_coins),
                    0,
                    ShoppingClickAction(fragment, 9)
                ) else let {
                    val context = fragment.requireContext()
                    val binding = DialogFactory(context)
                    val inflater = fragment.layoutInflater
                    // The dialog is given NoOpAction and an IconPurchaseAction built with code 3
                    // for the chosen icon.
                    binding.createIconPurchaseDialog(inflater, icon, NoOpAction.INSTANCE,
                        IconPurchaseAction(fragment, icon, extra, 3),
                    ).show()

                }

                return Unit
            }

            8 -> {
                // Branch 8 forwards to onCancellation to remove the pending delayed callback.
                onCancellation(o as Throwable?)
                return Unit
            }

            else -> {
                onCancellation(o as Throwable?)
                return Unit
            }
        }
    }

    /**
     * The branch value here is the same one invoke used, so only branch 1, branch 8 and branches
     * without their own case in invoke reach this method.
     */
    fun onCancellation(cause: Throwable?) {
        // The fallback unlocks the Mutex held in target with extra as the owner; Mutex.unlock
        // throws IllegalStateException if it is not locked or is locked by a different owner.
        when (branch) {
            1 -> {
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                if (cause != null) {
                    // On the JVM, coroutine cancellation uses
                    // java.util.concurrent.CancellationException, so a cancelled Deferred cancels
                    // the future instead of failing it.
                    if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                } else {
                    // A null cause means the Deferred finished normally, so getCompleted returns
                    // its result without suspending.
                    completer.set((extra as Deferred<*>).getCompleted())
                }
            }

            // The private handler field of HandlerContext is read by reflection so the Runnable in
            // extra can be removed from that Handler, which stops the delayed callback from
            // running after cancellation.
            8 -> {
                // Drops the pending delayed callback
                (HandlerContext::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(target) as android.os.Handler).removeCallbacks(extra as Runnable)
            }

            else -> {
                (target as Mutex).unlock(extra)
            }
        }
    }
}
