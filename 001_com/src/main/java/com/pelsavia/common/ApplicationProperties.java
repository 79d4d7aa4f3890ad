package com.pelsavia.common;

import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Provide access to information about the application, such as the version, build date and
 * changeset.
 * <p>
 * This class is a singleton. To retrieve the single instance, use getInstance().
 * <p>
 * This class extracts information that was placed in the application.properties file when
 * the build was run.
 */
public class ApplicationProperties
{
    private static volatile ApplicationProperties instance = null;
    private Properties properties = null;
    private String hostname = null;
    private String processId = null;

    private OracleCloudDeploymentType DeploymentType = OracleCloudDeploymentType.NOCLOUD;

    /**
     * Represents Oracle Cloud deployment types.
     *
     * OCI stands for Oracle Cloud Infrastructure
     */
    public static enum OracleCloudDeploymentType
    {
        NOCLOUD, OCI, GBUCS
    }

    protected ApplicationProperties()
    {
    }

    private static Object lock = new Object();

    /**
     * Retrieve singleton instance.
     */
    public static ApplicationProperties getInstance()
    {
        // Double-checked locking: the fast path skips the lock once the instance exists, and the
        // second check inside the lock stops two threads from building it twice.
        if(instance != null)
            return instance;

        synchronized(lock)
        {
            if(instance != null)
                return instance;

            ApplicationProperties appProps = new ApplicationProperties();
            // Any loading failure is printed and swallowed, so callers always get an instance,
            // possibly with no properties loaded.
            try
            {
                appProps.loadProperties();
                // If application.properties is missing this sets APPLICATION_NAME to the
                // not-loaded marker string returned by getProperty.
                System.setProperty("APPLICATION_NAME", appProps.getApplicationName());
                appProps.detectCloudDeploymentType();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                System.out.println("ERROR initializing ApplicationProperties. Details: " + e.toString());
            }
            // Assigned only after loading finishes so the unsynchronized check above never sees a
            // half-built instance reaching callers; the field is volatile, so the published
            // instance is fully visible to readers that skip the lock.
            instance = appProps;
        }
        return instance;
    }

    /**
     * Method used by single static ApplicationProperties.getInstance() to load properties
     * from classpath's application.properties.
     */
    private void loadProperties() throws Exception
    {
    	// already loaded ?
        if(properties != null)
            return;

        // try to load from application.properties in classpath
        InputStream stream = getClass().getResourceAsStream("/application.properties");

        // properties file doesn't exist ?
        if(stream == null)
            return;

        Properties props = new Properties();
        // The stream is never closed after loading.
        props.load(stream);

        this.properties = props;
    }

    /**
     * Detects if Primavera application is being executed in Oracle Cloud and if yes
     * detects which Oracle Cloud deployment type it is (i.e. OCI, GBUCS, etc).
     *
     * Throws no exceptions as never wants to crash application because of a cloud detection error.
     */
    private void detectCloudDeploymentType()
    {
        try
        {
            // first tries to read user configuration. Whenever such param exists, it gets overridden
            String cloudType = JVMParam.CEGBU_CLOUD.getValue("").toLowerCase();
            // An explicit JVM parameter wins over hostname detection; values are matched
            // case-insensitively after lowercasing.
            if(cloudType.equals("oci")) {
                DeploymentType = OracleCloudDeploymentType.OCI;
            }
            else if(cloudType.equals("gbucs")) {
                DeploymentType = OracleCloudDeploymentType.GBUCS;
            }
            else if(cloudType.equals("nocloud")) {
                DeploymentType = OracleCloudDeploymentType.NOCLOUD;
            }
            else
            {
                // auto detects

                String hostname = InetAddress.getLocalHost().getHostName().toLowerCase();
                // With no recognised parameter the type is guessed from the local host name
                // suffix; an unmatched suffix keeps the NOCLOUD default.
                if(hostname.endsWith(".occloud"))
                    DeploymentType = OracleCloudDeploymentType.OCI;
                else if(hostname.endsWith(".cloudhost.example"))
                    DeploymentType = OracleCloudDeploymentType.GBUCS;
            }
	    } catch (Throwable e) {} //NOSONAR
    }

    /**
     * Returns Oracle Cloud deployment type used by Primavera (nocloud, oci, gbucs, etc).
     *
     * @return cloud deployment type
     */
    public OracleCloudDeploymentType getCloudDeploymentType()
    {
        return DeploymentType;
    }

    /**
     * Returns a value in the loaded properties file.
     */
    public String getProperty(String propertyName)
    {
        // Distinguishes "file not loaded" from "key missing", which returns "?".
        if(properties == null)
            return "ApplicationPropertiesNotLoadedError";

        return properties.getProperty(propertyName, "?");
    }

    /**
     * Returns formated string containing system's uptime.
     */
    public String getSystemUptime()
    {
        try
        {
            RuntimeMXBean rb = ManagementFactory.getRuntimeMXBean();

            // system uptime is in miliseconds
            long uptime = rb.getUptime();

            return formatDuration(uptime);
        }
        catch (Exception e)
        {
            return "Unknown";
        }
    }

