/*
 * Holds the string keys used in the properties maps passed to remoting loaders. Interface fields
 * are implicitly public static final, so callers read them without an instance. Lookups are
 * case-sensitive: USESSION_ID matches the literal "USessionId" that ProjectResourcesDataLoader
 * reads.
 */
package com.pelsavia.guisupport.remoting;

/**
 * Collection of constants for properties maps created for use with Phoenix 
 * remoting requests. 
 */
public interface RemotePropertyKeys
{
    String      USER_ID                 = "UserId";
    String      LANGUAGE                = "Language";
    String      COUNTRY                 = "Country";
    String      BRAND                   = "Brand";
    String      EMAIL_TO                = "EmailTo";
    String      EMAIL_CC                = "EmailCC";
    String      SERVER_URL              = "ServerURL";
    String      SCHEDULER_URL           = "SchedulerURL";
    String      USESSION_ID             = "USessionId";
    String      REQUESTOR_LOCALE        = "RequestorLocale";
    String      IS_TEAM_MEMBER          = "IsTeamMember";
    String      USE_COMPRESSION         = "Compress";
    String      VARIANT                 = "Variant";
    /**
     * These three keys use lower-case spellings, unlike the capitalised keys above, so callers
     * must match them exactly.
     */
    String      SERVER_BASEURL			= "server_baseurl";
    String      HELP_PAGE				= "helppage";
    String      OPEN_PROJECTS_URL		= "openProjectsURL";
}
