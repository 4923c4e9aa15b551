/*
 * Holds app version limits, a maintenance flag and notice texts with a link and button label.
 */
package com.renvotra.connectfourgame.model

data class ApplicationStatus(
    var currentVersion: Int = 0,
    var minVersion: Int = 0,
    var isUnderMaintenance: Boolean = false,
    var message: String = "",
    var notice: String = "",
    var link: String = "",
    var ctaText: String = "",
)
