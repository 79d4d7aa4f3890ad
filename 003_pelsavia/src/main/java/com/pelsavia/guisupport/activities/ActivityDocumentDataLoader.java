/*
 * Document data loader for a single activity: the constructor fills the inherited id, WBS, project
 * and properties fields, and getIdField supplies ActivityId as the id field name.
 */
package com.pelsavia.guisupport.activities;

import java.util.Properties;

public class ActivityDocumentDataLoader extends DocumentDataLoader
{

    private static final long serialVersionUID = -972636656635613198L;

    
    public ActivityDocumentDataLoader(String activityId, Properties properties, Integer wbsId, Integer projectId)
    {
        m_id         = activityId;
        m_wbsId      = wbsId;
        m_projectId  = projectId;
        m_properties = properties;
    }

    
    protected String getIdField()
    {
        return "ActivityId";
    }
        
    
}
