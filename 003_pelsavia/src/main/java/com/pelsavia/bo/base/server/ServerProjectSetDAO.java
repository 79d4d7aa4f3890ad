/*
 * Restricts project sets to their owner. A set may be created only when the insert row names the
 * requesting user as its owner. It may be deleted only when the stored owner equals the requester.
 * Any exception in either check returns false instead of propagating.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjectSetDef;
import com.pelsavia.bo.schema.server.ProjectSet;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Server implementation for ProjectSet object
 *
 */
public class ServerProjectSetDAO extends ServerDAOImpl<ProjectSet>
{
    /**
     * Default constructor
     */
    public ServerProjectSetDAO()
    {
        setClass(ProjectSet.class);
    }

    /**
     * Override method to check table specific privileges
     */
    public boolean canUserDeleteBusinessObject(final PRequest req, final ObjectId objId, final ObjectId wbsContextId) throws PhoenixException
    {
        try
        {
            // The set is loaded in a new transaction with only its user field, which is enough for
            // the owner comparison.
            ProjectSet projSet  = ServerDAOFactory.getInstance().getDAO(ProjectSet.class).load(PTransactionFactory.createPTransaction(req, false), ProjectSetDef.FLD_UserId, objId);
            if (!projSet.getUserId().equals(req.getUserId()))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (Exception e)
        {
            // Any failure, including a missing set or a null owner, denies the delete.
            return false;
        }
    }

    /**
     * Override method to check table specific privileges
     */
    public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {
        try
        {
            // The owner column is read as an int and wrapped in an ObjectId, so it can be compared
            // with the requester's ObjectId.
            if (!req.getUserId().equals(new ObjectId(prmRowSet.getInt(ProjectSetDef.FLD_UserId))))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (Exception e)
        {
            // An unreadable or absent owner column denies creation.
            return false;
        }
    }
}
