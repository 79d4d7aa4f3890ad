/*
 * Defines the RiskResponsePlan business object stored in the riskrsppln table as one shared
 * definition. It declares thirty-six fields, numbered 0 to 35, each pairing an int id and a String
 * name with either a column expression starting with "=" or the name of another field it derives
 * from. It also declares three joins: Risk and Projwbs marked "1" with DeleteMethod.Nothing, and
 * RiskMitigation marked "n" with DeleteMethod.DeleteRow and a "*=" condition on response_id.
 * Static initializers build the field array, the two name-to-index maps and the cost field set in
 * textual order, and only then create the singleton. The singleton's private constructor hands all
 * of these to StaticBusinessObjectDef and adds one unique constraint. Callers reach it through
 * getInstance or RISKRESPONSEPLAN_DEF and address fields with the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.RiskResponseType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * RISKRESPONSEPLAN Business Object Definition
 */
public class RiskResponsePlanDef
        extends StaticBusinessObjectDef
{

    /**
     * Pins the Java serialization version id; keep it unchanged unless streams written with the
     * current value are meant to stop deserializing.
     */
    private static final long serialVersionUID = 673538516L;


    // Risk Response Plan BO Names ( server/integration )
    public static final String RISKRESPONSEPLAN_BO_NAME = "RiskResponsePlan"; //$NON-NLS-1$
    /**
     * The server and integration names repeat the same string as RISKRESPONSEPLAN_BO_NAME, yet the
     * constructor passes all three separately, in the order BO, server, integration, so any one
     * can change without touching the others.
     */
    public static final String RISKRESPONSEPLAN_INTEGRATION_BO_NAME = "RiskResponsePlan"; //$NON-NLS-1$
    public static final String RISKRESPONSEPLAN_SERVER_BO_NAME = "RiskResponsePlan"; //$NON-NLS-1$


    // General Info
    private static final String RISKRESPONSEPLAN_TABLE_NAME = "riskrsppln"; // $NON-NLS-1$
    /**
     * Passed to the superclass as the object-level ODS attribute; it is null here, while several
     * fields set their own ODS attribute through setODS("exposed,false").
     */
    private static final String RISKRESPONSEPLAN_ODS_ATTR = null;
    private static final boolean RISKRESPONSEPLAN_CAN_HAVE_UDF = true;
    /**
     * Event support is enabled at object level, and single fields opt in or out through
     * supportsEventing in their integration attributes, for example ResponseId true and RiskTitle
     * false.
     */
    private static final boolean RISKRESPONSEPLAN_SUPPORTS_EVENTS = true;
    private static final String RISKRESPONSEPLAN_EVENT_GROUP = "Risk"; //$NON-NLS-1$
    private static final boolean RISKRESPONSEPLAN_REQUIRES_CALENDAR = false;
    private static final boolean RISKRESPONSEPLAN_USE_NEW_UPDATE_RULES = false;


    // Field ids and names
    public static final int ID_ResponseId = ( 0 );
    /**
     * Field 0 is the primary key, because RISKRESPONSEPLAN_PK_FIELD is 0; it reads
     * riskrsppln.response_id and is published to integration as ObjectId. It is also the key of
     * the RiskMitigation join and the source named by RollupMitigationValues and
     * RollupImpactValues.
     */
    public static final String FLD_ResponseId = "ResponseId"; //$NON-NLS-1$

    /**
     * Reads riskrsppln.risk_id and is published as RiskObjectId; it is required on create, keys
     * the Risk join, and forms the unique constraint together with Name.
     */
    public static final int ID_RiskId = ( 1 );
    public static final String FLD_RiskId = "RiskId"; //$NON-NLS-1$

    /**
     * RiskName reads risk.id but is published as RiskId, while RiskTitle reads risk.name and is
     * published as RiskName; FLD_ names and integration names are offset, so pick the matching map
     * when looking fields up. Both are read-only values supplied by the Risk join.
     */
    public static final int ID_RiskName = ( 2 );
    public static final String FLD_RiskName = "RiskName"; //$NON-NLS-1$

    public static final int ID_RiskTitle = ( 3 );
    public static final String FLD_RiskTitle = "RiskTitle"; //$NON-NLS-1$

    /**
     * Read-only copies of risk.status and risk.type through the Risk join, each capped at length
     * 10, with the last FieldDef argument repeating the field name.
     */
    public static final int ID_RiskStatusWeb = ( 4 );
    public static final String FLD_RiskStatusWeb = "RiskStatusWeb"; //$NON-NLS-1$

    public static final int ID_RiskTypeWeb = ( 5 );
    public static final String FLD_RiskTypeWeb = "RiskTypeWeb"; //$NON-NLS-1$

    /**
     * The three cost rollups name RollupMitigationValues as their source instead of a column,
     * default to "0", belong to the cost field set, and are published as RemainingCost,
     * PlannedCost and ActualCost.
     */
    public static final int ID_RollupMitigationRemainingCost = ( 6 );
    public static final String FLD_RollupMitigationRemainingCost = "RollupMitigationRemainingCost"; //$NON-NLS-1$

    public static final int ID_RollupMitigationBudgetCost = ( 7 );
    public static final String FLD_RollupMitigationBudgetCost = "RollupMitigationBudgetCost"; //$NON-NLS-1$

    public static final int ID_RollupMitigationActualCost = ( 8 );
    public static final String FLD_RollupMitigationActualCost = "RollupMitigationActualCost"; //$NON-NLS-1$

    /**
     * The four rollup dates also derive from RollupMitigationValues but carry no default; the base
     * pair is published as PlannedStartDate and PlannedFinishDate.
     */
    public static final int ID_RollupMitigationStartDate = ( 9 );
    public static final String FLD_RollupMitigationStartDate = "RollupMitigationStartDate"; //$NON-NLS-1$

    public static final int ID_RollupMitigationFinishDate = ( 10 );
    public static final String FLD_RollupMitigationFinishDate = "RollupMitigationFinishDate"; //$NON-NLS-1$

    public static final int ID_RollupMitigationBaseStartDate = ( 11 );
    public static final String FLD_RollupMitigationBaseStartDate = "RollupMitigationBaseStartDate"; //$NON-NLS-1$

    public static final int ID_RollupMitigationBaseFinishDate = ( 12 );
    public static final String FLD_RollupMitigationBaseFinishDate = "RollupMitigationBaseFinishDate"; //$NON-NLS-1$

    /**
     * Server-only field sourced from ResponseId; seven fields, ids 6 to 12, name it as their
     * source string, so renaming FLD_RollupMitigationValues means updating those strings too. It
     * is itself in the cost field set.
     */
    public static final int ID_RollupMitigationValues = ( 13 );
    public static final String FLD_RollupMitigationValues = "RollupMitigationValues"; //$NON-NLS-1$

    /**
     * Threshold ids, score, score text, score color and exposure derive from RollupImpactValues
     * rather than from a column; none of the three threshold ids has integration attributes.
     */
    public static final int ID_RollupMitigationProbabilityThresholdId = ( 14 );
    public static final String FLD_RollupMitigationProbabilityThresholdId = "RollupMitigationProbabilityThresholdId"; //$NON-NLS-1$

    public static final int ID_RollupMitigationCostThresholdId = ( 15 );
    public static final String FLD_RollupMitigationCostThresholdId = "RollupMitigationCostThresholdId"; //$NON-NLS-1$

    public static final int ID_RollupMitigationScheduleThresholdId = ( 16 );
    public static final String FLD_RollupMitigationScheduleThresholdId = "RollupMitigationScheduleThresholdId"; //$NON-NLS-1$

    public static final int ID_RollupMitigationScore = ( 17 );
    public static final String FLD_RollupMitigationScore = "RollupMitigationScore"; //$NON-NLS-1$

    /**
     * ScoreText is capped at 40 characters and published as ScoreText with read-only integration
     * access.
     */
    public static final int ID_RollupMitigationScoreText = ( 18 );
    public static final String FLD_RollupMitigationScoreText = "RollupMitigationScoreText"; //$NON-NLS-1$

    /**
     * ScoreColor is the only RollupImpactValues field with FieldAccess.None, yet its integration
     * attributes declare it ReadOnly, neither filterable nor orderable, of Color type, and capped
     * at 6 characters.
     */
    public static final int ID_RollupMitigationScoreColor = ( 19 );
    public static final String FLD_RollupMitigationScoreColor = "RollupMitigationScoreColor"; //$NON-NLS-1$

    /**
     * RiskExposure is the only RollupImpactValues field placed in the cost field set.
     */
    public static final int ID_RollupMitigationRiskExposure = ( 20 );
    public static final String FLD_RollupMitigationRiskExposure = "RollupMitigationRiskExposure"; //$NON-NLS-1$

    /**
     * Server-only counterpart of RollupMitigationValues for the impact rollups, also sourced from
     * ResponseId; the seven fields with ids 14 to 20 name it as their source.
     */
    public static final int ID_RollupImpactValues = ( 21 );
    public static final String FLD_RollupImpactValues = "RollupImpactValues"; //$NON-NLS-1$

    /**
     * Reads riskrsppln.proj_id and is published as ProjectObjectId referring to Project; its
     * FieldAccess is None while integration declares it ReadOnly. It keys the Projwbs join, whose
     * condition equates it with co_project_wbs.wbs_id.
     */
    public static final int ID_ProjectId = ( 22 );
    public static final String FLD_ProjectId = "ProjectId"; //$NON-NLS-1$

    /**
     * Project code and name come from co_project_wbs through the Projwbs join; ProjectShortName is
     * published as ProjectId, which is a different integration field from ProjectObjectId.
     */
    public static final int ID_ProjectShortName = ( 23 );
    public static final String FLD_ProjectShortName = "ProjectShortName"; //$NON-NLS-1$

    public static final int ID_ProjectName = ( 24 );
    public static final String FLD_ProjectName = "ProjectName"; //$NON-NLS-1$

    /**
     * Reads co_project_wbs.wbs_id, which the Projwbs join condition makes equal to ProjectId on
     * every joined row; it carries no integration attributes.
     */
    public static final int ID_WbsId = ( 25 );
    public static final String FLD_WbsId = "WbsId"; //$NON-NLS-1$

    /**
     * Name reads riskrsppln.id (integration Id, at most 40 characters) and Title reads
     * riskrsppln.name (integration Name, at most 200); both are declared notNull and notEmpty.
     * Name is required on create and unique together with RiskId, so two plans under one risk
     * cannot share a Name.
     */
    public static final int ID_Name = ( 26 );
    public static final String FLD_Name = "Name"; //$NON-NLS-1$

    public static final int ID_Title = ( 27 );
    public static final String FLD_Title = "Title"; //$NON-NLS-1$

    /**
     * Reads riskrsppln.used and is published as IsActive; it defaults to "N" and holds a single
     * character.
     */
    public static final int ID_Active = ( 28 );
    public static final String FLD_Active = "Active"; //$NON-NLS-1$

    /**
     * Reads riskrsppln.type and is published as ResponseType with enumType RiskResponseType. Its
     * default is the toString of the value that RiskResponseType.getRiskResponseType returns for
     * "rp_accept". That lookup runs once while the field array is built, so any exception it
     * throws surfaces as ExceptionInInitializerError on first use of this class.
     */
    public static final int ID_RiskResponseType = ( 29 );
    public static final String FLD_RiskResponseType = "RiskResponseType"; //$NON-NLS-1$

    /**
     * Audit columns are read-only values from riskrsppln; the two user names may be up to 255
     * characters long.
     */
    public static final int ID_CreateDate = ( 30 );
    public static final String FLD_CreateDate = "CreateDate"; //$NON-NLS-1$

    public static final int ID_LastUpdateDate = ( 31 );
    public static final String FLD_LastUpdateDate = "LastUpdateDate"; //$NON-NLS-1$

    public static final int ID_CreateUser = ( 32 );
    public static final String FLD_CreateUser = "CreateUser"; //$NON-NLS-1$

    public static final int ID_LastUpdateUser = ( 33 );
    public static final String FLD_LastUpdateUser = "LastUpdateUser"; //$NON-NLS-1$

    /**
     * Computed from the joined project row: decode yields 'N' when co_project_wbs.orig_proj_id is
     * null and 'Y' for any other value, so a row whose orig_proj_id is 42 reports 'Y'.
     */
    public static final int ID_IsBaseline = ( 34 );
    public static final String FLD_IsBaseline = "IsBaseline"; //$NON-NLS-1$

    /**
     * Yields 'Y' only when co_project_wbs.wbs_status equals 'WS_Template' and 'N' otherwise; its
     * access is ServerOnly even though it carries integration attributes naming IsTemplate.
     */
    public static final int ID_IsTemplate = ( 35 );
    public static final String FLD_IsTemplate = "IsTemplate"; //$NON-NLS-1$



    // Field ids for other key info on BO
    private static final int RISKRESPONSEPLAN_PK_FIELD = ( 0 );
    /**
     * The value -1 lies outside the 0 to 35 id range, so these three key slots name none of the
     * fields above; ProjectId relates the plan to its project only through the Projwbs join.
     */
    private static final int RISKRESPONSEPLAN_PARENTKEY_FIELD = -1;
    private static final int RISKRESPONSEPLAN_PROJECT_KEY = -1;
    private static final int RISKRESPONSEPLAN_FOREIGN_KEY = -1;


    // Fields necessary for a create operation
    private static final String[] RISKRESPONSEPLAN_REQ_FOR_CREATE =
        {
            FLD_RiskId,
            FLD_Name
          };


    // BoFilter (if any)
    private static final String RISKRESPONSEPLAN_BOFILTER = null; // $NON-NLS-1$


    //
    // Joined BOs (if any)
    //
    private static final JoinedObjectDef[] RISKRESPONSEPLAN_JOINEDOBJECTS_DEF =
        {
          new JoinedObjectDef(
              "Projwbs", // $NON-NLS-1$
              new String[]
              { "riskrsppln.proj_id=co_project_wbs.wbs_id" },
              RISKRESPONSEPLAN_BO_NAME,
              ID_ProjectId,
              "Projwbs", 4, //$NON-NLS-1$
              DeleteMethod.Nothing,
              false,
              "1" ), // $NON-NLS-1$
          new JoinedObjectDef(
              "Risk", // $NON-NLS-1$
              new String[]
              { "riskrsppln.risk_id=risk.risk_id" },
              RISKRESPONSEPLAN_BO_NAME,
              ID_RiskId,
              "Risk", 0, //$NON-NLS-1$
              DeleteMethod.Nothing,
              false,
              "1" ), // $NON-NLS-1$
          new JoinedObjectDef(
              "RiskMitigation", // $NON-NLS-1$
              new String[]
              { "riskrsppln.response_id*=riskmit.response_id" },
              RISKRESPONSEPLAN_BO_NAME,
              ID_ResponseId,
              "RiskMitigation", 3, //$NON-NLS-1$
              DeleteMethod.DeleteRow,
              false,
              "n" ) // $NON-NLS-1$
      };


    //
    // Fields
    //
    private static final FieldDef[] RISKRESPONSEPLAN_FIELDS_DEF =
        {
          new FieldDef(
              ID_ResponseId,
              FLD_ResponseId,
              "=riskrsppln.response_id", // $NON-NLS-1$
              4006,
              FieldAccess.None,
              false,
              true,
              null,
              null )
              .setIntegrationAttributes(
                  "exposed,true|filterable,true|orderable,true|name,ObjectId|notNull,true|supportsEventing,true" ), // $NON-NLS-1$
          new FieldDef(
              ID_RiskId,
              FLD_RiskId,
              "=riskrsppln.risk_id", // $NON-NLS-1$
              4006,
              FieldAccess.None,
              false,
              true,
              null,
              null )
              .setIntegrationAttributes(
                  "exposed,true|filterable,true|orderable,true|name,RiskObjectId|notNull,true|supportsEventing,true" ), // $NON-NLS-1$
          new FieldDef(
              ID_RiskName,
              FLD_RiskName,
              "=risk.id", // $NON-NLS-1$
              4010,
              FieldAccess.ReadOnly,
              false,
              true,
              null,
              null )
              .setIntegrationAttributes(
                  "filterable,true|orderable,true|name,RiskId|access,ReadOnly|notNull,true" ) //$NON-NLS-1$
              .setODS( "exposed,false" ), //$NON-NLS-1$
          new FieldDef(
              ID_RiskTitle,
              FLD_RiskTitle,
              "=risk.name", // $NON-NLS-1$
              4010,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "filterable,true|orderable,true|name,RiskName|access,ReadOnly|supportsEventing,false" ) //$NON-NLS-1$
              .setODS( "exposed,false" ), //$NON-NLS-1$
          new FieldDef(
              ID_RiskStatusWeb,
              FLD_RiskStatusWeb,
              "=risk.status", // $NON-NLS-1$
              4011,
              FieldAccess.ReadOnly,
              false,
              true,
              null,
              "RiskStatusWeb" ) //$NON-NLS-1$
              .setLengthRanges( null, 10 ),
          new FieldDef(
              ID_RiskTypeWeb,
              FLD_RiskTypeWeb,
              "=risk.type", // $NON-NLS-1$
              4011,
              FieldAccess.ReadOnly,
              false,
              true,
              null,
              "RiskTypeWeb" ) //$NON-NLS-1$
              .setLengthRanges( null, 10 ),
          new FieldDef(
              ID_RollupMitigationRemainingCost,
              FLD_RollupMitigationRemainingCost,
              "RollupMitigationValues", // $NON-NLS-1$
              4002,
              FieldAccess.ReadOnly,
              true,
              true,
              null,
              null )
              .setDefaultValue( "0", null ) // $NON-NLS-1$
              .setIntegrationAttributes(
                  "access,ReadOnly|name,RemainingCost|xsdNillable,true" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationBudgetCost,
              FLD_RollupMitigationBudgetCost,
              "RollupMitigationValues", // $NON-NLS-1$
              4002,
              FieldAccess.ReadOnly,
              true,
              true,
              null,
              null )
              .setDefaultValue( "0", null ) // $NON-NLS-1$
              .setIntegrationAttributes(
                  "access,ReadOnly|name,PlannedCost|xsdNillable,true" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationActualCost,
              FLD_RollupMitigationActualCost,
              "RollupMitigationValues", // $NON-NLS-1$
              4002,
              FieldAccess.ReadOnly,
              true,
              true,
              null,
              null )
              .setDefaultValue( "0", null ) // $NON-NLS-1$
              .setIntegrationAttributes(
                  "access,ReadOnly|name,ActualCost|xsdNillable,true" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationStartDate,
              FLD_RollupMitigationStartDate,
              "RollupMitigationValues", // $NON-NLS-1$
              4015,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "access,ReadOnly|name,StartDate" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationFinishDate,
              FLD_RollupMitigationFinishDate,
              "RollupMitigationValues", // $NON-NLS-1$
              4016,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "access,ReadOnly|name,FinishDate" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationBaseStartDate,
              FLD_RollupMitigationBaseStartDate,
              "RollupMitigationValues", // $NON-NLS-1$
              4015,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "access,ReadOnly|name,PlannedStartDate" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationBaseFinishDate,
              FLD_RollupMitigationBaseFinishDate,
              "RollupMitigationValues", // $NON-NLS-1$
              4016,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "access,ReadOnly|name,PlannedFinishDate" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationValues,
              FLD_RollupMitigationValues,
              "ResponseId", // $NON-NLS-1$
              4002,
              FieldAccess.ServerOnly,
              false,
              false,
              null,
              null ),
          new FieldDef(
              ID_RollupMitigationProbabilityThresholdId,
              FLD_RollupMitigationProbabilityThresholdId,
              "RollupImpactValues", // $NON-NLS-1$
              4006,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null ),
          new FieldDef(
              ID_RollupMitigationCostThresholdId,
              FLD_RollupMitigationCostThresholdId,
              "RollupImpactValues", // $NON-NLS-1$
              4006,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null ),
          new FieldDef(
              ID_RollupMitigationScheduleThresholdId,
              FLD_RollupMitigationScheduleThresholdId,
              "RollupImpactValues", // $NON-NLS-1$
              4006,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null ),
          new FieldDef(
              ID_RollupMitigationScore,
              FLD_RollupMitigationScore,
              "RollupImpactValues", // $NON-NLS-1$
              4007,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "name,Score|access,ReadOnly" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationScoreText,
              FLD_RollupMitigationScoreText,
              "RollupImpactValues", // $NON-NLS-1$
              4010,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null )
              .setLengthRanges( null, 40 )
              .setIntegrationAttributes(
                  "name,ScoreText|access,ReadOnly" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationScoreColor,
              FLD_RollupMitigationScoreColor,
              "RollupImpactValues", // $NON-NLS-1$
              4010,
              FieldAccess.None,
              true,
              false,
              null,
              null )
              .setLengthRanges( null, 6 )
              .setIntegrationAttributes(
                  "name,ScoreColor|filterable,false|orderable,false|integrationFieldType,Color|access,ReadOnly" ), //$NON-NLS-1$
          new FieldDef(
              ID_RollupMitigationRiskExposure,
              FLD_RollupMitigationRiskExposure,
              "RollupImpactValues", // $NON-NLS-1$
              4002,
              FieldAccess.ReadOnly,
              true,
              false,
              null,
              null ),
          new FieldDef(
              ID_RollupImpactValues,
              FLD_RollupImpactValues,
              "ResponseId", // $NON-NLS-1$
              4007,
              FieldAccess.ServerOnly,
              false,
              false,
              null,
              null ),
          new FieldDef(
              ID_ProjectId,
              FLD_ProjectId,
              "=riskrsppln.proj_id", // $NON-NLS-1$
              4006,
              FieldAccess.None,
              false,
              true,
              null,
              null )
              .setIntegrationAttributes(
                  "access,ReadOnly|exposed,true|filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|notNull,true|supportsEventing,true" ), //$NON-NLS-1$
          new FieldDef(
              ID_ProjectShortName,
              FLD_ProjectShortName,
              "=co_project_wbs.wbs_code", // $NON-NLS-1$
              4010,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "access,ReadOnly|filterable,true|orderable,true|name,ProjectId" ) //$NON-NLS-1$
              .setODS( "exposed,false" ), //$NON-NLS-1$
          new FieldDef(
              ID_ProjectName,
              FLD_ProjectName,
              "=co_project_wbs.wbs_name", // $NON-NLS-1$
              4010,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "exposed,true|filterable,true|orderable,true|name,ProjectName|access,ReadOnly" ) //$NON-NLS-1$
              .setODS( "exposed,false" ), //$NON-NLS-1$
          new FieldDef(
              ID_WbsId,
              FLD_WbsId,
              "=co_project_wbs.wbs_id", // $NON-NLS-1$
              4006,
              FieldAccess.ReadOnly,
              false,
              true,
              null,
              null ),
          new FieldDef(
              ID_Name,
              FLD_Name,
              "=riskrsppln.id", // $NON-NLS-1$
              4010,
              FieldAccess.None,
              false,
              true,
              null,
              null )
              .setLengthRanges( null, 40 )
              .setIntegrationAttributes(
                  "filterable,true|orderable,true|name,Id|notEmpty,true|notNull,true|supportsEventing,true" ), //$NON-NLS-1$
          new FieldDef(
              ID_Title,
              FLD_Title,
              "=riskrsppln.name", // $NON-NLS-1$
              4010,
              FieldAccess.None,
              false,
              true,
              null,
              null )
              .setLengthRanges( null, 200 )
              .setIntegrationAttributes(
                  "filterable,true|orderable,true|name,Name|notEmpty,true|notNull,true" ), //$NON-NLS-1$
          new FieldDef(
              ID_Active,
              FLD_Active,
              "=riskrsppln.used", // $NON-NLS-1$
              4017,
              FieldAccess.None,
              false,
              true,
              null,
              null )
              .setDefaultValue( "N", null )
              .setLengthRanges( null, 1 )
              .setIntegrationAttributes(
                  "filterable,true|orderable,true|name,IsActive|notEmpty,true|notNull,true" ), //$NON-NLS-1$
          new FieldDef(
              ID_RiskResponseType,
              FLD_RiskResponseType,
              "=riskrsppln.type", // $NON-NLS-1$
              4011,
              FieldAccess.None,
              false,
              true,
              null,
              "RiskResponseType" ) //$NON-NLS-1$
              .setDefaultValue( RiskResponseType.getRiskResponseType( "rp_accept" ).toString(), null ) //$NON-NLS-1$
              .setLengthRanges( null, 10 )
              .setIntegrationAttributes(
                  "filterable,true|orderable,true|name,ResponseType|exposed,true|notNull,true|enumType,RiskResponseType" ), //$NON-NLS-1$
          new FieldDef(
              ID_CreateDate,
              FLD_CreateDate,
              "=riskrsppln.create_date", // $NON-NLS-1$
              4001,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "name,CreateDate|filterable,true|orderable,true|access,ReadOnly" ), //$NON-NLS-1$
          new FieldDef(
              ID_LastUpdateDate,
              FLD_LastUpdateDate,
              "=riskrsppln.update_date", // $NON-NLS-1$
              4001,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null )
              .setIntegrationAttributes(
                  "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly" ), //$NON-NLS-1$
          new FieldDef(
              ID_CreateUser,
              FLD_CreateUser,
              "=riskrsppln.create_user", // $NON-NLS-1$
              4010,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null )
              .setLengthRanges( null, 255 )
              .setIntegrationAttributes(
                  "name,CreateUser|filterable,true|orderable,true|access,ReadOnly" ), //$NON-NLS-1$
          new FieldDef(
              ID_LastUpdateUser,
              FLD_LastUpdateUser,
              "=riskrsppln.update_user", // $NON-NLS-1$
              4010,
              FieldAccess.ReadOnly,
              false,
              false,
              null,
              null )
              .setLengthRanges( null, 255 )
              .setIntegrationAttributes(
                  "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly" ), //$NON-NLS-1$
          new FieldDef(
              ID_IsBaseline,
              FLD_IsBaseline,
              "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", // $NON-NLS-1$
              4017,
              FieldAccess.None,
              false,
              true,
              null,
              null )
              .setIntegrationAttributes(
                  "name,IsBaseline|filterable,true|orderable,true|access,ReadOnly" ), //$NON-NLS-1$
          new FieldDef(
              ID_IsTemplate,
              FLD_IsTemplate,
              "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", // $NON-NLS-1$
              4017,
              FieldAccess.ServerOnly,
              false,
              true,
              null,
              null )
              .setIntegrationAttributes(
                  "name,IsTemplate|filterable,true|orderable,true|access,ReadOnly" ) //$NON-NLS-1$
      };


    //
    // Field name to ID map
    //
    private static final Map<String, Integer> RISKRESPONSEPLAN_FIELD_MAP =
        buildFieldNameToIndexMap( RISKRESPONSEPLAN_FIELDS_DEF );
    /**
     * Both maps are built from RISKRESPONSEPLAN_FIELDS_DEF and must stay below it, because static
     * fields initialize in textual order and a map declared earlier would be built from null. The
     * array lists fields in id order, so each ID_ constant equals its array position; appending a
     * new field with the next id keeps that true.
     */
    private static final Map<String, Integer> RISKRESPONSEPLAN_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap( RISKRESPONSEPLAN_FIELDS_DEF );


    //
    // Cost Field Set
    //
    private static final Set<String> RISKRESPONSEPLAN_COST_FIELDS;
    /**
     * Collects the five field names returned by getCostFields: the three cost rollups,
     * RollupMitigationValues and RollupMitigationRiskExposure.
     */
    static
    {
      // Initial capacity 36 matches the field count, though only five names are added.
      Set<String> cfs = new HashSet<String>( 36 );
      cfs.add( FLD_RollupMitigationRemainingCost );
      cfs.add( FLD_RollupMitigationBudgetCost );
      cfs.add( FLD_RollupMitigationActualCost );
      cfs.add( FLD_RollupMitigationValues );
      cfs.add( FLD_RollupMitigationRiskExposure );
      // Wrapped unmodifiable so getCostFields can hand out the one shared set; calling add or
      // remove on it throws UnsupportedOperationException.
      RISKRESPONSEPLAN_COST_FIELDS = Collections.unmodifiableSet( cfs );
    }


    //
    // BO Definition
    //
    public static final RiskResponsePlanDef RISKRESPONSEPLAN_DEF = new RiskResponsePlanDef();


    /**
     * Returns the same instance as RISKRESPONSEPLAN_DEF on every call. That instance is created
     * after every static table above because the constructor reads them; moving its declaration
     * higher would pass null arrays, maps and set to the superclass.
     */
    public static RiskResponsePlanDef getInstance()
    {
      return RISKRESPONSEPLAN_DEF;
    }


    /**
     * Returns the shared unmodifiable set built in the static block, the same object on each call.
     */
    @Override
    public Set<String> getCostFields()
    {
      return RISKRESPONSEPLAN_COST_FIELDS;
    }


    // Private Constructor to create singleton definition object
    private RiskResponsePlanDef()
    {
      // Argument order must match the superclass constructor exactly. Three String names and the
      // four int key slots sit side by side, so swapping two of them would still compile but
      // assign the wrong value. After super returns, m_uniqueConstraints is replaced by a single
      // constraint over RiskId and Name, built with this definition and the string "null".
      super( RISKRESPONSEPLAN_BO_NAME,
          RISKRESPONSEPLAN_SERVER_BO_NAME,
          RISKRESPONSEPLAN_INTEGRATION_BO_NAME,
          RISKRESPONSEPLAN_TABLE_NAME,
          RISKRESPONSEPLAN_CAN_HAVE_UDF,
          RISKRESPONSEPLAN_SUPPORTS_EVENTS,
          RISKRESPONSEPLAN_PK_FIELD,
          RISKRESPONSEPLAN_PARENTKEY_FIELD,
          RISKRESPONSEPLAN_PROJECT_KEY,
          RISKRESPONSEPLAN_FOREIGN_KEY,
          RISKRESPONSEPLAN_FIELDS_DEF,
          RISKRESPONSEPLAN_FIELD_MAP,
          RISKRESPONSEPLAN_INTEGRATION_FIELD_MAP,
          RISKRESPONSEPLAN_JOINEDOBJECTS_DEF,
          RISKRESPONSEPLAN_REQ_FOR_CREATE,
          RISKRESPONSEPLAN_BOFILTER,
          RISKRESPONSEPLAN_REQUIRES_CALENDAR,
          RISKRESPONSEPLAN_EVENT_GROUP,
          RISKRESPONSEPLAN_ODS_ATTR,
          RISKRESPONSEPLAN_USE_NEW_UPDATE_RULES );

      // unique constraints
      this.m_uniqueConstraints = new UniqueConstraintDef[]
      {
          new UniqueConstraintDef(
              this,
              new int[]
                  { ID_RiskId, ID_Name },
              "null" )
      };


    }


    /**
     * Returns a fixed label naming the object type, the same for every call since nothing in it
     * depends on field state.
     */
    @Override
    public String toString()
    {
      return "BusinessObjectDef[RiskResponsePlan]";
    }

}
