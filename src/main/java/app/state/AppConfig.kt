package app.state

/**
 * The ad placement id of each ad type, from the ad config. Every field starts as an empty string,
 * never null.
 */
object AppConfig {
    var splashAdId1: String = ""
    var splashAdId2: String = ""
    var interstitialAdId: String = ""
    var bannerAdId: String = ""
    var rewardAdId: String = ""
    var nativeAdId: String = ""
}
