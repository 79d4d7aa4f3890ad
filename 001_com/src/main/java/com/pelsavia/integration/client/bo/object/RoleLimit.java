package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleLimitExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Client-side business object for one RoleLimit row. Each getter and setter reaches its field by a
 * fixed slot number (0 to 7), so a slot must stay matched to the same field name in the
 * RoleLimitDef definition.
 */
public class RoleLimit extends BusinessObject
{

   
    /**
     * Load a single Role.
     *
     * @param  fieldsToLoad      the list of fields to be loaded
     *
     * @return                   a single Role;
     *                           null if no object was found
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     *
     */
    public Role loadRole(String fieldsToLoad[]) throws ServerException, NetworkException, BusinessObjectException
    {
        // Finds the parent Role by matching this object's RoleObjectId to the Role's ObjectId. The
        // two key arrays are paired by position, so they must keep the same length and order.
        BOIterator boi = loadRelatedObjects((BusinessObjectDef) RolesDef.ROLES_DEF,
            Role.getInternalDefaultLoadFields(),
            fieldsToLoad,
            (String) null,
            (String) null,
            new String[]{"RoleObjectId"},
            new String[]{"ObjectId"},
            Role.getInternalAllFieldsSet(),
            (PRequestOptions) null, // no request options
            (RemoteTXId) null);

        // A null iterator or an empty one both give null. Only the first Role is returned, even if
        // the iterator holds more.
        if (boi != null && boi.hasNext())
            return (Role)boi.next();
        else
            return null;
    }    
    
    /** 
     * Get the value in the ObjectId field.
     *
     * @return a value of type ObjectId or null
     *
     * @throws BusinessObjectException
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // Slot 0 holds ObjectId. The value may be null when the field was not loaded or not yet
        // set.
        return getObjectIdValue(0);
    }

    /** 
     * Set the value of the ObjectId field.
     *
     * @param o the new value of type ObjectId
     *
     * @throws BusinessObjectException
     */
    @Override
    public void setObjectId(ObjectId o) throws BusinessObjectException
    {
        // ObjectId may never be cleared, so null is rejected before the stored value is touched.
        if (o == null)
            throw new InvalidValueException("Field \"ObjectId\" in RoleLimit may not be set to null.");
        setObjectIdValue(0, o);
    }

    /** 
     * Get the value in the RoleObjectId field.
     *
     * @return a value of type ObjectId or null
     *
     * @throws BusinessObjectException
     */
    public ObjectId getRoleObjectId() throws BusinessObjectException
    {
        // Slot 1 holds RoleObjectId, the key that loadRole joins on.
        return getObjectIdValue(1);
    }

    /** 
     * Set the value of the RoleObjectId field.
     *
     * @param o the new value of type ObjectId
     *
     * @throws BusinessObjectException
     */
    public void setRoleObjectId(ObjectId o) throws BusinessObjectException
    {
        // A null here would leave loadRole nothing to match, and RoleObjectId is also a required
        // create field, so null is rejected.
        if (o == null)
            throw new InvalidValueException("Field \"RoleObjectId\" in RoleLimit may not be set to null.");
        setObjectIdValue(1, o);
    }

    /** 
     * Get the value in the EffectiveDate field.
     *
     * @return a value of type BeginDate or null
     *
     * @throws BusinessObjectException
     */
    public BeginDate getEffectiveDate() throws BusinessObjectException
    {
        // Slot 2 holds EffectiveDate.
        return getBeginDateValue(2);
    }

    /** 
     * Set the value of the EffectiveDate field.
     *
     * @param d the new value of type BeginDate
     *
     * @throws BusinessObjectException
     */
    public void setEffectiveDate(BeginDate d) throws BusinessObjectException
    {
        // EffectiveDate is required at create time, so it cannot be cleared once set.
        if (d == null)
            throw new InvalidValueException("Field \"EffectiveDate\" in RoleLimit may not be set to null.");
        setBeginDateValue(2, d);
    }

    /** 
     * Get the value in the MaxUnitsPerTime field.
     *
     * @return a value of type UnitsPerTime or null
     *
     * @throws BusinessObjectException
     */
    public UnitsPerTime getMaxUnitsPerTime() throws BusinessObjectException
    {
        // Slot 3 holds MaxUnitsPerTime.
        return getUnitsPerTimeValue(3);
    }

    /** 
     * Set the value of the MaxUnitsPerTime field.
     *
     * @param d the new value of type UnitsPerTime
     *
     * @throws BusinessObjectException
     */
    public void setMaxUnitsPerTime(UnitsPerTime d) throws BusinessObjectException
    {
        // Null is allowed and clears the limit. Only negative numbers are rejected, so 0 is
        // accepted.
        if (d != null && d.doubleValue() < 0)
            throw new InvalidValueException("Value for field \"MaxUnitsPerTime\" in RoleLimit may not be set to less than 0.");
        setUnitsPerTimeValue(3, d);
    }

