package com.pelsavia.guisupport.pvapplets.scorecard.statistics.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteCachedUserDataLoader;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * DataLoader to create a RemoteDataStore with the children of a parent WBS. It also
 * loads the user's privilege information, but only when the 'FromScorecard' property
 * specifies that the user is coming from the Scorecard page.
 *
 */
public class StatisticsChildrenDataLoader extends AbstractRemoteDataLoader
    implements RemoteCachedUserDataLoader
{
  private static final long serialVersionUID = 1237745584464914006L;
  private final String    m_parentWbsId;
  private final String[]  m_columnFields;
  private final Properties m_props;

  /**
   * HashSet containing the privilege ids checked for each child.  These values are translated to be a part of UserAccessControl.
   */
  private static Collection<String> s_requiredUserProjectPrivSet = new HashSet<String>();

  /**
   * Fixed when the class loads and only read afterwards. Each child's privilege set holds some
   * subset of these ids.
   */
  static
  {
    s_requiredUserProjectPrivSet.add("4");
    s_requiredUserProjectPrivSet.add("21");
    s_requiredUserProjectPrivSet.add("14");
  }

  public StatisticsChildrenDataLoader(String parentWbsId, String[] columnFields,
      Properties props)
  {
    m_parentWbsId = parentWbsId;
    m_columnFields = columnFields;
    m_props = props;
  }

  /**
   * Create a PSession and load the children of the parent WBS.
   *
   * @return RemoteDataStore which contains the child Projwbs objects and, when coming from a
   *         Scorecard, the user's privileges on them.
   * @throws RemoteDataException
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    PSessionCommands session = DataLoaderSessionCreator.createSession(m_props);
    DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

    // Load the children; user privileges only if coming from a Scorecard
    if (m_parentWbsId != null)
    {
      try
      {
        // Trimming accepts surrounding whitespace, and parsing keeps the filter text numeric: " 42
        // " becomes ParentWbsId=42. A non-numeric id becomes a RemoteDataException.
        int parentWbsId = Integer.parseInt(m_parentWbsId.trim());
        // Plain WBS nodes are left out unless they are flagged as summary data. Children come back
        // in SequenceNum order.
        String filter = "ParentWbsId=" + parentWbsId +
            " AND (ProjwbsType != 'WBS' OR SummaryDataFlag = 'Y') order by SequenceNum";

        // The flag must be stored as a Boolean object, so it is read with get rather than
        // getProperty. A String value would fail the cast. If the flag is absent, the load is
        // treated as not coming from a scorecard.
        Boolean fromScorecard = (Boolean) m_props.get("FromScorecard");
        if (fromScorecard == null)
        {
          fromScorecard = Boolean.FALSE;
        }

        PRequestOptions options = new PRequestOptions(PRequestOptionItem.IGNORE_PROJECT_UDFS,
            Boolean.TRUE);

        Projwbs[] projwbs = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(
          session, StrUtil.collectionToCSV(Arrays.asList(m_columnFields)), filter, options, null);

        if (fromScorecard)
        {
          User u = loadUser(session, dataStore);

          UserAccessControl uac = new UserAccessControl(u.getRawString(UserDef.FLD_UserId), ReqMgrFactory.getReqMgr().isSuperUser(session.getRequest()));

          uac.setWbsHierarchy(Arrays.asList(projwbs));

          PRequest request = session.getRequest();
          PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

          // Super users get no per-WBS sets; the super-user flag in the access control stands in
          // for them.
          if (!uac.isSuperUser())
          {
            for (Projwbs project : projwbs)
            {
              Set<String> userPrivilegeSet = new HashSet<String>();
              String wbsId = project.getRawString(ProjwbsDef.FLD_WbsId);

              for (String privId : s_requiredUserProjectPrivSet)
              {
                if (privilegeHdlr.userHasPrivOnWbs(request, wbsId, privId))
                {
                  userPrivilegeSet.add(privId);
                }
              }
              // A child with none of the checked privileges still gets an empty set recorded.
              uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
            }
          }

          dataStore.setProperty("user_privileges", uac);
        }

        dataStore.addBusinessObjects(projwbs);
      }
      catch (NumberFormatException e)
      {
        throw new RemoteDataException("Invalid parent WBS id", e);
      }
      catch (PhoenixException e)
      {
        // The exception is logged and the store is still returned, possibly without children or
        // privileges.
        LoggerFactory.getLogger(StatisticsChildrenDataLoader.class).error("", e);
      }
    }
    return dataStore;
  }

}
