/*
 * Collects, for a daily timesheet email, the addresses that should be told about timesheets and
 * the timesheets each one should hear about, by querying through the transaction given at
 * construction. Recently updated timesheets come from loadTimesheets. notifyResourceManager and
 * notifyProjectManagers find reviewers and their active delegates, and each reviewer address goes
 * into reviewEntry through addReviewEntry. addApprovedRejectEntry fills approvedRejectEntry the
 * same way for processed timesheets. Both maps live on the instance and grow across calls, so one
 * helper gathers a whole run and the getters then hand out the grouped result.
 */
package com.pelsavia.emailnotification;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProfilePrivilegeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProfilePrivilege;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.bo.schema.server.TimesheetDelegate;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.log.LogFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Helper class to create email notification
 */
public class TimesheetEmailNotificationHelper 
{
    /**
     * Every DAO load in this class runs through this transaction, so it must stay open for as long
     * as the helper is used.
     */
    private PTransaction transaction;
    
    /**
     * Query field lists are built once when the class loads and are shared by every instance.
     */
    private static final String globalPreferencesFields = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields();
    private static final String userFields = UserDef.USER_DEF.getQueryFields();
    /**
     * Only the delegate's user id and email are fetched, so callers of the delegate loaders can
     * rely on getDelegateUserEmail and little else.
     */
    private static final String delegateFields = TimesheetDelegateDef.FLD_DelegateUserId + ","+TimesheetDelegateDef.FLD_DelegateUserEmail;
    private static final String timesheetFields = TimesheetDef.TIMESHEET_DEF.getQueryFields();
    
    // map for user email Id tied to project reviewed timesheets or processed entry timesheets.
    private HashMap<String, HashSet<Timesheet>> approvedRejectEntry = new HashMap<String, HashSet<Timesheet>>();
    /**
     * Keys are reviewer addresses matched exactly, case included, so the same address in two cases
     * gets two entries; the set drops a timesheet only when Timesheet's equals and hashCode treat
     * it as already present.
     */
    private HashMap<String, HashSet<Timesheet>> reviewEntry = new HashMap<String, HashSet<Timesheet>>();
    
    /**
     * Refers to the set most recently created by addApprovedRejectEntry, which is also stored in
     * the map; it is not the whole result.
     */
    private HashSet<Timesheet> approvedRejectTimesheets = null;
    
    /**
     * Refers to the set most recently created by addReviewEntry, which is also stored in
     * reviewEntry under its address.
     */
    private HashSet<Timesheet> reviewTimesheets = null;
    
    protected TimesheetEmailNotificationHelper(PTransaction transaction) 
    {
        this.transaction = transaction;
    }
    
    /**
     * Returns the live map, not a copy, so changes the caller makes show up in later adds.
     */
    public HashMap<String, HashSet<Timesheet>> getApprovedRejectEntry() {
        return approvedRejectEntry;
    }

    /**
     * Replaces the map, and later calls to addApprovedRejectEntry write into the map given here.
     */
    public void setApprovedRejectEntry( HashMap<String, HashSet<Timesheet>> approvedRejectEntry ) {
        this.approvedRejectEntry = approvedRejectEntry;
    }

    public HashMap<String, HashSet<Timesheet>> getReviewEntry() {
        return reviewEntry;
    }

    public void setReviewEntry( HashMap<String, HashSet<Timesheet>> reviewEntry ) {
        this.reviewEntry = reviewEntry;
    }

    /**
     * Picks timesheets changed within the last day; "reviewer", in any case, selects those still
     * awaiting review, and any other non-null value selects approved and rejected ones, sorted by
     * status and then by creator.
     */
    protected Timesheet[] loadTimesheets(String mailToBeSent)
        throws PhoenixException
    {
        String TsStatusFilter = "" ;
        
        DBType db = SystemFacadeFactory.getSystemFacade().getDBType(transaction.getDBID());
        
        // Oracle and other databases spell "now" differently, so the cutoff of one day before now
        // is built per database type.
        final String dateFilter = db == DBType.Oracle? "sysdate-1" : "getdate()-1";
        
        if(mailToBeSent.equalsIgnoreCase("reviewer")){
                TsStatusFilter = "LastUpdateDate > "+dateFilter+" and TimesheetStatus not in ('"+TimesheetStatus.ACTIVE.toString() + "', '" + TimesheetStatus.REACTIVE.toString() + "', '" + TimesheetStatus.APPROVED.toString() + "', '" + TimesheetStatus.REJECTED.toString() + "')";
            }
            else{
                // The sort is appended after the status test, so in this branch nothing more can
                // be added to the filter after it.
                TsStatusFilter = "LastUpdateDate > "+dateFilter+" and TimesheetStatus in ('" + TimesheetStatus.APPROVED.toString() + "', '" + TimesheetStatus.REJECTED.toString() + "') order by TimesheetStatus, CreateUser";
            }
            Timesheet[] timesheets = ServerDAOFactory.getInstance().getDAO(Timesheet.class).load(transaction, timesheetFields, TsStatusFilter);
        
        return timesheets;
    }

