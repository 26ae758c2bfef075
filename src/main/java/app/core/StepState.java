package app.core;

/** A value a suspended frame keeps (ContinuationState, StateMachineContinuation2); no caller reads a member of it. */
public interface StepState {
}
