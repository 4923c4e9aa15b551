package com.renvotra.connectfourgame.model

/**
 * Stores two mutable Long values, both zero until assigned.
 */
data class PlayerRewards(
    var lastActiveTime : Long = 0,
    var lastClaimDate : Long = 0,
)
