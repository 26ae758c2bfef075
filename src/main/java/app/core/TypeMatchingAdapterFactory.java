package app.core;

public final class TypeMatchingAdapterFactory implements HelperFactory {
    public final Class type;
    public final ValueAdapter adapter;
    public final int kind;

    public TypeMatchingAdapterFactory(Class cls, ValueAdapter typeAdapter, int i) {
        this.kind = i;
        this.type = cls;
        this.adapter = typeAdapter;
    }

    @Override // app.core.HelperFactory
    public final ValueAdapter create(JsonWriter3 gson, TypeRef typeToken) {
        // Kind 0 matches the exact raw type only; any other kind accepts the type or any subtype.
        switch (this.kind) {
            case 0:
                Class type = typeToken.rawType;
                Class cls = this.type;
                if (type == cls) {
                    return this.adapter;
                }
                // Returning null means this factory does not apply to the requested type.
                return null;
            default:
                Class type2 = typeToken.rawType;
                Class cls2 = this.type;
                if (!cls2.isAssignableFrom(type2)) {
                    return null;
                }
                // Subtype matches get a binding that carries the concrete requested class, type2.
                return new TypeAdapterBinding(this, type2);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
