/*
 * Describes the fixed schema of records read from table refrdel, holding two key values, a project
 * id, the table name and a delete date. Unlike the summary definitions, it declares no joins, sets
 * the primary-key index to its first field and marks every field ReadOnly. Static constants feed
 * one private constructor call, and REFERENCEDELETE_DEF or getInstance() returns the single
 * instance; the statics must keep their declaration order because the instance is built from them.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ReferenceDeleteDef extends StaticBusinessObjectDef {
  private static final long serialVersionUID = -515703806L;

  public static final String REFERENCEDELETE_BO_NAME = "ReferenceDelete";
  public static final String REFERENCEDELETE_SERVER_BO_NAME = REFERENCEDELETE_BO_NAME;
  public static final String REFERENCEDELETE_INTEGRATION_BO_NAME = "";
  private static final String REFERENCEDELETE_TABLE_NAME = "refrdel";

  private static final String REFERENCEDELETE_ODS_ATTR = null;
  private static final boolean REFERENCEDELETE_CAN_HAVE_UDF = false;

  private static final boolean REFERENCEDELETE_SUPPORTS_EVENTS = false;

  private static final String REFERENCEDELETE_EVENT_GROUP = null;

  private static final boolean REFERENCEDELETE_REQUIRES_CALENDAR = false;

  private static final boolean REFERENCEDELETE_USE_NEW_UPDATE_RULES = false;

  /**
   * ID_ values equal the positions in REFERENCEDELETE_FIELDS_DEF and each FieldDef's first
   * argument, so ID_DeleteDate = 4 is the fifth entry.
   */
  public static final int ID_PK1 = 0;
  public static final String FLD_PK1 = "PK1";
  public static final int ID_PK2 = 1;
  public static final String FLD_PK2 = "PK2";
  public static final int ID_ProjectId = 2;
  public static final String FLD_ProjectId = "ProjectId";
  public static final int ID_DeleteTableName = 3;
  public static final String FLD_DeleteTableName = "DeleteTableName";
  public static final int ID_DeleteDate = 4;
  public static final String FLD_DeleteDate = "DeleteDate";

  /**
   * Index 0 selects PK1 as the primary-key field, while the other three key indexes are -1 and
   * match no field.
   */
  private static final int REFERENCEDELETE_PK_FIELD = 0;
  private static final int REFERENCEDELETE_PARENTKEY_FIELD = -1;

  private static final int REFERENCEDELETE_PROJECT_KEY = -1;

  private static final int REFERENCEDELETE_FOREIGN_KEY = -1;

  private static final String[] REFERENCEDELETE_REQ_FOR_CREATE = null;

  private static final String REFERENCEDELETE_BOFILTER = null;

  /**
   * An empty array rather than null, so this definition carries zero join entries.
   */
  private static final JoinedObjectDef[] REFERENCEDELETE_JOINEDOBJECTS_DEF = {    };

  /**
   * All five fields use FieldAccess.ReadOnly; DeleteTableName reads table_name and DeleteDate
   * reads delete_date on refrdel.
   */
  private static final FieldDef[] REFERENCEDELETE_FIELDS_DEF =
  { new FieldDef(0, FLD_PK1, "=refrdel.pk1", 4010, FieldAccess.ReadOnly, false, false, null, null) , new FieldDef(1, FLD_PK2, "=refrdel.pk2", 4010, FieldAccess.ReadOnly, false, false, null, null) , new FieldDef(2, FLD_ProjectId, "=refrdel.proj_id", 4006, FieldAccess.ReadOnly, false, false, null, null) , new FieldDef(3, FLD_DeleteTableName, "=refrdel.table_name", 4010, FieldAccess.ReadOnly, false, false, null, null) , new FieldDef(4, FLD_DeleteDate, "=refrdel.delete_date", 4001, FieldAccess.ReadOnly, false, false, null, null)  };

  /**
   * Derived from the field array, so these must be declared after it or they would be built from
   * null during class initialization.
   */
  private static final Map<String, Integer> REFERENCEDELETE_FIELD_MAP = buildFieldNameToIndexMap(REFERENCEDELETE_FIELDS_DEF);
  private static final Map<String, Integer> REFERENCEDELETE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(REFERENCEDELETE_FIELDS_DEF);
  /**
   * Empty and unmodifiable: getCostFields reports no names and throws
   * UnsupportedOperationException on an add.
   */
  private static final Set<String> REFERENCEDELETE_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(5));  
  /**
   * Kept last among the data statics since the constructor reads all of them, and any still
   * uninitialized would arrive as null or default values.
   */
  public static final ReferenceDeleteDef REFERENCEDELETE_DEF = new ReferenceDeleteDef();
  
  public static ReferenceDeleteDef getInstance() {
    return REFERENCEDELETE_DEF;
  }
  
  public Set<String> getCostFields () {
    return REFERENCEDELETE_COST_FIELDS;
  }

  /**
   * Private, so REFERENCEDELETE_DEF holds the only instance; the superclass receives every value
   * by position, so argument order must not change.
   */
  private ReferenceDeleteDef() {
    super(REFERENCEDELETE_BO_NAME, REFERENCEDELETE_SERVER_BO_NAME, REFERENCEDELETE_INTEGRATION_BO_NAME,
          REFERENCEDELETE_TABLE_NAME, REFERENCEDELETE_CAN_HAVE_UDF, REFERENCEDELETE_SUPPORTS_EVENTS, REFERENCEDELETE_PK_FIELD, REFERENCEDELETE_PARENTKEY_FIELD, REFERENCEDELETE_PROJECT_KEY, REFERENCEDELETE_FOREIGN_KEY, REFERENCEDELETE_FIELDS_DEF, 
          REFERENCEDELETE_FIELD_MAP, REFERENCEDELETE_INTEGRATION_FIELD_MAP, REFERENCEDELETE_JOINEDOBJECTS_DEF, REFERENCEDELETE_REQ_FOR_CREATE, REFERENCEDELETE_BOFILTER, REFERENCEDELETE_REQUIRES_CALENDAR, REFERENCEDELETE_EVENT_GROUP, REFERENCEDELETE_ODS_ATTR, REFERENCEDELETE_USE_NEW_UPDATE_RULES);
  }

  /**
   * Gives "BusinessObjectDef[ReferenceDelete]".
   */
  public String toString() {
    return "BusinessObjectDef[" + REFERENCEDELETE_BO_NAME + "]";
  }
}
