package com.google.firebase.crashlytics;

import android.content.Context;
import android.util.Log;

import app.cache.FileStore;
import app.cache.SessionEventStore;
import config.SettingsManager;
import events.SessionEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for FirebaseCrashlytics: recorded exceptions and log lines are stored as event files
 * by the first commit's SessionEventStore, in the app's files; nothing is sent.
 */
public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    public final FileStore fileStore;
    public final SessionEventStore eventStore;
    public final String sessionId = UUID.randomUUID().toString().replace("-", "");

    private FirebaseCrashlytics(Context context) {
        fileStore = new FileStore(context);
        eventStore = new SessionEventStore(fileStore, new SettingsManager());
    }

    public static synchronized FirebaseCrashlytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseCrashlytics(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A null throwable is stored here as an error event with an empty message, whereas Crashlytics
     * logs a warning and records nothing.
     */
    public void recordException(Throwable throwable) {
        eventStore.persistEvent(new SessionEvent(System.currentTimeMillis(), "error", Log.getStackTraceString(throwable)), sessionId, false);
    }

    public void log(String message) {
        eventStore.persistEvent(new SessionEvent(System.currentTimeMillis(), "log", message), sessionId, false);
    }

    /** The stored events of this session, oldest first, as JSON text. */
    public List<String> getRecordedEvents() throws IOException {
        List<File> files = FileStore.toList(new File(fileStore.sessionsDir, sessionId).listFiles());
        Collections.sort(files);
        List<String> events = new ArrayList<>();
        for (File file : files) {
            events.add(SessionEventStore.readFile(file));
        }
        return events;
    }
}
