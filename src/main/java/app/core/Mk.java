package app.core;

/*
 * Summary: the privacy context an event is logged under (ComplianceDataRecord's privacyContext),
 * compared and printed as a value.
 */
public abstract class Mk {
}
