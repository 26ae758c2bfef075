// Stand-in for Cloud Firestore: turns app objects into stored fields and back, as the real client's class mapper does.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mapper {
    private Mapper() {
    }

    /** Deep copy of stored fields, so callers never share the store's maps and lists. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> data) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            out.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copy((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                out.add(copyValue(item));
            }
            return out;
        }
        return value;
    }

    /** The fields a set() writes: a map as it is, any other object through its properties. */
    static Map<String, Object> toFields(Object data) {
        Object stored = toStored(data);
        if (!(stored instanceof Map)) {
            throw new IllegalArgumentException("Invalid document data: " + data);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) stored;
        return fields;
    }

    /** A value as Firestore stores it: whole numbers as Long, fractions as Double, objects as maps. */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof FieldValue) {
            // Any FieldValue becomes this device's current time here, while Firestore fills in the
            // server's time when it applies the write.
            return Timestamp.now();
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Non-string keys are turned into text here, while Firestore refuses maps whose
                // keys are not strings.
                out.put(String.valueOf(entry.getKey()), toStored(entry.getValue()));
            }
            return out;
        }
        // Sets and other collections that are not lists become lists here, while Firestore refuses
        // them.
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                out.add(toStored(item));
            }
            return out;
        }
        // Arrays become lists here, while Firestore refuses arrays and asks for lists.
        if (value.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                out.add(toStored(java.lang.reflect.Array.get(value, i)));
            }
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        // Only getters become fields here, while Firestore also writes public fields and leaves
        // out properties marked with @Exclude.
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String property = null;
            if (name.startsWith("get") && name.length() > 3) {
                property = decapitalize(name.substring(3));
            } else if (name.startsWith("is") && name.length() > 2 && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                property = decapitalize(name.substring(2));
            }
            if (property == null) {
                continue;
            }
            PropertyName annotation = method.getAnnotation(PropertyName.class);
            try {
                out.put(annotation != null ? annotation.value() : property, toStored(method.invoke(value)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not read property " + property + " of " + value.getClass().getName(), e);
            }
        }
        return out;
    }

    /** Writes fields into target; with nested maps on both sides the inner fields are merged too. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, Map<String, Object> fields) {
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object old = target.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue());
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Sets the field at a dotted path ("a.b"), making the maps on the way. */
    @SuppressWarnings("unchecked")
    static void putField(Map<String, Object> data, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> map = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object inner = map.get(parts[i]);
            if (!(inner instanceof Map)) {
                inner = new LinkedHashMap<String, Object>();
                map.put(parts[i], inner);
            }
            map = (Map<String, Object>) inner;
        }
        map.put(parts[parts.length - 1], toStored(value));
    }

    /** The value at a dotted path, or null. */
    static Object field(Map<String, Object> data, String path) {
        Object value = data;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    /** Firestore's ordering of values: null, booleans, numbers, timestamps, strings, then the rest. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null) {
            return rank;
        }
        if (a instanceof Number) {
            // NaN sorts after every number here and large longs lose precision as doubles, while
            // Firestore puts NaN first and compares integers exactly.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    /** Builds an object of valueType from stored fields, through its setters or, lacking them, its fields. */
    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                set(object, entry.getKey(), entry.getValue());
            }
            return object;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + valueType.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + valueType.getName(), e);
        }
    }

    private static void set(Object object, String property, Object value) throws ReflectiveOperationException {
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getParameterCount() != 1 || !method.getName().startsWith("set") || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                PropertyName annotation = method.getAnnotation(PropertyName.class);
                String name = annotation != null ? annotation.value() : decapitalize(method.getName().substring(3));
                if (name.equals(property)) {
                    method.setAccessible(true);
                    method.invoke(object, convert(value, method.getParameterTypes()[0]));
                    return;
                }
            }
        }
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                PropertyName annotation = field.getAnnotation(PropertyName.class);
                String name = annotation != null ? annotation.value() : field.getName();
                if (name.equals(property) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(object, convert(value, field.getType()));
                    return;
                }
            }
        }
        // Fields the class has no property for are left out, as the real mapper does (with a warning).
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (type.isPrimitive()) {
                throw new RuntimeException("Could not deserialize null into a primitive " + type.getName());
            }
            return null;
        }
        // Values outside the int range wrap here, while Firestore throws for them.
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == long.class || type == Long.class) return ((Number) value).longValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == boolean.class || type == Boolean.class) return (Boolean) value;
        if (type == String.class) {
            if (!(value instanceof String)) {
                throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to String");
            }
            return value;
        }
        if (type == Date.class && value instanceof Timestamp) return ((Timestamp) value).toDate();
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, (String) value);
        // A stored list or map is handed over as it is, so a List of app objects gets maps, while
        // Firestore converts the elements to the declared type.
        if (type.isInstance(value)) return value;
        if (value instanceof Map) return toObject((Map<String, Object>) value, type);
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }

    private static String decapitalize(String name) {
        // Only the first letter is lowered, so getURL gives uRL, while Firestore lowers the whole
        // leading run of capitals and gives url.
        return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
