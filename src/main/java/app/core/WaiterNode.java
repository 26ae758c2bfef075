package app.core;

/**
 * Node in a list of waiting threads, linked through next. SENTINEL carries no thread.
 */
public final class WaiterNode {
   public static final WaiterNode SENTINEL = new WaiterNode(0);
   public volatile Thread thread;
   public volatile WaiterNode next;

   /**
    * Binds the calling thread through the shared helper.
    */
   public WaiterNode() {
      QueueOwner.helper.storeThread(this, Thread.currentThread());
   }

   // Creates a node that is not bound to any thread.
   public WaiterNode(int i) {
   }
}
