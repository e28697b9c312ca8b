/*
 * A stateless singleton: the private constructor makes INSTANCE the only value, so receivers can
 * compare by identity.
 */
package events;

/**
 * Sent by the templates tab to the main screen's channel of this class when it asks for an
 * interstitial.
 */
public final class TemplatesScreenEvent {
    public static final TemplatesScreenEvent INSTANCE = new TemplatesScreenEvent();

    private TemplatesScreenEvent() {
    }
}
