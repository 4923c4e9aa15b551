/*
 * Gathers one player's full record into a single data class with a default for every property:
 * profile details, social lists, points, rewards, achievements, limits and analytics.
 */
package com.renvotra.connectfourgame.model

/**
 * The five social lists and invitingRoom are nullable but default to empty, so readers must handle
 * both null and empty. limitation is the only read-only property.
 */
data class PlayerModel(
    var userId: String = "",
    var email: String = "",
    var playerDetails: PlayerDetails = PlayerDetails(),
    var friends: List<Friend>? = emptyList(),
    var friendRequestReceived: List<String>? = emptyList(),
    var friendRequestSent: List<String>? = emptyList(),
    var blockedUsers: List<String>? = emptyList(),
    var blockedByUsers: List<String>? = emptyList(),
    var playerPoint: PlayerPoint = PlayerPoint(),
    var playerRewards: PlayerRewards = PlayerRewards(),
    var playerAchievement: PlayerAchievement = PlayerAchievement(),
    var invitingRoom: String? = "",
    var userProStatus: Int = 0,
    val limitation: Limitation = Limitation(),
    var userAnalytics: UserAnalytics = UserAnalytics()
)
