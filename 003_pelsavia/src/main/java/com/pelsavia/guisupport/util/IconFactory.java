/*
 * Maps business objects to icon image file names for tree nodes and other components. It also
 * tells data-loading code which fields to fetch so that the icon choices can be made. getIcon
 * tests the object's runtime type and either returns a fixed name or calls a helper that reads raw
 * fields such as status, type, user id or flags. The add...IconFields methods merge the field
 * lists for each type into a caller's comma-separated field list, so loaded rows carry what the
 * helpers read. Project icons also depend on the set of opened project ids held by the shared
 * instance, which callers replace with setOpenedProjectIds or empty with clearOpenProjects.
 */
package com.pelsavia.guisupport.util;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.client.Account;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.ActivityActivityCode;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ActivityStepTemplateGroup;
import com.pelsavia.bo.schema.client.ActivityStepTemplateItem;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.BaselineType;
import com.pelsavia.bo.schema.client.ExpenseCategory;
import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.bo.schema.client.FundingSource;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.client.Location;
import com.pelsavia.bo.schema.client.NonWorkType;
import com.pelsavia.bo.schema.client.NotebookTopic;
import com.pelsavia.bo.schema.client.Obs;
import com.pelsavia.bo.schema.client.Phase;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.ProjectIssue;
import com.pelsavia.bo.schema.client.ProjectPortfolio;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.ResourceCurve;
import com.pelsavia.bo.schema.client.ResourcePortfolio;
import com.pelsavia.bo.schema.client.ResourceRole;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.bo.schema.client.RiskScoreMatrix;
import com.pelsavia.bo.schema.client.RiskScoreType;
import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.bo.schema.client.RolePortfolio;
import com.pelsavia.bo.schema.client.RoleRolePortfolio;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.client.Spw;
import com.pelsavia.bo.schema.client.SystemSetting;
import com.pelsavia.bo.schema.client.TimesheetPeriod;
import com.pelsavia.bo.schema.client.UnitMeasure;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserColumn;
import com.pelsavia.bo.schema.client.UserDefinedCode;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.client.UserDefinedFieldValue;
import com.pelsavia.bo.schema.client.WPDocumentCategory;
import com.pelsavia.bo.schema.client.WPDocumentStatus;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.RiskTypeWeb;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * IconFactory provides methods for getting the correct image name for displaying icons for tree nodes and other components
 * 
 */
public final class IconFactory
{
    /**
     * Each constant below is an image file name; this class only returns these names and does not
     * load the images.
     */
    public final static String FOLDER                                  = "folder.gif";

    public final static String FINANCIAL_PERIOD_ICON                   = "Financial_Period.png";
    public final static String CALENDAR_ICON                           = "calendar.gif";
    // Default Calendar Icon
    public final static String CALENDAR_DEFAULT                        = "calendar_default.png";
    public final static String ACTIVITYCODE_ICON                       = "actcode.gif";
    /**
     * Activity-to-code links reuse the activity code image, so both kinds of node show the same
     * picture.
     */
    public final static String ACTIVITYACTIVITYCODE_ICON               = ACTIVITYCODE_ICON;
    public final static String ACTIVITYCODETYPE_ICON                   = "actvcodetype.gif";
    public final static String PROJECT_CODE                            = "project_code.png";
    public final static String PROJECT_CODE_VALUE                      = "project_code_value.png";
    /**
     * ISSUE_CODE and ISSUE_CODE_VALUE are chosen in getIcon, for project-issue UDF types with the
     * CODE data type and for UserDefinedCode objects.
     */
    public final static String ISSUE                                   = "issue.png";
    public final static String ISSUE_CODE                              = "issue_code.png";
    public final static String ISSUE_CODE_VALUE                        = "issue_code_value.png";
    // Portfolio Icons

    static final String[]      s_projectPortfolioIconFieldNames        = { ProjectPortfolioDef.FLD_PortfolioType,
            ProjectPortfolioDef.FLD_UserId                            };

    // User Portfolio Icon
    public final static String PORTFOLIO_USER_ICON                     = "portfolio.png";
    // Global Portfolio Icon
    public final static String PORTFOLIO_GLOBAL_ICON                   = "portfolio_global.png";
    // User filtered Portfolio Icon
    public final static String PORTFOLIO_USER_FILTERED_ICON            = "portfolio_user_filtered.png";
    // global filtered Portfolio Icon
    public final static String PORTFOLIO_GLOBAL_FILTERED_ICON          = "portfolio_global_filtered.png";
    /**
     * Holds the same file name as PORTFOLIO_USER_ICON.
     */
    public final static String PORTFOLIOS                              = "portfolio.png";
    public final static String CURRENCY                                = "Currency.png";

    public static final String ACTIVITY_STEP_TEMPLATE_GROUP            = "steps_template_add.gif";
    public static final String FUNDING_SOURCE                          = "funding_source.png";

    public static final String EXPENSE_CATEGORY_ICON                   = "expenses.png";

    public static final String DOCUMENT_CATEGORY_ICON                  = "doccatg.gif";
    /**
     * Document statuses share the document category image.
     */
    public static final String DOCUMENT_STATUS_CATEGORY_ICON           = "doccatg.gif";
    public static final String BASELINE_TYPE_CATEGORY_ICON             = "baseline.gif";

