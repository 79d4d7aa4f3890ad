/*
 * Holds string keys shared by content-repository code for property names such as local file path,
 * author, access time, workflow and project data.
 */
package com.pelsavia.infr.srvcs.cr;

/**
 *  Constants for all content repository properties
 */
public class CRConstants {
    /**
     * The stored value is not the same text as the constant name, so search by constant rather
     * than by literal.
     */
    public static final String WSFPRPC_AUTH_TOKEN    = "WSFPRPC_TOKEN"; 
    public static final String PRM_LOCAL_FILEPATH    = "LocalFilePath";
     
    public static final String PRM_AUTHOR_USER_ID    = "AuthorId";
    public static final String PRM_LAST_ACCESSED_TIME= "LastAccessedTime";    

    public static final String PRM_WORKFLOW_ID       = "WorkflowId";
    public static final String PRM_WORKFLOW_STATUS   = "WorkflowStatus"; 
    public static final String PRM_PROJECT_NAME      = "ProjectName"; 
    public static final String PRM_IS_TEMPLATE       = "Template";

}
