/*
 * Builds the shop screen: inflation finds the watch-ads button, two horizontal scroll rows and
 * seven purchase items and wraps them in CoinPurchaseViews, held in binding until onDestroyView
 * clears it. onCreateView also takes the billing connector from MainActivity, keeps playerModel in
 * step with the activity-scoped login state, loads a rewarded ad, launches product-detail loading
 * and posts a ScrollRunnable 500 ms later. onViewCreated runs after onCreateView, so binding is
 * already set when it wires each item's store purchase and coin purchase. Watching an ad needs a
 * non-empty userId; otherwise a snackbar offers sign-in.
 */
package com.renvotra.connectfourgame.fragment

import ads.AdManager
import ads.BillingManager
import ads.showErrorSnackbar
import ads.showSuccessSnackbar
import ads.showWarningSnackbar
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.fragment.handlers.delayedInAppQuery
import app.fragment.handlers.updateProductDetails
import app.fragment.handlers.checkUserPurchase
import app.fragment.handlers.ShoppingAction
import app.ui.ActionBlock
import app.fragment.handlers.ShoppingResultHandler
import app.fragment.handlers.TouchHandler
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.activity.MainActivity
import com.renvotra.connectfourgame.model.PlayerModel
import com.renvotra.connectfourgame.view.CoinPurchaseView
import kotlinx.coroutines.launch
import scroll.ScrollRunnable
import store.Product
import app.state2.InviteViewModel
import wb.CoinPurchaseViews