    public static final String NOTEBOOK_CATEGORY_ICON                  = "note.png";
    /**
     * Phases reuse the same file as WBS, so phase nodes look like WBS nodes.
     */
    public static final String WBS_PHASE_CATEGORY_ICON                 = "wbs.gif";

    public static final String ACCOUNT_ICON                            = "cost_account.png";
    public static final String RATE_TYPE_ICON                          = "resource_role_rate.png";
    public static final String UNIT_MEASURE_ICON                       = "measure.gif";
    public static final String OVERHEAD_CODES_ICON                     = "overhead_code.gif";
    /**
     * Fields the project and WBS icon logic reads from a Projwbs row, including node type, status
     * code, checkout flag, owner and member flags, and the WBS id used for the opened-project
     * lookup. The array is shared with Projwbs through s_projwbsIconFieldNames and the map, so a
     * change here affects both.
     */
    private static final String[] s_projectIconFieldNames              = { ProjwbsDef.FLD_ProjwbsType,
            ProjwbsDef.FLD_StatusCode, ProjwbsDef.FLD_ProjectCheckoutFlag, ProjwbsDef.FLD_HasOBSAccess,
            ProjwbsDef.FLD_IsProjectOwner, ProjwbsDef.FLD_IsProjectMember, ProjwbsDef.FLD_WbsId,
            ProjwbsDef.FLD_ProjwbsType                                };

    // Project Icons
    public final static String PROJECT                                 = "project.gif";
    /**
     * The active project icon is the plain project image, which is the fallback in both
     * getProjectIcon variants.
     */
    public final static String PROJECT_ACTIVE                          = PROJECT;
    /**
     * The *_OPENED variants are returned only by the Projwbs-based getProjectIcon, when the
     * project's WBS id is in m_openedProjectIds.
     */
    public final static String PROJECT_OPENED                          = "project_opened.png";
    public final static String PROJECT_WHATIF_CHECKED_OUT              = "project_what_if_checked_out.gif";
    public final static String PROJECT_WHATIF_CHECKEDOUT_OPENED        = "project_what_if_checked_out_opened.png";
    public final static String PROJECT_WHAT_IF                         = "project_what_if.gif";
    public final static String PROJECT_WHAT_IF_OPENED                  = "project_whatif_opened.png";
    public final static String PROJECT_CHECKED_OUT                     = "project_checked_out.gif";
    public final static String PROJECT_CHECKED_OUT_OPENED              = "project_checked_out_opened.png";
    /**
     * Returned only by the parameter-based getProjectIcon, for a REQUESTED status code.
     */
    public final static String PROJECT_REQUESTED                       = "project_init_icon.gif";
    public final static String PROJECT_OWNER                           = "project_owner.png";
    public final static String PROJECT_TEAM_MEMBER                     = "project_team_member.png";
    public final static String PROJECT_TEMPLATE                        = "project_template_icon.gif";
    public final static String PROJECT_TEMPLATE_OPENED                 = "project_template_opened.png";
    // EPS Icons
    public final static String EPS                                     = "eps.gif";

    public final static String EPS_PRIVATE                             = EPS;

    // WBS Icons
    public final static String WBS                                     = "wbs.gif";

    /**
     * Fields getResourceIcon reads: a non-null overallocation date selects the overallocated
     * images, and the resource type picks labor, non-labor or material.
     */
    private static final String[] s_resourceIconFieldNames             = { ResourceDef.FLD_OverallocationDate,
            ResourceDef.FLD_ResourceType                              };

    // Resource Icons
    public final static String RESOURCE                                = "resource.png";
    public final static String RESOURCE_ASSIGNMENT                     = "resource_assignment.png";

    public final static String RESOURCE_MATERIAL                       = "resource_material.png";
    public final static String RESOURCE_NON_LABOR                      = "resource_nonlabor.png";
    /**
     * The six resource images form a grid of type (labor, non-labor, material) by allocation
     * state, and getResourceTypeIcon picks one cell.
     */
    public final static String RESOURCE_OVERALLOCATED_LABOR            = "resource_overallocated.png";
    public final static String RESOURCE_OVERALLOCATED_MATERIAL         = "resource_material_overallocated.png";
    public final static String RESOURCE_OVERALLOCATED_NON_LABOR        = "resource_nonlabor_overallocated.png";
    public final static String OBS_ICON                                = "user_obs.png";
    /**
     * Locations share the OBS image file.
     */
    public final static String LOCATION_ICON                           = "user_obs.png";
    public final static String RESOURCE_CODE                           = "resource_code_value.png";
    public final static String RESOURCE_CODE_TYPE                      = "resource_code.png";
    // Role Icons
    public final static String ROLE                                    = "role.png";
    // User Icons
    public final static String USER                                    = "user.png";
    /**
     * A role portfolio is drawn as global when this user id is null, so it is the only field the
     * role portfolio icon needs.
     */
    private final static String[] s_rolePortfolioIconFieldNames        = { RolePortfolioDef.FLD_UserId   };
    public final static String ROLE_TEAM_GLOBAL                        = "role_team_global.png";
    public final static String ROLE_TEAM_USER                          = "role_team.png";
    /**
     * Resource portfolios follow the same rule as role portfolios: a null user id selects the
     * global image.
     */
    private final static String[] s_resourcePortfolioIconFieldNames    = { ResourcePortfolioDef.FLD_UserId };
    public final static String RESOURCE_TEAM_GLOBAL                    = "resource_team_global.png";
    public final static String RESOURCE_TEAM_USER                      = "resource_team.png";
    // UDF
    public final static String UDF_TYPE                                = "udf.gif";
    /**
     * Types, values and codes of user defined fields share one image; getIcon switches to
     * ISSUE_CODE only for project-issue code types.
     */
    public final static String UDF_VALUE                               = "udf.gif";
    public final static String UDF_CODE                                = "udf.gif";

