package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.JobRecurringType;
import com.pelsavia.integration.client.bo.enm.JobStatus;
import com.pelsavia.integration.client.bo.enm.JobType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.JobServiceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 JobService object.
 @see com.pelsavia.integration.client.bo.enm.JobType
 @see com.pelsavia.integration.client.bo.enm.JobRecurringType
 */

public class JobService extends BusinessObject
{
    // Field ids in the built JobServiceDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ExportFilePath = JobServiceDef.JOBSERVICE_DEF.safeGetFieldId("ExportFilePath");
    private static final int COL_ExportPlfFileNames = JobServiceDef.JOBSERVICE_DEF.safeGetFieldId("ExportPlfFileNames");
    private static final int COL_ExportXMLByte = JobServiceDef.JOBSERVICE_DEF.safeGetFieldId("ExportXMLByte");
    private static final int COL_FileName = JobServiceDef.JOBSERVICE_DEF.getFieldId("FileName");
    private static final int COL_ImportXMLByte = JobServiceDef.JOBSERVICE_DEF.safeGetFieldId("ImportXMLByte");
    private static final int COL_JobData = JobServiceDef.JOBSERVICE_DEF.getFieldId("JobData");
    private static final int COL_JobDataX = JobServiceDef.JOBSERVICE_DEF.safeGetFieldId("JobDataX");
    private static final int COL_JobId = JobServiceDef.JOBSERVICE_DEF.getFieldId("JobId");
    private static final int COL_JobRecurringType = JobServiceDef.JOBSERVICE_DEF.getFieldId("JobRecurringType");
    private static final int COL_JobStatus = JobServiceDef.JOBSERVICE_DEF.getFieldId("JobStatus");
    private static final int COL_JobType = JobServiceDef.JOBSERVICE_DEF.getFieldId("JobType");
    private static final int COL_JobTypeKey = JobServiceDef.JOBSERVICE_DEF.getFieldId("JobTypeKey");
    private static final int COL_LastRunDate = JobServiceDef.JOBSERVICE_DEF.getFieldId("LastRunDate");
    private static final int COL_Name = JobServiceDef.JOBSERVICE_DEF.getFieldId("Name");
    private static final int COL_PlfDirName = JobServiceDef.JOBSERVICE_DEF.safeGetFieldId("PlfDirName");
    private static final int COL_TargetWbsId = JobServiceDef.JOBSERVICE_DEF.getFieldId("TargetWbsId");
    private static final int COL_UserId = JobServiceDef.JOBSERVICE_DEF.getFieldId("UserId");
    private static final int FLD_AddProjectInfo = JobServiceDef.JOBSERVICE_DEF.getIntegrationFieldId("AddProjectInfo");
    private static final int FLD_CopyOptions = JobServiceDef.JOBSERVICE_DEF.getIntegrationFieldId("CopyOptions");
    private static final int FLD_ProjectInfo = JobServiceDef.JOBSERVICE_DEF.getIntegrationFieldId("ProjectInfo");

    //----------------------------
    // Special Methods
    //----------------------------

