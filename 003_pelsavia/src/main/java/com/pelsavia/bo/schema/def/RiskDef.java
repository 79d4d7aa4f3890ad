/*
 * Defines the schema of the Risk business object as static tables: a numbered list of fields, the
 * SQL or field dependencies behind each field, the joins to related tables and a unique key. The
 * static initializers turn the field table into name-to-index maps and a set of cost fields, then
 * build the single RiskDef, which hands all of it to StaticBusinessObjectDef through one
 * positional constructor call. A second static block runs after the instance exists and registers
 * Risk in the inherited flexible-field tables. Field IDs, the field array and the lookup maps must
 * stay in step.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.RiskTypeWeb;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Risk definition
 * 
 */
public class RiskDef extends StaticBusinessObjectDef
{
    /**
     * Serial version Uid
     */
    private static final long serialVersionUID = 591881062L;

    //
    // API Information.
    //
    public final static String RISK_BO_NAME = "Risk";
    /**
     * Server and integration names are the same as RISK_BO_NAME, so "Risk" is the name in all
     * three registries passed to the superclass.
     */
    public final static String RISK_SERVER_BO_NAME = "Risk";
    public final static String RISK_INTEGRATION_BO_NAME = "Risk";
    /**
     * Lower-case table name; the SQL in the join and field definitions qualifies its columns with
     * this same "risk." prefix.
     */
    private final static String RISK_TABLE_NAME = "risk";
    /**
     * Passed to the superclass as null, while individual fields still set ODS attributes through
     * setODS.
     */
    private final static String RISK_ODS_ATTR = null;
    /**
     * True here; the second static block also registers Risk in the flexible-field tables.
     */
    private final static boolean RISK_CAN_HAVE_UDF = true;
    private final static boolean RISK_SUPPORTS_EVENTS = true;
    /**
     * Event group name handed to the superclass together with RISK_SUPPORTS_EVENTS.
     */
    private final static String RISK_EVENT_GROUP = "Risk";
    private final static boolean RISK_REQUIRES_CALENDAR = false;
    
