/*
 * A Callable with two modes chosen by kind. Kind 0 drains every heartbeat from a controller's
 * store and turns it into a compact header string. Any other kind delegates to a Job. The header
 * is JSON holding the version and one agent-and-dates object per entry, gzip-compressed and then
 * Base64-encoded.
 */
package heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import jobs.Job;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
   public final int kind;
   public final Object target;

   public HeartbeatPayloadCallable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      switch (this.kind) {
         case 0: {
            HeartbeatController controller = (HeartbeatController) this.target;
            // This is the same monitor that tryConsumeHeartbeat and HeartbeatStoreTask hold, so no
            // heartbeat can be added between reading the entries and clearing them.
            synchronized (controller) {
               HeartbeatStore store = controller.storageProvider.get();
               ArrayList entries = store.getAllHeartbeats();
               // The store is cleared before encoding, so if anything below throws, the entries
               // read above are neither kept nor returned.
               store.clearHeartbeats();
               JSONArray heartbeats = new JSONArray();
               for (int i = 0; i < entries.size(); i++) {
                  HeartbeatEntry entry = (HeartbeatEntry) entries.get(i);
                  JSONObject object = new JSONObject();
                  object.put("agent", entry.getUserAgent());
                  object.put("dates", new JSONArray(entry.getDates()));
                  heartbeats.put(object);
               }
               JSONObject payload = new JSONObject();
               payload.put("heartbeats", heartbeats);
               payload.put("version", "2");
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               // Gzip writes into Base64, which writes into the byte buffer. Try-with-resources
               // closes the gzip stream first, which writes its trailer and then flushes Base64's
               // final bytes. Reading the buffer before the block ends would give truncated
               // output.
               try (Base64OutputStream base64 = new Base64OutputStream(stream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    OutputStream gzip = new GZIPOutputStream(base64)) {
                  gzip.write(payload.toString().getBytes("UTF-8"));
               }
               return stream.toString("UTF-8");
            }
         }
         default:
            // Any kind other than 0 lands here, and target must then be a Job or the cast throws.
            return ((Job) this.target).execute();
      }
   }
}
