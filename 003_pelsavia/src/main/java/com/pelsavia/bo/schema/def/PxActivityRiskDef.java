/*
 * Defines the PxActivityRisk business object as a single shared definition over table taskriskx,
 * with eight fields from ActivityRiskId to LastUpdateDate. Static fields load in textual order:
 * the field array first, then the name-to-index maps built from it, then the empty cost-field set,
 * and finally the instance, whose private constructor hands all of them to
 * StaticBusinessObjectDef. Callers reach the definition through getInstance or PXACTIVITYRISK_DEF
 * and look fields up by the ID_ and FLD_ constants.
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

public class PxActivityRiskDef extends StaticBusinessObjectDef
{
  /**
   * Fixed so that serialized definitions still deserialize; changing it makes existing serialized
   * forms fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1994562971L;

  /**
   * The constructor passes this same text as a literal, so a rename must change both places.
   */
  public static final String PXACTIVITYRISK_BO_NAME = "PxActivityRisk";
  public static final String PXACTIVITYRISK_SERVER_BO_NAME = "PxActivityRisk";
  public static final String PXACTIVITYRISK_INTEGRATION_BO_NAME = "";
  private static final String PXACTIVITYRISK_TABLE_NAME = "taskriskx";
  private static final String PXACTIVITYRISK_ODS_ATTR = null;
  private static final boolean PXACTIVITYRISK_CAN_HAVE_UDF = false;
  private static final boolean PXACTIVITYRISK_SUPPORTS_EVENTS = false;
  private static final String PXACTIVITYRISK_EVENT_GROUP = null;
  private static final boolean PXACTIVITYRISK_REQUIRES_CALENDAR = false;
  private static final boolean PXACTIVITYRISK_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ value equals the position of its FieldDef in the array and that FieldDef's first
   * argument, and each FLD_ value equals its second argument; reordering the array without
   * renumbering breaks these lookups.
   */
  public static final int ID_ActivityRiskId = 0;
  public static final String FLD_ActivityRiskId = "ActivityRiskId";

  public static final int ID_ProjectName = 1;
  public static final String FLD_ProjectName = "ProjectName";

  public static final int ID_RiskTitle = 2;
  public static final String FLD_RiskTitle = "RiskTitle";

  public static final int ID_ActivityCode = 3;
  public static final String FLD_ActivityCode = "ActivityCode";

  public static final int ID_ProjectShortName = 4;
  public static final String FLD_ProjectShortName = "ProjectShortName";

  public static final int ID_ActivityName = 5;
  public static final String FLD_ActivityName = "ActivityName";

  public static final int ID_CreateDate = 6;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_LastUpdateDate = 7;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * Index 0 is ActivityRiskId; -1 lies outside the indices 0 to 7, so the parent, project and
   * foreign keys point at no field.
   */
  private static final int PXACTIVITYRISK_PK_FIELD = 0;
  private static final int PXACTIVITYRISK_PARENTKEY_FIELD = -1;
  private static final int PXACTIVITYRISK_PROJECT_KEY = -1;
  private static final int PXACTIVITYRISK_FOREIGN_KEY = -1;
  private static final String[] PXACTIVITYRISK_REQ_FOR_CREATE = null;
  private static final String PXACTIVITYRISK_BOFILTER = null;

  private static final JoinedObjectDef[] PXACTIVITYRISK_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

  /**
   * Each entry maps a field to a taskriskx column, for example field 4 ProjectShortName reads
   * taskriskx.projectid; only the two date fields are marked ReadOnly.
   */
  private static final FieldDef[] PXACTIVITYRISK_FIELDS_DEF = new FieldDef[]{new FieldDef(0, "ActivityRiskId", "=taskriskx.taskrisk_id", 4006, FieldAccess.None, false, true, null, null), new FieldDef(1, "ProjectName", "=taskriskx.projectname", 4010, FieldAccess.None, false, false, null, null), new FieldDef(2, "RiskTitle", "=taskriskx.riskname", 4010, FieldAccess.None, false, false, null, null), new FieldDef(3, "ActivityCode", "=taskriskx.activityid", 4010, FieldAccess.None, false, false, null, null), new FieldDef(4, "ProjectShortName", "=taskriskx.projectid", 4010, FieldAccess.None, false, false, null, null), new FieldDef(5, "ActivityName", "=taskriskx.activityname", 4010, FieldAccess.None, false, false, null, null), new FieldDef(6, "CreateDate", "=taskriskx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(7, "LastUpdateDate", "=taskriskx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)};

  /**
   * Must stay below the array, since static fields initialize top to bottom and an earlier
   * position would pass null to the builders.
   */
  private static final Map<String, Integer> PXACTIVITYRISK_FIELD_MAP = buildFieldNameToIndexMap(PXACTIVITYRISK_FIELDS_DEF);
  private static final Map<String, Integer> PXACTIVITYRISK_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXACTIVITYRISK_FIELDS_DEF);

  private static final Set<String> PXACTIVITYRISK_COST_FIELDS;

  static {
    // No field is added, so the set stays empty and the unmodifiable wrapper rejects any later
    // add.
    Set<String> cfs = new HashSet<>(8);
    PXACTIVITYRISK_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Declared after every static it uses, so the constructor receives the initialized array, maps
   * and filter rather than null.
   */
  public static final PxActivityRiskDef PXACTIVITYRISK_DEF = new PxActivityRiskDef();

  public static PxActivityRiskDef getInstance() {
    return PXACTIVITYRISK_DEF;
  }

  @Override
  public Set<String> getCostFields()
  {
    // Returns the same empty set on every call.
    return PXACTIVITYRISK_COST_FIELDS;
  }

  /**
   * Private so the class itself creates PXACTIVITYRISK_DEF; the literals repeat the name, table
   * and key-index constants above.
   */
  private PxActivityRiskDef() {
    super("PxActivityRisk", "PxActivityRisk", "", "taskriskx", false, false, 0, -1, -1, -1, PXACTIVITYRISK_FIELDS_DEF, PXACTIVITYRISK_FIELD_MAP, PXACTIVITYRISK_INTEGRATION_FIELD_MAP, PXACTIVITYRISK_JOINEDOBJECTS_DEF, PXACTIVITYRISK_REQ_FOR_CREATE, PXACTIVITYRISK_BOFILTER, false, PXACTIVITYRISK_EVENT_GROUP, PXACTIVITYRISK_ODS_ATTR, false);
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[PxActivityRisk]";
  }
}
