package com.pelsavia.guisupport.reporting;

import com.pelsavia.guisupport.reporting.enums.RunTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data storage object for reporting data. 
 * It contains a map of the locallyy ctached reports, folders and schedules.  
 * It also stores a seperate set of 'RootFolders' or the
 * top level folders configured via the defaults service.
 */
public class ReportingDataStore implements Serializable 
{
    /**
     * Changing this breaks deserializing stores written with the current value.
     */
    private static final long serialVersionUID = 5530998814381926770L;
    
    //This is a map of report path -> ScheduledReports
    //a path can have many schedules
    protected Map<String, List<ScheduledReport>> m_scheduledReports;
    
    //This is a map of schduleID -> history for the schedule
    protected Map<String, List<ScheduleHistory>> m_scheduleHistoryData;

    //This is a map of locally cached reports
    protected Map<String, PrimaveraReport> m_reports;
    
    //This is a map of locally cached folders
    protected Map<String, PrimaveraReportFolder> m_folders;

    
  //This is a list of the Top level folders configured via settings service.
  //And the only folders reachable from entry via all ReportWebService
  //calls.
  protected Set<String> m_rootFolders;
  
    {
        // m_scheduledReports is not created here. setScheduledData must run before the schedule
        // lookups, adds or getMatchingSchedules, or those calls throw NullPointerException.
        m_scheduleHistoryData = new HashMap<String, List<ScheduleHistory>>();
        m_reports = new HashMap<String, PrimaveraReport>();
        m_folders = new HashMap<String, PrimaveraReportFolder>();
        m_rootFolders = new HashSet<String>();
    }
    
    /**
     * Return a set of the user-configured 'root' 
     * folders for report storage.  These are the 
     * top level folders that a user can access
     * from PPM.
     * @return rootFolders
     */
    public Set<String> getRootFolders()
    {
        // Returns the live set. addRootFolder and changes made by the caller land in the same
        // object.
        return m_rootFolders;
    }
    
    /**
     * Return the complete list of folder definitions
     * @return
     */
    public Collection<PrimaveraReportFolder> getFolders()
    {
        // A view backed by the map, so later adds show up in it.
        return m_folders.values();
    }
    
    /**
     * Return the complete list of report definitions
     * @return
     */
    public Collection<PrimaveraReport> getReports()
    {
        return m_reports.values();
    }
    
    /**
     * Get PrimaveraReport by url
     * @param reportPath
     * @return
     */
    public PrimaveraReport getReport(String reportPath)
    {
        return m_reports.get(reportPath);
    }
    
    /**
     * Get PrimaveraReportFolder by url
     * @param folderPath
     * @return
     */
    public PrimaveraReportFolder getFolder(String folderPath)
    {
        return m_folders.get(folderPath);
    }
    
    /**
     * Add the set ot report data to the store
     * @param reportSet
     */
    public void addReports(Collection<PrimaveraReport> reportSet)
    {
        for(PrimaveraReport report : reportSet)
        {
            // Keyed by location. A report with the same location replaces the earlier one.
            m_reports.put(report.getLocation(), report);
        }
    }
    
    /**
     * Add the report data to the store
     * @param report
     */
    public void addReport(PrimaveraReport report)
    {
        m_reports.put(report.getLocation(), report);
    }
    
    /**
     * Set the store to use these 'root' folders for the tree
     * @param rootFolders
     */
    public void setRootFolders(Set<String> rootFolders)
    {
        // A null or empty set is ignored and the current roots are kept. Otherwise the given set
        // replaces the roots by reference and is not merged with them.
        if (rootFolders != null && !rootFolders.isEmpty())
        {
            m_rootFolders = rootFolders;
        }
    }
    
    /**
     * Add new 'root' folder
     * @param rootFolder
     */
    public void addRootFolder(String rootFolder)
    {
        m_rootFolders.add(rootFolder);
    }
    
    /**
     * Add a collection of folders to the store
     * @param collection
     */
    public void addFolders(Collection<PrimaveraReportFolder> collection)
    {
        for(PrimaveraReportFolder folder : collection)
        {
            // Overwrites unconditionally, unlike addFolder, so a loaded folder can be replaced by
            // an unloaded one with the same path.
            m_folders.put(folder.getAbsolutePath(), folder);
        }
    }
    
