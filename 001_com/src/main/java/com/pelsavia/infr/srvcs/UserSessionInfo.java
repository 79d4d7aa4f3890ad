package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of the MBean reporting on aspects of user sessions
 * Details current session counts and usernames by type
 *
 */
@SuppressWarnings("nls")

public class UserSessionInfo implements UserSessionInfoMBean 
{
	/**
	 * All maps are keyed by engine type code, such as "WEB_PM", as stored in db_engine_type. The
	 * refresh methods replace their contents while JMX readers may be reading them.
	 */
	private final Map<String, Integer> sessionCountsByType = new ConcurrentHashMap<String, Integer>();
	private final Map<String, Integer> userCountsByType = new ConcurrentHashMap<String, Integer>();
	private final Map<String, String> userListsByType = new ConcurrentHashMap<String, String>();
	private final Map<String, String> profileUserLists = new ConcurrentHashMap<String, String>();
	private final Map<String, Integer> profileUserCounts = new ConcurrentHashMap<String, Integer>();
	/**
	 * These plain int fields are written by the refresh methods and read by getters with no
	 * synchronization.
	 */
	private int historicUniqueLogins = 0;
	private String dbName = ""; //$NON-NLS-1$
	int numLoggedInUsers = 0;
	int activeUserWindowMinutes = 0;
	int activeUserCount = 0;

	
	/**
	 * Picks the display name of the database whose "id" setting equals dbId and fills the per-type
	 * maps with zeros and empty strings. A Database.Instance entry with no "id" key throws
	 * NullPointerException, and if several entries match, the last one wins.
	 */
	void initFromSettings(SettingsManager settingsManager, String dbId)
	{
		Collection<Map<String, String>> cDBInstances = settingsManager.getDuplicatedSettingMap("Database.Instance"); //$NON-NLS-1$
		Iterator<Map<String, String>> itDBIs = cDBInstances.iterator();
		while (itDBIs.hasNext())
		{
			Map<String, String> hmDBI = itDBIs.next();
			if (hmDBI.get("id").equals(dbId)) //$NON-NLS-1$
			{
				dbName = hmDBI.get("Name"); //$NON-NLS-1$
			}
		}
		
		// Seeding every known type means a getter reads 0 or "" before the first refresh, not
		// null.
		initSessionCounts(sessionCountsByType);
		initSessionCounts(userCountsByType);
		initUserLists(userListsByType);
	}
	
	// Initialise empty map with all values set to 0
	private void initSessionCounts(Map<String, Integer> map)
	{
		map.put("INT_API", new Integer(0)); //$NON-NLS-1$
		map.put("TS", new Integer(0)); //$NON-NLS-1$
		map.put("WU", new Integer(0)); //$NON-NLS-1$

		map.put("PM", new Integer(0)); //$NON-NLS-1$
		map.put("WEB_PM", new Integer(0)); //$NON-NLS-1$
		map.put("WEB_RM", new Integer(0)); //$NON-NLS-1$
		map.put("TS_ONLY", new Integer(0)); //$NON-NLS-1$

		map.put("WS", new Integer(0)); //$NON-NLS-1$
		map.put("STAR", new Integer(0)); //$NON-NLS-1$
		map.put("RDB", new Integer(0)); //$NON-NLS-1$
		map.put("TM", new Integer(0)); //$NON-NLS-1$
		map.put("VIS", new Integer(0)); //$NON-NLS-1$
	}
	
