package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

public class ProjectThresholdMediator extends BusinessObjectMediator
{
    /**
     * Missing thresholds are stored as NaN in place of null.
     */
    public static final Double NAN_VALUE = new Double(Double.NaN);

    /**
     * Extends create such that null or empty <code>LowerThreshold</code> and 
     * <code>UpperThreshold</code> values are supported.  (Input values for 
     * either attribute can be <code>null</code> or {@link 
     * PrmNull#NULL}.).
     *
     * @param session
     *        The business object session.
     * @param sBOName
     *        The name of the business object.
     * @param rowSet
     *        Object field values (see description above).
     * @param opts
     *        Request options.
     * @param txId
     *        Transaction identifier.
     * 
     * @return - The array of primary keys created.
     *
     * @throws BatchException
     *         List of row set creation errors.
     * @throws ServerException
     *         Thrown for errors reported from lower layers.
     */
    public ObjectId[] create(ServerSession session, String sBOName, PrmRowSet rowSet,
            PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        replaceMissingThresholds(rowSet);
        return super.create(session, sBOName, rowSet, opts, txId);
    }

    /**
     * Extends update such that null or empty <code>LowerThreshold</code> and 
     * <code>UpperThreshold</code> values are supported.  (Input values for 
     * either attribute can be <code>null</code> or {@link 
     * PrmNull#NULL}.
     * 
     * @param session Business layer session information.
     * @param sBOName The BO name. for example: "Activity".
     * @param rowSet Object field values (see description above).
     * @param opts
     * Request options:
     * <ul>
     * <li> BULK_LOAD
     * <li> BULK_LOAD_WITHOUT_AUDIT
     * </ul>
     * @param txId Transaction identifier; can be <b>null</b>.
     * @exception BatchException List of row set create errors.
     * @exception ServerException Thrown for errors reported from lower layers.
     */
    public void update(ServerSession session, String sBOName, PrmRowSet rowSet, 
            PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        replaceMissingThresholds(rowSet);
        super.update(session, sBOName, rowSet, opts, txId);
    }

    /* Replaces missing threshold values with NaN. */
    private void replaceMissingThresholds(PrmRowSet rs)
    {
        try
        {
            // Column indexes start at 1, so any value below 1 means the column is not in the row
            // set.
            int iLowerCol = rs.getColumnIndex("LowerThreshold");
            int iUpperCol = rs.getColumnIndex("UpperThreshold");

            if (iLowerCol < 1 && iUpperCol < 1)
            {
                // Neither threshold column is present, so nothing is changed.
                return;
            }

            rs.beforeFirst();
            while (rs.next())
            {
                Object oValue = null;
                if (iLowerCol > 0)
                {
                    oValue = rs.getObject(iLowerCol);
                    if (oValue == null || PrmNull.NULL.equals(oValue))
                    {
                        // Both null and PrmNull.NULL become NaN, so an empty threshold is stored
                        // as NaN in place of being rejected.
                        rs.updateObject(iLowerCol, NAN_VALUE);
                    }
                }

                if (iUpperCol > 0)
                {
                    oValue = rs.getObject(iUpperCol);
                    if (oValue == null || PrmNull.NULL.equals(oValue))
                    {
                        rs.updateObject(iUpperCol, NAN_VALUE);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Just return in case of errors such as field not exist,
            // etc.
        }
    }

    @Override
    String getEtlIncrementalFilter() {
        return "projthrs.proj_id=etl_projectchanges.projectid";
    }    
}
