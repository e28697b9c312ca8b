/*
 * Persists the applied entity as a Gson JSON string in SharedPreferences and rebuilds it on read
 * through a DTO. Any missing wallpaper or button is filled from AppliedEntity.DEFAULT, and DEFAULT
 * is returned whole when nothing is stored or the DTO comes back null. The apply button is read
 * through a PreferenceDelegate built over the same preferences with its own key, the ButtonEntity
 * class and ButtonEntity.DEFAULT. The delegate is queried with the single property reference
 * created in the static block.
 */
package app.applied;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welnotix.data.model.entity.apply.AppliedButtonEntity;
import com.welnotix.data.model.entity.apply.AppliedEntity;
import com.welnotix.data.model.entity.apply.AppliedEntityDto;
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity;
import com.welnotix.data.model.entity.buttons.ButtonEntity;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.view.layout.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import e4.PreferenceDelegate;

public final class PrefsAppliedStore implements AppliedStore {
    /**
     * Keys of values already written; renaming either one leaves earlier stored values unread.
     */
    private static final String KEY_APPLIED_ENTITY = "APPLIED_ENTITY";
    private static final String KEY_APPLY_BUTTON = "APPLIED_BUTTON";
    // Property references handed to the preference delegates
    public static final KProperty<?>[] delegatedProperties;
    public final PreferenceDelegate applyButtonPreference;
    public final SharedPreferences preferences;

    static {
        // Exactly one delegated property exists, so getApplyButton reads index 0 of this array.
        KProperty<?>[] properties = new KProperty<?>[1];
        PropertyReference1Impl applyButtonProperty = new PropertyReference1Impl(PrefsAppliedStore.class, "applyButton", "getApplyButton()Lcom/welnotix/data/model/entity/buttons/ButtonEntity;", 0);
        properties[0] = applyButtonProperty;
        delegatedProperties = properties;
    }

    public PrefsAppliedStore(SharedPreferences applyPreference) {
        Intrinsics.checkNotNullParameter(applyPreference, "applyPreference");
        this.preferences = applyPreference;
        this.applyButtonPreference = new PreferenceDelegate(
                applyPreference,
                KEY_APPLY_BUTTON,
                Reflection.getOrCreateKotlinClass(ButtonEntity.class),
                ButtonEntity.DEFAULT
        );
    }

    @Override
    public void saveAppliedEntity(AppliedEntity appliedEntity) {
        Intrinsics.checkNotNullParameter(appliedEntity, "value");
        // A new Gson serializes the whole entity on every save; apply() updates the in-memory
        // preferences at once and writes to disk later.
        this.preferences.edit().putString(KEY_APPLIED_ENTITY, new Gson().toJson(appliedEntity)).apply();
    }

    @Override
    public AppliedEntity getAppliedEntity() {
        // A null default means an absent key skips parsing and ends at the DEFAULT return below.
        String stored = this.preferences.getString(KEY_APPLIED_ENTITY, null);
        if (stored != null) {
            // A null result here also falls through to AppliedEntity.DEFAULT.
            AppliedEntityDto appliedEntityDto = (AppliedEntityDto) StringUtils.fromJson(AppliedEntityDto.class, stored);
            if (appliedEntityDto != null) {
                AppliedWallpaperEntity appliedWallpaperEntity = appliedEntityDto.wallpaper;
                if (appliedWallpaperEntity == null) {
                    appliedWallpaperEntity = AppliedEntity.DEFAULT.wallpaper;
                }
                AppliedWallpaperEntity wallpaper = appliedWallpaperEntity;
                AppliedButtonEntity appliedButtonEntity = appliedEntityDto.button;
                if (appliedButtonEntity == null) {
                    appliedButtonEntity = AppliedEntity.DEFAULT.button;
                }
                // Extras pass through from the DTO with no default, unlike wallpaper and button.
                return new AppliedEntity(wallpaper, appliedButtonEntity, appliedEntityDto.extras);
            }
        }
        return AppliedEntity.DEFAULT;
    }

    @Override
    public ButtonEntity getApplyButton() {
        // Index 0 matches the only entry set in the static initializer.
        return (ButtonEntity) this.applyButtonPreference.getValue(delegatedProperties[0]);
    }
}
