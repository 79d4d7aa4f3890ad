/*
 * Defines the "Phase" business object, which integration exposes as "WBSCategory": table "phase"
 * in schema "PMDB", seven fields, no secondary keys and no joins. Field IDs 0 to 6 link the field
 * list to the primary key, the sequence-number rule on SequenceNumber and the unique constraint on
 * the category name. Static initialization builds the arrays and lookup maps and then the single
 * PHASE_DEF instance, which the private constructor passes to StaticBusinessObjectDef.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class PhaseDef extends StaticBusinessObjectDef {
  private static final long serialVersionUID = 1896758247L;
  
  /******************************************************************
   * Public Constants
   ******************************************************************/
  public static final String PHASE_BO_NAME = "Phase";
  /**
   * The integration name "WBSCategory" differs from the business-object and server name "Phase",
   * and the name field is called WBSCategoryName even though it reads phase.phase_name.
   */
  public static final String PHASE_INTEGRATION_BO_NAME = "WBSCategory";
  public static final String PHASE_SERVER_BO_NAME = "Phase";
  
  /******************************************************************
   * Private Constants
   ******************************************************************/
  private static final String tableName = "phase";
  /**
   * The field expressions below name "phase." directly, so they do not follow a change to
   * tableName.
   */
  private static final String schemaName = "PMDB";
  private static final String filterClause = null;
  private static final String orderClause = null;
  
  // Field Names
  public static final int ID_PhaseId = 0;
  public static final String FLD_PhaseId = "PhaseId";
  
  /**
   * IDs 0 to 6 match the order of fieldDefs, and the key, sequence and unique-constraint arrays
   * refer to fields by these numbers.
   */
  public static final int ID_WBSCategoryName = 1;
  public static final String FLD_WBSCategoryName = "WBSCategoryName";
  
  public static final int ID_SequenceNumber = 2;
  public static final String FLD_SequenceNumber = "SequenceNumber";
  
  public static final int ID_CreateDate = 3;
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 4;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static final int ID_CreateUser = 5;
  public static final String FLD_CreateUser = "CreateUser";
  
  public static final int ID_LastUpdateUser = 6;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  
  
  /******************************************************************
   * Private Field Definitions
   ******************************************************************/
  private static final int[] primaryKeyIds = new int[] { 0 };
  /**
   * Left empty, unlike ObsDef, because no parent field exists here.
   */
  private static final int[] secondaryKeyIds = new int[] {  };
  private static final String[] nameFields = new String[] { FLD_WBSCategoryName };
  private static final String textSearchField = null;
  /**
   * Phase has no joined objects.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
  };
  /**
   * Every expression is a plain phase column. PhaseId passes true as the seventh argument, whereas
   * ObsId passes false.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[] {
    ( new FieldDef(ID_PhaseId, FLD_PhaseId,
      "=phase.phase_id",
      4006, FieldAccess.None, false, true,
      null, null) ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
    ( new FieldDef(ID_WBSCategoryName, FLD_WBSCategoryName,
      "=phase.phase_name",
      4010, FieldAccess.None, false, true,
      null, null) ).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
    ( new FieldDef(ID_SequenceNumber, FLD_SequenceNumber,
      "=phase.seq_num",
      4007, FieldAccess.None, false, true,
      null, null) ).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
    ( new FieldDef(ID_CreateDate, FLD_CreateDate,
      "=phase.create_date",
      4001, FieldAccess.ReadOnly, false, false,
      null, null) ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    ( new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
      "=phase.update_date",
      4001, FieldAccess.ReadOnly, false, false,
      null, null) ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    ( new FieldDef(ID_CreateUser, FLD_CreateUser,
      "=phase.create_user",
      4010, FieldAccess.ReadOnly, false, false,
      null, null) ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    ( new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
      "=phase.update_user",
      4010, FieldAccess.ReadOnly, false, false,
      null, null) ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
  };
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  
  // Field ID lookup maps built from the field definitions.
  private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
  /**
   * Built from fieldDefs during static initialization, so it must stay below that array.
   */
  private static final Map<String, Integer> fieldIdsByKey  = buildFieldIdsByKey(fieldDefs);
  
  @Override
  public boolean isGlobal() {
    return true;
  }
  
  /**
   * Created after every static array and map above, so the constructor receives them already
   * initialized.
   */
  public static final PhaseDef PHASE_DEF = new PhaseDef();
  public static PhaseDef getInstance() {
    return PHASE_DEF;
  }
  
  private PhaseDef() {
    super(PHASE_BO_NAME, PHASE_SERVER_BO_NAME, PHASE_INTEGRATION_BO_NAME, tableName, schemaName,
      false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByKey,
      joinedObjects, nameFields, textSearchField,
      false, orderClause, filterClause);
    // Sequence numbering covers only SequenceNumber, ID 2, with no grouping field; compare
    // ObsDef's {1, 2}.
    sequenceNumberDef = new SequenceNumberDef(this, new int[] { 2 });
    // The unique constraint is on WBSCategoryName, ID 1, and like ObsDef passes the string "null".
    uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int[] { 1 }, "null")
    };
  }
  
  @Override
  public String toString() {
    return "BusinessObjectDef[" + PHASE_BO_NAME + "]";
  }
  
  @Override
  public boolean canCreate() {
    // Always false, so this object cannot be created through the definition.
    return false;
  }
  
  @Override
  public String[] getSearchIndices() {
    // Returns the same shared empty array on every call, because no search index is defined.
    return searchIndices;
  }
  
  @Override
  public String getSearchDisplayField() {
    return searchDisplayField;
  }
  
  @Override
  public String[] getSearchStoredFields() {
    return searchStoredFields;
  }
  
}
