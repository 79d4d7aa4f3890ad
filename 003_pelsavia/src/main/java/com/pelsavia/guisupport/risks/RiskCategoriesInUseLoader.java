package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.guisupport.AbstractInUseLoader;

import java.util.Properties;
import java.util.Set;

/**
 * Loader used to determine whether any of the given risk categories are in use.
 * 
 */
public class RiskCategoriesInUseLoader extends AbstractInUseLoader
{

    private static final long serialVersionUID = 5869761406497701250L;

    /**
     * Constructor
     * 
     * @param props
     *            Properties used to create the session
     * @param ids
     *            the ids to check
     */
    public RiskCategoriesInUseLoader(final Properties props, final Set<String> ids)
    {
        super(props, ids);
    }

    @Override
    protected boolean isAssigned() throws PhoenixException
    {
        // True when any of the given risk categories is in use. The session and ids come from
        // AbstractInUseLoader.
        return SpecialQueryHelper.isAnyRiskCategoryInUse(m_session.getRequest(), m_Ids);
    }

}
