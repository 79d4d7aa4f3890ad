package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase2;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;

/**
 * The Project business object represents a project and gives access to its child
 * business objects.
 */
public class Project extends BusinessObjectBase2
{
  /**
   * Loads the parent EPS for the current instance of the Project business object.
   *
   * @param fields
   *          the fields that should be returned for the EPS business object, or null
   *          for the default fields
   * @return EPS with the returned fields, or null if none was found
   * @throws ServerException
   *         if the server encounters an error processing the request
   * @throws NetworkException
   *         if there is an error communicating with the server
   * @throws BusinessObjectException
   *         if there is an error in the given fields or BO data
   */
  public EPS loadParentEPS(String[] fields) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Matches this project's ParentEPSObjectId against EPS ObjectId, so at most one EPS is
    // expected. No where clause or order applies.
    BOIterator<EPS> boi = queryIteratorWithAddOns(EPSDef.EPS_DEF,
        EPS.getInternalDefaultLoadFields(), fields, null, null,
        new String[]{"ParentEPSObjectId"}, new String[]{"ObjectId"}, EPS
            .getInternalAllFieldsSet(), null, null);

    // Returns null both when the query gives no iterator and when the iterator is empty. Only the
    // first result is read.
    if (boi != null && boi.hasNext())
      return boi.next();
    else
      return null;
  }
  
  /**
   * Loads all baseline projects under the current instance of the Project business
   * object.
   *
   * @param fields
   *          the fields that should be returned for the BaselineProject business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the baseline projects.
   * @throws ServerException
   *         if the server encounters an error processing the request
   * @throws NetworkException
   *         if there is an error communicating with the server
   * @throws BusinessObjectException
   *         if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<BaselineProject> loadAllBaselineProjects(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Matches this project's ObjectId against each baseline's OriginalProjectObjectId, returning
    // every baseline that names this project as its original. The current baseline is one of them,
    // and loadCurrentBaselineProject finds it by a different key.
    return queryIteratorWithAddOns(
        BaselineProjectDef.BASELINEPROJECT_DEF,
        BaselineProject.getInternalDefaultLoadFields(),
        fields,
        sWhereClause,
        sOrderBy,
        new String[]{"ObjectId"},
        new String[]{"OriginalProjectObjectId"},
        BaselineProject.getInternalAllFieldsSet(),
        null,
        null);
  }

  
  /**
   * Deletes one or more baseline projects.
   *
   * @param baselineprojects  
   *          the BaselineProject business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteBaselineProjects(BaselineProject[] baselineprojects)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Every delete in this class passes null as the third argument to deleteObjects. The baselines
    // are not checked against this project here.
    BusinessObject.deleteObjects(session, baselineprojects, null);
  }
  /**
   * Loads the current baseline project of the current instance of the Project
   * business object.
   * 
   * @param baselineprojectToLoadFields
   *          the fields that should be returned for the BaselineProject business
   *          object, or null for the default fields.
   * @return the current BaselineProject, or null if none was found.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BaselineProject loadCurrentBaselineProject(String[] baselineprojectToLoadFields)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Matches this project's CurrentBaselineProjectObjectId against baseline ObjectId. If no
    // current baseline is assigned, nothing matches and the method returns null.
    BOIterator<BaselineProject> boi = queryIteratorWithAddOns(
        BaselineProjectDef.BASELINEPROJECT_DEF,
        BaselineProject.getInternalDefaultLoadFields(),
        baselineprojectToLoadFields,
        null,
        null,
        new String[]{"CurrentBaselineProjectObjectId"},
        new String[]{"ObjectId"},
        BaselineProject.getInternalAllFieldsSet(),
        null,
        null);

    // Returns null for a missing iterator or no match. Only the first row is returned.
    if (boi != null && boi.hasNext())
      return boi.next();
    else
      return null;
  }
  /**
   * Loads all WBS business objects of the current instance of the Project business
   * object.
   *
   * @param fields
   *          the fields that should be returned for the WBS business objects, or null
   *          for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the WBS items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<WBS> loadAllWBS(String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {

    // Keys on ProjectObjectId only, so WBS nodes at every depth are returned and the hierarchy
    // plays no part. loadWBSChildren returns just the top level.
    return queryIteratorWithAddOns(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(),
        fields, sWhereClause, sOrderBy, new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"}, WBS.getInternalAllFieldsSet(), null, null);

  }

  
  
  /**
   * Loads all WBS business objects of the current instance of the Project business
   * object with summarized spread data.
   *
   * @param nonSpreadFields
   *          the non-spread fields of the WBS business objects, or null for the
   *          default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @param spreadFields
   *          the spread fields that should be returned.
   * @param periodType
   *          the spread period type.
   * @param startDate
   *          the start date of the spread data.
   * @param endDate
   *          the end date of the spread data.
   * @param bIncludeCumulative
   *          true to include cumulative spread data.
   * @return BOIterator containing the WBS items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<WBS> loadAllWBSWithSummarizedSpread(
      String[] nonSpreadFields,
      String sWhereClause,
      String sOrderBy,
      String[] spreadFields,
      SpreadPeriodType periodType,
      Date startDate,
      Date endDate,
      boolean bIncludeCumulative) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // The spread options are built from the caller's arguments and handed to the query as a single
    // object. Period type, date range and the cumulative flag are passed through unchanged.
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType,
        startDate, endDate, bIncludeCumulative);
    // Uses the same keys as loadAllWBS, so every WBS of the project gets spread data, not only the
    // top level. Spread fields are described by WBS.getSpreadFieldsSet and the other fields by the
    // all-fields set, so the two lists are kept apart.
    return querySpreadIteratorWithAddOns(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(),
        nonSpreadFields, sWhereClause, sOrderBy, new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"}, WBS.getInternalAllFieldsSet(), WBS
            .getSpreadFieldsSet(), so);
  }

  /**
   * Updates any changed fields in the WBS business object(s) provided.
   *
   * @param allwbs
   *          the WBS business objects to save.
   * @throws ServerException
   *          if the server encounters an error processing the request
   * @throws NetworkException
   *          if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public void updateAllWBS(WBS[] allwbs) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // The WBS objects go straight to saveObjects with this project's session. Nothing here checks
    // that they belong to this project, and only changed fields are written.
    BusinessObject.saveObjects(session, allwbs);
  }

  /**
   * Deletes one or more WBS business objects.
   *
   * @param wbs
   *          the WBS business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteWBS(WBS[] wbs) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Deletes through this project's session. Nothing here checks that the WBS objects are
    // children of this project.
    BusinessObject.deleteObjects(session, wbs, null);
  }

  /**
   * Creates the supplied WBS business object as a child of the Project business object
   * that this method is called on.
   *
   * @param wbschild
   *          the WBS child to add, with all required fields filled in.
   * @return the ObjectId of the created WBS.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects.
   */
  public ObjectId createWBSChild(WBS wbschild) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // The two key arrays pair up by position: this project's ObjectId fills the new WBS's
    // ProjectObjectId, and the project's WBSObjectId fills its ParentObjectId. This is the same
    // relation loadWBSChildren reads, so a WBS created here is returned by that method. Keep both
    // arrays the same length and in the same order.
    return createObjectWithAddOns(
        wbschild,
        WBS.getRequiredCreateFields(),
        new String[]
        {
            "ObjectId",
            "WBSObjectId"
        },
        new String[]
        {
            "ProjectObjectId",
            "ParentObjectId"
        });
  }

  /**
   * Creates the supplied WBS business objects as children of the Project business
   * object that this method is called on.
   *
   * @param wbschildren
   *          the WBS children to add.
   * @return the ObjectIds of the created WBS.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public ObjectId[] createWBSChildren(WBS[] wbschildren) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Uses the same pairing as createWBSChild for every element of the array. The trailing commas
    // in the initialisers are legal Java and add no extra entry, so each array still holds two
    // names.
    return createObjectsWithAddOns(
        wbschildren,
        WBS.getRequiredCreateFields(),
        new String[]
        {
            "ObjectId",
            "WBSObjectId",
        },
        new String[]
        {
            "ProjectObjectId",
            "ParentObjectId",
        });
  }

  /**
   * Loads WBS business objects as the children of this Project business object.
   *
   * @param fields
   *          the fields that should be returned for the WBS business objects, or null
   *          for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the WBS items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<WBS> loadWBSChildren(String[] fields, String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Matches this project's WBSObjectId against each WBS's ParentObjectId, so only the WBS nodes
    // directly under the project's own root node come back. Deeper levels are not included.
    // loadAllWBS instead matches on ProjectObjectId and ignores nesting.
    return queryIteratorWithAddOns(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(),
        fields, sWhereClause, sOrderBy, new String[]{"WBSObjectId"},
        new String[]{"ParentObjectId"}, WBS.getInternalAllFieldsSet(), null, null);

  }

  /**
   * Loads WBS business objects as the children of this Project business object with
   * summarized spread data.
   *
   * @param nonSpreadFields
   *          the non-spread fields of the WBS business objects, or null for the
   *          default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @param spreadFields
   *          the spread fields that should be returned.
   * @param periodType
   *          the spread period type.
   * @param startDate
   *          the start date of the spread data.
   * @param endDate
   *          the end date of the spread data.
   * @param bIncludeCumulative
   *          true to include cumulative spread data.
   * @return BOIterator containing the WBS items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<WBS> loadWBSChildrenWithSummarizedSpread(
      String[] nonSpreadFields,
      String sWhereClause,
      String sOrderBy,
      String[] spreadFields,
      SpreadPeriodType periodType,
      Date startDate,
      Date endDate,
      boolean bIncludeCumulative) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Built the same way as in loadAllWBSWithSummarizedSpread; only the parent keys of the query
    // differ.
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType,
        startDate, endDate, bIncludeCumulative);
    // Uses the same WBSObjectId to ParentObjectId keys as loadWBSChildren, so spread data comes
    // back only for the WBS nodes directly under the project's root node.
    return querySpreadIteratorWithAddOns(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(),
        nonSpreadFields, sWhereClause, sOrderBy, new String[]{"WBSObjectId"},
        new String[]{"ParentObjectId"}, WBS.getInternalAllFieldsSet(), WBS
            .getSpreadFieldsSet(), so);
  }

  /**
   * Loads all ProjectThresholds for the current Project instance.
   *
   * @param fields
   *          the fields that should be returned for the ProjectThreshold business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectThreshold business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<ProjectThreshold> loadAllProjectThresholds(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Keys on ProjectObjectId only, so every threshold of the project comes back, whatever its
    // WBSObjectId.
    return queryIteratorWithAddOns(ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
        ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, ProjectThreshold
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Deletes one or more ProjectThreshold business objects.
   *
   * @param projectthresholds
   *          the ProjectThreshold business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectThresholds(ProjectThreshold[] projectthresholds)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletes through this project's session. Project-level and lower-level thresholds are not
    // told apart here.
    BusinessObject.deleteObjects(session, projectthresholds, null);
  }

  /**
   * Creates a Project-level ProjectThreshold business object for this Project business
   * object.
   *
   * @param projectlevelthreshold
   *          the Project-level ProjectThreshold business object, with all required
   *          fields filled in.
   * @return the ObjectId of the created ProjectThreshold.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelThreshold(ProjectThreshold projectlevelthreshold)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The key arrays list this project's WBSObjectId against a null entry, and ObjectId against
    // ProjectObjectId. The null keeps the positions of the two arrays aligned. Project-level
    // thresholds differ from the ones loadAllProjectThresholds returns only through the
    // WBSObjectId key.
    return createObjectWithAddOns(projectlevelthreshold, ProjectThreshold
        .getRequiredCreateFields(), new String[]
    { "WBSObjectId", "ObjectId" }, new String[]
    { null, "ProjectObjectId" });
  }

  /**
   * Creates the supplied Project-level ProjectThreshold business objects as children of
   * this Project business object.
   *
   * @param projectlevelthresholds
   *          the Project-level ProjectThreshold business objects, with all required
   *          fields filled in.
   * @return the ObjectIds of the created ProjectThresholds.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectLevelThresholds(ProjectThreshold[] projectlevelthresholds)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same keys as createProjectLevelThreshold, including the null slot, for every
    // threshold in the array.
    return createObjectsWithAddOns(projectlevelthresholds, ProjectThreshold
        .getRequiredCreateFields(), new String[]
    { "WBSObjectId", "ObjectId" }, new String[]
    { null, "ProjectObjectId" });
  }

  /**
   * Loads Project-level ProjectThreshold business objects as the children of this
   * Project business object.
   *
   * @param fields
   *          the fields that should be returned for the ProjectThreshold business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectThreshold items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<ProjectThreshold> loadProjectLevelThresholds(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Passes only this project's WBSObjectId as a key, with no target array.
    // loadAllProjectThresholds keys on ObjectId to ProjectObjectId instead, so the two methods can
    // return different sets.
    return queryIteratorWithAddOns(ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
        ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"WBSObjectId"}, null, ProjectThreshold.getInternalAllFieldsSet(),
        null, null);
  }

  /**
   * Updates any changed fields in the Project-level ProjectThreshold business object(s)
   * provided.
   *
   * @param projectlevelthresholds
   *          the Project-level ProjectThreshold business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public void updateProjectLevelThresholds(ProjectThreshold[] projectlevelthresholds)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks that the
    // thresholds are project-level or belong to this project.
    BusinessObject.saveObjects(session, projectlevelthresholds);
  }

  /**
   * Loads all activities under the current instance of the Project business object.
   *
   * @param fields
   *          the fields that should be returned for the Activity business objects, or
   *          null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return the activity business objects with the returned fields.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<Activity> loadAllActivities(String[] fields, String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Keys on ProjectObjectId only, so activities under every WBS node are returned, not only the
    // project-level ones.
    return queryIteratorWithAddOns(ActivityDef.ACTIVITY_DEF,
        Activity.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, Activity
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Loads all activities with live spread data under the current instance of the
   * Project business object.
   *
   * @param nonSpreadFields
   *          the non-spread fields of the Activity business objects, or null for the
   *          default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @param spreadFields
   *          the spread fields that should be returned.
   * @param periodType
   *          the spread period type.
   * @param startDate
   *          the start date of the spread data.
   * @param endDate
   *          the end date of the spread data.
   * @param bIncludeCumulative
   *          true to include cumulative spread data.
   * @return the activity business objects with the returned fields.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<Activity> loadAllActivitiesWithLiveSpread(
      String[] nonSpreadFields,
      String sWhereClause,
      String sOrderBy,
      String[] spreadFields,
      SpreadPeriodType periodType,
      Date startDate,
      Date endDate,
      boolean bIncludeCumulative) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Builds primary spread options from the caller's arguments in the same way as the WBS spread
    // loaders.
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType,
        startDate, endDate, bIncludeCumulative);
    // Matches activities on ProjectObjectId, so activities at every WBS level get spread data. The
    // Activity spread set comes from getSpreadFieldSet (singular name), unlike
    // WBS.getSpreadFieldsSet.
    return querySpreadIteratorWithAddOns(ActivityDef.ACTIVITY_DEF,
        Activity.getInternalDefaultLoadFields(), nonSpreadFields, sWhereClause,
        sOrderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"},
        Activity.getInternalAllFieldsSet(), Activity.getSpreadFieldSet(), so);
  }

  /**
   * Updates any changed fields in the Activity business object(s) provided.
   *
   * @param allactivities
   *          the Activity business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request.
   * @throws NetworkException
   *           if there is an error communicating with the server.
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects.
   */
  public void updateAllActivities(Activity[] allactivities) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks which
    // project the activities belong to.
    BusinessObject.saveObjects(session, allactivities);
  }

  /**
   * Deletes one or more Activity business objects.
   *
   * @param activities
   *          the Activity business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteActivities(Activity[] activities) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Deletes through this project's session. Project-level and lower-level activities are not
    // told apart here.
    BusinessObject.deleteObjects(session, activities, null);
  }

  /**
   * Creates the supplied Activity business object as a project-level child of this
   * Project business object.
   *
   * @param projectlevelactivity
   *          the Project-level Activity business object, with all required fields
   *          filled in.
   * @return the ObjectId of the created Activity.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelActivity(Activity projectlevelactivity)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same key layout as createProjectLevelThreshold: WBSObjectId against null, and
    // ObjectId against ProjectObjectId. The activity's other required fields must already be set.
    return createObjectWithAddOns(projectlevelactivity, Activity
        .getRequiredCreateFields(), new String[]
    { "WBSObjectId", "ObjectId" }, new String[]
    { null, "ProjectObjectId" });
  }

  /**
   * Creates the supplied Activity business objects as project-level children of this
   * Project business object.
   *
   * @param projectlevelactivities
   *          the Project-level Activity business objects, with all required fields
   *          filled in.
   * @return the ObjectIds of the created Activities.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectLevelActivities(Activity[] projectlevelactivities)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same keys as createProjectLevelActivity, including the null slot, for each activity
    // in the array.
    return createObjectsWithAddOns(projectlevelactivities, Activity
        .getRequiredCreateFields(), new String[]
    { "WBSObjectId", "ObjectId" }, new String[]
    { null, "ProjectObjectId" });
  }

  /**
   * Loads project-level Activity business objects as children of this Project business
   * object.
   *
   * @param fields
   *          the fields that should be returned for the Activity business objects, or
   *          null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the project-level Activity business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<Activity> loadProjectLevelActivities(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes only this project's WBSObjectId as a key, with no target array. loadAllActivities
    // uses ObjectId to ProjectObjectId, so it can return activities this method does not.
    return queryIteratorWithAddOns(ActivityDef.ACTIVITY_DEF,
        Activity.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"WBSObjectId"}, null, Activity.getInternalAllFieldsSet(),
        null, null);
  }

  /**
   * Loads the OBS of this project.
   *
   * @param fields
   *          the fields that should be returned for the OBS business object, or null
   *          for the default fields.
   * @return OBS with the returned fields, or null if none was found.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public OBS loadOBS(String[] fields) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Matches this project's OBSObjectId against OBS ObjectId, so a single OBS is expected.
    BOIterator<OBS> boi = queryIteratorWithAddOns(ObsDef.OBS_DEF,
        OBS.getInternalDefaultLoadFields(), fields, null, null, new String[]{"OBSObjectId"},
        new String[]{"ObjectId"}, OBS.getInternalAllFieldsSet(), null, null);

    // Returns null when no OBS matches or the iterator is null. Any results after the first are
    // ignored.
    if (boi != null && boi.hasNext())
      return boi.next();
    else
      return null;
  }

  /**
   * Creates the supplied project-level ProjectIssue business object as a child of this
   * Project business object.
   *
   * @param projectlevelissue
   *          the ProjectIssue business object, with all required fields filled in.
   * @return the ObjectId of the created ProjectIssue.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelIssue(ProjectIssue projectlevelissue)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Fills ProjectObjectId from this project's ObjectId and WBSObjectId from the project's own
    // WBSObjectId. Tying the issue to the root node makes it project-level and matches the keys
    // loadProjectLevelIssues reads.
    return createObjectWithAddOns(projectlevelissue, ProjectIssue
        .getRequiredCreateFields(), new String[]
    { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" });
  }

  /**
   * Creates the supplied project-level ProjectIssue business objects as children of
   * this Project business object.
   *
   * @param projectlevelissues
   *          the project-level ProjectIssue business objects, with all required fields
   *          filled in.
   * @return the ObjectIds of the created ProjectIssues.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectLevelIssues(ProjectIssue[] projectlevelissues)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same two key pairs as createProjectLevelIssue, applied to every issue in the array.
    return createObjectsWithAddOns(projectlevelissues, ProjectIssue
        .getRequiredCreateFields(), new String[]
    { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" });
  }

  /**
   * Loads project-level ProjectIssue business objects as children of this Project
   * business object.
   *
   * @param fields
   *          the fields that should be returned for the ProjectIssue business objects,
   *          or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectIssue items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<ProjectIssue> loadProjectLevelIssues(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Matches on two pairs at once: ObjectId to ProjectObjectId and WBSObjectId to WBSObjectId. As
    // a result, only issues attached to the project's own WBS node are returned, and issues filed
    // under a lower WBS are left out. loadAllProjectIssues matches on ProjectObjectId alone and
    // returns both kinds.
    return queryIteratorWithAddOns(ProjectIssueDef.PROJECTISSUE_DEF,
        ProjectIssue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]
        { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" }, ProjectIssue
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Updates any changed fields in the project-level ProjectIssue business object(s)
   * provided.
   *
   * @param projectlevelissues
   *          the project-level ProjectIssue business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public void updateProjectLevelIssues(ProjectIssue[] projectlevelissues)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks that the
    // issues are project-level.
    BusinessObject.saveObjects(session, projectlevelissues);
  }

  /**
   * Deletes one or more ProjectIssue business objects.
   *
   * @param projectissues
   *          the ProjectIssue business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectIssues(ProjectIssue[] projectissues) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Deletes through this project's session, whatever WBS level the issues sit at.
    BusinessObject.deleteObjects(session, projectissues, null);
  }

  /**
   * Loads all ProjectIssues for the current Project instance.
   *
   * @param fields
   *          the fields that should be returned for the ProjectIssue business objects,
   *          or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectIssue business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<ProjectIssue> loadAllProjectIssues(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Keys on ProjectObjectId only, so issues at every WBS level are returned.
    return queryIteratorWithAddOns(ProjectIssueDef.PROJECTISSUE_DEF,
        ProjectIssue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"ObjectId"}, new String[]{"ProjectObjectId"},
        ProjectIssue.getInternalAllFieldsSet(), null, null);
  }

  /**
   * Creates the supplied project-level ProjectBudgetChangeLog business object as a child
   * of this Project business object.
   *
   * @param projectlevelbudgetchangelog
   *          the project-level ProjectBudgetChangeLog business object, with all required
   *          fields filled in.
   * @return the ObjectId of the created ProjectBudgetChangeLog.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelBudgetChangeLog(
      ProjectBudgetChangeLog projectlevelbudgetchangelog) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Fills ProjectObjectId from this project's ObjectId and WBSObjectId from the project's
    // WBSObjectId, placing the change log at project level. These are the same keys
    // loadProjectLevelBudgetChangeLogs matches on.
    return createObjectWithAddOns(projectlevelbudgetchangelog, ProjectBudgetChangeLog
        .getRequiredCreateFields(), new String[]
    { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" });
  }

  /**
   * Creates the supplied project-level ProjectBudgetChangeLog business objects as
   * children of this Project business object.
   *
   * @param projectlevelbudgetchangelogs
   *          the project-level ProjectBudgetChangeLog business objects, with all
   *          required fields filled in.
   * @return the ObjectIds of the created ProjectBudgetChangeLogs.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectLevelBudgetChangeLogs(
      ProjectBudgetChangeLog[] projectlevelbudgetchangelogs) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Uses the same two key pairs as createProjectLevelBudgetChangeLog, applied to every element.
    return createObjectsWithAddOns(projectlevelbudgetchangelogs, ProjectBudgetChangeLog
        .getRequiredCreateFields(), new String[]
    { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" });
  }

  /**
   * Loads project-level ProjectBudgetChangeLog business objects as children of the
   * current instance of the Project business object.
   *
   * @param fields
   *          the fields that should be returned for the ProjectBudgetChangeLog business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectBudgetChangeLog business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<ProjectBudgetChangeLog> loadProjectLevelBudgetChangeLogs(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Matches on both ProjectObjectId and WBSObjectId, like loadProjectLevelIssues. Only change
    // logs on the project's own WBS node come back; loadAllProjectBudgetChangeLogs returns those
    // under lower WBS nodes as well.
    return queryIteratorWithAddOns(BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
        ProjectBudgetChangeLog.getInternalDefaultLoadFields(), fields, sWhereClause,
        sOrderBy, new String[]
        { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" }, ProjectBudgetChangeLog
            .getInternalAllFieldsSet(), null, null);

  }

  /**
   * Updates any changed fields in the project-level ProjectBudgetChangeLog business
   * object(s) provided.
   *
   * @param projectlevelbudgetchangelogs
   *          the project-level ProjectBudgetChangeLog business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public void updateProjectLevelBudgetChangeLogs(
      ProjectBudgetChangeLog[] projectlevelbudgetchangelogs) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks that the
    // logs are project-level.
    BusinessObject.saveObjects(session, projectlevelbudgetchangelogs);
  }

  /**
   * Deletes one or more ProjectBudgetChangeLog business objects.
   *
   * @param projectbudgetchangelogs
   *          the ProjectBudgetChangeLog business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectBudgetChangeLogs(
      ProjectBudgetChangeLog[] projectbudgetchangelogs) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Deletes through this project's session, whatever WBS level the change logs sit at.
    BusinessObject.deleteObjects(session, projectbudgetchangelogs, null);
  }

  /**
   * Loads all ProjectBudgetChangeLogs for the current Project instance.
   *
   * @param fields
   *          the fields that should be returned for the ProjectBudgetChangeLog business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectBudgetChangeLog business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<ProjectBudgetChangeLog> loadAllProjectBudgetChangeLogs(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Keys on ProjectObjectId only, so change logs at every WBS level are returned.
    return queryIteratorWithAddOns(BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
        ProjectBudgetChangeLog.getInternalDefaultLoadFields(), fields, sWhereClause,
        sOrderBy, new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"}, ProjectBudgetChangeLog
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Creates the supplied ProjectFunding business object as a child of this Project
   * business object.
   *
   * @param projectfunding
   *          the ProjectFunding business object, with all required fields filled in.
   * @return The objectId of the created ProjectFunding
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectFunding(ProjectFunding projectfunding) throws ServerException,
  NetworkException, BusinessObjectException
  {
    // Only ProjectObjectId is filled from this project's ObjectId. The remaining required fields
    // must already be set on the funding object.
    return createObjectWithAddOns(projectfunding, ProjectFunding
                                   .getRequiredCreateFields(), new String[]{"ObjectId"},
                                  new String[]{"ProjectObjectId"});
  }


  /**
   * Creates the supplied ProjectFunding business objects as children of this Project
   * business object.
   *
   * @param projectfundings
   *          the ProjectFunding business objects, with all required fields filled in.
   * @return the objectId[] of the ProjectFunding
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectFundings(ProjectFunding[] projectfundings) 
  throws ServerException,
         NetworkException, BusinessObjectException
  {
   // Uses the same ObjectId to ProjectObjectId pairing as createProjectFunding, applied to each
   // element.
   return createObjectsWithAddOns(projectfundings, ProjectFunding
                                  .getRequiredCreateFields(),  new String[]{"ObjectId"},
                                  new String[]{"ProjectObjectId"});
  }


  /**
   * Loads ProjectFunding business objects as children of this Project business object.
   *
   * @param fields
   *          the fields that should be returned for the ProjectFunding business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectFunding items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<ProjectFunding> loadProjectFundings(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Funding has no WBS key here: every ProjectFunding whose ProjectObjectId is this project is
    // returned.
    return queryIteratorWithAddOns(
        ProjectFundingDef.PROJECTFUNDING_DEF, 
        ProjectFunding.getInternalDefaultLoadFields(),
        fields, 
        sWhereClause,
        sOrderBy, 
        new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"},
        ProjectFunding.getInternalAllFieldsSet(), 
        null,
        null);
  }

  /**
   * Updates any changed fields in the ProjectFunding business objects provided.
   *
   * @param projectfundings
   *          the ProjectFunding business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public void updateProjectFundings(ProjectFunding[] projectfundings) 
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks which
    // project the fundings belong to.
    BusinessObject.saveObjects(session, projectfundings);
  }


  /**
   * Deletes one or more ProjectFunding business objects.
   *
   * @param projectfundings
   *          the ProjectFunding business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectFundings(ProjectFunding[] projectfundings) 
  throws ServerException,
         NetworkException, BusinessObjectException
  {
    // Deletes through this project's session. Nothing here checks which project the fundings
    // belong to.
    BusinessObject.deleteObjects(session, projectfundings, null);
  }


  /**
   * Creates the supplied ProjectNote business object as a project-level child of this
   * Project business object.
   *
   * @param projectlevelnote
   *          the project-level ProjectNote business object, with all required fields
   *          filled in.
   * @return the ObjectId of the created ProjectNote.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelNote(ProjectNote projectlevelnote)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Only this project's ObjectId is passed as a key, and it fills the note's ProjectObjectId.
    // Any other field the note needs must already be set on the object, as the required create
    // fields list.
    return createObjectWithAddOns(projectlevelnote, ProjectNote
        .getRequiredCreateFields(), new String[]
    { "ObjectId" }, new String[]
    { "ProjectObjectId" });
  }

  /**
   * Creates the supplied ProjectNote business objects as project-level children of this
   * Project business object.
   * 
   * @param projectlevelnotes
   *          the project-level ProjectNote business objects, with all required fields
   *          filled in.
   * @return the ObjectIds of the created ProjectNotes.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public ObjectId[] createProjectLevelNotes(ProjectNote[] projectlevelnotes)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same single ObjectId to ProjectObjectId pairing as createProjectLevelNote, applied
    // to every note in the array.
    return createObjectsWithAddOns(projectlevelnotes, ProjectNote
        .getRequiredCreateFields(), new String[]
    { "ObjectId" }, new String[]
    { "ProjectObjectId" });
  }

  /**
   * Loads project-level ProjectNote business objects as children of the current
   * instance of the Project business object.
   * 
   * @param fields
   *          the fields that should be returned for the ProjectNote business objects,
   *          or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectNote items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<ProjectNote> loadProjectLevelNotes(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Queries the WBS note definition but uses ProjectNote's load and all-fields sets. It matches
    // on both ProjectObjectId and WBSObjectId, so only notes on the project's own WBS node are
    // returned.
    return queryIteratorWithAddOns(WbsNoteDef.WBSNOTE_DEF,
        ProjectNote.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]
        { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" }, ProjectNote
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Updates any changed fields in the project-level ProjectNote business object(s)
   * provided.
   * 
   * @param projectlevelnotes
   *          the project-level ProjectNote business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public void updateProjectLevelNotes(ProjectNote[] projectlevelnotes)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks that the
    // notes are project-level.
    BusinessObject.saveObjects(session, projectlevelnotes);
  }

  /**
   * Deletes one or more ProjectNote business objects.
   * 
   * @param projectnotes
   *          the ProjectNote business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectNotes(ProjectNote[] projectnotes) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Deletes through this project's session, whatever WBS level the notes sit at.
    BusinessObject.deleteObjects(session, projectnotes, null);
  }
}
