/*
 * One frequently asked question paired with its answer, both required.
 */
package com.renvotra.connectfourgame.model

data class FAQ(
    val question: String,
    val answer: String
)
