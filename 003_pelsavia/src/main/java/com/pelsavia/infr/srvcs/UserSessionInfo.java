/*
 * Collects login and session counts from the database and exposes them through the
 * UserSessionInfoMBean getters. updateSessionCounts rebuilds a map from module name to session
 * count out of sys_login_module, and counts distinct user names in sys_login. Each getter reads
 * one module name from that map and treats an absent name as zero. createHistoricLoginRecord
 * writes a USERSET marker row per user, and countHistoricLogins counts those markers into a cached
 * total. The getters report only what the last update or count call stored, so they return zero
 * until those calls have run.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class UserSessionInfo implements UserSessionInfoMBean
{
  /**
   * Keyed by the module_name values returned by the last updateSessionCounts query; a module
   * missing from that result has no key here.
   */
  private final Map<String, Integer> m_sessionCounts = new HashMap<String, Integer>();
  /**
   * Cached result of the last successful countHistoricLogins; stays zero until that method runs.
   */
  private int m_historicUniqueTotalLogins = 0;

  int m_numLoggedInUsers = 0;


  void init(final SettingsManager settingsManager)
  {
  }

  /**
   * Turns a missing map entry into 0, so every session getter reports zero for a module that had
   * no row.
   */
  private int xlatNullToZero(final Integer num)
  {
    if (num == null)
    {
      return 0;
    }
    else
    {
      return num;
    }
  }


  /**
   * @see UserSessionInfoMBean
   */
  public int getNumAPISessions()
  {
    return xlatNullToZero(m_sessionCounts.get("INT_API"));
  }


  /**
   * @see UserSessionInfoMBean
   */
  public int getNumTeamMemberSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("TS"));
  }


  /**
   * @see UserSessionInfoMBean
   */
  public int getNumPortfoliosSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("WU"));
  }


  /**
   * @see UserSessionInfoMBean
   */
  public int getNumPowerClientSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("PM"));
  }

  public int getNumProjectsSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("WEB_PM"));
  }


  public int getNumResourcesSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("WEB_RM"));
  }


  public int getNumTimesheetSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("TS_ONLY"));
  }


  public int getNumWebServicesSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("WS"));
  }

  public int getNumP6AnalyticsSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("STAR"));
  }

  /**
   @see UserSessionInfoMBean
   */
  public int getNumEnterpriseReportsSessions()
  {
    return xlatNullToZero(m_sessionCounts.get("RDB"));
  }

  /**
   * @see UserSessionInfoMBean
   */
  public int getTotalSessions()
  {

    // Sums the ten module getters; a module name other than these ten is left out of the total
    // even if updateSessionCounts stored it.
    return getNumProjectsSessions()
      + getNumTeamMemberSessions()
      + getNumResourcesSessions()
      + getNumPortfoliosSessions()
      + getNumTimesheetSessions()
      + getNumPowerClientSessions()
      + getNumAPISessions()
      + getNumWebServicesSessions()
      + getNumP6AnalyticsSessions()
      + getNumEnterpriseReportsSessions();
  }

  public String getUserSessionList()
  {
    return "<Not Implemented>";
  }

  public int getHistoricUniqueTotalLogins()
  {
    return m_historicUniqueTotalLogins;
  }

  public int getNumLoggedInUsers()
  {
    return m_numLoggedInUsers;
  }

  public static void createHistoricLoginRecord(Connection c, int user_id)
  {
    PreparedStatement ps = null;
    // The row is selected from dual only when the not-exists finds no Login/WebLoggedIn row for
    // this user, so repeated logins leave one row per user and the later count is of users, not
    // logins; user_id fills both placeholders.
    StringBuilder insertSQL = new StringBuilder("insert into USERSET (user_id,namespace,setting_name,setting_value) select ?, 'Login','WebLoggedIn','Y'");
    insertSQL.append(" from dual");
    insertSQL.append(" where not exists (select * from USERSET u where u.user_id=? and u.namespace='Login' and u.setting_name='WebLoggedIn')");

    try
    {
      ps = c.prepareStatement(insertSQL.toString());
      ps.setInt(1, user_id);
      ps.setInt(2, user_id);
      ps.execute();
      // Commits on the caller's connection, which also commits any other work pending on it.
      c.commit();
    }
    catch (SQLException e)
    {
      // The failure is logged and not rethrown, so a failed insert does not interrupt the caller.
      LoggerFactory.getLogger(UserSessionInfo.class).error( "Failed creating historical login record for user " + user_id);
    }
    finally
    {
      DBCloserUtils.close(ps);
    }
  }

  public int countHistoricLogins(Connection c)
    throws PhoenixException
  {
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = c.createStatement();
      rs = stmt.executeQuery("select count(*) from USERSET where namespace='Login' and setting_name='WebLoggedIn'");
      // If no row comes back, the previously cached total is kept and returned.
      if (rs.next())
      {
        m_historicUniqueTotalLogins = rs.getInt(1);
      }
    }
    catch (SQLException e)
    {
      throw new PhoenixException("Failure while collecting historic login counts", e);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(stmt);
    }
    return m_historicUniqueTotalLogins;
  }


  public void updateSessionCounts(Connection c)
    throws SQLException
  {
    ResultSet rs = null;
    String sql = "select module_name, count(module_name) from sys_login_module group by module_name";
    Statement s = null;
    try
    {
      s = c.createStatement();
      rs = s.executeQuery(sql);
      // Runs after executeQuery, so if the query throws, the old counts remain; otherwise the map
      // reflects only this query and dropped modules read as zero.
      m_sessionCounts.clear();
      while (rs.next())
      {
        String engineType = rs.getString(1);
        int count = rs.getInt(2);
	m_sessionCounts.put(engineType,count);
      }
      // The first result set and statement are closed and nulled before reuse, so the finally
      // block closes only the second pair.
      DBCloserUtils.close(rs);
      rs = null;
      DBCloserUtils.close(s);
      s = null;
      s = c.createStatement();
      // Counts distinct user names, so a name appearing in several sys_login rows adds one to
      // m_numLoggedInUsers.
      rs = s.executeQuery("select count(distinct user_name) from sys_login");
      if (rs.next())
      {
        m_numLoggedInUsers = rs.getInt(1);
      }
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(s);
    }
  }
}
