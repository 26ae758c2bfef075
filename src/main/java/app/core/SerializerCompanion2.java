/*
 * Returns the shared VodInfoSerializer instance as VodInfo's KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer<VodInfo> serializer() {
        return VodInfoSerializer.INSTANCE;
    }
}
