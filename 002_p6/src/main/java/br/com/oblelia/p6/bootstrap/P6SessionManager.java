/*
 * Opens and closes one Primavera session. It finds the database instance whose name matches the
 * given alias ignoring case, logs in against that instance's id, and holds the session so that
 * closeSession can log it out. A later openSession call replaces the held reference.
 */
package br.com.oblelia.p6.bootstrap;

import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.integration.client.ClientException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.common.DatabaseInstance;
import com.pelsavia.integration.network.NetworkException;

public class P6SessionManager {
	
    private Session session;
    
    public Session openSession(String databaseName, String user, String password) throws PrimaveraException {
        DatabaseInstance database = findDatabase(databaseName);

        session = Session.login(
                null,
                database.getDatabaseId(),
                user,
                password);

        return session;
    }
    
    // Returns null when no instance matches
    private DatabaseInstance findDatabase(String databaseName) {

    	try {
    	    // Lookup failures are rethrown as IllegalStateException, which is not a
    	    // PrimaveraException, so in Main they reach the generic Exception catch instead of the
    	    // login-failure branch.
    	    DatabaseInstance[] dbs = Session.getDatabaseInstances(null);

    	    for (DatabaseInstance db : dbs) {
    	        if (databaseName.equalsIgnoreCase(db.getDatabaseName())) {
    	            return db;
    	        }
    	    }

    	} catch (ServerException | NetworkException | ClientException e) {
    	    throw new IllegalStateException("Could not look up database instances", e);
    	}

        return null;
    }
    
    public void closeSession() {
        if (session != null) {
            session.logout();
            // Clearing the field makes further calls no-ops until another session is opened.
            session = null;
        }
    }
}
