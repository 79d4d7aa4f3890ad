/*
 * Base for data loaders, holding the session that subclasses use and a set of fixed string keys.
 * Two static helpers maintain a user's most-recently-used view list, stored as a comma-separated
 * string in a user field. getUserMRViews puts a new view id first and trims the list to
 * MR_VIEWS_COUNT. updateUserMRViews removes deleted ids from the stored list. Both only build and
 * return the new string; neither writes it back to the user.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.common.StrUtil;

import java.util.regex.Pattern;

/**
 * This class is the base class for data loaders, which load data
 * through a session.
 */
public abstract class AbstractDataLoader implements DataLoader
{
    /**
     * Set once by the constructor and left for subclasses to use.
     */
    protected PSessionCommands session;
    
    /**
     * Each key is matched by its string value, so changing a value breaks any lookup that uses the
     * old text.
     */
    public static final String GROUP_SORT_DEF = "gs_def";
    public static final String GROUP_COLUMNS = "groupcolumns";
    public static final String COLUMNS = "columns";
    public static final String DISPLAYABLE_COLUMNS = "view_columns";
    public static final String DISPLAYED_COLUMNS = "displayed_columns";
    public static final String ROLLUP_COLUMNS = "rollup_columns";
    public static final String GROUP_COLUMN_HELPER = "group_column_helper";
    public static final String COLUMN_LABELS = "column_labels";
    public static final String GEO_PROVIDER_SETTING = "geo_provider_settings";
    public static final String USER_ACCESS_CONTROL = "user_privileges";
    public static final String VIEW_ID = "view_id";
    public static final String MR_VIEWS = "mr_views";
    public static final String CAN_EDIT_VIEWS = "canEditViews";
    public static final String REQUEST_OPTIONS = "request_options";
    public static final String ACTIVITIES_TRUNCATED = "activities_truncated";
    public static final String ACTIVITIES_CODE_VALUE_TRUNCATED = "activities_code_value_truncated";
    public static final String ACTIVITY_COUNT = "activity_count";
    public static final String WBS_COUNT = "wbs_count";
    public static final String ASSIGNMENTS_TRUNCATED = "assignments_truncated";
    public static final String PROJECTS_TRUNCATED = "projects_truncated";
    public static final String SECURE_ACTIVITY_CODE_TYPE_IDS = "secure_activity_code_type_ids";
    public static final String SECURE_RESOURCE_CODE_TYPE_IDS = "secure_resource_code_type_ids";
    public static final String SECURE_PROJECT_CODE_TYPE_IDS = "secure_project_code_type_ids";
    public static final String ERROR_IDS = "error_ids";
    public static final String FINANCIAL_PERIODS = "financial_periods";
    public static final String ACCESSIBLE_OBS = "accessible_obs";
    public static final String SUPER_USER = "super_user";
    public static final String ASSIGN_SECURE_CODES = "assign_secure_codes";
    public static final String ACTIVITY_TYPEID_PROJECTID_MAP = "activity_typeid_projectid_map";
    public static final String CAN_EDIT = "can_edit";
    public static final String DEFAULT_PROJECT_ID = "default_project_id";
    public static final String DEFAULT_PROJECTS_WBS_ID = "default_project_wbs";
    public static final String AIA_ENABLED = "AIA_ENABLED";
    public static final String FUSION_ENABLED = "FUSION_ENABLED";
    public static final String SENDSCHEDULEDSHEET_UNIFIER_ENABLED = "SENDSCHEDULEDSHEET_UNIFIER_ENABLED";
    /** Scheduled sheet is linked into Unifier project */
    public static final String PROJECT_SCHEDULESHEET_LINKED = "PROJECT_SCHEDULESHEET_LINKED";
    /** Unifier project is linked to a project */
    public static final String PROJECT_UNIFIER_LINKED = "PROJECT_UNIFIER_LINKED";
    public static final String SRC_PROJ_ID = "src_proj_id";
    public static final String BASELINE_PROJ_ID = "baseline_proj_id";    
    public static final String TARGET_PROJ_ID = "ptarget_proj_id";
    public static final String WBS_ID = "wbs_id";
    public static final String AUTO_VIEW_ENABLED = "auto_view_enabled";
    public static final String MAX_APPLET_MEMORY = "max_applet_mem";
    public static final String DOCUMENT_PARENT_UUID = "doc_to_parent_uuid";
    public static final String COPIED_IDS_MAP = "copied_ids_map";
    public static final String MAX_ITEMS_PER_VIEW = "max_items_per_view";
    public static final String NOT_EDITABLE_FIELDS = "NotEditableFields";
    public static final String OPENED_PROJECTS = "openedProjects";
    public static final String HAS_OPENED_TEMPLATES = "hasOpenTemplates";
    public static final String NO_OBS_PUSH_DOWN = "noPushDownObs";
    public static final String NO_REVIEWER_PUSH_DOWN = "noPushDownReviewer";
    public static final String LOAD_FROM_SHORTNAME = "load_from_shortname";
    public static final String WBS_UDF_SET = "wbs_udf_set";
    public static final String CREATE_AS_RESOURCE = "create_as_resource";
    public static final String ALL_RESOURCE_ACCESS = "allResourceAccess";    
    public static final String HAS_EXCLUSIVE_PROJECTS = "hasExclusiveProjects";
    public static final String IS_PROJECT_BL_ASSIGNED = "isBLProjectAssigned";
    public static final String IS_USER_PRIMARY_BL_ASSIGNED = "isBL1Assigned";
    public static final String IS_USER_SECONDARY_BL_ASSIGNED = "isBL2Assigned";
    public static final String IS_USER_TERTIARY_BL_ASSIGNED = "isBL3Assigned";
    public static final String PROJECT_TO_SUPPORTED_EPSCODES = "projectToEpsCodes";  

