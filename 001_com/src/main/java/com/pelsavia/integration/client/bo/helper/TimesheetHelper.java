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
        // The base flags are passed as false; the fields set below decide UDF support and the
        // parent relationship.
        super("Timesheet",
              false, false, false);

        supportsUdfs = false;
        // A Timesheet is owned by a TimesheetPeriod (see parentName), and is identified by the
        // composite key of resource and period set just below.
        hasParent = true;

        // The key is the pair of resource and period, so one timesheet exists per resource for
        // each period. ObjectId is still mapped as a readable property.
        keyFields.add("ResourceObjectId");
        keyFields.add("TimesheetPeriodObjectId");

        // finish populating BOHelperImpl's data members

        pluralName = "Timesheets";
        parentName = "TimesheetPeriod";
        serviceNamespace = "";
        singularName = "Timesheet";
        serviceVersion = "V1";

        // A Status value that is not given falls back to Submitted.
        enumDefaultValues.put("Status", "Submitted");

        // The getter tables hold 14 entries (indexes 0 to 13); the setter tables hold 7, covering
        // only the writable properties. Each size must match the highest index used plus one.
        _propHelperMappings = new HashMap<String, Integer>(14);
        setters = new Method[14];
        setterTypes = new int[14];

        // Setter indexes are counted separately from getter indexes. For example, Status is getter
        // entry 4 but setter entry 2.
        _filterPropHelperMappings = new HashMap<String, Integer>(7);
        filterSetterMethods = new Method[7];
        filterSetterValTypes = new int[7];


        // map foreign keys to names of their association partners

        foreignKeyPartners.put("ResourceObjectId", "Resource");
        foreignKeyPartners.put("TimesheetPeriodObjectId", "TimesheetPeriod");


        // map relationship names to load association method names

        addLoadAssociation("Resource",
                           "loadResource");
        addLoadAssociation("TimesheetPeriod",
                           "loadTimesheetPeriod");
        addLoadAssociation("ResourceHour",
                           "loadResourceHours");

        // Cache needed object argument
        Class objClass = Timesheet.class;
        // Status setters take the TimesheetStatus enum, so the reflective lookup for setStatus
        // needs this class as its parameter type.
        Class enumClass = TimesheetStatus.class;

        // initialize metadata

        try
        {

            // getter mappings for all properties

            // entry 0 - ResourceObjectId
            setters[0] = objClass.getMethod(
                  "getResourceObjectId", (Class[])null);
            setterTypes[0] = 10;
            _propHelperMappings.put("ResourceObjectId", 0);


            // entry 1 - ResourceName
            setters[1] = objClass.getMethod(
                  "getResourceName", (Class[])null);
            setterTypes[1] = 12;
            _propHelperMappings.put("ResourceName", 1);


            // entry 2 - ResourceId
            setters[2] = objClass.getMethod(
                  "getResourceId", (Class[])null);
            setterTypes[2] = 12;
            _propHelperMappings.put("ResourceId", 2);


            // entry 3 - TimesheetPeriodObjectId
            setters[3] = objClass.getMethod(
                  "getTimesheetPeriodObjectId", (Class[])null);
            setterTypes[3] = 10;
            _propHelperMappings.put("TimesheetPeriodObjectId", 3);


            // entry 4 - Status
            setters[4] = objClass.getMethod(
                  "getStatus", (Class[])null);
            // Type code 134 marks the enum-valued Status; the other codes follow the same scheme
            // as elsewhere: 10 for ObjectId, 12 for string, 4 for date and 2 for boolean.
            setterTypes[4] = 134;
            _propHelperMappings.put("Status", 4);


            // entry 5 - LastReceivedDate
            setters[5] = objClass.getMethod(
                  "getLastReceivedDate", (Class[])null);
            setterTypes[5] = 4;
            _propHelperMappings.put("LastReceivedDate", 5);


            // entry 6 - IsDaily
            setters[6] = objClass.getMethod(
                  "getIsDaily", (Class[])null);
            setterTypes[6] = 2;
            _propHelperMappings.put("IsDaily", 6);


            // entry 7 - StatusDate
            setters[7] = objClass.getMethod(
                  "getStatusDate", (Class[])null);
            setterTypes[7] = 4;
            _propHelperMappings.put("StatusDate", 7);


            // entry 8 - Notes
            setters[8] = objClass.getMethod(
                  "getNotes", (Class[])null);
            setterTypes[8] = 12;
            _propHelperMappings.put("Notes", 8);


            // entry 9 - CreateDate
            setters[9] = objClass.getMethod(
                  "getCreateDate", (Class[])null);
            setterTypes[9] = 4;
            _propHelperMappings.put("CreateDate", 9);


            // entry 10 - LastUpdateDate
            setters[10] = objClass.getMethod(
                  "getLastUpdateDate", (Class[])null);
            setterTypes[10] = 4;
            _propHelperMappings.put("LastUpdateDate", 10);


            // entry 11 - CreateUser
            setters[11] = objClass.getMethod(
                  "getCreateUser", (Class[])null);
            setterTypes[11] = 12;
            _propHelperMappings.put("CreateUser", 11);


            // entry 12 - LastUpdateUser
            setters[12] = objClass.getMethod(
                  "getLastUpdateUser", (Class[])null);
            setterTypes[12] = 12;
            _propHelperMappings.put("LastUpdateUser", 12);


            // entry 13 - ObjectId
            setters[13] = objClass.getMethod(
                  "getObjectId", (Class[])null);
            setterTypes[13] = 10;
            _propHelperMappings.put("ObjectId", 13);


            // setter mappings for writable properties


            // entry 0 - ResourceObjectId
            filterSetterMethods[0] = objClass.getMethod(
                  "setResourceObjectId", objectIdClass);
            // A setter's value type must match the getter type of the same property, or values
            // written back through reflection will not convert.
            filterSetterValTypes[0] = 10;
            _filterPropHelperMappings.put("ResourceObjectId", 0);


            // entry 1 - TimesheetPeriodObjectId
            filterSetterMethods[1] = objClass.getMethod(
                  "setTimesheetPeriodObjectId", objectIdClass);
            filterSetterValTypes[1] = 10;
            _filterPropHelperMappings.put("TimesheetPeriodObjectId", 1);


            // entry 2 - Status
            filterSetterMethods[2] = objClass.getMethod(
                  "setStatus", enumClass);
            filterSetterValTypes[2] = 134;
            _filterPropHelperMappings.put("Status", 2);


            // entry 3 - LastReceivedDate
            filterSetterMethods[3] = objClass.getMethod(
                  "setLastReceivedDate", TimesheetHelper.dateClass);
            filterSetterValTypes[3] = 4;
            _filterPropHelperMappings.put("LastReceivedDate", 3);


            // entry 4 - IsDaily
            filterSetterMethods[4] = objClass.getMethod(
                  "setIsDaily", booleanClass);
            filterSetterValTypes[4] = 2;
            _filterPropHelperMappings.put("IsDaily", 4);


            // entry 5 - StatusDate
            filterSetterMethods[5] = objClass.getMethod(
                  "setStatusDate", TimesheetHelper.dateClass);
            filterSetterValTypes[5] = 4;
            _filterPropHelperMappings.put("StatusDate", 5);


            // entry 6 - Notes
            filterSetterMethods[6] = objClass.getMethod(
                  "setNotes", stringClass);
            filterSetterValTypes[6] = 12;
            _filterPropHelperMappings.put("Notes", 6);


        }
        catch (NoSuchMethodException e)
        {
            // A missing getter or setter with the exact parameter type makes construction fail
            // here.
            throw new BusinessObjectException("Unable to initialize " +
                                              "TimesheetHelper object", e);
        }

        // minimum fields, then cache field lengths
        minimumFields.add("Status");
        // ResourceId and IsDaily are loaded every time alongside the key fields and Status.
        minimumFields.add("ResourceObjectId");
        minimumFields.add("ResourceId");
        minimumFields.add("TimesheetPeriodObjectId");
        minimumFields.add("IsDaily");
        // This runs last, once every string property has been registered.
        cacheVarCharLengths();
    }

