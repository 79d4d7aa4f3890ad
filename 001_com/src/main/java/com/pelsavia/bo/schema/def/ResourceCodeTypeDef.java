/*
 * Declares the fixed schema of the ResourceCodeType business object. It covers the rcattype table
 * in PMDB, sixteen fields numbered 0 to 15, the key, lookup and unique fields, and two joins to
 * dependent objects. Static initialization runs top to bottom: the field array comes first, then
 * the two name-to-ID maps built from it, and only then the single instance. That instance's
 * private constructor hands all of these to the StaticBusinessObjectDef superclass and then sets
 * the sequence-number and unique-constraint definitions. Callers reach the one instance through
 * getInstance or RESOURCECODETYPE_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.support.FieldAccess;

/**
 * This class represents the definition of the ResourceCodeType
 * business object.
*/
public class ResourceCodeTypeDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1873366256L;

  /**
   * All three names are the same string. The constructor passes them to the superclass in the
   * order plain, server, integration, not in the order they are declared.
   */
  public static final java.lang.String RESOURCECODETYPE_BO_NAME = "ResourceCodeType";
  public static final java.lang.String RESOURCECODETYPE_INTEGRATION_BO_NAME = "ResourceCodeType";
  public static final java.lang.String RESOURCECODETYPE_SERVER_BO_NAME = "ResourceCodeType";

  /**
   * The table and database names go to the superclass constructor, and rcattype also prefixes
   * every column expression in the field definitions and join conditions below.
   */
  private static final java.lang.String codeTypeTableName = "rcattype";
  private static final java.lang.String databaseName = "PMDB";

  /**
   * Both auxiliary settings are null, so this object declares no auxiliary table or key.
   */
  private static final java.lang.String auxKeyName = null;
  private static final java.lang.String auxTableName = null;

  /**
   * Each ID equals the position of its definition in fieldDefs, counting from 0. A field added
   * here should take the next number and put its entry at that same position to keep the match.
   */
  public static final int ID_ResourceCodeTypeId = 0;
  public static final java.lang.String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";
  public static final int ID_SequenceNum = 1;
  public static final java.lang.String FLD_SequenceNum = "SequenceNum";
  public static final int ID_ResourceCodeType = 2;
  public static final java.lang.String FLD_ResourceCodeType = "ResourceCodeType";
  public static final int ID_MaxCodeLength = 3;
  public static final java.lang.String FLD_MaxCodeLength = "MaxCodeLength";
  public static final int ID_SecureCodeFlag = 4;
  public static final java.lang.String FLD_SecureCodeFlag = "SecureCodeFlag";
  public static final int ID_CreateDate = 5;
  public static final java.lang.String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 6;
  public static final java.lang.String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 7;
  public static final java.lang.String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 8;
  public static final java.lang.String FLD_LastUpdateUser = "LastUpdateUser";
  public static final int ID_UpperResourceCodeType = 9;
  public static final java.lang.String FLD_UpperResourceCodeType = "UpperResourceCodeType";

  /**
   * IDs 10 to 15 have no column of their own: their definitions below name another field instead
   * of a column expression.
   */
  public static final int ID_EnterpriseDataUsage = 10;
  public static final java.lang.String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
  public static final int ID_Used = 11;
  public static final java.lang.String FLD_Used = "Used";
  public static final int ID_CurrentProjectCount = 12;
  public static final java.lang.String FLD_CurrentProjectCount = "CurrentProjectCount";
  public static final int ID_OldProjectCount = 13;
  public static final java.lang.String FLD_OldProjectCount = "OldProjectCount";
  public static final int ID_LastUsedDate = 14;
  public static final java.lang.String FLD_LastUsedDate = "LastUsedDate";
  public static final int ID_SelectColumn = 15;
  public static final java.lang.String FLD_SelectColumn = "SelectColumn";

  /**
   * The record is keyed by ResourceCodeTypeId alone, and the empty secondary array declares no
   * secondary key.
   */
  private static final int[] keyFieldIds = new int[] { ID_ResourceCodeTypeId };
  private static final int[] secondaryKeyFieldIds = new int[] { };

  /**
   * ResourceCodeType is the single lookup field, and the unique constraint set in the constructor
   * covers the same field.
   */
  private static final java.lang.String[] lookupFieldNames = new java.lang.String[]
    {
      FLD_ResourceCodeType
    };

  /**
   * A null where clause adds no row filter, unlike ResourceCurveDef, which leaves out one curv_id.
   */
  private static final java.lang.String whereClause = null;

  /**
   * Both joins link on rsrc_catg_type_id using the *= outer-join notation: one goes to rcatval for
   * ResourceCode and one to rsrcrcat for ResourceResourceCode. Both carry DeleteMethod.DeleteRow.
   */
  private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjectDefs = new com.pelsavia.bo.defs.JoinedObjectDef[]
    {
      new com.pelsavia.bo.defs.JoinedObjectDef("ResourceCode", new java.lang.String[] { "rcattype.rsrc_catg_type_id*=rcatval.rsrc_catg_type_id" }, RESOURCECODETYPE_BO_NAME, new int[] { ID_ResourceCodeTypeId }, "ResourceCode", new int[] { ID_ResourceCodeTypeId }, com.pelsavia.bo.support.DeleteMethod.DeleteRow, false, "n"),
      new com.pelsavia.bo.defs.JoinedObjectDef("ResourceResourceCode", new java.lang.String[] { "rcattype.rsrc_catg_type_id*=rsrcrcat.rsrc_catg_type_id" }, RESOURCECODETYPE_BO_NAME, new int[] { ID_ResourceCodeTypeId }, "ResourceResourceCode", new int[] { ID_SequenceNum }, com.pelsavia.bo.support.DeleteMethod.DeleteRow, false, "n")
    };

  /**
   * Entries follow ID order. A third argument starting with = is a column expression, such as
   * upper(rcattype.rsrc_catg_type) for the upper-cased name. Without =, it names another field
   * here: EnterpriseDataUsage names ResourceCodeTypeId, and the five fields after it all name
   * EnterpriseDataUsage. Integration attributes are pipe-separated key,value pairs whose name
   * entry renames the field, so ResourceCodeTypeId appears as ObjectId and MaxCodeLength as
   * Length. MaxCodeLength is bounded 1 to 32, ResourceCodeType allows at most 40 characters, the
   * user columns allow 255, and SelectColumn defaults to N.
   */
  private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs = new com.pelsavia.bo.defs.FieldDef[]
    {
      new com.pelsavia.bo.defs.FieldDef(ID_ResourceCodeTypeId, FLD_ResourceCodeTypeId, "=rcattype.rsrc_catg_type_id", 4006, FieldAccess.None, false, true, null, null)
        .setHidden(true)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
      new com.pelsavia.bo.defs.FieldDef(ID_SequenceNum, FLD_SequenceNum, "=rcattype.seq_num", 4007, FieldAccess.None, false, true, null, null)
        .setHidden(true)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
      new com.pelsavia.bo.defs.FieldDef(ID_ResourceCodeType, FLD_ResourceCodeType, "=rcattype.rsrc_catg_type", 4010, FieldAccess.None, false, true, null, null)
        .setLengthRanges(null, 40)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_MaxCodeLength, FLD_MaxCodeLength, "=rcattype.rsrc_catg_short_len", 4007, FieldAccess.None, false, true, "false", null)
        .setValueRanges(com.pelsavia.bo.defs.FieldDef.parseNumber("1"), com.pelsavia.bo.defs.FieldDef.parseNumber("32"))        
        .setIntegrationAttributes("filterable,true|orderable,true|name,Length"),
      new com.pelsavia.bo.defs.FieldDef(ID_SecureCodeFlag, FLD_SecureCodeFlag, "=rcattype.super_flag", 4017, FieldAccess.None, false, true, null, null)
        .setLengthRanges(null, 1)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=rcattype.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        
        .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rcattype.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        
        .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=rcattype.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        
        .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rcattype.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        
        .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_UpperResourceCodeType, FLD_UpperResourceCodeType, "=upper(rcattype.rsrc_catg_type)", 4010, FieldAccess.ReadOnly, false, false, null, null),

      new com.pelsavia.bo.defs.FieldDef(ID_EnterpriseDataUsage, FLD_EnterpriseDataUsage, "ResourceCodeTypeId", 4007, FieldAccess.ServerOnly, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_Used, FLD_Used, "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_CurrentProjectCount, FLD_CurrentProjectCount, "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_OldProjectCount, FLD_OldProjectCount, "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUsedDate, FLD_LastUsedDate, "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_SelectColumn, FLD_SelectColumn, "EnterpriseDataUsage", 4009, FieldAccess.None, true, false, null, null)
        .setDefaultValue("N", null)
    };

  /**
   * Search is not configured: both arrays are empty and the display field is null. These fields
   * are not final, and the getters return the arrays themselves rather than copies.
   */
  private static java.lang.String[] searchIndices = new java.lang.String[]{ };
  private static java.lang.String searchDisplayField = null;
  private static java.lang.String[] searchStoredFields = new java.lang.String[]{ };

  /**
   * Both maps are built from fieldDefs, so they must stay below it, because static initializers
   * run in textual order.
   */
  private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdMap = buildFieldIdMap(fieldDefs);

  private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdMapIgnoreCase = buildFieldIdMapIgnoreCase(fieldDefs);

  /**
   * The single instance is created last among the statics because its constructor passes every
   * array and map above to the superclass. Placed higher, it would hand over null values.
   */
  public static final com.pelsavia.bo.schema.def.ResourceCodeTypeDef RESOURCECODETYPE_DEF = new ResourceCodeTypeDef();

  public boolean isGlobal()
  {
    return true;
  }

  /**
   * Returns the shared instance built during class initialization; no new instance is created per
   * call.
   */
  public static com.pelsavia.bo.schema.def.ResourceCodeTypeDef getInstance()
  {
    return RESOURCECODETYPE_DEF;
  }

  /**
   * Private, so RESOURCECODETYPE_DEF is the only instance. The superclass is set up first, and the
   * sequence-number and unique-constraint definitions come afterwards because they take this as an
   * argument.
   */
  private ResourceCodeTypeDef()
  {
    super(RESOURCECODETYPE_BO_NAME, RESOURCECODETYPE_SERVER_BO_NAME, RESOURCECODETYPE_INTEGRATION_BO_NAME, // NOPMD
          codeTypeTableName, databaseName, false, false, keyFieldIds, secondaryKeyFieldIds, -1, -1, //NOPMD
          fieldDefs, fieldIdMap, fieldIdMapIgnoreCase, joinedObjectDefs, lookupFieldNames, whereClause, false, // NOPMD
          auxTableName, auxKeyName); // NOPMD
    // SequenceNum is the one field this sequence-number definition covers.
    sequenceNumberDef = new com.pelsavia.bo.defs.SequenceNumberDef(this, new int[] { ID_SequenceNum });

    // uniqueConstraintDefs is inherited. The one constraint here covers ResourceCodeType, the same
    // field used for lookup.
    uniqueConstraintDefs = new com.pelsavia.bo.defs.UniqueConstraintDef[]
           {
             new com.pelsavia.bo.defs.UniqueConstraintDef(this, new int[] { ID_ResourceCodeType }, "null")
           };
  }

  public java.lang.String toString() // NOPMD
  {
    return "BusinessObjectDef[ResourceCodeType]";
  }

  /**
   * Returns false, unlike the other two definitions here, so this object is reported as not
   * creatable.
   */
  public boolean canCreate()
  {
    return false;
  }

  public java.lang.String[] getSearchIndices()// NOPMD
  {
    return searchIndices;
  }

  public java.lang.String getSearchDisplayField()
  {
    return searchDisplayField;
  }

  public java.lang.String[] getSearchStoredFields()//NOPMD
  {
    return searchStoredFields;
  }
}
