package com.pelsavia.integration.common;

import com.pelsavia.common.value.ObjectId;

public final class JobProperties implements java.io.Serializable
{
    private static final long serialVersionUID = 9208775934050339004L;

    public static final int JOB_SCHEDULE                      = 1;
    public static final int JOB_APPLY_ACTUALS                 = 2;
    public static final int JOB_SUMMARIZE                     = 3;
    public static final int JOB_COPY_PROJECT                  = 4;
    public static final int JOB_STORE_PERIOD_PERFORMANCE      = 7;
   public static final int JOB_SYNC_ACTUAL_AND_ACTUAL_THIS_PERIOD = 8; 
    public static final int JOB_COPY_BASELINE                 = 10;
    public static final int JOB_COPY_ACTIVITY                 = 11;   
    public static final int JOB_JAVA_SUMMARIZER               = 12;   
    public static final int JOB_COPY_AS_TEMPLATE              = 13;

    public static final int JOB_COPY_PROJECT_FROM_TEMPLATE    = 14;

    public static final int JOB_RECALC_ASSIGNMENT_COST        = 15;

    public static final int JOB_LEVEL                         = 16;

    public static final int JOB_COPY_WBS_FROM_TEMPLATE        = 17;

    public static final int JOB_PUBLISH_PROJECT               = 18;

    public static final int JOB_SEND_TO_UNIFIER               = 19;

    public static final int JOB_SCHEDULE_CHECK                = 20;

    /**
     * Summarize Cost Breakdown Structure Options
     */
    public static final int JOB_SUMMARIZE_CBS                 = 21;

    public static final int JOB_UPDATEBASELINE                = 22;

    /**
     * @param  iJobType   Type of job.
     * @param  objId      ObjectId of the entity being operated on
     * @param  dataDate   Date to set the data date to, or null if the data date
     *                    is not to be changed.
     */
    private JobProperties(final int iJobType, final ObjectId objId, 
                          final java.util.Date dataDate)
    {
        m_iJobType = iJobType;
        // The single-entity form is stored as a one-element array, so getObjectIds always returns
        // an array here, possibly holding null.
        m_objIds = new ObjectId[1];
        m_objIds[0] = objId;
        m_dataDate = dataDate;
    }

    /**
     * @param  iJobType   Type of job.
     * @param  objIds     ObjectIds of the entities being operated on
     * @param  dataDate   Date to set the data date to, or null if the data date
     *                    is not to be changed.
     */
    private JobProperties(final int iJobType, final ObjectId[] objIds, final java.util.Date dataDate)
    {
        m_iJobType = iJobType;
        // The caller's array is stored without copying; later changes to it are visible through
        // this object.
        m_objIds = objIds;
        m_dataDate = dataDate;
    }

    /**
     * Returns properties that can be used to perform a schedule job.
     * @param  objIds     ObjectIds of the projects to be scheduled.
     * @param  newDataDate   Date to set the data date to, or null if the data date
     *                    is not to be changed.
     */
    public static JobProperties getScheduleJobProperties(final ObjectId[] objIds,
                                                         final java.util.Date newDataDate)
    {
        return new JobProperties(JOB_SCHEDULE, objIds, newDataDate);
    }

    /**
     * Returns properties that can be used to perform a level resources job.
     * @param  objIds    ObjectIds of the entities being operated on
     */
    public static JobProperties getLevelJobProperties(final ObjectId[] objIds)
    {
        return new JobProperties(JOB_LEVEL, objIds, null);
    }

    /**
     * Returns properties that can be used to a sendToUnifier job.
     * @param  objIds    ObjectIds of the project(s) to be sent to Unifier
     */
    public static JobProperties getSendToUnifierJobProperties(final ObjectId[] objIds)
    {
        return new JobProperties(JOB_SEND_TO_UNIFIER, objIds, null);
    }

