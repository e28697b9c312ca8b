/*
 * Receives template-list events and only checks them: a null or non-TemplateListEvent value fails,
 * and any other is accepted and ignored; the fragment argument is not stored.
 */
package app.templates.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiEventHandler extends Lambda implements Function1 {

    public UiEventHandler(TemplateListFragment fragment) {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TemplateListEvent) obj, "event");
        return Unit.INSTANCE;
    }
}
