/*
 * Collects the ids that a single project's child objects refer to and registers them in a shared
 * ObjectTracker, and writes the project's calendars to an output stream. exportProjectChildObjects
 * records the project's own WBS id, tracks its parent EPS and then writes its calendars.
 * buildObjectTracker runs the steps of the inner ObjectTrackerBuilder in a fixed order over WBS,
 * project resources, notes, thresholds, fundings, activities, expenses, steps, period actuals,
 * assignments, issues, documents and risks; each step first checks its ExportFilters, often
 * including the WBS filter. The steps also fill maps held by the ProjectExportFacilitator for note
 * topics, project notes, activity notes and expense accrual types. A child whose WBSObjectId
 * equals the recorded project WBS id has that field cleared in memory, so
 * exportProjectChildObjects must run before buildObjectTracker for any clearing to happen.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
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
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.client.xml.xmlexporter.ExportFilter;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;
import com.pelsavia.integration.client.xml.xmlexporter.base.ReferencedCodesProvider;
import com.pelsavia.integration.client.xml.xmlexporter.base.ResourceAssignmentExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds per-project state shared by both entry points and by the inner builder: the session and
 * facilitator taken at construction, the project's WBS id, the normalised spread period and the
 * iterators the builder steps assign. projectWbsObjectId is overwritten on every
 * exportProjectChildObjects call, so an instance carries the WBS id of the last project passed to
 * that method.
 */
public class ProjectChildObjectsWriter
{
    /**
     * Curve id that splits resource assignments into two loads when a spread period is set;
     * trackResourceAssignments builds both where clauses from its string form.
     */
    private static final ObjectId spreadCurveObjectId = new ObjectId(9);
    /**
     * Names of the fields whose periodic spread values are requested for assignments on the spread
     * curve; passed unchanged to loadAllResourceAssignmentsWithLiveSpread.
     */
    private static final String[] spreadFieldNames = new String[]
    {
        "RemainingUnits",
        "PlannedUnits",
        "ActualOvertimeUnits",
        "ActualRegularUnits",
        "ActualUnits"
    };
    
    private Session             session;
    private SpacingCache        spacingCache;
    
    /**
     * WBS object id of the project, set in exportProjectChildObjects. Each builder step compares a
     * child's WBSObjectId with it and clears the child's field on a match. While it is still null,
     * equals on a non-null id returns false, so no child is cleared.
     */
    private ObjectId            projectWbsObjectId;
    /**
     * Null means every resource assignment is loaded by one plain query; any other value is the
     * period at which assignments on the spread curve get their live spread.
     */
    private SpreadPeriodType    spreadPeriodType = null;
    
    /**
     * Each of these iterators is assigned by the matching step of ObjectTrackerBuilder and
     * replaced when that step runs again; the steps walk them immediately after assigning.
     */
    private BOIterator<WBS> wbsIterator = null;
    private BOIterator<ProjectResource> projectResourceIterator = null;
    private BOIterator<ProjectNote> projectNoteIterator = null;
    private BOIterator<ProjectThreshold> projectThresholdIterator = null;
    private BOIterator<ProjectFunding> projectFundingIterator = null;
    private BOIterator<Activity> activityIterator = null;
    private BOIterator<ActivityExpense> activityExpenseIterator = null;
    private BOIterator<ActivityNote> activityNoteIterator = null;
    private BOIterator<ActivityPeriodActual> activityPeriodActualIterator = null;
    private BOIterator<ProjectIssue> projectIssueIterator = null;
    private BOIterator<ResourceAssignmentPeriodActual> resourceAssignmentPeriodActualIterator = null;
    private BOIterator<Document> documentIterator = null;
    private BOIterator<Risk> riskIterator = null;
    private BOIterator<RiskImpact> riskImpactIterator = null;
    private BOIterator<RiskResponseActionImpact> riskResponseActionImpactIterator = null;
    
    /**
     * Source of the session, spacing cache, exporter, listeners, object tracker and the note, note
     * mapping and expense maps that the builder steps fill.
     */
    private ProjectExportFacilitator exportFacilitator = null;
    
    /**
     * The session and spacing cache are read once here, so later changes to the facilitator's
     * session are not seen. The spread period is normalised: null, SpreadPeriodType.NULL and
     * SpreadPeriodType.HOUR all become null, which makes trackResourceAssignments load every
     * assignment in a single query; any other period is kept and triggers the two-query split.
     */
    public ProjectChildObjectsWriter(ProjectExportFacilitator pef, SpreadPeriodType periodType)
    {
        this.exportFacilitator = pef;
        this.session           = pef.getSession();
        this.spacingCache      = pef.getSpacingCache();
        
        if((periodType == null) ||
           SpreadPeriodType.NULL.equals(periodType) ||
           SpreadPeriodType.HOUR.equals(periodType))
        {
            this.spreadPeriodType = null;
        }
        else
        {
            this.spreadPeriodType = periodType;
        }
    }
    
    /**
     * Tracks the references of a Project and exports its calendars.
     */
    public void exportProjectChildObjects(PrintStream ps,
                                          Project project,
                                          int iSpacingMultiple,
                                          XMLExporter xmlExporter,
                                          List<XMLExporterListener> listeners,
                                          ObjectTracker objectTracker,
                                          Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments,
                                          Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // A null project does nothing: no WBS id is recorded, no EPS is tracked and no calendars
        // are written, so projectWbsObjectId keeps any value from an earlier call.
        if(project!=null)
        {
            // Recorded before anything else so that the builder steps run later by
            // buildObjectTracker can compare each child's WBSObjectId against it.
            this.projectWbsObjectId = project.getWBSObjectId();
            
            // track referenced entities
            ObjectId epsObjectId = project.getParentEPSObjectId();
            // The EPS is loaded through the session and tracked only when EPS.load returns an
            // object; a null parent id skips the load entirely.
            if(epsObjectId!=null)
            {
                EPS eps = EPS.load(session, null, epsObjectId);
                if(eps != null)
                    objectTracker.track(EPS.class.getSimpleName(), epsObjectId);
            }
            
            if(this.hasField(project, "ActivityDefaultCalendarObjectId"))
            {
                ObjectId objId = project.getActivityDefaultCalendarObjectId();
                if(objId!=null)
                    objectTracker.track(Calendar.class.getSimpleName(), objId);
            }
            
            if(this.hasField(project, "ActivityDefaultCostAccountObjectId"))
            {
                ObjectId objId = project.getActivityDefaultCostAccountObjectId();
                if(objId!=null)
                    objectTracker.track("CostAccount", objId);
            }
            
            if(this.hasField(project, "OBSObjectId"))
            {
                ObjectId objId = project.getOBSObjectId();
                if(objId!=null)
                    objectTracker.track("OBS", objId);
            }
            
            if(this.hasField(project, "OwnerResourceObjectId"))
            {
                ObjectId objId = project.getOwnerResourceObjectId();
                if(objId!=null)
                    objectTracker.track("Resource", objId);
            }
            
            if(this.hasField(project, "RiskMatrixObjectId"))
            {
                ObjectId objId = project.getRiskMatrixObjectId();
                if(objId!=null)
                    objectTracker.track("RiskMatrix", objId);
            }
            
            // export referenced entities
            this.exportCalendars(ps, project, iSpacingMultiple+1, xmlExporter, listeners, objectTracker);
        }
    }
    
