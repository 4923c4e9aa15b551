/*
 * After a two-second suspend, asks the billing client for the user's in-app purchases and hands
 * the results to a PurchaseUpdateListener built on the manager; a null billing manager skips the
 * query.
 */
package app.fragment.handlers

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.renvotra.connectfourgame.fragment.ShoppingFragment
import ads.PurchaseUpdateListener
import kotlinx.coroutines.delay

suspend fun delayedInAppQuery(fragment: ShoppingFragment){
    delay(2000L)
    fragment.billingManager?.let {
        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        it.billingClient.queryPurchasesAsync(queryPurchaseParams, PurchaseUpdateListener(it))
    }
}
