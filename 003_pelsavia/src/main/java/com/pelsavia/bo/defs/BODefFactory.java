package com.pelsavia.bo.defs;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Factory for creating business object definitions.
 * <p>
 * Business object definitions can be accessed using the
 * <code>getBODef(...)</code> methods.
 * </p>
 */
public class BODefFactory
{
  /**
   * Private constructor to protect against instantiation.
   */
  private BODefFactory()
  {
  }

  /**
   * Returns the business object definition for the specified
   * business object class.
   *
   * @param boCls class for the business object to return.
   *
   * @return the B/O definition for the specified business object class.
   */
  public static BusinessObjectDef getBODef(Class<?> boCls)
  {
    // The lookup uses the simple name only, so the package of boCls plays no part and nested or
    // anonymous classes resolve by their short name.
    return getBODef(boCls.getSimpleName());
  }

  /**
   * Returns the business object definition for the specified business
   * object name.
   *
   * @param BOName name of the B/O to return.
   *
   * @return the specified B/O definition, or null if not found.
   */
  public static BusinessObjectDef getBODef(String BOName)
  {
    BusinessObjectDef boDef = null;
    // A null BOName throws NullPointerException here, before any lookup.
    String internBOName = BOName.intern();
    try
    {
      // The cache holds the plain static def; wrapping below happens after the lookup, on cache
      // hits as well.
      boDef = s_boDefMap.get(internBOName);
      if (boDef == null)
      {
        String pkgName = "com.pelsavia.bo.schema.def";
        // The class is resolved by convention, e.g. "Activity" loads
        // com.pelsavia.bo.schema.def.ActivityDef and reads its ACTIVITY_DEF field.
        Class<?> defClass = Class.forName(pkgName + "." + BOName + "Def");
        Field defField =
          defClass.getDeclaredField(BOName.toUpperCase(Locale.ENGLISH) + "_DEF");

        // The field is static, so no instance is passed.
        boDef = (BusinessObjectDef) defField.get(null);

        s_boDefMap.put(internBOName, boDef);
      }

      // Every call that needs UDF or calendar support gets a new wrapper around the shared cached
      // def.
      if (boDef.getCanHaveUDF() || boDef.getRequiresCalendar())
      {
        boDef = new DynamicBusinessObjectDef(boDef);
      }
    }
    catch (ClassNotFoundException cfe)
    {
      // No such B/O, so return null.
    }
    catch (IllegalAccessException iae)
    {
      // No access, so return null.
    }
    catch (NoSuchFieldException nsfe)
    {
      // No such def object, so return null.
    }
    // Null when the def class, its field, or access to the field is missing; nothing is cached in
    // that case.
    return boDef;
  }

  /**
   * A cache of class name to Business Object definition objects for
   * built-in B/O's to the system.
   */
  private static Map<String, BusinessObjectDef> s_boDefMap = new ConcurrentHashMap<String, BusinessObjectDef>();

}
