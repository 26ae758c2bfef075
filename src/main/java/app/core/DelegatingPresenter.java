package app.core;

public abstract class DelegatingPresenter extends AbstractResourceHolder {
    public DelegatingPresenter(ServiceHost analyticsService) {
        super(analyticsService);
    }

    @Override
    public final void release() {
        AnalyticsComponent component = ((ServiceHost) super.getStorage()).component;
        // The component is checked first; release runs only after checkInitialized returns.
        ServiceHost.checkInitialized(component);
        component.release();
    }
}
