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
 * Mediator class specifically tailored to support the WbsNote Business Object.
 *
 */
public class WbsNoteMediator extends BusinessObjectMediator
{

    /**
     * Constructor
     * @see {@link BusinessObjectMediator}
     */
    public WbsNoteMediator ()
    {
        // No extra state is added, so the base-class setup is all that runs.
        super();
    }



    /**
     * Load WbsNotes business object.
     *
     * Loads WbsNotes by WHERE clause (business object)
     *
     * @param   session         Server session object
     * @param   sBOName         BO name (business object)
     * @param   aIntgFieldName  list of WbsNote field names
     * @param   sWhereClause    WHERE clause string
     * @param   sOrderBy        ORDER BY clause
     * @param   opts            PRequestOptions object
     * @param   txId            Transaction ID object
     * @return  The rowset found
     * @exception ServerException if an error occurs while loading.
     */
     @Override
    public PrmRowSet load (ServerSession session, String sBOName,
                           String [] aIntgFieldName, String sWhereClause,
                           String sOrderBy, PRequestOptions opts,                          
                           RemoteTXId txId) throws ServerException
    {

        // The filter, field mapping and query are all passed through to WbsNote. The rowset is
        // returned as loaded, with no post-processing.
        PrmRowSet rowSet = null;

        BusinessObjectDef boDef;

        String sFilter = "";
        // The BO definition is used only to build field names. The query always targets WbsNote,
        // whatever sBOName is.
        boDef = BODefFactory.getBODef(sBOName);

        if ((null != sWhereClause) && (0 < sWhereClause.length()))
             sFilter = "(" + sWhereClause + ") and ";
        // Notes are limited to rows where ProjectProjectFlag = 'N', the same condition the EPS
        // load uses. The caller's clause is wrapped in parentheses so an OR cannot bypass it.
        sFilter = sFilter + "ProjectProjectFlag = 'N' ";

        if ((null != sOrderBy) && (!"".equals(sOrderBy)))
            sFilter += " order by " + sOrderBy;

        String sFieldNames = buildFieldNames (boDef, "WbsNote", aIntgFieldName);

        
        rowSet = ReqMgrFactory.getReqMgr().getObjects (session.getPRequest(opts, txId),
                                    "WbsNote", sFieldNames, sFilter);


      return rowSet;
    }



    /**
     * This invokes {@link BusinessObjectMediator#create create(...)} function.
     *
     * @param   session         Server session object
     * @param   sBOName         BO name (business object)
     * @param   rowSet          RowSet containing WbsNotes
     * @param   opts            PRequestOptions object
     * @param   txId            Transaction ID object
     * @return  An array of the Object ID's of the WbsNotes created
     * @exception ServerException if an error occurs while creating.
     *
     * @see BusinessObjectMediator#create
     */
     @Override
    public ObjectId[] create (ServerSession session, String sBOName,
						      PrmRowSet rowSet, PRequestOptions opts,
                              RemoteTXId txId) throws ServerException
    {
      
        // The BO name is fixed to WbsNote. The caller's sBOName is ignored.
        return super.create (session, "WbsNote", rowSet, opts, txId);
        
    }
	                                                                                                                    
	                                                                                                                    
    /**
     * This invokes {@link BusinessObjectMediator#update update(...)} function.
     *
     * Updates WbsNotes.
	 *
     * @param   session         Server session object
     * @param   sBOName         BO name (business object)
     * @param   rowSet          RowSet containing WbsNotes
     * @param   opts            PRequestOptions object
     * @param   txId            Transaction ID object
     * @exception ServerException if an error occurs while updating.
     *
     * @see BusinessObjectMediator#update
     */
     @Override
    public void update (ServerSession session, String sBOName,
						PrmRowSet rowSet, PRequestOptions opts,
                        RemoteTXId txId)
											throws ServerException
    {

                
        // The BO name is fixed to WbsNote, and nothing is validated beyond what the base class
        // does.
        super.update (session, "WbsNote", rowSet, opts, txId);   
        
    }


	                                                                                                                    
   /**
    * This invokes {@link BusinessObjectMediator#delete delete(...)} function.
	*
	* Deletes WbsNotes.
	*/
    @Override
    public void delete (ServerSession session, String sBOName,
						ObjectId objId, ObjectId repObjId, PRequestOptions opts,
                        RemoteTXId txId)
							throws ServerException
     {  
        
        // Unlike an EPS delete, there is no check for dependent rows before deleting.
        super.delete (session, "WbsNote", objId, repObjId, opts, txId);
        
     }



    /**
     * This invokes {@link BusinessObjectMediator#delete(ServerSession, String, ObjectId[], ObjectId, PRequestOptions, RemoteTXId) delete(...)} function.
     * 
     * Deletes WbsNote.
     */
    @Override
    public void delete( ServerSession session, String sBOName, ObjectId[] aObjIds, ObjectId repObjId, PRequestOptions opts,
            RemoteTXId txId) throws ServerException
    {
        // The batch delete goes straight to the base class, with WbsNote as the fixed BO name.
        super.delete (session, "WbsNote", aObjIds, repObjId, opts, txId);
    }

}
