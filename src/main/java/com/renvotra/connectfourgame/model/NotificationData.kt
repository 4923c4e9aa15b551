/*
 * Immutable title and message pair; both values must be supplied.
 */
package com.renvotra.connectfourgame.model

data class NotificationData(
    val title: String,
    val message: String
)
