package config

object AppConfig {
    /** Whether the user is a VIP, who sees no banner on the video page. */
    @JvmField
    var isVip = false
}
