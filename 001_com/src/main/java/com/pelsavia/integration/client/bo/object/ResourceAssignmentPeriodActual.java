package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentPeriodActualExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
* Business Object representation of 'ResourceAssignmentPeriodActual' table. 
* <br>
* <br>
* <b>Description:</b>
* <p>
* Actual resource assignment units and costs posted in financial periods.
* </p>
* 
* @see ResourceAssignment
* @see Session
*/
public class ResourceAssignmentPeriodActual extends BusinessObject
{
    // Field ids in the built AssignmentPeriodActualDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityObjectId = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ActualCost = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("ActualCost");
    private static final int FLD_ActualUnits = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("ActualUnits");
    private static final int FLD_CreateDate = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_FinancialPeriodObjectId = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("FinancialPeriodObjectId");
    private static final int FLD_FinancialPeriodTemplateId = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("FinancialPeriodTemplateId");
    private static final int FLD_IsBaseline = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ProjectObjectId = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ResourceAssignmentObjectId = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("ResourceAssignmentObjectId");
    private static final int FLD_ResourceType = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("ResourceType");
    private static final int FLD_WBSObjectId = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getIntegrationFieldId("WBSObjectId");

    public FinancialPeriod loadFinancialPeriod(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Follows this row's FinancialPeriodObjectId to the ObjectId of a FinancialPeriod. The
        // default load fields travel with the caller's list, and the related set names which field
        // names are accepted.
        BOIterator<FinancialPeriod> boi = loadRelated((BusinessObjectDef) FinancialPeriodDef.FINANCIALPERIOD_DEF, FinancialPeriod.getInternalDefaultLoadFields(), fields, (String) null, (String) null,
            new String[] { "FinancialPeriodObjectId" }, new String[] { "ObjectId" }, FinancialPeriod.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
        // Returns the first match only, and null when no FinancialPeriod matches or no iterator
        // comes back.
        if(boi != null && boi.hasNext())
            return boi.next();
        else
            return null;
    }
    public ResourceAssignment loadResourceAssignment(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same pattern as loadFinancialPeriod, joined through ResourceAssignmentObjectId.
        BOIterator<ResourceAssignment> boi = loadRelated((BusinessObjectDef) AssignmentDef.ASSIGNMENT_DEF, ResourceAssignment.getInternalDefaultLoadFields(), fields, (String) null, (String) null,
            new String[] { "ResourceAssignmentObjectId" }, new String[] { "ObjectId" }, ResourceAssignment.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
        // First match or null; a missing assignment is not reported as an error.
        if(boi != null && boi.hasNext())
            return boi.next();
        else
            return null;
    }
    public Activity loadActivity(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same pattern, joined through ActivityObjectId, a read-only field with no setter here.
        BOIterator<Activity> boi = loadRelated((BusinessObjectDef) ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), fields, (String) null, (String) null,
            new String[] { "ActivityObjectId" }, new String[] { "ObjectId" }, Activity.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
        if(boi != null && boi.hasNext())
            return boi.next();
        else
            return null;
    }
    public Project loadProject(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same pattern, joined through ProjectObjectId, which is also read-only here.
        BOIterator<Project> boi = loadRelated((BusinessObjectDef) ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, (String) null, (String) null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
        if(boi != null && boi.hasNext())
            return boi.next();
        else
            return null;
    }
    /**
     * Gets field 'FinancialPeriodObjectId'.
     * <br>
     */
    public ObjectId getFinancialPeriodObjectId()
        throws BusinessObjectException
    {
        // Fields are read by position, not by name. Position 0 is the first key part, and its
        // setter writes the same position.
        return getObjectIdField(FLD_FinancialPeriodObjectId);
    }
    /**
     * Sets field 'FinancialPeriodObjectId'. May not be null.
     * <br>
     * @param financialPeriodObjectId
     */
    public void setFinancialPeriodObjectId(ObjectId financialPeriodObjectId)
        throws BusinessObjectException
    {
        // Null is refused because this field is half of the key. getObjectId() calls
        // getPrimaryKeyValue() on it, so it must hold a value.
        if(financialPeriodObjectId == null)
            throw new InvalidValueException("Field \"FinancialPeriodObjectId\" in ResourceAssignmentPeriodActual may not be set to null.");
        else
            setObjectIdField(FLD_FinancialPeriodObjectId, financialPeriodObjectId);
    }
    /**
     * Gets field 'ResourceAssignmentObjectId'.
     * <br>
     */
    public ObjectId getResourceAssignmentObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_ResourceAssignmentObjectId);
    }
    /**
     * Sets field 'ResourceAssignmentObjectId'. May not be null.
     * <br>
     * @param resourceAssignmentObjectId
     */
    public void setResourceAssignmentObjectId(ObjectId resourceAssignmentObjectId)
        throws BusinessObjectException
    {
        // Null is refused for the same reason: this is the second key part used by getObjectId().
        if(resourceAssignmentObjectId == null)
            throw new InvalidValueException("Field \"ResourceAssignmentObjectId\" in ResourceAssignmentPeriodActual may not be set to null.");
        else
            setObjectIdField(FLD_ResourceAssignmentObjectId, resourceAssignmentObjectId);
    }
    /**
     * Gets field 'ActivityObjectId'.
     * <br>
     */
    public ObjectId getActivityObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_ActivityObjectId);
    }
    /**
     * Gets field 'FinancialPeriodTemplateId'.
     * <br>
     */
    public ObjectId getFinancialPeriodTemplateId()
        throws BusinessObjectException
    {
        // Positions 3 and 4 are not used by any accessor in this class. Each getter and setter
        // must keep the position it already has.
        return getObjectIdField(FLD_FinancialPeriodTemplateId);
    }
    /**
     * Sets field 'FinancialPeriodTemplateId'.
     * <br>
     * @param financialPeriodTemplateId
     */
    public void setFinancialPeriodTemplateId(ObjectId financialPeriodTemplateId)
        throws BusinessObjectException
    {
        // Unlike the two key setters, this one passes null through without a check.
        setObjectIdField(FLD_FinancialPeriodTemplateId, financialPeriodTemplateId);
    }
    /**
     * Gets field 'ProjectObjectId'.
     * <br>
     */
    public ObjectId getProjectObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_ProjectObjectId);
    }
    /**
     * Gets field 'WBSObjectId'.
     * <br>
     */
    public ObjectId getWBSObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_WBSObjectId);
    }
    /**
     * Gets field 'ResourceType'.
     * <br>
     * @see ResourceType
     */
    public ResourceType getResourceType()
        throws BusinessObjectException
    {
        // The type is stored as a string and mapped to the ResourceType enum on every call.
        String typeName = getStringField(FLD_ResourceType);
        return ResourceType.getResourceType(typeName);
    }
    /**
    * Gets field 'ActualUnits'.
    * <br>
    */
    public Unit getActualUnits()
        throws BusinessObjectException
    {
        // ActualUnits and ActualCost are writable, and create() needs at least one of them.
        return getUnitField(FLD_ActualUnits);
    }
    /**
    * Sets field 'ActualUnits'.
    * <br>
    * @param actualUnits
    */
    public void setActualUnits(Unit actualUnits)
        throws BusinessObjectException
    {
        setUnitField(FLD_ActualUnits, actualUnits);
    }
    /**
    * Gets field 'ActualCost'.
    * <br>
    */
    public Cost getActualCost()
        throws BusinessObjectException
    {
        return getCostField(FLD_ActualCost);
    }
    /**
    * Sets field 'ActualCost'.
    * <br>
    * @param actualCost
    */
    public void setActualCost(Cost actualCost)
        throws BusinessObjectException
    {
        setCostField(FLD_ActualCost, actualCost);
    }
    /**
    * Gets field 'CreateDate'.
    * <br>
    */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        return getDateField(FLD_CreateDate);
    }
    /**
    * Gets field 'LastUpdateDate'.
    * <br>
    */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }
    /**
    * Gets field 'CreateUser'.
    * <br>
    */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }
    /**
    * Gets field 'LastUpdateUser'.
    * <br>
    */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }
    /**
    * Gets field 'IsBaseline'; false when the field has no value.
    * <br>
    */
    public boolean getIsBaseline()
        throws BusinessObjectException
    {
        // An empty field reads as false, so "no value" and "false" look the same to callers.
        Boolean value = getFieldValue(FLD_IsBaseline).getBoolean();
        if(value == null)
            return false;
        else
            return value;
    }
    /**
    * Gets field 'IsTemplate'; false when the field has no value.
    * <br>
    */
    public boolean getIsTemplate()
        throws BusinessObjectException
    {
        // Same rule as getIsBaseline: an empty field reads as false.
        Boolean value = getFieldValue(FLD_IsTemplate).getBoolean();
        if(value == null)
            return false;
        else
            return value;
    }

    // Required fields for create.
    private static final String[] requiredCreateFields = { "ActualUnits|ActualCost", "FinancialPeriodObjectId", "ResourceAssignmentObjectId",
    };

    /**
     * Returns an array of all fields that must be set (directly or by default value) prior to creating the BO.
     */

    public static String[] getRequiredCreateFields()
    {
        // Returns a copy, so callers cannot change the shared static array. The other field-list
        // getters follow the same rule.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    // All filterable fields.
    private static final String[] filterableFields = { "ActivityObjectId",
                                                     "ActualCost",
                                                     "ActualUnits",
                                                     "CreateDate",
                                                     "CreateUser",
                                                     "FinancialPeriodObjectId",
                                                     "FinancialPeriodTemplateId",
                                                     "IsBaseline",
                                                     "IsTemplate",
                                                     "LastUpdateDate",
                                                     "LastUpdateUser",
                                                     "ProjectObjectId",
                                                     "ResourceAssignmentObjectId",
                                                     "ResourceType",
                                                     "WBSObjectId",
    };

    /**
     * Returns an array of all filterable fields (fields that may appear in filter expressions).
     */

    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    // Fields loaded by default when not otherwise specified
    private static final String[] internalDefaultLoadFields = { "ActivityObjectId",
                                                             "FinancialPeriodObjectId",
                                                             "ProjectObjectId",
                                                             "ResourceAssignmentObjectId",
                                                             "WBSObjectId",
    };

    /**
     * Returns the default fields loaded when the caller does not specify otherwise.
     */

    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    // All fields in BO
    private static final String[] allFields = {
                                             "ActivityObjectId",
                                             "ActualCost",
                                             "ActualUnits",
                                             "CreateDate",
                                             "CreateUser",
                                             "FinancialPeriodObjectId",
                                             "FinancialPeriodTemplateId",
                                             "IsBaseline",
                                             "IsTemplate",
                                             "LastUpdateDate",
                                             "LastUpdateUser",
                                             "ProjectObjectId",
                                             "ResourceAssignmentObjectId",
                                             "ResourceType",
                                             "WBSObjectId",
    };

    /**
     * Returns an array of all fields in this business object.
     */

    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    // Set of all fields in this BO. This is initialized from the field list
    // above.
    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * Java runs static initialisers in source order, so this block must stay after the allFields
     * declaration. Above it, allFields would still be null.
     */
    static
    {
        for(int index = 0; index < allFields.length; ++index)
            allFieldsSet.add(allFields[index]);
    }

    /**
     * Returns the set of all fields in this BO.
     */

    protected static Set<String> getAllFieldsSet()
    {
        // Returns the shared set itself, not a copy. Any change a caller makes is seen by every
        // later load that passes this set.
        return allFieldsSet;
    }

    /**
     * Should not be called directly.
     * 
     * @see #getAllFields()
     */

    public static String[] getInternalAllFields()
    {
        // Same result as getAllFields(), including the defensive copy.
        return getAllFields();
    }

    /**
     * Should not be called directly.
     * 
     * @see #getAllFieldsSet()
     */

    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    // Fields that may be set/changed on this BO
    private static final String[] writableFields = { "ActualCost",
                                                   "ActualUnits",
                                                   "FinancialPeriodObjectId",
                                                   "FinancialPeriodTemplateId",
                                                   "ResourceAssignmentObjectId",
    };

    /**
     * Returns an array of all fields that may be set/changed on this BO.
     */

    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    // Fields loaded by default when exporting to XML
    private static final String[] defaultXmlExportFields = { "ActivityObjectId",
                                                           "ActualCost",
                                                           "ActualUnits",
                                                           "CreateDate",
                                                           "CreateUser",
                                                           "FinancialPeriodObjectId",
                                                           "FinancialPeriodTemplateId",
                                                           "IsBaseline",
                                                           "IsTemplate",
                                                           "LastUpdateDate",
                                                           "LastUpdateUser",
                                                           "ProjectObjectId",
                                                           "ResourceAssignmentObjectId",
                                                           "ResourceType",
                                                           "WBSObjectId",
    };

    /**
     * Returns an array of all fields that will be exported by default, if not specified differently, when exporting the BO to XML.
     */

    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The minimum export set is the five ids plus ActualCost and ActualUnits; audit fields and
     * flags are left out.
     */
    private static final String[] minimumXmlExportFields = { "ActivityObjectId",
                                                           "ActualCost",
                                                           "ActualUnits",
                                                           "FinancialPeriodObjectId",
                                                           "ProjectObjectId",
                                                           "ResourceAssignmentObjectId",
                                                           "WBSObjectId",
    };

    /**
     * Returns the minimum set of fields exported when exporting the BO to XML.
     */

    public static String[] getMinimumXMLExportFields()
    {
        final String[] exportFields = minimumXmlExportFields;
        int iNumFields = exportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(exportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Returns this BO's fields as a tab-indented, XML-formatted string.
     * Export errors are ignored.
     */

    @Override
    public String toString()
    {
        final String separator = System.getProperty("line.separator");
        final String spacing = "\t";
        final String encoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ResourceAssignmentPeriodActualExporter resourceassignmentperiodactualExporter =
            new ResourceAssignmentPeriodActualExporter(session, new ExportContext(spacing, separator, encoding));
        // Only fields this object currently holds are exported, so an object loaded with few
        // fields prints little.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for(int i = 0; i < fields.length; ++i)
            hsFields.add(fields[i]);
        try
        {
            // Any exception is swallowed. The string may therefore be partial or empty, and
            // toString() never throws.
            resourceassignmentperiodactualExporter.writeDocument(pw, this, hsFields);
        }
        catch(Exception e)
        {}
        // The PrintWriter must be flushed before reading the StringWriter, or buffered text could
        // be lost.
        pw.flush();
        return sw.toString();
    }

    /**
    * Constructor.
    * Used to construct an unbound object.
    * @param session the session with which this business object is associated
    */
    public ResourceAssignmentPeriodActual(Session session)
    {
        // No key is set here. The key fields must be filled in through the setters before
        // create().
        super(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
    }
    /**
    * Constructor.
    * Used to construct a bound object identified by the given ObjectId.
    * @param session the session with which this business object is associated
    * @param objId the ObjectId of the bound object
    */
    public ResourceAssignmentPeriodActual(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, objId);
    }
    /**
    * Constructor.
    * Convenience constructor for defining key fields individually instead of 
    * via a contrived ObjectId.
    * @param session the session with which this business object is associated
    * @param financialPeriodObjectId part of primary key
    * @param resourceAssignmentObjectId part of primary key
    */
    public ResourceAssignmentPeriodActual(Session session, ObjectId financialPeriodObjectId, ObjectId resourceAssignmentObjectId)
        throws BusinessObjectException
    {
        // Builds an unbound object and then fills in its key values.
        super(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);

        // Key order is financial period first, then resource assignment. It must match
        // createObjectId() and getObjectId(). Unlike createObjectId(), there is no null check
        // here.
        List<Object> keys = new ArrayList<Object>();
        keys.add(financialPeriodObjectId);
        keys.add(resourceAssignmentObjectId);
        setKeyValues(keys);
    }
    /**
    * Creates an ObjectId.
    * This method is primarily used to obtain an ObjectId that may be used when 
    * constructing a bound object.
    * @param financialPeriodObjectId part of primary key
    * @param resourceAssignmentObjectId part of primary key
    * @return an ObjectId having the given values
    * @see #getObjectId()
    */
    public static ObjectId createObjectId(ObjectId financialPeriodObjectId, ObjectId resourceAssignmentObjectId)
        throws InvalidValueException
    {
        //verify inputs.
        if(financialPeriodObjectId == null || resourceAssignmentObjectId == null)
        {
            // Null inputs throw IllegalArgumentException, an unchecked exception. Non-null but
            // unusable ids throw InvalidValueException further down.
            throw new IllegalArgumentException("Unable to create ObjectId.  Input parameters may not be null.");
        }
        try
        {
            // Two-part key in fixed order: keys[0] is the financial period and keys[1] is the
            // resource assignment. Swapping them gives a different ObjectId.
            Object[] keys = new Object[2];
            keys[0] = financialPeriodObjectId.getPrimaryKeyValue();
            keys[1] = resourceAssignmentObjectId.getPrimaryKeyValue();
            return new ObjectId(keys);
        }
        catch(MultipartObjectIdException e)
        {
            // Wraps the multipart failure so callers see the declared InvalidValueException.
            throw new InvalidValueException("Unable to create ObjectId.  At least one input parameter is not valid.", e);
        }
    }
    /**
    * The object's ObjectId, built from its key fields.
    * @return the associated ObjectId of this object.
    * @see #createObjectId
    */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        try
        {
            // The ObjectId is rebuilt from the current key fields each time, in the same order as
            // createObjectId(). Changing a key field therefore changes the identifier.
            Object[] keys = new Object[2];
            keys[0] = getFinancialPeriodObjectId().getPrimaryKeyValue();
            keys[1] = getResourceAssignmentObjectId().getPrimaryKeyValue();
            // A new ObjectId is built on every call; no value is cached.
            return new ObjectId(keys);
        }
        catch(MultipartObjectIdException e)
        {
            // unable to create ObjectId from invalid values
            throw new BusinessObjectException("Unable to get ObjectId.  Field is invalid.", e);
        }
    }
    /**
    * Constructor.
    * Used to construct a fully-bound object from the supplied row of data.
    * @param session the session with which this business object is associated
    * @param rowSet a rowSet containing the data.
    * @param rowIndex the index of the target row in the rowSet.
    */
    public ResourceAssignmentPeriodActual(Session session, PrmRowSet rowSet, int rowIndex)
        throws BusinessObjectException
    {
        // Binds to one row of an existing row set; rowIndex selects which row.
        super(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, rowSet, rowIndex);
    }
    /**
     * Creates 'this' in the database. The fields must satisfy any constraints defined for the record they map to in the database; otherwise an exception will be thrown.
     * Equivalent to create(this).
     * <br>
     * <br>
     * <b>This method uses the following required fields:</b>
     * <ul>
     * <li>ResourceAssignmentPeriodActual.ActualUnits or ResourceAssignmentPeriodActual.ActualCost
     * <li>ResourceAssignmentPeriodActual.FinancialPeriodObjectId
     * <li>ResourceAssignmentPeriodActual.ResourceAssignmentObjectId
     * </ul>
     * <br>
     * 
     * @return 'this' object's database identifier.
     * 
     * @see #create(Session, ResourceAssignmentPeriodActual[])
     */

    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the required-field list so createInternal can check it. That includes the
        // either-or rule for ActualUnits and ActualCost.
        return super.createInternal(getRequiredCreateFields());
    }

    /**
     * Creates the given ResourceAssignmentPeriodActuals in the database. Their fields must satisfy any constraints defined for the records they map to in the database; otherwise an exception will be thrown.
     * <br>
     * <br>
     * <b>This method uses the following required fields:</b>
     * <ul>
     * <li>ResourceAssignmentPeriodActual.ActualUnits or ResourceAssignmentPeriodActual.ActualCost
     * <li>ResourceAssignmentPeriodActual.FinancialPeriodObjectId
     * <li>ResourceAssignmentPeriodActual.ResourceAssignmentObjectId
     * </ul>
     * <br>
     * 
     * @param session the PM session to use
     * @param resourceassignmentperiodactuals the ResourceAssignmentPeriodActuals to create in the database
     * 
     * @return array containing the created objects' database identifiers.
     * 
     * @see #create()
     * @see #load(Session, String[], ObjectId)
     * @see #load(Session, String[], ObjectId[])
     */

    public static ObjectId[] create(Session session, ResourceAssignmentPeriodActual[] resourceassignmentperiodactuals)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same required-field rule as create(), applied to every element of the array.
        return BusinessObject.createAll(session, getRequiredCreateFields(), resourceassignmentperiodactuals);
    }

    /**
     * Loads a ResourceAssignmentPeriodActual having the given identifier from the PM database.
     * 
     * @param session the PM session to use
     * @param fields the fields to be included in the loaded object
     * @param objId the database identifier of the ResourceAssignmentPeriodActual to load
     * 
     * @return the loaded ResourceAssignmentPeriodActual
     * 
     * @see #load(Session, String[], ObjectId[])
     */

    public static ResourceAssignmentPeriodActual load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The caller's fields go in together with the default load fields and the full field set,
        // which defines which names are valid.
        return (ResourceAssignmentPeriodActual) BusinessObject.loadById(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(),
            null, null);
    }

    /**
     * Loads the ResourceAssignmentPeriodActuals having the given identifiers from the PM database.
     * 
     * @see #load(Session, String[], ObjectId)
     * 
     * @param session the PM session to use.
     * @param fields the fields to be included for each ResourceAssignmentPeriodActual in the return BOIterator.
     * @param objIds the database identifiers of the ResourceAssignmentPeriodActuals to load.
     * @return the loaded ResourceAssignmentPeriodActuals
     */

    public static BOIterator<ResourceAssignmentPeriodActual> load(Session session, String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Batch form of load(); the results come back as an iterator, not an array.
        return BusinessObject.loadByIds(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Updates this ResourceAssignmentPeriodActual in the PM database.
     * @see #update(Session, ResourceAssignmentPeriodActual[])
     */

    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Updates the given array of ResourceAssignmentPeriodActuals in the PM database.
     * 
     * @param session the PM session to use
     * @param resourceassignmentperiodactuals the ResourceAssignmentPeriodActuals to update in the database
     * 
     * @see #update()
     */

    public static void update(Session session, ResourceAssignmentPeriodActual[] resourceassignmentperiodactuals)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateAll(session, resourceassignmentperiodactuals);
    }

    /**
     * Deletes this ResourceAssignmentPeriodActual from the PM database.
     * 
     * @see #delete(Session, ResourceAssignmentPeriodActual[])
     */

    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    /**
     * Deletes the given array of ResourceAssignmentPeriodActuals from the PM database.
     * 
     * @param session the PM session to use
     * @param resourceassignmentperiodactuals the ResourceAssignmentPeriodActuals to delete from the PM database
     * 
     * @see #delete()
     */

    public static void delete(Session session, ResourceAssignmentPeriodActual[] resourceassignmentperiodactuals)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The third argument is passed as null.
        BusinessObject.deleteAll(session, resourceassignmentperiodactuals, null);
    }
}
