/*
 * Keeps session event records as UTF-8 JSON files in the directories a FileStore exposes.
 * persistEvent encodes an event, names its file from a running counter padded to ten digits,
 * writes it, and then trims the session's event files down to a limit read from settings. readFile
 * and writeFile read or replace a whole file as UTF-8 text. listSessionFiles merges three
 * FileStore directories into one ordered list, and deleteFiles removes the files in a given list.
 * The counter belongs to the instance, so each persistEvent call on one store takes the next
 * value.
 */
package app.cache;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import json.JsonSerializer;

import text.FileNameBuilder;

import events.SessionEvent;

import serialization.SerializerHolder;

import sorting.TimestampComparator;

import ordering.SessionFileComparator;

import config.SettingsManager;

import config.SettingsProvider;

public final class SessionEventStore {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One comparator instance, shared by both sorts in listSessionFiles.
     */
    public static final TimestampComparator sortByTimestamp = new TimestampComparator(1);
    public static final SerializerHolder serializer = new SerializerHolder();
    public static final int MAX_COMPLETE_SESSIONS = 15;
    public static final SessionLimiter sessionLimiter = new SessionLimiter();
    public final FileStore fileStore;
    /**
     * Source of the sequence number in each event file name, starting at 0; getAndIncrement gives
     * concurrent callers distinct values.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final SettingsProvider settings;

    public SessionEventStore(FileStore fileStore, SettingsManager settingsManager) {
        this.fileStore = fileStore;
        this.settings = settingsManager;
    }

    /**
     * Casts each element to File and deletes it in list order, so a list holding any other type
     * stops with a ClassCastException partway through.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and then decodes it. The stream is closed on
     * success and on failure, and an error from that close is attached as suppressed, so the first
     * error is the one thrown.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                // read gives -1 at end of file, and with a non-empty buffer it never returns 0, so
                // any value that is not positive means the file is done.
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    // Decoding only after every byte is collected keeps a multi-byte UTF-8
                    // character intact when it is split across two chunks.
                    String contents = new String(byteArrayOutputStream.toByteArray(), UTF_8);
                    fileInputStream.close();
                    return contents;
                }
            } catch (Throwable failure) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
                throw failure;
            }
        }
    }

    /**
     * Replaces the file's content with contents, encoded as UTF-8. The writer is closed on every path,
     * so the text is flushed before the method returns.
     */
    public static void writeFile(File file, String contents) throws IOException {
        // FileOutputStream without append truncates the file when it opens, so the old content is
        // already gone if the write then fails.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            outputStreamWriter.write(contents);
            outputStreamWriter.close();
        } catch (Throwable failure) {
            try {
                outputStreamWriter.close();
            } catch (Throwable closeFailure) {
                failure.addSuppressed(closeFailure);
            }
            throw failure;
        }
    }

    /**
     * Active and finalized files are sorted together, then reports are sorted on their own and
     * appended, so every report comes after every active or finalized file whatever its timestamp.
     * listFiles returns null for a missing directory, and that result goes straight to
     * FileStore.toList.
     */
    public final ArrayList listSessionFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore fileStore = this.fileStore;
        arrayList.addAll(FileStore.toList(fileStore.activeDir.listFiles()));
        arrayList.addAll(FileStore.toList(fileStore.finalizedDir.listFiles()));
        TimestampComparator timestampComparator = sortByTimestamp;
        Collections.sort(arrayList, timestampComparator);
        List list = FileStore.toList(fileStore.reportsDir.listFiles());
        Collections.sort(list, timestampComparator);
        arrayList.addAll(list);
        return arrayList;
    }

    /**
     * isHighPriority adds a "_" suffix to the new file's name. maxEventsToKeep is the most event
     * files kept for the session.
     */
    public final void persistEvent(SessionEvent sessionEvent, String sessionId, boolean isHighPriority) {
        FileStore fileStore = this.fileStore;
        // Read on every call, so a changed setting applies to the next trim.
        int maxEventsToKeep = ((SettingsManager) this.settings).sessionConfig.get().sessionSettings.maxCustomExceptionEvents;
        serializer.getClass();
        JsonSerializer jsonSerializer = SerializerHolder.INSTANCE;
        jsonSerializer.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            jsonSerializer.encode(sessionEvent, stringWriter);
        } catch (IOException unused) {
        }
        String json = stringWriter.toString();
        // Pads the counter to ten digits, e.g. 7 becomes 0000000007; every non-negative int fits
        // in ten digits, so these parts sort as text in the order they were issued.
        String fileName = FileNameBuilder.build("event", String.format(Locale.US, "%010d", Integer.valueOf(this.eventCounter.getAndIncrement())), isHighPriority ? "_" : "");
        try {
            // A write failure is only logged, and the trim below still runs.
            writeFile(fileStore.sessionFile(sessionId, fileName), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        EventFileFilter eventFileFilter = new EventFileFilter();
        fileStore.getClass();
        File sessionDir = new File(fileStore.sessionsDir, sessionId);
        // mkdirs makes sure the directory exists, so listFiles returns an array rather than null.
        sessionDir.mkdirs();
        List list = FileStore.toList(sessionDir.listFiles(eventFileFilter));
        // The files that come first under SessionFileComparator are the ones deleted.
        Collections.sort(list, new SessionFileComparator(1));
        // Delete files until at most the configured number remain.
        int size = list.size();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            File eventFile = (File) it.next();
            // Example: with 10 files and a limit of 8, the first two in sorted order are deleted
            // and the loop returns at the third. A limit of 0 or less deletes them all.
            if (size <= maxEventsToKeep) {
                return;
            }
            FileStore.deleteFile(eventFile);
            size--;
        }
    }
}
