package app.core;

/** The event DispatchLambda2 kind 9 runs on (it focuses the item once the list has loaded); none of its members is read. */
public final class TriggerEvent {
}
