/*
 * Collects the enum constants among a class's declared fields and makes them accessible, packaged
 * as a PrivilegedAction so a caller can run it in a privileged block. The array that run returns
 * is empty when the class declares no constants.
 */
package app.adapters;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction<Field[]> {
	public final Class type;

	public EnumFieldsAction(Class type) {
		this.type = type;
	}

	@Override
	public final Field[] run() {
		Field[] classFields = type.getDeclaredFields();
		// The list is sized to every declared field, which is the most it can ever hold.
		ArrayList<Field> enumFieldList = new ArrayList<Field>(classFields.length);
		for (Field field : classFields) {
			if (field.isEnumConstant()) {
				enumFieldList.add(field);
			}
		}
		Field[] fieldArray = enumFieldList.toArray(new Field[0]);
		// Enabling access on the whole array at once lets later reflective reads reach the
		// constants even when the enum type itself is not public.
		AccessibleObject.setAccessible(fieldArray, true);
		return fieldArray;
	}
}
