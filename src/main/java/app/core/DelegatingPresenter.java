package app.core;

public abstract class DelegatingPresenter extends AbstractResourceHolder {
    public DelegatingPresenter(AnalyticsService analyticsService) {
        super(analyticsService);
    }

    @Override
    public final void release() {
        AnalyticsComponent component = ((AnalyticsService) super.storage).component;
        // The component is checked first; release runs only after checkComponent returns.
        AnalyticsService.checkComponent(component);
        component.release();
    }
}
