/*
 * Icon record with defaults for every field; owned starts false.
 */
package com.renvotra.connectfourgame.model

data class Icon(
    var id: Int = 0,
    var url: String = "",
    var price: Int = 0,
    var owned: Boolean = false
)
