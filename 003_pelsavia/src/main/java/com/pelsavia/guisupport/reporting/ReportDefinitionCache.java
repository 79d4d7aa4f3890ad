package com.pelsavia.guisupport.reporting;

import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.client.SettingsProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

/**
 * Class manages the local cache of reporting data.
 * The cache will store all top level paths set in 
 * the defaults service.
 */
public class ReportDefinitionCache
{
    /**
     * Shared cache filled from the service. Callers never see it directly; results are copied into
     * the returnStore they pass in.
     */
    private final ReportingDataStore m_reportCache;
    private final ReportWebServiceWrapper m_service;

    /**
     * The cache starts empty, so the first request for any folder or report always goes to the
     * service.
     */
    public ReportDefinitionCache(ReportWebServiceWrapper wrapper)
    {
        m_service = wrapper;
        m_reportCache = new ReportingDataStore();
    }

    /**
     * Get the folder from the cache.  Will either load the data from the
     * JAXWS service or return 'cached' data if it has already been loaded
     * from the service.
     * 
     * @param user
     * @param folderPath
     * @param lazyload Whether to load the contained folders
     * @param returnStore
     * @param overrideAccess 
     */
    public void getCachedFolder(String user, String folderPath, boolean lazyload, ReportingDataStore returnStore,
                                   boolean overrideAccess)
    {
        // With overrideAccess a folder that is already cached and fresh is returned without asking
        // the service about access.
        boolean hasAccess = overrideAccess;
        
        // True when the folder is missing, has a null entry, is not data-loaded, or is older than
        // the cache timeout.
        if (folderRequiresLoad(folderPath))
        {
            //If folder is not in cache, or not loaded, load it.
            hasAccess = m_service.getFolderContents(user, folderPath, lazyload, m_reportCache);
        }
        else if (!overrideAccess && m_service.checkFolderAccess(user, folderPath))
        {
            //Cache has the folder loaded, but it normally requires some access
            //check.  If it is a 'top-level' folder this will not have the 
            //cachedata specified so check anyway to see if the user 
            //has access to this folder.
            hasAccess = true;
        }

        // When the folder was loaded, hasAccess is the service's load result. Otherwise it is the
        // override or the access check.
        if (hasAccess)
        {
            //If user has folder access 
            addFolderToReturnStore(returnStore, folderPath, lazyload);
        }
    }
    
    /**
     * Get the report from the cache.  Will either load the data from the
     * JAXWS service or return 'cached' data if it has already been loaded
     * from the service.
     * 
     * @param user
     * @param reportPath
     * @param returnStore
     */
    public void getCachedReport(String user, String reportPath, ReportingDataStore returnStore)
    {
        // Reports get no age check, unlike folders. Once cached, a report is served from the cache
        // on every later call.
        if (m_reportCache.containsReport(reportPath))
        {
            //The cache contains the report data
            returnStore.addReport(m_reportCache.getReport(reportPath));
        }
        else
        {
            //If not in cache then this is the first time report is being accessed.
            PrimaveraReport report = m_service.buildReport(user, reportPath);

            // A null report is put in neither store, so the next call asks the service again.
            if (report != null)
            {
                m_reportCache.addReport(report);                
                returnStore.addReport(report);
            }
        }
    }
    
    /**
     * Add the folder to the return data store
     * @param returnStore
     * @param folderPath
     * @param lazyload
     */
    private void addFolderToReturnStore(ReportingDataStore returnStore,
                                            String folderPath, boolean lazyload)
    {
        // The folder must already be in the cache. The loops below dereference it and every path
        // it lists.
        PrimaveraReportFolder folder = m_reportCache.getFolder(folderPath);  
        returnStore.addFolder(folder);

        //Will add the reports contained within this folder to the return 
        //store.
        for (String report : folder.getReports())
        {
            returnStore.addReport(m_reportCache.getReport(report));
        }

        //Traverse the subfolders
        for (String subFolder : folder.getFolders())
        {
            // Without lazy loading the whole subtree is copied, and each subfolder must also be
            // cached.
            if (!lazyload)
            {
                addFolderToReturnStore(returnStore, subFolder, lazyload);
            }
            else
            {
                //If lazyload then create shell root folders without data
                returnStore.addFolder(new PrimaveraReportFolder(subFolder));
            }
        }
    }
    
    /**
     * Returns whether the folder exists in the cache and has been loaded
     * @param folderPath
     * @return
     */
    public boolean isFolderCached(String folderPath)
    {
        // Staleness is not considered here. A loaded but expired folder still counts as cached.
        boolean isCached = false;
        
        if (m_reportCache.containsFolder(folderPath))
        {
            if (m_reportCache.getFolder(folderPath) != null && 
                m_reportCache.getFolder(folderPath).isDataLoaded())
            {
                isCached = true;
            }
        }
        
        return isCached;
    }
    
    /**
     * Returns whether a folder has been fully loaded from datasource or 
     * has just been loaded as a parent of a folder
     * @param folderPath
     * @return
     */
    public boolean folderRequiresLoad(String folderPath)
    {
        boolean needsToLoad = false;
        
        // The null check runs before isDataLoaded, so a key mapped to null counts as needing a
        // load rather than throwing.
        if (!m_reportCache.containsFolder(folderPath) ||
             ( m_reportCache.getFolder(folderPath) == null ||
               m_reportCache.getFolder(folderPath).isDataLoaded() == false || 
               isFolderStale(m_reportCache.getFolder(folderPath)) ))
        {
            needsToLoad = true;
        }

        return needsToLoad;
    }
    