    /**
     * Formats a given duration (long value in miliseconds) as a human readable string
     *
     * @param dur
     *            duration (miliseconds)
     * @return formated duration
     */
    private String formatDuration(long dur)
    {
        // convert duration to seconds
        dur /= 1000;

        // compute days
        long days = dur / 86400;
        // Example: 90061000 ms becomes 90061 s, giving 1 day and 3661 s left, then 1 h, 1 m, 1 s,
        // formatted as "01d 01h 01m 01s".
        dur -= (days * 86400);

        // compute hours
        long hours = dur / 3600;
        dur -= hours * 60 * 60;

        // compute minutes
        long minutes = dur / 60;
        dur -= minutes * 60;

        long seconds = dur;

        // build formatted string days+hours+minutes+second

        String d = String.format("%02dd %02dh %02dm %02ds", (int) days, (int) hours, (int) minutes, (int) seconds);

        return d;
    }

    /**
     * Retrieves mbean attributes and values for a given mbean object name.
     *
     * @return a formated string with mbean name/values
     */
    public String getMBeanAttributeValues(String mbeanName)
    {
        // get mbean server
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

        try
        {
            // remove "mbean:" prefix = object name comes from MBeanObjectList.xml file
            if(mbeanName.startsWith("mbean:"))
                mbeanName = mbeanName.substring(6);

            // build object name based on string
            ObjectName name = new ObjectName(mbeanName);

            // bean registered ?
            if(!mbs.isRegistered(name))
                return "MBean '" + name.toString() + "' is not registered";

            // retrieve mbean info
            MBeanInfo mbi = mbs.getMBeanInfo(name);

            // retrieve mbean attributes
            MBeanAttributeInfo[] mbAttrs = mbi.getAttributes();
            // Names are collected first because getAttributes fetches all values in one call;
            // attributes that cannot be read are simply absent from the returned list.
            String[] attrNames = new String[mbAttrs.length];

            int n = 0;
            for(MBeanAttributeInfo attr : mbAttrs)
            {
                attrNames[n++] = attr.getName();
            }

            // get mbean attributes values
            AttributeList attrList = mbs.getAttributes(name, attrNames);

            // format attribute/value in a big string
            Iterator<Object> it = attrList.iterator();
            StringBuilder sb = new StringBuilder();
            while(it.hasNext())
            {
                Attribute attr = (Attribute) it.next();
                sb.append(String.format("%s=%s\n", attr.getName(), attr.getValue()));
            }

            // return the string
            return sb.toString();
        }
        catch(Exception e)
        {
            return "An error occurred: " + e.toString();
        }
    }

    /**
     * Returns the process id (pid) for the solution.
     */
    public String getProcessId()
    {
        // Computed once and cached; an empty string is cached too, so failure is never retried.
        if(processId == null)
        {
			try {
				// The runtime name commonly has the form pid@hostname; the first run of digits is
				// taken as the pid, so a name without digits yields an empty string.
				String processName = ManagementFactory.getRuntimeMXBean().getName();  // format:  pid@hostname

				Pattern pattern = Pattern.compile("[0-9]+");
				Matcher matcher = pattern.matcher(processName);
				if(matcher.find())
					processId = processName.substring(matcher.start(),matcher.end());
				else
					processId = ""; //NOSONAR
			} catch (Throwable e) {
				processId = ""; //NOSONAR
			}
        }
        return processId;
    }

    /**
     * Be aware that if dockerized, that is, run in a Docker container, such container is
     * likely to give a hex value for hostname. Other ops tools that run primavera will be
     * directed to such hostname value.
     *
     * @return hostname where application is running
     */
    public String getHostname()
    {
        if(hostname == null)
        {
            try
            {
                // The runtime name commonly has the form pid@hostname; the part after '@' is kept
                // as the host name.
                String runtimeName = ManagementFactory.getRuntimeMXBean().getName();
                hostname = runtimeName.substring(runtimeName.indexOf('@') + 1);
            } catch(Throwable e) {
                hostname = "??";
            }
        }

        return hostname;
    }

    /**
     * Returns "MAJOR.MINOR.PATCH" version
     */
    public String getAppVersion()
    {
        return getProperty("version.id");
    }

    /**
     * Returns serial number of the last changeset
     */
    public String getChangeset()
    {
        return getProperty("build.changeset");
    }
    
    
    /**
     * Returns build time
     */
    public String getBuildDate()
    {
        return getProperty("build.date");
    }

    /**
     * Returns application name
     */
    public String getApplicationName()
    {
        return getProperty("application.name");
    }
    
    /**
     * Prints properties to the standard output
     */
    public void printProps()
    {
        System.out.println(getApplicationName()+ ": " + getAppVersion());
        System.out.println("Changeset: " + getChangeset());
        System.out.println("Build Date: " + getBuildDate());
    }

}
