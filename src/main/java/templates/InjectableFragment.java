package templates;

public interface InjectableFragment {
    /**
     * BaseTemplatesFragment calls this at most once per fragment instance, guarded by its injected
     * flag.
     */
    void inject();
}
