package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleRateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Client-side business object for one RoleRate row. Slots run 0 to 8 and then 15 to 20. Each
 * getter and setter must keep the exact slot number of its field in the RoleRateDef definition.
 */
public class RoleRate extends BusinessObject
{
    // Field ids in the built RoleRateDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_MaxUnitsPerTime = RoleRateDef.ROLERATE_DEF.safeGetFieldId("MaxUnitsPerTime");
    private static final int COL_StartDate = RoleRateDef.ROLERATE_DEF.safeGetFieldId("StartDate");
    private static final int FLD_CreateDate = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_PricePerUnit = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("PricePerUnit");
    private static final int FLD_PricePerUnit2 = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("PricePerUnit2");
    private static final int FLD_PricePerUnit3 = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("PricePerUnit3");
    private static final int FLD_PricePerUnit4 = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("PricePerUnit4");
    private static final int FLD_PricePerUnit5 = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("PricePerUnit5");
    private static final int FLD_RoleId = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("RoleId");
    private static final int FLD_RoleName = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("RoleName");
    private static final int FLD_RoleObjectId = RoleRateDef.ROLERATE_DEF.getIntegrationFieldId("RoleObjectId");


   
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
        // Finds the parent Role by matching RoleObjectId to the Role's ObjectId. The two key
        // arrays are paired by position.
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

