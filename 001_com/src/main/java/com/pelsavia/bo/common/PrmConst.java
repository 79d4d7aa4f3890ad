package com.pelsavia.bo.common;

/**
 * Abstract so it is never instantiated. PVEngineTypes and Quoted_PVEngineTypes list the same six
 * codes in the same order and must change together. Both lists use commas with no spaces.
 */
public
abstract

class PrmConst
{
    //
    // Database settings
    //
    // Database values for indicator (boolean) type column
    //
    
    public static final String DB_YES = "Y";
    public static final String DB_NO = "N";
    
    // Java boolean literals as strings
    
    public static final String TRUE = "true";
    public static final String FALSE = "false"; 
    
        
    //
    // Resource delete list
    //
    
    public static final String ResourceDeleteList =
        "Assignment,EstimateHistory,ProjectRisk,ProjectIssue,Timesheet";
    
        
    //
    // PV engine types
    //
    
    public static final String PVEngineTypes = 
        "WU,TS,WEB_PM,WEB_RM,PM_LICONLY,INT_API";
    
        
    //
    // PV engine types, quoted for use in SQL
    //
    
    public static final String Quoted_PVEngineTypes = 
        "'WU','TS','WEB_PM','WEB_RM','PM_LICONLY','INT_API'";
}