    /**
     * Writes each calendar of the project through a CalendarWriter, unless the Calendar filter
     * excludes calendars. The caller passes its own spacing plus one, so calendars are written one
     * indentation level deeper than the level it was given.
     */
    private void exportCalendars(PrintStream ps, Project project, int iSpacingMultiple,
                                 XMLExporter xmlExporter,
                                 List<XMLExporterListener> listeners,
                                 ObjectTracker objectTracker)
    throws ServerException, NetworkException, BusinessObjectException
    {
        ExportFilter lpCalendar = ExportFilter.createFilter(xmlExporter, listeners, Calendar.class.getSimpleName());
        // When calendars are excluded nothing is loaded and nothing is printed.
        if(!lpCalendar.isIncluded())
        {
            return;
        }
        String[] fields = lpCalendar.getFields();
        
        CalendarWriter calendarWriter = new CalendarWriter(this.exportFacilitator);
        // The requested fields are checked against the writer's field set and the writable
        // Calendar fields; the resulting set drives both the load and writeBusinessObject, so the
        // fields written are the fields loaded.
        Set<String> hsFields = calendarWriter.validateFields(fields, calendarWriter.getFieldsSet(),
                                                             Calendar.getWritableFields(), false, false);
        // Turned back into an array because loadProjectCalendars takes String[]; the set itself is
        // kept for the writer.
        fields = (String[]) hsFields.toArray(new String[hsFields.size()]);
        // Null where and order arguments, so every calendar of the project is loaded in the
        // server's default order.
        BOIterator<Calendar> boiCalendar = project.loadProjectCalendars(fields, null, null);
        while(boiCalendar.hasNext())
        {
            Calendar calendar = (Calendar) boiCalendar.next();
            // Each calendar is printed to ps as soon as it is read, so output order follows the
            // iterator.
            calendarWriter.writeBusinessObject(ps, iSpacingMultiple, calendar, hsFields, null);
        }
    }
    
    /**
     * Builds the set of ids of every WBS in the list; extractRootWBS uses it to tell whether a
     * parent is still waiting to be processed. Duplicate ids collapse into one entry.
     */
    private static Set<ObjectId> collectObjectIds(List<WBS> wbsList) throws BusinessObjectException
    {
        Set<ObjectId> objectIdSet = new HashSet<ObjectId>();
        
        for(WBS wbs : wbsList)
        {
            ObjectId objectId = wbs.getObjectId();
            // The level ordering relies on every WBS having an id, so a missing one stops the walk
            // with a RuntimeException instead of being skipped.
            if(objectId==null)
            {
                throw new RuntimeException("ObjectId field not found in WBS.");
            }
            objectIdSet.add(objectId);
        }
        
        return objectIdSet;
    }
    
    /**
     * Moves every WBS whose parent id is null or not in objectIdSet out of wbsList into the
     * returned list, then drops their ids from the set, so the next call finds their children as
     * roots. Both arguments are changed. Example: list A (parent P, not loaded), B (parent A), C
     * (parent B) and set {A, B, C}; the first call returns [A] and leaves [B, C] with {B, C}, the
     * second returns [B], the third [C].
     */
    private static List<WBS> extractRootWBS(List<WBS> wbsList, Set<ObjectId> objectIdSet)
            throws BusinessObjectException
    {
        List<WBS> rootWBSList = new ArrayList<WBS>();
        
        // An explicit Iterator is used because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<WBS> iterWBS = wbsList.iterator();
        while(iterWBS.hasNext())
        {
            WBS wbs = (WBS)iterWBS.next();
            ObjectId parentObjectId = wbs.getParentObjectId();
            // Membership is checked against ids still pending, not against the list, so a parent
            // that was taken out in an earlier call no longer holds its children back.
            if(parentObjectId==null || !objectIdSet.contains(parentObjectId))
            {
                rootWBSList.add(wbs);
                iterWBS.remove();
            }
        }
        
        // Ids are removed only after the scan: a child whose parent was taken in this same pass
        // still sees that parent as pending and waits for the next call, which keeps each returned
        // list to a single level.
        for(WBS wbs : rootWBSList)
        {
            objectIdSet.remove(wbs.getObjectId());
        }
        
        return rootWBSList;
    }

