/*
 * Adapts the GatewayDeployment business object to the BOHelperImpl machinery. The constructor maps
 * four readable and three writable fields by reflection and records key and non-null rules. The
 * methods send create, load, update and delete calls either to GatewayDeployment's static methods
 * or to BOHelperBase with the GatewayDeployment definition. The type has no parent objects: each
 * parent-scoped load accepts only a null parent, and deletion with a replacement parent is always
 * refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.GatewayDeployment;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class GatewayDeploymentHelper extends BOHelperImpl<GatewayDeployment>  implements InternalBOHelper<GatewayDeployment> {

    /**
     * Construction fails with BusinessObjectException if GatewayDeployment lacks any accessor
     * named below.
     */
    GatewayDeploymentHelper() throws BusinessObjectException {
        super("GatewayDeployment", false, false, false);
         // global is set false and loggingFieldName is left empty; no hierarchy, associations or
         // fill-down fields are registered, unlike the FundingSource helper.
         this.global = false;
        this.keyFields.add("ObjectId");
        this.pluralName = "GatewayDeployments";
        this.loggingFieldName = "";
        this.wsdlGroup = "GatewayDeployment";
        this.wsdlVersion="V1";
        

         // Mappings based on position in field array and ordinal values

        fieldIndexes = new HashMap<String, Integer>(4);
        // Four getter slots line up with fieldTypes and fieldIndexes by position; the index stored
        // under each name is the slot its getter and type occupy.
        getters = new Method[4];

        fieldTypes = new int[4];
        // Only three setters: ProviderName is readable but has no setter, so it cannot be written
        // through this helper even though it is non-nullable.
        writableFieldIndexes = new HashMap<String, Integer>(3);
        setters = new Method[3];

        setterTypes = new int[3];
        Class clazz = GatewayDeployment.class;

        try {
            // A null parameter-type array means a no-argument getter; the number in fieldTypes
            // matches the one set for the same field's setter, e.g. 10 for ObjectId and
            // ProviderId.
            getters[0] = clazz.getMethod("getObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", new Integer(0));

            getters[1] = clazz.getMethod("getDeploymentName", (Class[]) null);
            fieldTypes[1] = 12;
            fieldIndexes.put("DeploymentName", new Integer(1));

            getters[2] = clazz.getMethod("getProviderId", (Class[]) null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ProviderId", new Integer(2));

            getters[3] = clazz.getMethod("getProviderName", (Class[]) null);
            fieldTypes[3] = 12;
            fieldIndexes.put("ProviderName", new Integer(3));
               


            // Setter slots 0 to 2 follow the getter order for ObjectId, DeploymentName and
            // ProviderId, so both index maps give the same number for these fields; the parameter
            // class must match the setter exactly.
            setters[0] = clazz.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", new Integer(0));

            setters[1] = clazz.getMethod("setDeploymentName", stringClass);
            setterTypes[1] = 12;
            writableFieldIndexes.put("DeploymentName", new Integer(1));

            setters[2] = clazz.getMethod("setProviderId", objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("ProviderId", new Integer(2));

        } catch (NoSuchMethodException ex) {
            // A missing or mistyped accessor aborts construction, with the NoSuchMethodException
            // kept as the cause.
            throw new BusinessObjectException("Unable to initialize GatewayDeploymentHelper object", ex);
        }

        // All four fields are non-nullable, including the read-only ProviderName.
        nonNullableFields.add("ProviderId");
        nonNullableFields.add("DeploymentName");
        nonNullableFields.add("ProviderName");
        nonNullableFields.add("ObjectId");

        // Called after all mappings and non-null rules are in place.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields() {
        return GatewayDeployment.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields() {
        return GatewayDeployment.getAllFields();
    }

    @Override
    public String[] getFilterableFields() {
        return GatewayDeployment.getFilterableFields();
    }

    @Override
    public String[] getWritableFields() {
        return GatewayDeployment.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields() {
        return GatewayDeployment.getInternalDefaultLoadFields();
    }
    @Override
    public String[] getMinimumXMLExportFields() { return GatewayDeployment.getMinimumXMLExportFields(); }

    @Override
    public String[] getMainFields() {
        // Returns the same full list as getAllFields.
        return GatewayDeployment.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef() {
        return GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF;
    }

    @Override
    public GatewayDeployment newBusinessObject(Session session) {
        return new GatewayDeployment(session);
    }

    @Override
    public GatewayDeployment newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
        return new GatewayDeployment(session, objectId);
    }

    protected GatewayDeployment newGatewayDeploymentFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
        try {
          // Returns null for a null or empty row set; otherwise builds from row iIndex without a
          // range check here. Any failure, even a BusinessObjectException, is rewrapped with its
          // message.
          if((rowSet == null) || (rowSet.size() == 0)) {
                return null;
            } else {
                return new GatewayDeployment(session, rowSet, iIndex);
            }
        } catch (Exception ex) {
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    @Override
    public GatewayDeployment[] createBusinessObjectArray(int iSize) {
        return new GatewayDeployment[iSize];
    }
    @Override
    public BOIterator<GatewayDeployment> load(Session session, String[] fields,
                                                           String sWhereClause, String sOrderBy,
                                                           PRequestOptions options,
                                                           RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {


        // Parentless query: the caller's fields, the default load fields, the full field set, the
        // where and order-by strings, options and transaction id.
        return BOHelperBase.queryObjectsWhere(session, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, fields,
                                 GatewayDeployment.getInternalDefaultLoadFields(),
                                 GatewayDeployment.getInternalAllFieldsSet(), sWhereClause,
                                 sOrderBy, options, txId);
    }


    @Override
    public BOIterator<GatewayDeployment> load(Session session, String[] fields,
                                                           ObjectId[] objIds, PRequestOptions options,
                                                           RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {


        // Loads by ObjectId with the same field arguments as the query above.
        return BOHelperBase.loadObjectsById(session, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, fields,
                               GatewayDeployment.getInternalDefaultLoadFields(),
                               GatewayDeployment.getInternalAllFieldsSet(), objIds, options,
                               txId);
    }
    @Override
    public ObjectId[] create(Session session, List alObjects)
                  throws ServerException, NetworkException, BusinessObjectException {
        // The raw list is copied into a GatewayDeployment[]; an element of another type makes
        // toArray throw ArrayStoreException, and an empty list gives an empty array.
        return GatewayDeployment.create(session,
        (GatewayDeployment[])alObjects.toArray(new GatewayDeployment[alObjects.size()]));
    }


    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, 
                                       PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {
        // This path carries options and a transaction id and hands BOHelperBase the required
        // create fields.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
                                          (GatewayDeployment[])alObjects.toArray(new GatewayDeployment[alObjects.size()]),
                                          opt, txId);
    }


    @Override
    public BOIterator<GatewayDeployment> load(Session session, BusinessObject boParent,
                                                           String[] fields, String sWhereClause,
                                                           String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException {
        // Only a null parent is valid, and the load goes to the session's enterprise load manager;
        // any non-null parent gets BusinessObjectException.
        if (boParent == null) {
            return  session.getEnterpriseLoadManager().loadGatewayDeployments(fields,
                                                                                  sWhereClause,
                                                                                  sOrderBy);
        } else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }


    @Override
    public BOIterator<GatewayDeployment> load(Session session, BusinessObject boParent,
                                                           String[] fields,
                                                           String sWhereClause,
                                                           String sOrderBy,
                                                           PRequestOptions options,
                                                           RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {

        // Same rule with options: a null parent runs the standard where-clause query, and any
        // other parent is rejected.
        if (boParent == null) {
          return BOHelperBase.queryObjectsWhere(session, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, fields,
                                             GatewayDeployment.getInternalDefaultLoadFields(),
                                             GatewayDeployment.getInternalAllFieldsSet(),
                                             sWhereClause, sOrderBy, options, txId);
        } else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<GatewayDeployment> load(Session session, String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException {
        // An id load without options delegates to GatewayDeployment's static load.
        return GatewayDeployment.load(session, fields, objIds);
    }


    @Override
    public GatewayDeployment load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException {
        return GatewayDeployment.load(session, fields, objId);
    }


    @Override
    public void update(Session session, List alObjects)
                throws ServerException, NetworkException, BusinessObjectException {
        // Public update goes through the static method; updateObjects below is the path that
        // carries options and a transaction id.
        GatewayDeployment.update(session,
           (GatewayDeployment[])alObjects.toArray(new GatewayDeployment[alObjects.size()]));
    }



    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt,
                               RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {
        BOHelperBase.updateObjects(session,
                                    (GatewayDeployment[])alObjects.toArray(new GatewayDeployment[alObjects.size()]),
                                    opt, txId);
    }



    @Override
    public void delete(Session session, List alObjects)
                throws ServerException, NetworkException, BusinessObjectException {
        // Plain delete delegates to GatewayDeployment.delete.
        GatewayDeployment.delete(session,
                                         (GatewayDeployment[])alObjects.toArray(new GatewayDeployment[alObjects.size()]));
    }


    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException {
                // Rejects every call whatever the list holds, so callers must use the two-argument
                // delete.
                throw new BusinessObjectException("GatewayDeployment objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects,
                               PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {
        // Passes a null replacement, the only form this type supports.
        BOHelperBase.deleteObjectsWithReplacement(session,
                                      (GatewayDeployment[])alObjects.toArray(new GatewayDeployment[alObjects.size()]),
                                               null, opt, txId);
    }



    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set,
                                                         int i)
        throws BusinessObjectException {
        // Row-set hook for the base class, routed to the typed factory above, so a null or empty
        // set gives null.
        return newGatewayDeploymentFromRowSet(session, set, i);
    }
}
