/*
 * Injection entry point that the generated component is cast to before it injects a
 * TemplatesFragment.
 */
package templates;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

public interface InjectableFragment {
    void inject(TemplatesFragment fragment);
}
