package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Type safe wrapper for Document Scan status strings.
 *
 * <UL>
 * <LI>Pending</LI>
 * <LI>Running</LI>
 * <LI>Complete</LI>
 * <LI>Failed</LI>
 * <LI>Inconclusive</LI>
 * <LI>Error</LI>
 * <LI>Disabled</LI>
 * </UL>
 */
public class DocumentScanStatus extends EnumType
{
  /**
   * String values that represent the DocumentScanStatus enum values.
   */
  private final static String[] values = {
                                           "Pending",
                                           "Running",
                                           "Cleared",
                                           "Failed",
                                           "Inconclusive",
                                           "Error",
                                           "Disabled"
                                         };
  /**
   * String descriptions of the DocumentScanStatus
   */
  private final static String[] descriptions = {
                                         "Pending",
                                         "Running",
                                         "Complete",
                                         "Failed",
                                         "Inconclusive",
                                         "Error",
                                         "Disabled"
                                      };

  /**
   * Null descriptor enum
   */
  public final static DocumentScanStatus NULL = new DocumentScanStatus(-1);

  /**
   * Pending
   */
  public final static DocumentScanStatus PENDING = new DocumentScanStatus(0);

  /**
   * Running
   */
  public final static DocumentScanStatus RUNNING = new DocumentScanStatus(1);

  /**
   * Complete
   */
  public final static DocumentScanStatus COMPLETE = new DocumentScanStatus(2);

  /**
   * Failed
   */
  public final static DocumentScanStatus FAILED = new DocumentScanStatus(3);

  /**
   * Inconclusive
   */
  public final static DocumentScanStatus INCONCLUSIVE = new DocumentScanStatus(4);

  /**
   * Error
   */
  public final static DocumentScanStatus ERROR = new DocumentScanStatus(5);

  /**
   * Disabled
   */
  public final static DocumentScanStatus DISABLED = new DocumentScanStatus(6);

  /**
   * Lookup table that returns an DocumentScanStatus
   * instance based on a case-insensitive name.
   */
  private static Map<String,DocumentScanStatus> lookup =
                                       new HashMap<String,DocumentScanStatus>();

  /**
   * Initialize the lookup table once for this class.
   */

  static {
    /** initialize lookup table for field */
    lookup.put("pending", PENDING);
    // The stored value and the description differ only at index 2 ("Cleared" versus "Complete"),
    // which is why that position has two distinct keys.
    lookup.put("pending", PENDING);
    lookup.put("running", RUNNING);
    lookup.put("running", RUNNING);
    // "cleared" is the stored value and "complete" the displayed text; both map to COMPLETE.
    lookup.put("cleared", COMPLETE);
    lookup.put("complete", COMPLETE);
    lookup.put("failed", FAILED);
    lookup.put("failed", FAILED);
    lookup.put("inconclusive", INCONCLUSIVE);
    lookup.put("inconclusive", INCONCLUSIVE);
    lookup.put("error", ERROR);
    lookup.put("error", ERROR);
    lookup.put("disabled", DISABLED);
    lookup.put("disabled", DISABLED);
  }

  /**
   * Constructs a DocumentScanStatus enum type by index.
   */
  private DocumentScanStatus(int type)
  {
    // Only 0 to 6 are stored; NULL (-1) keeps its inherited index.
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
   * Returns the DocumentScanStatus value as a String.
   */
  @Override
  public String getValue()
  {
    // COMPLETE yields the value "Cleared", not "Complete"; use this form when writing the status
    // back.
    return index >= 0 ? values[index] : null;
  }

  /**
   * Returns the DocumentScanStatus description.
   */
  @Override
  public String getDescription()
  {
    // COMPLETE describes itself as "Complete"; NULL yields an empty string.
    return index >= 0 ? descriptions[index] : "";
  }

  /**
   * Lookup the DocumentScanStatus field by String.
   *
   * @param sDocumentScanStatus a String representation of the field
   */
  public static DocumentScanStatus getDocumentScanStatus(String sDocumentScanStatus)
  {
    DocumentScanStatus type = null;
    if(sDocumentScanStatus != null)
    {
      // Lowercasing makes matching case-insensitive, e.g. "ERROR" resolves to ERROR.
      type = lookup.get(sDocumentScanStatus.toLowerCase());
    }

    // Null or unknown input returns NULL, never a Java null.
    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Lookup the DocumentScanStatus field by int.
   *
   * @param iDocumentScanStatus an int representation of the field
   */
  public static DocumentScanStatus getDocumentScanStatus(int iDocumentScanStatus)
  {
    DocumentScanStatus type = null;

    // Ints follow the array order 0 to 6; out-of-range ints give NULL.
    switch (iDocumentScanStatus)
    {
    case 0 : type = PENDING; break;
    case 1 : type = RUNNING; break;
    case 2 : type = COMPLETE; break;
    case 3 : type = FAILED; break;
    case 4 : type = INCONCLUSIVE; break;
    case 5 : type = ERROR; break;
    case 6 : type = DISABLED; break;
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
    // A fresh copy is returned so the shared array stays intact.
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
