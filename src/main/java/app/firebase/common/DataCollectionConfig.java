/*
 * Decides at construction whether data collection is on by default. It reads from device-protected
 * storage, which can be read before the user unlocks the device. A stored preference wins, then
 * the app manifest's meta-data flag, and otherwise the result is true. The publisher is only
 * stored.
 */
package app.firebase.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

/** Abstracts the responsibility of accessing a data collection flag. */
public final class DataCollectionConfig {

  public final Publisher publisher;
  public final boolean dataCollectionEnabled;

  public DataCollectionConfig(Context context, String persistenceKey, Publisher publisher) {
    Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
    SharedPreferences preferences =
        storageContext
            .getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);

    this.publisher = publisher;
    this.dataCollectionEnabled = isDataCollectionDefaultEnabled(storageContext, preferences);
  }

  private static boolean isDataCollectionDefaultEnabled(
      Context context, SharedPreferences preferences) {
    // contains is checked first because getBoolean with a default of true cannot tell a stored
    // true from a missing entry.
    if (preferences.contains("firebase_data_collection_default_enabled")) {
      return preferences.getBoolean("firebase_data_collection_default_enabled", true);
    }

    // Fallback to application info
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        // A missing package throws NameNotFoundException, which is ignored, so the result falls
        // through to true.
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null
            && applicationInfo.metaData != null
            && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
          // The manifest flag is used only when the meta-data bundle actually holds the key; an
          // absent key also falls through to true.
          return applicationInfo.metaData.getBoolean(
              "firebase_data_collection_default_enabled");
        }
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    // Default to enabled.
    return true;
  }
}
