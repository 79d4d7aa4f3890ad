package com.pelsavia.infr.srvcs.cr;

/**
 * Defines the standard Content Repository property names.
 */
public final class CRTOPropertyNames
{
    /** Project ID property. */
    public static final String PROP_PROJECTID = "ProjectId";
    /** User ID property. */
    public static final String PROP_USERID = ":UserId";
    /** Workspace ID property. */
    public static final String PROP_WORKSPACEID = "WorkspaceId";

    /** Title of the document. */
    public static final String PROP_TITLE = "Title";
    /** File path of the document. */
    public static final String PROP_FILEPATH = "FilePath";
    /** Template name. */
    public static final String PROP_TEMPLATE = "Template";

    /** Author of the document. */
    public static final String PROP_AUTHOR = "Author";
    /** Check-in comment. */
    public static final String PROP_COMMENT = "Comment";
    /** Creation date of the document. */
    public static final String PROP_CREATIONDATE = "CreationDate";
    public static final String PROP_EDITOR = "Editor";
    /** Security policy. */
    public static final String PROP_SECURITYPOLICY = "SecurityPolicy";
   
    /** Audit history. */
    public static final String PROP_AUDIT = "AuditHistory";

    /** Document version. */
    public static final String PROP_PMVERSION = "Version";

    /** List of recent document UUIDs. */
    public static final String PROP_RECENTDOCUMENTS = "Documents";

    /** Recent documents portal type. */
    public static final String RECENT_PORTAL_TYPE = "Recent";
    /** Workgroup activity portal type. */
    public static final String WORKGROUPACTIVITIES_PORTAL_TYPE = "WorkgroupActivities";

    /**
     * Portal type values, alongside RECENT_PORTAL_TYPE and WORKGROUPACTIVITIES_PORTAL_TYPE.
     */
    public static final String PROJECTDOCTAB_PORTAL_TYPE = "CRDocuments";
    public static final String PERSONAL_PORTAL_TYPE = "Personal";
    public static final String PROJECT_PORTAL_TYPE = "Project";
    public static final String WORKGROUP_PORTAL_TYPE = "Workgroup";

    public static final String PROP_LASTMODIFIED_TIME = "LastModifiedDate";

    /**
     * These differ from the PROP_PRMWORKFLOW constants only in the case of the first letter, so as
     * Java strings they are not equal keys.
     */
    public static final String PROP_WORKFLOWID = "workflowId"; 
    public static final String PROP_WORKFLOWSTATUS = "workflowStatus";
    public static final String PROP_WORKFLOWACTION = "workflowAction";
    
    /**
     * This has the same value as PROP_PROJECTID, so both constants name one property.
     */
    public static final String PROP_PRMPROJECTID = "ProjectId";
    public static final String PROP_PRMPROJECTNAME = "ProjectName";
    /**
     * This differs from PROP_USERID only by that constant's leading colon, so the two are
     * different keys.
     */
    public static final String PROP_PRMUSERID = "UserId";
    public static final String PROP_PRMWORKGROUPID = "WorkgroupId";
    public static final String PROP_PRMACTIVITYID = "ActivityId";
    public static final String PROP_PRMCHECKEDOUTUSERID = "CheckedOutUserId";
    public static final String PROP_PRMCHECKEDOUTDATE = "CheckedOutDate";
    public static final String PROP_PRMISRECENTDOCUMENT = "IsRecentDocument";
    public static final String PROP_PRMWORKFLOWID = "WorkflowId";
    public static final String PROP_PRMWORKFLOWSTATUS = "WorkflowStatus";
    public static final String PROP_PRMWORKFLOWACTION = "WorkflowAction";
    public static final String PROP_PRMISREVIEWATTACHMENT = "IsReviewAttachment";
    public static final String PROP_PRMSOURCEDOCUMENTUUID = "SourceDocumentUuid";
}
