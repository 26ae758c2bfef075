/*
 * Implements ConfigBase with thirteen public mutable fields, four of type ParamValue and nine of
 * type FloatValue, and has no behaviour of its own.
 */
package app.core;

public final class ConfigHolder implements ConfigBase {

    public ParamValue endLabel;

    public FloatValue plotLabel;

    public ParamValue startLabel;

    public FloatValue startDate;
    public FloatValue directorLabel;
    public FloatValue genreLabel;
    public ParamValue titleLabel;
    public FloatValue endDate;
    public ParamValue subtitleLabel;

    public FloatValue ratingLabel;

    public FloatValue castLabel;

    public FloatValue durationLabel;
    public FloatValue coverLabel;
}