    /**
     * Loads Global Preferences.
     * @throws PhoenixException
     */
    protected GlobalPreferences[] loadGlobalPreferences() throws PhoenixException
    {
        GlobalPreferences[] preferences = ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(transaction, globalPreferencesFields, "");
        return preferences;
    }
    
    /**
     * Loads the active user delegates
     * @param RMUserId - Applicable to approver
     * @return delegate user array
     */
    protected TimesheetDelegate[] loadActiveDelegates (String RMUserId){
        // Starts as an empty array, so an empty id or a failed load yields no delegates rather
        // than null.
        TimesheetDelegate[] activeDelegatedUsers = new TimesheetDelegate[]{};
        
        if(RMUserId.isEmpty()){
            return activeDelegatedUsers;
        }
        try{
        // Only delegations with no project are loaded here, which are the delegations of the
        // approver as a whole; project-bound ones are handled by loadDelegatesForObs.
        String sFilter = "ActiveFlag = 'Y' and ProjectId IS NULL AND ApproverUserId = " + RMUserId;
        
        activeDelegatedUsers = ServerDAOFactory.getInstance().getDAO(TimesheetDelegate.class).load(transaction, delegateFields, sFilter);

        } catch( PhoenixException e ){
            LogFactory.getLogger(TimesheetEmailNotificationHelper.class).error("", e);
        }
        return activeDelegatedUsers ;
    }
    
    /**
     * Load Active Delegates for Obs Specific
     * @param obsID - Applicable to Project Manager 
     * @param userId
     * @param projObsMap
     * @return user deleagte array
     */
    protected TimesheetDelegate[] loadDelegatesForObs (String obsID, String userId, HashMap<String, String> projObsMap){
        
        TimesheetDelegate[] activeDelegatedUsers = new TimesheetDelegate[]{};
        
        try{
            
            // projObsMap must already be filled by loadUserObs for the same timesheet, or no
            // project ids match this OBS.
            String projectIds = collectProjectIds(projObsMap, obsID);
            
            String filter = "ActiveFlag = 'Y' and ProjectId IN ( " +  projectIds
            + " ) " + "AND ApproverUserId = " + userId;

            activeDelegatedUsers = ServerDAOFactory.getInstance().getDAO(TimesheetDelegate.class).load(transaction, delegateFields, filter);
                        
        } catch (PhoenixException e) {
            LogFactory.getLogger(TimesheetEmailNotificationHelper.class).error("", e);
        }
        
        return activeDelegatedUsers;
    }
    
    /** 
     * To notify the resource manager for review entries
     * @param resourceManagerId
     * @param ts
     * @throws PhoenixException
     */
    protected void notifyResourceManager(String resourceManagerId, Timesheet ts) throws PhoenixException{
        // The id must be numeric text, since Integer.parseInt throws NumberFormatException on
        // anything else before any query runs.
        User user = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,userFields,new ObjectId(Integer.parseInt(resourceManagerId)));
        String rm_email_id = user.getEmailAddress();
        String userProfileId = user.getProfileId().toString();
        
        // The manager is listed only when their profile holds the allowed privilege and they have
        // an email address.
        if(hasApprovalPrivilege(userProfileId)){
            if ( !StrUtil.isEmpty(rm_email_id)){
                addReviewEntry(rm_email_id, ts);
            }
        }
        
