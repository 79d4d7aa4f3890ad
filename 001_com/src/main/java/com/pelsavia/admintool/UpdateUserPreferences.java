package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.AdminSupportFactory;
import com.pelsavia.bo.SessionLifetimeFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bre.Application;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.cache.PSessionData;
import com.pelsavia.infr.admin.MetaCfg;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Set user preferences based on provided configuration file.
 *
 * <pre>
 *   The first part is the instance name to log into, and the administrative user credentials to use.
 *
 *   instance name -> compared case-insensitively with the database names found
 *
 *   The second part is the property name & values to update every user with:
 *
 *   'user.' is the key prefix; the rest of the key is the property name set on each user.
 *   Blanks around ';' separators in values are removed.
 * </pre>
 *
 * <pre>
 * Sample config file as follows:
 *
 *   InstanceName = MyInstance
 *   AdminSuperUser = admin
 *   AdminSuperUserPassword = &lt;password&gt;
 *
 *   user.Locale=fr_FR
 * </pre>
 */
public class UpdateUserPreferences
{
    static final String instanceNameKey = "InstanceName";
    static final String adminUserKey = "AdminSuperUser";
    static final String adminPasswordKey = "AdminSuperUserPassword";
    static final String userKeyPrefix = "user.";

    // property name (without the prefix) -> value to set on every user
    static Map<String, String> userValues = new HashMap<String, String>();
    static String instanceName;
    static String adminUser;
    static String adminPassword;
    static SessionInfo session = null;
    static PSessionCommands sessionCommands = null;
    static String databaseId = null;


    /**
     * Application main method.
     * @param args  Command-line arguments.
     */
    public static void main(String[] args)
    {
        try {
            if (args.length == 0) {
                // The only argument used is the path of a properties config file; any further
                // arguments are ignored.
                throw (new PhoenixException("Missing config file name argument.\nUsage: UpdateUserPreferences <configFileName>"));
            }

            loadConfig(args[0]);
            connect();

            // page through all users
            String startValue = "";
            int totalUsers = 0;
            boolean done = false;
            while (!done) {
                PRequestOptions options = new PRequestOptions();
                // Each page holds up to 50 users; startValue "" requests the first page.
                options.setOption(PRequestOptionItem.PAGING_PARAM,
                                  new PagingParam(startValue, 50, true));

                LoadStatistics stats = new LoadStatistics();
                User[] users =
                        ClientDAOFactory.getInstance().getDAO(User.class).load(sessionCommands,
                                  "UserId,UserName",
                                  "order by UserId",
                                  options, stats);
                // An empty page is an error even on the first request, so a database with no users
                // aborts.
                if (users.length == 0) {
                    throw (new PhoenixException("Unexpected end of user stream."));
                }
                // update all the users of the provided instance with the set inserted
                for (int i = 0; i < users.length; i++) {
                    updateUser(users[i]);
                    System.out.print('.');
                }

                // check for end of call
                startValue = stats.getNextPageConstraints();
                done = (!stats.hasMoreData());
                totalUsers += users.length;
                System.out.println("\nprocessed users: " + totalUsers);
            }

            // The session is only logged out on success; on an exception the process exits without
            // logging out.
            logout();
            System.out.println("\n\nSuccess!");
            System.exit(0);
        }
        catch (Exception e) {
            System.out.println("\n\nProcessing aborted!\nError found:\n");
            System.out.println(e.getMessage() + "\n\n");
            e.printStackTrace();
            System.exit(-1);
        }
    }


    static void connect() throws PhoenixException
    {
        MetaCfg.initFromBootStrapFile();
        // the system (settings, connection pools, query proxies, the business objects' services) from
        // the in-process context, or the one named by -Dprimavera.bre.config as for the server
        Application.init(System.getProperty("primavera.bre.config", "/com/pelsavia/bre/integration/intgconf.xml"));
        Application.getInstance().start();

        Iterator it = AdminSupportFactory.getInstance().getDBList().iterator();
        System.out.println("\nDatabases found:");

        while (it.hasNext()) {
            Map dbInfo = (Map) it.next();
            String dbId = dbInfo.get("id").toString();
            String dbName = dbInfo.get("Name").toString();
            System.out.println(dbName);
            // Names are compared case-insensitively; if several match, the last one listed wins.
            if (dbName.equalsIgnoreCase(instanceName)) {
                databaseId = dbId;
            }
        }

        if (databaseId != null) {
            System.out.println("\nConnecting to " + instanceName);
            session = SessionLifetimeFactory
                    .getSessionLifetime()
                    .login(adminUser, adminPassword, InetAddress.getLoopbackAddress().getHostAddress(), databaseId);

            sessionCommands = new PSessionData(session);
            System.out.println("Connected.\n");
        }
        else {
            throw (new PhoenixException("Could not find database requested: " + instanceName));
        }
    }

    static void logout() throws PhoenixException
    {
        SessionLifetimeFactory
                .getSessionLifetime()
                .logout(session, null);
    }

    /**
     * A failure on one user is printed and skipped, so the run goes on with the remaining users.
     */
    static void updateUser(User user)
    {
        String userName = "<unknown>";
        String userId = "<unknown>";

        try {
            userId = user.getRawString(UserDef.FLD_UserId);
            userName = user.getRawString(UserDef.FLD_UserName);

            // A fresh User is built from the id, so only the configured properties are set and
            // saved, not the loaded fields.
            User u2 = new User(sessionCommands, ObjectId.fromString(userId));
            Iterator iterator = userValues.keySet().iterator();

            while(iterator.hasNext()){
                String prop = (String)iterator.next();
                u2.setValue(prop, userValues.get(prop));
            }
            ClientDAOFactory.getInstance().getDAO(User.class).update(sessionCommands, u2);
        }
        catch (PhoenixException ex) {
            System.out.println("\nError: User could not be updated: userId=" + userId + " user name=" + userName + "\n");
        }
    }


    static void loadConfig(String configFile) throws IOException, PhoenixException
    {
        // The stream is not closed here; it stays open until the process exits.
        loadConfig(new FileInputStream(configFile));
    }

    static void loadConfig(InputStream in) throws IOException, PhoenixException
    {
        Properties config = new Properties();
        config.load(in);

        System.out.println("\nConfiguration:\n");

        // These three keys are required; a missing one aborts before any user is changed.
        instanceName = getRequiredProperty(config, instanceNameKey);
        adminUser = getRequiredProperty(config, adminUserKey);
        adminPassword = getRequiredProperty(config, adminPasswordKey);

        // now collect all properties to update
        for (Enumeration e = config.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (key.startsWith(userKeyPrefix)){
                // The "user." prefix is stripped before storing; e.g. "user.Locale=fr_FR" stores
                // Locale -> fr_FR.
                String value = getRequiredProperty(config, key);
                // Spaces and tabs on either side of each ';' are dropped; e.g. "a ; b" becomes
                // "a;b". Other blanks are kept.
                value = value.replaceAll("([ \t]*);([ \t]*)", ";"); //remove blanks around separators
                key = key.substring(userKeyPrefix.length());
                userValues.put(key, value);
            }
        }
        System.out.println("");
    }


    static String getRequiredProperty(Properties config, String key) throws PhoenixException
    {
        String s = config.getProperty(key);
        if (s == null) {
            throw (new PhoenixException("Missing config file entry: " + key));
        }
        // never echo the admin password
        System.out.println(key + "=" + (adminPasswordKey.equals(key) ? "********" : s));
        return (s);
    }

}  // UpdateUserPreferences
