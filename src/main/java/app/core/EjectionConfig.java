package app.core;

/** Outlier ejection settings: the success-rate ejection, when one is set. */
public class EjectionConfig {
    public Object successRateEjection;
}
