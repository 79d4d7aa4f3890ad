/*
 * Looks up the private database user name and password stored in the pubuser table for one public
 * group id, and decrypts the password before holding it for the two getters. One constructor
 * queries over a connection the caller already has and leaves it open. The other opens its own
 * connection from a URL and public credentials, and closes it when done. Both default a null group
 * id to 1, treat a missing row as an error, and report every failure as a PhoenixException, so
 * construction either finishes with the row's values or throws.
 */
package com.pelsavia.infr.db;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

public class PrivUserResolver
{
    /**
     * Filled from the first matching pubuser row; the password field holds the decrypted value,
     * not the stored one.
     */
    private String privilegedUser;
    private String privilegedPassword;

    /**
     * Resolve privileged username and password using an existing connection.
     * If pubGroupId passed in is null, assume 1.
     *
     * @throws com.pelsavia.PhoenixException
     */
    public PrivUserResolver(Connection connection,
                            String pubGroupIdStr) throws PhoenixException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            final String query = "select private_db_user_name, "
                + "private_db_passwd from pubuser where public_group_id = ?";

            ps = connection.prepareStatement(query);

            // A null id falls back to group 1 before parsing; a non-numeric id makes parseInt
            // throw NumberFormatException, which the catch below wraps.
            if (pubGroupIdStr == null) {
                pubGroupIdStr = "1";
                LogFactory.getLogger(PrivUserResolver.class).info("[PublicGroupId] not set, assuming [1]");
            }

            int pubGroupId = Integer.parseInt(pubGroupIdStr);

            ps.setInt(1, pubGroupId);

            rs = ps.executeQuery();

            // Only the first row is read, so if several rows share the group id the others are
            // ignored.
            if (rs.next()) {
                privilegedUser = rs.getString(1);

                privilegedPassword = PasswordCipher.decryptPassword(rs.getString(2));
            }
            else {
                // This exception is itself caught by the catch below and wrapped again, so callers
                // see it as the cause of the outer PhoenixException.
                throw new PhoenixException("Invalid Public Group Id: " + pubGroupIdStr);
            }
        }
        catch (Exception ex) {
            throw new PhoenixException("Unable to resolve privileged"
                + " username and password for public group id: "
                + pubGroupIdStr, ex);
        }
        finally {
            // Only the result set and statement are closed here; the connection belongs to the
            // caller and stays open.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
        }
    }

    /**
     * Resolve privileged username and password. If pubGroupId passed in is
     * null, assume 1.
     *
     * @throws com.pelsavia.PhoenixException
     */
    public PrivUserResolver(String url, String pubUser,
        String pubPassword, String pubGroupIdStr, String jdbcDriverName)
        throws PhoenixException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            DatabaseURLParser up = new DatabaseURLParser(url);
            // An explicit driver name wins; an empty one falls back to the driver the URL parser
            // derives from the URL.
            String driver = jdbcDriverName;

            if (StrUtil.isEmpty(jdbcDriverName)) {
                driver = up.getDriverName();
            }
            boolean isSSL = up.isSSL();

            // Decipher the passed in user and password if they are ciphered.
            try {
                pubUser = PasswordCipher.decryptPassword(pubUser);
            }
            catch (Exception ex) {
                // Assume not ciphered.
            }

            try {
                pubPassword = PasswordCipher.decryptPassword(pubPassword);
            }
            catch (Exception ex) {
                // Assume not ciphered.
            }

            // The emptiness check runs after the decrypt attempt, so it tests the value actually
            // sent to the driver.
            if (StrUtil.isEmpty(pubPassword)) {
                throw new PhoenixException(
                    "Unable to determine PUBUSER password");
            }

            // Loads the driver class so it can register itself with DriverManager before the
            // connection is opened.
            Class.forName(driver);
            Properties p = new Properties();
            p.put("user", pubUser);
            p.put("password", pubPassword);

            // For SSL URLs the Oracle cipher-suite property is added alongside user and password.
            if (isSSL) {
                p.put("oracle.net.ssl_cipher_suites",OracleProperties.ORACLE_ENCRYPTION_VALUE);
            }

            c = DriverManagerUtil.getConnection(url, p,
                "PrivUserResolver");

            final String query = "select private_db_user_name, "
                + "private_db_passwd from pubuser where public_group_id = ?";

            ps = c.prepareStatement(query);

            if (pubGroupIdStr == null) {
                pubGroupIdStr = "1";
            }

            int pubGroupId = Integer.parseInt(pubGroupIdStr);

            ps.setInt(1, pubGroupId);

            rs = ps.executeQuery();

            if (rs.next()) {
                privilegedUser = rs.getString(1);

                privilegedPassword = PasswordCipher.decryptPassword(rs.getString(2));
            }
            else {
                throw new PhoenixException("Invalid Public Group Id: " + pubGroupIdStr);
            }
        }
        catch (Exception ex) {
            // Both fields are cleared before rethrowing, and the cause's message is appended on a
            // new line to the outer message.
            privilegedUser = null;
            privilegedPassword = null;
            String message = "Unable to resolve privileged username and password" + System.getProperty("line.separator") + ex.getMessage();
            throw new PhoenixException(message, ex);
        }
        finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            // This constructor opened the connection, so it also closes it, after the result set
            // and statement.
            DBCloserUtils.close(c);
        }
    }

    public String getPriviledgedUser()
    {
        return privilegedUser;
    }

    public String getPriviledgedPassword()
    {
        return privilegedPassword;
    }
}
