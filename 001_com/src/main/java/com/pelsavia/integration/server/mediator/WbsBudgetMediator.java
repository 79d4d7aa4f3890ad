package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

/**
 * The Mediator overrides:
 * 1) Load.
 * 2) Create.
 * 3) Update.
 * 4) Delete
 */
public class WbsBudgetMediator extends BusinessObjectMediator
{

    /**
     * Overrides load to restrict the result to project budgets that are not scenarios.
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
     * @param opts Request options.
     * @param txId Transaction identifier; can be <b>null</b>.
     *
     * @return - The rowSet requested.
     */
    public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, 
                          String sWhereClause, String sOrderBy, PRequestOptions opts, 
                          RemoteTXId txId)
        throws ServerException
    {  
        PrmRowSet rowSet = null;

        BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);

        // The filter begins as an empty string, so the fixed restriction below is always applied,
        // even when no where clause is given.
        String sFilter = "";

        if ((sWhereClause != null) && (sWhereClause.length() > 0))
        {
            // The caller's clause is wrapped in parentheses so that an OR inside it cannot get
            // around the restriction that follows.
            sFilter = "(" + sWhereClause + ") and ";
        }

        // Only budgets on real projects that are not scenarios are returned. For example, "A = :1"
        // becomes "(A = :1) and ProjectProjectFlag = 'Y' and IsScenario = 'N'".
        sFilter += "ProjectProjectFlag = 'Y' and IsScenario = 'N'";

        if ((sOrderBy != null) && (!sOrderBy.equals("")))
        {
            // The order-by text is added to the filter string itself, because getObjects takes no
            // separate sort argument.
            sFilter += " order by " + sOrderBy;
        }

        String sFieldNames = buildSchemaFieldList(boDef, 
                "WbsBudget", aIntgFieldName);

        // The load calls the request manager directly with the fixed "WbsBudget" name, so the
        // sBOName given by the caller is used only to look up the schema definition.
        rowSet = ReqMgrFactory.getReqMgr().getObjects(
                     session.getPRequest(opts, txId),
                     "WbsBudget", sFieldNames, sFilter);
        
        return rowSet;
    }

    /**
     * Overrides create to use the WbsBudget business object.
     *
     * @param session The business object session.
     * @param sBOName The name of the business object.
     * @param rowSet Object field values (see description above).
     * @param opts Request options.
     * @param txId Transaction identifier.
     * 
     * @return - The array of primary keys created.
     *
     * @throws ServerException Thrown for errors reported from lower layers.
     */
    public ObjectId[] create(ServerSession session, String sBOName, PrmRowSet rowSet, 
        PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        // Every write is sent to the "WbsBudget" business object, whatever sBOName the caller
        // passes in.
        return super.create(session, "WbsBudget", rowSet, 
                            opts, txId);
    }

    /**
     * Overrides update to use the WbsBudget business object.
     *
     * @param session The business object session.
     * @param sBOName The name of the business object.
     * @param rowSet Object field values (see description above).
     * @param opts Request options.
     * @param txId Transaction identifier.
     *
     * @throws ServerException Thrown for errors reported from lower layers.
     */
    public void update(ServerSession session, String sBOName, PrmRowSet rowSet,
    		PRequestOptions opts, RemoteTXId txId)
    	throws ServerException
    {
        super.update(session, "WbsBudget", rowSet, opts, txId);
    }

    /**
     * Overrides delete to use the WbsBudget business object.
     *
     * @param session The business object session.
     * @param sBOName The name of the business object being deleted.
     * @param objId The object key.
     * @param repObjId Not Used.
     * @param opts The delete options.
     * @param txId The business object transaction id.
     * @exception ServerException Thrown if error occurs on the server.
     */
    public void delete(ServerSession session, String sBOName, ObjectId objId, ObjectId repObjId, 
        PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        super.delete(session, "WbsBudget", objId, repObjId, opts, 
                     txId);
    }

    /**
     * Overrides delete to use the WbsBudget business object.
     *
     * @param session The business object session.
     * @param sBOName The name of the business object being deleted.
     * @param aObjIds An array of object keys.
     * @param repObjId Not Used.
     * @param opts The delete options.
     * @param txId The business object transaction id.
     * @exception ServerException Thrown if error occurs on the server.
     * @exception BatchException Contains array of exceptions.
     */
    public void delete(ServerSession session, String sBOName, ObjectId[] aObjIds, 
        ObjectId repObjId, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        super.delete(session, "WbsBudget", aObjIds, repObjId, 
                     opts, txId);
    }
    
    @Override
    String getEtlIncrementalFilter() {
        return "wbsbudg.proj_id=etl_projectchanges.projectid";
    }
}
