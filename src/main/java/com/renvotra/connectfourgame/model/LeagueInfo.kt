/*
 * Ties a league's cup range to its reward and penalty.
 */
package com.renvotra.connectfourgame.model

data class LeagueInfo(
    val leagueId: Int,
    val name: String,
    val cupRange: IntRange,
    val winReward: Reward,
    val losePenalty: Penalty,
    val icon: Int
)