	// Initialise empty map with all values set to blank empty String
	private void initUserLists(Map<String, String> map)
	{
		map.put("INT_API", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("TS", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("WU", ""); //$NON-NLS-1$ //$NON-NLS-2$

		map.put("PM", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("WEB_PM", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("WEB_RM", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("TS_ONLY", ""); //$NON-NLS-1$ //$NON-NLS-2$

		map.put("WS", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("STAR", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("RDB", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("TM", ""); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("VIS", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// Null safe return of value
	private int valueOrZero(Integer num)
	{
		// Keys missing after a refresh clears a map give 0 here instead of an unboxing
		// NullPointerException.
		if (num == null)
			return 0;
		return num;
	}
	
	public int getNumAPISessions()
	{
		return valueOrZero(sessionCountsByType.get("INT_API")); //$NON-NLS-1$
	}
	
	public int getNumTeamMemberSessions()
	{
		return valueOrZero(sessionCountsByType.get("TS")); //$NON-NLS-1$
	}
	
	public int getNumPortfoliosSessions()
	{
		return valueOrZero(sessionCountsByType.get("WU")); //$NON-NLS-1$
	}
	
	public int getNumPowerClientSessions()
	{
		return valueOrZero(sessionCountsByType.get("PM")); //$NON-NLS-1$
	}

	public int getNumProjectsSessions()
	{
		return valueOrZero(sessionCountsByType.get("WEB_PM")); //$NON-NLS-1$
	}

	public int getNumResourcesSessions()
	{
		return valueOrZero(sessionCountsByType.get("WEB_RM")); //$NON-NLS-1$
	}

	public int getNumTimesheetSessions()
	{
		return valueOrZero(sessionCountsByType.get("TS_ONLY")); //$NON-NLS-1$
	}

	public int getNumWebServicesSessions()
	{
		return valueOrZero(sessionCountsByType.get("WS")); //$NON-NLS-1$
	}
	
	public int getNumP6AnalyticsSessions()
	{
		return valueOrZero(sessionCountsByType.get("STAR")); //$NON-NLS-1$
	}
	
	public int getNumEnterpriseReportsSessions()
	{
		return valueOrZero(sessionCountsByType.get("RDB")); //$NON-NLS-1$
	}

	public int getNumTeamMemberInterfacesSessions()
	{
		return valueOrZero(sessionCountsByType.get("TM")); //$NON-NLS-1$
	}

	public int getNumAPIUsers()
	{
		return valueOrZero(userCountsByType.get("INT_API")); //$NON-NLS-1$
	}
	
	public int getNumTeamMemberUsers()
	{
		return valueOrZero(userCountsByType.get("TS")); //$NON-NLS-1$
	}
	
	public int getNumPortfoliosUsers()
	{
		return valueOrZero(userCountsByType.get("WU")); //$NON-NLS-1$
	}
	
	public int getNumPowerClientUsers()
	{
		return valueOrZero(userCountsByType.get("PM")); //$NON-NLS-1$
	}
	
	public int getNumProjectsUsers()
	{
		return valueOrZero(userCountsByType.get("WEB_PM")); //$NON-NLS-1$
	}

	public int getNumResourcesUsers()
	{
		return valueOrZero(userCountsByType.get("WEB_RM")); //$NON-NLS-1$
	}

	public int getNumTimesheetUsers()
	{
		return valueOrZero(userCountsByType.get("TS_ONLY")); //$NON-NLS-1$
	}

	public int getNumWebServicesUsers()
	{
		return valueOrZero(userCountsByType.get("WS")); //$NON-NLS-1$
	}

	public int getNumP6AnalyticsUsers()
	{
		return valueOrZero(userCountsByType.get("STAR")); //$NON-NLS-1$
	}

	public int getNumEnterpriseReportsUsers()
	{
		return valueOrZero(userCountsByType.get("RDB")); //$NON-NLS-1$
	}

	public int getNumTeamMemberInterfacesUsers()
	{
		return valueOrZero(userCountsByType.get("TM")); //$NON-NLS-1$
	}

	// Total number of user sessions
	public int getTotalSessions()
	{
		// Sums the per-type session getters for ten types. TM and VIS are not part of this sum.
		return getNumProjectsSessions() + getNumTeamMemberSessions() + getNumResourcesSessions() + getNumPortfoliosSessions() + getNumTimesheetSessions() + getNumPowerClientSessions() + getNumAPISessions() + getNumWebServicesSessions() + getNumP6AnalyticsSessions() + getNumEnterpriseReportsSessions();
	}

	public String getUserSessionList()
	{
		// This is fixed text. The per-type lists are in the getUserList* methods.
		return "<Not Implemented>";
	}
	
	public int getHistoricUniqueTotalLogins()
	{
		return historicUniqueLogins;
	}
	
	// Return Database Name
	public String getDBName()
	{
		return dbName;
	}
	
	// Returns the total number of logged in users 
	public int getNumLoggedInUsers()
	{
		return numLoggedInUsers;
	}
	
	/**
	 * Add information to the database that this user has logged in 
	 *
	 * @param conn - database connection
	 * @param user_id - user id to update in table with 'has logged in' marker
	 */
	public static void createHistoricLoginRecord(Connection conn, DBType dbType, int user_id)
	{
		PreparedStatement ps = null;
		// The insert-select with "where not exists" adds at most one WebLoggedIn row per user, so
		// calling this on every login leaves a single marker and countHistoricLogins counts unique
		// users, not logins.
		StringBuilder insertSQL = new StringBuilder("insert into USERSET (user_id,namespace,setting_name,setting_value) select ?, 'Login','WebLoggedIn','Y'");		//$NON-NLS-1$
		// Oracle needs a FROM clause on a SELECT with no table, so DUAL is added there. Other
		// databases take the bare SELECT.
		insertSQL.append(dbType == DBType.Oracle ? " from dual" : ""); //$NON-NLS-1$ //$NON-NLS-2$
		insertSQL.append(" where not exists (select * from USERSET u where u.user_id=? and u.namespace='Login' and u.setting_name='WebLoggedIn')"); //$NON-NLS-1$//$NON-NLS-2$
		
		try
		{
			ps = conn.prepareStatement(insertSQL.toString());
			// The same user id fills both placeholders: the value inserted and the one the
			// not-exists check matches on.
			ps.setInt(1, user_id);
			ps.setInt(2, user_id);
			ps.execute();
			// This commits on the caller's connection, so any uncommitted work already on it is
			// committed too.
			conn.commit();
		}
		catch (SQLException ex)
		{
			LogFactory.getLogger(UserSessionInfo.class).error("Failed creating historical login record for user " + user_id);			//$NON-NLS-1$
		}
		finally
		{
			DBCloserUtils.close(ps);
		}
	}
	
	//Determine the number of users that have historically been logged in
	public int countHistoricLogins(Connection conn) throws PhoenixException
	{
		Statement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = conn.createStatement();
			// Each user has at most one WebLoggedIn row, so this count is the number of distinct
			// users who have ever logged in.
			rs = stmt.executeQuery("select count(*) from USERSET where namespace='Login' and setting_name='WebLoggedIn'"); //$NON-NLS-1$
			if (rs.next())
				historicUniqueLogins = rs.getInt(1);
		}
		catch (SQLException ex)
		{
			// Unlike the update methods, this wraps SQL failures in PhoenixException. The previous
			// count is kept.
			throw new PhoenixException("Failure while collecting historic login counts", ex);			//$NON-NLS-1$						
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(stmt);
		}
		
		return historicUniqueLogins;
	}
	
	
	// Update current total user sessions
	public void updateTotalLoggedInUsers(Connection conn) throws SQLException
	{
		ResultSet rs = null;

		Statement stmt = null;
		
		try
		{
			stmt = conn.createStatement();
			// Distinct pairs of user and hard_drive_code, so one user on two machines counts
			// twice, and two sessions from one machine count once.
			rs = stmt.executeQuery("select count(*) from (select distinct user_id, hard_drive_code from usession where delete_date is null) tmp");			 //$NON-NLS-1$
			if (rs.next())
			{
				numLoggedInUsers = rs.getInt(1);
			}
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(stmt);
		}
	}
	

	// Update User engine count
	// Query counts USERENG records bucketed by engine type
	public void updateUserEngineCounts(Connection conn) throws SQLException
	{
		ResultSet rs = null;			
		//                          engineType, count
		String sql = "select db_engine_type, count(db_engine_type) as cnt from usereng group by db_engine_type order by db_engine_type"; //$NON-NLS-1$
		
		Statement stmt = null;
		
		try
		{
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			
			// The map is cleared before rows are read, so an engine type with no rows drops out
			// and its getter falls back to 0 through valueOrZero.
			userCountsByType.clear();
			
			while (rs.next())
			{
				String engineType = rs.getString(1);
				int count = rs.getInt(2);
				
				// A NULL db_engine_type would reach ConcurrentHashMap.put and throw
				// NullPointerException.
				userCountsByType.put(engineType, count);			
			}
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(stmt);
		}
	}
	
	
	// Get Session User List API
	public String getUserListAPISessions()
	{
		// May return null once updateSessionUserLists has run with no sessions of this type.
		return userListsByType.get("INT_API"); //$NON-NLS-1$
	}	
	
	// Get Session User List Team Member
	public String getUserListTeamMemberSessions()
	{
		return userListsByType.get("TS"); //$NON-NLS-1$
	}	
	
	// Get Session User List Portfolio
	public String getUserListPortfolioSessions()
	{
		return userListsByType.get("WU"); //$NON-NLS-1$
	}	

	// Get Session User List Power Client
	public String getUserListPowerClientSessions()
	{
		return userListsByType.get("PM"); //$NON-NLS-1$
	}	

	// Get Session User List Projects
	public String getUserListProjectsSessions()
	{
		return userListsByType.get("WEB_PM"); //$NON-NLS-1$
	}	

	// Get Session User List Resources
	public String getUserListResourcesSessions()
	{
		return userListsByType.get("WEB_RM"); //$NON-NLS-1$
	}	

	// Get Session User List Timesheets
	public String getUserListTimesheetsSessions()
	{
		return userListsByType.get("TS_ONLY"); //$NON-NLS-1$
	}	

	// Get Session User List WebServices
	public String getUserListWebServicesSessions()
	{
		return userListsByType.get("WS"); //$NON-NLS-1$
	}	

	// Get Session User List P6Anaytics(STAR)
	public String getUserListP6AnalyticsSessions()
	{
		return userListsByType.get("STAR"); //$NON-NLS-1$
	}	

	// Get Session User List Enterprise Reports
	public String getUserListEnterpriseReportsSessions()
	{
		return userListsByType.get("RDB"); //$NON-NLS-1$
	}	

	// Get Session User List Team Member Interfaces
	public String getUserListTeamMemberInterfacesSessions()
	{
		return userListsByType.get("TM"); //$NON-NLS-1$
	}	
	
	/**
	 * Fetch current list of users by session type and update the session counts
	 * @param conn database connection
	*/
	public void updateSessionUserLists(Connection conn) throws SQLException
	{
		ResultSet rs = null;

		//                         engine, username
		String sql = "select distinct s.db_engine_type, u.user_name from usession s join users u on s.user_id = u.user_id where s.delete_session_id is null order by s.db_engine_type,u.user_name"; //$NON-NLS-1$
		
		Statement stmt = null;
		
		try
		{
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			
			// store user lists by engine type so the maps can be populated in a single pass
			Map<String, List<String>> engineSessionUsers = new HashMap<String, List<String>>();
			while (rs.next())
			{
				String engineType = rs.getString(1);
				String user = rs.getString(2);
				
				List<String> userList = engineSessionUsers.get(engineType);
				if (userList == null)
				{
					userList = new ArrayList<String>();
					engineSessionUsers.put(engineType, userList);
				}
				
				userList.add(user);	
			}
			
			// Types with no sessions lose their list entry, and their list getters return null
			// rather than "".
			userListsByType.clear();
			sessionCountsByType.clear();
			// resolve the list of sessions into the fixed attributes of the MBean
			for (Map.Entry<String, List<String>> entry : engineSessionUsers.entrySet())
			{
				userListsByType.put(entry.getKey(), StrUtil.collectionToCSV(entry.getValue()));
				// The session count for a type is the number of distinct users listed for it. For
				// example, alice and bob on WEB_PM give "alice,bob"-style CSV and a count of 2.
				sessionCountsByType.put(entry.getKey(), entry.getValue().size());
			}
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(stmt);
		}
	}

	public Map<String, String> getProfileUserLists()
	{
		// Returns the live map itself, so callers see it change, including being emptied during
		// the next updateProfileInfo.
		return profileUserLists;
	}
	
	public Map<String, Integer> getProfileUserCounts()
	{
		return profileUserCounts;
	}
	
	public void updateProfileInfo(Connection conn) throws SQLException
	{
		ResultSet rs = null;

		String sql = "select distinct p.prof_name, u.user_name from usession s join users u on s.user_id = u.user_id join profile p on u.prof_id = p.prof_id"; //$NON-NLS-1$
		
		Statement stmt = null;
		
		try
		{
			// Both maps are emptied before the query runs, so readers can briefly see no profiles
			// at all. If the query fails, they stay empty.
			profileUserLists.clear();
			profileUserCounts.clear();
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			
			// store user lists by profile name so the maps can be populated in a single pass
			Map<String, StringBuilder> tmpUserMap = new HashMap<String, StringBuilder>();
			while (rs.next())
			{
				String profileName = rs.getString(1);
				String user = rs.getString(2);
				
				StringBuilder userList = tmpUserMap.get(profileName);
				// profCount is read before the first put for a profile, so it is used only in the
				// else branch, where an earlier row has already stored a value.
				Integer profCount = profileUserCounts.get(profileName);
				
				if (userList == null)
				{
					userList = new StringBuilder();
					userList.append(user);
					tmpUserMap.put(profileName, userList);
					profileUserCounts.put(profileName,  new Integer(1));
				}
				else
				{
					// For example, rows (Admin, ann), (Admin, bob) give "ann, bob" with a count of
					// 2 for Admin.
					userList.append(", ").append(user); //$NON-NLS-1$
					profileUserCounts.put(profileName,  profCount.intValue() + 1);
				}
			}
			// resolve the list of sessions into the fixed attributes of the MBean
			for (Map.Entry<String, StringBuilder> entry : tmpUserMap.entrySet())
				profileUserLists.put(entry.getKey(), entry.getValue().toString());
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(stmt);
		}
	}

	public void trackActiveUserCount(Connection conn) throws SQLException, PhoenixException
	{
		// Active tracking is off until trackActiveUsersFromLast sets a positive window. Until then
		// activeUserCount keeps its last value.
		if (activeUserWindowMinutes <= 0)
			return;
		
		ResultSet rs = null;
		Statement stmt = null;
		
		try
		{
			// Oracle and SQL Server use different date functions
			//    Oracle needs to use SYSDATE for current server time
			//    SQL Server needs to use getDate() for the current server date/time
			String dbProductName = conn.getMetaData().getDatabaseProductName();

			// The dialect is taken from the connection metadata here, not from a DBType as in
			// createHistoricLoginRecord.
			boolean bIsOracle = !StrUtil.isEmpty(dbProductName) && dbProductName.toLowerCase().contains("oracle");		//$NON-NLS-1$

			// This builds the window as a fraction of a day to subtract from the current time. For
			// example, 15 minutes gives "-(1.0/(24.0*60.0))* 15.0", which is 15/1440 of a day.
			String dateExpr = String.format(Locale.ROOT, "-(1.0/(24.0*60.0))* %.1f", (double)activeUserWindowMinutes);				 //$NON-NLS-1$

			String dateFunction = bIsOracle ? " sysdate " : " getDate() ";		//$NON-NLS-1$ //$NON-NLS-2$

			// Users are counted once per distinct user name and hard_drive_code, and only when
			// both session and user are not deleted and last_active_time lies within the window
			// ending now.
			String sql = "WITH activeUsers AS (" + 											//$NON-NLS-1$
					"SELECT DISTINCT users.user_name, usession.hard_drive_code " +			//$NON-NLS-1$
						"FROM usession, users " +											//$NON-NLS-1$
							"WHERE usession.user_id=users.user_id AND " +					//$NON-NLS-1$
								"usession.delete_session_id is null AND " +					//$NON-NLS-1$
								"users.delete_session_id is null AND " +					//$NON-NLS-1$
								"last_active_time BETWEEN (" + dateFunction + dateExpr + ") " +	//$NON-NLS-1$ //$NON-NLS-2$
									"AND (" + dateFunction + ")) " +						//$NON-NLS-1$ //$NON-NLS-2$
			"SELECT COUNT(*) nUsers FROM activeUsers";										//$NON-NLS-1$

			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			if (rs.next())
				activeUserCount = rs.getInt(1);
		}
		catch (SQLException ex)
		{
			// SQL failures are rethrown wrapped in PhoenixException, even though the signature
			// also declares SQLException.
			throw new PhoenixException("Failure while collecting active login counts", ex);			//$NON-NLS-1$						
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(stmt);
		}
	}
	
	/**
	 * Only sets the window. The count changes on the next trackActiveUserCount call, and a value
	 * of 0 or less turns tracking off.
	 */
	public void trackActiveUsersFromLast(int minutes)
	{
		activeUserWindowMinutes = minutes;
	}

	public String getNumActiveUserSessions()
	{
		// A count of 0 shows as "None Active", which looks the same as tracking never having run.
		if (activeUserCount != 0)
			return activeUserCount + " user(s) active in last " + activeUserWindowMinutes + "min";
		else
			return "None Active";
	}

}
