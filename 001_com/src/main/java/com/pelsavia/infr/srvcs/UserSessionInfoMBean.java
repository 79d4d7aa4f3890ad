/*
 * Declares the management interface for per-engine session and user counts, comma-separated user
 * name lists, per-profile breakdowns, the database name and login totals, plus one operation that
 * sets the active-user window. UserSessionInfo serves each getter from fields its update methods
 * last loaded from the database, so values only change when those updates run.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

import java.util.Map;

@SuppressWarnings("nls")
public interface UserSessionInfoMBean extends BaseMBean
{
	// User Session Lists

	public String getUserSessionList();

	public int getTotalSessions();

	public int getNumProjectsSessions();

	public int getNumTeamMemberSessions();

	public int getNumResourcesSessions();

	public int getNumPortfoliosSessions();

	public int getNumTimesheetSessions();	

	public int getNumPowerClientSessions();	

	/**
	 * Count getters return 0 when the engine code is missing from the last query result, never
	 * null.
	 */
	public int getNumAPISessions();

	public int getNumWebServicesSessions();

	public int getNumP6AnalyticsSessions();

	public int getNumEnterpriseReportsSessions();

	public int getNumTeamMemberInterfacesSessions();	


	// User Count lists

	public int getNumProjectsUsers();

	public int getNumTeamMemberUsers();

	public int getNumResourcesUsers();

	public int getNumPortfoliosUsers();

	public int getNumTimesheetUsers();	
	
	public int getNumPowerClientUsers();	

	public int getNumAPIUsers();

	public int getNumWebServicesUsers();

	public int getNumP6AnalyticsUsers();

	public int getNumEnterpriseReportsUsers();

	public int getNumTeamMemberInterfacesUsers();

	public String getDBName();
	
	public int getNumLoggedInUsers();
	
	// Engine User Lists
	public String getUserListAPISessions();
	
	public String getUserListTeamMemberSessions();
	
	public String getUserListPortfolioSessions();
	
	public String getUserListPowerClientSessions();	
	
	public String getUserListProjectsSessions();
	
	public String getUserListResourcesSessions();
	
	public String getUserListTimesheetsSessions();
	
	public String getUserListWebServicesSessions();

	public String getUserListP6AnalyticsSessions();

	public String getUserListEnterpriseReportsSessions();
	
	public String getUserListTeamMemberInterfacesSessions();
	
	/**
	 * Returns a sentence with the count and window, or "None Active" when the count is zero.
	 */
	public String getNumActiveUserSessions();

	public Map<String, String> getProfileUserLists();
	
	public Map<String, Integer> getProfileUserCounts();
		
	/**
	 * Counts USERSET login markers; stays 0 until countHistoricLogins runs.
	 */
	public int getHistoricUniqueTotalLogins();
	
	/**
	 * With zero or fewer minutes, trackActiveUserCount skips its query and the previous count
	 * stays.
	 */
	public void trackActiveUsersFromLast(int minutes);
	
}
