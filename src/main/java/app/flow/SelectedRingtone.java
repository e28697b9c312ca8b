/*
 * Message naming the ringtone the user picked and whether it should play; instances compare by
 * both fields.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedRingtone {
    public final String id;
    public final boolean play;

    public SelectedRingtone(String ringtoneId, boolean play) {
        // A null id throws at once, so hashCode can rely on id being set.
        Intrinsics.checkNotNullParameter(ringtoneId, "id");
        this.id = ringtoneId;
        this.play = play;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedRingtone)) {
            return false;
        }
        SelectedRingtone selectedRingtone = (SelectedRingtone) obj;
        if (!Intrinsics.areEqual(this.id, selectedRingtone.id) || this.play != selectedRingtone.play) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: for id "a" (hash 97) with play true, 97 * 31 + 1 = 3008,
        // and with play false it is 3007.
        int hashCode = this.id.hashCode() * 31;
        boolean play = this.play;
        if (play) {
            play = true;
        }
        return hashCode + (play ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SelectedRingtone(id=" + this.id + ", play=" + this.play + ")";
    }
}
