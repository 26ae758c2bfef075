package app.core;

/** A log of the Play update client, each message under its tag (such as "OnRequestInstallCallback"). */
public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
