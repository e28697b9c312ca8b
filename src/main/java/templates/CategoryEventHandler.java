package templates;

import androidx.activity.v_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.qg0;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import java.util.ArrayList;
import java.util.List;

import databinding.FragmentTemplatesBinding;

import app.labels.IdentifiedLabel;

import tabs.CategoryTabConfiguration;

public final class CategoryEventHandler extends fl.k_2 implements el.l_2 {
    public final TemplatesFragment fragment;

    public CategoryEventHandler(TemplatesFragment templatesFragment) {
        super(1);
        this.fragment = templatesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoriesEvent categoriesEvent = (CategoriesEvent) obj;
        fl.j_2.f(categoriesEvent, "event");
        if (categoriesEvent instanceof CategoriesEvent.Success) {
            CategoriesEvent.Success success = (CategoriesEvent.Success) categoriesEvent;
            int defaultZero = TemplatesFragment.DEFAULT_ZERO;
            TemplatesFragment templatesFragment = fragment;
            List<IdentifiedLabel> list = success.categories;
            // Only the ids are kept and compared later to decide whether the pager needs
            // rebuilding.
            ArrayList<String> categoryIds = new ArrayList<>(tk.j_2.E(list, 10));
            for (IdentifiedLabel identifiedLabel : list) {
                categoryIds.add(identifiedLabel.id);
            }
            FragmentTemplatesBinding binding = (FragmentTemplatesBinding) templatesFragment.binding;
            fl.j_2.c(binding);
            // The pager is rebuilt only when it has no adapter or the id list changed, so a
            // repeated identical event keeps the current pages.
            if (binding.viewPager.getAdapter() == null || !fl.j_2.a(qg0.t(templatesFragment.categoryIds), qg0.t(categoryIds))) {
                templatesFragment.categoryIds = categoryIds;
                FragmentTemplatesBinding pagerBinding = (FragmentTemplatesBinding) templatesFragment.binding;
                fl.j_2.c(pagerBinding);
                ViewPager2 viewPager2 = pagerBinding.viewPager;
                // With saving disabled, the pager does not restore state into the newly built
                // adapter.
                viewPager2.setSaveEnabled(false);
                viewPager2.setAdapter(new TemplatePagerAdapter(templatesFragment, list));
                viewPager2.b(new InterstitialPageListener(templatesFragment));
                FragmentTemplatesBinding tabModeBinding = (FragmentTemplatesBinding) templatesFragment.binding;
                fl.j_2.c(tabModeBinding);
                // 0 is TabLayout.MODE_SCROLLABLE, so any number of category tabs fits.
                tabModeBinding.tabLayout.setTabMode(0);
                FragmentTemplatesBinding tabBinding = (FragmentTemplatesBinding) templatesFragment.binding;
                fl.j_2.c(tabBinding);
                FragmentTemplatesBinding mediatorPagerBinding = (FragmentTemplatesBinding) templatesFragment.binding;
                fl.j_2.c(mediatorPagerBinding);
                // Built after setAdapter so the tabs are created from the new adapter's pages.
                new com.google.android.material.tabs.d_2(tabBinding.tabLayout, mediatorPagerBinding.viewPager, new CategoryTabConfiguration(templatesFragment, list)).a();
            }
        } else if (categoriesEvent instanceof CategoriesEvent.Failure) {
            v_2.J(fragment.W(), -102);
        }
        return sk.v_2.a;
    }
}
