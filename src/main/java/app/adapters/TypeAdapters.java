/*
 * Holds a table of static constants, each built once at class initialization and each pairing a
 * Java type such as BitSet, URL or Locale with a k_2 instance chosen by an integer. The primitive
 * entries also name the matching boxed class. Some entries pass the k_2 instance through its a()
 * method first. The two helper methods build pairs with a final argument of 0, while INET_ADDRESS,
 * CALENDAR and JSON_ELEMENT call the constructors directly with 1. The *_FACTORY fields keep bare
 * k_2 instances that are not tied to a type here.
 */
package app.adapters;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

import oc.a0_2;

/**
 * The class is abstract and has only static members, so it is used as a holder and never
 * instantiated.
 */
public abstract class TypeAdapters {
	public static final t_2 BIT_SET = createAdapter(BitSet.class, new oc.k_2(21).a());
	public static final oc.k_2 CLASS_FACTORY = new oc.k_2(23);
	public static final t_2 CLASS = createAdapter(Class.class, new oc.k_2(11).a());
	public static final u_2 BOOLEAN = createPrimitiveAdapter(boolean.class, Boolean.class, new oc.k_2(22));
	public static final u_2 BYTE = createPrimitiveAdapter(byte.class, Byte.class, new oc.k_2(24));
	public static final u_2 SHORT = createPrimitiveAdapter(short.class, Short.class, new oc.k_2(25));
	public static final u_2 INTEGER = createPrimitiveAdapter(int.class, Integer.class, new oc.k_2(26));
	public static final t_2 ATOMIC_INTEGER = createAdapter(AtomicInteger.class, new oc.k_2(27).a());
	public static final t_2 ATOMIC_BOOLEAN = createAdapter(AtomicBoolean.class, new oc.k_2(28).a());
	public static final t_2 ATOMIC_INTEGER_ARRAY = createAdapter(AtomicIntegerArray.class, new oc.k_2(1).a());
	public static final oc.k_2 STRING_FACTORY = new oc.k_2(2);
	public static final u_2 CHARACTER = createPrimitiveAdapter(char.class, Character.class, new oc.k_2(5));
	public static final oc.k_2 NUMBER_FACTORY = new oc.k_2(7);
	public static final oc.k_2 SET_FACTORY = new oc.k_2(8);
	public static final oc.k_2 MAP_FACTORY = new oc.k_2(9);
	public static final t_2 STRING = createAdapter(String.class, new oc.k_2(6));
	public static final t_2 STRING_BUILDER = createAdapter(StringBuilder.class, new oc.k_2(10));
	public static final t_2 STRING_BUFFER = createAdapter(StringBuffer.class, new oc.k_2(12));
	public static final t_2 URL = createAdapter(URL.class, new oc.k_2(13));
	public static final t_2 URI = createAdapter(URI.class, new oc.k_2(14));
	public static final t_2 INET_ADDRESS = new t_2(InetAddress.class, new oc.k_2(15), 1);
	public static final t_2 UUID = createAdapter(UUID.class, new oc.k_2(16));
	public static final t_2 CURRENCY = createAdapter(Currency.class, new oc.k_2(17).a());
	/**
	 * CALENDAR names both the declared Calendar type and GregorianCalendar as its second class.
	 */
	public static final u_2 CALENDAR = new u_2(Calendar.class, GregorianCalendar.class, new oc.k_2(18), 1);
	public static final t_2 LOCALE = createAdapter(Locale.class, new oc.k_2(19));
	public static final oc.k_2 JSON_ELEMENT_FACTORY = new oc.k_2(20);
	/**
	 * This entry reuses JSON_ELEMENT_FACTORY instead of creating a new instance, so both fields
	 * share one object. Static fields initialize in textual order, so that field must stay
	 * declared above this line or it would still be null here.
	 */
	public static final t_2 JSON_ELEMENT = new t_2(com.google.gson.JsonElement.class, JSON_ELEMENT_FACTORY, 1);
	public static final a_2 ENUM_FACTORY = new a_2(2);

	/**
	 * Both helpers pass 0 as the last constructor argument, unlike the direct constructions above
	 * that pass 1.
	 */
	public static t_2 createAdapter(Class type, a0_2 typeAdapter) {
		return new t_2(type, typeAdapter, 0);
	}

	public static u_2 createPrimitiveAdapter(Class type, Class boxed, a0_2 typeAdapter) {
		return new u_2(type, boxed, typeAdapter, 0);
	}
}
