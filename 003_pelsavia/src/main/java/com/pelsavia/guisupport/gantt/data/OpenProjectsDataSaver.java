package com.pelsavia.guisupport.gantt.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.enm.ProjectSetDataType;
import com.pelsavia.guisupport.gantt.ExclusiveConflictResult;
import com.pelsavia.guisupport.gantt.GanttSessionConstants;
import com.pelsavia.guisupport.gantt.OpenProjectResult;
import com.pelsavia.guisupport.gantt.ProjectOpenExceptionResult;
import com.pelsavia.guisupport.gantt.ProjectSetDelegate;
import com.pelsavia.guisupport.gantt.ProjectsNotOpenedResult;
import com.pelsavia.guisupport.gantt.ProjectsOpenedResult;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * This saver is used by the project opener framework to open projects and/or sets.
 * When this saver is used, the resulting {@link OpenProjectResult} will be stored as a property
 * in the data store with the key as "openProjectResult"
 * 
 */
public class OpenProjectsDataSaver extends AbstractTransactionHandlingDataSaver
  implements Serializable
{
  private static final long                      serialVersionUID = -835314698289040241L;
  public static final String OPEN_PROJECT_RESULT = "openProjectResult";

  /** The projects to open */
  private final Map<String, String>              m_projectsToOpen;

  /** TRUE if current projects are to be closed */
  private final boolean                          m_closeExisting;

  /** The access level to use when opening the projects */
  private final ProjectAccessLevel                   m_accessLevel;

  /** The result of the open */
  private transient OpenProjectResult<? extends Serializable>          m_result;

  /**
   * Set only by the second constructor. When true, an empty project map still takes the open path.
   */
  private boolean                                m_reopen         = false;

  /**
   * Creates a saver for the given projects.
   * 
   * @param projectsToOpen
   *        the projects and Layouts id to open
   * @param closeExisting
   *        TRUE if current projects are to be closed
   * @param accessLevel
   *        The access level to use when opening the projects
   */
  public OpenProjectsDataSaver(Map<String, String> projectsToOpen,
                               boolean closeExisting,
                               ProjectAccessLevel accessLevel)
  {
    super();
    m_projectsToOpen = projectsToOpen;
    m_closeExisting = closeExisting;
    m_accessLevel = accessLevel;
  }

  /**
   * Opens nothing new and closes nothing; only the reopen flag drives the open.
   */
  public OpenProjectsDataSaver(ProjectAccessLevel accessLevel, boolean reopenProjects)
  {
    this(Collections.<String, String> emptyMap(), false, accessLevel);
    m_reopen = reopenProjects;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void saveObjects(RemoteDataStore store, RemoteTXId trId)
    throws PhoenixException, RemoteDataException
  {
    // Makes the server session reachable from the store for the calls below.
    if (m_serverSession != null)
    {
      GanttSessionConstants.storeInSession(store, m_serverSession);
    }

    final ProjectSetDelegate psd = new ProjectSetDelegate(m_serverSession);

    // Existing projects are closed before the check below, so a conflict result still leaves them
    // closed.
    if (m_closeExisting)
    {
      // delete opened project rows first.
      SpecialQueryHelper.clearOpenedProjects(m_serverSession.getRequest(),
                                         m_serverSession.getUSessionIdForPM());
      psd.clearDefaultProjectSetForUser();
    }

    if ((m_projectsToOpen != null && !m_projectsToOpen.isEmpty()) || m_reopen)
    {
      // If other users have any of the requested projects open, the result is a conflict and
      // nothing is opened.
      if (m_accessLevel == ProjectAccessLevel.EXCLUSIVE)
      {
        Map<String, Set<String>> userInfo = SpecialQueryHelper.getOpenedProjectUserInfo(
                                                    StrUtil.csvToList(m_projectsToOpen.get(ProjectSetDataType.PROJECT.toString())),
                                                    store.getSession().getRequest());

        if (!userInfo.isEmpty())
        {
          m_result = new ExclusiveConflictResult(psd.buildUserInfoTOs(userInfo));
          return;
        }
      }

      // Templates are ignored unless exactly one project is opened on its own. For example,
      // {PROJECT: "12"} gives false and {PROJECT: "12,13"} gives true.
      psd.setIgnoreTemplates(ignoreTemplates(m_projectsToOpen));

      // add the new projects.
      psd.openAdditionalItems(m_projectsToOpen, m_accessLevel, null);

      m_result = new ProjectsOpenedResult(null); 
    }
    else
    {
      m_result = new ProjectsNotOpenedResult();
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RemoteDataStore updateStore(RemoteDataStore store)
    throws RemoteDataException
  {
    try
    {
      // A null transaction id is passed, so the open runs outside the base class's transaction
      // handling.
      saveObjects(store, null); // This will throw an exception if anything
        // goes wrong
    }
    catch (PhoenixException pe)
    {
      // A PhoenixException is turned into a result carrying its message instead of being thrown.
      m_result = new ProjectOpenExceptionResult(pe.getMessage());
      return store;
    }
    finally
    {
      // Runs on every exit, so the store always holds the latest result, even when another
      // exception propagates.
      store.setProperty(OPEN_PROJECT_RESULT, m_result);
    }

    return store;
  }

  private boolean ignoreTemplates(Map<String, String> projectsToOpen)
  {
    if (projectsToOpen.size() == 1 && projectsToOpen.containsKey(ProjectSetDataType.PROJECT.toString()))
    {
      String projects = projectsToOpen.get(ProjectSetDataType.PROJECT.toString());
      if (projects.split(",").length == 1)
      {
        return false;
      }
    }
    
    return true;
  }

}
