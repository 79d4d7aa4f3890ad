package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.BudgetChangeStatus;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectBudgetChangeLogExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A Budget Change Log for a Project or WBS.
 */
public class ProjectBudgetChangeLog extends BusinessObject
{
    // Field ids in the built BudgetChangeLogDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_Amount = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("Amount");
    private static final int FLD_ChangeNumber = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("ChangeNumber");
    private static final int FLD_CreateDate = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Date = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("Date");
    private static final int FLD_IsBaseline = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ProjectId = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_Reason = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("Reason");
    private static final int FLD_Responsible = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("Responsible");
    private static final int FLD_Status = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("Status");
    private static final int FLD_WBSCode = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("WBSCode");
    private static final int FLD_WBSName = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("WBSName");
    private static final int FLD_WBSObjectId = BudgetChangeLogDef.BUDGETCHANGELOG_DEF.getIntegrationFieldId("WBSObjectId");
    /**
     * Loads the Project whose ObjectId matches this log's ProjectObjectId.
     *
     * @return the Project, or null if none was found
     */
    public Project loadProject(String[] fieldNames)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // The query joins this log's ProjectObjectId to the Project's ObjectId, so ProjectObjectId
        // must be loaded on this object for the lookup to work.
        BOIterator<Project> boi = 
            this.<Project>queryObjects((BusinessObjectDef) ProjectDef.PROJECT_DEF,
                                       Project.getInternalDefaultLoadFields(),
                                       fieldNames,
                                       (String) null,
                                       (String) null,
                                       new String[] {"ProjectObjectId"},
                                       new String[] {"ObjectId"},
                                       Project.getInternalAllFieldsSet(),
                                       (PRequestOptions) null,
                                       (RemoteTXId) null);
        
        // Only the first match is returned; a null iterator or an empty result both give null.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }
    
