package app.fragment.handlers

import ab.QueryParams
import com.renvotra.connectfourgame.fragment.ShoppingFragment
import ads.PurchaseUpdateListener
import kotlinx.coroutines.delay
import x3.PurchaseQuery

suspend fun delayedInAppQuery(fragment: ShoppingFragment){
    // Waits two seconds before querying in-app purchases; does nothing if the billing manager is
    // still null afterwards.
    delay(2000L)
    fragment.billingManager?.let {
        val builder = QueryParams()
        builder.productType = "inapp"
        val queryPurchaseParams = PurchaseQuery(builder)
        it.billingClient.queryPurchases(queryPurchaseParams, PurchaseUpdateListener(it))
    }
}
