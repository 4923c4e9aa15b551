/*
 * Immutable column and row pair with value equality and hashing from the data class.
 */
package com.renvotra.connectfourgame.model

data class WinningCell(val column: Int, val row: Int)
