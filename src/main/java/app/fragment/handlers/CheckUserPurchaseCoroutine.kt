/*
 * Starts the purchase flow only when the player has a user id; otherwise it asks the player to log
 * in.
 */
package app.fragment.handlers

import com.renvotra.connectfourgame.fragment.ShoppingFragment
import store.Product

suspend fun checkUserPurchase(fragment: ShoppingFragment, product: Product){
    if (fragment.playerModel.userId.isEmpty()) fragment.showLoginRequired()
    else {
        fragment.billingManager?.apply {
            launchPurchaseFlow(product)
        }
    }
}
