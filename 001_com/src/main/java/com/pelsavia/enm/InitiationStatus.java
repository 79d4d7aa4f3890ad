package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The status of a project initiation as it goes through its review.<br>
 * Use the static method {@link #getInitiationStatus} to retrieve the InitiationStatus type for an enumeration constant.
 */
public enum InitiationStatus
{
   /** <b>IT_Initiated</b> */
   INITIATED(0),
   /** <b>IT_Submitted</b> */
   SUBMITTED(1),
   /** <b>IT_In_Review</b> */
   IN_REVIEW(2),
   /** <b>IT_Approved</b> */
   APPROVED(3),
   /** <b>IT_Rejected</b> */
   REJECTED(4),
   /** Unknown or unspecified value. */
   NULL(-1);

   /**
    * A constant's number is its index here, so this order must match the constructor arguments;
    * NULL has no entry.
    */
   private static final String[] INITIATIONSTATUS_NAMES =
   {
      "IT_Initiated", "IT_Submitted", "IT_In_Review", "IT_Approved", "IT_Rejected"
   };

   private int m_enumValue = -1;

   /**
    * Only 0 to 4 is accepted. Any other number, NULL's -1 included, leaves m_enumValue at -1,
    * which the methods below read as unknown. A new constant needs this bound raised, a name here
    * and a map entry.
    */
   InitiationStatus(int type) { if ((type>=0)&&(type<=4)) {m_enumValue = type;} }

   /**
    * Returns a String object representing this enumeration's value.
    *
    * @return a String object representing this enumeration's value or null if the value is unknown
    */
   public String toString()
   {
      // NULL gives null, not "NULL", so callers that print the value must check for null.
      if (m_enumValue>=0) {return INITIATIONSTATUS_NAMES[m_enumValue];}
      else {return null;}
   }

   /**
    * Returns this enumeration's localized description.
    *
    * @return a String object representing this enumeration's value or an empty String if the value is unknown
    */
   public String getDescription(StringLocalizer sl)
   {
      // The key is "enm.InitiationStatus." plus the name with spaces as underscores, e.g.
      // "enm.InitiationStatus.IT_In_Review".
      if (m_enumValue>=0) {return sl.getLocalString("enm.InitiationStatus." + INITIATIONSTATUS_NAMES[m_enumValue].replace(' ','_'));}
      else {return "";}
   }

   /**
    * Returns the enumeration constant with the specified String value.
    * Legal values are those returned by {@link #getEnumValues()}, matched ignoring case with spaces read as underscores; null or unknown values yield <code>NULL</code>.
    */
   public static InitiationStatus getInitiationStatus(String initiationStatusEnumeration)
   {
      InitiationStatus type = null;
      if (initiationStatusEnumeration!=null)
      {
         // Spaces become underscores before the lookup, so "IT In Review" and "it_in_review" both
         // find IN_REVIEW.
         initiationStatusEnumeration = initiationStatusEnumeration.replace(' ','_');
         // Locale.ENGLISH keeps the lowercasing the same whatever the default locale, so the keys
         // still match.
         type = s_TypeMap.get(initiationStatusEnumeration.toLowerCase(Locale.ENGLISH));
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
      String[] fields = new String[INITIATIONSTATUS_NAMES.length];
      // Returns a copy, so callers cannot change the name table.
      System.arraycopy(INITIATIONSTATUS_NAMES, 0, fields, 0, INITIATIONSTATUS_NAMES.length);
      return fields;
   }

   /**
    * Returns a list of localized enumeration constants.
    */
   public static String[] getEnumDescriptions(StringLocalizer sl)
   {
      String[] fields = new String[INITIATIONSTATUS_NAMES.length];
      for (int i=0; i<INITIATIONSTATUS_NAMES.length; i++)
      {
         fields[i] = sl.getLocalString("enm.InitiationStatus." + INITIATIONSTATUS_NAMES[i].replace(' ','_'));
      }
      return fields;
   }

   /**
    * Keys must be the lowercased names, because lookups are lowercased before they reach the map.
    * It is written only in the static block.
    */
   private static Map<String, InitiationStatus> s_TypeMap = new HashMap<String, InitiationStatus>();
   static
   {
      s_TypeMap.put("it_initiated", INITIATED);
      s_TypeMap.put("it_submitted", SUBMITTED);
      s_TypeMap.put("it_in_review", IN_REVIEW);
      s_TypeMap.put("it_approved", APPROVED);
      s_TypeMap.put("it_rejected", REJECTED);
   }
}
