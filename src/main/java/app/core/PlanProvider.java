package app.core;

/** Handed to AppContextWrapper and kept there. */
public interface PlanProvider {
}