    // Risk Register
    public final static String RISK                                    = "risk.png";
    public final static String RISK_THRESHOLD                          = "risk_threshold.png";
    public final static String RISK_MATRIX                             = "riskregister.jpg";
    public final static String RISK_THREAT                             = "risk_red.png";
    /**
     * Shares the generic risk image; only a risk whose web type is THREAT gets RISK_THREAT in
     * getIcon.
     */
    public final static String RISK_OPPORTUNITY                        = "risk.png";
    // Activity
    private static final String[] s_activityIconFieldNames             = { "ActivityType",
            "ActivityStatus",
            "Critical"                                                };
    /**
     * The fields that getActivityIcon and checkifCritical read are listed above as literals.
     * ACTIVITY is the result when no rule matches or reading a field throws.
     */
    public final static String ACTIVITY                                = "activity.gif";
    public final static String CRITICAL_ACTIVITY                       = "activity_late.gif";
    public final static String IN_PROGRESS_ACTIVITY                    = "activityprog.gif";
    public final static String COMPLETED_ACTIVITY                      = "activitycomp.gif";
    public final static String MILESTONE_ACTIVITY                      = "milestone.gif";

    /** Activity Step Template Item (Steps) */
    public final static String ACTIVITY_STEP_TEMPLATE_ITEM             = "Steps.gif";
    public final static String RESOURCE_CURVE_ICON                     = "resource_curve.png";

    //timesheet
    public final static String TIMESHEET_PERIOD                        = "timesheet.png";

    public final static String JOB_SERVICE                             = "service.png";
    /**
     * Named like the Spw class. In an expression inside this class the bare name Spw means this
     * field, while after instanceof it means the type.
     */
    public final static String Spw                                     = "workgroup.gif";
    public final static String SpwProcess                              = "workgroup_process.gif";
    public final static String SpwRequest                              = "workgroup_request.gif";

    /**
     * Fields merged by addAssignmentIconFields; getIcon itself gives every Assignment the same
     * RESOURCE_ASSIGNMENT image.
     */
    private static final String[] s_assignmentIconFieldNames           = { AssignmentDef.FLD_ResourceId,
            AssignmentDef.FLD_RoleId,
            AssignmentDef.FLD_ResourceType                            };

    /**
     * Projwbs rows need the same fields as projects, so the array is shared by reference.
     */
    private final static String[] s_projwbsIconFieldNames              = s_projectIconFieldNames;

    /**
     * Maps a business object name to the fields its icon depends on; it is filled once in the
     * static block and only read afterwards.
     */
    private static final Map<String, String[]> ICON_FIELD_NAMES        = new HashMap<String, String[]>();

    /**
     * Created lazily by getInstance; setInstance can replace it.
     */
    private static IconFactory s_instance                              = null;

    /**
     * WBS ids of the projects that are currently open; the Projwbs-based getProjectIcon checks
     * this set to pick the opened variants. The set belongs to the instance, so after setInstance
     * the icons follow the new instance's set.
     */
    private final Set<String> m_openedProjectIds                       = new HashSet<String>();

    /**
     * Project and Projwbs map to the same array, so both BO names request identical fields.
     */
    static
    {
        ICON_FIELD_NAMES.put( ResourceDef.RESOURCE_BO_NAME,
                s_resourceIconFieldNames );
        ICON_FIELD_NAMES.put( RolePortfolioDef.ROLEPORTFOLIO_BO_NAME,
                s_rolePortfolioIconFieldNames );
        ICON_FIELD_NAMES.put( ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME,
                s_resourcePortfolioIconFieldNames );
        ICON_FIELD_NAMES.put( ActivityDef.ACTIVITY_BO_NAME,
                s_activityIconFieldNames );
        ICON_FIELD_NAMES.put( ProjectDef.PROJECT_BO_NAME,
                s_projectIconFieldNames );
        ICON_FIELD_NAMES.put( ProjwbsDef.PROJWBS_BO_NAME,
                s_projwbsIconFieldNames );
        ICON_FIELD_NAMES.put( AssignmentDef.ASSIGNMENT_BO_NAME,
                s_assignmentIconFieldNames );
        ICON_FIELD_NAMES.put( ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME,
                s_projectPortfolioIconFieldNames );
    }

