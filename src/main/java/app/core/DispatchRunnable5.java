package app.core;

/**
 * Runnable that hands its SettingsLoader to the Dispatcher3's dispatch when run. The kind number
 * is stored, but both branches make the same call, so it does not change the outcome.
 */
public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final Dispatcher3 owner;
    public final SettingsLoader item;

    public DispatchRunnable5(Dispatcher3 dispatcher3, SettingsLoader settingsLoader, int i) {
        this.kind = i;
        this.owner = dispatcher3;
        this.item = settingsLoader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.dispatch(this.item);
                break;
            default:
                this.owner.dispatch(this.item);
                break;
        }
    }
}
