/*
 * Exposes the key accessor as a Kotlin function, so diff code can tell applied themes apart by key
 * alone.
 */
package app.adapter;

import com.welnotix.data.model.entity.apply.AppliedEntity;

import kotlin.jvm.functions.Function1;

/**
 * Identity of an applied theme in the saved list's diff: its key.
 */
public final class AppliedDiff {
    public static final Function1<AppliedEntity, String> CALLBACK = AppliedEntity::key;

    private AppliedDiff() {
    }
}
