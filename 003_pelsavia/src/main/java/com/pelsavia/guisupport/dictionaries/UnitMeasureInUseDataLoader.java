/*
 * Checks whether any of the given ids is used as a unit of measure and reports the result as a
 * property of an empty data store. Unlike the timesheet check, it queries one id at a time. It
 * stops at the first id that is in use.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class UnitMeasureInUseDataLoader 
		implements RemoteDataLoader 
{

	private static final long serialVersionUID = 1L;

	/**
	 * Set to Boolean.TRUE when a match is found, and absent otherwise.
	 */
	public static final String UNIT_MEASURE_IN_USE = "unitMeasureCodeInUse";

	private final Set<String> m_accountIds;
	protected final Properties m_properties;

	public UnitMeasureInUseDataLoader(final Properties properties,
			final Set<String> accountIds) 
	{
		m_accountIds = accountIds;
		m_properties = properties;
	}

	@Override
	public RemoteDataStore load() throws RemoteDataException 
	{
		RemoteDataStore datastore = new DefaultRemoteDataStore();

		PSessionCommands session = DataLoaderSessionCreator
				.createSession(m_properties);
		try 
		{
			// Ids are tried in the set's iteration order. The early return means no query runs
			// after a match. An empty set returns the store without the property.
			for (String id : m_accountIds) 
			{
				boolean isAssigned = SpecialQueryHelper.isUnitMeasureInUse(
						session.getRequest(), id);
				if (isAssigned) 
				{
					datastore.setProperty(UNIT_MEASURE_IN_USE, Boolean.TRUE);
					return datastore;
				}
			}
		} 
		catch (PhoenixException e) 
		{
			LoggerFactory.getLogger(UnitMeasureInUseDataLoader.class)
					.error("", e);
			// A query failure stops the remaining ids, and the error is rethrown wrapped after
			// being logged.
			throw new RemoteDataException("error loading ", e);
		}

		return datastore;
	}
}