    /**
     * Private, and the class is final, so getInstance is the only place in this class where an
     * instance is created.
     */
    private IconFactory()
    {

    }

    /**
     * Get instance of IconFactory
     */
    public static IconFactory getInstance()
    {
        // Created on first use; later calls return the same object until setInstance replaces it.
        if (s_instance == null)
        {
            s_instance = new IconFactory();
        }
        return (s_instance);
    }

    /**
     * Replaces the shared instance. Passing null makes the next getInstance create a fresh one
     * with an empty opened-project set.
     */
    public static synchronized void setInstance(
            final IconFactory newInstance )
    {
        s_instance = newInstance;
    }

    public void setOpenedProjectIds(
            final Set<String> wbsIds )
    {
        // Clearing first means ids from the previous call do not linger. Only the ids are copied,
        // so later changes to the caller's set do not affect icons. wbsIds must not be null, or
        // addAll throws after the old ids are already gone.
        m_openedProjectIds.clear();
        m_openedProjectIds.addAll( wbsIds );
    }

    public void clearOpenProjects()
    {
        // After this call, every project node gets its closed variant until setOpenedProjectIds is
        // called again.
        m_openedProjectIds.clear();
    }

    public String[] getIconFieldNames(
            final BusinessObjectDef boDef )
    {
        // Looks up the fields by the definition's BO name. For example, the resource BO name
        // yields the overallocation date and resource type fields, while a name missing from
        // ICON_FIELD_NAMES yields an empty array rather than null.
        final String boName = boDef.getBOName();
        final String[] names = ICON_FIELD_NAMES.get( boName );

        if (names == null)
        {
            return new String[0];
        }
        else
        {
            // This is the array held in ICON_FIELD_NAMES itself, so callers must treat it as
            // read-only.
            return names;
        }
    }

    /**
     * Returns a field list that includes the passed in fields, plus the fields needed for the Project icon
     * 
     * @param fieldList The list of fields needed for the table.
     * @return The list of fields with the required Project Icon fields added.
     */
    public String addProjwbsIconFields(
            String fieldList )
    {
        // Projwbs rows use the project field list.
        return ( addProjectIconFields( fieldList ) );
    }

    /**
     * Returns a field list that includes the passed in fields, plus the fields needed for the Project icon
     * 
     * @param fieldList The list of fields needed for the table.
     * @return The list of fields with the required Project Icon fields added.
     */
    public String addProjectIconFields(
            String fieldList )
    {
        return ( mergeFieldList( fieldList, s_projectIconFieldNames ) );
    }

    /**
     * Adds the user id and portfolio type that getPortfolioIcon reads.
     */
    public String addProjectPortfolioIconFields(
            String fieldList )
    {
        return ( mergeFieldList( fieldList, s_projectPortfolioIconFieldNames ) );
    }

    public String addRolePortfolioIconFields(
            String fieldList )
    {
        return ( mergeFieldList( fieldList, s_rolePortfolioIconFieldNames ) );
    }

    public String addResourceIconFields(
            String fieldList )
    {
        // Adds the overallocation date and resource type that getResourceIcon reads.
        return ( mergeFieldList( fieldList, s_resourceIconFieldNames ) );
    }

    public String addAssignmentIconFields(
            String fieldList )
    {
        return ( mergeFieldList( fieldList, s_assignmentIconFieldNames ) );
    }

    public String[] getProjectIconFields()
    {
        // Returns the static array itself, so modifying it would change what getIconFieldNames and
        // addProjectIconFields supply.
        return ( s_projectIconFieldNames );
    }

    public String[] getRolePortfolioIconFields()
    {
        return ( s_rolePortfolioIconFieldNames );
    }

