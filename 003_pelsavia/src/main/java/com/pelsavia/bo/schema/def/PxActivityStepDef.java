/*
 * Defines the PxActivityStep business object over table taskprocx as one shared static definition
 * with eight fields, including the WBS link and step weight. Its statics initialize in the order
 * they appear: the FieldDef array, the name-to-index maps derived from it, an empty cost-field
 * set, and last the singleton built by the private constructor from those values. Code obtains it
 * through getInstance or PXACTIVITYSTEP_DEF and addresses fields by the paired ID_ and FLD_
 * constants.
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

public class PxActivityStepDef extends StaticBusinessObjectDef
{
  /**
   * Keeps serialized definitions readable; a new value makes earlier serialized forms fail to
   * deserialize.
   */
  private static final long serialVersionUID = -445961021L;

  /**
   * The constructor repeats this name as a literal, so any change must be made in both places.
   */
  public static final String PXACTIVITYSTEP_BO_NAME = "PxActivityStep";
  public static final String PXACTIVITYSTEP_SERVER_BO_NAME = "PxActivityStep";
  public static final String PXACTIVITYSTEP_INTEGRATION_BO_NAME = "";
  private static final String PXACTIVITYSTEP_TABLE_NAME = "taskprocx";
  private static final String PXACTIVITYSTEP_ODS_ATTR = null;
  private static final boolean PXACTIVITYSTEP_CAN_HAVE_UDF = false;
  private static final boolean PXACTIVITYSTEP_SUPPORTS_EVENTS = false;
  private static final String PXACTIVITYSTEP_EVENT_GROUP = null;
  private static final boolean PXACTIVITYSTEP_REQUIRES_CALENDAR = false;
  private static final boolean PXACTIVITYSTEP_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ number is the array index of the matching FieldDef, and each FLD_ string its name;
   * both must move together if fields are reordered.
   */
  public static final int ID_ActivityStepId = 0;
  public static final String FLD_ActivityStepId = "ActivityStepId";

  public static final int ID_ActivityCode = 1;
  public static final String FLD_ActivityCode = "ActivityCode";

  public static final int ID_ProjectShortName = 2;
  public static final String FLD_ProjectShortName = "ProjectShortName";

  public static final int ID_WbsId = 3;
  public static final String FLD_WbsId = "WbsId";

  public static final int ID_ActivityName = 4;
  public static final String FLD_ActivityName = "ActivityName";

  /**
   * Read from taskprocx.weightpercent, the only field here given type code 4012.
   */
  public static final int ID_StepPercent = 5;
  public static final String FLD_StepPercent = "StepPercent";

  public static final int ID_CreateDate = 6;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_LastUpdateDate = 7;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * Field 0, ActivityStepId, is the key; the -1 values fall outside indices 0 to 7 and so select
   * no field.
   */
  private static final int PXACTIVITYSTEP_PK_FIELD = 0;
  private static final int PXACTIVITYSTEP_PARENTKEY_FIELD = -1;
  private static final int PXACTIVITYSTEP_PROJECT_KEY = -1;
  private static final int PXACTIVITYSTEP_FOREIGN_KEY = -1;
  private static final String[] PXACTIVITYSTEP_REQ_FOR_CREATE = null;
  private static final String PXACTIVITYSTEP_BOFILTER = null;

  private static final JoinedObjectDef[] PXACTIVITYSTEP_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

  /**
   * Columns are written as expressions qualified by taskprocx, for example WbsId reads
   * taskprocx.wbsobjectid; CreateDate and LastUpdateDate alone are ReadOnly.
   */
  private static final FieldDef[] PXACTIVITYSTEP_FIELDS_DEF = new FieldDef[]{new FieldDef(0, "ActivityStepId", "=taskprocx.proc_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(1, "ActivityCode", "=taskprocx.activityid", 4010, FieldAccess.None, false, false, null, null), new FieldDef(2, "ProjectShortName", "=taskprocx.projectid", 4010, FieldAccess.None, false, false, null, null), new FieldDef(3, "WbsId", "=taskprocx.wbsobjectid", 4006, FieldAccess.None, false, false, null, null), new FieldDef(4, "ActivityName", "=taskprocx.activityname", 4010, FieldAccess.None, false, false, null, null), new FieldDef(5, "StepPercent", "=taskprocx.weightpercent", 4012, FieldAccess.None, false, false, null, null), new FieldDef(6, "CreateDate", "=taskprocx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(7, "LastUpdateDate", "=taskprocx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)};

  /**
   * Placed after the array because Java runs static initializers in textual order; moving it up
   * would build from null.
   */
  private static final Map<String, Integer> PXACTIVITYSTEP_FIELD_MAP = buildFieldNameToIndexMap(PXACTIVITYSTEP_FIELDS_DEF);
  private static final Map<String, Integer> PXACTIVITYSTEP_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXACTIVITYSTEP_FIELDS_DEF);

  private static final Set<String> PXACTIVITYSTEP_COST_FIELDS;

  static {
    // Left empty, so no field of this object is a cost field, and the wrapper blocks later
    // additions.
    Set<String> cfs = new HashSet<>(8);
    PXACTIVITYSTEP_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Must remain the last static, or the constructor would see uninitialized null arrays and maps.
   */
  public static final PxActivityStepDef PXACTIVITYSTEP_DEF = new PxActivityStepDef();

  public static PxActivityStepDef getInstance() {
    return PXACTIVITYSTEP_DEF;
  }

  @Override
  public Set<String> getCostFields()
  {
    // The one shared empty set is returned every time.
    return PXACTIVITYSTEP_COST_FIELDS;
  }

  /**
   * Only this class can construct it, which keeps PXACTIVITYSTEP_DEF the instance it hands out.
   */
  private PxActivityStepDef() {
    super("PxActivityStep", "PxActivityStep", "", "taskprocx", false, false, 0, -1, -1, -1, PXACTIVITYSTEP_FIELDS_DEF, PXACTIVITYSTEP_FIELD_MAP, PXACTIVITYSTEP_INTEGRATION_FIELD_MAP, PXACTIVITYSTEP_JOINEDOBJECTS_DEF, PXACTIVITYSTEP_REQ_FOR_CREATE, PXACTIVITYSTEP_BOFILTER, false, PXACTIVITYSTEP_EVENT_GROUP, PXACTIVITYSTEP_ODS_ATTR, false);
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[PxActivityStep]";
  }
}
