package com.pelsavia.common;

/**
 *
 * This enum provides access to solution's JVM parameters.
 *
 */
public enum JVMParam
{
     P6_XML_ALLOWDOCTYPEDECLS("p6.xml.allowDoctypeDecls")
    
    ,OPTIMIZE_ACTCODES("optimize.actcodes")
    ,P6RESOURCEANALYSIS_OPTIMIZE_RESOURCE_TEAMS("p6resourceanalysis.optimize_resource_teams")
    ,P6RESOURCEANALYSIS_OPTIMIZE_RESOURCE_CODES("p6resourceanalysis.optimize_resource_codes")
    ,PRIMAVERA_SECURITY_DECRYPT("primavera.security.decrypt")
    
    ,P6CAPACITYPLANNING_OPTIMIZE_ROLE_TEAMS("p6capacityplanning.optimize_role_teams")
    ,USE_CLOUD_APPNAME("use_cloud_appname")
    ,USEBATCHINSERTS("usebatchinserts")
    ,P6_KEYSTORE_VERBOSE("p6.keystore.verbose")
    
    ,HEAP_ANALYTICS_ENABLED("heapAnalyticsEnabled")
    ,HEAP_PROJECT_ENV_ID("heap.project.env.id")
    ,BATCHFAILONFIRSTERROR("BatchFailOnFirstError")
    ,JVM_OPT_USE_BASELINE_OBJ_UPDATE_DATES("UseBaselineObjectUpdateDates")
    ,JVM_OPT_USE_UPDATE_DATE_COMPARISON_FOR_ACTIVITIES("UseUpdateDateComparisonForActivities")
    ,JVM_OPT_USE_UPDATE_DATE_COMPARISON_FOR_ACTIVITYCODEASSIGNMENT("UseUpdateDateComparisonForActivityCodeAssignment")
    ,JVM_OPT_USE_UPDATE_DATE_COMPARISON_FOR_RESOURCEASSIGNMENTCODEASSIGNMENT("UseUpdateDateComparisonForResourceAssignmentCodeAssignment")
    ,JVM_OPT_USE_UPDATE_DATE_COMPARISON_FOR_UDF("UseUpdateDateComparisonForUDF")
    ,UPDATEBASELINE_AUTOUPDATE("updatebaseline.autoUpdate")
    ,NO_PREINITIALIZATION("primavera.unit.test")
    
    ,OPTIMIZEWBSHIERFILTER("optimizewbshierfilter")

    ,NOHINT("Nohint")
    ,P6OPTIMIZEUPDATES("p6optimizeupdates")

    // this jvm param is used for enable / disable multithreaded
    // loading process on activities
    ,ACTIVITIES_MULTITHREADEDLOADING("activities.multithreadedloading")
    
    // keep the imported files after import
    ,KEEP_IMPORTED_FILES("keep_imported_files")

    // java ssl encryption configuration
    ,JAVAX_NET_SSL_KEYSTORE("javax.net.ssl.keyStore")
    ,PRIMAVERA_JAVAX_NET_SSL_KEYSTORE("primavera.javax.net.ssl.keyStore")
    ,PRIMAVERA_JAVAX_NET_SSL_KEYSTOREPASSWORD("primavera.javax.net.ssl.keyStorePassword")
    ,JAVAX_NET_SSL_KEYSTOREPASSWORD("javax.net.ssl.keyStorePassword")
    
    
    // The definition file of the Intellistamp can be set via a JVM property
    ,EXTERNAL_CSI_INTELLISTAMP_DEF_LOCATION ("external.csi.intellistamp_def.location")
    ,EXTERNAL_CSI_MARKUP_POL_DEF_LOCATION   ("external.csi.markup_pol_def.location")
    // VueLink resources
    ,COM_CIMMETRY_VUELINK_ESAPI_RESOURCES   ("com.cimmetry.vuelink.esapi.resources")   
    
    ,ALLOW_ADMIN_APP_TO_SYSTEM_USERS_ONLY("allowAdminAppToSystemUsersOnly")
    
    ,PRIMAVERA_SYNC_TRACE("primavera.sync.trace")

    // query hint and batch insert options
    ,NO_TABLE_BLOCKING("no_table_blocking")
    ,USEMSSQLBATCHINSERTS("useMSSQLbatchinserts")
    ,PX_CALENDARX_NO_APPEND_HINT("px_calendarx_no_append_hint")

    // continue on csrf token mismatch errors
    ,CONTINUE_ON_CSRF("continue_on_csrf")
    
    // Sets the log type level
    ,PRIMAVERA_P6ADAPTER_LOGGING("primavera.p6adapter.logging")

    // Java proxy settings
    ,HTTP_PROXYSET("http.proxySet"),HTTPS_PROXYSET("https.proxySet")
    
    // user name for proxy
    ,HTTP_PROXYUSER("http.proxyUser"),HTTPS_PROXYUSER("https.proxyUser")// [SEC=NOSONAR]
    // password for proxy
    ,HTTP_PROXYPASSWORD("http.proxyPassword"),HTTPS_PROXYPASSWORD("https.proxyPassword")

    // host name or IP address of the intermediate proxy
    ,HTTP_PROXYHOST("http.proxyHost"),HTTP_PROXYPORT("http.proxyPort")
    ,HTTPS_PROXYHOST("https.proxyHost"),HTTPS_PROXYPORT("https.proxyPort")

    // Enables support for Teamcenter Authentication and Authorization
    ,ENABLE_TAC_SUPPORT("enable_tac_support")
    ,SSO_REAUTH_ENABLED("sso_reauth_enabled")

    // fake SSO user name
    ,FAKE_SSO_USERNAME("fake_sso_username")

    // Storing database encryption configuration
    ,ORACLE_ENCRYPTION_VALUE("oracle.net.ssl_cipher_suites")

    // activate query optimization hints
    ,USE_HASH_HINT("usehashhint")

    // move global activity codes and global calendars to project level
    ,MOVE_GLOBAL_AND_EPS_ACTIVITY_CODES_TO_PROJ_LEVEL("movecodes.to.projectlevel")
    ,MOVE_GLOBAL_CALENDARSS_TO_PROJ_LEVEL("movecalendars.to.projectlevel")

    // cloud deployment type
    ,CEGBU_CLOUD("cegbu_cloud")
    
    ,PRM_AUTHTOKEN_VALUE ("prm_authtoken_value")

    //Forcing logging to Cloud
    ,ALLOW_OCI_LOGGING ("allow_oci_logging")
    
    ,DIAG_SESSION_VIA_CHANGESET("diag_session_via_changeset")

    ;

    private String paramName;
    private String value;

    public String getParamName()
    {
        return paramName;
    }

    public boolean getBooleanValue()
    {
        // A null or any value other than "true" (ignoring case) gives false.
        return Boolean.parseBoolean(value);
    }
    public boolean getBooleanValue(boolean defValue)
    {
        // The default applies only when the property is absent; a present but non-"true" value
        // gives false, not the default.
        if (value != null)
        {
            return Boolean.parseBoolean(value);
        }
        else
        {
            return defValue;
        }
    }

    public String getValue()
    {
        return value;
    }

    public String getValue(String defValue)
    {
        // An empty string set as the property is returned as is, not replaced by the default.
        if (value != null)
        {
            return value;
        }
        else
        {
            return defValue;
        }
    }

    JVMParam(String parameter)
    {
        paramName = parameter;
        // The system property is read once when the enum class initialises; properties set later
        // are never seen, and an absent property leaves value null.
        value = System.getProperty(paramName);

    }
}