        // A null iterator or an empty one both give null. Only the first match is returned.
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
        // Slot 0 holds ObjectId. The value may be null when the field was not loaded.
        return getObjectIdValue(FLD_ObjectId);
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
        // ObjectId may never be cleared, so null is rejected before anything is stored.
        if (o == null)
            throw new InvalidValueException("Field \"ObjectId\" in RoleRate may not be set to null.");
        setObjectIdValue(FLD_ObjectId, o);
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
        // Slot 1 holds RoleObjectId, the join key used by loadRole.
        return getObjectIdValue(FLD_RoleObjectId);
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
        // RoleObjectId is the only required create field, so it may not be cleared.
        if (o == null)
            throw new InvalidValueException("Field \"RoleObjectId\" in RoleRate may not be set to null.");
        setObjectIdValue(FLD_RoleObjectId, o);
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
        return getBeginDateValue(COL_StartDate);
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
        // Null is rejected here, even though EffectiveDate is not a required create field for
        // RoleRate. The date can be left unset on a new object, but once set it cannot be cleared.
        if (d == null)
            throw new InvalidValueException("Field \"EffectiveDate\" in RoleRate may not be set to null.");
        setBeginDateValue(COL_StartDate, d);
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
        return getUnitsPerTimeValue(COL_MaxUnitsPerTime);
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
        // Null is allowed. Negative numbers are rejected and 0 is accepted.
        if (d != null && d.doubleValue() < 0)
            throw new InvalidValueException("Value for field \"MaxUnitsPerTime\" in RoleRate may not be set to less than 0.");
        setUnitsPerTimeValue(COL_MaxUnitsPerTime, d);
    }

    /** 
     * Get the value in the PricePerUnit field.
     *
     * @return a value of type Cost or null
     *
     * @throws BusinessObjectException
     */
    public Cost getPricePerUnit() throws BusinessObjectException
    {
        // Slots 4 to 8 hold the five prices, from PricePerUnit to PricePerUnit5.
        return getCostValue(FLD_PricePerUnit);
    }

    /** 
     * Set the value of the PricePerUnit field.
     *
     * @param c the new value of type Cost
     *
     * @throws BusinessObjectException
     */
    public void setPricePerUnit(Cost c) throws BusinessObjectException
    {
        // Null clears the price. Any value outside the range 0 to 9.99999999999999E12, both ends
        // included, is rejected. For example, 1.0E13 fails and 9.99999999999999E12 passes.
        if (c != null && c.doubleValue() < 0)
            throw new InvalidValueException("Value for field \"PricePerUnit\" in RoleRate may not be set to less than 0.");
        // The upper bound is compared as a double, so the limit applies to the value after
        // conversion by doubleValue().
        if (c != null && c.doubleValue() > 9.99999999999999E12)
            throw new InvalidValueException("Value for field \"PricePerUnit\" in RoleRate may not be set to greater than 9.99999999999999E12.");
        setCostValue(FLD_PricePerUnit, c);
    }

    /** 
     * Get the value in the PricePerUnit2 field.
     *
     * @return a value of type Cost or null
     *
     * @throws BusinessObjectException
     */
    public Cost getPricePerUnit2() throws BusinessObjectException
    {
        return getCostValue(FLD_PricePerUnit2);
    }

    /** 
     * Set the value of the PricePerUnit2 field.
     *
     * @param c the new value of type Cost
     *
     * @throws BusinessObjectException
     */
    public void setPricePerUnit2(Cost c) throws BusinessObjectException
    {
        // Same range check as PricePerUnit, applied to slot 5.
        if (c != null && c.doubleValue() < 0)
            throw new InvalidValueException("Value for field \"PricePerUnit2\" in RoleRate may not be set to less than 0.");
        if (c != null && c.doubleValue() > 9.99999999999999E12)
            throw new InvalidValueException("Value for field \"PricePerUnit2\" in RoleRate may not be set to greater than 9.99999999999999E12.");
        setCostValue(FLD_PricePerUnit2, c);
    }

    /** 
     * Get the value in the PricePerUnit3 field.
     *
     * @return a value of type Cost or null
     *
     * @throws BusinessObjectException
     */
    public Cost getPricePerUnit3() throws BusinessObjectException
    {
        return getCostValue(FLD_PricePerUnit3);
    }

    /** 
     * Set the value of the PricePerUnit3 field.
     *
     * @param c the new value of type Cost
     *
     * @throws BusinessObjectException
     */
    public void setPricePerUnit3(Cost c) throws BusinessObjectException
    {
        // Same range check as PricePerUnit, applied to slot 6.
        if (c != null && c.doubleValue() < 0)
            throw new InvalidValueException("Value for field \"PricePerUnit3\" in RoleRate may not be set to less than 0.");
        if (c != null && c.doubleValue() > 9.99999999999999E12)
            throw new InvalidValueException("Value for field \"PricePerUnit3\" in RoleRate may not be set to greater than 9.99999999999999E12.");
        setCostValue(FLD_PricePerUnit3, c);
    }

    /** 
     * Get the value in the PricePerUnit4 field.
     *
     * @return a value of type Cost or null
     *
     * @throws BusinessObjectException
     */
    public Cost getPricePerUnit4() throws BusinessObjectException
    {
        return getCostValue(FLD_PricePerUnit4);
    }

    /** 
     * Set the value of the PricePerUnit4 field.
     *
     * @param c the new value of type Cost
     *
     * @throws BusinessObjectException
     */
    public void setPricePerUnit4(Cost c) throws BusinessObjectException
    {
        // Same range check as PricePerUnit, applied to slot 7.
        if (c != null && c.doubleValue() < 0)
            throw new InvalidValueException("Value for field \"PricePerUnit4\" in RoleRate may not be set to less than 0.");
        if (c != null && c.doubleValue() > 9.99999999999999E12)
            throw new InvalidValueException("Value for field \"PricePerUnit4\" in RoleRate may not be set to greater than 9.99999999999999E12.");
        setCostValue(FLD_PricePerUnit4, c);
    }

    /** 
     * Get the value in the PricePerUnit5 field.
     *
     * @return a value of type Cost or null
     *
     * @throws BusinessObjectException
     */
    public Cost getPricePerUnit5() throws BusinessObjectException
    {
        return getCostValue(FLD_PricePerUnit5);
    }

    /** 
     * Set the value of the PricePerUnit5 field.
     *
     * @param c the new value of type Cost
     *
     * @throws BusinessObjectException
     */
    public void setPricePerUnit5(Cost c) throws BusinessObjectException
    {
        // Same range check as PricePerUnit, applied to slot 8.
        if (c != null && c.doubleValue() < 0)
            throw new InvalidValueException("Value for field \"PricePerUnit5\" in RoleRate may not be set to less than 0.");
        if (c != null && c.doubleValue() > 9.99999999999999E12)
            throw new InvalidValueException("Value for field \"PricePerUnit5\" in RoleRate may not be set to greater than 9.99999999999999E12.");
        setCostValue(FLD_PricePerUnit5, c);
    }

    /** 
     * Get the value in the RoleId field.
     *
     * @return a value of type String or null
     *
     * @throws BusinessObjectException
     */
    public String getRoleId() throws BusinessObjectException
    {
        // RoleId (slot 15) and RoleName (slot 16) are read-only. They have no setters and are not
        // in writableFields.
        return getStringValue(FLD_RoleId);
    }

    /** 
     * Get the value in the RoleName field.
     *
     * @return a value of type String or null
     *
     * @throws BusinessObjectException
     */
    public String getRoleName() throws BusinessObjectException
    {
        return getStringValue(FLD_RoleName);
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
        // Slots 17 to 20 are the read-only audit fields: create and update dates and users.
        return getDateValue(FLD_CreateDate);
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
        return getDateValue(FLD_LastUpdateDate);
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
        return getStringValue(FLD_CreateUser);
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
        return getStringValue(FLD_LastUpdateUser);
    }

    /**
     * The fields needed to create an instance of this BO.
     */
    private static final String[] requiredCreateFields =  {"RoleObjectId"};

    /**
     * Gets the fields needed to create an instance of this BO.
     */
    public static String[] getRequiredCreateFields()
    {
        // Returns a copy so callers cannot change the shared static list. Each array getter below
        // does the same.
        int iNumFields = requiredCreateFields.length;
        String[] s = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, s, 0, iNumFields);
        return s;
    }

    /**
     * Filterable fields.
     */
    private static final String[] filterableFields = { "CreateDate","CreateUser","EffectiveDate","LastUpdateDate","LastUpdateUser","MaxUnitsPerTime","ObjectId","PricePerUnit","PricePerUnit2","PricePerUnit3","PricePerUnit4","PricePerUnit5","RoleId","RoleName","RoleObjectId" };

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
    private static final String[] allFields =  {"CreateDate","CreateUser","EffectiveDate","LastUpdateDate","LastUpdateUser","MaxUnitsPerTime","ObjectId","PricePerUnit","PricePerUnit2","PricePerUnit3","PricePerUnit4","PricePerUnit5","RoleId","RoleName","RoleObjectId"};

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
        // The static block depends on allFields being assigned before it runs, which follows from
        // textual order.
        for (int i = 0; i < allFields.length; i++)
             allFieldsSet.add(allFields[i]);
    }

    /**
     * Returns the shared set itself, not a copy, so any change a caller makes affects all later
     * loads.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }
    /**
     * Gives the shared set, not a copy. It is passed to the load methods.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    /**
     * The fields that are writable.
     */
    private static final String[] writableFields =  {"EffectiveDate","MaxUnitsPerTime","ObjectId","PricePerUnit","PricePerUnit2","PricePerUnit3","PricePerUnit4","PricePerUnit5","RoleObjectId"};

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
    private static final String[] defaultXMLExportFields = { "CreateDate","CreateUser","EffectiveDate","LastUpdateDate","LastUpdateUser","MaxUnitsPerTime","ObjectId","PricePerUnit","PricePerUnit2","PricePerUnit3","PricePerUnit4","PricePerUnit5","RoleId","RoleName","RoleObjectId" };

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
    private static final String[] minimumXMLExportFields = { "ObjectId","RoleObjectId" };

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
     * Renders the object as XML containing only the fields currently loaded.
     */
    @Override
    public String toString()
    {
        // The platform line separator makes the output differ between operating systems.
        String LSEP = System.getProperty("line.separator"); // NOI18N
        String INDENT = "\t";    // NOI18N
        String ENCODING = "UTF-8";    // NOI18N
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        RoleRateExporter rolerateExporter = new RoleRateExporter(session, new ExportContext(INDENT, LSEP, ENCODING));
        Set<String> hsFields = new HashSet<String>();
        // The loaded field names are copied into a set because the exporter takes a Set. Duplicate
        // names collapse to one entry.
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; i++) {
            hsFields.add(fields[i]);
        }
        // Exporter exceptions are dropped. The method never throws and may return partial or empty
        // text.
        try {
            rolerateExporter.writeDocument(pw, this, hsFields);
        } catch (Exception e) {
            // do nothing
        } 
        // Flushing moves buffered output into the StringWriter before it is read.
        pw.flush();
        return sw.toString();
    }

    /**
     * Creates a RoleRate that is attached to the given Session.
     */
    public RoleRate(Session session)
    {
        // Creates an empty instance. RoleObjectId must be set before create() will succeed.
        super(session, RoleRateDef.ROLERATE_DEF);
    }

    /**
     * Create a RoleRate for the specified ObjectId.
     */
    public RoleRate(Session session, ObjectId objectId) throws BusinessObjectException
    {
        // Builds an instance that holds only this ObjectId.
        super(session, RoleRateDef.ROLERATE_DEF, objectId);
    }

    /**
     * Creates a RoleRate from a row of the given row set.
     */
    public RoleRate(Session session, PrmRowSet resultSet, int iRowIndex)
        throws BusinessObjectException
    {
        // Fills the instance from row iRowIndex of a row set that has already been fetched.
        super(session, RoleRateDef.ROLERATE_DEF, resultSet, iRowIndex);
    }

    /**
     * Creates a single RoleRate in the database from an
     * in-memory instance.
     *
     * @return                      the ObjectId of the new RoleRate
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
        // Inserts the object, checking only RoleObjectId, and returns the new ObjectId.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates multiple RoleRates in the database from a
     * given list of in-memory instances.
     *
     * @param   session             the Session for which to create
     *                              the requested RoleRates
     * @param   instances           the RoleRate instances to create
     *
     * @return                      an array of the newly created RoleRate ObjectIds
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static ObjectId[] create(Session session, RoleRate[] instances)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the RoleRate array directly, relying on Java array covariance. RoleLimit makes
        // the same conversion with an explicit cast.
        return createObjects(session, getRequiredCreateFields(), instances);
    }

    /**
     * Loads the fields for a single RoleRate in the database and returns
     * an in-memory instance.
     *
     * @param  session             the Session for which to load the
     *                             requested RoleRate
     * @param  fieldsToLoad        the list of fields to be loaded
     * @param  objectId            the ObjectId of the object requested
     *
     * @return                     a single RoleRate
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static RoleRate load(Session session, String[]
        fieldsToLoad, ObjectId objectId) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // Loads one RoleRate by ObjectId. The default fields are merged with fieldsToLoad, and
        // each name is checked against allFieldsSet.
        return (RoleRate)loadObject(session, RoleRateDef.ROLERATE_DEF,
            getInternalDefaultLoadFields(),
            fieldsToLoad, objectId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads the fields for multiple RoleRates in the database and returns
     * in-memory instances.  Note that this method returns a
     * BOIterator, not an array.  This is to support loading an
     * undefined number of objects.
     *
     * @param  session             the Session for which to load the
     *                             requested RoleRates
     * @param  fieldsToLoad        the list of fields to be loaded
     * @param  objectIds           the ObjectIds of the RoleRates to load
     *
     * @return                     a list of RoleRates
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static BOIterator<RoleRate> load(Session session, String[] fieldsToLoad, ObjectId[] objectIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Returns an iterator so that any number of results can be loaded.
        return loadObjects(session,
            RoleRateDef.ROLERATE_DEF,
            getInternalDefaultLoadFields(),
            fieldsToLoad,
            objectIds,
            getInternalAllFieldsSet(),
            null,
            null);
    }

    /**
     * Updates this RoleRate in the database.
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
        // The override only delegates to the base class.
        super.update();
    }

    /**
     * Updates the indicated list of RoleRates in the database.
     *
     * @param  session               the Session for which to update
     *                               the requested RoleRates
     * @param  instances             a list of in-memory instances of RoleRates
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static void update(Session session, RoleRate[] instances)
        throws ServerException, NetworkException, BusinessObjectException
    {
        updateObjects(session, (BusinessObject[]) instances);
    }

    /**
     * Deletes this RoleRate from the database.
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
     * Deletes the indicated RoleRates from the database.
     *
     * @param  session               the Session for which to delete
     *                               the requested RoleRates
     * @param  instances             a list of in-memory instances of RoleRates
     *
     * @exception  ServerException
     *                if an exception occurred on the server
     * @exception  NetworkException
     *                if a network failure occurred
     * @exception  BusinessObjectException
     *                if any other failure occurred
     */
    public static void delete(Session session, RoleRate[] instances)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The null third argument is passed through to deleteObjects without change.
        deleteObjects(session, (BusinessObject[]) instances, null);
    }

} // RoleRate
