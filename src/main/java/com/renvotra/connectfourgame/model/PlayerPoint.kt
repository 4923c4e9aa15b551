/*
 * Holds a player's mutable counters, with league starting at 1 and every other number at zero.
 */
package com.renvotra.connectfourgame.model

data class PlayerPoint(
    var league : Int = 1,
    var cup : Int = 0,
    var coin: Int = 0,
    var winNumber: Int = 0,
    var loseNumber: Int = 0,
    var drawNumber: Int = 0,
    var abandonNumber: Int = 0,
    var winInRow: Int = 0,
    var numberOfPlayed: Int = 0,
    var star: Star =
        Star()
)
