/*
 * Launches the billing manager's purchase flow for a product, or does nothing without a manager.
 */
package app.fragment.handlers

import com.renvotra.connectfourgame.fragment.ShoppingFragment
import store.Product

suspend fun purchaseFlow(fragment: ShoppingFragment, product: Product){
    fragment.billingManager?.apply {
        launchPurchaseFlow(product)
    }
}
