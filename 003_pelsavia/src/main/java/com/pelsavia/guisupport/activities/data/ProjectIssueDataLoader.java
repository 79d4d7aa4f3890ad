package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;

/**
 * Loads the issues of a specific project.
 */
public class ProjectIssueDataLoader extends AbstractIssueDataLoader
{

    /**
     * 
     * @param projectId
     *            - Load all issues for this project
     */
    public ProjectIssueDataLoader(String projectId, PSessionCommands session, String[] udfLoadFields)
    {
        super(projectId, session, udfLoadFields);

    }

    @Override
    protected String getFilterString()
    {
        // The one ? placeholder is for the project id, and issues are returned sorted by issue
        // name.
        return "ProjectId = ? order by IssueName";
    }

    private static final long serialVersionUID = -5578025809300678265L;
}
