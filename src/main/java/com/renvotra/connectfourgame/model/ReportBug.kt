package com.renvotra.connectfourgame.model

/**
 * Date is typed Any? and starts null, so any value kind fits.
 */
data class ReportBug (
    var date : Any? = null,
    val details:String = "",
    val reporterId : String = "",
    val reporterEmail : String = ""
)
