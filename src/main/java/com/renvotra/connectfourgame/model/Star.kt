/*
 * Holds gold, silver, bronze and star counts, each defaulting to zero.
 */
package com.renvotra.connectfourgame.model

data class Star(
    val gold: Int = 0,
    val silver: Int = 0,
    val bronze: Int = 0,
    val star: Int = 0
)