    /**
     * Returns properties that can be used to perform a summarize cost breakdown structure job.
     * 
     * @param  objId    ObjectId of the project being operated on
     * @param  summaryType the type of summarization.
     */
    public static JobProperties getSummarizeCBSJobProperties(final ObjectId objId, String summaryType)
    {
        // Holds exactly one ID; the summary type becomes the only extra parameter.
        JobProperties jp = new JobProperties(JOB_SUMMARIZE_CBS, objId, null);
        // The summary type is passed to the job as its extra parameter.
        jp.setExtraParams(new Object[]{summaryType});
        return jp;
    }

    /**
     * Returns properties that can be used to perform a schedule check job.
     * @param  objIds     ObjectId of the entities being operated on
     */
    public static JobProperties getScheduleCheckJobProperties(final ObjectId[] objIds)
    {
        return new JobProperties(JOB_SCHEDULE_CHECK, objIds, null);
    }

    /**
     * @param  objIds    ObjectIds of the entities being operated on
     * @param  finPerObjId   Financial Period object id to store values in
    */
    public static JobProperties getStorePeriodPerformanceJobProperties
       ( final ObjectId[] objIds, final ObjectId finPerObjId )
    {
       // The financial period ID travels as the only extra parameter, not in the object ID array.
       JobProperties jp = new JobProperties(JOB_STORE_PERIOD_PERFORMANCE, objIds, null);
       jp.setExtraParams(new Object[]{finPerObjId});
       return jp;
    }

    /**
     * @param objIds       ObjectIds of the entities being operated on
     * @param syncOTFactor whether to synchronize the overtime factor (true) or not (false)
     */
    public static JobProperties getRecalculateAssignmentCostsJobProperties(
        final ObjectId[] objIds, boolean syncOTFactor)
    {
        JobProperties jp = new JobProperties(JOB_RECALC_ASSIGNMENT_COST,
            objIds, null);

        // The boolean is autoboxed to a Boolean as the only extra parameter.
        jp.setExtraParams(new Object[]{syncOTFactor});

        return jp;
    }
    
    /**
     * @param  objIds    ObjectIds of the entities being operated on
     */
     public static JobProperties getSyncActualThisPeriodJobProperties( final ObjectId[] objIds)
     {
        return new JobProperties(JOB_SYNC_ACTUAL_AND_ACTUAL_THIS_PERIOD, objIds, null);
     }
    
    /**
     * Returns properties that can be used to perform an apply actuals job.
     * @param  objId   ObjectId of the project to have its actuals applied
     * @param  newDataDate Date to set the data date to, or null if the data date
     *                    is not to be changed.
     */
    public static JobProperties getApplyActualsJobProperties(final ObjectId objId, 
                                                             final java.util.Date newDataDate)
    {
        return new JobProperties(JOB_APPLY_ACTUALS, objId, newDataDate);
    }

    /**
     * Returns properties that can be used to summarize a project's activities and
     * WBS to the project summary level.
     * @param  objId ObjectId of the project to have its activities and
     *                        WBS summarized to the project summary level.
     * @param  bUseEnterpriseSummary whether to use the enterprise summary option
     */
    public static JobProperties getSummarizeJobProperties(final ObjectId objId, final boolean bUseEnterpriseSummary)
    {
        JobProperties jp = new JobProperties(JOB_SUMMARIZE, objId, null);
        //if value is true then set the Enterprise Summary Option to true by adding Boolean value else nothing is added.
        if(bUseEnterpriseSummary)
           jp.setExtraParams(new Object[]{Boolean.TRUE});
        return jp;
    }

    /**
     * Returns properties that can be used to perform an updateBaseline job.
     * @param  ubo    value passed to the job as its extra parameter
     * @param  objId  ObjectId of the entity being operated on
     */
    public static JobProperties getUpdateBaselineJobProperties(final String ubo, final ObjectId objId)
    {
        JobProperties jp = new JobProperties(JOB_UPDATEBASELINE, objId, null);
        // The cast makes the single String an element of a new array rather than letting it be
        // taken as the array itself.
        jp.setExtraParams(new Object[]{(Object) ubo});
        return jp;
    }



