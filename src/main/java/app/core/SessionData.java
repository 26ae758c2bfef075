package app.core;

/**
 * The fields of a report session, under the names SessionEncoder writes them.
 */
public class SessionData extends SessionReport {
    public String generator;
    public String identifier;
    public String appQualitySessionId;
    public long startedAt;
    public Long endedAt;
    public boolean crashed;
    public Object app;
    public Object user;
    public Object extra;
    public Object device;
    public Object events;
    public int generatorType;
}