class ShoppingFragment: Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?. so calls outside
     * that window do nothing.
     */
    var binding: CoinPurchaseViews? = null
    var billingManager:BillingManager?=null
    @JvmField var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set in onCreateView and read in onDestroyView, so onDestroyView depends on onCreateView
     * having run first.
     */
    lateinit var runnable: Runnable
    /**
     * Lazy because requireActivity throws before the fragment is attached; the first use is in
     * onCreateView, when an activity exists.
     */
    private val adManager by lazy { AdManager(requireActivity()) }
    /**
     * Replaced on each loginState emission; an empty userId is treated as not logged in.
     */
    @JvmField var playerModel = PlayerModel()

    override fun onCreateView( inflater:  LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_shopping, container, false)
        // Reports the missing view by its resource name, so a layout without one of these ids
        // fails here instead of leaving a null field in binding.
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val btnWatchAds = view.findViewById<CoinPurchaseView>(R.id.btnWatchAds) ?: throw missingView(R.id.btnWatchAds)
        val coinScrollView = view.findViewById<HorizontalScrollView>(R.id.coinScrollView) ?: throw missingView(R.id.coinScrollView)
        val packageScrollView = view.findViewById<HorizontalScrollView>(R.id.packageScrollView) ?: throw missingView(R.id.packageScrollView)
        val item1 = view.findViewById<CoinPurchaseView>(R.id.purchaseItem1) ?: throw missingView(R.id.purchaseItem1)
        val item2 = view.findViewById<CoinPurchaseView>(R.id.purchaseItem2) ?: throw missingView(R.id.purchaseItem2)
        val item3 = view.findViewById<CoinPurchaseView>(R.id.purchaseItem3) ?: throw missingView(R.id.purchaseItem3)
        val item4 = view.findViewById<CoinPurchaseView>(R.id.purchaseItem4) ?: throw missingView(R.id.purchaseItem4)
        val item5 = view.findViewById<CoinPurchaseView>(R.id.purchaseItem5) ?: throw missingView(R.id.purchaseItem5)
        val item6 = view.findViewById<CoinPurchaseView>(R.id.purchaseItem6) ?: throw missingView(R.id.purchaseItem6)
        val item7 = view.findViewById<CoinPurchaseView>(R.id.purchaseItem7) ?: throw missingView(R.id.purchaseItem7)
        // The cast throws ClassCastException unless the layout root is a LinearLayout.
        binding =  CoinPurchaseViews(view as LinearLayout,btnWatchAds, coinScrollView, packageScrollView, item1, item2, item3, item4, item5, item6, item7)
        // Assumes the host activity is MainActivity; any other host throws ClassCastException.
        billingManager= (activity as MainActivity).billingConnector
        val inviteViewModel: InviteViewModel by activityViewModels()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        inviteViewModel.loginState.observe(viewLifecycleOwner) { playerModel = it }
        adManager.loadRewardedAd { }
        binding?.btnWatchAds?.bindItem(getString(R.string.watch_ads),getString(R.string.free), "")
        // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment, not with
        // its view.
        lifecycleScope.launch {
            updateProductDetails(this@ShoppingFragment)
        }
        handler = Handler(Looper.getMainLooper())
        runnable = ScrollRunnable(binding?.coinScrollView, binding?.packageScrollView)
        // The matching removeCallbacks in onDestroyView keeps this runnable from firing after the
        // view is gone.
        handler.postDelayed(runnable, 500)
        // The second argument tells the rows apart: 0 for the coin row, 1 for the package row.
        binding?.coinScrollView?.setOnTouchListener(TouchHandler(this, 0))
        binding?.packageScrollView?.setOnTouchListener(TouchHandler(this, 1))
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(runnable)
        binding=null
    }
    override fun onResume() {
        super.onResume()

        // The catch only covers launching; an exception thrown inside the coroutine is not caught
        // here. Each resume launches a new query.
        try {
            lifecycleScope.launch {
                delayedInAppQuery(this@ShoppingFragment)
            }
        }catch(_:Exception){ }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both the plain click and the purchase click lead to the same ad flow.
        binding?.btnWatchAds?.setOnClickListener { syncPlayerData() }
        binding?.btnWatchAds?.setOnPurchaseClickList { syncPlayerData() }
        // Coin bundles pass null as the third argument; the three packs pass 0, 1 and 2.
        setupPurchaseItem(binding?.purchaseItem1,Product.COIN_100, null)
        setupPurchaseItem(binding?.purchaseItem2,Product.COIN_1000, null)
        setupPurchaseItem(binding?.purchaseItem3,Product.COIN_5000, null)
        setupPurchaseItem(binding?.purchaseItem4,Product.COIN_20000, null)
        setupPurchaseItem(binding?.purchaseItem5,Product.BRONZE_PACK, 0)
        setupPurchaseItem(binding?.purchaseItem6,Product.SILVER_PACK, 1)
        setupPurchaseItem(binding?.purchaseItem7,Product.GOLD_PACK, 2)
    }

    private fun setupPurchaseItem(item: CoinPurchaseView?, product: Product, packOrReduction: Int?) {
        // Each tap launches a new coroutine for the store purchase of this product.
        item?.setOnPurchaseClickList { lifecycleScope.launch { checkUserPurchase(this@ShoppingFragment, product) } }
        item?.setOnPurchaseByCoinClickList { ActionBlock(3, this, product).invoke() }
    }

    fun syncPlayerData() {
        // An empty userId shows the sign-in prompt; otherwise the rewarded ad is shown for that
        // user with result code 1.
        if (playerModel.userId.isEmpty()) { showLoginRequired() } else {
            adManager.showRewardedAd(playerModel.userId, ShoppingResultHandler(this, 1), {}, null, null)
        }
    }
    fun showLoginRequired() {
        if (!isAdded) return // Exit if the fragment is not attached
        // The snackbar's sign-in action runs ShoppingAction with code 4.
        showErrorSnackbar(requireView(),layoutInflater,getString(R.string.logging_in_is_required_to_access),getString(R.string.sign_in)) { ShoppingAction(this, 4).invoke() }
    }

    /** requireView under the shrunk name that ActionBlock calls. */
    fun T(): View = requireView()

    companion object {
        @JvmStatic
        fun showBanner(fragment: ShoppingFragment, isSuccess : Boolean, message:String)=if (fragment.isAdded){
            if (isSuccess){showSuccessSnackbar(fragment.requireView(),fragment.layoutInflater,message)}
            else {showWarningSnackbar(fragment.requireView(),fragment.layoutInflater,message)}} else {Unit}
    }
}