    /**
     * Returns properties that can be used to perform a copy project job.
     * @param  objId   ObjectId of the project being copied.
     * @param  wbsObjId ObjectId of the target WBS.
     * @param projOpts  Set of options to control the copying of certain
     *                 project data.  Value of null means default options.
     * @param wbsOpts   Set of options to control the copying of work breakdown
     *                 structure-specific project data.  Value of null means
     *                 default options.
     * @param actOpts   Set of options to control the copying of activities and
     *                 all activity-specific data.  Value of null means
     *                 default options.
     */
    public static JobProperties getCopyProjectJobProperties(final ObjectId objId,
                                                            final ObjectId wbsObjId,
                                                            final CopyProjectOptions projOpts,
                                                            final CopyWBSOptions wbsOpts,
                                                            final CopyActivityOptions actOpts)
    {
        // The object IDs are the source project followed by the target WBS. The receiving job
        // depends on that order.
        JobProperties jp = new JobProperties(JOB_COPY_PROJECT,
                                             new ObjectId[]{objId, wbsObjId}, null);
        String copyProjectOptions = getCopyProjectOptions(projOpts, wbsOpts, actOpts);
        jp.setExtraParams(new Object[]{copyProjectOptions});
        return jp;
    }

    /**
     * Returns properties that can be used to perform a copy project job
     * that creates a baseline copy of the project.
     * @param  objId   ObjectId of the project being copied
     * @param  wbsObjId ObjectId of the target WBS.
     */
    public static JobProperties getCopyProjectAsBaseline(final ObjectId objId,
                                                         final ObjectId wbsObjId)
    {
        JobProperties jp = new JobProperties(JOB_COPY_PROJECT,
                                             new ObjectId[]{objId, wbsObjId}, null);
        CopyActivityOptions actOptions = new CopyActivityOptions();
        // Relationships to activities outside the copy are kept for baseline and reflection
        // copies.
        actOptions.setCopyOnlyBetweenCopiedActivities(false);

        //JobProperties uses this string to figure out what to do
        boolean isBaseline = true;
        boolean isReflection = false;
        boolean createTemplate = false;
        boolean createNewProjectFromTemplate = false;
        String allCopyOptions = getAllCopyOptions(null, null, actOptions, isBaseline, isReflection, createTemplate, createNewProjectFromTemplate);
        jp.setExtraParams(new Object[]{allCopyOptions});
        return jp;
    }

    /**
     * Returns properties that can be used to perform a copy project job
     * that creates a reflection of the project.
     * @param  objId   ObjectId of the project being copied
     * @param  wbsObjId ObjectId of the target WBS.
     */
    public static JobProperties getCopyProjectAsReflection(final ObjectId objId,
                                                         final ObjectId wbsObjId)
    {
        JobProperties jp = new JobProperties(JOB_COPY_PROJECT,
                                             new ObjectId[]{objId, wbsObjId}, null);
        CopyActivityOptions actOptions = new CopyActivityOptions();
        actOptions.setCopyOnlyBetweenCopiedActivities(false);

        //JobProperties uses this string to figure out what to do
        boolean isBaseline = false;
        boolean isReflection = true;
        boolean createTemplate = false; 
        boolean createNewProjectFromTemplate = false;
        String allCopyOptions = getAllCopyOptions(null, null, actOptions, isBaseline, isReflection, createTemplate, createNewProjectFromTemplate);
        jp.setExtraParams(new Object[]{allCopyOptions});
        return jp;
    }

    /**
     * Returns the type of job associated with object.
     */
    public int getJobType()
    {
        return m_iJobType;
    }

    /**
     * Returns the array of ObjectIds for the entities to be operated
     * on.
     */
    public ObjectId[] getObjectIds()
    {
        if (m_objIds == null)
        {
           return null;
        }
        // A copy is returned, so callers cannot replace entries in this object's array. The
        // ObjectId elements themselves are shared.
        ObjectId[]  ids = new ObjectId[m_objIds.length];
        System.arraycopy(m_objIds, 0, ids, 0, m_objIds.length);
        return ids;
    }

