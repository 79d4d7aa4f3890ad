package com.pelsavia.integration.client.bo.project;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.integration.client.ProjectAccessController;
import com.pelsavia.integration.client.bo.loaders.ProjectPreferences;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ChildAccessor;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.common.CopyProjectOptions;
import com.pelsavia.integration.common.CopyWBSOptions;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.common.ProjectPreferenceOptions;
import com.pelsavia.integration.network.NetworkException;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>Common base class for classes interacting with Project classes.</p>
 **/
public abstract class ProjectBusinessObject
  extends BusinessObject
  implements ChildAccessor
{
  /**
   * <p>Create a BO with the specified Integration API
   * {@link com.pelsavia.integration.client.Session}, and the specified 
   * {@link com.pelsavia.bo.defs.BusinessObjectDef}.
   * 
   * @param  session An Integration API Session object.
   * @param  boDef   A BusinessObjectDef object, such as <code>ProjectDef.PROJECT_DEF</code>.
   */  
  protected ProjectBusinessObject(Session session, BusinessObjectDef boDef)
  {
    super(session, boDef);
  }

  /**
   * <p>Create a BO for the specified ObjectId, with the specified Integration API
   * {@link com.pelsavia.integration.client.Session}, and the specified 
   * {@link com.pelsavia.bo.defs.BusinessObjectDef}.
   * 
   * @param  session An Integration API Session object.
   * @param  boDef   A BusinessObjectDef object, such as <code>ProjectDef.PROJECT_DEF</code>.
   * @param  objId   The global unique ObjectId of the BO.
   * 
   * @exception BusinessObjectException 
   */  
  protected ProjectBusinessObject(Session session, 
			                      BusinessObjectDef boDef, 
		                          ObjectId    objId)
  throws BusinessObjectException 
  {
    super(session, boDef, objId);
  }
  
  /**
   * <p>Create a BO with a PrmRowSet.</p>
   * 
   * @param session Integration API Session object.
   * @param boDef   BusinessObjectDef object.
   * @param rowSet  PrmRowSet object.
   * @param iIndex  The row to load in the PrmRowSet.
   * 
   * @exception BusinessObjectException
   */
  protected ProjectBusinessObject(Session    session, 
			                      BusinessObjectDef    boDef, 
			                      PrmRowSet          rowSet, 
			                      int iIndex)
  throws BusinessObjectException 
  {
    super(session, boDef, rowSet, iIndex);
  }
  
 
  /**
   * <p>Load Relationships for the specified fields and Predicate.</p>
   * 
   * @param  fields The fields to load as shown in the <code>@{link Relationship}</code> class.
   * @param  sWhereClause The predicate, which can be <code>null</code>.
   * @param  sOrderBy The expression to order by, which can be <code>null</code>.
   * 
   * @return A <code>@{link BOIterator}</code> <code>Relationship</code> object. 
   * 
   * @exception ServerException
   * @exception NetworkException
   * 
   * @exception BusinessObjectException
   */
  @Override
  public BOIterator<Relationship> loadRelationships(String[] fields,
		                                            String sWhereClause,
                                                    String    sOrderBy)
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
    // A caller clause of only spaces counts as empty, so no dangling "and" is produced. For
    // example, "Lag > 0" becomes "(Lag > 0) and (SuccessorProjectObjectId = 7 or
    // PredecessorProjectObjectId = 7)".
    if ((sWhereClause != null) &&
        (sWhereClause.trim().length() != 0))
    {
      sWhereClause = "(" + sWhereClause + ") and ";
    }
    else
    {
      sWhereClause = "";
    }
    
    String sProjId = getObjectId().toString();
    // The parentheses keep the OR bound together, so the caller's clause applies to both
    // directions. Relationships reaching this project from either side are included.
    sWhereClause += "(SuccessorProjectObjectId = " +
                              sProjId +
                              " or PredecessorProjectObjectId = " +
                              sProjId + ")";
    
    Set<String> hsAllFields = new HashSet<String>();
    hsAllFields.addAll(Arrays.asList(Relationship.getAllFields()));
    
    PRequestOptions options = new PRequestOptions();
    
    // Lag values are computed relative to this project, since a relationship may link to another
    // project.
    options.setOption(PRequestOptionItem.DEFAULT_PROJECT_ID_FOR_LAG, sProjId);
    
    return (loadBusinessObjects(session,
                                                      DependencyDef.DEPENDENCY_DEF,
                                                      Relationship.getInternalDefaultLoadFields(),
                                                      fields,
                                                      sWhereClause,
                                                      sOrderBy,
                                                      hsAllFields,
                                                      options,
                                                      null));
  }
  
  /**
   * Load a list of Resources assigned to this project which conform to the specified
   * parameters.
   * 
   * @param fields         String array of field names.
   * @param sWhereClause   Where clause constraint on data to be returned.
   * @param sOrderBy       Order By clause for data to be returned.
   *
   * @return BOIterator<Resource> object.
   * 
   * @exception ServerException
   * @exception NetworkException
   * @exception BusinessObjectException
   */
  protected BOIterator<Resource> loadAllResources(String[] fields, String sWhereClause, String sOrderBy)
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
    int iKey = 0;

    try
    {
      // Only a single-part id yields a primary key. A multipart id is reported to the caller as an
      // invalid value.
      iKey = getObjectId().getPrimaryKeyValue();
    }
    catch (MultipartObjectIdException mooide)
    {
      throw new InvalidValueException("Invalid ObjectId specified.", mooide);
    }
    
    // restrict the resources to those of this project
    Set<String> hsAllFields = new HashSet<String>();
    hsAllFields.addAll(Arrays.asList(Resource.getAllFields()));
    // The resource load is limited to resources of the projects listed in
    // RESOURCE_CURRENT_PROJECTS, which here holds only this project.
    PRequestOptions options = new PRequestOptions(
    		PRequestOptionItem.RESOURCE_SECURITY_FILTER_TYPE, 
    		PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_ONLY);
    options.setOption(PRequestOptionItem.RESOURCE_CURRENT_PROJECTS, new int[] { iKey });
    return (loadBusinessObjects(session,
                                                      ResourceDef.RESOURCE_DEF,
                                                      Resource.getInternalDefaultLoadFields(),
                                                      fields,
                                                      sWhereClause,
                                                      sOrderBy,
                                                      hsAllFields,
                                                      options,
                                                      null));
  }
  
  protected int calculateProjectScore(ObjectId[] aProjCodeTypeIds)
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
    // The score is taken from a freshly loaded scored project for the given code types, not from
    // fields held on this object.
    Project proj = loadScoredProject(aProjCodeTypeIds); 
    return proj.getOverallProjectScore();

  }
  
  

  /**
   * Convert this project to a baseline project.  This method
   * has a parameter specifying the ObjectId of the destination project which
   * will be updated.
   * 
   * @param  projectId Identifier of the project to be updated.
   * 
   * @exception ServerException
   * @exception NetworkException
   * @exception BusinessObjectException
   */
  protected ObjectId convertToBaseline(ObjectId projectId)
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
    // Checks run before any field is changed, so a rejected call leaves this object unmodified.
    // The template check loads the project from the server.
    if (projectId == null)
    {
      throw new BusinessObjectException("Converting to a baseline requires a non-null ProjectId");
    }
    else if (isTemplateProject(getObjectId()))
    {
      throw new BusinessObjectException("Cannot convert a template project to a baseline project");
    }
    
    // The two field writes are sent to the server together by update(). This object keeps its
    // ObjectId and becomes the baseline of projectId.
    setObjectIdValue(boDef.getIntegrationFieldId("SourceProjectId"), projectId);
    setDateValue(boDef.getIntegrationFieldId("ProjectOriginalId"), (Date)null);
    update();
    
    // This object itself becomes the baseline, so its own ObjectId is returned.
    return getObjectId();
  }

  /**
   * Create a copy of this project.  This
   * method has a parameter used to pass in the destination EPSObjectId.
   * 
   * @param epsId  Identifier of the parent EPS.
   * @param projOpts CopyProjectOptions
   * @param wbsOpts CopyWBSOptions
   * @param actOpts CopyActivityOptions
   * 
   * @return ObjectId of new project.
   * 
   * @exception ServerException
   * @exception NetworkException
   * @exception BusinessObjectException
   */
  protected ObjectId createCopy(ObjectId epsId, 
                                CopyProjectOptions projOpts,
		                        CopyWBSOptions wbsOpts,
                                CopyActivityOptions actOpts)
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
    if (isTemplateProject(getObjectId()))
    {
      throw new BusinessObjectException("Cannot copy from a template project.");
    }
    // With no destination EPS given, the copy goes under the same parent as this project. That
    // requires field 2 to be loaded first. Otherwise the call fails with an error naming the
    // field.
    if (epsId == null)
    {
      if (isFieldLoaded(2) == false)
      {
        ProjectDef boDef = ProjectDef.PROJECT_DEF;
        FieldDef fieldDef = boDef.findField(2);
        
        throw new BusinessObjectException("To copy as a baseline, the " + 
                                          fieldDef.getIntegrationName() + " must be loaded.");
      }
      epsId = getObjectIdValue(2);
    }
    
    JobProperties jp = JobProperties.getCopyProjectJobProperties(getObjectId(), 
                                                                 epsId, 
                                                                 projOpts, 
                                                                 wbsOpts, 
                                                                 actOpts);
    return executeJob(jp);
  }
  
  /**
   * Execute a job that results in a project ObjectId.
   * 
   * @param jp JobProperties object describing job.
   * @return ObjectId returned by the job.
   * 
   * @exception ServerException
   * @exception NetworkException
   */
  private ObjectId executeJob(JobProperties jp) throws ServerException, NetworkException
  {
    // Each job used through this helper must return an ObjectId, or the cast throws
    // ClassCastException.
    return (ObjectId) this.runJob(jp);
  }

  /**
   * Create a copy of this project as a baseline.
   * 
   * @return The ObjectId of new project.
   * 
   * @exception ServerException
   * @exception NetworkException
   * @exception BusinessObjectException
   */
  protected ObjectId createCopyAsBaseline()
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
    if (isTemplateProject(getObjectId()))
    {
      throw new BusinessObjectException("Cannot copy from a template project.");
    }
    // Unlike createCopy, there is no loaded-field check here. The parent is read straight from
    // field 2.
    JobProperties jp = JobProperties.getCopyProjectAsBaseline(getObjectId(), getObjectIdValue(2));
    return executeJob(jp);
  }
  
  /**
   * Create a reflection of this project.
   *
   * @return  the ObjectId of the reflection.
   * 
   * @exception ServerException
   * @exception NetworkException
   * @exception BusinessObjectException
   */
  protected ObjectId createCopyAsReflection()
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
    if (isTemplateProject(getObjectId()))
    {
      throw new BusinessObjectException("Cannot copy from a template project.");
    }
    JobProperties jp = JobProperties.getCopyProjectAsReflection(getObjectId(), getObjectIdValue(2));
    return executeJob(jp);
  }
  
  /**
   * Assign an existing project as a baseline for this project.  This
   * method converts the input project to a baseline of this project.
   *
   * @param  proj The baseline project.
   * 
   * @exception BusinessObjectException
   * @exception ServerException
   * @exception NetworkException
   */
  protected ObjectId assignProjectAsBaseline(ObjectId proj)
  throws BusinessObjectException,    
         ServerException,
         NetworkException
  {
    if ( proj == null )
    {
      throw new BusinessObjectException("Assigning a project as a baseline requires a non-null ProjectId");     
    }

    if (isTemplateProject(getObjectId()))
    {
      throw new BusinessObjectException("Cannot convert a template project to a baseline project.");
    }

    // This project is the owner. The other project is converted into its baseline through a fresh
    // Project object, and the passed id is returned unchanged.
    Project p = new Project(session);
    
    p.setObjectId(proj);
    p.convertToBaseline(getObjectId());
    
    return proj;    
  }
  
  /**
   * <p>Load Activities for this project that have been modified after the specified baseline project.</p>
   * @param fields          String array of fields.
   * @param sWhereClause    Where clause constraint on data to be returned.
   * @param sOrderBy        Order By clause for data to be returned.
   * @param blObjId         Baseline project. 
   * 
   * @return A <code>@{link BOIterator}</code> <code>Activity</code> object. 
   * 
   * @exception ServerException
   * @exception NetworkException
   * @exception BusinessObjectException
   */
  protected BOIterator<Activity> loadActivitiesNewerThanBaseline(
      String[] fields, String sWhereClause,
      String sOrderBy, ObjectId blObjId)
      throws ServerException, NetworkException,
      BusinessObjectException
  {
    // MessageFormat receives ObjectId strings rather than numbers, so the ids appear without
    // locale grouping. An id of 12345 is inserted as 12345, not 12,345. Matching is by task code
    // ignoring case. An activity qualifies if it is newer than the baseline activity with the same
    // code, or if no such code exists in the baseline.
    String sAdditionalFilter = 
      MessageFormat.format(
          " AND task.task_id in (select task.task_id from task, task bltask " + 
          "where task.proj_id={0} and bltask.proj_id={1} " +
          "AND LOWER(task.task_code)=LOWER(bltask.task_code) " + 
          "and task.update_date > bltask.update_date " + 
          "UNION select task_id from task where task.proj_id={0} " +
          "AND not exists " + 
          "(select 1 from task bltask " + 
          "where LOWER(bltask.task_code) = LOWER(task.task_code) and bltask.proj_id={1}))",
          getObjectId().toString(), 
          blObjId.toString());

    PRequestOptions opts = new PRequestOptions(
        PRequestOptionItem.ADD_UNPARSED_SQL_TO_FILTER, sAdditionalFilter);
    
    return (loadRelatedObjects(ActivityDef.ACTIVITY_DEF,
               Activity.getInternalDefaultLoadFields(), 
               fields, 
               sWhereClause,
               sOrderBy,
               new String[] { "ObjectId"},
               new String[] { "ProjectObjectId"},
               Activity.getInternalAllFieldsSet(),
               opts,
               null));
  }
  
  /**
   * <p>Load ActivityCodes for this project that have been modified after the specified baseline project.</p>
   * @param fields          String array of fields.
   * @param sWhereClause    Where clause constraint on data to be returned.
   * @param sOrderBy        Order By clause for data to be returned.
   * @param blObjId         Baseline project. 
   * 
   * @return A <code>@{link BOIterator}</code> <code>ActivityCodeAssignment</code> object. 
   * 
   * @exception ServerException
   * @exception NetworkException
   * @exception BusinessObjectException
   */
  protected BOIterator<ActivityCodeAssignment> loadActivityCodesNewerThanBaseline(
      String[] fields, String sWhereClause,
      String sOrderBy, ObjectId blObjId)
      throws ServerException, NetworkException,
      BusinessObjectException
  {
    // An assignment qualifies if it is newer than the assignment on the baseline activity with the
    // same task code. It also qualifies if the baseline activity has no assignment of the same
    // code type. Both parts are restricted to this project ({0}) and the baseline ({1}).
    String sAdditionalFilter = 
      MessageFormat.format(
          " and task_id in (select taskactv.task_id " +
          "from taskactv, taskactv bltaskactv, task, task bltask " + 
          "where task.proj_id={0} and bltask.proj_id={1} " + 
          "and taskactv.proj_id=task.proj_id " +
          "and bltaskactv.proj_id=bltask.proj_id " + 
          "and taskactv.task_id=task.task_id " +
          "and LOWER(task.task_code)=LOWER(bltask.task_code) " + 
          "and bltask.task_id=bltaskactv.task_id " + 
          "and taskactv.update_date > bltaskactv.update_date " +
          "UNION " +
          "select taskactv.task_id from taskactv where taskactv.proj_id={0} " +
          "and not exists " + 
          "(select 1 from taskactv bltaskactv, task, task bltask " + 
          "where task.proj_id={0} " +
          "and bltask.proj_id={1} and taskactv.proj_id=task.proj_id " + 
          "and bltaskactv.proj_id=bltask.proj_id " +
          "and bltaskactv.task_id=bltask.task_id " + 
          "and task.task_id=taskactv.task_id " +
          "and LOWER(task.task_code)=LOWER(bltask.task_code) " +
          "and taskactv.actv_code_type_id=bltaskactv.actv_code_type_id))",
          getObjectId().toString(), 
          blObjId.toString());

    PRequestOptions opts = new PRequestOptions(
        PRequestOptionItem.ADD_UNPARSED_SQL_TO_FILTER, sAdditionalFilter);
    
    return (loadRelatedObjects(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
        ActivityCodeAssignment.getInternalDefaultLoadFields(),
        fields, sWhereClause,
        sOrderBy,
        new String[] { "ObjectId" },
        new String[] { "ProjectObjectId" },
        ActivityCodeAssignment.getInternalAllFieldsSet(), opts, null));
  }
  
  /**
   * <p>Load UDFValues for this project that have been modified after the specified baseline project.</p>
   * @param fields          String array of fields.
   * @param sWhereClause    Where clause constraint on data to be returned.
   * @param sOrderBy        Order By clause for data to be returned.
   * @param blObjId         Baseline project. 
   * 
   * @return A <code>@{link BOIterator}</code> <code>UDFValue</code> object. 
   * 
   * @exception ServerException
   * @exception NetworkException
   * @exception BusinessObjectException
   */
  protected BOIterator<UDFValue> loadActivityUDFValuesNewerThanBaseline(
      String[] fields, String sWhereClause,
      String sOrderBy, ObjectId blObjId)
      throws ServerException, NetworkException,
      BusinessObjectException
  {
    // This restriction to activity UDFs is always added, whether or not the caller supplied a
    // filter. Unlike loadRelationships, a clause of only spaces is not treated as empty here.
    if (sWhereClause != null && sWhereClause.length() > 0)
    {
      sWhereClause = "(" + sWhereClause + ") AND UDFTypeSubjectArea='TASK'";
    }
    else
    {
      sWhereClause = "UDFTypeSubjectArea='TASK'";
    }    
    
    // In a MessageFormat pattern, two single quotes produce one literal quote, so ''TASK'' reaches
    // the SQL as 'TASK'. A single quote would start a quoted section and {0} and {1} would not be
    // replaced. The first branch matches values updated after the matching baseline value. The
    // second branch matches values with no counterpart in the baseline.
    String sAdditionalFilter = 
      MessageFormat.format(
          " AND EXISTS " +
          "(select 1 from udfvalue v, udftype t, udfvalue bludfvalue, task, task bltask where " +
          " udfvalue.fk_id=v.fk_id AND v.proj_id={0} AND task.proj_id={0} AND bltask.proj_id={1} AND LOWER(task.task_code)=LOWER(bltask.task_code) " +
          "AND v.fk_id=task.task_id AND bludfvalue.fk_id=bltask.task_id AND t.udf_type_id=v.udf_type_id AND t.table_name=''TASK'' " + 
          "AND v.udf_type_id=bludfvalue.udf_type_id " +
          "AND v.update_date > bludfvalue.update_date " +
          "UNION ALL " +
          "select 1 from udfvalue v, udftype t where " +
          " udfvalue.fk_id=v.fk_id AND v.proj_id={0} AND v.udf_type_id=t.udf_type_id AND t.table_name=''TASK'' AND not exists " +
          "(select 1 from udfvalue bludfvalue, task, task bltask " + 
          "where task.proj_id={0} AND bltask.proj_id={1} AND " +
          "v.udf_type_id=bludfvalue.udf_type_id " +
          "AND v.fk_id=task.task_id " +
          "AND LOWER(task.task_code)=LOWER(bltask.task_code) " + 
          "AND bludfvalue.fk_id=bltask.task_id))",
          getObjectId().toString(), 
          blObjId.toString());
    
    PRequestOptions opts = new PRequestOptions(
        PRequestOptionItem.ADD_UNPARSED_SQL_TO_FILTER, sAdditionalFilter);
    
    return (loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
        UDFValue.getInternalDefaultLoadFields(), 
        fields, sWhereClause,
        sOrderBy,
        new String[] { "ObjectId" },
        new String[] { "ProjectObjectId" },
        UDFValue.getInternalAllFieldsSet(), opts, null));
  }
  
  /**
   * Lock this project, prohibiting edits from other sessions or applications.
   * 
   * @return {@code true} if the lock is successfully obtained, {@code false} if 
   *         the lock operation fails.
   * @throws BusinessObjectException
   * @throws ServerException
   * @throws NetworkException
   */
  protected boolean lockProject() throws BusinessObjectException, ServerException, NetworkException
  {
    return applyProjectLock(true);
  }

  /**
   * Release a lock on this project.
   * 
   * @return {@code true} if the lock session is unlocked successfully, {@code false}
   *         if the unlocking fails.
   * @throws BusinessObjectException
   * @throws ServerException
   * @throws NetworkException
   */
  protected boolean unlockProject() throws BusinessObjectException, ServerException, NetworkException
  {
    return applyProjectLock(false);
  }
  
  /**
   * Determine whether this project is locked, either by this session or another
   * one.
   * @param includeCurrentSession whether a lock held by the current session
   *         should also count as locked.
   * @return {@code true} if the project is locked, otherwise {@code false}.
   * @throws BusinessObjectException
   * @throws ServerException
   * @throws NetworkException
   */
  protected boolean isProjectLocked( boolean includeCurrentSession ) throws BusinessObjectException, ServerException, NetworkException
  {
    // The lock state comes from the shared access controller for this session. When
    // includeCurrentSession is false, this session's own lock is not counted.
    ProjectAccessController accessProvider = ProjectAccessController.getInstance();
    return accessProvider.isProjectLocked( session, getObjectId(), includeCurrentSession );
  }  
  
  /**
   * Copy data from a baseline to this project.
   * 
   * @param baselineProjId  The ObjectId of the baseline project.
   * 
   * @return The ObjectId returned by the copy job.
   * 
   * @exceptions ServerException
   * @exceptions NetworkException
   * @exceptions BusinessObjectException
   */
  protected ObjectId copyBaseline( ObjectId baselineProjId )
  throws BusinessObjectException, ServerException, NetworkException
  {
    if ( baselineProjId == null )
    {
      throw new BusinessObjectException("The baseline project ID cannot be null.");
    }
    
    // Determine that the baseline is owned by this object.
    BaselineProject proj = BaselineProject.load( session, null, baselineProjId );
    // The copy is allowed only when the baseline exists and its original project is this one. A
    // missing baseline and a baseline owned elsewhere raise the same error.
    if ( proj != null && getObjectId().equals( proj.getOriginalProjectObjectId() ) )
    {
      JobProperties jp = JobProperties.getCopyBaselineProperties( getObjectId(), baselineProjId );
      return executeJob(jp);
    }
    else
    {
      throw new BusinessObjectException("Invalid baseline project ID.");
    }
  }
  
  /**
   * Apply a lock operation to the specified project.
   * 
   * @param bLock {@code true} if the project should be locked, or {@code false} if
   *              the lock should be released.
   * @return {@code true} the operation completes successfully, {@code false}
   *        when the operation fails for a locking request, or when the lock
   *        is already released.
   * @throws BusinessObjectException
   * @throws ServerException
   * @throws NetworkException
   */
  private boolean applyProjectLock(boolean bLock) 
		  throws BusinessObjectException, ServerException, NetworkException 
  {
	  ObjectId projObjId = getObjectId();
	  // The lock needs a known project id before any server call is made.
	  if (projObjId == null)
	  {
		  throw new FieldNotLoadedException("Field ObjectId has not been loaded or set.");
	  }

	  // get the wbs id for the project
	  ObjectId projectWbsObjectId = null;  

	  // A WBS id already held on this object avoids a server round trip. The project is loaded
	  // only when that id is absent or null.
	  if (hasFieldValue(ProjectDef.FLD_WbsId))
	  {
		  projectWbsObjectId = getFieldObjectId(ProjectDef.FLD_WbsId);
	  }
	  if (projectWbsObjectId == null)
	  {
		  Project proj = Project.load(session, new String[] {"ObjectId", "WBSObjectId"}, projObjId);
		  if (proj == null)
		  {
			  throw new BusinessObjectException("Could not load Project with id = " + projObjId.toString());
		  }
		  // If the loaded project has no WBS id, null is passed on to the access controller.
		  projectWbsObjectId = proj.getWBSObjectId();
	  }

	  ProjectAccessController accessController = ProjectAccessController.getInstance();
	  // Locking requests EXCLUSIVE access on the project's WBS. Unlocking sets the level to NULL.
	  int returnVal = accessController.setProjectAccessLevel(session, projectWbsObjectId, bLock ? ProjectAccessLevel.EXCLUSIVE : ProjectAccessLevel.NULL);
	  // The same return code is judged differently for each direction. A lock succeeds on any
	  // value of 0 or above. An unlock counts as done only at 1 or above, so 0 reports false, as
	  // when there was no lock to release.
	  if (bLock)
	  {
		  return (returnVal >= 0);
	  }
	  else
	  {
		  return (returnVal >= 1);
	  }

  }

  /**
    * Create a copy of this project, saving the
    * new project as a template project.
    * This method has a parameter specifying the EPSObjectId under
    * which the template will be created.
    * 
    * @param epsId  (Optional)Identifier of the parent EPS.
    * @param projOpts (optional)
    * @param wbsOpts
    * @param actOpts (optional)
    * 
    * @exception ServerException
    * @exception NetworkException
    * @exception BusinessObjectException
    * 
    * @return Object Id of copied project.
    */
    protected ObjectId createCopyAsTemplate(ObjectId epsId, 
                                            CopyProjectOptions projOpts,
	                                        CopyWBSOptions wbsOpts, 
	                                        CopyActivityOptions actOpts)
    throws ServerException,
             NetworkException,
             BusinessObjectException
    {
     	// Unlike createProjectFromTemplate, this method does not check the template status of the
     	// source.
     	ObjectId parentId = epsId;
   
        if (parentId == null)
        {
            parentId = getObjectIdValue(2);
        }
	  
	    JobProperties jp = JobProperties.getCreateCopyAsTemplateProperties(getObjectId(), parentId, projOpts, wbsOpts, actOpts);
	    return executeJob(jp);
    }

    /**
    * Create a new project from this template project, saving the
    * new project as a regular project.
    * This method has a parameter specifying the EPSObjectId under
    * which the new project will be created.
    * 
    * @param epsId  (Optional)Identifier of the parent EPS.
    * @param projOpts (optional)
    * @param wbsOpts
    * @param actOpts (optional)
    * 
    * @exception ServerException
    * @exception NetworkException
    * @exception BusinessObjectException
    * 
    * @return Object Id of copied project.
    */
    protected ObjectId createProjectFromTemplate(ObjectId epsId, 
	                                             CopyProjectOptions projOpts,
		                                         CopyWBSOptions wbsOpts,
	                                             CopyActivityOptions actOpts)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
    	ObjectId parentId = epsId;
    	// This is the reverse of the copy methods: the source must be a template. A project that
    	// cannot be loaded also counts as not a template.
    	if (isTemplateProject(getObjectId()) == false)
        {
            throw new BusinessObjectException("The project is not a template project.");
        }
    	if (parentId == null)
        {
            parentId = getObjectIdValue(2);
        }
    	JobProperties jp = 
    		JobProperties.getCreateProjectFromTemplateProperties(
    				getObjectId(), parentId, projOpts, wbsOpts, actOpts);
    	return executeJob(jp);
    }

    /**
     * Check whether a given project is a template project or not.
     * 
     * Note: this method loads the project from the server, so it should be
     * used with care.
     * 
     * @param projId project objectId
     * @return {@code true} if the project exists and is a template project.
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     */
    protected boolean isTemplateProject(ObjectId projId) 
    throws BusinessObjectException, ServerException, NetworkException
    {
    	Project curProj = Project.load(session, new String[] {"Status"}, projId);
    	// A project id that matches no project returns false instead of throwing.
    	if (curProj != null)
    	{
    		return curProj.getStatus() == ProjectStatus.TEMPLATE;
    	}
    	return false;
    }
    
	protected ObjectId copyWBSFromTemplate(ObjectId destObjectId, 
			                            ObjectId templateWbsObjectId,
			CopyWBSOptions copyWBSOptions, 
			CopyActivityOptions copyActivityOptions) throws BusinessObjectException, ServerException, NetworkException {
    	// The target is this project's root WBS, read from field 1. It must already be loaded
    	// because it is not fetched here.
    	if (isFieldLoaded(1) == false)
    	{
            FieldDef fieldDef = ProjectDef.PROJECT_DEF.findField(1);
            
            throw new BusinessObjectException("To copy wbs from template the wbs for " + 
                                            fieldDef.getIntegrationName() + " must be loaded.");
    	}
    	ObjectId projRootWBSId = getObjectIdValue(1);

    	JobProperties jp = JobProperties.getCopyWBSFromTemplateProperties(templateWbsObjectId, projRootWBSId, 
 			copyWBSOptions, copyActivityOptions); 
		
		String importMessage = (String) this.runJob(jp);
		
		// The job returns either one of these fixed error tokens or a numeric id. The tokens are
		// compared exactly, so any other text is treated as an id.
		if (importMessage.compareTo("error:nospace")==0)
			throw new BusinessObjectException("The selected WBS cannot be added because the result will exceed the limit of WBS tree maximum levels.");
		else if (importMessage.compareTo("error:procedure")==0)
			throw new BusinessObjectException("Error importing template WBS");
		else if (importMessage.compareTo("error:dates")==0)
			throw new BusinessObjectException("Error setting activity and assignment dates. Examine these.");
		else if (importMessage.compareTo("error:toolarge")==0)
			throw new BusinessObjectException("The selected WBS contains too many activities.");
		else if (importMessage.compareTo("error:validate")==0)
			throw new BusinessObjectException("May not select WBS root to import");
		
		// otherwise the return value is actually the ObjectId of the WBS in the project that 
		// matches the import WBS
		destObjectId = new ObjectId(Integer.parseInt(importMessage));
		// A result that is neither a known token nor an integer makes Integer.parseInt throw
		// NumberFormatException.
		return destObjectId;
}

	/**
	 * This method instructs the server to publish the project.
	 * 
	 * @param objId The ObjectId for the specific project.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
    protected void publishProject(ObjectId objId) throws ServerException,
    	NetworkException, BusinessObjectException
    {
        ObjectId projObjId = getObjectId();
        if (projObjId == null)
        {
            throw new FieldNotLoadedException("Field ObjectId has not been loaded or set.");
        }
    	
    	JobProperties jp = JobProperties.getPublishProjectOptions(projObjId);
		// This waits on runJob, whereas checkScheduleProject only submits its job. The objId
		// argument is not used; this object's own id is published.
		this.runJob(jp);
	}

	/**
	 * This method instructs the server to perform a schedule check on a project.
	 * 
	 * @param objId The ObjectId for the specific project.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
    protected void checkScheduleProject(ObjectId objId) throws ServerException,
		NetworkException, BusinessObjectException
	{
       ObjectId projObjId = getObjectId();
       if (projObjId == null)
       {
           throw new FieldNotLoadedException("Field ObjectId has not been loaded or set.");
       }
    	
       JobProperties jp = JobProperties.getCheckScheduleOptions(projObjId);
		// The job is submitted without waiting for its result. The objId argument is not used.
		this.scheduleJob(jp);
	}
	
	
	/**
	 * Updates a project preference
	 * 
	 * @param projPrefOptn ProjectPreferenceOptions
	 * @return boolean
	 * 
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	protected boolean updateProjectPreferences (
			ProjectPreferenceOptions projPrefOptn) throws ServerException,
			NetworkException, BusinessObjectException 
	{
		// The writer is built from this object's current row set and row index, so preferences
		// apply to the row this object was loaded from.
		ProjectPreferences prefBase = new ProjectPreferences(
				session, 
				boDef, rowSet, rowIndex);

		return prefBase.updateFromOptions(projPrefOptn);

	}
	
}
