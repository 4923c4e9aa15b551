/*
 * Holds one report against a player: the reasons chosen as flags, free-text details, and the ids
 * and emails of reporter and reported.
 */
package com.renvotra.connectfourgame.model

data class ReportUser(
    var date: Any? = null,
    val abuse: Boolean = false,
    val hate: Boolean = false,
    val cheating: Boolean = false,
    val other: Boolean = false,
    val details: String = "",
    val getUpdate: Boolean = false,

    //report details
    val reporterId: String = "",
    val reporterEmail: String = "",
    val reportedId: String = "",
    val reportedEmail: String = "",
)
