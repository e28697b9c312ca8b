/*
 * Value event keyed by id. Equality and hash both use Objects on id alone, so instances with equal
 * ids, or with both ids null, match, and a null id hashes to 0.
 */
package app.flow.custom;

import java.util.Objects;

/**
 * Event of the custom screen naming the button style it concerns by id.
 */
public final class SelectButtonEvent {

    public final String id;

    public SelectButtonEvent(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SelectButtonEvent && Objects.equals(id, ((SelectButtonEvent) obj).id);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public final String toString() {
        return "SelectButtonEvent(id=" + id + ")";
    }
}
