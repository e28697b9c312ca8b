/*
 * Pager adapter for the templates screen. Page 0 always lists all templates, and each later page
 * lists one category from the given list. Every page is a new TemplateListFragment whose arguments
 * carry either the "ALL" marker or the category id.
 */
package templates;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.templates.flow.TemplateListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.labels.IdentifiedLabel;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

public final class TemplatePagerAdapter extends FragmentStateAdapter {
    public final List<IdentifiedLabel> categories;

    public TemplatePagerAdapter(TemplatesFragment templatesFragment, List<IdentifiedLabel> list) {
        super(templatesFragment);
        this.categories = list;
    }

    @Override
    public final int getItemCount() {
        // One extra page for the all-templates tab. For example, 3 categories give 4 pages, and
        // position 2 maps to categories.get(1).
        return categories.size() + 1;
    }

    // Page 0 shows all templates, the rest one category each.
    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            TemplateListFragment fragment = new TemplateListFragment();
            Bundle bundle = new Bundle();
            // The argument key is shared by both branches, with "ALL" standing in for no category
            // filter.
            bundle.putString("TemplateListFragment-CATEGORY_ID_ARGS", "ALL");
            fragment.setArguments(bundle);
            return fragment;
        }
        // The index is shifted by one because page 0 is not a category.
        String id = categories.get(position - 1).id;
        // A null category id fails here instead of producing a page with no filter.
        Intrinsics.checkNotNullParameter(id, "cateId");
        TemplateListFragment categoryFragment = new TemplateListFragment();
        Bundle categoryBundle = new Bundle();
        categoryBundle.putString("TemplateListFragment-CATEGORY_ID_ARGS", id);
        categoryFragment.setArguments(categoryBundle);
        return categoryFragment;
    }
}