    /**
     Returns the object id of this JobService.
     @return the object id
     */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        return getObjectId2(COL_JobId);
    }

    /**
     Sets the object id of this JobService.
     */
    @Override
    public void setObjectId(ObjectId objId)
        throws BusinessObjectException
    {
        // The object id lives at field index 0, the same index getObjectId reads. ObjectId also
        // appears in writableFields.
        setObjectId(COL_JobId, objId);
    }



    /**
     Returns Name of this JobService.
     Max length of this field is 100
     @return the Name
     */
    public String getName()
        throws BusinessObjectException
    {
        return getFieldValueString(COL_Name);
    }

    /**
     Sets the Name of this JobService.
     @param value
     @exception BusinessObjectException if value contains more than 100 characters or value is null
     */
    public void setName(String value)
        throws BusinessObjectException
    {
        // Name is the only string field here that refuses null. The other length-checked setters
        // accept null and store it.
        if( value == null ) throw new InvalidValueException("Field \"Name\" in JobService may not be set to null.");
        else
        if( value.length() > 100 )
        {
            // The limit is inclusive: 100 characters pass and 101 throw. String.length counts
            // UTF-16 units, so a character outside the basic plane uses two of the 100.
            throw new InvalidValueException("Field \"Name\" in JobService may not contain more than 100 characters.");
        }

        setStringField(COL_Name, value);
    }

    /**
     * Returns JobType field on JobService object.
     * Falls back to JT_Sched when the stored value is missing or NULL.
     * @return the JobType
     */
    public JobType getJobType()
        throws BusinessObjectException
    {
        // An unknown or empty stored string, or the NULL constant, is replaced by JT_Sched. So
        // this getter does not hand back JobType.NULL even when the field was never set.
        String sType = getFieldValueString(COL_JobType);
        JobType type = JobType.getJobType(sType);
        if (type == null || type.equals(JobType.NULL))
            return JobType.getJobType("JT_Sched");
        return type;
    }

    /**
     * Sets JobType field on JobService object
     * @param jobType
     * @exception BusinessObjectException if jobType is null or JobType.NULL
     */
    public void setJobType(JobType jobType)
        throws BusinessObjectException
    {
        // This rejects both Java null and JobType.NULL, so no value can be stored here that the
        // getter would have to replace with its default.
        if (jobType == null || jobType == JobType.NULL)
        {
            throw new InvalidValueException("Field \"JobType\" in JobService may not be set to null.");
        }
        setStringField(COL_JobType, jobType.getValue());
    }

    /**
     * Returns JobTypeKey field on JobService object
     * Max length of this field is 255
     * @return the JobTypeKey
     */
    public String getJobTypeKey()
        throws BusinessObjectException
    {
        return getFieldValueString(COL_JobTypeKey);
    }

    /**
     * Sets JobTypeKey field on JobService object
     * @param value
     * @exception BusinessObjectException if value contains more than 255 characters
     */
    public void setJobTypeKey(String value)
        throws BusinessObjectException
    {
        // Null is allowed and skips the length check, so passing null clears JobTypeKey.
        if ( (value != null) && (value.length() > 255) )
        {
            throw new InvalidValueException("Field \"JobTypeKey\" in JobService may not contain more than 255 characters.");
        }
        setStringField(COL_JobTypeKey, value);
    }

    /**
     * Returns JobStatus field on JobService object.
     * Falls back to JS_Pending when the stored value is missing or NULL.
     * @return the JobStatus
     */
    public JobStatus getJobStatus()
        throws BusinessObjectException
    {
        // JobStatus has a getter but no setter and is left out of writableFields, so it can be
        // read, filtered and exported but not assigned through this class. Missing or NULL values
        // read as JS_Pending.
        String sType = getFieldValueString(COL_JobStatus);
        JobStatus type = JobStatus.getJobStatus(sType);

        if (type == null || type.equals(JobStatus.NULL))
            return JobStatus.getJobStatus("JS_Pending");
        
        return type;
    }

    /**
     * Returns CopyOptions field on JobService object
     * Max length of this field is 50
     * @return the CopyOptions
     */
    public String getCopyOptions()
        throws BusinessObjectException
    {
        return getFieldValueString(FLD_CopyOptions);
    }

    /**
     * Sets CopyOptions field on JobService object
     * @param value
     * @exception BusinessObjectException if value contains more than 50 characters
     */
    public void setCopyOptions(String value)
        throws BusinessObjectException
    {
        if ( (value != null) && (value.length() > 50) ) 
        {
            throw new InvalidValueException("Field \"CopyOptions\" in JobService may not contain more than 50 characters.");
        }
        setStringField(FLD_CopyOptions, value);
    }



    /**
     * Returns ProjectInfo field on JobService object
     * Max length of this field is 4000
     * @return the ProjectInfo
     */
    public String getProjectInfo()
        throws BusinessObjectException
    {
        return getFieldValueString(FLD_ProjectInfo);
    }

    /**
     * Sets ProjectInfo field on JobService object
     * @param value
     * @exception BusinessObjectException if value contains more than 4000 characters
     */
    public void setProjectInfo(String value)
        throws BusinessObjectException
    {
        // As with the other limits, this counts UTF-16 units. For example, 2000 characters that
        // each need a surrogate pair give a length of 4000, which is the most this field accepts.
        if ( (value != null) && (value.length() > 4000) ) 
        {
            throw new InvalidValueException("Field \"ProjectInfo\" in JobService may not contain more than 4000 characters.");
        }
        setStringField(FLD_ProjectInfo, value);
    }


    /**
     * Returns AddProjectInfo field on JobService object
     * Max length of this field is 4000
     * @return the AddProjectInfo
     */
    public String getAddProjectInfo()
        throws BusinessObjectException
    {
        return getFieldValueString(FLD_AddProjectInfo);
    }

    /**
     * Sets AddProjectInfo field on JobService object
     * @param value
     * @exception BusinessObjectException if value contains more than 4000 characters
     */
    public void setAddProjectInfo(String value)
        throws BusinessObjectException
    {
        if ( (value != null) && (value.length() > 4000) ) 
        {
            throw new InvalidValueException("Field \"AddProjectInfo\" in JobService may not contain more than 4000 characters.");
        }
        setStringField(FLD_AddProjectInfo, value);
    }


    /**
     * Returns LastRunDate field on JobService object
     * @return the LastRunDate
     */
    public Date getLastRunDate()
        throws BusinessObjectException
    {
        // LastRunDate is read and written at index 19. Both accessors must change together if the
        // index moves.
        return getDate2(COL_LastRunDate);
    }

    /**
     * Sets LastRunDate field on JobService object
     * @param date
     */
    public void setLastRunDate(Date date)
        throws BusinessObjectException
    {
        setDate(COL_LastRunDate, date);
    }



    /**
     * Returns UserId field on JobService object
     * @return the UserId
     */
    public ObjectId getUserId()
        throws BusinessObjectException
    {
        return getObjectId2(COL_UserId);
    }

    /**
     * Sets UserId field on JobService object
     * @param objId
     */
    public void setUserId(ObjectId objId)
        throws BusinessObjectException
    {
        setObjectId(COL_UserId, objId);
    }


    
    /**
     * Returns JobData field on JobService object
     * @return the JobData
     */
    public String getJobData()
        throws BusinessObjectException
    {
        // JobData is stored as a LongString rather than a plain string field. An absent LongString
        // reads back as null.
        LongString ls = getLongString(COL_JobData);
        return ( ls == null ) ? null : ls.toString();
    }

    /**
     * Sets JobData field on JobService object
     * @param value
     * */
    public void setJobData(String value)
        throws BusinessObjectException
    {
        // The value is always wrapped in a new LongString, null included, so this setter never
        // passes a null LongString to setLongString.
        setLongString(COL_JobData, new LongString(value));
    }



    /**
     * Returns JobDataX field on JobService object
     * @return the JobDataX
     */
    public String getJobDataX()
        throws BusinessObjectException
    {
        LongString ls = getLongString(COL_JobDataX);
        return ( ls == null ) ? null : ls.toString();
    }

    /**
     * Sets JobDataX field on JobService object
     * @param value
     * */
    public void setJobDataX(String value)
        throws BusinessObjectException
    {
        setLongString(COL_JobDataX, new LongString(value));
    }



    /**
     * Returns JobRecurringType field on JobService object
     * @return the JobRecurringType
     */
    public JobRecurringType getJobRecurringType()
        throws BusinessObjectException
    {
        // Unlike getJobType and getJobStatus, no default is substituted here. Whatever the lookup
        // gives for a null or unknown string is returned as is.
        String sType = getFieldValueString(COL_JobRecurringType);
        return JobRecurringType.getJobRecurringType(sType);
        
    }

    /**
     * Sets JobRecurringType field on JobService object
     * @param jobRecurringType
     */
    public void setJobRecurringType(JobRecurringType jobRecurringType)
        throws BusinessObjectException
    {
        // Passing null stores a null string, which getJobRecurringType then resolves through its
        // lookup without a default.
        setStringField(COL_JobRecurringType, (jobRecurringType == null) ? null : jobRecurringType.getValue());
    }



    /**
     * Returns FileName field 
     * @return the FileName
     */
    public String getFileName()
        throws BusinessObjectException
    {
        return getFieldValueString(COL_FileName);
    }

    /**
     * Sets FileName field
     * @param value
     */
    public void setFileName(String value)
        throws BusinessObjectException
    {
        setStringField(COL_FileName, value);
    }



    /**
     * Returns ExportFilePath field
     * @return the ExportFilePath
     */
    public String getExportFilePath()
        throws BusinessObjectException
    {
        return getFieldValueString(COL_ExportFilePath);
    }

    /**
     * Sets ExportFilePath field
     * @param value
     */
    public void setExportFilePath(String value)
        throws BusinessObjectException
    {
        setStringField(COL_ExportFilePath, value);
    }



    /**
     * Returns PlfDirName field
     * @return the PlfDirName
     */
    public String getPlfDirName()
        throws BusinessObjectException
    {
        return getFieldValueString(COL_PlfDirName);
    }

    /**
     * Sets PlfDirName field
     * @param value
     */
    public void setPlfDirName(String value)
        throws BusinessObjectException
    {
        setStringField(COL_PlfDirName, value);
    }



    /**
     * Returns TargetWbsId field
     * @return the TargetWbsId
     */
    public ObjectId getTargetWbsId()
        throws BusinessObjectException
    {
        return getObjectId2(COL_TargetWbsId);
    }

    /**
     * Sets TargetWbsId field
     * @param objId
     */
    public void setTargetWbsId(ObjectId objId)
        throws BusinessObjectException
    {
        setObjectId(COL_TargetWbsId, objId);
    }

    /**
     * Returns ImportXMLByte field on JobService object
     * @return the ImportXMLByte
     */
    public String getImportXMLByte()
        throws BusinessObjectException
    {
        return getFieldValueString(COL_ImportXMLByte);
    }

    /**
     * Sets ImportXMLByte field on JobService object
     * @param value
     * */
    public void setImportXMLByte(String value)
        throws BusinessObjectException
    {
        setStringField(COL_ImportXMLByte, value);
    }







    /**
     * Sets ExportXMLByte field on JobService object
     * */
    public void setExportXMLByte(String[] value)
        throws BusinessObjectException
    {
        // ExportXMLByte is held as a string array at COL_ExportXMLByte. Its getter and setter must keep
        // using the same index.
        setStringArray(COL_ExportXMLByte, value);
    }
    


    /**
     * Returns ExportXMLByte field on JobService object
     */
    public String[] getExportXMLByte()
        throws BusinessObjectException
    {
        return getStringArray(COL_ExportXMLByte);
    }


    /**
     * Sets ExportPlfFileNames field on JobService object
     * @param value
     * */
    public void setExportPlfFileNames(String value[])
        throws BusinessObjectException
    {
        // ExportPlfFileNames uses the array slot COL_ExportPlfFileNames.
        setStringArray(COL_ExportPlfFileNames, value);
    }



    /**
     * Returns ExportPlfFileNames field on JobService object
     * @return the ExportPlfFileNames
     */
    public String[] getExportPlfFileNames()
        throws BusinessObjectException
    {
        return getStringArray(COL_ExportPlfFileNames);
    }

    
    // ----------------------------
    // Constructors
    // ----------------------------
    public JobService(Session session)
    {
        super(session, JobServiceDef.JOBSERVICE_DEF);
    }

    public JobService(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, JobServiceDef.JOBSERVICE_DEF, objId);
    }

    /**
     * The object is filled from row iIndex of the given row set.
     */
    public JobService(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, JobServiceDef.JOBSERVICE_DEF, rowSet, iIndex);
    }


    // ----------------------------
    // Field Constants
    // ----------------------------

    /**
    Fields that must be provided before calling create.
    @see #create
    */
    private static final String[] requiredCreateFields =
    {
        "JobType",
    };

    /**
     * Return the fields that must be provided before calling create.
     @see #create
     */
    public static String[] getRequiredCreateFields()     
    {
        // A fresh copy is returned so callers cannot alter the static list that create relies on.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields,0,fields,0,iNumFields);
        return fields;
    }


    /**
    Fields that can be used for filtering.
    */
    private static final String[] filterableFields =
    {
        "JobData", 
        "JobDataX", 
        "JobRecurringType", 
        "JobStatus",
        "JobType", 
        "JobTypeKey", 
        "LastRunDate", 
        "Name", 
        "ObjectId", 
        "UserId",
    };

    /**
     * Return the fields that can be used for filtering.
      @see #load
     */
    public static String[] getFilterableFields()     
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields,0,fields,0,iNumFields);
        return fields;
    }


      /**
       * ObjectId is sent to every load as the internal default, alongside whatever fields the
       * caller asks for.
       */
      private static final String[] internalDefaultLoadFields =
      {
            "ObjectId", 
      };

    public static String[] getInternalDefaultLoadFields()     
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields,0,fields,0,iNumFields);
        return fields;
    }

    
    /**
     Fields that can be loaded. 
     */
    private static final String[] allFields =
    {
        "AddProjectInfo",
        "CopyOptions",
        "ExportFilePath", 
        "ExportPlfFileNames", 
        "ExportXMLByte", 
        "FileName", 
        "ImportXMLByte", 
        "JobData", 
        "JobDataX", 
        "JobRecurringType", 
        "JobStatus", 
        "JobType", 
        "JobTypeKey", 
        "LastRunDate", 
        "Name", 
        "ObjectId", 
        "PlfDirName", 
        "ProjectInfo", 
        "TargetWbsId", 
        "UserId",
    };

    /**
     * Return the fields that can be loaded.
      @see #load
     */
    public static String[] getAllFields()     
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields,0,fields,0,iNumFields);
        return fields;
    }

    /**
    allFields saved as a set
    */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * This block must stay after the allFields initializer, because static initializers run in
     * source order. If moved above it, allFields would still be null here and class loading would
     * fail.
     */
    static //initialize the allFieldsSet
    {
        for(int i=0; i<allFields.length; i++)
            allFieldsSet.add(allFields[i]);
    }
    /**
     * This returns the shared static set itself, not a copy, and getInternalAllFieldsSet hands the
     * same set to outside callers. Any change to it would alter the field names accepted by every
     * later load.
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

    /**
    Fields that can be set. 
    */
    private static final String[] writableFields =
    {
        "AddProjectInfo",
        "CopyOptions",
        "ExportFilePath", 
        "ExportPlfFileNames", 
        "ExportXMLByte", 
        "FileName", 
        "ImportXMLByte", 
        "JobData", 
        "JobDataX", 
        "JobRecurringType", 
        "JobType", 
        "JobTypeKey", 
        "LastRunDate", 
        "Name", 
        "ObjectId", 
        "PlfDirName", 
        "ProjectInfo", 
        "TargetWbsId", 
        "UserId",
    };

    /**
     * Retrieves the writable fields of the JobService.
     */
    public static String[] getWritableFields()     
    {
       int iNumFields = writableFields.length;
       String[] fields = new String[iNumFields];
       System.arraycopy(writableFields,0,fields,0,iNumFields);
       return fields;
    }

    /**
     * This lists exactly the same names as allFields, so the deprecated default export covers
     * every loadable field.
     */
    private static final String[] defaultXmlExportFields =
    {
        "AddProjectInfo", 
        "CopyOptions", 
        "ExportFilePath", 
        "ExportPlfFileNames", 
        "ExportXMLByte", 
        "FileName", 
        "ImportXMLByte", 
        "JobData", 
        "JobDataX", 
        "JobRecurringType", 
        "JobStatus", 
        "JobType", 
        "JobTypeKey", 
        "LastRunDate", 
        "Name", 
        "ObjectId", 
        "PlfDirName", 
        "ProjectInfo", 
        "TargetWbsId", 
        "UserId", 
    };

    /**
     * Return the default fields for XML export.
     * @deprecated use {@link #getMinimumXMLExportFields()} instead.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields,0,fields,0,iNumFields);
        return fields;
    }

    /**
     * The minimum export set is JobType plus ObjectId, the required create field and the identity
     * field.
     */
    private static final String[] minimumXmlExportFields =
    {
        "JobType", 
        "ObjectId", 
    };

    /**
     Return the minimum fields for XML export.
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields,0,fields,0,iNumFields);
        return fields;
    }
    

    /**
      * Return the xml representation of the JobService as a String.
      * @return the xml representation of the JobService as a String
      */
     @Override
     public String toString()
     {
         // The line separator comes from the running platform, so the same object can produce
         // different strings on different systems.
         String separator = System.getProperty("line.separator");
         String spacing = "\t";
         String encoding = "UTF-8";
         ExportContext context = new ExportContext(spacing, separator, encoding);

         StringWriter sw = new StringWriter();
         PrintWriter pw = new PrintWriter(sw);
         JobServiceExporter jobserviceExporter = new JobServiceExporter(session, context);
         // Exported fields are collected into a set, so duplicate names from checkSession are
         // written only once.
         Set<String> hsFields = new HashSet<String>();
         String[] fields = checkSession();
         for (int i = 0; i < fields.length; i++)
             hsFields.add(fields[i]);
         try {jobserviceExporter.writeDocument(pw, this, hsFields);}catch(Exception e){}
         // Flushing before reading makes sure everything the exporter wrote through pw has reached
         // sw.
         pw.flush();
         return sw.toString();
     }

    
      /**
         Create a new JobService object and add it to the database. 
         @return the object id of the new JobService
         @see #getRequiredCreateFields
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // JobType is the only field listed as required, so it must be set before create is called.
        return super.createObject(getRequiredCreateFields());
    }

    
    
    /**
        Create multiple new JobService objects and add them to the database.
        @return an array of object ids
        @see #create
    */
    public static ObjectId[] create(Session session, JobService[] jobservices)
                    throws ServerException, NetworkException, BusinessObjectException  
    {
        // Every element of the array is held to the same required list as a single create.
        return BusinessObject.createObjects(session, getRequiredCreateFields(), jobservices);
    }
        
    
         /**
         * Retrieve data from the database for an existing JobService, and put it into the JobService object.
         @return the JobService loaded
         @see #getAllFields
        */
        public static JobService load(Session session, String[] sLoadFields, ObjectId objectId)
                                throws ServerException, NetworkException, BusinessObjectException
        {
            // Requested field names are checked against the allFields set. The default list and
            // the caller's list are passed separately.
            return (JobService) BusinessObject.loadObject(session, JobServiceDef.JOBSERVICE_DEF, getInternalDefaultLoadFields(), sLoadFields, objectId, getInternalAllFieldsSet(), null, null);
        }



         /**
         Load the data for existing JobService objects, and put them into an Iterator.
          @return an iterator for the JobService objects loaded
          @see #getAllFields
          @see com.pelsavia.integration.client.bo.BOIterator
         */
        public static BOIterator<JobService> load(Session session, String[] sLoadFields, ObjectId[] objectIds)
                                throws ServerException, NetworkException, BusinessObjectException
        {
            // This is the same field handling as the single-id load, but it returns an iterator
            // over the objects found for the given ids.
            return BusinessObject.queryIteratorByIds(session, JobServiceDef.JOBSERVICE_DEF, getInternalDefaultLoadFields(), sLoadFields, objectIds, getInternalAllFieldsSet(), null, null);  
        }
         
         
         /**
          * Updates modified field values of this object to the database.
         */
        @Override
        public void update()
                                throws ServerException, NetworkException, BusinessObjectException
        {
           super.update();
        }


        /**
          Update the specified JobService objects to the database.
         * @param session
         * @param jobservices an array of JobService objects that will be saved to the database
        */
        public static void update(
                Session session,
                JobService[] jobservices)
                throws ServerException, NetworkException,
        		BusinessObjectException
        {
                BusinessObject.saveObjects(session, jobservices);
        }

         /**
          * Delete this object from the database.
        */
        @Override
        public void delete()
                                throws ServerException, NetworkException, BusinessObjectException
        {        
            super.delete();
        }


      /**
        Delete the specified JobService objects from the database.
         * @param session
         * @param jobservices an array of JobService objects that will be deleted from the database
        */
        public static void delete(
                Session session,
                JobService[] jobservices)
                throws ServerException, NetworkException,
        		BusinessObjectException
        {
                BusinessObject.deleteObjects(session, jobservices, null);
        }
        
}
