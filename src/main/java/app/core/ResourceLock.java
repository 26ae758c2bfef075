package app.core;

public interface ResourceLock {
   Object lock(Continuation0 continuation);

   /**
    * Unlike lock, this reports success only and returns no token.
    */
   boolean tryLock();

   void unlock(Object token);
}
