package app.core;

public interface ProgressListener {

    void onStarted(int i);

    void onFinished(int i);

    void onProgress(int i, float f);
}
