package com.renvotra.connectfourgame.model

/**
 * Immutable ranking record with all fields defaulting to empty or zero; star is a plain Int here.
 */
data class PlayerRank(
    val userId : String = "",
    val username: String = "",
    val usernameLowerCase: String = "",
    val country: String = "",
    val cup: Int = 0,
    val coin: Int = 0,
    val numberOfPlayed: Int = 0,
    val iconId : String = "",
    val star: Int = 0
)
