/*
 * A navigation contract: a caller hands handle a PreviewAction that names a screen move, plus a
 * callback that takes a String-keyed HashMap. Moves without data are singleton classes. Moves that
 * carry entities are value classes whose equals, hashCode and toString are built from their
 * fields, so two actions made from equal entities compare equal and hash alike. CustomShowPreview
 * and StoreShowCustom reject null entities in their constructors, and the two HomeShowPreview
 * classes do not check.
 */
package app.navigation;

import com.welnotix.data.model.entity.apply.AppliedEntity;
import com.welnotix.data.model.entity.buttons.ButtonEntity;
import com.welnotix.data.model.entity.wallpaper.TemplateEntity;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each Action selects what the handler does. The callback takes a HashMap of string keys to
 * values, and what it receives depends on the implementation.
 */
public interface PreviewHandler {
    /**
     * The callback is Kotlin's Function1 returning Unit, so a Kotlin lambda over the map can be
     * passed as is, while a Java lambda has to return Unit.INSTANCE.
     */
    void handle(PreviewAction action, Function1<? super HashMap<String, Object>, Unit> callback);

    /**
     * Actions without data are singletons with private constructors, so each has exactly one
     * INSTANCE and the inherited identity equality is enough. Actions that carry entities override
     * equals and hashCode over their fields instead.
     */
    public interface PreviewAction {

        /**
         * There is no toString override, so like every singleton action here it prints in Object's
         * class-name@hash form rather than by its simple name.
         */
        public static final class BackAction implements PreviewAction {
            /**
             * Created once while the class is initialized, which the JVM does on first use and
             * without races.
             */
            public static final BackAction INSTANCE = new BackAction();

            private BackAction() {
            }
        }

        /**
         * Data-free like BackAction; testing with == INSTANCE or with instanceof gives the same
         * answer.
         */
        public static final class ApplyCompletePopToHome implements PreviewAction {
            public static final ApplyCompletePopToHome INSTANCE = new ApplyCompletePopToHome();

            private ApplyCompletePopToHome() {
            }
        }

        /**
         * Another data-free singleton. Its inherited hashCode is the identity hash, stable within
         * the process but not across runs.
         */
        public static final class DefaultAction implements PreviewAction {
            public static final DefaultAction INSTANCE = new DefaultAction();

            private DefaultAction() {
            }
        }

        /**
         * Carries a wallpaper entity and a button entity. Equality, hash and text all depend on
         * the pair.
         */
        public static final class CustomShowPreview implements PreviewAction {
            /**
             * The fields are final, so the pair an action was built with cannot be replaced later,
             * and its hash stays fixed as long as the entities' own hashes do.
             */
            public final ButtonEntity button;
            public final WallpaperEntity entity;

            /**
             * Parameters come wallpaper first, then button, the reverse of the field order; the
             * names given to the null checks are the field names.
             */
            public CustomShowPreview(WallpaperEntity wallpaperEntity, ButtonEntity buttonEntity) {
                // A null argument throws here, before any field is set, which is why equals and
                // hashCode can use both fields without null checks.
                Intrinsics.checkNotNullParameter(wallpaperEntity, "entity");
                Intrinsics.checkNotNullParameter(buttonEntity, "button");
                this.entity = wallpaperEntity;
                this.button = buttonEntity;
            }

            @Override
            public final boolean equals(Object obj) {
                // Same reference short-circuits without comparing entities.
                if (this == obj) {
                    return true;
                }
                // instanceof is also false for null, so equals(null) returns false.
                if (!(obj instanceof CustomShowPreview)) {
                    return false;
                }
                CustomShowPreview customShowPreview = (CustomShowPreview) obj;
                // Entity is compared first; button is checked only when the entities match.
                if (!Intrinsics.areEqual(this.entity, customShowPreview.entity)) {
                    return false;
                }
                return Intrinsics.areEqual(this.button, customShowPreview.button);
            }

            @Override
            public final int hashCode() {
                // Uses the same fields that equals compares, with entity weighted by 31. For
                // example, entity hash 2 and button hash 5 give 2 * 31 + 5 = 67.
                return this.button.hashCode() + (this.entity.hashCode() * 31);
            }

            @Override
            public final String toString() {
                return "CustomShowPreview(entity=" + this.entity + ", button=" + this.button + ")";
            }
        }

        public static final class SettingShowLanguage implements PreviewAction {
            public static final SettingShowLanguage INSTANCE = new SettingShowLanguage();

            private SettingShowLanguage() {
            }
        }

        public static final class HomeShowSetting implements PreviewAction {
            public static final HomeShowSetting INSTANCE = new HomeShowSetting();

            private HomeShowSetting() {
            }
        }

