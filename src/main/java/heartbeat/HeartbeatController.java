/*
 * Records and reports usage heartbeats through a store obtained from a provider.
 * storeHeartbeatAsync queues a write of the current time and user agent. getHeartbeatHeader queues
 * a task that drains the store into an encoded header string. tryConsumeHeartbeat checks and
 * stamps the last-used date on the caller's thread. Every store access, synchronous or queued,
 * holds this controller's monitor, so reads, writes and clears never interleave. While the user is
 * still locked, no heartbeat is stored and the header is an empty string.
 */
package heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.core.os.UserManagerCompat;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.inject.Provider;

import suppliers.ContextSupplier;

import useragent.UserAgentSource;

public final class HeartbeatController implements HeartbeatHeaderSource, HeartBeatInfo {
   public static final HeartbeatThreadFactory THREAD_FACTORY = new HeartbeatThreadFactory();
   public final Context context;
   public final Set<HeartbeatSubscriber> subscribers;
   public final Executor executor;
   public final Provider<HeartbeatStore> storageProvider;
   public final Provider<UserAgentSource> userAgentProvider;

   public HeartbeatController(Context context, String key, Set<HeartbeatSubscriber> subscribers, Provider<UserAgentSource> userAgentProvider) {
      ContextSupplier storeSupplier = new ContextSupplier(context, 1, key);
      // Core size 0, maximum 1 and an unbounded queue mean at most one worker thread, which runs
      // queued tasks one at a time in submission order and exits after 30 idle seconds.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY);
      this.storageProvider = storeSupplier;
      this.subscribers = subscribers;
      this.executor = executor;
      this.userAgentProvider = userAgentProvider;
      this.context = context;
   }

   public HeartbeatController() {
      throw null;
   }

   @Override
   public final Task<String> getHeartbeatHeader() {
      // Kind 0 selects the payload-building branch of HeartbeatPayloadCallable, which runs on the
      // single executor thread, behind any pending store writes.
      return !UserManagerCompat.isUserUnlocked(this.context) ? Tasks.forResult("") : Tasks.call(this.executor, new HeartbeatPayloadCallable(this, 0));
   }

   @Override
   public final synchronized Result tryConsumeHeartbeat() {
      long now = System.currentTimeMillis();
      HeartbeatStore store = this.storageProvider.get();
      boolean shouldSend;
      synchronized (store) {
         shouldSend = store.shouldSend(now);
      }
      if (shouldSend) {
         synchronized (store) {
            String date = store.formatDate(System.currentTimeMillis());
            store.preferences.edit().putString("last-used-date", date).commit();
            store.updateLastUsedDate(date);
         }
         return Result.GLOBAL;
      }
      return Result.NONE;
   }

   public final void storeHeartbeatAsync() {
      // With no subscribers nothing is recorded. The Tasks built in each branch are discarded, so
      // callers cannot wait for the write or see whether it failed.
      if (this.subscribers.size() <= 0) {
         Tasks.forResult(null);
      } else {
         if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
         } else {
            Tasks.call(this.executor, new HeartbeatStoreTask(this));
         }
      }
   }
}