    /**
     * Returns the UDF values of one subject area keyed by object id; a null outer map gives null
     * rather than an exception, and so does an area with no entry.
     */
    Map<ObjectId, List<UDFValue>> getUDFAssignments(UDFSubjectArea subjectArea,
                                                    Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
    {
        if(hmUDFAssignments == null)
            return null;
        return hmUDFAssignments.get(subjectArea);
    }
    
    /**
     * Reads the provider's code map once at call time and passes each entry's key with its set of
     * ids to trackAllByCategory under sValueBusinessObjectName; an empty map tracks nothing.
     */
    void trackReferencedCodes(ObjectTracker objectTracker, ReferencedCodesProvider referencedCodesProvider,
                              String sValueBusinessObjectName)
    {
        Map<ObjectId, Set<ObjectId>> codes = referencedCodesProvider.getReferencedCodes();
        Iterator<Map.Entry<ObjectId, Set<ObjectId>>> itCodes = codes.entrySet().iterator();
        while(itCodes.hasNext())
        {
            Map.Entry<ObjectId, Set<ObjectId>> entry = (Map.Entry<ObjectId, Set<ObjectId>>)itCodes.next();
            objectTracker.trackAllByCategory(sValueBusinessObjectName, entry.getKey(), entry.getValue());
        }
    }
    
    /**
     * Tracks every id under the same class name, in array order; a null array throws
     * NullPointerException from the for-each loop.
     */
    void trackObjectIds(ObjectTracker objectTracker, String className, ObjectId[] objIds)
    {
        for(ObjectId objId : objIds)
        {
            objectTracker.track(className, objId);
        }
    }
    
    private boolean hasField(BusinessObject bo, String sFieldName)
    throws InvalidFieldException, BusinessObjectException
    {
        return false;
    }
    
    // Clears the WBSObjectId of the business object if that field exists and is writable
    private <T extends BusinessObject> void clearWbsObjectId(T bo)
            throws BusinessObjectException
    {
        // Looks up the helper registered for bo's runtime class, so WBSObjectId can be set by name
        // on any business object type passed in.
        InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper(bo.getClass());
        if(boHelper == null)
        {
            // A class without a registered helper is raised as a RuntimeException rather than
            // silently leaving the field set.
            throw new RuntimeException("Unable to find BOHelper for class " + bo.getClass() + ".");
        }

        // Both checks are needed: a type without the field, or with it read-only, is left
        // unchanged instead of failing inside setValue.
        if(boHelper.isField("WBSObjectId") && boHelper.isWritableField("WBSObjectId"))
        {
            boHelper.setValue(bo, "WBSObjectId", null);
        }
    }
    
    /**
     * Fills the facilitator's ObjectTracker and its note and expense maps by running the builder
     * steps in a fixed order; exporter, listeners and tracker come from the facilitator, not from
     * arguments. hmUDFAssignments must be non-null, since several steps call get on it directly,
     * while actCodeAssignments is only handed to the ActivityWriter. projectWbsObjectId must
     * already be set by exportProjectChildObjects for WBS links to be cleared.
     */
    public void buildObjectTracker(Project project,
                                   Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments,
                                   Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments)
    throws BusinessObjectException, ServerException, NetworkException
    {
        XMLExporter xmlExporter = exportFacilitator.getXmlExporter();
        List<XMLExporterListener> listeners = exportFacilitator.getXmlExporterListeners();
        ObjectTracker objectTracker = exportFacilitator.getObjectTracker();
        
        // A fresh builder per call; all its state lives in the outer instance, so the builder
        // object itself keeps nothing between calls.
        ObjectTrackerBuilder builder = new ObjectTrackerBuilder();
        builder.trackProjectReferences(project, objectTracker);
        builder.trackWBS(project, xmlExporter, listeners, objectTracker, hmUDFAssignments);
        builder.trackProjectResources(project, xmlExporter, listeners, objectTracker);
        builder.trackProjectNotes(project, xmlExporter, listeners, objectTracker);
        builder.trackProjectThresholds(project, xmlExporter, listeners, objectTracker);
        builder.trackProjectFundings(project, xmlExporter, listeners, objectTracker);
        builder.trackActivities(project, xmlExporter, listeners, objectTracker, hmUDFAssignments, actCodeAssignments);
        builder.trackActivityExpenses(project, xmlExporter, listeners, objectTracker, hmUDFAssignments);
        builder.trackActivityNotes(project, xmlExporter, listeners, objectTracker);
        builder.trackActivitySteps(project, xmlExporter, listeners, objectTracker, hmUDFAssignments);
        builder.trackActivityPeriodActuals(project, xmlExporter, listeners, objectTracker);
        builder.trackResourceAssignments(project, xmlExporter, listeners, objectTracker, hmUDFAssignments);
        builder.trackProjectIssues(project, xmlExporter, listeners, objectTracker, hmUDFAssignments);
        builder.trackResourceAssignmentPeriodActuals(project, xmlExporter, listeners, objectTracker);
        builder.trackDocuments(project, xmlExporter, listeners, objectTracker, hmUDFAssignments);
        builder.trackRisks(project, xmlExporter, listeners, objectTracker, hmUDFAssignments);
        builder.trackRiskImpacts(project, xmlExporter, listeners, objectTracker);
        builder.trackRiskResponseActionImpacts(project, xmlExporter, listeners, objectTracker);
        // The project's owner resource is tracked last, whatever the filters decided for the steps
        // above and even when its id is null.
        objectTracker.track("Resource", project.getOwnerResourceObjectId());
    }
    
    /**
     * Inner class, so its steps share the outer session, exportFacilitator, projectWbsObjectId,
     * spreadPeriodType and iterator fields. Most steps follow one pattern: check the relevant
     * ExportFilters and return early on exclusion, validate the requested fields with a writer,
     * load the children with those fields, clear a WBSObjectId equal to the project's own, and
     * track the ids each child refers to.
     */
    private class ObjectTrackerBuilder
    {
        /**
         * Tracks the same project-level references as exportProjectChildObjects, but records no
         * WBS id and writes no calendars; a null project is skipped.
         */
        private void trackProjectReferences(Project project, ObjectTracker objectTracker)
        throws BusinessObjectException, ServerException, NetworkException
        {
            if(project != null)
            {
                // track project references
                ObjectId epsObjectId = project.getParentEPSObjectId();
                if(epsObjectId!=null)
                {
                    // Tracked only when EPS.load returns an object, so a parent id the session
                    // cannot load is not registered.
                    EPS eps = EPS.load(session, null, epsObjectId);
                    if(eps != null)
                        objectTracker.track(EPS.class.getSimpleName(), epsObjectId);
                }
                
                if(hasField(project, "ActivityDefaultCalendarObjectId"))
                {
                    ObjectId objId = project.getActivityDefaultCalendarObjectId();
                    if(objId!=null)
                        objectTracker.track(Calendar.class.getSimpleName(), objId);
                }
                
                if(hasField(project, "ActivityDefaultCostAccountObjectId"))
                {
                    ObjectId objId = project.getActivityDefaultCostAccountObjectId();
                    if(objId!=null)
                        objectTracker.track("CostAccount", objId);
                }
                
                if(hasField(project, "OBSObjectId"))
                {
                    ObjectId objId = project.getOBSObjectId();
                    if(objId!=null)
                        objectTracker.track("OBS", objId);
                }
                
                if(hasField(project, "OwnerResourceObjectId"))
                {
                    ObjectId objId = project.getOwnerResourceObjectId();
                    if(objId!=null)
                        objectTracker.track("Resource", objId);
                }
                
                if(hasField(project, "RiskMatrixObjectId"))
                {
                    ObjectId objId = project.getRiskMatrixObjectId();
                    if(objId!=null)
                        objectTracker.track("RiskMatrix", objId);
                }
            }
        }
        
        /**
         * Loads every WBS of the project with validated fields, then tracks OBS and WBS category
         * ids level by level from the roots down, and finally the UDF types the WBSWriter reports.
         * Returns before any load when the WBS filter excludes WBS.
         */
        private void trackWBS(Project project, XMLExporter xmlExporter,
                              List<XMLExporterListener> listeners,
                              ObjectTracker objectTracker,
                              Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
        throws BusinessObjectException, ServerException, NetworkException
        {
            ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            String[] fields = lpWBS.getFields();
            
            // hmUDFAssignments is read here without a null check, so a null map throws
            // NullPointerException; a missing WBS area just gives the writer a null map.
            Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.WBS);
            WBSWriter wbsWritter = new WBSWriter(exportFacilitator, hmUDFValue);
            Set<String> hsFields = wbsWritter.validateFields(fields, wbsWritter.getFieldsSet(),
                                                             WBS.getWritableFields(), false, true);
            
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            wbsWritter.setFullImportMode(true);
            // Null where and order, so every WBS of the project is loaded; the iterator is also
            // kept in the outer wbsIterator field.
            wbsIterator = project.loadAllWBS(fields, null, null);
            
            List<WBS> wbsList = new ArrayList<WBS>();
            // getAll drains the iterator into a list, because extractRootWBS needs a list it can
            // remove elements from.
            for(WBS wbs : wbsIterator.getAll())
            {
                wbsList.add(wbs);
            }
            // The set is built from the whole list before any extraction, so it starts with one
            // entry per distinct WBS id.
            Set<ObjectId> objectIdSet = collectObjectIds(wbsList);
            
            // Process the WBS level by level, starting with the elements whose parent is not in the set.
            List<WBS> rootWBSList = extractRootWBS(wbsList, objectIdSet);
            // Only the first level has its parent id cleared, in memory: these WBS have a parent
            // that is null or not among the loaded WBS, while deeper levels keep parents that are
            // in the set.
            for(WBS wbs : rootWBSList)
            {
                wbs.setParentObjectId(null);
            }
            trackWBSList(rootWBSList, wbsWritter, hsFields, objectTracker);
            
            // Each pass takes one level; the loop ends once every id or every remaining WBS has
            // been taken. With the A, B, C chain from extractRootWBS, the first level gives [A]
            // and this loop then runs twice, for [B] and [C].
            while(!objectIdSet.isEmpty() && !wbsList.isEmpty())
            {
                rootWBSList = extractRootWBS(wbsList, objectIdSet);
                trackWBSList(rootWBSList, wbsWritter, hsFields, objectTracker);
            }
            // UDF types are tracked after all levels, from whatever the writer reports as
            // referenced.
            trackObjectIds(objectTracker, "UDFType", wbsWritter.getReferencedUDFTypeObjectIds());
        }

        /**
         * Tracks the OBS and WBS category of each WBS in the given level; the ids are passed to
         * track without a null check.
         */
        private void trackWBSList(List<WBS> wbsList,
                                  WBSWriter wbsExporter,
                                  Set<String> hsFields,
                                  ObjectTracker objectTracker)
        throws BusinessObjectException
        {
            for(WBS wbs : wbsList)
            {
                objectTracker.track("OBS", wbs.getOBSObjectId());
                objectTracker.track("WBSCategory", wbs.getWBSCategoryObjectId());
            }
        }
        
        /**
         * Loads project resources only when both the WBS and ProjectResource filters include them,
         * then tracks each one's category, resource and role.
         */
        private void trackProjectResources(Project project,
                                           XMLExporter xmlExporter,
                                           List<XMLExporterListener> listeners,
                                           ObjectTracker objectTracker) 
        throws InvalidFieldException, BusinessObjectException, ServerException, NetworkException {
            ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            
            ExportFilter lpProjectResource = ExportFilter.createFilter(xmlExporter, listeners, ProjectResource.class.getSimpleName());
            if(!lpProjectResource.isIncluded())
            {
                return;
            }
            String[] fields = lpProjectResource.getFields();
            ProjectResourceWriter projectResourceExporter = new ProjectResourceWriter(exportFacilitator);
            Set<String> hsFields = projectResourceExporter.validateFields(fields, projectResourceExporter.getFieldsSet(),
                                                                          ProjectResource.getWritableFields(), false, true);
            // The validated set is turned back into an array for the loader, which takes String[].
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);

            projectResourceIterator = project.loadAllProjectResources(fields, null, null);
            while (projectResourceIterator.hasNext()) {
                ProjectResource projectResource = projectResourceIterator.next();
                
                ObjectId wbsObjectId = projectResource.getWBSObjectId();
                // A resource on the project's own WBS has its WBSObjectId cleared in memory
                // through clearWbsObjectId; one on any other WBS keeps it. The null check comes
                // first so equals is never called on a null id.
                if(wbsObjectId != null &&
                   wbsObjectId.equals(projectWbsObjectId)) {
                    clearWbsObjectId(projectResource);
                }
                
                // Category, resource and role ids are tracked without null checks.
                objectTracker.track("ProjectResourceCategory", projectResource.getProjectResourceCategoryObjectId());
                objectTracker.track("Resource", projectResource.getResourceObjectId());
                objectTracker.track("Role", projectResource.getRoleObjectId());
            }
        }
        
        /**
         * Loads every project note with a fixed field list, without consulting any ExportFilter,
         * tracks its notebook topic, records the topic name through the note mappings delegate and
         * groups the notes by project id and WBS id in the facilitator's project notes map.
         */
        private void trackProjectNotes(Project project,
                                       XMLExporter xmlExporter,
                                       List<XMLExporterListener> listeners,
                                       ObjectTracker objectTracker)
        throws ServerException, NetworkException, BusinessObjectException
        {
            // The fixed list covers exactly the getters read below; notebook topic and project ids
            // are dereferenced with toInteger, so both must be present on every note.
            String[] ntFields = new String[] {
                "NotebookTopicObjectId",
                "WBSObjectId",
                "Note",
                "ProjectObjectId",
                "ObjectId",
                "NotebookTopicName"
            };
            
            // Null where and order, so every note of the project is read.
            projectNoteIterator = project.loadAllProjectNotes(ntFields, null, null);
            while(projectNoteIterator.hasNext())
            {
                ProjectNote projectNote = (ProjectNote)projectNoteIterator.next();
                
                ObjectId wbsObjectId = projectNote.getWBSObjectId();
                // The id is read before clearing, so the local wbsObjectId still holds the project
                // WBS id for the map key below.
                if(wbsObjectId != null && wbsObjectId.equals(projectWbsObjectId))
                {
                    clearWbsObjectId(projectNote);
                }
                
                objectTracker.track("NotebookTopic", projectNote.getNotebookTopicObjectId());
                
                // Note_Mapping
                exportFacilitator.getNoteMappingsDelegate().addNoteMapping(projectNote.getNotebookTopicObjectId().toInteger(),projectNote.getNotebookTopicName());
                
                // ProjectNote_Map
                Integer wbsKey = (wbsObjectId != null) ? wbsObjectId.toInteger() : null;
                // Builds a two-level map from project id to WBS id to notes. wbsKey comes from the
                // id read before clearWbsObjectId, so notes on the project's own WBS are keyed by
                // that WBS id; a note with no WBS goes under a null key, which the HashMap created
                // here accepts. Example: two notes on project 5, WBS 7 give {5: {7: [n1, n2]}}.
                if (exportFacilitator.getProjectNotes().get(projectNote.getProjectObjectId().toInteger()) == null)
                {
                    // First note of a project: the inner map and its first list are created
                    // together.
                    exportFacilitator.getProjectNotes().put(projectNote.getProjectObjectId().toInteger(), new HashMap<Integer, List<ProjectNote>>());
                    ArrayList<ProjectNote> projectNotes = new ArrayList<ProjectNote>();
                    projectNotes.add(projectNote);
                    exportFacilitator.getProjectNotes().get(projectNote.getProjectObjectId().toInteger()).put(wbsKey, projectNotes);
                }
                else
                {
                    // Project already present: either a new list is started for this WBS or the
                    // note is appended to the existing one, keeping load order.
                    if (exportFacilitator.getProjectNotes().get(projectNote.getProjectObjectId().toInteger()).get(wbsKey) == null) 
                    {
                        ArrayList<ProjectNote> projectNotes = new ArrayList<ProjectNote>();
                        projectNotes.add(projectNote);
                        exportFacilitator.getProjectNotes().get(projectNote.getProjectObjectId().toInteger()).put(wbsKey, projectNotes);
                    }
                    else
                    {
                        exportFacilitator.getProjectNotes().get(projectNote.getProjectObjectId().toInteger()).get(wbsKey).add(projectNote);
                    }
                }
            }
        }
        
        /**
         * Loads project thresholds only when both the WBS and ProjectThreshold filters include
         * them, then tracks each one's OBS and threshold parameter.
         */
        private void trackProjectThresholds(Project project,
                                            XMLExporter xmlExporter,
                                            List<XMLExporterListener> listeners,
                                            ObjectTracker objectTracker)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            
            ExportFilter lpProjectThreshold = ExportFilter.createFilter(xmlExporter, listeners, ProjectThreshold.class.getSimpleName());
            if(!lpProjectThreshold.isIncluded())
            {
                return;
            }
            
            String[] fields = lpProjectThreshold.getFields();
            ProjectThresholdWriter projectThresholdExporter = new ProjectThresholdWriter(exportFacilitator);
            Set<String> hsFields = projectThresholdExporter.validateFields(fields, projectThresholdExporter.getFieldsSet(), 
                                                                           ProjectThreshold.getWritableFields(), false, false);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Null where and order, so all thresholds of the project are read.
            projectThresholdIterator = project.loadAllProjectThresholds(fields, null, null);
            while(projectThresholdIterator.hasNext())
            {
                ProjectThreshold projectThreshold = (ProjectThreshold)projectThresholdIterator.next();
                
                ObjectId wbsObjectId = projectThreshold.getWBSObjectId();
                // A threshold on the project's own WBS has its WBSObjectId cleared in memory; the
                // null check guards the equals call.
                if(wbsObjectId != null && wbsObjectId.equals(projectWbsObjectId))
                {
                    clearWbsObjectId(projectThreshold);
                }
                
                objectTracker.track("OBS", projectThreshold.getOBSObjectId());
                objectTracker.track("ThresholdParameter", projectThreshold.getThresholdParameterObjectId());
            }
        }
        
