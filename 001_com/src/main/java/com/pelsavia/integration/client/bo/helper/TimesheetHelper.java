/*
 * Builds the reflective metadata that BOHelperImpl needs for Timesheet objects. It then routes
 * create, load, update and delete requests either to static Timesheet methods or to BOHelperBase.
 * The constructor fills the shared base-class state in order: flags and the two-part key, names
 * and the Status enum default, the association maps, then fourteen getter entries and seven setter
 * entries, and finally the non-nullable set before cacheVarCharLengths. In each entry the slot,
 * type code and name index must agree. Parent-scoped loads choose a strategy by the parent's
 * runtime type (null, Resource, TimesheetPeriod or ResourceHour) and reject anything else.
 * Deleting with a replacement parent is the only write operation that is always refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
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
import com.pelsavia.integration.client.bo.enm.TimesheetStatus;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.Timesheet;
import com.pelsavia.integration.client.bo.object.TimesheetPeriod;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for Timesheet objects.
 */
public class TimesheetHelper extends BOHelperImpl<Timesheet> implements InternalBOHelper<Timesheet>
{

    /**
     * Constructs default <code>TimesheetHelper</code> object.
     *
     */
    TimesheetHelper()
        throws BusinessObjectException
    {
        super("Timesheet",
              false, false, false);

        // Unlike TimesheetDelegateHelper, this constructor does not reassign creatable, updatable
        // or deletable, so whatever the base constructor stored for them stays in force.
        global = false;
        // A Timesheet is owned by a TimesheetPeriod (see defaultParentClassName), and is identified by the
        // composite key of resource and period set just below.
        multiPartKey = true;

        // The key is the pair ResourceObjectId and TimesheetPeriodObjectId, added in that order.
        // ObjectId is not a key field, even though it has a getter at entry 13.
        keyFields.add("ResourceObjectId");
        keyFields.add("TimesheetPeriodObjectId");

        // finish populating BOHelperImpl's data members

        pluralName = "Timesheets";
        // TimesheetPeriod is also one of the parent types that both parent-scoped load overloads
        // accept.
        defaultParentClassName = "TimesheetPeriod";
        loggingFieldName = "";
        wsdlGroup = "Timesheet";
        wsdlVersion = "V1";

        // Registers Submitted as the default value for the Status enum field. Status is also in
        // the non-nullable set further down.
        enumDefaultValues.put("Status", "Submitted");

        // Getter structures hold 14 entries and setter structures hold 7. Each group's three sizes
        // must change together with its entry list, or the array stores throw
        // ArrayIndexOutOfBoundsException during construction.
        fieldIndexes = new HashMap<String, Integer>(14);
        getters = new Method[14];
        fieldTypes = new int[14];

        // Writable fields have their own, smaller index space that does not line up with the
        // getter indexes. For example, Status is getter 4 but setter 2, and Notes is getter 8 but
        // setter 6.
        writableFieldIndexes = new HashMap<String, Integer>(7);
        setters = new Method[7];
        setterTypes = new int[7];


        // map foreign keys to names of their association partners

        objectIdClassNames.put("ResourceObjectId", "Resource");
        // Both key fields are foreign keys, one to Resource and one to TimesheetPeriod.
        objectIdClassNames.put("TimesheetPeriodObjectId", "TimesheetPeriod");


        // map relationship names to load association method names

        addLoadAssociation("Resource",
                           "loadResource");
        addLoadAssociation("TimesheetPeriod",
                           "loadTimesheetPeriod");
        // ResourceHour is registered with the plural loader loadResourceHours. It has no
        // foreign-key entry in objectIdClassNames above.
        addLoadAssociation("ResourceHour",
                           "loadResourceHours");

        // Cache needed object argument
        Class objClass = Timesheet.class;
        // Status getters take the TimesheetStatus enum, so the reflective lookup for setStatus
        // needs this class as its parameter type.
        Class enumClass = TimesheetStatus.class;

        // initialize metadata

        try
        {

            // getter mappings for all properties

            // entry 0 - ResourceObjectId
            getters[0] = objClass.getMethod(
                  "getResourceObjectId", (Class[])null);
            // Each setter entry below repeats the type code of its getter. For example, both
            // ResourceObjectId entries use 10, and both LastReceivedDate entries use 4.
            fieldTypes[0] = 10;
            fieldIndexes.put("ResourceObjectId", 0);


            // entry 1 - ResourceName
            getters[1] = objClass.getMethod(
                  "getResourceName", (Class[])null);
            // ResourceName and ResourceId have getters only; neither appears in the setter table.
            fieldTypes[1] = 12;
            fieldIndexes.put("ResourceName", 1);


            // entry 2 - ResourceId
            getters[2] = objClass.getMethod(
                  "getResourceId", (Class[])null);
            fieldTypes[2] = 12;
            fieldIndexes.put("ResourceId", 2);


            // entry 3 - TimesheetPeriodObjectId
            getters[3] = objClass.getMethod(
                  "getTimesheetPeriodObjectId", (Class[])null);
            fieldTypes[3] = 10;
            fieldIndexes.put("TimesheetPeriodObjectId", 3);


            // entry 4 - Status
            getters[4] = objClass.getMethod(
                  "getStatus", (Class[])null);
            // Status is the only entry with type code 134, and its setter entry uses the same
            // code.
            fieldTypes[4] = 134;
            fieldIndexes.put("Status", 4);


            // entry 5 - LastReceivedDate
            getters[5] = objClass.getMethod(
                  "getLastReceivedDate", (Class[])null);
            fieldTypes[5] = 4;
            fieldIndexes.put("LastReceivedDate", 5);


            // entry 6 - IsDaily
            getters[6] = objClass.getMethod(
                  "getIsDaily", (Class[])null);
            // IsDaily is the only getter here with type code 2.
            fieldTypes[6] = 2;
            fieldIndexes.put("IsDaily", 6);


            // entry 7 - StatusDate
            getters[7] = objClass.getMethod(
                  "getStatusDate", (Class[])null);
            fieldTypes[7] = 4;
            fieldIndexes.put("StatusDate", 7);


            // entry 8 - Notes
            getters[8] = objClass.getMethod(
                  "getNotes", (Class[])null);
            fieldTypes[8] = 12;
            fieldIndexes.put("Notes", 8);


            // entry 9 - CreateDate
            getters[9] = objClass.getMethod(
                  "getCreateDate", (Class[])null);
            fieldTypes[9] = 4;
            fieldIndexes.put("CreateDate", 9);


            // entry 10 - LastUpdateDate
            getters[10] = objClass.getMethod(
                  "getLastUpdateDate", (Class[])null);
            fieldTypes[10] = 4;
            fieldIndexes.put("LastUpdateDate", 10);


            // entry 11 - CreateUser
            getters[11] = objClass.getMethod(
                  "getCreateUser", (Class[])null);
            fieldTypes[11] = 12;
            fieldIndexes.put("CreateUser", 11);


            // entry 12 - LastUpdateUser
            getters[12] = objClass.getMethod(
                  "getLastUpdateUser", (Class[])null);
            fieldTypes[12] = 12;
            fieldIndexes.put("LastUpdateUser", 12);


            // entry 13 - ObjectId
            getters[13] = objClass.getMethod(
                  "getObjectId", (Class[])null);
            // ObjectId comes last here at entry 13, whereas TimesheetDelegateHelper puts it at
            // entry 0. Code that needs a field's position should look it up in fieldIndexes rather
            // than assume an order.
            fieldTypes[13] = 10;
            fieldIndexes.put("ObjectId", 13);


            // setter mappings for writable properties


            // entry 0 - ResourceObjectId
            setters[0] = objClass.getMethod(
                  "setResourceObjectId", objectIdClass);
            // Setter lookups need exact parameter types. objectIdClass, dateClass, booleanClass
            // and stringClass are inherited fields, and getMethod throws NoSuchMethodException if
            // a setter's declared parameter type differs from the one given.
            setterTypes[0] = 10;
            writableFieldIndexes.put("ResourceObjectId", 0);


            // entry 1 - TimesheetPeriodObjectId
            setters[1] = objClass.getMethod(
                  "setTimesheetPeriodObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("TimesheetPeriodObjectId", 1);


            // entry 2 - Status
            setters[2] = objClass.getMethod(
                  "setStatus", enumClass);
            setterTypes[2] = 134;
            writableFieldIndexes.put("Status", 2);


            // entry 3 - LastReceivedDate
            setters[3] = objClass.getMethod(
                  "setLastReceivedDate", TimesheetHelper.dateClass);
            // dateClass is reached through the class name, so it is a static field inherited by
            // TimesheetHelper.
            setterTypes[3] = 4;
            writableFieldIndexes.put("LastReceivedDate", 3);


            // entry 4 - IsDaily
            setters[4] = objClass.getMethod(
                  "setIsDaily", booleanClass);
            setterTypes[4] = 2;
            writableFieldIndexes.put("IsDaily", 4);


            // entry 5 - StatusDate
            setters[5] = objClass.getMethod(
                  "setStatusDate", TimesheetHelper.dateClass);
            setterTypes[5] = 4;
            writableFieldIndexes.put("StatusDate", 5);


            // entry 6 - Notes
            setters[6] = objClass.getMethod(
                  "setNotes", stringClass);
            setterTypes[6] = 12;
            writableFieldIndexes.put("Notes", 6);


        }
        catch (NoSuchMethodException e)
        {
            // Covers both the getter and the setter lookups, so one missing method of either kind
            // makes the constructor fail with the cause attached.
            throw new BusinessObjectException("Unable to initialize " +
                                              "TimesheetHelper object", e);
        }

        // minimum fields, then cache field lengths
        nonNullableFields.add("Status");
        // Five fields must be non-null: Status, both key fields, ResourceId and IsDaily.
        // ResourceId has no setter entry here.
        nonNullableFields.add("ResourceObjectId");
        nonNullableFields.add("ResourceId");
        nonNullableFields.add("TimesheetPeriodObjectId");
        nonNullableFields.add("IsDaily");
        // Runs only after the getter, setter and non-nullable tables are all complete.
        cacheVarCharLengths();
    }

// Implement BOHelper/InternalBOHelper Methods

    @Override
    public String[] getRequiredCreateFields()
    {
        // Unlike TimesheetDelegateHelper, required create fields come from Timesheet.
        // createObjects also passes this same list to BOHelperBase.createObjects.
        return Timesheet.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return Timesheet.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return Timesheet.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return Timesheet.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return Timesheet.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return Timesheet.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Returns the full list from getAllFields, not a narrower set.
        return Timesheet.getAllFields();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return TimesheetDef.TIMESHEET_DEF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timesheet newBusinessObject(Session session)
    {
        return new Timesheet(session);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timesheet newBusinessObject(Session session, ObjectId oid)
        throws BusinessObjectException
    {
        return new Timesheet(session, oid);
    }

    /**
     * Creates an object of this type populated with the specified field values.
     *
     * @param session the users session
     * @param rs      resultset with values
     * @param iIndex  current row to read from
     * @return a populated Timesheet object
     * @throws BusinessObjectException if an error occurs creating the object
     */
    protected Timesheet createFromRowSet(
             Session session,
             PrmRowSet rs,
             int iIndex)
        throws BusinessObjectException
    {

        try
        {
            // A null or empty row set gives null instead of an object. iIndex is not range-checked
            // here.
            if (rs == null || rs.size() == 0)
                return null;

            return new Timesheet(session, rs, iIndex);
        }
        catch (Exception ex)
        {
            // Any exception from the Timesheet constructor is rewrapped as
            // BusinessObjectException, keeping its message and cause.
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    /**
     *
     * @param iSize number of array items to create
     * @return an array of type Timesheet
     */
    @Override
    public Timesheet[] createBusinessObjectArray(int iSize)
    {
        // Allocates an array filled with nulls. A negative size throws NegativeArraySizeException.
        return new Timesheet[iSize];
    }

    @Override
    public BOIterator<Timesheet> load(Session session,
                                              String[] fields,
                                              String sWhereClause,
                                              String sOrderBy,
                                              PRequestOptions opt,
                                              RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Unscoped where-clause query with options and transaction id, passing the default load
        // fields and the full field set along with the requested fields.
        return BOHelperBase.queryObjectsWhere(session,
                                              TimesheetDef.TIMESHEET_DEF,
                                              fields,
                                              Timesheet.getInternalDefaultLoadFields(),
                                              Timesheet.getInternalAllFieldsSet(),
                                              sWhereClause,
                                              sOrderBy,
                                              opt,
                                              txId);
    }

    @Override
    public BOIterator<Timesheet> load(Session session, String[] fields,
                                              ObjectId[] oids,
                                              PRequestOptions opt,
                                              RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads by ObjectId array through BOHelperBase.loadObjectsById, using the same field sets
        // as the where-clause overload.
        return BOHelperBase.loadObjectsById(session,
                                            TimesheetDef.TIMESHEET_DEF,
                                            fields,
                                            Timesheet.getInternalDefaultLoadFields(),
                                            Timesheet.getInternalAllFieldsSet(),
                                            oids,
                                            opt,
                                            txId);
    }

    @Override
    public ObjectId[] create(Session session,
                             List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Copies the raw List into a Timesheet[] for the static Timesheet.create. An element that
        // is not a Timesheet makes toArray throw ArrayStoreException before anything is sent.
        return Timesheet.create(session,
                           (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session,
                                       List alObjects,
                                       PRequestOptions opt,
                                       RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The variant with options and a transaction id goes through BOHelperBase.createObjects
        // instead, along with the required field list from getRequiredCreateFields.
        return BOHelperBase.createObjects(session,
                                          getRequiredCreateFields(),
                                          (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]),
                                          opt,
                                          txId);
    }

    @Override
    public BOIterator<Timesheet> load(Session session,
                                              BusinessObject boParent,
                                              String[] fields,
                                              String sWhereClause,
                                              String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent loads across the enterprise through the session's load manager. Without
        // this branch, null would fail every instanceof test below and reach the exception.
        if(boParent == null)
        {
            return session.getEnterpriseLoadManager().loadTimesheets(fields, sWhereClause, sOrderBy);
        }

        // Resource and TimesheetPeriod parents each load their own timesheets, receiving the
        // fields, filter and ordering unchanged.
        if(boParent instanceof Resource)
        {
            return ((Resource)boParent)
                    .loadTimesheets(fields, sWhereClause, sOrderBy);
        }

        if(boParent instanceof TimesheetPeriod)
        {
            return ((TimesheetPeriod)boParent)
                    .loadTimesheets(fields, sWhereClause, sOrderBy);
        }

        if(boParent instanceof ResourceHour)
        {
            // ResourceHour offers loadTimesheet, which takes only fields. Its result is wrapped in
            // a DetachedBOIterator, so sWhereClause and sOrderBy are not applied for this parent.
            return new DetachedBOIterator<Timesheet>(((ResourceHour) boParent).loadTimesheet(fields));
        }

        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<Timesheet> load(Session session,
                                              BusinessObject boParent,
                                              String[] fields,
                                              String sWhereClause,
                                              String sOrderBy,
                                              PRequestOptions opt,
                                              RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {

        // With options and a transaction id, every parent case becomes a BOHelperBase call instead
        // of a method on the parent. A null parent runs the unscoped where-clause query.
        if(boParent == null)
        {

        return BOHelperBase.queryObjectsWhere(session, TimesheetDef.TIMESHEET_DEF, fields,
                                                Timesheet.getInternalDefaultLoadFields(),
                                                Timesheet.getInternalAllFieldsSet(),
                                                sWhereClause, sOrderBy, opt, txId);
        }

        if(boParent instanceof Resource)
        {
            // For a Resource parent, the two key-name arrays passed are ObjectId and
            // ResourceObjectId.
            return BOHelperBase.queryObjects(boParent, TimesheetDef.TIMESHEET_DEF,
                                             Timesheet.getInternalDefaultLoadFields(),
                                             fields, sWhereClause, sOrderBy,
                                             new String[] {"ObjectId"},
                                             new String[] {"ResourceObjectId"},
                                             Timesheet.getInternalAllFieldsSet(), opt, txId);
        }

        if(boParent instanceof TimesheetPeriod)
        {
            // For a TimesheetPeriod parent, the same call shape is used with ObjectId and
            // TimesheetPeriodObjectId.
            return BOHelperBase.queryObjects(boParent, TimesheetDef.TIMESHEET_DEF,
                                             Timesheet.getInternalDefaultLoadFields(),
                                             fields, sWhereClause, sOrderBy,
                                             new String[] {"ObjectId"},
                                             new String[] {"TimesheetPeriodObjectId"},
                                             Timesheet.getInternalAllFieldsSet(), opt, txId);
        }

        if(boParent instanceof ResourceHour)
        {
            // For a ResourceHour parent, the first array holds both parts of the composite key, in
            // the opposite order to keyFields. The second array is null, where the other parents
            // pass a child field name.
            return BOHelperBase.queryObjects(boParent, TimesheetDef.TIMESHEET_DEF,
                                             Timesheet.getInternalDefaultLoadFields(),
                                             fields, sWhereClause, sOrderBy,
                                             new String[] {"TimesheetPeriodObjectId", "ResourceObjectId"},
                                             null,
                                             Timesheet.getInternalAllFieldsSet(), opt, txId);
        }

        // Any other parent type is rejected, in both this overload and the one above.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<Timesheet> load(Session session,
                                              String[] fields,
                                              ObjectId[] oids)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The id-based loads without options forward to the static Timesheet.load overloads for an
        // array of ids or a single id.
        return Timesheet.load(session, fields, oids);
    }

    @Override
    public Timesheet load(Session session, String[] fields,
                                  ObjectId oid)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return Timesheet.load(session, fields, oid);
    }

    @Override
    public void update(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Copies the list into a Timesheet[] for the static Timesheet.update. A non-Timesheet
        // element makes toArray throw ArrayStoreException.
        Timesheet.update(session, (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session,
                                 List alObjects,
                                 PRequestOptions opt,
                                 RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The variant with options and a transaction id updates through
        // BOHelperBase.updateObjects.
        BOHelperBase.updateObjects(session, (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]), opt, txId);
    }

    @Override
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Copies the list into a Timesheet[] for the static Timesheet.delete, with the same
        // ArrayStoreException rule as update.
        Timesheet.delete(session, (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]));
    }

    @Override
    public void delete(Session session, List alObjects,
                       ObjectId parentToReplace)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Always refused. The public delete above and deleteObjects below are the only delete
        // paths that succeed.
        throw new BusinessObjectException("Timesheet objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session,
                                 List alObjects,
                                 PRequestOptions opt,
                                 RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Goes through BOHelperBase.deleteObjectsWithReplacement, passing null for the
        // replacement-parent argument.
        BOHelperBase.deleteObjectsWithReplacement(session, (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]), null, opt, txId);
    }


    /**
     * Creates an object of this type populated with the specified field values.
     *
     * @param session the users session
     * @param rs      resultset with values
     * @param iIndex  current row to read from
     * @return a populated Timesheet object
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
        // exception-wrapping rules apply here as well.
        return createFromRowSet(session, rs, iIndex);
    }
}
