package settings.secret

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

// Opens the secret settings screen only when the check allows it.
suspend fun openSecretSettings(activity: AppCompatActivity) {
    if (PhSecretSettingsActivity.isEnabled(activity)) {
        // Started from the given activity, so the screen opens in that activity's task.
        activity.startActivity(
            Intent(
                activity,
                PhSecretSettingsActivity::class.java
            )
        )
    }
}
