package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.DocumentType;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.ProjectSpendingPlan;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.bo.object.RiskResponsePlan;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.client.xml.PriviledgedAccessProvider;
import com.pelsavia.integration.client.xml.xmlexporter.base.ReferencedCodesProvider;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityExpenseExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityNoteExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityPeriodActualExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityRiskExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityStepExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CalendarExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.DocumentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectBudgetChangeLogExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectDocumentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectFundingExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectIssueExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectNoteExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceQuantityExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectSpendingPlanExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectThresholdExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RelationshipExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentPeriodActualExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskImpactExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskResponseActionExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskResponseActionImpactExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskResponsePlanExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ScheduleOptionsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsMilestoneExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exports P6 project data.
 */
public class ProjectExporter 
{
	/**
	 * Assignments whose ResourceCurveObjectId equals this id are loaded with live spreads when a
	 * spread period type is set. All other assignments are loaded without spreads.
	 */
	private static final ObjectId spreadCurveId = new ObjectId(9);
	/**
	 * These spread fields are requested for assignments loaded with live spreads.
	 */
	private static final String[] spreadFieldNames = {"RemainingUnits",
									"PlannedUnits", "ActualOvertimeUnits", "ActualRegularUnits", "ActualUnits"};
	
	private Session session;
	private ExportContext spacingCache;
	/**
	 * This is the project's own WBS node, set at the start of each exportProject call. Child
	 * objects attached directly to it are written with their WBSObjectId cleared. Because it is
	 * instance state, one exporter should not run two projects at the same time.
	 */
	private ObjectId wbsObjectId;
	/**
	 * hasField asks this provider whether a field is provided on a business object. It is used
	 * before reading optional project fields.
	 */
	private PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(ProjectExporter.class);
	
    /**
	 * 
	 * Controls how Spreads are to be exported
	 */
	private SpreadPeriodType spreadPeriodType = null;
	
	
	/**
	 * periodType selects how live spreads are loaded for resource assignments. A null value, NULL,
	 * or HOUR all leave spreadPeriodType null. In that case every assignment is loaded in a single
	 * query, without spread data.
	 */
	public ProjectExporter(Session session, 
			ExportContext spacingCache, SpreadPeriodType periodType)
	{
		this.session = session;
		this.spacingCache = spacingCache;
		if (periodType != null 
				&& !SpreadPeriodType.NULL.equals(periodType) 
				&& !SpreadPeriodType.HOUR.equals(periodType) ) 
		{
			this.spreadPeriodType = periodType;			
		} 
		else
		{
			this.spreadPeriodType = null;			
		}
	}
	
