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
import com.pelsavia.enm.EstimateType;
import com.pelsavia.enm.ResourceType;

import java.util.Map;

/**
 * Static definition of the EstimateHistory business object over the projest table. Project, WBS
 * and resource names are pulled in through the joins below, and the object is reached only through
 * ESTIMATEHISTORY_DEF.
 */
public class EstimateHistoryDef extends StaticBusinessObjectDef
{

  static final long serialVersionUID = 1372318152L;

  public static final String ESTIMATEHISTORY_BO_NAME = "EstimateHistory";

  private static final String ESTIMATEHISTORY_TABLE_NAME = "projest";

  private static final String ESTIMATEHISTORY_SOURCE_DB = "PMDB";

  private static final boolean ESTIMATEHISTORY_CAN_HAVE_UDF = false;


  // Field Names
  public static final int ID_EstimateHistoryId = 0;

  /**
   * The ID_ constants 0 to 28 are the positions of the 29 entries in ESTIMATEHISTORY_FIELDS_DEF.
   * Join field indexes and the unique constraint rely on them, so renumber them whenever the array
   * order changes.
   */
  public static final String FLD_EstimateHistoryId = "EstimateHistoryId";
  public static final int ID_ResourceId = 1;

  public static final String FLD_ResourceId = "ResourceId";
  public static final int ID_WbsId = 2;

  public static final String FLD_WbsId = "WbsId";
  public static final int ID_ProjectId = 3;

  public static final String FLD_ProjectId = "ProjectId";
  public static final int ID_AdjustmentFactor = 4;

  public static final String FLD_AdjustmentFactor = "AdjustmentFactor";
  public static final int ID_AppliedFlag = 5;

  public static final String FLD_AppliedFlag = "AppliedFlag";
  public static final int ID_BottomupComplexityValue = 6;

  public static final String FLD_BottomupComplexityValue =
    "BottomupComplexityValue";
  public static final int ID_EstimateDate = 7;

  public static final String FLD_EstimateDate = "EstimateDate";
  public static final int ID_EstimateName = 8;

  public static final String FLD_EstimateName = "EstimateName";
  public static final int ID_EstimateNotes = 9;

  public static final String FLD_EstimateNotes = "EstimateNotes";
  public static final int ID_EstimatedUnit = 10;

  public static final String FLD_EstimatedUnit = "EstimatedUnit";
  public static final int ID_EstimateActivities = 11;

  public static final String FLD_EstimateActivities = "EstimateActivities";
  public static final int ID_EstimateType = 12;

  public static final String FLD_EstimateType = "EstimateType";
  public static final int ID_FunctionPointComplexityValue = 13;

  public static final String FLD_FunctionPointComplexityValue =
    "FunctionPointComplexityValue";
  public static final int ID_FunctionPointCount = 14;

  public static final String FLD_FunctionPointCount = "FunctionPointCount";
  public static final int ID_FunctionPointArgProductivity = 15;

  public static final String FLD_FunctionPointArgProductivity =
    "FunctionPointArgProductivity";
  public static final int ID_FunctionPointUnadjustedCount = 16;

  public static final String FLD_FunctionPointUnadjustedCount =
    "FunctionPointUnadjustedCount";
  public static final int ID_ResourceType = 17;

  public static final String FLD_ResourceType = "ResourceType";
  public static final int ID_AdjustedUnits = 18;

  /**
   * AdjustedUnits has no column. Its source lists the EstimatedUnit and AdjustmentFactor fields,
   * so it is derived from those two fields and is read-only.
   */
  public static final String FLD_AdjustedUnits = "AdjustedUnits";
  public static final int ID_ProjectShortName = 19;

  /**
   * The four name fields here read project, projwbs and rsrc columns, so they can only be filled
   * through the Project, Projwbs and Resource joins.
   */
  public static final String FLD_ProjectShortName = "ProjectShortName";
  public static final int ID_WbsShortName = 20;

  public static final String FLD_WbsShortName = "WbsShortName";
  public static final int ID_WbsName = 21;

  public static final String FLD_WbsName = "WbsName";
  public static final int ID_ResourceShortName = 22;

  public static final String FLD_ResourceShortName = "ResourceShortName";
  public static final int ID_ResourceName = 23;

  public static final String FLD_ResourceName = "ResourceName";
  public static final int ID_CreateDate = 24;

  /**
   * The create and update audit fields are read-only.
   */
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 25;

  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 26;

  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 27;

  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  public static final int ID_IsBaseline = 28;

  /**
   * IsBaseline is computed by decode: 'Y' when project.orig_proj_id is non-null, 'N' when it is
   * null. It therefore also depends on the Project join.
   */
  public static final String FLD_IsBaseline = "IsBaseline";

