package ej;

/** Stand-in for the premium helper's ad unit id provider. */
public interface AdUnitIdProvider {
    String getUnitId(boolean forceReload);
}
