/*
 * Loads the project codes of one code type, together with the matching code-type records, into a
 * remote data store and records whether the current user may edit them. The constructor fixes
 * whether the type is matched by short name or by numeric id. load then builds a single
 * bind-parameter option set and a "field = ?" filter from that choice, runs both DAO loads through
 * the same session, and derives the "can_edit" store property from the type's secure flag and the
 * user's privileges.
 */
package com.pelsavia.guisupport.projcodes.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;
import java.util.Properties;

import org.slf4j.LoggerFactory;

public class ProjectCodeDataLoader extends AbstractRemoteDataLoader {

    private static final long serialVersionUID = 8487737516863091057L;

    /**
     * Columns requested for each code; joined into one comma-separated list before the DAO load.
     */
    private static final String[] DEFAULT_PROJECTCODE_FIELDS = {
            ProjectCodeDef.FLD_ProjectCodeTypeId,
            ProjectCodeDef.FLD_ProjectCodeId,
            ProjectCodeDef.FLD_ParentProjectCodeId,
            ProjectCodeDef.FLD_ProjectCodeName,
            ProjectCodeDef.FLD_ShortName, ProjectCodeDef.FLD_SequenceNum,
            ProjectCodeDef.FLD_ProjectCodeType, };

    /**
     * Columns requested for the code type; FLD_SecureCodeFlag has to stay in this list because
     * load reads it to decide edit rights.
     */
    private static final String[] DEFAULT_PROJCODETYPE_FIELDS = { ProjectCodeTypeDef.FLD_ProjectCodeTypeId,
            ProjectCodeTypeDef.FLD_MaxCodeLength, ProjectCodeTypeDef.FLD_SecureCodeFlag,
            ProjectCodeTypeDef.FLD_ProjectCodeType };

    private final Properties m_properties;

    private final String m_typeId;

    private final boolean m_useShortname;

    public ProjectCodeDataLoader(Properties properties, String actCodeTypeId) {
        super();

        m_properties = properties;
        m_typeId = actCodeTypeId;

        // Short-name matching turns on only for a String value that Boolean.parseBoolean reads as
        // true, in any letter case. A missing property, text such as "yes", or null properties all
        // leave id matching on. A non-String value fails the cast.
        if (m_properties != null && m_properties.get("load_from_shortname") != null
                && Boolean.parseBoolean((String) m_properties.get("load_from_shortname"))) {
            m_useShortname = true;
        } else {
            m_useShortname = false;
        }

    }

    @Override
    public RemoteDataStore load() throws RemoteDataException {
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);

        try {
            // Project code types are loaded along with the codes.
            PRequestOptions options = getRequestOptions();
            // One options object carries the single bind value for the "= ?" in both queries, so
            // both loads filter on the same type.
            ProjectCodeType[] codeTypes = ClientDAOFactory.getInstance().getDAO(
                    ProjectCodeType.class).load(session,
                    StrUtil.collectionToCSV(Arrays.asList(DEFAULT_PROJCODETYPE_FIELDS)), getQueryString(), options, null);

            ProjectCode[] codes = ClientDAOFactory.getInstance().getDAO(ProjectCode.class).load(session,
                    StrUtil.collectionToCSV(Arrays.asList(DEFAULT_PROJECTCODE_FIELDS)), getCodesQueryString(), options,
                    null);

            ds.addBusinessObjects(codes);
            ds.addBusinessObjects(codeTypes);

            boolean secureCode = false;
            // The secure flag is read only when exactly one type row came back. Zero or several
            // rows leave secureCode false, so edit rights then rest only on the superuser check
            // and the general privilege.
            if (codeTypes != null && codeTypes.length == 1) {
                secureCode = codeTypes[0].getRawBoolean(ProjectCodeTypeDef.FLD_SecureCodeFlag);
            }

            Boolean canEdit = canEditProjectCodes(session, secureCode);

            ds.setProperty("can_edit", canEdit);
        } catch (PhoenixException pe) {
            // On a PhoenixException the error is logged and the store is still returned with
            // whatever was added before the failure, possibly without the "can_edit" property.
            LoggerFactory.getLogger(ProjectCodeDataLoader.class).error("", pe);
        }

        return ds;
    }

    /**
     * A superuser is allowed outright. Otherwise a secure code type first needs global privilege
     * "104", and every non-superuser also needs "52". For example, a secure type and a user
     * holding only "52" yields false.
     */
    private boolean canEditProjectCodes(PSessionCommands session, boolean secureCode) throws PhoenixException {
        final PRequest prequest = session.getRequest();
        final ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
        final PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

        if (reqMgr.isSuperUser(prequest))
            return true;

        if (secureCode && !privHdlr.userHasGlobalPriv(prequest, "104")) {
            return false;
        }

        return privHdlr.userHasGlobalPriv(prequest, "52");
    }

    private PRequestOptions getRequestOptions() {
        final PRequestOptions options = new PRequestOptions();

        if (m_useShortname) {
            options.addBindParam(Types.VARCHAR, m_typeId);
        } else {
            // The type id must parse as an int here; null or non-numeric text throws
            // NumberFormatException, which the PhoenixException handler in load does not catch.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_typeId));
        }
        return options;
    }

    /**
     * Builds the shared filter; with short-name matching it is FLD_ProjectCodeType followed by " =
     * ?".
     */
    private String getQueryString() {
        final StringBuilder bldr = new StringBuilder();
        bldr.append(getLoadFieldName());
        bldr.append(" = ?");

        return bldr.toString();
    }

    private String getLoadFieldName() {
        if (m_useShortname) {
            return ProjectCodeDef.FLD_ProjectCodeType;
        } else {
            return ProjectCodeDef.FLD_ProjectCodeTypeId;
        }
    }

    /**
     * Same filter with " order by SequenceNum" appended, so codes come back in sequence order; the
     * type query uses the unordered form.
     */
    private String getCodesQueryString() {
        final StringBuilder bldr = new StringBuilder(getQueryString());
        bldr.append(" order by SequenceNum");

        return bldr.toString();
    }
}
