/*
 * Builds the ContentRepositoryService for one configured database. createInstance reads that
 * database's ContentRepository settings through the injected SettingsManager and chooses an
 * implementation from the Type attribute. Any of the six recognized type names yields a
 * UniversalContentRepositoryImpl carrying the same database id; anything else yields an inert
 * DummyContentRepositoryService. setSettingsManager must run before createInstance, and
 * setDatabaseId decides which settings entry is read.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.util.Map;

public class ContentRepositoryServiceFactory implements DatabaseService
{
    public static final String CUSTOM = "Custom";
    public static final String ORACLE = "OracleWCCC";
    public static final String SHAREPOINT = "SharePoint";
    public static final String CMIS = "CMIS";
    public static final String SECUREFILES = "OracleDatabase";
    public static final String OBJECTSTORAGE = "ObjectStorage";
	
    private SettingsManager settingsManager;
	private String databaseId;


	public void setSettingsManager(SettingsManager settingsManager)
	{
		this.settingsManager = settingsManager;
	}


	/* (non-Javadoc)
	 * @see com.pelsavia.infr.srvcs.DatabaseService#setDatabaseId(java.lang.String)
	 */
	@Override
	public void setDatabaseId(String id)
	{
		this.databaseId = id;
	}


	public ContentRepositoryService createInstance()
	{
		ContentRepositoryService repositoryService = null;
		// Looks up the ContentRepository attributes of the Database.Instance entry whose id
		// attribute equals databaseId; only the Type entry of the returned map is used.
		Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx(
				"Database.Instance", "id", this.databaseId,
				                                                                                "ContentRepository");
		// Matching is exact and case-sensitive. Type "CMIS" selects the universal implementation,
		// while "cmis" or a missing Type (null, which equals no constant) selects the dummy.
		String key = atts.get("Type");

        // unknown repository types fall back to a service that supports nothing
        if (        !ContentRepositoryServiceFactory.CUSTOM.equals(key)
                &&  !ContentRepositoryServiceFactory.ORACLE.equals(key) 
                &&  !ContentRepositoryServiceFactory.SHAREPOINT.equals(key)
                &&  !ContentRepositoryServiceFactory.CMIS.equals(key) 
                &&  !ContentRepositoryServiceFactory.SECUREFILES.equals(key)
                &&  !ContentRepositoryServiceFactory.OBJECTSTORAGE.equals(key)
        )
        {
            repositoryService = new DummyContentRepositoryService();
        }
        else
        {
            // All six recognized types share this one class, each handed the factory's database
            // id; the cast needs the class to implement DatabaseService, otherwise
            // ClassCastException.
            repositoryService = new UniversalContentRepositoryImpl();
            ((DatabaseService) repositoryService).setDatabaseId(this.databaseId);
        }
        
		return repositoryService;
	}
}
