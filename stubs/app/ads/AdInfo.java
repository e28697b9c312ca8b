package app.ads;

/** Stand-in for the AdMob SDK's ad info; the stand-in has none. */
public final class AdInfo {
}
