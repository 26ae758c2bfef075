package app.core;

/** The id of the database a local cache belongs to (only named as a type by its callers). */
public class DatabaseInfo {
}