    public String getIcon(
            final BusinessObject bo )
    {
        // Stays empty when no branch matches, including for a null bo, because instanceof is false
        // for null.
        String result = "";

        // Branches are tested in order and the first match wins, so if one of these types extended
        // another, the earlier branch would decide.
        if (bo instanceof TimesheetPeriod)
        {
            result = TIMESHEET_PERIOD;
        }
        else if (bo instanceof ProjectPortfolio)
        {
            // Uses getPortfolioIcon; getProjectPortfolioIcon below makes the same decision.
            result = getPortfolioIcon( (ProjectPortfolio) bo );

        }
        else if (bo instanceof Projwbs)
        {
            result = getProjwbsIcon( (Projwbs) bo );
        }
        else if (bo instanceof ProjectCode)
        {
            result = PROJECT_CODE_VALUE;
        }
        else if (bo instanceof ProjectCodeType)
        {
            result = PROJECT_CODE;
        }
        else if (bo instanceof Resource)
        {
            result = getResourceIcon( (Resource) bo );
        }
        else if (bo instanceof ResourceRole)
        {
            // Resource roles go through the same type grid as resources, but always as not
            // overallocated.
            result = getResourceRoleIcon( (ResourceRole) bo );
        }
        else if (bo instanceof Activity)
        {
            result = getActivityIcon( (Activity) bo );
        }
        else if (bo instanceof ResourceCode)
        {
            result = RESOURCE_CODE;
        }
        else if (bo instanceof ResourceCodeType)
        {
            result = RESOURCE_CODE_TYPE;
        }
        else if (bo instanceof Roles)
        {
            result = getRoleIcon( (Roles) bo );
        }
        else if (bo instanceof RolePortfolio)
        {
            result = getRolePortfolioIcon( (RolePortfolio) bo );
        }
        else if (bo instanceof RoleRolePortfolio)
        {
            result = getRoleRolePortfolioIcon( (RoleRolePortfolio) bo );
        }
        else if (bo instanceof ResourcePortfolio)
        {
            result = getResourcePortfolioIcon( (ResourcePortfolio) bo );
        }
        else if (bo instanceof BOCalendar)
        {
            result = getCalendarIcon( (BOCalendar) bo );
        }
        else if (bo instanceof ActivityCode)
        {
            result = getActivityCodeIcon( (ActivityCode) bo );
        }
        else if (bo instanceof ActivityActivityCode)
        {
            result = getActivityActivityCodeIcon( (ActivityActivityCode) bo );
        }
        else if (bo instanceof ActivityCodeType)
        {
            result = getActivityCodeTypeIcon( (ActivityCodeType) bo );
        }
        else if (bo instanceof Obs)
        {
            result = getObsIcon( (Obs) bo );
        }
        else if (bo instanceof Location)
        {
            result = LOCATION_ICON;
        }

        else if (bo instanceof ProjectIssue)
        {
            result = ISSUE;
        }
        else if (bo instanceof UserDefinedFieldType)
        {
            // Gets ISSUE_CODE only when both the UDF's business object type is PROJECT_ISSUE and
            // its data type is CODE. Any other combination, such as a project-issue UDF of another
            // data type, gets UDF_TYPE.
            if ((((UserDefinedFieldType) bo).getRawString( UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType ).equals( UDFBusinessObjectType.PROJECT_ISSUE.toString() ))
                    && (((UserDefinedFieldType) bo).getRawValue( UserDefinedFieldTypeDef.FLD_UDFDataType ).equals( UDFDataType.CODE.toString() )))
            {
                result = ISSUE_CODE;
            }
            else
            {
                result = UDF_TYPE;
            }
        }
        else if (bo instanceof UserDefinedFieldValue)
        {
            result = UDF_VALUE;
        }
        else if (bo instanceof UserDefinedCode)
        {
            // Every UserDefinedCode gets the issue code value image.
            result = ISSUE_CODE_VALUE;
        }
        else if (bo instanceof User)
        {
            result = USER;
        }
        else if (bo instanceof PrmCurrency)
        {
            result = CURRENCY;
        }
        else if (bo instanceof ActivityStepTemplateGroup)
        {
            result = ACTIVITY_STEP_TEMPLATE_GROUP;
        }
        else if (bo instanceof ActivityStepTemplateItem)
        {
            result = ACTIVITY_STEP_TEMPLATE_ITEM;
        }
        else if (bo instanceof ExpenseCategory)
        {
            result = EXPENSE_CATEGORY_ICON;
        }
        else if (bo instanceof WPDocumentCategory)
        {
            result = DOCUMENT_CATEGORY_ICON;
        }
        else if (bo instanceof WPDocumentStatus)
        {
            result = DOCUMENT_STATUS_CATEGORY_ICON;
        }
        else if (bo instanceof Phase)
        {
            result = WBS_PHASE_CATEGORY_ICON;
        }
        else if (bo instanceof BaselineType)
        {
            result = BASELINE_TYPE_CATEGORY_ICON;
        }
        else if (bo instanceof NotebookTopic)
        {
            result = NOTEBOOK_CATEGORY_ICON;
        }
        else if (bo instanceof FinancialPeriod)
        {
            result = FINANCIAL_PERIOD_ICON;
        }
        else if (bo instanceof FundingSource)
        {
            result = FUNDING_SOURCE;
        }
        else if (bo instanceof Account)
        {
            result = ACCOUNT_ICON;
        }
        else if (bo instanceof RiskType)
        {
            result = RISK;
        }
        else if (bo instanceof RiskScoreType)
        {
            result = RISK_THRESHOLD;
        }
        else if (bo instanceof RiskScoreMatrix)
        {
            result = RISK_MATRIX;
        }

        else if (bo instanceof UserColumn)
        {
            result = RATE_TYPE_ICON;
        }
        else if (bo instanceof UnitMeasure)
        {
            result = UNIT_MEASURE_ICON;
        }
        else if (bo instanceof NonWorkType)
        {
            result = OVERHEAD_CODES_ICON;
        }
        else if (bo instanceof ResourceCurve)
        {
            result = RESOURCE_CURVE_ICON;
        }
        else if (bo instanceof Risk)
        {
            // Compares the web risk type with THREAT; any other value shows the generic RISK
            // image.
            if (bo.getRawString( RiskDef.FLD_RiskTypeWeb ).equals( RiskTypeWeb.THREAT.toString() ))
            {
                result = RISK_THREAT;
            }
            else
            {
                result = RISK;
            }
        }
        else if (bo instanceof Assignment)
        {
            result = RESOURCE_ASSIGNMENT;
        }
        else if (bo instanceof JobService)
        {
            result = JOB_SERVICE;
        }
        else if (bo instanceof Spw)
        {
            // Here Spw names the image constant, not the class.
            result = Spw;
        }
        else if (bo instanceof SystemSetting)
        {
            // System settings use a file name written inline, with no constant holding it.
            result = "wpdocs.gif";
        }
        return result;
    }

