/*
 * Declares the single inject() callback that HiltContextListener runs on the activity's component.
 */
package search.contacts;

public interface ActivityInjector {
   void inject();
}
