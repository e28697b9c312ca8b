/*
 * The tab strategy that the templates screen's TabLayoutMediator uses. Page 0 is the "all" page,
 * and each later position shifts back by one into the category list. The tab count must therefore
 * equal the category count plus one.
 */
package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import java.util.List;

import app.labels.IdentifiedLabel;

/**
 * Titles the template tabs: the leading page is "all", then one tab per category label.
 */
public final class CategoryTabConfiguration implements TabLayoutMediator.TabConfigurationStrategy {
    public final TemplatesFragment fragment;
    public final List<IdentifiedLabel> categories;

    public CategoryTabConfiguration(TemplatesFragment fragment, List<IdentifiedLabel> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position == 0) {
            // getString needs the fragment to be attached while the tabs are configured.
            tab.setText(fragment.getString(R.string.templates_all));
        } else {
            // For example, with categories [A, B], position 2 reads index 1 and gets B. A position
            // past the list throws.
            tab.setText(categories.get(position - 1).label);
        }
    }
}
