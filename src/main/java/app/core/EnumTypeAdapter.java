/*
 * A Gson adapter for one enum class. The constructor reflects over the enum's constants once and
 * builds three lookups. read turns a JSON string into a constant, and write turns a constant into
 * its written name.
 */
package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps an enum's constants to their names, or to the names given by SerializedName.
 */
public final class EnumTypeAdapter extends TypeAdapter {
    /**
     * Holds each written name and every alternate name, each pointing to its constant.
     */
    public final Map nameToConstant = new HashMap();
    /**
     * Holds each constant's toString value; read looks here only when the name lookup misses.
     */
    public final Map stringToConstant = new HashMap();
    /**
     * Holds each constant's written name: the SerializedName value when the field has that
     * annotation, otherwise name().
     */
    public final Map constantToName = new HashMap();

    public EnumTypeAdapter(Class classOfT) {
        for (Field field : classOfT.getDeclaredFields()) {
            if (!field.isEnumConstant()) {
                continue;
            }
            field.setAccessible(true);
            Enum constant;
            try {
                constant = (Enum) field.get(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            String name = constant.name();
            String toStringVal = constant.toString();
            SerializedName annotation = field.getAnnotation(SerializedName.class);
            if (annotation != null) {
                name = annotation.value();
                for (String alternate : annotation.alternate()) {
                    nameToConstant.put(alternate, constant);
                }
            }
            nameToConstant.put(name, constant);
            stringToConstant.put(toStringVal, constant);
            constantToName.put(constant, name);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String key = in.nextString();
        Object constant = nameToConstant.get(key);
        // For example, with @SerializedName("hd") on HIGH, "hd" finds HIGH by name, while "HIGH"
        // finds it only through toString. A string that matches neither lookup reads as null.
        return constant == null ? stringToConstant.get(key) : constant;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value, or a constant missing from the map, is written as JSON null.
        out.value(value == null ? null : (String) constantToName.get(value));
    }
}
