/*
 * Privileged action that collects the enum constant fields declared by a class and makes them
 * accessible.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction {
    public final Class enumClass;

    public EnumFieldsAction(Class cls) {
        this.enumClass = cls;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        Field[] declaredFields = this.enumClass.getDeclaredFields();
        // Sized for all declared fields, but only enum constants are kept, so a class without any
        // yields an empty array.
        ArrayList arrayList = new ArrayList(declaredFields.length);
        for (Field field : declaredFields) {
            if (field.isEnumConstant()) {
                arrayList.add(field);
            }
        }
        Field[] fieldArr = (Field[]) arrayList.toArray(new Field[0]);
        // Bulk setAccessible can throw SecurityException, which run does not catch.
        AccessibleObject.setAccessible(fieldArr, true);
        return fieldArr;
    }
}
