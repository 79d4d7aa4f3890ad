/*
 * Describes the ProjectRisk business object to its base class, StaticBusinessObjectDef: which
 * logical fields it has, the SQL expression behind each one, how the projrisk table joins to the
 * tables it reads from, its key and the fields required to create a record. Static initialisation
 * runs top to bottom: the ID and name constants, then the join and field arrays, then the two
 * name-to-index maps built from the field array, then the single shared instance, and last the set
 * of cost-field names. The private constructor passes all of this to the superclass in one call
 * and then adds a unique constraint.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.enm.RiskPriority;
import com.pelsavia.enm.RiskStatusCode;

import java.util.Map;

/**
 * Singleton definition: a caller gets it through PROJECTRISK_DEF and never builds one, because the
 * constructor is private.
 */
public class ProjectRiskDef extends StaticBusinessObjectDef {
  /**
   * Java serialization reads this field by name and type whatever its access, so keeping the value
   * fixed keeps streams written by an unchanged class readable.
   */
  static final long serialVersionUID = 750878044L;

  /**
   * Used three times as the name arguments of the super call and again in toString, so renaming it
   * changes all four uses at once.
   */
  public static final String PROJECTRISK_BO_NAME = "ProjectRisk";

  /**
   * Base table of the object; columns written as projrisk.x come from it, and every join condition
   * below starts from one of its columns.
   */
  private static final String PROJECTRISK_TABLE_NAME = "projrisk";
  private static final String PROJECTRISK_SOURCE_DB = "PMDB";
  /**
   * Passed to the superclass as its fifth argument, the flag naming user-defined-field support; it
   * is true here.
   */
  private static final boolean PROJECTRISK_CAN_HAVE_UDF = true;

