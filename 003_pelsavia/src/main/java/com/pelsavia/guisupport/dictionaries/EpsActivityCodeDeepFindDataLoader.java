/*
 * Supplies the deep-find search for EPS activity code values, querying by the inherited search
 * text within the EPS ids given through setProjectsToLoad.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class EpsActivityCodeDeepFindDataLoader 
    extends DictionaryDeepFindDataLoader 
{
    
    private static final long serialVersionUID = 6958632394947345029L;
    
    private Set<String> m_epsIds;

    public EpsActivityCodeDeepFindDataLoader(PSessionCommands session) 
    {
	super(session);
    }

    @Override
    protected Map<Class<? extends BusinessObject>, List<Integer>> 
			getFindResultFromDB() throws PhoenixException{
	// setProjectsToLoad must be called before load; otherwise m_epsIds is still null when it is
	// passed to the query.
	return SpecialQueryHelper.findEpsActivityCodeValue(m_session.getRequest(), m_searchText, m_epsIds);
    }

    public void setProjectsToLoad(Set<String> epsIds)
    {
	m_epsIds = epsIds;
    }
    
    
}