    /**
     * Add folder to store.
     * @param folder
     */
    public void addFolder(PrimaveraReportFolder folder)
    {
        // Keep the existing entry only when it is loaded and the incoming one is not. Example: a
        // shell subfolder added during a lazy traversal does not wipe out the loaded folder.
        if (m_folders.get(folder.getAbsolutePath()) != null)
        {
            if (m_folders.get(folder.getAbsolutePath()).isDataLoaded() &&
                !folder.isDataLoaded())
            {
                //Don't overwrite an already loaded folder when we are going down the 
                //tree from parent folder
            }
            else
            {
                m_folders.put(folder.getAbsolutePath(), folder);
            }
        }
        else
        {
            m_folders.put(folder.getAbsolutePath(), folder);
        }
    }
    
    /**
     * Returns a map of the all scheduleData in the datastore
     * @return
     */
    public Map<String, List<ScheduledReport>> getScheduledReports()
    {
        return m_scheduledReports;
    }
    
    /**
     * Return all schedules for a given path
     * @param reportURL
     * @return
     */
    public List<ScheduledReport> getScheduledReportsFor(String reportURL)
    {
        // Returns null for a URL with no schedules.
        return m_scheduledReports.get(reportURL);
    }
    
    /**
     * Return the history data for the given schedule
     * @param scheduleId
     * @return
     */
    public List<ScheduleHistory> getHistoryFor(String scheduleId)
    {
        return m_scheduleHistoryData.get(scheduleId);
    }
    
    /**
     * Adds the given history to the store
     * @param scheduleId
     * @param history
     */
    public void setHistoryFor(String scheduleId, List<ScheduleHistory> history)
    {
        m_scheduleHistoryData.put(scheduleId, history);
    }
    
    /**
     * Adds a map of scheduled reports
     * @param map
     */
    public void setScheduledData(Map<String, List<ScheduledReport>> map)
    {
        if (map != null)
        {
            // The given map is kept by reference. null gives a fresh empty map, so later adds
            // still work.
            m_scheduledReports = map;
        }
        else
        {
            m_scheduledReports = new HashMap<String, List<ScheduledReport>>();
        }
    }
    
    /**
     * Add the ScheduledReport to store
     * @param report
     */
    public void addScheduledReport(ScheduledReport report)
    {
        // Schedules are grouped by report URL. The same schedule added twice appears twice in the
        // list.
        List<ScheduledReport> scheduleList = m_scheduledReports.get(report.getReportUrl());
        
        if (scheduleList != null)
        {
            scheduleList.add(report);
        }
        else
        {
            scheduleList = new ArrayList<ScheduledReport>();
            scheduleList.add(report);
            m_scheduledReports.put(report.getReportUrl(), scheduleList);
        }
    }
    
    /**
     * Returns true if the datastore 
     * contains the specified report url
     * @param reportPath
     * @return
     */
    public boolean containsReport(String reportPath)
    {
        boolean contains = false;
        
        // True even when the path maps to null, which is why callers also check getFolder for
        // null.
        if (m_reports.containsKey(reportPath))
        {
            contains = true;
        }
        return contains;
    }
    /**
     * Returns true if the datastore 
     * contains the specified folder url
     * @param folderPath
     * @return
     */
    public boolean containsFolder(String folderPath)
    {
        boolean contains = false;
        
        if (m_folders.containsKey(folderPath))
        {
            contains = true;
        }
        return contains;
    }
    

    /**
     * Copy the contents of ds to this store
     * @param ds
     */
    public void copyFromStore(ReportingDataStore ds)
    {
        if (ds != null)
        {
            // Folders and reports are overwritten by path. The roots change only when the source
            // has at least one.
            addFolders(ds.getFolders());
            addReports(ds.getReports());
            setRootFolders(ds.getRootFolders());
        }
    }
    
    /**
     * Return a set of ScheduledReports that correspond
     * to the given runtype
     * @param runType
     * @return
     */
    public Set<ScheduledReport> getMatchingSchedules(RunTypeEnum runType)
    {
        // Set membership relies on ScheduledReport equality, so schedules equal to each other
        // collapse into one entry.
        Set<ScheduledReport> matchingSchedules = new HashSet<ScheduledReport>();
        
        for (List<ScheduledReport> scheduleList : m_scheduledReports.values())
        {
            for (ScheduledReport schedule : scheduleList)
            {
                if (schedule.getRunType() == runType)
                {
                    matchingSchedules.add(schedule);
                }
            }
        }
        
        return matchingSchedules;
    }

}
