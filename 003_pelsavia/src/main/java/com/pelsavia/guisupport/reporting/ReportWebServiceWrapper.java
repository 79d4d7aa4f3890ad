package com.pelsavia.guisupport.reporting;

import java.util.List;
import java.util.Map;

/**
 * <p>Interface to the Enterprise Reporting Webservices.  Defines API
 * 
 */

public interface ReportWebServiceWrapper
{
    /**
     * Shared key for the security context parameter. Implementations and callers refer to this one
     * constant.
     */
    public static final String SECURITY_CONTEXT_PARAM = "p_security_context_id";
    
    /**
     * Runs a Report and returns its output
     * 
     * @param user
     * @param report
     * @param securityContextId
     * @return
     */
    public ReportReponseData runReport(String user, PrimaveraReport report,
                                  String securityContextId);
    
    /**
     * Runs a Report and saves it at a defined path
     * 
     * @param user
     * @param report
     * @param saveLocation
     * @param securityContextId
     * @return
     */
    public boolean runReport(String user, PrimaveraReport report, String saveLocation,
                           String securityContextId);
    
    /**
     * Schedules a Report
     * 
     * @param user
     * @param report
     * @param securityContextId
     * @return
     */
    public ScheduledReport scheduleReport(String user, PrimaveraReport report,
                                          String securityContextId);
    
    /**
     * Populates a DataStore with a folder and it's contents.
     * If lazyload is true then it will not fill the child folder 
     * information, just the tree structure.  Otherwise the 
     * datastore will be filled with all descendant folder data.
     * 
     * 
     * @param user
     * @param folderPath
     * @param lazyload
     * @param dataStore
     * @return
     */
    public boolean getFolderContents(String user, String folderPath, boolean lazyload,
                                     ReportingDataStore dataStore);

    /**
     * Retrieves all Parameters for a given Report
     * 
     * @param user
     * @param reportPath
     * @return
     */
    public List<ReportParameter> getParameters(String user, String reportPath);
    
    /**
     * Returns a PrimaveraReport constructed from the given
     * reportURL.
     * 
     * @param user
     * @param reportURL 
     * @return
     */
    public PrimaveraReport buildReport(String user, String reportURL);
    
    /**
     * Retrieves all scheduled reports for the user.
     * 
     * @param user
     * @return
     */
    public Map<String, List<ScheduledReport>> loadScheduleData(String user);
    
    /**
     * Returns the history data for the given scheduled report
     * @param user
     * @param scheduleId
     * @param deleteOnCompletion
     * @return
     */
    public List<ScheduleHistory> getScheduleHistory(String user, String scheduleId,
                                                    boolean deleteOnCompletion);
    
    /**
     * Deletes the schedule history with the specified id.
     * @param user
     * @param scheduleHistoryId
     * @return whether the history was deleted
     */
    public boolean deleteScheduleHistory(String user, String scheduleHistoryId);

    /**
     * Like resumeSchedule and deleteSchedule, this takes a schedule id of the kind the store uses
     * as its history key, and reports the outcome as a boolean.
     */
    public boolean suspendSchedule(String user, String scheduleID);

    public boolean resumeSchedule(String user, String scheduleID);

    public boolean deleteSchedule(String user, String scheduleID);
    
    /**
     * Checks for access to folder
     * 
     * @param user
     * @param folderName
     * @return
     */
    public boolean checkFolderAccess(String user, String folderName);
    
    /**
     * Checks whether a particular folder has any reports
     * whose name matches the passed-in search text.
     * @param user
     * @param folderPath
     * @param searchString
     * @param matchCase whether to match the case of searchString
     * @param foldersToLoad List of folders that contain reports
     * @return
     */
    public boolean folderContainsMatchingReport(String user, String folderPath, 
                                                String searchString,
                                                boolean matchCase, List<String> foldersToLoad);
    
    /**
     * @return the server url
     */
    public String getServerURL();
    
    /**
     * Returns whether the reporting service 
     * has been initialized
     */
    public boolean initialized();
}