  /**
   * The ID constants run 0 to 39 in exactly the order of the entries in PROJECTRISK_FIELDS_DEF,
   * and each FieldDef gets its own ID as its first argument. A new field therefore takes the next
   * free number and a matching slot in the array. Each FLD_ string equals the name given to that
   * FieldDef.
   */
  public static final int ID_RiskId = 0;
  public static final String FLD_RiskId = "RiskId";
  public static final int ID_WbsId = 1;
  public static final String FLD_WbsId = "WbsId";
  public static final int ID_WbsShortName = 2;
  public static final String FLD_WbsShortName = "WbsShortName";
  public static final int ID_WbsName = 3;
  public static final String FLD_WbsName = "WbsName";
  /**
   * Read from alias_projwbs.wbs_name, the projwbs row that the ProjectProjwbs join selects through
   * proj_node_flag='Y' for the same proj_id. It is marked FieldAccess.ReadOnly.
   */
  public static final int ID_ProjectName = 4;
  public static final String FLD_ProjectName = "ProjectName";
  /**
   * The Resource join uses the "*=" outer-join form, so a risk with no rsrc_id still comes back,
   * with ResourceShortName and ResourceName empty.
   */
  public static final int ID_ResourceId = 5;
  public static final String FLD_ResourceId = "ResourceId";
  public static final int ID_ResourceShortName = 6;
  public static final String FLD_ResourceShortName = "ResourceShortName";
  public static final int ID_ResourceName = 7;
  public static final String FLD_ResourceName = "ResourceName";
  public static final int ID_ProjectId = 8;
  public static final String FLD_ProjectId = "ProjectId";
  public static final int ID_ProjectShortName = 9;
  public static final String FLD_ProjectShortName = "ProjectShortName";
  public static final int ID_ObsId = 10;
  public static final String FLD_ObsId = "ObsId";
  public static final int ID_RiskTypeId = 11;
  public static final String FLD_RiskTypeId = "RiskTypeId";
  /**
   * Listed in PROJECTRISK_REQ_FOR_CREATE, tagged notEmpty,true, and paired with WbsId in the
   * unique constraint set up in the constructor.
   */
  public static final int ID_RiskName = 12;
  public static final String FLD_RiskName = "RiskName";
  public static final int ID_RiskTypeName = 13;
  public static final String FLD_RiskTypeName = "RiskTypeName";
  public static final int ID_ObsName = 14;
  public static final String FLD_ObsName = "ObsName";
  /**
   * Stored in projrisk.priority_type. Its default comes from
   * RiskPriority.getRiskPriority("pt_normal").toString(), and the enum name "RiskPriority" is
   * given in the FieldDef as well.
   */
  public static final int ID_RiskPriority = 15;
  public static final String FLD_RiskPriority = "RiskPriority";
  /**
   * Numeric sort key computed with Oracle decode: PT_Top gives 5, PT_High 4, PT_Normal 3, PT_Low 2
   * and PT_Lowest 1. Any other value falls to the final default, 3. For example, 'PT_High' sorts
   * as 4, while an unlisted code sorts as 3, level with Normal.
   */
  public static final int ID_SortRiskPriority = 16;
  public static final String FLD_SortRiskPriority = "SortRiskPriority";
  /**
   * Default is RiskStatusCode.getRiskStatusCode("rs_open").toString(). The extra text maps it to
   * enumType RiskStatus.
   */
  public static final int ID_RiskStatusCode = 17;
  public static final String FLD_RiskStatusCode = "RiskStatusCode";
  public static final int ID_RiskDescription = 18;
  public static final String FLD_RiskDescription = "RiskDescription";
  public static final int ID_AddDate = 19;
  public static final String FLD_AddDate = "AddDate";
  public static final int ID_ImpactDate = 20;
  public static final String FLD_ImpactDate = "ImpactDate";
  /**
   * The three Impact*Units fields (non-labor, labor, material) each carry the bounds -99999999.00
   * and 99999999.00 through FieldDef.parseNumber. ImpactExpenseCost and ImpactProbability carry no
   * bounds.
   */
  public static final int ID_ImpactNonlaborUnits = 21;
  public static final String FLD_ImpactNonlaborUnits = "ImpactNonlaborUnits";
  public static final int ID_ImpactExpenseCost = 22;
  public static final String FLD_ImpactExpenseCost = "ImpactExpenseCost";
  public static final int ID_ImpactLaborUnits = 23;
  public static final String FLD_ImpactLaborUnits = "ImpactLaborUnits";
  public static final int ID_ImpactMaterialUnits = 24;
  public static final String FLD_ImpactMaterialUnits = "ImpactMaterialUnits";
  public static final int ID_ImpactProbability = 25;
  public static final String FLD_ImpactProbability = "ImpactProbability";
  /**
   * The four Exposure fields have no "=column" expression. Each lists two other field names
   * instead, ImpactProbability plus one impact field, and each is marked ReadOnly.
   */
  public static final int ID_ExposureNonLaborUnits = 26;
  public static final String FLD_ExposureNonLaborUnits = "ExposureNonLaborUnits";
  public static final int ID_ExposureExpenses = 27;
  public static final String FLD_ExposureExpenses = "ExposureExpenses";
  public static final int ID_ExposureLaborUnits = 28;
  public static final String FLD_ExposureLaborUnits = "ExposureLaborUnits";
  public static final int ID_ExposureMaterialUnits = 29;
  public static final String FLD_ExposureMaterialUnits = "ExposureMaterialUnits";
  /**
   * Has an empty expression and ReadOnly access, so no column of the shown joins supplies it.
   */
  public static final int ID_NumberOfImpactedActivities = 30;
  public static final String FLD_NumberOfImpactedActivities = "NumberOfImpactedActivities";
  /**
   * Comes from the riskctrl row that the RiskControl outer join matches on risk_id. A risk with no
   * control row still appears, with these fields empty.
   */
  public static final int ID_RiskControlPlan = 31;
  public static final String FLD_RiskControlPlan = "RiskControlPlan";
  /**
   * RiskControlId and RiskControlProjectId are FieldAccess.ServerOnly. The RiskControl join names
   * ID_RiskControlId as one of its arguments.
   */
  public static final int ID_RiskControlId = 32;
  public static final String FLD_RiskControlId = "RiskControlId";
  public static final int ID_RiskControlProjectId = 33;
  public static final String FLD_RiskControlProjectId = "RiskControlProjectId";
  /**
   * Its expression lists RiskId and ProjectId instead of a column. The extra text makes it
   * non-filterable, non-orderable, NoAccess and excluded from export by default.
   */
  public static final int ID_UDFTypesAssigned = 34;
  public static final String FLD_UDFTypesAssigned = "UDFTypesAssigned";
  /**
   * CreateDate, LastUpdateDate, CreateUser and LastUpdateUser map the projrisk audit columns and
   * are all FieldAccess.ReadOnly.
   */
  public static final int ID_CreateDate = 35;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 36;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 37;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 38;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  /**
   * Computed with decode(project.orig_proj_id, null, 'N', 'Y'). In Oracle decode, a null matches
   * the null search value, so a project with no orig_proj_id gives 'N' and any other value gives
   * 'Y'. It relies on the inner Project join.
   */
  public static final int ID_IsBaseline = 39;
  public static final String FLD_IsBaseline = "IsBaseline";

