/*
 * Loads the dependencies of one activity and builds the user's access data for every project those
 * dependencies touch, returning both in one remote data store. load() queries Dependency rows with
 * the caller's filter and gathers project ids from the current project and from each dependency's
 * successor and predecessor. It then loads the Projwbs rows of those projects and picks out the
 * project-type rows. initProjectSettings records each project's lock state, and initWbsPrivileges
 * records privilege sets per node unless the user is a super user. The full WBS hierarchy is
 * attached last, and the UserAccessControl is stored under the "user_privileges" property.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Dependency;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ProjwbsType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Dependency loader. Loads the dependency data for a particular activity
 * together with the user's privileges on the related projects and WBS.
 */
public class DependencyDataLoader extends AbstractEasyEditDataLoader
{
    private static final long serialVersionUID = -6517363567574417927L;

    /**
     * Comma-separated field list requested for each Dependency row. load passes it through the
     * inherited getLoadFields before querying, so the DAO receives that method's result rather
     * than this string directly.
     */
    protected static final String DEPENDENCY_FIELDS = StrUtil.toCSV(
            DependencyDef.FLD_DependencyId,
            DependencyDef.FLD_SuccessorActivityId,
            DependencyDef.FLD_SuccessorActivityCode,
            DependencyDef.FLD_SuccessorActivityName,
            DependencyDef.FLD_PredecessorActivityId,
            DependencyDef.FLD_PredecessorActivityCode,
            DependencyDef.FLD_PredecessorActivityName,
            DependencyDef.FLD_SuccessorProjectName,
            DependencyDef.FLD_SuccessorProjectShortName,
            DependencyDef.FLD_PredecessorProjectName,
            DependencyDef.FLD_SuccessorProjectId,
            DependencyDef.FLD_PredecessorProjectId,
            DependencyDef.FLD_PredecessorProjectShortName,
            DependencyDef.FLD_PredecessorActivityWbsId,
            DependencyDef.FLD_SuccessorActivityWbsId,
            DependencyDef.FLD_PredecessorActivityType,
            DependencyDef.FLD_SuccessorActivityType,
            DependencyDef.FLD_DependencyType,
            DependencyDef.FLD_Lag,
            DependencyDef.FLD_PredecessorTotalFloat,
            DependencyDef.FLD_PredecessorFreeFloat,
            DependencyDef.FLD_PredecessorEarlyStart,
            DependencyDef.FLD_PredecessorEarlyFinish,
            DependencyDef.FLD_PredecessorLateStart,
            DependencyDef.FLD_PredecessorLateFinish,
            DependencyDef.FLD_PredecessorCritical,
            DependencyDef.FLD_SuccessorTotalFloat,
            DependencyDef.FLD_SuccessorFreeFloat,
            DependencyDef.FLD_SuccessorEarlyStart,
            DependencyDef.FLD_SuccessorEarlyFinish,
            DependencyDef.FLD_SuccessorLateStart,
            DependencyDef.FLD_SuccessorLateFinish,
            DependencyDef.FLD_SuccessorCritical,
            DependencyDef.FLD_Driving
            );

    /**
     * Public and mutable, this is the where condition given to the Dependency DAO. load binds the
     * activity id once, or twice when m_loadAll is set, so the filter must hold one positional
     * placeholder per bound value.
     */
    public String m_filter;

    private final String m_activityId;
    private final String m_projectId;
    /**
     * Stays false unless the six-argument constructor is used. Its only effect in load is the
     * second binding of the activity id.
     */
    private boolean m_loadAll;
    
    /**
     * required user privileges set
     * key = privilege id
     */
    private static Collection<String> m_requiredUserProjectPrivSet = new HashSet<String>();
    /**
     * The set holds a single privilege id. initWbsPrivileges tests each id in it on project nodes
     * and uses it to trim the privileges of every other node, so adding an id here widens both
     * paths.
     */
    static
    {              
        m_requiredUserProjectPrivSet.add("19");
    }

    /**
     * @param session
     * @param filter
     * @param activityId
     * @param projectId
     * @param udfLoadFields
     */
    public DependencyDataLoader(PSessionCommands session, String filter, String activityId, String projectId, String[] udfLoadFields)
    {
        super(udfLoadFields, session);
        m_filter = filter;
        m_activityId = activityId;
        m_projectId = projectId;
    }

    /**
     * @param session
     * @param filter
     * @param activityId
     * @param projectId
     * @param udfLoadFields
     * @param loadAllRelationships
     */
    public DependencyDataLoader(PSessionCommands session, String filter, String activityId, 
                                String projectId, String[] udfLoadFields, boolean loadAllRelationships)
    {
        // Same as the five-argument constructor, and it also sets whether the second activity-id
        // bind is added.
        super(udfLoadFields, session);
        m_filter = filter;
        m_activityId = activityId;
        m_projectId = projectId;
        m_loadAll = loadAllRelationships;
    }