    /**
     * Passed as a constructor argument; it is read nowhere else in this class.
     */
    private static final boolean RISK_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID constant equals the position of its FieldDef in RISK_FIELDS_DEF, from RiskId at 0 to
     * PortfolioId at 53, for 54 entries; a new field needs both a FieldDef appended at the end and
     * an ID of 54. RiskId reads risk.risk_id and is exposed to integration as ObjectId. The
     * literal 0 passed by the RiskImpact, ActivityRisk and RiskResponsePlan joins equals this ID.
     */
    public final static int ID_RiskId = 0;
    public final static String FLD_RiskId = "RiskId";
    /**
     * ProjectId reads risk.proj_id and is exposed as ProjectObjectId. The Project and RiskMatrix
     * joins both use this field, and it is required for create and part of the unique key.
     */
    public final static int ID_ProjectId = 1;
    public final static String FLD_ProjectId = "ProjectId";
    /**
     * Derived from the previous ID, 1 + 1 = 2, which keeps the sequence unbroken before the
     * literal 3 below. It reads co_project_wbs.wbs_code through the Project join.
     */
    public final static int ID_ProjectShortName = ID_ProjectId + 1;
    public final static String FLD_ProjectShortName = "ProjectShortName";
    /**
     * MatrixId comes from the project row, co_project_wbs.matrix_id. MatrixName then reads
     * riskscrmtx.name through the RiskMatrix join, which links risk to co_project_wbs and
     * co_project_wbs to riskscrmtx.
     */
    public final static int ID_MatrixId = 3;
    public final static String FLD_MatrixId = "MatrixId";
    public final static int ID_MatrixName = 4;
    public final static String FLD_MatrixName = "MatrixName";
    public final static int ID_ProjectName = 5;
    public final static String FLD_ProjectName = "ProjectName";
    /**
     * WbsId reads co_project_wbs.wbs_id. It is the key field of the PortfolioIdForFiltering join,
     * which reaches prpfolio through an aliased co_project_wbs row with node_type 'PROJECT'.
     */
    public final static int ID_WbsId = 6;
    public final static String FLD_WbsId = "WbsId";
    public final static int ID_ProjectCurrencyId = 7;
    public final static String FLD_ProjectCurrencyId = "ProjectCurrencyId";
    /**
     * Activities, StartDate and FinishDate give the field name ActivityDependentFields as their
     * source instead of SQL. StartDate and FinishDate go to integration as ExposureStartDate and
     * ExposureFinishDate and can be neither filtered nor ordered there.
     */
    public final static int ID_Activities = 8;
    public final static String FLD_Activities = "Activities";
    public final static int ID_StartDate = 9;
    public final static String FLD_StartDate = "StartDate";
    public final static int ID_FinishDate = 10;
    public final static String FLD_FinishDate = "FinishDate";
    /**
     * ServerOnly field whose source lists RiskId and ProjectId. The three activity-related fields
     * above name it as their own source, which forms a chain from them through this field to those
     * two keys.
     */
    public final static int ID_ActivityDependentFields = 11;
    public final static String FLD_ActivityDependentFields = "ActivityDependentFields";
    /**
     * Name reads column risk.id, is limited to 40 characters and is exposed to integration as Id
     * with notNull and notEmpty. Together with ProjectId it is required for create and forms the
     * unique constraint set in the constructor.
     */
    public final static int ID_Name = 12;
    public final static String FLD_Name = "Name";
    /**
     * Title reads column risk.name, allows up to 200 characters and is exposed to integration as
     * Name without eventing.
     */
    public final static int ID_Title = 13;
    public final static String FLD_Title = "Title";
    /**
     * TotalCost reads risk.total_cost and defaults to "0". It is one of the four names in
     * RISK_COST_FIELDS.
     */
    public final static int ID_TotalCost = 14;
    public final static String FLD_TotalCost = "TotalCost";
    /**
     * Source names RiskId, TotalCost and HasResponsePlan rather than SQL. It defaults to "0", goes
     * to integration as ResponseTotalCost with xsdNillable false, and is hidden from ODS.
     */
    public final static int ID_CalcTotalCost = 15;
    public final static String FLD_CalcTotalCost = "CalcTotalCost";
    /**
     * HasResponsePlan uses a correlated count of riskrsppln rows for this risk_id, mapped by
     * decode. A count of 0 yields 'N', and any other count, for example 2, yields 'Y'. The
     * internal#alias# prefix keeps the subquery's table name apart from the RiskResponsePlan join
     * on the same table.
     */
    public final static int ID_HasResponsePlan = 16;
    public final static String FLD_HasResponsePlan = "HasResponsePlan";
    /**
     * ResourceId reads risk.rsrc_id. ResourceName and ResourceShortName read rsrc columns through
     * the Resource join, which uses *= where the Project join uses =.
     */
    public final static int ID_ResourceId = 17;
    public final static String FLD_ResourceId = "ResourceId";
    public final static int ID_ResourceName = 18;
    public final static String FLD_ResourceName = "ResourceName";
    public final static int ID_ResourceShortName = 19;
    public final static String FLD_ResourceShortName = "ResourceShortName";
    /**
     * CategoryId reads risk.category_id and goes to integration as RiskCategoryObjectId.
     * CategoryName reads risktype.risk_type through the Category join, limited to 40 characters.
     */
    public final static int ID_CategoryId = 20;
    public final static String FLD_CategoryId = "CategoryId";
    public final static int ID_CategoryName = 21;
    public final static String FLD_CategoryName = "CategoryName";
    /**
     * Both enum fields pass their enum name as the last FieldDef argument and allow at most 10
     * characters. Defaults come from RiskTypeWeb "rt_threat" and RiskStatusWeb "rs_propose" at
     * class load; they go to integration as Type and Status and to ODS as RiskType and RiskStatus.
     */
    public final static int ID_RiskTypeWeb = 22;
    public final static String FLD_RiskTypeWeb = "RiskTypeWeb";
    public final static int ID_RiskStatusWeb = 23;
    public final static String FLD_RiskStatusWeb = "RiskStatusWeb";
    /**
     * Description, Effect, Cause and Note each read the risk column of the same name and accept up
     * to 4000 characters.
     */
    public final static int ID_Description = 24;
    public final static String FLD_Description = "Description";
    public final static int ID_Effect = 25;
    public final static String FLD_Effect = "Effect";
    public final static int ID_Cause = 26;
    public final static String FLD_Cause = "Cause";
    public final static int ID_Note = 27;
    public final static String FLD_Note = "Note";
    /**
     * CreateDate, LastUpdateDate, CreateUser and LastUpdateUser read risk audit columns and are
     * ReadOnly both in FieldAccess and in their integration attributes.
     */
    public final static int ID_CreateDate = 28;
    public final static String FLD_CreateDate = "CreateDate";
    public final static int ID_LastUpdateDate = 29;
    public final static String FLD_LastUpdateDate = "LastUpdateDate";
    public final static int ID_CreateUser = 30;
    public final static String FLD_CreateUser = "CreateUser";
    /**
     * IdentifiedById reads risk.identified_by_id, and integration marks it as referring to
     * Resource. The IdentifiedResource join reaches rsrc a second time under alias#rsrc, so
     * IdentifiedName and IdentifiedShortName read a different resource row than ResourceName.
     */
    public final static int ID_IdentifiedById = 31;
    public final static String FLD_IdentifiedById = "IdentifiedById";
    public final static int ID_IdentifiedName = 32;
    public final static String FLD_IdentifiedName = "IdentifiedName";
    public final static int ID_IdentifiedShortName = 33;
    public final static String FLD_IdentifiedShortName = "IdentifiedShortName";
    /**
     * IdentifiedDate reads risk.identified_date and is editable, unlike the audit dates around it.
     */
    public final static int ID_IdentifiedDate = 34;
    public final static String FLD_IdentifiedDate = "IdentifiedDate";
    public final static int ID_LastUpdateUser = 35;
    public final static String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * IsBaseline is 'N' when co_project_wbs.orig_proj_id is null and 'Y' otherwise. IsTemplate is
     * 'Y' only when wbs_status equals 'WS_Template'.
     */
    public final static int ID_IsBaseline = 36;
    public final static String FLD_IsBaseline = "IsBaseline";
    public final static int ID_IsTemplate = 37;
    public final static String FLD_IsTemplate = "IsTemplate";
    /**
     * RiskExposure names RiskId, ProbabilityMidpoint and CostMidpoint. Those two midpoints in turn
     * name ImpactThresholdValues, which names RiskId and ProjectId, so the dependency chain is
     * three fields deep. Exposure is one of the cost fields.
     */
    public final static int ID_RiskExposure = 38;
    public final static String FLD_RiskExposure = "RiskExposure";
    /**
     * This ID and the eight after it, up to TolerenceScoreTypeId at 47, all give
     * ImpactThresholdValues as their source. Only the two midpoints are ServerOnly; the threshold
     * and score-type IDs use FieldAccess.None.
     */
    public final static int ID_ProbabilityMidpoint = 39;
    public final static String FLD_ProbabilityMidpoint = "ProbabilityMidpoint";
    public final static int ID_CostMidpoint = 40;
    public final static String FLD_CostMidpoint = "CostMidpoint";
    public final static int ID_ProbabilityThresholdId = 41;
    public final static String FLD_ProbabilityThresholdId = "ProbabilityThresholdId";
    public final static int ID_CostThresholdId = 42;
    public final static String FLD_CostThresholdId = "CostThresholdId";
    public final static int ID_ScheduleThresholdId = 43;
    public final static String FLD_ScheduleThresholdId = "ScheduleThresholdId";
    public final static int ID_ProbabilityScoreTypeId = 44;
    public final static String FLD_ProbabilityScoreTypeId = "ProbabilityScoreTypeId";
    public final static int ID_ScheduleScoreTypeId = 45;
    public final static String FLD_ScheduleScoreTypeId = "ScheduleScoreTypeId";
    public final static int ID_CostScoreTypeId = 46;
    public final static String FLD_CostScoreTypeId = "CostScoreTypeId";
    public final static int ID_TolerenceScoreTypeId = 47;
    public final static String FLD_TolerenceScoreTypeId = "TolerenceScoreTypeId";
    /**
     * ServerOnly field that nine other fields name as their source; its own source lists RiskId
     * and ProjectId.
     */
    public final static int ID_ImpactThresholdValues = 48;
    public final static String FLD_ImpactThresholdValues = "ImpactThresholdValues";
    public final static int ID_Score = 49;
    public final static String FLD_Score = "Score";
    public final static int ID_ScoreText = 50;
    public final static String FLD_ScoreText = "ScoreText";
    public final static int ID_ScoreColor = 51;
    public final static String FLD_ScoreColor = "ScoreColor";
    /**
     * ScoreValues names RiskId, ProjectId and the seven threshold and score-type IDs. Score,
     * ScoreText and ScoreColor in turn name ScoreValues; ScoreColor allows 6 characters and is
     * typed Color for integration.
     */
    public final static int ID_ScoreValues = 52;
    public final static String FLD_ScoreValues = "ScoreValues";
    /**
     * PortfolioId reads prpfolio.pfolio_id, reachable only through the PortfolioIdForFiltering
     * join.
     */
    public final static int ID_PortfolioId = 53;
    public final static String FLD_PortfolioId = "PortfolioId";

