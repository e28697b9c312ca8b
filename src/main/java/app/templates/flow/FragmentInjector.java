package app.templates.flow;

/**
 * The object from generatedComponent must implement this, or the cast in onAttach fails.
 */
public interface FragmentInjector {
    // Hilt generates the actual implementation of this method
    void injectFragment(TemplateListFragment fragment);
}
