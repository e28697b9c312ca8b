package app.contacts.base;

/**
 * Cast target for generatedComponent() in HiltContactBaseFragment; inject() takes no arguments.
 */
public interface Injector {

    /***
     * Performs the members injection of the contact detail fragment.
     */
    void inject();
}