    //
    // Class Members
    //

    private final static int RISK_PK_FIELD = 0;
    /**
     * -1 is not a valid index into RISK_FIELDS_DEF, unlike RISK_PK_FIELD, whose 0 names RiskId;
     * the three key slots passed after the primary key all carry -1.
     */
    private final static int RISK_PARENTKEY_FIELD = -1;
    private final static int RISK_PROJECT_KEY = -1;
    private final static int RISK_FOREIGN_KEY = -1;

    /**
     * Holds field names, not IDs; these are the same two fields that make up the unique
     * constraint.
     */
    private final static String[] RISK_REQ_FOR_CREATE = new String[] { FLD_ProjectId, FLD_Name };

    /**
     * Passed to the superclass as null, as the BO filter argument.
     */
    private final static String RISK_BOFILTER = null;

    //
    // Definitions of related joined objects.
    //
    private final static JoinedObjectDef[] RISK_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
            new JoinedObjectDef("Project", new String[] { "risk.proj_id=co_project_wbs.wbs_id" },
                    RISK_BO_NAME, ID_ProjectId, "Projwbs", 4, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Resource", new String[] { "risk.rsrc_id*=rsrc.rsrc_id" },
                    RISK_BO_NAME, ID_ResourceId, "Resource", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef(
                    "Category",
                    new String[] { "risk.category_id*=risktype.risk_type_id" },
                    RISK_BO_NAME,
                    ID_CategoryId,
                    "RiskType",
                    0,
                    DeleteMethod.Nothing,
                    false,
                    "1"),
            new JoinedObjectDef("RiskMatrix", new String[]
            { "co_project_wbs.matrix_id*=riskscrmtx.matrix_id", "risk.proj_id=co_project_wbs.wbs_id" },
                    RISK_BO_NAME, ID_ProjectId, "RiskScoreMatrix", 0, DeleteMethod.Nothing, false,
                    "1"),
            // One to Many
            new JoinedObjectDef("RiskImpact", new String[] { "risk.risk_id*=riskimpact.risk_id" },
                    RISK_BO_NAME, 0, "RiskImpact", 1, DeleteMethod.DeleteRow, false, "n"),
            new JoinedObjectDef("ActivityRisk", new String[] { "risk.risk_id*=taskrisk.risk_id" },
                    RISK_BO_NAME, 0, "ActivityRisk", 5, DeleteMethod.DeleteRow, false, "n"),
            new JoinedObjectDef("RiskResponsePlan", new String[]
            { "risk.risk_id*=riskrsppln.risk_id" }, RISK_BO_NAME, 0, "RiskResponsePlan", 1,
                    DeleteMethod.DeleteRow, false, "n"),

            new JoinedObjectDef("IdentifiedResource", new String[]
            { "risk.identified_by_id*=alias#rsrc.rsrc_id" }, RISK_BO_NAME, ID_IdentifiedById,
                    "Resource", 0, DeleteMethod.Nothing, false, "1"),

            /*
             * Used for filtering by portfolio: joins the risk's project to
             * the portfolio entries of that project.
             */
            new JoinedObjectDef("PortfolioIdForFiltering",
                    new String[]
                    { "alias#co_project_wbs#ofproj.wbs_id=prpfolio.wbs_id and "
                            + "risk.proj_id=alias#co_project_wbs#ofproj.proj_id and "
                            + "alias#co_project_wbs#ofproj.node_type='PROJECT'" }, RISK_BO_NAME,
                    ID_WbsId, "Projwbs", 0, DeleteMethod.Nothing, false, "1") };

