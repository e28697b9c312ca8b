package com.google.firebase.crashlytics.internal.model;

/** Stand-in for Crashlytics' static session data (app, OS and device facts of a session). */
public final class StaticSessionData {
}
