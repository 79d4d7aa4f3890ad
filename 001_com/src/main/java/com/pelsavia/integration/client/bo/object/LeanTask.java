package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.Status;
import com.pelsavia.integration.client.bo.enm.StatusCompletion;
import com.pelsavia.integration.client.bo.enm.StatusDates;
import com.pelsavia.integration.client.bo.enm.TaskType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.LeanTaskExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The LeanTask business object.
 */
public class LeanTask extends BusinessObject
{
    public Activity loadActivity(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // The activity is found by matching this task's ActivityObjectId to the activity's
        // ObjectId. Only the first match is returned, and null is returned when there is no
        // iterator or no match.
        BOIterator<Activity> boi = loadRelatedObjects(
                (BusinessObjectDef) ActivityDef.ACTIVITY_DEF,
                Activity.getInternalDefaultLoadFields(),
                fields,
                (String) null,
                (String) null,
                new String[]{ "ActivityObjectId" },
                new String[]{ "ObjectId" },
                Activity.getInternalAllFieldsSet(),
                (PRequestOptions) null, (RemoteTXId) null );
        
        if ( boi != null &&
             boi.hasNext() )
        {
            return boi.next();
        }
        
        return null;
    }

    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // The project is found by matching this task's ProjectObjectId to the project's ObjectId.
        // Only the first match is returned, and null is returned when there is no iterator or no
        // match.
        BOIterator<Project> boi = loadRelatedObjects(
                (BusinessObjectDef) ProjectDef.PROJECT_DEF,
                Project.getInternalDefaultLoadFields(),
                fields,
                (String) null,
                (String) null,
                new String[]{ "ProjectObjectId" },
                new String[]{ "ObjectId" },
                Project.getInternalAllFieldsSet(),
                (PRequestOptions) null, (RemoteTXId) null );
        
        if ( boi != null &&
             boi.hasNext() )
        {
            return boi.next();
        }
        