    /**
     * Set extra parameters in the JobProperties.  This is generally used
     * for passing in additional data that could be specific to the operation.
     * For example, a scheduler could have special parameters.
     * @param addedParams   Parameters to associated with the JobService operation.
     */
    public void setExtraParams(final Object[] addedParams)
   {
      if (addedParams == null)
         m_extraParams = null;
      else
      {
         // Copies the array, so the caller cannot later change stored parameters by editing its
         // own array. A null argument clears the parameters.
         m_extraParams = new Object[addedParams.length];
         System.arraycopy(addedParams, 0, m_extraParams, 0, addedParams.length);
      }
   }

    /**
     * Get a copy of the extra parameters of the JobProperties.
     * @return the extra parameters, or null if none are set.
     */
    public Object[] getExtraParams()
   {
      if(m_extraParams==null){
         return null;
      } else {
         Object[] addedParams = new Object[m_extraParams.length];
         System.arraycopy(m_extraParams, 0, addedParams, 0, m_extraParams.length);
         return addedParams;
      }
   }

   /**
    * Get the date to set the data date to, or null if the data date
    * is not to be changed.
    */
   public java.util.Date getDataDate()
   {
       if (m_dataDate == null)
          return null;

       // A clone is returned because Date is mutable; callers cannot move this job's data date.
       return (java.util.Date)m_dataDate.clone();
   }

   /**
     * @param  sourceProjId ObjectId of the project that contains the source baseline
     * @param  baselineProjId   ObjectId of the baseline project that contains the baseline to save
     * */
    public static JobProperties getCopyBaselineProperties(final ObjectId sourceProjId,
                                                          final ObjectId baselineProjId)
    {
       JobProperties jp = new JobProperties(JOB_COPY_BASELINE,
                  new ObjectId[] {sourceProjId, baselineProjId}, null);

       return jp;
    }

    /**
     * Returns properties that can be used to perform a Copy WBS from Template job.
     * @param  sourceWbsId ObjectId of the source WBS.
     * @param  destWbsId ObjectId of the destination WBS.
     * @param wbsOpts   Set of options to control the copying of work breakdown
     *                 structure-specific project data.  Value of null means
     *                 default options.
     * @param actOpts   Set of options to control the copying of activities and
     *                 all activity-specific data.  Value of null means
     *                 default options.
     */
    public static JobProperties getCopyWBSFromTemplateProperties(
        final ObjectId sourceWbsId, final ObjectId destWbsId,
        final CopyWBSOptions wbsOpts, final CopyActivityOptions actOpts)
    {
        JobProperties    jp = new JobProperties(JOB_COPY_WBS_FROM_TEMPLATE,
                new ObjectId[] { sourceWbsId, destWbsId }, null);
        String allCopyOptions = getAllCopyWbsTemplateOptions(wbsOpts, actOpts,
                true);
        jp.setExtraParams(new Object[] { allCopyOptions });

        return jp;
    }

