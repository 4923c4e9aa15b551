/*
 * Holds one achievement's progress toward maxProgress, its coin reward and claimed/achieved flags.
 */
package com.renvotra.connectfourgame.model

data class Achievement(
    val name:String = "",
    val title:String = "",
    val maxProgress:Int = 100,
    var progress:Int = 0,
    val reward:Int,
    var claimed:Boolean = false,
    var achieved: Boolean = false,
)
