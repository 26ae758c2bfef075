package app.core;

import androidx.datastore.core.FileReadScope;
import java.io.FileInputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps readData's locals and step label across a suspension, so the read resumes where it
 * stopped.
 */
public final class FileReadContinuation extends ContinuationImpl {
   public Object savedState;
   public FileInputStream stream;
   public Object resumeValue;
   public int label;
   public final FileReadScope owner;

   public FileReadContinuation(FileReadScope owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      // Flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.readData(this);
   }
}
