package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.EstimateType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectEstimateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * This class represents EstimateHistory objects.
 */
public class ProjectEstimate extends BusinessObject {

    /**
     * Each entry names a field that create() checks before inserting. An entry such as
     * "ProjectObjectId|WBSObjectId" lists alternatives, and setting either one of them meets that
     * requirement.
     */
    private static final String[] requiredCreateFields = {"Name", "ProjectObjectId|WBSObjectId", "ResourceObjectId|ResourceType"};

    private static final String[] filterableFields = {"AdjustmentFactor", "Applied", "AverageProductivity", "CreateDate", "CreateUser", "Date", "FunctionPointCount", "IsBaseline", "LastUpdateDate", "LastUpdateUser", "Method", "Name", "ObjectId", "ProjectId", "ProjectObjectId", "ResourceId", "ResourceName", "ResourceObjectId", "ResourceType", "TotalActivities", "TotalDegreeOfInfluence", "UnadjustedFunctionPointCount", "Units", "WBSCode", "WBSName", "WBSObjectId"};

    private static final String[] internalDefaultLoadFields = {"ObjectId", "ProjectObjectId", "ResourceObjectId", "WBSObjectId"};

    /**
     * allFields covers every field, including the read-only ones. writableFields below is a strict
     * subset of it, which excludes derived values such as AdjustedUnits, ProjectId and the audit
     * columns.
     */
    private static final String[] allFields = {"AdjustedUnits", "AdjustmentFactor", "Applied", "AverageProductivity", "CreateDate", "CreateUser", "Date", "FunctionPointCount", "IsBaseline", "LastUpdateDate", "LastUpdateUser", "Method", "Name", "Notes", "ObjectId", "ProjectId", "ProjectObjectId", "ResourceId", "ResourceName", "ResourceObjectId", "ResourceType", "TotalActivities", "TotalDegreeOfInfluence", "UnadjustedFunctionPointCount", "Units", "WBSCode", "WBSName", "WBSObjectId"};

    /**
     * allFieldsSet is filled once, in the static block below, from allFields. It must keep the
     * same entries as allFields.
     */
    private static final Set<String> allFieldsSet = new HashSet<>();

    static {
        for (int i = 0; i < allFields.length; i++) {
            allFieldsSet.add(allFields[i]);
        }
    }

    // Fields that can be updated
    private static final String[] writableFields = {"AdjustmentFactor", "Applied", "AverageProductivity", "Date", "FunctionPointCount", "Method", "Name", "Notes", "ObjectId", "ProjectObjectId", "ResourceObjectId", "ResourceType", "TotalActivities", "TotalDegreeOfInfluence", "UnadjustedFunctionPointCount", "Units", "WBSObjectId"};

    private static final String[] defaultXMLExportFields = {"AdjustedUnits", "AdjustmentFactor", "Applied", "AverageProductivity", "CreateDate", "CreateUser", "Date", "FunctionPointCount", "IsBaseline", "LastUpdateDate", "LastUpdateUser", "Method", "Name", "Notes", "ObjectId", "ProjectId", "ProjectObjectId", "ResourceId", "ResourceName", "ResourceObjectId", "ResourceType", "TotalActivities", "TotalDegreeOfInfluence", "UnadjustedFunctionPointCount", "Units", "WBSCode", "WBSName", "WBSObjectId"};

    /**
     * Constructs a new ProjectEstimate with the given session.
     * @param session the session to use for all network
     * communication done by the instance and related instances
     */
    public ProjectEstimate(Session session) {
        super(session, EstimateHistoryDef.ESTIMATEHISTORY_DEF);
    }

    /**
     * Constructs a new ProjectEstimate instance that represents the object with 
     * the specified object id.
     * @param session the session to use for all network
     * communication done by the instance and related instances
     * @param objectId the object id for the object
     */
    public ProjectEstimate(Session session, ObjectId objectId)
            throws BusinessObjectException {
        super(session, EstimateHistoryDef.ESTIMATEHISTORY_DEF, objectId);
    }

