/*
 * Supplies the deep-find search for global activity code values. It matches only the inherited
 * search text, with no project or EPS scope, and runs on the session passed at construction.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;

import java.util.List;
import java.util.Map;

public class GlobalActivityCodeDeepFindDataLoader extends DictionaryDeepFindDataLoader {

    private static final long serialVersionUID = -4775294088065397434L;

    public GlobalActivityCodeDeepFindDataLoader(PSessionCommands session) {
        super(session);
    }
    
    @Override
    protected Map<Class<? extends BusinessObject>, List<Integer>> 
    			getFindResultFromDB() throws PhoenixException {
        return SpecialQueryHelper.findGlobalActivityCodeValue(m_session.getRequest(), m_searchText);
    }
}
