/*
 * Holds one process-wide server DAO and one client DAO in static fields, starting with the bundled
 * implementations; each setter replaces the shared instance returned by every later getter call.
 */
package com.pelsavia.bo.base;

import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOImpl;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOImpl;

public class DAOFactory {

	private static ServerDAO serverDAO = new ServerDAOImpl();
	private static ClientDAO clientDAO = new ClientDAOImpl();

	public static void setServerDAO(ServerDAO serverDAO) {
		DAOFactory.serverDAO = serverDAO;
	}

	public static ServerDAO getServerDAO() {
		return serverDAO;
	}

	public static ClientDAO getClientDAO() {
		return clientDAO;
	}

	public static void setClientDAO(ClientDAO clientDAO) {
		DAOFactory.clientDAO = clientDAO;
	}
}