    /**
     * Constructs a new ProjectEstimate using the given session, rowSet,
     * and row.
     * @param session the session to use for all network
     * communication done by the instance and related instances
     * @param rowSet the rowSet this ProjectEstimate
     * should represent
     * @param row the row this ProjectEstimate
     * should represent
     */
    public ProjectEstimate(Session session, PrmRowSet rowSet, int row)
            throws BusinessObjectException {
        super(session, EstimateHistoryDef.ESTIMATEHISTORY_DEF, rowSet, row);
    }

    /**
     * Inserts this ProjectEstimate into the database. The required create
     * fields must be set beforehand.
     * @return the object id of the newly inserted row
     * @throws ServerException if the server wasn't able to persist the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the object could not be created
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Inserts the given ProjectEstimates into the database.
     * @param session the session to use for all network communication done
     * by the instance and related instances
     * @param objects  the set of ProjectEstimates to be inserted.
     * @return an array of object ids of the newly inserted rows
     * @throws ServerException if the server wasn't able to persist the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the objects could not be created
     */
    public static ObjectId[] create(Session session, ProjectEstimate[] objects)
            throws ServerException, NetworkException, BusinessObjectException {
        return createObjects(session, getRequiredCreateFields(), objects);
    }

    /**
     * Loads the specified fields of the ProjectEstimate identified by the
     * given object id into the given session.
     * @param session the session to use for all network communication done
     * by the instance and related instances
     * @param fields the fields that must have their values loaded.
     * @param objectId the object id for the object.
     * @return the loaded ProjectEstimate instance
     * @throws ServerException if the server wasn't able to retrieve the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the data could not be loaded
     */
    public static ProjectEstimate load(Session session, String[] fields,
            final ObjectId objectId) throws ServerException, NetworkException,
            BusinessObjectException {
        // The internal default load fields (the ObjectId and the three foreign keys) are loaded
        // along with the caller's fields. The all-fields set is what limits which requested names
        // are accepted.
        return (ProjectEstimate) loadObject(session, EstimateHistoryDef.ESTIMATEHISTORY_DEF,
                getInternalDefaultLoadFields(), fields, objectId,
                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads the specified fields of all the ProjectEstimates identified by
     * the given object ids into the given session.
     * @param session the session to use for all network
     * communication done by the instance and related instances
     * @param fields the field names that must have their values loaded.
     * @param objectIds the object ids of all the
     * ProjectEstimates to be loaded.
     * @return a BOIterator over the loaded ProjectEstimates
     * @throws ServerException if the server wasn't able to load the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the data could not be loaded
     */
    public static BOIterator<ProjectEstimate> load(Session session, String[] fields,
            ObjectId[] objectIds) throws ServerException, NetworkException,
            BusinessObjectException {
        // This uses the same default fields and field set as the single-object load, but returns
        // an iterator over every id given.
        return queryIteratorByIds(session, EstimateHistoryDef.ESTIMATEHISTORY_DEF,
                getInternalDefaultLoadFields(), fields, objectIds,
                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Saves the changes to this ProjectEstimate back to the database.
     * @throws ServerException if the server wasn't able to persist the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the object could not be updated
     */
    @Override
    public void update() throws ServerException, NetworkException,
                    BusinessObjectException {
        super.update();
    }

    /**
     * Saves each member of the given ProjectEstimate array to the database.
     * @param session the session to use for all network
     * communication done by the instance and related instances
     * @param objects the ProjectEstimates to update in the database.
     * @throws ServerException if the server wasn't able to persist the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the objects could not be updated
     */
    public static void update(Session session, ProjectEstimate[] objects)
            throws ServerException, NetworkException, BusinessObjectException {
        BusinessObject.updateObjects(session, objects);
    }

    /**
     * Deletes this ProjectEstimate from the database.
     * @throws ServerException if the server wasn't able to delete the object
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the object could not be deleted
     */
    @Override
    public void delete() throws ServerException, NetworkException,
                    BusinessObjectException {
        super.delete();
    }

    /**
     * Deletes the given ProjectEstimates from the database.
     *
     * @param session The session being used for the operation.
     * @param estimates The set of objects to be deleted.
     * @throws ServerException if the server wasn't able to delete the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the objects could not be deleted
     */
    public static void delete(Session session, ProjectEstimate[] estimates)
            throws ServerException, NetworkException, BusinessObjectException {
        // Passing null as the third argument deletes the objects with no extra options.
        deleteObjects(session, estimates, null);
    }

    /**
     * Loads the Project related to this ProjectEstimate with the given fields.
     * @param fields the Project fields that must have their values loaded.
     * @return the related Project, or null if none was found
     * @throws ServerException if the server wasn't able to retrieve the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the related Project could not
     * be loaded
     */
    public Project loadProject(String[] fields) throws ServerException,
            NetworkException, BusinessObjectException {
        // The Project is joined by matching this estimate's ProjectObjectId to the Project's
        // ObjectId. Only the first row found is returned. A null iterator or an empty result gives
        // null.
        BOIterator itor = loadRelated(ProjectDef.PROJECT_DEF,
                Project.getInternalDefaultLoadFields(), fields, null, null,
                new String[] {"ProjectObjectId"}, new String[] {"ObjectId"},
                Project.getInternalAllFieldsSet(), null, null);
        if (itor != null && itor.hasNext())
            return (Project) itor.next();

        return null;
    }

    /**
     * Loads the WBS related to this ProjectEstimate with the given fields.
     * @param fields the WBS fields that must have their values loaded.
     * @return the related WBS, or null if none was found
     * @throws ServerException if the server wasn't able to retrieve the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the related WBS could not
     * be loaded
     */
    public WBS loadWBS(String[] fields) throws ServerException,
            NetworkException, BusinessObjectException {
        // The WBS is joined through WBSObjectId. When the estimate has no WBS, nothing matches and
        // null is returned.
        BOIterator itor = loadRelated(WBSDef.WBS_DEF,
                WBS.getInternalDefaultLoadFields(), fields, null, null,
                new String[] {"WBSObjectId"}, new String[] {"ObjectId"},
                WBS.getInternalAllFieldsSet(), null, null);
        if (itor != null && itor.hasNext())
            return (WBS) itor.next();

        return null;
    }

    /**
     * Loads the Resource related to this ProjectEstimate with the given fields.
     * @param fields the Resource fields that must have their values loaded.
     * @return the related Resource, or null if none was found
     * @throws ServerException if the server wasn't able to retrieve the data
     * @throws NetworkException if communication with the server fails
     * @throws BusinessObjectException if the related Resource could not
     * be loaded
     */
    public Resource loadResource(String[] fields) throws ServerException,
            NetworkException, BusinessObjectException {
        // The Resource is joined through ResourceObjectId. Only the first match is returned, and
        // none gives null.
        BOIterator itor = loadRelated(ResourceDef.RESOURCE_DEF,
                Resource.getInternalDefaultLoadFields(), fields, null, null,
                new String[] {"ResourceObjectId"}, new String[] {"ObjectId"},
                Resource.getInternalAllFieldsSet(), null, null);
        if (itor != null && itor.hasNext())
            return (Resource) itor.next();

        return null;
    }
    
    /**
     * Gets the value of the ObjectId field for this ProjectEstimate.
     * @return the object id for this ProjectEstimate
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException {
        // Field index 0 holds ObjectId. These integer slots are positional: ResourceObjectId is 1,
        // WBSObjectId 2, ProjectObjectId 3, and so on up to IsBaseline at 28. Index 6 is never
        // read or written here. Each getter must use the same index as its setter, so renumbering
        // one side alone would read or write the wrong column.
        return getObjectIdField(0);
    }

    /**
     * Sets the value of the ObjectId field for this ProjectEstimate.
     * Cannot be null.
     * @param id the new object id for the field
     * @throws BusinessObjectException if the value could not be set
     * on the field instance.
     */
    @Override
    public void setObjectId(ObjectId id) throws BusinessObjectException {
        // ObjectId may never be cleared. Unlike the other ObjectId setters, ResourceObjectId and
        // WBSObjectId accept null.
        if (id == null) {
            throw new InvalidValueException("Field \"ObjectId\" in ProjectEstimate may not be set to null.");
        }
        setField(0, id);
    }

    /**
     * Gets the value of the ResourceObjectId field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public ObjectId getResourceObjectId() throws BusinessObjectException {
        return getObjectIdField(1);
    }

    /**
     * Sets the value of the ResourceObjectId field for this ProjectEstimate.
     * @param ObjectId the new object id for the field
     * @throws BusinessObjectException if the value could not be set
     * on the field instance
     */
    public void setResourceObjectId(ObjectId ObjectId)
            throws BusinessObjectException {
        setField(1, ObjectId);
    }

    /**
     * Gets the value of the WBSObjectId field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public ObjectId getWBSObjectId() throws BusinessObjectException {
        return getObjectIdField(2);
    }

    /**
     * Sets the value of the WBSObjectId field for this ProjectEstimate.
     * @param ObjectId the new object id for the field
     * @throws BusinessObjectException if the value could not be set
     * on the field instance
     */
    public void setWBSObjectId(ObjectId ObjectId)
            throws BusinessObjectException {
        setField(2, ObjectId);
    }

    /**
     * Gets the value of the ProjectObjectId field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public ObjectId getProjectObjectId() throws BusinessObjectException {
        return getObjectIdField(3);
    }

    /**
     * Sets the value of the ProjectObjectId field for this ProjectEstimate.
     * Cannot be null.
     * @param ObjectId the new object id for the field
     * @throws BusinessObjectException if the value could not be set
     * on the field instance
     */
    public void setProjectObjectId(ObjectId ObjectId)
            throws BusinessObjectException {
        // ProjectObjectId is required to be non-null, even though the required create fields allow
        // WBSObjectId as an alternative to it. This check therefore applies only when the setter
        // is called.
        if (ObjectId == null) {
            throw new InvalidValueException("Field \"ProjectObjectId\" in ProjectEstimate may not be set to null.");
        }
        setField(3, ObjectId);
    }

    /**
     * Gets the value of the AdjustmentFactor field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public int getAdjustmentFactor() throws BusinessObjectException {
        return getIntField(4);
    }

    /**
     * Sets the value of the AdjustmentFactor field for this ProjectEstimate.
     * May not be greater than 999.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setAdjustmentFactor(int value) throws BusinessObjectException {
        // Only an upper bound is enforced, so zero and negative adjustment factors are accepted.
        // For example, 999 passes and 1000 throws.
        if (value > 999) {
            throw new InvalidValueException("Value for field \"AdjustmentFactor\" in ProjectEstimate may not be set to greater than 999.");
        }
        setField(4, value);
    }

    /**
     * Gets the value of the Applied field for this ProjectEstimate.
     * @return the value of the field, or false if it has no value
     * @throws BusinessObjectException if the flag could not be retrieved
     */
    public boolean getApplied() throws BusinessObjectException {
        // Applied is stored as a nullable Boolean. A field with no value is reported as false, so
        // callers cannot tell "unset" apart from "not applied".
        Boolean b = getYesNoField(5).getBoolean();
        if (b == null) {
            return false;
        }
        return b.booleanValue();
    }

    /**
     * Sets the value of the Applied field for this ProjectEstimate.
     * @param value the boolean value to be set
     * @throws BusinessObjectException if the value could not be set
     * on the field instance
     */
    public void setApplied(boolean value) throws BusinessObjectException {
        // The boolean is stored as a YesNo value, not as a Java Boolean.
        setField(5, YesNo.getYesNo(value));
    }

    /**
     * Gets the value of the Date field for this ProjectEstimate.
     * @return the date of this ProjectEstimate
     * @throws BusinessObjectException if the date value could not be retrieved
     */
    public Date getDate() throws BusinessObjectException {
        return getDateField(7);
    }

    /**
     * Sets the value of the Date field for this ProjectEstimate.
     * @param date the new date instance
     * @throws BusinessObjectException if the date value could not be set
     * on the field instance
     */
    public void setDate(Date date) throws BusinessObjectException {
        setField(7, date);
    }

    /**
     * Gets the value of the Name field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getName() throws BusinessObjectException {
        return getStringField(8);
    }

    /**
     * Sets the value of the Name field for this ProjectEstimate.
     * Cannot be null.
     * May not contain more than 120 characters.
     * May not be of zero length.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setName(String value) throws BusinessObjectException {
        if (value == null) {
            throw new InvalidValueException("Field \"Name\" in ProjectEstimate may not be set to null.");
        }
        if (value.length() > 120) {
            throw new InvalidValueException("Field \"Name\" in ProjectEstimate may not contain more than 120 characters.");
        }
        // The check runs on the trimmed length, so a name of only spaces (for example "   ") is
        // rejected. The 120-character limit is checked first, on the untrimmed length, so trailing
        // spaces count toward it.
        if (value.trim().length() == 0) {
            throw new InvalidValueException("Field \"Name\" in ProjectEstimate may not be of zero length.");
        }
        // The untrimmed value is what gets stored. Leading and trailing spaces are kept whenever
        // the name has other content.
        setStringField(8, value);
    }

    /**
     * Gets the value of the Notes field for this ProjectEstimate.
     * @return the value of the field, or null if it has no value
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getNotes() throws BusinessObjectException {
        // A missing Notes field yields null instead of throwing.
        LongString longString = getLongStringField(9);
        return longString == null ? null : longString.toString();
    }

    /**
     * Sets the value of the Notes field for this ProjectEstimate.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setNotes(String value) throws BusinessObjectException {
        // A LongString wrapper is always stored, even when value is null. So getNotes returns null
        // only if the field itself is absent, and not in the case where a null string was wrapped.
        setField(9, new LongString(value));
    }

    /**
     * Gets the value of the Units field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public Unit getUnits() throws BusinessObjectException {
        return getUnitField(10);
    }

    /**
     * Sets the value of the Units field for this ProjectEstimate.
     * May not be less than 0.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setUnits(Unit value) throws BusinessObjectException {
        // A null Units value skips the range check and is stored as-is, which clears the field.
        // Only non-null values are held to the no-negative rule. Zero is allowed.
        if (value != null) {
            if (value.doubleValue() < 0) {
                throw new InvalidValueException("Value for field \"Units\" in ProjectEstimate may not be set to less than 0.");
            }
        }
        setField(10, value);
    }

    /**
     * Gets the value of the TotalActivities field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public int getTotalActivities() throws BusinessObjectException {
        return getIntField(11);
    }

    /**
     * Sets the value of the TotalActivities field for this ProjectEstimate.
     * May not be less than 0.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setTotalActivities(int value) throws BusinessObjectException {
        // Negative counts throw, and zero is allowed. There is no upper limit beyond the range of
        // int.
        if (value < 0) {
            throw new InvalidValueException("Value for field \"TotalActivities\" in ProjectEstimate may not be set to less than 0.");
        }
        setField(11, value);
    }

    /**
     * Gets the value of the Method field for this ProjectEstimate.
     * @return the value of the field, or the "PE_UserDef" estimate type
     * if it has no value
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public EstimateType getMethod() throws BusinessObjectException {
        // A stored code that maps to no EstimateType, or maps to EstimateType.NULL, is reported as
        // "PE_UserDef". Because of this, getMethod never returns null or NULL, even for an
        // estimate whose method was never set.
        EstimateType value = EstimateType.getEstimateType(getStringField(12));
        if (value == null || value.equals(EstimateType.NULL))
            return EstimateType.getEstimateType("PE_UserDef");
        return value;
    }

    /**
     * Sets the value of the Method field for this ProjectEstimate.
     * Cannot be null or EstimateType.NULL
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setMethod(EstimateType value) throws BusinessObjectException {
        // The check uses identity with EstimateType.NULL, while getMethod compares with equals().
        // Rejecting NULL here keeps the stored code always a real method. Only the value's string
        // code is persisted, not the enum object.
        if (value == null || value == EstimateType.NULL) {
            throw new InvalidValueException("Field \"Method\" in ProjectEstimate may not be set to null.");
        }
        setStringField(12, value.getValue());
    }

    /**
     * Gets the value of the TotalDegreeOfInfluence field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public int getTotalDegreeOfInfluence() throws BusinessObjectException {
        return getIntField(13);
    }

    /**
     * Sets the value of the TotalDegreeOfInfluence field for this ProjectEstimate.
     * Must be between 0 and 70.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setTotalDegreeOfInfluence(int value)
            throws BusinessObjectException {
        // The lower and upper bounds are both inclusive. 0 and 70 are allowed, while -1 and 71
        // throw.
        if (value < 0) {
            throw new InvalidValueException("Value for field \"TotalDegreeOfInfluence\" in ProjectEstimate may not be set to less than 0.");
        }
        if (value > 70) {
            throw new InvalidValueException("Value for field \"TotalDegreeOfInfluence\" in ProjectEstimate may not be set to greater than 70.");
        }
        setField(13, value);
    }

    /**
     * Gets the value of the FunctionPointCount field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public int getFunctionPointCount() throws BusinessObjectException {
        return getIntField(14);
    }

    /**
     * Sets the value of the FunctionPointCount field for this ProjectEstimate.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setFunctionPointCount(int value)
            throws BusinessObjectException {
        setField(14, value);
    }

    /**
     * Gets the value of the AverageProductivity field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public double getAverageProductivity() throws BusinessObjectException {
        return getDoubleField(15);
    }

    /**
     * Sets the value of the AverageProductivity field for this ProjectEstimate.
     * Must be between 0 and 99999.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setAverageProductivity(double value)
            throws BusinessObjectException {
        // Both bounds are inclusive. A fractional value such as 99999.5 is rejected, because only
        // values up to 99999 exactly pass.
        if (value < 0) {
            throw new InvalidValueException("Value for field \"AverageProductivity\" in ProjectEstimate may not be set to less than 0.");
        }
        if (value > 99999) {
            throw new InvalidValueException("Value for field \"AverageProductivity\" in ProjectEstimate may not be set to greater than 99999.");
        }
        setField(15, value);
    }

    /**
     * Gets the value of the UnadjustedFunctionPointCount field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public int getUnadjustedFunctionPointCount()
            throws BusinessObjectException {
        return getIntField(16);
    }

    /**
     * Sets the value of the UnadjustedFunctionPointCount field for this ProjectEstimate.
     * Must be between 0 and 9999999.
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setUnadjustedFunctionPointCount(int value)
            throws BusinessObjectException {
        // Both bounds are inclusive, so 9999999 is accepted and 10000000 throws.
        // FunctionPointCount has no range check at all.
        if (value < 0) {
            throw new InvalidValueException("Value for field \"UnadjustedFunctionPointCount\" in ProjectEstimate may not be set to less than 0.");
        }
        if (value > 9999999) {
            throw new InvalidValueException("Value for field \"UnadjustedFunctionPointCount\" in ProjectEstimate may not be set to greater than 9999999.");
        }
        setField(16, value);
    }

    /**
     * Gets the value of the ResourceType field for this ProjectEstimate.
     * @return the value of the field, or the "Labor" resource type
     * if it has no value
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public ResourceType getResourceType() throws BusinessObjectException {
        // An unknown or NULL resource type reads back as "Labor". This mirrors the default in
        // getMethod, so the getter never returns null.
        ResourceType value =
            ResourceType.getResourceType(getStringField(17));
        if (value == null || value.equals(ResourceType.NULL))
            return ResourceType.getResourceType("Labor");
        return value;
    }

    /**
     * Sets the value of the ResourceType field for this ProjectEstimate.
     * Cannot be null or ResourceType.NULL
     * @param value the new value for the field
     * @throws BusinessObjectException if the value could not be set
     */
    public void setResourceType(ResourceType value)
            throws BusinessObjectException {
        // ResourceType is one of the alternatives in the required create fields, so it may not be
        // cleared to null or ResourceType.NULL. Only the string code is stored.
        if (value == null || value == ResourceType.NULL) {
            throw new InvalidValueException("Field \"ResourceType\" in ProjectEstimate may not be set to null.");
        }
        setStringField(17, value.getValue());
    }

    /**
     * Gets the value of the AdjustedUnits field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public Unit getAdjustedUnits() throws BusinessObjectException {
        return getUnitField(18);
    }

    /**
     * Gets the value of the ProjectId field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getProjectId() throws BusinessObjectException {
        return getStringField(19);
    }

    /**
     * Gets the value of the WBSCode field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getWBSCode() throws BusinessObjectException {
        return getStringField(20);
    }

    /**
     * Gets the value of the WBSName field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getWBSName() throws BusinessObjectException {
        return getStringField(21);
    }

    /**
     * Gets the value of the ResourceId field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getResourceId() throws BusinessObjectException {
        return getStringField(22);
    }

    /**
     * Gets the value of the ResourceName field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getResourceName() throws BusinessObjectException {
        return getStringField(23);
    }

    /**
     * Gets the value of the CreateDate field for this ProjectEstimate.
     * @return the create date of this ProjectEstimate
     * @throws BusinessObjectException if the date value could not be retrieved
     */
    public Date getCreateDate() throws BusinessObjectException {
        return getDateField(24);
    }

    /**
     * Gets the value of the LastUpdateDate field for this ProjectEstimate.
     * @return the last update date of this ProjectEstimate
     * @throws BusinessObjectException if the date value could not be retrieved
     */
    public Date getLastUpdateDate() throws BusinessObjectException {
        return getDateField(25);
    }

    /**
     * Gets the value of the CreateUser field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getCreateUser() throws BusinessObjectException {
        return getStringField(26);
    }

    /**
     * Gets the value of the LastUpdateUser field for this ProjectEstimate.
     * @return the value of the field
     * @throws BusinessObjectException if the field value could not be retrieved
     */
    public String getLastUpdateUser() throws BusinessObjectException {
        return getStringField(27);
    }

    /**
     * Gets the flag indicating whether this Estimate is a baseline
     * @return true if this Estimate is a baseline, false if it is not
     * or the flag has no value
     * @throws BusinessObjectException if the flag could not be retrieved
     */
    public boolean getIsBaseline() throws BusinessObjectException {
        // As with Applied, a missing IsBaseline value comes back as false rather than null. There
        // is no setter, because IsBaseline is not among the writable fields.
        Boolean b = getYesNoField(28).getBoolean();
        if (b == null) {
            return false;
        }
        return b.booleanValue();
    }

    /**
     * Gets an array of names of required fields which must have
     * values set before instances of this class can be persisted.
     * @return the array of required fields
     */
    public static String[] getRequiredCreateFields() {
        // Each getter returns a fresh copy, so callers can change the returned array without
        // altering the static list that create() relies on.
        int len = requiredCreateFields.length;
        String[] dest = new String[len];
        System.arraycopy(requiredCreateFields, 0, dest, 0, len);
        return dest;
    }

    /**
     * Gets an array of names of all fields which can be filtered
     * upon when loading instances of this class.
     * @return the array of filterable fields
     */
    public static String[] getFilterableFields() {
        int len = filterableFields.length;
        String[] dest = new String[len];
        System.arraycopy(filterableFields, 0, dest, 0, len);
        return dest;
    }

    /**
     * These are the fields that every load always fetches, whatever the caller asks for.
     */
    public static String[] getInternalDefaultLoadFields() {
        int len = internalDefaultLoadFields.length;
        String[] dest = new String[len];
        System.arraycopy(internalDefaultLoadFields, 0, dest, 0, len);
        return dest;
    }

    /**
     * Gets an array of names of all fields in ProjectEstimate.
     * @return the array of all fields
     */
    public static String[] getAllFields() {
        int len = allFields.length;
        String[] dest = new String[len];
        System.arraycopy(allFields, 0, dest, 0, len);
        return dest;
    }

    /**
     * The shared static set itself is returned, not a copy. Callers must not modify it, because
     * every load checks requested names against it.
     */
    protected static Set<String> getAllFieldsSet() {
        return allFieldsSet;
    }

    /**
     * This simply delegates to getAllFields, so it also returns a fresh copy.
     */
    public static String[] getInternalAllFields() {
        return getAllFields();
    }

    /**
     * This returns the same shared set as getAllFieldsSet, exposed publicly so that other business
     * objects' load calls can use it.
     */
    public static Set<String> getInternalAllFieldsSet() {
        return getAllFieldsSet();
    }

    /**
     * Gets an array of names of the fields in ProjectEstimate
     * which can have values set and be saved back to the database through
     * an update() or create() method.
     * @return the array of fields which can have values set and be saved
     */
    public static String[] getWritableFields() {
        int len = writableFields.length;
        String[] dest = new String[len];
        System.arraycopy(writableFields, 0, dest, 0, len);
        return dest;
    }

    /**
     * Gets the array of all ProjectEstimate fields that are
     * exported when no specific fields are specified to be exported
     * in the Project Estimate XML output stream.
     * @return the array of default export fields
     */
    public static String[] getDefaultXMLExportFields() {
        int len = defaultXMLExportFields.length;
        String[] dest = new String[len];
        System.arraycopy(defaultXMLExportFields, 0, dest, 0, len);
        return dest;
    }

    /**
     * Returns the xml representation of the Estimate object, written with
     * the exporter's spacing and line separator. Errors while writing
     * are ignored.
     */
    @Override
    public String toString() {
        java.io.StringWriter stringWriter =
            new java.io.StringWriter();
        java.io.PrintWriter pw =
            new java.io.PrintWriter(stringWriter);
        // The exporter writes with a tab indent, the platform line separator and UTF-8, the
        // defaults of an XML export.
        ProjectEstimateExporter writer =
            new ProjectEstimateExporter(session, new ExportContext("\t", System.getProperty("line.separator"), "UTF-8"));

        // The export field names are collected into a set because the writer takes a set. Any
        // duplicates in getExportFields collapse into one entry.
        java.util.Set<String> fields =
            new java.util.HashSet<String>();
        String[] f = getExportFields();
        for (int i = 0; i < f.length; i++) {
            fields.add(f[i]);
        }

        // Any exception during writing is swallowed, so toString never throws. On failure it
        // returns whatever XML was written before the error, which may be empty or partial.
        try {
            writer.writeDocument(pw, this, fields);
        } catch (Exception e) {
            // do nothing
        }
        // The PrintWriter must be flushed before the buffer is read, or buffered output would be
        // missing from the result.
        pw.flush();

        return stringWriter.toString();
    }
}