    /**
     * Each FieldDef takes an ID, a name, a source, a numeric code, an access level, two flags and
     * two optional strings, the last of which names an enum for the two enum fields. A source
     * starting with "=" holds SQL text; any other source lists names of fields in this array.
     * Chained setters add length limits, defaults, ODS attributes and integration attributes
     * written as "key,value" pairs joined by "|".
     */
    private final static FieldDef[] RISK_FIELDS_DEF = new FieldDef[]
    {
            new FieldDef(ID_RiskId, FLD_RiskId, "=risk.risk_id",
                    4006, FieldAccess.None, false, true, null, null)
                    .setIntegrationAttributes("exposed,true|"
                            + "filterable,true|" + "orderable,true|" + "name,ObjectId|"
                            + "notNull,true|" + "supportsEventing,true"),
            new FieldDef(ID_ProjectId, FLD_ProjectId, "=risk.proj_id",
                    4006, FieldAccess.None, false, true, null, null)
                    .setIntegrationAttributes("exposed,true|"
                            + "filterable,true|" + "orderable,true|" + "name,ProjectObjectId|"
                            + "notNull,true|" + "supportsEventing,true"),
            new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code",
                    4010, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("access,ReadOnly|" + "filterable,true|"
                            + "orderable,true|" + "name,ProjectId").setODS("exposed,false"),
            new FieldDef(ID_MatrixId, FLD_MatrixId, "=co_project_wbs.matrix_id",
                    4006, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_MatrixName, FLD_MatrixName, "=riskscrmtx.name",
                    4010, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_name",
                    4010, FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 100).setIntegrationAttributes("exposed,true|"
                            + "filterable,true|" + "orderable,true|" + "name,ProjectName|"
                            + "access,ReadOnly").setODS("exposed,false"),
            new FieldDef(ID_WbsId, FLD_WbsId, "=co_project_wbs.wbs_id",
                    4006, FieldAccess.ReadOnly, false, true, null, null),
            new FieldDef(ID_ProjectCurrencyId, FLD_ProjectCurrencyId,
                    "=co_project_wbs.project_curr_id", 4006,
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_Activities, FLD_Activities, "ActivityDependentFields",
                    4010, FieldAccess.ReadOnly, true, false, null, null),
            new FieldDef(ID_StartDate, FLD_StartDate, "ActivityDependentFields",
                    4015, FieldAccess.ReadOnly, true, true, null, null)
                    .setIntegrationAttributes("name,ExposureStartDate|"
                            + "filterable,false|" + "orderable,false|" + "access,ReadOnly"),
            new FieldDef(ID_FinishDate, FLD_FinishDate, "ActivityDependentFields",
                    4016, FieldAccess.ReadOnly, true, true, null, null)
                    .setIntegrationAttributes("name,ExposureFinishDate|"
                            + "filterable,false|" + "orderable,false|" + "access,ReadOnly"),
            new FieldDef(ID_ActivityDependentFields, FLD_ActivityDependentFields,
                    "RiskId, ProjectId", 4007, FieldAccess.ServerOnly,
                    false, false, null, null),
            new FieldDef(ID_Name, FLD_Name, "=risk.id", 4010,
                    FieldAccess.None, false, true, null, null)
                    .setLengthRanges(null, 40)
                    .setIntegrationAttributes("filterable,true|" + "orderable,true|" + "name,Id|"
                            + "notNull,true|" + "notEmpty,true|" + "supportsEventing,true"),
            new FieldDef(ID_Title, FLD_Title, "=risk.name", 4010,
                    FieldAccess.None, false, false, null, null)
                    .setLengthRanges(null, 200)
                    .setIntegrationAttributes("filterable,true|" + "orderable,true|" + "name,Name|"
                            + "supportsEventing,false"),
            new FieldDef(ID_TotalCost, FLD_TotalCost, "=risk.total_cost",
                    4002, FieldAccess.None, false, false, null, null)
                    .setDefaultValue("0", null),
            new FieldDef(ID_CalcTotalCost, FLD_CalcTotalCost, "RiskId,TotalCost,HasResponsePlan",
                    4002, FieldAccess.None, false, true, null, null)
                    .setDefaultValue("0", null)
                    .setIntegrationAttributes("filterable,false|"
                            + "orderable,false|" + "name,ResponseTotalCost|" + "xsdNillable,false")
                    .setODS("exposed,false"),
            new FieldDef(ID_HasResponsePlan,
                    FLD_HasResponsePlan,
                    "=decode((select count(*) from riskrsppln internal#alias#riskrsppln where internal#alias#riskrsppln.risk_id = risk.risk_id), 0, 'N', 'Y')",
                    4017, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_ResourceId, FLD_ResourceId, "=risk.rsrc_id",
                    4006, FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("exposed,true|" + "filterable,true|"
                            + "orderable,true|" + "name,ResourceObjectId|" + "supportsEventing,true"),
            new FieldDef(ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name",
                    4010, FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 100).setIntegrationAttributes("exposed,true|"
                            + "filterable,true|" + "orderable,true|" + "name,ResourceName|"
                            + "access,ReadOnly").setODS("exposed,false"),
            new FieldDef(ID_ResourceShortName, FLD_ResourceShortName, "=rsrc.rsrc_short_name",
                    4010, FieldAccess.ReadOnly, false, true, null, null)
                    .setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|"
                            + "orderable,true|" + "access,ReadOnly|" + "name,ResourceId|"
                            + "notNull,true").setODS("exposed,false"),
            new FieldDef(ID_CategoryId, FLD_CategoryId, "=risk.category_id",
                    4006, FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("filterable,true|" + "orderable,true|"
                            + "name,RiskCategoryObjectId|" + "exposed,true|"
                            + "supportsEventing,true"),
            new FieldDef(ID_CategoryName, FLD_CategoryName, "=risktype.risk_type",
                    4010, FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 40)
                    .setIntegrationAttributes("filterable,true|" + "orderable,true|"
                            + "name,RiskCategoryName|" + "exposed,true|" + "access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_RiskTypeWeb, FLD_RiskTypeWeb, "=risk.type",
                    4011, FieldAccess.None, false, true, null, "RiskTypeWeb")
                    .setDefaultValue(RiskTypeWeb.getRiskTypeWeb("rt_threat").toString(), null)
                    .setLengthRanges(null, 10).setIntegrationAttributes("filterable,true|"
                            + "orderable,true|" + "name,Type|" + "notNull,true|"
                            + "enumType,RiskType").setODS("name,RiskType"),
            new FieldDef(ID_RiskStatusWeb, FLD_RiskStatusWeb, "=risk.status",
                    4011, FieldAccess.None, false, true, null, "RiskStatusWeb")
                    .setDefaultValue(RiskStatusWeb.getRiskStatusWeb("rs_propose").toString(), null)
                    .setLengthRanges(null, 10).setIntegrationAttributes("filterable,true|"
                            + "orderable,true|" + "name,Status|" + "notNull,true|"
                            + "enumType,RiskStatus").setODS("name,RiskStatus"),
            new FieldDef(ID_Description, FLD_Description, "=risk.description",
                    4010, FieldAccess.None, false, false, null, null)
                    .setLengthRanges(null, 4000).setIntegrationAttributes("filterable,true|"
                            + "orderable,true|" + "name,Description|" + "exposed,true"),
            new FieldDef(ID_Effect, FLD_Effect, "=risk.effect", 4010,
                    FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000)
                    .setIntegrationAttributes("filterable,true|" + "orderable,true|"
                            + "name,Effect|" + "exposed,true"),
            new FieldDef(ID_Cause, FLD_Cause, "=risk.cause", 4010,
                    FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000)
                    .setIntegrationAttributes("filterable,true|" + "orderable,true|"
                            + "name,Cause|" + "exposed,true"),
            new FieldDef(ID_Note, FLD_Note, "=risk.note", 4010,
                    FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000)
                    .setIntegrationAttributes("filterable,true|" + "orderable,true|"
                            + "name,Note|" + "exposed,true"),
            new FieldDef(ID_CreateDate, FLD_CreateDate, "=risk.create_date",
                    4001, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,CreateDate|" + "filterable,true|"
                            + "orderable,true|" + "access,ReadOnly"),
            new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=risk.update_date",
                    4001, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,LastUpdateDate|" + "filterable,true|"
                            + "orderable,true|" + "access,ReadOnly"),
            new FieldDef(ID_CreateUser, FLD_CreateUser, "=risk.create_user",
                    4010, FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|"
                            + "filterable,true|" + "orderable,true|" + "access,ReadOnly"),
            new FieldDef(
                    ID_IdentifiedById,
                    FLD_IdentifiedById,
                    "=risk.identified_by_id",
                    4006,
                    FieldAccess.None,
                    false,
                    false,
                    null,
                    null)
                    .setIntegrationAttributes("name,IdentifiedByResourceObjectId|"
                            + "filterable,true|" + "orderable,true|" + "className,Resource|"
                            + "refersTo,Resource|" + "supportsEventing,true"),
            new FieldDef(ID_IdentifiedName, FLD_IdentifiedName, "=alias#rsrc.rsrc_name",
                    4010, FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 100).setIntegrationAttributes("name,IdentifiedByResourceName|"
                            + "filterable,false|" + "orderable,false|" + "access,ReadOnly"),
            new FieldDef(ID_IdentifiedShortName, FLD_IdentifiedShortName, "=alias#rsrc.rsrc_short_name",
                    4010, FieldAccess.ReadOnly, false, true, null, null)
                    .setLengthRanges(null, 20).setIntegrationAttributes("name,IdentifiedByResourceId|"
                            + "filterable,false|" + "orderable,false|" + "access,ReadOnly"),
            new FieldDef(ID_IdentifiedDate, FLD_IdentifiedDate, "=risk.identified_date",
                    4001, FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("name,IdentifiedDate|" + "filterable,true|"
                            + "orderable,true|" + "supportsEventing,true"),
            new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=risk.update_user",
                    4010, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,LastUpdateUser|" + "filterable,true|"
                            + "orderable,true|" + "access,ReadOnly"),
            new FieldDef(ID_IsBaseline, FLD_IsBaseline,
                    "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
                    4017, FieldAccess.None, false, true, null, null)
                    .setIntegrationAttributes("name,IsBaseline|" + "filterable,true|"
                            + "orderable,true|" + "access,ReadOnly"),
            new FieldDef(
                    ID_IsTemplate,
                    FLD_IsTemplate,
                    "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
                    4017, FieldAccess.ReadOnly, false, true, null, null)
                    .setIntegrationAttributes("name,IsTemplate|" + "filterable,true|"
                            + "orderable,true|" + "access,ReadOnly"),
            new FieldDef(ID_RiskExposure, FLD_RiskExposure,
                    "RiskId, ProbabilityMidpoint, CostMidpoint", 4002,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,Exposure|" + "filterable,false|"
                            + "orderable,false|" + "access,ReadOnly"),
            new FieldDef(ID_ProbabilityMidpoint, FLD_ProbabilityMidpoint,
                    "ImpactThresholdValues", 4012,
                    FieldAccess.ServerOnly, true, false, null, null),
            new FieldDef(ID_CostMidpoint, FLD_CostMidpoint, "ImpactThresholdValues",
                    4002, FieldAccess.ServerOnly, true, false, null, null),
            new FieldDef(
                    ID_ProbabilityThresholdId,
                    FLD_ProbabilityThresholdId,
                    "ImpactThresholdValues",
                    4006,
                    FieldAccess.None,
                    true,
                    false,
                    null,
                    null),
            new FieldDef(
                    ID_CostThresholdId,
                    FLD_CostThresholdId,
                    "ImpactThresholdValues",
                    4006,
                    FieldAccess.None,
                    true,
                    false,
                    null,
                    null),
            new FieldDef(
                    ID_ScheduleThresholdId,
                    FLD_ScheduleThresholdId,
                    "ImpactThresholdValues",
                    4006,
                    FieldAccess.None,
                    true,
                    false,
                    null,
                    null),
            new FieldDef(
                    ID_ProbabilityScoreTypeId,
                    FLD_ProbabilityScoreTypeId,
                    "ImpactThresholdValues",
                    4006,
                    FieldAccess.None,
                    true,
                    false,
                    null,
                    null),
            new FieldDef(
                    ID_ScheduleScoreTypeId,
                    FLD_ScheduleScoreTypeId,
                    "ImpactThresholdValues",
                    4006,
                    FieldAccess.None,
                    true,
                    false,
                    null,
                    null),
            new FieldDef(
                    ID_CostScoreTypeId,
                    FLD_CostScoreTypeId,
                    "ImpactThresholdValues",
                    4006,
                    FieldAccess.None,
                    true,
                    false,
                    null,
                    null),
            new FieldDef(
                    ID_TolerenceScoreTypeId,
                    FLD_TolerenceScoreTypeId,
                    "ImpactThresholdValues",
                    4006,
                    FieldAccess.None,
                    true,
                    false,
                    null,
                    null),
            new FieldDef(ID_ImpactThresholdValues, FLD_ImpactThresholdValues, "RiskId,ProjectId",
                    4007, FieldAccess.ServerOnly, false, false, null, null),
            new FieldDef(ID_Score, FLD_Score, "ScoreValues", 4007,
                    FieldAccess.ReadOnly, true, false, null, null)
                    .setIntegrationAttributes("name,Score|" + "filterable,false|"
                            + "orderable,false|" + "access,ReadOnly"),
            new FieldDef(ID_ScoreText, FLD_ScoreText, "ScoreValues", 4010,
                    FieldAccess.ReadOnly, true, false, null, null)
                    .setLengthRanges(null, 40).setIntegrationAttributes("name,ScoreText|"
                            + "filterable,false|" + "orderable,false|" + "access,ReadOnly"),
            new FieldDef(ID_ScoreColor, FLD_ScoreColor, "ScoreValues", 4010,
                    FieldAccess.None, true, false, null, null)
                    .setLengthRanges(null, 6).setIntegrationAttributes("name,ScoreColor|"
                            + "filterable,false|" + "orderable,false|"
                            + "integrationFieldType,Color|" + "access,ReadOnly"),
            new FieldDef(
                    ID_ScoreValues,
                    FLD_ScoreValues,
                    "RiskId,ProjectId,ProbabilityScoreTypeId,ScheduleScoreTypeId,CostScoreTypeId,TolerenceScoreTypeId,ProbabilityThresholdId,CostThresholdId,ScheduleThresholdId",
                    4007, FieldAccess.ServerOnly, false, false, null, null),
            new FieldDef(ID_PortfolioId, FLD_PortfolioId, "=prpfolio.pfolio_id",
                    4006, FieldAccess.None, false, false, null, null),

    };