    /**
     * Loads the dependencies and the user access control for the related projects.
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            PRequestOptions options = new PRequestOptions();
            // Integer.valueOf throws NumberFormatException for a null or non-numeric activity id.
            // That exception is not a PhoenixException, so it escapes the catch below unwrapped.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_activityId));
            if (m_loadAll)
            {
                options.addBindParam(Types.INTEGER, Integer.valueOf(m_activityId));
            }
            // Asks the DAO for distinct rows, so the same dependency reached through more than one
            // join appears once.
            options.setOption(PRequestOptionItem.DISTINCT, Boolean.TRUE);

            // Default project id used for the lag
            options.setOption(PRequestOptionItem.DEFAULT_PROJECT_ID_FOR_LAG, m_projectId);

            DefaultRemoteDataStore rds = new DefaultRemoteDataStore(m_session);

            String loadFields = getLoadFields(DEPENDENCY_FIELDS);

            Dependency [] deps =
                    ClientDAOFactory.getInstance().getDAO(Dependency.class).load(
                            m_session, loadFields, m_filter, options, null);
            
            // Seeding with the current project means its lock state and privileges are loaded even
            // when no dependency is found. The HashSet drops repeats: current project 3 with
            // dependencies to projects 5 and 5 yields {3, 5}.
            Set<String> projectIds = new HashSet<String>();
            projectIds.add(m_projectId);
            for(Dependency d:deps)
            {
                rds.addBusinessObject(d);
                
                projectIds.add(d.getRawString(DependencyDef.FLD_SuccessorProjectId));
                projectIds.add(d.getRawString(DependencyDef.FLD_PredecessorProjectId));
            }

            // Loads every Projwbs row whose ProjectId is in the set, project rows and WBS nodes
            // alike. No options are passed, so no bind parameters are used here.
            Projwbs [] projwbs =
                    ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(
                            m_session, 
                            StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, 
                                          ProjwbsDef.FLD_WbsId, 
                                          ProjwbsDef.FLD_ProjwbsType,
                                          ProjwbsDef.FLD_ParentWbsId), 
                            SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, 
                                      projectIds), 
                            null);
            
            // Only project-type rows are kept. They drive the lock checks and pick which nodes are
            // tested privilege by privilege.
            List<Projwbs> projects = new ArrayList<Projwbs>();
            for(Projwbs wbs:projwbs)
            {
                if (ProjwbsType.PROJECT == ProjwbsType.getProjwbsType(wbs.getRawString(ProjwbsDef.FLD_ProjwbsType)))
                {
                    projects.add(wbs);
                }
            }

            // Populate the user privilege for the user related to the 
            // successor/predecessor project id in the rds
            PRequest request = m_session.getRequest();
            PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
            ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
            // The access object is keyed by the user id as a string and carries the super-user
            // flag that initWbsPrivileges checks.
            UserAccessControl uac = 
                new UserAccessControl(String.valueOf(m_session.getUserId()), reqMgr.isSuperUser(request));
            // Lock state is set before privileges, and the hierarchy is attached after both.
            initProjectSettings(m_session, uac, projects, reqMgr);
            initWbsPrivileges(request, uac, projects, projwbs, privHandler);
            uac.setWbsHierarchy(Arrays.asList(projwbs));
            // Clients read the access data from this property key, so renaming it breaks them.
            rds.setProperty("user_privileges", uac);
            return rds;
        }
        catch (PhoenixException pe)
        {
            // Only PhoenixException is wrapped here; runtime exceptions pass through unchanged.
            throw new RemoteDataException("Unable to load dependency for selected activity ", pe); //$NON-NLS-1$
        }
    }


    /**
     * @param session
     * @param uac
     * @param projects
     * @param reqMgr
     * @throws PhoenixException
     */
    protected void initProjectSettings(PSessionCommands session, UserAccessControl uac, List<Projwbs> projects, ReqMgr reqMgr)
        throws PhoenixException
    {
        // For each project row, reqMgr reports whether the project is locked for the current
        // request, and the result is recorded under that project id.
        for(Projwbs project: projects)
        {
            // determine if the project is locked
            String projectId = project.getRawString(ProjwbsDef.FLD_ProjectId);
            uac.setProjectLocked(projectId, reqMgr.isProjectLocked(session.getRequest(), projectId), null);
        }
    }

    /**
     * @param prequest
     * @param uac
     * @param projects
     * @param wbses
     * @param privHandler
     */
    private void initWbsPrivileges(PRequest prequest, UserAccessControl uac, List<Projwbs> projects, Projwbs[] wbses, PrivilegeHdlr privHandler)
    {
        // For super users no per-node privilege sets are recorded at all.
        if(!uac.isSuperUser())
        {
            for(Projwbs wbs: wbses)
            {
                // A fresh set is built for each node, so privileges never carry over from one node
                // to the next.
                Set<String> userPrivilegeSet = new HashSet<String>();
                String wbsId = wbs.getRawString(ProjwbsDef.FLD_WbsId);
                // Project rows come from the same array, so contains finds them. For these rows
                // each required privilege is tested one at a time, and the set is always stored,
                // even when it is empty.
                if(projects.contains(wbs))
                {
                    for(String privId : m_requiredUserProjectPrivSet)
                    {
                        if(privHandler.userHasPrivOnWbs(prequest, wbsId, privId))
                        {
                            userPrivilegeSet.add(privId);
                        }//endif
                    }//end for loop

                    uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
                }
                else
                {
                    // Non-project nodes fetch the user's whole privilege collection for that node
                    // instead.
                    Collection<String> privSet = privHandler.getUserPrivOnWbs(prequest, wbsId);
                    // When the collection is null, nothing is stored for that node, unlike project
                    // nodes, which always get a set.
                    if(privSet != null)
                    {
                        userPrivilegeSet.addAll(privSet);
                        
                        // Retain only required privilege IDs
                        userPrivilegeSet.retainAll(m_requiredUserProjectPrivSet);
                        
                        uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
                    }
                }
            }//end for loop
        }//else, superuser has all access priv        
    }
}
