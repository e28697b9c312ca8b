/*
 * Handles category events for the templates fragment. On Success it collects the category ids, and
 * rebuilds the pager and tab strip only when the pager has no adapter yet or the id list differs
 * from the one stored on the fragment. A rebuild sets a new adapter, re-registers the page
 * listener, switches the tabs to scrollable and attaches a new tab mediator. On Failure it shows
 * error code -102.
 */
package templates;

import androidx.activity.ErrorMessages;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import java.util.ArrayList;
import java.util.List;

import databinding.FragmentTemplatesBinding;

import app.labels.IdentifiedLabel;

import tabs.CategoryTabConfiguration;

public final class CategoryEventHandler extends Lambda implements Function1 {
    public final TemplatesFragment fragment;

    public CategoryEventHandler(TemplatesFragment templatesFragment) {
        super(1);
        this.fragment = templatesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoriesEvent categoriesEvent = (CategoriesEvent) obj;
        Intrinsics.checkNotNullParameter(categoriesEvent, "event");
        if (categoriesEvent instanceof CategoriesEvent.Success) {
            CategoriesEvent.Success success = (CategoriesEvent.Success) categoriesEvent;
            TemplatesFragment templatesFragment = fragment;
            List<IdentifiedLabel> list = success.categories;
            // The capacity comes from the list size, or 10 when the input is not a Collection.
            ArrayList<String> categoryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (IdentifiedLabel identifiedLabel : list) {
                // Ids keep the list order, which is also the order of the pages and tabs.
                categoryIds.add(identifiedLabel.id);
            }
            FragmentTemplatesBinding binding = (FragmentTemplatesBinding) templatesFragment.binding;
            // The view binding must exist, so an event that arrives when the binding is null
            // throws instead of updating the UI.
            Intrinsics.checkNotNull(binding);
            // Compares the Gson JSON of the old and new id lists. ["a","b"] against ["a","b"]
            // leaves the pager untouched, but a reordering such as ["b","a"] triggers a rebuild.
            if (binding.viewPager.getAdapter() == null || !Intrinsics.areEqual(new Gson().toJson(templatesFragment.categoryIds), new Gson().toJson(categoryIds))) {
                // Stored before the rebuild so the next event compares against this list.
                templatesFragment.categoryIds = categoryIds;
                FragmentTemplatesBinding pagerBinding = (FragmentTemplatesBinding) templatesFragment.binding;
                Intrinsics.checkNotNull(pagerBinding);
                ViewPager2 viewPager2 = pagerBinding.viewPager;
                // Turns off saving and restoring of the pager's own view state.
                viewPager2.setSaveEnabled(false);
                viewPager2.setAdapter(new TemplatePagerAdapter(templatesFragment, list));
                // Unregistering first means repeated rebuilds keep only one registration of
                // pageListener, so page selections are not handled twice.
                viewPager2.unregisterOnPageChangeCallback(templatesFragment.pageListener);
                viewPager2.registerOnPageChangeCallback(templatesFragment.pageListener);
                FragmentTemplatesBinding tabModeBinding = (FragmentTemplatesBinding) templatesFragment.binding;
                Intrinsics.checkNotNull(tabModeBinding);
                // Scrollable, so any number of category tabs fits.
                tabModeBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                FragmentTemplatesBinding tabBinding = (FragmentTemplatesBinding) templatesFragment.binding;
                Intrinsics.checkNotNull(tabBinding);
                FragmentTemplatesBinding mediatorPagerBinding = (FragmentTemplatesBinding) templatesFragment.binding;
                Intrinsics.checkNotNull(mediatorPagerBinding);
                // The tab strip is rebuilt from the same list as the adapter, with
                // CategoryTabConfiguration labelling the tabs.
                new TabLayoutMediator(tabBinding.tabLayout, mediatorPagerBinding.viewPager, new CategoryTabConfiguration(templatesFragment, list)).attach();
            }
        } else if (categoriesEvent instanceof CategoriesEvent.Failure) {
            // requireContext throws if the fragment is no longer attached when the failure
            // arrives.
            ErrorMessages.showErrorCode(fragment.requireContext(), -102);
        }
        return Unit.INSTANCE;
    }
}
