package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.ProjectSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.base.ProjectBase;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.DefaultRateType;
import com.pelsavia.integration.client.bo.enm.DiscountApplicationPeriod;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.IntegratedProjectType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.SummaryLevel;
import com.pelsavia.integration.client.bo.enm.UnitType;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ProjectExporter;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.common.CopyProjectOptions;
import com.pelsavia.integration.common.CopyWBSOptions;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Sponsoring projects are higher level projects that can be defined to influence
 * resource usage for imported projects.  The Integrated Type field determines 
 * how projects import and share resources from sponsor projects. <P>
 * A project defines the set of elements that must be created and controlled
 * to successfully produce a product or service. Each project is assigned an ID
 * number, associated with an EPS node, and named. Project WBS values, activity 
 * data, resources, OBS, activity codes, and baseline schedule data are stored in 
 * the Value Object (VO) and may also be accessed via optional Business Objects.
 * Project fields may be accessed directly from the Project Business Object and 
 * also via optional Business Objects.<P>
 *   
 * For more information about Project fields, see the Help topic 
 * <I>About Projects</I>. 
 */
public class Project extends ProjectBase
{
	/**
	 * Returns an EPS that is the parent of this Project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @return an EPS, or null if none exists.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public EPS loadParentEPS(String[] fields) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Pairs this project's ParentEPSObjectId with the EPS ObjectId. ParentEPSObjectId is among
		// the internal default load fields.
		BOIterator<EPS> 
		boi = loadRelated(
			EPSDef.EPS_DEF,
			EPS.getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[]{"ParentEPSObjectId"},
			new String[]{"ObjectId"},
			EPS.getInternalAllFieldsSet(),
			null,
			null);

		// A null iterator and an empty result both give null. Only the first row is returned, and
		// any further rows are ignored.
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns the BaselineProjects that are marked as baselines for the specified
	 * project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BoIterator containing the BaselineProjects.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public BOIterator<BaselineProject> loadAllBaselineProjects(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Pairs this project's ObjectId with OriginalProjectObjectId, so only baselines made from
		// this project match.
		return loadRelated(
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
	 * Deletes the specified BaselineProjects (baselines) from their associated 
	 * projects.
	 * @param baselineprojects The BaselineProjects to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteBaselineProjects(BaselineProject[] baselineprojects)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// This project is not passed on, so the call acts on whatever BaselineProject objects are
		// given.
		BusinessObject.deleteObjects(session, baselineprojects, null);
	}
	
	/**
	 * Returns the currently assigned baseline project for the specified project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @return the current baseline project, or null if none exists.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public BaselineProject loadCurrentBaselineProject(String[] fields) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Pairs CurrentBaselineProjectObjectId with the baseline's ObjectId. This returns null
		// when the field is unset or nothing matches.
		BOIterator<BaselineProject> 
		boi = loadRelated(
			BaselineProjectDef.BASELINEPROJECT_DEF,
			BaselineProject.getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[]{"CurrentBaselineProjectObjectId"},
			new String[]{"ObjectId"},
			BaselineProject.getInternalAllFieldsSet(),
			null,
			null);
	
		// Only the first row is used; null comes back when there is no iterator or no row.
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Returns all of the WBS records assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<WBS> loadAllWBS(String[] fields, String sWhereClause, String sOrderBy) 
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Pairs ObjectId with ProjectObjectId, so every WBS row of the project matches.
		// loadWBSChildren instead keys on the root WBS.
		return loadRelated(
			WBSDef.WBS_DEF,
			WBS.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			WBS.getInternalAllFieldsSet(),
			null,
			null);
	}

//---------------------

	/**
	 * Returns a WBS BoIterator with live summary data. 
	 * Summarizes WBS-level data from activities and nested WBS items.
	 * @param nonSpreadFields WBS fields that are not part of the 
	 * spread itself. These are <i>live</i> values and represent the 
	 * current, unsaved data that are summarized from the activities 
	 * and nested WBS items.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @param spreadFields WBS fields whose <i>saved</i> summary data 
	 * are spread across a time interval. See the Help topic 
	 * <i>Summarizing by Time Periods</i> for details.
	 * @param periodType Indicates whether to spread <i>actual</i>, 
	 * <i>planned</i> , <i>at completion</i>, or <i>earned value</i> 
	 * data.
	 * @param startDate Indicates the beginning date of the period. 
	 * @param endDate Indicates the end date of the period. 
	 * @param bIncludeCumulative If spreading by <i>actual</i>, 
	 * <i>planned</i>, <i>at completion</i>, or <i>earned value</i> costs,
	 * specifies whether to include cumulative data. For details
	 * on how cumulative data is derived, see the Help topic<i> 
	 * WBS Cost Tab: Summarized Costs.</i>
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<WBS> loadAllWBSWithSummarizedSpread(
		String[]    nonSpreadFields,
		String      sWhereClause,
		String      sOrderBy,
		String[]    spreadFields,
		SpreadPeriodType   periodType,
		Date        startDate,
		Date        endDate,
		boolean     bIncludeCumulative)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		// The spread arguments are bundled into one primary SpreadOptions, while nonSpreadFields
		// go to the ordinary field list.
		SpreadOptions 
		so = new SpreadOptions.PrimarySpreadOptions(
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);

		// Spread names are passed alongside WBS.getSpreadFieldsSet; the non-spread list goes with
		// WBS.getInternalAllFieldsSet.
		return loadRelatedWithSpread(
			WBSDef.WBS_DEF,
			WBS.getInternalDefaultLoadFields(),
			nonSpreadFields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			WBS.getInternalAllFieldsSet(),
			WBS.getSpreadFieldsSet(),
			so);
	}


//---------------------

	/**
	 * Updates the specified WBS records.
	 * @param allwbs The WBS records to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */ 
	public void updateAllWBS(WBS[] allwbs)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// This project is not passed on, so the call updates whatever WBS objects are given, from
		// any project.
		BusinessObject.updateObjects(session, allwbs);
	}
	
	/**
	 * Deletes the specified WBS records from this project.
	 * @param wbs The WBS records to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteWBS(WBS[] wbs)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// This project is not passed on, so the call deletes whatever WBS objects are given.
		BusinessObject.deleteObjects(session, wbs, null);
	}
	
	/**
	 * Creates a child WBS record within this project.
	 * @param wbschild The WBS child to be created. The non-key fields 
	 * that must be specified prior to create are <i>ObjectId</i> and 
	 * <i>ParentObjectId</i>.
	 * @return The key of the created WBS child.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createWBSChild(WBS wbschild)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// The key arrays pair by position. This project's ObjectId goes to the child's
		// ProjectObjectId, and the project's root WBSObjectId goes to the child's ParentObjectId.
		// Both source keys must be loaded on this project.
		return createChild(
			wbschild, 
			WBS.getRequiredCreateFields(), 
			new String[] {"ObjectId", "WBSObjectId",}, 
			new String[] {"ProjectObjectId", "ParentObjectId",});
	}

	/**
	 * Creates child WBS records within this project.
	 * @param wbschildren The WBS children to be created. The non-key fields 
	 * that must be specified prior to create for each WBS are <i>ObjectId</i> 
	 * and <i>ParentObjectId</i>.
	 * @return The keys of the created WBS children.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createWBSChildren(WBS[] wbschildren) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Same positional key mapping as createWBSChild, applied to every element.
		return createChildren(
			wbschildren,
			WBS.getRequiredCreateFields(),
			new String[] {"ObjectId", "WBSObjectId",},
			new String[] {"ProjectObjectId", "ParentObjectId",});
	}

	/**
	 * Returns the children of the specified WBS.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BoIterator containing the child WBS items.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<WBS> loadWBSChildren(String[] fields,
										   String sWhereClause,
										   String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException 
	{
		// Pairs the root WBSObjectId with ParentObjectId, so only WBS rows directly under the root
		// match.
		return loadRelated(
			WBSDef.WBS_DEF,
			WBS.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"WBSObjectId"},
			new String[]{"ParentObjectId"},
			WBS.getInternalAllFieldsSet(),
			null, 
			null);
	}

//---------------------

	/**
	 * Returns a child WBS BoIterator with live summary data. 
	 * Summarizes WBS-level data from activities and nested WBS items.
	 * @param nonSpreadFields WBS fields that are not part of the 
	 * spread itself. These are <i>live</i> values and represent the 
	 * current, unsaved data that are summarized from the activities 
	 * and nested WBS items.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @param spreadFields WBS fields whose <i>saved</i> summary data 
	 * are spread across a time interval. See the Help topic 
	 * <i>Summarizing by Time Periods</i> for details.
	 * @param periodType Indicates whether to spread <i>actual</i>, 
	 * <i>planned</i> , <i>at completion</i>, or <i>earned value</i> 
	 * data.
	 * @param startDate Indicates the beginning date of the period. 
	 * @param endDate Indicates the end date of the period. 
	 * @param bIncludeCumulative If spreading by <i>actual</i>, 
	 * <i>planned</i>, <i>at completion</i>, or <i>earned value</i> costs,
	 * specifies whether to include cumulative data. For details
	 * on how cumulative data is derived, see the Help topic<i> 
	 * WBS Cost Tab: Summarized Costs.</i>
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<WBS> loadWBSChildrenWithSummarizedSpread(
		String[]    nonSpreadFields,
		String      sWhereClause,
		String      sOrderBy,
		String[]    spreadFields,
		SpreadPeriodType   periodType,
		Date        startDate,
		Date        endDate,
		boolean     bIncludeCumulative)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		SpreadOptions 
		so = new SpreadOptions.PrimarySpreadOptions(
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);

		// Same root-WBS pairing as loadWBSChildren, with the spread added.
		return loadRelatedWithSpread(
			WBSDef.WBS_DEF,
			WBS.getInternalDefaultLoadFields(),
			nonSpreadFields,
			sWhereClause,
			sOrderBy,
			new String[]{"WBSObjectId"},
			new String[]{"ParentObjectId"},
			WBS.getInternalAllFieldsSet(),
			WBS.getSpreadFieldsSet(),
			so);
	}


//---------------------

	/**
	 * Returns the project-level thresholds defined in the <B>My Thresholds</B> window.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BoIterator containing the ProjectThresholds.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ProjectThreshold> loadAllProjectThresholds(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return loadRelated(
			ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
			ProjectThreshold.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ProjectThreshold.getInternalAllFieldsSet(),
			null,
			null);
	}
	
	/**
	 * Deletes the specified ProjectThresholds from the database.
	 * @param projectthresholds The ProjectThresholds to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteProjectThresholds(ProjectThreshold[] projectthresholds)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, projectthresholds, null);
	}

//---------------------

	/**
	 * Creates a project-level threshold defined through the
	 * <B>Duration</B>, <B>Finish</B>, and <B>Float</B> tabs of the
	 * <B>My Thresholds</B> window.
	 * @param projectlevelthreshold The ProjectThreshold to be created.
	 * @return The key of the created ProjectThreshold.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createProjectLevelThreshold(ProjectThreshold projectlevelthreshold)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// The key arrays pair by position. WBSObjectId has a null target, and ObjectId goes to
		// ProjectObjectId. Only the second pair names a field on the threshold.
		return createChild(
			projectlevelthreshold, 
			ProjectThreshold.getRequiredCreateFields(), 
			new String[] {"WBSObjectId", "ObjectId",}, 
			new String[] {null, "ProjectObjectId",});		
	}

	/**
	 * Creates project-level thresholds defined through the 
	 * <B>Duration</B>, <B>Finish</B>, and <B>Float</B> tabs of the 
	 * <B>My Thresholds</B> window.
	 * @param projectlevelthresholds The ProjectThresholds to be created.
	 * @return The keys of the created ProjectThresholds.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createProjectLevelThresholds(ProjectThreshold[] projectlevelthresholds)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Same positional key mapping as createProjectLevelThreshold, applied to every element.
		return createChildren(
			projectlevelthresholds, 
			ProjectThreshold.getRequiredCreateFields(), 
			new String[] {"WBSObjectId", "ObjectId",}, 
			new String[] {null, "ProjectObjectId",});
	}
	
	/**
	 * Returns the project-level thresholds defined through the 
	 * <B>Duration</B>, <B>Finish</B>, and <B>Float</B> tabs of the 
	 * <B>My Thresholds</B> window.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BoIterator containing the project-level thresholds.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<ProjectThreshold> loadProjectLevelThresholds(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		// The only source key is the root WBSObjectId, and no target field is named.
		return loadRelated(
			ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
			ProjectThreshold.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[] { "WBSObjectId" },
			null,
			ProjectThreshold.getInternalAllFieldsSet(),
			null, 
			null);
	}

	/**
	 * Updates all project-level thresholds.
	 * @param projectlevelthresholds The ProjectThreshold records to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void updateProjectLevelThresholds(ProjectThreshold[] projectlevelthresholds)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.updateObjects(session, projectlevelthresholds);
	}

//---------------------
	
	/**
	 * Returns all of the activity records assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<Activity> loadAllActivities(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return loadRelated(
			ActivityDef.ACTIVITY_DEF,
			Activity.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			Activity.getInternalAllFieldsSet(),
			null,
			null);
	}
	
//----------------------

	/**
	 * Returns an Activity BoIterator with live summary data and, 
	 * optionally, Assignment spreads. Summarizes assignment data.
	 * @param nonSpreadFields Activity fields that are not part of the 
	 * assignment spread itself. These are <i>live</i> values and 
	 * represent the current, unsaved data that are summarized from 
	 * the assignments.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor. 
	 * @param spreadFields Activity fields whose <i>saved</i> summary data 
	 * are spread across a time interval. See the Help topic 
	 * <i>Summarizing by Time Periods</i> for details.
	 * @param periodType Indicates whether to spread <i>actual</i>, 
	 * <i>planned</i>, <i>at completion</i>, or <i>earned value</i> 
	 * data.
	 * @param startDate Indicates the beginning date of the period. 
	 * @param endDate Indicates the end date of the period. 
	 * @param bIncludeCumulative If spreading by <i>actual</i>, 
	 * <i>planned</i>, <i>at completion</i>, or <i>earned value</i> costs,
	 * specifies whether to include cumulative data.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<Activity> loadAllActivitiesWithLiveSpread(
		String[]    nonSpreadFields,
		String      sWhereClause,
		String      sOrderBy,
		String[]    spreadFields,
		SpreadPeriodType   periodType,
		Date        startDate,
		Date        endDate,
		boolean     bIncludeCumulative)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		SpreadOptions 
		so = new SpreadOptions.PrimarySpreadOptions(
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);
	
		// Activities pass getSpreadFieldNameSet, whereas WBS and assignments pass
		// getSpreadFieldsSet.
		return loadRelatedWithSpread(
			ActivityDef.ACTIVITY_DEF,
			Activity.getInternalDefaultLoadFields(),
			nonSpreadFields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			Activity.getInternalAllFieldsSet(),
			Activity.getSpreadFieldNameSet(),
			so);
	}		

//-----------------------	
	/**
	 * Updates the specified activity records.
	 * @param allactivities The Activity records to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public void updateAllActivities(Activity[] allactivities)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// This project is not passed on, so the call updates whatever activities are given.
		BusinessObject.updateObjects(session, allactivities);
	}
	
	/**
	 * Deletes the specified activities from this project.
	 * @param activities The Activities to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteActivities(Activity[] activities)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// This project is not passed on, so the call deletes whatever activities are given.
		BusinessObject.deleteObjects(session, activities, null);
	}
	
	/**
	 * Creates an activity directly under the project WBS.
	 * @param projectlevelactivity The Activity to be created.
	 * @return The key of the created Activity.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createProjectLevelActivity(Activity projectlevelactivity)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Same positional mapping as the project-level thresholds. WBSObjectId has a null target;
		// ObjectId goes to ProjectObjectId.
		return createChild(
			projectlevelactivity, 
			Activity.getRequiredCreateFields(), 
			new String[] {"WBSObjectId", "ObjectId",}, 
			new String[] {null, "ProjectObjectId",});	
	}
	
	/**
	 * Creates activities directly under the project WBS.
	 * @param projectlevelactivities The Activities to be created. 
	 * @return The keys of the created Activities.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createProjectLevelActivities(Activity[] projectlevelactivities)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Same positional key mapping as createProjectLevelActivity, applied to every element.
		return createChildren(
			projectlevelactivities, 
			Activity.getRequiredCreateFields(), 
			new String[] {"WBSObjectId", "ObjectId",}, 
			new String[] {null, "ProjectObjectId",});
	}
	
	/**
	 * Returns project-level activities directly under the project WBS.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BoIterator containing the project-level activities.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public BOIterator<Activity> loadProjectLevelActivities(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The only source key is the root WBSObjectId, and no target field is named.
		return loadRelated(
			ActivityDef.ACTIVITY_DEF,
			Activity.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"WBSObjectId"},
			null,
			Activity.getInternalAllFieldsSet(),
			null,
			null);
	}

	/**
	 * Returns the OBS to which this project is assigned.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @return an OBS, or null if none exists.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public OBS loadOBS(String[] fields)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Pairs this project's OBSObjectId with the OBS ObjectId.
		BOIterator<OBS> 
		boi = loadRelated(
			ObsDef.OBS_DEF,
			OBS.getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[]{"OBSObjectId"},
			new String[]{"ObjectId"},
			OBS.getInternalAllFieldsSet(),
			null,
			null);
		
		// Only the first row is used; null comes back when there is no iterator or no row.
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		else
		{
			return null;
		}	
	}
	
	/**
	 * Creates the specified project-level ProjectIssue.
	 * @param projectlevelissue The ProjectIssue to be created.
	 * @return The key of the created ProjectIssue.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createProjectLevelIssue(ProjectIssue projectlevelissue)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// ObjectId goes to ProjectObjectId, and the root WBSObjectId goes to the issue's
		// WBSObjectId. Tying the issue to the root WBS is what makes it project-level.
		return createChild(
			projectlevelissue, 
			ProjectIssue.getRequiredCreateFields(), 
			new String[] {"ObjectId", "WBSObjectId",}, 
			new String[] {"ProjectObjectId", "WBSObjectId",});		
	}

	/**
	 * Creates the specified project-level ProjectIssues.
	 * @param projectlevelissues The ProjectIssues to be created.
	 * @return The keys of the created ProjectIssues.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createProjectLevelIssues(ProjectIssue[] projectlevelissues)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return createChildren(
			projectlevelissues, 
			ProjectIssue.getRequiredCreateFields(), 
			new String[] {"ObjectId", "WBSObjectId",}, 
			new String[] {"ProjectObjectId", "WBSObjectId",});
	}
	
	/**
	 * Returns all project-level issues past and present.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BoIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<ProjectIssue> loadProjectLevelIssues(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		// Both pairs must match, so only issues on the root WBS come back. loadAllProjectIssues
		// keys on ProjectObjectId alone and also returns issues on other WBS rows.
		return loadRelated(
			ProjectIssueDef.PROJECTISSUE_DEF,
			ProjectIssue.getInternalDefaultLoadFields(),                 
			fields,
            sWhereClause,
            sOrderBy,
			new String[] { "ObjectId", "WBSObjectId" },
			new String[] { "ProjectObjectId", "WBSObjectId" },
			ProjectIssue.getInternalAllFieldsSet(),
			null, 
			null);
	}

	/**
	 * Updates all project-level issues.
	 * @param projectlevelissues The ProjectIssues to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void updateProjectLevelIssues(ProjectIssue[] projectlevelissues)
	throws ServerException, NetworkException, BusinessObjectException
	{
	    BusinessObject.updateObjects(session, projectlevelissues);
	}

	/**
	 * Deletes the specified ProjectIssues from this project.
	 * @param projectissues The ProjectIssues to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteProjectIssues(ProjectIssue[] projectissues)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, projectissues, null);
	}
	
	/**
	 * Returns all ProjectIssues for this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ProjectIssue> loadAllProjectIssues(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return loadRelated(
			ProjectIssueDef.PROJECTISSUE_DEF,
			ProjectIssue.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ProjectIssue.getInternalAllFieldsSet(),
			null,
			null);
	}

	/**
	 * Creates the specified project-level ProjectBudgetChangeLog.
	 * @param projectlevelbudgetchangelog The ProjectBudgetChangeLog to be created.
	 * @return The key of the created ProjectBudgetChangeLog.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createProjectLevelBudgetChangeLog(ProjectBudgetChangeLog projectlevelbudgetchangelog)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Same pairing as project-level issues: ProjectObjectId from ObjectId, and WBSObjectId
		// from the root WBS.
		return createChild(
				projectlevelbudgetchangelog, 
				ProjectBudgetChangeLog.getRequiredCreateFields(), 
				new String[] {"ObjectId", "WBSObjectId",}, 
				new String[] {"ProjectObjectId", "WBSObjectId",});		
	}

	/**
	 * Creates the specified project-level ProjectBudgetChangeLogs.
	 * @param projectlevelbudgetchangelogs The ProjectBudgetChangeLogs to be created.
	 * @return The keys of the created ProjectBudgetChangeLogs.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createProjectLevelBudgetChangeLogs(ProjectBudgetChangeLog[] projectlevelbudgetchangelogs)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return createChildren(
				projectlevelbudgetchangelogs, 
				ProjectBudgetChangeLog.getRequiredCreateFields(), 
				new String[] {"ObjectId", "WBSObjectId",}, 
				new String[] {"ProjectObjectId", "WBSObjectId",});
	}
	
	/**
	 * Returns project-level budget changes.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<ProjectBudgetChangeLog> loadProjectLevelBudgetChangeLogs(
		String[] fields, String sWhereClause, String sOrderBy)
	throws ServerException, NetworkException, BusinessObjectException 
	{
		// Both pairs must match, so only change logs on the root WBS come back;
		// loadAllProjectBudgetChangeLogs keys on ProjectObjectId alone.
		return loadRelated(
			BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
			ProjectBudgetChangeLog.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[] {"ObjectId", "WBSObjectId",},
			new String[] {"ProjectObjectId", "WBSObjectId",},
			ProjectBudgetChangeLog.getInternalAllFieldsSet(),
			null, 
			null);
	}
	
	/**
	 * Updates all project-level budget changes.
	 * @param projectlevelbudgetchangelogs The ProjectBudgetChangeLogs to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void updateProjectLevelBudgetChangeLogs(ProjectBudgetChangeLog[] projectlevelbudgetchangelogs)
	throws ServerException, NetworkException, BusinessObjectException
	{
	    BusinessObject.updateObjects(session, projectlevelbudgetchangelogs);
	}

    /**
     * Deletes the specified budget changes.
     * @param projectbudgetchangelogs The ProjectBudgetChangeLogs to be deleted.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteProjectBudgetChangeLogs(ProjectBudgetChangeLog[] projectbudgetchangelogs)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, projectbudgetchangelogs, null);
	}
	
	/**
	 * Returns all budget changes at the project and WBS level.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ProjectBudgetChangeLog> loadAllProjectBudgetChangeLogs(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return loadRelated(
			BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
			ProjectBudgetChangeLog.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ProjectBudgetChangeLog.getInternalAllFieldsSet(),
			null, 
			null);
	}

	/**
	 * Creates the specified ProjectFunding.
	 * @param projectfunding The ProjectFunding to be created.
	 * @return The key of the created ProjectFunding.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createProjectFunding(ProjectFunding projectfunding)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Only ObjectId maps to ProjectObjectId; fundings carry no WBS pairing.
		return createChild(
			projectfunding, 
			ProjectFunding.getRequiredCreateFields(), 
			new String[] {"ObjectId"},
			new String[] {"ProjectObjectId"});		
	}

	/**
	 * Creates the specified ProjectFundings.
	 * @param projectfundings The ProjectFundings to be created.
	 * @return The keys of the created ProjectFundings.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createProjectFundings(ProjectFunding[] projectfundings)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return createChildren(
			projectfundings, 
			ProjectFunding.getRequiredCreateFields(), 
			new String[] {"ObjectId"},
			new String[] {"ProjectObjectId"});
	}
	
	/**
	 * Returns all project-level fundings.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ProjectFunding> loadProjectFundings(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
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
	 * Updates the specified project fundings.
	 * @param projectfundings The ProjectFundings to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void updateProjectFundings(ProjectFunding[] projectfundings)
	throws ServerException, NetworkException, BusinessObjectException
	{
	    BusinessObject.updateObjects(session, projectfundings);
	}

	/**
	 * Deletes the specified ProjectFundings.
	 * @param projectfundings The ProjectFundings to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteProjectFundings(ProjectFunding[] projectfundings)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, projectfundings, null);
	}

	/**
	 * Creates the specified project-level note.
	 * @param projectlevelnote The ProjectNote to be created.
	 * @return The key of the created ProjectNote.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createProjectLevelNote(ProjectNote projectlevelnote)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Only ObjectId maps to ProjectObjectId. Notes created here get no WBSObjectId from the
		// project, while loadProjectLevelNotes also matches on the root WBSObjectId.
		return createChild(
			projectlevelnote, 
			ProjectNote.getRequiredCreateFields(), 
			new String[] {"ObjectId"},
			new String[] {"ProjectObjectId"});		
	}

	/**
	 * Creates the specified ProjectNotes.
	 * @param projectlevelnotes The ProjectNotes to be created.
	 * @return The keys of the created ProjectNotes.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createProjectLevelNotes(ProjectNote[] projectlevelnotes)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return createChildren(
			projectlevelnotes, 
			ProjectNote.getRequiredCreateFields(), 
			new String[] {"ObjectId"},
			new String[] {"ProjectObjectId"});
	}
	
	/**
	 * Returns all project-level notes.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<ProjectNote> loadProjectLevelNotes(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		// Notes are read through WbsNoteDef. Both pairs must match, so only notes on the root WBS
		// come back.
		return loadRelated(
			WbsNoteDef.WBSNOTE_DEF,
			ProjectNote.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[] { "ObjectId", "WBSObjectId" },
			new String[] { "ProjectObjectId", "WBSObjectId" },
			ProjectNote.getInternalAllFieldsSet(),
			null, 
			null);
	}

	/**
	 * Updates all project-level notes.
	 * @param projectlevelnotes The ProjectNotes to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void updateProjectLevelNotes(ProjectNote[] projectlevelnotes)
	throws ServerException, NetworkException, BusinessObjectException
	{
	    BusinessObject.updateObjects(session, projectlevelnotes);
	}
	
	/**
	 * Deletes the specified ProjectNote records from the project.
	 * @param projectnotes The ProjectNotes to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteProjectNotes(ProjectNote[] projectnotes)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, projectnotes, null);
	}

	/**
	 * Returns all project notes assigned to the specified project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ProjectNote> loadAllProjectNotes(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Also read through WbsNoteDef, but keyed on ProjectObjectId alone.
		return loadRelated(
			WbsNoteDef.WBSNOTE_DEF,
			ProjectNote.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ProjectNote.getInternalAllFieldsSet(),
			null, 
			null);
	}
	
	/**
	 * Returns all project-level project resource records assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<ProjectResource> loadProjectLevelResources(
		String[] fields, String sWhereClause, String sOrderBy) 
	throws ServerException, NetworkException, BusinessObjectException 
	{
		// Resources are read through WbsResourceDef. Both pairs must match, so only rows on the
		// root WBS come back.
		return loadRelated(
			WbsResourceDef.WBSRESOURCE_DEF,
			ProjectResource.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId", "WBSObjectId"},
			new String[]{"ProjectObjectId", "WBSObjectId"},
			ProjectResource.getInternalAllFieldsSet(),
			null,
			null);
	}

	/**
	 * Returns all project resource records assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ProjectResource> loadAllProjectResources(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Also read through WbsResourceDef, keyed on ProjectObjectId alone.
		return loadRelated(
			WbsResourceDef.WBSRESOURCE_DEF,
			ProjectResource.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ProjectResource.getInternalAllFieldsSet(),
			null,
			null);
	}
	
	/**
	 * Returns all project resource quantity records assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ProjectResourceQuantity> loadAllProjectResourceQuantities(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return loadRelated(
			WbsResourceQtyDef.WBSRESOURCEQTY_DEF,
			ProjectResourceQuantity.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ProjectResourceQuantity.getInternalAllFieldsSet(),
			null,
			null);
	}
	
	/**
	 * Creates the specified project-level WBSMilestone.
	 * @param projectlevelwbsmilestone The WBSMilestone to be created.
	 * @return The key of the created WBSMilestone.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createProjectLevelWBSMilestone(WBSMilestone projectlevelwbsmilestone)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// ObjectId goes to ProjectObjectId, and the root WBSObjectId goes to the milestone's
		// WBSObjectId.
		return createChild(
			projectlevelwbsmilestone, 
			WBSMilestone.getRequiredCreateFields(), 
			new String[] {"ObjectId", "WBSObjectId",}, 
			new String[] {"ProjectObjectId", "WBSObjectId",});		
	}

	/**
	 * Creates the specified project-level WBSMilestones.
	 * @param projectlevelwbsmilestones The WBSMilestones to be created.
	 * @return The keys of the created WBSMilestones.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createProjectLevelWBSMilestones(WBSMilestone[] projectlevelwbsmilestones)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return createChildren(
			projectlevelwbsmilestones, 
			WBSMilestone.getRequiredCreateFields(), 
			new String[] {"ObjectId", "WBSObjectId",}, 
			new String[] {"ProjectObjectId", "WBSObjectId",});
	}
	
	/**
	 * Returns all project-level WBS milestones.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<WBSMilestone> loadProjectLevelWBSMilestones(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		// Milestones are read through WbsStepDef. Both pairs must match, so only milestones on the
		// root WBS come back.
		return loadRelated(
			WbsStepDef.WBSSTEP_DEF,
			WBSMilestone.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[] { "ObjectId", "WBSObjectId" },
			new String[] { "ProjectObjectId", "WBSObjectId" },
			WBSMilestone.getInternalAllFieldsSet(),
			null, 
			null);
	}

	/**
	 * Updates all project-level WBS milestones.
	 * @param projectlevelwbsmilestones The WBSMilestones to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void updateProjectLevelWBSMilestones(WBSMilestone[] projectlevelwbsmilestones)
	throws ServerException, NetworkException, BusinessObjectException
	{
	    BusinessObject.updateObjects(session, projectlevelwbsmilestones);
	}

	/**
	 * Deletes the specified WBSMilestones from this project.
	 * @param wbsmilestones The WBSMilestones to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteWBSMilestones(WBSMilestone[] wbsmilestones)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, wbsmilestones, null);
	}

	/**
	 * Returns all WBS milestones.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BoIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<WBSMilestone> loadAllWBSMilestones(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Also read through WbsStepDef, keyed on ProjectObjectId alone.
		return loadRelated(
			WbsStepDef.WBSSTEP_DEF,
			WBSMilestone.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			WBSMilestone.getInternalAllFieldsSet(),
			null, 
			null);
	}

	/**
	 * Returns all activity expenses assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ActivityExpense> loadAllActivityExpenses(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return loadRelated(
			ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
			ActivityExpense.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ActivityExpense.getInternalAllFieldsSet(),
			null,
			null);
	}
	 
	/**
	 * Returns all activity notes associated with this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<ActivityNote> loadAllActivityNotes(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
				ActivityNoteDef.ACTIVITYNOTE_DEF,
				ActivityNote.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ActivityNote.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns all activity steps in this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<ActivityStep> loadAllActivitySteps(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException 
	{
		return loadRelated(
				ActivityStepDef.ACTIVITYSTEP_DEF,
				ActivityStep.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ActivityStep.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns all activity owners in this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BoIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<ActivityOwner> loadAllActivityOwners(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
				ActivityOwnerDef.ACTIVITYOWNER_DEF,
				ActivityOwner.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ActivityOwner.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns all assignments for the resources assigned to
	 * the specified project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<ResourceAssignment> loadAllResourceAssignments(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
				AssignmentDef.ASSIGNMENT_DEF,
				ResourceAssignment.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ResourceAssignment.getInternalAllFieldsSet(),
				null, 
				null);
	}

//-----------------------

	/**
	 * Returns a ResourceAssignment BoIterator with live summary data. 
	 * Summarizes activity-level data from assignments and steps.
	 * @param nonSpreadFields Assignment fields that are not part of 
	 * the spread itself. These are <i>live</i> values and represent the 
	 * current, unsaved data that are summarized from the assignments.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @param spreadFields Assignment fields whose <i>saved</i> summary data 
	 * are spread across a time interval. See the Help topic 
	 * <i>Summarizing by Time Periods</i> for details.
	 * @param periodType Indicates whether to spread <i>actual</i>, 
	 * <i>planned</i> , <i>at completion</i>, or <i>earned value</i> 
	 * data.
	 * @param startDate Indicates the beginning date of the period. 
	 * @param endDate Indicates the end date of the period. 
	 * @param bIncludeCumulative If spreading by <i>actual</i>, 
	 * <i>planned</i>, <i>at completion</i>, or <i>earned value</i> costs,
	 * specifies whether to include cumulative data.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ResourceAssignment> loadAllResourceAssignmentsWithLiveSpread(
		String[]    nonSpreadFields,
		String      sWhereClause,
		String      sOrderBy,
		String[]    spreadFields,
		SpreadPeriodType   periodType,
		Date        startDate,
		Date        endDate,
		boolean     bIncludeCumulative)
	throws
		ServerException, NetworkException, BusinessObjectException
	{	
		SpreadOptions 
		so = new SpreadOptions.PrimarySpreadOptions(
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);
	
		return loadRelatedWithSpread(
			AssignmentDef.ASSIGNMENT_DEF,
			ResourceAssignment.getInternalDefaultLoadFields(),
			nonSpreadFields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ResourceAssignment.getInternalAllFieldsSet(),
			ResourceAssignment.getSpreadFieldsSet(),
			so);
	}

//-----------------------

	/**
	 * Returns all activity period actuals at the project level (for eVM).
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<ActivityPeriodActual> loadAllActivityPeriodActuals(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return loadRelated(
			ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
			ActivityPeriodActual.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ActivityPeriodActual.getInternalAllFieldsSet(),
			null,
			null);
	}
	
	/**
	 * Returns all resource assignment period actuals (period-by-period spreads) for the
	 * resource assignments assigned to the specified project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<ResourceAssignmentPeriodActual> loadAllResourceAssignmentPeriodActuals(
		String[] fields, String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return loadRelated(
				AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
				ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ResourceAssignmentPeriodActual.getInternalAllFieldsSet(),
				null,
				null);
	}

	/**
	 * Returns all activity code assignments for this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public BOIterator<ActivityCodeAssignment> loadAllActivityCodeAssignments(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
				ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
				ActivityCodeAssignment.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ActivityCodeAssignment.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns all user defined field values associated with this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public BOIterator<UDFValue> loadAllUDFValues(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
				UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
				UDFValue.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				UDFValue.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns all user defined field values for this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<UDFValue> loadProjectLevelUDFValues(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 

    {
		// Null and empty clauses take the else branch. Both branches apply the subject-area
		// filter, so it is never dropped.
		if (sWhereClause != null  &&  sWhereClause.length() > 0)
		{
			// The caller's clause is wrapped in parentheses before the subject-area filter is
			// ANDed on, so an OR inside it cannot escape the filter. For "A or B" the result is
			// "(A or B) and (UDFTypeSubjectArea='PROJECT')". Without the parentheses it would
			// parse as "A or (B and ...)", and rows from every subject area matching A would come
			// back.
			StringBuilder extendedWhereClause = new StringBuilder("(");
			
			extendedWhereClause.append(sWhereClause);
			extendedWhereClause.append(") and (");
            extendedWhereClause.append("UDFTypeSubjectArea='PROJECT'");
            extendedWhereClause.append(")");

			// Rows are matched on ForeignObjectId, not on ProjectObjectId as in loadAllUDFValues.
			// This project's ObjectId is paired with the value's ForeignObjectId.
			return loadRelated(
					UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
					UDFValue.getInternalDefaultLoadFields(),
					fields,
					extendedWhereClause.toString(),
					sOrderBy,
					new String[] { "ObjectId" },
					new String[] { "ForeignObjectId" },
					UDFValue.getInternalAllFieldsSet(),
					null, 
					null);
		}
		else
		{
			// Uses the same filter literal as the one appended above. Keep the two identical, or
			// the branches will select different subject areas.
			return loadRelated(
					UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
					UDFValue.getInternalDefaultLoadFields(),
					fields,
                    "UDFTypeSubjectArea='PROJECT'",
					sOrderBy,
					new String[] { "ObjectId" },
					new String[] { "ForeignObjectId" },
					UDFValue.getInternalAllFieldsSet(),
					null, 
					null);
		}
	}

	/**
	 * Returns all resource hours assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public BOIterator<ResourceHour> loadResourceHours(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException 	
	{
		return loadRelated(
				ResourceHourDef.RESOURCEHOUR_DEF,
				ResourceHour.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ResourceHour.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns the scheduling and calculation options for the project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @return a  ScheduleOption, or null if not found.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ScheduleOptions loadScheduleOptions(String[] fields)
		throws	ServerException, NetworkException, BusinessObjectException
	{
		// Only the first matching row is returned, or null when there is none.
		BOIterator<ScheduleOptions> 
		boi = loadRelated(
			ScheduleOptionDef.SCHEDULEOPTION_DEF,
			ScheduleOptions.getInternalDefaultLoadFields(),
			fields,
			null,
			null,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ScheduleOptions.getInternalAllFieldsSet(),
			null,
			null);
		
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Gets the default calendar of the specified project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @return Calendar, or null if none exists.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public Calendar loadDefaultCalendar(String[] fields) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Pairs ActivityDefaultCalendarObjectId with the calendar's ObjectId, so the result
		// follows that field rather than the project's calendar list.
		BOIterator<Calendar> 
		boi = loadRelated(
				BOCalendarDef.BOCALENDAR_DEF,
				Calendar.getInternalDefaultLoadFields(),
				fields,
				null,
				null,
				new String[]{"ActivityDefaultCalendarObjectId"},
				new String[]{"ObjectId"},
				Calendar.getInternalAllFieldsSet(),
				null,
				null);
		
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Returns all project-specific and global calendars for this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<Calendar> loadProjectCalendars(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Keyed on ProjectObjectId.
		return loadRelated(
				BOCalendarDef.BOCALENDAR_DEF,
				Calendar.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				Calendar.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns all activity code types for this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<ActivityCodeType> loadActivityCodeTypes(
		String[] fields, String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException 
	{
		return loadRelated(
				ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
				ActivityCodeType.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ActivityCodeType.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns the issue histories in this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<IssueHistory> loadIssueHistories(String[] fields, 
			String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException 
	{
		return loadRelated(
				IssueHistoryDef.ISSUEHISTORY_DEF,
				IssueHistory.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				IssueHistory.getInternalAllFieldsSet(),
				null, 
				null);
	}
	
	/**
	 * Creates the specified project-level ProjectSpendingPlan.
	 * @param projectlevelspendingplan The ProjectSpendingPlan to be created.
	 * @return The key of the created ProjectSpendingPlan.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId createProjectLevelSpendingPlan(ProjectSpendingPlan projectlevelspendingplan)
	throws ServerException, NetworkException, BusinessObjectException
	{
		// Only ObjectId maps to ProjectObjectId. The plan gets no WBSObjectId from the project,
		// while loadProjectLevelSpendingPlans also matches on the root WBSObjectId.
		return createChild(
			projectlevelspendingplan, 
			ProjectSpendingPlan.getRequiredCreateFields(), 
			new String[] {"ObjectId"},
			new String[] {"ProjectObjectId"});		
	}

	/**
	 * Creates the specified ProjectSpendingPlans.
	 * @param projectlevelspendingplans The ProjectSpendingPlans to be created.
	 * @return The keys of the created ProjectSpendingPlans.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId[] createProjectLevelSpendingPlans(ProjectSpendingPlan[] projectlevelspendingplans)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return createChildren(
			projectlevelspendingplans, 
			ProjectSpendingPlan.getRequiredCreateFields(), 
			new String[] {"ObjectId"},
			new String[] {"ProjectObjectId"});
	}
	
	/**
	 * Returns all project-level spending plans.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<ProjectSpendingPlan> loadProjectLevelSpendingPlans(
            String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		// Spending plans are read through WbsBudgetDef. Both pairs must match, so only rows on the
		// root WBS come back.
		return loadRelated(
			WbsBudgetDef.WBSBUDGET_DEF,
			ProjectSpendingPlan.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[] { "ObjectId", "WBSObjectId" },
			new String[] { "ProjectObjectId", "WBSObjectId" },
			ProjectSpendingPlan.getInternalAllFieldsSet(),
			null, 
			null);
	}

	/**
	 * Updates all project-level spending plans.
	 * @param projectlevelspendingplans The ProjectSpendingPlans to be updated.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void updateProjectLevelSpendingPlans(ProjectSpendingPlan[] projectlevelspendingplans)
	throws ServerException, NetworkException, BusinessObjectException
	{
	    BusinessObject.updateObjects(session, projectlevelspendingplans);
	}

	/**
	 * Returns all project spending plans for this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @return BOIterator
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<ProjectSpendingPlan> loadAllProjectSpendingPlans(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Also read through WbsBudgetDef, keyed on ProjectObjectId alone.
		return loadRelated(
			WbsBudgetDef.WBSBUDGET_DEF,
			ProjectSpendingPlan.getInternalDefaultLoadFields(),
			fields,
			sWhereClause,
			sOrderBy,
			new String[]{"ObjectId"},
			new String[]{"ProjectObjectId"},
			ProjectSpendingPlan.getInternalAllFieldsSet(),
			null,
			null);
	}
	
	/**
	 * Deletes the specified projectspendingplans.
	 * @param projectspendingplans The ProjectSpendingPlans to be deleted.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public void deleteProjectSpendingPlans(ProjectSpendingPlan[] projectspendingplans)
		throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, projectspendingplans, null);
	}

	/**
	 * Returns the ProjectDocuments assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<ProjectDocument> loadProjectDocuments(
		String[] fields, String sWhereClause, String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException 	
	{
		// ProjectDocument rows are read through the ActivityDocumentDef definition.
		return loadRelated(
				ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
				ProjectDocument.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ProjectDocument.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns the Documents assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<Document> loadDocuments(
		String[] fields, String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException 	
	{
		// Document rows are read through WPDocumentDef, keyed on ProjectObjectId.
		return loadRelated(
				WPDocumentDef.WPDOCUMENT_DEF,
				Document.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				Document.getInternalAllFieldsSet(),
				null, 
				null);
	}
	
	/**
	 * Returns all ProjectCodeAssignments for this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	public BOIterator<ProjectCodeAssignment> loadProjectCodeAssignments(
			String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
				ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
				ProjectCodeAssignment.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ProjectCodeAssignment.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns all ActivityRisks for this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<ActivityRisk> loadAllActivityRisks(
			String[] fields, String sWhereClause, String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
				ActivityRiskDef.ACTIVITYRISK_DEF,
				ActivityRisk.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				ActivityRisk.getInternalAllFieldsSet(),
				null, 
				null);
	}

	/**
	 * Returns the Risks assigned to this project.
	 * @param fields The fields to load. If null, the fields defined
	 * as default load fields are populated.
	 * @param sWhereClause A required clause that restricts the cursor to a
	 * subset of rows within the DBMS.
	 * @param sOrderBy An optional clause that sorts the rows in the cursor.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */	
	@Override
	public BOIterator<Risk> loadRisks(String[] fields, String sWhereClause, String sOrderBy)
	throws ServerException, NetworkException, BusinessObjectException 
    {
		return loadRelated(
				RiskDef.RISK_DEF,
				Risk.getInternalDefaultLoadFields(),
				fields,
				sWhereClause,
				sOrderBy,
				new String[] { "ObjectId" },
				new String[] { "ProjectObjectId" },
				Risk.getInternalAllFieldsSet(),
				null, 
				null);
	}

	@Override
	public BOIterator<Relationship> loadRelationships(
			String[] fields, String sWhereClause, String sOrderBy)
	throws ServerException, NetworkException, BusinessObjectException 
	{
		return super.loadRelationships(fields, sWhereClause, sOrderBy);
	}

	@Override
	public BOIterator<Resource> loadAllResources(
			String[] fields, String sWhereClause, String sOrderBy)
	throws ServerException, NetworkException, BusinessObjectException 
	{
		return super.loadAllResources(fields, sWhereClause, sOrderBy);
	}

	@Override
	public BOIterator<Activity> loadActivitiesNewerThanBaseline(
			String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
		throws BusinessObjectException, ServerException, NetworkException 
	{
		return super.loadActivitiesNewerThanBaseline(
				fields, sWhereClause, sOrderBy, blObjId);
	}

	@Override
	public BOIterator<UDFValue> loadActivityUDFValuesNewerThanBaseline(
			String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
		throws BusinessObjectException, ServerException, NetworkException 
	{
		return super.loadActivityUDFValuesNewerThanBaseline(
				fields, sWhereClause, sOrderBy, blObjId);
	}

	@Override
	public BOIterator<ActivityCodeAssignment> loadActivityCodesNewerThanBaseline(
			String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
		throws BusinessObjectException, ServerException, NetworkException 
	{
		return super.loadActivityCodesNewerThanBaseline(
				fields, sWhereClause, sOrderBy, blObjId);
	}

	@Override
	public int calculateProjectScore(ObjectId[] aProjCodeTypeIds)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return super.calculateProjectScore(aProjCodeTypeIds);
	}

	@Override
	public ObjectId convertToBaseline(ObjectId projectId)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return super.convertToBaseline(projectId);
	}

	@Override
	public ObjectId assignProjectAsBaseline(ObjectId projectId)
	throws ServerException, NetworkException, BusinessObjectException
	{
		return super.assignProjectAsBaseline(projectId);
	}

	@Override
	public ObjectId createCopy(
			ObjectId epsId, 
			CopyProjectOptions projOpts,
			CopyWBSOptions wbsOpts,
			CopyActivityOptions actOpts)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return super.createCopy(epsId, projOpts, wbsOpts, actOpts);
	}

	@Override
	public ObjectId createCopyAsBaseline()
	throws ServerException, NetworkException, BusinessObjectException
	{
		return super.createCopyAsBaseline();
	}

	@Override
	public ObjectId createCopyAsReflection()
	throws ServerException, NetworkException, BusinessObjectException
	{
		return super.createCopyAsReflection();
	}

	@Override
	public boolean lockProject()
	throws BusinessObjectException, ServerException, NetworkException
	{
		return super.lockProject();
	}

	@Override
	public boolean unlockProject()
	throws BusinessObjectException, ServerException, NetworkException
	{
		return super.unlockProject();
	}

	@Override
	public ObjectId copyBaseline(ObjectId baselineProjId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return super.copyBaseline(baselineProjId);
	}
	
	@Override
	public ObjectId createCopyAsTemplate(
			ObjectId epsId, 
			CopyProjectOptions projOpts,
			CopyWBSOptions wbsOpts,
			CopyActivityOptions actOpts) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return super.createCopyAsTemplate(epsId, projOpts, wbsOpts, actOpts);
	}
	
	@Override
	public ObjectId createProjectFromTemplate(
			ObjectId epsId, 
			CopyProjectOptions projOpts,
			CopyWBSOptions wbsOpts,
			CopyActivityOptions actOpts) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		return super.createProjectFromTemplate(epsId, projOpts, wbsOpts, actOpts);
	}
	
	/**
	 * Gets the unique key identifying the database record.<P>
	 * You can use this method to return the value without 
	 * having to call <i>load</i>, which retrieves all other 
	 * fields as well.
	 * @return The key, or null if it has not been loaded or set.
	 * @throws	BusinessObjectException
	 */
	@Override
	public ObjectId getObjectId()
		throws BusinessObjectException
	{
		// Each getter and setter pair addresses its field by the same index, 0 here. Changing the
		// index on one side without the other makes them read and write different fields.
		return getObjectIdField(0);
	}

	/**
	 * Sets the key identifying the database record.
	 * @param	o - key
	 * @throws	BusinessObjectException
	 */
	@Override
	public void setObjectId(ObjectId o)
		throws BusinessObjectException
	{
		// ObjectId may not be cleared. A null key would leave the loaders and
		// loadCalculatedUDFValues without the project to match on.
		if (o == null)
		{
			throw new InvalidValueException("Field \"ObjectId\" in Project may not be set to null.");
		}
		setField(0, o);
	}

	//-------------
	
	/**
	 * Gets the WBS Object ID of the project's root WBS, which gives
	 * access to children whose WBS is the root WBS.
	 * @return WBS Object ID.
	 * @throws	BusinessObjectException
	 */
	public ObjectId getWBSObjectId()
		throws BusinessObjectException
	{
		return getObjectIdField(1);
	}

	/**
	 * Gets the key to the EPS to which this Project is assigned.
	 * @return EPS Object ID.
	 * @throws	BusinessObjectException
	 */
	public ObjectId getParentEPSObjectId()
		throws BusinessObjectException
	{
		return getObjectIdField(2);
	}

	/**
	 * Sets the key to the EPS to which this Project is assigned.
	 * @param	o - EPS Object ID.
	 * @throws	BusinessObjectException
	 */
	public void setParentEPSObjectId(ObjectId o)
		throws BusinessObjectException
	{
		// Null is rejected because every project must hang under an EPS; ParentEPSObjectId is one
		// of the required create fields.
		if (o == null)
		{
			throw new InvalidValueException("Field \"ParentEPSObjectId\" in Project may not be set to null.");
		}
		setField(2, o);
	}

	//-------------
	
	/**
	 * Gets the key to the Resource assigned at the project level.
	 * @return Resource Object ID.
	 * @throws	BusinessObjectException
	 */
	public ObjectId getOwnerResourceObjectId()
		throws BusinessObjectException
	{
		return getObjectIdField(3);
	}

	/**
	 * Sets the key to the Resource assigned at the project level.
	 * @param	o - Resource Object ID.
	 * @throws	BusinessObjectException
	 */
	public void setOwnerResourceObjectId(ObjectId o)
		throws BusinessObjectException
	{
		// Null is accepted here and clears the owner resource, unlike ParentEPSObjectId and
		// OBSObjectId.
		setField(3, o);
	}

	//-------------
	
	/**
	 * Gets the value of the Link Planned And At Completion flag,
	 * indicating whether to enable linking the planned values to
	 * the at-completion values.
	 * @return Link Planned And At Completion flag.
	 * @throws	BusinessObjectException
	 */
	public boolean getLinkPlannedAndAtCompletionFlag()
		throws BusinessObjectException
	{
		return getBooleanField(4);
	}

	/**
	 * Sets the value of the Link Planned And At Completion flag.
	 * @param	b - Link Planned And At Completion flag.
	 * @throws	BusinessObjectException
	 */
	public void setLinkPlannedAndAtCompletionFlag(boolean b)
		throws BusinessObjectException
	{
		setField(4, b);
	}
	
	//-------------
	
	/**
	 * Gets the value of the Reset Planned To Remaining flag,
	 * indicating whether, if the actual units or cost are updated
	 * for a work product assignment or expense item, the planned
	 * units/cost are set to the remaining units/cost.
	 * @return Reset Planned To Remaining flag.
	 * @throws	BusinessObjectException
	 */
	public boolean getResetPlannedToRemainingFlag()
		throws BusinessObjectException
	{
		return getBooleanField(5);
	}

	/**
	 * Sets the value of the Reset Planned To Remaining flag.
	 * @param	b - Reset Planned To Remaining flag.
	 * @throws	BusinessObjectException
	 */
	public void setResetPlannedToRemainingFlag(boolean b)
		throws BusinessObjectException
	{
		setField(5, b);
	}

	//-------------
	
	/**
	 * Gets the value of the Assignment Default Driving flag.
	 * @return Assignment Default Driving flag.
	 * @throws	BusinessObjectException
	 */
	public boolean getAssignmentDefaultDrivingFlag()
		throws BusinessObjectException
	{
		return getBooleanField(6);
	}

	/**
	 * Sets the value of the Assignment Default Driving flag.
	 * @param	b - Assignment Default Driving flag.
	 * @throws	BusinessObjectException
	 */
	public void setAssignmentDefaultDrivingFlag(boolean b)
		throws BusinessObjectException
	{
		setField(6, b);
	}

	//-------------
	
	/**
	 * Gets the Current Baseline Project Object ID.
	 * @return Baseline Project Object ID.
	 * @throws	BusinessObjectException
	 */
	public ObjectId getCurrentBaselineProjectObjectId()
		throws BusinessObjectException
	{
		return getObjectIdField(7);
	}

	/**
	 * Sets the Current Baseline Project Object ID.
	 * @param	o - Baseline Project Object ID.
	 * @throws	BusinessObjectException
	 */
	public void setCurrentBaselineProjectObjectId(ObjectId o)
		throws BusinessObjectException
	{
		// Null is accepted and clears the current baseline. loadCurrentBaselineProject then
		// returns null.
		setField(7, o);
	}

	//-------------
	
	/**
	 * Gets the Source Project Object ID.
	 * @return Source Project Object ID.
	 * @throws	BusinessObjectException
	 */
	public ObjectId getSourceProjectObjectId()
		throws BusinessObjectException
	{
		// No setter exists, and SourceProjectObjectId is not among writableFields.
		return getObjectIdField(10);
	}

	//-------------
	
	/**
	 * Gets the default activity calendar Object ID.
	 * @return Activity default calendar Object ID.
	 * @throws	BusinessObjectException
	 */
	public ObjectId getActivityDefaultCalendarObjectId()
		throws BusinessObjectException
	{
		return getObjectIdField(11);
	}

	/**
	 * Sets the default activity calendar Object ID.
	 * @param	o - Activity default calendar Object ID.
	 * @throws	BusinessObjectException
	 */
	public void setActivityDefaultCalendarObjectId(ObjectId o)
		throws BusinessObjectException
	{
		// Null is accepted. loadDefaultCalendar then finds no row and returns null.
		setField(11, o);
	}

	//-------------
	
	/**
	 * Gets the default activity cost account Object ID.
	 * @return Activity default cost account Object ID.
	 * @throws	BusinessObjectException
	 */
	public ObjectId getActivityDefaultCostAccountObjectId()
		throws BusinessObjectException
	{
		return getObjectIdField(12);
	}

	/**
	 * Sets the default activity cost account Object ID.
	 * @param	o - Activity default cost account Object ID.
	 * @throws	BusinessObjectException
	 */
	public void setActivityDefaultCostAccountObjectId(ObjectId o)
		throws BusinessObjectException
	{
		setField(12, o);
	}

	//-------------
	
	/**
	 * Gets the name of the specified project.
	 * @return The name.
	 * @throws BusinessObjectException
	 * @see #setName
	 */
	public String getName()
		throws BusinessObjectException
	{
		return getStringField(16);
	}

	/**
	 * Sets the name of the specified project.
	 * @param	s - The name.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getName
	 */
	public void setName(String s)
		throws BusinessObjectException
	{
		// Null is rejected first, then anything over 100 characters, then strings that are empty
		// after trimming. The untrimmed value is what gets stored, so " X" keeps its leading
		// space.
		if (s == null)
		{
			throw new InvalidValueException("Field \"Name\" in Project may not be set to null.");
		}
		else if(s.length()>100)
        {
            throw new InvalidValueException("Field \"Name\" in Project may not"
            		+ " contain more than 100 characters.");
        }
		else if (s.trim().length() == 0)
		{
			throw new InvalidValueException("Field \"Name\" in Project may not be of zero length.");
		}
		setStringField(16, s);
	}

	//-------------
	
	/**
	 * Gets the ID of the specified project.
	 * @return The ID.
	 * @throws BusinessObjectException
	 * @see #setId
	 */
	public String getId()
		throws BusinessObjectException
	{
		return getStringField(18);
	}

	/**
	 * Sets the ID of the specified project.
	 * @param	s - The ID.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getId
	 */
	public void setId(String s)
		throws BusinessObjectException
	{
		// The checks run in order: the fixed 40-character cap, then the MaxProjectIdLength global
		// preference, then the blank test. The preference can only tighten the limit; a preference
		// above 40 never allows more than 40. Length is measured on the raw string. " P1 " counts
		// as 4 and is stored with its spaces, while "   " passes both length checks and is then
		// rejected as zero length.
		if (s == null)
		{
			throw new InvalidValueException("Field \"Id\" in Project may not be set to null.");
		}
		else if(s.length()>40)
        {
            throw new InvalidValueException("Field \"Id\" in Project may not"
            		+ " contain more than 40 characters.");
        }
		else  if (s.length()>getGlobalPreferenceInt("MaxProjectIdLength"))
		{
			throw new InvalidValueException("Field \"Id\" in Project may not be set to a length that exceeds the limit defined in GlobalPreferences.");
		}
		else if (s.trim().length() == 0)
		{
			throw new InvalidValueException("Field \"Id\" in Project may not be of zero length.");
		}
		setStringField(18, s);
	}

	//-------------
	
	/**
	 * Gets the OBS Object ID identifying the database record to which
	 * this Project is assigned.
	 * @return OBS Object ID.
	 * @throws BusinessObjectException
	 */
	public ObjectId getOBSObjectId()
		throws BusinessObjectException
	{
		return getObjectIdField(19);
	}

	/**
	 * Sets the OBS Object ID identifying the database record to which
	 * this Project is assigned.
	 * @param o OBS Object ID.
	 * @throws InvalidValueException, BusinessObjectException
	 * @see #getOBSObjectId
	 */
	public void setOBSObjectId(ObjectId o)
		throws BusinessObjectException
	{
		// Null is rejected, so loadOBS always has a key to match on once the field is set.
		if (o == null)
		{
			throw new InvalidValueException("Field \"OBSObjectId\" in Project may not be set to null.");
		}
		setField(19, o);
	}

	//-------------
	
	/**
	 * Gets the name of the OBS associated with the Project.
	 * @return The name.
	 * @throws BusinessObjectException
	 */
	public String getOBSName()
		throws BusinessObjectException
	{
		return getStringField(20);
	}

	//-------------
	
	/**
	 * Gets the globally unique identifier of this Project.
	 * @return GUID.
	 * @throws BusinessObjectException
	 */
	public String getGUID()
		throws BusinessObjectException
	{
		return getGuidField(23);
	}
	/**
	 * Set globally unique identifier.
	 * @param s GUID.
	 * @throws BusinessObjectException
	 */
	public void setGUID(String s)
		throws BusinessObjectException
	{
		setField(23, s);
	}

	//-------------
	
	/**
	 * Indicates whether the activities under this WBS
	 * contain summary data. In the toplevel WBS, this
	 * indicator is true if any of the activities contain
	 * summary data.
	 * @return <i>true</i>|<i>false</i>.
	 * @throws	BusinessObjectException
	 */
	public boolean getContainsSummaryData()
		throws BusinessObjectException
	{
		return getBooleanField(25);
	}

	//-------------
	
	/**
	 * Gets the status of the project.
	 * @return The current status. Valid values are:<br>
	 * <i>ProjectStatus.ACTIVE - Active</i><br>
	 * <i>ProjectStatus.COMPLETED - Completed</i><br>
	 * <i>ProjectStatus.INACTIVE - Inactive</i><br>
	 * <i>ProjectStatus.PLANNED - Planned</i><br>
	 * <i>ProjectStatus.WHATIF - WhatIf</i>
	 * @throws BusinessObjectException
	 * @see #setStatus(ProjectStatus)
	 */
	public ProjectStatus getStatus()
		throws BusinessObjectException
	{
		String
			sType;
		ProjectStatus
			type;
		
		sType = getStringField(28);
		
		type = ProjectStatus.getProjectStatus(sType);
	
		// A missing code or the NULL sentinel is reported as the status looked up by "WS_Open", so
		// this getter does not hand ProjectStatus.NULL back. setStatus rejects both null and NULL,
		// so that fallback value can be written back unchanged.
		if(type == null || type.equals(ProjectStatus.NULL))
		{
			return ProjectStatus.getProjectStatus("WS_Open");
		}
		else
		{
			return type;
		}
	}
	/**
	 * Sets the status of the project.
	 * @param	enm - The current status. Valid values are:<br>
	 * <i>ProjectStatus.ACTIVE - Active</i><br>
	 * <i>ProjectStatus.COMPLETED - Completed</i><br>
	 * <i>ProjectStatus.INACTIVE - Inactive</i><br>
	 * <i>ProjectStatus.PLANNED - Planned</i><br>
	 * <i>ProjectStatus.WHATIF - WhatIf</i>
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getStatus
	 */
	public void setStatus(ProjectStatus enm)
		throws BusinessObjectException
	{
		// Null and the NULL sentinel are rejected. Only the enum's string code is stored, and
		// getStatus maps it back.
		if(enm == null || enm==ProjectStatus.NULL)
		{
			throw new InvalidValueException("Field \"Status\" in Project may not be set to null.");
		}
		setStringField(28, enm.getValue());
	}
	
	//-------------
	
	/**
	 * Gets the default price per time units for the project (cost
	 * per time unit is used to determine what the actual cost will
	 * be if a resource is assigned the activity).
	 * @return The default price time unit. Valid values are:<br>
	 * <i>UnitType.HOURS - Hours</i><br>
	 * <i>UnitType.MINUTES - Minutes</i><br>
	 * <i>UnitType.UNTS - Units</i>
	 * @throws BusinessObjectException
	 * @see #setDefaultPriceTimeUnits(UnitType)
	 */
	public UnitType getDefaultPriceTimeUnits() 
		throws BusinessObjectException
	{
		String
			sType;
				
		sType = getStringField(29);
		
		// There is no fallback here, unlike getStatus. The getter returns whatever getUnitType
		// yields for the stored code, and the setter stores null for a null argument.
		return UnitType.getUnitType(sType);
	}

	/**
	 * Sets the default price per time units for the project (cost
	 * per time unit is used to determine what the actual cost will
	 * be if a resource is assigned the activity).
	 * @param	enm - The default price time unit. Valid values are:<br>
	 * <i>UnitType.HOURS - Hours</i><br>
	 * <i>UnitType.MINUTES - Minutes</i><br>
	 * <i>UnitType.UNTS - Units</i>
	 * @throws	BusinessObjectException
	 * @see #getDefaultPriceTimeUnits
	 */
	public void setDefaultPriceTimeUnits(UnitType enm) 
		throws BusinessObjectException
	{
		setStringField(29, enm == null ? null : enm.getValue());
	}

	//-------------
	
	/**
	 * Read-only. Gets the current budget for the specified project.
	 * @return The current budget.
	 * @throws BusinessObjectException
	 */
	public Cost getCurrentBudget()
		throws BusinessObjectException
	{
		return getCostField(30);
	}

	//-------------
	
	/**
	 * Gets the current budget distributed by activity expenses
	 * for the specified project.
	 * @return The distributed current budget.
	 * @throws BusinessObjectException
	 */
	public Cost getDistributedCurrentBudget()
		throws BusinessObjectException
	{
		return getCostField(31);
	}
	
	//-------------
	
	/**
	 * Gets the independent ETC cost for the project (overrides
	 * all other methods for computing Estimate To Complete for 
	 * both Plan Based and Rolled Up).
	 * @return The independent ETC cost.
	 * @throws BusinessObjectException
	 * @see #setIndependentETCTotalCost
	 */
	public Cost getIndependentETCTotalCost()
		throws BusinessObjectException
	{
		return getCostField(32);
	}

	/**
	 * Sets the independent ETC cost for the project (overrides
	 * all other methods for computing Estimate To Complete for 
	 * both Plan Based and Rolled Up).
	 * @param	c - The independent ETC cost.
	 * @throws	BusinessObjectException
	 * @see #getIndependentETCTotalCost
	 */
	public void setIndependentETCTotalCost(Cost c)
		throws BusinessObjectException
	{
		setField(32, c);
	}

	//-------------
	
	/**
	 * Gets the independent ETC labor units for the project (overrides
	 * all other methods for computing Estimate To Complete for 
	 * both Plan Based and Rolled Up).
	 * @return The independent ETC labor units.
	 * @throws BusinessObjectException
	 * @see #setIndependentETCLaborUnits
	 */
	public Unit getIndependentETCLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(33);
	}

	/**
	 * Sets the independent ETC labor units for the project (overrides
	 * all other methods for computing Estimate To Complete for 
	 * both Plan Based and Rolled Up).
	 * @param	u - The independent ETC labor units.
	 * @throws	BusinessObjectException
	 * @see #getIndependentETCLaborUnits
	 */
	public void setIndependentETCLaborUnits(Unit u)
		throws BusinessObjectException
	{
		setField(33, u);
	}

	//-------------
	
	/**
	 * Gets the original budget for the specified project.
	 * @return The original budget.
	 * @throws BusinessObjectException
	 * @see #setOriginalBudget
	 */
	public Cost getOriginalBudget()
		throws BusinessObjectException
	{
		return getCostField(34);
	}

	/**
	 * Sets the original budget for the specified project.
	 * @param	c - The original budget.
	 * @throws	BusinessObjectException
	 * @see #getOriginalBudget
	 */
	public void setOriginalBudget(Cost c)
		throws BusinessObjectException
	{
		setField(34, c);
	}

	//-------------
	
	/**
	 * Read-only. Gets the total planned benefits to be paid out to
	 * the project as calculated for all activities.
	 * @return The total planned benefits.
	 * @throws BusinessObjectException
	 */
	public Cost getTotalBenefitPlan()
		throws BusinessObjectException
	{
		return getCostField(35);
	}

	//-------------
	
	/**
	 * Read-only. Gets the total benefits paid to the project as
	 * calculated for all activities.
	 * @return The total benefits paid.
	 * @throws BusinessObjectException
	 */
	public Cost getTotalBenefitPlanTally()
		throws BusinessObjectException
	{
		return getCostField(36);
	}

	//-------------
	
	/**
	 * Read-only. Gets the total planned costs to be paid out to
	 * the project as calculated for all activities.
	 * @return The total planned costs.
	 * @throws BusinessObjectException
	 */
	public Cost getTotalSpendingPlan()
		throws BusinessObjectException
	{
		return getCostField(37);
	}

	//-------------
	
	/**
	 * Read-only. Gets the total costs paid to the project
	 * as calculated for all activities.
	 * @return The total spending costs.
	 * @throws BusinessObjectException
	 */
	public Cost getTotalSpendingPlanTally()
		throws BusinessObjectException
	{
		return getCostField(38);
	}

	//-------------
	
	/**
	 * Gets the planned start date for the project.
	 * @return The planned start date.
	 * @throws	BusinessObjectException
	 */
	public BeginDate getStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(39);
	}

	//-------------
	
	/**
	 * Gets the planned finish date for the project.
	 * @return The planned finish date.
	 * @throws BusinessObjectException
	 */
	public EndDate getFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(40);
	}

	//-------------
	
	/**
	 * Read-only.<P>
	 * Gets the average performance of key project measures. 
	 * @return The overall project score.
	 * @throws BusinessObjectException
	 */
	public int getOverallProjectScore()
		throws BusinessObjectException
	{
		return getIntField(41);
	}

	//-------------

	/**
	 * Returns project spreads.
	 * @return project spreads in a ProjectSpread object, or null if not found.
	 * @throws BusinessObjectException
	 */
	public ProjectSpread getProjectSpread()
	throws BusinessObjectException
	{
		return (ProjectSpread) getSpreadField(42);
	}
	
	/**
	 * Returns project resource spreads.
	 * @return project resource spreads, or null if not found.
	 * @throws BusinessObjectException
	 */
	public ProjectResourceSpread[] getProjectResourceSpreads()
	throws BusinessObjectException
	{
		return (ProjectResourceSpread[]) ((ProjectResourceSpread[]) getSpreadArrayField(43));
	}

	/**
	 * Returns project role spreads.
	 * @return project role spreads, or null if not found.
	 * @throws BusinessObjectException
	 */
	public ProjectRoleSpread[] getProjectRoleSpreads()
	throws BusinessObjectException
	{
		return (ProjectRoleSpread[]) ((ProjectRoleSpread[]) getSpreadArrayField(44));
	}

	//-------------
	
	/**
	 * Gets the project's anticipated finish date.
	 * @return The anticipated finish date.
	 * @throws BusinessObjectException
	 * @see #setAnticipatedFinishDate
	 */
	public EndDate getAnticipatedFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(45);
	}

	/**
	 * Sets the project's anticipated finish date.
	 * @param	d - The anticipated finish date.
	 * @throws	BusinessObjectException
	 * @see #getAnticipatedFinishDate
	 */
	public void setAnticipatedFinishDate(EndDate d)
		throws BusinessObjectException
	{
		setField(45, d);
	}

	/**
	 * Gets the project's anticipated start date.
	 * @return The anticipated start date.
	 * @throws BusinessObjectException
	 * @see #setAnticipatedStartDate
	 */
	public BeginDate getAnticipatedStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(46);
	}
	
	/**
	 * Sets the project's anticipated start date.
	 * @param	d - The anticipated start date.
	 * @throws	BusinessObjectException
	 * @see #getAnticipatedStartDate
	 */
	public void setAnticipatedStartDate(BeginDate d)
		throws BusinessObjectException
	{
		setField(46, d);
	}

	//-------------
	
	/**
	 * Gets the Compute Earned Value As value among <i>Physical 
	 * Percent Complete, Units Percent Complete, 
	 * and Cost Percent Complete</i>.
	 * @return The Earned Value Compute Type.
	 * @throws BusinessObjectException
	 * @see #setEarnedValueComputeType
	 */
	public EarnedValueComputeType getEarnedValueComputeType()
		throws BusinessObjectException
	{
		String
			sType;
				
		sType = getStringField(47);
		
		// There is no fallback: the lookup result is returned as is, and the setter stores null
		// for a null argument.
		return EarnedValueComputeType.getEarnedValueComputeType(sType);
	}

	/**
	 * Sets the Compute Earned Value As value among <i>Physical 
	 * Percent Complete, Units Percent Complete, 
	 * and Cost Percent Complete</i>.
	 * @param	enm - The Earned Value Compute Type.
	 * @throws	BusinessObjectException
	 * @see #getEarnedValueComputeType
	 */
	public void setEarnedValueComputeType(EarnedValueComputeType enm)
		throws BusinessObjectException
	{
		setStringField(47, enm == null ? null : enm.getValue());
	}

	//-------------
	
	/**
	 * Gets the method for calculating estimate to complete for
	 * earned value curves and project forecast schedule.
	 * @return The earned value ETC compute type.
	 * @throws BusinessObjectException
	 * @see #setEarnedValueETCComputeType
	 */
	public EarnedValueETCComputeType getEarnedValueETCComputeType()
		throws BusinessObjectException
	{
		String
			sType;
				
		sType = getStringField(48);
		
		// There is no fallback: the lookup result is returned as is, and the setter stores null
		// for a null argument.
		return EarnedValueETCComputeType.getEarnedValueETCComputeType(sType);
	}

	/**
	 * Sets the method for calculating estimate to complete for
	 * earned value curves and project forecast schedule.
	 * @param	enm - The earned value ETC compute type.
	 * @throws	BusinessObjectException
	 * @see #getEarnedValueETCComputeType
	 */
	public void setEarnedValueETCComputeType(EarnedValueETCComputeType enm)
		throws BusinessObjectException
	{
		setStringField(48, enm == null ? null : enm.getValue());
	}

	//-------------
	
	/**
	 * Gets the user value for Project forecast schedule based on 
	 * the Earned Value ETC Compute Type of user value duration percent.
	 * @return The earned value ETC user value.
	 * @throws BusinessObjectException
	 * @see #setEarnedValueETCUserValue
	 */
	public double getEarnedValueETCUserValue()
		throws BusinessObjectException
	{
		FormattedDouble
			fd;
		
		fd = getFormattedDoubleField(49);
		
		// An unset field reads as 0.0, the same as a stored zero, so callers cannot tell the two
		// apart.
		return fd == null ? 0.0d : fd.doubleValue(); 
	}

	/**
	 * Sets the user value for Project forecast schedule based on 
	 * the Earned Value ETC Compute Type of user value duration percent.
	 * @param	d - The earned value ETC user value.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getEarnedValueETCUserValue
	 */
	public void setEarnedValueETCUserValue(double d)
		throws BusinessObjectException
	{
		// Zero is accepted and negatives are rejected; there is no upper bound here, unlike
		// AnnualDiscountRate.
		if (d < 0.0d)
		{
			throw new InvalidValueException("Value for field \"EarnedValueETCUserValue\" in Project may not be set to less than 0.");
		}
		// Wrapped in FormattedDouble because that is the type the getter reads back and unwraps.
		setField(49, new
		  FormattedDouble(d));
	}

	//-------------
	
	/**
	 * Gets the earned value user percent for project forecast
	 * schedule based on the Earned Value Compute Type of user percent.
	 * @return The earned value user percent.
	 * @throws BusinessObjectException
	 * @see #setEarnedValueUserPercent
	 */
	public Percent getEarnedValueUserPercent()
		throws BusinessObjectException
	{
		return getPercentField(50);
	}

	/**
	 * Sets the earned value user percent for project forecast
	 * schedule based on the Earned Value Compute Type of user percent.
	 * @param	p- The earned value user percent.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getEarnedValueUserPercent
	 */
	public void setEarnedValueUserPercent(Percent p)
		throws BusinessObjectException
	{
		// Null is rejected before the range test, which would otherwise dereference p.
		if (p == null)
		{
			throw new InvalidValueException("Field \"EarnedValueUserPercent\" in Project may not be set to null.");
		}
		
		// Only values above Percent.HUNDRED_PERCENT are rejected, so HUNDRED_PERCENT itself is
		// accepted. The message states that maximum and that it stands for 100%.
		if (DoubleType.GT(p.doubleValue(), Percent.HUNDRED_PERCENT))
		{
			throw new InvalidValueException("Percent value " 
										+ p
										+ " is out of range.  The maximum allowed value is "
										+ Percent.HUNDRED_PERCENT
										+ ", which represents 100%.");
		}
		
		setField(50, p);
	}

	//-------------
	
	/**
	 * Gets the date for which activities are scheduled, the project's
	 * status is updated, and metrics (such as total float and
	 * schedule performance) are measured. 
	 * @return Target data date.
	 * @throws	BusinessObjectException
	 * @see #setDataDate
	 */
	public Date getDataDate()
		throws BusinessObjectException
	{
		return getDateField(51);
	}

	/**
	 * Sets the data date, the date for which activities are scheduled,
	 * the project's status is updated, and metrics (such as total
	 * float and schedule performance) are measured. 
	 * @param	d - The data date.
	 * @throws	BusinessObjectException
	 * @see #getDataDate
	 */
	public void setDataDate(Date d)
		throws BusinessObjectException
	{
		setField(51, d);
	}

	//-------------
	
	/**
	 * Gets the planned start date for this project.
	 * @return The planned start date.
	 * @throws BusinessObjectException
	 * @see #setPlannedStartDate
	 */
	public BeginDate getPlannedStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(52);
	}
	
	/**
	 * Sets the planned start date for this project.
	 * @param	d - The planned start date.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getPlannedStartDate
	 */
	public void setPlannedStartDate(BeginDate d)
		throws BusinessObjectException
	{
		// Null is rejected; the other date setters in this class accept null.
		if (d == null)
		{
			throw new InvalidValueException("Field \"PlannedStartDate\" in Project may not be set to null.");
		}
		setField(52, d);
	}

	//-------------
	
	/**
	 * Gets the finish date that predecessor projects must finish by 
	 * to meet this project's needs.
	 * @return The "Must Finish By" date.
	 * @throws BusinessObjectException
	 * @see #setMustFinishByDate
	 */
	public EndDate getMustFinishByDate()
		throws BusinessObjectException
	{
		return getEndDateField(53);
	}

	/**
	 * Sets the finish date that predecessor projects must finish by 
	 * to meet this project's needs.
	 * @param	d - The "Must Finish By" date.
	 * @throws	BusinessObjectException
	 * @see #getMustFinishByDate
	 */
	public void setMustFinishByDate(EndDate d)
		throws BusinessObjectException
	{
		setField(53, d);
	}

	//-------------
	
	/**
	 * Gets the forecast start date.
	 * @return The forecast start date.
	 * @throws	BusinessObjectException
	 * @see #setProjectForecastStartDate
	 */
	public BeginDate getProjectForecastStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(54);
	}

	/**
	 * Sets the forecast start date.
	 * @param	d - The project forecast start date.
	 * @throws	BusinessObjectException
	 * @see #getProjectForecastStartDate
	 */
	public void setProjectForecastStartDate(BeginDate d)
		throws BusinessObjectException
	{
		setField(54, d);
	}

	//-------------
	
	/**
	 * Gets the project's scheduled finish date.
	 * @return The scheduled finish date.
	 * @throws BusinessObjectException
	 * @see #setScheduledFinishDate
	 */
	public EndDate getScheduledFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(55);
	}

	/**
	 * Sets the project's scheduled finish date.
	 * @param	d - The scheduled finish date.
	 * @throws	BusinessObjectException
	 * @see #getScheduledFinishDate
	 */
	public void setScheduledFinishDate(EndDate d)
		throws BusinessObjectException
	{
		setField(55, d);
	}

	//-------------
	
	/**
	 * Gets the value of the Activity ID Based On Selected Activity option.
	 * @return Activity ID Based On Selected Activity.
	 * @throws	BusinessObjectException
	 * @see #setActivityIdBasedOnSelectedActivity
	 */
	public boolean getActivityIdBasedOnSelectedActivity()
		throws BusinessObjectException
	{
		return getBooleanField(56);
	}

	/**
	 * Sets the value of the Activity ID Based On Selected Activity option.
	 * @param	b - Activity ID Based On Selected Activity.
	 * @throws	BusinessObjectException
	 * @see #getActivityIdBasedOnSelectedActivity
	 */
	public void setActivityIdBasedOnSelectedActivity(boolean b)
		throws BusinessObjectException
	{
		setField(56, b);
	}

	//-------------
	
	/**
	 * Gets the name of the user who added the project.
	 * @return The user who added the project.
	 * @throws	BusinessObjectException
	 * @see #setAddedBy
	 */
	public String getAddedBy()
		throws BusinessObjectException
	{
		return getStringField(57);
	}

	/**
	 * Sets the name of the user who added the project.
	 * @param	s - The user who added the project.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getAddedBy
	 */
	public void setAddedBy(String s)
		throws BusinessObjectException
	{
		
		// Null passes and clears the field; only the 255-character cap is enforced.
		if (s != null && s.length()>255)
		{
			throw new InvalidValueException("Field \"AddedBy\" in Project may not contain more than 255 characters.");
		}
        setStringField(57, s);
	}

	//-------------
	
	/**
	 * Gets the date when the project was created.
	 * @return The creation date.
	 * @throws	BusinessObjectException
	 * @see #setDateAdded
	 */
	public Date getDateAdded()
		throws BusinessObjectException
	{
		return getDateField(58);
	}

	/**
	 * Sets the date when the project was created.
	 * @param	d - The creation date.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getDateAdded
	 */
	public void setDateAdded(Date d)
		throws BusinessObjectException
	{
		// Null is rejected; the other date setters in this class accept null.
		if (d == null)
		{
			throw new InvalidValueException("Field \"DateAdded\" in Project may not be set to null.");
		}
		setField(58, d);
	}

	//-------------
	
	/**
	 * Gets the recompute-costs-based-on-units flag for activity expenses.
	 * @return The recompute-costs-based-on-units flag for activity expenses.
	 * @throws BusinessObjectException
	 * @see #setCostQuantityRecalculateFlag
	 */
	public boolean getCostQuantityRecalculateFlag()
		throws BusinessObjectException
	{
		return getBooleanField(59);
	}

	/**
	 * Sets the recompute-costs-based-on-units flag for activity expenses.
	 * @param	b - The recompute-costs-based-on-units flag for activity expenses.
	 * @throws	BusinessObjectException
	 * @see #getCostQuantityRecalculateFlag
	 */
	public void setCostQuantityRecalculateFlag(boolean b)
		throws BusinessObjectException
	{
		setField(59, b);
	}

	//-------------
	
	/**
	 * Gets the flag that enables physical percent complete based 
	 * on actual units.
	 * @return The value of the flag.
	 * @throws	BusinessObjectException
	 * @see #setLinkPercentCompleteWithActual
	 */
	public boolean getLinkPercentCompleteWithActual()
		throws BusinessObjectException
	{
		return getBooleanField(60);
	}

	/**
	 * Sets the flag that enables physical percent complete based 
	 * on actual units.
	 * @param	b - The value of the flag.
	 * @throws	BusinessObjectException
	 * @see #getLinkPercentCompleteWithActual
	 */
	public void setLinkPercentCompleteWithActual(boolean b)
		throws BusinessObjectException
	{
		setField(60, b);
	}

	//-------------
	
	/**
	 * Gets the leveling priority of the project.
	 * @return The leveling priority.
	 * @throws	BusinessObjectException
	 * @see #setLevelingPriority
	 */
	public int getLevelingPriority()
		throws BusinessObjectException
	{
		return getIntField(61);
	}

	/**
	 * Sets the leveling priority of the project (1 to 100).
	 * @param	i - The leveling priority.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getLevelingPriority
	 */
	public void setLevelingPriority(int i)
		throws BusinessObjectException
	{
		// Accepts 1 to 100 inclusive; 0 and 101 are rejected.
		if (i < 1)
		{
			throw new InvalidValueException(
					"Value for field \"LevelingPriority\" in Project may not be set to less than 1.");
		}
		if (i > 100)
		{
			throw new InvalidValueException(
					"Value for field \"LevelingPriority\" in Project may not be set to greater than 100.");
		}

		setField(61, i);
	}

	//-------------
	
	/**
	 * Gets the value of the Web Site URL (<i>web address</i>)  
	 * associated with the project.
	 * @return The contents of the field.
	 * @throws	BusinessObjectException
	 * @see #setWebSiteURL
	 */
	public String getWebSiteURL()
		throws BusinessObjectException
	{
		return getStringField(62);
	}

	/**
	 * Sets the value of the Web Site URL (<i>web address</i>)  
	 * associated with the project.
	 * @param	s - The contents of the field.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getWebSiteURL
	 */
	public void setWebSiteURL(String s)
		throws BusinessObjectException
	{
		// Null passes; only the 200-character cap is enforced.
		if (s != null && s.length()>200)
		{
			throw new InvalidValueException("Field \"WebSiteURL\" in Project may not contain more than 200 characters.");
		}
        setStringField(62, s);
	}

	//-------------
	
	/**
	 * Gets the default rate type assigned to a resource when it is assigned
	 * to an activity.
	 * @return The rate type.
	 * @throws	BusinessObjectException
	 * @see #setAssignmentDefaultRateType
	 */
	public DefaultRateType getAssignmentDefaultRateType()
		throws BusinessObjectException
	{
		String
			sType;
		DefaultRateType
			type;

		sType = getStringField(63);
		type = DefaultRateType.getDefaultRateType(sType);

		// An unset or NULL code is replaced by the type looked up by "COST_PER_QTY". The setter
		// rejects null and NULL, so the two sides stay consistent.
		if (type == null  ||  type.equals(DefaultRateType.NULL))
		{
			type = DefaultRateType.getDefaultRateType("COST_PER_QTY");
		}

		return type;

	}

	/**
	 * Sets the default rate type assigned to a resource when it is assigned
	 * to an activity.
	 * @param	enm - The rate type.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getAssignmentDefaultRateType
	 */
	public void setAssignmentDefaultRateType(DefaultRateType enm)
		throws BusinessObjectException
	{
		if(enm == null || enm==DefaultRateType.NULL)
		{
			throw new InvalidValueException("Field \"AssignmentDefaultRateType\" in Project may not be set to null.");
		}
		setStringField(63, enm.getValue());
	}

	//-------------
	
	/**
	 * Gets the risk level assigned to the project.
	 * @return The risk level.
	 * @throws	BusinessObjectException
	 * @see #setRiskLevel
	 */
	public ProjectRiskLevel getRiskLevel()
		throws BusinessObjectException
	{
		String
			sType;
		ProjectRiskLevel
			type;

		sType = getStringField(64);
		type = ProjectRiskLevel.getProjectRiskLevel(sType);

		// An unset or NULL code falls back to the level looked up by "3"; the setter refuses null
		// and NULL.
		if (type == null  ||  type.equals(ProjectRiskLevel.NULL))
		{
			type = ProjectRiskLevel.getProjectRiskLevel("3");
		}

		return type;
	}

	/**
	 * Sets the risk level assigned to the project.
	 * @param	enm - The risk level.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getRiskLevel
	 */
	public void setRiskLevel(ProjectRiskLevel enm)
		throws BusinessObjectException
	{
		if(enm == null || enm==ProjectRiskLevel.NULL)
		{
			throw new InvalidValueException("Field \"RiskLevel\" in Project may not be set to null.");
		}
		setStringField(64, enm.getValue());
	}

	//-------------
	
	/**
	 * Gets the strategic priority of the project.
	 * @return The priority.
	 * @throws	BusinessObjectException
	 * @see #setStrategicPriority
	 */
	public int getStrategicPriority()
		throws BusinessObjectException
	{
		return getIntField(65);
	}

	/**
	 * Sets the strategic priority of the project (1 to 10000).
	 * @param	i - The priority.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getStrategicPriority
	 */
	public void setStrategicPriority(int i)
		throws BusinessObjectException
	{
		// Accepts 1 to 10000 inclusive.
		if (i < 1)
		{
			throw new InvalidValueException(
					"Value for field \"StrategicPriority\" in Project may not be set to less than 1.");
		}
		if (i > 10000)
		{
			throw new InvalidValueException(
					"Value for field \"StrategicPriority\" in Project may not be set to greater than 10000.");
		}
		setField(65, i);
	}

	//-------------
	
	/**
	 * Gets the root directory, the directory under which users can add files 
	 * to the project. 
	 * @return The root directory.
	 * @throws	BusinessObjectException
	 * @see #setWebSiteRootDirectory
	 */
	public String getWebSiteRootDirectory()
		throws BusinessObjectException
	{
		return getStringField(66);
	}

	/**
	 * Sets the root directory, the directory under which users can add files 
	 * to the project. 
	 * @param	s - The root directory.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getWebSiteRootDirectory
	 */
	public void setWebSiteRootDirectory(String s)
		throws BusinessObjectException
	{
		// Null passes; only the 120-character cap is enforced.
		if (s != null && s.length()>120)
		{
			throw new InvalidValueException("Field \"WebSiteRootDirectory\" in Project may not contain more than 120 characters.");
		}
        setStringField(66, s);
	}

	//-------------
	
	/**
	 * Read-only.<P>
	 * Gets the last calculated earned value summarized start date.
	 * @return The last summarized date of the earned value start date.
	 * @throws BusinessObjectException
	 */
	public Date getLastSummarizedDate()
		throws BusinessObjectException
	{
		return getDateField(67);
	}
	
	//-------------
	
	/**
	 * Gets the date at which the project data are summarized.
	 * @return The summarized data date.
	 * @throws BusinessObjectException
	 * @see #setSummarizedDataDate
	 */
	public Date getSummarizedDataDate()
		throws BusinessObjectException
	{
		return getDateField(68);
	}

	/**
	 * Sets the date at which the project data are summarized.
	 * @param	d - The summarized data date.
	 * @throws	BusinessObjectException
	 * @see #getSummarizedDataDate
	 */
	public void setSummarizedDataDate(Date d)
		throws BusinessObjectException
	{
		setField(68, d);
	}
	//-------------
	
	/**
	 * Gets the value of the Enable Summarization flag.<P>
	 * @return The value of the enable Summarization flag.
	 * @throws BusinessObjectException
	 * @see #setEnableSummarization
	 */
	public boolean getEnableSummarization()
		throws BusinessObjectException
	{
		return getBooleanField(69);
	}

	/**
	 * Sets the value of the Enable Summarization flag.<P>
	 * @param	b - The value of the flag.
	 * @throws	BusinessObjectException
	 * @see #getEnableSummarization
	 */
	public void setEnableSummarization(boolean b)
		throws BusinessObjectException
	{
		setField(69, b);
	}

	//-------------
	
	/**
	 * Gets the check-out status of the project.<P>
	 * @return <i>true</i>----Unavailable to other users for revision<br>
	 * <i>false</i>---Available for revision or open
	 * @throws	BusinessObjectException
	 */
	public boolean getCheckOutStatus()
		throws BusinessObjectException
	{
		return getBooleanField(70);
	}

	/**
	 * Sets the check-out status of the project.
	 * @param	b - <i>true</i>---Project is checked out<br>
	 * 				<i>false</i>---Project is checked in
	 * @throws	BusinessObjectException
	 * @see #getCheckOutStatus
	 */
	public void setCheckOutStatus(boolean b)
		throws BusinessObjectException
	{
		setField(70, b);
	}
	//-------------
	
	/**
	 * Gets the default duration type assigned to new activities.
	 * @return The duration type.
	 * @throws BusinessObjectException
	 * @see #setActivityDefaultDurationType
	 */
	public DurationType getActivityDefaultDurationType()
		throws BusinessObjectException
	{
		String
			sType;
		DurationType
			type;

		sType = getStringField(71);
		
		type = DurationType.getDurationType(sType);
			
		// An unset or NULL code falls back to the type looked up by "DT_FixedRate"; the setter
		// refuses null and NULL.
		if (type == null  ||  type.equals(DurationType.NULL))
		{
			type = DurationType.getDurationType("DT_FixedRate");
		}

		return type;
	}

	/**
	 * Sets the default duration type assigned to new activities.
	 * @param	enm - The duration type.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getActivityDefaultDurationType
	 */
	public void setActivityDefaultDurationType(DurationType enm)
		throws BusinessObjectException
	{
		if(enm == null || enm==DurationType.NULL)
		{
			throw new InvalidValueException("Field \"ActivityDefaultDurationType\" in Project may not be set to null.");
		}
		setStringField(71, enm.getValue());
	}

	//-------------
	
	/**
	 * Gets the default percent complete type assigned to new activities 
	 * (specifies the method for calculating percent complete).
	 * @return The percent complete type.
	 * @throws BusinessObjectException
	 * @see #setActivityDefaultPercentCompleteType
	 */
	public PercentCompleteType getActivityDefaultPercentCompleteType()
		throws BusinessObjectException
	{
		String
			sType;
		PercentCompleteType
			type;

		sType = getStringField(72);
		
		type = PercentCompleteType.getPercentCompleteType(sType);

		// An unset or NULL code falls back to the type looked up by "CP_Drtn"; the setter refuses
		// null and NULL.
		if (type == null  ||  type.equals(PercentCompleteType.NULL))
		{
			type = PercentCompleteType.getPercentCompleteType("CP_Drtn");
		}

		return type;
	}

	/**
	 * Sets the default percent complete type assigned to new activities 
	 * (specifies the method for calculating percent complete).
	 * @param	enm - The percent complete type.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getActivityDefaultPercentCompleteType
	 */
	public void setActivityDefaultPercentCompleteType(PercentCompleteType enm)
		throws BusinessObjectException
	{
		if(enm == null || enm==PercentCompleteType.NULL)
		{
			throw new InvalidValueException("Field \"ActivityDefaultPercentCompleteType\" in Project may not be set to null.");
		}
		setStringField(72, enm.getValue());
	}

	//-------------
	
	/**
	 * Gets the default activity type assigned to new activities.
	 * @return The activity type.
	 * @throws	BusinessObjectException
	 */
	public ActivityType getActivityDefaultActivityType() 
		throws BusinessObjectException
	{
		String
			sType;
		ActivityType
			type;

		sType = getStringField(73);
		
		type = ActivityType.getActivityType(sType);

		// An unset or NULL code falls back to the type looked up by "TT_Task"; the setter refuses
		// null and NULL.
		if (type == null  ||  type.equals(ActivityType.NULL))
		{
			type = ActivityType.getActivityType("TT_Task");
		}

		return type;
	}

	/**
	 * Sets the default activity type assigned to new activities.
	 * @param	enm - The activity type.
	 * @throws	InvalidValueException, BusinessObjectException
	 */
	public void setActivityDefaultActivityType(ActivityType enm)
		throws BusinessObjectException
	{
		if(enm == null || enm==ActivityType.NULL)
		{
			throw new InvalidValueException("Field \"ActivityDefaultActivityType\" in Project may not be set to null.");
		}
		setStringField(73, enm.getValue());
	}

	//-------------
	
	/**
	 * Gets the prefix for the activity ID.
	 * @return The prefix.
	 * @throws	BusinessObjectException
	 * @see #setActivityIdPrefix
	 */
	public String getActivityIdPrefix()
		throws BusinessObjectException
	{
		return getStringField(74);
	}

	/**
	 * Sets the prefix for the activity ID.
	 * @param	s - The prefix.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getActivityIdPrefix
	 */
	public void setActivityIdPrefix(String s)
		throws BusinessObjectException
	{
		// Null passes; only the 20-character cap is enforced.
		if (s != null && s.length()>20)
		{
			throw new InvalidValueException("Field \"ActivityIdPrefix\" in Project may not contain more than 20 characters.");
		}
        setStringField(74, s);
	}

	//-------------
	
	/**
	 * Gets the suffix for the activity ID.
	 * @return The suffix.
	 * @throws	BusinessObjectException
	 * @see #setActivityIdSuffix
	 */
	public int getActivityIdSuffix() 
		throws BusinessObjectException
	{
		return getIntField(75);
	}

	/**
	 * Sets the suffix for the activity ID.
	 * @param	i - The suffix.
	 * @throws	BusinessObjectException
	 * @see #getActivityIdSuffix
	 */
	public void setActivityIdSuffix(int i)
		throws BusinessObjectException
	{
		setField(75, i);
	}

	//-------------
	
	/**
	 * Gets the increment value for the activity ID. 
	 * @return The increment value
	 * @throws	BusinessObjectException
	 * @see #setActivityIdIncrement
	 */
	public int getActivityIdIncrement() 
		throws BusinessObjectException
	{
		return getIntField(76);
	}

	/**
	 * Sets the increment value for the activity ID. 
	 * @param	i - The increment value.
	 * @throws	BusinessObjectException
	 * @see #getActivityIdIncrement
	 */
	public void setActivityIdIncrement(int i)
		throws BusinessObjectException
	{
		setField(76, i);
	}

	//-------------
	
	/**
	 * Gets whether a resource can be assigned to multiple 
	 * assignments for the same activity.
	 * @return <i>true</i>---Resource may be assigned to more than once in
	 *                  the same activity<br>
	 * <i>false</i>--Resource may not be assigned to more than once in the
	 * 				 same activity
	 * @throws	BusinessObjectException
	 * @see #setResourceCanBeAssignedToSameActivityMoreThanOnce
	 */
	public boolean getResourceCanBeAssignedToSameActivityMoreThanOnce()
		throws BusinessObjectException
	{
		return getBooleanField(77);
	}

	/**
	 * Sets whether a resource can be assigned to multiple 
	 * assignments for the same activity.
	 * @param	b - <i>true</i>---Resource may be assigned to more than once in
	 *                  the same activity<br>
	 * <i>false</i>--Resource may not be assigned to more than once in the
	 * 				 same activity
	 * @throws	BusinessObjectException
	 * @see #getResourceCanBeAssignedToSameActivityMoreThanOnce
	 */
	public void setResourceCanBeAssignedToSameActivityMoreThanOnce(boolean b)
		throws BusinessObjectException
	{
		setField(77, b);
	}

	//-------------
	
	/**
	 * Gets whether the activity primary resource can mark activities 
	 * as completed.
	 * @return <i>true</i>---Primary resources in this project may mark activities
	 *                as completed<br>
	 * <i>false</i>--Primary resources in this project may not mark activities
	 *               as completed
	 * @throws	BusinessObjectException
	 * @see #setPrimaryResourcesCanMarkActivitiesAsCompleted
	 */
	public boolean getPrimaryResourcesCanMarkActivitiesAsCompleted()
		throws BusinessObjectException
	{
		return getBooleanField(78);
	}

	/**
	 * Sets whether the activity primary resource can mark activities 
	 * as completed.
	 * @param	b - <i>true</i>---Primary resources in this project may mark activities
	 *                as completed<br>
	 * <i>false</i>--Primary resources in this project may not mark activities
	 *               as completed
	 * @throws	BusinessObjectException
	 * @see #getPrimaryResourcesCanMarkActivitiesAsCompleted
	 */
	public void setPrimaryResourcesCanMarkActivitiesAsCompleted(boolean b)
		throws BusinessObjectException
	{
		setField(78, b);
	}

	//-------------
	
	/**
	 * Gets whether resources can assign themselves to activities in the project.
	 * @return <i>true</i>---Resources can assign themselves to activities<br>
	 * <i>false</i>--Resources cannot assign themselves to activities
	 * @throws	BusinessObjectException
	 * @see #setResourcesCanAssignThemselvesToActivities
	 */
	public boolean getResourcesCanAssignThemselvesToActivities()
		throws BusinessObjectException
	{
		return getBooleanField(79);
	}
	
	/**
	 * Sets whether resources can assign themselves to activities in the project.
	 * @param	b - <i>true</i>---Resources can assign themselves to activities<br>
	 * <i>false</i>--Resources cannot assign themselves to activities
	 * @throws	BusinessObjectException
	 * @see #getResourcesCanAssignThemselvesToActivities
	 */
	public void setResourcesCanAssignThemselvesToActivities(boolean b)
		throws BusinessObjectException
	{
		setField(79, b);
	}

	//-------------
	
	/**
	 * Gets whether resources can edit the percent complete of their assignments.
	 * @return <i>true</i>---Resources can update percent complete<br> 
	 * <i>false</i>--Resources cannot update percent complete
	 * @throws	BusinessObjectException
	 * @see #setResourcesCanEditAssignmentPercentComplete
	 */
	public boolean getResourcesCanEditAssignmentPercentComplete()
		throws BusinessObjectException
	{
		return getBooleanField(80);
	}

	/**
	 * Sets whether resources can edit the percent complete of their assignments.
	 * @param	b - <i>true</i>---Resources can update percent complete<br> 
	 * <i>false</i>--Resources cannot update percent complete
	 * @throws	BusinessObjectException
	 * @see #getResourcesCanEditAssignmentPercentComplete
	 */
	public void setResourcesCanEditAssignmentPercentComplete(boolean b)
		throws BusinessObjectException
	{
		setField(80, b);
	}

	//-------------
	
	/**
	 * Gets whether the assignment resource can mark assignments as completed.
	 * @return <i>true</i>---Resources in this project may mark assignments
	 *                as completed<br>
	 * <i>false</i>--Resources in this project may not mark assignments
	 *               as completed
	 * @throws	BusinessObjectException
	 * @see #setResourcesCanMarkAssignmentAsCompleted
	 */
	public boolean getResourcesCanMarkAssignmentAsCompleted()
		throws BusinessObjectException
	{
		return getBooleanField(81);
	}

	/**
	 * Sets whether the assignment resource can mark assignments as completed.
	 * @param	b - <i>true</i>---Resources in this project may mark assignments
	 *                as completed<br>
	 * <i>false</i>--Resources in this project may not mark assignments
	 *               as completed
	 * @throws	BusinessObjectException
	 * @see #getResourcesCanMarkAssignmentAsCompleted
	 */
	public void setResourcesCanMarkAssignmentAsCompleted(boolean b)
		throws BusinessObjectException
	{
		setField(81, b);
	}

	//-------------
	
	/**
	 * Gets whether resources can view inactive activities.
	 * @return <i>true</i>---Resources can view inactive activities<br> 
	 * <i>false</i>--Resources cannot view inactive activities
	 * @throws	BusinessObjectException
	 * @see #setResourcesCanViewInactiveActivities
	 */
	public boolean getResourcesCanViewInactiveActivities()
		throws BusinessObjectException
	{
		return getBooleanField(82);
	}

	/**
	 * Sets whether resources can view inactive activities.
	 * @param	b - <i>true</i>---Resources can view inactive activities<br> 
	 * <i>false</i>--Resources cannot view inactive activities
	 * @throws	BusinessObjectException
	 * @see #getResourcesCanViewInactiveActivities
	 */
	public void setResourcesCanViewInactiveActivities(boolean b)
		throws BusinessObjectException
	{
		setField(82, b);
	}

	//-------------
	
	/**
	 * Gets the annual discount rate.
	 * @return The annual discount rate.
	 * @throws	BusinessObjectException
	 * @see #setAnnualDiscountRate
	 */
	public double getAnnualDiscountRate()
		throws BusinessObjectException
	{
		FormattedDouble
			fd;
		
		fd = getFormattedDoubleField(83);
		
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue(); 
	}

	/**
	 * Sets the annual discount rate (0 to 100).
	 * @param	d - The annual discount rate.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getAnnualDiscountRate
	 */
	public void setAnnualDiscountRate(double d)
		throws BusinessObjectException
	{
		// Accepts 0 to 100 inclusive; 100.0 itself passes.
		if (d < 0.0d)
		{
			throw new InvalidValueException("Value for field \"AnnualDiscountRate\" in Project may not be set to less than 0.");
		}
		if (d > 100)
		{
			throw new InvalidValueException("Value for field \"AnnualDiscountRate\" in Project may not be set to greater than 100.");
		}
		setField(83, new FormattedDouble(d));
	}

	//-------------
	
	/**
	 * Gets the appropriate period to apply the discount to.
	 * @return The discount period.
	 * @throws BusinessObjectException
	 * @see #setDiscountApplicationPeriod
	 */
	public DiscountApplicationPeriod getDiscountApplicationPeriod()
		throws BusinessObjectException
	{
		String
			sType;
				
		DiscountApplicationPeriod
			type;
		
		sType = getStringField(84);
		
		type = DiscountApplicationPeriod.getDiscountApplicationPeriod(sType);
	
		// An unset or NULL code falls back to the period looked up by "Month"; the setter refuses
		// null and NULL.
		if (type == null  ||  type.equals(DiscountApplicationPeriod.NULL))
		{
			type = DiscountApplicationPeriod.getDiscountApplicationPeriod("Month");
		}

		return type;
	}

	/**
	 * Sets the appropriate period to apply the discount to.
	 * @param	enm - The discount period.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getDiscountApplicationPeriod
	 */
	public void setDiscountApplicationPeriod(DiscountApplicationPeriod enm)
		throws BusinessObjectException
	{
		if(enm == null || enm==DiscountApplicationPeriod.NULL)
		{
			throw new InvalidValueException("Field \"DiscountApplicationPeriod\" in Project may not be set to null.");
		}
		setStringField(84, enm.getValue());
	}

	//-------------
	
	/**
	 * Gets the WBS level.
	 * @return The WBS level.
	 * @throws	BusinessObjectException
	 * @see #setSummarizeToWBSLevel
	 */
	public int getSummarizeToWBSLevel()
		throws BusinessObjectException
	{
		return getIntField(85);
	}

	/**
	 * Sets the WBS level (0 to 50).
	 * @param	i - The WBS level.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getSummarizeToWBSLevel
	 */
	public void setSummarizeToWBSLevel(int i)
		throws BusinessObjectException
	{
		// Accepts 0 to 50 inclusive.
		if (i < 0)
		{
			throw new InvalidValueException(
					"Value for field \"SummarizeToWBSLevel\" in Project may not be set to less than 0.");
		}
		if (i > 50)
		{
			throw new InvalidValueException(
					"Value for field \"SummarizeToWBSLevel\" in Project may not be set to greater than 50.");
		}
		setField(85, i);
	}
	
	//-------------
	
	/**
	 * Gets the project target level.
	 * @return The project target level.
	 * @throws BusinessObjectException
	 *@see #setSummaryLevel
	 */
	public SummaryLevel getSummaryLevel()
		throws BusinessObjectException
	{
		String
			sType;
		
		sType = getStringField(86);
			
		// There is no fallback: the lookup result is returned as is, and the setter stores null
		// for a null argument.
		return SummaryLevel.getSummaryLevel(sType);
	}
	
	/**
	 * Sets the project target level.
	 * @param	enm - The project target level.
	 * @throws BusinessObjectException
	 * @see #getSummaryLevel
	 */
	public void setSummaryLevel(SummaryLevel enm)
		throws BusinessObjectException
	{
		setStringField(86, enm == null ? null : enm.getValue());
	}
	
	//-------------
	
	/**
	 * Gets the character used to separate WBS levels.
	 * @return The character.
	 * @throws	BusinessObjectException
	 * @see #setWBSCodeSeparator
	 */
	public String getWBSCodeSeparator()
		throws BusinessObjectException
	{
		return getStringField(87);
	}

	/**
	 * Sets the character used to separate WBS levels.
	 * @param	s - The character.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getWBSCodeSeparator
	 */
	public void setWBSCodeSeparator(String s)
		throws BusinessObjectException
	{
		// Null is rejected, but an empty string passes and is stored. At most 2 characters are
		// allowed.
		if (s == null)
		{
			throw new InvalidValueException("Field \"WBSCodeSeparator\" in Project may not be set to null.");
		}
		if (s.length()>2)
		{
			throw new InvalidValueException("Field \"WBSCodeSeparator\" in Project may not contain more than 2 characters.");
		}
		setStringField(87, s);
	}


	//-------------
	
	/**
	 * Gets the first month of the fiscal year. 
	 * @return The first month.
	 * @throws	BusinessObjectException
	 * @see #setFiscalYearStartMonth
	 */
	public int getFiscalYearStartMonth()
		throws BusinessObjectException
	{
		return getIntField(88);
	}

	/**
	 * Sets the first month of the fiscal year. 
	 * @param	i - The first month.
	 * @throws	BusinessObjectException
	 * @see #getFiscalYearStartMonth
	 */
	public void setFiscalYearStartMonth(int i)
		throws BusinessObjectException
	{
		setField(88, i);
	}

	//-------------
	
	/**
	 * Gets the float limit used to designate activities as critical.
	 * @return The critical activity float limit.
	 * @throws BusinessObjectException
	 * @see #setCriticalActivityFloatLimit
	 */
	public Duration getCriticalActivityFloatLimit()
		throws BusinessObjectException
	{
		return getDurationField(89);
	}

	/**
	 * Sets the float limit used to designate activities as critical.
	 * @param	d - The critical activity float limit.
	 * @throws	BusinessObjectException
	 * @see #getCriticalActivityFloatLimit
	 */
	public void setCriticalActivityFloatLimit(Duration d)
		throws BusinessObjectException
	{
		setField(89, d);
	}

	//-------------
	
	/**
	 * Gets the float type used to determine which activities are
	 * designated as critical in the project.
	 * @return The float type.
	 * @throws BusinessObjectException
	 * @see #setCriticalActivityPathType
	 */
	public CriticalActivityPathType getCriticalActivityPathType()
		throws BusinessObjectException
	{
		String
			sType;
		CriticalActivityPathType
			type;
		
		sType = getStringField(90);
		
		type = CriticalActivityPathType.getCriticalActivityPathType(sType);
		
		// An unset or NULL code falls back to the type looked up by "CT_TotFloat"; the setter
		// refuses null and NULL.
		if (type == null  ||  type.equals(CriticalActivityPathType.NULL))
		{
			type = CriticalActivityPathType.getCriticalActivityPathType("CT_TotFloat");
		}

		return type;
	}

	/**
	 * Sets the float type used to determine which activities are
	 * designated as critical in the project.
	 * @param	enm - The float type.
	 * @throws InvalidValueException, BusinessObjectException
	 * @see #getCriticalActivityPathType
	 */
	public void setCriticalActivityPathType(CriticalActivityPathType enm)
		throws BusinessObjectException
	{
		if(enm == null || enm==CriticalActivityPathType.NULL)
		{
			throw new InvalidValueException("Field \"CriticalActivityPathType\" in Project may not be set to null.");
		}
		setStringField(90, enm.getValue());
	}
	
	//-------------
	
	
	/**
	 * Gets whether the project's percent complete will be based
	 * on activity steps.
	 * @throws BusinessObjectException
	 * @see #setActivityPercentCompleteBasedOnActivitySteps
	 */
	public boolean getActivityPercentCompleteBasedOnActivitySteps()
		throws BusinessObjectException
	{
		return getBooleanField(91);
	}

	/**
	 * Sets whether the project's percent complete will be based
	 * on activity steps.
	 * @param	b - A flag indicating whether the project's percent complete
	 *        will be based on activity steps
	 * @throws	BusinessObjectException
	 * @see #getActivityPercentCompleteBasedOnActivitySteps
	 */
	public void setActivityPercentCompleteBasedOnActivitySteps(boolean b)
		throws BusinessObjectException
	{
		setField(91, b);
	}

	//-------------
	
	/**
	 * Gets the default price per unit.
	 * @return The default price per unit.
	 * @throws BusinessObjectException
	 * @see #setActivityDefaultPricePerUnit
	 */
	public	Cost getActivityDefaultPricePerUnit()
	throws BusinessObjectException
	{
		return getCostField(92);
	}

	/**
	 * Sets the default price per unit.
	 * @param	c - The default price per unit.
	 * @throws	InvalidValueException, BusinessObjectException
	 * @see #getActivityDefaultPricePerUnit
	 */
	public void setActivityDefaultPricePerUnit(Cost c)
		throws BusinessObjectException
	{
		// Null passes and clears the field. Zero is accepted and only negative amounts are
		// rejected.
		if (c != null && c.doubleValue() < 0)
		{
			throw new InvalidValueException("Value for field"
					+ " \"ActivityDefaultPricePerUnit\" in Project may not be set"
					+ " to less than 0.");
		}
		setField(92, c);
	}
	
	//-------------
	
	/**
	 * Gets the value of the Add Actual To Remaining flag,
	 * indicating whether to enable the linking of actual units
	 * or costs to remaining units or costs.
	 * @return <i>true</i>| <i>false.</i>
	 * @throws	BusinessObjectException
	 * @see #setAddActualToRemaining
	 */
	public boolean getAddActualToRemaining()
		throws BusinessObjectException
	{
		return getBooleanField(93);
	}

	/**
	 * Sets the value of the Add Actual To Remaining flag, 
	 * indicating whether to enable the linking of actual units 
	 * or costs to remaining units or costs.
	 * @param	b - The value of the Add Actual To Remaining flag.
	 * @throws	BusinessObjectException
	 * @see #getAddActualToRemaining
	 */
	public void setAddActualToRemaining(boolean b)
		throws BusinessObjectException
	{
		setField(93, b);
	}

	//-------------
	
	/**
	 * Gets the value of the Link Actual To Actual This Period flag,
	 * indicating whether to enable the linking of actual units 
	 * or costs to the current period actual units or costs.
	 * @return <i>true</i>| <i>false.</i>
	 * @throws	BusinessObjectException
	 * @see #setLinkActualToActualThisPeriod
	 */
	public boolean getLinkActualToActualThisPeriod()
		throws BusinessObjectException
	{
		return getBooleanField(94);
	}

	/**
	 * Sets the value of the Link Actual To Actual This Period flag, 
	 * indicating whether to enable the linking of actual units 
	 * or costs to the current period actual units or costs.
	 * @param	b - The value of the Link Actual To Actual This Period flag.
	 * @throws	BusinessObjectException
	 * @see #getLinkActualToActualThisPeriod
	 */
	public void setLinkActualToActualThisPeriod(boolean b)
		throws BusinessObjectException
	{
		setField(94, b);
	}

	//-------------
	
	/**
	 * Read-only. Gets the current variance of the project.
	 * @return The current variance.
	 * @throws BusinessObjectException
	 */
	public Cost getCurrentVariance()
		throws BusinessObjectException
	{
		return getCostField(95);
	}
		
	//-------------
	
	/**
	 * Read-only. Gets the current variance of the project
	 * without distribution.
	 * @return The undistributed current variance.
	 * @throws BusinessObjectException
	 */
	public Cost getUndistributedCurrentVariance()
		throws BusinessObjectException
	{
		return getCostField(96);
	}
	
	//-------------
		
	/**
	 * Read-only. Gets the unallocated budget of the project.
	 * @return Unallocated budget.
	 * @throws BusinessObjectException
	 */
	public Cost getUnallocatedBudget()
		throws BusinessObjectException
	{
		return getCostField(97);
	}

	//-------------
	
	/**
	 * Read-only. Gets the proposed budget for the specified project.
	 * @return The proposed budget.
	 * @throws BusinessObjectException
	 */
	public Cost getProposedBudget()
		throws BusinessObjectException
	{
		return getCostField(98);
	}
	
	//-------------
	
	public Cost getSummaryActualValueByCost()
		throws BusinessObjectException
	{
		// The Summary getters below are read-only: none has a setter, and none is in
		// writableFields.
		return getCostField(100);
	}

	public Cost getSummaryPlannedValueByCost()
		throws BusinessObjectException
	{
		return getCostField(101);
	}

	public Cost getSummaryEarnedValueByCost()
		throws BusinessObjectException
	{
		return getCostField(102);
	}

	public double getSummaryCostPerformanceIndexByCost()
		throws BusinessObjectException
	{
		FormattedDouble
			fd;
		fd = getFormattedDoubleField(103);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public EndDate getSummaryActualFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(104);
	}

	public EndDate getSummaryRemainingFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(105);
	}

	public Cost getSummaryBaselineTotalCost()
		throws BusinessObjectException
	{
		return getCostField(106);
	}

	public Cost getSummaryBudgetAtCompletionByCost()
		throws BusinessObjectException
	{
		return getCostField(107);
	}

	public Cost getSummaryEstimateToCompleteByCost()
		throws BusinessObjectException
	{
		return getCostField(108);
	}

	public Unit getSummaryBaselineLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(109);
	}

	public Unit getSummaryPlannedValueByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(110);
	}

	public Unit getSummaryEarnedValueByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(111);
	}

	public Unit getSummaryActualLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(112);
	}

	public Unit getSummaryAtCompletionLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(113);
	}

	public Unit getSummaryAtCompletionNonLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(114);
	}

	public Unit getSummaryBaselineNonLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(115);
	}

	public Unit getSummaryNonLaborUnitsVariance()
		throws BusinessObjectException
	{
		return getUnitField(116);
	}

	public Unit getSummaryLaborUnitsVariance()
		throws BusinessObjectException
	{
		return getUnitField(117);
	}

	public Cost getSummaryActualThisPeriodLaborCost()
		throws BusinessObjectException
	{
		return getCostField(118);
	}

	public Unit getSummaryActualThisPeriodLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(119);
	}

	public Cost getSummaryActualThisPeriodNonLaborCost()
		throws BusinessObjectException
	{
		return getCostField(120);
	}

	public Cost getSummaryActualThisPeriodMaterialCost()
		throws BusinessObjectException
	{
		return getCostField(121);
	}

	public Unit getSummaryActualThisPeriodNonLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(122);
	}

	public Cost getSummaryActualThisPeriodCost()
		throws BusinessObjectException
	{
		return getCostField(123);
	}

	public Percent getSummaryLaborUnitsPercentComplete()
		throws BusinessObjectException
	{
		return getPercentField(124);
	}

	public Percent getSummaryCostPercentOfPlanned()
		throws BusinessObjectException
	{
		return getPercentField(125);
	}

	public BeginDate getSummaryBaselineStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(126);
	}

	public EndDate getSummaryBaselineFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(127);
	}

	public Duration getSummaryRemainingDuration()
		throws BusinessObjectException
	{
		return getDurationField(128);
	}

	public Duration getSummaryFinishDateVariance()
		throws BusinessObjectException
	{
		return getDurationField(129);
	}

	public Duration getSummaryBaselineDuration()
		throws BusinessObjectException
	{
		return getDurationField(131);
	}

	public Percent getSummaryDurationPercentComplete()
		throws BusinessObjectException
	{
		return getPercentField(132);
	}

	public EndDate getSummaryProgressFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(133);
	}

	public Unit getSummaryEstimateToCompleteByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(134);
	}

	public double getSummaryCostPerformanceIndexByLaborUnits()
		throws BusinessObjectException
	{
		FormattedDouble	fd;
		
		fd = getFormattedDoubleField(135);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public Cost getSummaryScheduleVarianceByCost()
		throws BusinessObjectException
	{
		return getCostField(136);
	}

	public Percent getSummaryScheduleVarianceIndexByCost()
		throws BusinessObjectException
	{
		return getPercentField(137);
	}

	public Unit getSummaryScheduleVarianceByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(138);
	}

	public Cost getSummaryCostVarianceByCost()
		throws BusinessObjectException
	{
		return getCostField(139);
	}

	public Percent getSummaryCostVarianceIndexByCost()
		throws BusinessObjectException
	{
		return getPercentField(140);
	}

	public Unit getSummaryCostVarianceByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(141);
	}

	public double getSummarySchedulePerformanceIndexByCost()
		throws BusinessObjectException
	{
		FormattedDouble fd;
		
		fd = getFormattedDoubleField(142);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public double getSummarySchedulePerformanceIndexByLaborUnits()
		throws BusinessObjectException
	{
		FormattedDouble	fd;
		
		fd = getFormattedDoubleField(143);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public Cost getSummaryEstimateAtCompletionByCost()
		throws BusinessObjectException
	{
		return getCostField(144);
	}

	public Unit getSummaryEstimateAtCompletionByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(151);
	}

	public double getSummaryToCompletePerformanceIndexByCost()
		throws BusinessObjectException
	{
		FormattedDouble	fd;
		
		fd = getFormattedDoubleField(154);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public Unit getSummaryVarianceAtCompletionByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(156);
	}

	public BeginDate getSummaryActualStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(157);
	}

	public BeginDate getSummaryRemainingStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(158);
	}

	public BeginDate getForecastStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(159);
	}

	public EndDate getForecastFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(160);
	}

	public Unit getSummaryActualNonLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(161);
	}

	public Cost getSummaryActualLaborCost()
		throws BusinessObjectException
	{
		return getCostField(162);
	}

	public Cost getSummaryActualNonLaborCost()
		throws BusinessObjectException
	{
		return getCostField(163);
	}

	public Cost getSummaryActualMaterialCost()
		throws BusinessObjectException
	{
		return getCostField(164);
	}

	public Cost getSummaryRemainingTotalCost()
		throws BusinessObjectException
	{
		return getCostField(165);
	}

	public Unit getSummaryRemainingNonLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(166);
	}

	public Cost getSummaryActualExpenseCost()
		throws BusinessObjectException
	{
		return getCostField(167);
	}

	public Unit getSummaryRemainingLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(168);
	}

	public Cost getSummaryAtCompletionTotalCost()
		throws BusinessObjectException
	{
		return getCostField(169);
	}

	public Cost getSummaryRemainingLaborCost()
		throws BusinessObjectException
	{
		return getCostField(170);
	}

	public Cost getSummaryRemainingNonLaborCost()
		throws BusinessObjectException
	{
		return getCostField(171);
	}

	public Cost getSummaryRemainingMaterialCost()
		throws BusinessObjectException
	{
		return getCostField(172);
	}

	public Cost getSummaryRemainingExpenseCost()
		throws BusinessObjectException
	{
		return getCostField(173);
	}

	public Cost getSummaryBaselineExpenseCost()
		throws BusinessObjectException
	{
		return getCostField(174);
	}

	public Cost getSummaryBaselineLaborCost()
		throws BusinessObjectException
	{
		return getCostField(175);
	}

	public Cost getSummaryBaselineNonLaborCost()
		throws BusinessObjectException
	{
		return getCostField(176);
	}

	public Cost getSummaryBaselineMaterialCost()
		throws BusinessObjectException
	{
		return getCostField(177);
	}

	public Duration getSummaryAtCompletionDuration()
		throws BusinessObjectException
	{
		return getDurationField(178);
	}

	public Duration getSummaryDurationVariance()
		throws BusinessObjectException
	{
		return getDurationField(179);
	}

	public Duration getSummaryStartDateVariance()
		throws BusinessObjectException
	{
		return getDurationField(180);
	}

	public int getSummaryActivityCount()
		throws BusinessObjectException
	{
		return getIntField(181);
	}

	public int getSummaryCompletedActivityCount()
		throws BusinessObjectException
	{
		return getIntField(182);
	}

	public int getSummaryInProgressActivityCount()
		throws BusinessObjectException
	{
		return getIntField(183);
	}

	public int getSummaryNotStartedActivityCount()
		throws BusinessObjectException
	{
		return getIntField(184);
	}

	public int getSummaryBaselineCompletedActivityCount()
		throws BusinessObjectException
	{
		return getIntField(185);
	}

	public int getSummaryBaselineInProgressActivityCount()
		throws BusinessObjectException
	{
		return getIntField(186);
	}

	public int getSummaryBaselineNotStartedActivityCount()
		throws BusinessObjectException
	{
		return getIntField(187);
	}

	public Cost getSummaryAtCompletionLaborCost()
		throws BusinessObjectException
	{
		return getCostField(188);
	}

	public Cost getSummaryAtCompletionNonLaborCost()
		throws BusinessObjectException
	{
		return getCostField(189);
	}

	public Cost getSummaryAtCompletionMaterialCost()
		throws BusinessObjectException
	{
		return getCostField(190);
	}

	public Cost getSummaryTotalCostVariance()
		throws BusinessObjectException
	{
		return getCostField(191);
	}

	public Duration getSummaryTotalFloat()
		throws BusinessObjectException
	{
		return getDurationField(192);
	}

	public Percent getSummaryPerformancePercentCompleteByCost()
		throws BusinessObjectException
	{	
		return getPercentField(193);
	}

	public Percent getSummarySchedulePercentComplete()
		throws BusinessObjectException
	{
		return getPercentField(195);
	}

	public Duration getSummaryActualDuration()
		throws BusinessObjectException
	{
		return getDurationField(198);
	}

	public Unit getSummaryActualValueByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(209);
	}

	public Unit getSummaryAccountingVarianceByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(210);
	}

	public Cost getSummaryAccountingVarianceByCost()
		throws BusinessObjectException
	{
		return getCostField(211);
	}

	public Unit getSummaryBudgetAtCompletionByLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(212);
	}

	public double getSummaryCostVarianceIndexByLaborUnits()
		throws BusinessObjectException
	{
		FormattedDouble fd;
		
		fd = getFormattedDoubleField(213);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public double getSummaryScheduleVarianceIndexByLaborUnits()
		throws BusinessObjectException
	{
		FormattedDouble	fd;
		
		fd = getFormattedDoubleField(214);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public Percent getSummaryEstimateAtCompletionLowPercentByLaborUnits()
		throws BusinessObjectException
	{
		return getPercentField(215);
	}

	public Percent getSummaryEstimateAtCompletionHighPercentByLaborUnits()
		throws BusinessObjectException
	{
		return getPercentField(216);
	}

	public Percent getSummaryPerformancePercentCompleteByLaborUnits()
		throws BusinessObjectException
	{
		return getPercentField(217);
	}

	public Percent getSummarySchedulePercentCompleteByLaborUnits()
		throws BusinessObjectException
	{
		return getPercentField(218);
	}

	public Cost getSummaryActualTotalCost()
		throws BusinessObjectException
	{
		return getCostField(219);
	}

	public Cost getSummaryAtCompletionExpenseCost()
		throws BusinessObjectException
	{
		return getCostField(220);
	}

	public Cost getSummaryLaborCostVariance()
		throws BusinessObjectException
	{
		return getCostField(221);
	}

	public Cost getSummaryMaterialCostVariance()
		throws BusinessObjectException
	{
		return getCostField(222);
	}

	public Unit getSummaryNonLaborCostVariance()
		throws BusinessObjectException
	{
		return getUnitField(223);
	}

	public Cost getSummaryExpenseCostVariance()
		throws BusinessObjectException
	{
		return getCostField(224);
	}

	public Cost getSummaryAtCompletionTotalCostVariance()
		throws BusinessObjectException
	{
		return getCostField(225);
	}

	public Percent getSummaryNonLaborUnitsPercentComplete()
		throws BusinessObjectException
	{
		return getPercentField(226);
	}
	//-------------
	
	/**
	 * Read-only. Gets the date and time the Project was checked out.
	 * @return the date and time the Project was checked out.
	 * @throws BusinessObjectException
	 * @see #getCheckOutStatus
	 */
	public Date getCheckOutDate()
	throws BusinessObjectException
	{
		return getDateField(228);
	}
	
	//-------------
	/**
	 * Read-only. Gets the ObjectId of the User who has the Project checked out.
	 * @return the ObjectId of the User who has the Project checked out.
	 * @throws BusinessObjectException
	 * @see #getCheckOutStatus
	 */
	public ObjectId getCheckOutUserObjectId()
	throws BusinessObjectException
	{
		return getObjectIdField(229);
	}

	//-------------
	/**
	 * Gets the last financial period of the project.<P>
	 * @return The last financial period.
	 * @throws	BusinessObjectException
	 * @see #setLastFinancialPeriodObjectId
	 */
	public ObjectId getLastFinancialPeriodObjectId()
		throws BusinessObjectException
	{
		return getObjectIdField(230);
	}

	/**
	 * Sets the last financial period of the project.<P>
	 * @param	o - The last financial period.
	 * @throws	BusinessObjectException
	 * @see #getLastFinancialPeriodObjectId
	 */
	public void setLastFinancialPeriodObjectId(ObjectId o)
		throws BusinessObjectException
	{
		setField(230, o);
	}

	//-------------
	/**
	 * Read-only. Gets the date and time the Project record was created.
	 * @return the date and time the Project record was created.
	 * @throws BusinessObjectException
	 */
	public Date getCreateDate()
	throws BusinessObjectException
	{
		return getDateField(231);
	}
	
	//-------------
	/**
	 * Read-only. Gets the date and time the Project record was last updated.
	 * @return the date and time the Project record was last updated.
	 * @throws BusinessObjectException
	 */
	public Date getLastUpdateDate()
	throws BusinessObjectException
	{
		return getDateField(232);
	}

	//-------------
	/**
	 * Read-only. Gets the login name of the User who created the Project.
	 * @return the login name of the User who created the Project.
	 * @throws BusinessObjectException
	 */
	public String getCreateUser()
	throws BusinessObjectException
	{
		return getStringField(233);
	}
	
	//-------------
	/**
	 * Read-only. Gets the login name of the User who last updated the Project.
	 * @return the login name of the User who last updated the Project.
	 * @throws BusinessObjectException
	 */
	public String getLastUpdateUser()
	throws BusinessObjectException
	{
		return getStringField(234);
	}
	
	//-------------
	
	/**
	 * Gets the flag indicating whether to use the project baseline
	 * for earned value calculations.
	 * @return <i>true</i>| <i>false.</i>
	 * @throws	BusinessObjectException
	 * @see #setUseProjectBaselineForEarnedValue
	 */
	public boolean getUseProjectBaselineForEarnedValue()
		throws BusinessObjectException
	{
		return getBooleanField(235);
	}
	
	/**
	 * Sets the flag indicating whether to use the project baseline schedule (flag on)
	 * or a work product baseline (flag off) as the baseline for Earned Value Management (EVM) calculations.
	 * @param b - <i>true</i> build EVM from baseline project | <i>false</i> build from baseline schedule.
	 * @throws	BusinessObjectException
	 * @see #getUseProjectBaselineForEarnedValue
	 */
	public void setUseProjectBaselineForEarnedValue(boolean b)
		throws BusinessObjectException
	{
		setField(235, b);
	}

	//-------------
	
	public Percent getSummaryMaterialCostPercentComplete()
		throws BusinessObjectException
	{ 
		return getPercentField(236); 
	}
  
	public Percent getSummaryNonLaborCostPercentComplete() 
		throws BusinessObjectException
	{ 
		return getPercentField(237); 
	}

	public Percent getSummaryDurationPercentOfPlanned() 
		throws BusinessObjectException
	{ 
		return getPercentField(238); 
	}

	public Percent getSummaryExpenseCostPercentComplete() 
		throws BusinessObjectException
	{ 
		return getPercentField(239); 
	}
	
	public Percent getSummaryLaborCostPercentComplete() 
		throws BusinessObjectException
	{ 
		return getPercentField(240); 
	}
	
	//-------------
	
	public boolean getAllowNegativeActualUnitsFlag()
		throws BusinessObjectException
	{
		return getBooleanField(241);
	}

	public void setAllowNegativeActualUnitsFlag(boolean b)
		throws BusinessObjectException
	{
		setField(241, b);
	}

	//-------------
	
	public Date getLastApplyActualsDate()
		throws BusinessObjectException
	{
		return getDateField(242);
	}

	public Percent getSummaryCostPercentComplete()
		throws BusinessObjectException
	{
		return getPercentField(243);
	}

	public double getSummaryCostVarianceIndex()
		throws BusinessObjectException
	{
		FormattedDouble fd;
		
		fd = getFormattedDoubleField(244);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public double getSummaryScheduleVarianceIndex()
		throws BusinessObjectException
	{
		FormattedDouble fd;
		
		fd = getFormattedDoubleField(245);
		// An unset field reads as 0.0, the same as a stored zero.
		return fd == null ? 0.0d : fd.doubleValue();
	}

	public Cost getTotalFunding()
		throws BusinessObjectException
	{
		return getCostField(246);
	}

	public Percent getSummaryUnitsPercentComplete()
		throws BusinessObjectException
	{
		return getPercentField(247);
	}

	public Cost getSummaryPlannedCost()
		throws BusinessObjectException
	{
		return getCostField(248);
	}

	public Cost getSummaryPlannedNonLaborCost()
		throws BusinessObjectException
	{
		return getCostField(249);
	}

	public Cost getSummaryPlannedExpenseCost()
		throws BusinessObjectException
	{
		return getCostField(250);
	}

	public Cost getSummaryPlannedMaterialCost()
		throws BusinessObjectException
	{
		return getCostField(251);
	}

	public Cost getSummaryPlannedLaborCost()
		throws BusinessObjectException
	{
		return getCostField(252);
	}

	public Unit getSummaryPlannedNonLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(253);
	}

	public Unit getSummaryPlannedLaborUnits()
		throws BusinessObjectException
	{
		return getUnitField(254);
	}

	public BeginDate getSummaryPlannedStartDate()
		throws BusinessObjectException
	{
		return getBeginDateField(255);
	}

	public EndDate getSummaryPlannedFinishDate()
		throws BusinessObjectException
	{
		return getEndDateField(256);
	}

	public Duration getSummaryPlannedDuration()
		throws BusinessObjectException
	{
		return getDurationField(257);
	}

	//------------
	public boolean getHasFutureBucketData()
		throws BusinessObjectException
	{
		return getBooleanField(258);
	}
		
	//------------
	/**
	 * Gets the integrated project type.<P>
	 * @return The integrated project type.
	 * @throws BusinessObjectException
	 */
	public IntegratedProjectType getIntegratedType()
		throws BusinessObjectException
	{
		String sType;
		
		sType = getStringField(259);
		
		// There is no fallback: the lookup result is returned as is, and the setter stores null
		// for a null argument.
		return IntegratedProjectType.getIntegratedProjectType(sType); 
	}
	/**
	 * Sets the integrated project type.<P>
	 * @param enm The integrated project type.
	 * @throws BusinessObjectException
	 */
	public void setIntegratedType(IntegratedProjectType enm)
		throws BusinessObjectException
	{
		setStringField(259, enm == null ? null : enm.getValue());
	}
	
	//------------
	/**
	 * Gets the description of the project.
	 * @return The description.
	 * @throws BusinessObjectException
	 * @see #setDescription
	 */
	public String getDescription()
		throws BusinessObjectException
	{
		return getStringField(260);
	}

	/**
	 * Sets the description of the project.
	 * @param	s - The description.
	 * @throws	BusinessObjectException
	 * @see #getDescription
	 */
	public void setDescription(String s)
		throws BusinessObjectException
	{
		// Null passes; only the 500-character cap is enforced.
		if (s != null && s.length()>500)
		{
			throw new InvalidValueException("Field \"Description\" in Project may not contain more than 500 characters.");
		}
		setStringField(260, s);
	}

	//-------------
	
	/**
	 * Indicates whether the project is a template.
	 * @return The value of the IsTemplate flag, or false if it is not set.
	 * @throws BusinessObjectException
	 */
	public boolean getIsTemplate()
	throws BusinessObjectException
	{
		Boolean
			b;

		// An unset flag reads as false. This class has no setter, and IsTemplate is not in
		// writableFields.
		b = getFieldValue(261).getBoolean();
		if (b == null)
		{
			return false;
		}
		else
		{
			return b.booleanValue();
		}
	}

	//------------

	/**
	 * Read-only. Gets the average percent complete of all WBS milestones
	 * assigned to the project.
	 * @return The average percent complete of WBS milestones.
	 * @throws BusinessObjectException
	 */
	public Percent getWBSMilestonePercentComplete()
	throws BusinessObjectException
	{
		return getPercentField(262);
	}
	
//------------
	
	/**
	 * Retrieves UDF data for the specified UDF types as calculated at time of
	 * retrieval.
	 * @param udfTypes - an array of UDFType specifying the UDF table fields for which data should be retrieved. 
	 * @return an Iterator of UDFValue containing one or more records with the specified fields loaded.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 * @see UDFType
	 */
	public BOIterator<UDFValue> loadCalculatedUDFValues(UDFType[] udfTypes) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		ObjectId
			objId;
		Set<String>
			hsAllFields;
		String[]
			fields;
		
		// ObjectId is checked first because the where clause below is built from it. An unloaded
		// key fails with FieldNotLoadedException before the UDF types are examined.
		objId = getObjectId();
		if (objId == null)
		{
			throw new FieldNotLoadedException("Field ObjectId has not been loaded or set.");
		}
		// Null and empty arrays are rejected with IllegalArgumentException; there is no fallback
		// to all UDF types.
		if (udfTypes == null  ||  udfTypes.length == 0)
		{
			throw new IllegalArgumentException("UDFType(s) must be specified.");
		}
		
		// A fresh set of every Project field name, built from the copy that getAllFields returns.
		hsAllFields = new HashSet<String>();
		hsAllFields.addAll(Arrays.asList(getAllFields()));
		
		// One UDF field name per requested type, in the same order. Duplicate types give duplicate
		// names.
		fields = new String[udfTypes.length];
		for (int i = 0;  i < udfTypes.length;  i++)
		{
			fields[i] = udfTypes[i].getUDFFieldName();
		}
		
		// objId is appended through its string form, so the clause is "ObjectId = " followed by
		// what ObjectId's toString yields.
		StringBuilder whereClause = new StringBuilder("ObjectId = ");
		whereClause.append(objId);

		if (ProjectDef.PROJECT_DEF.getProjectKeyFieldId() != -1)
		{
			// A project key field is defined: pass ProjectObjectId as an additional key.
			return loadUDFValuesWhere(
				session,
				ProjectDef.PROJECT_DEF, 
				new String[] {"ObjectId", "ProjectObjectId", "ProjectObjectId"},
				fields,
				whereClause.toString(),
				null,
				hsAllFields,
				null,
				null);
		}
		else
		{
			// Without a project key field, ProjectObjectId appears once in the key list. The
			// branch above repeats it as a third entry.
			return loadUDFValuesWhere(
				session,
				ProjectDef.PROJECT_DEF, 
				new String[] {"ObjectId", "ProjectObjectId"},
				fields,
				whereClause.toString(),
				null,
				hsAllFields,
				null,
				null);
		}

	}

	private static final String[]
	requiredCreateFields = 
	{
		"Id", "Name", "ParentEPSObjectId"
	};

	/**
	 * Returns a fresh copy of Id, Name and ParentEPSObjectId. Both create methods pass it on, so
	 * every new project needs those three fields set, and callers may alter the copy without
	 * effect on later calls.
	 */
	public static String[]
	getRequiredCreateFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = requiredCreateFields.length;
		fields = new String[iNumFields];
		System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
		
		return fields;
	}

	//------------
	
	private static final String[]
	filterableFields = 
	{
		"ActivityDefaultActivityType",
		"ActivityDefaultCalendarObjectId",
		"ActivityDefaultCostAccountObjectId",
		"ActivityDefaultDurationType",
		"ActivityDefaultPercentCompleteType",
		"ActivityDefaultPricePerUnit",
		"ActivityIdBasedOnSelectedActivity",
		"ActivityIdIncrement",
		"ActivityIdPrefix",
		"ActivityIdSuffix",
		"ActivityPercentCompleteBasedOnActivitySteps",
		"AddActualToRemaining",
		"AddedBy",
		"AllowNegativeActualUnitsFlag",
		"AnnualDiscountRate",
		"AnticipatedFinishDate",
		"AnticipatedStartDate",
		"AssignmentDefaultDrivingFlag",
		"AssignmentDefaultRateType",
		"CheckOutDate",
		"CheckOutStatus",
		"CheckOutUserObjectId",
		"ContainsSummaryData",
		"CostQuantityRecalculateFlag",
		"CreateDate",
		"CreateUser",
		"CriticalActivityFloatLimit",
		"CriticalActivityPathType",
		"CurrentBaselineProjectObjectId",
		"DateAdded",
		"DefaultPriceTimeUnits",
		"Description",
		"DiscountApplicationPeriod",
		"EarnedValueComputeType",
		"EarnedValueETCComputeType",
		"EarnedValueETCUserValue",
		"EarnedValueUserPercent",
		"EnableSummarization",
		"FiscalYearStartMonth",
		"GUID",
		"Id",
		"IndependentETCLaborUnits",
		"IndependentETCTotalCost",
		"IntegratedType",
		"IsTemplate",
		"LastApplyActualsDate",
		"LastFinancialPeriodObjectId",
		"LastSummarizedDate",
		"LastUpdateDate",
		"LastUpdateUser",
		"LevelingPriority",
		"LinkActualToActualThisPeriod",
		"LinkPercentCompleteWithActual",
		"LinkPlannedAndAtCompletionFlag",
		"MustFinishByDate",
		"Name",
		"OBSName",
		"OBSObjectId",
		"ObjectId",
		"OriginalBudget",
		"OwnerResourceObjectId",
		"ParentEPSObjectId",
		"PlannedStartDate",
		"PrimaryResourcesCanMarkActivitiesAsCompleted",
		"ProjectForecastStartDate",
		"ResetPlannedToRemainingFlag",
		"ResourceCanBeAssignedToSameActivityMoreThanOnce",
		"ResourcesCanAssignThemselvesToActivities",
		"ResourcesCanEditAssignmentPercentComplete",
		"ResourcesCanMarkAssignmentAsCompleted",
		"ResourcesCanViewInactiveActivities",
		"ScheduledFinishDate",
		"SourceProjectObjectId",
		"Status",
		"StrategicPriority",
		"SummarizeToWBSLevel",
		"SummarizedDataDate",
		"SummaryLevel",
		"UseProjectBaselineForEarnedValue",
		"WBSCodeSeparator",
		"WBSObjectId",
		"WebSiteRootDirectory",
		"WebSiteURL"
	};
	
	/**
	 * Returns a copy, so callers cannot change the shared array.
	 */
	public static String[]
	getFilterableFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = filterableFields.length;
		fields = new String[iNumFields];
		System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
		
		return fields;
	}
	
