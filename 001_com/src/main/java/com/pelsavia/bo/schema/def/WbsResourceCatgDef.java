/*
 * Defines the WbsResourceCatg business object over the wbrscat table in PMDB, with no joins: an
 * ID, a name of at most 36 characters and four read-only audit fields. A private constructor
 * passes its static arrays to StaticBusinessObjectDef. The single instance WBSRESOURCECATG_DEF is
 * created after all of them, and isGlobal is overridden to return true.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class WbsResourceCatgDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 26044602L;
  
  public static final String WBSRESOURCECATG_BO_NAME               = "WbsResourceCatg";
  public static final String WBSRESOURCECATG_INTEGRATION_BO_NAME = "ProjectResourceCategory";
  public static final String WBSRESOURCECATG_SERVER_BO_NAME        = "WbsResourceCatg";

  private static final String tableName = "wbrscat";
  private static final String databaseId = "PMDB";
  private static final String extraKey = null;

  /**
   * Passed in the superclass position that WbsNoteDef fills with "Project".
   */
  private static final String parentKey = null;

  /**
   * IDs run from 0 to 5 in the same order as the fieldDefs entries, so ID n sits at index n.
   */
  public static final int ID_WbsResourceCatgId                                = 0;
  public static final String FLD_WbsResourceCatgId                            = "WbsResourceCatgId";

  public static final int ID_WbsResourceCatgName                              = 1;
  public static final String FLD_WbsResourceCatgName                          = "WbsResourceCatgName";

  public static final int ID_CreateDate = 2;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_LastUpdateDate = 3;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_CreateUser = 4;
  public static final String FLD_CreateUser = "CreateUser";

  public static final int ID_LastUpdateUser = 5;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * The ID is the only primary key, and the category name must be unique; the constructor restates
   * that name as ID 1.
   */
  private static final int[] primaryKeyIds = new int[] {ID_WbsResourceCatgId};
  private static final int[] secondaryKeyIds = new int[0];
  private static final String[] uniqueFieldNames = new String[] {FLD_WbsResourceCatgName};
  private static final String defaultOrderField = null;
  /**
   * With no joins, every field expression reads a column of wbrscat directly.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {};
  /**
   * The name field carries notNull and notEmpty integration attributes on top of its 36-character
   * limit. The four audit fields are ReadOnly, and the two user fields allow up to 255 characters.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]
  {
    new FieldDef(ID_WbsResourceCatgId, FLD_WbsResourceCatgId, "=wbrscat.wbrs_cat_id", 4006, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),

    new FieldDef(ID_WbsResourceCatgName, FLD_WbsResourceCatgName, "=wbrscat.wbrs_cat_name", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 36)
      .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notNull,true|notEmpty,true"),

    new FieldDef(ID_CreateDate, FLD_CreateDate, "=wbrscat.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=wbrscat.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_CreateUser, FLD_CreateUser, "=wbrscat.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=wbrscat.update_user", 4010, FieldAccess.ReadOnly, false, false, null,
                 null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
  };

  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];

  /**
   * These maps must follow fieldDefs, because static initializers run in textual order.
   */
  private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
  private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);

  /**
   * Created after every static field the constructor reads; declared any earlier, it would see
   * those arrays and maps still null.
   */
  public static final WbsResourceCatgDef WBSRESOURCECATG_DEF = new WbsResourceCatgDef();

  /**
   * Returns true without any condition; WbsNoteDef does not override this method.
   */
  @Override
  public boolean isGlobal()
  {
    return true;
  }

  public static WbsResourceCatgDef getInstance()
  {
    return WBSRESOURCECATG_DEF;
  }

  private WbsResourceCatgDef()
  {
    super(WBSRESOURCECATG_BO_NAME, WBSRESOURCECATG_SERVER_BO_NAME, WBSRESOURCECATG_INTEGRATION_BO_NAME, tableName, databaseId,
          false, false,
          primaryKeyIds, secondaryKeyIds, 
          -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, uniqueFieldNames,
          defaultOrderField, false, parentKey, extraKey);
    // Assigned after super because the constraint is built with this. ID 1 is
    // ID_WbsResourceCatgName, matching uniqueFieldNames.
    uniqueConstraints = new UniqueConstraintDef[] {new UniqueConstraintDef( this, new int[]{1}, "null")};
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[WbsResourceCatg]";
  }

  @Override
  public boolean canCreate()
  {
    return true;
  }

  /**
   * Returns the shared empty array itself, so each call gives back the same object.
   */
  @Override
  public String[] getSearchIndices()
  {
    return searchIndices;
  }

  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }

  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }
}