    /**
     * Map from field name to field identifier.
     */
    private final static Map<String,Integer> RISK_FIELD_MAP;

    /**
     * Map from integration field name to field identifier.
     */
    private final static Map<String,Integer> RISK_INTEGRATION_FIELD_MAP;

    /**
     * Names of the fields holding cost values.
     */
    private final static Set<String> RISK_COST_FIELDS;


    //
    // Methods
    //

    //
    // initialize the contents of the class data
    //
    static
    {
        // Static initializers run in textual order, so these maps and the cost set are built
        // before RISK_DEF is created below. Moving the RISK_DEF declaration above this block would
        // pass null maps to the constructor.
        RISK_FIELD_MAP = buildFieldNameToIndexMap(RISK_FIELDS_DEF);
        RISK_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RISK_FIELDS_DEF);
        // Capacity is sized to the 54 field definitions, although only four names are added.
        Set<String> cfs = new HashSet<String>(RISK_FIELDS_DEF.length);
        cfs.add(FLD_TotalCost);
        cfs.add(FLD_CalcTotalCost);
        cfs.add(FLD_RiskExposure);
        cfs.add(FLD_CostMidpoint);

        // Wrapped read-only so callers of getCostFields cannot change the shared set.
        RISK_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The class instance
     */
    public final static RiskDef RISK_DEF = new RiskDef();


