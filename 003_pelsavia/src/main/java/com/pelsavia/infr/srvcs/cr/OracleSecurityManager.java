package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRSecurityManager;

/**
 * <p>
 * Security manager that derives security data from the content's user, project or review attachment property.
 * </p>
 * This class is thread safe.
 */
public class OracleSecurityManager implements UCRSecurityManager
{
    /*
     * Security data qualifiers
     */
    private static final String USER_PREFIX = "user";
    private static final String PROJECT_PREFIX = "project";
    private static final String REVIEW_ATTACHMENT_PREFIX = "reviewattachment";

    public Object getSecurityData(UCRContent content)
    {
        Object securityData;
        StringBuilder security = new StringBuilder(0);

        String userId = content.getProperty("UserId");
        String projectId = content.getProperty("ProjectId");
        // Boolean.parseBoolean gives false for a missing property or any text other than "true",
        // ignoring case.
        boolean isReviewAttachment = Boolean.parseBoolean(content.getProperty("IsReviewAttachment"));

        // content is either a user level content, project level or review attachment.
        // Only 1 of userId, projectId, isReviewAttachment is non null/empty
        
        if ( isReviewAttachment )
        {
            // Review attachments are checked first and win over UserId and ProjectId. The result
            // is the bare prefix with no id, so all review attachments share one value.
            securityData = REVIEW_ATTACHMENT_PREFIX;        
        }
        else if ( userId != null && !"".equals(userId) )
        {
            // For example, UserId "42" gives "user42". UserId takes precedence over ProjectId.
            security.append(USER_PREFIX).append(userId); 
            securityData = security.toString();
        }
        else if ( projectId != null && !"".equals(projectId) )
        {
            // For example, ProjectId "12" gives "project12".
            security.append(PROJECT_PREFIX).append(projectId);                
            securityData = security.toString();       
        }
        else
        {
            // With no usable property, the result is the empty string, not null.
            securityData = security.toString();           
        }
                
        return securityData;
    }

}