    public String getRoleIcon(
            final Roles role )
    {
        return ROLE;
    }

    public String getCalendarIcon(
            final BOCalendar calendar )
    {
        // A calendar with DefaultFlag set gets its own default image; all others get the plain
        // calendar.
        if (calendar.getRawBoolean( BOCalendarDef.FLD_DefaultFlag ))
        {
            return CALENDAR_DEFAULT;
        }
        else
        {
            return CALENDAR_ICON;
        }
    }

    public String getActivityCodeIcon(
            final ActivityCode activityCode )
    {
        return ACTIVITYCODE_ICON;
    }

    public String getActivityActivityCodeIcon(
            final ActivityActivityCode activityActivityCode )
    {
        return ACTIVITYACTIVITYCODE_ICON;
    }

    public String getObsIcon(
            final Obs obs )
    {
        return OBS_ICON;
    }

    public String getActivityCodeTypeIcon(
            final ActivityCodeType activityCode )
    {
        return ACTIVITYCODETYPE_ICON;
    }

    public String getUserIcon()
    {
        return USER;
    }

    public String getRolePortfolioIcon(
            final RolePortfolio portfolio )
    {
        // A null user id marks a global role portfolio.
        return getRolePortfolioIcon( portfolio.getRawString( RolePortfolioDef.FLD_UserId ) == null );
    }

    public String getRolePortfolioIcon(
            boolean isGlobal )
    {
        return isGlobal ? ROLE_TEAM_GLOBAL : ROLE_TEAM_USER;
    }

    private String getRoleRolePortfolioIcon(
            final RoleRolePortfolio portfolioAssignment )
    {
        // For role-to-portfolio links, the global test comes from the availability type field
        // instead of a user id, and the field is read with the RolePortfolioDef field name.
        return getRolePortfolioIcon( AvailabilityType.GLOBAL == portfolioAssignment.getRawValue( RolePortfolioDef.FLD_AvailabilityType ) );
    }

    // Icons for Activity
    public static String getActivityIcon(
            final Activity bo )
    {

        // Rules apply in priority order: milestone, then open critical, then in progress, then
        // completed, else plain. For example, a critical in-progress task gets CRITICAL_ACTIVITY,
        // and a critical milestone gets MILESTONE_ACTIVITY because the milestone test comes first.
        String sImage = ACTIVITY;
        try
        {
            final String sActType = bo.getRawString( ActivityDef.FLD_ActivityType );
            // Status and type are parsed from raw strings; if reading or parsing throws, the catch
            // yields ACTIVITY.
            final ActivityStatus actStatus = ActivityStatus.getActivityStatus( bo.getRawString( ActivityDef.FLD_ActivityStatus ) );
            final ActivityType actType = ActivityType.getActivityType( sActType );

            // get milestone type
            if ((actType == ActivityType.MILESTONE) || (actType == ActivityType.FINISH_MILESTONE))
            {
                sImage = MILESTONE_ACTIVITY;
            }
            else if (checkifCritical( bo ))
            {
                sImage = CRITICAL_ACTIVITY;
            }
            else if (actStatus == ActivityStatus.IN_PROGRESS)
            {
                sImage = IN_PROGRESS_ACTIVITY;
            }
            else if (actStatus == ActivityStatus.COMPLETED)
            {
                sImage = COMPLETED_ACTIVITY;
            }

        } // try

        catch (final Exception e)
        {
            // Any exception, including one thrown inside checkifCritical, leaves the plain
            // activity image.
            sImage = ACTIVITY;
        } // catch
        return (sImage);
    } // getActivityIcon

    /**
     * checkifCritical - checks if the activity is critical and not yet completed
     * 
     * @return boolean
     */
    private static boolean checkifCritical(
            final Activity act )

    {
        // An activity counts as critical when its Critical flag is set and it is not level of
        // effort, not WBS summary and not completed. For example, a completed activity with
        // Critical true returns false here, so getActivityIcon moves on to the status checks and
        // shows COMPLETED_ACTIVITY.
        final ActivityType acType = ActivityType.getActivityType( act.getRawString( ActivityDef.FLD_ActivityType ) );
        return ( ( ActivityType.LEVEL_OF_EFFORT != acType )
                && ( ActivityType.WBS_SUMMARY != acType )
                && ( ActivityStatus.COMPLETED != ActivityStatus.getActivityStatus( act.getRawString( ActivityDef.FLD_ActivityStatus ) ) ) && ( act.getRawBoolean( ActivityDef.FLD_Critical ) ) );

    } // checkifCritical

    public String addActivityIconFields(
            String fieldList )
    {
        // Adds ActivityType, ActivityStatus and Critical, so that rows carry what getActivityIcon
        // reads.
        return mergeFieldList( fieldList, s_activityIconFieldNames );
    }

