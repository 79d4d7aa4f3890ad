/*
 * Supplies the deep-find search for project code values, matching the inherited search text with
 * no further scope, on the session given at construction; the base class load stores the result.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;

import java.util.List;
import java.util.Map;

public class ProjectCodeDeepFindDataLoader extends DictionaryDeepFindDataLoader {

    private static final long serialVersionUID = 5373067517344358315L;

    public ProjectCodeDeepFindDataLoader(PSessionCommands session) {
        super(session);
    }

    @Override
    protected Map<Class<? extends BusinessObject>, List<Integer>> 
    			getFindResultFromDB() throws PhoenixException {
        return SpecialQueryHelper.findProjectCodeValue(m_session.getRequest(), m_searchText);
    }

}
