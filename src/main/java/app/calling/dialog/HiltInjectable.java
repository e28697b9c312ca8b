package app.calling.dialog;

/**
 * This is the cast target for the component returned by generatedComponent(). The injected
 * flag limits inject to once per fragment.
 */
public interface HiltInjectable {
     void inject();
}