  /**
   * The primary key is position 0, EstimateHistoryId.
   */
  private static final int[] ESTIMATEHISTORY_PK_FIELDS = new int[]
    {
    0 // EstimateHistoryId
    };

  /**
   * The empty array means EstimateHistory has no parent object.
   */
  private static final int[] ESTIMATEHISTORY_PARENTKEY_FIELDS = new int[]
    {};
  /**
   * -1 here means no project key, even though ProjectId is a field, and no subclass level field
   * either.
   */
  private static final int ESTIMATEHISTORY_PROJECT_KEY = -1; // NONE
  private static final int ESTIMATEHISTORY_FOREIGN_KEY = -1; // NONE

  /**
   * Null rather than an empty array, so no field is required on create at this level.
   */
  private static final String[] ESTIMATEHISTORY_REQ_FOR_CREATE = null;
  /**
   * No extra row filter is applied.
   */
  private static final String ESTIMATEHISTORY_BOFILTER = null;

  // JoinedObject Definitions
  private static final JoinedObjectDef[] ESTIMATEHISTORY_JOINEDOBJECTS_DEF =
    new JoinedObjectDef[]
    {
    new JoinedObjectDef(
        "Resource", // Name
        // Either Static or MCSQL
        new String[] { "projest.rsrc_id*=rsrc.rsrc_id" }, // Match clause
        "EstimateHistory", // primary bo name
        1, // primary field index
        "Resource", // foreign bo name
        0, // foreign field index
        DeleteMethod.Nothing, // onDelete action
        false, "1" // isCascadeDeletable
    ),
    new JoinedObjectDef(
        "Project", // Name
        // Either Static or MCSQL
        new String[] { "projest.proj_id=project.proj_id" }, // Match clause
        "EstimateHistory", // primary bo name
        3, // primary field index
        "Project", // foreign bo name
        0, // foreign field index
        DeleteMethod.Nothing, // onDelete action
        false, "1" // isCascadeDeletable
    ),
    new JoinedObjectDef(
        "Projwbs", // Name
        // Either Static or MCSQL
        new String[] { "projest.wbs_id=projwbs.wbs_id" }, // Match clause
        "EstimateHistory", // primary bo name
        2, // primary field index
        "Projwbs", // foreign bo name
        0, // foreign field index
        DeleteMethod.Nothing, // onDelete action
        false, "1" // isCascadeDeletable
    )
    };