    /** 
     * Get the value in the CreateDate field.
     *
     * @return a value of type java.util.Date or null
     *
     * @throws BusinessObjectException
     */
    public Date getCreateDate() throws BusinessObjectException
    {
        // Slots 4 to 7 are read-only audit fields. They have no setters and do not appear in
        // writableFields.
        return getDateValue(4);
    }

    /** 
     * Get the value in the LastUpdateDate field.
     *
     * @return a value of type java.util.Date or null
     *
     * @throws BusinessObjectException
     */
    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateValue(5);
    }

    /** 
     * Get the value in the CreateUser field.
     *
     * @return a value of type String or null
     *
     * @throws BusinessObjectException
     */
    public String getCreateUser() throws BusinessObjectException
    {
        return getStringValue(6);
    }

    /** 
     * Get the value in the LastUpdateUser field.
     *
     * @return a value of type String or null
     *
     * @throws BusinessObjectException
     */
    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringValue(7);
    }

    /**
     * The fields needed to create an instance of this BO.
     */
    private static final String[] requiredCreateFields =  {"EffectiveDate","RoleObjectId"};

    /**
     * Gets the fields needed to create an instance of this BO.
     */
    public static String[] getRequiredCreateFields()
    {
        // Returns a fresh copy so a caller that edits the array cannot change the static list
        // shared by every instance. The same copy pattern is used by each array getter below.
        int iNumFields = requiredCreateFields.length;
        String[] s = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, s, 0, iNumFields);
        return s;
    }

    /**
     * Filterable fields.
     */
    private static final String[] filterableFields = { "CreateDate","CreateUser","EffectiveDate","LastUpdateDate","LastUpdateUser","MaxUnitsPerTime","ObjectId","RoleObjectId" };

    /**
     * Gets the fields used to filter instances of this BO.
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] s = new String[iNumFields];
        System.arraycopy(filterableFields, 0, s, 0, iNumFields);
        return s;
    }

    /**
     * The fields used for loading instances of this BO by default.
     */
    private static final String[] internalDefaultLoadFields =  {"ObjectId","RoleObjectId"};

    /**
     * Gets the fields used for loading instances of this BO by default.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] s = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, s, 0, iNumFields);
        return s;
    }

    /**
     * All persistent fields.
     */
    private static final String[] allFields =  {"CreateDate","CreateUser","EffectiveDate","LastUpdateDate","LastUpdateUser","MaxUnitsPerTime","ObjectId","RoleObjectId"};

    /**
     * Gets all fields of this BO.
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] s = new String[iNumFields];
        System.arraycopy(allFields, 0, s, 0, iNumFields);
        return s;
    }

    /**
     * Fill out list of all fields.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();

    static {
        // The static block runs after allFields is assigned, because static initialisers run in
        // textual order. Moving this block above allFields would make it see null.
        for (int i = 0; i < allFields.length; i++)
             allFieldsSet.add(allFields[i]);
    }

    /**
     * Returns the shared set itself, not a copy. Any change a caller makes is seen by every later
     * load of RoleLimit.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Same content as getAllFields, returned as a fresh array.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }
    /**
     * Gives the shared set, not a copy. The load methods pass this set to the base class.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    /**
     * The fields that are writable.
     */
    private static final String[] writableFields =  {"EffectiveDate","MaxUnitsPerTime","ObjectId","RoleObjectId"};

    /**
     * Gets the fields that are writable.
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String s[] = new String[iNumFields];
        System.arraycopy(writableFields, 0, s, 0, iNumFields);
        return s;
    }

    /**
     * Cache default XML export fields.
     */
    private static final String[] defaultXMLExportFields = { "CreateDate","CreateUser","EffectiveDate","LastUpdateDate","LastUpdateUser","MaxUnitsPerTime","ObjectId","RoleObjectId" };

    /**
     * Gets the default fields used when exporting to XML.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXMLExportFields.length;
        String s[] = new String[iNumFields];
        System.arraycopy(defaultXMLExportFields, 0, s, 0, iNumFields);
        return s;
    }

    /**
     * Cache minimum fields needed when exporting to XML.
     */
    private static final String[] minimumXMLExportFields = { "EffectiveDate","ObjectId","RoleObjectId" };

    /**
     * Gets the minimum fields needed when exporting to XML.
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXMLExportFields.length;
        String s[] = new String[iNumFields];
        System.arraycopy(minimumXMLExportFields, 0, s, 0, iNumFields);
        return s;
    }

    /**
     * Renders the object as XML containing only the fields that are currently loaded. Fields that
     * were never loaded are left out rather than fetched.
     */
    @Override
    public String toString()
    {
        // The line separator comes from the platform, so the text differs between operating
        // systems.
        String LSEP = System.getProperty("line.separator"); // NOI18N
        String INDENT = "\t";    // NOI18N
        String ENCODING = "UTF-8";    // NOI18N
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        RoleLimitExporter rolelimitExporter = new RoleLimitExporter(session, new ExportContext(INDENT, LSEP, ENCODING));
        Set<String> hsFields = new HashSet<String>();
        // The loaded field names are copied into a set because the exporter takes a Set. A name
        // listed twice collapses to one entry.
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; i++) {
            hsFields.add(fields[i]);
        }
        // Any exception from the exporter is dropped. toString then returns whatever was written
        // before the failure, which may be an empty string, and never throws.
        try {
            rolelimitExporter.writeDocument(pw, this, hsFields);
        } catch (Exception e) {
            // do nothing
        } 
        // Flushing makes sure buffered output has reached the StringWriter before it is read.
        pw.flush();
        return sw.toString();
    }

    /**
     * Creates a RoleLimit that is attached to the given Session.
     */
    public RoleLimit(Session session)
    {
        // Creates an empty in-memory instance with no fields set. create() will fail until the
        // required create fields are filled in.
        super(session, RoleLimitDef.ROLELIMIT_DEF);
    }

    /**
     * Create a RoleLimit for the specified ObjectId.
     */
    public RoleLimit(Session session, ObjectId objectId) throws BusinessObjectException
    {
        // Builds an instance that holds only this ObjectId. No database call is visible here.
        super(session, RoleLimitDef.ROLELIMIT_DEF, objectId);
    }

    /**
     * Creates a RoleLimit from a row of the given row set.
     */
    public RoleLimit(Session session, PrmRowSet resultSet, int iRowIndex)
        throws BusinessObjectException
    {
        // Fills the instance from row iRowIndex of a row set that the caller has already fetched.
        super(session, RoleLimitDef.ROLELIMIT_DEF, resultSet, iRowIndex);
    }

    /**
     * Creates a single RoleLimit in the database from an
     * in-memory instance.
     *
     * @return                      the ObjectId of the new RoleLimit
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public ObjectId create() throws ServerException, NetworkException,
        BusinessObjectException
    {
        // Inserts the object after checking the required create fields, and returns the new
        // ObjectId.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates multiple RoleLimits in the database from a
     * given list of in-memory instances.
     *
     * @param   session             the Session for which to create
     *                              the requested RoleLimits
     * @param   instances           the RoleLimit instances to create
     *
     * @return                      an array of the newly created RoleLimit ObjectIds
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static ObjectId[] create(Session session, RoleLimit[] instances)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Creates all the given instances in one call, using the same required-field check for
        // each.
        return createObjects(session, getRequiredCreateFields(), (BusinessObject[]) instances);
    }

    /**
     * Loads the fields for a single RoleLimit in the database and returns
     * an in-memory instance.
     *
     * @param  session             the Session for which to load the
     *                             requested RoleLimit
     * @param  fieldsToLoad        the list of fields to be loaded
     * @param  objectId            the ObjectId of the object requested
     *
     * @return                     a single RoleLimit
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static RoleLimit load(Session session, String[]
        fieldsToLoad, ObjectId objectId) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // Loads one RoleLimit by ObjectId. The default fields are merged with fieldsToLoad, and
        // each name is checked against allFieldsSet.
        return (RoleLimit)loadObject(session, RoleLimitDef.ROLELIMIT_DEF,
            getInternalDefaultLoadFields(),
            fieldsToLoad, objectId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads the fields for multiple RoleLimits in the database and returns
     * in-memory instances.  Note that this method returns a
     * BOIterator, not an array.  This is to support loading an
     * undefined number of objects.
     *
     * @param  session             the Session for which to load the
     *                             requested RoleLimits
     * @param  fieldsToLoad        the list of fields to be loaded
     * @param  objectIds           the ObjectIds of the RoleLimits to load
     *
     * @return                     a list of RoleLimits
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static BOIterator<RoleLimit> load(Session session, String[] fieldsToLoad, ObjectId[] objectIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Returns an iterator rather than an array, so the number of results does not have to be
        // known in advance.
        return loadObjects(session,
            RoleLimitDef.ROLELIMIT_DEF,
            getInternalDefaultLoadFields(),
            fieldsToLoad,
            objectIds,
            getInternalAllFieldsSet(),
            null,
            null);
    }

    /**
     * Updates this RoleLimit in the database.
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    @Override
    public void update() throws ServerException, NetworkException, BusinessObjectException
    {
        // The override only delegates to the base class. It lets this class carry its own
        // documentation for the method.
        super.update();
    }

    /**
     * Updates the indicated list of RoleLimits in the database.
     *
     * @param  session               the Session for which to update
     *                               the requested RoleLimits
     * @param  instances             a list of in-memory instances of RoleLimits
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static void update(Session session, RoleLimit[] instances)
        throws ServerException, NetworkException, BusinessObjectException
    {
        updateObjects(session, (BusinessObject[]) instances);
    }

    /**
     * Deletes this RoleLimit from the database.
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    @Override
    public void delete() throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    /**
     * Deletes the indicated RoleLimits from the database.
     *
     * @param  session               the Session for which to delete
     *                               the requested RoleLimits
     * @param  instances             a list of in-memory instances of RoleLimits
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static void delete(Session session, RoleLimit[] instances)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The null third argument is passed through to deleteObjects without change.
        deleteObjects(session, (BusinessObject[]) instances, null);
    }

} // RoleLimit
