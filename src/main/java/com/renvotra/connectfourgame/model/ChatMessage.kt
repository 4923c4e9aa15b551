/*
 * One chat message; every field defaults, and the timestamp may be null.
 */
package com.renvotra.connectfourgame.model

data class ChatMessage(
    val senderId: String = "",
    val receiverId: String = "",
    val text: String = "",
    val timestamp: Long? = 0,
    val senderIcon: String = ""

)
