package com.pelsavia.bo.datacaches;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

import com.sun.security.auth.UserPrincipal;

import oracle.igf.idxuserrole.RoleManager;
import oracle.igf.idxuserrole.UserManager;

/**
 * The user privileges as the database's security profiles hold them, for the privilege caches
 * where no directory server is configured: the global profile of the user (users.prof_id), and
 * per WBS the project profile that the user holds on the node's OBS (userobs). A profile's
 * privileges are its allowed profpriv rows; a superuser profile adds "superuser".
 */
public class DatabaseUserRoleManager implements UserRoleManager
{
    /**
     * The allow flag is bound as parameter 1. The left outer join keeps a profile with no allowed
     * privileges as one row with a null priv_num, so its superuser flag is still read.
     */
    private static final String PRIVILEGES = "select profile.superuser_flag, profpriv.priv_num from profile "
        + "left outer join profpriv on profpriv.prof_id = profile.prof_id and profpriv.allow_flag = ? ";

    private javax.sql.DataSource m_dataSource;

    public void setDataSource(javax.sql.DataSource dataSource)
    {
        m_dataSource = dataSource;
    }

    /** No directory server here: the roles are the database's profiles. */
    @Override
    public RoleManager getRoleManager()
    {
        // Callers get null here and must not expect a role manager.
        return null;
    }

    /** No directory server here: the users are the database's users table. */
    @Override
    public UserManager getUserManager()
    {
        return null;
    }

    @Override
    public Subject getSubjectFromUserName(String userName)
    {
        Subject subject = new Subject();
        // The subject holds just this one principal, which userName reads back.
        subject.getPrincipals().add(new UserPrincipal(userName));
        return subject;
    }

    @Override
    public Set<String> getGlobalPrivilegeIdsForUser(Subject userSubject) throws Exception
    {
        // User names match regardless of case. The binds are the allow flag, then the user name.
        return privileges(PRIVILEGES + "join users on users.prof_id = profile.prof_id where upper(users.user_name) = upper(?)",
            userName(userSubject), null);
    }

    @Override
    public Set<String> getPrivilegesForWbs(PRequest req, String wbsId, Subject userSubject) throws Exception
    {
        // Every profile the user holds on the node's OBS adds its privileges, and the set merges
        // repeats. The WBS id is bound third, as an int.
        return privileges(PRIVILEGES + "join userobs on userobs.prof_id = profile.prof_id "
            + "join users on users.user_id = userobs.user_id "
            + "join co_project_wbs on co_project_wbs.obs_id = userobs.obs_id "
            + "where upper(users.user_name) = upper(?) and co_project_wbs.wbs_id = ?", userName(userSubject), wbsId);
    }

    /** The nodes whose OBS the user holds a profile on, as "Project_" + security guid. */
    @Override
    public Set<String> findAssignedUserNodes(Subject userSubject) throws Exception
    {
        Set<String> paths = new HashSet<String>();
        // Taken before the try, so a failed getConnection leaves nothing to close; the finally
        // closes in reverse order of opening.
        Connection c = m_dataSource.getConnection();
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            ps = c.prepareStatement("select co_project_wbs.sec_guid from co_project_wbs "
                + "join userobs on userobs.obs_id = co_project_wbs.obs_id join users on users.user_id = userobs.user_id "
                + "where upper(users.user_name) = upper(?) and co_project_wbs.sec_guid is not null");
            ps.setString(1, userName(userSubject));
            rs = ps.executeQuery();
            while (rs.next())
            {
                // The query drops null guids, so no "Project_null" path is added.
                paths.add("Project_" + rs.getString(1));
            }
            return paths;
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }

    private static String userName(Subject subject)
    {
        // Takes the first principal; an empty principal set throws NoSuchElementException.
        return subject.getPrincipals().iterator().next().getName();
    }

    private Set<String> privileges(String sql, String userName, String wbsId) throws SQLException
    {
        Set<String> privileges = new HashSet<String>();
        Connection c = m_dataSource.getConnection();
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            ps = c.prepareStatement(sql);
            // Placeholder order is the allow flag, then the user name, then the WBS id for the WBS
            // query only.
            ps.setString(1, "Y");
            ps.setString(2, userName);
            if (wbsId != null)
            {
                // wbsId must be a decimal int, else NumberFormatException. A null wbsId marks the
                // global query, which has only two placeholders.
                ps.setInt(3, Integer.parseInt(wbsId));
            }
            rs = ps.executeQuery();
            while (rs.next())
            {
                // The flag repeats on every row of a profile; the set keeps one entry.
                if ("Y".equals(rs.getString(1)))
                {
                    privileges.add(AbstractUserPrivsCache.SUPERUSER);
                }
                // Null when the outer join found no allowed privilege.
                if (rs.getString(2) != null)
                {
                    privileges.add(rs.getString(2));
                }
            }
            return privileges;
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }
}