        return null;
    }

    public BOIterator<UDFValue> loadUDFValues(
            String[] fields,
            String sWhereClause,
            String sOrderBy )
            throws ServerException, NetworkException,
                    BusinessObjectException
                    {
        // The caller's clause is wrapped in parentheses so that an "or" inside it cannot slip past
        // the subject-area filter. For example, "a=1 or b=2" becomes "(a=1 or b=2) and
        // (UDFTypeSubjectArea='LEANTASK')".
        if ( sWhereClause != null &&
             sWhereClause.length()>0 )
        {
            StringBuilder extendedWhereClause = new StringBuilder();
            
            extendedWhereClause.append("(");
            extendedWhereClause.append(sWhereClause);
            extendedWhereClause.append(") and (");
            extendedWhereClause.append( "UDFTypeSubjectArea" );
            extendedWhereClause.append( "='LEANTASK')");
            
            // UDF values are joined on this task's ObjectId matching their ForeignObjectId. The
            // subject-area filter keeps out values whose ForeignObjectId belongs to another kind
            // of object.
            return loadRelatedObjects(
                    (BusinessObjectDef) UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                    UDFValue.getInternalDefaultLoadFields(),
                    fields,
                    extendedWhereClause.toString(),
                    sOrderBy,
                    new String[]{ "ObjectId" },
                    new String[]{ "ForeignObjectId" },
                    UDFValue.getInternalAllFieldsSet(),
                    (PRequestOptions) null, (RemoteTXId) null );
        }
        else
        {        
            // A null or empty clause still gets the subject-area filter, so this method only ever
            // returns LeanTask UDF values.
            return loadRelatedObjects(
                    (BusinessObjectDef) UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                    UDFValue.getInternalDefaultLoadFields(),
                    fields,
                    "UDFTypeSubjectArea" + "='LEANTASK'", 
                    sOrderBy,
                    new String[]{ "ObjectId" },
                    new String[]{ "ForeignObjectId" },
                    UDFValue.getInternalAllFieldsSet(),
                    (PRequestOptions) null, (RemoteTXId) null );
        }
    }
    
    // Business Object Fields

    /**
     * Gets the value of the ObjectId field of the LeanTask business object. 
     *
     * @return Value of the ObjectId field.
     * @throws BusinessObjectException
     */
    @Override
    public ObjectId getObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(0);
    }

    /**
     * Sets the value of the ObjectId field of the LeanTask business object. 
     *
     * @param objectId Value to assign to the ObjectId field.
     * @throws BusinessObjectException
     */
    @Override
    public void setObjectId(ObjectId objectId)
    throws BusinessObjectException
    {
        // A null key is rejected here rather than stored.
        if (objectId == null)
        {
            throw new InvalidValueException(
                    "Field \"ObjectId\" in LeanTask may not be set to null.");
        }
        setObjectIdValue(0, objectId);
    }
    /**
     * Gets the value of the ActivityObjectId field of the LeanTask business object. 
     *
     * @return Value of the ActivityObjectId field.
     * @throws BusinessObjectException
     */
    public ObjectId getActivityObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(1);
    }

    /**
     * Sets the value of the ActivityObjectId field of the LeanTask business object. 
     *
     * @param activityObjectId Value to assign to the ActivityObjectId field.
     * @throws BusinessObjectException
     */
    public void setActivityObjectId(ObjectId activityObjectId)
    throws BusinessObjectException
    {
        // A task must keep an activity link. ActivityObjectId is also a required create field.
        if (activityObjectId == null)
        {
            throw new InvalidValueException(
                    "Field \"ActivityObjectId\" in LeanTask may not be set to null.");
        }
        setObjectIdValue(1, activityObjectId);
    }
    /**
     * Gets the value of the ActivityId field of the LeanTask business object. 
     *
     * @return Value of the ActivityId field.
     * @throws BusinessObjectException
     */
    public String getActivityId()
    throws BusinessObjectException
    {
        return getStringValue(2);
    }

    /**
     * Gets the value of the ProjectObjectId field of the LeanTask business object. 
     *
     * @return Value of the ProjectObjectId field.
     * @throws BusinessObjectException
     */
    public ObjectId getProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(3);
    }

    /**
     * Gets the value of the ProjectId field of the LeanTask business object. 
     * 
     * @return Value of the ProjectId field.
     * @throws BusinessObjectException
     */
    public String getProjectId()
    throws BusinessObjectException
    {
        return getStringValue(4);
    }

    /**
     * Gets the value of the Name field of the LeanTask business object. 
     *
     * @return Value of the Name field.
     * @throws BusinessObjectException
     */
    public String getName()
    throws BusinessObjectException
    {
        return getStringValue(5);
    }

    /**
     * Sets the value of the Name field of the LeanTask business object. 
     *
     * @param name Value to assign to the Name field.
     * @throws BusinessObjectException
     */
    public void setName(String name)
    throws BusinessObjectException
    {
        // The null check comes first so that the length and trim checks below never run on null.
        if (name == null)
        {
            throw new InvalidValueException(
                    "Field \"Name\" in LeanTask may not be set to null.");
        }
        // Length is checked before trimming. A 121-character value is rejected even if it is
        // mostly spaces.
        if (name.length() > 120)
        {
            throw new InvalidValueException(
                    "Field \"Name\" in LeanTask may not contain more " +
                    "than 120 characters.");
        }
        // Whitespace-only values such as "   " are rejected, but surrounding spaces on a non-blank
        // value are kept as given.
        if (name.trim().length() == 0)
        {
            throw new InvalidValueException(
                    "Field \"Name\" in LeanTask may not be of zero length.");
        }
        setStringValue(5, name);
    }
    /**
     * Gets the value of the LeanTaskId field of the LeanTask business object. 
     *
     * @return Value of the LeanTaskId field.
     * @throws BusinessObjectException
     */
    public String getLeanTaskId()
    throws BusinessObjectException
    {
        return getStringValue(6);
    }

    /**
     * Sets the value of the LeanTaskId field of the LeanTask business object. 
     *
     * @param leanTaskId Value to assign to the LeanTaskId field.
     * @throws BusinessObjectException
     */
    public void setLeanTaskId(String leanTaskId)
    throws BusinessObjectException
    {
        // The same rules as for Name apply: non-null, at most 120 characters, and not blank after
        // trimming.
        if (leanTaskId == null)
        {
            throw new InvalidValueException(
                    "Field \"LeanTaskId\" in LeanTask may not be set to null.");
        }
        if (leanTaskId.length() > 120)
        {
            throw new InvalidValueException(
                    "Field \"LeanTaskId\" in LeanTask may not contain more " +
                    "than 120 characters.");
        }
        if (leanTaskId.trim().length() == 0)
        {
            throw new InvalidValueException(
                    "Field \"LeanTaskId\" in LeanTask may not be of zero length.");
        }
        setStringValue(6, leanTaskId);
    }
    /**
     * Gets the value of the SequenceNumber field of the LeanTask business object.
     *
     * @return Value of the SequenceNumber field.
     * @throws BusinessObjectException
     */
    public int getSequenceNumber()
    throws BusinessObjectException
    {
        return getIntValue(7);
    }

    /**
     * Sets the value of the SequenceNumber field of the LeanTask business object.
     *
     * @param sequenceNumber Value to assign to the SequenceNumber field.
     * @throws BusinessObjectException
     */
    public void setSequenceNumber(int sequenceNumber)
    throws BusinessObjectException
    {
        setIntValue(7, sequenceNumber);
    }
    /**
     * Gets the value of the ActivityName field of the LeanTask business object. 
     *
     * @return Value of the ActivityName field.
     * @throws BusinessObjectException
     */
    public String getActivityName()
    throws BusinessObjectException
    {
        return getStringValue(8);
    }

    /**
     * Gets the value of the WBSObjectId field of the LeanTask business object. 
     * @return Value of the WBSObjectId field.
     * @throws BusinessObjectException
     */
    public ObjectId getWBSObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(9);
    }
    /**
     * Gets the value of the StartDate field of the LeanTask business object. 
     * @return Value of the StartDate field.
     * @throws BusinessObjectException
     */
    public Date getStartDate()
    throws BusinessObjectException
    {
        return getDateValue(11);
    }

    /**
     * Sets the value of the StartDate field of the LeanTask business object. 
     * @param startDate Value to assign to the StartDate field.
     * @throws BusinessObjectException
     */
    public void setStartDate(Date startDate)
    throws BusinessObjectException
    {
        setDateValue(11, startDate);
    }
    /**
     * Gets the value of the IsUseOnlyWorkDays field of the LeanTask business object. 
     * @return Value of the IsUseOnlyWorkDays field.
     * @throws BusinessObjectException
     */
    public boolean getIsUseOnlyWorkDays()
    throws BusinessObjectException
    {
        return getBooleanValue(12);
    }

    /**
     * Sets the value of the IsUseOnlyWorkDays field of the LeanTask business object. 
     * @param isUseOnlyWorkDays Value to assign to the IsUseOnlyWorkDays field.
     * @throws BusinessObjectException
     */
    public void setIsUseOnlyWorkDays(boolean isUseOnlyWorkDays)
    throws BusinessObjectException
    {
        setBooleanValue(12, isUseOnlyWorkDays);
    }
    /**
     * Gets the value of the CompletedDate field of the LeanTask business object. 
     * @return Value of the CompletedDate field.
     * @throws BusinessObjectException
     */
    public Date getCompletedDate()
    throws BusinessObjectException
    {
        return getDateValue(13);
    }

    /**
     * Sets the value of the CompletedDate field of the LeanTask business object. 
     * @param completedDate Value to assign to the CompletedDate field.
     * @throws BusinessObjectException
     */
    public void setCompletedDate(Date completedDate)
    throws BusinessObjectException
    {
        setDateValue(13, completedDate);
    }
    /**
     * Gets the value of the DueDate field of the LeanTask business object. 
     * @return Value of the DueDate field.
     * @throws BusinessObjectException
     */
    public Date getDueDate()
    throws BusinessObjectException
    {
        return getDateValue(14);
    }

    /**
     * Sets the value of the DueDate field of the LeanTask business object. 
     * @param dueDate Value to assign to the DueDate field.
     * @throws BusinessObjectException
     */
    public void setDueDate(Date dueDate)
    throws BusinessObjectException
    {
        setDateValue(14, dueDate);
    }
    /**
     * Gets the value of the Duration field of the LeanTask business object. 
     *
     * @return Value of the Duration field.
     * @throws BusinessObjectException
     */
    public double getDuration()
    throws BusinessObjectException
    {
        return getDoubleValue(15);
    }

    /**
     * Sets the value of the Duration field of the LeanTask business object. 
     *
     * @param duration Value to assign to the Duration field.
     * @throws BusinessObjectException
     */
    public void setDuration(double duration)
    throws BusinessObjectException
    {
        // Zero is allowed, and only negative durations are refused.
        if (duration < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"Duration\" in LeanTask may not be " +
                    "set to less than 0.");
        }
        setDoubleValue(15, duration);
    }
    /**
     * Gets the value of the Company field of the LeanTask business object. 
     *
     * @return Value of the Company field.
     * @throws BusinessObjectException
     */
    public String getCompany()
    throws BusinessObjectException
    {
        return getStringValue(16);
    }

    /**
     * Sets the value of the Company field of the LeanTask business object. 
     *
     * @param company Value to assign to the Company field.
     * @throws BusinessObjectException
     */
    public void setCompany(String company)
    throws BusinessObjectException
    {
        setStringValue(16, company);
    }
    /**
     * Gets the value of the IsOverdue field of the LeanTask business object. 
     *
     * @return Value of the IsOverdue field.
     * @throws BusinessObjectException
     */
    public boolean getIsOverdue()
    throws BusinessObjectException
    {
        return getBooleanValue(17);
    }

    /**
     * Sets the value of the IsOverdue field of the LeanTask business object. 
     *
     * @param isOverdue Value to assign to the IsOverdue field.
     * @throws BusinessObjectException
     */
    public void setIsOverdue(boolean isOverdue)
    throws BusinessObjectException
    {
        setBooleanValue(17, isOverdue);
    }
    /**
     * Gets the value of the Flag field of the LeanTask business object. 
     *
     * @return Value of the Flag field.
     * @throws BusinessObjectException
     */
    public boolean getFlag()
    throws BusinessObjectException
    {
        return getBooleanValue(18);
    }

    /**
     * Sets the value of the Flag field of the LeanTask business object. 
     *
     * @param flag Value to assign to the Flag field.
     * @throws BusinessObjectException
     */
    public void setFlag(boolean flag)
    throws BusinessObjectException
    {
        setBooleanValue(18, flag);
    }
    /**
     * Gets the value of the Status field of the LeanTask business object. 
     * @return Value of the Status field.
     * @throws BusinessObjectException
     */
    public Status getStatus()
    throws BusinessObjectException
    {
        // The enum is rebuilt from the stored string on each read, so the result depends on how
        // Status.getStatus maps that string.
        String sType = getStringValue(19);
        return Status.getStatus(sType);
    }

    /**
     * Sets the value of the Status field of the LeanTask business object. 
     * @param status Value to assign to the Status field.
     * @throws BusinessObjectException
     */
    public void setStatus(Status status)
    throws BusinessObjectException
    {
        // A null Status clears the stored value instead of throwing.
        setStringValue(19, status == null ? null : status.getValue());
    }
    /**
     * Gets the value of the StatusCompletion field of the LeanTask business object. 
     * @return Value of the StatusCompletion field.
     * @throws BusinessObjectException
     */
    public StatusCompletion getStatusCompletion()
    throws BusinessObjectException
    {
        String sType = getStringValue(20);
        return StatusCompletion.getStatusCompletion(sType);
    }

    /**
     * Sets the value of the StatusCompletion field of the LeanTask business object. 
     * @param statusCompletion Value to assign to the StatusCompletion field.
     * @throws BusinessObjectException
     */
    public void setStatusCompletion(StatusCompletion statusCompletion)
    throws BusinessObjectException
    {
        // A null StatusCompletion clears the stored value instead of throwing.
        setStringValue(20, statusCompletion == null ? null : statusCompletion.getValue());
    }
    /**
     * Gets the value of the TaskType field of the LeanTask business object. 
     * @return Value of the TaskType field.
     * @throws BusinessObjectException
     */
    public TaskType getTaskType()
    throws BusinessObjectException
    {
        String sType = getStringValue(21);
        return TaskType.getTaskType(sType);
    }

    /**
     * Sets the value of the TaskType field of the LeanTask business object. 
     * @param taskType Value to assign to the TaskType field.
     * @throws BusinessObjectException
     */
    public void setTaskType(TaskType taskType)
    throws BusinessObjectException
    {
        // A null TaskType clears the stored value instead of throwing.
        setStringValue(21, taskType == null ? null : taskType.getValue());
    }
    /**
     * Gets the value of the StatusDates field of the LeanTask business object. 
     *
     * @return Value of the StatusDates field.
     * @throws BusinessObjectException
     */
    public StatusDates getStatusDates()
    throws BusinessObjectException
    {
        String sStatus = getStringValue(22);
        return StatusDates.getStatusDates(sStatus);
    }

    /**
     * Sets the value of the StatusDates field of the LeanTask business object. 
     *
     * @param statusDates Value to assign to the StatusDates field.
     * @throws BusinessObjectException
     */
    public void setStatusDates(StatusDates statusDates)
    throws BusinessObjectException
    {
        // A null StatusDates clears the stored value instead of throwing.
        setStringValue(22, statusDates == null ? null : statusDates.getValue());
    }
    /**
     * Gets the value of the CreateDate field of the LeanTask business object. 
     * @return Value of the CreateDate field.
     * @throws BusinessObjectException
     */
    public Date getCreateDate()
    throws BusinessObjectException
    {
        return getDateValue(23);
    }
    /**
     * Gets the value of the ProposedDueDate field of the LeanTask business object. 
     *
     * @return Value of the ProposedDueDate field.
     * @throws BusinessObjectException
     */
    public Date getProposedDueDate()
    throws BusinessObjectException
    {
        return getDateValue(24);
    }

    /**
     * Sets the value of the ProposedDueDate field of the LeanTask business object. 
     *
     * @param proposedDuedate Value to assign to the ProposedDueDate field.
     * @throws BusinessObjectException
     */
    public void setProposedDueDate(Date proposedDuedate)
    throws BusinessObjectException
    {
        setDateValue(24, proposedDuedate);
    }
    /**
     * Gets the value of the LastUpdateDate field of the LeanTask business object. 
     * @return Value of the LastUpdateDate field.
     * @throws BusinessObjectException
     */
    public Date getLastUpdateDate()
    throws BusinessObjectException
    {
        return getDateValue(25);
    }
    /**
     * Gets the value of the CreateUser field of the LeanTask business object. 
     * @return Value of the CreateUser field.
     * @throws BusinessObjectException
     */
    public String getCreateUser()
    throws BusinessObjectException
    {
        return getStringValue(26);
    }
    /**
     * Gets the value of the LastUpdateUser field of the LeanTask business object.
     * @return Value of the LastUpdateUser field.
     * @throws BusinessObjectException
     */
    public String getLastUpdateUser()
    throws BusinessObjectException
    {
        return getStringValue(27);
    }
    
    /**
     * Gets the value of the IsBaseline field of the LeanTask business object. 
     * @return Value of the IsBaseline field.
     * @throws BusinessObjectException
     */
    public boolean getIsBaseline()
    throws BusinessObjectException
    {
        // A missing value is reported as false, not as an error.
        Boolean value = getFieldValue(28).getBoolean();
        return (value == null) ?
                false :
                value.booleanValue();
    }
    
    /**
     * Gets the value of the IsTemplate field of the LeanTask business object.
     * @return Value of the IsTemplate field.
     * @throws BusinessObjectException
     */
    public boolean getIsTemplate()
    throws BusinessObjectException
    {
        // A missing value is reported as false, not as an error.
        Boolean value = getFieldValue(29).getBoolean();
        return (value == null) ?
                false :
                value.booleanValue();
    }    


    // Operators


    /**
     * Creates an empty <code>LeanTask</code> instance.
     */
    public LeanTask(Session session)
    {
        super(session, LeanTaskDef.LEANTASK_DEF);
    }

    public LeanTask(Session session, ObjectId objId) throws BusinessObjectException
    { 
        super(session, LeanTaskDef.LEANTASK_DEF, objId); 
    }

    /**
     * Creates a new LeanTask in the business object model, setting field values to those in this <code>LeanTask</code>.
     * @return ObjectId created for the LeanTask business object.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Creation requires ActivityObjectId and LeanTaskId, the fields listed in
        // requiredCreateFields.
        return super.createObject(getRequiredCreateFields());
    }

    /** 
     * Creates LeanTasks in the business object model from the values contained in the provided
     * business objects.
     *
     * @param session The session used to establish the connection to the server.
     * @param leantasks The LeanTasks to create.
     * 
     * @return The ObjectIds generated by the server for the newly created business objects.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static ObjectId[] create(Session session, LeanTask[] leantasks)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The same required-field list is applied to every task in the batch.
        return BusinessObject.createObjects(session, getRequiredCreateFields(), leantasks);
    }

    static final private String[] requiredCreateFields =
    {
        "ActivityObjectId",
        "LeanTaskId",
    };
    /**
     * A copy is returned so that callers cannot alter the static list used by create.
     */
    public static String[] getRequiredCreateFields()
    {
        int numFields = requiredCreateFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, numFields);
        return fields;
    }

    private static final String[] filterableFields = 
    {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "Company",
        "CompletedDate",
        "CreateDate",
        "CreateUser",
        "DueDate",
        "Duration",
        "Flag",
        "IsBaseline",
        "IsOverdue",
        "IsTemplate",
        "IsUseOnlyWorkDays",
        "LastUpdateDate",
        "LastUpdateUser",
        "LeanTaskId",
        "Name",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "ProposedDueDate",
        "SequenceNumber",
        "StartDate",
        "Status",
        "StatusCompletion",
        "StatusDates",
        "TaskType",
        "WBSObjectId",
    };

    /**
     * A copy is returned so that callers cannot alter the static list.
     */
    public static String[] getFilterableFields()
    {
        int numFields = filterableFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(filterableFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
     * Fields that are always read from the server whenever fields are
     * specified to be read from the server.
     */    
    private static final String[] internalDefaultLoadFields =
    {
        "ActivityObjectId",
        "ObjectId",
        "ProjectObjectId",
        "WBSObjectId",
    };
    /**
     * These key fields are always loaded so that loadActivity, loadProject and the export code
     * have the ids they join on.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int numFields = internalDefaultLoadFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(
                internalDefaultLoadFields, 0, fields, 0, numFields);
        return fields;
    }
    /** 
     * All the fields for the LeanTask business object.
     */
    private static final String[] allFields =
    {
            "ActivityId",
            "ActivityName",
            "ActivityObjectId",
            "Company",
            "CompletedDate",
            "CreateDate",
            "CreateUser",
            "DueDate",
            "Duration",
            "Flag",
            "IsBaseline",
            "IsOverdue",
            "IsTemplate",
            "IsUseOnlyWorkDays",
            "LastUpdateDate",
            "LastUpdateUser",
            "LeanTaskId",
            "Name",
            "ObjectId",
            "ProjectId",
            "ProjectObjectId",
            "ProposedDueDate",
            "SequenceNumber",
            "StartDate",
            "Status",
            "StatusCompletion",
            "StatusDates",
            "TaskType",
            "WBSObjectId",
    };
    
    public static String[] getAllFields()
    {
        int numFields = allFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(allFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
     * This method reads the LeanTask business object from the server and returns the read values in a newly
     * created <code>LeanTask</code> business object.
     *
     * @param session The session used to establish the connection to the server.
     * @param fields An array of field names to read from the server. 
     * @param objId The primary key value of the LeanTask that is to be read from the server.
     *
     * @return The newly read LeanTask instance.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static LeanTask load(
            Session session,
            String[] fields,
            ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The default key fields are merged with the caller's fields, so the loaded object always
        // carries its ids.
        return (LeanTask)BusinessObject.
        	loadObject(session,
        	  LeanTaskDef.LEANTASK_DEF,
        	  getInternalDefaultLoadFields(),
          	fields,
        	  objId,
        	  LeanTask.getInternalAllFieldsSet(),
        	  null,
        	  null);
    }

    /**
     * This method reads the LeanTask business objects from the server and returns the read values 
     * as an iterator of newly created <code>LeanTask</code> objects.
     *
     * @param session The session used to establish the connection to the server.
     * @param fields An array of field names to read from the server. 
     * @param objIds An array of primary key values for the LeanTask records that are to be read from the server.
     *
     * @return An iterator of the newly read LeanTask instances.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static BOIterator<LeanTask> load(
            Session session,
            String[] fields,
            ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The default key fields are merged with the caller's fields for every object in the
        // iterator.
        return BusinessObject.
        	loadObjects(session,
        	  LeanTaskDef.LEANTASK_DEF,
        	  getInternalDefaultLoadFields(),
          	fields,
          	objIds,
        	  LeanTask.getInternalAllFieldsSet(),
        	  null, null);
    }

    public LeanTask(Session session, PrmRowSet rowSet, int rowIndex)
    throws BusinessObjectException
    {
        super(session, LeanTaskDef.LEANTASK_DEF, rowSet, rowIndex);
    }

    /**
     * Updates fields in the LeanTask in the business object model with the values contained in the provided
     * <code>LeanTask</code>.
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public void update()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /** 
     * Updates LeanTasks in the business object model with the values contained in the provided 
     * business objects.
     *
     * @param session The session used to establish the connection to the server.
     * @param leantasks The LeanTasks to be updated.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static void update(Session session, LeanTask[] leantasks)
    throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, leantasks);
    }

    /**
     * Deletes the LeanTask in the business object model.
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public void delete()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    /** 
     * Deletes LeanTasks in the business object model.
     *
     * @param session The session used to establish the connection to the server.
     * @param leantasks the LeanTasks to be deleted.
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static void delete(Session session, LeanTask[] leantasks)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // No extra options are passed for the batch delete.
        BusinessObject.deleteObjects(session, leantasks, null);
    }

    /**
     * This returns the shared set itself, not a copy. Anything that changes it changes the field
     * set used by every LeanTask load.
     */
    static protected Set<String> getAllFieldSet()
    {
        return allFieldSet;
    }

    public static String[] getInternalAllFields()
    {
        // Names pass through a HashSet, so the returned order is not the declaration order of
        // allFields.
        Set<String> allFields = new HashSet<String>(getAllFieldSet());
        return allFields.toArray(new String[allFields.size()]);
    }

    /**
     * This returns a new copy on each call, so callers may change it without touching the shared
     * allFieldSet.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        Set<String> allFields = new HashSet<String>(getAllFieldSet());

        return allFields;
    }

    // public static getters for various field arrays

    public static String[] getMainFields()
    {
        int numFields = mainFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(mainFields, 0, fields, 0, numFields);
        return fields;
    }

    public static String[] getWritableFields()
    {
        int numFields = writableFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(writableFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
     * This is kept for compatibility. Its list currently matches allFields.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int numFields = defaultXMLExportFields.length;
        String[] fields = new String[numFields];

        System.arraycopy(defaultXMLExportFields, 0, fields, 0, numFields);

        return fields;
    }

    public static String[] getMinimumXMLExportFields()
    {
         int numFields = minimumXMLExportFields.length;
        String[] fields = new String[numFields];

        System.arraycopy(minimumXMLExportFields, 0, fields, 0, numFields);

        return fields;
    }
    
    // Object methods.

    /**
     * Returns a XML representation of its data.
     *
     * @return String for this object
     */
    @Override
    public String toString()
    {
        // Output uses the platform line separator with tab indentation and declares UTF-8.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter  pw = new PrintWriter(sw);

        LeanTaskExporter leantaskExporter = new LeanTaskExporter(this.session, 
                new ExportContext(spacing, separator, encoding));

        Set<String> hsFields = new HashSet<String>();

        // Only fields currently held by this object are exported.
        String[] fields = this.getLoadedFields();
        for (int index = 0; index < fields.length; index++)
        {
            hsFields.add(fields[index]);
        }

        // Any export failure is swallowed, so the result is whatever text was written before the
        // failure, possibly empty.
        try
        {
            leantaskExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception ex)
        {
        }

        // The writer is flushed before reading, so that buffered text reaches the StringWriter.
        pw.flush();

        return sw.toString();
    }

    // Field lists

    /**
     * A set of all the fields combined
     */
    private static final Set<String> allFieldSet = new HashSet<String>();    
    
    /**
     * Static initializers run in textual order. allFields is declared above this block, so it is
     * already filled when the set is built. Moving this block above allFields would leave
     * allFieldSet empty.
     */
    static
    {
    	for (int index = 0; index < allFields.length; index++)
        {
    		allFieldSet.add(allFields[index]);
        }
    }    

    /** 
     * A collection of main fields for LeanTask.
     */
    private static final String[] mainFields =
    {
            "ActivityId",
            "ActivityName",
            "ActivityObjectId",
            "Company",
            "CompletedDate",
            "CreateDate",
            "CreateUser",
            "DueDate",
            "Duration",
            "Flag",
            "IsBaseline",
            "IsOverdue",
            "IsTemplate",
            "IsUseOnlyWorkDays",
            "LastUpdateDate",
            "LastUpdateUser",
            "LeanTaskId",
            "Name",
            "ObjectId",
            "ProjectId",
            "ProjectObjectId",
            "ProposedDueDate",
            "SequenceNumber",
            "StartDate",
            "Status",
            "StatusCompletion",
            "StatusDates",
            "TaskType",
            "WBSObjectId",
    };

    /**
     * This list holds only fields that have setters. Derived fields such as ActivityId, ProjectId
     * and CreateDate are read-only.
     */
    private static final String[] writableFields =
    {
           "ActivityObjectId",
           "Company",
           "CompletedDate",
           "DueDate",
           "Duration",
           "Flag",
           "IsOverdue",
           "IsUseOnlyWorkDays",
           "LeanTaskId",
           "Name",
           "ObjectId",
           "ProposedDueDate", 
           "SequenceNumber", 
           "StartDate",
           "Status", 
           "StatusCompletion",
           "StatusDates",
           "TaskType"
    };

    private static final String[] defaultXMLExportFields =
    {
            "ActivityId",
            "ActivityName",
            "ActivityObjectId",
            "Company",
            "CompletedDate",
            "CreateDate",
            "CreateUser",
            "DueDate",
            "Duration",
            "Flag",
            "IsBaseline",
            "IsOverdue",
            "IsTemplate",
            "IsUseOnlyWorkDays",
            "LastUpdateDate",
            "LastUpdateUser",
            "LeanTaskId",
            "Name",
            "ObjectId",
            "ProjectId",
            "ProjectObjectId",
            "ProposedDueDate",
            "SequenceNumber",
            "StartDate",
            "Status",
            "StatusCompletion",
            "StatusDates",
            "TaskType",
            "WBSObjectId",
    };

    /**
     * This is the smallest export set: the task's own ids plus its activity, project and WBS
     * links.
     */
    private static final String[] minimumXMLExportFields =
    {
        "ActivityObjectId",
        "LeanTaskId",
        "ObjectId",
        "ProjectObjectId",
        "WBSObjectId",
    };
}
