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

import java.util.ArrayList;
import java.util.List;

/**
 * A ClientDAO class for creating, updating and deleting WPDocument
 * object.
 */
public class ClientWPDocumentDAOImpl
  extends ClientDAOImpl<WPDocument>
  {
    /**
     * Creates an instance of the class to handle business objects of
     * the specified type.
     * 
     */
    public ClientWPDocumentDAOImpl()
      {
        // Binds this DAO to WPDocument, so the base class resolves the WPDocument definition for
        // every generic operation.
        super(WPDocument.class);
      }


    /**
     * Creates a new <code>BusinessObject</code> instance. Documents whose
     * management type starts with "DM_iM" are created bypassing security.
     *
     * @param session the <code>PSessionCommands</code> to create in.
     * @param bo <code>BusinessObject</code> to be created.
     * @param txId remote transaction ID.
     * @param options <code>PRequestOptions</code> valid values for <code>databaseID</code>
     * 
     * @return the object ID.
     * 
     * @exception PhoenixException if an error occurs in P6.
     */
    @Override
    public ObjectId createWithTransactionAndOptions(PSessionCommands session, BusinessObject bo, RemoteTXId txId, PRequestOptions options)
      throws PhoenixException
      {
        String boName = bo.getBOName();        
        // The management type given by the caller picks the create path. A value starting with
        // "DM_iM" selects the security-bypassing create. A null value makes startsWith throw
        // NullPointerException.
        String managementType = bo.getValue(WPDocumentDef.FLD_ManagementType);
        // Each create sends a new one-row row set built from the object's current values map.
        PrmRowSet prs = RowSetHelper.mapToRowSet(bo.getValuesMap(), bo.getBODef(), bo);
        ObjectId newobject = null;
        if (managementType.startsWith("DM_iM"))
           newobject = ReqMgrFactory.getReqMgr().createObjectWithWbsContextByPassSecurity(bo.getPSessionCommands().getRequest(txId, options), boName, prs, bo.getWbsContextId());
        else
           newobject = ReqMgrFactory.getReqMgr().createObjectWithWbsContext(bo.getPSessionCommands().getRequest(txId, options), boName, prs, bo.getWbsContextId());
        return newobject;
      }


    /**
     * Delete a <code>BusinessObject</code> instance.
     * <p>
     * This implementation delete WPDocument business
     * object.
     *
     * @param session the <code>PSessionCommands</code> to delete from.
     * @param objectId <code>ObjectId</code> of the business object.
     * @param wbsContextId context <code>ObjectId</code>.  May be
     *  <code>null</code>.
     * @param options <code>PRequestOptions</code> valid values for <code>databaseID</code>
     * 
     * @return the number of records deleted.
     * 
     * @exception PhoenixException if an error occurs in P6.
     */
    @Override
    public int deleteWithWbsContextAndOptions(PSessionCommands session, ObjectId objectId, ObjectId wbsContextId, PRequestOptions options)
      throws PhoenixException
      {
        if (objectId == null)
          throw new PhoenixException("Tried to delete an unspecified " + "WPDocument object.");
        // The bypass decision on delete rests on the stored document, loaded here with the
        // management type field. The caller's copy is not consulted.
        WPDocument deleteddoc = ClientDAOFactory.getInstance().getDAO(WPDocument.class).load(session, WPDocumentDef.FLD_ManagementType, objectId);
        String objName = WPDocumentDef.WPDOCUMENT_BO_NAME;
        // On delete only the "DM_iM" prefix selects the bypass. Update also bypasses for "DM_CR_".
        if (deleteddoc.getRawString(WPDocumentDef.FLD_ManagementType).startsWith("DM_iM"))
           return ReqMgrFactory.getReqMgr().deleteObjectWithWbsContextByPassSecurity(session.getRequest(options), objName, objectId, wbsContextId);
        return ReqMgrFactory.getReqMgr().deleteObjectWithWbsContext(session.getRequest(options), objName, objectId, wbsContextId);
      }


    /**
     * Performs update of a business object.
     *
     * @param psession the <code>PSessionCommands</code> to update in.
     * @param bo business object to update.
     * @param trId remote transaction id.
     * @param options <code>PRequestOptions</code> valid values for <code>databaseID</code>
     * 
     * @exception PhoenixException if an error occurs in P6.
     */
    @Override
    public void updateWithTransactionAndOptions(PSessionCommands psession, BusinessObject bo, RemoteTXId trId, PRequestOptions options)
      throws PhoenixException
      {
        /*
         * Convert BusinessObject to an ObjectId, fetching the key
         * fields from the BusinessObject.
         */
        int [] iKeyFieldId = bo.getBODef().getKeyFieldIds();
        // Key values are added in the order getKeyFieldIds returns them, so the ObjectId matches
        // that order. The initial capacity of 3 is only a size hint.
        List<Object> iKeyValues = new ArrayList<Object>(3);
        try
          {
            for (int i = 0; i < iKeyFieldId.length; i++)  
              iKeyValues.add(bo.getRawValue(iKeyFieldId[i]));  
          }
        catch (Exception e)
          {
             // Any failure while reading a key field is reported as an unset primary key, with the
             // cause attached.
             throw new PhoenixException("The primary key field is not set for " + bo.getBOName(), e);
          }
        ObjectId objectId = new ObjectId(iKeyValues);
        // The path is chosen from the stored management type, not from bo. Changing the type in
        // the same update therefore does not change which call is made.
        WPDocument storeddoc = ClientDAOFactory.getInstance().getDAO(WPDocument.class).load(psession, WPDocumentDef.FLD_ManagementType, objectId);
        String managementType = storeddoc.getRawString(WPDocumentDef.FLD_ManagementType);
        // Either prefix selects the security-bypassing update; every other stored type goes
        // through the normal update.
        if ((managementType.startsWith("DM_CR_")) || (managementType.startsWith("DM_iM")))
           ReqMgrFactory.getReqMgr().updateObjectWithWbsContextByPassSecurity(psession.getRequest(trId, options), bo.getBOName(), objectId, toRowSet(bo), bo.getModifiedFieldsIds(), bo.getWbsContextId());
        else
           ReqMgrFactory.getReqMgr().updateObjectWithWbsContext(psession.getRequest(trId, options), bo.getBOName(), objectId, toRowSet(bo), bo.getModifiedFieldsIds(), bo.getWbsContextId());
      }
  }
