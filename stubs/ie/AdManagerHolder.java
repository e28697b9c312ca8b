package ie;

/** Stand-in for the premium helper's ad manager holder an activity keeps; nothing assigns it. */
public final class AdManagerHolder {
}
