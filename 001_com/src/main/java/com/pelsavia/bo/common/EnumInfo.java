package com.pelsavia.bo.common;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.infr.log.LogFactory;

import java.lang.reflect.Method;

/**
 * Common utility class to get information about an enumeration.
 */
public class EnumInfo {

	/**
	 * The reflective methods and the value array are cached lazily without synchronization, and a
	 * race only repeats the lookup.
	 */
	Class<?> cls = null;
	Method theGetDescriptionMethod = null;
	Method theGetMethod = null;
	String enumName = null;
	String[] enumValues = null;

	/** The private constructor. */
	private EnumInfo(String name, Class<?> enumClass) {
		enumName = name;
		cls = enumClass;
	}

	/** Look up the enum class based on its name. */
	public static EnumInfo forName(String enumName) {
		try {
			// Only simple names in the com.pelsavia.enm package are resolved, and an unknown name
			// becomes an Error rather than a checked exception.
			String fullName = "com.pelsavia.enm." + enumName;
			Class<?> cls = Class.forName(fullName);
			return new EnumInfo(enumName, cls);
		} catch (Exception e) {
			throw new Error(e.getMessage(), e);
		}
	}

	/**
	 * Construct a new EnumInfo right out of a Class object. Just get the simple name part of the class.
	 * 
	 * @param enumClass -
	 *            the Class of the enum
	 */
	public static EnumInfo forClass(Class<?> enumClass) {
		return new EnumInfo(enumClass.getSimpleName(), enumClass);
	}

	/** A static way to get the enum values of a named enumeration. */
	public static String[] getEnumValues(String enumName) {
		try {
			String fullName = "com.pelsavia.enm." + enumName;
			Class<?> cls = Class.forName(fullName);
			Method meth = cls.getMethod("getEnumValues", (Class[]) null);
			// The method is invoked as static with no arguments, and any failure is logged and
			// returns null.
			Object o = meth.invoke(null, (Object[]) null);
			return (String[]) o;
		} catch (Exception e) {
			LogFactory.getLogger(EnumInfo.class).error("Failed getting enum values for " + enumName, e);
			return null;
		}
	}

	/** A static way to get the enum descriptions of a named enumeration. */
	public static String[] getEnumDescriptions(String enumName, StringLocalizer strLocalizer) {
		try {
			String fullName = "com.pelsavia.enm." + enumName;
			Class<?> cls = Class.forName(fullName);
			Method meth = cls.getMethod("getEnumDescriptions", new Class[] { StringLocalizer.class });
			Object o = meth.invoke(null, new Object[] { strLocalizer });
			return (String[]) o;
		} catch (Exception e) {
			LogFactory.getLogger(EnumInfo.class).error("Failed getting localized descriptions for " + enumName, e);
			return null;
		}
	}

	/** Retrieve an enum object via of this enumeration using its string value. */
	public Object getEnumObject(String enumValue) throws Exception {
		if (theGetMethod == null) {
			// Discover its 'get'<enum name> method
			Class<?>[] paramTypes = new Class[1];
			paramTypes[0] = Class.forName("java.lang.String");
			// This expects a static get<enumName>(String) factory on the enum class, for example
			// getFoo for an enum named Foo.
			theGetMethod = cls.getMethod("get" + enumName, paramTypes);
		}

		// Invoke 'get' method on enum class
		Object[] params = new Object[1];
		params[0] = enumValue;
		return theGetMethod.invoke(null, params);
	}

	/**
	 * Retrieve the description for an enum object known by this class.
	 * 
	 * @param enumObject -
	 *            the enum to get the description from
	 * @param localizer -
	 *            an object used to localize the description
	 * @return The description value
	 */
	private String getDescription(Object enumObject, StringLocalizer localizer) throws Exception {
		if (theGetDescriptionMethod == null) {
			// Discover its localized 'getDescription' method
			Class<?>[] paramTypes = new Class[1];
			paramTypes[0] = Class.forName("com.pelsavia.common.i18n.StringLocalizer");
			theGetDescriptionMethod = cls.getMethod("getDescription", paramTypes);
		}

		// Invoke 'getDescription' on enum object
		Object[] params = new Object[1];
		params[0] = localizer;
		return (String) theGetDescriptionMethod.invoke(enumObject, params);
	}

	/**
	 * Retrieve the description for an enum object known by this class.
	 * 
	 * @param enumValue -
	 *            the value of the enum to get the description from
	 * @param  localizer -
	 *            an object used to localize the description
	 * @return The description value for the enum
	 */
	public String getDescription(String enumValue, StringLocalizer localizer) {
		try {
			Object enumObject = getEnumObject(enumValue);
			return this.getDescription(enumObject, localizer);
		} catch (Exception e) {
			// Reflection failures and unknown values surface as an Error, which is unchecked.
			throw new Error(e.getMessage(), e);
		}
	}

	/**
	 * Retrieve the enum values of the this enumeration in an array.
	 * 
	 * @return An array of enum values
	 */
	public String[] getEnumValues() throws Exception {
		if (enumValues == null) {
			Method meth = cls.getMethod("getEnumValues", (Class[]) null);
			enumValues = (String[]) meth.invoke(null, (Object[]) null);
		}
		return enumValues;
	}

	public String getEnumName() {
		return this.enumName;
	}

}
