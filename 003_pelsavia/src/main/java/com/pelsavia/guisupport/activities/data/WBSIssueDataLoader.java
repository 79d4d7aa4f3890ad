package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;

/**
 * Implementation of AbstractIssueDataLoader for WBS issues.
 */
public class WBSIssueDataLoader extends AbstractIssueDataLoader
{

    private static final long serialVersionUID = 1303644203625629170L;

    
    
    /**
     * @param wbsId
     * @param session
     * @param udfLoadFields
     */
    public WBSIssueDataLoader(String wbsId, PSessionCommands session,
            String[] udfLoadFields)
    {
        super(wbsId, session, udfLoadFields);
    }



    /* (non-Javadoc)
     * @see com.pelsavia.guisupport.activities.data.AbstractIssueDataLoader#getFilterString()
     */
    @Override
    protected String getFilterString()
    {
       // Only issues of the WBS that have no activity, sorted by issue name.
       return "WbsId = ? and ActivityId is NULL order by IssueName";
    }

}
