package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The type of a methodology.<br>
 * Use the static method {@link #getMethodologyType} to retrieve the MethodologyType type for an enumeration constant.
 */
public enum MethodologyType
{
   /** <b>base</b> */
   BASE(0),
   /** Unknown or unspecified value. */
   NULL(-1);

   /**
    * A constant's number is its index here, so this order must match the constructor arguments;
    * NULL has no entry.
    */
   private static final String[] METHODOLOGYTYPE_NAMES =
   {
      "base"
   };

   private int m_enumValue = -1;

   /**
    * Only 0 is accepted. Any other number, NULL's -1 included, leaves m_enumValue at -1, which the
    * methods below read as unknown. A new constant needs this bound raised, a name here and a map
    * entry.
    */
   MethodologyType(int type) { if ((type>=0)&&(type<=0)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      // NULL gives null, not "NULL", so callers that print the value must check for null.
      if (m_enumValue>=0) {return METHODOLOGYTYPE_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      // The key is "enm.MethodologyType." plus the name with spaces as underscores, e.g.
      // "enm.MethodologyType.base".
      if (m_enumValue>=0) {return sl.getLocalString("enm.MethodologyType." + METHODOLOGYTYPE_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are those returned by {@link #getEnumValues()}, matched ignoring case with spaces read as underscores; null or unknown values yield <code>NULL</code>.
    */
   public static MethodologyType getMethodologyType(String methodologyTypeEnumeration)
   {
      MethodologyType type = null;
      if (methodologyTypeEnumeration!=null)
      {
         methodologyTypeEnumeration = methodologyTypeEnumeration.replace(' ','_');
         // Locale.ENGLISH keeps the lowercasing the same whatever the default locale. For example
         // "Base" becomes "base", which gives BASE.
         type = s_TypeMap.get(methodologyTypeEnumeration.toLowerCase(Locale.ENGLISH));
      }
      if (type==null)
      {
         // Both null and unknown input end here, so this method never returns null.
         type = NULL;
      }
      return type;
   }

   /**
    * Returns a list of enumeration constants.
    */
   public static String[] getEnumValues()
   {
      String[] fields = new String[METHODOLOGYTYPE_NAMES.length];
      // Returns a copy, so callers cannot change the name table.
      System.arraycopy(METHODOLOGYTYPE_NAMES, 0, fields, 0, METHODOLOGYTYPE_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[METHODOLOGYTYPE_NAMES.length];
      for (int i=0; i<METHODOLOGYTYPE_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.MethodologyType." + METHODOLOGYTYPE_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   /**
    * Keys must be the lowercased names, because lookups are lowercased before they reach the map.
    * It is written only in the static block.
    */
   private static Map<String, MethodologyType> s_TypeMap = new HashMap<String, MethodologyType>();
   static
   {
      s_TypeMap.put("base", BASE);
   }
}
