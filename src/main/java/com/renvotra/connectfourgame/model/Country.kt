/*
 * One country entry; only the country name and flag must be supplied.
 */
package com.renvotra.connectfourgame.model

data class Country(
    val id: Int = 0,
    val country: String,
    val countryWithFlag: String = "",
    val flag: String,
    val countryCode: String = ""
)
