package com.pelsavia.guisupport.timeapproval;

/**
 * String keys and values exchanged through the remote data store for timesheet approval. Values
 * are matched literally, so changing one breaks any sender or reader still using the old text.
 * APPROVING_AS_PM is matched exactly when deciding PM approval. APPROVING_AS_RM is not checked by
 * the saver, which treats every non-PM value as RM.
 */
public class TimesheetApprovalPropertyKeys
{
    /**
     * Whether or not the user is approving the timesheets as a RM.
     */
    public static final String APPROVING_AS_RM = "isRm";
    /**
     * Whether or not the user is approving timesheets as a PM.
     */
    public static final String APPROVING_AS_PM = "isPm";
    /**
     * Whether or not the user can approve as an RM.
     */
    public static final String CAN_APPROVE_AS_RM = "canApproveAsRM";

    /**
     * Whether or not the user can approve as a PM.
     */
    public static final String CAN_APPROVE_AS_PM = "canApproveAsPM";
    
    /**
     * Whether or not the user can approve as a PM Delegate or RM Delegate.
     */
    public static final String CAN_APPROVE_AS_DELEGATE = "canApproveAsDelegate";
    /**
     * Timesheet filter for showing all timesheets.
     */
    public static final String TIMESHEET_FILTER_ALL = "allTimesheets";
    /**
     * Timesheet filter for showing approved timesheets.
     */
    public static final String TIMESHEET_FILTER_APPROVED = "approvedTimesheets";
    /**
     * Timesheet filter for showing timesheet's that haven't been submitted
     */
    public static final String TIMESHEET_FILTER_NOT_SUBMITTED = "notSubmittedTimesheets";
    
    public static final String TIMESHEET_FILTER_SUBMITTED = "submittedTimesheets"; 
    public static final String TIMESHEET_FILTER_REJECTED = "rejectedTimesheets"; 
    public static final String TIMESHEET_FILTER_RESUBMITTED = "resubmittedTimesheets"; 
    public static final String TIMESHEET_FILTER_ACTION_REQUIRED = "actionRequiredTimesheets"; 
    
    /**
     * Timesheet group by status.
     */
    public static final String TIMESHEET_GROUP_STATUS = "timesheetStatus";
    
    public static final String TIMESHEET_GROUP_RM_REVIEWER = "rmReviewer";
    /**
     * Timesheet group by review date.
     */
    public static final String TIMESHEET_GROUP_REVIEW_DATE = "reviewDate";
    /**
     * Timesheet group by period.
     */
    public static final String TIMESHEET_GROUP_PERIOD = "timesheetPeriod";
    
    /**
     * No grouping using timsheet filter groups.
     */
    public static final String TIMESHEET_GROUP_NONE = "timesheetGroupNone";
    /**
     * Client id for this property.
     */
    public static final String RESOURCE_PM_APPROVAL_REQUIRED = "resourcePmApprovalRequired";
    /**
     * Client id for TimesheetApprovalPanelDetails.
     */
    public static final String TIMESHEET_DETAILS_RESOURCE_ID = "timesheet_details_resource_id";
    
    /**
     *  Client prop key to trigger timesheet columns loading on 'this' panel.
     */
    public static final String LOAD_TIMESHEET_COLUMNS = "loadTimesheetColumns";
    
    
    /**
     * The saver compares TIMESHEET_APPROVE_REJECT_NOTES_ACTION with these three values. Any other
     * value only saves user settings.
     */
    public static final String APPROVE_TIMESHEETS = "approveTimesheets";
    public static final String REJECT_TIMESHEETS = "rejectTimesheets";
    public static final String UPDATE_NOTES = "updateNotes";
    /**
     * Replaces the timesheet notes on UPDATE_NOTES.
     */
    public static final String TIMESHEET_NOTE = "timesheetNote";
    public static final String TIMESHEET_APPROVE_REJECT_NOTES_ACTION = "timesheetApproveRejectNotesAction";
    
    /**
     * TimesheetApprovalDataSaver reads this map by the literal "timesheetPeriodResourceMap", so
     * this value must stay equal to that text. The map takes a period id to its list of resource
     * ids.
     */
    public static final String TIMESHEET_PERIOD_RESOURCE_MAP = "timesheetPeriodResourceMap";
    /**
     * For UPDATE_NOTES the saver parses this as one integer resource id.
     */
    public static final String RESOURCE_IDS_APPROVE_REJECT_NOTIFY = "resourceIdsApproveRejectNotify";
    
    /**
     * Applied only on reject, replacing the existing notes. A null note keeps them.
     */
    public static final String CUSTOM_TIMESHEET_REJECTION_NOTE = "customTimesheetRejectionNote";
    
    public static final String ACTIVITY_FILTER_ALL = "allActivities";
    public static final String ACTIVITY_FILTER_REGULAR = "regularActivities";
    public static final String ACTIVITY_FILTER_OVERHEAD = "overheadActivities";
    
    public static final String ACTIVITY_GROUP_PROJECT = "activitiesByProject";
    public static final String ACTIVITY_GROUP_ROLE = "activitiesByRole";
    public static final String ACTIVITY_GROUP_STATUS = "activitiesByStatus";
    public static final String ACTIVITY_GROUP_WBS = "activitiesByWBS";
    public static final String ACTIVITY_GROUP_NONE = "noActivityGrouping";
    
    public static final String TIMESHEET_CUSTOM_REPORTS_LIST = "timesheetCustomReportsList";
    public static final String TIMESHEET_CANCEL_REPORTS_JOBS = "timesheetCancelReportsJobs";
    public static final String USER_EMAIL_ADDRESS = "userEmailAddress";
    
    public static final String PM_DELEGATE_NODES = "pmDelegateNodes";
     
    public static final String ACTIVE_PM_DELEGATES_AVAILABLE = "activePmDelegatesAvailable";
    public static final String ACTIVE_RM_DELEGATES_AVAILABLE = "activeRmDelegatesAvailable";
    public static final String EMAIL_RESOURCE_IDS = "emailResourceIds";
    public static final String PM_DELEGATE_SEARCH_STRING = "pmDelegateSearchString";

    public static final String RESUBMITTED_TIMESHEET_PERIOD_ID = "resubmitted_timesheet_period_id"; 
    
    public static final String RESUBMITTED_TIMESHEETS_AVAILABLE = "resubmittedTimesheetAvailable";  
    
    public static final String DIRTYFLAG = "dirty";
    
    public static final String RMDELEGATE_USERNAME = "rmDelegateUserName";
        
    public static final String TIMESHEET_PERIOD_LABELS = "timesheetPeriodLabels";
}
