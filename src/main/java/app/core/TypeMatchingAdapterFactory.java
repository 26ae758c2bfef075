/*
 * Supplies a fixed TypeAdapter for one type. With kind 0, only a TypeToken whose raw type is
 * exactly that class matches, and the stored adapter is returned. With any other kind, every
 * subtype matches, and a new TypeAdapterBinding is created for the actual raw type. A null result
 * means the factory offers no adapter for that type.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class TypeMatchingAdapterFactory implements HelperFactory {
    public final Class type;
    public final TypeAdapter adapter;
    public final int kind;

    public TypeMatchingAdapterFactory(Class cls, TypeAdapter typeAdapter, int i) {
        this.kind = i;
        this.type = cls;
        this.adapter = typeAdapter;
    }

    @Override // app.core.HelperFactory
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.kind) {
            case 0:
                Class type = typeToken.getRawType();
                Class cls = this.type;
                // Uses identity, not subtyping: with type Number, a token for Integer gets null
                // here, but it gets a binding under any other kind.
                if (type == cls) {
                    return this.adapter;
                }
                return null;
            default:
                Class type2 = typeToken.getRawType();
                Class cls2 = this.type;
                if (!cls2.isAssignableFrom(type2)) {
                    return null;
                }
                // Each call creates a new binding that carries the requested subtype.
                return new TypeAdapterBinding(this, type2);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // The label shows which matching rule this factory uses.
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
