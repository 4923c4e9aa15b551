/*
 * Mutable per-user record of ad counts and values, requests, app version, time spent and country,
 * defaulting to zero or empty.
 */
package com.renvotra.connectfourgame.model

data class UserAnalytics(
    var numberOfAdShown : Int = 0,
    var adsValue : Double = 0.0,
    var numberOfRewardAdShown : Int = 0,
    var rewardAdsValue : Double = 0.0,
    var numberOfBannerAdShown : Int = 0,
    var bannerAdsValue : Int = 0,
    var numberOfRequest : Int = 0,
    var appVersion : String = "",
    var timeSpent : Long = 0,
    var country : String = ""
)
