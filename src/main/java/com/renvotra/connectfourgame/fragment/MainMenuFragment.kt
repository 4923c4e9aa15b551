/*
 * Builds the main menu screen. onCreateView inflates the binding, creates the sound player, dialog
 * factory and loading dialog, gets the database instance, stores the activity's private shared
 * preferences in DynamiteUtils and observes the shared InviteViewModel's two LiveData streams.
 * onViewCreated gives each menu view a handler object that holds this fragment, then starts three
 * star animations. The ad manager is built lazily and asked for a rewarded ad on every resume.
 * onDestroyView drops the binding, releases sounds and clears both ads, and showMessage shows
 * either a warning or a success snackbar.
 */
package com.renvotra.connectfourgame.fragment

import android.app.AlertDialog
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.renvotra.connectfourgame.model.PlayerModel
import ads.SoundPlayer
import ads.showSuccessSnackbar
import ads.showWarningSnackbar
import app.binding.MainMenuBinding
import app.dialogs.DialogFactory
import app.fragment.handlers.MainMenuCallback
import app.fragment.handlers.MainMenuClickListener
import app.fragment.handlers.MainMenuDialogClickListener
import app.fragment.handlers.MainMenuLambda
import ads.AdManager
import firebase.database.DatabaseReference
import dynamite.DynamiteUtils
import app.state2.InviteViewModel
import firebase.database.FirebaseDatabase

class MainMenuFragment : Fragment() {
	/**
	 * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and sees
	 * null, not a stale view, outside that span.
	 */
	@JvmField var binding: MainMenuBinding? = null
	
	@JvmField var sessionManager: FirebaseDatabase? = null
	@JvmField var analytics: DatabaseReference? = null
	@JvmField var player: PlayerModel = PlayerModel()
	@JvmField var alertDialogHelper: DialogFactory? = null
	@JvmField var loadingDialog: AlertDialog? = null
	/**
	 * Assigned in onCreateView; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var soundEffect: SoundPlayer
	/**
	 * Scoped to the activity, so fragments of the same activity share one InviteViewModel; callers
	 * read it through value.
	 */
	@JvmField val viewModel: Lazy<InviteViewModel> = activityViewModels()
	/**
	 * Built on first access by calling a MainMenuCallback given this fragment and 0, cast to a
	 * function returning AdManager.
	 */
	val rewardController: AdManager by lazy(
		initializer = MainMenuCallback(
			this@MainMenuFragment, 0
		) as () -> AdManager
	)
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		
		binding = MainMenuBinding.inflate(inflater, container, false)
		soundEffect = SoundPlayer(requireContext())
		alertDialogHelper = DialogFactory(requireContext())
		loadingDialog = alertDialogHelper?.createLoadingDialog(inflater)
		sessionManager = FirebaseDatabase.getInstance()
		val activity = requireActivity()
		DynamiteUtils.preferences = activity.getSharedPreferences(
			activity.packageName, android.content.Context.MODE_PRIVATE
		)
		// Bound to viewLifecycleOwner, so these observers stop with the view and are not stacked
		// again when the view is recreated.
		viewModel.value.inviteLiveData.observe(
			viewLifecycleOwner, MainMenuLambda(this@MainMenuFragment, 2)
		)
		viewModel.value.statusLiveData.observe(
			viewLifecycleOwner, MainMenuLambda(this, 3)
		)
		return binding?.root
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
		soundEffect.releaseSounds()
		// Only the ad references are cleared; the lazy AdManager stays with this fragment instance
		// across view recreation.
		rewardController.interstitialAd = null
		rewardController.rewardedAd = null
	}
	
	override fun onResume() {
		super.onResume()
		// Runs on every resume, so a rewarded ad is requested again each time the screen returns
		// to the front.
		rewardController.loadRewardedAd(
			MainMenuCallback(this, 7)
		)
	}
	
	override fun onViewCreated(
		view: View, savedInstanceState: Bundle?,
	) {
		
		val inflater = layoutInflater
		binding?.imgProfile?.setOnClickListener(
			MainMenuClickListener(
				this@MainMenuFragment, 0
			)
		)
		binding?.localPlay?.setOnClickListener(
			MainMenuDialogClickListener(
				this@MainMenuFragment, inflater, 0
			)
		)
		binding?.txtPlay?.setOnClickListener(
			MainMenuClickListener(
				this@MainMenuFragment, 1
			)
		)
		binding?.friendPlay?.setOnClickListener(
			MainMenuDialogClickListener(
				this@MainMenuFragment, inflater, 1
			)
		)
		binding?.imgLeague?.setOnClickListener(
			MainMenuClickListener(
				this@MainMenuFragment, 2
			)
		)
		binding?.txtCup?.setOnClickListener(
			MainMenuClickListener(
				this@MainMenuFragment, 3
			)
		)
		binding?.txtCoins?.setOnClickListener(
			MainMenuClickListener(
				this@MainMenuFragment, 4
			)
		)
		binding?.imgShowReward?.setOnClickListener(
			MainMenuClickListener(
				this@MainMenuFragment, 5
			)
		)
		// These casts throw if binding is null or if a star image's drawable is not an
		// AnimatedVectorDrawable.
		val imgEggFred = binding?.imgStarOne?.drawable as AnimatedVectorDrawable
		val imgFredAnimation = binding?.imgStarTwo?.drawable as AnimatedVectorDrawable
		val imgWormAnimation = binding?.imgStarThree?.drawable as AnimatedVectorDrawable
		imgEggFred.start()
		imgFredAnimation.start()
		imgWormAnimation.start()
	}
	
	
	// Navigates only when the current destination knows the action; returns null otherwise
	fun navigateTo(directions: NavDirections): Unit? {
		val navController = findNavController()
		return navController.currentDestination?.getAction(
			directions.actionId
		)?.let {
			navController.navigate(directions)
		}
	}
	
	
	companion object {
		const val initialCount = 0
		@JvmStatic
		fun showMessage(
			fragment: MainMenuFragment, isWarning: Boolean, message: String,
		) {
			// Skips the snackbar when the fragment is not attached, where requireView would throw.
			if (fragment.isAdded) {
				if (isWarning) showWarningSnackbar(
					fragment.requireView(), fragment.layoutInflater, message
				)
				else showSuccessSnackbar(
					fragment.requireView(), fragment.layoutInflater, message
				)
			}
		}
	}
	
}
