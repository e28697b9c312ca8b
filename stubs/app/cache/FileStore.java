package app.cache;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Crashlytics' FileStore: the folders crash data is kept in, under the app's files. */
public final class FileStore {
    public final File rootDir;
    public final File sessionsDir;
    public final File activeDir;
    public final File finalizedDir;
    public final File reportsDir;

    public FileStore(Context context) {
        rootDir = new File(context.getFilesDir(), ".crashlytics.v3");
        sessionsDir = new File(rootDir, "open-sessions");
        activeDir = new File(rootDir, "priority-reports");
        finalizedDir = new File(rootDir, "native-reports");
        reportsDir = new File(rootDir, "reports");
    }

    public static List<File> toList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public final File sessionFile(String sessionId, String fileName) {
        File dir = new File(sessionsDir, sessionId);
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