	/**
	 * Exports the given P6 project data to the given print stream, using the
	 * specified export settings.
     *
	 * @param	ps	The stream to which data will be exported.
	 * @param	project	The project whose data will be exported.
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the object.
	 * @param	listeners	List of block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments Map of mappings from UDFSubjectArea to Map of mappings from ObjectId to List of UDFValues.
	 * @param	actCodeAssignments List of ActivityCodes for project activities.
	 */
	public void exportProject(PrintStream ps,  
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker, 
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments, 
			Map<ObjectId,List<ActivityCodeAssignment>> actCodeAssignments, 
			Map<ObjectId,List<ResourceAssignmentCodeAssignment>> rsrcAsgnCodeAssignments) 
		throws ServerException, NetworkException, BusinessObjectException 
	{
		if (project != null)
		{
			// This must be set before any child export runs, because every clearWbsObjectId check
			// compares against it.
			this.wbsObjectId = (ObjectId)project.getValue(ProjectDef.FLD_WbsId);
			ObjectId epsObjectId = (ObjectId)project.getValue(ProjectDef.FLD_ParentWbsId);
			if (epsObjectId != null) 
			{
	            // The EPS is tracked only if it can be loaded. A parent id that no longer resolves
	            // is not tracked.
	            EPS eps = EPS.load(session, null, epsObjectId);                                     
	            if (eps != null)
	            	objectTracker.track("EPS", epsObjectId);
			}
			// Each optional reference is read only when the provider reports the field as
			// available on this project. The field name checked differs from the ProjectDef
			// constant that is read.
			if (hasField(project, "ActivityDefaultCalendarObjectId"))
			{
	            ObjectId objId =  (ObjectId)project.getValue(ProjectDef.FLD_ProjectCalendarId);
	            if (objId != null)
	            	objectTracker.track("Calendar", objId);
			}
			if (hasField(project, "ActivityDefaultCostAccountObjectId"))
			{
	            ObjectId objId =  (ObjectId)project.getValue(ProjectDef.FLD_ProjectCostAccountId);
	            if (objId != null)
	            	objectTracker.track("CostAccount", objId);
			}
			if (hasField(project, "OBSObjectId"))
			{
	            ObjectId objId =  (ObjectId)project.getValue(ProjectDef.FLD_ObsId);
	            if (objId != null)
	            	objectTracker.track("OBS", objId);
			}
			if (hasField(project, "LocationObjectId"))
			{
	            ObjectId objId =  (ObjectId)project.getValue(ProjectDef.FLD_LocationId);
	            if (objId != null)
	            	objectTracker.track("Location", objId);
			}
			if (hasField(project, "OwnerResourceObjectId"))
			{
	            ObjectId objId =  (ObjectId)project.getValue(ProjectDef.FLD_ResourceId);
	            if (objId != null)
	            	objectTracker.track("Resource", objId);
			}
			if (hasField(project, "RiskMatrixObjectId"))
			{
	            ObjectId objId =  (ObjectId)project.getValue(ProjectDef.FLD_MatrixId);
	            if (objId != null)
	            	objectTracker.track("RiskMatrix", objId);
			}
			// Baseline projects also carry a baseline type reference.
			if (project instanceof BaselineProject)
			{
				//For baseline projects, track additional items
				if (hasField(project, "BaselineTypeObjectId"))
				{
		            ObjectId objId =  (ObjectId)project.getValue(BaselineProjectDef.FLD_BasetypeId);
		            if (objId != null)
		            	objectTracker.track("BaselineType", objId);
				}
			}
			// The financial period template is read without a hasField check.
			ObjectId objId =  (ObjectId)project.getValue(ProjectDef.FLD_FinancialPeriodTmplId);
            if (objId != null)
            	objectTracker.track("FinancialPeriodTemplate", objId);
			
			// Calendars are written first. WBS follows, and every block from project resources
			// through activity period actuals, as well as issues, documents and project documents,
			// is gated on the WBS filter.
			exportCalendars(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportWbs(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker, hmUDFAssignments);
			exportProjectResources(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportProjectResourceQuantities(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportBudgetChangeLogs(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportWbsMilestones(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportProjectNotes(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportProjectThresholds(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportSpendingPlans(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportProjectFundings(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportActivityCodes(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportActivities(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker, hmUDFAssignments, actCodeAssignments);
			exportResourceAssignments(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker, hmUDFAssignments, rsrcAsgnCodeAssignments);
			exportActivityExpenses(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker, hmUDFAssignments);
			exportActivityNotes(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportActivitySteps(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker, hmUDFAssignments);
			// Relationships are left out only when both Unifier export and the CBS-assigned-only
			// flag are set, because activities without a CBS code may then be skipped.
			if(! (xmlExporter.isUnifierExport() && xmlExporter.isCBSAssignedOnlyFlag()))
			{
				exportRelationships(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			}
			exportActivityPeriodActuals(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportProjectIssues(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker, hmUDFAssignments);
			exportResourceAssignmentPeriodActuals(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportDocuments(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker, hmUDFAssignments);
			exportProjectDocuments(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportRisks(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker, hmUDFAssignments);
			exportActivityRisks(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
			exportRiskImpacts(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);     
			exportRiskResponsePlans(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);     
			exportRiskResponseActions(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);     
			exportRiskResponseActionImpacts(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker); 
			exportScheduleOptions(ps, project, iSpacingMultiple + 1, xmlExporter, listeners, objectTracker);
		}
	}
	
	/**
	 * Export all the project calendar objects to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose calendar data will be exported.
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 */
	private void exportCalendars(PrintStream ps, BusinessObject project, int iSpacingMultiple, XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker) throws ServerException, NetworkException, BusinessObjectException
	{
		// Writes the project-level calendars. If the Calendar block is filtered out, nothing is
		// written.
		ExportFilter lpCalendar = ExportFilter.createFilter(xmlExporter, listeners, "Calendar");
		if (lpCalendar.isIncluded() == false)
			return;
		
		String[] fields = lpCalendar.getFields();
		//create instance of CalendarExporter for exporting calendars.
		CalendarExporter calendarExporter = new CalendarExporter(session, spacingCache);
		
		// The resolved set is used both to load the fields and to choose which fields are written,
		// so the two always match.
		Set<String> hsFields = calendarExporter.resolveFields(fields, calendarExporter.getExportFields(), Calendar.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		
		BOIterator<Calendar> boiCalendar = ((ChildAccessor)project).loadProjectCalendars(fields, null, null);
		while (boiCalendar.hasNext())
		{
			Calendar calendar = boiCalendar.next();
			//use CalendarExporter to write out Calendar object.
			calendarExporter.writeObjectBlock(ps, calendar, hsFields, iSpacingMultiple);
		}
		
	}
	
	/**
	 * Gathers the ObjectIds of all loaded WBS nodes, which extractRootWbs uses to tell a parent
	 * inside the project from one outside it. A node without an ObjectId stops the export with a
	 * RuntimeException.
	 */
	private static Set<ObjectId> collectObjectIds (List<WBS> wbsList)
			throws BusinessObjectException {
		Set<ObjectId> objectIdSet = new HashSet<ObjectId>();
		
		for (WBS wbs : wbsList)
		{
			ObjectId objectId =  wbs.getObjectId();
			if (objectId == null)
				throw new RuntimeException ("ObjectId field not found in WBS.");
			objectIdSet.add(objectId);
		}
				
		return objectIdSet;
	}
	
	/**
	 * Removes from wbsList, and returns, every node whose parent is not in objectIdSet. It then
	 * drops those nodes' ids from objectIdSet, so on the next call their children count as roots.
	 * For example, with A's parent outside the set, B under A and C under B, successive calls
	 * return [A], then [B], then [C].
	 */
	private static List<WBS> extractRootWbs (List<WBS> wbsList, Set<ObjectId> objectIdSet) throws BusinessObjectException
	{
		List<WBS> rootWBSList = new ArrayList<WBS>();
		
		Iterator<WBS> iterWBS = wbsList.iterator();
		while (iterWBS.hasNext())
		{
			WBS wbs = iterWBS.next();
			ObjectId parentObjectId = wbs.getParentObjectId();
			// A parent that is still pending in the set means this node must wait for a later
			// level.
			if (parentObjectId != null && objectIdSet.contains(parentObjectId)==true)
				continue;
			rootWBSList.add(wbs);
			iterWBS.remove();
		}
		
		// Remove the root wbs objects.
		for (WBS wbs : rootWBSList)
			objectIdSet.remove(wbs.getObjectId());
		
		return rootWBSList;
	}
	
	/**
	 * Writes one level of WBS nodes and tracks the OBS and WBS category each one refers to.
	 */
	private void exportWbsLevel(List<WBS> wbsList, WbsExporter wbsExporter, Set<String> hsFields, 
			PrintStream ps, int iSpacingMultiple, ObjectTracker objectTracker) 
		throws BusinessObjectException, ServerException, NetworkException
	{
		for (WBS wbs : wbsList)
		{
			wbsExporter.writeObjectBlock(ps, wbs, hsFields, iSpacingMultiple);
			objectTracker.track("OBS", wbs.getOBSObjectId());
			objectTracker.track("WBSCategory", wbs.getWBSCategoryObjectId());
		}
	}
	
	/**
	 * Export all the wbs objects to the specified stream.
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param	project	The project whose WBS data will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments Map of UDFValues for each subject area.
	 */
	private void exportWbs(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker,
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Writes WBS nodes level by level, so every parent block comes before its children.
		// Importers that resolve parents by reading order depend on this.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false)
			return;
		
		String[] fields = lpWBS.getFields();
		Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.WBS);
		WbsExporter wbsExporter = new WbsExporter(session, spacingCache, hmUDFValue);
		Set<String> hsFields = wbsExporter.resolveFields(fields, wbsExporter.getExportFields(), WBS.getWritableFields(), false, true);

		// UN/CEFACT export always writes WBS start and finish dates.
		if (xmlExporter.isUncefactExport())
		{
			// Always export the following fields, whatever resolveFields selected
			hsFields.add("StartDate");
			hsFields.add("FinishDate");
		}
		// IsWorkPackage is never loaded or written, even if requested.
		hsFields.remove("IsWorkPackage");

		fields = hsFields.toArray(new String[hsFields.size()]);

		// Sets the WbsExporter's import flag to true before any block is written.
		wbsExporter.configureImport(true);

		BOIterator<WBS> boiWBS = ((ChildAccessor)project).loadAllWBS(fields, null, null);
		List<WBS> wbsList = new ArrayList<WBS>();
		// The whole WBS list is copied into memory, because extractRootWbs removes nodes from it
		// as levels are written.
		for (WBS wbs : boiWBS.getAll())
		{
			wbsList.add(wbs);
		}
		
		Set<ObjectId> objectIdSet = collectObjectIds(wbsList);
				
		List<WBS> rootWBSList = extractRootWbs(wbsList, objectIdSet);

		// Root WBS elements are exported without a parent.
		for (WBS wbs : rootWBSList)
			wbs.setParentObjectId(null);
		
		// root level wbs
		exportWbsLevel(rootWBSList, wbsExporter, hsFields, ps, iSpacingMultiple, objectTracker);
		
		
		// Handle the rest of the WBS. If parentObjectId sequence is corrupted then this loop will/can be infinite.
		while (objectIdSet.isEmpty()==false && wbsList.isEmpty()==false)
		{
			rootWBSList = extractRootWbs(wbsList, objectIdSet);
			exportWbsLevel(rootWBSList, wbsExporter, hsFields, ps, iSpacingMultiple, objectTracker);
		}
		
		// UDF types that the written WBS nodes used are tracked so their definitions are exported
		// too.
		addObjectIds(objectTracker, "UDFType", wbsExporter.getUdfTypeObjectIds());
		
	}
	
	/**
	 * Exports all the project resource objects to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose project resource information will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportProjectResources(PrintStream ps,
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Project resources are skipped when either WBS or ProjectResource is filtered out.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpProjectResource = ExportFilter.createFilter(xmlExporter, listeners, "ProjectResource");
		if (lpProjectResource.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectResource.getFields();
		
		ProjectResourceExporter projectResourceExporter = new ProjectResourceExporter(session, spacingCache);
		Set<String> hsFields = projectResourceExporter.resolveFields(fields, projectResourceExporter.getExportFields(), ProjectResource.getWritableFields(), false, true);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectResource> boiProjectResource = ((ChildAccessor)project).loadAllProjectResources(fields, null, null);
		while (boiProjectResource.hasNext())
		{
			ProjectResource projectResource = boiProjectResource.next();
			
			// An object attached to the project's own WBS node is written without a WBSObjectId.
			// Objects under a real WBS keep theirs.
			ObjectId wbsObjectId = projectResource.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(projectResource);
			
			projectResourceExporter.writeObjectBlock(ps, projectResource, hsFields, iSpacingMultiple);
			// Tracked references are exported elsewhere so the file stays self-contained.
			objectTracker.track("ProjectResourceCategory", projectResource.getProjectResourceCategoryObjectId());
			objectTracker.track("Resource", projectResource.getResourceObjectId());
			objectTracker.track("Role", projectResource.getRoleObjectId());
		}
	}
	
	/**
	 * Exports all the project resource quantity data to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose project resource quantity data will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportProjectResourceQuantities(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Quantities require the WBS, ProjectResource and ProjectResourceQuantity blocks all to be
		// included.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpProjectResource = ExportFilter.createFilter(xmlExporter, listeners, "ProjectResource");
		if (lpProjectResource.isIncluded() == false) 
			return;
		ExportFilter lpProjectResourceQuantity = ExportFilter.createFilter(xmlExporter, listeners, "ProjectResourceQuantity");
		if (lpProjectResourceQuantity.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectResourceQuantity.getFields();
		// Create instance of ProjectResourceQuantityExporter for writing Project Resource Quantity data.
		ProjectResourceQuantityExporter projectResourceQuantityExporter = new ProjectResourceQuantityExporter(session, spacingCache);
		// Resolve fields
		Set<String> hsFields = projectResourceQuantityExporter.resolveFields(fields, projectResourceQuantityExporter.getExportFields(), ProjectResourceQuantity.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectResourceQuantity> boiProjectResourceQuantity = ((ChildAccessor)project).loadAllProjectResourceQuantities(fields, null, null);
		while (boiProjectResourceQuantity.hasNext())
		{
			ProjectResourceQuantity projectResourceQuantity = boiProjectResourceQuantity.next();
			
			ObjectId wbsObjectId = projectResourceQuantity.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(projectResourceQuantity);
			
			projectResourceQuantityExporter.writeObjectBlock(ps, projectResourceQuantity, hsFields, iSpacingMultiple);
			
		}
	}
	
	/**
	 * Exports all the project budget change log data to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose project budget change log data will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportBudgetChangeLogs(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Budget change logs are skipped when WBS is filtered out.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpProjectBudgetChangeLog = ExportFilter.createFilter(xmlExporter, listeners, "ProjectBudgetChangeLog");
		if (lpProjectBudgetChangeLog.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectBudgetChangeLog.getFields();
		// Create instance of ProjectBudgetChangeLogExporter for writing the data.
		ProjectBudgetChangeLogExporter projectBudgetChangeLogExporter = new ProjectBudgetChangeLogExporter(session, spacingCache);
		// Resolve fields
		Set<String> hsFields = projectBudgetChangeLogExporter.resolveFields(fields, projectBudgetChangeLogExporter.getExportFields(), ProjectBudgetChangeLog.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectBudgetChangeLog> boiProjectBudgetChangeLog = ((ChildAccessor)project).loadAllProjectBudgetChangeLogs(fields, null, null);
		while (boiProjectBudgetChangeLog.hasNext())
		{
			ProjectBudgetChangeLog projectBudgetChangeLog = boiProjectBudgetChangeLog.next();
			
			ObjectId wbsObjectId = projectBudgetChangeLog.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(projectBudgetChangeLog);
			
			projectBudgetChangeLogExporter.writeObjectBlock(ps, projectBudgetChangeLog, hsFields, iSpacingMultiple);
			
		}
	}
	
	/**
	 * Exports all the wbs milestone data to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose wbs milestone data will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportWbsMilestones(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// WBS milestones are skipped when WBS is filtered out.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpWBSMilestone = ExportFilter.createFilter(xmlExporter, listeners, "WBSMilestone");
		if (lpWBSMilestone.isIncluded() == false) 
			return;
		
		String[] fields = lpWBSMilestone.getFields();
		// Create instance of WbsMilestoneExporter for writing WbsMilestone data.
		WbsMilestoneExporter wbsMilestoneExporter = new WbsMilestoneExporter(session, spacingCache);
		// Resolve fields
		Set<String> hsFields = wbsMilestoneExporter.resolveFields(fields, wbsMilestoneExporter.getExportFields(), WBSMilestone.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<WBSMilestone> boiWBSMilestone = ((ChildAccessor)project).loadAllWBSMilestones(fields, null, null);
		while (boiWBSMilestone.hasNext())
		{
			WBSMilestone wbsMilestone = boiWBSMilestone.next();
			
			ObjectId wbsObjectId = wbsMilestone.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(wbsMilestone);
			
			wbsMilestoneExporter.writeObjectBlock(ps, wbsMilestone, hsFields, iSpacingMultiple);
			
		}
	}
	
	/**
	 * Exports all the project notes data to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose project notes will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportProjectNotes(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Project notes are skipped when WBS is filtered out.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpProjectNote = ExportFilter.createFilter(xmlExporter, listeners, "ProjectNote");
		if (lpProjectNote.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectNote.getFields();
		// Create instance of ProjectNoteExporter for writing Project Note data.
		ProjectNoteExporter projectNoteExporter = new ProjectNoteExporter(session, spacingCache);
		// Resolve fields
		Set<String> hsFields = projectNoteExporter.resolveFields(fields, projectNoteExporter.getExportFields(), ProjectNote.getWritableFields(), false, false);
		// UN/CEFACT export always writes the note's create date.
		if (xmlExporter.isUncefactExport())
		{
			// Always export the create date, whatever resolveFields selected
			hsFields.add("CreateDate");
		}
		
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectNote> boiProjectNote = ((ChildAccessor)project).loadAllProjectNotes(fields, null, null);
		while (boiProjectNote.hasNext())
		{
			ProjectNote projectNote = boiProjectNote.next();
			
			ObjectId wbsObjectId = projectNote.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(projectNote);

			projectNoteExporter.writeObjectBlock(ps, projectNote, hsFields, iSpacingMultiple);
			objectTracker.track("NotebookTopic", projectNote.getNotebookTopicObjectId());
			
		}
	}
	
	/**
	 * Exports all the project thresholds to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose project thresholds will be exported.
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportProjectThresholds(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Project thresholds are skipped when WBS is filtered out.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpProjectThreshold = ExportFilter.createFilter(xmlExporter, listeners, "ProjectThreshold");
		if (lpProjectThreshold.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectThreshold.getFields();
		// Create instance of ProjectThresholdExporter for writing Project Threshold data.
		ProjectThresholdExporter projectThresholdExporter = new ProjectThresholdExporter(session, spacingCache);
		// Resolve fields
		Set<String> hsFields = projectThresholdExporter.resolveFields(fields, projectThresholdExporter.getExportFields(), ProjectThreshold.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectThreshold> boiProjectThreshold = ((ChildAccessor)project).loadAllProjectThresholds(fields, null, null);
		while (boiProjectThreshold.hasNext())
		{
			ProjectThreshold projectThreshold = boiProjectThreshold.next();
			
			ObjectId wbsObjectId = projectThreshold.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(projectThreshold);
			
			projectThresholdExporter.writeObjectBlock(ps, projectThreshold, hsFields, iSpacingMultiple);
			objectTracker.track("OBS", projectThreshold.getOBSObjectId());
			objectTracker.track("ThresholdParameter", projectThreshold.getThresholdParameterObjectId());
			
		}
	}
	
	/**
	 * Exports all the project spending plan data to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose spending plan data will be exported.	
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportSpendingPlans(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Spending plans are skipped when WBS is filtered out.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpProjectSpendingPlan = ExportFilter.createFilter(xmlExporter, listeners, "ProjectSpendingPlan");
		if (lpProjectSpendingPlan.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectSpendingPlan.getFields();
		// Create instance of ProjectSpendingPlanExporter for writing Spending Plan data.
		ProjectSpendingPlanExporter projectSpendingPlanExporter = new ProjectSpendingPlanExporter(session, spacingCache);
		// Resolve fields
		Set<String> hsFields = projectSpendingPlanExporter.resolveFields(fields, projectSpendingPlanExporter.getExportFields(), ProjectSpendingPlan.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectSpendingPlan> boiProjectSpendingPlan = ((ChildAccessor)project).loadAllProjectSpendingPlans(fields, null, null);
		while (boiProjectSpendingPlan.hasNext())
		{
			ProjectSpendingPlan projectSpendingPlan = boiProjectSpendingPlan.next();
			
			ObjectId wbsObjectId = projectSpendingPlan.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(projectSpendingPlan);
			
			projectSpendingPlanExporter.writeObjectBlock(ps, projectSpendingPlan, hsFields, iSpacingMultiple);
		}

	}
	
	/**
	 * Exports all the project funding data to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose project funding data will be exported.	
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportProjectFundings(PrintStream ps, BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Project fundings do not depend on the WBS filter.
		ExportFilter lpProjectFunding = ExportFilter.createFilter(xmlExporter, listeners, "ProjectFunding");
		if (lpProjectFunding.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectFunding.getFields();
		ProjectFundingExporter projectFundingExporter = new ProjectFundingExporter(session, spacingCache);
		// Resolve fields
		Set<String> hsFields = projectFundingExporter.resolveFields(fields, projectFundingExporter.getExportFields(), ProjectFunding.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectFunding> boiProjectFunding = ((ChildAccessor)project).loadProjectFundings(fields, null, null);
		while (boiProjectFunding.hasNext())
		{
			ProjectFunding projectFunding = boiProjectFunding.next();
			
			projectFundingExporter.writeObjectBlock(ps, projectFunding, hsFields, iSpacingMultiple);
			objectTracker.track("FundingSource", projectFunding.getFundingSourceObjectId());
			
		}
	}

	/**
	 * Exports all the activity code objects to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose activity codes will be exported.	
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportActivityCodes(PrintStream ps, BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Writes the project's activity code types, then the codes that belong to those types.
		// Codes are written only if both blocks are included.
		ExportFilter lpActivityCodeType = ExportFilter.createFilter(xmlExporter, listeners, "ActivityCodeType");
		if (lpActivityCodeType.isIncluded() == false) 
			return;
		String[] fields = lpActivityCodeType.getFields();
		
		//create instance of ActivityCodeTypeExporter for exporting Activity Code Types.
		ActivityCodeTypeExporter activityCodeTypeExporter = new ActivityCodeTypeExporter(session, spacingCache);
		
		Set<String> hsFields = activityCodeTypeExporter.resolveFields(fields, activityCodeTypeExporter.getExportFields(), ActivityCodeType.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ActivityCodeType> boiActivityCodeType = ((ChildAccessor)project).loadActivityCodeTypes(fields, null, null);
		// These ids of the written code types limit which codes are loaded below.
		Set<ObjectId> hsActivityCodeType = new HashSet<ObjectId>();
		while (boiActivityCodeType.hasNext())
		{
			ActivityCodeType activityCodeType = boiActivityCodeType.next();
			//use ActivityCodeTypeExporter to write out ActivityCodeType objects.
			activityCodeTypeExporter.writeObjectBlock(ps, activityCodeType, hsFields, iSpacingMultiple);
			//add ObjectId to Set of ActivityCodeType's ObjectId. These are used to load all ActivityCodes 
			//associated with that ActivityCodeType.
			hsActivityCodeType.add(activityCodeType.getObjectId());
			
		}
		
		ExportFilter lpActivityCode = ExportFilter.createFilter(xmlExporter, listeners, "ActivityCode");
		if (lpActivityCode.isIncluded() == false) 
			return;
		
		fields = lpActivityCode.getFields();
		
		// Create instance of ActivityCodeExporter for writing Activity Code data.
		ActivityCodeExporter activityCodeExporter = new ActivityCodeExporter(session, spacingCache);
		// Resolve fields
		hsFields = activityCodeExporter.resolveFields(fields, activityCodeExporter.getExportFields(), ActivityCode.getWritableFields(), false, false);
		// IPMDAR export always writes CodeConcatName.
		if (xmlExporter.isIpmdarExport())
		{
			hsFields.add("CodeConcatName");
		}
		fields = hsFields.toArray(new String[hsFields.size()]);
		
		EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
		
		ObjectId[] activityCodeTypeObjectIds = hsActivityCodeType.toArray(new ObjectId[hsActivityCodeType.size()]);
		// When there are no code types, no code query is issued and no codes are written.
		if (activityCodeTypeObjectIds.length == 0)
			return;
		
		String sWhereClause = null;
		
		try {
			// This builds an OR clause over CodeTypeObjectId for the code types above. If it
			// throws MultipartObjectIdException, the stack trace is printed and no codes are
			// written.
			sWhereClause = SQLStatementUtil.getKeyORClause("CodeTypeObjectId", activityCodeTypeObjectIds);
		} catch (MultipartObjectIdException e1) {
			e1.printStackTrace();
			return;
		}
		// Codes are loaded through the enterprise load manager and filtered by the clause, not
		// loaded as project children.
		BOIterator<ActivityCode> boiActivityCode = elm.loadActivityCodes(fields, sWhereClause, null);
		while (boiActivityCode.hasNext())
		{
			ActivityCode activityCode = boiActivityCode.next();
			
			activityCodeExporter.writeObjectBlock(ps, activityCode, hsFields, iSpacingMultiple);
			
		}
	}
	
	/**
	 * Exports all the project activities to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose activities will be exported.	
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments Map of UDFValues for each subject area.
	 * @param	actCodeAssignments List of ActivityCodes for project activities.
	 */
	private void exportActivities(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker, 
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments, 
			Map<ObjectId,List<ActivityCodeAssignment>> actCodeAssignments)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Writes activities after adjusting their field list for the target format. For UN/CEFACT,
		// WBS Summary activities also get missing early and late dates filled from the other
		// activities in their WBS.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpActivity = ExportFilter.createFilter(xmlExporter, listeners, "Activity");
		if (lpActivity.isIncluded() == false) 
			return;
		
		String[] fields = lpActivity.getFields();
		ActivityExporter activityExporter = new ActivityExporter(session, spacingCache, 
				getUdfValues(UDFSubjectArea.ACTIVITY, hmUDFAssignments), actCodeAssignments);
		// This is the only call here that passes true as the fourth argument to resolveFields.
		Set<String> hsFields = activityExporter.resolveFields(fields, activityExporter.getExportFields(), Activity.getWritableFields(), true, true);
		// Early, late and baseline dates are forced on for both UN/CEFACT and Unifier exports.
		if (xmlExporter.isUncefactExport() || xmlExporter.isUnifierExport()) 
		{
			// Always export the following fields, whatever resolveFields selected
			hsFields.add("EarlyFinishDate");
			hsFields.add("EarlyStartDate");
			hsFields.add("LateFinishDate");
			hsFields.add("LateStartDate");
			hsFields.add("BaselineStartDate");
			hsFields.add("BaselineFinishDate");
			hsFields.add("BaselineDuration");
		}
		// Unifier export also writes material costs and the WBS code, name and path values.
		if (xmlExporter.isUnifierExport())
		{
			hsFields.add("ActualMaterialCost");
			hsFields.add("PlannedMaterialCost");
			hsFields.add("WBSCode");
			hsFields.add("WBSName");
			hsFields.add("WBSPath");
			hsFields.add("WBSNamePath");
		}
		// UN/CEFACT export adds float, criticality and variance fields, and also drops CBSCode.
		if (xmlExporter.isUncefactExport())
		{
			hsFields.add("TotalFloat");
			hsFields.add("FreeFloat");
			hsFields.add("IsCritical");
			hsFields.add("StartDateVariance");
			hsFields.add("FinishDateVariance"); 
			hsFields.remove("CBSCode");
		}
		if (xmlExporter.isIpmdarExport())
		{
			hsFields.add("TotalFloat");
			hsFields.add("FreeFloat");
			hsFields.add("IsCritical");
			hsFields.add("EarlyFinishDate");
			hsFields.add("EarlyStartDate");
			hsFields.add("LateFinishDate");
			hsFields.add("LateStartDate");
			hsFields.add("BaselineStartDate");
			hsFields.add("BaselineFinishDate");
			hsFields.add("BaselineDuration");
			hsFields.add("StartDateVariance");
			hsFields.add("FinishDateVariance");
		}
		
		// CBS ids and the pre- and post-response pessimistic and criticality fields are never
		// written for activities, whatever was requested.
		hsFields.remove("CBSObjectId");
		hsFields.remove("CBSId");
		hsFields.remove("PreResponsePessimisticStart");
		hsFields.remove("PreResponsePessimisticFinish");
		hsFields.remove("PostResponsePessimisticStart");
		hsFields.remove("PostResponsePessimisticFinish");
		hsFields.remove("PreRespCriticalityIndex");
		hsFields.remove("PostRespCriticalityIndex");
		
		// Fields are also added or removed here by integration field index through ACTIVITY_DEF.
		// The additions run after the removals, so they win if an index names a field removed
		// above.
		hsFields.remove(ActivityDef.ACTIVITY_DEF.getIntegrationFieldName(521));
		hsFields.remove(ActivityDef.ACTIVITY_DEF.getIntegrationFieldName(523));
		hsFields.remove(ActivityDef.ACTIVITY_DEF.getIntegrationFieldName(522));
		hsFields.remove(ActivityDef.ACTIVITY_DEF.getIntegrationFieldName(195));
		hsFields.remove(ActivityDef.ACTIVITY_DEF.getIntegrationFieldName(196));
		hsFields.add(ActivityDef.ACTIVITY_DEF.getIntegrationFieldName(173));
		fields = hsFields.toArray(new String[hsFields.size()]);
		String orderBy = null;
		// UN/CEFACT needs activities grouped by WBS. The date carry-over below works only while
		// consecutive activities share a WBS.
		if (xmlExporter.isUncefactExport())
			orderBy = "WBSObjectId,Type"; //Group activities by WBS so WBS Summary dates can be derived from the activities of the same WBS
		BOIterator<Activity> boiActivity = ((ChildAccessor) project)
				.loadAllActivities(fields, null, orderBy);

		//Need to capture early-late dates from activities to put them in WBSSummary 
		BeginDate eSDate =null;
		EndDate eFDate=null;
		BeginDate lSDate=null;
		EndDate lFDate=null;
		ObjectId wbsId = null;
		boolean isLoe = false;
		
		//Load All Activites to find early-late dates for WBS Summary when needed
		Map<ObjectId, Map<String,String>> wbsEarlyLateDates = new HashMap<ObjectId, Map<String,String>>();	
		if (xmlExporter.isUncefactExport()) 
		{
			// This is a second, separate load with the same fields and order, because
			// buildWbsDateMap consumes its iterator. The iterator used for writing stays unread.
			// For other exports, the map stays empty.
			wbsEarlyLateDates = buildWbsDateMap(((ChildAccessor) project).loadAllActivities(fields, null, orderBy));
		}	

		while (boiActivity.hasNext()) 
		{
			Activity activity = boiActivity.next();
			
			//Set WBSSummary dates							
			ObjectId wbsObjectId = activity.getWBSObjectId();
			// Completed LOE activities take their early and late dates from their start and finish dates;
			// WBS Summary activities without dates take them from the other activities of their WBS
			if (xmlExporter.isUncefactExport()) 
			{
				BeginDate actESD =  activity.getEarlyStartDate();
				EndDate actEFD =  activity.getEarlyFinishDate();
				BeginDate actLSD =  activity.getLateStartDate();
				EndDate actLFD =  activity.getLateFinishDate();
				
				String actvType = activity.getType().toString();
				String actvStatus = activity.getStatus().toString();
				
				//make sure to set isLoe false for every activity except LOE in the same WBS
				if(wbsObjectId.equals(wbsId) && (!"Level of Effort".equals(actvType)) && (!"WBS Summary".equals(actvType)))
					isLoe=false;
				
				// reset the dates computed for every WBS and set the WBS as new one
				if (wbsId!=null && !wbsId.equals(wbsObjectId))
				{
					isLoe=false;
					eSDate =null;
					eFDate=null;
					lSDate=null;
					lFDate=null;
					wbsId = null;
					// a completed LOE activity that starts a new WBS marks the WBS as LOE
					if("Level of Effort".equals(actvType) && "Completed".equals(actvStatus))
						isLoe=true;
				}											
				
				// A completed LOE activity has its early and late dates replaced with its start
				// and finish. The running extremes were already taken from the earlier values read
				// above.
				if ("Level of Effort".equals(actvType) && "Completed".equals(actvStatus))
				{
					setFieldValue(activity, "EarlyStartDate", activity.getStartDate().toString());
					setFieldValue(activity, "LateStartDate", activity.getStartDate().toString());
					setFieldValue(activity, "EarlyFinishDate", activity.getFinishDate().toString());
					setFieldValue(activity, "LateFinishDate", activity.getFinishDate().toString());
				}
				
				// Running extremes for the current WBS exclude WBS Summary activities. They cover
				// only the activities before the summary in sort order.
				if (!"WBS Summary".equals(actvType))
				{
					if (actESD != null && (eSDate==null || eSDate.after(actESD)))
						eSDate = actESD;
					if (actLSD != null && (lSDate==null || lSDate.after(actLSD)))
						lSDate = actLSD;
					if (actEFD != null && (eFDate==null || eFDate.before(actEFD)))
						eFDate = actEFD;
					if (actLFD != null && (lFDate==null || lFDate.before(actLFD)))
						lFDate = actLFD;
					wbsId = wbsObjectId;			//capture current wbsId
				}
								
				// A WBS Summary without an early start takes one in order of preference. First
				// comes the running minimum, unless isLoe is set. Next comes the precomputed map
				// value when the running value is missing or isLoe is set. Last comes the data
				// date.
				// The precomputed dates of the activity's WBS; a WBS without an entry has none.
				Map<String,String> wbsDates = wbsEarlyLateDates.getOrDefault(wbsObjectId, Collections.<String,String>emptyMap());
				if (activity.getEarlyStartDate()==null && "WBS Summary".equals(actvType))
				{
					if (eSDate != null && !isLoe)
						setFieldValue(activity, "EarlyStartDate", eSDate.toString());
					
					if ((eSDate==null || eSDate!=null && isLoe))
					{
						if (wbsDates.get("EarlyStartDate")!=null)
							setFieldValue(activity, "EarlyStartDate", wbsDates.get("EarlyStartDate"));
					}
					if (activity.getEarlyStartDate()==null)
						setFieldValue(activity, "EarlyStartDate", activity.getDataDate().toString());
				}
				// Late start follows the same order: the running minimum, then the map, then the
				// data date.
				if (activity.getLateStartDate()==null && "WBS Summary".equals(actvType))
				{
					if (lSDate != null && !isLoe)
						setFieldValue(activity, "LateStartDate", lSDate.toString());
					
					if ((lSDate==null || lSDate!=null && isLoe) && wbsDates.get("LateStartDate")!=null)
						setFieldValue(activity, "LateStartDate",wbsDates.get("LateStartDate"));
					if (activity.getLateStartDate()==null)
						setFieldValue(activity, "LateStartDate", activity.getDataDate().toString());								
				}
				// Early finish follows the same order, using the running maximum.
				if (activity.getEarlyFinishDate()==null && "WBS Summary".equals(actvType))
				{
					if (eFDate != null && !isLoe)
						setFieldValue(activity, "EarlyFinishDate",eFDate.toString());
					
					if ((eFDate==null || eFDate!=null && isLoe) && (wbsDates.get("EarlyFinishDate")!=null))
						setFieldValue(activity, "EarlyFinishDate",wbsDates.get("EarlyFinishDate"));
					if (activity.getEarlyFinishDate()==null)
						setFieldValue(activity, "EarlyFinishDate", activity.getDataDate().toString());								
				}
				// Late finish follows the same order, using the running maximum.
				if (activity.getLateFinishDate()==null && "WBS Summary".equals(actvType))
				{
					if (lFDate != null && !isLoe)
						setFieldValue(activity, "LateFinishDate",lFDate.toString());	
					
					if ((lFDate==null || lFDate!=null && isLoe) && (wbsDates.get("LateFinishDate")!=null))
						setFieldValue(activity, "LateFinishDate",wbsDates.get("LateFinishDate"));
					if (activity.getLateFinishDate()==null)
						setFieldValue(activity, "LateFinishDate", activity.getDataDate().toString());								
				}
			}//WBSSummary ends
			
			// This check runs after the date filling, which reads the original WBSObjectId.
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(activity);
			
			// Code to handle External Relationship Exports
			
			String currentAct = activity.getObjectId().toString();
			// External relationship dates are looked up by the activity ObjectId's string form.
			// "Pred" sets the external early start and "Succ" sets the external late finish. Each
			// is applied only when present.
			Map<String, Date> tmp = BusinessObjectXmlExporter.dateValues.get(currentAct);

			if(tmp != null)
			{
				Date aref = tmp.get("Pred");
				Date arls = tmp.get("Succ");
				if(aref != null)
				{
					activity.setExternalEarlyStartDate(BeginDate.createBeginDate(aref));		
				}
				if(arls != null)
				{
					activity.setExternalLateFinishDate(EndDate.createEndDate(arls));				
				}
			}
			
			// When true, the activity is not written. This happens only in Unifier export with the
			// CBS-assigned-only flag, for an activity whose CBS code is null or blank.
			boolean sendToUnifierExport = false;
			if (xmlExporter.isUnifierExport())
			{
				String cbsCodeName = activity.getCBSCode();
				sendToUnifierExport = xmlExporter.isUnifierExport() && xmlExporter.isCBSAssignedOnlyFlag() && (cbsCodeName==null||cbsCodeName.trim().equals("")); 
			}
			
			if (!sendToUnifierExport)
			{
				activityExporter.writeObjectBlock(ps, activity, hsFields, iSpacingMultiple);
				
			}
										
			// The calendar is tracked even for activities that were not written.
			objectTracker.track("Calendar", activity.getCalendarObjectId());
			// The primary resource is tracked only when its field is part of the export.
			if (hsFields.contains("PrimaryResourceObjectId"))
				objectTracker.track("Resource", activity.getPrimaryResourceObjectId());
			
		}//While loop ends
		
		// Activity codes and UDF types referenced by the written activities are tracked so their
		// definitions are exported.
		addCodeReferences(objectTracker, activityExporter, "ActivityCode");
		addObjectIds(objectTracker, "UDFType", activityExporter.getUdfTypeObjectIds());
		
	}
	
	/**
	 * Exports all the activity expenses to the specified stream.
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param	project	The project whose activity expenses will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments Map of UDFValues for each subject area.
	 */
	private void exportActivityExpenses(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker, 
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Activity expenses require the WBS, Activity and ActivityExpense blocks all to be
		// included.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpActivity = ExportFilter.createFilter(xmlExporter, listeners, "Activity");
		if (lpActivity.isIncluded() == false) 
			return;
		ExportFilter lpActivityExpense = ExportFilter.createFilter(xmlExporter, listeners, "ActivityExpense");
		if (lpActivityExpense.isIncluded() == false) 
			return;
		
		String[] fields = lpActivityExpense.getFields();
		Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.ACTIVITY_EXPENSE);
		ActivityExpenseExporter activityExpenseExporter = new ActivityExpenseExporter(session, spacingCache, hmUDFValue);
		Set<String> hsFields = activityExpenseExporter.resolveFields(fields, activityExpenseExporter.getExportFields(), ActivityExpense.getWritableFields(), false, true);
		// The fields array is built before the CBS fields are removed. CBS code and id are still
		// loaded, but they are not in the set of fields that are written.
		fields = hsFields.toArray(new String[hsFields.size()]);
		
		hsFields.remove(ActivityExpenseDef.FLD_CBSCode);
		hsFields.remove(ActivityExpenseDef.FLD_CBSId);
		
		BOIterator<ActivityExpense> boiActivityExpense = ((ChildAccessor) project).loadAllActivityExpenses(fields, null, null);
		while (boiActivityExpense.hasNext()) 
		{
			ActivityExpense activityExpense = boiActivityExpense.next();
			
			ObjectId wbsObjectId = activityExpense.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(activityExpense);
						
			activityExpenseExporter.writeObjectBlock(ps, activityExpense, hsFields, iSpacingMultiple);
			
			objectTracker.track("CostAccount", activityExpense.getCostAccountObjectId());
			objectTracker.track("ExpenseCategory", activityExpense.getExpenseCategoryObjectId());
		}
		addObjectIds(objectTracker, "UDFType", activityExpenseExporter.getUdfTypeObjectIds());
	}
	
	/**
	 * Exports all the activity notes to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose activity notes will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportActivityNotes(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Activity notes require the WBS, Activity and ActivityNote blocks all to be included.
		ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, "WBS");
		if (lpWBS.isIncluded() == false) 
			return;
		ExportFilter lpActivity = ExportFilter.createFilter(xmlExporter, listeners, "Activity");
		if (lpActivity.isIncluded() == false) 
			return;
		ExportFilter lpActivityNote = ExportFilter.createFilter(xmlExporter, listeners, "ActivityNote");
		if (lpActivityNote.isIncluded() == false) 
			return;
		
		String[] fields = lpActivityNote.getFields();
		ActivityNoteExporter activityNoteExporter = new ActivityNoteExporter(session, spacingCache);
		Set<String> hsFields = activityNoteExporter.resolveFields(fields, activityNoteExporter.getExportFields(), ActivityNote.getWritableFields(), false, false);
		// UN/CEFACT export always writes the note's create date.
		if (xmlExporter.isUncefactExport())
		{
			// Always export the create date, whatever resolveFields selected
			hsFields.add("CreateDate");
		}
		
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ActivityNote> boiActivityNote = ((ChildAccessor)project).loadAllActivityNotes(fields, null, null);
		while (boiActivityNote.hasNext())
		{
			ActivityNote activityNote = boiActivityNote.next();
			
			ObjectId wbsObjectId = activityNote.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(activityNote);
						
			activityNoteExporter.writeObjectBlock(ps, activityNote, hsFields, iSpacingMultiple);
			objectTracker.track("NotebookTopic", activityNote.getNotebookTopicObjectId());
			
		}
	}
	
	/**
	 * Exports all the activity steps data to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose activity step data will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments Map of UDFValues for each subject area.
	 */
	private void exportActivitySteps(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker, 
			Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Activity steps require the WBS, Activity and ActivityStep blocks all to be included.
		if (ExportFilter.createFilter(xmlExporter, listeners, "WBS").isIncluded() == false) 
			return;
		if (ExportFilter.createFilter(xmlExporter, listeners, "Activity").isIncluded() == false) 
			return;
		ExportFilter lpActivityStep = ExportFilter.createFilter(xmlExporter, listeners, "ActivityStep");
		if (lpActivityStep.isIncluded() == false) 
			return;
		
		String[] fields = lpActivityStep.getFields();
		Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.ACTIVITY_STEP);
		ActivityStepExporter activityStepExporter = new ActivityStepExporter(session, spacingCache, hmUDFValue);
		Set<String> hsFields = activityStepExporter.resolveFields(fields, activityStepExporter.getExportFields(), ActivityStep.getWritableFields(), false, true);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ActivityStep> boiActivityStep = ((ChildAccessor)project).loadAllActivitySteps(fields, null, null);
		while (boiActivityStep.hasNext())
		{
			ActivityStep activityStep = boiActivityStep.next();			
			
			ObjectId wbsObjectId = activityStep.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(activityStep);
			
			activityStepExporter.writeObjectBlock(ps, activityStep, hsFields, iSpacingMultiple);
		}
		addObjectIds(objectTracker, "UDFType", activityStepExporter.getUdfTypeObjectIds());
	}
	
	/**
	 * Exports all the relationship objects to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose project activity relationship data will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportRelationships(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{	
		// Relationships depend only on their own filter, not on WBS or Activity.
		ExportFilter lpRelationship = ExportFilter.createFilter(xmlExporter, listeners, "Relationship");
		if (lpRelationship.isIncluded() == false) 
			return;
		
		String[] fields = lpRelationship.getFields();
		RelationshipExporter relationshipExporter = new RelationshipExporter(session, spacingCache);
		Set<String> hsFields = relationshipExporter.resolveFields(fields, relationshipExporter.getExportFields(), Relationship.getWritableFields(), false, false);
		// IPMDAR export always writes the Driving flag.
		if (xmlExporter.isIpmdarExport())
		{
			hsFields.add("Driving");
		}
	
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<Relationship> boiRelationship = ((ChildAccessor)project).loadRelationships(fields, null, null);
		while (boiRelationship.hasNext())
		{
			Relationship relationship = boiRelationship.next();
			relationshipExporter.writeObjectBlock(ps, relationship, hsFields, iSpacingMultiple);
			
		}
	}

	/**
	 * Exports all the activity period actual data to the specified stream.
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param project	The project whose activity period actual data will be exported.	
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param xmlExporter	The exporter used to export the data.
	 * @param listeners	The block-level filters.
	 * @param objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportActivityPeriodActuals(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Activity period actuals require the WBS, Activity and ActivityPeriodActual blocks all to
		// be included.
		if (ExportFilter.createFilter(xmlExporter, listeners, "WBS").isIncluded() == false) 
			return;
		if (ExportFilter.createFilter(xmlExporter, listeners, "Activity").isIncluded() == false) 
			return;
		ExportFilter lpActivityPeriodActual = ExportFilter.createFilter(xmlExporter, listeners, "ActivityPeriodActual");
		if (lpActivityPeriodActual.isIncluded() == false)
			return;
		
		String[] fields = lpActivityPeriodActual.getFields();
		ActivityPeriodActualExporter activityPeriodActualExporter = new ActivityPeriodActualExporter(session, spacingCache);
		Set<String> hsFields = activityPeriodActualExporter.resolveFields(fields, activityPeriodActualExporter.getExportFields(), ActivityPeriodActual.getWritableFields(), false, false);
		
		// The financial period template id is never loaded or written for period actuals. The
		// financial period itself is tracked below.
		if (hsFields.contains(ActivityPeriodActualDef.FLD_FinancialPeriodTemplateId))
		{
			hsFields.remove(ActivityPeriodActualDef.FLD_FinancialPeriodTemplateId);
		}
		
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ActivityPeriodActual> boiActivityPeriodActual = ((ChildAccessor)project).loadAllActivityPeriodActuals(fields, null, null);
		while (boiActivityPeriodActual.hasNext())
		{
			ActivityPeriodActual activityPeriodActual = boiActivityPeriodActual.next();
			
			ObjectId wbsObjectId = activityPeriodActual.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(activityPeriodActual);
						
			activityPeriodActualExporter.writeObjectBlock(ps, activityPeriodActual, hsFields, iSpacingMultiple);
			
			objectTracker.track("FinancialPeriod", activityPeriodActual.getFinancialPeriodObjectId());
		}
	}
	
	/**
	 * Exports all resource assignments to the specified stream.
	 * 
	 * @param	ps	The print stream to write the data to.
	 * @param	project	The project whose resource assignments will be exported. 
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments Map of UDFValues for each subject area.
	 * @param	rsrcAsgnCodeAssignments	List of code assignments for resource assignments. 
	 */
	private void exportResourceAssignments(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker, 
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments, 
			Map<ObjectId,List<ResourceAssignmentCodeAssignment>> rsrcAsgnCodeAssignments)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Resource assignments require the WBS, Activity and ResourceAssignment blocks all to be
		// included.
		if (ExportFilter.createFilter(xmlExporter, listeners, "WBS").isIncluded() == false)
			return;
		if (ExportFilter.createFilter(xmlExporter, listeners, "Activity").isIncluded() == false) 
			return;
		ExportFilter lpResourceAssignment = ExportFilter.createFilter(xmlExporter, listeners, "ResourceAssignment");
		if (lpResourceAssignment.isIncluded() == false) 
			return;
		
		String[] fields = lpResourceAssignment.getFields();
		Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.RESOURCE_ASSIGNMENT);
		ResourceAssignmentExporter resourceAssignmentExporter = new ResourceAssignmentExporter(session, spacingCache, hmUDFValue, rsrcAsgnCodeAssignments);
		// The default field list is the writable assignment fields merged with the curve fields.
		String[] defaultExportFields = resourceAssignmentExporter.mergeFields(ResourceAssignment.getWritableFields(), 
				ResourceAssignmentExporter.getCurveFields());
		Set<String> hsFields = resourceAssignmentExporter.resolveFields(fields, resourceAssignmentExporter.getExportFields(), defaultExportFields, false, true);
		// Always export the following fields, whatever resolveFields selected
		hsFields.add("ProjectObjectId");
		// UN/CEFACT export adds curve name, actual duration and calendar. The calendar field also
		// turns on calendar tracking below.
		if (xmlExporter.isUncefactExport())
		{
			hsFields.add("ResourceCurveName");
			hsFields.add("ActualDuration");
			hsFields.add("CalendarObjectId");
		}
		// IPMDAR export adds budget and estimate values, percent complete, and resource and
		// activity ids.
		if (xmlExporter.isIpmdarExport())
		{
			hsFields.add("BudgetAtCompletionUnits");
			hsFields.add("BudgetAtCompletionCosts");
			hsFields.add("EstimateToCompletionUnits");
			hsFields.add("EstimateToCompletionCosts");
			hsFields.add("AssignmentPercentComplete");
			hsFields.add("ResourceId");
			hsFields.add("ActivityId");
		}
		// Unifier export adds the role name and short name.
		if (xmlExporter.isUnifierExport())
		{
			hsFields.add(AssignmentDef.FLD_RoleName);
			hsFields.add(AssignmentDef.FLD_RoleShortName);
		}
		// CBS code and id are removed before the fields array is built, so they are neither loaded
		// nor written.
		hsFields.remove(AssignmentDef.FLD_CBSCode);
		hsFields.remove(AssignmentDef.FLD_CBSId);
		fields = hsFields.toArray(new String[hsFields.size()]);
		// Slot 0 holds assignments without live spreads. Slot 1 holds those with them, or null
		// when no spread period is set. The loop below skips a null slot.
		BOIterator<ResourceAssignment>[] boi = new BOIterator[2];
		if (spreadPeriodType == null) {
			boi[0] = ((ChildAccessor) project).loadAllResourceAssignments(fields, null, null);
			boi[1] = null;
		} else {
			// The two where clauses split the assignments on the spread curve id, so that each
			// assignment is loaded exactly once. A null curve id falls in the first query.
			String sWhereWithoutSpread = "(ResourceCurveObjectId is null or ResourceCurveObjectId<>" + spreadCurveId.toString() + ")";
			boi[0] = ((ChildAccessor) project).loadAllResourceAssignments(fields, sWhereWithoutSpread, null);
			String sWhereWithSpread = "(ResourceCurveObjectId=" + spreadCurveId.toString() + ")";
			// Only assignments on the spread curve are loaded with live spread data for
			// spreadFieldNames and the chosen period type.
			boi[1] = ((ChildAccessor) project).loadAllResourceAssignmentsWithLiveSpread(fields, sWhereWithSpread, null, spreadFieldNames, spreadPeriodType, null, null, false);
		}
		for (BOIterator<ResourceAssignment> element : boi) {
			while (element != null && element.hasNext())
			{
				ResourceAssignment resourceAssignment = element.next();
				
				ObjectId wbsObjectId = resourceAssignment.getWBSObjectId();
				if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
					clearWbsObjectId(resourceAssignment);
							
				// References are tracked before the block is written.
				objectTracker.track("CostAccount", resourceAssignment.getCostAccountObjectId());
				objectTracker.track("Resource", resourceAssignment.getResourceObjectId());
				objectTracker.track("Role", resourceAssignment.getRoleObjectId());
				objectTracker.track("ResourceCurve", resourceAssignment.getResourceCurveObjectId());
				// The calendar is tracked only when its field is exported.
				if (hsFields.contains("CalendarObjectId"))
					objectTracker.track("Calendar", resourceAssignment.getCalendarObjectId());
			
				resourceAssignmentExporter.writeObjectBlock(ps, resourceAssignment, hsFields, iSpacingMultiple);
				
			}
		}
		addObjectIds(objectTracker, "UDFType", resourceAssignmentExporter.getUdfTypeObjectIds());
		addCodeReferences(objectTracker, resourceAssignmentExporter, "ResourceAssignmentCode");
		// Any further objects the assignment exporter collected while writing are tracked here.
		resourceAssignmentExporter.trackAllObjects(objectTracker);
	}
	
	/**
	 * Exports all project issues to the specified stream.
	 * 
	 * @param	ps	The print stream to write the data to.
	 * @param	project	The project whose project issues will be exported.
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments	Map of UDFValues for each SubjectArea.
	 */
	private void exportProjectIssues(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker, 
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Project issues are skipped when WBS is filtered out.
		if (ExportFilter.createFilter(xmlExporter, listeners, "WBS").isIncluded() == false) 
			return;
		ExportFilter lpProjectIssue = ExportFilter.createFilter(xmlExporter, listeners, "ProjectIssue");
		if (lpProjectIssue.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectIssue.getFields();
		Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.PROJECT_ISSUE);
		ProjectIssueExporter projectIssueExporter = new ProjectIssueExporter(session, spacingCache, hmUDFValue);
		Set<String> hsFields = projectIssueExporter.resolveFields(fields, projectIssueExporter.getExportFields(), ProjectIssue.getWritableFields(), false, true);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectIssue> boiProjectIssue = ((ChildAccessor)project).loadAllProjectIssues(fields, null, null);
		while (boiProjectIssue.hasNext())
		{
			ProjectIssue projectIssue = boiProjectIssue.next();
			
			//Skip issues associated with an activity when activities are not exported.
			if (projectIssue.getActivityObjectId() != null 
				&& ExportFilter.createFilter(xmlExporter, listeners, "Activity").isIncluded() == false)
			{
				continue;
			}
			
			ObjectId wbsObjectId = projectIssue.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(projectIssue);
						
			projectIssueExporter.writeObjectBlock(ps, projectIssue, hsFields, iSpacingMultiple);
			
			objectTracker.track("OBS", projectIssue.getOBSObjectId());
			objectTracker.track("ProjectThreshold", projectIssue.getProjectThresholdObjectId());
			objectTracker.track("ThresholdParameter", projectIssue.getThresholdParameterObjectId());
			objectTracker.track("Resource", projectIssue.getResourceObjectId());
		}
		addObjectIds(objectTracker, "UDFType", projectIssueExporter.getUdfTypeObjectIds());
		// Issues also track UDF codes, not just UDF types.
		addObjectIds(objectTracker, "UDFCode", projectIssueExporter.getUdfCodeObjectIds());
	}
	
	/**
	 * Exports all resource assignment period actuals to the specified stream.
	 * 
	 * @param	ps	The print stream to write data to.	
	 * @param	project	The project whose resource assignment period actuals will be exported. 
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportResourceAssignmentPeriodActuals(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException
	{
		if (ExportFilter.createFilter(xmlExporter, listeners, "WBS").isIncluded() == false) 
			return;
		if (ExportFilter.createFilter(xmlExporter, listeners, "Activity").isIncluded() == false) 
			return;
		ExportFilter lpResourceAssignmentPeriodActual = ExportFilter.createFilter(xmlExporter, listeners, "ResourceAssignmentPeriodActual");
		if (lpResourceAssignmentPeriodActual.isIncluded() == false) 
			return;
		
		String[] fields = lpResourceAssignmentPeriodActual.getFields();
		ResourceAssignmentPeriodActualExporter resourceAssignmentPeriodActualExporter = new ResourceAssignmentPeriodActualExporter(session, spacingCache);
		Set<String> hsFields = resourceAssignmentPeriodActualExporter.resolveFields(fields, resourceAssignmentPeriodActualExporter.getExportFields(), ResourceAssignmentPeriodActual.getWritableFields(), false, false);
		
		if (hsFields.contains(AssignmentPeriodActualDef.FLD_FinancialPeriodTemplateId))
		{		
			hsFields.remove(AssignmentPeriodActualDef.FLD_FinancialPeriodTemplateId);
		}
		
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ResourceAssignmentPeriodActual> boiResourceAssignmentPeriodActual =	((ChildAccessor)project).loadAllResourceAssignmentPeriodActuals(fields, null, null);
		while (boiResourceAssignmentPeriodActual.hasNext())
		{
			ResourceAssignmentPeriodActual resourceAssignmentPeriodActual = boiResourceAssignmentPeriodActual.next();
			
			ObjectId wbsObjectId = resourceAssignmentPeriodActual.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(resourceAssignmentPeriodActual);
								
			resourceAssignmentPeriodActualExporter.writeObjectBlock(ps, resourceAssignmentPeriodActual, hsFields, iSpacingMultiple);
			
			objectTracker.track("FinancialPeriod", resourceAssignmentPeriodActual.getFinancialPeriodObjectId());
			
		}
	}
	
	/**
	 * Exports the document objects
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param	project	The project whose document data will be exported.  
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	 The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments Map of UDFValues for each SubjectArea.
	 */
	private void exportDocuments(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker, 
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Documents do not depend on the WBS filter.
		ExportFilter lpDocument = ExportFilter.createFilter(xmlExporter, listeners, "Document");
		if (lpDocument.isIncluded() == false) 
			return;
		
		String[] fields = lpDocument.getFields();
		Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.WORK_PRODUCTS_AND_DOCUMENTS);
		DocumentExporter documentExporter = new DocumentExporter(session, spacingCache, hmUDFValue);
		Set<String> hsFields = documentExporter.resolveFields(fields, documentExporter.getExportFields(), Document.getWritableFields(), false, true);
		fields = hsFields.toArray(new String[hsFields.size()]);
		// Only non-collaboration documents are loaded.
		BOIterator<Document> boiDocument = ((ChildAccessor)project).loadDocuments(fields, 
				"DocumentType = '" + DocumentType.NON_COLLABORATION.getValue() + "'", null);
		
		while (boiDocument.hasNext())
		{
			Document document = boiDocument.next();					
		
			documentExporter.writeObjectBlock(ps, document, hsFields, iSpacingMultiple);
			objectTracker.track("DocumentCategory", document.getDocumentCategoryObjectId());
			objectTracker.track("DocumentStatusCode", document.getDocumentStatusCodeObjectId());
			objectTracker.track("Resource", document.getResourceObjectId());
		}
	}
	
	/**
	 * Exports the project document objects
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param	project	The project whose document data will be exported.  
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	 The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportProjectDocuments(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Project documents are skipped when WBS is filtered out.
		if (ExportFilter.createFilter(xmlExporter, listeners, "WBS").isIncluded() == false) 
			return;
		ExportFilter lpProjectDocument = ExportFilter.createFilter(xmlExporter, listeners, "ProjectDocument");
		if (lpProjectDocument.isIncluded() == false) 
			return;
		
		String[] fields = lpProjectDocument.getFields();
		ProjectDocumentExporter projectDocumentExporter = new ProjectDocumentExporter(session, spacingCache);
		Set<String> hsFields = projectDocumentExporter.resolveFields(fields, projectDocumentExporter.getExportFields(), ProjectDocument.getWritableFields(), false, true);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ProjectDocument> boiProjectDocument = ((ChildAccessor)project).loadProjectDocuments(fields, null, null);
		while (boiProjectDocument.hasNext())
		{
			ProjectDocument projectDocument = boiProjectDocument.next();
			
			//Skip project documents associated with an activity when activities are not exported.
			if (projectDocument.getActivityObjectId() != null 
				&& ExportFilter.createFilter(xmlExporter, listeners, "Activity").isIncluded() == false)
			{
				continue;
			}
			
			ObjectId wbsObjectId = projectDocument.getWBSObjectId();
			if(wbsObjectId != null && wbsObjectId.equals(this.wbsObjectId))
				clearWbsObjectId(projectDocument);
						
			projectDocumentExporter.writeObjectBlock(ps, projectDocument, hsFields, iSpacingMultiple);
		}
	}

	/**
	 * Exports all risk objects to the specified stream.
	 * 
	 * @param 	ps	The print stream to write the data to.
	 * @param	project	The project whose risk data will be exported.
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 * @param	hmUDFAssignments Map of UDFValues for each SubjectArea.
	 */
	private void exportRisks(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker, 
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments) 
		throws ServerException, NetworkException, BusinessObjectException
	{	
		// Risks do not depend on the WBS or Activity filter.
		ExportFilter lpRisk = ExportFilter.createFilter(xmlExporter, listeners, "Risk");
		if (lpRisk.isIncluded() == false) 
			return;
		
		String[] fields = lpRisk.getFields();
		RiskExporter riskExporter = new RiskExporter(session, spacingCache, getUdfValues(UDFSubjectArea.PROJECT_RISK, hmUDFAssignments));
		Set<String> hsFields = riskExporter.resolveFields(fields, riskExporter.getExportFields(), Risk.getWritableFields(), false, true);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<Risk> boiRisk = ((ChildAccessor)project).loadRisks(fields, null, null);
		while (boiRisk.hasNext())
		{
			Risk risk = boiRisk.next();
			riskExporter.writeObjectBlock(ps, risk, hsFields, iSpacingMultiple);
			
			// Only non-null category and resource references are tracked.
			if (risk.getRiskCategoryObjectId() != null)
				objectTracker.track("RiskCategory", risk.getRiskCategoryObjectId());
			if (risk.getResourceObjectId() != null)
				objectTracker.track("Resource", risk.getResourceObjectId());
		}
		addObjectIds(objectTracker, "UDFType", riskExporter.getUdfTypeObjectIds());
	}
	
	/**
	 * Export the ActivityRiskObjects
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param	project	The project whose activity risk data will be exported.  
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	 The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportActivityRisks(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Activity risks require the Activity, Risk and ActivityRisk blocks all to be included.
		if (ExportFilter.createFilter(xmlExporter, listeners, "Activity").isIncluded() == false) 
			return;
		if (ExportFilter.createFilter(xmlExporter, listeners, "Risk").isIncluded() == false) 
			return;
		
		ExportFilter lpActivityRisk = ExportFilter.createFilter(xmlExporter, listeners, "ActivityRisk");
		if (lpActivityRisk.isIncluded() == false) 
			return;
		
		String[] fields = lpActivityRisk.getFields();
		ActivityRiskExporter activityRiskExporter = new ActivityRiskExporter(session, spacingCache);
		Set<String> hsFields = activityRiskExporter.resolveFields(fields, activityRiskExporter.getExportFields(), ActivityRisk.getWritableFields(), false, false);
		// ProjectObjectId is always written for activity risks.
		hsFields.add("ProjectObjectId");
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ActivityRisk> boiActivityRisk = ((ChildAccessor)project).loadAllActivityRisks(fields, null, null);
		while (boiActivityRisk.hasNext())
		{
			ActivityRisk actRisk = boiActivityRisk.next();
			activityRiskExporter.writeObjectBlock(ps, actRisk, hsFields, iSpacingMultiple);
		}
	}
	
	/**
	 * Exports the risk impact objects
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param	project	The project whose risk impact data will be exported.  
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The exporter used to export the data.
	 * @param	listeners	 The block-level filters.
	 * @param	objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportRiskImpacts(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Risk impacts are skipped when Risk is filtered out.
		if (ExportFilter.createFilter(xmlExporter, listeners, "Risk").isIncluded() == false) 
			return;
		ExportFilter lpRiskImpact = ExportFilter.createFilter(xmlExporter, listeners, "RiskImpact");
		if (lpRiskImpact.isIncluded() == false) 
			return;
		
		String[] fields = lpRiskImpact.getFields();
		RiskImpactExporter riskImpactExporter = new RiskImpactExporter(session, spacingCache);
		Set<String> hsFields = riskImpactExporter.resolveFields(fields, riskImpactExporter.getExportFields(), RiskImpact.getWritableFields(), false, false);
		// RiskThresholdObjectId is always loaded and written, so the threshold can be tracked
		// below.
		if(!hsFields.contains("RiskThresholdObjectId"))
			hsFields.add("RiskThresholdObjectId");
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<RiskImpact> boiRiskImpact = ((ChildAccessor)project).loadRiskImpacts(fields, null, null);
		while (boiRiskImpact.hasNext())
		{
			RiskImpact bo = boiRiskImpact.next();
			riskImpactExporter.writeObjectBlock(ps, bo, hsFields, iSpacingMultiple);
			
			// Track the referenced risk threshold
			if(bo.getRiskThresholdObjectId()!= null) 
				objectTracker.track("RiskThreshold", bo.getRiskThresholdObjectId());	
		}
	}
	
	/**
	 * Exports the risk response plan objects
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param project	The project whose risk response plans will be exported.
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param xmlExporter	The exporter used to export the data.
	 * @param listeners	The block-level filters.
	 * @param objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportRiskResponsePlans(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker) 
		throws ServerException, NetworkException, BusinessObjectException
	{			
		// Response plans are skipped when Risk is filtered out.
		if (ExportFilter.createFilter(xmlExporter, listeners, "Risk").isIncluded() == false) 
			return;

		ExportFilter lp = ExportFilter.createFilter(xmlExporter, listeners, "RiskResponsePlan");
		if (lp.isIncluded() == false) 
			return;
		
		String[] fields = lp.getFields();
		RiskResponsePlanExporter boExporter = new RiskResponsePlanExporter(session, spacingCache);
		Set<String> hsFields = boExporter.resolveFields(fields, boExporter.getExportFields(), RiskResponsePlan.getWritableFields(), false, false);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<RiskResponsePlan> boi = ((ChildAccessor)project).loadRiskResponsePlans(fields, null, null);
		while (boi.hasNext())
		{
			RiskResponsePlan bo = boi.next();
			boExporter.writeObjectBlock(ps, bo, hsFields, iSpacingMultiple);
		}
	}

	/**
	 * Exports the risk response action objects
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param project	The project whose risk response actions will be exported.
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param xmlExporter	The exporter used to export the data.
	 * @param listeners	The block-level filters.
	 * @param objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportRiskResponseActions(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker) 
		throws ServerException, NetworkException, BusinessObjectException
	{	
		// Response actions require the Risk, RiskResponsePlan and RiskResponseAction blocks all to
		// be included.
		if (ExportFilter.createFilter(xmlExporter, listeners, "Risk").isIncluded() == false) 
			return;
		
		if (ExportFilter.createFilter(xmlExporter, listeners, "RiskResponsePlan").isIncluded() == false) 
			return;
	
		ExportFilter lp = ExportFilter.createFilter(xmlExporter, listeners, "RiskResponseAction");
		if (lp.isIncluded() == false) 
			return;
		
		String[] fields = lp.getFields();
		RiskResponseActionExporter boExporter = new RiskResponseActionExporter(session, spacingCache);
		Set<String> hsFields = boExporter.resolveFields(fields, boExporter.getExportFields(), RiskResponseAction.getWritableFields(), false, false);
		// The risk score field is always added to the response action fields.
		hsFields.add(RiskDef.FLD_Score);
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<RiskResponseAction> boi = ((ChildAccessor)project).loadRiskResponseActions(fields, null, null);
		while (boi.hasNext())
		{
			RiskResponseAction actRisk = boi.next();
			boExporter.writeObjectBlock(ps, actRisk, hsFields, iSpacingMultiple);
		}		
	}

	/**
	 * Exports the risk response action impact objects
	 * 
	 * @param ps	The print stream to write the data to.
	 * @param project	The project whose risk response action impacts will be exported.
	 * @param iSpacingMultiple	The tab spacing for the object tags.
	 * @param xmlExporter	The exporter used to export the data.
	 * @param listeners	The block-level filters.
	 * @param objectTracker	Tracks all objects exported in the project hierarchy.
	 */
	private void exportRiskResponseActionImpacts(PrintStream ps, 
			BusinessObject project, int iSpacingMultiple,
			XMLExporter xmlExporter, List<XMLExporterListener> listeners, ObjectTracker objectTracker) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Action impacts require every block above them in the risk chain to be included.
		if (ExportFilter.createFilter(xmlExporter, listeners, "Risk").isIncluded() == false) 
			return;
		
		if (ExportFilter.createFilter(xmlExporter, listeners, "RiskResponsePlan").isIncluded() == false) 
			return;

		if (ExportFilter.createFilter(xmlExporter, listeners, "RiskResponseAction").isIncluded() == false) 
			return;
	
		ExportFilter lp = ExportFilter.createFilter(xmlExporter, listeners, "RiskResponseActionImpact");
		if (lp.isIncluded() == false) 
			return;
		
		String[] fields = lp.getFields();
		RiskResponseActionImpactExporter boExporter = new RiskResponseActionImpactExporter(session, spacingCache);
		Set<String> hsFields = boExporter.resolveFields(fields, boExporter.getExportFields(), RiskResponseActionImpact.getWritableFields(), false, false);
		// RiskThresholdObjectId is always loaded so the referenced threshold can be tracked.
		if(!hsFields.contains("RiskThresholdObjectId"))
			hsFields.add("RiskThresholdObjectId");
		fields = hsFields.toArray(new String[hsFields.size()]);
		BOIterator<RiskResponseActionImpact> boi = ((ChildAccessor)project).loadRiskResponseActionImpacts(fields, null, null);
		while (boi.hasNext())
		{
			RiskResponseActionImpact bo = boi.next();
			boExporter.writeObjectBlock(ps, bo, hsFields, iSpacingMultiple);
			
			// Track the referenced risk threshold
			if(bo.getRiskThresholdObjectId()!= null) 
				objectTracker.track("RiskThreshold", bo.getRiskThresholdObjectId());	
		}		
	}

	/**
	 * Get a subset of UDFValues that belong to the given subjectArea from hmUDFAssignments Map.
	 * 
	 * @param subjectArea	Subject area of UDFValues to be pulled out.
	 * @param hmUDFAssignments	Map of UDFValue lists, one for each subject area.
	 * 
	 * @return	Map of UDFValues for the given subject area.
	 */
	Map<ObjectId, List<UDFValue>> getUdfValues(UDFSubjectArea subjectArea, 
			Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments)
	{
		// Returns null when no UDF map was given at all. Callers that read hmUDFAssignments
		// directly do not have this guard.
		if (hmUDFAssignments == null)
			return null;
		return hmUDFAssignments.get(subjectArea);
	}
	
	/**
	 * Tracks every referenced code under sValueBusinessObjectName, grouped by its category key as
	 * the exporter reported it.
	 */
	void addCodeReferences(ObjectTracker objectTracker, 
			ReferencedCodesProvider ct, String sValueBusinessObjectName)
	{
		Map<ObjectId,Set<ObjectId>> codes = ct.getReferencedCodes();
		Iterator<Map.Entry<ObjectId,Set<ObjectId>>> itCodes =
			codes.entrySet().iterator();
		while (itCodes.hasNext())
		{
			Map.Entry<ObjectId,Set<ObjectId>> entry = itCodes.next();
			objectTracker.trackAllByCategory(sValueBusinessObjectName, 
					entry.getKey(), entry.getValue());
		}
	}
	
	/**
	 * Tracks each id under className. An empty array tracks nothing.
	 */
	void addObjectIds(ObjectTracker objectTracker, String className, 
			ObjectId[] objIds)
	{
		for(ObjectId objId : objIds)
		{
			objectTracker.track(className, objId);
		}
	}
	
	/**
	 * Asks the access provider whether the field is provided on the object. This is used to gate
	 * optional project reads.
	 */
	private boolean hasField(BusinessObject bo, String sFieldName) throws InvalidFieldException, BusinessObjectException {
		return accessProvider.isFieldProvided(bo, sFieldName);
				
	}
	
	/**
	 * Clears WBSObjectId through the object's BO helper. Objects whose helper has no such field,
	 * or has it read-only, are left unchanged. A class without a helper causes a RuntimeException.
	 */
	private <T extends BusinessObject> void clearWbsObjectId( T bo ) throws BusinessObjectException
	{		
		InternalBOHelper<? extends BusinessObject> boHelper = 
			(InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(bo.getClass());
		if (boHelper == null)
		{
			throw new RuntimeException("Unable to find BOHelper for class " + bo.getClass() + "."); 
		}
		
		if(boHelper.isField("WBSObjectId") && boHelper.isWritableField("WBSObjectId") )
			boHelper.setValue(bo, "WBSObjectId", null);	
	}
	
	/**
	 * Sets a field from its string form through the object's BO helper. It is used to write date
	 * strings back onto activities. A class without a helper causes a RuntimeException.
	 */
	private <T extends BusinessObject> void setFieldValue(T bo, String field, String value) throws BusinessObjectException
	{
		InternalBOHelper<? extends BusinessObject> boHelper = 
			(InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(bo.getClass());
		if (boHelper == null)
		{
			throw new RuntimeException("Unable to find BOHelper for class " + bo.getClass() + "."); 
		}
		boHelper.setValue(bo, field, value);		
	}
	
	/**
	 * Export ScheduleOptions for project.
	 * 
	 * @param	ps	The stream to xml data will be exported.
	 * @param	project	The project whose schedule options data will be exported.
	 * @param	iSpacingMultiple	The tab spacing for the object tags.
	 * @param	xmlExporter	The class that controls what data will be exported.
	 * @param	listeners	list of block-level filters.
	 * @param	objectTracker	object tracker.
	 * 
	 * @throws	ServerException	whatever error gets thrown by the server
	 * @throws	NetworkException	whatever error gets thrown while trying to communicate with the server
	 * @throws	BusinessObjectException	whatever error gets thrown by the business object
	 */
	private void exportScheduleOptions(
			PrintStream ps, BusinessObject project,
			int iSpacingMultiple, XMLExporter xmlExporter,
			List<XMLExporterListener> listeners, ObjectTracker objectTracker)
		throws ServerException, NetworkException, BusinessObjectException 
	{
		
		ExportFilter lpScheduleOptions = ExportFilter.createFilter(xmlExporter, listeners, "ScheduleOptions");
		if (lpScheduleOptions.isIncluded() == false) return;
		
		String[] fields = lpScheduleOptions.getFields();	
		ScheduleOptionsExporter scheduleOptionsExporter = new ScheduleOptionsExporter(session, spacingCache);
		Set<String> hsFields = scheduleOptionsExporter.resolveFields(fields, scheduleOptionsExporter.getExportFields(), 
				ScheduleOptions.getWritableFields(), false, false);
		//Always export the owning project and user object ids.
		hsFields.add("ProjectObjectId");
		hsFields.add("UserObjectId");
		fields = hsFields.toArray(new String[hsFields.size()]);
		
		// A project has at most one schedule options object. When none is returned, nothing is
		// written.
		ScheduleOptions scheduleOptions = ((ChildAccessor)project).loadScheduleOptions(fields);
		if (scheduleOptions != null)
			scheduleOptionsExporter.writeObjectBlock(ps, scheduleOptions, hsFields, iSpacingMultiple);
				
	}
	
	
	  /**
 * this method builds a map of dates for all the WbsSummary for every Activity in a given WBS
 * @param boiActivity - Iterator of activities
 * @return Map of Dates for every WBS
 * @throws BusinessObjectException 
 */
private Map<ObjectId, Map<String,String>> buildWbsDateMap(BOIterator<Activity> boiActivity) throws BusinessObjectException 
  {
	  Map<ObjectId, Map<String,String>> wbsEarlyLateDates = new HashMap <ObjectId, Map<String,String>>();	
	  
	  BeginDate eSDate =null;
		EndDate eFDate=null;
		BeginDate lSDate=null;
		EndDate lFDate=null;
		ObjectId wbsId = null;
		
		BeginDate sDate =null;
		EndDate fDate=null;		
		// When true, the activity already in hand is the first activity of the next WBS, read
		// ahead by the inner scan. The next loop pass then uses it instead of calling next(). This
		// is why the loop also continues when the iterator is empty but isNewWbs is set.
		boolean isNewWbs=false;
		
		Activity activity = null;
		String actvType= null;
		
		Map<String,String> actvEalryLateDates = new HashMap <String,String>();
		while (boiActivity.hasNext() || isNewWbs)
		{
		if (!isNewWbs)
			activity=boiActivity.next();
		isNewWbs =false;
						
		actvType = activity.getType().toString();

			// A completed Level of Effort activity takes its early and late dates from its actual
			// start and finish. Its schedule dates are replaced before they are read below, so it
			// feeds the WBS minimum and maximum with those values.
			if ("Level of Effort".equals(actvType) && "Completed".equals(activity.getStatus().toString()))
			{
				setFieldValue(activity, "EarlyStartDate", activity.getStartDate().toString());
				setFieldValue(activity, "LateStartDate", activity.getStartDate().toString());
				setFieldValue(activity, "EarlyFinishDate", activity.getFinishDate().toString());
				setFieldValue(activity, "LateFinishDate", activity.getFinishDate().toString());
			}
			
			ObjectId wbsObjectId = activity.getWBSObjectId();
			
			BeginDate actESD =  activity.getEarlyStartDate();
			EndDate actEFD =  activity.getEarlyFinishDate();
			BeginDate actLSD =  activity.getLateStartDate();
			EndDate actLFD =  activity.getLateFinishDate();
			
			BeginDate actSDate =  activity.getStartDate();
			EndDate actFDate =  activity.getFinishDate();
			
			// The WBS has changed, so the previous group is closed. Its early and late extremes
			// are stored only when all four were found. A group with any date missing leaves no
			// entry from this path.
			if (wbsId!=null && !wbsId.equals(wbsObjectId))
			{
				if(eSDate!=null && eFDate!=null && lSDate!=null && lFDate!=null)
				{
					actvEalryLateDates.put("EarlyStartDate", eSDate.toString());
					actvEalryLateDates.put("EarlyFinishDate", eFDate.toString());
					actvEalryLateDates.put("LateStartDate", lSDate.toString());
					actvEalryLateDates.put("LateFinishDate", lFDate.toString());
					wbsEarlyLateDates.put(wbsId, actvEalryLateDates);
					actvEalryLateDates = new HashMap <String,String>();
				}
				
				eSDate =null;
				eFDate=null;
				lSDate=null;
				lFDate=null;
				wbsId = null;	
				
				sDate =null;
				fDate=null;	
			}
			// WBS Summary activities are left out of the extremes, so a summary never takes its
			// own dates. Starts keep the earliest value and finishes keep the latest. For example,
			// early starts of 3 Mar and 1 Mar with early finishes of 10 Mar and 12 Mar give 1 Mar
			// to 12 Mar.
			if (!"WBS Summary".equals(actvType))
			{
				if (actESD != null && (eSDate==null || eSDate.after(actESD)))
					eSDate = actESD;
				if (actLSD != null && (lSDate==null || lSDate.after(actLSD)))
					lSDate = actLSD;
				if (actEFD != null && (eFDate==null || eFDate.before(actEFD)))
					eFDate = actEFD;
				if (actLFD != null && (lFDate==null || lFDate.before(actLFD)))
					lFDate = actLFD;
			}
			
			// The first WBS Summary or Level of Effort activity seen for a WBS starts a forward
			// scan over the rest of that WBS. The scan takes the earliest start and the latest
			// finish from actual start and finish dates, not from early or late dates. Those two
			// values are stored as both the early and the late pair.
			if (!wbsObjectId.equals(wbsId) && ("WBS Summary".equals(actvType) || "Level of Effort".equals(actvType)))
			{
				wbsId = wbsObjectId;
				// If this is the last activity, the scan below has nothing to read, so this
				// activity's own start and finish become the range.
				if(!boiActivity.hasNext())
				{
					sDate = actSDate;
					fDate = actFDate;
				}
				while (boiActivity.hasNext()) 
				{			
					wbsObjectId = activity.getWBSObjectId();
					actSDate =  activity.getStartDate();
					actFDate =  activity.getFinishDate();
									
					if (sDate==null || sDate.after(actSDate))
						sDate = actSDate;
					if (fDate==null || fDate.before(actFDate))
						fDate = actFDate;
										
					// Advancing here moves the outer loop forward as well. Activities consumed by
					// the scan are not revisited by the outer loop, so they do not add to the
					// early and late extremes.
					activity=boiActivity.next();
					if (wbsId.equals(activity.getWBSObjectId()))
						continue;
					else
					{
						// The first activity of a different WBS ends the scan. The start and
						// finish range is stored for the scanned WBS, and all accumulators are
						// cleared. The read-ahead activity is handed to the next outer pass
						// through isNewWbs.
						isNewWbs =true;
						actvEalryLateDates.put("EarlyStartDate", sDate.toString());
						actvEalryLateDates.put("EarlyFinishDate", fDate.toString());
						actvEalryLateDates.put("LateStartDate", sDate.toString());
						actvEalryLateDates.put("LateFinishDate", fDate.toString());
						wbsEarlyLateDates.put(wbsId, actvEalryLateDates);
						actvEalryLateDates = new HashMap <String,String>();
						eSDate = null;
						eFDate = null;
						lSDate = null;
						lFDate = null;
						wbsId = null;
						sDate=null;
						fDate=null;
						break;
					}							
				}						
				// When the scan ran out of activities without leaving the WBS, the last activity
				// read still belongs to this WBS, so its dates are folded into the range.
				if (wbsObjectId.equals(activity.getWBSObjectId()))
				{	
					actSDate =  activity.getStartDate();
					actFDate =  activity.getFinishDate();		
					if (sDate==null || sDate.after(actSDate))
						sDate = actSDate;
					if (fDate==null || fDate.before(actFDate))
						fDate = actFDate;
				}				
			}
			// Range dates from a scan overwrite any entry stored earlier for the same WBS. In that
			// case, start and finish dates take precedence over the early and late extremes.
			if (sDate!=null && fDate!=null)
			{
				actvEalryLateDates.put("EarlyStartDate", sDate.toString());
				actvEalryLateDates.put("EarlyFinishDate", fDate.toString());
				actvEalryLateDates.put("LateStartDate", sDate.toString());
				actvEalryLateDates.put("LateFinishDate", fDate.toString());
				wbsEarlyLateDates.put(wbsId, actvEalryLateDates);
				actvEalryLateDates = new HashMap <String,String>();
			}
			// After a read-ahead, wbsId stays cleared. The carried activity is then treated as
			// opening a new group rather than continuing the old one.
			if (!isNewWbs)	
				wbsId = wbsObjectId;
			
		// At the end of the input, the open group is stored from its early and late extremes. This
		// stores the finish and late values with the early start, so it expects all four to have
		// been found together.
		if(!boiActivity.hasNext() && eSDate!=null)
			{
				actvEalryLateDates.put("EarlyStartDate", eSDate.toString());
				actvEalryLateDates.put("EarlyFinishDate", eFDate.toString());
				actvEalryLateDates.put("LateStartDate", lSDate.toString());
				actvEalryLateDates.put("LateFinishDate", lFDate.toString());
				wbsEarlyLateDates.put(wbsId, actvEalryLateDates);
				actvEalryLateDates = new HashMap <String,String>();
			}
		}
		return wbsEarlyLateDates;
	  }
		
}
