/*
 * Injection method HiltBindingFragment calls on its generated component during attach.
 */
package app.home.ui;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public interface HomeFragmentInjector {
  void inject(HomeFragment injectedFragment);
}
