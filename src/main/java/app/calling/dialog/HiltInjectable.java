package app.calling.dialog;

/**
 * This is the cast target for the component returned by c(). The injected flag limits inject to
 * once per fragment.
 */
public interface HiltInjectable {
     void inject();
}
