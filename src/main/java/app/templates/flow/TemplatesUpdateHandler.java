/*
 * Applies each new template list to the fragment's adapter by diffing it against the list the
 * adapter currently holds.
 */
package app.templates.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import template.TemplateAdapter;
import template.TemplateEntityMapper;

import app.ui.ListDiffKt;

public final class TemplatesUpdateHandler extends Lambda implements Function1 {
    public final TemplateListFragment fragment;

    public TemplatesUpdateHandler(TemplateListFragment templateListFragment) {
        super(1);
        this.fragment = templateListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List templates = (List) obj;
        Intrinsics.checkNotNullParameter(templates, "templates");
        TemplateAdapter adapter = (TemplateAdapter) this.fragment.templateAdapter.getValue();

        // Must run before the assignment below: the diff reads the old list from adapter.entities,
        // and after the assignment it would compare the new list with itself.
        ListDiffKt.diffAndDispatch(
                adapter,
                adapter.entities,
                templates,
                TemplateEntityMapper.INSTANCE
        );

        adapter.entities = templates;

        return Unit.INSTANCE;
    }
}
