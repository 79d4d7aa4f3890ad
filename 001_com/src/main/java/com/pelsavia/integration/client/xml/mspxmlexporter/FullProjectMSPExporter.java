/*
 * Exports one project as XML to a caller's stream. It checks its arguments and creates a
 * ProjectExportFacilitator that holds the shared state for the run. It opens a buffered
 * PrintStream, then loads UDF values, project and activity code assignments, and activity,
 * resource and role codes into that facilitator. ProjectWriter then builds the ObjectTracker, and
 * GlobalWriter preprocesses EPS, resource and role data before the project is written. The order
 * matters: the facilitator must exist before any loader runs, because each loader writes into it,
 * and resource and role codes are read from tracker categories, so they load only after the
 * tracker is built.
 */
package com.pelsavia.integration.client.xml.mspxmlexporter;

import com.pelsavia.ServerException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.helper.UDFValueHelper;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.mappings.CustomFieldMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.prm2msp.writers.GlobalWriter;
import com.pelsavia.integration.client.prm2msp.writers.ProjectWriter;
import com.pelsavia.integration.client.prm2msp.writers.SpacingCache;
import com.pelsavia.integration.client.xml.mspxmlexporter.utilities.StrippedUDFType;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterException;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;
import com.pelsavia.integration.client.xml.xmlexporter.ExportFilter;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.network.NetworkException;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * A class used for XML export of P6 projects to MSP XML file format.
 */
public class FullProjectMSPExporter
{
    /**
     * Supplies the line separator, spacing, encoding and export filters, and at the end of a
     * successful export it receives the task UID map.
     */
    private final XMLExporter xmlExporter;
    private final List<XMLExporterListener> listeners;
    private final Session session;
    private final String lineSeparator;
    private final String spacing;
    private final String encoding;
    /**
     * Created anew by each exportFullProject call from the caller's OutputStream; it is flushed
     * but not closed here, so the caller keeps ownership of the underlying stream.
     */
    private PrintStream printStream = null;
    private final SpacingCache spacingCache;
    /**
     * Both writers are rebuilt on every export and share the same facilitator and PrintStream.
     */
    private ProjectWriter projectWriter = null;
    private GlobalWriter globalWriter = null;
    private Logger logger = null;
    
    /**
     * Nested by UDF subject area, then by the foreign object id the value belongs to. It is filled
     * by loadUDFValues, or set to an empty map when the UDFValue filter excludes UDFs.
     */
    Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> udfAssignments = null;
    /**
     * The PROJECT slice of udfAssignments, keyed by project ObjectId; it can be null when no
     * project-level values were loaded.
     */
    Map<ObjectId, List<UDFValue>> projectUDFAssignments = null;
    
    Set <Integer> uniqueIds = new HashSet<Integer>();
    
    /**
     * Replaced at the start of each exportFullProject. Every private loader below dereferences it,
     * so none of them may be called before that assignment.
     */
    ProjectExportFacilitator exportFacilitator = null;
    