    /**
     * Builds a 30-character option string in the same positional format as getAllCopyOptions.
     * Project-level slots are fixed, so only WBS and activity choices vary. The
     * copyWbsFromTemplate argument is not read.
     */
    private static String getAllCopyWbsTemplateOptions(CopyWBSOptions wbsOpts,
            CopyActivityOptions actOpts, boolean copyWbsFromTemplate)
    {
        StringBuilder sOptions = new StringBuilder();
        if (wbsOpts == null)
        {
            wbsOpts = new CopyWBSOptions();
        }
        if (actOpts == null)
        {
            actOpts = new CopyActivityOptions();
        }

        //appears to be an ordered set of args
        boolean[] bOptions = new boolean[] { true,
                false, /* project-level options currently false */
                false, /* project-level options currently false */
                false, /* project-level options currently false */
                false, /* project-level options currently false */
                false, /* project-level options currently false */
                wbsOpts.getCopyNotebook(), /* WBS options */
                wbsOpts.getCopyWBSMilestones(),  /* WBS options */
                false,
                wbsOpts.getCopyActivities(),  /* WBS options */
                actOpts.getCopyResourceAndRoleAssignments(),  /* activity options */
                actOpts.getCopyRelationships(), /* activity options */
                actOpts.getCopyActivityCodes(), /* activity options */
                actOpts.getCopyNotebook(), /* activity options */
                actOpts.getCopyExpenses(), /* activity options */
                actOpts.getCopySteps(), /* activity options */
                false, /* activity options */
                actOpts.getCopyOnlyBetweenCopiedActivities(), /* activity options */
                false, /* rm data */
                false, /* rm data */
                false, /* rm data */
                wbsOpts.getCopyHighLevelResourcePlanningAssignments(),/* activity options */
                false,
                false,
                false,
                false,
                true, /* rm data */
                true, /* rm data */ 
                true, /* rm data */ 
                actOpts.getCopyEPSCodesAtProjectLevel() /* activity options */ };

        // Example: an entry list starting true, false, false gives a string starting "100".
        for (int i = 0; i < bOptions.length; i++)
        {
            if (bOptions[i] == true)
            {
                sOptions.append('1');
            }
            else
            {
                sOptions.append('0');
            }
        }
        return sOptions.toString();
    }

    /**
     * Returns properties that can be used to perform a copy activity job.
     * @param activityId   ObjectId of the source activity
     * @param projId ObjectId of the project to which the new activity
     *                  is to belong
     * @param wbsId ObjectId of the target WBS.
     * @param newId  Activity ID of the new activity.
     * @param copyOptions   Set of options to control the copying of activities and
     *                 all activity-specific data.  Value of null means do not
     *                 copy any of the data represented by the option set.
     */
    public static JobProperties getCopyActivityProperties(final ObjectId activityId,
                                                          final ObjectId projId,
                                                          final ObjectId wbsId,
                                                          final String newId,
                                                          final CopyActivityOptions copyOptions)
   {
      JobProperties jp = new JobProperties(JOB_COPY_ACTIVITY, 
                                           new ObjectId[] {activityId, projId, wbsId}, null);
      // Twelve '0' characters, one per entry of the array below, so a null copyOptions copies none
      // of the optional data. This is unlike the project copies, where null means default options.
      String actualOptions = "000000000000";
      if (copyOptions != null)
      {
         // Order is fixed and read by position; the string has the same length as the default
         // above, 12.
         boolean[] bOptions = new boolean[] {
            copyOptions.getCopyResourceAndRoleAssignments(),/*i_iCopyResRoleAssignExtraParam */
            copyOptions.getCopyRelationships(),/*i_iCopyPredecessorsExtraParam */
            copyOptions.getCopyActivityCodes(),/*e_iCopyCodeAssignmentsExtraParam */
            copyOptions.getCopyNotebook(),/*i_iCopyNoteBookTopicsExtraParam */
            copyOptions.getCopyExpenses(),/*i_iCopyProjectExpenseExtraParam */
            copyOptions.getCopySteps(),/*i_iCopyStepsExtraParam */
            copyOptions.getCopyWPsAndDocs(),/*i_iCopyWpsDocsExtraParam */
            false,/* project-level:i_iCopyTemplateExtraParam */
            false,/* project-level:i_iUseSnapShotFromProjectExtraParams */
            false,/* project-level:i_iCopyOutOfProjectDocsExtraParam */
            copyOptions.getCopyFinancialPeriods(),/*i_iCopyFinPeriodsExtraParam */
            false/* project-level:i_iReflectionExtraParam */
         };
         StringBuilder sOptions = new StringBuilder(12);
         for (int i = 0; i < bOptions.length; i++)
         {
            if (bOptions[i] == true)
               sOptions.append('1');
            else
               sOptions.append('0');
         }
         actualOptions = sOptions.toString();
      }
      // The extra parameters are the option string followed by the new activity ID, in that order.
      // The object IDs are activity, project and WBS, in that order.
      jp.setExtraParams(new Object[]{actualOptions, newId});
      return jp;
   }

