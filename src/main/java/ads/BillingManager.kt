/*
 * Wraps the Play Billing client for one-time in-app products that are consumed after purchase, so
 * each one can be bought again. Purchases arrive through the update listener set in init or
 * through restorePurchases. Both paths pass every PURCHASED item to consumePurchase, whose outcome
 * goes to a PurchaseHandler built from this manager and the purchase. queryProducts and
 * launchPurchaseFlow fetch product details on the IO dispatcher, and launchPurchaseFlow then opens
 * the purchase screen on the stored activity.
 */
package ads

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import store.Product
import app.billing.api.ViewActivityHolder

/**
 * The context is used only to build the client in init, while the activity is kept for
 * launchBillingFlow.
 */
class BillingManager(
    context: Context,
    private val activity: Activity,
    @JvmField val callback: ViewActivityHolder,
) {

    val billingClient: BillingClient

    init {
        // A result code other than OK or a null purchase list is ignored. Purchases still PENDING
        // are not consumed here, so restorePurchases can consume them once they are PURCHASED.
        val listener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        consumePurchase(purchase)
                    }
                }
            }
        }
        // Pending purchases are enabled for one-time products only
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .build()

        // The client is assigned once, before any method can run, and every method in the class
        // shares it.
        billingClient = BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()
    }

    /**
     * A consumable stays in the owned list until it is consumed, so this query finds any purchased
     * item whose consume failed or never ran and consumes it.
     */
    suspend fun restorePurchases() {
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        val result = billingClient.queryPurchasesAsync(queryParams)

        for (purchase in result.purchasesList) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                consumePurchase(purchase)
            }
        }
    }

    /**
     * Only the purchase token is sent, and consuming it lets the same product be bought again.
     */
    fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // A consumed purchase is delivered by PurchaseHandler; a failed consume is retried the next
        // time restorePurchases runs.
        val listener = ConsumeResponseListener(PurchaseHandler(this, purchase)::onConsumeResult)

        billingClient.consumeAsync(params, listener)
    }

    suspend fun queryProducts(): List<ProductDetails> {
        val queryParamsList = mutableListOf<QueryProductDetailsParams.Product>()
        // The fixed catalogue has four coin amounts and three packs, all requested as INAPP
        // products in one query.
        val productIds = listOf(
            "100_coin", "1000_coin", "5000_coin", "20000_coin",
            "bronze_pack", "silver_pack", "gold_pack"
        )

        for (productId in productIds) {
            val params = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            queryParamsList.add(params)
        }

        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(queryParamsList)

        // The query runs on the IO dispatcher, and a null details list becomes an empty list, so
        // callers never receive null.
        return withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryParams.build())
        }.productDetailsList ?: emptyList()
    }

    /**
     * Acknowledging marks the purchase as received while the user keeps owning it, unlike
     * consumePurchase. Its result also goes to a PurchaseHandler.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val listener = AcknowledgePurchaseResponseListener(PurchaseHandler(this, purchase)::onAcknowledgeResult)

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.acknowledgePurchase(params, listener)
    }

    /**
     * The result of the purchase is not returned here; it arrives later in the listener set in
     * init.
     */
    suspend fun launchPurchaseFlow(productId: Product) {
        val queryParamsList = mutableListOf<QueryProductDetailsParams.Product>()
        val queryParams = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId.id)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        queryParamsList.add(queryParams)

        val productQuery = QueryProductDetailsParams.newBuilder().setProductList(queryParamsList)

        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(productQuery.build())
        }
        val productDetailsList = productDetailsResult.productDetailsList

        // With no details for the id, the call ends quietly and no purchase screen is shown.
        if (productDetailsList.isNullOrEmpty()) {
            return
        }

        // The list is non-empty at this point, so productDetails is never null and the flow always
        // gets exactly one product entry.
        val productDetails = productDetailsList.firstOrNull()

        val productDetailsParams = if (productDetails != null) {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        } else {
            null
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOfNotNull(productDetailsParams))
            .build()

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}
