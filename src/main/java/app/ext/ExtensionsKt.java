package app.ext;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionsKt {

    /**
     * Only receiver is checked. It must not be null.
     */
    public static final void checkThis(Object receiver, String name) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
    }
}