    /**
     * Returns properties that can be used to perform a copy project job
     * that results in the new project being a template.
     * @param  objId   ObjectId of the project being copied
     * @param  wbsObjId ObjectId of the target WBS.
     * @param projOpts  Set of options to control the copying of certain
     *                 project data.  Value of null means default options.
     * @param wbsOpts   Set of options to control the copying of work breakdown
     *                 structure-specific project data.  Value of null means
     *                 default options.
     * @param actOpts   Set of options to control the copying of activities and
     *                 all activity-specific data.  Value of null means
     *                 default options.
     */
    public static JobProperties getCreateCopyAsTemplateProperties(
        final ObjectId objId, final ObjectId wbsObjId,
        final CopyProjectOptions projOpts, final CopyWBSOptions wbsOpts,
        final CopyActivityOptions actOpts)
    {
        JobProperties jp = new JobProperties(JOB_COPY_AS_TEMPLATE,
                new ObjectId[] { objId, wbsObjId }, null);

        //JobProperties uses this string to figure out what to do

        boolean isBaseline = false;
        boolean isReflection = false;
        boolean createTemplate = true;
        boolean createNewProjectFromTemplate = false;

        String allCopyOptions = getAllCopyOptions(projOpts, wbsOpts, actOpts,
                isBaseline, isReflection, createTemplate,
                createNewProjectFromTemplate);
        jp.setExtraParams(new Object[] { allCopyOptions });

        return jp;
    }

    /**
     * Returns properties that can be used to perform a copy project job
     * that creates a new project based on a project/WBS that is already a
     * template.
     * @param  templateProjObjId   ObjectId of the template project being copied
     * @param  wbsObjId ObjectId of the target WBS.
     * @param projOpts  Set of options to control the copying of certain
     *                 project data.  Value of null means default options.
     * @param wbsOpts   Set of options to control the copying of work breakdown
     *                 structure-specific project data.  Value of null means
     *                 default options.
     * @param actOpts   Set of options to control the copying of activities and
     *                 all activity-specific data.  Value of null means
     *                 default options.
     */
    public static JobProperties getCreateProjectFromTemplateProperties(
        final ObjectId templateProjObjId, final ObjectId wbsObjId,
        final CopyProjectOptions projOpts, final CopyWBSOptions wbsOpts,
        final CopyActivityOptions actOpts)
    {
        JobProperties jp = new JobProperties(JOB_COPY_PROJECT_FROM_TEMPLATE,
                new ObjectId[] { templateProjObjId, wbsObjId }, null);

        //JobProperties uses this string to figure out what to do

        boolean isBaseline = false;
        boolean isReflection = false;
        boolean createTemplate = false;
        // All four mode flags are false here, so the resulting string has the same flags as a
        // plain project copy. Only the job type JOB_COPY_PROJECT_FROM_TEMPLATE distinguishes it.
        boolean createNewProjectFromTemplate = false;

        String allCopyOptions = getAllCopyOptions(projOpts, wbsOpts, actOpts,
                isBaseline, isReflection, createTemplate,
                createNewProjectFromTemplate);
        jp.setExtraParams(new Object[] { allCopyOptions });

        return jp;
    }

    /**
     * Builds the option string for a plain project copy.
     */
   private static String getCopyProjectOptions(final CopyProjectOptions projOpts,
                                               final CopyWBSOptions wbsOpts,
                                               final CopyActivityOptions actOpts)
   {
    boolean isBaseline = false;
    boolean isReflection = false;
    boolean createTemplateProject = false;
    boolean createNewProjectFromTemplate = false;
    return getAllCopyOptions(projOpts, wbsOpts, actOpts, isBaseline, isReflection, createTemplateProject, createNewProjectFromTemplate);
   }

