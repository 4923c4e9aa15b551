/*
 * Holds one player's profile as a mutable data class. Every property has a default, so an instance
 * can be built with no arguments.
 */
package com.renvotra.connectfourgame.model

/**
 * iconId defaults to the first entry of listOfIcons. Strings start empty, and the date and counter
 * start at zero. Nothing here keeps usernameLowerCase in step with username.
 */
data class PlayerDetails(
    var username: String = "",
    var usernameLowerCase: String = "",
    var email: String = "",
    var iconId : String = "https://game.example/images/avatar/001f.png",
    var listOfIcons : MutableList<String> = mutableListOf(
        "https://game.example/images/avatar/001f.png",
        "https://game.example/images/avatar/002f.png",
        "https://game.example/images/avatar/003f.png",
        "https://game.example/images/avatar/004f.png",
        "https://game.example/images/avatar/005f.png",
        "https://game.example/images/avatar/006f.png",
    ),
    var joiningDate: Long = 0L,
    var country: String = "",
    var countryCode: String = "",
    var language: String = "",
    var numOfUpdatedUsername: Long = 0L,
    var tokenId: String = "",
    var profileStatus: String = "",
)
