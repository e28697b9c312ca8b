/*
 * Holds one id, and that id alone drives equals, hashCode and toString. Null ids compare equal to
 * each other, and the instanceof check keeps this event unequal to a SelectButtonEvent even when
 * the ids match.
 */
package app.flow.custom;

import java.util.Objects;

/**
 * Event of the custom screen naming the button style it concerns by id.
 */
public final class ViewAdsCompleteEvent {

    public final String id;

    public ViewAdsCompleteEvent(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ViewAdsCompleteEvent && Objects.equals(id, ((ViewAdsCompleteEvent) obj).id);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public final String toString() {
        return "ViewAdsCompleteEvent(id=" + id + ")";
    }
}
