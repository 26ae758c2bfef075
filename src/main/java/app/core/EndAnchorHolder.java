package app.core;

/** The end side of a transition, holding its anchor. */
public final class EndAnchorHolder {
    public final TransitionAnchor anchor;

    public EndAnchorHolder(TransitionAnchor anchor) {
        this.anchor = anchor;
    }
}
