package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjProp;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Collection;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * The {@link ApplyActualsProjPropDataLoader} is used to load the apply actuals
 * {@link ProjProp}s, including their respect duration type setting.
 *
 * <p>The session is created by this loader from the given properties.</p>
 */
public class ApplyActualsProjPropDataLoader extends AbstractRemoteDataLoader
{
  /**
   * The serial version UID for serialization.
   */
  private static final long serialVersionUID = 7682705153938915729L;

  /**
   * The properties used to create the session.
   */
  private final Properties m_properties;

  /**
   * The IDs of the projects whose apply actuals properties are loaded.
   */
  private final Collection<String> m_projectIds;

  /**
   * Constructor.
   *
   * @param properties the {@link Properties} of the session to create.
   * @param projectIds the IDs of the projects whose apply actuals properties are loaded.
   */
  public ApplyActualsProjPropDataLoader(
    Properties properties,
    final Collection<String> projectIds)
  {
    m_properties = properties;
    m_projectIds = projectIds;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    // A new session is created from m_properties on every call to load.
    PSessionCommands session =
      DataLoaderSessionCreator.createSession(m_properties);
    DefaultRemoteDataStore store = new DefaultRemoteDataStore(session);

    // setup filter
    String whereClause =
      ProjPropDef.FLD_ProjPropType + " = '" +
      ProjPropType.APPLYACTUALS.toString() + "' AND (";
    // Whatever getKeyORClause returns is wrapped in parentheses, so an OR inside it stays under
    // the AND with the APPLYACTUALS type condition.
    whereClause += SQLStatementUtil.getKeyORClause(ProjPropDef.FLD_ProjectId, m_projectIds) + ")";

    String fields = StrUtil.toCSV(
      ProjPropDef.FLD_ProjPropId,
      ProjPropDef.FLD_ProjectId,
      ProjPropDef.FLD_RespectDurationType,
      ProjPropDef.FLD_ProjPropTypeInt);

    try
    {
      ClientDAO<ProjProp> dao =
        ClientDAOFactory.getInstance().getDAO(
            ProjProp.class);

      // Only the four listed fields are loaded onto each ProjProp.
      ProjProp[] propProps = dao.load(session, fields, whereClause, null);
      store.addBusinessObjects(propProps);
    }
    catch (PhoenixException e)
    {
      // On PhoenixException the error is only logged. The store is returned without any ProjProps,
      // so a failed load looks the same as an empty one.
      LoggerFactory.getLogger(ApplyActualsProjPropDataLoader.class).error("", e);
    }

    return store;
  }
}
