package premium

import android.content.SharedPreferences
import e4.PreferenceDelegate

class PremiumSettingsImpl(preferences: SharedPreferences) : PremiumSettings {
    override var isPremium by PreferenceDelegate(preferences, "IS_PREMIUM", Boolean::class, false)
}
