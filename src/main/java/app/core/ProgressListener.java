package app.core;

// Nothing implements it; PlaybackControlState stores it as a Kotlin lambda.
public abstract class ProgressListener extends kotlin.jvm.internal.Lambda {

    public ProgressListener(int arity) {
        super(arity);
    }

    public abstract void onStarted(int i);

    public abstract void onFinished(int i);

    public abstract void onProgress(int i, float f);
}
