package app.core;

/** Marks traced sections of a task. No tracer is attached: begin and autoClose record nothing. */
public final class Tracing {
    public static final TaskCloseable closeable = new TaskCloseable();

    private Tracing() {
    }

    public static void begin() {
    }

    public static void autoClose() {
    }
}
