/*
 * Looks up, for a set of WBS ids chosen for deletion, whether each has timesheet actuals, and
 * returns the answers in a remote data store. The caller first passes the ids through
 * setDeletedProjectIds, then calls load, which opens its own session from the stored properties.
 * The result is a map stored under HAS_TS_ACTUALS_MAP; when no ids were set, the store is returned
 * without that property.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.projects.ProjectUtils;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class DeleteProjectsDataLoader extends AbstractRemoteDataLoader {
    private static final long serialVersionUID = -561573944673205361L;

    /**
     * Field list for the query, as one comma-separated string built once.
     */
    private final static String FIELDS = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_HasTimesheetActuals);

    /**
     * Property name under which load stores the map from WBS id to its timesheet-actuals flag.
     */
    public final static String HAS_TS_ACTUALS_MAP = "HasTSActualsMap";

    protected transient PSessionCommands m_serverSession;

    private final Set<String> m_deletedWbsIds;

    private final Properties m_properties;

    /**
     * The properties are kept to open a session on each load call.
     */
    public DeleteProjectsDataLoader(final Properties properties) {
        m_deletedWbsIds = new HashSet<String>();
        m_properties = properties;
    }

    /**
     * Replaces the current ids with a copy of the given set; passing null leaves the set empty,
     * which makes load skip the query.
     */
    public void setDeletedProjectIds(final Set<String> ids) {
        m_deletedWbsIds.clear();
        if (ids != null) {
            m_deletedWbsIds.addAll(ids);
        }
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException {
        final PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);

        if (!m_deletedWbsIds.isEmpty()) {
            // The filter is the shared project filter ANDed with an OR clause matching each
            // requested WBS id.
            final StringBuilder filter = new StringBuilder().append(ProjectUtils.PROJECT_FILTER).append(" AND ");
            filter.append(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, m_deletedWbsIds));
            try {
                Projwbs[] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class)
                        .load(session, FIELDS, filter.toString(), null);
                // If two rows share a WBS id, the later row overwrites the earlier one in the map.
                Map<String, Boolean> hasTimesheetActualsMap = new HashMap<String, Boolean>();
                for (Projwbs project : projects) {
                    hasTimesheetActualsMap.put(project.getRawString(ProjwbsDef.FLD_WbsId),
                            project.getRawBoolean(ProjwbsDef.FLD_HasTimesheetActuals));
                }
                // HashMap implements Serializable, so this cast always succeeds.
                ds.setProperty(HAS_TS_ACTUALS_MAP, (Serializable) hasTimesheetActualsMap);
            } catch (final PhoenixException phe) {
                // Any load failure is rethrown as a RemoteDataException, and no map property is
                // set.
                throw new RemoteDataException(phe.getMessage(), phe);
            }
        }
        return ds;
    }
}
