package premium

/**
 * The premium state kept by the app (the purchase itself goes through the premium stand-in).
 */
interface PremiumSettings {
    var isPremium: Boolean
}
