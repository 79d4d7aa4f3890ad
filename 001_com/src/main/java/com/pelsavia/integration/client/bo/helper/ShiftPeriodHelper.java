/*
 * ShiftPeriodHelper registers ShiftPeriod with the generic helper machinery as a read-only child
 * of Shift. The constructor disables create, update and delete, names Shift as the default parent,
 * maps ShiftObjectId to Shift and registers seven getters with no setters. Field lists come from
 * ShiftPeriod's static methods. Loads go through ShiftPeriod's statics or BOHelperBase with
 * ShiftPeriodDef.SHIFTPERIOD_DEF, and a parent may be absent, a Shift or a ResourceRate. Every
 * create, update and delete entry point throws BusinessObjectException.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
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
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ShiftPeriodHelper extends BOHelperImpl<ShiftPeriod> implements InternalBOHelper<ShiftPeriod> {

    ShiftPeriodHelper() throws BusinessObjectException {
        super("ShiftPeriod",
              false,
              false,
              false);

        // These flags turn off create, update and delete, matching the methods below that throw
        // for those operations.
        creatable = false;
        updatable = false;
        deletable = false;
        global = false;

        keyFields.add("ObjectId");
        
        //////////////////////////////////////////////////////////
        // Initialize information for BOHelperImpl base class...
        //////////////////////////////////////////////////////////
        pluralName = "ShiftPeriods";
        // Shift is named as the default parent, consistent with the ShiftObjectId join registered
        // below.
        defaultParentClassName = "Shift";
        // The logging field name is an empty string.
        loggingFieldName = "";
        // wsdlGroup is the four-letter string "null", not a null reference.
        wsdlGroup = "null";
        wsdlVersion = "V1";

        //////////////////////////////////////////////////////
        // Initialize variables for reflection-based methods
        //////////////////////////////////////////////////////

        fieldIndexes = new HashMap<String, Integer>(7);
        // Only getter tables are built; no setter arrays or writable-field map are assigned here,
        // so those keep whatever the base class gives them.
        getters = new Method[7];
        fieldTypes = new int[7];

        //////////////////////////////////////////////////////
        // note the parent joins
        objectIdClassNames.put("ShiftObjectId", "Shift");

        //////////////////////////////////////////////////////
        // note the related-object load methods
        addLoadMethod("Shift", "loadShift");

        // ShiftObjectId is the only fill-down field.
        fillDownFields = new String[] { "ShiftObjectId" };

        //////////////////////////////////////////////////////
        // Initialize Reflection-based Methods
        //////////////////////////////////////////////////////
        final Class shiftPeriodClass = ShiftPeriod.class;

        // A rename of any getter on ShiftPeriod makes getMethod throw NoSuchMethodException, which
        // aborts construction through the catch below.
        try {
            //////////////////////////////////
            // Initialize the get...() methods

            getters[0] = shiftPeriodClass.getMethod("getObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);

            // ShiftObjectId uses type code 10, the same code as ObjectId.
            getters[1] = shiftPeriodClass.getMethod("getShiftObjectId", (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ShiftObjectId", 1);

            getters[2] = shiftPeriodClass.getMethod("getStartHour", (Class[])null);
            // StartHour is the only field with type code 9.
            fieldTypes[2] = 9;
            fieldIndexes.put("StartHour", 2);

            getters[3] = shiftPeriodClass.getMethod("getCreateDate", (Class[])null);
            fieldTypes[3] = 4;
            fieldIndexes.put("CreateDate", 3);

            getters[4] = shiftPeriodClass.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[4] = 4;
            fieldIndexes.put("LastUpdateDate", 4);

            getters[5] = shiftPeriodClass.getMethod("getCreateUser", (Class[])null);
            fieldTypes[5] = 12;
            fieldIndexes.put("CreateUser", 5);

            getters[6] = shiftPeriodClass.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[6] = 12;
            fieldIndexes.put("LastUpdateUser", 6);
        }
        catch (NoSuchMethodException e) {
            // The NoSuchMethodException is kept as the cause.
            throw new BusinessObjectException("Unable to initialize ShiftPeriodHelper object", e);
        }

        // Runs only after all seven getters have been registered without error.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields() {
        // Returns an empty array, since ShiftPeriod objects cannot be created.
        return new String[0];
    }
    @Override
    public String[] getAllFields() {
        return ShiftPeriod.getAllFields();
    }
    @Override
    public String[] getFilterableFields() {
        return ShiftPeriod.getFilterableFields();
    }
    @Override
    public String[] getWritableFields() {
        return ShiftPeriod.getWritableFields();
    }
    @Override
    public String[] getInternalDefaultLoadFields() {
        return ShiftPeriod.getInternalDefaultLoadFields();
    }
    @Override
    public String[] getMinimumXMLExportFields() {
        return ShiftPeriod.getMinimumXMLExportFields();
    }
    @Override
    public String[] getMainFields() {
        // The main fields are the full field list.
        return ShiftPeriod.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef() {
        return ShiftPeriodDef.SHIFTPERIOD_DEF;
    }

    @Override
    public ShiftPeriod newBusinessObject(Session session) {
        return new ShiftPeriod(session);
    }

    @Override
    public ShiftPeriod newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
        return new ShiftPeriod(session, objectId);
    }

    protected ShiftPeriod createShiftPeriodFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException {

        try {
            // Returns null for a null or empty row set; otherwise builds from row iIndex. Any
            // failure, including an out-of-range index, is wrapped in BusinessObjectException with
            // the same message and cause.
            return ((rowSet == null) || (rowSet.size() == 0)) ? null
                                                              : new ShiftPeriod(session, rowSet, iIndex);
        }
        catch (Exception e) {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public ShiftPeriod[] createBusinessObjectArray(int iSize) {
        return new ShiftPeriod[iSize];
    }

    @Override
    public BOIterator<ShiftPeriod> load(Session session, String[] fields, String sWhereClause,
		    String sOrderBy, PRequestOptions options, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
	// Top-level where-clause query using ShiftPeriod's default load fields and full field set.
	return BOHelperBase.queryObjectsWhere(session,
				    ShiftPeriodDef.SHIFTPERIOD_DEF,
				    fields,
				    ShiftPeriod.getInternalDefaultLoadFields(),
				    ShiftPeriod.getInternalAllFieldsSet(),
				    sWhereClause,
		    sOrderBy,
		    options,
		    txId);
    }

    @Override
    public BOIterator<ShiftPeriod> load(Session session, String[] fields, ObjectId[] objIds,
		    PRequestOptions options, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
	// Loads by id with the same default and full field sets.
	return BOHelperBase.loadObjectsById(session,
				     ShiftPeriodDef.SHIFTPERIOD_DEF,
				     fields,
				     ShiftPeriod.getInternalDefaultLoadFields(),
				     ShiftPeriod.getInternalAllFieldsSet(),
		    objIds,
		    options,
		    txId);
    }

    @Override
    public ObjectId[] create(Session session, List alObjects)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Creation is always refused, whatever the list contains.
        throw new BusinessObjectException("ShiftPeriod objects may not be created.");
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
        // The options-aware create path refuses as well.
        throw new BusinessObjectException("ShiftPeriod objects may not be created.");
    }

    @Override
    public BOIterator<ShiftPeriod> load(Session session, BusinessObject boParent,
		    String[] fields, String sWhereClause, String sOrderBy)
	    throws ServerException, NetworkException, BusinessObjectException {
        // With no parent, the load manager runs the query. A Shift parent loads its periods with
        // the where clause and order applied. A ResourceRate parent loads one ShiftPeriod and
        // wraps it in a DetachedBOIterator, so the where clause and order are ignored on that
        // branch.
        BOIterator<ShiftPeriod> boi = null;
        // Top-level... Allow shift periods to be queried directly.
        if (boParent == null) {
            boi = session.getEnterpriseLoadManager().
                loadShiftPeriods(fields, sWhereClause, sOrderBy);
        }
        // Via Shift...
        else if (boParent instanceof Shift) {
            boi = ((Shift)boParent).loadShiftPeriods(fields,
                                                     sWhereClause,
                                                     sOrderBy);
        }
        // Via ResourceRate...
        else if (boParent instanceof ResourceRate) {
            ShiftPeriod tBO = ((ResourceRate)boParent).loadShiftPeriod(fields);
            boi = new DetachedBOIterator(tBO);
        }
        else {
            // Only a Shift or ResourceRate parent is accepted.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
        return boi;
    }

    @Override
    public BOIterator<ShiftPeriod> load(Session session, BusinessObject boParent,
		    String[] fields, String sWhereClause,
	    String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
        // Top-level... Allow shift periods to be queried directly.
        if (boParent == null) {
	    // This overload carries options and a transaction id, so the top-level case goes through
	    // BOHelperBase.
	    return BOHelperBase.queryObjectsWhere(session,
				    ShiftPeriodDef.SHIFTPERIOD_DEF,
				    fields,
				    ShiftPeriod.getInternalDefaultLoadFields(),
				    ShiftPeriod.getInternalAllFieldsSet(),
				    sWhereClause,
		    sOrderBy,
		    options,
		    txId);
        }

        // Via Shift...
        else if (boParent instanceof Shift) {
	    // The parent Shift's ObjectId is matched to ShiftPeriod's ShiftObjectId, the reverse of
	    // the pair ShiftHelper uses when a ShiftPeriod is the parent.
	    return BOHelperBase.queryObjects(boParent,
			    ShiftPeriodDef.SHIFTPERIOD_DEF,
			    ShiftPeriod.getInternalDefaultLoadFields(),
					fields,
			    sWhereClause,
			    sOrderBy,
			    new String[] {"ObjectId"},
			    new String[] { "ShiftObjectId"},
			    ShiftPeriod.getInternalAllFieldsSet(),
			    options,
			    txId);
        }

        // Via ResourceRate...
        else if (boParent instanceof ResourceRate) {
	    // A ResourceRate links through its own ShiftPeriodObjectId to ShiftPeriod's ObjectId.
	    return BOHelperBase.queryObjects(boParent,
			    ShiftPeriodDef.SHIFTPERIOD_DEF,
			    ShiftPeriod.getInternalDefaultLoadFields(),
					fields,
			    sWhereClause,
			    sOrderBy,
			    new String[] {"ShiftPeriodObjectId"},
			    new String[] { "ObjectId"},
			    ShiftPeriod.getInternalAllFieldsSet(),
				 options,
				 txId);
        }
        else {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    // --------------------------------------------------------------------------------
    // The following use the helper methods that are implemented in the ShiftPeriod class...
    // --------------------------------------------------------------------------------

    @Override
    public BOIterator<ShiftPeriod> load(Session session, String[] fields, ObjectId[] objIds)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Delegates to ShiftPeriod's static load, with no options or transaction id.
        return ShiftPeriod.load(session, fields, objIds);
    }

    @Override
    public ShiftPeriod load(Session session, String[] fields, ObjectId objId)
	    throws ServerException, NetworkException, BusinessObjectException {
        return ShiftPeriod.load(session, fields, objId);
    }

    @Override
    public void update(Session session, List alObjects)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Updates are always refused, matching updatable being false.
        throw new BusinessObjectException("ShiftPeriod objects may not be updated.");
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
        // The options-aware update path refuses as well.
        throw new BusinessObjectException("ShiftPeriod objects may not be updated.");
    }

    @Override
    public void delete(Session session, List alObjects)
	    throws ServerException, NetworkException, BusinessObjectException {
        // Deletion is always refused, matching deletable being false.
        throw new BusinessObjectException("ShiftPeriod objects may not be deleted.");
    }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
	    throws ServerException, NetworkException, BusinessObjectException {

        // Deleting with a replacement parent is refused like plain deletion.
        throw new BusinessObjectException("ShiftPeriod objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	    throws ServerException, NetworkException, BusinessObjectException {
        // The options-aware delete path refuses as well.
        throw new BusinessObjectException("ShiftPeriod objects may not be deleted.");
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int index)
	    throws BusinessObjectException {
        // Hook the base class calls to turn one row into a ShiftPeriod; it returns null for a null
        // or empty row set.
        return createShiftPeriodFromRowSet(session, set, index);
    }
}
