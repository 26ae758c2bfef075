package app.core;

/* Summary: Writable connection handed out by SqliteDatabaseHandle. */
public interface SqliteDatabaseConnection {}
