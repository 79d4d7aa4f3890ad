package com.pelsavia.infr.srvcs;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

/**
 * Provides a set of methods that can be used to capture the information
 * about user's sessions in the system.
 */
public interface UserSessionInfoMBean extends BaseMBean
{

	/**
	 * Gives a list user IDs-user Names of all users that logged into system.
	 * @return list of all users logged into system
	 */
	public String getUserSessionList();

	/**
	 * Gives the total number of sessions over all client types.
	 */
	public int getTotalSessions();

	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumProjectsSessions();

	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumTeamMemberSessions();

	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumResourcesSessions();

	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumPortfoliosSessions();

	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumTimesheetSessions();

	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumPowerClientSessions();

	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumAPISessions();

	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumWebServicesSessions();
	
	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumP6AnalyticsSessions();
	
	/**
	 * Gives number of sessions that were established with the help of
	 * the given client type.
	 */
	public int getNumEnterpriseReportsSessions();
	
	/**
	 * Distinct user names in sys_login as of the last updateSessionCounts, not a live value; 0
	 * before the first call.
	 */
	public int getNumLoggedInUsers();

	/**
	 * Number of WebLoggedIn records as of the last countHistoricLogins; each user has at most one,
	 * so this counts users who ever logged in. 0 before the first call.
	 */
	public int getHistoricUniqueTotalLogins();
}
