/*
 * Two restriction flags, chat and access, both false by default.
 */
package com.renvotra.connectfourgame.model

data class Limitation(
    var chatLimitation: Boolean = false,
    var accessLimitation: Boolean = false
)
