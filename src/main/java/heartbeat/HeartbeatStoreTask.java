/*
 * Records one heartbeat, the current time with the current user agent, in the controller's store
 * while holding the controller's monitor, like every other store access.
 */
package heartbeat;

import java.util.concurrent.Callable;

public final class HeartbeatStoreTask implements Callable {
   public final HeartbeatController controller;

   public HeartbeatStoreTask(HeartbeatController controller) {
      this.controller = controller;
   }

   @Override
   public final Object call() {
      HeartbeatController controller = this.controller;
      synchronized (controller) {
         controller.storageProvider.get().storeHeartbeat(System.currentTimeMillis(), controller.userAgentProvider.get().getUserAgent());
         return null;
      }
   }
}
