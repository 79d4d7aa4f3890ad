/*
 * Loads projects that match a search, restricted by the same project filter as the job-services
 * project picker. It then has the picker loader passed to the constructor run its user access
 * control over the returned store.
 */
package com.pelsavia.guisupport.jobservices.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.common.PickerDataLoader;
import com.pelsavia.guisupport.dictionaries.SearchProjectDataLoader;

import java.util.Properties;

public class JobServicesSearchProjectDataLoader extends SearchProjectDataLoader {

	private static final long serialVersionUID = 392171828686738487L;

	private PickerDataLoader m_dataLoader;
	
	public JobServicesSearchProjectDataLoader(Properties properties, String[] loadFields, String[] searchFields, String searchValue, PickerDataLoader loader) {
		super(properties, loadFields, searchFields, searchValue);
		m_dataLoader = loader;
	}

	@Override
	public String getCondition() {
		return JobServicesProjectsLoader.WBS_FILTER;
	}
	
	
	/**
	 * The stored loader must be a JobServicesPickerDataLoader, or the cast throws
	 * ClassCastException. Only a PhoenixException from the access control step is wrapped into a
	 * RemoteDataException.
	 */
	public RemoteDataStore load() throws RemoteDataException {
		RemoteDataStore dataStore = super.load();
		
		try
		{
			((JobServicesPickerDataLoader) m_dataLoader).initUserAccessControl(m_session,
			(DefaultRemoteDataStore) dataStore);
		}
		catch (PhoenixException pe)
		{
			throw new RemoteDataException("Unable to load projects", pe);
		}
		return dataStore;
	}
}
