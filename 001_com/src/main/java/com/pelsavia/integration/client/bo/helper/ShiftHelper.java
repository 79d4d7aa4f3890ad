/*
 * ShiftHelper registers Shift with the generic business-object helper machinery and routes each
 * request for Shift records to the matching data call. The constructor fills the base class's
 * reflection tables: getter and setter methods, numeric type codes and name-to-slot maps. It also
 * records the key field, the non-nullable fields and the related-object load method. Field-list
 * queries delegate to static methods on Shift. Loads, creates, updates and deletes go either to
 * Shift's static helpers or to BOHelperBase with ShiftDef.SHIFT_DEF. Parent-based loads pick a
 * path from the parent's runtime type, and deleting with a replacement parent is refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ShiftDef;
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
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ShiftHelper extends BOHelperImpl<Shift> implements InternalBOHelper<Shift> {

    ShiftHelper() throws BusinessObjectException {
        super("Shift",
              false,
              false,
              false);

        // ObjectId is the only key field registered for Shift.
        keyFields.add("ObjectId");
        
        //////////////////////////////////////////////////////////
        // Initialize information for BOHelperImpl base class...
        //////////////////////////////////////////////////////////
        pluralName = "Shifts";
        loggingFieldName = "Name";
        wsdlGroup = "Resource";
        wsdlVersion = "V1";

        //////////////////////////////////////////////////////
        // Initialize variables for reflection-based methods
        //////////////////////////////////////////////////////

        fieldIndexes = new HashMap<String, Integer>(6);
        // These arrays are sized for exactly the six getters registered below, and the two setter
        // arrays for the two setters. Adding a field without raising these sizes makes the
        // assignment past the end throw ArrayIndexOutOfBoundsException.
        getters = new Method[6];
        fieldTypes = new int[6];
        // Only ObjectId and Name are writable, so the setter tables hold two slots while the
        // getter tables hold six.
        writableFieldIndexes = new HashMap<String, Integer>(2);
        setters = new Method[2];
        setterTypes = new int[2];

        //////////////////////////////////////
        // note the related-object load methods
        addLoadMethod("ShiftPeriod", "loadShiftPeriods");
        
        //////////////////////////////////////////////////////
        // Initialize Reflection-based Methods
        //////////////////////////////////////////////////////
        final Class shiftClass = Shift.class;

        // Each getMethod call looks up a public method on Shift by its exact name. If a method is
        // renamed or removed, getMethod throws NoSuchMethodException, which the catch below turns
        // into a constructor failure.
        try {
            //////////////////////////////////
            // Initialize the get...() methods

            getters[0] = shiftClass.getMethod("getObjectId", (Class[])null);
            // The type code in fieldTypes must sit at the same index as its getter. ObjectId uses
            // 10, the same code given to its objectIdClass setter, and Name uses 12, matching its
            // stringClass setter.
            fieldTypes[0] = 10;
            // fieldIndexes maps a field name to its slot, so the number stored here must equal the
            // index used in getters and fieldTypes on the lines above.
            fieldIndexes.put("ObjectId", 0);

            getters[1] = shiftClass.getMethod("getName", (Class[])null);
            fieldTypes[1] = 12;
            fieldIndexes.put("Name", 1);

            getters[2] = shiftClass.getMethod("getCreateDate", (Class[])null);
            // CreateDate and LastUpdateDate share type code 4.
            fieldTypes[2] = 4;
            fieldIndexes.put("CreateDate", 2);

            getters[3] = shiftClass.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[3] = 4;
            fieldIndexes.put("LastUpdateDate", 3);

            getters[4] = shiftClass.getMethod("getCreateUser", (Class[])null);
            fieldTypes[4] = 12;
            fieldIndexes.put("CreateUser", 4);

            getters[5] = shiftClass.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[5] = 12;
            fieldIndexes.put("LastUpdateUser", 5);

            ///////////////////////////////
            // Initialize the set...() methods

            setters[0] = shiftClass.getMethod("setObjectId", objectIdClass);
            // Setter slots are numbered independently of getter slots. ObjectId and Name happen to
            // take slots 0 and 1 in both tables.
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);

            setters[1] = shiftClass.getMethod("setName", stringClass);
            setterTypes[1] = 12;
            writableFieldIndexes.put("Name", 1);
        }
        catch (NoSuchMethodException e) {
            // The original NoSuchMethodException is kept as the cause, so the missing method name
            // stays visible in the stack trace.
            throw new BusinessObjectException("Unable to initialize ShiftHelper object", e);
        }

	// -------------------------------------------------------------------------
	// Specify "non-smart" fields to be included in the default load/query
	// always-load lists for appropriate business objects...
	// -------------------------------------------------------------------------

	nonNullableFields.add("ObjectId");
	// ObjectId and Name, the same two fields that have setters, are the ones marked non-nullable.
	nonNullableFields.add("Name");

        // This is the final constructor step and runs only after every table above has been filled
        // without error.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields() {
        return Shift.getRequiredCreateFields();
    }
    @Override
    public String[] getAllFields() {
        return Shift.getAllFields();
    }
    @Override
    public String[] getFilterableFields() {
        return Shift.getFilterableFields();
    }
    @Override
    public String[] getWritableFields() {
        return Shift.getWritableFields();
    }
    @Override
    public String[] getInternalDefaultLoadFields() {
        return Shift.getInternalDefaultLoadFields();
    }
    @Override
    public String[] getMinimumXMLExportFields() {
        return Shift.getMinimumXMLExportFields();
    }
    @Override
    public String[] getMainFields() {
        // The main fields are the full field list, the same array that getAllFields returns.
        return Shift.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef() {
        return ShiftDef.SHIFT_DEF;
    }

    @Override
    public Shift newBusinessObject(Session session) {
        return new Shift(session);
    }

    @Override
    public Shift newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
        return new Shift(session, objectId);
    }

    /**
     * Returns null when the row set is null or has no rows; otherwise builds a Shift from row
     * iIndex. Any exception from construction, including a bad index into a non-empty set, is
     * rethrown as BusinessObjectException with the same message and cause.
     */
    protected Shift createShiftFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException {

        try {
            return ((rowSet == null) || (rowSet.size() == 0)) ? null
                    : new Shift(session, rowSet, iIndex);
        }
        catch (Exception e) {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public Shift[] createBusinessObjectArray(int iSize) {
        return new Shift[iSize];
    }

    @Override
    public BOIterator<Shift> load(Session session, String[] fields, String sWhereClause,
		    String sOrderBy, PRequestOptions options, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
	// Top-level query: Shift's default load fields and full field set travel with the caller's
	// field list, where clause, order, options and transaction id.
	return BOHelperBase.queryObjectsWhere(session,
				    ShiftDef.SHIFT_DEF,
				    fields,
				    Shift.getInternalDefaultLoadFields(),
				    Shift.getInternalAllFieldsSet(),
				    sWhereClause,
		    sOrderBy,
		    options,
		    txId);
    }

    @Override
    public BOIterator<Shift> load(Session session, String[] fields, ObjectId[] objIds,
		    PRequestOptions options, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
	// Loads by id using the same default and full field sets as the where-clause query above.
	return BOHelperBase.loadObjectsById(session,
				     ShiftDef.SHIFT_DEF,
				     fields,
				     Shift.getInternalDefaultLoadFields(),
				     Shift.getInternalAllFieldsSet(),
		    objIds,
		    options,
		    txId);
    }

    @Override
    public ObjectId[] create(Session session, List alObjects)
	    throws ServerException, NetworkException, BusinessObjectException {
        // The raw List is copied into a Shift[]; toArray throws ArrayStoreException if any element
        // is not a Shift.
        return Shift.create(session, (Shift[])alObjects.toArray(new Shift[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
	// Unlike create, this path passes Shift's required create fields to BOHelperBase together with
	// the options and transaction id.
	return BOHelperBase.createObjects(session,
				    getRequiredCreateFields(),
				    (Shift[])alObjects.toArray(new Shift[alObjects.size()]),
		    opt,
		    txId);
    }

    @Override
    public BOIterator<Shift> load(Session session, BusinessObject boParent,
		    String[] fields, String sWhereClause, String sOrderBy)
	    throws ServerException, NetworkException, BusinessObjectException {
        // With no parent, the session's enterprise load manager runs the query. With a ShiftPeriod
        // or Resource parent, that parent loads its single Shift, which is wrapped in a
        // DetachedBOIterator. On those parent branches sWhereClause and sOrderBy are not used.
        BOIterator<Shift> boi = null;
        // Top-level... Allow shifts to be queried directly.
        if (boParent == null) {
            boi = session.getEnterpriseLoadManager().
                loadShifts(fields, sWhereClause, sOrderBy);
        }
        // Via ShiftPeriod...
        else if (boParent instanceof ShiftPeriod) {
            Shift tBO = ((ShiftPeriod)boParent).loadShift(fields);
            boi = new DetachedBOIterator(tBO);
        }
        // Via Resource...
        else if (boParent instanceof Resource) {
            Shift tBO = ((Resource)boParent).loadShift(fields);
            boi = new DetachedBOIterator(tBO);
        }
        else {
            // Any parent type other than ShiftPeriod or Resource is rejected.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
        return boi;
    }

    @Override
    public BOIterator<Shift> load(Session session, BusinessObject boParent, String[] fields,
		    String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Top-level... Allow shifts to be queried directly.
        if (boParent == null) {
	    // This overload carries options and a transaction id, so even the top-level case goes
	    // through BOHelperBase rather than the load manager.
	    return BOHelperBase.queryObjectsWhere(session,
					ShiftDef.SHIFT_DEF,
					fields,
					Shift.getInternalDefaultLoadFields(),
					Shift.getInternalAllFieldsSet(),
					sWhereClause,
		    sOrderBy,
		    options,
		    txId);
        }

        // Via ShiftPeriod...
        else if (boParent instanceof ShiftPeriod) {
	    // The first array names the parent's field, ShiftObjectId, and the second names the
	    // matching Shift field, ObjectId. Unlike the overload above, the where clause and order
	    // are passed on.
	    return BOHelperBase.queryObjects(boParent,
			    ShiftDef.SHIFT_DEF,
			    Shift.getInternalDefaultLoadFields(),
			    fields,
			    sWhereClause,
			    sOrderBy,
			    new String[] {"ShiftObjectId"},
			    new String[] { "ObjectId"},
			    Shift.getInternalAllFieldsSet(),
		    options,
		    txId);
	}

        // Via Resource...
        else if (boParent instanceof Resource) {
	    // A Resource parent links through the same ShiftObjectId to ObjectId pair as a ShiftPeriod
	    // parent.
	    return BOHelperBase.queryObjects(boParent,
			    ShiftDef.SHIFT_DEF,
			    Shift.getInternalDefaultLoadFields(),
			    fields,
			    sWhereClause,
			    sOrderBy,
			    new String[] {"ShiftObjectId"},
			    new String[] { "ObjectId"},
			    Shift.getInternalAllFieldsSet(),
		    options,
		    txId);
        }
        else {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    // --------------------------------------------------------------------------------
    // The following use the helper methods that are implemented in the Shift class...
    // --------------------------------------------------------------------------------

    @Override
    public BOIterator<Shift> load(Session session, String[] fields, ObjectId[] objIds)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Delegates to the static load on Shift; no options or transaction id are available on
        // this path.
        return Shift.load(session, fields, objIds);
    }

    @Override
    public Shift load(Session session, String[] fields, ObjectId objId)
	    throws ServerException, NetworkException, BusinessObjectException {
        return Shift.load(session, fields, objId);
    }

    @Override
    public void update(Session session, List alObjects)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Same list-to-array conversion as create; an element that is not a Shift throws
        // ArrayStoreException.
        Shift.update(session, (Shift[])alObjects.toArray(new Shift[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Update path with options and transaction id, handled by BOHelperBase.
        BOHelperBase.updateObjects(session,
				(Shift[])alObjects.toArray(new Shift[alObjects.size()]),
		opt,
		txId);
    }

    @Override
    public void delete(Session session, List alObjects)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Deletion without options delegates to Shift's static delete.
        Shift.delete(session, (Shift[])alObjects.toArray(new Shift[alObjects.size()]));
    }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
	    throws ServerException, NetworkException, BusinessObjectException {

        // Deleting with a replacement parent is always refused for Shift, whatever the list
        // contains.
        throw new BusinessObjectException("Shift objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
    	// The replacement parent is passed as null, which keeps this path in line with the refusal
    	// above.
    	BOHelperBase.deleteObjectsWithReplacement(session,
			       (Shift[])alObjects.toArray(new Shift[alObjects.size()]),
		       /*replacementParent = */null,
		       opt,
		       txId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int index)
	    throws BusinessObjectException {
        // Hook the base class calls to turn one row into a Shift; it returns null for a null or
        // empty row set.
        return createShiftFromRowSet(session, set, index);
    }
}
