/*
 * Builds the reflective metadata that the generic BOHelperImpl machinery uses for
 * TimesheetDelegate objects, and sends load requests on to the query helpers. Every create, update
 * and delete request is rejected. The constructor fills the shared base-class tables in a fixed
 * order: flags, key and names, the foreign-key and association maps, then twelve getter entries,
 * and finally the non-nullable set before cacheVarCharLengths runs. In each getter entry the array
 * slot, the type code and the name index must agree. Loads either go to BOHelperBase with
 * TimesheetDelegateDef plus the default and full field sets, or to static TimesheetDelegate
 * methods, and a parent-scoped load accepts only a null parent.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.TimesheetDelegate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for TimesheetDelegate objects.
 */
public class TimesheetDelegateHelper extends BOHelperImpl<TimesheetDelegate> implements InternalBOHelper<TimesheetDelegate>
{

    /**
     * Constructs default <code>TimesheetDelegateHelper</code> object.
     *
     */
    TimesheetDelegateHelper()
        throws BusinessObjectException
    {
        // Passes the type name and three false flags to BOHelperImpl. The fields assigned just
        // below are set on this instance after the base constructor returns, so they hold whatever
        // that constructor stored for them.
        super("TimesheetDelegate",
              false, false, false);

        // Marks the type non-global and switches off create, update and delete in the metadata.
        // This matches the overrides further down, which throw BusinessObjectException for each of
        // those operations.
        global = false;
        creatable = false;
        updatable = false;
        deletable = false;

        // finish populating <code>BOHelperImpl</code>'s data members

        keyFields.add("ObjectId");
        // Plural name, WSDL group and WSDL version go into the shared base-class fields. This type
        // uses the Timesheet group at version V1, the same values TimesheetHelper sets.
        pluralName = "TimesheetDelegates";
        loggingFieldName = "";
        wsdlGroup = "Timesheet";
        wsdlVersion = "V1";

        // All three structures are sized to 12, one slot per getter entry 0 to 11 below. Adding a
        // field means raising all three sizes together; otherwise the array stores throw
        // ArrayIndexOutOfBoundsException while the helper is being constructed.
        fieldIndexes = new HashMap<String, Integer>(12);
        getters = new Method[12];
        fieldTypes = new int[12];



        // map foreign keys to names of their association partners

        objectIdClassNames.put("ApproverUserObjectId", "ApproverUser");
        // Each foreign-key field maps to its own partner name, so ApproverUserObjectId and
        // DelegateUserObjectId stay distinct here even though both refer to User objects in
        // referencedObjects below.
        objectIdClassNames.put("DelegateUserObjectId", "DelegateUser");
        objectIdClassNames.put("ProjectObjectId", "Project");

        // map relationship names to load association method names

        addLoadAssociation("Project",
                           "loadProject");
        // The approver loader and the delegate loader are both registered under the relationship
        // name User, each with its own loader method name.
        addLoadAssociation("User",
                           "loadApproverUser");
        addLoadAssociation("User",
                           "loadDelegateUser");

        // put the referenced objects into the table

        referencedObjects.put("ApproverUserObjectId", "User");

        // referencedObjects gets only the two user keys, both mapped to the User type.
        referencedObjects.put("DelegateUserObjectId", "User");

        // Cache needed object argument
        Class objClass = TimesheetDelegate.class;

        // initialize metadata

        try
        {

            // entry 0 - ObjectId


            getters[0] = objClass.getMethod(
                "getObjectId", (Class[])null);
            // Each entry keeps three parallel structures in step: the getter at index n, its type
            // code at the same n, and the field name mapped to n. ObjectId and the three foreign
            // keys all use type code 10.
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);

            // entry 1 - ApproverUserObjectId


            getters[1] = objClass.getMethod(
                "getApproverUserObjectId", (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ApproverUserObjectId", 1);

            // entry 2 - DelegateUserObjectId


            getters[2] = objClass.getMethod(
                "getDelegateUserObjectId", (Class[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("DelegateUserObjectId", 2);

            // entry 3 - ProjectObjectId


            getters[3] = objClass.getMethod(
                "getProjectObjectId", (Class[])null);
            fieldTypes[3] = 10;
            fieldIndexes.put("ProjectObjectId", 3);

            // entry 4 - ActiveFlag


            getters[4] = objClass.getMethod(
                "getActiveFlag", (Class[])null);
            // ActiveFlag is the only entry in this helper with type code 2.
            fieldTypes[4] = 2;
            fieldIndexes.put("ActiveFlag", 4);

            // entry 5 - CreateDate


            getters[5] = objClass.getMethod(
                "getCreateDate", (Class[])null);
            // The two date entries, CreateDate and LastUpdateDate, share type code 4.
            fieldTypes[5] = 4;
            fieldIndexes.put("CreateDate", 5);

            // entry 6 - CreateUser


            getters[6] = objClass.getMethod(
                "getCreateUser", (Class[])null);
            // CreateUser, LastUpdateUser and the name and email entries at indexes 9 to 11 all use
            // type code 12.
            fieldTypes[6] = 12;
            fieldIndexes.put("CreateUser", 6);

            // entry 7 - LastUpdateDate


            getters[7] = objClass.getMethod(
                "getLastUpdateDate", (Class[])null);
            fieldTypes[7] = 4;
            fieldIndexes.put("LastUpdateDate", 7);

            // entry 8 - LastUpdateUser


            getters[8] = objClass.getMethod(
                "getLastUpdateUser", (Class[])null);
            fieldTypes[8] = 12;
            fieldIndexes.put("LastUpdateUser", 8);

            // entry 9 - DelegateUserName


            getters[9] = objClass.getMethod(
                "getDelegateUserName", (Class[])null);
            // DelegateUserName, DelegateUserEmailAddress and ApproverUserName have getters only.
            // This helper builds no setter or writable-index tables at all.
            fieldTypes[9] = 12;
            fieldIndexes.put("DelegateUserName", 9);

            // entry 10 - DelegateUserEmailAddress


            getters[10] = objClass.getMethod(
                "getDelegateUserEmailAddress", (Class[])null);
            fieldTypes[10] = 12;
            fieldIndexes.put("DelegateUserEmailAddress", 10);

            // entry 11 - ApproverUserName


            getters[11] = objClass.getMethod(
                "getApproverUserName", (Class[])null);
            fieldTypes[11] = 12;
            fieldIndexes.put("ApproverUserName", 11);

        }
        catch (NoSuchMethodException e)
        {
            // getMethod throws NoSuchMethodException when a named no-argument getter is absent
            // from TimesheetDelegate. Wrapping it means a renamed getter makes the whole
            // constructor fail with a BusinessObjectException that carries the cause.
            throw new BusinessObjectException("Unable to initialize " +
                                              "TimesheetDelegateHelper object", e);
        }

        // minimum fields, then cache field lengths
        nonNullableFields.add("ObjectId");
        // ObjectId and both user foreign keys must be non-null; ProjectObjectId is not in this
        // set.
        nonNullableFields.add("ApproverUserObjectId");
        nonNullableFields.add("DelegateUserObjectId");
        // Runs only after every table above, including nonNullableFields, has been filled.
        cacheVarCharLengths();
    }

// Implement BOHelper/InternalBOHelper Methods

    @Override
    public String[] getRequiredCreateFields()
    {
        // Returns a new empty array on every call. Creation is refused in any case by both create
        // and createObjects.
        return new String[0]; // no required fields when creating an TimesheetDelegate
    }

    @Override
    public String[] getAllFields()
    {
        return TimesheetDelegate.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return TimesheetDelegate.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return TimesheetDelegate.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return TimesheetDelegate.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return TimesheetDelegate.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Returns the full list from getAllFields, not a narrower set.
        return TimesheetDelegate.getAllFields();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        // Returns the static TimesheetDelegateDef constant. The load methods below pass that same
        // constant to BOHelperBase directly instead of calling getDef.
        return TimesheetDelegateDef.TIMESHEETDELEGATE_DEF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TimesheetDelegate newBusinessObject(Session session)
    {
        return new TimesheetDelegate(session);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TimesheetDelegate newBusinessObject(Session session, ObjectId oid)
        throws BusinessObjectException
    {
        return new TimesheetDelegate(session, oid);
    }

    /**
     * Creates an object of this type populated with the specified field values.
     *
     * @param session the users session
     * @param rs      resultset with values
     * @param iIndex  current row to read from
     * @return a populated TimesheetDelegate object
     * @throws BusinessObjectException if an error occurs creating the object
     */
    protected TimesheetDelegate createFromRowSet(
             Session session,
             PrmRowSet rs,
             int iIndex)
        throws BusinessObjectException
    {

        try
        {
            // A null or empty row set gives null instead of an object, so callers must handle
            // null. iIndex is not range-checked here.
            if (rs == null || rs.size() == 0)
                return null;

            return new TimesheetDelegate(session, rs, iIndex);
        }
        catch (Exception ex)
        {
            // Any exception from the TimesheetDelegate constructor, checked or runtime, is
            // rewrapped as BusinessObjectException with the original message and cause.
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    /**
     *
     * @param iSize number of array items to create
     * @return an array of type TimesheetDelegate
     */
    @Override
    public TimesheetDelegate[] createBusinessObjectArray(int iSize)
    {
        // Allocates an array filled with nulls. A negative size throws NegativeArraySizeException.
        return new TimesheetDelegate[iSize];
    }

    @Override
    public BOIterator<TimesheetDelegate> load(Session session,
                                              String[] fields,
                                              String sWhereClause,
                                              String sOrderBy,
                                              PRequestOptions opt,
                                              RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Forwards the filter, the ordering, the options and the transaction id to
        // BOHelperBase.queryObjectsWhere. It also passes the requested fields together with the
        // default load fields and the full field set.
        return BOHelperBase.queryObjectsWhere(session,
                                              TimesheetDelegateDef.TIMESHEETDELEGATE_DEF,
                                              fields,
                                              TimesheetDelegate.getInternalDefaultLoadFields(),
                                              TimesheetDelegate.getInternalAllFieldsSet(),
                                              sWhereClause,
                                              sOrderBy,
                                              opt,
                                              txId);
    }

    @Override
    public BOIterator<TimesheetDelegate> load(Session session, String[] fields,
                                              ObjectId[] oids,
                                              PRequestOptions opt,
                                              RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads by an array of ObjectIds through BOHelperBase.loadObjectsById, using the same
        // field sets as the where-clause overload.
        return BOHelperBase.loadObjectsById(session,
                                            TimesheetDelegateDef.TIMESHEETDELEGATE_DEF,
                                            fields,
                                            TimesheetDelegate.getInternalDefaultLoadFields(),
                                            TimesheetDelegate.getInternalAllFieldsSet(),
                                            oids,
                                            opt,
                                            txId);
    }

    @Override
    public ObjectId[] create(Session session,
                             List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Both create paths throw unconditionally, so this helper never creates a
        // TimesheetDelegate, consistent with creatable being false.
        throw new BusinessObjectException("TimesheetDelegate objects may not be created.");
    }

    @Override
    protected ObjectId[] createObjects(Session session,
                                       List alObjects,
                                       PRequestOptions opt,
                                       RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("TimesheetDelegate objects may not be created.");
    }

    @Override
    public BOIterator<TimesheetDelegate> load(Session session,
                                              BusinessObject boParent,
                                              String[] fields,
                                              String sWhereClause,
                                              String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only enterprise-level loading is supported. A null parent goes to the session's
        // enterprise load manager, and any non-null parent falls through to the exception.
        if(boParent == null)
        {
            return session.getEnterpriseLoadManager().loadTimesheetDelegates(fields, sWhereClause, sOrderBy);
        }

        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<TimesheetDelegate> load(Session session,
                                              BusinessObject boParent,
                                              String[] fields,
                                              String sWhereClause,
                                              String sOrderBy,
                                              PRequestOptions opt,
                                              RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {

        // Same parent rule as the overload above. With options and a transaction id, though, the
        // query goes straight to BOHelperBase.queryObjectsWhere instead of through the load
        // manager.
        if(boParent == null)
        {

        return BOHelperBase.queryObjectsWhere(session, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, fields,
                                                TimesheetDelegate.getInternalDefaultLoadFields(),
                                                TimesheetDelegate.getInternalAllFieldsSet(),
                                                sWhereClause, sOrderBy, opt, txId);
        }

        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<TimesheetDelegate> load(Session session,
                                              String[] fields,
                                              ObjectId[] oids)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The id-based loads without options forward to the static TimesheetDelegate.load
        // overloads for an array of ids or a single id.
        return TimesheetDelegate.load(session, fields, oids);
    }

    @Override
    public TimesheetDelegate load(Session session, String[] fields,
                                  ObjectId oid)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return TimesheetDelegate.load(session, fields, oid);
    }

    @Override
    public void update(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Both update paths throw, matching updatable being false.
        throw new BusinessObjectException("TimesheetDelegate objects may not be updated.");
    }

    @Override
    protected void updateObjects(Session session,
                                 List alObjects,
                                 PRequestOptions opt,
                                 RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("TimesheetDelegate objects may not be updated.");
    }

    @Override
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Every delete path, including the variant with a replacement parent, throws.
        throw new BusinessObjectException("TimesheetDelegate objects may not be deleted.");
    }

    @Override
    public void delete(Session session, List alObjects,
                       ObjectId parentToReplace)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("TimesheetDelegate objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session,
                                 List alObjects,
                                 PRequestOptions opt,
                                 RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("TimesheetDelegate objects may not be deleted.");
    }


    /**
     * Creates an object of this type populated with the specified field values.
     *
     * @param session the users session
     * @param rs      resultset with values
     * @param iIndex  current row to read from
     * @return a populated TimesheetDelegate object
     * @throws BusinessObjectException if an error occurs creating the object
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(
             Session session,
             PrmRowSet rs,
             int iIndex)
        throws BusinessObjectException
    {
        // Base-class hook that reuses createFromRowSet, so the null-on-empty and
        // exception-wrapping rules apply here too.
        return createFromRowSet(session, rs, iIndex);
    }
}
