package com.pelsavia.bo.ganttdata;

import com.pelsavia.bo.base.PSessionCommandsAdapter;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;

import java.io.Serializable;

/**
 * Represents a Session from Gantt Chart to Phoenix 
 */
public class GanttSession extends PSessionCommandsAdapter implements Serializable
{
	private static final long serialVersionUID = -5762437789237943431L;
	PRequest m_request;    

    /**
     * Constructs current session with the specified request  
     * @param request the initial request
     */
    public GanttSession(PRequest request)
    {
    	// Every getRequest call hands back this same instance.
    	m_request = request;
    }


    @Override
    public PRequest getRequest()
    {
        return m_request;
    }


    /**
     * Sets the user options to the initial request and returns it. 
     * @param userOptions the user options
     * @return the <code>PRequest</code>
     */
    @Override
    public PRequest getRequest(PRequestOptions userOptions)
    {
    	// The options are set on the single shared request, so later calls to getRequest() also
    	// return it with these options.
    	m_request.setRequestOptions(userOptions);
    	return m_request;
    }
    
	@Override
	public int getUserId()
	{
		return m_request.getUserId().toInteger();
	}
}
