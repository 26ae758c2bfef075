package app.core;

public final class StatusProbe implements StatusSource {

    public ProbeInput source;
    public final LayoutNodeState holder;

    public StatusProbe(ProbeInput source, LayoutNodeState holder) {
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final boolean isActive() {
        return holder.getStatus().isEnabled();
    }
}
