package app.preview.flow;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;

/**
 * PreviewFragmentBase casts generatedComponent() to this type, so the component must implement it
 * or the cast fails at attach.
 */
public interface PreviewFragmentInjector {
  /**
   * Injects the dagger members into the {@link PreviewFragment}.
   */
  void injectFragment(PreviewFragment fragment);
}