   /**
    * True only when the first extra parameter is a project copy option string with the baseline
    * character set to '1'.
    */
   public boolean isCopyBaseline()
   {
      if (m_extraParams == null || m_extraParams.length == 0)
         return false;
      // Only the first extra parameter is inspected. Jobs whose first parameter is a Boolean, an
      // ObjectId or absent are reported as not being baseline copies.
      if (!(m_extraParams[0] instanceof String))
         return false;  // Not a baseline copyOptions string because not a string.
      String copyOptions = (String)m_extraParams[0];
      // Guards the charAt below; a shorter first parameter is treated as "not a baseline copy"
      // instead of throwing.
      if (copyOptions.length() < 19)
         return false;
      // The baseline flag is the 19th character (index 18) of the option string built by
      // getAllCopyOptions, where it is written from makingBaseline. Strings shorter than 19
      // characters, such as the 12-character copy-activity string, can never report a baseline
      // copy. Moving entries before that slot in getAllCopyOptions changes what this check reads.
      return '1' == copyOptions.charAt(18); // 0 is first option
   }

   /*
    * The options are in the order they appear at the 
    * project level copy, then wbs copy, and finally activity copy.  
    */
   private static String getAllCopyOptions(CopyProjectOptions projOpts,
                                           CopyWBSOptions wbsOpts,
                                    CopyActivityOptions actOpts, boolean makingBaseline,
                                    boolean createReflectionProject, boolean createTemplateProject,
                                    boolean createNewProjectFromTemplate)
   {  
      // The capacity of 22 is only an initial size; the array below has 30 entries, so the result
      // is always 30 characters of '0' and '1'.
      StringBuilder sOptions = new StringBuilder(22);
      if (projOpts == null)
      {
         projOpts = new CopyProjectOptions();
      }
      if (wbsOpts == null)
         wbsOpts = new CopyWBSOptions();
      if (actOpts == null)
      {
         actOpts = new CopyActivityOptions();
      }

      // This mutates projOpts. When the caller supplied the options object, its summary-data
      // setting is changed as a side effect. Both summary-data characters (positions 24 and 25)
      // then become '0'.
      if (makingBaseline) {
       // A baseline copy does not take over summary data.
       projOpts.setCopySummaryData(false);
      }

     //This is the Order of the fields in the Project/WBS/Activity categories.
    //appears to be an ordered set of args
    boolean[] bOptions = new boolean[] {
       /* Project fields */
      projOpts.getCopyRisks(),/* project-level: i_iCopyRisksExtraParam */
      projOpts.getCopyIssuesThresholds(), /* project-level: i_iCopyIssuesExtraParam */
      projOpts.getCopyIssuesThresholds(), /* project-level: i_iCopyThresholdsExtraParam  */
      projOpts.getCopyReports(), /* project-level: i_iCopyReportsExtraParam  */
      projOpts.getCopyDocuments(), /* project-level: i_iCopyDocumentsExtraParam  */
      projOpts.getCopyFundingSources(), /* project-level: i_iCopyFundingExtraParam  */
      
       /* WBS fields */ 
      wbsOpts.getCopyNotebook(), /*  WBS option i_iCopyNotebookExtraParam  */
      wbsOpts.getCopyWBSMilestones(), /*  WBS option i_iCopyMilestonesExtraParam */
      wbsOpts.getCopyWPsAndDocs(), /*  WBS option i_iCopyWpsDocsExtraParam  */
      wbsOpts.getCopyActivities(), /*  wbs option i_iCopyActivitiesExtraParam  */
      
       /* Activity fields */
      actOpts.getCopyResourceAndRoleAssignments(),/* activity options i_iCopyResRoleAssignExtraParam  */
      actOpts.getCopyRelationships(), /* activity options:i_iCopyPredecessorsExtraParam  */
      actOpts.getCopyActivityCodes(), /* activity options:e_iCopyCodeAssignmentsExtraParam  */
      actOpts.getCopyNotebook(), /* activity options:i_iCopyNoteBookTopicsExtraParam */
      actOpts.getCopyExpenses(),/* activity options:i_iCopyProjectExpenseExtraParam  */
      actOpts.getCopySteps(),/* activity options:i_iCopyStepsExtraParam  */
      actOpts.getCopyWPsAndDocs(), /* activity options:i_iCopyWpsDocsExtraParam  */
      actOpts.getCopyOnlyBetweenCopiedActivities(),  /* activity options:i_iCopyOnlyBetweenActivitiesExtraParam */
      makingBaseline,/* activity options:i_iUseSnapShotFromProjectExtraParam  */
      false,/* project-level:i_iCopyOutOfProjectDocsExtraParam  */
      actOpts.getCopyFinancialPeriods(), /*activity options: i_iCopyFinPeriodsExtraParam  */
      wbsOpts.getCopyHighLevelResourcePlanningAssignments(),/* activity options i_iCopyHighLevelPlanAssignExtraParam  */
      false,/* rm data */
      false,/* rm data */
      projOpts.getCopySummaryData(), //copyActualStaffingAndCost
      projOpts.getCopySummaryData(), //copySpentResourcestaffingPlan

      createTemplateProject,
      !projOpts.getCopyActualToPlannedValues(),     /* activity:i_iCopyRemAtOneExtraParam    */
      createNewProjectFromTemplate, /* used specifically during project copy from template */
      createReflectionProject /* used to create reflection flag */

    };
    for (int i = 0; i < bOptions.length; i++)
    {
       if (bOptions[i] == true)
          sOptions.append('1');
       else
          sOptions.append('0');
    }
    return sOptions.toString();
   }

