/*
 * Immutable cup and coin amounts; LeagueInfo uses it as losePenalty.
 */
package com.renvotra.connectfourgame.model

data class Penalty(
    val cup: Int,
    val coin: Int
)
