package ads;

import kotlin.reflect.KProperty;

/** Stand-in for the premium helper's close handler of a full-screen ad container. */
public final class AdCloseHandler {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[0];
    public boolean active;
}