  /**
   * The constructor reads only element 0, so this array must hold at least one entry or class
   * initialisation fails with an index error.
   */
  private static final int[] PROJECTRISK_PK_FIELDS = {
    ID_RiskId
  };
  /**
   * Empty, so the constructor's length check passes -1 as the parent key instead of reading
   * element 0.
   */
  private static final int[] PROJECTRISK_PARENTKEY_FIELDS = {
  };
  /**
   * Like the foreign key below, -1 is passed to the superclass for this slot, the same value the
   * empty parent-key case produces.
   */
  private static final int PROJECTRISK_PROJECT_KEY = -1;
  private static final int PROJECTRISK_FOREIGN_KEY = -1;

  /**
   * Field names, not IDs, are listed here. canCreate still returns false whatever this list holds.
   */
  private static final String[] PROJECTRISK_REQ_FOR_CREATE = {
    FLD_WbsId,
    FLD_RiskName
  };

  /**
   * Passed as null to the superclass for the filter slot.
   */
  private static final String PROJECTRISK_BOFILTER = null;

  /**
   * Each entry gives a join name, the SQL condition from projrisk, the owning object, the
   * ProjectRisk field ID the join keys on, a target name and further arguments. The "*="
   * conditions (Resource, Obs, RiskType, RiskControl) are outer joins, so rows without a match are
   * kept. The "=" conditions (Project, Projwbs, ProjectProjwbs) are inner joins, so a risk appears
   * only when its project and WBS rows exist. ProjectProjwbs reads projwbs a second time under
   * alias_projwbs and keeps only the node flagged 'Y'.
   */
  private static final JoinedObjectDef[] PROJECTRISK_JOINEDOBJECTS_DEF = {
    new JoinedObjectDef(
      "Resource",
      new String[] { "projrisk.rsrc_id*=rsrc.rsrc_id" },
      "ProjectRisk",
      ID_ResourceId,
      "Resource",
      0,
      DeleteMethod.Nothing,
      false, "1"
    )
    ,
    new JoinedObjectDef(
      "Project",
      new String[] { "projrisk.proj_id=project.proj_id" },
      "ProjectRisk",
      ID_ProjectId,
      "Projwbs",
      25,
      DeleteMethod.Nothing,
      false, "1"
    )
    ,
    new JoinedObjectDef(
      "Projwbs",
      new String[] { "projrisk.wbs_id=projwbs.wbs_id" },
      "ProjectRisk",
      ID_WbsId,
      "Projwbs",
      0,
      DeleteMethod.Nothing,
      false, "1"
    )
    ,
    new JoinedObjectDef(
      "ProjectProjwbs",
      new String[] { "projrisk.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" },
      "ProjectRisk",
      ID_ProjectId,
      "Projwbs",
      4,
      DeleteMethod.Nothing,
      false, "1"
    )
    ,
    new JoinedObjectDef(
      "Obs",
      new String[] { "projrisk.obs_id*=obs.obs_id" },
      "ProjectRisk",
      ID_ObsId,
      "Obs",
      0,
      DeleteMethod.Nothing,
      false, "1"
    )
    ,
    new JoinedObjectDef(
      "RiskType",
      new String[] { "projrisk.risk_type_id*=risktype.risk_type_id" },
      "ProjectRisk",
      ID_RiskTypeId,
      "RiskType",
      0,
      DeleteMethod.Nothing,
      false, "1"
    )
    ,
    new JoinedObjectDef(
      "RiskControl",
      new String[] { "projrisk.risk_id*=riskctrl.risk_id" },
      "ProjectRisk",
      ID_RiskId,
      "ProjectRisk",
      ID_RiskControlId,
      DeleteMethod.Nothing,
      false, "1"
    )
    };
  /**
   * Expressions starting with "=" are SQL over projrisk or a joined table's alias, and the alias
   * must belong to a join above. The string near the end of each entry is a "|"-separated list of
   * key,value pairs such as name, filterable, orderable, access and refersTo. The Exposure and
   * UDFTypesAssigned entries list field names instead.
   */
  private static final FieldDef[] PROJECTRISK_FIELDS_DEF = {
    new FieldDef(
      ID_RiskId,
      "RiskId",
      "=projrisk.risk_id",
      "",
      "",
      4006,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ObjectId", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_WbsId,
      "WbsId",
      "=projrisk.wbs_id",
      "",
      "",
      4006,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_WbsShortName,
      "WbsShortName",
      "=projwbs.wbs_short_name",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("40"),
      null,
      null,
      "name,WBSCode|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_WbsName,
      "WbsName",
      "=projwbs.wbs_name",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("100"),
      null,
      null,
      "filterable,true|orderable,true|name,WBSName|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ProjectName,
      "ProjectName",
      "=alias_projwbs.wbs_name",
      "",
      "",
      4010,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("100"),
      null,
      null,
      null, SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ResourceId,
      "ResourceId",
      "=projrisk.rsrc_id",
      "",
      "",
      4006,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ResourceShortName,
      "ResourceShortName",
      "=rsrc.rsrc_short_name",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("40"),
      null,
      null,
      "filterable,true|orderable,true|name,ResourceId|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ResourceName,
      "ResourceName",
      "=rsrc.rsrc_name",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("100"),
      null,
      null,
      "filterable,true|orderable,true|name,ResourceName|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ProjectId,
      "ProjectId",
      "=projrisk.proj_id",
      "",
      "",
      4006,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ProjectShortName,
      "ProjectShortName",
      "=project.proj_short_name",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("40"),
      null,
      null,
      "name,ProjectId|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ObsId,
      "ObsId",
      "=projrisk.obs_id",
      "",
      "",
      4006,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,OBSObjectId|refersTo,OBS", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskTypeId,
      "RiskTypeId",
      "=projrisk.risk_type_id",
      "",
      "",
      4006,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,RiskTypeObjectId|refersTo,RiskType", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskName,
      "RiskName",
      "=projrisk.risk_name",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("120"),
      null,
      null,
      "filterable,true|orderable,true|name,Name|notEmpty,true", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskTypeName,
      "RiskTypeName",
      "=risktype.risk_type",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("40"),
      null,
      null,
      "filterable,true|orderable,true|name,Type|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ObsName,
      "ObsName",
      "=obs.obs_name",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      FieldDef.parseNumber("100"),
      null,
      null,
      "filterable,true|orderable,true|name,OBSName|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskPriority,
      "RiskPriority",
      "=projrisk.priority_type",
      "",
      "",
      4011,
      FieldAccess.None,
      RiskPriority.getRiskPriority("pt_normal").toString(),
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      "RiskPriority",
      FieldDef.parseNumber("12"),
      null,
      null,
      "filterable,true|orderable,true|name,Priority", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_SortRiskPriority,
      "SortRiskPriority",
      "=decode(projrisk.priority_type,'PT_Top',5,'PT_High',4,'PT_Normal',3,'PT_Low',2,'PT_Lowest',1,3)",
      "",
      "",
      4007,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null, SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskStatusCode,
      "RiskStatusCode",
      "=projrisk.status_code",
      "",
      "",
      4011,
      FieldAccess.None,
      RiskStatusCode.getRiskStatusCode("rs_open").toString(),
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      "RiskStatusCode",
      FieldDef.parseNumber("12"),
      null,
      null,
      "filterable,true|orderable,true|name,Status|enumType,RiskStatus", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskDescription,
      "RiskDescription",
      "=projrisk.risk_descr",
      "",
      "",
      4018,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "name,Description", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_AddDate,
      "AddDate",
      "=projrisk.add_date",
      "",
      "",
      4001,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,DateIdentified", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ImpactDate,
      "ImpactDate",
      "=projrisk.impact_date",
      "",
      "",
      4001,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ImpactDate", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ImpactNonlaborUnits,
      "ImpactNonlaborUnits",
      "=projrisk.impact_equip_qty",
      "",
      "",
      4003,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      FieldDef.parseNumber("-99999999.00"),
      FieldDef.parseNumber("99999999.00"),
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ImpactNonLaborUnits", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ImpactExpenseCost,
      "ImpactExpenseCost",
      "=projrisk.impact_expense_cost",
      "",
      "",
      4020,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ImpactExpenses", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ImpactLaborUnits,
      "ImpactLaborUnits",
      "=projrisk.impact_work_qty",
      "",
      "",
      4003,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      FieldDef.parseNumber("-99999999.00"),
      FieldDef.parseNumber("99999999.00"),
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ImpactLaborUnits", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ImpactMaterialUnits,
      "ImpactMaterialUnits",
      "=projrisk.impact_mat_qty",
      "",
      "",
      4003,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      FieldDef.parseNumber("-99999999.00"),
      FieldDef.parseNumber("99999999.00"),
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ImpactMaterialUnits", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ImpactProbability,
      "ImpactProbability",
      "=projrisk.prbly_pct",
      "",
      "",
      4007,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,true|orderable,true|name,ImpactProbability", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ExposureNonLaborUnits,
      "ExposureNonLaborUnits",
      "ImpactProbability,ImpactNonlaborUnits",
      "",
      "",
      4003,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "access,ReadOnly|name,ExposureNonLaborUnits", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ExposureExpenses,
      "ExposureExpenses",
      "ImpactProbability,ImpactExpenseCost",
      "",
      "",
      4020,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "access,ReadOnly|name,ExposureExpenses", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ExposureLaborUnits,
      "ExposureLaborUnits",
      "ImpactLaborUnits,ImpactProbability",
      "",
      "",
      4003,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "access,ReadOnly|name,ExposureLaborUnits", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_ExposureMaterialUnits,
      "ExposureMaterialUnits",
      "ImpactMaterialUnits,ImpactProbability",
      "",
      "",
      4003,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "access,ReadOnly|name,ExposureMaterialUnits", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_NumberOfImpactedActivities,
      "NumberOfImpactedActivities",
      "",
      "",
      "",
      4007,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null, SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskControlPlan,
      "RiskControlPlan",
      "=riskctrl.risk_control",
      "",
      "",
      4018,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "name,RiskControlPlan", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskControlId,
      "RiskControlId",
      "=riskctrl.risk_id",
      "",
      "",
      4006,
      FieldAccess.ServerOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null, SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_RiskControlProjectId,
      "RiskControlProjectId",
      "=riskctrl.proj_id",
      "",
      "",
      4006,
      FieldAccess.ServerOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null, SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_UDFTypesAssigned,
      "UDFTypesAssigned",
      "RiskId,ProjectId",
      "",
      "",
      4010,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "filterable,false|orderable,false|access,NoAccess|exportByDefault,false|name,UDFTypesAssigned", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_CreateDate,
      "CreateDate",
      "=projrisk.create_date",
      "",
      "",
      4001,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "name,CreateDate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_LastUpdateDate,
      "LastUpdateDate",
      "=projrisk.update_date",
      "",
      "",
      4001,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_CreateUser,
      "CreateUser",
      "=projrisk.create_user",
      "",
      "",
      4010,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "name,CreateUser|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_LastUpdateUser,
      "LastUpdateUser",
      "=projrisk.update_user",
      "",
      "",
      4010,
      FieldAccess.ReadOnly,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      false,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    ,
    new FieldDef(
      ID_IsBaseline,
      "IsBaseline",
      "=decode(project.orig_proj_id, null, 'N', 'Y')",
      "",
      "",
      4017,
      FieldAccess.None,
      null,
      null,
      FieldRollupType.NONE,
      null,
      null,
      1111,
      null,
      false,
      false,
      true,
      false,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      "name,IsBaseline|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None
    )
    };

  /**
   * Built from the field array already initialised above. It must stay above PROJECTRISK_DEF,
   * because the constructor passes it to the superclass.
   */
  private static final Map<String, Integer> PROJECTRISK_FIELD_MAP = buildFieldNameToIndexMap(PROJECTRISK_FIELDS_DEF);
  /**
   * Built the same way, by the inherited builder for integration names, from the same array and
   * before the instance is created.
   */
  private static final Map<String, Integer> PROJECTRISK_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTRISK_FIELDS_DEF);

