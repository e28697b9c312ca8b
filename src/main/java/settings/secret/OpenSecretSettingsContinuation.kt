package settings.secret

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.manager.f_2
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

// Opens the secret settings screen only when the check allows it.
suspend fun openSecretSettings(activity: AppCompatActivity) {
    if (f_2.f.f(activity)) {
        // Started from the given activity, so the screen opens in that activity's task.
        activity.startActivity(
            Intent(
                activity,
                PhSecretSettingsActivity::class.java
            )
        )
    }
}
