package app.ads;

/** Stand-in for the premium helper's interstitial show options. */
public final class ShowOptions {
}
