/*
 * Loads the child EPS nodes and the child projects of one parent WBS and returns them together in
 * a remote data store. Callers set the parent with setWbsId before calling load; with no id set,
 * the root level is used. The same options object and its bind parameters are shared by both
 * queries. On a PhoenixException the error is logged and null is returned instead of a store.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DBEngineType;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;

import org.slf4j.LoggerFactory;

public class ConvertProjectToBaselineDataLoader extends AbstractRemoteDataLoader {

    private static final long serialVersionUID = 1827134269416750554L;

    private static final String PROJECT_FIELDS = StrUtil.toCSV(
        ProjwbsDef.FLD_ParentWbsId,
        ProjwbsDef.FLD_ProjectId,
        ProjwbsDef.FLD_WbsId,
        ProjwbsDef.FLD_ProjectShortName,
        ProjwbsDef.FLD_Name,
        ProjwbsDef.FLD_ProjwbsType,
        ProjwbsDef.FLD_StatusCode,
        ProjwbsDef.FLD_ProjectDataDate,
        ProjwbsDef.FLD_ProjectOriginalId,
        ProjwbsDef.FLD_ProjectCheckoutFlag,
        ProjwbsDef.FLD_HasOBSAccess,
        ProjwbsDef.FLD_IsProjectOwner,
        ProjwbsDef.FLD_IsProjectMember);


    private String m_wbsId;

    protected PSessionCommands m_session;

    public ConvertProjectToBaselineDataLoader(PSessionCommands psession) {
        m_session = psession;
    }

    public void setWbsId(String wbsId) {
        m_wbsId = wbsId;
    }

    public String getLoadedFields() {
        return PROJECT_FIELDS;
    }

    /**
     * Load remote data
     *
     * @return the loaded data
     * @throws RemoteDataException problem occurs while loading the requested data
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException {
        try {
            PRequestOptions options = new PRequestOptions();
            options.removeBindParams();
            StringBuilder epsFilter = new StringBuilder();
            epsFilter.append("ProjectOriginalId is null ");
            // A null id selects the top level (ParentWbsId = 0) and adds no bind parameter, so the
            // placeholder count differs between the two branches.
            if (m_wbsId == null) {
                epsFilter.append(" AND ParentWbsId = 0");
            } else {
                epsFilter.append(" AND ParentWbsId =? ");
                options.addBindParam(Types.INTEGER, Integer.valueOf(m_wbsId));
            }
            // Copied before any type-specific clause is added, so the project filter shares only
            // the parent clause and its bind parameter.
            StringBuilder projectFilter = new StringBuilder(epsFilter);
            projectFilter.append(" AND StatusCode not in ('WS_Template','WS_Requested') AND  ProjwbsType='Project'");
            epsFilter.append(" AND  ProjwbsType='EPS'");
            epsFilter.append(" ORDER BY ProjwbsType DESC, SequenceNum");

            Projwbs[] eps = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session,
                PROJECT_FIELDS,
                epsFilter.toString(),
                options,
                null);

            // Only load those projects that are not shared with this session
            ObjectId sessionId = m_session.getUSessionId(DBEngineType.PRIMAVISON_PROJECTS.toString());
            // The session placeholder comes after any parent placeholder in this filter. This
            // matches the order of the bind parameters, since the session id is added after the
            // parent id below.
            projectFilter.append(" AND ProjectId not in (SELECT ps.proj_id FROM projshar ps where ps.session_id = ?) ");
            projectFilter.append(" ORDER BY ProjwbsType DESC, SequenceNum");
            // Added only after the EPS load, because that query has no second placeholder. Binding
            // the session id earlier would give the EPS query an extra parameter.
            options.addBindParam(Types.INTEGER, sessionId.toInteger());

            Projwbs[] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session,
                PROJECT_FIELDS,
                projectFilter.toString(),
                options,
                null);

            DefaultRemoteDataStore rds = new DefaultRemoteDataStore();

            // Projects are added before EPS nodes. Both come from the same parent filter.
            rds.addBusinessObjects(projects);
            rds.addBusinessObjects(eps);

            return rds;
        } catch (PhoenixException px) {
            LoggerFactory.getLogger(ConvertProjectToBaselineDataLoader.class).error("", px);
        }
        // Reached only after an exception has been logged, so callers must handle a null store.
        return null;
    }

}
