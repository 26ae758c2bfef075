package app.core;

/** The start side of a transition, holding its anchor. */
public final class StartAnchorHolder {
    public final TransitionAnchor anchor;

    public StartAnchorHolder(TransitionAnchor anchor) {
        this.anchor = anchor;
    }
}