    // End icons for activity

    public String getProjwbsIcon(
            Projwbs bo )
    {

        // The node type picks the family: EPS nodes get EPS, projects go through the
        // getProjectIcon that knows which projects are open, and any other type gets WBS.
        final ProjwbsType projwbsType = ProjwbsType.getProjwbsType( bo.getRawString( ProjwbsDef.FLD_ProjwbsType ) );

        switch (projwbsType)
        {
        case EPS:
            return EPS;
        case PROJECT:
            return getProjectIcon( bo );
        default:
            return WBS;
        }
    }

    public String getProjectIcon(
            final String statusCode,
            final boolean projectCheckedOut,
            final boolean isProjectOwner,
            final boolean isProjectMember )
    {
        // Checks in this order: what-if and checked out, what-if, checked out, requested,
        // template, owner, member, else active. For example, a checked-out TEMPLATE project gets
        // PROJECT_CHECKED_OUT here, because the checkout test comes before the template test.
        // statusCode must be non-null, since equals is called on it.
        String retRef = null;

        if (statusCode.equals( StatusCode.WHAT_IF.toString() ) && projectCheckedOut)
        {
            retRef = PROJECT_WHATIF_CHECKED_OUT;
        }
        else if (statusCode.equals( StatusCode.WHAT_IF.toString() ))
        {
            retRef = PROJECT_WHAT_IF;
        }
        else if (projectCheckedOut)
        {
            retRef = PROJECT_CHECKED_OUT;
        }
        else if (statusCode.equals( StatusCode.REQUESTED.toString() ))
        {
            retRef = PROJECT_REQUESTED;
        }
        else if (statusCode.equals( StatusCode.TEMPLATE.toString() ))
        {
            retRef = PROJECT_TEMPLATE;
        }
        else if (isProjectOwner)
        {
            retRef = PROJECT_OWNER;
        }
        else if (isProjectMember)
        {
            retRef = PROJECT_TEAM_MEMBER;
        }
        else
        // active status
        {
            retRef = PROJECT;
        }
        return ( retRef );
    }

    private String getProjectIcon(
            final Projwbs bo )
    {
        // Open state is looked up by WBS id in m_openedProjectIds, which setOpenedProjectIds
        // fills.
        final boolean isOpen = m_openedProjectIds.contains( bo.getRawString( ProjwbsDef.FLD_WbsId ) );
        String retRef = null;
        final String statusCode = bo.getRawString( ProjwbsDef.FLD_StatusCode );
        final boolean projectCheckedOut = bo.getRawBoolean( ProjwbsDef.FLD_ProjectCheckoutFlag );
        // The order here differs from the public overload: template is tested before checkout, and
        // there is no REQUESTED branch. So a checked-out template gets PROJECT_TEMPLATE or its
        // opened form, and a requested project falls through to the owner, member or active tests.
        if (statusCode.equals( StatusCode.WHAT_IF.toString() ) && projectCheckedOut)
        {
            retRef = ( isOpen ) ? PROJECT_WHATIF_CHECKEDOUT_OPENED : PROJECT_WHATIF_CHECKED_OUT;
        }
        else if (statusCode.equals( StatusCode.WHAT_IF.toString() ))
        {
            retRef = ( isOpen ) ? PROJECT_WHAT_IF_OPENED : PROJECT_WHAT_IF;
        }
        else if (statusCode.equals( StatusCode.TEMPLATE.toString() ))
        {
            retRef = ( isOpen ) ? PROJECT_TEMPLATE_OPENED : PROJECT_TEMPLATE;
        }
        else if (projectCheckedOut)
        {
            retRef = ( isOpen ) ? PROJECT_CHECKED_OUT_OPENED : PROJECT_CHECKED_OUT;
        }
        else if (bo.getRawBoolean( ProjwbsDef.FLD_IsProjectOwner ))
        {
            // Owner and member icons have no opened variant, so an open project the user owns
            // still shows PROJECT_OWNER.
            retRef = PROJECT_OWNER;
        }
        else if (bo.getRawBoolean( ProjwbsDef.FLD_IsProjectMember ))
        {
            retRef = PROJECT_TEAM_MEMBER;
        }
        else
        // active status
        {
            retRef = ( isOpen ) ? PROJECT_OPENED : PROJECT;
        }
        return ( retRef );
    }

    public String getPortfolioIcon(
            final ProjectPortfolio pp )
    {
        // A null UserId selects global over user, and a PortfolioType equal to "PT_FLT" selects
        // filtered over plain. For example, a null user with "PT_FLT" gives
        // PORTFOLIO_GLOBAL_FILTERED_ICON. PortfolioType must be present, because equals is called
        // on it.
        String icon = PORTFOLIO_USER_ICON;

        if (pp.getRawValue( ProjectPortfolioDef.FLD_UserId ) == null)
        {
            icon = ( pp.getRawValue( ProjectPortfolioDef.FLD_PortfolioType ).equals( "PT_FLT" ) ) ? PORTFOLIO_GLOBAL_FILTERED_ICON : PORTFOLIO_GLOBAL_ICON;
        }
        else
        {
            icon = pp.getRawValue( ProjectPortfolioDef.FLD_PortfolioType ).equals( "PT_FLT" ) ? PORTFOLIO_USER_FILTERED_ICON : PORTFOLIO_USER_ICON;
        }

        return icon;
    }

