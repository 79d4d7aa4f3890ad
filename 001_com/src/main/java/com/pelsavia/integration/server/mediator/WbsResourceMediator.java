package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

/**
 * The Mediator converts the search criteria column on:
 * 1) Load.
 * 2) Create.
 * 3) Update.
 */
public class WbsResourceMediator extends BusinessObjectMediator
{
    /**
     * Extends load to handle custom logic for the fields listed below.
     *
     * @param session Business layer session information.
     * @param sBOName The BO name. for example: "Activity".
     * @param aIntgFieldName Array of integration-facing schema dependent field names. Can be
     * <b>null</b> or empty.
     * @param sWhereClause SQL where clause; can be <b>null</b>. Field names must be integration
     * field names. Column values not referenced as string literals or parameter values; but as
     * values following the ":" character.  For example: "ActivityId = :1".
     * @param sOrderBy Sort fields list (analogous to the order by SQL clause); can be <b>null</b>;
     * field names must be in "integration" form.  For example: "ActivityId ASC".
     * @param opts
     * Request options:
     * <ul>
     * <li> BULK_LOAD
     * <li> BULK_LOAD_WITHOUT_AUDIT
     * </ul>
     * @param txId Transaction identifier; can be <b>null</b>.
     *
     * @return - The ImportExport integration rowSet requested.
     * 
     * @throws ServerException for errors reported from lower layers.
     */
    public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, 
            String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
    throws ServerException
    {
        // The search criteria column is converted only after the base load has built the row set,
        // so the conversion sees the integration rows that are returned to the caller.
        PrmRowSet mainRowSet = super.load(session, sBOName, aIntgFieldName, sWhereClause, 
                                            sOrderBy, opts, txId);
        
        //Mediate the internal value in the search template with the hex value
        convertSearchTemplateColumn(mainRowSet, 
                              WbsResourceDef.FLD_SearchCriteria);
        
        return mainRowSet;
    }

    /**
     * Extends create to handle custom logic for the fields listed below. 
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
        //Mediate the internal value in the search template with the hex value
        convertResourceRequestColumn(rowSet, 
                              WbsResourceDef.FLD_SearchCriteria);
        
        // Create goes through applyUserPreferenceOptions, while update passes opts unchanged, so
        // the two paths can run with different request options.
        return super.create(session, sBOName, rowSet, applyUserPreferenceOptions(session, opts), 
                            txId);
    }
    
    /**
     * Extends update to handle custom logic for the fields listed below. 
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
        //Mediate the internal value in the search template with the hex value
        convertResourceRequestColumn(rowSet, 
                              WbsResourceDef.FLD_SearchCriteria);
        
        // The search criteria column is converted before the base update so that the stored value
        // is already in the form the business object expects.
        super.update(session, sBOName, rowSet, opts, txId);
    }
}
