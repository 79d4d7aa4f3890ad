/*
 * Wires the FundingSource business object into the generic BOHelperImpl machinery. The constructor
 * records each field's getter and setter by reflection under a numeric index, along with key,
 * non-null, hierarchy and association metadata. The other methods send every create, load, update
 * and delete request either to static methods on FundingSource or to BOHelperBase, together with
 * the FundingSource definition and its field sets. Loads can be scoped to a ProjectFunding or
 * EPSFunding parent, and server row sets become objects through the row-set factory near the end.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.EPSFunding;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class FundingSourceHelper extends BOHelperImpl<FundingSource>  implements InternalBOHelper<FundingSource> {

    /**
     * Package-private, so only code in this package builds the helper; construction ends in
     * BusinessObjectException if FundingSource lacks any accessor looked up below.
     */
    FundingSourceHelper() throws BusinessObjectException {
        super("FundingSource", false, false, false);
         // Set together with the ParentObjectId entries further down, which tie that field to the
         // FundingSource type and to fillDownFields.
         this.hierarchical = true;
        // ObjectId is the sole entry added to keyFields here.
        this.keyFields.add("ObjectId");
        this.pluralName = "FundingSources";
        this.loggingFieldName = "Name";
        this.wsdlGroup = "Global";
        this.wsdlVersion="V1";
        

         // Mappings based on position in field array and ordinal values

        fieldIndexes = new HashMap<String, Integer>(9);
        // Sized 9 to match the nine getters registered in the try block; getters[i] and
        // fieldTypes[i] describe the field that fieldIndexes maps to i, so adding a field means
        // growing all three together.
        getters = new Method[9];

        fieldTypes = new int[9];
        // The writable side holds only 5 slots: CreateDate, LastUpdateDate, CreateUser and
        // LastUpdateUser get getters but no setters, so they cannot be written through this
        // helper.
        writableFieldIndexes = new HashMap<String, Integer>(5);
        setters = new Method[5];

        setterTypes = new int[5];
        // Tells the base which object type a ParentObjectId value refers to, here FundingSource
        // itself.
        this.objectIdClassNames.put("ParentObjectId", "FundingSource");
        // Each association pairs a related type with the name of a load method; FundingSource
        // appears twice because the parent and children lookups both return FundingSources.
        addLoadAssociation("FundingSource", "loadParentFundingSource");
        addLoadAssociation("FundingSource", "loadFundingSourceChildren");
        addLoadAssociation("ProjectFunding", "loadProjectFundings");
        addLoadAssociation("EPSFunding", "loadEPSFundings");
        this.fillDownFields = new String[] {
          "ParentObjectId"};

        Class clazz = FundingSource.class;

        try {
            // A null parameter-type array means a no-argument getter; the number stored in
            // fieldTypes for each field equals the one its setter gets in setterTypes, e.g. 12 for
            // Description in both.
            getters[0] = clazz.getMethod("getDescription", (Class[]) null);
            fieldTypes[0] = 12;
            fieldIndexes.put("Description", new Integer(0));

            getters[1] = clazz.getMethod("getObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ObjectId", new Integer(1));

            getters[2] = clazz.getMethod("getParentObjectId", (Class[]) null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ParentObjectId", new Integer(2));

            getters[3] = clazz.getMethod("getName", (Class[]) null);
            fieldTypes[3] = 12;
            fieldIndexes.put("Name", new Integer(3));

            getters[4] = clazz.getMethod("getSequenceNumber", (Class[]) null);
            fieldTypes[4] = 9;
            fieldIndexes.put("SequenceNumber", new Integer(4));

            getters[5] = clazz.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[5] = 4;
            fieldIndexes.put("CreateDate", new Integer(5));

            getters[6] = clazz.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[6] = 4;
            fieldIndexes.put("LastUpdateDate", new Integer(6));

            getters[7] = clazz.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[7] = 12;
            fieldIndexes.put("CreateUser", new Integer(7));

            getters[8] = clazz.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[8] = 12;
            fieldIndexes.put("LastUpdateUser", new Integer(8));
               


            // Setter slots 0 to 4 repeat the getter order for the first five fields, so
            // writableFieldIndexes and fieldIndexes give the same number for each writable field;
            // the parameter class must match the setter's declared type exactly or getMethod
            // throws NoSuchMethodException.
            setters[0] = clazz.getMethod("setDescription", stringClass);
            setterTypes[0] = 12;
            writableFieldIndexes.put("Description", new Integer(0));

            setters[1] = clazz.getMethod("setObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ObjectId", new Integer(1));

            setters[2] = clazz.getMethod("setParentObjectId", objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("ParentObjectId", new Integer(2));

            setters[3] = clazz.getMethod("setName", stringClass);
            setterTypes[3] = 12;
            writableFieldIndexes.put("Name", new Integer(3));

            // Looked up with the primitive int class, so a setter taking Integer would not be
            // found.
            setters[4] = clazz.getMethod("setSequenceNumber", intPrimitiveClass);
            setterTypes[4] = 9;
            writableFieldIndexes.put("SequenceNumber", new Integer(4));

        } catch (NoSuchMethodException ex) {
            // Any misnamed or missing accessor stops construction here, with the
            // NoSuchMethodException kept as the cause.
            throw new BusinessObjectException("Unable to initialize FundingSourceHelper object", ex);
        }

        // Three fields are marked non-nullable; the four create and update stamp fields are not.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("SequenceNumber");
        nonNullableFields.add("Name");

        // Runs last, after every getter, setter and non-nullable entry has been registered.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields() {
        return FundingSource.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields() {
        return FundingSource.getAllFields();
    }

    @Override
    public String[] getFilterableFields() {
        return FundingSource.getFilterableFields();
    }

    @Override
    public String[] getWritableFields() {
        return FundingSource.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields() {
        return FundingSource.getInternalDefaultLoadFields();
    }
    @Override
    public String[] getMinimumXMLExportFields() { return FundingSource.getMinimumXMLExportFields(); }

    @Override
    public String[] getMainFields() {
        // Returns the same full list as getAllFields rather than a subset.
        return FundingSource.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef() {
        // The same FUNDINGSOURCE_DEF constant that the load methods below pass directly.
        return FundingSourceDef.FUNDINGSOURCE_DEF;
    }

    @Override
    public FundingSource newBusinessObject(Session session) {
        return new FundingSource(session);
    }

    @Override
    public FundingSource newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
        return new FundingSource(session, objectId);
    }

    protected FundingSource newFundingSourceFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
        try {
          // Returns null rather than throwing when the row set is null or empty; otherwise builds
          // the object from row iIndex, which is not range-checked here. Any exception from
          // construction, even a BusinessObjectException, is rewrapped with the same message.
          if((rowSet == null) || (rowSet.size() == 0)) {
                return null;
            } else {
                return new FundingSource(session, rowSet, iIndex);
            }
        } catch (Exception ex) {
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    @Override
    public FundingSource[] createBusinessObjectArray(int iSize) {
        return new FundingSource[iSize];
    }
    @Override
    public BOIterator<FundingSource> load(Session session, String[] fields,
                                                           String sWhereClause, String sOrderBy,
                                                           PRequestOptions options,
                                                           RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {


        // Parentless query: the caller's fields go first, then the default load fields and the
        // full field set, followed by the where and order-by strings, options and transaction id.
        return BOHelperBase.queryObjectsWhere(session, FundingSourceDef.FUNDINGSOURCE_DEF, fields,
                                 FundingSource.getInternalDefaultLoadFields(),
                                 FundingSource.getInternalAllFieldsSet(), sWhereClause,
                                 sOrderBy, options, txId);
    }


    @Override
    public BOIterator<FundingSource> load(Session session, String[] fields,
                                                           ObjectId[] objIds, PRequestOptions options,
                                                           RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {


        // Same field arguments as the where-clause load, but selects by the given ObjectIds.
        return BOHelperBase.loadObjectsById(session, FundingSourceDef.FUNDINGSOURCE_DEF, fields,
                               FundingSource.getInternalDefaultLoadFields(),
                               FundingSource.getInternalAllFieldsSet(), objIds, options,
                               txId);
    }
    @Override
    public ObjectId[] create(Session session, List alObjects)
                  throws ServerException, NetworkException, BusinessObjectException {
        // toArray into a FundingSource[] throws ArrayStoreException if the raw list holds any
        // other type; an empty list yields an empty array.
        return FundingSource.create(session,
        (FundingSource[])alObjects.toArray(new FundingSource[alObjects.size()]));
    }


    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, 
                                       PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {
        // Unlike create, this path passes the required create fields, options and transaction id
        // straight to BOHelperBase.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
                                          (FundingSource[])alObjects.toArray(new FundingSource[alObjects.size()]),
                                          opt, txId);
    }


    @Override
    public BOIterator<FundingSource> load(Session session, BusinessObject boParent,
                                                           String[] fields, String sWhereClause,
                                                           String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException {
        if (boParent == null) {
            // With no parent, loading goes through the session's enterprise load manager using the
            // where and order-by strings.
            return  session.getEnterpriseLoadManager().loadFundingSources(fields,
                                                                                  sWhereClause,
                                                                                  sOrderBy);
        } else if (boParent instanceof ProjectFunding) {
            // A ProjectFunding parent yields the FundingSource it refers to, wrapped in a
            // DetachedBOIterator; sWhereClause and sOrderBy are not applied on this path or on the
            // EPSFunding one.
            return new DetachedBOIterator(((ProjectFunding)boParent).loadFundingSource(fields));
        } else if (boParent instanceof EPSFunding) {
            // EPSFunding is handled the same way; any parent type other than these two ends in
            // BusinessObjectException.
            return new DetachedBOIterator(((EPSFunding)boParent).loadFundingSource(fields));
        } else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }


    @Override
    public BOIterator<FundingSource> load(Session session, BusinessObject boParent,
                                                           String[] fields,
                                                           String sWhereClause,
                                                           String sOrderBy,
                                                           PRequestOptions options,
                                                           RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {

        if (boParent == null) {
          // The null-parent branch runs the same query as the where-clause load above.
          return BOHelperBase.queryObjectsWhere(session, FundingSourceDef.FUNDINGSOURCE_DEF, fields,
                                             FundingSource.getInternalDefaultLoadFields(),
                                             FundingSource.getInternalAllFieldsSet(),
                                             sWhereClause, sOrderBy, options, txId);
        } else if (boParent instanceof ProjectFunding) {
            // Pairs the foreign key FundingSourceObjectId with the unique key ObjectId, as the
            // inline comments label them; here the default load fields come before the caller's
            // fields, the reverse of the order queryObjectsWhere takes.
            return BOHelperBase.queryObjects(boParent, FundingSourceDef.FUNDINGSOURCE_DEF,
                                          FundingSource.getInternalDefaultLoadFields(), fields,
                                          sWhereClause, sOrderBy,
                                          new String[] {"FundingSourceObjectId"}, //fkeys,
                                          new String[] {"ObjectId"}, //ukeys,
                                          FundingSource.getInternalAllFieldsSet(),
                                          options, txId);
        } else if (boParent instanceof EPSFunding) {
            // Passes identical keys and arguments to the ProjectFunding branch; only the parent's
            // type differs.
            return BOHelperBase.queryObjects(boParent, FundingSourceDef.FUNDINGSOURCE_DEF,
                                          FundingSource.getInternalDefaultLoadFields(), fields,
                                          sWhereClause, sOrderBy,
                                          new String[] {"FundingSourceObjectId"}, //fkeys,
                                          new String[] {"ObjectId"}, //ukeys,
                                          FundingSource.getInternalAllFieldsSet(),
                                          options, txId);
        } else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<FundingSource> load(Session session, String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException {
        // Without options or a transaction id, id-based loads go through FundingSource's own
        // static load.
        return FundingSource.load(session, fields, objIds);
    }


    @Override
    public FundingSource load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException {
        // Single-id variant that returns the object itself rather than an iterator.
        return FundingSource.load(session, fields, objId);
    }


    @Override
    public void update(Session session, List alObjects)
                throws ServerException, NetworkException, BusinessObjectException {
        // Public update delegates to FundingSource.update; the protected updateObjects below is
        // the path that carries options and a transaction id.
        FundingSource.update(session,
           (FundingSource[])alObjects.toArray(new FundingSource[alObjects.size()]));
    }



    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt,
                               RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {
        BOHelperBase.updateObjects(session,
                                    (FundingSource[])alObjects.toArray(new FundingSource[alObjects.size()]),
                                    opt, txId);
    }



    @Override
    public void delete(Session session, List alObjects)
                throws ServerException, NetworkException, BusinessObjectException {
        // Plain delete delegates to FundingSource.delete with no replacement parent.
        FundingSource.delete(session,
                                         (FundingSource[])alObjects.toArray(new FundingSource[alObjects.size()]));
    }


    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException {
        // Passes replacementParent through, whereas deleteObjects always sends null.
        FundingSource.delete(session,
                                         (FundingSource[])alObjects.toArray(new FundingSource[alObjects.size()]),
                                         replacementParent);
    }

    @Override
    protected void deleteObjects(Session session, List alObjects,
                               PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException {
        // The replacement argument is always null here, so no replacement parent is applied on
        // this path.
        BOHelperBase.deleteObjectsWithReplacement(session,
                                      (FundingSource[])alObjects.toArray(new FundingSource[alObjects.size()]),
                                               null, opt, txId);
    }



    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set,
                                                         int i)
        throws BusinessObjectException {
        // Generic row-set hook for the base class, routed to the typed factory above, so a null or
        // empty set yields null.
        return newFundingSourceFromRowSet(session, set, i);
    }
}
