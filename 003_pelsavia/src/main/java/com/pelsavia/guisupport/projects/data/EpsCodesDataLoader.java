/*
 * Loads the enterprise code assignments of one project from the server, ordered by their sequence
 * number, and returns them in a remote data store. The project id and session are given to the
 * constructor and used unchanged on every load call. The fixed field list is turned into a
 * comma-separated string, sent with the query and then recorded on the store as the loaded fields,
 * so readers of the store know which values are present. Any PhoenixException from the query is
 * rethrown as a RemoteDataException.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectProjectCode;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Loads Enterprise codes from the server. The BusinessObject is
 * ProjectProjectCode.
 */
public class EpsCodesDataLoader extends AbstractRemoteDataLoader {
    private static final long serialVersionUID = 587333084201256564L;

    /**
     * Built once in the static block below and wrapped as unmodifiable, so the field set cannot
     * change between loads.
     */
    private static final List<String> LOAD_FIELDS;

    static {
        LOAD_FIELDS = Collections.unmodifiableList(Arrays.asList(ProjectProjectCodeDef.FLD_ProjectProjectCodeId,
                // non-emulating fields
                ProjectProjectCodeDef.FLD_SecureCodeFlag, ProjectProjectCodeDef.FLD_ProjectId,
                ProjectProjectCodeDef.FLD_ProjectCodeTypeId, ProjectProjectCodeDef.FLD_ProjectCodeId,

                // emulating fields
                ProjectProjectCodeDef.FLD_ProjectCodeType, ProjectProjectCodeDef.FLD_ShortName,
                ProjectProjectCodeDef.FLD_ProjectCodeName,

                // readonly fields
                ProjectProjectCodeDef.FLD_CreateDate, ProjectProjectCodeDef.FLD_CreateUser,
                ProjectProjectCodeDef.FLD_LastUpdateDate, ProjectProjectCodeDef.FLD_LastUpdateUser,
                ProjectProjectCodeDef.FLD_ProjectCodeConcatName));
    }

    /**
     * Must parse as an integer, since it becomes an integer bind parameter in load.
     */
    private final String m_projId;

    // Session the codes are loaded with; kept for backwards compatibility.
    @Deprecated
    private final PSessionCommands m_session;

    public EpsCodesDataLoader(final String projId, final PSessionCommands session) {
        m_session = session;
        m_projId = projId;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException {
        try {
            String fields = StrUtil.collectionToCSV(LOAD_FIELDS);
            // The filter has one placeholder, filled by the single bind parameter added below; the
            // order clause rides in the same string.
            String filter = ProjectProjectCodeDef.FLD_ProjectId + " = ? order by "
                    + ProjectProjectCodeDef.FLD_SequenceNum;

            final PRequestOptions options = new PRequestOptions();
            // 4: integer bind parameter
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_projId));

            // The store is created on the constructor's session, the same one used for the query.
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);

            ProjectProjectCode[] projectProjectCodes = ClientDAOFactory.getInstance()
                    .getDAO(ProjectProjectCode.class).load(m_session, fields, filter, options, null);

            ds.addBusinessObjects(projectProjectCodes);
            // The same CSV string sent to the query is recorded here, keeping the recorded fields
            // equal to those actually requested.
            ds.setLoadedFields(ProjectProjectCode.class, fields);

            return ds;

        } catch (PhoenixException pe) {
            // A NumberFormatException from parsing the project id is unchecked and is not caught
            // here.
            throw new RemoteDataException("Error loading Project Project Codes", pe);
        }
    }
}
