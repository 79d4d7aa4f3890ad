package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Type safe wrapper for Document status strings.
 *
 * <UL>
 * <LI>Not Started</LI>
 * <LI>Under Review</LI>
 * <LI>In Progress</LI>
 * <LI>Completed</LI>
 * <LI>On Hold</LI>
 * </UL>
 */
public class DocumentStatusName extends EnumType
{
  /**
   * String values that represent the DocumentStatusName enum values.
   */
  private final static String[] values = {
                                           "Not Started",
                                           "Under Review",
                                           "In Progress",
                                           "Completed",
                                           "On Hold"
                                         };
  /**
   * String descriptions of the DocumentStatusName
   */
  private final static String[] descriptions = {
                                         "Not Started",
                                         "Under Review",
                                         "In Progress",
                                         "Completed",
                                         "On Hold",
                                      };

  /**
   * Null descriptor enum
   */
  public final static DocumentStatusName NULL = new DocumentStatusName(-1);

  /**
   * Not Started
   */
  public final static DocumentStatusName NOT_STARTED = new DocumentStatusName(0);

  /**
   * Under Review
   */
  public final static DocumentStatusName UNDER_REVIEW = new DocumentStatusName(1);

  /**
   * In Progress
   */
  public final static DocumentStatusName IN_PROGRESS = new DocumentStatusName(2);

  /**
   * Completed
   */
  public final static DocumentStatusName COMPLETED = new DocumentStatusName(3);

  /**
   * On Hold
   */
  public final static DocumentStatusName ON_HOLD = new DocumentStatusName(4);

  /**
   * Lookup table that returns an DocumentStatusName
   * instance based on a case-insensitive name.
   */
  private static Map<String, DocumentStatusName> lookup =
      new HashMap<String, DocumentStatusName>();

  /**
   * Initialize the lookup table once for this class.
   */

  static {
    /** initialize lookup table for field */
    lookup.put("not started", NOT_STARTED);
    // Values and descriptions are the same text here, so one lowercase key per status covers both.
    lookup.put("not started", NOT_STARTED);
    lookup.put("under review", UNDER_REVIEW);
    lookup.put("under review", UNDER_REVIEW);
    lookup.put("in progress", IN_PROGRESS);
    lookup.put("in progress", IN_PROGRESS);
    lookup.put("completed", COMPLETED);
    lookup.put("completed", COMPLETED);
    lookup.put("on hold", ON_HOLD);
    lookup.put("on hold", ON_HOLD);
  }

  /**
   * Constructs a DocumentStatusName enum type by index.
   */
  private DocumentStatusName(int type)
  {
    // Only 0 to 4 are stored; NULL (-1) keeps its inherited index.
    if(type >= 0 && type < values.length)
      index = type;
  }

  /**
   * Returns description
   */
  @Override
  public String toString()
  {
    return getDescription();
  }

  /**
   * Returns the DocumentStatusName value as a String.
   */
  @Override
  public String getValue()
  {
    // The value keeps its original casing and spaces, e.g. "Under Review".
    return index >= 0 ? values[index] : null;
  }

  /**
   * Returns the DocumentStatusName description.
   */
  @Override
  public String getDescription()
  {
    // NULL yields an empty description, keeping toString non-null.
    return index >= 0 ? descriptions[index] : "";
  }

  /**
   * Lookup the DocumentStatusName field by String.
   *
   * @param sDocumentStatusName a String representation of the field
   */
  public static DocumentStatusName getDocumentStatusName(String sDocumentStatusName)
  {
    DocumentStatusName type = null;
    if(sDocumentStatusName != null)
    {
      // Lowercasing lets "IN PROGRESS" match, but spacing must be exact; "InProgress" gives NULL.
      type = lookup.get(sDocumentStatusName.toLowerCase());
    }

    // Null or unmatched input returns the shared NULL instance.
    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Lookup the DocumentStatusName field by int.
   *
   * @param iDocumentStatusName an int representation of the field
   */
  public static DocumentStatusName getDocumentStatusName(int iDocumentStatusName)
  {
    DocumentStatusName type = null;

    // Ints follow the array order, with 0 for Not Started and 4 for On Hold; other ints give NULL.
    switch (iDocumentStatusName)
    {
    case 0 : type = NOT_STARTED; break;
    case 1 : type = UNDER_REVIEW; break;
    case 2 : type = IN_PROGRESS; break;
    case 3 : type = COMPLETED; break;
    case 4 : type = ON_HOLD; break;
    }

    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Get the string equivalent of the values of the field enum.
   *
   * @return array of string values as used in the enum
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[values.length];
    // A copy is returned to protect the shared values array.
    System.arraycopy(values, 0, fields, 0, values.length);
    return fields;
  }

  /**
   * Get the string descriptions of the field enum.
   *
   * @return array of string descriptions
   */
  public static String[] getEnumDescriptions()
  {
    String[] fields = new String[descriptions.length];
    System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
    return fields;
  }
}
