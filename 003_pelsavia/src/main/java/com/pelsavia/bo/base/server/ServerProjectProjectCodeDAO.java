/*
 * Guards creating and deleting project code assignments. Both paths first require privilege "4" on
 * the context WBS node and then a code privilege "105". On delete the code privilege is checked
 * against the assignment object itself. On create it is checked against the code type or code
 * named in the insert row. A missing WBS privilege always yields false.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

/**
 * Server implementation for ProjectProjectCode object
 *
 */
public class ServerProjectProjectCodeDAO extends ServerDAOImpl<ProjectProjectCode>
{
    /**
     * Default constructor
     */
    public ServerProjectProjectCodeDAO()
    {
        setClass(ProjectProjectCode.class);
    }

    /**
     * Override method to check table specific privileges
     */
    public boolean canUserDeleteBusinessObject(final PRequest req, final ObjectId objId, final ObjectId wbsContextId) throws PhoenixException
    {

        // The code-level check runs only after the WBS privilege is confirmed, so both must pass
        // for the delete to be allowed.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "4"))
        {
            // The privilege is looked up under this DAO's own business-object type and the
            // assignment's id, not under a code type.
            return upc.userHasCodePriv(req, "105", getBOType(), objId);
        }
        return false;
    }

    /**
     * Override method to check table specific privileges
     */
    @SuppressWarnings("unchecked")
	public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {
        // Create treats a null context as an error and throws, while a missing privilege only
        // returns false.
        if ((wbsContextId == null))
        {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());
        }

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "4"))
        {
            try
            {
                // Are we adding a code? ProjectCodeId will be set. We need to check priv on this code...
                String sCodeTypeId = prmRowSet.columnExists(ProjectProjectCodeDef.FLD_ProjectCodeTypeId) ? prmRowSet.getString(ProjectProjectCodeDef.FLD_ProjectCodeTypeId) : null;
                String sCodeId = prmRowSet.columnExists(ProjectProjectCodeDef.FLD_ProjectCodeId) ? prmRowSet.getString(ProjectProjectCodeDef.FLD_ProjectCodeId) : null;
                // The code type id takes precedence over the code id. For example, with type "12"
                // and code "40" both set, only code type 12 is checked.
                if (sCodeTypeId != null)
                {
                    // Integer.parseInt throws NumberFormatException on a non-numeric id; that
                    // exception is not caught here and propagates to the caller.
                    return upc.userHasCodePriv(req, "105", ProjectProjectCodeDef.FLD_ProjectCodeType, new ObjectId(Integer.parseInt(sCodeTypeId)));
                }
                else if (sCodeId != null)
                {
                    return upc.userHasCodePriv(req, "105", ProjectCodeDef.PROJECTCODE_BO_NAME, new ObjectId(Integer.parseInt(sCodeId)));
                }
                else
                {
                    // When neither id is supplied, the code privilege check is made with a null
                    // object id.
                    return upc.userHasCodePriv(req, "105", ProjectProjectCodeDef.FLD_ProjectCodeType, null);
                }
            }
            catch (PrmRowSetException prse)
            {
                // A failure to read the row set is logged with the context id and treated as a
                // denial.
                LoggerFactory.getLogger(ServerProjectProjectCodeDAO.class).error("Failed to determine if user can create a project code assignment in context: " + wbsContextId, prse);
                return false;
            }
        }
        return false;
    }
}
