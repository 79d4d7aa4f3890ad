package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.ResourceHourStatus;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceHourExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

public class ResourceHour
extends BusinessObject
{
    // Field ids in the built ResourceHourDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityObjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ActivityTimesheetLinkFlag = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ActivityTimesheetLinkFlag");
    private static final int FLD_ApprovedHours = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ApprovedHours");
    private static final int FLD_ApprovedOvertimeHours = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ApprovedOvertimeHours");
    private static final int FLD_CreateDate = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Date = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("Date");
    private static final int FLD_IsBaseline = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_OverheadCodeName = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("OverheadCodeName");
    private static final int FLD_OverheadCodeObjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("OverheadCodeObjectId");
    private static final int FLD_ProjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectName = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ProjectName");
    private static final int FLD_ProjectObjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ResourceAssignmentObjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ResourceAssignmentObjectId");
    private static final int FLD_ResourceId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ResourceId");
    private static final int FLD_ResourceIntegratedType = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ResourceIntegratedType");
    private static final int FLD_ResourceName = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_ResourceObjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("ResourceObjectId");
    private static final int FLD_Status = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("Status");
    private static final int FLD_TimesheetPeriodObjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("TimesheetPeriodObjectId");
    private static final int FLD_TimesheetStatusDate = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("TimesheetStatusDate");
    private static final int FLD_UnapprovedHours = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("UnapprovedHours");
    private static final int FLD_UnapprovedOvertimeHours = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("UnapprovedOvertimeHours");
    private static final int FLD_WBSObjectId = ResourceHourDef.RESOURCEHOUR_DEF.getIntegrationFieldId("WBSObjectId");

    /**
     * Retrieves the "ResourceAssignment" object assigned to this
     * ResourceHour.
     *
     * @param fields An array of {@link ResourceAssignment#getFieldNames fields} to
     * be retrieved for this ResourceAssignment. The
     * {@link ResourceAssignment#getInternalDefaultLoadFields default} load fields
     * are passed along with them.
     *
     * @return The retrieved "ResourceAssignment" object, or null if none was found.
     *
     * @throws ServerException The server encountered an error returning the
     * results of the operation.
     * @throws NetworkException A communications related error occurred
     * processing the request.
     * @throws BusinessObjectException A general error occurred processing the
     * request.
     */
    public ResourceAssignment loadResourceAssignment (String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Only the first related object is returned. The join is from this hour's
        // ResourceAssignmentObjectId to the assignment's ObjectId, so at most one row is expected.
        BOIterator<ResourceAssignment> boi =
                loadRelatedObjects(
                    AssignmentDef.ASSIGNMENT_DEF,
                    ResourceAssignment.getInternalDefaultLoadFields(),
                    fields,
                    null,
                    null,
                    new String[]{"ResourceAssignmentObjectId"},
                    new String[]{"ObjectId"},
                    ResourceAssignment.getInternalAllFieldsSet(),
                    null,
                    null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }

        return null;
    }

    /**
     * Retrieves the "Resource" object assigned to this ResourceHour.
     *
     * @param fields An array of {@link Resource#getFieldNames fields} to
     * be retrieved for this Resource. The
     * {@link Resource#getInternalDefaultLoadFields default} load fields
     * are passed along with them.
     *
     * @return The retrieved "Resource" object, or null if none was found.
     *
     * @throws ServerException The server encountered an error returning the
     * results of the operation.
     * @throws NetworkException A communications related error occurred
     * processing the request.
     * @throws BusinessObjectException A general error occurred processing the
     * request.
     */
    public Resource loadResource (String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The join is from ResourceObjectId to the resource's ObjectId, and only the first row is
        // used.
        BOIterator<Resource> boi =
                loadRelatedObjects(
                    ResourceDef.RESOURCE_DEF,
                    Resource.getInternalDefaultLoadFields(),
                    fields,
                    null,
                    null,
                    new String[]{"ResourceObjectId"},
                    new String[]{"ObjectId"},
                    Resource.getInternalAllFieldsSet(),
                    null,
                    null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }

        return null;
    }

    /**
     * Retrieves the "TimesheetPeriod" object assigned to this ResourceHour.
     *
     * @param fields An array of {@link TimesheetPeriod#getFieldNames fields} to
     * be retrieved for this TimesheetPeriod. The
     * {@link TimesheetPeriod#getInternalDefaultLoadFields default} load fields
     * are passed along with them.
     *
     * @return The retrieved "TimesheetPeriod" object, or null if none was found.
     *
     * @throws ServerException The server encountered an error returning the
     * results of the operation.
     * @throws NetworkException A communications related error occurred
     * processing the request.
     * @throws BusinessObjectException A general error occurred processing the
     * request.
     */
    public TimesheetPeriod loadTimesheetPeriod (String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The join is from TimesheetPeriodObjectId to the period's ObjectId. Because
        // setTimesheetPeriodObjectId refuses null, a set value is always an id.
        BOIterator<TimesheetPeriod> boi =
                loadRelatedObjects(
                    TimesheetPeriodDef.TIMESHEETPERIOD_DEF,
                    TimesheetPeriod.getInternalDefaultLoadFields(),
                    fields,
                    null,
                    null,
                    new String[]{"TimesheetPeriodObjectId"},
                    new String[]{"ObjectId"},
                    TimesheetPeriod.getInternalAllFieldsSet(),
                    null,
                    null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }

        return null;
    }

    /**
     * Retrieves the "Timesheet" object assigned to this ResourceHour.
     *
     * @param fields An array of {@link Timesheet#getFieldNames fields} to
     * be retrieved for this Timesheet. The
     * {@link Timesheet#getInternalDefaultLoadFields default} load fields
     * are passed along with them.
     *
     * @return The retrieved "Timesheet" object, or null if none was found.
     *
     * @throws ServerException The server encountered an error returning the
     * results of the operation.
     * @throws NetworkException A communications related error occurred
     * processing the request.
     * @throws BusinessObjectException A general error occurred processing the
     * request.
     */
    public Timesheet loadTimesheet (String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // A Timesheet has no single foreign key here; it is matched on the pair of this hour's
        // TimesheetPeriodObjectId and ResourceObjectId. The target-field array is null, unlike the
        // other loaders, so both source names are passed as they stand. If either value is unset,
        // no match can be expected, and null is returned.
        BOIterator<Timesheet> boi =
                loadRelatedObjects(
                  TimesheetDef.TIMESHEET_DEF,
                  Timesheet.getInternalDefaultLoadFields(),
                  fields,
                  null,
                  null,
                  new String[]{"TimesheetPeriodObjectId", "ResourceObjectId"},
                  null,
                  Timesheet.getInternalAllFieldsSet(),
                  null,
                  null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }

        return null;
    }

    /**
     * Retrieves the "OverheadCode" object assigned to this ResourceHour.
     *
     * @param fields An array of {@link OverheadCode#getFieldNames fields} to
     * be retrieved for this OverheadCode. The
     * {@link OverheadCode#getInternalDefaultLoadFields default} load fields
     * are passed along with them.
     *
     * @return The retrieved "OverheadCode" object, or null if none was found.
     *
     * @throws ServerException The server encountered an error returning the
     * results of the operation.
     * @throws NetworkException A communications related error occurred
     * processing the request.
     * @throws BusinessObjectException A general error occurred processing the
     * request.
     */
    public OverheadCode loadOverheadCode (String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The OverheadCode type is read through NonWorkTypeDef and joined on OverheadCodeObjectId.
        // When this hour has no overhead code, the result is null.
        BOIterator<OverheadCode> boi =
                loadRelatedObjects(
                    NonWorkTypeDef.NONWORKTYPE_DEF,
                    OverheadCode.getInternalDefaultLoadFields(),
                    fields,
                    null,
                    null,
                    new String[]{"OverheadCodeObjectId"},
                    new String[]{"ObjectId"},
                    OverheadCode.getInternalAllFieldsSet(),
                    null,
                    null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }

        return null;
    }

    /**
     * Retrieves the "Project" object assigned to this ResourceHour.
     *
     * @param fields An array of {@link Project#getFieldNames fields} to
     * be retrieved for this Project. The
     * {@link Project#getInternalDefaultLoadFields default} load fields
     * are passed along with them.
     *
     * @return The retrieved "Project" object, or null if none was found.
     *
     * @throws ServerException The server encountered an error returning the
     * results of the operation.
     * @throws NetworkException A communications related error occurred
     * processing the request.
     * @throws BusinessObjectException A general error occurred processing the
     * request.
     */
    public Project loadProject (String[] fields)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The join is from ProjectObjectId to the project's ObjectId. ProjectObjectId may be null,
        // since its setter accepts null.
        BOIterator<Project> boi =
                loadRelatedObjects(
                    ProjectDef.PROJECT_DEF,
                    Project.getInternalDefaultLoadFields(),
                    fields,
                    null,
                    null,
                    new String[]{"ProjectObjectId"},
                    new String[]{"ObjectId"},
                    Project.getInternalAllFieldsSet(),
                    null,
                    null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }

        return null;
    }

    /**
    *    Retrieves the "ObjectId" value for this ResourceHour. This is an
    * internal identifier, not a user-facing value.
    */
    @Override
    public ObjectId getObjectId()
    throws BusinessObjectException
    {
        // Index 0 is this object's own id. The setter refuses null for the same index.
        return getObjectIdField(FLD_ObjectId);
    }

    /**
    *    Assigns a value to the "ObjectId" value for this ResourceHour. This is an
    * internal identifier, not a user-facing value.
    */
    @Override
    public void setObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // ObjectId, ResourceObjectId and TimesheetPeriodObjectId are the only setters that refuse
        // null. The last two match the required create fields. Every other setter here passes null
        // through to the field.
        if (value == null)
            throw new InvalidValueException(
            "Field \"ObjectId\" in ResourceHour may not be set to null.");

        setObjectIdField(FLD_ObjectId, value);
    }

    /**
    *    Retrieves the "ResourceAssignmentObjectId" value for this ResourceHour.
    * This is the "ObjectId" value of the ResourceAssignment object this ResourceHour is
    * associated with.
    */
    public ObjectId getResourceAssignmentObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_ResourceAssignmentObjectId);
    }

    /**
    *    Assigns a value to the "ResourceAssignmentObjectId" value for this ResourceHour.
    * This is the "ObjectId" value of the ResourceAssignment object this ResourceHour is
    * associated with.
    */
    public void setResourceAssignmentObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // Unlike ResourceObjectId, this id accepts null.
        setObjectIdField(FLD_ResourceAssignmentObjectId, value);
    }

    /**
    *    Retrieves the "ActivityObjectId" value for this ResourceHour. This is an
    * internal identifier, not a user-facing value.
    */
    public ObjectId getActivityObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_ActivityObjectId);
    }

    /**
    *    Retrieves the "WBSObjectId" value for this ResourceHour. This is an internal
    * identifier, not a user-facing value.
    */
    public ObjectId getWBSObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_WBSObjectId);
    }

    /**
    *    Retrieves the "OverheadCodeObjectId" value for this ResourceHour. This is an
    * internal identifier, not a user-facing value.
    */
    public ObjectId getOverheadCodeObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_OverheadCodeObjectId);
    }

    /**
    *    Assigns a value to the "OverheadCodeObjectId" value for this ResourceHour. This
    * is an internal identifier, not a user-facing value.
    */
    public void setOverheadCodeObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // This accepts null as well.
        setObjectIdField(FLD_OverheadCodeObjectId, value);
    }

    /**
    *    Retrieves the "OverheadCodeName" value for this ResourceHour. The user-facing
    * name associated with the Overhead Code object.
    */
    public String getOverheadCodeName()
    throws BusinessObjectException
    {
        return getStringField(FLD_OverheadCodeName);
    }

    /**
    *    Retrieves the "ResourceObjectId" value for this ResourceHour. This is an
    * internal identifier, not a user-facing value.
    */
    public ObjectId getResourceObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_ResourceObjectId);
    }

    /**
    *    Assigns a value to the "ResourceObjectId" value for this ResourceHour. This
    * is an  internal identifier, not a user-facing value.
    */
    public void setResourceObjectId(ObjectId value)
    throws BusinessObjectException
    {
        if (value == null)
            throw new InvalidValueException(
            "Field \"ResourceObjectId\" in ResourceHour may not be set to null.");

        // Refusing null keeps this id present, which the Resource and Timesheet joins rely on.
        setObjectIdField(FLD_ResourceObjectId, value);
    }

    /**
    *    Retrieves the "ResourceName" value for this ResourceHour. This is a user-facing
    * value.
    */
    public String getResourceName()
    throws BusinessObjectException
    {
        return getStringField(FLD_ResourceName);
    }

    /**
    *    Retrieves the "ResourceId" value for this ResourceHour. This is a user-facing
    * value.
    */
    public String getResourceId()
    throws BusinessObjectException
    {
        return getStringField(FLD_ResourceId);
    }

    /**
    *    Retrieves the "ResourceIntegratedType" value for this ResourceHour. This is a
    * user-facing value.
    */
    public IntegratedObjectType getResourceIntegratedType()
    throws BusinessObjectException
    {
        // The stored text is mapped to the enum on every call. Nothing is cached, so a later
        // setStringField on this index is seen at once.
        String value = getStringField(FLD_ResourceIntegratedType);
        return IntegratedObjectType.getIntegratedObjectType(value);
    }

    /**
    *    Retrieves the "Status" value for this ResourceHour. This is a user-facing
    * value.
    */
    public ResourceHourStatus getStatus()
    throws BusinessObjectException
    {
        String value = getStringField(FLD_Status);
        return ResourceHourStatus.getResourceHourStatus(value);
    }

    /**
    *    Assigns a value to the "Status" value for this ResourceHour. This is a
    * user-facing value.
    */
    public void setStatus(ResourceHourStatus value)
    throws BusinessObjectException
    {
        // A null status is stored as a null string rather than being rejected. Reading it back
        // goes through getResourceHourStatus with a null argument.
        setStringField(FLD_Status, value == null ? null : value.getValue());
    }

    /**
    *    Retrieves the "Date" value for this ResourceHour. This is a user-facing value.
    */
    public java.util.Date getDate()
    throws BusinessObjectException
    {
        return getDateField(FLD_Date);
    }

    /**
    *    Assigns a value to the "Date" value for this ResourceHour. This is a user-facing value.
    */
    public void setDate(java.util.Date value)
    throws BusinessObjectException
    {
        setDateField(FLD_Date, value);
    }

    /**
    *    Retrieves the "ApprovedHours" value for this ResourceHour. This is a
    * user-facing value.
    */
    public double getApprovedHours()
    throws BusinessObjectException
    {
        return getDoubleField(FLD_ApprovedHours);
    }

    /**
    *    Assigns a value to the "ApprovedHours" value for this ResourceHour. This is a
    * user-facing value.
    */
    public void setApprovedHours(double value)
    throws BusinessObjectException
    {
        setDoubleField(FLD_ApprovedHours, value);
    }

    /**
    *    Retrieves the "ApprovedOvertimeHours" value for this ResourceHour. This is a
    * user-facing value.
    */
    public double getApprovedOvertimeHours()
    throws BusinessObjectException
    {
        return getDoubleField(FLD_ApprovedOvertimeHours);
    }

    /**
    *    Assigns a value to the "ApprovedOvertimeHours" value for this ResourceHour.
    * This is a user-facing value.
    */
    public void setApprovedOvertimeHours(double value)
    throws BusinessObjectException
    {
        setDoubleField(FLD_ApprovedOvertimeHours, value);
    }

    /**
    *    Retrieves the "ActivityTimesheetLinkFlag" value for this ResourceHour. This is a
    * user-facing value.
    */
    public boolean getActivityTimesheetLinkFlag()
    throws BusinessObjectException
    {
        return getBooleanField(FLD_ActivityTimesheetLinkFlag);
    }

    /**
    *    Assigns a value to the "ActivityTimesheetLinkFlag" value for this ResourceHour.
    * This is a user-facing value.
    */
    public void setActivityTimesheetLinkFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(FLD_ActivityTimesheetLinkFlag, value);
    }

    /**
    *    Retrieves the "UnapprovedHours" value for this ResourceHour. This is a
    * user-facing value.
    */
    public double getUnapprovedHours()
    throws BusinessObjectException
    {
        return getDoubleField(FLD_UnapprovedHours);
    }

    /**
    *    Assigns a value to the "UnapprovedHours" value for this ResourceHour. This is a
    * user-facing value.
    */
    public void setUnapprovedHours(double value)
    throws BusinessObjectException
    {
        setDoubleField(FLD_UnapprovedHours, value);
    }

    /**
    *    Retrieves the "UnapprovedOvertimeHours" value for this ResourceHour. This is a
    * user-facing value.
    */
    public double getUnapprovedOvertimeHours()
    throws BusinessObjectException
    {
        // The field indices are positions in ResourceHourDef's field list, not a count. The jump
        // from 15 to 20, and later to 34 and 46, follows that list. Editing an index makes the
        // accessor read or write a different column without any error.
        return getDoubleField(FLD_UnapprovedOvertimeHours);
    }

    /**
    *    Assigns a value to the "UnapprovedOvertimeHours" value for this ResourceHour.
    * This is a user-facing value.
    */
    public void setUnapprovedOvertimeHours(double value)
    throws BusinessObjectException
    {
        setDoubleField(FLD_UnapprovedOvertimeHours, value);
    }

    /**
    *    Retrieves the "ProjectName" value for this ResourceHour. This is a user-facing
    * value.
    */
    public String getProjectName()
    throws BusinessObjectException
    {
        return getStringField(FLD_ProjectName);
    }

    /**
    *    Retrieves the "ProjectObjectId" value for this ResourceHour. This is an
    * internal identifier, not a user-facing value.
    */
    public ObjectId getProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_ProjectObjectId);
    }

    /**
    *    Assigns a value to the "ProjectObjectId" value for this ResourceHour. This is
    * an internal identifier, not a user-facing value.
    */
    public void setProjectObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // This accepts null, and loadProject then has no key to join on.
        setObjectIdField(FLD_ProjectObjectId, value);
    }

    /**
    *    Retrieves the "ProjectId" value for this ResourceHour. This is a user-facing
    * value.
    */
    public String getProjectId()
    throws BusinessObjectException
    {
        return getStringField(FLD_ProjectId);
    }

    /**
    *    Retrieves the "TimesheetPeriodObjectId" value for this ResourceHour.
    * This is the "ObjectId" value for the TimesheetPeriod object this ResourceHour is
    * associated with.
    */
    public ObjectId getTimesheetPeriodObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_TimesheetPeriodObjectId);
    }

    /**
    *    Assigns a value to the "TimesheetPeriodObjectId" value for this ResourceHour.
    * This is the "ObjectId" value for the TimesheetPeriod object this ResourceHour is
    * associated with.
    */
    public void setTimesheetPeriodObjectId(ObjectId value)
    throws BusinessObjectException
    {
        if (value == null)
            throw new InvalidValueException(
            "Field \"TimesheetPeriodObjectId\" in ResourceHour may not be set to null.");

        // Refusing null keeps the TimesheetPeriod and Timesheet joins usable.
        setObjectIdField(FLD_TimesheetPeriodObjectId, value);
    }

    /**
    *    Retrieves the "TimesheetStatusDate" value for this ResourceHour.
    * This value is read-only.
    */
    public java.util.Date getTimesheetStatusDate()
    throws BusinessObjectException
    {
        return getDateField(FLD_TimesheetStatusDate);
    }

    /**
    *    Retrieves the "CreateDate" value for this ResourceHour. This is a user-facing
    * value. The Date the ResourceHour object was created.
    */
    public java.util.Date getCreateDate()
    throws BusinessObjectException
    {
        return getDateField(FLD_CreateDate);
    }

    /**
    *    Retrieves the "LastUpdateDate" value for this ResourceHour. This is a
    * user-facing value. The Date the ResourceHour object was last updated.
    */
    public java.util.Date getLastUpdateDate()
    throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }

    /**
    *    Retrieves the "CreateUser" value for this ResourceHour. This is a user-facing
    * value. The user name of the user who created the ResourceHour object.
    */
    public String getCreateUser()
    throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }

    /**
    *    Retrieves the "LastUpdateUser" value for this ResourceHour. This is a
    * user-facing value. The user name of the user who last updated the ResourceHour object.
    */
    public String getLastUpdateUser()
    throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }

    /**
    *  Retrieves the "IsBaseline" value for this ResourceHour. This is a user-facing
    * value. Returns false if no value is set.
    */
    public boolean getIsBaseline()
    throws BusinessObjectException
    {
        // A missing value is reported as false, so callers cannot tell an unset flag from a stored
        // false.
        Boolean value;
        value = getFieldValue(FLD_IsBaseline).getBoolean();
        return (value == null ? false : value.booleanValue());
    }

    /**
    *    Retrieves the "IsTemplate" value for this ResourceHour. This is a user-facing
    * value. Returns false if no value is set.
    */
    public boolean getIsTemplate()
    throws BusinessObjectException
    {
        // As with IsBaseline, a null field value becomes false.
        Boolean value = getFieldValue(FLD_IsTemplate).getBoolean();
        return (value == null ? false : value.booleanValue());
    }

    /**
    * An array of the fields that must be set when creating an ResourceHour
    */
    private static final String[] requiredCreateFields =
    {
        "OverheadCodeObjectId|ResourceAssignmentObjectId",
        "ResourceObjectId",
        "TimesheetPeriodObjectId"
    };

    /**
     * Returns a copy of the fields that must be set when creating an ResourceHour.
     *
     * @return An array of fields that must be set when creating an ResourceHour.
     */
    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so that callers cannot change the static array used by create().
        int numFields = requiredCreateFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
    *  An array of the fields that may used to pre-filter data upon reading this ResourceHour
    */
    private static final String[] filterableFields =
    {
        "ActivityObjectId",
        "ActivityTimesheetLinkFlag",
        "ApprovedHours",
        "ApprovedOvertimeHours",
        "CreateDate",
        "CreateUser",
        "Date",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OverheadCodeName",
        "OverheadCodeObjectId",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "ResourceAssignmentObjectId",
        "ResourceId",
        "ResourceIntegratedType",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "TimesheetPeriodObjectId",
        "TimesheetStatusDate",
        "UnapprovedHours",
        "UnapprovedOvertimeHours"
    };

    /**
     * Returns a copy of the filterable fields of ResourceHour.
     *
     * @return An array of filterable fields for this ResourceHour.
     */
    public static String[] getFilterableFields()
    {
        // A copy is returned. This list is allFields without WBSObjectId, so WBSObjectId cannot be
        // used to pre-filter.
        int numFields = filterableFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(filterableFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
    *  An array of the fields that are by default selected into the multi-value BO
    */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
        "OverheadCodeObjectId",
        "ProjectObjectId",
        "ResourceAssignmentObjectId",
        "ResourceObjectId",
        "TimesheetPeriodObjectId"
    };

    /**
     * Returns a copy of the fields that are loaded by default.
     *
     * @return An Array of the fields that are by default selected into the multi-value BO
     */
    static public String[] getInternalDefaultLoadFields()
    {
        // A copy is returned. Every loader here passes this list, so these six ids are always
        // fetched in addition to the requested fields.
        int numFields = internalDefaultLoadFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, numFields);
        return fields;
    }


    /**
    *  An array of all the fields in ResourceHour.
    */
    private static final String[] allFields =
    {
        "ActivityObjectId",
        "ActivityTimesheetLinkFlag",
        "ApprovedHours",
        "ApprovedOvertimeHours",
        "CreateDate",
        "CreateUser",
        "Date",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OverheadCodeName",
        "OverheadCodeObjectId",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "ResourceAssignmentObjectId",
        "ResourceId",
        "ResourceIntegratedType",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "TimesheetPeriodObjectId",
        "TimesheetStatusDate",
        "UnapprovedHours",
        "UnapprovedOvertimeHours",
        "WBSObjectId"
    };

    /**
     * Returns all of the field names in ResourceHour.
     * @return An array consisting of all fields of ResourceHour
     */
    public static String[] getAllFields()
    {
        // A copy is returned, so callers may modify the result freely.
        int numFields = allFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(allFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
    * Set version of String[] allFields
    */
    private static final Set<String> allFieldsSet = new HashSet<String>();

    /**
     * This block must stay below the allFieldsSet declaration. Static initializers run in text
     * order, so moving it above would leave the set null and the class would fail to load.
     */
    static
    {
        for (int i=0;i<allFields.length;i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
    *
    * @return A set container that comprises all the fields in ResourceHour.
    */
    protected static Set<String> getAllFieldsSet ()
    {
        // The same set instance is returned on every call. It was filled once in the static block
        // and is handed to every load call.
        return allFieldsSet;
    }

    /**
     * This only delegates, so both getters return the same content.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }
    /**
     * This returns the shared set itself, not a copy.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    /**
     * Returns a copy of the writable fields of ResourceHour.
     * @return An array consisting of all writable fields of ResourceHour.
     */
    public static String[] getWritableFields()
    {
        // The writableFields array is declared below this method. That is fine, because static
        // fields are initialized when the class loads, before any call can happen.
        int numFields = writableFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(writableFields, 0, fields, 0, numFields);
        return fields;
    }

    /*
    *  An array of the fields of ResourceHour that may be written
    */
    private static final String[] writableFields =
    {
        "ActivityTimesheetLinkFlag",
        "ApprovedHours",
        "ApprovedOvertimeHours",
        "Date",
        "ObjectId",
        "OverheadCodeObjectId",
        "ProjectObjectId",
        "ResourceAssignmentObjectId",
        "ResourceObjectId",
        "Status",
        "TimesheetPeriodObjectId",
        "UnapprovedHours",
        "UnapprovedOvertimeHours"
    };

    /**
    * An array of the default XML export fields
    */
    private static final String[] defaultXMLExportFields =
    {
        "ActivityObjectId",
        "ActivityTimesheetLinkFlag",
        "ApprovedHours",
        "ApprovedOvertimeHours",
        "CreateDate",
        "CreateUser",
        "Date",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OverheadCodeName",
        "OverheadCodeObjectId",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "ResourceAssignmentObjectId",
        "ResourceId",
        "ResourceIntegratedType",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "TimesheetPeriodObjectId",
        "TimesheetStatusDate",
        "UnapprovedHours",
        "UnapprovedOvertimeHours",
        "WBSObjectId"
    };

    /**
     * Returns a copy of the default XML export fields.
     * @return An array containing all the default XML export fields.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        // This list matches allFields, including WBSObjectId, which is not filterable.
        int numFields = defaultXMLExportFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(defaultXMLExportFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
    * An array of the minimum XML export fields
    */
    private static final String[] minimumXMLExportFields =
    {
        "ObjectId",
        "OverheadCodeObjectId",
        "ProjectObjectId",
        "ResourceAssignmentObjectId",
        "ResourceObjectId",
        "TimesheetPeriodObjectId"
    };

    /**
     * Returns a copy of the minimum XML export fields.
     * @return An array containing the minimum XML export fields.
     */
    public static String[] getMinimumXMLExportFields()
    {
        // These are the same six names as internalDefaultLoadFields, which are the ids needed to
        // relate this hour to other objects.
        int numFields = minimumXMLExportFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
    *  Convert the contents of this object to an XML formatted string.
    */
    @Override
    public String toString()
    {
        // The separator is read from the system property, so the XML line endings depend on the
        // platform the code runs on.
        String strLineSeparator = System.getProperty("line.separator");
        String strTabSpacing = "\t";
        String strCharacterEncoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        //Create an exporter to handle this object
        ResourceHourExporter resourceHourExporter =
                new ResourceHourExporter(
                    session,
                    new ExportContext(
                        strTabSpacing,
                        strLineSeparator,
                        strCharacterEncoding));
        // Only fields already loaded or set on this object are exported. An object built with just
        // a session therefore produces little beyond the document wrapper.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i=0; i<fields.length; ++i)
        {
            hsFields.add(fields[i]);
        }

        //Write the contents of the XML document to the PrintWriter
        try
        {
            // Any exception ends the export at that point, and the partial text written so far is
            // still returned. This means toString never throws, but its output may be truncated.
            resourceHourExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            //Export errors are ignored; whatever was written is returned
        }

        // The PrintWriter is flushed before reading the StringWriter, so text still held by the
        // writer is included in the result.
        pw.flush();

        return sw.toString();
    }

    /**
    * Create an empty ResourceHour
    * @param session The session on which to create the ResourceHour.
    */
    public ResourceHour (Session session)
    {
        // The new object is empty and carries no ObjectId until create() or setObjectId assigns
        // one.
        super(session, ResourceHourDef.RESOURCEHOUR_DEF);
    }

    /**
    * Creates a ResourceHour with the given ObjectId
    */
    public ResourceHour (Session session, ObjectId id) throws BusinessObjectException
    {
        // The object is bound to an existing id without loading any field values.
        super(session, ResourceHourDef.RESOURCEHOUR_DEF, id);
    }

    /**
    * Creates a ResourceHour from a row of the given row set
    */
    public ResourceHour(Session session, PrmRowSet rs, int rsIndex) throws BusinessObjectException
    {
        // Field values are taken from row rsIndex of the given row set.
        super (session, ResourceHourDef.RESOURCEHOUR_DEF, rs, rsIndex);
    }

    /**
    * This method persists this ResourceHour to the server
    * @return The ObjectId of the newly created ResourceHour
    */
    public ObjectId create() throws ServerException, NetworkException, BusinessObjectException
    {
        // The required-field list is checked before the object is persisted. The returned id is
        // the one the server assigns to this object.
        return super.createObject(getRequiredCreateFields());
    }

    /**
    *  Creates a collection of ResourceHour
    *  @param session The Session used to create the ResourceHour
    *  @param vos An Array of ResourceHour that should be created.
    *  @return An Array that contains the ObjectId of each newly created
ResourceHour.
    */
    public static ObjectId[] create(Session session, ResourceHour vos[]) throws ServerException, NetworkException, BusinessObjectException
    {
        // Every element is checked against the same required fields. The ids come back in an
        // array, one id for each element.
        return createAll( session, getRequiredCreateFields(), vos);
    }

    /**
    *  This method reads a collection of ResourceHours.
    *
    *  @param session The Session used to read the ResourceHour
    *  @param fieldsToFilterBy an Array of fields to load in addition to the
default load fields.
    *  @param ids An Array of Identifiers of the ResourceHours to be read. These
will correspond to the ResourceHours ObjectIds
*
    *  @return A BOIterator containing the Set of ResourceHours that were read.
    */
    public static BOIterator<ResourceHour>
    load(Session session, String[] fieldsToFilterBy, ObjectId[] ids)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The requested fields are loaded on top of the default load fields. The ids select which
        // ResourceHours are read.
        return loadObjects( session,
                ResourceHourDef.RESOURCEHOUR_DEF,
                getInternalDefaultLoadFields(),
                fieldsToFilterBy,
                ids,
                getInternalAllFieldsSet(),
                null,
                null);
    }

    /**
    * Loads a single instance of ResourceHour
    * @param session The Session used to read the ResourceHour
    * @param fieldsToFilterBy An Array of fields to load in addition to the
default load fields.
    * @param id The Identifier of the ResourceHour to be read.
    * @return A BusinessObject Instance of ResourceHour
    */
    public static ResourceHour
    load(Session session, String[] fieldsToFilterBy, ObjectId id)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The result is cast to ResourceHour, which relies on the definition passed being
        // RESOURCEHOUR_DEF.
        return (ResourceHour) loadObject( session,
                ResourceHourDef.RESOURCEHOUR_DEF,
                getInternalDefaultLoadFields(),
                fieldsToFilterBy,
                id,
                getInternalAllFieldsSet(),
                null,
                null);
    }

    /**
    * This method persists changes made to this ResourceHour object to the server.
    */
    @Override
    public void update() throws ServerException, NetworkException, BusinessObjectException
    {
        // This override only delegates, so behaviour is entirely that of BusinessObject.update.
        super.update();
    }

    /**
    * Saves the modified fields of the given ResourceHours.
    * @param session The Session on which to save the ResourceHours.
    * @param vos The array of ResourceHours to save
    */
    public static void update(Session session, ResourceHour vos[]) throws ServerException, NetworkException, BusinessObjectException
    {
        // The array is saved in a single call; each element is treated as in update().
        updateAll(session, vos);
    }

    /**
    * This method deletes this ResourceHour
    */
    @Override
    public void delete() throws ServerException, NetworkException, BusinessObjectException
    {
        // This override only delegates to BusinessObject.delete.
        super.delete();
    }

    /**
    *  Deletes a collection of ResourceHours.
    *  @param session The Session on which to delete the ResourceHours.
    *  @param vos The Array of ResourceHours that should be deleted.
    */
    public static void delete(Session session, ResourceHour vos[]) throws ServerException, NetworkException, BusinessObjectException
    {
        // The third argument is passed as null, unlike the other calls in this class, which pass
        // specific values.
        deleteAll(session, vos, null);
    }
}
