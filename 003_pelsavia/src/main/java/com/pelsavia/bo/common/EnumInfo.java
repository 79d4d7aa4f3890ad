package com.pelsavia.bo.common;

import com.pelsavia.common.i18n.StringLocalizer;

import java.lang.reflect.Method;

import org.slf4j.LoggerFactory;

/**
 * This utility class will retrieve the information of an enumeration using reflection.
 */
public class EnumInfo {

  /**
   * Instances are created only through forName or forClass.
   */
  private EnumInfo(String e, Class<?> c) {
    enumName = e;
    cls = c;
  }

  /**
   * Creates an instance of this class using the name of the enumeration.
   * @param e The name of the enumeration without the package name.
   * @return The EnumInfo object.
   */
  static public EnumInfo forName(String e) {
    try {
      // Names are resolved in com.pelsavia.enm only. Any lookup failure becomes an Error, which
      // callers catching Exception will not see.
      String fullName = "com.pelsavia.enm." + e;
      Class<?> cls = Class.forName(fullName);
      return new EnumInfo(e, cls);
    } catch (Exception ex) {
      throw new Error(ex.getMessage(), ex);
    }
  }

  /**
   * Creates an instance of this class using the Class of the enumeration.
   * @param enumClass The enumeration class.
   * @return The EnumInfo object.
   */
  static public EnumInfo forClass(Class<?> enumClass) {
    // Uses the simple name, so the class needs a static get<SimpleName>(String) method, as
    // getEnumObject expects. The class need not live in com.pelsavia.enm.
    return new EnumInfo(enumClass.getSimpleName(), enumClass);
  }

  /**
   * Gets the values of the enumeration.
   * @param enumName The enumeration name without the package name.
   * @return The values of the enumeration.
   */
  static public String[] getEnumValues(String enumName) {
    try {
      String fullName = "com.pelsavia.enm." + enumName;

      Class<?> cls = Class.forName(fullName);
      // Relies on a public static no-argument getEnumValues method on the enum class.
      Method meth = cls.getMethod("getEnumValues", (Class<?>[])null);
      Object o = meth.invoke(null, (Object[])null);

      return (String[])o;
    } catch (Exception ex) {

      // Failures are logged and null is returned, so callers must check for null.
      LoggerFactory.getLogger(EnumInfo.class).
        error("Failed getting enum values for " + enumName, ex);
    }
    return null;
  }

  /**
   * Gets the localized description of the enumeration values.
   * @param enumName The enumeration name without the package name.
   * @param strLocalizer The localizer object.
   * @return The localized description of the enumeration values.
   */
  static public String[] getEnumDescriptions(
      String enumName, StringLocalizer strLocalizer) {
    try {
      String fullName = "com.pelsavia.enm." + enumName;

      Class<?> cls = Class.forName(fullName);
      Method meth = cls.getMethod(
          "getEnumDescriptions", StringLocalizer.class);

      Object o = meth.invoke(null, strLocalizer);

      return (String[])o;
    } catch (Exception ex) {

      // Same contract as getEnumValues: log the failure and return null.
      LoggerFactory.getLogger(EnumInfo.class).
        error("Failed getting localized descriptions for " + enumName, ex);
    }
    return null;
  }

  /**
   * Gets the enumeration object using the enumeration value.
   * @param enumValue The enumeration value.
   * @return The enumeration object.
   * @throws Exception If any exception occurs.
   */
  public Object getEnumObject(String enumValue) throws Exception {
    // The static lookup method is resolved once and cached. For UDFDataType it is
    // getUDFDataType(String).
    if (theGetMethod == null) {
      Class<?>[] paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      theGetMethod = cls.getMethod("get" + enumName, paramTypes);
    }

    Object[] params = new Object[1];
    params[0] = enumValue;

    return theGetMethod.invoke(null, params);
  }

  /**
   * Gets the localized description of the enumeration value.
   * @param enumObject The enumeration object.
   * @param localizer The localizer object.
   * @return The localized description of the enumeration value.
   * @throws Exception If any exception occurs.
   */
  private String getDescription(Object enumObject,
      StringLocalizer localizer) throws Exception {

    // getDescription(StringLocalizer) is an instance method, so it is invoked on the enum object
    // itself.
    if (theGetDescriptionMethod == null) {
      Class<?>[] paramTypes = new Class[1];
      paramTypes[0] = Class.forName("com.pelsavia.common.i18n.StringLocalizer");
      theGetDescriptionMethod = cls.getMethod
        ("getDescription", paramTypes);
    }

    Object[] params = new Object[1];
    params[0] = localizer;

    return (String) theGetDescriptionMethod.invoke(enumObject, params);
  }

  /**
   * Gets the localized description of the enumeration value.
   * @param enumValue The enumeration value.
   * @param localizer The localizer object.
   * @return The localized description of the enumeration value.
   */
  public String getDescription(String enumValue, StringLocalizer localizer) {
    try {
      Object enumObject = getEnumObject(enumValue);
      return getDescription(enumObject, localizer);
    } catch (Exception ex) {
      // Any reflective failure is rethrown as an unchecked Error.
      throw new Error(ex.getMessage(), ex);
    }
  }

  /**
   * Gets an array of values for this enumeration.
   * @return An array of values for this enumeration.
   * @throws Exception If any exception occurs.
   */
  public String[] getEnumValues() throws Exception {
    // Cached after the first call, so later callers get the same array instance.
    if (enumValues == null) {
      Method meth = cls.getMethod("getEnumValues", (Class<?>[])null);
      enumValues = (String[])meth.invoke(null, (Object[])null);
    }
    return enumValues;
  }

  /**
   * Gets the name of this enumeration.
   * @return The name of this enumeration.
   */
  public String getEnumName() {
    return enumName;
  }

  Class<?> cls = null;
  Method theGetDescriptionMethod = null;
  Method theGetMethod = null;
  String enumName = null;
  String[] enumValues = null;
}