// Implement BOHelper/InternalBOHelper Methods

    @Override
    public String[] getRequiredCreateFields()
    {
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
        // Main fields are the same list as all fields for this type.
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
            // A null or empty row set yields null and not an exception.
            if (rs == null || rs.size() == 0)
                return null;

            return new Timesheet(session, rs, iIndex);
        }
        catch (Exception ex)
        {
            // Any failure while building the object is wrapped, keeping the message and cause.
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
        // The list must hold only Timesheet instances; any other element makes the array copy fail
        // with ArrayStoreException.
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
        // Required create fields are passed in so the shared create path can check each object
        // before sending it.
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
        // Four parent kinds are accepted: none, which means an enterprise-wide load, Resource,
        // TimesheetPeriod and ResourceHour. Any other parent is rejected.
        if(boParent == null)
        {
            return session.getEnterpriseLoadManager().loadTimesheets(fields, sWhereClause, sOrderBy);
        }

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
            // A ResourceHour refers to exactly one timesheet, so the single loaded object is
            // wrapped in an iterator to fit this signature.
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

        if(boParent == null)
        {

        return BOHelperBase.queryObjectsWhere(session, TimesheetDef.TIMESHEET_DEF, fields,
                                                Timesheet.getInternalDefaultLoadFields(),
                                                Timesheet.getInternalAllFieldsSet(),
                                                sWhereClause, sOrderBy, opt, txId);
        }

        if(boParent instanceof Resource)
        {
            // The parent's ObjectId is matched against ResourceObjectId on the timesheet.
            return BOHelperBase.queryObjects(boParent, TimesheetDef.TIMESHEET_DEF,
                                             Timesheet.getInternalDefaultLoadFields(),
                                             fields, sWhereClause, sOrderBy,
                                             new String[] {"ObjectId"},
                                             new String[] {"ResourceObjectId"},
                                             Timesheet.getInternalAllFieldsSet(), opt, txId);
        }

        if(boParent instanceof TimesheetPeriod)
        {
            // The parent's ObjectId is matched against TimesheetPeriodObjectId on the timesheet.
            return BOHelperBase.queryObjects(boParent, TimesheetDef.TIMESHEET_DEF,
                                             Timesheet.getInternalDefaultLoadFields(),
                                             fields, sWhereClause, sOrderBy,
                                             new String[] {"ObjectId"},
                                             new String[] {"TimesheetPeriodObjectId"},
                                             Timesheet.getInternalAllFieldsSet(), opt, txId);
        }

        if(boParent instanceof ResourceHour)
        {
            // For a ResourceHour, both the period and resource key values are read from the parent
            // itself, and the same-named timesheet columns are matched, which is why the second
            // array is null.
            return BOHelperBase.queryObjects(boParent, TimesheetDef.TIMESHEET_DEF,
                                             Timesheet.getInternalDefaultLoadFields(),
                                             fields, sWhereClause, sOrderBy,
                                             new String[] {"TimesheetPeriodObjectId", "ResourceObjectId"},
                                             null,
                                             Timesheet.getInternalAllFieldsSet(), opt, txId);
        }

        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<Timesheet> load(Session session,
                                              String[] fields,
                                              ObjectId[] oids)
        throws ServerException, NetworkException, BusinessObjectException
    {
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
        Timesheet.update(session, (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session,
                                 List alObjects,
                                 PRequestOptions opt,
                                 RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]), opt, txId);
    }

    @Override
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        Timesheet.delete(session, (Timesheet[]) alObjects.toArray(new Timesheet[alObjects.size()]));
    }

    @Override
    public void delete(Session session, List alObjects,
                       ObjectId parentToReplace)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion is allowed, but only without a replacement parent.
        throw new BusinessObjectException("Timesheet objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session,
                                 List alObjects,
                                 PRequestOptions opt,
                                 RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Passing null for the replacement parent gives a plain deletion through the shared
        // replacement-aware path.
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
        // This can return null when the row set is null or empty.
        return createFromRowSet(session, rs, iIndex);
    }
}
