package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.guisupport.AbstractInUseLoader;

import java.util.Properties;
import java.util.Set;

/**
 * Loader used when trying to determine if any of the given projects contain risks.
 */
public class ProjectHasRisksLoader extends AbstractInUseLoader
{

    private static final long serialVersionUID = 1892860096704335827L;

    /**
     * Constructor
     * 
     * @param props
     *            Properties used to create the session
     * @param ids
     *            the ids to check
     */
    public ProjectHasRisksLoader(final Properties props, final Set<String> ids)
    {
        super(props, ids);
    }

    @Override
    protected boolean isAssigned() throws PhoenixException
    {
        // True when the query finds risks for any of the given ids. The session and ids come from
        // AbstractInUseLoader.
        return SpecialQueryHelper.projectHasRisks(m_session.getRequest(), m_Ids);
    }

}
