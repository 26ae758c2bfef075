/*
 * Continuation for the suspended PreferencesStore.clearPreferences call. Resuming stores the
 * result, flags the label, and re-enters clearPreferences with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
  public Object result;

  public int label;

  public final PreferencesStore coroutine;

  public ResumeContinuation2(PreferencesStore preferences, ContinuationImpl completion) {
    super(completion);
    this.coroutine = preferences;
  }

  @Override
  public final Object invokeSuspend(Object asyncResult) {
    this.result = asyncResult;
    // Setting the sign bit tells clearPreferences that it is being resumed with this continuation
    // rather than called fresh.
    this.label |= Integer.MIN_VALUE;
    return this.coroutine.clearPreferences(this);
  }
}
