package app.core;

import java.util.ArrayList;
import java.util.List;

/** The cancel handlers registered with an owner; ResultHandler2 kind 3 removes one of them. */
public final class CancellationRegistry {
    public final List<CancelHandler> handlers = new ArrayList<>();
}
