package app.core;

public interface CompositeSource extends ItemCollection, MonitoredSource, InvalidatableSource {
}