    public String getProjectPortfolioIcon(
            final ProjectPortfolio bo )
    {

        // Same decision as getPortfolioIcon, returned directly from each branch.
        if (bo.getRawValue( ProjectPortfolioDef.FLD_UserId ) == null)
        {
            return bo.getRawValue( ProjectPortfolioDef.FLD_PortfolioType ).equals( "PT_FLT" ) ? PORTFOLIO_GLOBAL_FILTERED_ICON : PORTFOLIO_GLOBAL_ICON;
        }
        else
        {
            return bo.getRawValue( ProjectPortfolioDef.FLD_PortfolioType ).equals( "PT_FLT" ) ? PORTFOLIO_USER_FILTERED_ICON : PORTFOLIO_USER_ICON;
        }

    }

    public String getResourceRoleIcon(
            ResourceRole bo )
    {
        // A type that is neither LABOR nor NONLABOR leaves both flags false and lands in the
        // material branch of getResourceTypeIcon.
        boolean isLabor = ( ResourceType.getResourceType( bo.getRawString( ResourceRoleDef.FLD_ResourceType ) ) == ResourceType.LABOR );
        boolean isNonLabor = ( ResourceType.getResourceType( bo.getRawString( ResourceRoleDef.FLD_ResourceType ) ) == ResourceType.NONLABOR );
        // Roles carry no overallocation date here, so the null keeps them on the images that are
        // not overallocated.
        return getResourceTypeIcon( null, isLabor, isNonLabor );
    }

    public String getResourceIcon(
            Resource bo )
    {
        // Only whether the overallocation date is null matters; its value is not used otherwise.
        // The cast requires the field to hold a Date or null.
        Date overAllocDate = (Date) bo.getRawValue( ResourceDef.FLD_OverallocationDate );
        boolean isLabor = ( ResourceType.getResourceType( bo.getRawString( ResourceDef.FLD_ResourceType ) ) == ResourceType.LABOR );
        boolean isNonLabor = ( ResourceType.getResourceType( bo.getRawString( ResourceDef.FLD_ResourceType ) ) == ResourceType.NONLABOR );

        return getResourceTypeIcon( overAllocDate, isLabor, isNonLabor );
    }

    private String getResourceTypeIcon(
            Date overAllocDate,
            boolean isLabor,
            boolean isNonLabor )
    {
        // For example, a set date with isLabor false and isNonLabor true gives
        // RESOURCE_OVERALLOCATED_NON_LABOR, while both flags false with no date gives
        // RESOURCE_MATERIAL.
        String image = RESOURCE;
        // Not over allocated
        if (null == overAllocDate)
        {
            if (isLabor)
            {
                image = RESOURCE;
            }
            else if (isNonLabor)
            {
                image = RESOURCE_NON_LABOR;
            }
            else
            // default to material resource
            {
                image = RESOURCE_MATERIAL;
            }
        }
        else
        // resource over allocated
        {
            if (isLabor)
            {
                image = RESOURCE_OVERALLOCATED_LABOR;
            }
            else if (isNonLabor)
            {
                image = RESOURCE_OVERALLOCATED_NON_LABOR;
            }
            else
            {
                image = RESOURCE_OVERALLOCATED_MATERIAL;
            }
        }
        return image;
    }

    private String mergeFieldList(
            final String origList,
            final String[] iconFields )
    {
        // The set removes duplicates, so a field already in the caller's list, or listed twice in
        // iconFields, appears once in the result.
        final Set<String> fieldSet = new HashSet<String>( StrUtil.csvToList( origList ) );
        fieldSet.addAll( Arrays.asList( iconFields ) );

        return StrUtil.collectionToCSV( fieldSet );
    }

    private String getResourcePortfolioIcon(
            final ResourcePortfolio portfolio )
    {
        // A null user id selects the global team image.
        if (portfolio.getRawValue( ResourcePortfolioDef.FLD_UserId ) == null)
        {
            return RESOURCE_TEAM_GLOBAL;
        }
        else
        {
            return RESOURCE_TEAM_USER;
        }
    }

    public String addResourcePortfolioIconFields(
            String fieldList )
    {
        return ( mergeFieldList( fieldList, s_resourcePortfolioIconFieldNames ) );
    }

    public String[] getProjectPortfolioIconFields()
    {
        return ( s_projectPortfolioIconFieldNames );
    }

    public String getResourcePortfolioIcon(
            boolean isGlobal )
    {
        return isGlobal ? RESOURCE_TEAM_GLOBAL : RESOURCE_TEAM_USER;
    }

    public String addSpwIconFields(
            final String fieldList )
    {
        // Builds the Spw field pair on each call. These fields are not in ICON_FIELD_NAMES, so
        // getIconFieldNames returns an empty array for Spw.
        return mergeFieldList( fieldList, new String[] { SpwDef.FLD_WorkspaceType, SpwDef.FLD_ProcessFlag } );
    }
}
