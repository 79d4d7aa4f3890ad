package com.pelsavia.guisupport.common;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.unifier.client.UnifierWebserviceClient;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Picker data loader which loads the schedule sheet names of a project from
 * the Unifier web service.
 */
public class UnifierScheduleDataLoader extends PickerDataLoader
{
    /**
     * Serialization version identifier is needed.
     */
    private static final long serialVersionUID = 9091408475752744682L;

    /**
     * Project value sent to Unifier with each request; stays empty until the constructor assigns
     * it.
     */
    private String            projFieldValue = "";

    /**
     * Creates the loader.
     * 
     * @param properties
     *            The initialized properties to open a Phoenix Session
     * @param type
     *            The class of the business objects to load.
     * @param parentIdField
     *            passed on to the picker data loader
     * @param loadFields
     *            passed on to the picker data loader
     * @param parentId
     *            passed on to the picker data loader
     * @param auxFilter
     *            passed on to the picker data loader
     * @param orderBy
     *            not used
     * @param projField
     *            the project value sent to Unifier
     */
    public UnifierScheduleDataLoader(Properties properties, Class<? extends BusinessObject> type, String parentIdField, String[] loadFields, String parentId, String auxFilter, String orderBy, String projField) {
	// orderBy is not passed on and an empty string goes to the parent, so rows keep the order the
	// web service returns.
	super(properties, type, parentIdField, loadFields, parentId, auxFilter, "");	
	projFieldValue = projField;
    }

    /**
     * @see com.pelsavia.bo.remoting.RemoteDataLoader#load()
     * 
     * @return A data store which contains the result of a request.
     * @throws RemoteDataException
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
	
	// Any failure, including one from the web service, is rethrown as a RemoteDataException naming
	// the loader's type.
	try
	{
	    PSessionCommands session = getSession();
	    
	    final GlobalPreferences preferences = loadGlobalPreferences(session);
	    
	    // Company name, auth code and service URL are read from global preferences on every load,
	    // so changed settings apply to the next load.
	    String companyName = preferences.getRawString(GlobalPreferencesDef.FLD_UnifierCompanyShortName);
	    String authCode = preferences.getRawString(GlobalPreferencesDef.FLD_UnifierAuthCode);
	    String url = preferences.getRawString(GlobalPreferencesDef.FLD_UnifierWebServiceURL);
	    
	    UnifierWebserviceClient client = new UnifierWebserviceClient(url);
	    List<Projwbs> boList = new ArrayList<Projwbs>();
	    
	    List<String> projList = client.getScheduleSheetList(companyName, authCode, projFieldValue);
	    // A null or empty list from the service gives an empty data store rather than an error.
	    if(projList!=null && projList.size() > 0)
	    {
		// Ids are made up in list order starting at 1 and only tell rows of this result apart;
		// three names get ids 1, 2 and 3, even if two names are equal.
		int i=1;   
		
		for (String projName : projList) {
		    Projwbs proj = new Projwbs(session, new ObjectId(i++));
		    proj.setValue(ProjwbsDef.FLD_UnifierScheduleSheetName,projName);
		    boList.add(proj);
		}
	    
	    }
	    DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);
	    if (!boList.isEmpty()) {
		ds.addBusinessObjects(boList.toArray(new Projwbs[boList.size()]));
	    }

	    return ds;
	} catch (Exception e)
	{
	    throw new RemoteDataException(
		    "Unable to load schedule sheet names from Unifier for "
			    + m_type.getSimpleName(), e);
	}	
    }

    /**
     * This is to override this method because this class should not use any
     * {@link PRequestOptions}
     */
    @Override
    public String getFilter(PRequestOptions anOptions) 
    {
        // Always empty, so request options never reach a filter.
        return "";
    }

    public String getProjFieldValue() {
        return projFieldValue;
    }
}
