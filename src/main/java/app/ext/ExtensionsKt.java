package app.ext;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionsKt {

    /**
     * Only obj is checked. It must not be null.
     */
    public static final void checkThis(Object obj, String str) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
    }
}