//------------
	
	private static final String[] 
	internalDefaultLoadFields = 
	{
		"ActivityDefaultCalendarObjectId",
		"CurrentBaselineProjectObjectId",
		"OBSObjectId",
		"ObjectId",
		"ParentEPSObjectId", 
		"WBSObjectId"
	};
	
	/**
	 * Every key that the loaders in this class read from the project is in
	 * internalDefaultLoadFields: ObjectId, ParentEPSObjectId, CurrentBaselineProjectObjectId,
	 * OBSObjectId, WBSObjectId and ActivityDefaultCalendarObjectId. A Project loaded with only the
	 * defaults can therefore still reach its EPS, baseline, OBS, root WBS and default calendar.
	 * Removing a name here starves the loader that reads it. The method returns a copy, so callers
	 * may change it without touching the shared array.
	 */
	public static String[]
	getInternalDefaultLoadFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = internalDefaultLoadFields.length;
		fields = new String[iNumFields];
		System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
		
		return fields;
	}
	
	//------------
	
	private static final String[]
	allFields =
	{
		"ActivityDefaultActivityType",
		"ActivityDefaultCalendarObjectId",
		"ActivityDefaultCostAccountObjectId",
		"ActivityDefaultDurationType",
		"ActivityDefaultPercentCompleteType",
		"ActivityDefaultPricePerUnit",
		"ActivityIdBasedOnSelectedActivity",
		"ActivityIdIncrement",
		"ActivityIdPrefix",
		"ActivityIdSuffix",
		"ActivityPercentCompleteBasedOnActivitySteps",
		"AddActualToRemaining",
		"AddedBy",
		"AllowNegativeActualUnitsFlag",
		"AnnualDiscountRate",
		"AnticipatedFinishDate",
		"AnticipatedStartDate",
		"AssignmentDefaultDrivingFlag",
		"AssignmentDefaultRateType",
		"CheckOutDate",
		"CheckOutStatus",
		"CheckOutUserObjectId",
		"ContainsSummaryData",
		"CostQuantityRecalculateFlag",
		"CreateDate",
		"CreateUser",
		"CriticalActivityFloatLimit",
		"CriticalActivityPathType",
		"CurrentBaselineProjectObjectId",
		"CurrentBudget",
		"CurrentVariance",
		"DataDate",
		"DateAdded",
		"DefaultPriceTimeUnits",
		"Description",
		"DiscountApplicationPeriod",
		"DistributedCurrentBudget",
		"EarnedValueComputeType",
		"EarnedValueETCComputeType",
		"EarnedValueETCUserValue",
		"EarnedValueUserPercent",
		"EnableSummarization",
		"FinishDate",
		"FiscalYearStartMonth",
		"ForecastFinishDate",
		"ForecastStartDate",
		"GUID",
		"HasFutureBucketData",
		"Id",
		"IndependentETCLaborUnits",
		"IndependentETCTotalCost",
		"IntegratedType",
		"IsTemplate",
		"LastApplyActualsDate",
		"LastFinancialPeriodObjectId",
		"LastSummarizedDate",
		"LastUpdateDate",
		"LastUpdateUser",
		"LevelingPriority",
		"LinkActualToActualThisPeriod",
		"LinkPercentCompleteWithActual",
		"LinkPlannedAndAtCompletionFlag",
		"MustFinishByDate",
		"Name",
		"OBSName",
		"OBSObjectId",
		"ObjectId",
		"OriginalBudget",
		"OverallProjectScore",
		"OwnerResourceObjectId",
		"ParentEPSObjectId",
		"PlannedStartDate",
		"PrimaryResourcesCanMarkActivitiesAsCompleted",
		"ProjectForecastStartDate",
		"ProposedBudget",
		"ResetPlannedToRemainingFlag",
		"ResourceCanBeAssignedToSameActivityMoreThanOnce",
		"ResourcesCanAssignThemselvesToActivities",
		"ResourcesCanEditAssignmentPercentComplete",
		"ResourcesCanMarkAssignmentAsCompleted",
		"ResourcesCanViewInactiveActivities",
		"RiskLevel",
		"ScheduledFinishDate",
		"SourceProjectObjectId",
		"StartDate",
		"Status",
		"StrategicPriority",
		"SummarizeToWBSLevel",
		"SummarizedDataDate",
		"SummaryAccountingVarianceByCost",
		"SummaryAccountingVarianceByLaborUnits",
		"SummaryActivityCount",
		"SummaryActualDuration",
		"SummaryActualExpenseCost",
		"SummaryActualFinishDate",
		"SummaryActualLaborCost",
		"SummaryActualLaborUnits",
		"SummaryActualMaterialCost",
		"SummaryActualNonLaborCost",
		"SummaryActualNonLaborUnits",
		"SummaryActualStartDate",
		"SummaryActualThisPeriodCost",
		"SummaryActualThisPeriodLaborCost",
		"SummaryActualThisPeriodLaborUnits",
		"SummaryActualThisPeriodMaterialCost",
		"SummaryActualThisPeriodNonLaborCost",
		"SummaryActualThisPeriodNonLaborUnits",
		"SummaryActualTotalCost",
		"SummaryActualValueByCost",
		"SummaryActualValueByLaborUnits",
		"SummaryAtCompletionDuration",
		"SummaryAtCompletionExpenseCost",
		"SummaryAtCompletionLaborCost",
		"SummaryAtCompletionLaborUnits",
		"SummaryAtCompletionMaterialCost",
		"SummaryAtCompletionNonLaborCost",
		"SummaryAtCompletionNonLaborUnits",
		"SummaryAtCompletionTotalCost",
		"SummaryAtCompletionTotalCostVariance",
		"SummaryBaselineCompletedActivityCount",
		"SummaryBaselineDuration",
		"SummaryBaselineExpenseCost",
		"SummaryBaselineFinishDate",
		"SummaryBaselineInProgressActivityCount",
		"SummaryBaselineLaborCost",
		"SummaryBaselineLaborUnits",
		"SummaryBaselineMaterialCost",
		"SummaryBaselineNonLaborCost",
		"SummaryBaselineNonLaborUnits",
		"SummaryBaselineNotStartedActivityCount",
		"SummaryBaselineStartDate",
		"SummaryBaselineTotalCost",
		"SummaryBudgetAtCompletionByCost",
		"SummaryBudgetAtCompletionByLaborUnits",
		"SummaryCompletedActivityCount",
		"SummaryCostPercentComplete",
		"SummaryCostPercentOfPlanned",
		"SummaryCostPerformanceIndexByCost",
		"SummaryCostPerformanceIndexByLaborUnits",
		"SummaryCostVarianceByCost",
		"SummaryCostVarianceByLaborUnits",
		"SummaryCostVarianceIndex",
		"SummaryCostVarianceIndexByCost",
		"SummaryCostVarianceIndexByLaborUnits",
		"SummaryDurationPercentComplete",
		"SummaryDurationPercentOfPlanned",
		"SummaryDurationVariance",
		"SummaryEarnedValueByCost",
		"SummaryEarnedValueByLaborUnits",
		"SummaryEstimateAtCompletionByCost",
		"SummaryEstimateAtCompletionByLaborUnits",
		"SummaryEstimateAtCompletionHighPercentByLaborUnits",
		"SummaryEstimateAtCompletionLowPercentByLaborUnits",
		"SummaryEstimateToCompleteByCost",
		"SummaryEstimateToCompleteByLaborUnits",
		"SummaryExpenseCostPercentComplete",
		"SummaryExpenseCostVariance",
		"SummaryFinishDateVariance",
		"SummaryInProgressActivityCount",
		"SummaryLaborCostPercentComplete",
		"SummaryLaborCostVariance",
		"SummaryLaborUnitsPercentComplete",
		"SummaryLaborUnitsVariance",
		"SummaryLevel",
		"SummaryMaterialCostPercentComplete",
		"SummaryMaterialCostVariance",
		"SummaryNonLaborCostPercentComplete",
		"SummaryNonLaborCostVariance",
		"SummaryNonLaborUnitsPercentComplete",
		"SummaryNonLaborUnitsVariance",
		"SummaryNotStartedActivityCount",
		"SummaryPerformancePercentCompleteByCost",
		"SummaryPerformancePercentCompleteByLaborUnits",
		"SummaryPlannedCost",
		"SummaryPlannedDuration",
		"SummaryPlannedExpenseCost",
		"SummaryPlannedFinishDate",
		"SummaryPlannedLaborCost",
		"SummaryPlannedLaborUnits",
		"SummaryPlannedMaterialCost",
		"SummaryPlannedNonLaborCost",
		"SummaryPlannedNonLaborUnits",
		"SummaryPlannedStartDate",
		"SummaryPlannedValueByCost",
		"SummaryPlannedValueByLaborUnits",
		"SummaryProgressFinishDate",
		"SummaryRemainingDuration",
		"SummaryRemainingExpenseCost",
		"SummaryRemainingFinishDate",
		"SummaryRemainingLaborCost",
		"SummaryRemainingLaborUnits",
		"SummaryRemainingMaterialCost",
		"SummaryRemainingNonLaborCost",
		"SummaryRemainingNonLaborUnits",
		"SummaryRemainingStartDate",
		"SummaryRemainingTotalCost",
		"SummarySchedulePercentComplete",
		"SummarySchedulePercentCompleteByLaborUnits",
		"SummarySchedulePerformanceIndexByCost",
		"SummarySchedulePerformanceIndexByLaborUnits",
		"SummaryScheduleVarianceByCost",
		"SummaryScheduleVarianceByLaborUnits",
		"SummaryScheduleVarianceIndex",
		"SummaryScheduleVarianceIndexByCost",
		"SummaryScheduleVarianceIndexByLaborUnits",
		"SummaryStartDateVariance",
		"SummaryToCompletePerformanceIndexByCost",
		"SummaryTotalCostVariance",
		"SummaryTotalFloat",
		"SummaryUnitsPercentComplete",
		"SummaryVarianceAtCompletionByLaborUnits",
		"TotalBenefitPlan",
		"TotalBenefitPlanTally",
		"TotalFunding",
		"TotalSpendingPlan",
		"TotalSpendingPlanTally",
		"UnallocatedBudget",
		"UndistributedCurrentVariance",
		"UseProjectBaselineForEarnedValue",
		"WBSCodeSeparator",
		"WBSMilestonePercentComplete",
		"WBSObjectId",
		"WebSiteRootDirectory",
		"WebSiteURL"		
	};
	
	/**
	 * Returns a copy of allFields in its alphabetical order.
	 */
	public static String[]
	getAllFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = allFields.length;
		fields = new String[iNumFields];
		System.arraycopy(allFields, 0, fields, 0, iNumFields);
		
		return fields;
	}

	/**
	 * Filled by the static block below. Static initializers run in source order, so this set and
	 * its block must stay after the allFields array; moved above it, they would read a null array.
	 */
	private static final Set<String> allFieldsSet = new HashSet<String>();
	static
	{
		for (int i = 0; i < allFields.length; i++)
		{
			allFieldsSet.add(allFields[i]);
		}
	}

	/**
	 * Returns the shared set itself. Anything added or removed through it changes the set for
	 * every Project.
	 */
	protected static Set<String> getAllFieldsSet()
	{
		return allFieldsSet;
	}

	public static String[] getInternalAllFields()
	{
		// Built from the set, so the array comes out in hash order rather than the alphabetical
		// order of allFields.
		Set<String> allFields = new HashSet<String>(getAllFieldsSet());

		return allFields.toArray(new String[allFields.size()]);
	}

	public static Set<String> getInternalAllFieldsSet()
	{
		// A fresh copy on each call, so loaders that receive it cannot change allFieldsSet.
		Set<String> allFields = new HashSet<String>(getAllFieldsSet());

		return allFields;
	}

	private static final String[]
	summaryFields =
	{
		"ForecastFinishDate",
		"ForecastStartDate",
		"SummaryAccountingVarianceByCost",
		"SummaryAccountingVarianceByLaborUnits",
		"SummaryActivityCount",
		"SummaryActualDuration",
		"SummaryActualExpenseCost",
		"SummaryActualFinishDate",
		"SummaryActualLaborCost",
		"SummaryActualLaborUnits",
		"SummaryActualMaterialCost",
		"SummaryActualNonLaborCost",
		"SummaryActualNonLaborUnits",
		"SummaryActualStartDate",
		"SummaryActualThisPeriodCost",
		"SummaryActualThisPeriodLaborCost",
		"SummaryActualThisPeriodLaborUnits",
		"SummaryActualThisPeriodMaterialCost",
		"SummaryActualThisPeriodNonLaborCost",
		"SummaryActualThisPeriodNonLaborUnits",
		"SummaryActualTotalCost",
		"SummaryActualValueByCost",
		"SummaryActualValueByLaborUnits",
		"SummaryAtCompletionDuration",
		"SummaryAtCompletionExpenseCost",
		"SummaryAtCompletionLaborCost",
		"SummaryAtCompletionLaborUnits",
		"SummaryAtCompletionMaterialCost",
		"SummaryAtCompletionNonLaborCost",
		"SummaryAtCompletionNonLaborUnits",
		"SummaryAtCompletionTotalCost",
		"SummaryAtCompletionTotalCostVariance",
		"SummaryBaselineCompletedActivityCount",
		"SummaryBaselineDuration",
		"SummaryBaselineExpenseCost",
		"SummaryBaselineFinishDate",
		"SummaryBaselineInProgressActivityCount",
		"SummaryBaselineLaborCost",
		"SummaryBaselineLaborUnits",
		"SummaryBaselineMaterialCost",
		"SummaryBaselineNonLaborCost",
		"SummaryBaselineNonLaborUnits",
		"SummaryBaselineNotStartedActivityCount",
		"SummaryBaselineStartDate",
		"SummaryBaselineTotalCost",
		"SummaryBudgetAtCompletionByCost",
		"SummaryBudgetAtCompletionByLaborUnits",
		"SummaryCompletedActivityCount",
		"SummaryCostPercentComplete",
		"SummaryCostPercentOfPlanned",
		"SummaryCostPerformanceIndexByCost",
		"SummaryCostPerformanceIndexByLaborUnits",
		"SummaryCostVarianceByCost",
		"SummaryCostVarianceByLaborUnits",
		"SummaryCostVarianceIndex",		
		"SummaryCostVarianceIndexByCost",
		"SummaryCostVarianceIndexByLaborUnits",
		"SummaryDurationPercentComplete",
		"SummaryDurationPercentOfPlanned",
		"SummaryDurationVariance",
		"SummaryEarnedValueByCost",
		"SummaryEarnedValueByLaborUnits",
		"SummaryEstimateAtCompletionByCost",
		"SummaryEstimateAtCompletionByLaborUnits",
		"SummaryEstimateAtCompletionHighPercentByLaborUnits",
		"SummaryEstimateAtCompletionLowPercentByLaborUnits",
		"SummaryEstimateToCompleteByCost",
		"SummaryEstimateToCompleteByLaborUnits",
		"SummaryExpenseCostPercentComplete",
		"SummaryExpenseCostVariance",
		"SummaryFinishDateVariance",
		"SummaryInProgressActivityCount",
		"SummaryLaborCostPercentComplete",
		"SummaryLaborCostVariance",
		"SummaryLaborUnitsPercentComplete",
		"SummaryLaborUnitsVariance",
		"SummaryMaterialCostPercentComplete",
		"SummaryMaterialCostVariance",
		"SummaryNonLaborCostPercentComplete",
		"SummaryNonLaborCostVariance",
		"SummaryNonLaborUnitsPercentComplete",
		"SummaryNonLaborUnitsVariance",
		"SummaryNotStartedActivityCount",
		"SummaryPerformancePercentCompleteByCost",
		"SummaryPerformancePercentCompleteByLaborUnits",
		"SummaryPlannedCost",
		"SummaryPlannedDuration",
		"SummaryPlannedExpenseCost",
		"SummaryPlannedFinishDate",
		"SummaryPlannedLaborCost",
		"SummaryPlannedLaborUnits",
		"SummaryPlannedMaterialCost",
		"SummaryPlannedNonLaborCost",
		"SummaryPlannedNonLaborUnits",
		"SummaryPlannedStartDate",
		"SummaryPlannedValueByCost",
		"SummaryPlannedValueByLaborUnits",
		"SummaryProgressFinishDate",
		"SummaryRemainingDuration",
		"SummaryRemainingExpenseCost",
		"SummaryRemainingFinishDate",
		"SummaryRemainingLaborCost",
		"SummaryRemainingLaborUnits",
		"SummaryRemainingMaterialCost",
		"SummaryRemainingNonLaborCost",
		"SummaryRemainingNonLaborUnits",
		"SummaryRemainingStartDate",
		"SummaryRemainingTotalCost",
		"SummarySchedulePercentComplete",
		"SummarySchedulePercentCompleteByLaborUnits",
		"SummarySchedulePerformanceIndexByCost",
		"SummarySchedulePerformanceIndexByLaborUnits",
		"SummaryScheduleVarianceByCost",
		"SummaryScheduleVarianceByLaborUnits",
		"SummaryScheduleVarianceIndex",		
		"SummaryScheduleVarianceIndexByCost",
		"SummaryScheduleVarianceIndexByLaborUnits",
		"SummaryStartDateVariance",
		"SummaryToCompletePerformanceIndexByCost",
		"SummaryTotalCostVariance",
		"SummaryTotalFloat",
		"SummaryUnitsPercentComplete",
		"SummaryVarianceAtCompletionByLaborUnits"
	};

	/**
	 * Returns a copy, so callers cannot change the shared array.
	 */
	public static String[]
	getSummaryFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = summaryFields.length;
		fields = new String[iNumFields];
		System.arraycopy(summaryFields, 0, fields, 0, iNumFields);
		
		return fields;
	}

	//------------
	
	private static final String[]
	mainFields =
	{
		"ActivityDefaultActivityType",
		"ActivityDefaultCalendarObjectId",
		"ActivityDefaultCostAccountObjectId",
		"ActivityDefaultDurationType",
		"ActivityDefaultPercentCompleteType",
		"ActivityDefaultPricePerUnit",
		"ActivityIdBasedOnSelectedActivity",
		"ActivityIdIncrement",
		"ActivityIdPrefix",
		"ActivityIdSuffix",
		"ActivityPercentCompleteBasedOnActivitySteps",
		"AddActualToRemaining",
		"AddedBy",
		"AllowNegativeActualUnitsFlag",
		"AnnualDiscountRate",
		"AnticipatedFinishDate",
		"AnticipatedStartDate",
		"AssignmentDefaultDrivingFlag",
		"AssignmentDefaultRateType",
		"CheckOutDate",
		"CheckOutStatus",
		"CheckOutUserObjectId",
		"ContainsSummaryData",
		"CostQuantityRecalculateFlag",
		"CreateDate",
		"CreateUser",
		"CriticalActivityFloatLimit",
		"CriticalActivityPathType",
		"CurrentBaselineProjectObjectId",
		"CurrentBudget",
		"CurrentVariance",
		"DataDate",
		"DateAdded",
		"DefaultPriceTimeUnits",
		"Description",
		"DiscountApplicationPeriod",
		"DistributedCurrentBudget",
		"EarnedValueComputeType",
		"EarnedValueETCComputeType",
		"EarnedValueETCUserValue",
		"EarnedValueUserPercent",
		"EnableSummarization",
		"FinishDate",
		"FiscalYearStartMonth",
		"GUID",
		"HasFutureBucketData",
		"Id",
		"IndependentETCLaborUnits",
		"IndependentETCTotalCost",
		"IntegratedType",
		"IsTemplate",
		"LastApplyActualsDate",
		"LastFinancialPeriodObjectId",
		"LastSummarizedDate",
		"LastUpdateDate",
		"LastUpdateUser",
		"LevelingPriority",
		"LinkActualToActualThisPeriod",
		"LinkPercentCompleteWithActual",
		"LinkPlannedAndAtCompletionFlag",
		"MustFinishByDate",
		"Name",
		"OBSName",
		"OBSObjectId",
		"ObjectId",
		"OriginalBudget",
		"OverallProjectScore",
		"OwnerResourceObjectId",
		"ParentEPSObjectId",
		"PlannedStartDate",
		"PrimaryResourcesCanMarkActivitiesAsCompleted",
		"ProjectForecastStartDate",
		"ProposedBudget",
		"ResetPlannedToRemainingFlag",
		"ResourceCanBeAssignedToSameActivityMoreThanOnce",
		"ResourcesCanAssignThemselvesToActivities",
		"ResourcesCanEditAssignmentPercentComplete",
		"ResourcesCanMarkAssignmentAsCompleted",
		"ResourcesCanViewInactiveActivities",
		"RiskLevel",
		"ScheduledFinishDate",
		"SourceProjectObjectId",
		"StartDate",
		"Status",
		"StrategicPriority",
		"SummarizeToWBSLevel",
		"SummarizedDataDate",
		"SummaryLevel",
		"TotalBenefitPlan",
		"TotalBenefitPlanTally",
		"TotalFunding",
		"TotalSpendingPlan",
		"TotalSpendingPlanTally",
		"UnallocatedBudget",
		"UndistributedCurrentVariance",
		"UseProjectBaselineForEarnedValue",
		"WBSCodeSeparator",
		"WBSMilestonePercentComplete",
		"WBSObjectId",
		"WebSiteRootDirectory",
		"WebSiteURL"
	};

	/**
	 * Returns a copy, so callers cannot change the shared array.
	 */
	public static String[]
	getMainFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = mainFields.length;
		fields = new String[iNumFields];
		System.arraycopy(mainFields, 0, fields, 0, iNumFields);
		
		return fields;
	}

	private static final String[]
	spreadFields =
	{
		"ActualCost",
		"ActualExpenseCost",
		"ActualLaborCost",
		"ActualLaborUnits",
		"ActualMaterialCost",
		"ActualNonlaborCost",
		"ActualNonlaborUnits",
		"ActualTotalCost",
		"AtCompletionExpenseCost",
		"AtCompletionLaborCost",
		"AtCompletionLaborUnits",
		"AtCompletionMaterialCost",
		"AtCompletionNonlaborCost",
		"AtCompletionNonlaborUnits",
		"AtCompletionTotalCost",
		"BaselinePlannedExpenseCost",
		"BaselinePlannedLaborCost",
		"BaselinePlannedLaborUnits",
		"BaselinePlannedMaterialCost",
		"BaselinePlannedNonlaborCost",
		"BaselinePlannedNonlaborUnits",
		"BaselinePlannedTotalCost",
		"EarnedValueCost",
		"EarnedValueLaborUnits",
		"EstimateAtCompletionCost",
		"EstimateAtCompletionLaborUnits",
		"EstimateToCompleteCost",
		"EstimateToCompleteLaborUnits",
		"PeriodActualCost",
		"PeriodActualExpenseCost",
		"PeriodActualLaborCost",
		"PeriodActualLaborUnits",
		"PeriodActualMaterialCost",
		"PeriodActualNonLaborCost",
		"PeriodActualNonLaborUnits",
		"PeriodAtCompletionExpenseCost",
		"PeriodAtCompletionLaborCost",
		"PeriodAtCompletionLaborUnits",
		"PeriodAtCompletionMaterialCost",
		"PeriodAtCompletionNonLaborCost",
		"PeriodAtCompletionNonLaborUnits",
		"PeriodAtCompletionTotalCost",
		"PeriodEarnedValueCost",
		"PeriodEarnedValueLaborUnits",
		"PeriodEstimateAtCompletionCost",
		"PeriodEstimateAtCompletionLaborUnits",
		"PeriodPlannedValueCost",
		"PeriodPlannedValueLaborUnits",
		"PlannedExpenseCost",
		"PlannedLaborCost",
		"PlannedLaborUnits",
		"PlannedMaterialCost",
		"PlannedNonlaborCost",
		"PlannedNonlaborUnits",
		"PlannedTotalCost",
		"PlannedValueCost",
		"PlannedValueLaborUnits",
		"RemainingExpenseCost",
		"RemainingLaborCost",
		"RemainingLaborUnits",
		"RemainingLateExpenseCost",
		"RemainingLateLaborCost",
		"RemainingLateLaborUnits",
		"RemainingLateMaterialCost",
		"RemainingLateNonlaborCost",
		"RemainingLateNonlaborUnits",
		"RemainingLateTotalCost",
		"RemainingMaterialCost",
		"RemainingNonlaborCost",
		"RemainingNonlaborUnits",
		"RemainingTotalCost"
	};

	/**
	 * Returns a copy, so callers cannot change the shared array.
	 */
	public static String[]
	getSpreadFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = spreadFields.length;
		fields = new String[iNumFields];
		System.arraycopy(spreadFields, 0, fields, 0, iNumFields);
		
		return fields;
	}

	/**
	 * Must stay below the spreadFields array; the static block reads that array in source order.
	 */
	private static final Set<String> spreadFieldsSet = new HashSet<String>();
	static
	{
		for (int i = 0; i < spreadFields.length; i++)
		{
			spreadFieldsSet.add(spreadFields[i]);
		}
	}
		
	/**
	 * Returns the shared set itself; changes through it affect every caller.
	 */
	protected static Set<String> getSpreadFieldsSet()
	{
		return spreadFieldsSet;
	}
		
	private static final String[]
	resourceSpreadFields = 
	{
		"ActualCost",
		"ActualOvertimeCost",
		"ActualOvertimeUnits",
		"ActualRegularCost",
		"ActualRegularUnits",
		"ActualUnits",
		"AtCompletionCost",
		"AtCompletionUnits",
		"Limit",
		"PeriodActualCost",
		"PeriodActualUnits",
		"PeriodAtCompletionCost",
		"PeriodAtCompletionUnits",
		"PlannedCost",
		"PlannedUnits",
		"RemainingCost",
		"RemainingLateCost",
		"RemainingLateUnits",
		"RemainingUnits",
		"StaffedActualCost",
		"StaffedActualOvertimeCost",
		"StaffedActualOvertimeUnits",
		"StaffedActualRegularCost",
		"StaffedActualRegularUnits",
		"StaffedActualUnits",
		"StaffedAtCompletionCost",
		"StaffedAtCompletionUnits",
		"StaffedPlannedCost",
		"StaffedPlannedUnits",
		"StaffedRemainingCost",
		"StaffedRemainingLateCost",
		"StaffedRemainingLateUnits",
		"StaffedRemainingUnits",
		"UnstaffedActualCost",
		"UnstaffedActualOvertimeCost",
		"UnstaffedActualOvertimeUnits",
		"UnstaffedActualRegularCost",
		"UnstaffedActualRegularUnits",
		"UnstaffedActualUnits",
		"UnstaffedAtCompletionCost",
		"UnstaffedAtCompletionUnits",
		"UnstaffedPlannedCost",
		"UnstaffedPlannedUnits",
		"UnstaffedRemainingCost",
		"UnstaffedRemainingLateCost",
		"UnstaffedRemainingLateUnits",
		"UnstaffedRemainingUnits",
	};

	/**
	 * Returns a copy, so callers cannot change the shared array.
	 */
	public static String[]
	getResourceSpreadFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = resourceSpreadFields.length;
		fields = new String[iNumFields];
		System.arraycopy(resourceSpreadFields, 0, fields, 0, iNumFields);
		
		return fields;
	}

	/**
	 * Must stay below resourceSpreadFields; the static block reads that array in source order.
	 */
	private static final Set<String> resourceSpreadFieldsSet = new HashSet<String>();
	static
	{
		for (int i = 0; i < resourceSpreadFields.length; i++)
		{
			resourceSpreadFieldsSet.add(resourceSpreadFields[i]);
		}
	}
		
	/**
	 * Returns the shared set itself; changes through it affect every caller.
	 */
	protected static Set<String> getResourceSpreadFieldsSet()
	{
		return resourceSpreadFieldsSet;
	}
		
	private static final String[]
	roleSpreadFields = 
	{
		"ActualCost",
		"ActualOvertimeCost",
		"ActualOvertimeUnits",
		"ActualRegularCost",
		"ActualRegularUnits",
		"ActualUnits",
		"AtCompletionCost",
		"AtCompletionUnits",
		"Limit",
		"PeriodActualCost",
		"PeriodActualUnits",
		"PeriodAtCompletionCost",
		"PeriodAtCompletionUnits",
		"PlannedCost",
		"PlannedUnits",
		"RemainingCost",
		"RemainingLateCost",
		"RemainingLateUnits",
		"RemainingUnits",
		"StaffedActualCost",
		"StaffedActualOvertimeCost",
		"StaffedActualOvertimeUnits",
		"StaffedActualRegularCost",
		"StaffedActualRegularUnits",
		"StaffedActualUnits",
		"StaffedAtCompletionCost",
		"StaffedAtCompletionUnits",
		"StaffedPlannedCost",
		"StaffedPlannedUnits",
		"StaffedRemainingCost",
		"StaffedRemainingLateCost",
		"StaffedRemainingLateUnits",
		"StaffedRemainingUnits",
		"UnstaffedActualCost",
		"UnstaffedActualOvertimeCost",
		"UnstaffedActualOvertimeUnits",
		"UnstaffedActualRegularCost",
		"UnstaffedActualRegularUnits",
		"UnstaffedActualUnits",
		"UnstaffedAtCompletionCost",
		"UnstaffedAtCompletionUnits",
		"UnstaffedPlannedCost",
		"UnstaffedPlannedUnits",
		"UnstaffedRemainingCost",
		"UnstaffedRemainingLateCost",
		"UnstaffedRemainingLateUnits",
		"UnstaffedRemainingUnits"
	};

	/**
	 * Returns a copy, so callers cannot change the shared array.
	 */
	public static String[]
	getRoleSpreadFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = roleSpreadFields.length;
		fields = new String[iNumFields];
		System.arraycopy(roleSpreadFields, 0, fields, 0, iNumFields);
		
		return fields;
	}
		
	/**
	 * Must stay below roleSpreadFields; the static block reads that array in source order.
	 */
	private static final Set<String> roleSpreadFieldsSet = new HashSet<String>();
	static
	{
		for (int i = 0; i < roleSpreadFields.length; i++)
		{
			roleSpreadFieldsSet.add(roleSpreadFields[i]);
		}
	}
		
	/**
	 * Returns the shared set itself; changes through it affect every caller.
	 */
	protected static Set<String> getRoleSpreadFieldsSet()
	{
		return roleSpreadFieldsSet;
	}
		
	//------------
	
	private static final String[]
	writableFields =
	{
		"ActivityDefaultActivityType",
		"ActivityDefaultCalendarObjectId",
		"ActivityDefaultCostAccountObjectId",
		"ActivityDefaultDurationType",
		"ActivityDefaultPercentCompleteType",
		"ActivityDefaultPricePerUnit",
		"ActivityIdBasedOnSelectedActivity",
		"ActivityIdIncrement",
		"ActivityIdPrefix",
		"ActivityIdSuffix",
		"ActivityPercentCompleteBasedOnActivitySteps",
		"AddActualToRemaining",
		"AddedBy",
		"AllowNegativeActualUnitsFlag",
		"AnnualDiscountRate",
		"AnticipatedFinishDate",
		"AnticipatedStartDate",
		"AssignmentDefaultDrivingFlag",
		"AssignmentDefaultRateType",
		"CheckOutStatus",
		"CostQuantityRecalculateFlag",
		"CriticalActivityFloatLimit",
		"CriticalActivityPathType",
		"CurrentBaselineProjectObjectId",
		"DataDate",
		"DateAdded",
		"DefaultPriceTimeUnits",
		"Description",
		"DiscountApplicationPeriod",
		"EarnedValueComputeType",
		"EarnedValueETCComputeType",
		"EarnedValueETCUserValue",
		"EarnedValueUserPercent",
		"EnableSummarization",
		"FiscalYearStartMonth",
		"GUID",
		"Id",
		"IndependentETCLaborUnits",
		"IndependentETCTotalCost",
		"IntegratedType",
		"LastFinancialPeriodObjectId",
		"LevelingPriority",
		"LinkActualToActualThisPeriod",
		"LinkPercentCompleteWithActual",
		"LinkPlannedAndAtCompletionFlag",
		"MustFinishByDate",
		"Name",
		"OBSObjectId",
		"ObjectId",
		"OriginalBudget",
		"OwnerResourceObjectId",
		"ParentEPSObjectId",
		"PlannedStartDate",
		"PrimaryResourcesCanMarkActivitiesAsCompleted",
		"ProjectForecastStartDate",
		"ResetPlannedToRemainingFlag",
		"ResourceCanBeAssignedToSameActivityMoreThanOnce",
		"ResourcesCanAssignThemselvesToActivities",
		"ResourcesCanEditAssignmentPercentComplete",
		"ResourcesCanMarkAssignmentAsCompleted",
		"ResourcesCanViewInactiveActivities",
		"RiskLevel",
		"ScheduledFinishDate",
		"Status",
		"StrategicPriority",
		"SummarizeToWBSLevel",
		"SummarizedDataDate",
		"SummaryLevel",
		"UseProjectBaselineForEarnedValue",
		"WBSCodeSeparator",
		"WebSiteRootDirectory",
		"WebSiteURL"
	};

	/**
	 * Returns a copy, so callers cannot change the shared array.
	 */
	public static String[]
	getWritableFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = writableFields.length;
		fields = new String[iNumFields];
		System.arraycopy(writableFields, 0, fields, 0, iNumFields);
		
		return fields;
	}
	
	//------------
	
	private static final String[]
	defaultXMLExportFields = 
	{
		"ActivityDefaultActivityType",
		"ActivityDefaultCalendarObjectId",
		"ActivityDefaultCostAccountObjectId",
		"ActivityDefaultDurationType",
		"ActivityDefaultPercentCompleteType",
		"ActivityDefaultPricePerUnit",
		"ActivityIdBasedOnSelectedActivity",
		"ActivityIdIncrement",
		"ActivityIdPrefix",
		"ActivityIdSuffix",
		"ActivityPercentCompleteBasedOnActivitySteps",
		"AddActualToRemaining",
		"AddedBy",
		"AllowNegativeActualUnitsFlag",
		"AnnualDiscountRate",
		"AnticipatedFinishDate",
		"AnticipatedStartDate",
		"AssignmentDefaultDrivingFlag",
		"AssignmentDefaultRateType",
		"CheckOutDate",
		"CheckOutStatus",
		"CheckOutUserObjectId",
		"ContainsSummaryData",
		"CostQuantityRecalculateFlag",
		"CreateDate",
		"CreateUser",
		"CriticalActivityFloatLimit",
		"CriticalActivityPathType",
		"CurrentBaselineProjectObjectId",
		"CurrentBudget",
		"CurrentVariance",
		"DataDate",
		"DateAdded",
		"DefaultPriceTimeUnits",
		"Description",
		"DiscountApplicationPeriod",
		"DistributedCurrentBudget",
		"EarnedValueComputeType",
		"EarnedValueETCComputeType",
		"EarnedValueETCUserValue",
		"EarnedValueUserPercent",
		"EnableSummarization",
		"FinishDate",
		"FiscalYearStartMonth",
		"GUID",
		"HasFutureBucketData",
		"Id",
		"IndependentETCLaborUnits",
		"IndependentETCTotalCost",
		"IntegratedType",
		"IsTemplate",
		"LastApplyActualsDate",
		"LastFinancialPeriodObjectId",
		"LastSummarizedDate",
		"LastUpdateDate",
		"LastUpdateUser",
		"LevelingPriority",
		"LinkActualToActualThisPeriod",
		"LinkPercentCompleteWithActual",
		"LinkPlannedAndAtCompletionFlag",
		"MustFinishByDate",
		"Name",
		"OBSName",
		"OBSObjectId",
		"ObjectId",
		"OriginalBudget",
		"OverallProjectScore",
		"OwnerResourceObjectId",
		"ParentEPSObjectId",
		"PlannedStartDate",
		"PrimaryResourcesCanMarkActivitiesAsCompleted",
		"ProjectForecastStartDate",
		"ProposedBudget",
		"ResetPlannedToRemainingFlag",
		"ResourceCanBeAssignedToSameActivityMoreThanOnce",
		"ResourcesCanAssignThemselvesToActivities",
		"ResourcesCanEditAssignmentPercentComplete",
		"ResourcesCanMarkAssignmentAsCompleted",
		"ResourcesCanViewInactiveActivities",
		"RiskLevel",		
		"ScheduledFinishDate",
		"SourceProjectObjectId",
		"StartDate",
		"Status",
		"StrategicPriority",
		"SummarizeToWBSLevel",
		"SummarizedDataDate",
		"SummaryLevel",
		"TotalBenefitPlan",
		"TotalBenefitPlanTally",
		"TotalFunding",
		"TotalSpendingPlan",
		"TotalSpendingPlanTally",
		"UnallocatedBudget",
		"UndistributedCurrentVariance",
		"UseProjectBaselineForEarnedValue",
		"WBSCodeSeparator",
		"WBSMilestonePercentComplete",
		"WBSObjectId",
		"WebSiteRootDirectory",
		"WebSiteURL"
	};

	/**
	 * Obsolete - use getMinimumXMLExportFields() instead.
	 */
	@Deprecated
	public static String[]
	getDefaultXMLExportFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = defaultXMLExportFields.length;
		fields = new String[iNumFields];
		System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
		
		return fields;
	}
	
	//------------
	
	private static final String[]
	minimumXMLExportFields =
	{
		"ActivityDefaultCalendarObjectId",
		"CurrentBaselineProjectObjectId",
		"Id",
		"Name",
		"OBSObjectId",
		"ObjectId",
		"ParentEPSObjectId",
		"WBSObjectId"
	};

	/**
	 * The minimum export set is the internal default load fields plus Id and Name. A copy is
	 * returned.
	 */
	public static String[]
	getMinimumXMLExportFields()
	{
		int
			iNumFields;
		String[]
			fields;
		
		iNumFields = minimumXMLExportFields.length;
		fields = new String[iNumFields];
		System.arraycopy(minimumXMLExportFields, 0, fields, 0, iNumFields);
		
		return fields;
	}
 
	@Override
	public String toString()
	{
		// The line separator comes from the running platform, so the output differs between
		// systems.
		String separator = System.getProperty("line.separator");
		String spacing = "\t";
		String encoding = "UTF-8";
		
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		
		// The exporter indents with a tab, breaks lines with the platform separator and labels
		// output as UTF-8.
		ProjectExporter projectExporter = new ProjectExporter(
			session,
			new DataFormatter(spacing, separator, encoding));
		
		// Only the fields currently loaded on this object are exported. A Project loaded with
		// defaults prints just those few fields.
		Set<String>
			hsFields = new HashSet<String>();
		String[]
			fields = getFieldNames();
		for (int i = 0;  i < fields.length;  i++)
		{
			hsFields.add(fields[i]);
		}
		
		// Any exception from export is swallowed, because toString cannot throw checked
		// exceptions. The result then holds whatever was written before the failure, possibly
		// nothing.
		try
		{
			projectExporter.writeDocument(pw, this, hsFields);
		}
		catch (Exception e)
		{
			;
		}
		
		// Flushed before reading, so all exporter output is in sw.
		pw.flush();
		
		return sw.toString();
	}