        /**
         * Gated only by the ProjectFunding filter, not by WBS; tracks the funding source of each
         * loaded funding.
         */
        private void trackProjectFundings(Project project,
                                          XMLExporter xmlExporter,
                                          List<XMLExporterListener> listeners,
                                          ObjectTracker objectTracker)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpProjectFunding = ExportFilter.createFilter(xmlExporter, listeners, ProjectFunding.class.getSimpleName());
            if(!lpProjectFunding.isIncluded())
            {
                return;
            }
            String[] fields = lpProjectFunding.getFields();
            ProjectFundingWriter projectFundingExporter = new ProjectFundingWriter(exportFacilitator);
            Set<String> hsFields = projectFundingExporter.validateFields(fields, projectFundingExporter.getFieldsSet(), 
                                                                         ProjectFunding.getWritableFields(), false, false);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Null where and order, so every funding of the project is read with the validated
            // fields.
            projectFundingIterator = project.loadProjectFundings(fields, null, null);
            while(projectFundingIterator.hasNext())
            {
                ProjectFunding projectFunding = (ProjectFunding)projectFundingIterator.next();
                objectTracker.track("FundingSource", projectFunding.getFundingSourceObjectId());
            }
        }
        
        /**
         * Loads activities only when both the WBS and Activity filters include them, tracks each
         * activity's calendar and, when that field was loaded, its primary resource, then tracks
         * the activity codes and UDF types the writer reports.
         */
        private void trackActivities(Project project,
                                     XMLExporter xmlExporter,
                                     List<XMLExporterListener> listeners,
                                     ObjectTracker objectTracker,
                                     Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments,
                                     Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            
            ExportFilter lpActivity = ExportFilter.createFilter(xmlExporter, listeners, Activity.class.getSimpleName());
            if(!lpActivity.isIncluded())
            {
                return;
            }
            String[] fields = lpActivity.getFields();
            
            // The ACTIVITY UDF map is fetched through getUDFAssignments, which tolerates a null
            // outer map, and the activity code assignments go to the writer unchanged.
            ActivityWriter activityExporter =
                    new ActivityWriter(exportFacilitator,
                                       getUDFAssignments(UDFSubjectArea.ACTIVITY, hmUDFAssignments),
                                       actCodeAssignments);
            Set<String> hsFields = activityExporter.validateFields(fields, activityExporter.getFieldsSet(),
                                                                   Activity.getWritableFields(), true, true);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Null where and order, so every activity of the project is read.
            activityIterator = project.loadAllActivities(fields, null, null);
            while(activityIterator.hasNext())
            {
                Activity activity = (Activity)activityIterator.next();
                
                ObjectId wbsObjectId = activity.getWBSObjectId();
                // An activity on the project's own WBS has its WBSObjectId cleared in memory; any
                // other WBS id is kept.
                if(wbsObjectId != null && wbsObjectId.equals(projectWbsObjectId))
                {
                    clearWbsObjectId(activity);
                }
                
                objectTracker.track(Calendar.class.getSimpleName(), activity.getCalendarObjectId());
                // The primary resource is tracked only when that field was among those loaded,
                // since the activity was fetched with exactly hsFields.
                if(hsFields.contains("PrimaryResourceObjectId"))
                {
                    objectTracker.track("Resource", activity.getPrimaryResourceObjectId());
                }
            }
            // Codes and UDF types are tracked once after the loop, from what the writer reports,
            // under the ActivityCode and UDFType names.
            trackReferencedCodes(objectTracker, activityExporter, "ActivityCode");
            trackObjectIds(objectTracker, "UDFType", activityExporter.getReferencedUDFTypeObjectIds());
        }
        
        /**
         * Loads activity expenses only when the WBS, Activity and ActivityExpense filters all
         * include them, records each expense's accrual type per activity in the facilitator's map,
         * and tracks cost account, expense category and the writer's UDF types.
         */
        private void trackActivityExpenses(Project project,
                                           XMLExporter xmlExporter,
                                           List<XMLExporterListener> listeners,
                                           ObjectTracker objectTracker,
                                           Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpWBS      = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            ExportFilter lpActivity = ExportFilter.createFilter(xmlExporter, listeners, Activity.class.getSimpleName());
            if(!lpActivity.isIncluded())
            {
                return;
            }
            
            ExportFilter lpActivityExpense = ExportFilter.createFilter(xmlExporter, listeners, ActivityExpense.class.getSimpleName());
            if(!lpActivityExpense.isIncluded())
            {
                return;
            }
            String[] fields = lpActivityExpense.getFields();
            
            // hmUDFAssignments is read without a null check here, unlike the getUDFAssignments
            // path used for activities.
            Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.ACTIVITY_EXPENSE);
            ActivityExpenseWriter activityExpenseExporter = new ActivityExpenseWriter(exportFacilitator, hmUDFValue);
            Set<String> hsFields = activityExpenseExporter.validateFields(fields, activityExpenseExporter.getFieldsSet(),
                                                                          ActivityExpense.getWritableFields(), false, true);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            activityExpenseIterator = project.loadAllActivityExpenses(fields, null, null);
            while(activityExpenseIterator.hasNext())
            {
                ActivityExpense activityExpense = (ActivityExpense)activityExpenseIterator.next();
                
                // The facilitator's map keys the activity id as an Integer to a list of accrual
                // type strings, one per expense, duplicates kept in load order. Example: two
                // expenses on activity 12 with the same accrual type give {12: [t, t]}. Activity
                // id and accrual type are dereferenced, so both must be loaded on every expense.
                List<String> expenses = exportFacilitator.getActivityExpensesMap().get(activityExpense.getActivityObjectId().toInteger());
                if (expenses != null)
                {
                    expenses.add(activityExpense.getAccrualType().toString());
                }
                else
                {
                    // First expense of an activity: the list is created and stored under the
                    // activity id.
                    expenses = new ArrayList<String>();
                    expenses.add(activityExpense.getAccrualType().toString());
                    exportFacilitator.getActivityExpensesMap().put(activityExpense.getActivityObjectId().toInteger(), expenses);
                }
                
                // The expense's WBSObjectId is cleared in memory when it equals the project's own
                // WBS id; the null check guards the equals call.
                ObjectId wbsObjectId = activityExpense.getWBSObjectId();
                if(wbsObjectId != null && wbsObjectId.equals(projectWbsObjectId))
                {
                    clearWbsObjectId(activityExpense);
                }
                
                objectTracker.track("CostAccount", activityExpense.getCostAccountObjectId());
                objectTracker.track("ExpenseCategory", activityExpense.getExpenseCategoryObjectId());
            }
            trackObjectIds(objectTracker, "UDFType", activityExpenseExporter.getReferencedUDFTypeObjectIds());
        }
        
        /**
         * Loads every activity note with a fixed field list, without consulting any ExportFilter,
         * tracks its notebook topic, records the topic name and groups notes by project, WBS and
         * activity in the facilitator's activity notes map.
         */
        private void trackActivityNotes(Project project,
                                        XMLExporter xmlExporter,
                                        List<XMLExporterListener> listeners,
                                        ObjectTracker objectTracker)
        throws ServerException, NetworkException, BusinessObjectException
        {
            // The fixed list matches the getters read below; project, activity and notebook topic
            // ids are dereferenced with toInteger, so all three must be present.
            String[] ntFields = new String[] {
                "ActivityObjectId",
                "NotebookTopicObjectId",
                "WBSObjectId",
                "Note",
                "ProjectObjectId",
                "ObjectId",
                "NotebookTopicName"
            };
            
            activityNoteIterator = project.loadAllActivityNotes(ntFields, null, null);
            while(activityNoteIterator.hasNext())
            {
                ActivityNote activityNote = (ActivityNote)activityNoteIterator.next();
                
                // The id is read before clearing, so the WBS key computed below still uses the
                // original value.
                ObjectId wbsObjectId = activityNote.getWBSObjectId();
                if(wbsObjectId != null && wbsObjectId.equals(projectWbsObjectId))
                {
                    clearWbsObjectId(activityNote);
                }
                
                objectTracker.track("NotebookTopic", activityNote.getNotebookTopicObjectId());
                
                // Note_Mappings
                exportFacilitator.getNoteMappingsDelegate().addNoteMapping(activityNote.getNotebookTopicObjectId().toInteger(),activityNote.getNotebookTopicName());
                
                // Activity_Notes_Map
                Integer wbsKey = (wbsObjectId != null) ? wbsObjectId.toInteger() : null;
                // Builds a three-level map from project id to WBS id to activity id to notes; each
                // missing level is created by the first note that needs it, and a note without WBS
                // goes under a null WBS key. Example: note a1 on activity 3 and a2 on activity 4,
                // both in project 5 and WBS 7, give {5: {7: {3: [a1], 4: [a2]}}}.
                if (exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()) == null)
                {
                    exportFacilitator.getActivityNotes().put(activityNote.getProjectObjectId().toInteger(), new HashMap<Integer, HashMap<Integer,List<ActivityNote>>>());
                    exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()).put(wbsKey, new HashMap<Integer, List<ActivityNote>>());
                    ArrayList<ActivityNote> activityNotes = new ArrayList<ActivityNote>();
                    activityNotes.add(activityNote);
                    exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()).get(wbsKey).put(activityNote.getActivityObjectId().toInteger(), activityNotes);
                }
                else
                {
                    // Project present but this WBS not yet: the WBS level and the activity's first
                    // list are created.
                    if (exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()).get(wbsKey) == null)
                    {
                        exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()).put(wbsKey, new HashMap<Integer,List<ActivityNote>>());
                        ArrayList<ActivityNote> activityNotes = new ArrayList<ActivityNote>();
                        activityNotes.add(activityNote);
                        exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()).get(wbsKey).put(activityNote.getActivityObjectId().toInteger(), activityNotes);
                    }
                    else
                    {
                        // Project and WBS present: either a new list is started for this activity
                        // or the note is appended, keeping load order.
                        if (exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()).get(wbsKey).get(activityNote.getActivityObjectId().toInteger()) == null)
                        {
                            ArrayList<ActivityNote> activityNotes = new ArrayList<ActivityNote>();
                            activityNotes.add(activityNote);
                            exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()).get(wbsKey).put(activityNote.getActivityObjectId().toInteger(), activityNotes);
                        }
                        else
                        {
                            exportFacilitator.getActivityNotes().get(activityNote.getProjectObjectId().toInteger()).get(wbsKey).get(activityNote.getActivityObjectId().toInteger()).add(activityNote);
                        }
                    }
                }               
            }
        }
        
        /**
         * Loads no steps and checks no filter; only builds an ActivityStepWriter with the
         * ACTIVITY_STEP UDF map and tracks the UDF types it reports. hmUDFAssignments is read
         * without a null check.
         */
        private void trackActivitySteps(Project project,
                                        XMLExporter xmlExporter,
                                        List<XMLExporterListener> listeners,
                                        ObjectTracker objectTracker,
                                        Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
        throws ServerException, NetworkException, BusinessObjectException
        {
            Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.ACTIVITY_STEP);
            ActivityStepWriter activityStepExporter = new ActivityStepWriter(exportFacilitator, hmUDFValue);
            trackObjectIds(objectTracker, "UDFType", activityStepExporter.getReferencedUDFTypeObjectIds());
        }
        
        /**
         * Loads activity period actuals only when the WBS, Activity and ActivityPeriodActual
         * filters all include them, and tracks each one's financial period.
         */
        private void trackActivityPeriodActuals(Project project,
                                                XMLExporter xmlExporter,
                                                List<XMLExporterListener> listeners,
                                                ObjectTracker objectTracker)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpWBS      = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            ExportFilter lpActivity = ExportFilter.createFilter(xmlExporter, listeners, Activity.class.getSimpleName());
            if(!lpActivity.isIncluded())
            {
                return;
            }
            
            ExportFilter lpActivityPeriodActual = ExportFilter.createFilter(xmlExporter, listeners, ActivityPeriodActual.class.getSimpleName());
            if(!lpActivityPeriodActual.isIncluded())
            {
                return;
            }

            String[] fields = lpActivityPeriodActual.getFields();
            ActivityPeriodActualWriter activityPeriodActualExporter = new ActivityPeriodActualWriter(exportFacilitator);
            Set<String> hsFields = activityPeriodActualExporter.validateFields(fields, activityPeriodActualExporter.getFieldsSet(),
                                                                               ActivityPeriodActual.getWritableFields(),
                                                                               false, false);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Null where and order, so every period actual of the project is read with the
            // validated fields.
            activityPeriodActualIterator = project.loadAllActivityPeriodActuals(fields, null, null);
            while(activityPeriodActualIterator.hasNext())
            {
                ActivityPeriodActual activityPeriodActual = (ActivityPeriodActual)activityPeriodActualIterator.next();
                
                ObjectId wbsObjectId = activityPeriodActual.getWBSObjectId();
                // A period actual on the project's own WBS has its WBSObjectId cleared in memory;
                // others keep theirs.
                if(wbsObjectId != null && wbsObjectId.equals(projectWbsObjectId))
                {
                    clearWbsObjectId(activityPeriodActual);
                }
                
                objectTracker.track("FinancialPeriod", activityPeriodActual.getFinancialPeriodObjectId());
            }
        }
        
        /**
         * Loads resource assignments only when the WBS, Activity and ResourceAssignment filters
         * all include them, using one query or two depending on spreadPeriodType, and tracks cost
         * account, resource, role, curve and, when loaded, calendar for each.
         */
        private void trackResourceAssignments(Project project,
                                          XMLExporter xmlExporter,
                                          List<XMLExporterListener> listeners,
                                          ObjectTracker objectTracker,
                                          Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpWBS      = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            ExportFilter lpActivity = ExportFilter.createFilter(xmlExporter, listeners, Activity.class.getSimpleName());
            if(!lpActivity.isIncluded())
            {
                return;
            }
            
            ExportFilter lpResourceAssignment = ExportFilter.createFilter(xmlExporter, listeners, ResourceAssignment.class.getSimpleName());
            if(!lpResourceAssignment.isIncluded())
            {
                return;
            }
            
            String[] fields = lpResourceAssignment.getFields();

            // hmUDFAssignments is read without a null check; a missing RESOURCE_ASSIGNMENT area
            // gives the writer a null map.
            Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.RESOURCE_ASSIGNMENT);
            ResourceAssignmentWriter resourceAssignmentExporter = new ResourceAssignmentWriter(exportFacilitator, hmUDFValue);
            // The writable assignment fields plus the curve fields from ResourceAssignmentExporter
            // form the default set handed to validateFields.
            String[] defaultExportFields = resourceAssignmentExporter.combineFields(ResourceAssignment.getWritableFields(),
                                                                                    ResourceAssignmentExporter.getCurveFields());
            Set<String> hsFields = resourceAssignmentExporter.validateFields(fields, resourceAssignmentExporter.getFieldsSet(),
                                                                             defaultExportFields, false, true);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Slot 0 always gets an iterator; slot 1 gets one only in spread mode, and the loop
            // below skips a null slot.
            BOIterator<ResourceAssignment>[] boi = new BOIterator[2];
            if (spreadPeriodType == null)
            {
                // No spread period: one plain query with null where and order returns every
                // assignment.
                boi[0] = project.loadAllResourceAssignments(fields, null, null);
                boi[1] = null;
            }
            else
            {
                // Two complementary where clauses: assignments with no curve or a curve other than
                // spreadCurveObjectId load normally, while those on that curve load with live
                // spread values for spreadFieldNames at spreadPeriodType. A null curve falls into
                // the first clause, so every assignment is read once.
                String sWhereWithoutSpread = "(ResourceCurveObjectId is null or ResourceCurveObjectId<>"
                        + spreadCurveObjectId.toString() + ")";
                boi[0] = project.loadAllResourceAssignments(fields, sWhereWithoutSpread, null);                    
                
                String sWhereWithSpread = "(ResourceCurveObjectId=" + spreadCurveObjectId.toString() + ")";
                boi[1] = project.loadAllResourceAssignmentsWithLiveSpread(fields, sWhereWithSpread, null,
                                                                          spreadFieldNames, spreadPeriodType, null,
                                                                          null, false);
            }
            
            for(BOIterator<ResourceAssignment> element : boi)
            {
                // The null check lets the same loop handle the single-query case, where slot 1
                // stays null.
                while((element != null) && element.hasNext())
                {
                    ResourceAssignment resourceAssignment = (ResourceAssignment)element.next();
                    
                    ObjectId wbsObjectId = resourceAssignment.getWBSObjectId();
                    // An assignment on the project's own WBS has its WBSObjectId cleared in
                    // memory; this applies to both the plain and the spread loads.
                    if(wbsObjectId != null && wbsObjectId.equals(projectWbsObjectId))
                    {
                        clearWbsObjectId(resourceAssignment);
                    }
                    
                    objectTracker.track("CostAccount", resourceAssignment.getCostAccountObjectId());
                    objectTracker.track("Resource", resourceAssignment.getResourceObjectId());
                    objectTracker.track("Role", resourceAssignment.getRoleObjectId());
                    objectTracker.track("ResourceCurve", resourceAssignment.getResourceCurveObjectId());
                    // The calendar is tracked only when that field was among those loaded.
                    if(hsFields.contains("CalendarObjectId"))
                    {
                        objectTracker.track(Calendar.class.getSimpleName(), resourceAssignment.getCalendarObjectId());
                    }
                }
            }
            
            // UDF types come from the writer after both iterators are exhausted.
            trackObjectIds(objectTracker, "UDFType", resourceAssignmentExporter.getReferencedUDFTypeObjectIds());
            resourceAssignmentExporter.mergeTrackedReferencedObjectIds(objectTracker);
        }
        
        /**
         * Loads project issues only when both the WBS and ProjectIssue filters include them, skips
         * issues tied to an activity while activities are excluded, tracks OBS, threshold,
         * threshold parameter and resource for the rest, then tracks the UDF types and UDF codes
         * the writer reports.
         */
        private void trackProjectIssues(Project project,
                                        XMLExporter xmlExporter,
                                        List<XMLExporterListener> listeners,
                                        ObjectTracker objectTracker,
                                        Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpWBS = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            
            ExportFilter lpProjectIssue = ExportFilter.createFilter(xmlExporter, listeners, ProjectIssue.class.getSimpleName());
            if(!lpProjectIssue.isIncluded())
            {
                return;
            }
            
            String[] fields = lpProjectIssue.getFields();

            // hmUDFAssignments is read without a null check here.
            Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.PROJECT_ISSUE);
            ProjectIssueWriter projectIssueExporter = new ProjectIssueWriter(exportFacilitator, hmUDFValue);
            Set<String> hsFields = projectIssueExporter.validateFields(fields, projectIssueExporter.getFieldsSet(),
                                                                       ProjectIssue.getWritableFields(), false, true);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Null where and order, so every issue of the project is read before the activity
            // check below.
            projectIssueIterator = project.loadAllProjectIssues(fields, null, null);
            while(projectIssueIterator.hasNext())
            {
                ProjectIssue projectIssue = (ProjectIssue)projectIssueIterator.next();
                
                // If ProjectIssue is assigned to an Activity, and
                // Activities are not exported, skip the ProjectIssue.
                if(projectIssue.getActivityObjectId()!=null &&
                   !ExportFilter.createFilter(xmlExporter, listeners, Activity.class.getSimpleName()).isIncluded())
                    continue;
                
                // A skipped issue never reaches this point, so its WBSObjectId is left unchanged;
                // a kept issue on the project's own WBS has it cleared.
                ObjectId wbsObjectId = projectIssue.getWBSObjectId();
                if(wbsObjectId != null &&
                   wbsObjectId.equals(projectWbsObjectId))
                {
                    clearWbsObjectId(projectIssue);
                }
                
                objectTracker.track("OBS", projectIssue.getOBSObjectId());
                // The threshold id is tracked under the simple class name ProjectThreshold, the
                // same name that class produces elsewhere.
                objectTracker.track(ProjectThreshold.class.getSimpleName(), projectIssue.getProjectThresholdObjectId());
                objectTracker.track("ThresholdParameter", projectIssue.getThresholdParameterObjectId());
                objectTracker.track("Resource", projectIssue.getResourceObjectId());
            }
            
            trackObjectIds(objectTracker, "UDFType", projectIssueExporter.getReferencedUDFTypeObjectIds());
            // Issues are the only step here that also tracks UDF code ids, under UDFCode.
            trackObjectIds(objectTracker, "UDFCode", projectIssueExporter.getReferencedCodeObjectIds());
        }
        
        /**
         * Loads resource assignment period actuals only when the WBS, Activity and
         * ResourceAssignmentPeriodActual filters all include them, and tracks each one's financial
         * period.
         */
        private void trackResourceAssignmentPeriodActuals(Project project,
                                                          XMLExporter xmlExporter,
                                                          List<XMLExporterListener> listeners,
                                                          ObjectTracker objectTracker)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpWBS      = ExportFilter.createFilter(xmlExporter, listeners, WBS.class.getSimpleName());
            if(!lpWBS.isIncluded())
            {
                return;
            }
            ExportFilter lpActivity = ExportFilter.createFilter(xmlExporter, listeners, Activity.class.getSimpleName());
            if(!lpActivity.isIncluded())
            {
                return;
            }
            
            ExportFilter lpResourceAssignmentPeriodActual =
                    ExportFilter.createFilter(xmlExporter, listeners, ResourceAssignmentPeriodActual.class.getSimpleName());
            if(!lpResourceAssignmentPeriodActual.isIncluded())
            {
                return;
            }
            
            String[] fields = lpResourceAssignmentPeriodActual.getFields();

            ResourceAssignmentPeriodActualWriter resourceAssignmentPeriodActualExporter =
                    new ResourceAssignmentPeriodActualWriter(exportFacilitator);
            Set<String> hsFields = resourceAssignmentPeriodActualExporter.validateFields(fields,
                                                                                         resourceAssignmentPeriodActualExporter.getFieldsSet(),
                                                                                         ResourceAssignmentPeriodActual.getWritableFields(),
                                                                                         false, false);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);            
            // Null where and order, so every period actual of the project is read with the
            // validated fields.
            resourceAssignmentPeriodActualIterator = project.loadAllResourceAssignmentPeriodActuals(fields, null, null);
            
            while(resourceAssignmentPeriodActualIterator.hasNext())
            {
                ResourceAssignmentPeriodActual resourceAssignmentPeriodActual =
                        (ResourceAssignmentPeriodActual)resourceAssignmentPeriodActualIterator.next();
                
                ObjectId wbsObjectId = resourceAssignmentPeriodActual.getWBSObjectId();
                // A period actual on the project's own WBS has its WBSObjectId cleared in memory;
                // others keep theirs.
                if(wbsObjectId != null && wbsObjectId.equals(projectWbsObjectId))
                {
                    clearWbsObjectId(resourceAssignmentPeriodActual);
                }
                
                objectTracker.track("FinancialPeriod", resourceAssignmentPeriodActual.getFinancialPeriodObjectId());
            }
        }
        
        /**
         * Gated only by the Document filter, not by WBS; loads the project's documents of the
         * non-collaboration type and tracks each one's category, status code and resource.
         */
        private void trackDocuments(Project project,
                                    XMLExporter xmlExporter,
                                    List<XMLExporterListener> listeners,
                                    ObjectTracker objectTracker,
                                    Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpDocument = ExportFilter.createFilter(xmlExporter, listeners, Document.class.getSimpleName());
            if(!lpDocument.isIncluded())
            {
                return;
            }
            
            String[] fields = lpDocument.getFields();
            // hmUDFAssignments is read without a null check; the WORK_PRODUCTS_AND_DOCUMENTS area
            // feeds the writer.
            Map<ObjectId, List<UDFValue>> hmUDFValue = hmUDFAssignments.get(UDFSubjectArea.WORK_PRODUCTS_AND_DOCUMENTS);
            DocumentWriter documentExporter = new DocumentWriter(exportFacilitator, hmUDFValue);
            Set<String> hsFields = documentExporter.validateFields(fields, documentExporter.getFieldsSet(),
                                                                   Document.getWritableFields(), false, true);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // The where clause quotes the enum's value string, so only documents whose
            // DocumentType equals it are loaded and tracked.
            documentIterator = project.loadDocuments(fields, "DocumentType = '" +
                                                     DocumentType.NON_COLLABORATION.getValue() + "'", null);
            while(documentIterator.hasNext())
            {
                Document document = (Document)documentIterator.next();
                // Category, status code and resource ids are tracked without null checks.
                objectTracker.track("DocumentCategory", document.getDocumentCategoryObjectId());
                objectTracker.track("DocumentStatusCode", document.getDocumentStatusCodeObjectId());
                objectTracker.track("Resource", document.getResourceObjectId());
            }
        }
        
        /**
         * Gated only by the Risk filter; tracks each risk's category and resource, then the UDF
         * types the writer reports. The PROJECT_RISK map comes through getUDFAssignments, which
         * tolerates a null outer map.
         */
        private void trackRisks(Project project,
                                XMLExporter xmlExporter,
                                List<XMLExporterListener> listeners,
                                ObjectTracker objectTracker,
                                Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpRisk = ExportFilter.createFilter(xmlExporter, listeners, Risk.class.getSimpleName());
            if(!lpRisk.isIncluded())
            {
                return;
            }
            
            String[] fields = lpRisk.getFields();
            RiskWriter riskExporter = new RiskWriter(exportFacilitator,
                                                     getUDFAssignments(UDFSubjectArea.PROJECT_RISK, hmUDFAssignments));
            Set<String> hsFields = riskExporter.validateFields(fields, riskExporter.getFieldsSet(),
                                                               Risk.getWritableFields(), false, true);
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Null where and order, so every risk of the project is read.
            riskIterator = project.loadRisks(fields, null, null);
            while (riskIterator.hasNext()) {
                Risk risk = (Risk)riskIterator.next();
                // Category and resource are tracked only when present, so null ids never reach the
                // tracker in this step.
                if(risk.getRiskCategoryObjectId() != null)
                {
                    objectTracker.track("RiskCategory", risk.getRiskCategoryObjectId());
                }
                if(risk.getResourceObjectId() != null)
                {
                    objectTracker.track("Resource", risk.getResourceObjectId());
                }
            }
            trackObjectIds(objectTracker, "UDFType", riskExporter.getReferencedUDFTypeObjectIds());
        }
        
        /**
         * Requires both the Risk and RiskImpact filters; tracks the risk threshold of each impact
         * that has one.
         */
        private void trackRiskImpacts(Project project,
                                      XMLExporter xmlExporter,
                                      List<XMLExporterListener> listeners,
                                      ObjectTracker objectTracker)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpRisk = ExportFilter.createFilter(xmlExporter, listeners, Risk.class.getSimpleName());
            if(!lpRisk.isIncluded())
            {
                return;
            }
            
            ExportFilter lpRiskImpact = ExportFilter.createFilter(xmlExporter, listeners, RiskImpact.class.getSimpleName());
            if(!lpRiskImpact.isIncluded())
            {
                return;
            }
            
            String[] fields = lpRiskImpact.getFields();
            RiskImpactWriter riskImpactExporter = new RiskImpactWriter(exportFacilitator);
            Set<String> hsFields = riskImpactExporter.validateFields(fields, riskImpactExporter.getFieldsSet(),
                                                                     RiskImpact.getWritableFields(), false, false);
            // RiskThresholdObjectId is added whatever the filter requested, so the getter below
            // reads a loaded value; the added name also goes into the field array used for the
            // load.
            if(!hsFields.contains("RiskThresholdObjectId"))
            {
                hsFields.add("RiskThresholdObjectId");
            }
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Null where and order, so every risk impact of the project is read.
            riskImpactIterator = project.loadRiskImpacts(fields, null, null);
            while(riskImpactIterator.hasNext())
            {
                RiskImpact bo = (RiskImpact)riskImpactIterator.next();
                // Impacts without a threshold are skipped rather than tracked with a null id.
                if(bo.getRiskThresholdObjectId()!=null)
                    objectTracker.track("RiskThreshold",
                                        bo.getRiskThresholdObjectId());
            }
        }
        
        /**
         * Requires the Risk, RiskResponsePlan, RiskResponseAction and RiskResponseActionImpact
         * filters all to include their objects; tracks the risk threshold of each action impact
         * that has one.
         */
        private void trackRiskResponseActionImpacts(Project project,
                                                    XMLExporter xmlExporter,
                                                    List<XMLExporterListener> listeners,
                                                    ObjectTracker objectTracker)
        throws ServerException, NetworkException, BusinessObjectException
        {
            ExportFilter lpRisk           = ExportFilter.createFilter(xmlExporter, listeners, Risk.class.getSimpleName());
            if(!lpRisk.isIncluded())
            {
                return;
            }
            ExportFilter lpRiskResponsePlan  = ExportFilter.createFilter(xmlExporter, listeners, "RiskResponsePlan");
            if(!lpRiskResponsePlan.isIncluded())
            {
                return;
            }
            ExportFilter lpRiskResponseAction  = ExportFilter.createFilter(xmlExporter, listeners, "RiskResponseAction");
            if(!lpRiskResponseAction.isIncluded())
            {
                return;
            }
            
            ExportFilter lpRiskResponseActionImpact = ExportFilter.createFilter(xmlExporter, listeners, RiskResponseActionImpact.class.getSimpleName());
            if(!lpRiskResponseActionImpact.isIncluded())
            {
                return;
            }
            
            String[] fields = lpRiskResponseActionImpact.getFields();
            RiskResponseActionImpactWriter boExporter = new RiskResponseActionImpactWriter(exportFacilitator);
            Set<String> hsFields = boExporter.validateFields(fields, boExporter.getFieldsSet(),
                                                             RiskResponseActionImpact.getWritableFields(),
                                                             false, false);
            // The threshold field is forced into the set, as for risk impacts, so the getter below
            // always reads a loaded value.
            if(!hsFields.contains("RiskThresholdObjectId"))
            {
                hsFields.add("RiskThresholdObjectId");
            }
            fields = (String[])hsFields.toArray(new String[hsFields.size()]);
            
            // Null where and order, so every response action impact of the project is read.
            riskResponseActionImpactIterator = project.loadRiskResponseActionImpacts(fields, null, null);
            while(riskResponseActionImpactIterator.hasNext())
            {
                    RiskResponseActionImpact bo =
                        (RiskResponseActionImpact)riskResponseActionImpactIterator.next();
                    // Action impacts without a threshold are skipped rather than tracked with a
                    // null id.
                    if(bo.getRiskThresholdObjectId()!=null)
                        objectTracker.track("RiskThreshold",
                                            bo.getRiskThresholdObjectId());
            }
        }
    }
}
