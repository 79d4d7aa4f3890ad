/*
 * Stamps every project in the incoming store with the database's current date as its PxNext date
 * and saves each one through the DAO, then returns a new data store with nothing added to it.
 */
package com.pelsavia.guisupport.projects;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.sql.Timestamp;
import java.util.Set;

public class PublishServicePxNextProjectsDataSaver extends AbstractTransactionHandlingDataSaver {

	private static final long serialVersionUID = 8545140470353538716L;

	@Override
	public RemoteDataStore updateStore(RemoteDataStore dataStore)
			throws RemoteDataException {
		PSessionCommands session = dataStore.getSession();

		DefaultRemoteDataStore newDS = new DefaultRemoteDataStore(session);

		try {
			// Read once before the loop, so all projects saved in one call get the same timestamp.
			Timestamp dbDate = ReqMgr.getDBDate(session.getRequest());
			Set<Projwbs> projects = dataStore.getBusinessObjects(Projwbs.class);

			for (Projwbs project : projects) {
				project.setRawValue(ProjwbsDef.FLD_PxNextDate, dbDate);
				
				ClientDAOFactory.getInstance().getDAO(Projwbs.class).update(session, project);
			}
			return newDS;

		} catch (Exception e) {
			// A failure while reading the date or updating any project is rethrown as a
			// RemoteDataException carrying only the caught exception's cause.
			throw new RemoteDataException(
					"Failed publishing projects", e.getCause());
		}

	}
}
