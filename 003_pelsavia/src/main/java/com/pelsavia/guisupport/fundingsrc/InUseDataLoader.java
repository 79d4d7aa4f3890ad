/*
 * Checks through a remote session whether any of a given set of funding ids is in use, and reports
 * the answer in a data store. load() opens a session from the stored properties, queries each id
 * in turn and stops at the first one found in use.
 */
package com.pelsavia.guisupport.fundingsrc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class InUseDataLoader implements RemoteDataLoader
{
    private static final long serialVersionUID = -4651619549058984156L;

    /**
     * Set to TRUE only when some id is in use; otherwise load() never sets it, so callers must
     * read its absence as false.
     */
    public final static String FUNDING_IN_USE = "fundingInUse";

    private final Set<String> m_fundingIds;
    protected final Properties m_properties;

    public InUseDataLoader(Properties properties, Set<String> fundingIds)
    {
        m_fundingIds = fundingIds;
        m_properties = properties;
    } //constructor

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        RemoteDataStore datastore = new DefaultRemoteDataStore();
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        try
        {
            // With an empty id set no query runs and the store comes back without this key.
            for (String id : m_fundingIds)
            {
                boolean isAssigned = SpecialQueryHelper.isFundingInUse(
                        session.getRequest(), id);
                //one id in use is enough.
                if (isAssigned)
                {
                    datastore.setProperty(FUNDING_IN_USE, Boolean.TRUE);
                    return datastore;
                }
            }
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(InUseDataLoader.class).error("", e);
            // A query failure is logged and rethrown as the loader's own exception type.
            throw new RemoteDataException("error loading ", e);
        }
        return datastore;
    }
} //class InUseDataLoader
