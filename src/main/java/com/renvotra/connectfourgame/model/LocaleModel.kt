/*
 * Pairs country and language names with codes; all four required.
 */
package com.renvotra.connectfourgame.model

data class LocaleModel(
    val country: String,
    val countryCode: String,
    val languageCode: String,
    val language: String
)
