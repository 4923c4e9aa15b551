// Part of the Realtime Database stand-in (Firebase's CustomClassMapper and Node trees): converts
// written values (maps, lists, enums, numbers, the Kotlin model classes through their getters, the
// server timestamp) into the stored tree, and the tree back into plain values or model classes
// through their no-argument constructors and setters (or the fields of getter-only properties).
// Trees are never changed once stored: a write copies the maps along its path.
package firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts written values into trees and back by reflection, but where Firebase's
 * CustomClassMapper throws a DatabaseException this class often converts anyway, as the comments
 * below note.
 */
final class Values {
    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asIndex(a);
        Integer y = asIndex(b);
        if (x != null && y != null) {
            return Integer.compare(x, y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private Values() {
    }

    static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    static Object at(Object tree, List<String> path) {
        for (String segment : path) {
            if (!(tree instanceof Map)) {
                return null;
            }
            tree = ((Map<?, ?>) tree).get(segment);
        }
        return tree;
    }

    /** Returns a copy of node with value at path from index i; empty maps on the way are dropped. */
    static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            children.putAll(castMap(node));
        }
        Object child = put(children.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            children.remove(path.get(i));
        } else {
            children.put(path.get(i), child);
        }
        return children.isEmpty() ? null : children;
    }

    /** Converts a written value into a stored tree. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            if (value instanceof Double || value instanceof Float) {
                double number = ((Number) value).doubleValue();
                return number == Math.rint(number) && Math.abs(number) < 1e15 ? (Object) (long) number : (Object) number;
            }
            return ((Number) value).longValue();
        }
        // A Character is stored as a one-letter String here, where Firebase refuses Characters and
        // asks for Strings.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        // The timestamp is taken from this device's clock at once, where Firebase fills in the
        // server's time when the write reaches it.
        if (ServerValues.serverValues.equals(value)) {
            return System.currentTimeMillis();
        }
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Map keys of any type are turned into Strings here, where Firebase throws on a
                // Map whose keys are not Strings.
                putChild(children, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection || value.getClass().isArray()) {
            // Arrays are stored like lists here, where Firebase refuses to serialize arrays and
            // asks for Lists.
            List<?> items = value instanceof Collection ? new ArrayList<>((Collection<?>) value) : arrayItems(value);
            for (int index = 0; index < items.size(); index++) {
                putChild(children, String.valueOf(index), items.get(index));
            }
        } else {
            for (Method getter : value.getClass().getMethods()) {
                String name = propertyName(getter, true);
                if (name != null) {
                    try {
                        putChild(children, name, getter.invoke(value));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Could not read property " + name, e);
                    }
                }
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(KeepMarker.class)
                        && !children.containsKey(fieldName(field))) {
                    try {
                        putChild(children, fieldName(field), field.get(value));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return children.isEmpty() ? null : children;
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object tree = toTree(value);
        if (tree != null) {
            children.put(key, tree);
        }
    }

    private static List<Object> arrayItems(Object array) {
        List<Object> items = new ArrayList<>();
        for (int index = 0; index < Array.getLength(array); index++) {
            items.add(Array.get(array, index));
        }
        return items;
    }

    /** The property a getter (getX/isX) or setter (setX) stands for, or null for other methods. */
    static String propertyName(Method method, boolean getter) {
        if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                || method.isAnnotationPresent(KeepMarker.class)) {
            return null;
        }
        String name = method.getName();
        int prefix;
        if (getter) {
            if (method.getParameterCount() != 0 || method.getReturnType() == void.class) {
                return null;
            }
            prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
        } else {
            prefix = method.getParameterCount() == 1 && name.startsWith("set") ? 3 : 0;
        }
        if (prefix == 0 || name.length() == prefix) {
            return null;
        }
        KeepValue renamed = method.getAnnotation(KeepValue.class);
        if (renamed != null) {
            return renamed.value();
        }
        return Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
    }

    private static String fieldName(Field field) {
        KeepValue renamed = field.getAnnotation(KeepValue.class);
        return renamed != null ? renamed.value() : field.getName();
    }

    /** The plain value of a tree: maps, lists (for maps keyed 0..n), Long, Double, String, Boolean. */
    static Object toPlain(Object tree) {
        if (!(tree instanceof Map)) {
            return tree;
        }
        Map<String, Object> children = castMap(tree);
        int last = lastIndex(children);
        if (last >= 0) {
            List<Object> list = new ArrayList<>();
            for (int index = 0; index <= last; index++) {
                list.add(toPlain(children.get(String.valueOf(index))));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> child : children.entrySet()) {
            map.put(child.getKey(), toPlain(child.getValue()));
        }
        return map;
    }

    /** The last index when the keys are the indexes of a list (as Firebase reads them), else -1. */
    private static int lastIndex(Map<String, Object> children) {
        int max = -1;
        for (String key : children.keySet()) {
            Integer index = asIndex(key);
            if (index == null) {
                return -1;
            }
            max = Math.max(max, index);
        }
        return max < 2 * children.size() ? max : -1;
    }

    /** Converts a tree into the given type; a model class is filled through its setters. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromTree(Object tree, Type type) {
        // Kotlin declares a List<SlotState> parameter as List<? extends SlotState>: read the bound.
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = rawClass(type);
        if (tree == null) {
            return raw.isPrimitive() ? fromTree(0L, type) : null;
        }
        if (raw == Object.class) {
            return toPlain(tree);
        }
        if (raw == String.class) {
            // Any stored value becomes a String here, so the Long 5 gives "5", where Firebase
            // throws when the stored value is not a String.
            return String.valueOf(tree);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            // The tree is returned unchecked, so a stored Long or String reaches a boolean target
            // as that type, where Firebase throws a DatabaseException when the value is not a
            // Boolean.
            return tree;
        }
        if (tree instanceof Number) {
            Number number = (Number) tree;
            if (raw == int.class || raw == Integer.class) {
                return number.intValue();
            }
            if (raw == long.class || raw == Long.class) {
                return number.longValue();
            }
            if (raw == double.class || raw == Double.class) {
                return number.doubleValue();
            }
            if (raw == float.class || raw == Float.class) {
                return number.floatValue();
            }
            if (raw == short.class || raw == Short.class) {
                return number.shortValue();
            }
            if (raw == Number.class) {
                return number;
            }
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, String.valueOf(tree));
        }
        if (!(tree instanceof Map)) {
            throw new DatabaseException("Can't convert " + tree + " to type " + raw.getName());
        }
        Map<String, Object> children = castMap(tree);
        Type[] arguments = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments() : new Type[] {Object.class, Object.class};
        if (Collection.class.isAssignableFrom(raw)) {
            Collection<Object> items = raw.isAssignableFrom(ArrayList.class) ? new ArrayList<>() : new LinkedHashSet<>();
            int last = lastIndex(children);
            for (int index = 0; index <= last; index++) {
                items.add(fromTree(children.get(String.valueOf(index)), arguments[0]));
            }
            if (last < 0) {
                for (Object child : children.values()) {
                    items.add(fromTree(child, arguments[0]));
                }
            }
            return items;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> child : children.entrySet()) {
                map.put(child.getKey(), fromTree(child.getValue(), arguments[1]));
            }
            return map;
        }
        return toBean(children, raw);
    }

    private static Object toBean(Map<String, Object> children, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            Map<String, Object> remaining = new HashMap<>(children);
            for (Method setter : type.getMethods()) {
                String name = propertyName(setter, false);
                if (name != null && remaining.containsKey(name)) {
                    setter.invoke(bean, fromTree(remaining.remove(name), setter.getGenericParameterTypes()[0]));
                }
            }
            for (Field field : type.getFields()) {
                String name = fieldName(field);
                if (!Modifier.isStatic(field.getModifiers()) && remaining.containsKey(name)) {
                    field.set(bean, fromTree(remaining.remove(name), field.getGenericType()));
                }
            }
            // What is left goes to the declared field of that name: so a property with a getter
            // and no setter (a Kotlin val) is set, as the server's client library does.
            for (Class<?> owner = type; owner != null && owner != Object.class; owner = owner.getSuperclass()) {
                for (Field field : owner.getDeclaredFields()) {
                    String name = fieldName(field);
                    if (!Modifier.isStatic(field.getModifiers()) && remaining.containsKey(name)) {
                        field.setAccessible(true);
                        field.set(bean, fromTree(remaining.remove(name), field.getGenericType()));
                    }
                }
            }
            // Children with no matching setter or field are dropped silently here, where Firebase
            // logs a warning for each one, or throws when the class asks for that.
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object of " + type.getName() + ": " + e);
        }
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    /** Firebase's value order within a query: null, false, true, numbers, strings, then objects. */
    static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    private static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 10 || (key.length() > 1 && key.charAt(0) == '0')) {
            return null;
        }
        for (char c : key.toCharArray()) {
            if (c < '0' || c > '9') {
                return null;
            }
        }
        long value = Long.parseLong(key);
        return value <= Integer.MAX_VALUE ? (Integer) (int) value : null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object tree) {
        return (Map<String, Object>) tree;
    }

    static List<String> append(List<String> path, String... more) {
        List<String> result = new ArrayList<>(path);
        result.addAll(Arrays.asList(more));
        return result;
    }
}
