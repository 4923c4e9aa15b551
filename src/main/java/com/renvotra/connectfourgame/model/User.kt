/*
 * Holds a user's id, names, email, location and premium flag; every property is mutable and
 * defaults to empty or false.
 */
package com.renvotra.connectfourgame.model

data class User(
    var id: String = "",
    var displayName: String = "",
    var firstName: String = "",
    var surname: String = "",
    var emailAddress: String = "",
    var location: String = "",
    var isPremium: Boolean = false
)
