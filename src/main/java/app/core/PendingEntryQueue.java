/*
 * Collects pending entries for the message that a session is currently handling. Each entry
 * records that message, a callback id and the session's listener.
 */
package app.core;

import java.util.ArrayList;

public final class PendingEntryQueue {
    public final Session2 owner;
    public final ArrayList pending;
    public final int index;

    public PendingEntryQueue(Session2 readHandler, int recordSize) {
        owner = readHandler;
        index = recordSize;
        pending = new ArrayList();
    }

    public final void queueEntry(int callbackId) {
        Session2 session = owner;
        Message2 session2 = session.currentMessage;
        // When the session has no current message, the call is a no-op and the callback id is
        // dropped.
        if (session2 == null) {
            return;
        }
        boolean wrapped = (EntryPayload) session2.payload instanceof WrappedPayload;
        // The listener is read from the session at queue time, so a later change to the session's
        // listener does not affect entries already queued.
        pending.add(new PendingEntry(session2, callbackId, session.listener, null));
    }
}
