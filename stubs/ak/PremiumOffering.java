package ak;

import android.app.Activity;

/**
 * Stand-in for the premium helper's premium offering screen. It opens nothing and no purchase
 * goes through: the offering is only recorded, and the user stays not premium.
 */
public final class PremiumOffering {
    public static final PremiumOffering Companion = new PremiumOffering();
    public static String lastSource;
    public static int launches;

    public static final class Launcher {
        public static void launch(Activity activity, String source, int theme) {
            // Ignores the activity and theme; only the source and a call count are kept.
            lastSource = source;
            launches++;
        }
    }
}
