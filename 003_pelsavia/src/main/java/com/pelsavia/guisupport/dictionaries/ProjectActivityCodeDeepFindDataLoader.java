/*
 * Supplies the deep-find search for project activity code values. It queries by the inherited
 * search text within the project ids given through setProjectsToLoad, on the session passed at
 * construction.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProjectActivityCodeDeepFindDataLoader extends DictionaryDeepFindDataLoader {

    private static final long serialVersionUID = -4775294088065397434L;

    private Set<String> m_projects;
    
    public ProjectActivityCodeDeepFindDataLoader(PSessionCommands session) {
        super(session);
    }
    @Override
    protected Map<Class<? extends BusinessObject>, List<Integer>> 
    			getFindResultFromDB() throws PhoenixException {
        // If setProjectsToLoad was never called, m_projects is null when it is passed to the
        // query.
        return SpecialQueryHelper.findProjectActivityCodeValue(m_session.getRequest(), m_searchText, m_projects);
    }
    
    
    public void setProjectsToLoad(Set<String> projects)
    {
	m_projects = projects;
    }
    
}
