/*
 * Reports user license counts and the current session users by asking the shared system facade on
 * each call, with nothing cached here.
 */
package com.pelsavia.bo.users;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.SystemFacadeFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UsersHelper implements Serializable {
	
	private static final long serialVersionUID = 1787347997306096788L;

	public Map<String, String> getUsersLicensesCount() throws PhoenixException {
		// getSystemFacade blocks until a facade has been set, and throws IllegalStateException if
		// the wait is interrupted.
		return SystemFacadeFactory.getSystemFacade().getUsersLicensesCount();
	}

	public List<String> getSessionUsersList() throws PhoenixException {
		return SystemFacadeFactory.getSystemFacade().getSessionUsersList();
	}

}