    /**
     * Loads the WBS whose ObjectId matches this log's WBSObjectId.
     *
     * @return the WBS, or null if none was found
     */
    public WBS loadWBS(String[] fieldNames)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // Same join as loadProject but on WBSObjectId; a log tied only to a project has no WBS id,
        // so this then returns null.
        BOIterator<WBS> boi = 
            this.<WBS>queryObjects((BusinessObjectDef) WBSDef.WBS_DEF,
                                   WBS.getInternalDefaultLoadFields(),
                                   fieldNames,
                                   (String) null,
                                   (String) null,
                                   new String[] {"WBSObjectId"},
                                   new String[] {"ObjectId"},
                                   WBS.getInternalAllFieldsSet(),
                                   (PRequestOptions) null,
                                   (RemoteTXId) null);
        
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }
    
    /**
     * The name of the responsible person for the change.
     */
    public String getResponsible()
            throws BusinessObjectException
    {
        return getStringAt(FLD_Responsible);
    }
    
    /**
     * Sets name of the responsible person for the change.
     *
     * Maximum length is 255.
     */
    public void setResponsible(String s)
            throws BusinessObjectException
    {
        // A null string is allowed and clears the field; only a non-null value longer than 255
        // characters is rejected, so exactly 255 passes.
        if (s!= null && 255 < s.length())
        {
            throw new InvalidValueException("Field \"Responsible\" in ProjectBudgetChangeLog may not contain more than 255 characters.");
        }
        setStringAt(FLD_Responsible, s);
    }

    /**
     * The amount of change.
     */
    public Cost getAmount()
            throws BusinessObjectException
    {
        return getCostAt(FLD_Amount);
    }
    
    /**
     * The amount of change.
     *
     * Minimum value is -9.99999999999999E14
     * Maximum value is 9.99999999999999E14
     */
    public void setAmount(Cost cost)
            throws BusinessObjectException
    {
        // Both bounds are inclusive: -9.99999999999999E14 and 9.99999999999999E14 themselves are
        // accepted, and null skips both checks.
        if (cost!= null && -9.99999999999999E14 > cost.doubleValue())
        {
            throw new InvalidValueException("Value for field \"Amount\" in ProjectBudgetChangeLog may not be set to less than -9.99999999999999E14.");
        }
        if (cost!= null && 9.99999999999999E14 < cost.doubleValue())
        {
            throw new InvalidValueException("Value for field \"Amount\" in ProjectBudgetChangeLog may not be set to greater than 9.99999999999999E14.");
        }
        setCostAt(FLD_Amount, cost);
    }
    
    /**
     * The date when this change was applied.
     */
    public Date getDate()
            throws BusinessObjectException
    {
        return getDateAt(FLD_Date);
    }
    
    /**
     * The date when this change was applied.
     *
     * May not be null.
     */
    public void setDate(Date date)
            throws BusinessObjectException
    {
        // Unlike the string setters, a null date is refused, so the date can be changed but never
        // cleared.
        if (date == null)
        {
            throw new InvalidValueException("Field \"Date\" in ProjectBudgetChangeLog may not be set to null.");
        }

        setDateAt(FLD_Date, date);
    }

    /**
     * The reason of the change.
     */
    public String getReason()
            throws BusinessObjectException
    {
        return getStringAt(FLD_Reason);
    }
    
    /**
     * Sets the reason of the change.
     *
     * Maximum length is 130.
     */
    public void setReason(String s)
            throws BusinessObjectException
    {
        // Null is allowed; a reason of exactly 130 characters passes, 131 throws.
        if (s!= null && 130 < s.length())
        {
            throw new InvalidValueException("Field \"Reason\" in ProjectBudgetChangeLog may not contain more than 130 characters.");
        }
        setStringAt(FLD_Reason, s);
    }

    /**
     * The change number.
     *
     * Required.
     */
    public String getChangeNumber()
            throws BusinessObjectException
    {
        return getStringAt(FLD_ChangeNumber);
    }
    
    /**
     * The change number.
     *
     * Required;
     * Maximum length is 32.
     */
    public void setChangeNumber(String s)
            throws BusinessObjectException
    {
        // Null is refused before the length test, so the null guard in the next condition is
        // always true at that point.
        if (s == null)
        {
            throw new InvalidValueException("Field \"ChangeNumber\" in ProjectBudgetChangeLog may not be set to null.");
        }

        // A change number of exactly 32 characters passes; 33 throws InvalidValueException before
        // anything is stored.
        if (s!= null && 32 < s.length())
        {
            throw new InvalidValueException("Field \"ChangeNumber\" in ProjectBudgetChangeLog may not contain more than 32 characters.");
        }
        setStringAt(FLD_ChangeNumber, s);
    }

    /**
     * The status of the change.
     */
    public BudgetChangeStatus getStatus()
            throws BusinessObjectException
    {
        // The status is kept as the enum's string value and mapped back through BudgetChangeStatus
        // on each read.
        String sType = getStringAt(FLD_Status);
        return BudgetChangeStatus.getBudgetChangeStatus(sType);
    }

    /**
     * The status of the change.
     */
    public void setStatus(BudgetChangeStatus enm)
            throws BusinessObjectException
    {
        // A null status stores a null string; Status is not required on create.
        setStringAt(FLD_Status, (enm == null) ? null :enm.getValue());
    }

    /**
     * ObjectId of this object (the log).
     */
    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdAt(FLD_ObjectId);
    }
    
    /**
     * ObjectId of this object (the log).
     *
     * May not be null.
     */
    @Override
    public void setObjectId(ObjectId o)
            throws BusinessObjectException
    {
        // Null is refused here, while Profile's setObjectId passes null through.
        if (o == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in ProjectBudgetChangeLog may not be set to null.");
        }

        setObjectIdAt(FLD_ObjectId, o);
    }
    
    /**
     * ObjectId of the Project for which this budget change was applied.
     */
    public ObjectId getProjectObjectId()
            throws BusinessObjectException
    {
        return getObjectIdAt(FLD_ProjectObjectId);
    }
    
    /**
     * ObjectId of the Project.
     *
     * May not be null.
     */
    public void setProjectObjectId(ObjectId o)
            throws BusinessObjectException
    {
        // ProjectObjectId may not be cleared, yet the required-create entry lets either it or
        // WBSObjectId satisfy creation.
        if (o == null)
        {
            throw new InvalidValueException("Field \"ProjectObjectId\" in ProjectBudgetChangeLog may not be set to null.");
        }

        setObjectIdAt(FLD_ProjectObjectId, o);
    }

    /**
     * ObjectId of the WBS for which this budget change was applied.
     */
    public ObjectId getWBSObjectId()
            throws BusinessObjectException
    {
        return getObjectIdAt(FLD_WBSObjectId);
    }
    
    /**
     * ObjectId of the WBS.
     */
    public void setWBSObjectId(ObjectId o)
            throws BusinessObjectException
    {
        // WBSObjectId has no null check, so a log can be detached from its WBS while keeping its
        // project.
        setObjectIdAt(FLD_WBSObjectId, o);
    }

    /**
     * The Id of the Project for which this budget change was applied.
     */
    public String getProjectId()
            throws BusinessObjectException
    {
        // ProjectId, WBSCode and WBSName have getters only and are absent from the writable list.
        return getStringAt(FLD_ProjectId);
    }

    /**
     * The Code of a WBS for which this budget change was applied.
     */
    public String getWBSCode()
            throws BusinessObjectException
    {
        return getStringAt(FLD_WBSCode);
    }

    /**
     * The name of a WBS for which this budget change was applied.
     */
    public String getWBSName()
            throws BusinessObjectException
    {
        return getStringAt(FLD_WBSName);
    }

    /**
     * The date/time when this object was created.
     */
    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateAt(FLD_CreateDate);
    }

    /**
     * The date/time when this object was most recently updated.
     */
    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateAt(FLD_LastUpdateDate);
    }

    /**
     * The name of the user who created this object.
     */
    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringAt(FLD_CreateUser);
    }

    /**
     * The name of the user who did the most recent update to this object.
     */
    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringAt(FLD_LastUpdateUser);
    }
    
    /**
     * Is this change a baseline; false when the value is not set.
     */
    public boolean getIsBaseline()
            throws BusinessObjectException
    {
        // An unset value reads as false, so callers cannot tell "not set" from "false" through
        // this getter.
        Boolean value = getFieldValue(FLD_IsBaseline).getBoolean();
        if (value == null)
        {
            return false;
        }
        return value.booleanValue();
    }

    /**
     * Is it a template; false when the value is not set.
     */
    public boolean getIsTemplate()
            throws BusinessObjectException
    {
        // Same rule as getIsBaseline: a null stored value is reported as false.
        Boolean value = getFieldValue(FLD_IsTemplate).getBoolean();
        if (value == null)
        {
            return false;
        }
        return value.booleanValue();
    }
        
    ///////////////////////////////////////////////////////
    // required create fields
    private static final String[] requiredCreateFields = 
    {
        "ChangeNumber",
        "ProjectObjectId|WBSObjectId",
    };
    
    /**
     *  Returns a list of field names which are required
     *  when creating a new object of type ProjectBudgetChangeLog
     *  using the create() or create(Session, ProjectBudgetChangeLog[]) methods.
     *
     *  @return array of field names needed to create this object
     */
    public static String[] getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // filter fields
    private static final String[] filterableFields = 
    {
        "Amount",
        "ChangeNumber",
        "CreateDate",
        "CreateUser",
        "Date",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Reason",
        "Responsible",
        "Status",
        "WBSCode",
        "WBSName",
        "WBSObjectId",
    };
    
    /**
     *  Returns a list of the filterable field names for
     *  this type of object.
     *
     *  @return  array of field names
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // internal default load fields
    private static final String[] internalDefaultLoadFields = 
    {
        "ObjectId",
        "ProjectObjectId",
        "WBSObjectId",
    };
    
    /**
     * ProjectObjectId and WBSObjectId are always loaded alongside ObjectId so that loadProject and
     * loadWBS have their join keys.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // all fields
    private static final String[] allFields = 
    {
        "Amount",
        "ChangeNumber",
        "CreateDate",
        "CreateUser",
        "Date",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Reason",
        "Responsible",
        "Status",
        "WBSCode",
        "WBSName",
        "WBSObjectId",
    };
    
    /**
     *  Returns a list of all of the supported field names for
     *  this type of object.  The array may be passed into a 
     *  load() method to load all possible fields for the object.
     *
     *  @return array of field names
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // all fields as a hash set
    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * Filled once at class load from allFields; the array is the single place to add a field.
     */
    static
    {
        for (int idx=0; idx < allFields.length; idx++)
        {
            allFieldsSet.add(allFields[idx]);
        }
    }

    /**
     * Returns the shared static set; modifying it would change the fields allowed for every load
     * of this type.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    ///////////////////////////////////////////////////////
    // writable fields
    private static final String[] writableFields = 
    {
        "Amount",
        "ChangeNumber",
        "Date",
        "ObjectId",
        "ProjectObjectId",
        "Reason",
        "Responsible",
        "Status",
        "WBSObjectId",
    };
    
    /**
     *  Returns a list of the writable field names for
     *  this type of object.
     *
     *  @return array of field names
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // default xml export fields
    private static final String[] defaultXmlExportFields = 
    {
        "Amount",
        "ChangeNumber",
        "CreateDate",
        "CreateUser",
        "Date",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Reason",
        "Responsible",
        "Status",
        "WBSCode",
        "WBSName",
        "WBSObjectId",
    };
    
    /**
     *  Returns a list of the default XML export field names for
     *  this object type.
     *
     *  @return array of field names
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // minimum xml export fields
    private static final String[] minimumXmlExportFields = 
    {
        "ChangeNumber",
        "ObjectId",
        "ProjectObjectId",
        "WBSObjectId",
    };
    
    /**
     *  Returns a list of the miminum XML export field names for
     *  this object type.
     *
     *  @return array of field names
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // to xml
    /**
     *  Returns an XML representation of this object.
     *  The fields included in the xml representation will be 
     *  those that are currently loaded in the object.
     *
     *  @return XML representation of this object
     */
    @Override
    public String toString()
    {
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ProjectBudgetChangeLogExporter projectbudgetchangelogExporter =
                new ProjectBudgetChangeLogExporter(session,
                new ExportContext(spacing, separator, encoding));

        // Only fields already loaded are exported, so the text depends on what load asked for.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i=0; i < fields.length; i++)
            hsFields.add(fields[i]);

        try
        {
            // Exporter errors are discarded; toString returns the partial text written so far
            // instead of throwing.
            projectbudgetchangelogExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            // do nothing
        }
        pw.flush();

        return sw.toString();
    }

    /**
     *  This constructor creates an unpopulated ProjectBudgetChangeLog.
     *
     *  @param session the Session object for this object
     */
    public ProjectBudgetChangeLog(Session session)
    {
        super(session, BudgetChangeLogDef.BUDGETCHANGELOG_DEF);
    }

    /**
     * This constructor creates a ProjectBudgetChangeLog with the given object id.
     */
    public ProjectBudgetChangeLog(Session session, ObjectId objId)
            throws BusinessObjectException
    {
        super(session, BudgetChangeLogDef.BUDGETCHANGELOG_DEF, objId);
    }

    /**
     * This constructor creates a ProjectBudgetChangeLog from a row of the given row set.
     */
    public ProjectBudgetChangeLog(Session session, PrmRowSet rowSet, int iIndex)
            throws BusinessObjectException
    {
        super(session, BudgetChangeLogDef.BUDGETCHANGELOG_DEF, rowSet, iIndex);
    }

    /**
     *  Creates this object in the remote database.
     *  It is expected that all required fields have been set.
     *
     *  @return  the ObjectId of the new object
     *  @throws  BusinessObjectException If an unexpected error occurred during the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException    If a server error occurred during the call.
     */
    public ObjectId create()
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // The base create checks against ChangeNumber and the ProjectObjectId or WBSObjectId
        // alternative.
        return  super.createObject( getRequiredCreateFields() );
    }

    /**
     *  Creates the given objects in the remote database.
     *  It is expected that all required fields have been set.
     *
     *  @param   session  the Session instance to use for creating the objects.
     *  @param   boArray  the array of ProjectBudgetChangeLog objects to create in the remote database.
     *  @return  an array of new ObjectIds
     *  @throws  BusinessObjectException If an unexpected error occurred during 
     *       the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException If a server error occurred during the call.
     */
    public static ObjectId[] create(Session session,
                                    ProjectBudgetChangeLog[] boArray)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        return BusinessObject.createObjects(session,
                                            getRequiredCreateFields(),
                                            boArray);
    }

    /**
     *  Load a ProjectBudgetChangeLog instance with the given fields.
     *
     *  @param   session   the Session instance to use for loading objects.
     *  @param   fieldNames  an array of ProjectBudgetChangeLog field names to be loaded.
     *  @param   key   ObjectId of the object to be loaded.
     *  @return  ProjectBudgetChangeLog instance
     *  @throws  BusinessObjectException If an unexpected error occurred during 
     *       the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException If a server error occurred during the call.
     */
    public static ProjectBudgetChangeLog load(Session session,
                                     String[] fieldNames,
                                     ObjectId key)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // The schema definition is BudgetChangeLogDef, not a project-specific one; this class is
        // the project and WBS view of that definition.
        return (ProjectBudgetChangeLog) BusinessObject.loadObject(session,
                    BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
                    getInternalDefaultLoadFields(),
                    fieldNames,
                    key,
                    getInternalAllFieldsSet(),
                    null,
                    null);
    }

    /**
     *  Load an array of ProjectBudgetChangeLog with the given fields.
     *
     *  @param   session   the Session instance to use for loading objects.
     *  @param   fieldNames  an array of ProjectBudgetChangeLog field names to be loaded.
     *  @param   keys   array of IDs of the objects to be loaded.
     *  @return  BOIterator instance containing the set of ProjectBudgetChangeLog objects loaded.
     *  @throws  BusinessObjectException If an unexpected error occurred during 
     *       the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException If a server error occurred during the call.
     */
    public static BOIterator<ProjectBudgetChangeLog> load(Session session,
                                             String[] fieldNames,
                                             ObjectId[] keys)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        return BusinessObject.loadObjects(
                    session,
                    BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
                    getInternalDefaultLoadFields(),
                    fieldNames,
                    keys,
                    getInternalAllFieldsSet(),
                    null,
                    null);
    }

    /**
     *  Update this object in the remote database.
     *
     *  @throws  BusinessObjectException If an unexpected error occurred during the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException    If a server error occurred during the call.
     */
    @Override
    public void update()
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        super.update();
    }

    /**
     *  Update the array of ProjectBudgetChangeLog in the remote database.
     *
     *  @param   session  the Session instance to use 
     *              for updating objects.
     *  @param   boArray  the ProjectBudgetChangeLog array to update 
     *              in the remote database.
     *  @throws  BusinessObjectException If an unexpected error occurred during the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException If the remote server reported a failure.
     */
    public static void update(Session session,
                              ProjectBudgetChangeLog[] boArray)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        BusinessObject.updateObjects(session, boArray);
    }

    /**
     *  Delete the object from the remote database.
     *
     *  @throws  BusinessObjectException If an unexpected error occurred during  the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException    If a server error occurred during the call.
     */
    @Override
    public void delete()
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        super.delete();
    }

    /**
     *  Delete an array of ProjectBudgetChangeLog from the remote database.
     *
     *  @param   session  the Session instance to use in  communicating with the 
     *               remote server.
     *  @param   boArray  the array of ProjectBudgetChangeLog objects to delete.
     *  @throws  BusinessObjectException If an unexpected error occurred during  the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException    If a server error occurred during the call.
     */
    public static void delete(Session session,
                              ProjectBudgetChangeLog[] boArray)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        BusinessObject.deleteObjects(session, boArray, null);
    }

}
