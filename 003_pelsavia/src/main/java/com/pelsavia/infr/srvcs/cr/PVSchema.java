/*
 * Turns a content item's properties into the list of folder names it is stored under, and supplies
 * fixed home-folder names and a settable root. getFolderPath and getFolderPathByProjectName follow
 * the same decision order: review attachment first, then user, then project. They differ only in
 * whether the project folder is named by ProjectId or by ProjectName. Every path starts with the
 * application home, and the root from getRoot is not part of it.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRSchema;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Defines the schema for Primavera's application.
 * </p>
 */
public class PVSchema implements UCRSchema
{

    /* used as root when none has been set */
    private static final String DEFAULT_SCHEMA_ROOT = "OraclePrimavera";
    
    /**
     * First element of every folder path, and the value getApplicationHome returns.
     */
    private static final String APPLICATION_HOME = "PrimaveraP6";
    
    private static final String USER_HOME = "P6Users";

    private static final String PROJECT_HOME = "Projects";
    
    private static final String WORKGROUP_HOME = "Workgroups";

    private static final String ACTIVITY_HOME = "Activities";

    private static final String RECENT_DOCUMENTS_HOME = "RecentDocuments";

    private static final String REVIEW_ATTACHMENTS_HOME = "ReviewAttachments";
        
    /**
     * Null until setRoot is called; getRoot substitutes the default while it stays null.
     */
    private String m_root;
    
    
    public PVSchema()
    {
    }
    
    public String getRoot()
    {
        // Only null triggers the default; an empty string passed to setRoot is returned as is.
        if (m_root == null)
        {
            return DEFAULT_SCHEMA_ROOT;
        }
        return m_root;
    }

    public void setRoot(String root)
    {
        m_root = root;
    }


    @Override
    public String getApplicationHome()
    {
        return APPLICATION_HOME;
    }

    @Override
    public String getProjectsHome()
    {
        return PROJECT_HOME;
    }

    @Override
    public List<String> getFolderPath(UCRContent content)
    {
        List<String> pathAsList = new ArrayList<String>();
        
        pathAsList.add(APPLICATION_HOME);
        
        String userId = content.getProperty("UserId");
        String projectId = content.getProperty("ProjectId");
        // parseBoolean gives false for a missing property and true only for "true" in any letter
        // case.
        boolean isRecentDocument = Boolean.parseBoolean(content.getProperty("IsRecentDocument"));
        boolean isReviewAttachment = Boolean.parseBoolean(content.getProperty("IsReviewAttachment"));
        
        // The order sets precedence: a review attachment goes to the shared folder even if UserId
        // or ProjectId is also set.
        if ( isReviewAttachment )
        {
            pathAsList.add(REVIEW_ATTACHMENTS_HOME);
        }
        else if ( userId != null && !"".equals(userId) )
        {
            // Example: UserId "42" with IsRecentDocument "true" gives [PrimaveraP6, P6Users, 42,
            // RecentDocuments].
            pathAsList.add(USER_HOME);
            pathAsList.add(userId);
            if ( isRecentDocument )
               pathAsList.add(RECENT_DOCUMENTS_HOME);
        }
        else if ( projectId != null && !"".equals(projectId) )
        {
            // The recent-document flag is ignored for project content.
            String workgroupId = content.getProperty("WorkgroupId");
            pathAsList.add(PROJECT_HOME);
            pathAsList.add(projectId);

            // Workgroup and activity levels nest, so an ActivityId without a WorkgroupId adds
            // nothing; ProjectId "7", WorkgroupId "3" and an empty ActivityId give [PrimaveraP6,
            // Projects, 7, Workgroups, 3].
            if (workgroupId != null && !"".equals(workgroupId))
            {
                String activityId = content.getProperty("ActivityId");
                pathAsList.add(WORKGROUP_HOME);
                pathAsList.add(workgroupId);
                if (activityId != null && !"".equals(activityId))
                {
                    pathAsList.add(ACTIVITY_HOME);
                    pathAsList.add(activityId);
                }
            }
        }
        // When no flag or id applies, the list holds just the application home.
        return pathAsList;
    }

    @Override
    public List<String> getFolderPathByProjectName(UCRContent content)
    {
        List<String> pathAsList = new ArrayList<String>();

        pathAsList.add(APPLICATION_HOME);

        String userId = content.getProperty("UserId");
        // Same rules as getFolderPath, except that the project level uses ProjectName; ProjectId
        // is not read here.
        String projectName = content.getProperty("ProjectName");
        boolean isRecentDocument = Boolean.parseBoolean(content.getProperty("IsRecentDocument"));
        boolean isReviewAttachment = Boolean.parseBoolean(content.getProperty("IsReviewAttachment"));

        if (isReviewAttachment)
        {
            pathAsList.add(REVIEW_ATTACHMENTS_HOME);
        }
        else if (userId != null && !"".equals(userId))
        {
            pathAsList.add(USER_HOME);
            pathAsList.add(userId);
            if (isRecentDocument)
                pathAsList.add(RECENT_DOCUMENTS_HOME);
        }
        else if ( projectName != null && !"".equals(projectName) )
        {
            String workgroupId = content.getProperty("WorkgroupId");
            pathAsList.add(PROJECT_HOME);
            // The name is appended unchanged, so whatever characters it contains become the folder
            // name.
            pathAsList.add(projectName);

            if (workgroupId != null && !"".equals(workgroupId))
            {
                String activityId = content.getProperty("ActivityId");
                pathAsList.add(WORKGROUP_HOME);
                pathAsList.add(workgroupId);
                if (activityId != null && !"".equals(activityId))
                {
                    pathAsList.add(ACTIVITY_HOME);
                    pathAsList.add(activityId);
                }
            }
        }
        return pathAsList;
    }
}
