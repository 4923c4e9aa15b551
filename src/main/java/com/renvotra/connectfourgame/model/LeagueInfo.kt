package com.renvotra.connectfourgame.model

import of.f_2

/**
 * Immutable and without defaults, so every field must be supplied at construction.
 */
data class LeagueInfo(
    val leagueId: Int,
    val name: String,
    val cupRange: f_2,
    val winReward: Reward,
    val losePenalty: Penalty,
    val icon: Int
)