  // Field Definitions
  private static final FieldDef[] ESTIMATEHISTORY_FIELDS_DEF = {
      new FieldDef(
      ID_EstimateHistoryId,
      FLD_EstimateHistoryId, // name
      "=projest.proj_est_id", // Source
      "", // DisplayHint
      "", // DataCheck
      4006, // dataType
      FieldAccess.None, // maxPrivilege
      null, // maxValue
      null, // minValue
      FieldRollupType.NONE, // part
      null, // choiceFieldID
      null, // choiceAdditionalSource
      1111, // INCREMENTAL_CHANGE,
      null, // UDFId
      false, // sortOnSource
      false, // dbPrecisionCheck
      true, // isKeyField
      false, // isForeignKeyField
      null, // customEditRenderer
      null, // customCellRenderer
      null, // choiceEditor
      null, // choiceCellRenderer
      null, // maxLength
      null, // maxPrecision
      null, // choiceClause
      "filterable,true|orderable,true|name,ObjectId", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_ResourceId,
          FLD_ResourceId, // name
          "=projest.rsrc_id", // Source
          "", // DisplayHint
          "", // DataCheck
          4006, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_WbsId,
          FLD_WbsId, // name
          "=projest.wbs_id", // Source
          "", // DisplayHint
          "", // DataCheck
          4006, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_ProjectId,
          FLD_ProjectId, // name
          "=projest.proj_id", // Source
          "", // DisplayHint
          "", // DataCheck
          4006, // dataType
          FieldAccess.Full, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          true, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_AdjustmentFactor,
          FLD_AdjustmentFactor, // name
          "=projest.adj_mult_pct", // Source
          "", // DisplayHint
          "", // DataCheck
          4007, // dataType
          FieldAccess.Full, // maxPrivilege
          "0", // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          FieldDef.parseNumber("999"),
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,AdjustmentFactor", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_AppliedFlag,
          FLD_AppliedFlag, // name
          "=projest.applied_flag", // Source
          "", // DisplayHint
          "", // DataCheck
          4017, // dataType
          FieldAccess.Full, // maxPrivilege
          "N", // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          true, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          FieldDef.parseNumber("1"), // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,Applied", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_BottomupComplexityValue,
          FLD_BottomupComplexityValue, // name
          "=projest.bu_cmplx_value", // Source
          "", // DisplayHint
          "", // DataCheck
          4007, // dataType
          FieldAccess.Full, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          null, SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_EstimateDate,
          FLD_EstimateDate, // name
          "=projest.est_date", // Source
          "", // DisplayHint
          "", // DataCheck
          4001, // dataType
          FieldAccess.Full, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,Date", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_EstimateName,
          FLD_EstimateName, // name
          "=projest.est_name", // Source
          "", // DisplayHint
          "", // DataCheck
          4010, // dataType
          FieldAccess.Full, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          true, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          FieldDef.parseNumber("120"), // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,Name|notEmpty,true", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_EstimateNotes,
          FLD_EstimateNotes, // name
          "=projest.est_notes", // Source
          "", // DisplayHint
          "", // DataCheck
          4018, // dataType
          FieldAccess.Full, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,Notes", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_EstimatedUnit,
          FLD_EstimatedUnit, // name
          "=projest.est_qty", // Source
          "", // DisplayHint
          "", // DataCheck
          4003, // dataType
          FieldAccess.Full, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          FieldDef.parseNumber("0"),
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,Units", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_EstimateActivities,
          FLD_EstimateActivities, // name
          "=projest.est_task_cnt", // Source
          "", // DisplayHint
          "", // DataCheck
          4007, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          FieldDef.parseNumber("0"),
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,TotalActivities", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_EstimateType,
          FLD_EstimateType, // name
          "=projest.est_type", // Source
          "", // DisplayHint
          "", // DataCheck
          4011, // dataType
          FieldAccess.Full, // maxPrivilege
          EstimateType.getEstimateType("pe_userdef").
          toString(), // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          true, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          "EstimateType",
          FieldDef.parseNumber("20"), // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,Method", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_FunctionPointComplexityValue,
          FLD_FunctionPointComplexityValue, // name
          "=projest.fp_cmplx_value", // Source
          "", // DisplayHint
          "", // DataCheck
          4007, // dataType
          FieldAccess.Full, // maxPrivilege
          "0", // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          FieldDef.parseNumber("0"),
          FieldDef.parseNumber("70"),
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,TotalDegreeOfInfluence", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_FunctionPointCount,
          FLD_FunctionPointCount, // name
          "=projest.fp_cnt", // Source
          "", // DisplayHint
          "", // DataCheck
          4007, // dataType
          FieldAccess.Full, // maxPrivilege
          "0", // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,FunctionPointCount", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_FunctionPointArgProductivity,
          FLD_FunctionPointArgProductivity, // name
          "=projest.fp_prod_avg_value", // Source
          "", // DisplayHint
          "", // DataCheck
          4005, // dataType
          FieldAccess.Full, // maxPrivilege
          "0", // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          FieldDef.parseNumber("0"),
          FieldDef.parseNumber("99999"),
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,AverageProductivity", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_FunctionPointUnadjustedCount,
          FLD_FunctionPointUnadjustedCount, // name
          "=projest.fp_unadj_cnt", // Source
          "", // DisplayHint
          "", // DataCheck
          4007, // dataType
          FieldAccess.Full, // maxPrivilege
          "0", // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          FieldDef.parseNumber("0"),
          FieldDef.parseNumber("9999999"),
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,UnadjustedFunctionPointCount", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_ResourceType,
          FLD_ResourceType, // name
          "=projest.rsrc_type", // Source
          "", // DisplayHint
          "", // DataCheck
          4011, // dataType
          FieldAccess.Full, // maxPrivilege
          ResourceType.getResourceType("labor").
          toString(), // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          true, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          "ResourceType",
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,ResourceType", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_AdjustedUnits,
          FLD_AdjustedUnits, // name
          "EstimatedUnit,AdjustmentFactor", // Source
          "", // DisplayHint
          "", // DataCheck
          4003, // dataType
          FieldAccess.ReadOnly, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          FieldDef.parseNumber("0"),
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,AdjustedUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_ProjectShortName,
          FLD_ProjectShortName, // name
          "=project.proj_short_name", // Source
          "", // DisplayHint
          "", // DataCheck
          4010, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          FieldDef.parseNumber("40"), // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,ProjectId|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_WbsShortName,
          FLD_WbsShortName, // name
          "=projwbs.wbs_short_name", // Source
          "", // DisplayHint
          "", // DataCheck
          4010, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          FieldDef.parseNumber("40"), // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,WBSCode|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_WbsName,
          FLD_WbsName, // name
          "=projwbs.wbs_name", // Source
          "", // DisplayHint
          "", // DataCheck
          4010, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          FieldDef.parseNumber("100"), // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,WBSName|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_ResourceShortName,
          FLD_ResourceShortName, // name
          "=rsrc.rsrc_short_name", // Source
          "", // DisplayHint
          "", // DataCheck
          4010, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          true, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          FieldDef.parseNumber("40"), // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,ResourceId|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_ResourceName,
          FLD_ResourceName, // name
          "=rsrc.rsrc_name", // Source
          "", // DisplayHint
          "", // DataCheck
          4010, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          true, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          FieldDef.parseNumber("100"), // maxLength
          null, // maxPrecision
          null, // choiceClause
          "filterable,true|orderable,true|name,ResourceName|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_CreateDate,
          FLD_CreateDate, // name
          "=projest.create_date", // Source
          "", // DisplayHint
          "", // DataCheck
          4001, // dataType
          FieldAccess.ReadOnly, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,CreateDate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_LastUpdateDate,
          FLD_LastUpdateDate, // name
          "=projest.update_date", // Source
          "", // DisplayHint
          "", // DataCheck
          4001, // dataType
          FieldAccess.ReadOnly, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_CreateUser,
          FLD_CreateUser, // name
          "=projest.create_user", // Source
          "", // DisplayHint
          "", // DataCheck
          4010, // dataType
          FieldAccess.ReadOnly, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,CreateUser|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_LastUpdateUser,
          FLD_LastUpdateUser, // name
          "=projest.update_user", // Source
          "", // DisplayHint
          "", // DataCheck
          4010, // dataType
          FieldAccess.ReadOnly, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          false, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None), // attributes
      new FieldDef(
          ID_IsBaseline,
          FLD_IsBaseline, // name
          "=decode(project.orig_proj_id, null, 'N', 'Y')", // Source
          "", // DisplayHint
          "", // DataCheck
          4017, // dataType
          FieldAccess.None, // maxPrivilege
          null, // maxValue
          null, // minValue
          FieldRollupType.NONE, // part
          null, // choiceFieldID
          null, // choiceAdditionalSource
          1111, // INCREMENTAL_CHANGE,
          null, // UDFId
          false, // sortOnSource
          false, // dbPrecisionCheck
          true, // isKeyField
          false, // isForeignKeyField
          null, // customEditRenderer
          null, // customCellRenderer
          null, // choiceEditor
          null, // choiceCellRenderer
          null, // maxLength
          null, // maxPrecision
          null, // choiceClause
          "name,IsBaseline|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None) // attributes
      };

  /**
   * Built from the completed field array, so it must be declared after it.
   */
  private static final Map<String, Integer> ESTIMATEHISTORY_FIELD_MAP =
    buildFieldNameToIndexMap(ESTIMATEHISTORY_FIELDS_DEF);

  /**
   * Integration-name lookup over the same fields.
   */
  private static final Map<String, Integer> ESTIMATEHISTORY_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(ESTIMATEHISTORY_FIELDS_DEF);

  /**
   * Must remain after the field array and both maps. Static initialisation runs top to bottom, so
   * placing this earlier would hand null arrays to the constructor.
   */
  public static final EstimateHistoryDef ESTIMATEHISTORY_DEF =
    new EstimateHistoryDef();

  /**
   * Private so that ESTIMATEHISTORY_DEF remains the only instance.
   */
  private EstimateHistoryDef ()
  {
    super(
        ESTIMATEHISTORY_BO_NAME, ESTIMATEHISTORY_BO_NAME, ESTIMATEHISTORY_BO_NAME, ESTIMATEHISTORY_TABLE_NAME,
        ESTIMATEHISTORY_CAN_HAVE_UDF, false,
        ESTIMATEHISTORY_PK_FIELDS[0], ESTIMATEHISTORY_PARENTKEY_FIELDS.length > 0 ? ESTIMATEHISTORY_PARENTKEY_FIELDS[0] : -1, ESTIMATEHISTORY_PROJECT_KEY, ESTIMATEHISTORY_FOREIGN_KEY,
        ESTIMATEHISTORY_FIELDS_DEF, ESTIMATEHISTORY_FIELD_MAP, ESTIMATEHISTORY_INTEGRATION_FIELD_MAP, ESTIMATEHISTORY_JOINEDOBJECTS_DEF,
        ESTIMATEHISTORY_REQ_FOR_CREATE, ESTIMATEHISTORY_BOFILTER, false, null, null, false
    );
    // An EstimateName may repeat across projects but not within one. The pair of ProjectId and
    // EstimateName must be unique.
    m_uniqueConstraints = new UniqueConstraintDef[]{
        new UniqueConstraintDef(this, new int[]{ID_ProjectId, ID_EstimateName }, null)};
  }

  public String toString()
  {
    return "BusinessObjectDef[EstimateHistory]";
  }

  /**
   * Always false for this definition.
   */
  public boolean canCreate()
  {
    return false;
  }

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  static
  {
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : ESTIMATEHISTORY_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  @Override
  public Set<String> getCostFields()
  {
    return COST_FIELDS;
  }
}