        /**
         * A separate class from CustomShowApplyComplete, so neither equals nor instanceof treats
         * the two as the same action.
         */
        public static final class PreviewShowApplyComplete implements PreviewAction {
            public static final PreviewShowApplyComplete INSTANCE = new PreviewShowApplyComplete();

            private PreviewShowApplyComplete() {
            }
        }

        /**
         * Compared and hashed by its single template entity.
         */
        public static final class HomeShowPreview implements PreviewAction {
            /**
             * A final reference set once. It can hold null, since the constructor does not check
             * its argument.
             */
            public final TemplateEntity entity;

            /**
             * Entity must be non-null for hashing, because hashCode calls entity.hashCode()
             * directly.
             */
            public HomeShowPreview(TemplateEntity templateEntity) {
                this.entity = templateEntity;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HomeShowPreview)) {
                    return false;
                }
                // Intrinsics.areEqual treats two null entities as equal and otherwise calls
                // entity.equals, so equality is exactly the entity's own.
                return Intrinsics.areEqual(this.entity, ((HomeShowPreview) obj).entity);
            }

            @Override
            public final int hashCode() {
                // Gives the same hash as the bare entity, which is consistent with equals because
                // equals compares only that entity.
                return this.entity.hashCode();
            }

            @Override
            public final String toString() {
                return "HomeShowPreview(entity=" + this.entity + ")";
            }
        }

        /**
         * Same shape as HomeShowPreview, but it holds an applied entity instead of a template.
         */
        public static final class HomeShowPreviewWithSaved implements PreviewAction {
            /**
             * Holds the AppliedEntity by final reference; the action is only as stable as that
             * entity's own equals and hashCode.
             */
            public final AppliedEntity entity;

            /**
             * Entity must be non-null for hashing, because hashCode calls entity.hashCode()
             * directly.
             */
            public HomeShowPreviewWithSaved(AppliedEntity appliedEntity) {
                this.entity = appliedEntity;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HomeShowPreviewWithSaved)) {
                    return false;
                }
                // Null-safe through Intrinsics.areEqual: null against null is equal, and null
                // against an entity is not.
                return Intrinsics.areEqual(this.entity, ((HomeShowPreviewWithSaved) obj).entity);
            }

            @Override
            public final int hashCode() {
                // Delegates to the entity so that equal actions hash alike; an action and its bare
                // entity also share a hash.
                return this.entity.hashCode();
            }

            @Override
            public final String toString() {
                return "HomeShowPreviewWithSaved(entity=" + this.entity + ")";
            }
        }

        public static final class HomeShowContactDetail implements PreviewAction {
            public static final HomeShowContactDetail INSTANCE = new HomeShowContactDetail();

            private HomeShowContactDetail() {
            }
        }

        public static final class HomeShowStore implements PreviewAction {
            public static final HomeShowStore INSTANCE = new HomeShowStore();

            private HomeShowStore() {
            }
        }

        /**
         * A separate class from SettingShowRingtone, so a handler can tell the two requests apart
         * even though neither carries data.
         */
        public static final class CustomShowRingtone implements PreviewAction {
            public static final CustomShowRingtone INSTANCE = new CustomShowRingtone();

            private CustomShowRingtone() {
            }
        }

        public static final class SettingShowRingtone implements PreviewAction {
            public static final SettingShowRingtone INSTANCE = new SettingShowRingtone();

            private SettingShowRingtone() {
            }
        }

        public static final class SeventhSetAction implements PreviewAction {
            public static final SeventhSetAction INSTANCE = new SeventhSetAction();

            private SeventhSetAction() {
            }
        }

        /**
         * Compared and hashed by its wallpaper entity alone.
         */
        public static final class StoreShowCustom implements PreviewAction {
            /**
             * Never null after construction, since the constructor rejects null.
             */
            public final WallpaperEntity entity;

            public StoreShowCustom(WallpaperEntity wallpaperEntity) {
                // Throws on null, reporting "entity" as the parameter name, before the field is
                // assigned.
                Intrinsics.checkNotNullParameter(wallpaperEntity, "entity");
                this.entity = wallpaperEntity;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StoreShowCustom)) {
                    return false;
                }
                // Compares only the entity, yet the instanceof check still keeps a StoreShowCustom
                // and a CustomShowPreview over the same wallpaper unequal.
                return Intrinsics.areEqual(this.entity, ((StoreShowCustom) obj).entity);
            }

            @Override
            public final int hashCode() {
                // Equals the wallpaper's own hash. A CustomShowPreview over the same wallpaper
                // hashes differently because it mixes in the button.
                return this.entity.hashCode();
            }

            @Override
            public final String toString() {
                return "StoreShowCustom(entity=" + this.entity + ")";
            }
        }

        public static final class CustomShowApplyComplete implements PreviewAction {
            public static final CustomShowApplyComplete INSTANCE = new CustomShowApplyComplete();

            private CustomShowApplyComplete() {
            }
        }
    }
}