    /**
     * Returns properties that can be used to perform a Java summarizer job.
     * @param  projObjIds  ObjectIds of the projects to be summarized.
    */
    public static JobProperties getJavaSummarizerJobProperties(
        final ObjectId... projObjIds)
    {
        // The varargs array is stored as given. Calling with no arguments yields an empty array,
        // not null.
        JobProperties jp = new JobProperties(JOB_JAVA_SUMMARIZER, projObjIds,
                null);
        return jp;
    }

    /**
     * Returns properties that can be used to a publish project job.
     * @param  projObjIds     ObjectId of the project to be published.
     */
    public static JobProperties getPublishProjectOptions(
        final ObjectId projObjIds)
    {
        // Wraps the single project ID in a one-element array, as the other single-project
        // factories do.
        JobProperties jp = new JobProperties(JOB_PUBLISH_PROJECT,new ObjectId[] {projObjIds},null);
        return jp;
        
    }
    
    /**
     * Returns properties that can be used to a schedule check job.
     * @param  projObjIds     ObjectId of the project to be checked.
     */
    public static JobProperties getCheckScheduleOptions(
        final ObjectId projObjIds)
    {
        // Uses the same job type as getScheduleCheckJobProperties, for one project.
        JobProperties jp = new JobProperties(JOB_SCHEDULE_CHECK,
                new ObjectId[] { projObjIds }, null);
        return jp;
        
    }
    /**
     * Handle serialization.
     * @param out Output stream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        // The field order written here must match the read order in readObject.
        out.writeInt(m_iJobType);
        out.writeObject(m_objIds);
        out.writeObject(m_dataDate);
        out.writeObject(m_extraParams);
    }
    
    /**
     * Handle de-serialization.
     * @param in Input stream.
     */
    private void readObject(java.io.ObjectInputStream in)
                    throws java.io.IOException, ClassNotFoundException
    {
        // Reads in exactly the order writeObject wrote. The casts fail with ClassCastException on
        // a stream of a different layout.
        m_iJobType = in.readInt();
        m_objIds = (ObjectId[])in.readObject();
        m_dataDate = (java.util.Date)in.readObject();
        m_extraParams = (Object[])in.readObject();
    }
    
    private int m_iJobType;
    private ObjectId[] m_objIds;
    private java.util.Date m_dataDate;
    private Object[] m_extraParams;
}
