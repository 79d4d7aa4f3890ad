package com.pelsavia.integration.client.bo.base;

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
import com.pelsavia.integration.network.NetworkException;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base for a project business object. Its copy, baseline and template operations refuse or require
 * template status through isTemplateProject, which loads the project's Status from the server on
 * every call.
 */
abstract public class ProjectBase extends BusinessObject implements ChildAccessor 
{
    protected ProjectBase(Session session, BusinessObjectDef boDef) 
    {
        super(session, boDef);
    }

    protected ProjectBase(Session session, BusinessObjectDef boDef, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected ProjectBase(Session session, BusinessObjectDef boDef, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }

    /**
     * Return a collection of Relationship objects whose predecessor or
     * successor activity belongs to this project.
     *
     * @param fields    String array with names of fields to get values for.
     * @param sWhereClause String containing the portion of the SQL statement after 
     *                  the where.  For example: 
     *                  "OBSId=1 and ProjectId=2". May be null.
     * @param sOrderBy  the order by clause
     * 
     * @return a collection of Relationship objects whose predecessor or
     *         successor activity belongs to this project.
     * 
     * @throws ServerException if there is a problem retrieving the Relationship objects.
     * @throws NetworkException if there is a problem retrieving the Relationship objects.
     * @throws BusinessObjectException if there is a problem retrieving the Relationship objects.
     *
     * @see Relationship
     */
    @Override
    public BOIterator<Relationship> loadRelationships(String[] fields, String sWhereClause, 
                                          String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Need to add where clause condition
        if (sWhereClause != null && sWhereClause.trim().length() != 0) {
            // A caller's filter is parenthesised and joined with "and" so the project condition
            // below narrows all of it rather than replacing it. A blank or whitespace-only filter
            // is dropped, so the result never starts with a dangling "and".
            sWhereClause = "(" + sWhereClause + ") and ";
        }else {
            sWhereClause = "";
        }
        String sProjId = getObjectId().toString();
        // A relationship matches if either end lies in this project, so links between projects are
        // returned from both sides. For ObjectId 42 this appends "(SuccessorProjectObjectId = 42
        // or PredecessorProjectObjectId = 42)". The parentheses keep the "or" from binding to the
        // caller's conditions.
        sWhereClause += "(SuccessorProjectObjectId = " + sProjId + " or " + 
                        "PredecessorProjectObjectId = " + sProjId + ")";
		
		// Holds the names of all Relationship fields. It is passed to loadObjects together with
		// the requested fields.
		Set<String> hsAllFields = new HashSet<String>();
		hsAllFields.addAll(Arrays.asList(Relationship.getAllFields()));
		
        return loadObjects(session, DependencyDef.DEPENDENCY_DEF, Relationship.getInternalDefaultLoadFields(),
                                  fields, sWhereClause, sOrderBy, hsAllFields, null, null);
    }


    /**
     * Gets the resources of this Project.
     * @param fields    String array with names of fields to get values for.
     * @param sWhereClause String containing the portion of the clause after
     *                  the where.  For example:
     *                  "Name='John Doe' or Units>100".
     * @param sOrderBy  the order by clause
     *
     * @return an iterator over the matching Resource objects
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @throws InvalidValueException if this project's ObjectId is not a single-part id
     *
     * @see Resource
     */
    protected BOIterator<Resource> loadAllResources(String[] fields,
                                           String sWhereClause, 
                                           String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        int iKey = 0;
        try{
            // The resource filter option takes plain int keys, so this project's id must be
            // single-part. A multipart id is reported as an InvalidValueException rather than a
            // MultipartObjectIdException.
            iKey = getObjectId().getPrimaryKeyValue();
        }catch(MultipartObjectIdException ex){
            throw new InvalidValueException("Invalid ObjectId specified.", ex);
        }
                                           
		Set<String> hsAllFields = new HashSet<String>();
		hsAllFields.addAll(Arrays.asList(Resource.getAllFields()));		
		
        // Restricts the load to resources assigned to the project listed under
        // RESOURCE_CURRENT_PROJECTS, which holds only this project's key.
        PRequestOptions options = new PRequestOptions
                                              (PRequestOptionItem.RESOURCE_SECURITY_FILTER_TYPE,
                                               PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_ONLY);
        options.setOption(PRequestOptionItem.RESOURCE_CURRENT_PROJECTS, new int[]{iKey});
        return loadObjects(session, ResourceDef.RESOURCE_DEF,
                                  Resource.getInternalDefaultLoadFields(),
                                  fields, sWhereClause, sOrderBy, hsAllFields, options, null);
    }

    /**
     * Loads this project with its score computed for the given project code types, then returns
     * that overall score.
     */
    protected int calculateProjectScore(ObjectId[] aProjCodeTypeIds)
                                throws  ServerException, NetworkException, BusinessObjectException {

        Project proj = loadWithProjectScore(aProjCodeTypeIds);
        return proj.getOverallProjectScore();                            
    }

    /**
     * Converts this project into a baseline of the given project and saves
     * the change.
     * 
     * @param projectId the project this project becomes a baseline of
     * 
     * @return the ObjectId of this project.
     * 
     * @throws ServerException if there is a problem updating this
     *                         Project to a baseline.
     * @throws NetworkException        if there is a problem updating this
     *                                 Project to a baseline.
     * @throws BusinessObjectException if there is a problem updating this
     *                                 Project to a baseline.
     * @throws BusinessObjectException if projectId is null or this project is a template
     *
     * @see BaselineProject
     */
    protected ObjectId convertToBaseline(ObjectId projectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // A null target is rejected before the template check so that no server round trip is made
        // for bad input.
        if (projectId==null)
           throw new BusinessObjectException("Converting to a baseline requires a non-null ProjectId");
        if(isTemplateProject(getObjectId())){
            throw new BusinessObjectException("Cannot convert a template project to a baseline project");
        }  
        // Field 9 receives the project this one becomes a baseline of, and field 8 is cleared.
        // Both are set before update() so they are saved in a single write.
        setObjectIdField(9, projectId);
        setDateField(8, (Date)null);
        update();
    
        return getObjectId();
    }

    /**
     * Copies this project to another EPS node, or to the same one.
     * 
     * @param epsId the id of the target EPS; if null, the parent EPS of this
     *              project is used, which must then be loaded
     * @param projOpts the CopyProjectOptions
     * @param wbsOpts the CopyWBSOptions
     * @param actOpts the CopyActivityOptions
     * 
     * @return the ObjectId returned by the copy job
     * 
     * @throws ServerException if there is an Integration Server problem
     * @throws NetworkException if there is an Integration network problem
     * @throws BusinessObjectException if there is a Business Object problem
     */
    protected ObjectId createCopy(ObjectId epsId,
                                 CopyProjectOptions projOpts,
                                 CopyWBSOptions wbsOpts,
                                 CopyActivityOptions actOpts)
        throws ServerException, NetworkException, BusinessObjectException
    {   
        // Template projects cannot be copied here. The check runs before the EPS fallback, so a
        // template fails even when field 2 is not loaded.
        if (isTemplateProject(getObjectId())) {
            throw new BusinessObjectException("Cannot copy from a template project.");
        }
        if (epsId == null) {
            // With no target EPS the copy falls back to field 2. That field must already be
            // loaded, because reading it would not fetch it. The error names the field by its
            // integration name.
            if (! isFieldLoaded(2)) {
                ProjectDef boDef = ProjectDef.PROJECT_DEF;
                FieldDef def = boDef.findField(2);
                throw new BusinessObjectException("To copy as a baseline, the " +
                                                  def.getIntegrationName() +
                                                  " must be loaded.");
            }
            
            epsId = getObjectIdField(2);
        }
        JobProperties jp = JobProperties.getCopyProjectJobProperties(getObjectId(),
                                                                     epsId,
                                                                     projOpts,
                                                                     wbsOpts,
                                                                     actOpts);
        return runCopyJob(jp);
    }

    private ObjectId runCopyJob(JobProperties jp) throws ServerException,
                                                         NetworkException
    {
        // The cast assumes every copy job started through here yields an ObjectId.
        ObjectId id = (ObjectId) runJob(jp);
        
        return id;
    }
    
    /**
     * Copies this project as a baseline project under the parent EPS of this project.
     * 
     * @return the ObjectId returned by the copy job
     * 
     * @throws ServerException if there is a Server problem
     * @throws NetworkException if there is a network problem
     * @throws BusinessObjectException if there is a business object problem
     * 
     * @see #createCopy(ObjectId, CopyProjectOptions, CopyWBSOptions, CopyActivityOptions)
     */
    protected ObjectId createCopyAsBaseline()
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (isTemplateProject(getObjectId())) {
            throw new BusinessObjectException("Cannot copy from a template project.");
        }    
          
        // Field 2 is read without an isFieldLoaded check, unlike createCopy, so it must be loaded
        // before this is called.
        JobProperties jp = JobProperties.getCopyProjectAsBaseline(
                             getObjectId(),
                             getObjectIdField(2));
        return runCopyJob(jp);
    }
    
