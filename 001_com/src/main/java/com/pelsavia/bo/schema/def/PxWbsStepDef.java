package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/** Business object schema definition.
 */
public class PxWbsStepDef extends StaticBusinessObjectDef
{
  /**
   * Serialization version of this definition; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 2012728106L;

  /** The name of the business object in the system.
   */
  public static final String PXWBSSTEP_BO_NAME = "PxWbsStep";

  /** The name of the integration business object.
   */
  public static final String PXWBSSTEP_INTEGRATION_BO_NAME = "";

  /** The name of the server business object.
   */
  public static final String PXWBSSTEP_SERVER_BO_NAME = "PxWbsStep";

  /**
   * Column expressions in the field definitions below are qualified with this table name, so a
   * rename must change them too.
   */
  private static final String tableName           = "wbsstepx";
  private static final String databaseName        = "PMDB"; // No I18N
  private static final String historyTableName    = null;
  private static final String sequenceName        = null;

  /** Field name
   */
  public static final String FLD_WbsStepId = "WbsStepId";
  /** Field id
   */
  public static final int ID_WbsStepId = 0;
  /** Field name
   */
  public static final String FLD_WbsName = "WbsName";
  /** Field id
   */
  public static final int ID_WbsName = 1;
  /** Field name
   */
  public static final String FLD_WbsShortName = "WbsShortName";
  /** Field id
   */
  public static final int ID_WbsShortName = 2;
  /** Field name
   */
  public static final String FLD_ProjectShortName = "ProjectShortName";
  /** Field id
   */
  public static final int ID_ProjectShortName = 3;
  /** Field name
   */
  public static final String FLD_CreateDate = "CreateDate";
  /** Field id
   */
  public static final int ID_CreateDate = 4;
  /** Field name
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  /** Field id
   */
  public static final int ID_LastUpdateDate = 5;

  /** Key field ids.
   */
  private static final int[] keyFieldIds =
  {
    ID_WbsStepId,
  };

  /** Unique field ids.
   */
  private static final int[] uniqueFieldIds =
  {
  };

  /**
   * Null rather than empty: this object has no string key, and the null is passed as is to the
   * superclass.
   */
  private static final String[] stringKeyNames = null;

  private static final String stringKeyName = null;

  /** Array of business object defs that are joined with this.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];


  /** Array of attribute defs for this business object.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]
  {
    new FieldDef(ID_WbsStepId, FLD_WbsStepId, "=wbsstepx.wbs_step_id", 4006,
                 FieldAccess.None, false, false,
                 null, null),
    new FieldDef(ID_WbsName, FLD_WbsName, "=wbsstepx.wbsname", 4010,
                 FieldAccess.None, false, false,
                 null, null),
    new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=wbsstepx.wbscode", 4010,
                 FieldAccess.None, false, false,
                 null, null),
    new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=wbsstepx.projectid", 4010,
                 FieldAccess.None, false, false,
                 null, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=wbsstepx.create_date", 4001,
                 FieldAccess.ReadOnly, false, false,
                 null, null),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsstepx.update_date", 4001,
                 FieldAccess.ReadOnly, false, false,
                 null, null),
  };

  /** Search info
   */
  private static String[] searchIndices = new String[0];
  /**
   * Searching is not configured: no indices, no stored fields and a null display field.
   */
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];

  /** Map attributes names to indices.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);

  /** Map column names to indices.
   */
  private static final Map<String, Integer> fieldIndexByColumn = buildFieldIndexByColumn(fieldDefs);

  /** Singleton business object def.
   */
  public static final PxWbsStepDef PXWBSSTEP_DEF = new PxWbsStepDef();

  /** Returns singleton business object def
   */
  public static PxWbsStepDef getInstance()
  {
    // Always the one instance built during class initialization; no other can be created since the
    // constructor is private.
    return PXWBSSTEP_DEF;
  }

  /** Private constructor to create singleton.
   */
  private PxWbsStepDef()
  {
    // Every static array and map passed here is declared above the singleton field, so static
    // initialization has filled them before this runs; moving the singleton above them would pass
    // nulls. The only key is WbsStepId, and no unique fields are declared.
    super(
        PXWBSSTEP_BO_NAME,
        PXWBSSTEP_SERVER_BO_NAME,
        PXWBSSTEP_INTEGRATION_BO_NAME,
        tableName, // Database table
        databaseName, // Database name
        false,
        false,
        keyFieldIds, // key field ids
        uniqueFieldIds,
        -1,
        -1,
        fieldDefs,
        fieldIndexByName,
        fieldIndexByColumn,
        joinedObjectDefs,
        stringKeyNames,
        stringKeyName,
        false,
        sequenceName,
        historyTableName);
  }

  /**
   * Text for diagnostics only, not meant to be translated.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[" + PXWBSSTEP_BO_NAME + "]"; // No I18N
  }

  /** Returns true if this business object can be created.
   * @return True if this business object can be created.
   */
  @Override
  public boolean canCreate()
  {
    // Always false, so new WbsStep records cannot be created through this definition.
    return false;
  }

  /** Returns the search indices for this business object.
   */
  @Override
  public String[] getSearchIndices()
  {
    return searchIndices;
  }

  /** Returns the display field for search.
   */
  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }

  /** Returns the stored fields for search.
   */
  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }
}
