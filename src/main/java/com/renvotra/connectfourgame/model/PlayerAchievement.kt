/*
 * Stores one achieved/claimed flag pair for each of seventeen achievements, and every field
 * defaults to a fresh pair with both flags false. The fields are var but the pairs are immutable,
 * so recording progress means assigning a new pair, for example one made with copy(achieved =
 * true), rather than editing the old one.
 */
package com.renvotra.connectfourgame.model

/**
 * Because every parameter has a default, a no-argument constructor exists. As a data class, equals
 * and hashCode compare all seventeen fields.
 */
data class PlayerAchievement (
    var fiveWinInRow: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var tenWinInRow: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var fiftyWin: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var hundredWin: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var threeHundredWin: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var fiveHundredWin: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var thousandWin: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var threeThousandWin: PlayerAchievementClaimed = PlayerAchievementClaimed(),

    var cupFifty: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var cupHundreds: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var cupTwoHundreds: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var cupThreeHundreds: PlayerAchievementClaimed = PlayerAchievementClaimed(),

    var playedHundreds: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var playedFiveHundreds: PlayerAchievementClaimed = PlayerAchievementClaimed(),

    var playedThousand: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var playedThreeThousand: PlayerAchievementClaimed = PlayerAchievementClaimed(),
    var playedFiveThousand: PlayerAchievementClaimed = PlayerAchievementClaimed(),
)
