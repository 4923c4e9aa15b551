/*
 * Immutable flag pair for one achievement; both flags default to false.
 */
package com.renvotra.connectfourgame.model

data class PlayerAchievementClaimed(
    val achieved: Boolean = false,
    val claimed: Boolean = false
)