        // Delegates are added even when the manager lacks the privilege or an email address,
        // because this lookup does not depend on either check.
        TimesheetDelegate[] activeDelegatedUsers = loadActiveDelegates(resourceManagerId);
        if(activeDelegatedUsers != null){
            for(TimesheetDelegate delegate: activeDelegatedUsers){
                String rmDelegateEmail = delegate.getDelegateUserEmail();
                if(!StrUtil.isEmpty(rmDelegateEmail)){
                    addReviewEntry(rmDelegateEmail, ts);
                }
            }
        }
    }
    
    protected boolean hasApprovalPrivilege(String userProfileId) throws PhoenixException{
        // Loads every profile that has this privilege allowed, then looks for the user's profile
        // among them in memory.
        String filter = "ALLOW_FLAG = 'Y' and PRIV_NUM = 27";
        ProfilePrivilege[] profiles = ServerDAOFactory.getInstance().getDAO(ProfilePrivilege.class).load(transaction, ProfilePrivilegeDef.FLD_ProfileId, filter);
        if ( profiles.length != 0 )
        {
            for (ProfilePrivilege p: profiles){
                // Profile ids are compared as text, ignoring case.
                if ( p.getProfileId().toString().equalsIgnoreCase(userProfileId)){
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * to notify project manager if resource has submitted 
     * @param rsrc
     * @param ts
     */
    protected void notifyProjectManagers(String rsrc, Timesheet ts) {
        // loadUserObs fills this map with project id to OBS id, and loadDelegatesForObs reads it
        // back for each OBS user.
        HashMap<String, String> projObsMap = new HashMap<String, String>();
        
        UserObs[] userObsList = loadUserObs(rsrc, ts, projObsMap);
        
        // The users returned already hold a profile with privilege 16 in an OBS owning one of the
        // timesheet's projects, so no further privilege check is made here.
        for(UserObs u: userObsList ) {
            try {
                String userId = u.getUserId().toString();
                String obsId = u.getObsId().toString();
                User user = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,userFields,new ObjectId(Integer.parseInt(userId)));
                String pm_email_id = user.getEmailAddress();
                
                if (!StrUtil.isEmpty(pm_email_id)){
                    addReviewEntry(pm_email_id, ts);
                }
                
                TimesheetDelegate[] activeDelegatedUsers = loadDelegatesForObs(obsId, userId, projObsMap);
                if ( activeDelegatedUsers != null )
                    for ( TimesheetDelegate delegate : activeDelegatedUsers )
                    {
                        String pmDelegateEmail = delegate.getDelegateUserEmail();
                        if ( !StrUtil.isEmpty(pmDelegateEmail) ){
                            addReviewEntry(pmDelegateEmail, ts);
                        }
                    }
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
    }
    
    /**
     * Gathers every project whose mapped OBS equals obsId, ignoring case. For example, the map
     * {101→5, 102→7, 103→5} with obsId "5" gives 101 and 103, in no fixed order, passed to
     * StrUtil.collectionToCSV for use in an IN clause.
     */
    protected String collectProjectIds(HashMap<String, String> projObsMap, String obsId){
        HashSet<String> projectIds = new HashSet<String>();
        
        for(Map.Entry<String, String> entry : projObsMap.entrySet()){
            if(obsId.equalsIgnoreCase(entry.getValue())){
                projectIds.add(entry.getKey());
            }
        }
        
        return StrUtil.collectionToCSV(projectIds);
    }
    
    /**
     * to get user obs list
     * @param rsrc
     * @param ts
     * @param projObsMap - to put proj id and obs id
     * @return User ObsList;
     */
    protected UserObs[] loadUserObs(String rsrc, Timesheet ts, HashMap<String, String> projObsMap){
        // Stays empty unless the final UserObs load succeeds, because any exception before it
        // leaves this initial value to be returned.
        UserObs userObsList[] = new UserObs[]{};
        
        HashSet<String> projIds = new HashSet<String>();
        
        try{
            String tsId = ts.getTimeSheetId().toString();
            
            // Every resource hour with non-zero pending or overhead pending hours supplies its
            // project, so all such project ids are collected.
            ResourceHour rsrcHours[] = loadResourceHours(rsrc, tsId);
            // A row counts when either pending count is non-zero. For example, pending 0.0 with
            // overhead 2.5 adds its project, while 0.0 and 0.0 skips it.
            for ( ResourceHour rsrcHr : rsrcHours ){
                // take the project id of each resource hour with pending hours
                if ( rsrcHr.getPendingHourCount() != 0.0
                        || rsrcHr.getOverheadPendingHourCount() != 0.0)
                    {
                        projIds.add(rsrcHr.getProjectId().toString());
                    }
            }
            
            // When no project has pending hours, no further queries run and the empty array is
            // returned.
            if (!projIds.isEmpty()){
                
                HashSet<String> ids = new HashSet<String>();
                // get the list of profile ids allowed privilege 16
                
                String filter = "ALLOW_FLAG = 'Y' AND PRIV_NUM = 16";
                
                ProfilePrivilege[] profiles = ServerDAOFactory.getInstance().getDAO(ProfilePrivilege.class).load(transaction, ProfilePrivilegeDef.FLD_ProfileId, filter);
                for ( ProfilePrivilege prof : profiles )
                {
                    ids.add(prof.getProfileId().toString());
                }
                
                String profList = StrUtil.collectionToCSV(ids);
                
                String projList = StrUtil.collectionToCSV(projIds);
                
                String projWbsfields = ProjwbsDef.FLD_WbsId + ", " + ProjwbsDef.FLD_ProjectId + ", " + ProjwbsDef.FLD_ObsId + ", " + ProjwbsDef.FLD_ObsUserIds;
                
                filter = "ProjectFlag = 'Y' AND ProjectId IN ( " + projList
                + " )";
                
                Projwbs[] projwbsList = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, projWbsfields, filter);

                // The set is reused for OBS ids only after the profile ids have been turned into
                // profList, so the earlier contents are no longer needed.
                ids = new HashSet<String>();
                
                for ( Projwbs projwbs : projwbsList )
                {
                    // If several rows share a project id, put keeps the OBS id of the last row
                    // seen.
                    projObsMap.put(projwbs.getProjectId().toString(), projwbs.getObsId().toString());
                    ids.add(projwbs.getObsId().toString());
                }
                
                String obsList = StrUtil.collectionToCSV(ids);
                
                String userObsFields = "ObsId, UserId";
                
                // Selects users who sit in one of the projects' OBS nodes and whose profile holds
                // privilege 16.
                String userObsfilter = "ObsId IN ( " + obsList + " ) "
                + "AND ProfileId IN ( " + profList + " )";
                userObsList = ServerDAOFactory.getInstance().getDAO(UserObs.class).load(transaction, userObsFields, userObsfilter);
            
            }
         
        } catch (Exception e){
            LogFactory.getLogger(TimesheetEmailNotificationHelper.class).error("", e);
        }
        return userObsList;
    }
    
    /**
     * Load resource hours for the the timesheet
     * @param rsrcId
     * @param timesheetId
     * @return
     * @throws PhoenixException
     */
    protected ResourceHour[] loadResourceHours(String rsrcId, String timesheetId)
    throws PhoenixException{
        // Builds a filter on this resource and timesheet that skips task-timesheet rows and rows
        // with a non-work type. For example, ids "12" and "340" give the resource field = 12 AND
        // the timesheet field = 340 followed by those two conditions.
        StringBuilder filter = new StringBuilder(256);
        filter.append(ResourceHourDef.FLD_ResourceId).append(" = " + rsrcId
        + " AND ").append(ResourceHourDef.FLD_TimeSheetId);
        filter.append(" = " + timesheetId
        + " AND TaskTimesheetFlag = 'N' and NonWorkTypeId is null");

        // The overhead pending count read by loadUserObs is included in this field list.
        return ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load(transaction, "ResourceId, ResourceHourId, PendingHourCount, PendingOverTimeHourCount, OverheadPendingHourCount, ProjectId", filter.toString());
    }
    
    /**
     * Creates reviewer entry
     * @param reviewerEmailId
     * @param ts
     */
    protected void addReviewEntry(String reviewerEmailId, Timesheet ts){
         // Adds to the existing set for a known address; otherwise it creates a new set holding
         // this one timesheet and stores it under the address.
         if(reviewEntry.containsKey(reviewerEmailId)){
             reviewEntry.get(reviewerEmailId).add(ts);
         }else{
             reviewTimesheets = new HashSet<Timesheet>();
             reviewTimesheets.add(ts);
             reviewEntry.put(reviewerEmailId, reviewTimesheets);
         }
     }
    
    /**
     * Creates processed entry
     * @param tsUserEmailId - TS User ID
     * @param ts - Timesheet Object
     */
    protected void addApprovedRejectEntry(String tsUserEmailId, Timesheet ts){
        // Works like addReviewEntry but fills the map of processed timesheets, keyed by the
        // timesheet user's address.
        if(approvedRejectEntry.containsKey(tsUserEmailId)){
            approvedRejectEntry.get(tsUserEmailId).add(ts);
        }else{
            approvedRejectTimesheets = new HashSet<Timesheet>();
            approvedRejectTimesheets.add(ts);
            approvedRejectEntry.put(tsUserEmailId, approvedRejectTimesheets);
        }
    }

}
