/*
 * Loads the Project and EPS nodes directly below one parent EPS, or the top-level ones when the
 * parent id is null, into a new data store backed by a new session. load() builds a filter with
 * bind parameters, loads Projwbs rows with a fixed field list sorted by sequence, then records the
 * user's privileges and project locks in a UserAccessControl stored under "user_privileges". A
 * PhoenixException is logged and the store is still returned, possibly without that property.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remotable.qproxy.ReqMgr;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Loader used when loading the Projects and EPS's below a parent EPS on demand.
 */
public class ProjectEPSChildrenLoader extends AbstractRemoteDataLoader
{

    private static final long    serialVersionUID = 773316036399050760L;

    /**
     * Null selects top-level nodes through an IS NULL test instead of a bound value.
     */
    private final String                       m_parentWbsId;
    private final Properties                   m_properties;
    /**
     * Joined into a comma-separated list to limit which Projwbs fields are loaded.
     */
    private static final List<String>          s_loadFields = Arrays.asList(new String[]
    {
        ProjwbsDef.FLD_ProjectCheckoutFlag,
        ProjwbsDef.FLD_WbsId,
        ProjwbsDef.FLD_ParentWbsId,
        ProjwbsDef.FLD_StatusCode,
        ProjwbsDef.FLD_HasOBSAccess,
        ProjwbsDef.FLD_MatrixId,
        ProjwbsDef.FLD_ProjectShortName,
        ProjwbsDef.FLD_Name,
        ProjwbsDef.FLD_IsProjectOwner,
        ProjwbsDef.FLD_IsProjectMember,
        ProjwbsDef.FLD_SequenceNum,
        ProjwbsDef.FLD_ProjectId,
        ProjwbsDef.FLD_ProjectSumOnlyFlag
    });

    /**
     * Constructor
     *
     * @param parentWbsId
     *            wbs id of the parent EPS, or null for the top level
     * @param props
     *            properties used to create the session
     */
    public ProjectEPSChildrenLoader(String parentWbsId, Properties props)
    {
        m_parentWbsId = parentWbsId;
        m_properties = props;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Each call creates its own session from the stored properties; the returned store is
        // bound to that session.
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        DefaultRemoteDataStore rds = new DefaultRemoteDataStore(session);

        StringBuilder filter = new StringBuilder();

        // Excludes rows whose type is WBS, leaving projects and EPS nodes; the first bind
        // parameter below fills this placeholder.
        filter.append("ProjwbsType != ? ");
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(java.sql.Types.VARCHAR, ProjwbsType.WBS.toString());
        // Asks the load to keep template projects in the results.
        options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

        if (m_parentWbsId == null)
        {
            filter.append(" AND ParentWbsId IS NULL");
        }
        else
        {
            // Bind parameters are positional, so the parent id must be added after the type
            // parameter to match this second placeholder; it is bound as INTEGER although held as
            // a string.
            filter.append(" AND ParentWbsId = ?");
            options.addBindParam(java.sql.Types.INTEGER, m_parentWbsId);
        }

        filter.append(" ORDER BY SequenceNum");

        try
        {
            Projwbs[] results = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session, StrUtil.collectionToCSV(s_loadFields), filter.toString(), options, null);

            rds.addBusinessObjects(results);

            User user = loadUser(session, rds);

            PrivilegeHdlr privHndlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
            PRequest request = session.getRequest();
            UserAccessControl uac = new UserAccessControl(user.getRawString(UserDef.FLD_UserId),
                privHndlr.isUserSuperUser(request));
            // The global privilege is copied into the access control only when the user holds it.
            if (privHndlr.userHasGlobalPriv(request, "158"))
            {
                uac.addGlobalPrivilege("158");
            }

            // Projects opened exclusively are treated as locked in the loop below.
            List<String> lockedProjects = ReqMgr.getExclusiveOpenedProjects(session.getRequest(), false);

            for (Projwbs project : results)
            {
                // A fresh, possibly empty, set is stored for every loaded row, so each loaded WBS
                // id gets an entry in the access control.
                Set<String> privSet = new HashSet<String>();
                if (privHndlr.userHasPrivOnWbs(request, project.getRawString(ProjwbsDef.FLD_WbsId),
                    "4"))
                {
                    privSet.add("4");
                }

                uac.setWbsPrivilegeSet(project.getRawString(ProjwbsDef.FLD_WbsId), privSet);

                String projectId = project.getRawString(ProjwbsDef.FLD_ProjectId);
                // A project counts as locked if it is exclusively opened or its checkout flag is
                // set.
                if (lockedProjects.contains(projectId) || project.getRawBoolean(ProjwbsDef.FLD_ProjectCheckoutFlag))
                {
                    uac.setProjectLocked(projectId, true, null);
                }

            }

            // Set only after every row has been processed; an exception earlier leaves the store
            // without this property.
            rds.setProperty("user_privileges", uac);

        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(ProjectEPSChildrenLoader.class).error(
                    "Failed to load Projects and EPS\'s", e);
        }
        return rds;
    }
}