  /**
   * Produces "BusinessObjectDef[ProjectRisk]".
   */
  @Override
  public String toString() {
    return "BusinessObjectDef[" + PROJECTRISK_BO_NAME + "]";
  }

  
  /**
   * Returns false unconditionally for this definition, overriding what the base class would
   * report.
   */
  public boolean canCreate() {
    return false;
  }

  /**
   * Java runs static initialisers in textual order, so this constructor call happens after the
   * arrays and maps above but before COST_FIELDS is assigned below. Nothing reached from the
   * constructor may rely on COST_FIELDS, which is still null at that point.
   */
  public static final ProjectRiskDef PROJECTRISK_DEF = new ProjectRiskDef();

  /**
   * Private, so PROJECTRISK_DEF is the only instance this class makes.
   */
  private ProjectRiskDef() {
    // The primary key is element 0 of the key array, and the parent key is -1 when its array is
    // empty. The field array, both name maps, the joins, the required-for-create names and the
    // null filter are handed over together, so they must describe the same field numbering.
    super(
        PROJECTRISK_BO_NAME, PROJECTRISK_BO_NAME, PROJECTRISK_BO_NAME, PROJECTRISK_TABLE_NAME,
        PROJECTRISK_CAN_HAVE_UDF, false,
        PROJECTRISK_PK_FIELDS[0], PROJECTRISK_PARENTKEY_FIELDS.length > 0 ? PROJECTRISK_PARENTKEY_FIELDS[0] : -1, PROJECTRISK_PROJECT_KEY, PROJECTRISK_FOREIGN_KEY,
        PROJECTRISK_FIELDS_DEF, PROJECTRISK_FIELD_MAP, PROJECTRISK_INTEGRATION_FIELD_MAP, PROJECTRISK_JOINEDOBJECTS_DEF,
        PROJECTRISK_REQ_FOR_CREATE, PROJECTRISK_BOFILTER, false, null, null, false
    );
    // Assigned after super() returns, so anything the base constructor does runs before this
    // constraint exists. For example, two risks both named "Delay" break it only when they share a
    // WbsId.
    m_uniqueConstraints = new UniqueConstraintDef[]{
      new UniqueConstraintDef(this, new int[]{
        ID_WbsId, ID_RiskName
      }, null)
    };
  }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  /**
   * Runs once at class initialisation, after PROJECTRISK_DEF has been built, and scans the same
   * field array given to the superclass.
   */
  static
  {
    // A mutable working set, filled here and then wrapped, so COST_FIELDS is never seen
    // half-built.
    Set<String> cfs = new HashSet<String>();
    // Adding a FieldDef whose logical type is 4002 puts its name into this set with no other
    // change needed.
    for (FieldDef fieldDef : PROJECTRISK_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    // The wrapper rejects modification attempts, so every caller of getCostFields shares one set
    // and none can alter it.
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns the same precomputed set on every call, with no copy and no rescan of the fields.
   */
  @Override
  public Set<String> getCostFields()
  {
    return COST_FIELDS;
  }
}
