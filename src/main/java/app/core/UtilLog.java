package app.core;

/** The ads utilities' logger (the static field com.google.android.gms.ads.internal.util.b.l, TaskCallable kind 8). */
public class UtilLog {
}
