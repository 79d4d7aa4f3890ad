package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.WPDocument;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 *
 * This wrapper DAO class overrides 
 * some DAO operations for WPDocument which require slightly
 * different business logic.
 */
public class ClientWPDocumentDAOImpl extends ClientDAOImpl<WPDocument> {

    public ClientWPDocumentDAOImpl() {
        super(WPDocument.class);
    }
    
    /**
     * this method is overridden from ClientDAOImpl because
     * documents whose management type starts with "DM_iM"
     * are created bypassing security checks.
     */
    @Override
    public ObjectId createWithTransactionAndOptions(PSessionCommands session, BusinessObject bo, RemoteTXId txId, PRequestOptions options) throws PhoenixException {
        ObjectId newobject;
        String boName = bo.getBOName();
    
        String managementType = bo.getValue(WPDocumentDef.FLD_ManagementType);
        // The row set is built once before the branch, so both create paths send identical field
        // values.
        PrmRowSet prs = RowSetHelper.mapToRowSet(bo.getValuesMap(), bo.getBODef(), bo);
        // Only the "DM_iM" prefix takes the bypass path on create; "DM_CR_" is honoured by update
        // alone. The match is case-sensitive, and a null management type throws
        // NullPointerException before any request is sent.
        if (managementType.startsWith("DM_iM")) // bypass security for this management type
        {
            newobject = ReqMgrFactory.getReqMgr().
                    createObjectWithWbsContextByPassSecurity
                        (session.getRequest(txId, options), boName, prs, bo.getWbsContextId());
        }
        else 
            newobject = ReqMgrFactory.getReqMgr().createObjectWithWbsContext
                (session.getRequest(txId, options), boName, prs, bo.getWbsContextId());

        return newobject;
    

}
 
    /**
     * this method is overridden from ClientDAOImpl because
     * documents whose management type starts with "DM_iM"
     * are deleted bypassing security checks.
     * @param objectId ObjectId of WPDocument
     * @param wbsContextId Wbs object id if the document is under a ProjWbs
     */
    @Override
    public int deleteWithWbsContextAndOptions(PSessionCommands session, ObjectId objectId,ObjectId wbsContextId,PRequestOptions options) throws PhoenixException {

        if (objectId == null)
             throw new PhoenixException("Tried to delete an unspecified WPDocument object.");

        // Only the management type field is loaded, so the delete rule follows the stored value,
        // not any value the caller holds.
        WPDocument deleteddoc =
            ClientDAOFactory.getInstance().
            getDAO(WPDocument.class).load(session,WPDocumentDef.FLD_ManagementType, objectId);
        int ireturn = 0;
        String objName = WPDocumentDef.WPDOCUMENT_BO_NAME;
        if (deleteddoc.getRawString(WPDocumentDef.FLD_ManagementType).startsWith("DM_iM"))
        {
                // Delete requests carry no transaction id, unlike create and update.
                ireturn = ReqMgrFactory.getReqMgr().deleteObjectWithWbsContextByPassSecurity
                    (session.getRequest(options), objName, objectId,wbsContextId);

        }
        else 
            ireturn =  ReqMgrFactory.getReqMgr().deleteObjectWithWbsContext
                (session.getRequest(options), objName, objectId,wbsContextId);
        return ireturn;
    }

/**
 * This method is an override of updateWithTransactionAndOptions()
 * It bypasses security checks when updating a WPDocument whose
 * management type starts with "DM_CR_" or "DM_iM".
 */
    @Override
    public void updateWithTransactionAndOptions(PSessionCommands psession, BusinessObject bo , RemoteTXId trId, PRequestOptions options) throws PhoenixException
    {
        ObjectId    objectId;
        try {
            // Any failure while reading the key, such as a missing or non-numeric value, surfaces
            // as PhoenixException with the cause kept.
            final int iKeyFieldId = bo.getBODef().getKeyFieldId();
            objectId = new ObjectId((Number)(bo.getRawValue(
                            iKeyFieldId)));
        } catch(Exception e) {
            throw new PhoenixException("The primary key field is not set for " +                                            bo.getBOName(), e);
        }
        // Unlike delete, this reads the type from the in-memory object, so an unsaved change to it
        // decides the path.
        String managementType = bo.getRawString(WPDocumentDef.FLD_ManagementType);
        
        
        // This accepts "DM_CR_" as well as "DM_iM", a wider rule than create and delete use.
        if (managementType.startsWith("DM_CR_") || managementType.startsWith("DM_iM")) {
                ReqMgrFactory.getReqMgr()
                        .updateObjectWithWbsContextByPassSecurity(
                                psession.getRequest(trId, options),
                                bo.getBOName(),
                                objectId,
                                getPrmRowSetFromBO(bo),
                                bo.getModifiedFieldsIds(),
                                bo.getWbsContextId());
            }
        else 
            ReqMgrFactory.getReqMgr().updateObjectWithWbsContext
                         (psession.getRequest(trId, options),
                   bo.getBOName(),
                   objectId, getPrmRowSetFromBO(bo),bo.getModifiedFieldsIds(),bo.getWbsContextId());

}
    
}
