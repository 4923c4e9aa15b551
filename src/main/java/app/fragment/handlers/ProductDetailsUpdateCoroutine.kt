/*
 * Refreshes the shop's coin and pack items by restoring purchases, querying product details, then
 * binding each product's name, formatted price and id into the matching purchase view.
 */
package app.fragment.handlers

import com.renvotra.connectfourgame.fragment.ShoppingFragment
import com.renvotra.connectfourgame.view.CoinPurchaseView

suspend fun updateProductDetails(fragment: ShoppingFragment){
    fragment.billingManager?.restorePurchases()
    val list = fragment.billingManager?.queryProducts()
    if(list!=null) for(details in list) {
        val token = details.oneTimePurchaseOfferDetails?.formattedPrice
        val productId = details.productId
        val name = details.name
        val view: CoinPurchaseView? = fragment.binding?.run {
            when (productId) {
                "100_coin" -> purchaseItem1
                "1000_coin" -> purchaseItem2
                "5000_coin" -> purchaseItem3
                "20000_coin" -> purchaseItem4
                "bronze_pack" -> purchaseItem5
                "silver_pack" -> purchaseItem6
                "gold_pack" -> purchaseItem7
                else -> null
            }
        }
        // A product with no one-time offer price is skipped; an unknown id or a null binding also
        // makes view null, so nothing is bound.
        if (token !=null){
            view?.bindItem(name, token, productId )
        }
    }

}