    /**
     * Copies this project as a reflection under the parent EPS of this project.
     * 
     * @return the ObjectId returned by the copy job
     * 
     * @throws ServerException if there is a Server problem
     * @throws NetworkException if there is a network problem
     * @throws BusinessObjectException if there is a business object problem
     * 
     * @see #createCopy(ObjectId, CopyProjectOptions, CopyWBSOptions, CopyActivityOptions)
     */
    protected ObjectId createCopyAsReflection()
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (isTemplateProject(getObjectId())) {
            throw new BusinessObjectException("Cannot copy from a template project.");
        }    
        // Uses the same parent EPS as createCopyAsBaseline. Field 2 must be loaded.
        JobProperties jp = JobProperties.getCopyProjectAsReflection(
                             getObjectId(),
                             getObjectIdField(2));

        return runCopyJob(jp);
    }
    
    /**
     * Converts the given project into a baseline of this project.
     *
     * @param proj ObjectId of the project to be treated as a baseline
     * @return the ObjectId of the baseline project.
     *
     * @throws ServerException if there is an Integration Server problem
     * @throws NetworkException if there is an Integration network problem
     * @throws BusinessObjectException if there is a Business Object problem
     */
    protected ObjectId assignProjectAsBaseline(ObjectId proj) 
        throws BusinessObjectException, ServerException, NetworkException
    {    
        if (proj==null) 
           throw new BusinessObjectException("Assigning a project as a baseline requires a "+
                                             "non-null ProjectId");
        // The template check applies to this project, the one that gains the baseline, not to the
        // project passed in.
        if (isTemplateProject(getObjectId())) {
           throw new BusinessObjectException("Cannot convert a template project to a baseline "+
                                             "project.");
        }
        // A bare Project with only its ObjectId set is enough. convertToBaseline sets fields 9 and
        // 8 on it and updates it, and checks that project's own template status again.
        Project p = new Project(session);
        p.setObjectId(proj);
        p.convertToBaseline(getObjectId());

        return proj;
    } 

    /**
     * Load all activities of this project that are newer than in the given
     * baseline project or missing from it.
     *
     * @param sFields activity fields to load
     * @param sWhereClause additional WHERE clause, or null
     * @param sOrderBy sort order
     * @param blObjId a baseline object ID
     *
     * @return BOIterator<Activity>
     *
     * @throws BusinessObjectException if there is a problem getting the iterator
     * @throws NetworkException   if there is a problem getting the iterator
     * @throws ServerException    if there is a problem getting the iterator
     */
    protected BOIterator<Activity> loadActivitiesNewerThanBaseline(String[] sFields,
                                                 String sWhereClause,
                                                 String sOrderBy,
                                                 ObjectId blObjId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The extra SQL selects activities of this project whose update_date is later than the
        // baseline activity with the same task_code, plus activities whose task_code does not
        // exist in the baseline. {0} is this project's id and {1} is the baseline id. blObjId must
        // be non-null, or toString() throws.
        String sAdditionalFilter = MessageFormat.format(
            " AND task.task_id in (" +
            "select task.task_id from task, task bltask " +
            "where task.proj_id={0} and bltask.proj_id={1} AND task.task_code=bltask.task_code " +
            "and task.update_date > bltask.update_date " +
            "UNION " +
            "select task_id from task where task.proj_id={0} " +
            "AND not exists (select 1 from task bltask where bltask.task_code = task.task_code and bltask.proj_id={1})" +
            ")",
            getObjectId().toString(),
            blObjId.toString());

        // ADD_UNPARSED_SQL_TO_FILTER appends the text unparsed, so it must use table and column
        // names rather than integration field names. That is why it begins with " AND ".
        PRequestOptions opts =
            new PRequestOptions(PRequestOptionItem.ADD_UNPARSED_SQL_TO_FILTER,
                                sAdditionalFilter);

        return loadChildObjects(
                                       ActivityDef.ACTIVITY_DEF,
                                       Activity.getInternalDefaultLoadFields(),
                                       sFields,
                                       sWhereClause,
                                       sOrderBy,
                                       new String[]{"ObjectId"},
                                       new String[]{"ProjectObjectId"},
                                       Activity.getInternalAllFieldsSet(),
                                       opts,
                                       null);
    }

    /**
     * Load all activity UDF values of this project that are newer than in the
     * given baseline project or missing from it.
     *
     * @param sFields UDF value fields to load
     * @param sWhereClause additional WHERE clause, or null
     * @param sOrderBy sort order
     * @param blObjId a baseline object ID
     *
     * @return BOIterator<UDFValue>
     *
     * @throws BusinessObjectException if there is a problem getting the iterator
     * @throws NetworkException   if there is a problem getting the iterator
     * @throws ServerException    if there is a problem getting the iterator
     */
    protected BOIterator<UDFValue> loadActivityUDFValuesNewerThanBaseline(String[] sFields,
                                                 String sWhereClause,
                                                 String sOrderBy,
                                                 ObjectId blObjId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Limits the UDF values to those whose type belongs to activities. Any caller filter is
        // kept in front of this condition.
        if (sWhereClause != null && sWhereClause.length() > 0) {
            sWhereClause = "(" + sWhereClause + ") AND UDFTypeSubjectArea='TASK'";
        } else {
            sWhereClause = "UDFTypeSubjectArea='TASK'";
        }

        // A UDF value matches if it is newer than the value of the same type on the baseline
        // activity with the same task_code, or if no such baseline value exists. In MessageFormat,
        // doubled quotes ''TASK'' produce a single-quoted literal 'TASK'. The outer udfvalue
        // refers to the row being filtered.
        String sAdditionalFilter = MessageFormat.format(
            " AND EXISTS (" +
            "select 1 from udfvalue v, udftype t, udfvalue bludfvalue, task, task bltask " +
            "where  udfvalue.fk_id=v.fk_id AND " +
            "v.proj_id={0} AND task.proj_id={0} AND " +
            "bltask.proj_id={1} AND task.task_code=bltask.task_code AND " +
            "v.fk_id=task.task_id AND " +
            "bludfvalue.fk_id=bltask.task_id AND " +
            "t.udf_type_id=v.udf_type_id AND " +
            "t.table_name=''TASK'' AND " +
            "v.udf_type_id=bludfvalue.udf_type_id AND " +
            "v.update_date > bludfvalue.update_date " +
            "UNION ALL " +
            "select 1 from udfvalue v, udftype t " +
            "where  udfvalue.fk_id=v.fk_id AND v.proj_id={0} AND " +
            "v.udf_type_id=t.udf_type_id AND " +
            "t.table_name=''TASK'' AND " +
            "not exists (select 1 from udfvalue bludfvalue, task, task bltask " +
            "where " +
            "task.proj_id={0} AND " +
            "bltask.proj_id={1} AND " +
            "v.udf_type_id=bludfvalue.udf_type_id AND " +
            "v.fk_id=task.task_id AND " + 
            "task.task_code=bltask.task_code AND " +
            "bludfvalue.fk_id=bltask.task_id)" +
            ")",
            getObjectId().toString(),
            blObjId.toString());

        PRequestOptions opts =
            new PRequestOptions(PRequestOptionItem.ADD_UNPARSED_SQL_TO_FILTER,
                                sAdditionalFilter);

        return loadChildObjects(
                                       UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                       UDFValue.getInternalDefaultLoadFields(),
                                       sFields,
                                       sWhereClause,
                                       sOrderBy,
                                       new String[]{"ObjectId"},
                                       new String[]{"ProjectObjectId"},
                                       UDFValue.getInternalAllFieldsSet(),
                                       opts,
                                       null);
    }
    /**
     * Load all activity code assignments of this project that are newer than
     * in the given baseline project or missing from it.
     *
     * @param sFields activity code assignment fields to load
     * @param sWhereClause additional WHERE clause, or null
     * @param sOrderBy sort order
     * @param blObjId a baseline object ID
     *
     * @return BOIterator<ActivityCodeAssignment>
     *
     * @throws BusinessObjectException if there is a problem getting the iterator
     * @throws NetworkException   if there is a problem getting the iterator
     * @throws ServerException    if there is a problem getting the iterator
     */
    protected BOIterator<ActivityCodeAssignment> loadActivityCodesNewerThanBaseline(String[] sFields,
                                                                      String sWhereClause,
                                                                      String sOrderBy,
                                                                      ObjectId blObjId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // An activity code assignment matches when its activity's assignment is newer than the
        // baseline one for the same task_code, or when the baseline lacks an assignment of the
        // same code type. The filter works on task_id, so every assignment of a matching activity
        // is returned.
        String sAdditionalFilter = MessageFormat.format(
            " and task_id in (" +
            "select taskactv.task_id from taskactv, taskactv bltaskactv, task, task bltask " +
            "where task.proj_id={0} and bltask.proj_id={1} and " +
            "taskactv.proj_id=task.proj_id and bltaskactv.proj_id=bltask.proj_id and " +
            "taskactv.task_id=task.task_id and " +
            "task.task_code=bltask.task_code and " +
            "bltask.task_id=bltaskactv.task_id and " +
            "taskactv.update_date > bltaskactv.update_date " +
            "UNION " +
            "select taskactv.task_id from taskactv " +
            "where taskactv.proj_id={0} and not exists (select 1 from taskactv bltaskactv, task, task bltask " +
            "where task.proj_id={0} and bltask.proj_id={1} and " +
            "taskactv.proj_id=task.proj_id and bltaskactv.proj_id=bltask.proj_id and " +
            "bltaskactv.task_id=bltask.task_id and task.task_id=taskactv.task_id and " +
            "task.task_code=bltask.task_code and taskactv.actv_code_type_id=bltaskactv.actv_code_type_id" +
            ")" +
            ")",
            getObjectId().toString(),
            blObjId.toString());

        PRequestOptions opts =
            new PRequestOptions(PRequestOptionItem.ADD_UNPARSED_SQL_TO_FILTER,
                                sAdditionalFilter);

        return loadChildObjects(
                   ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
                   ActivityCodeAssignment.getInternalDefaultLoadFields(),
                   sFields,
                   sWhereClause,
                   sOrderBy,
                   new String[]{"ObjectId"},
                   new String[]{"ProjectObjectId"},
                   ActivityCodeAssignment.getInternalAllFieldsSet(),
                   opts,
                   null);
    }

    /**
     * Set the access level to the project to be "Exclusive".
     * 
     * @return true if successful; false otherwise
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    protected boolean lockProject()
        throws BusinessObjectException, ServerException, NetworkException
    {
        return setAccessLevel(true);
    }

    /**
     * Set the access level to the project to be "Null" (no access).
     * 
     * @return true if successful; false otherwise
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    protected boolean unlockProject()
        throws BusinessObjectException, ServerException, NetworkException
    {
        return setAccessLevel(false);
    }

    /**
     * Copy a baseline project of this project.
     * 
     * @param baselineProjId the baseline project id
     * 
     * @return the ObjectId returned by the copy job
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    protected ObjectId copyBaseline(ObjectId baselineProjId) 
        throws BusinessObjectException, ServerException, NetworkException
    {
        if (baselineProjId == null)
            throw new BusinessObjectException(
                    "The baseline project ID cannot be null.");
        
        // Check if the baseline project is a baseline for this project.
        
        BaselineProject proj = BaselineProject.load(session, null, baselineProjId);
        
        // The baseline must exist and name this project as its original. A missing baseline and
        // one belonging to another project both end in the same "Invalid baseline project ID."
        // error.
        if (proj != null && getObjectId().equals(proj.getOriginalProjectObjectId())) {
            JobProperties jp = JobProperties.getCopyBaselineProperties(getObjectId(),
                                                                       baselineProjId);
            return runCopyJob(jp);
        }

        throw new BusinessObjectException("Invalid baseline project ID.");
    }

    /**
     * Set the project access level to "Exclusive" (lock) or "Null" (unlock)
     * 
     * @param bLock whether to lock or unlock the project
     * 
     * @return true if successful; false otherwise
     * 
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     */
    private boolean setAccessLevel(boolean bLock)
        throws BusinessObjectException, ServerException, NetworkException
    {
        // The ObjectId has to be present, because access is set through the project's WBS node
        // rather than the project itself.
        ObjectId projObjId = getObjectId();
        if (projObjId == null)
            throw new FieldNotLoadedException(
                    "Field ObjectId has not been loaded or set.");

        ObjectId projectWbsObjectId = null;
        // The WBS id is used if it is already held. Otherwise ObjectId and WBSObjectId are loaded
        // from the server, and a project that cannot be found is an error.
        if (hasFieldValue(ProjectDef.FLD_WbsId))
            projectWbsObjectId = (getFieldObjectId(ProjectDef.FLD_WbsId));
        if (projectWbsObjectId == null) {
            // have to get the WBS node id.
            
            Project proj = Project.load(session, new String[]{
                                                   "ObjectId",
                                                   "WBSObjectId"}, projObjId);
            if (proj == null)
                throw new BusinessObjectException("Could not load Project with id = "
                        + projObjId.toString());
            
            projectWbsObjectId = proj.getWBSObjectId();
        }

        ProjectAccessController projectAccess = ProjectAccessController.getInstance();
        int returnVal = projectAccess.setProjectAccessLevel(session, 
                                                     projectWbsObjectId, 
                                                     bLock 
                                                     ? ProjectAccessLevel.EXCLUSIVE
                                                     : ProjectAccessLevel.NULL);

        // locking accepts a result of 0, unlocking needs at least 1
        if (bLock)
            return returnVal >= 0;
        return returnVal >= 1;
    }
    /**
     * Creates a copy of this project as a template.
     * This project can be associated to a different EPS node, or remain
     * the same. 
     * 
     * @param epsId the id of the parent EPS; if null, the parent EPS of this project
     * @param projOpts the CopyProjectOptions
     * @param wbsOpts the CopyWBSOptions
     * @param actOpts the CopyActivityOptions
     * 
     * @return the ObjectId returned by the copy job
     * 
     * @throws ServerException if there is an Integration Server problem
     * @throws NetworkException if there is an Integration network problem
     * @throws BusinessObjectException if there is a Business Object problem
     */
     protected ObjectId createCopyAsTemplate(ObjectId epsId,
                                            CopyProjectOptions projOpts, 
                                            CopyWBSOptions wbsOpts,
                                            CopyActivityOptions actOpts)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // A null epsId falls back to field 2 without a load check. Unlike createCopy, there is no
        // template check, so a template can be copied as a template.
        ObjectId parentId = epsId;

        if (parentId == null){
            parentId = getObjectIdField(2);
        }
        
        JobProperties jp = JobProperties.getCreateCopyAsTemplateProperties(getObjectId(),
                                                                           parentId,
                                                                           projOpts,
                                                                           wbsOpts,
                                                                           actOpts);
        return runCopyJob(jp);
    }

    /**
     * Creates a new project from this template project.
     * 
     * @param epsId the id of the parent EPS; if null, the parent EPS of this project
     * @param projOpts the CopyProjectOptions
     * @param wbsOpts the CopyWBSOptions
     * @param actOpts the CopyActivityOptions
     * 
     * @return the ObjectId returned by the copy job
     * 
     * @throws ServerException if there is an Integration Server problem
     * @throws NetworkException if there is an Integration network problem
     * @throws BusinessObjectException if there is a Business Object problem
     */
    protected ObjectId createProjectFromTemplate(ObjectId epsId,
                                    CopyProjectOptions projOpts,
                                    CopyWBSOptions wbsOpts,
                                    CopyActivityOptions actOpts)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ObjectId parentId = epsId;

        // Only a template can serve as the source. The check runs before the parent EPS is
        // resolved.
        if (!isTemplateProject(getObjectId())) {
            throw new BusinessObjectException("The project is not a template project.");
        }

        if (parentId == null){
            parentId = getObjectIdField(2);
        }

        JobProperties jp = JobProperties.getCreateProjectFromTemplateProperties(getObjectId(),
                                              parentId,
                                              projOpts,
                                              wbsOpts,
                                              actOpts);
        return runCopyJob(jp);
    }

    /**
     * Determine whether or not the given project is a template, that is,
     * whether its status is "Template".
     * 
     * @param projId the project ID
     * 
     * @return whether or not the given project is a template; false if it cannot be loaded
     * 
     * @throws BusinessObjectException if there is a Business Object problem
     * @throws ServerException if there is an Integration Server problem
     * @throws NetworkException if there is an Integration network problem
     */
    protected boolean isTemplateProject(ObjectId projId) 
        throws BusinessObjectException, ServerException, NetworkException
    {
        // Only Status is loaded. A project that cannot be loaded counts as not a template, so the
        // callers' guards let it through.
        Project curProj = Project.load(session,
                                       new String[]{"Status"}, 
                                       projId);
        if (curProj != null)
            return curProj.getStatus() == ProjectStatus.TEMPLATE;

        return false;
    }


    /**
     * Loads the copy, in this baseline project, of an activity of the original project. The copy
     * is the activity of this project with the same Id (task_code), the match
     * loadActivitiesNewerThanBaseline works with.
     *
     * @return the baseline activity, or null if this project has none with that Id
     */
    protected Activity loadBaselineActivity(String[] fieldNames, ObjectId origActivity)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadBaselineActivities(fieldNames, new ObjectId[] { origActivity })[0];
    }

    /**
     * Loads the copies, in this baseline project, of activities of the original project (matched
     * by Id). The result lines up with origActivities; an entry is null where this project has no
     * activity with that Id.
     */
    protected Activity[] loadBaselineActivities(String[] fieldNames, ObjectId[] origActivities)
        throws ServerException, NetworkException, BusinessObjectException
    {
        Map<ObjectId, String> origIds = new HashMap<ObjectId, String>();
        BOIterator<Activity> origIter = Activity.load(session, new String[] { "Id" }, origActivities);
        while (origIter != null && origIter.hasNext())
        {
            Activity orig = origIter.next();
            origIds.put(orig.getObjectId(), orig.getId());
        }

        Set<String> fields = new HashSet<String>();
        if (fieldNames != null)
            fields.addAll(Arrays.asList(fieldNames));
        fields.add("Id");
        Map<String, Activity> baselineById = new HashMap<String, Activity>();
        BOIterator<Activity> blIter = loadChildObjects(ActivityDef.ACTIVITY_DEF,
                                                       Activity.getInternalDefaultLoadFields(),
                                                       fields.toArray(new String[fields.size()]),
                                                       null, null,
                                                       new String[]{"ObjectId"},
                                                       new String[]{"ProjectObjectId"},
                                                       Activity.getInternalAllFieldsSet(),
                                                       null, null);
        while (blIter != null && blIter.hasNext())
        {
            Activity bl = blIter.next();
            baselineById.put(bl.getId(), bl);
        }

        Activity[] result = new Activity[origActivities.length];
        for (int i = 0; i < origActivities.length; i++)
        {
            String id = origIds.get(origActivities[i]);
            result[i] = id == null ? null : baselineById.get(id);
        }
        return result;
    }

    /**
     * Associates an activity of this baseline project with an activity of the original project:
     * the baseline activity takes the original activity's Id, which is how the two are matched.
     */
    protected void linkBaselineActivity(ObjectId origActivity, ObjectId baselineActivity)
        throws ServerException, NetworkException, BusinessObjectException
    {
        Activity orig = Activity.load(session, new String[] { "Id" }, origActivity);
        if (orig == null)
            throw new BusinessObjectException("Activity " + origActivity + " not found.");
        Activity bl = Activity.load(session, new String[] { "ProjectObjectId" }, baselineActivity);
        if (bl == null || !getObjectId().equals(bl.getProjectObjectId()))
            throw new BusinessObjectException("Activity " + baselineActivity + " is not in this baseline project.");
        bl.setId(orig.getId());
        bl.update();
    }

    /**
     * Restores this baseline to a regular project: its link to the original project
     * (OriginalProjectObjectId) is cleared, the reverse of convertToBaseline.
     *
     * @return the ObjectId of the restored project
     */
    protected ObjectId restore()
        throws ServerException, NetworkException, BusinessObjectException
    {
        setObjectIdField(getBusinessObjectDef().getIntegrationFieldId("OriginalProjectObjectId"), null);
        update();
        return getObjectId();
    }

}