    /**
     * Because the Enterprise Reporting webservice can change, the client must
     * occasionally refresh it's local cache of the report definition trees or
     * else a Report could be out of date - and will not be able to build the
     * correct webservice object.
     * 
     * This will test when folder was last loaded and the refresh timeout (from the 
     * defaults service) to check if folder needs refreshing
     * @param folder
     * @return
     */
    private boolean isFolderStale(PrimaveraReportFolder folder)
    {
        boolean needsToLoad = false;
        
        if (folder != null)
        {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Example: cacheDate 1,000,000 plus the default 86,400,000 ms (24 h) gives 87,400,000.
            // The folder is stale once the clock passes that value.
            long staleDataDate = folder.getCacheDate() + getTimoutFromSettings();
    
            // Strict comparison: a folder read exactly at staleDataDate is still fresh.
            if (staleDataDate < currentTime)
            {
                needsToLoad = true;
            }
        }
        else
        {
            return true;
        }

        return needsToLoad;
    }
    
    /**
     * Return the cache timeout value from the Settings service
     * @return
     */
    private long getTimoutFromSettings()
    {
        // Stays 0 for an empty setting, so any folder cached before the current millisecond is
        // treated as stale.
        long offset = 0L;
        SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
        
        //No default setting so set the default property
        String cacheTimeout = settingsProvider.getStringSetting("Integrations.BIPublisher.CacheTimeout", 
                                                                "86400000");
            
        // A non-numeric setting makes parseLong throw NumberFormatException.
        if (!StrUtil.isEmpty(cacheTimeout))
        {    
            offset = Long.parseLong(cacheTimeout);
        }
            
        return offset;
    }
    
    /**
     * Recursively search matching reports.  Updates the return store to contain
     * matching reports and their parent folders along the created path.  Does
     * not recurse deeper into the folder where matches are found.  
     * 
     * Will also load and store the (incomplete) reportdata into the local cache.
     * 
     * @param user
     * @param searchString
     * @param folderPath
     * @param matchCase
     * @param ignoreFolders
     * @param overrideAccess
     * @param returnStore
     */
    public void findReports(String user, String searchString, String folderPath,
                                boolean matchCase, Set<String> ignoreFolders,
                                boolean overrideAccess, ReportingDataStore returnStore)
    {
        boolean hasAccess = overrideAccess;
        // An ignored folder is not searched itself, but its subfolders still are. See the else
        // branch that grants access.
        boolean ignoreFolder = ignoreFolders.contains(folderPath);
        boolean ignoreChildFolders = false;
        
        if (!ignoreFolder)
        {
            //check current directory for matches
            if (folderRequiresLoad(folderPath))
            {
                //If Cache does not have data then check to see the folder contains
                //any matching reports
                List<String> foldersToLoad= new ArrayList<String>();
    
                // The service fills foldersToLoad with the folders holding matches. Each one is
                // loaded into the cache and then copied with its full subtree.
                if (m_service.folderContainsMatchingReport(user, folderPath, searchString, 
                                                           matchCase, foldersToLoad))
                {    
                    //Load each folder that contains matching reports and add to return store
                    for(String folder : foldersToLoad)
                    {
                        //Load whole tree data into cache
                        m_service.getFolderContents(user, folder, false, m_reportCache);
                        addFolderToReturnStore(returnStore, folder, false);
                    }

                    //Stop recursing after finding matching reports.
                    ignoreChildFolders = true;
                }
            }
            else if (overrideAccess || m_service.checkFolderAccess(user, folderPath))
            {
                //If cache contains data then get the folder and search it's reports
                PrimaveraReportFolder thisFolder = m_reportCache.getFolder(folderPath);
                // One matching name is enough. The whole folder, with all its reports and
                // subfolders, goes into the return store, not only the matching reports.
                boolean reportsFound = false;

                for ( String report : thisFolder.getReports())
                {
                    if (matchesText(m_reportCache.getReport(report).getName(), searchString, matchCase))
                    {
                        reportsFound = true;
                        break;
                    }
                }

                if (reportsFound)
                {
                    //Add this folder to return store
                    addFolderToReturnStore(returnStore, folderPath, false);
                }

                // Reaching here means the cached folder passed the override or the access check,
                // so its children may be searched.
                hasAccess = true;
            }
        }
        else
        {
            hasAccess = true;
        }

        // When the service already found matches below this folder, recursion stops so the subtree
        // is not searched twice.
        // A folder not yet in the cache is loaded before its subfolders are listed.
        if (hasAccess && !ignoreChildFolders
                && (!folderRequiresLoad(folderPath)
                    || m_service.getFolderContents(user, folderPath, true, m_reportCache)))
        {
            //recurse subfolders
            PrimaveraReportFolder thisFolder = m_reportCache.getFolder(folderPath);

            for ( String subFolder : thisFolder.getFolders())
            {
                // Children are searched with overrideAccess true, so access to a parent is taken
                // as access to everything below it.
                findReports(user, searchString, subFolder, matchCase,
                                ignoreFolders, true, returnStore);
            }
        }
    }
    
    /**
     * Determines if the reportText contains searhString.
     * @param reportText
     * @param searchText
     * @param matchCase
     * @return whether reportText contains searchString
     */
    private boolean matchesText(String reportText, 
                                        String searchText, boolean matchCase)
    {
        if (!matchCase)
        {
            // Uses the default locale for lowercasing.
            reportText = reportText.toLowerCase();
            searchText = searchText.toLowerCase();
        }

        // An empty search string matches every name.
        return reportText.contains(searchText);
    }
}
