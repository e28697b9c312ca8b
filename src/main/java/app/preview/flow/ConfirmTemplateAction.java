/*
 * Function1 callback tied to one fragment and one template. When called with true, it sends an
 * ApplyTemplateEvent for that template to the fragment's apply view model. When called with false,
 * it does nothing, and it returns Unit in both cases.
 */
package app.preview.flow;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents.ApplyTemplateEvent;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyFragmentBase;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;
import com.welnotix.data.model.entity.wallpaper.TemplateEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmTemplateAction extends Lambda implements Function1 {
    public final PreviewFragment fragment;
    public final TemplateEntity template;

    public ConfirmTemplateAction(PreviewFragment fragment, TemplateEntity template) {
        super(1);
        this.fragment = fragment;
        this.template = template;
    }

    @Override
    public final Object invoke(Object o) {
        // Only true starts the apply. The argument must be a non-null Boolean, or the cast and
        // unboxing throw.
        if ((Boolean) o) {
            ApplyFragmentBase<?> base = this.fragment;
            TemplateEntity template = this.template;
            base.getApplyViewModel().onEvent(new ApplyTemplateEvent(template));
        }
        return Unit.INSTANCE;
    }
}
