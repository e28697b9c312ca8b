package app.apply.wallpaper;

import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.welnotix.data.domain.ApplyWallpaperUseCase$invoke$5", f = "ApplyWallpaperUseCase.kt", l = {}, m = "invokeSuspend")
public final class ApplyPreviewCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public ApplyPreviewCombiner(Continuation<? super ApplyPreviewCombiner> completion) {
        super(4, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Triple first = this.first;
        Triple second = this.second;
        Triple third = this.third;
        // Each size value must be a Number, or the cast throws.
        float firstSize = ((Number) first.getFirst()).floatValue();
        float secondSize = ((Number) second.getFirst()).floatValue();
        float thirdSize = ((Number) third.getFirst()).floatValue();
        // Minimum of the three sizes. For 0.4, 0.9 and 0.6 the result is 0.4.
        float minPreviewSize = secondSize > thirdSize ? thirdSize : secondSize;
        float minSize = minPreviewSize < firstSize ? minPreviewSize : firstSize;
        // The ids are only combined when all three are present
        Triple idTriple = null;
        String lockActivityId = (String) first.getSecond();
        if (lockActivityId != null) {
            String homeActivityId = (String) second.getSecond();
            if (homeActivityId != null) {
                String videoId = (String) third.getSecond();
                if (videoId != null) {
                    idTriple = new Triple(lockActivityId, homeActivityId, videoId);

                }
            }
        }
        // All three must be true. The chain stops at the first false, so later flags are not read.
        boolean allCompleted = ((Boolean) first.getThird()).booleanValue()
                && ((Boolean) second.getThird()).booleanValue()
                && ((Boolean) third.getThird()).booleanValue();

        // idTriple stays null when any id is missing.
        return new Triple(Float.valueOf(minSize), idTriple, allCompleted);

    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        // Each call builds a fresh combiner, so separate combinations never share first, second
        // and third.
        ApplyPreviewCombiner combiner = new ApplyPreviewCombiner((Continuation) completion);
        combiner.first = (Triple) first;
        combiner.second = (Triple) second;
        combiner.third = (Triple) third;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    public Triple first;
    public Triple second;
    public Triple third;
}
