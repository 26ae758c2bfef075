package app.core;

/*
 * Summary: an event's compliance data (ComplianceDataRecord is its one form): the privacy context
 * it was logged under and where its product id came from.
 */
public abstract class Pw {
}
