/*
 * Merges three progress reports, for the wallpaper, the accept button and the reject button, into
 * one report. Each input is a Triple of a progress number, a file path and a completion flag. The
 * result is a Triple of the lowest progress, a Triple of the three paths or null, and a Boolean
 * that is true only when all three flags are true. invoke stores the inputs in a fresh instance
 * and runs it at once, and nothing in it suspends, so the result comes back directly.
 */
package app.apply.wallpaper;

import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.welnotix.data.domain.ApplyWallpaperUseCase$invoke$5", f = "ApplyWallpaperUseCase.kt", l = {}, m = "invokeSuspend")
public final class ApplyPreviewCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public ApplyPreviewCombiner(Continuation<? super ApplyPreviewCombiner> completion) {
        super(4, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Triple first = this.first;
        Triple second = this.second;
        Triple third = this.third;
        // Each progress value must be a Number, or the cast throws.
        float wallpaperProgress = ((Number) first.getFirst()).floatValue();
        float acceptProgress = ((Number) second.getFirst()).floatValue();
        float rejectProgress = ((Number) third.getFirst()).floatValue();
        // Minimum of the three progress values. For 0.4, 0.9 and 0.6 the result is 0.4.
        float minButtonProgress = acceptProgress > rejectProgress ? rejectProgress : acceptProgress;
        float minProgress = minButtonProgress < wallpaperProgress ? minButtonProgress : wallpaperProgress;
        // The paths are only combined when all three are present
        Triple paths = null;
        String wallpaperPath = (String) first.getSecond();
        if (wallpaperPath != null) {
            String acceptPath = (String) second.getSecond();
            if (acceptPath != null) {
                String rejectPath = (String) third.getSecond();
                if (rejectPath != null) {
                    paths = new Triple(wallpaperPath, acceptPath, rejectPath);

                }
            }
        }
        // Each flag must be a Boolean, or the cast throws; evaluation stops at the first false, so
        // true, false, true gives false.
        boolean allCompleted = ((Boolean) first.getThird()).booleanValue()
                && ((Boolean) second.getThird()).booleanValue()
                && ((Boolean) third.getThird()).booleanValue();

        // paths stays null when any path is missing.
        return new Triple(Float.valueOf(minProgress), paths, allCompleted);

    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        // A new instance per call keeps the inputs of separate combinations apart.
        ApplyPreviewCombiner combiner = new ApplyPreviewCombiner((Continuation) completion);
        combiner.first = (Triple) first;
        combiner.second = (Triple) second;
        combiner.third = (Triple) third;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    // Set only by invoke, just before invokeSuspend reads them.
    public Triple first;
    public Triple second;
    public Triple third;
}
