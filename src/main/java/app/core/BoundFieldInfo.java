package app.core;

import com.google.gson.TypeAdapter;

import java.lang.reflect.Field;

/** One field a reflective adapter (FieldMappingAdapter) reads and writes under its JSON name. */
public final class BoundFieldInfo {
    public final String name;
    public final Field field;
    public final TypeAdapter adapter;
    /** A primitive field keeps its default when the JSON holds null. */
    public final boolean primitive;
    /** A static final field can't be set. */
    public final boolean staticFinal;

    public BoundFieldInfo(String name, Field field, TypeAdapter adapter, boolean primitive, boolean staticFinal) {
        this.name = name;
        this.field = field;
        this.adapter = adapter;
        this.primitive = primitive;
        this.staticFinal = staticFinal;
    }
}