    /**
     * Copies the formatting settings from the exporter once, so a SpacingCache built here is
     * reused by every export made through this instance.
     */
    public FullProjectMSPExporter(Session session, XMLExporter xmlExporter,
                              List<XMLExporterListener> listeners, Logger logger)
    {
        this.session = session;
        this.xmlExporter = xmlExporter;
        this.lineSeparator = xmlExporter.getLineSeparator();
        this.spacing = xmlExporter.getSpacing();
        this.encoding = xmlExporter.getEncoding();
        this.spacingCache = new SpacingCache(this.spacing, this.lineSeparator,
                        this.encoding);
        this.listeners = listeners;
        this.logger = logger;
    }
    
    
    /**
     * Exports the contents of the specified project into the specified stream.
     * 
     * @param os
     *            the OutputStream
     * @param projectId
     *            the Project ObjectId
     * @param fields
     *            the Project fields to write, could be null
     * @param spreadPeriodType
     *            the SpreadPeriodType to use
     * @param mspUdfTypeId
     *            the UDFTypeObjectId used to store imported MSP IDs
     * @param propMap
     *            the export properties
     * @throws ServerException
     *             Thrown for exceptions in the server side.
     * @throws NetworkException
     *             Thrown for exceptions in the network.
     * @throws BusinessObjectException
     *             If an unexpected exception occurs.
     * @throws XMLExporterException
     *             If an error occurs in exporting.
     */
    public void exportFullProject(OutputStream os, ObjectId projectId,
                                  String[] fields,
                                  SpreadPeriodType spreadPeriodType, ObjectId mspUdfTypeId, Map<Object, Object> propMap)
        throws ServerException, NetworkException, BusinessObjectException, 
               XMLExporterException
        {
        // Start of the total-duration measurement that the finally block logs.
        long exportStartTime = System.currentTimeMillis();
        long timeTaken;
        this.logger.log(Level.INFO, "Preparing to export project...");

        // Both checks throw before the try block, so a rejected call never reaches the finally
        // block's flush or handler close.
        if (projectId == null)
        {
            throw new IllegalArgumentException(
                                               "Project ObjectId may not be null.");
        }

        if (session == null)
        {
            throw new IllegalArgumentException(
                                               "Session may not be null.  Use Session.getXMLExporter() to get a valid XMLExporter reference.");
        }

        
        

        // All later loaders and writers read from and write into this facilitator, so it is
        // created before the PrintStream and the ObjectTracker.
        exportFacilitator = new ProjectExportFacilitator(session, xmlExporter, listeners, propMap, spacingCache, logger);
        
        // A null os raises IllegalArgumentException here, still outside the try block.
        this.printStream = createPrintStream(os);
        try 
        {            
            // The tracker collects filters and the ids of objects that must be written; the
            // facilitator shares it with the writers.
            ObjectTracker objectTracker = new ObjectTracker();
            this.exportFacilitator.setObjectTracker(objectTracker);

            // Whether this filter includes UDFValue decides if any UDF values are queried at all.
            ExportFilter lpUDFValue = ExportFilter.createFilter(xmlExporter, listeners, "UDFValue");
           
            objectTracker.setFilter("UDFValue", lpUDFValue);

            ExportFilter lpCalendars = createFilter("Calendar");
            objectTracker.setFilter("Calendar", lpCalendars);

            // The query covers two sets: values tied directly to the project, and resource UDF
            // values for resources assigned within the project.
            if (lpUDFValue.isIncluded())
            {
                // first fetch information about the project udfs & the activity udfs that are assigned directly to the project.
                String whereClause = session.fixupWhereClause(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, "ProjectObjectId = "
                                                                        + projectId);
                whereClause = whereClause + " OR ";
                
                // get the list of all resource udfs that are assigned to the activities in the project as well.
                String rsrcWhereClause = session.fixupWhereClause(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                                                  "UDFTypeSubjectArea = 'RSRC' AND ForeignObjectId") + " IN";
                
                // For project 42 the clause has the shape "(<fixed ProjectObjectId = 42> OR
                // (<fixed RSRC clause> IN(select distinct rsrc_id from TASKRSRC where proj_id  =
                // 42)))". The outer parentheses keep the optional AND below applied to both
                // alternatives.
                whereClause = "(" + whereClause + "(" + rsrcWhereClause; 
                whereClause = whereClause + "(select distinct rsrc_id from TASKRSRC where proj_id  = " + projectId + ")" + ")" + ")";
                
                // exclude udfs that refer to mspobjectids
                if ((mspUdfTypeId != null && (mspUdfTypeId.toInteger().intValue() != 803)))
                {
                    // Appended only when mspUdfTypeId is non-null and not 803, so values of that
                    // UDF type are excluded in the query itself. The 803 case is handled after
                    // loading instead.
                    whereClause = whereClause + " AND ";
                    // need to filter out udfs that we use to store MSP IDs
                    whereClause = whereClause + session.fixupWhereClause(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, "UDFTypeObjectId <> " + mspUdfTypeId);
                }
                
                udfAssignments = loadUDFValues(whereClause);
                
                // When mspUdfTypeId is 803, activity values of type 803 are moved out of the
                // activity lists into a map keyed by activity object id. If one activity has
                // several such values, the last one iterated wins. Iterator.remove avoids a
                // ConcurrentModificationException and keeps these values out of the activity UDFs
                // handed to the writers. Emptied lists stay in the map under their keys.
                if (mspUdfTypeId != null && (mspUdfTypeId.toInteger().intValue() == 803))
                {
                    Map<ObjectId, List<UDFValue>> activityUDFs = udfAssignments.get(UDFSubjectArea.ACTIVITY);
                    Map<ObjectId, UDFValue> mspactivityIdUDFs = new HashMap<ObjectId, UDFValue>();
                    
                    if (activityUDFs != null)
                    {
                        Set<ObjectId> objectIds = activityUDFs.keySet();

                        for (ObjectId objectId : objectIds) 
                        {
                            List<UDFValue> UDFValues = activityUDFs.get(objectId);

                            for (Iterator<UDFValue> iterator = UDFValues.iterator();iterator.hasNext();)
                            {
                                UDFValue udfValue = iterator.next();
                                
                                if ((udfValue.getUDFTypeObjectId().toInteger().intValue() == 803))
                                {
                                    mspactivityIdUDFs.put(udfValue.getForeignObjectId(), udfValue);
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    
                    // Set only in this branch; for other mspUdfTypeId values the facilitator is
                    // not given this map here.
                    this.exportFacilitator.setmspactivityIdUDFvalues(mspactivityIdUDFs);
                }
                    
                long totalUDFs = 0;
                Map<ObjectId, List<UDFValue>> projectUDFMapById = udfAssignments.get(UDFSubjectArea.PROJECT);
                Map<ObjectId, List<UDFValue>> activityUDFMapById = udfAssignments
                    .get(UDFSubjectArea.ACTIVITY);
                Map<ObjectId, List<UDFValue>> wbsUDFMapById = udfAssignments
                    .get(UDFSubjectArea.WBS);
                Map<ObjectId, List<UDFValue>> resourceUDFMapById = udfAssignments
                    .get(UDFSubjectArea.RESOURCE);
                Map<ObjectId, List<UDFValue>> resourceAssignmentUDFMapById = udfAssignments
                    .get(UDFSubjectArea.RESOURCE_ASSIGNMENT);

                if (projectUDFMapById != null)
                {
                    List<UDFValue> projUDFs = projectUDFMapById.get(ObjectId
                        .fromString(projectId.toString()));
                    totalUDFs = totalUDFs + projUDFs.size();
                }
                
                if (activityUDFMapById != null)
                {
                    Iterator<ObjectId> activityUDFsIterator = activityUDFMapById.keySet().iterator();
                    while (activityUDFsIterator.hasNext())
                    {
                        totalUDFs = totalUDFs + activityUDFMapById.get(activityUDFsIterator.next()).size();
                    }
                }

                if (wbsUDFMapById != null)
                {
                    Iterator<ObjectId> wbsUDFsIterator = wbsUDFMapById.keySet().iterator();
                    while (wbsUDFsIterator.hasNext())
                    {
                        totalUDFs = totalUDFs + wbsUDFMapById.get(wbsUDFsIterator.next()).size();
                    }
                }
                
                if (resourceUDFMapById != null)
                {
                    Iterator<ObjectId> resUDFsIterator = resourceUDFMapById.keySet().iterator();
                    while (resUDFsIterator.hasNext())
                    {
                        totalUDFs = totalUDFs + resourceUDFMapById.get(resUDFsIterator.next()).size();
                    }
                }

                if (resourceAssignmentUDFMapById != null)
                {
                    Iterator<ObjectId> resAssignUDFsIterator = resourceAssignmentUDFMapById.keySet().iterator();
                    while (resAssignUDFsIterator.hasNext())
                    {
                        totalUDFs = totalUDFs + resourceAssignmentUDFMapById.get(resAssignUDFsIterator.next()).size();
                    }
                }
                // Kept separately because it is used both for the project UDF mappings below and
                // by ProjectWriter.setProjUDFAssignments.
                projectUDFAssignments = udfAssignments
                    .get(UDFSubjectArea.PROJECT);
            }
            else
            {
                // Empty immutable maps let the later udfAssignments.get calls return null instead
                // of failing on a null map.
                udfAssignments = Collections.emptyMap();
                projectUDFAssignments = Collections.emptyMap();
            }

            // Registers filters for the activity, resource and project code categories in the
            // tracker. The ProjectCodeAssignment and ActivityCodeAssignment filters are looked up
            // from the tracker afterwards, with null checks for when none is registered.
            ExportFilter.trackCodeTypes(xmlExporter, listeners, "Activity", objectTracker);
            ExportFilter.trackCodeTypes(xmlExporter, listeners, "Resource", objectTracker);
            ExportFilter.trackCodeTypes(xmlExporter, listeners, "Project", objectTracker);
            Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments = null;
            ExportFilter lpProjCodeAsgn = objectTracker
                .getFilter("ProjectCodeAssignment");

            long startTime = System.currentTimeMillis();
            // When the filter is absent or excludes assignments, codeAssignments stays null and
            // null is what the facilitator receives.
            if (lpProjCodeAsgn != null && lpProjCodeAsgn.isIncluded() == true)
            {
                codeAssignments = getProjectCodeAssignments(projectId);
            }

            timeTaken = System.currentTimeMillis() - startTime;

            // add project UDF mappings to udf mappings delegate
            if (projectUDFAssignments != null
                && projectUDFAssignments.get(projectId) != null)
            {
                // Runs only when the project itself has UDF values; other subject areas get their
                // metadata mappings inside loadUDFValues.
                addProjectUDFMappings(projectUDFAssignments.get(projectId));
            }

            // The facilitator must be fully populated before ProjectWriter is constructed from it.
            this.exportFacilitator.setActivityUDFAssigments(udfAssignments.get(UDFSubjectArea.ACTIVITY));
            this.exportFacilitator.setAllUDFAssigments(udfAssignments);
            this.exportFacilitator.setProjUDFAssigments(projectUDFAssignments);
            this.exportFacilitator.setProjectCodeAssignments(codeAssignments);
            this.exportFacilitator.setSpreadPeriodType(spreadPeriodType);
            
            this.projectWriter = new ProjectWriter(this.exportFacilitator);

            // Fields named by the Project filter take precedence over the fields argument whenever
            // the filter lists at least one.
            ExportFilter lpProject = createFilter("Project");
            String[] fieldsFromParam = lpProject.getFields();
            if (fieldsFromParam != null && fieldsFromParam.length > 0)
                fields = fieldsFromParam;

            // hsFields is the validated set passed to writeProject. The copy with Status added is
            // used only for loading, so Status is always fetched without being added to the
            // written field set.
            Set<String> hsFields = this.projectWriter.validateFields(fields, projectWriter.getFieldsSet(),
                                                                     Project.getWritableFields(), true, true);
            Set<String> hsExtraFields = new HashSet<String>(hsFields);
            hsExtraFields.add("Status");
            fields = hsExtraFields.toArray(new String[hsExtraFields.size()]);

            // Loads the single project with the validated fields plus Status.
            Project project = Project.load(session, fields, projectId);

            Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments = null;
            ExportFilter lpActCodeAsgn = objectTracker
                .getFilter("ActivityCodeAssignment");

            startTime = System.currentTimeMillis();
            // As with project codes, actCodeAssignments stays null unless the
            // ActivityCodeAssignment filter exists and includes them.
            if (lpActCodeAsgn != null && lpActCodeAsgn.isIncluded() == true)
            {
                actCodeAssignments = getActivityCodeAssignments(projectId);
            }

            // An empty list stands in for null so the counting loop below needs no null check.
            Collection<List<ActivityCodeAssignment>> cods = actCodeAssignments != null
                ? actCodeAssignments.values()
                : Collections.<List<ActivityCodeAssignment>>emptyList();

            // Loads project-scoped activity code types matching this project into the facilitator,
            // independent of the assignment filter above.
            loadActivityCodes("ProjectObjectId = " + projectId);
            int totalCodes = 0;
            Iterator<List<ActivityCodeAssignment>>iter = cods.iterator();
            while(iter.hasNext())
            {                
                List<ActivityCodeAssignment> list = iter.next();
                totalCodes = totalCodes + list.size();
            }

            timeTaken = System.currentTimeMillis() - startTime;

            // Passed to the facilitator even when null.
            this.exportFacilitator.setActivityCodeAssignments(actCodeAssignments);
            projectWriter.setProjUDFAssignments(projectUDFAssignments);

            // now process all the objects that need to be written out and
            // build out the list of objects that need to be written too
            this.globalWriter = new GlobalWriter(this.exportFacilitator, printStream);
            // The GlobalWriter is attached before buildObjectTracker, so it is already in place
            // while the tracker is being built.
            this.projectWriter.setGlobalWriter(globalWriter);

            startTime = System.currentTimeMillis();
            // Walks the loaded project and records the objects to export in the tracker. The code
            // tracking, UDF type tracking and resource/role code loading below all depend on it
            // having run first.
            projectWriter.buildObjectTracker(project, spreadPeriodType,
                                             this.udfAssignments, actCodeAssignments);
            
            timeTaken = System.currentTimeMillis() - startTime;

            // track the project codes referenced by the project writer
            BusinessObjectWriter.trackReferencedCodes(objectTracker,
                                                      projectWriter.getReferencedCodes(),
                                                      "ProjectCode");

            // resolve and track all the UDFTypes that project UDF definitions refer to
            projectWriter.trackUDFTypeObjectIds(project);

            // track the UDF types referenced by the project
            ObjectId[] projectUDFTypeObjectIds = projectWriter.getReferencedUDFTypeObjectIds();
            // Each UDF type referenced by project UDF definitions is tracked under the "UDFType"
            // category.
            for (ObjectId projectUDFTypeObjectId : projectUDFTypeObjectIds)
            {
                objectTracker.track("UDFType", projectUDFTypeObjectId);
            }

            // Global preprocessing runs before loadResourceCodes and loadRoleCodes, which read the
            // "ResourceCode" and "RoleCode" categories recorded by that point.
            globalWriter.preprocessEPSs();
            globalWriter.preprocessResourceRoles();
            globalWriter.preprocessResources();
            globalWriter.preprocessRoles();
            this.loadResourceCodes();
            this.loadRoleCodes();

            this.logger.log(Level.INFO, "Starting to write project ...");
            // Writes the project with hsFields, the validated set without the extra Status field.
            // After it returns, the task UIDs collected by the common mappings delegate are handed
            // to the exporter.
            projectWriter
                   .writeProject(printStream, project, hsFields, 0, spreadPeriodType);
            
            // pass the task uids that were assigned to the activities on to the exporter
            this.xmlExporter.setTaskUIDMap(exportFacilitator.getCommonMappingsDelegate().getTaskUIDMap());
            
        }
        catch (Exception e) 
        {
        	// Any exception, including checked load errors and runtime failures inside the try, is
        	// logged and rethrown as an XMLExporterException carrying the same message and cause.
        	this.logger.log(Level.SEVERE,"An error occurred while exporting projects ...");
        	this.logger.log(Level.SEVERE, e.getMessage());
        	throw new XMLExporterException(e.getMessage(), e);
        }
        finally 
        {
        	// The PrintStream is buffered without autoflush, so this flush is what pushes the
        	// remaining output to os, on success and on failure alike.
        	printStream.flush();
        	timeTaken = System.currentTimeMillis() - exportStartTime;
        	this.logger.log(Level.INFO, "Total time taken to export project: " + timeTaken + " milli seconds");
        	
            // close the first handler of the logger used by this exporter.
        	if (this.logger != null)
            {
        		// Closes the first handler attached to the logger once the export finishes.
        		this.logger.getHandlers()[0].close();
            }
        }
    }
    


    /**
     * Loads the code id, code type id and code value of each project code assignment for the
     * project and groups them by project ObjectId. Because the where clause names a single
     * project, the result has at most one key, and it is empty when nothing matches.
     */
    private Map<ObjectId, List<ProjectCodeAssignment>> getProjectCodeAssignments(ObjectId projectId) throws BusinessObjectException, NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();


        String[] fields = new String[]
        {"ProjectCodeObjectId",
         "ProjectCodeTypeObjectId",
         "ProjectCodeValue"};

        Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments = new HashMap<ObjectId, List<ProjectCodeAssignment>>();

        String whereClause = "ProjectObjectId = " + projectId;

        BOIterator<ProjectCodeAssignment> boiCodeAssignment = 
            elm.loadProjectCodeAssignments(fields,whereClause,null);

        ProjectCodeAssignment asgn = null;

        while(boiCodeAssignment.hasNext())
        {
            asgn = boiCodeAssignment.next();
            ObjectId projectObjId = asgn.getProjectObjectId();

            // A list is created the first time a project id is seen, so each key maps to all of
            // its assignments in load order.
            List<ProjectCodeAssignment> listValue = codeAssignments.get(projectObjId);

                if (listValue == null) 
                {
                    listValue = new ArrayList<ProjectCodeAssignment>();
                    codeAssignments.put(projectObjId,
                                        listValue);
                }

                listValue.add(asgn);
            }

        return codeAssignments;

    }
    
    /**
     * Loads activity code types matching whereClause and keeps only those with PROJECT scope. For
     * each kept type, it stores that type's complete code list in the facilitator, keyed by the
     * type object. A type with no codes is stored with an empty list.
     */
    private void loadActivityCodes(String whereClause) throws BusinessObjectException, NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
        BOIterator<ActivityCodeType> boiActivityCodeType = elm.loadActivityCodeTypes(ActivityCodeType.getRequiredCreateFields(), whereClause, null); 
        
        while(boiActivityCodeType.hasNext()) 
        {
            ActivityCodeType at = boiActivityCodeType.next();
            // Scope is compared by raw integer value, so types of any other scope are skipped
            // without loading their codes.
            if (at.getScope().intValue() == ActivityCodeTypeScope.PROJECT.rawValue())
            {
                BOIterator<ActivityCode> activityCodes = at.loadAllActivityCodes(ActivityCode.getWritableFields(), null, null);
                ActivityCode ac = null;
                ArrayList<ActivityCode> codes = new ArrayList<ActivityCode>();
                
                while (activityCodes.hasNext())
                {
                    ac = activityCodes.next();
                    codes.add(ac);
                    // Every code of a project-scoped type is registered with the activity code
                    // mappings delegate, whether or not any activity uses it.
                    this.exportFacilitator.getActvCodeMappingsDelegate().addActvCodeNextValue(ac.getObjectId());
                }
                
                this.exportFacilitator.getActivityCodes().put(at, codes);
            }
        }
    }
    
    /**
     * Load resource codes that are referenced by resource code assignments in project file 
     * This function is called from exportfull project
     */
    private void loadResourceCodes() throws BusinessObjectException, NetworkException, ServerException 
    {
        // The ids stored under the "ResourceCode" category are passed to ResourceCodeType.load as
        // code type ids. When no category was tracked, nothing is loaded and the facilitator maps
        // stay as they were.
        Set<ObjectId> resCodeTypes = this.exportFacilitator.getObjectTracker().getCategories("ResourceCode");
        ObjectId ids[] = resCodeTypes.toArray(new ObjectId[resCodeTypes.size()]);
        
        if (ids != null && ids.length>0)
        {
            // The same six fields are loaded for every code, including the parent id, so code
            // hierarchies can be rebuilt later.
            String[] rsrcCodeFields = new String[] { "CodeTypeObjectId",
                                                     "ParentObjectId",
                                                     "ObjectId",
                                                     "CodeValue",
                                                     "Description",
                                                     "CodeTypeName"};
            
            BOIterator<ResourceCodeType> resCodeTypesIterator = ResourceCodeType.load(this.session, ResourceCodeType.getRequiredCreateFields(), ids);
            ResourceCodeType rct = null;
            while(resCodeTypesIterator.hasNext())
            {
                rct = resCodeTypesIterator.next();
                BOIterator<ResourceCode> resCodesBOI = rct.loadAllResourceCodes(rsrcCodeFields, null, null);
                // getAll drains the iterator into an array. The same list is then stored twice,
                // keyed by the type object and by its integer ObjectId, so callers can look it up
                // either way.
                ResourceCode[] resCodes = resCodesBOI.getAll();
                this.exportFacilitator.getResourceCodeByTypeObjectMap().put(rct,Arrays.asList(resCodes));
                this.exportFacilitator.getResourceCodeByTypeIdMap().put(rct.getObjectId().toInteger(),Arrays.asList(resCodes));
            }            
        }
    }
    
    /**
     * Load role codes that are referenced by role code assignments in project file 
     * This function is called from exportfull project
     */
    private void loadRoleCodes() throws BusinessObjectException, NetworkException, ServerException 
    {
        // Mirrors loadResourceCodes for role code types recorded under the "RoleCode" category,
        // with the same empty-set behaviour.
        Set<ObjectId> roleCodeTypes = this.exportFacilitator.getObjectTracker().getCategories("RoleCode");
        ObjectId ids[] = roleCodeTypes.toArray(new ObjectId[roleCodeTypes.size()]);

        if (ids != null && ids.length>0)
        {
            String[] roleCodeFields = new String[] { "CodeTypeObjectId",
                                                     "ParentObjectId",
                                                     "ObjectId",
                                                     "CodeValue",
                                                     "Description",
                                                     "CodeTypeName"};

            BOIterator<RoleCodeType> roleCodeTypesIterator = RoleCodeType.load(this.session, RoleCodeType.getRequiredCreateFields(), ids);
            RoleCodeType rct = null;
            while(roleCodeTypesIterator.hasNext())
            {
                rct = roleCodeTypesIterator.next();
                BOIterator<RoleCode> roleCodesBOI = rct.loadAllRoleCodes(roleCodeFields, null, null);
                // As with resource codes, one list is stored under both the type object and its
                // integer id.
                RoleCode[] roleCodes = roleCodesBOI.getAll();                
                this.exportFacilitator.getRoleCodeByTypeObjectMap().put(rct,Arrays.asList(roleCodes));
                this.exportFacilitator.getRoleCodeByTypeIdMap().put(rct.getObjectId().toInteger(),Arrays.asList(roleCodes));
            }            
        }
    }

    /**
     * Runs one UDF value query and groups the results by subject area, then by foreign object id.
     * Given values (WBS, 10) A, (ACTIVITY, 7) B and (ACTIVITY, 7) C, the result is {WBS: {10:
     * [A]}, ACTIVITY: {7: [B, C]}}.
     */
    private Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> loadUDFValues(
            String whereClause) throws BusinessObjectException,
            NetworkException, ServerException 
    {
        session.getEnterpriseLoadManager();

        String[] fields = new String[] { "UDFTypeObjectId",
                "ForeignObjectId",
                "UDFTypeSubjectArea",
                "UDFTypeDataType",
                "UDFCodeObjectId", "CodeValue",
                "Cost", "Double",
                "FinishDate", "Indicator",
                "Integer", "StartDate",
                "Text", "UDFTypeTitle", };

        Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments = new HashMap<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>();

        PRequestOptions opts = new PRequestOptions();
        // The where clause was already passed through fixupWhereClause by the caller, and this
        // option marks the query as already filtered.
        opts.setOption(PRequestOptionItem.QUERY_ALREADY_FILTERED, true);
        UDFValueHelper helper = (UDFValueHelper) BOHelperMap
            .getBOHelper(UDFValue.class);

        BOIterator<UDFValue> boiUDFValue = helper.load(session, fields,
                                                       whereClause, null,
                                                       opts, null);
        while (boiUDFValue.hasNext()) {
            UDFValue uv = boiUDFValue.next();
            UDFSubjectArea sa = uv.getUDFTypeSubjectArea();
            ObjectId foreignOid = uv.getForeignObjectId();
            // Metadata is registered only for WBS, activity, resource and resource-assignment
            // values; project values are mapped separately by addProjectUDFMappings. Registration
            // happens once per value, so a UDF type is passed to the facilitator as many times as
            // it has values.
            if (uv.getUDFTypeSubjectArea().intValue() == UDFSubjectArea.WBS
                    .intValue()
                    || uv.getUDFTypeSubjectArea().intValue() == UDFSubjectArea.ACTIVITY
                            .intValue()
                    || uv.getUDFTypeSubjectArea().intValue() == UDFSubjectArea.RESOURCE
                            .intValue()
                    || uv.getUDFTypeSubjectArea().intValue() == UDFSubjectArea.RESOURCE_ASSIGNMENT
                            .intValue()) {
                StrippedUDFType type = new StrippedUDFType(
                        uv.getUDFTypeTitle(), uv.getUDFTypeDataType(),
                        uv.getUDFTypeSubjectArea(), uv.getUDFTypeObjectId());

                this.exportFacilitator.addUDFType(type);
                // Both the fourth and fifth arguments are the UDF type title, whereas
                // addProjectUDFMappings passes the value's text as the fourth.
                this.exportFacilitator.getCustomFieldsMappingsDelegate()
                        .addUdfMetaDataMapping(
                                uv.getUDFTypeObjectId().toInteger().intValue(),
                                uv.getUDFTypeSubjectArea().toString(),
                                uv.getUDFTypeDataType().toString(),
                                uv.getUDFTypeTitle(), uv.getUDFTypeTitle());
            }

            // Inner maps and lists are created lazily, so only subject areas and foreign ids that
            // actually have values appear as keys.
            Map<ObjectId, List<UDFValue>> hmOidValue = hmUDFAssignments.get(sa);

            if (hmOidValue == null) {
                hmOidValue = new HashMap<ObjectId, List<UDFValue>>();
                hmUDFAssignments.put(sa, hmOidValue);
            }

            List<UDFValue> listValue = hmOidValue.get(foreignOid);

            if (listValue == null) {
                listValue = new ArrayList<UDFValue>();
                hmOidValue.put(foreignOid, listValue);
            }

            listValue.add(uv);
        }
            
        

        return hmUDFAssignments;
    }
    
    /**
     * Creates a filter for the named class from the current exporter and listeners.
     */
    private ExportFilter createFilter(String className)
    {
        return ExportFilter.createFilter(xmlExporter, listeners, className);
    }
    
    /**
     * A null stream throws IllegalArgumentException, which escapes because only
     * UnsupportedEncodingException is caught. When the StoreFilesInDB setting is true,
     * BufferedOutputStream uses its default buffer size; otherwise the buffer is 16 * 1024 = 16384
     * bytes. Autoflush is off in both cases.
     */
    private PrintStream createPrintStream(OutputStream os)
    {
        PrintStream ps = null;

        try
        {
            if (os == null)
            {
                throw new IllegalArgumentException(
                                                   "Output stream parameter may not be null.");
            }

            // check settings to see whether file BLOB storage going to DB
            boolean blobsOnDB = SettingsProviderFactory
                .getSettingsProvider()
                .getBooleanSetting("Services.ImportProject.StoreFilesInDB");

            // if file BLOB storage going to DB then the print stream
            // uses the default buffer size
            if (blobsOnDB)
            {
                ps = new PrintStream(new BufferedOutputStream(os), false,
                                     encoding);
            }
            else
            {
                // setup the print stream buffer size to 16K
                ps = new PrintStream(new BufferedOutputStream(os, 16 * 1024),
                                     false, encoding);
            }
        }
        catch (UnsupportedEncodingException e)
        {
            /* Ignored */
        }

        return ps;
    }

    /**
     * Loads the project's activity code assignments and groups them by activity ObjectId. For each
     * assignment it also registers the assigned code id with the activity code mappings delegate,
     * so a code assigned to three activities is registered three times.
     */
    private Map<ObjectId, List<ActivityCodeAssignment>> getActivityCodeAssignments(
                  ObjectId projectId) throws BusinessObjectException,
                  NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
    
    
        String[] fields = new String[]
        {"ActivityCodeObjectId",
         "ActivityCodeTypeObjectId",
         "ActivityCodeValue",
         "ActivityObjectId",
         "ActivityCodeTypeScope",
         "ActivityCodeTypeName"};
    
        Map<ObjectId, List<ActivityCodeAssignment>> codeAssignments = new HashMap<ObjectId, List<ActivityCodeAssignment>>();
    
        String whereClause = "ProjectObjectId = " + projectId;
    
        BOIterator<ActivityCodeAssignment> boiCodeAssignment = 
                elm.loadActivityCodeAssignments(fields,whereClause,null);
    
        ActivityCodeAssignment asgn = null;
    
        while(boiCodeAssignment.hasNext())
        {
            asgn = boiCodeAssignment.next();
            ObjectId activityObjId = asgn.getActivityObjectId();
            ObjectId activityCodeObjId = asgn.getActivityCodeObjectId();
            this.exportFacilitator.getActvCodeMappingsDelegate().addActvCodeNextValue(activityCodeObjId);
            List<ActivityCodeAssignment> listValue = codeAssignments.get(activityObjId);
    
                // Lists are created the first time an activity is seen, so every key holds at
                // least one assignment.
                if (listValue == null) 
                {
                    listValue = new ArrayList<ActivityCodeAssignment>();
                    codeAssignments.put(activityObjId,
                                        listValue);
                }
    
                listValue.add(asgn);
         }
    
    
       return codeAssignments;
    }

    
    /**
     * Registers a custom-field metadata mapping for each project UDF value in list order. The
     * fourth argument is the value's text and the fifth is the UDF type title.
     */
    private void addProjectUDFMappings(List<UDFValue> projUDFs)
          throws BusinessObjectException
    {
        CustomFieldMappingsDelegate customFieldMappingsDelegate = this.exportFacilitator.getCustomFieldsMappingsDelegate();
        
        for (int i = 0; i < projUDFs.size(); i++)
        {
            UDFValue udf = projUDFs.get(i);
            customFieldMappingsDelegate
                .addUdfMetaDataMapping(udf.getUDFTypeObjectId().toInteger().intValue(),
                                       udf.getUDFTypeSubjectArea().toString(), udf.getUDFTypeDataType().toString(), udf.getText(), udf.getUDFTypeTitle());           
            
        }

    }

}
