/*
 * Value holder for a default ringtone URI string; equality, hash and text are all derived from
 * that one field.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultRingtone {
    public final String defaultUri;

    public DefaultRingtone(String defaultUri) {
        this.defaultUri = defaultUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultRingtone)) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls, so two instances whose URIs are both null compare
        // equal.
        return Intrinsics.areEqual(this.defaultUri, ((DefaultRingtone) obj).defaultUri);
    }

    @Override
    public final int hashCode() {
        return this.defaultUri.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DefaultRingtone(defaultUri=").append(this.defaultUri).append(")").toString();
    }
}
