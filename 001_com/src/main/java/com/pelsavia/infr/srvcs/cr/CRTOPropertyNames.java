package com.pelsavia.infr.srvcs.cr;

/**
 * CR Properties Naming constants that are used across CR layers
 */
public final class CRTOPropertyNames {

    /************************************* Content Repository Property Constants ******************************************/
    /**
     * CR TO Property Name for ProjectId
     */
    public static final String PROP_PROJECTID = "ProjectId";

    /**
     * CR TO Property Name for UserId
     */
    public static final String PROP_USERID = ":UserId";

    /**
     * CR TO Property Name for WorkspaceId
     */
    public static final String PROP_WORKSPACEID = "WorkspaceId";

    /**
     * CR TO Property Name for Title
     */
    public static final String PROP_TITLE = "Title";

    /**
     * CR TO Property Name for Filepath
     */
    public static final String PROP_FILEPATH = "FilePath";

    /**
     * CR TO Property Name for Template
     */
    public static final String PROP_TEMPLATE = "Template";

    /**
     * CR TO Property Name for Author
     */
    public static final String PROP_AUTHOR = "Author";

    /**
     * CR TO Property Name for Comment
     */
    public static final String PROP_COMMENT = "Comment";

    /**
     * CR TO Property Name for CreationDate
     */
    public static final String PROP_CREATIONDATE = "CreationDate";

    /**
     * CR TO Property Name for Editor
     */
    public static final String PROP_EDITOR = "Editor";

    /**
     * CR TO Property Name for Security Policy
     */
    public static final String PROP_SECURITYPOLICY = "SecurityPolicy";

    /**
     * CR TO Property Name for Audit
     */
    public static final String PROP_AUDIT = "AuditHistory";

    /**
     * CR TO Property Name for PM Version
     */
    public static final String PROP_PMVERSION = "Version";

    /**
     * CR TO Property Name for Recent Documents
     */
    public static final String PROP_RECENTDOCUMENTS = "Documents";

    /**
     * CR TO Recent Portal Type
     */
    public static final String RECENT_PORTAL_TYPE = "Recent";

    /**
     * CR TO Workgroups Portal Type
     */
    public static final String WORKGROUPACTIVITIES_PORTAL_TYPE = "WorkgroupActivities";

    /**
     * CR TO Doc -> Project -> Doc Tab Portal Type
     */
    public static final String PROJECTDOCTAB_PORTAL_TYPE = "CRDocuments";

    /**
     * CR TO Doc -> Personal Portal Type
     */
    public static final String PERSONAL_PORTAL_TYPE = "Personal";

    /**
     * CR TO Doc -> Project Portal Type
     */
    public static final String PROJECT_PORTAL_TYPE = "Project";

    /**
     * CR TO Workgroup -> Workgroup Portal Type
     */
    public static final String WORKGROUP_PORTAL_TYPE = "Workgroup";

    /**
    * CR Chanages to support Last ModifiedTime
    */
    public static final String PROP_LASTMODIFIED_TIME = "LastModifiedDate";

     /**
     * CR Constants for the ContentFilter
     */
    public static final String PROP_WORKFLOWID = "workflowId";
    /**
     * These lowercase workflow keys sit apart from the capitalised PROP_PRMWORKFLOW* names below.
     * The two sets are not interchangeable.
     */
    public static final String PROP_WORKFLOWSTATUS = "workflowStatus";
    public static final String PROP_WORKFLOWACTION = "workflowAction";

    /************************************* Primavera Property Constants ******************************************/

    public static final String PROP_PRMPROJECTID = "ProjectId";
    public static final String PROP_PRMPROJECTNAME = "ProjectName";

    /**
     * Unlike PROP_USERID, this has no leading colon, so the two keys differ.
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

    /**
     * The name carries no PROP_PRM prefix but is placed among the Primavera properties.
     */
    public static final String PROP_LASTACCESSEDTIME	  = "LastAccessedTime";

    /**
	* To track the virus scan status of a document
	*/
	public static final String PROP_DOCUMENTSCANSTATUS = "DocumentScanStatus";

	/**
	 * To track whether a File AutoVue Prject is an attached Autovue Property
	 * (Used while searching in Repository)
	 */
	public static final String PROP_IS_AUTOVUE_PROPERTY = "IsAutovueProperty";

	/**
	 * To track whether a file has an attached Outside In Property
	 * (Used while searching in Repository)
	 */
	public static final String PROP_IS_OUTSIDE_IN_PROPERTY = "IsOutsideInProperty";

    /************************************* End of Primavera Property Constants ******************************************/

}
