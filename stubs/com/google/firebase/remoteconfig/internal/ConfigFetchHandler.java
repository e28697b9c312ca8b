package com.google.firebase.remoteconfig.internal;

/** Stand-in for Remote Config's fetch handler; no fetch happens. */
public final class ConfigFetchHandler {

    /** A fetch's response. */
    public static final class FetchResponse {
    }
}
