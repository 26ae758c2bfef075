/*
 * Reflective JSON binding that fills an object field by field. createAccumulator takes a fresh
 * instance from valueProvider. readField decodes each bound field with that field's own adapter
 * and writes the result into the instance through java.lang.reflect.Field. finishAccumulator hands
 * back that same instance, unchanged.
 */
package app.core;

import com.google.gson.JsonIOException;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class FieldValueAccessor extends FieldMappingAdapter {

    public final ValueProvider2 valueProvider;

    public FieldValueAccessor(ValueProvider2 valueProvider, BoundFieldSet fieldSet) {
        super(fieldSet);
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object createAccumulator() {
        // Fields are written straight into this object, so each call must return a new instance
        // rather than a shared one.
        return this.valueProvider.getValue();
    }

    @Override
    public final Object finishAccumulator(Object obj) {
        // No build step follows: the object that readField filled is the result.
        return obj;
    }

    @Override
    public final void readField(Object obj, JsonReader jsonReader, BoundFieldInfo boundField) throws IOException, IllegalAccessException, MalformedURLException, UnknownHostException {
        // The value is always read first, so the reader moves past the field even when the value
        // is then discarded.
        Object value = boundField.adapter.read(jsonReader);
        // a null read leaves a primitive field at its default
        if (value == null && boundField.primitive) {
            return;
        }
        Field field = boundField.field;
        // A static final field can't be set. Instead of writing to it, the method throws
        // JsonIOException with a description of the field.
        if (boundField.staticFinal) {
            String description = ReflectionHelper.getAccessibleObjectDescription(field, false);
            throw new JsonIOException(StringConcat.concat("Cannot set value of 'static final' ", description));
        }
        // Field.set may throw IllegalAccessException if the field is not accessible, and the
        // method declares that exception.
        field.set(obj, value);
    }
}
