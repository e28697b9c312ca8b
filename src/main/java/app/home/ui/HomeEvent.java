/*
 * Four home events that HomeEventHandler acts on. ShowDialPad carries a phone number; OpenSaved,
 * ApplyComplete and OpenPermissions carry nothing and are used through their shared INSTANCE
 * singletons.
 */
package app.home.ui;

/**
 * Home actions that need to notify UI from the ViewModel.
 */
public interface HomeEvent {
    final class ShowDialPad implements HomeEvent {

        /**
         * Must be non-null, since hashCode dereferences it; equals compares it by value.
         */
        public final String phoneNumber;

        public ShowDialPad(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDialPad)) {
                return false;
            }
            ShowDialPad showDialPad = (ShowDialPad) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, showDialPad.phoneNumber);
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public final String toString() {
            // Prints as ShowDialPad(phoneNumber=...) with the number inline.
            return new StringBuilder("ShowDialPad(phoneNumber=").append(this.phoneNumber).append(")").toString();
        }
    }

    final class OpenSaved implements HomeEvent {
        /**
         * These singletons don't override equals, so two separate instances differ; using the
         * shared INSTANCE keeps identity comparisons working.
         */
        public static final OpenSaved INSTANCE = new OpenSaved();
    }

    final class ApplyComplete implements HomeEvent {
        public static final ApplyComplete INSTANCE = new ApplyComplete();
    }

    final class OpenPermissions implements HomeEvent {
        public static final OpenPermissions INSTANCE = new OpenPermissions();
    }
}
