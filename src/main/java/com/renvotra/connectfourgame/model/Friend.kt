/*
 * Holds one friend entry; every property has a default, so it can be built without arguments.
 */
package com.renvotra.connectfourgame.model

data class Friend(
    var uid: String = "",
    var username: String = "",
    var chatRoom: String = "",
    var iconId: String = "",
    var lastMessage: String = "",
    var lastMessageDate: Long = 0,
    var lastReceivedMessage: String = "",
    var massageSeen: Boolean = true,
    var blocked : Boolean = false
)
