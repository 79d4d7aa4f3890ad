package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Type safe wrapper for strings that represent Document Types.
 *
 * DocumentType.NON_COLLABORATION: Indicates the document type is Non-collaboration (DM_Local).
 *
 * DocumentType.COLLABORATION: Indicates the document type is Collaboration (DM_iManage).
 *
 * DocumentType.REPOSITORY_DOCUMENT: Indicates the document type is a Repository Document (DM_CR_Doc).
 *
 * <UL>
 * <LI>DM_Local (DocumentType.NON_COLLABORATION)</LI>
 * <LI>DM_iManage (DocumentType.COLLABORATION)</LI>
 * <LI>DM_CR_Doc (DocumentType.REPOSITORY_DOCUMENT)</LI>
 * </UL>
 */
public class DocumentType extends EnumType
{
  /**
   * String values that represent the DocumentType enum values.
   */
  private final static String[] values = {
                                           "DM_Local",
                                           "DM_iManage",
                                           "DM_CR_Doc"
                                          };
  /**
   * String descriptions of the DocumentType
   */
  private final static String[] descriptions = {
                                         "Non-Collaboration Document",
                                         "Collaboration Document",
                                         "Repository Document"
                                      };

  /**
   * Null descriptor enum
   */
  public final static DocumentType NULL = new DocumentType(-1);

  /**
   * Non Collaboration Document
   * (DM_Local)
   */
  public final static DocumentType NON_COLLABORATION = new DocumentType(0);

  /**
   * Collaboration Document
   * (DM_iManage)
   */
  public final static DocumentType COLLABORATION = new DocumentType(1);

  /**
   * Repository Document
   * (DM_CR_Doc)
   */
  public final static DocumentType REPOSITORY_DOCUMENT = new DocumentType(2);

  /**
   * Lookup table that returns an DocumentType
   * instance based on a case-insensitive name.
   */
  private static Map<String, DocumentType> lookup =
      new HashMap<String, DocumentType>();

  /**
   * Initialize the lookup table once for this class.
   */

  static {
    /** initialize lookup table for field */
    lookup.put("dm_local", NON_COLLABORATION);
    // Each type is keyed both by its lowercased code, such as "dm_local", and by its lowercased
    // description.
    lookup.put("non-collaboration document", NON_COLLABORATION);
    lookup.put("dm_imanage", COLLABORATION);
    lookup.put("collaboration document", COLLABORATION);
    lookup.put("dm_cr_doc", REPOSITORY_DOCUMENT);
    lookup.put("repository document", REPOSITORY_DOCUMENT);
  }

  /**
   * Constructs a DocumentType enum type by index.
   */
  private DocumentType(int type)
  {
    // Only 0 to 2 are stored; NULL (-1) keeps its inherited index.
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
   * Returns the DocumentType value as a String.
   */
  @Override
  public String getValue()
  {
    // getValue returns the stored code, e.g. "DM_iManage", with its original mixed case preserved.
    return index >= 0 ? values[index] : null;
  }

  /**
   * Returns the DocumentType description.
   */
  @Override
  public String getDescription()
  {
    // getDescription returns the readable text, e.g. "Collaboration Document"; NULL yields an
    // empty string.
    return index >= 0 ? descriptions[index] : "";
  }

  /**
   * Lookup the DocumentType field by String.
   *
   * @param sDocumentType a String representation of the field
   */
  public static DocumentType getDocumentType(String sDocumentType)
  {
    DocumentType type = null;
    if(sDocumentType != null)
    {
      // Lowercasing lets "DM_IMANAGE" and "dm_iManage" both match COLLABORATION.
      type = lookup.get(sDocumentType.toLowerCase());
    }

    // Null or unmatched input returns NULL.
    if(type == null)
      type = NULL;

    return type;
  }

  /**
   * Lookup the DocumentType field by int.
   *
   * @param iDocumentType an int representation of the field
   */
  public static DocumentType getDocumentType(int iDocumentType)
  {
    DocumentType type = null;

    // 0 is Non-Collaboration, 1 is Collaboration and 2 is Repository; other ints give NULL.
    switch (iDocumentType)
    {
    case 0 : type = NON_COLLABORATION; break;
    case 1 : type = COLLABORATION; break;
    case 2 : type = REPOSITORY_DOCUMENT; break;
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
    // A copy of the codes is returned so callers cannot change the shared array.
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
