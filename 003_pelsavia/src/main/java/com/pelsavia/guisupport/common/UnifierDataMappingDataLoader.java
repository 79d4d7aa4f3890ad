/*
 * Builds picker rows from the Unifier schedule sheet data mapping names for a given project field
 * and schedule sheet. The Unifier company, auth code and URL come from global preferences. Each
 * returned name becomes an in-memory Projwbs whose only set value is the mapping name.
 */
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
 * Loads the Unifier schedule sheet data mapping names for the picker.
 */
public class UnifierDataMappingDataLoader extends PickerDataLoader
{
    private static final long serialVersionUID = 9091408475752744682L;
    private String projFieldValue = "";
	private String SchfieldValue  = ""; 

    public UnifierDataMappingDataLoader(Properties properties, Class<? extends BusinessObject> type,
            String parentIdField, String[] loadFields, String parentId, String auxFilter, String orderBy,
            String projField, String SchSheet)
    {
        // The orderBy argument is not passed on; an empty order clause is used instead.
        super(properties, type, parentIdField, loadFields, parentId, auxFilter, "");
        SchfieldValue = SchSheet;
        projFieldValue = projField;

    }
    
	@Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session;
        try
        {
            session = getSession();
            

            GlobalPreferences preferences = loadGlobalPreferences(session);
            
            String companyName= preferences.getRawString(GlobalPreferencesDef.FLD_UnifierCompanyShortName);
            String authCode =  preferences.getRawString(GlobalPreferencesDef.FLD_UnifierAuthCode);
            String url = preferences.getRawString(GlobalPreferencesDef.FLD_UnifierWebServiceURL);
            
            UnifierWebserviceClient client = new UnifierWebserviceClient(url);
            
			List<Projwbs> boList = new ArrayList<Projwbs>();            
			// The two values given to the constructor are sent to the web service as they are.
			List<String> projList = client.getScheduleSheetDataMaps(companyName, authCode, projFieldValue, SchfieldValue);
			
			if(projList!=null && projList.size()>0){
				int i = 1;
				for (String projName :  projList){
					// Ids are numbered from 1 in list order and exist only for this store; for
					// example, names A and B get ids 1 and 2.
					Projwbs proj = new Projwbs(session, new ObjectId(i++));
					proj.setValue(ProjwbsDef.FLD_UnifierDataMappingName, projName);
	            	boList.add(proj);
				}
			}
			
			DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);
            // A null or empty result gives an empty store.
            if(!boList.isEmpty()){
            	ds.addBusinessObjects(boList.toArray(new Projwbs[boList.size()]));
            }
            return ds;
        }
        catch (Exception pe)
        {
            // Every Exception is caught here, so web service and runtime failures alike reach the
            // picker as a RemoteDataException.
            throw new RemoteDataException("Unable to load data for " + m_type.getSimpleName(), pe);
        }

    }

    /**
     * Returns an empty filter, since load builds its rows from the web service and not from a
     * database query.
     */
    @Override
    public String getFilter(PRequestOptions options)
    {
    	return "";
    }
}
