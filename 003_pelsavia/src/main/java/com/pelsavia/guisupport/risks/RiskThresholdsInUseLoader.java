/*
 * Reports through isAssigned whether the given risk threshold ids are in use, by passing the
 * inherited session's request and id set to SpecialQueryHelper.isThresholdInUse and returning its
 * answer unchanged.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.guisupport.AbstractInUseLoader;

import java.util.Properties;
import java.util.Set;

public class  RiskThresholdsInUseLoader
            extends AbstractInUseLoader {

	private static final long serialVersionUID = 8613662964234031549L;
	
    public RiskThresholdsInUseLoader(Properties props, Set<String> ids)
    {
        super(props, ids);
    }

    @Override
    protected boolean isAssigned()
        throws PhoenixException
    {
        return SpecialQueryHelper.isThresholdInUse(
                m_session.getRequest(), m_Ids);
    }
}
