/*
 * Outcome of loading template categories. Success carries the category list and compares by that
 * list. Failure is a stateless singleton, so it can be compared by identity with INSTANCE.
 */
package templates;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.labels.IdentifiedLabel;

public interface CategoriesEvent {
    public static final class Success implements CategoriesEvent {
        public final List<IdentifiedLabel> categories;

        public Success() {
            // The no-argument form starts with Kotlin's shared empty list rather than null.
            this(EmptyList.INSTANCE);
        }

        public Success(List<IdentifiedLabel> list) {
            // A null list is rejected at construction, so categories is never null.
            Intrinsics.checkNotNullParameter(list, "categories");
            this.categories = list;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Success)) {
                return false;
            }
            Success success = (Success) object;
            // Delegates to the list's own equality, so two events with the same items in the same
            // order are equal.
            if (!Intrinsics.areEqual(this.categories, success.categories)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.categories.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(categories=" + this.categories + ")";
        }
    }

    public static final class Failure implements CategoriesEvent {
        /**
         * Failure declares no equals, so receivers identify it with instanceof or by comparing to
         * this single instance.
         */
        public static final Failure INSTANCE;

        static {
            Failure failure = new Failure();
            INSTANCE = failure;
        }
    }
}
