/*
 * Reports, as a flag in a RemoteDataStore, whether the given set of resource curves is in use.
 * load creates a session from the stored properties and asks
 * SpecialQueryHelper.isResourceCurveInUse when the set is non-empty. It sets RESOURCECURCE_IN_USE
 * to TRUE only when the answer is yes. Query failures are logged and rethrown as
 * RemoteDataException.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * DataLoader to load the resource curve is in use or not.
 */
public class ResourceCurveInUseDataLoader extends AbstractRemoteDataLoader
{
  private static final long serialVersionUID = -7697267989916510897L;

  private final Set<String> m_resourceCurveIds;

  private final Properties m_properties;

  /**
   * load never stores FALSE, so readers must treat a missing property as "not in use".
   */
  public static final String RESOURCECURCE_IN_USE = "resourceCurveInUse";

  /**
   * @param resourceCurveIds List of Resource-Curve IDs
   */
  public ResourceCurveInUseDataLoader(Properties props, Set<String> resourceCurveIds)
  {
    m_resourceCurveIds = resourceCurveIds;
    m_properties = props;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.pelsavia.bo.remoting.RemoteDataLoader#load()
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    RemoteDataStore dataStore = new DefaultRemoteDataStore();
    // The session is created outside the try, so only a PhoenixException from the query is logged
    // and wrapped.
    PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);

    try
    {
      // A null or empty id set skips the query and returns an empty store.
      if (m_resourceCurveIds != null && m_resourceCurveIds.size() > 0)
      {
        boolean inUse =
            SpecialQueryHelper.isResourceCurveInUse(session.getRequest(), m_resourceCurveIds);
        if (inUse)
        {
          dataStore.setProperty(RESOURCECURCE_IN_USE, Boolean.TRUE);
        }
      }
    }
    catch (PhoenixException pe)
    {
      LoggerFactory.getLogger(ResourceCurveInUseDataLoader.class).error("", pe);
      throw new RemoteDataException("error loading ", pe);
    }

    return dataStore;
  }
}
