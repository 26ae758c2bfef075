/*
 * Abstract base that keeps the object it was built from as owner and passes that object's v field
 * to the rm superclass constructor.
 */
package app.core;

import app.core.rm;

public abstract class AbstractOwnedResource extends rm {
    public final com.google.android.gms.measurement.internal.b owner;

    public AbstractOwnedResource(com.google.android.gms.measurement.internal.b bVar) {
        super(bVar.v);
        this.owner = bVar;
    }
}
