package templates;

import androidx.fragment.app.v_2;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

public final class InterstitialPageListener extends ViewPager2.g_2 {
    public final TemplatesFragment fragment;

    public InterstitialPageListener(TemplatesFragment templatesFragment) {
        super();
        this.fragment = templatesFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        v_2 activity = fragment.U();
        pm.a_2.a("InterstitialAd: showInterstitialAd(): Activity=%s", new Object[]{activity.getClass().getSimpleName()});
        // The ad is requested only when com.google.gson.internal.b_2.c() returns false.
        if (!com.google.gson.internal.b_2.c()) {
            mj.j_2.a_2.a().m(activity, null);
        }
    }
}
