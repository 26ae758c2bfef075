package app.core;

import java.io.FileInputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps readFile's locals and step label across a suspension, so the read resumes where it
 * stopped.
 */
public final class FileReadContinuation extends ContinuationImpl {
   public Object savedState;
   public FileInputStream stream;
   public Object resumeValue;
   public int label;
   public final FileResource owner;

   public FileReadContinuation(FileResource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      // Flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return FileResource.readFile(this.owner, this);
   }
}