    /**
     * Gain access to the class instance
     * 
     * @return the singleton instance of the class.
     */
    public static RiskDef getInstance()
    {
        // Returns the instance created during class loading; the constructor is private, so this
        // class creates no other instance.
        return RISK_DEF;
    }

    /**
     * Returns TotalCost, CalcTotalCost, RiskExposure and CostMidpoint as field names.
     */
    @Override
    public Set<String> getCostFields()
    {
        // The same unmodifiable set is returned on each call.
        return RISK_COST_FIELDS;
    }

    /**
     * Yields "BusinessObjectDef[Risk]".
     */
    @Override
    public String toString()
    {
        // Uses RISK_BO_NAME only, so the server and integration names do not appear here.
        return ("BusinessObjectDef[" + RISK_BO_NAME + "]");
    }

    //
    // Constructor
    //
    private RiskDef()
    {
        // Arguments are positional and several neighbors share a type, such as the boolean pair of
        // events and UDF flags and the int key slots. A swap would still compile, so changes must
        // follow the superclass parameter order.
        super(RISK_BO_NAME, RISK_SERVER_BO_NAME, RISK_INTEGRATION_BO_NAME, RISK_TABLE_NAME,
                RISK_SUPPORTS_EVENTS, RISK_CAN_HAVE_UDF, RISK_PK_FIELD, RISK_PARENTKEY_FIELD,
                RISK_PROJECT_KEY, RISK_FOREIGN_KEY,

                RISK_FIELDS_DEF, RISK_FIELD_MAP, RISK_INTEGRATION_FIELD_MAP, RISK_JOINEDOBJECTS_DEF,
                RISK_REQ_FOR_CREATE, RISK_BOFILTER,
                
                RISK_USE_NEW_UPDATE_RULES, RISK_EVENT_GROUP, RISK_ODS_ATTR, RISK_REQUIRES_CALENDAR);

        // Assigned after super returns, so code in the superclass constructor sees the field
        // before this array exists. The key covers ProjectId and Name, IDs 1 and 12, and passes
        // the four-letter string "null", not a null reference.
        m_uniqueConstraints = new UniqueConstraintDef[]
        { new UniqueConstraintDef(this, new int[]
        { ID_ProjectId, ID_Name },
                "null") };

    }

    /**
     * Runs after RISK_DEF has been constructed, because it follows that declaration, and writes to
     * static collections inherited from the superclass.
     */
    static
    {
        // Registers the business object name in the flex-field list.
        FLEX_FIELD_BOS.add(RISK_BO_NAME);
        // "Risk".toUpperCase() gives "RISK", so this key and the PROJECT_RISK key below both map
        // to the same prefix "RISK".
        FLEX_TABLE_NAME_PREFIX.put(RISK_BO_NAME.toUpperCase(), "RISK");
        FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.PROJECT_RISK.toString(), "RISK");
        // Builds the flex table map under the PROJECT_RISK key; this must come before the next
        // line, which reads it back.
        FLEX_TABLE_NAME_MAP.put(UDFBusinessObjectType.PROJECT_RISK.toString(), buildFlexTableMap(UDFBusinessObjectType.PROJECT_RISK.toString()));
        // Stores what the previous line put under PROJECT_RISK again under "RISK", so both keys
        // give the same lookup result.
        FLEX_TABLE_NAME_MAP.put(RISK_BO_NAME.toUpperCase(), FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.PROJECT_RISK.toString()));
    }

}