    /**
     * Upper bound for the MRU list that getUserMRViews builds, with the new id counted. It limits
     * both how many stored entries are scanned and how many are kept.
     */
    public static final int MR_VIEWS_COUNT = 10;    
    public static final String IS_HELP_HINT_ENABLED = "isHelpHintEnabled";

    
    public AbstractDataLoader(PSessionCommands session)
    {
        this.session = session;
    }
 
    /**
     * Returns the MRU list with newViewId first, followed by older ids in their stored order
     * without duplicates of it. For example, stored "a,b,c" and new "b" give "b,a,c".
     */
    public static String getUserMRViews(User user, String newViewId, String mrViewsField) throws PhoenixException {
        String mrViewsStr = "";
        String mrViews =  user.getValue(mrViewsField);
        
        // With nothing stored, the list is just the new id.
        if (StrUtil.isEmpty(mrViews)) {
            mrViewsStr = newViewId;
            
        } else {
            
            String[] viewsArr = mrViews.split(",");
            // Only the first ten stored entries are examined, so older ones beyond that fall off.
            int count = viewsArr.length < MR_VIEWS_COUNT ? viewsArr.length : MR_VIEWS_COUNT;
            mrViewsStr = newViewId;
            int addCount = 1;
            // addCount starts at 1 for the new id. With twelve stored ids that don't match, nine
            // are appended, so ten ids are returned.
            for (int i = 0; i < count && addCount < MR_VIEWS_COUNT; i++) {
                // Skipping the new id keeps it from showing up twice when it was already in the
                // list.
                if (!viewsArr[i].equals(newViewId)) {
                    mrViewsStr += "," + viewsArr[i];
                    addCount++;
                }
            }
        }
        return mrViewsStr;
    }
    
    /**
     * Removes every id listed in deletedViews from the stored MRU list. For example, stored
     * "a,b,c" and deleted "b" give "a,c,". The stored value must not be null, because split is
     * called on it directly.
     */
    public static String updateUserMRViews(User user, String deletedViews, String mrViewsField) throws PhoenixException {
        String mrViewsStr = "";
        String mrViews =  user.getValue(mrViewsField);
        
        String processedStr;
        String[] mruArr;
        // Each deleted id makes one filtering pass over what is left of the list.
        String[] deletedViewsArr = deletedViews.split(",");
        for (int i = 0; i < deletedViewsArr.length; i++) {
            processedStr = "";
            // Re-splitting the previous pass's output is harmless, because String.split drops its
            // trailing empty string.
            mruArr = mrViews.split(",");
            for (int j = 0; j < mruArr.length; j++) {
                // Every kept entry gets a trailing comma, so a non-empty result always ends with
                // one.
                if (!deletedViewsArr[i].equals(mruArr[j]))
                    processedStr += mruArr[j] + ",";                
            }
            // Feeding each pass's output into the next lets several deletions add up.
            mrViews = processedStr;
            mrViewsStr = processedStr;
        }
        
        return mrViewsStr;
    }
    
    
    /**
     * Matches a less-than sign, written as "<", "&lt;" or "&#60;" with optional spaces before the
     * semicolon, followed by one character that is not "=", "<", ">", a digit or a space. The sign
     * and that character are captured separately.
     */
    private final static Pattern lessThanPattern =
        Pattern.compile("(<|&lt *;|&#60 *;)([^=<>0-9 ])");
}