//-----------------	

	public Project(Session session)
	{
		// Creates an unsaved project bound to the session, with no fields set.
		super(session, ProjectDef.PROJECT_DEF);
	}
	
	public Project(Session session, ObjectId objId) 
		throws BusinessObjectException
	{
		// Binds the object to an existing key; other fields stay unloaded until a load.
		super(session, ProjectDef.PROJECT_DEF, objId);
	}
	
	public Project(Session session, PrmRowSet rowSet, int iIndex) 
		throws BusinessObjectException
	{
		// Builds the project from the row at iIndex in rowSet.
		super(session, ProjectDef.PROJECT_DEF, rowSet, iIndex);
	}

	//------------

	public ObjectId create()
	throws
		ServerException, NetworkException, BusinessObjectException
	{
		// Id, Name and ParentEPSObjectId must be set before the call; they are the required create
		// fields.
		return super.createWithRequiredFields(getRequiredCreateFields());
	}
	
	public static ObjectId[] create(Session session, Project[] projects)
	throws
		ServerException, NetworkException, BusinessObjectException
	{
		// Each project in the array is held to the same three required fields.
		return BusinessObject.createObjects(session, getRequiredCreateFields(), projects);
	}
	
	//-----------

	public static Project load(Session session, String[] fields, ObjectId objId)
	throws 
		ServerException, NetworkException, BusinessObjectException
	{
		// The requested fields are loaded together with the internal default load fields, and the
		// result is cast to Project.
		return (Project) BusinessObject.loadById(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			fields,
			objId,
			getInternalAllFieldsSet(),
			null, null);
	}

	public static BOIterator<Project> load(Session session, String[] fields, ObjectId[] objIds)
	throws 
		ServerException, NetworkException, BusinessObjectException
	{
		return BusinessObject.loadByIds(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			fields,
			objIds,
			getInternalAllFieldsSet(),
			null, null);
	}

	public static Project loadWithSummarizedSpread(
		Session     session,
		String[]    nonSpreadFields,
		ObjectId    objId,
		String[]    spreadFields,
		SpreadPeriodType   periodType,
		Date        startDate,
		Date        endDate,
		boolean     bIncludeCumulative)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		SpreadOptions 
		so = new SpreadOptions.PrimarySpreadOptions(
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);

		// Single-id form of the summarized spread load; the spread names go with spreadFieldsSet.
		return (Project) BusinessObject.loadByIdWithSpread(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			objId,
			getInternalAllFieldsSet(),
			getSpreadFieldsSet(),
			so,
			null,
			null);
	}

	public static BOIterator<Project> loadWithSummarizedSpread(
		Session     session,
		String[]    nonSpreadFields,
		ObjectId[]  objIds,
		String[]    spreadFields,
		SpreadPeriodType   periodType,
		Date        startDate,
		Date        endDate,
		boolean     bIncludeCumulative)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		SpreadOptions 
		so = new SpreadOptions.PrimarySpreadOptions(
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);

		return BusinessObject.loadByIdsWithSpread(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			objIds,
			getInternalAllFieldsSet(),
			getSpreadFieldsSet(),
			so,
			null,
			null);
	}

	public static Project loadWithProjectResourceSpread(
		Session            session,
		String[]           nonSpreadFields,
		ObjectId           objId,
		String[]           spreadFields,
		SpreadPeriodType          periodType,
		Date               startDate,
		Date               endDate,
		boolean            bIncludeCumulative,
		ObjectId[]         resourceObjectIds)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		// resourceObjectIds are carried in the options. The spread names are matched against
		// resourceSpreadFieldsSet, not spreadFieldsSet.
		SpreadOptions 
		so = new SpreadOptions.ResourceSpreadOptions(
			resourceObjectIds,
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);
		
		// The resource spread set is passed here, so project-level spread names do not apply.
		return (Project) BusinessObject.loadByIdWithSpread(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			objId,
			getInternalAllFieldsSet(),
			getResourceSpreadFieldsSet(),
			so,
			null,
			null);
	}

	public static BOIterator<Project> loadWithProjectResourceSpread(
		Session            session,
		String[]           nonSpreadFields,
		ObjectId[]         objIds,
		String[]           spreadFields,
		SpreadPeriodType          periodType,
		Date               startDate,
		Date               endDate,
		boolean            bIncludeCumulative,
		ObjectId[]         resourceObjectIds)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		SpreadOptions 
		so = new SpreadOptions.ResourceSpreadOptions(
			resourceObjectIds,
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);
		
		return BusinessObject.loadByIdsWithSpread(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			objIds,
			getInternalAllFieldsSet(),
			getResourceSpreadFieldsSet(),
			so,
			null,
			null);
	}

	public static Project loadWithProjectRoleSpread(
		Session            session,
		String[]           nonSpreadFields,
		ObjectId           objId,
		String[]           spreadFields,
		SpreadPeriodType          periodType,
		Date               startDate,
		Date               endDate,
		boolean            bIncludeCumulative,
		ObjectId[]         roleObjectIds)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		// roleObjectIds are carried in the options. The spread names are matched against
		// roleSpreadFieldsSet.
		SpreadOptions 
		so = new SpreadOptions.RoleSpreadOptions(
			roleObjectIds,
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);
		
		return (Project) BusinessObject.loadByIdWithSpread(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			objId,
			getInternalAllFieldsSet(),
			getRoleSpreadFieldsSet(),
			so,
			null,
			null);
	}

	public static BOIterator<Project> loadWithProjectRoleSpread(
		Session            session,
		String[]           nonSpreadFields,
		ObjectId[]         objIds,
		String[]           spreadFields,
		SpreadPeriodType          periodType,
		Date               startDate,
		Date               endDate,
		boolean            bIncludeCumulative,
		ObjectId[]         roleObjectIds)
	throws
		ServerException, NetworkException, BusinessObjectException
	{		
		SpreadOptions 
		so = new SpreadOptions.RoleSpreadOptions(
			roleObjectIds,
			spreadFields, 
			periodType, 
			startDate, 
			endDate, 
			bIncludeCumulative);
		
		return BusinessObject.loadByIdsWithSpread(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			objIds,
			getInternalAllFieldsSet(),
			getRoleSpreadFieldsSet(),
			so,
			null,
			null);
	}

	public static BOIterator<Project> loadWithSpreads(
			Session session, 
			String[] nonSpreadFields, 
			String sWhereClause,
			String sOrderBy, 
			SpreadOptions... spreadOptions)
	throws 
		ServerException, NetworkException, BusinessObjectException
	{
		// The varargs allow several SpreadOptions in one load; an empty list passes an empty
		// array.
		return BusinessObject.loadWhereWithSpreads(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			sWhereClause,
			sOrderBy,
			getInternalAllFieldsSet(),
			spreadOptions,
			null, null);
	}

	public static BOIterator<Project> loadWithSpreads(
			Session session, 
			String[] nonSpreadFields, 
			ObjectId[] objIds,
			SpreadOptions... spreadOptions)
	throws 
		ServerException, NetworkException, BusinessObjectException
	{
		// Same as the where-clause form, but selected by ids.
		return BusinessObject.loadByIdsWithSpreads(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			objIds,
			getInternalAllFieldsSet(),
			spreadOptions,
			null, null);
	}

	public static Project loadWithSpreads(
			Session session, 
			String[] nonSpreadFields, 
			ObjectId objId,
			SpreadOptions... spreadOptions)
	throws 
		ServerException, NetworkException, BusinessObjectException
	{
		// The single-id result is cast to Project.
		return (Project) BusinessObject.loadByIdWithSpreads(
			session,
			ProjectDef.PROJECT_DEF,
			getInternalDefaultLoadFields(),
			nonSpreadFields,
			objId,
			getInternalAllFieldsSet(),
			spreadOptions,
			null, null);
	}

	//------------

	@Override
	public void update()
	throws
		ServerException, NetworkException, BusinessObjectException
	{
		super.update();
	}

	/**
	 * No Project instance is involved; the array is passed straight to updateObjects.
	 */
	public static void update(Session session, Project[] projects)
	throws
		ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.updateObjects(session, projects);
	}

	//---------

	@Override
	public void delete()
	throws ServerException, NetworkException, BusinessObjectException
	{
		super.delete();
	}

	/**
	 * No Project instance is involved; the array is passed straight to deleteObjects.
	 */
	public static void delete(Session session, Project[] projects)
	throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, projects, null);
	}

}
