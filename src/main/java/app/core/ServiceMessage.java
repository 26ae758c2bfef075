package app.core;

public interface ServiceMessage extends FloatValue {
}
