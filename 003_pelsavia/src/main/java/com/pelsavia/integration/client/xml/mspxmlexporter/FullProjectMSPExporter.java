/*
 * Exports one project, with the custom field values, code assignments, activity codes and resource
 * codes it refers to, as Microsoft Project XML on a caller's stream. The constructor reads line
 * separator, spacing and encoding once from the XMLExporter. exportFullProject then builds a new
 * ProjectExportFacilitator, loads each group of data into maps and hands them to it, has
 * ProjectWriter fill the shared ObjectTracker, runs GlobalWriter preprocessing, loads resource
 * codes for tracked ids and finally writes the project. The private loaders write into the
 * facilitator and tracker as side effects, so the facilitator must exist before any of them runs,
 * and loadResourceCodes must follow buildObjectTracker.
 */
package com.pelsavia.integration.client.xml.mspxmlexporter;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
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
import com.pelsavia.integration.client.xml.xmlexporter.ExportTypeInfo;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.network.NetworkException;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Exports one project and related data (calendars, resources, and objects
 * required to support exported data) to the Microsoft Project XML format.
 * 
 * 
 * A valid client Session reference is required to use this class.
 * <p><blockquote> <pre> Session s = Session.login(url, user, pwd,
 * dbinst); XMLExporter exporter = s.getXMLExporter(xmlExporterName); </pre>
 * </blockquote>
 */
public class FullProjectMSPExporter
{

    /**
     * Constructor.
     * 
     * @param session
     *            client API session reference
     * @param xmlExporter
     *            exporter supplying line separator, spacing and encoding
     * @param listeners
     *            listeners for the current export
     * @param logger
     *            logger for export progress and errors
     */
    public FullProjectMSPExporter(
        Session session,
        XMLExporter xmlExporter,
        List<XMLExporterListener> listeners,
        Logger logger)
    {
        // The fields are stored as given; a null session is only rejected later by
        // exportFullProject, but a null xmlExporter fails here, when its getters are called.
        this.session = session;
        this.xmlExporter = xmlExporter;
        lineSeparator = xmlExporter.getLineSeparator();
        spacing = xmlExporter.getSpacing();
        encoding = xmlExporter.getEncoding();
        // One SpacingCache is built per exporter from the three formatting values read just above,
        // and each export passes this same instance to its facilitator.
        spacingCache = new SpacingCache(spacing, lineSeparator, encoding);
        this.listeners = listeners;
        this.logger = logger;
    }

    /**
     * Exports a full project to Microsoft Project XML format.
     * 
     * 
     * @param os
     *            output stream to which the project will be written
     * @param projectId
     *            the Project's ObjectId
     * @param fields
     *            project BO fields for which values will be written
     * @param periodType
     *            SpreadPeriodType enumerated value used for the export
     * @param mspUdfTypeId
     *            ObjectId of a UDF type whose values are excluded from the
     *            export; may be null
     * @param propMap
     *            The prm-xis properties map.
     */
    @SuppressWarnings("unchecked")
    public void exportFullProject(
        OutputStream os,
        ObjectId projectId,
        String[] fields,
        SpreadPeriodType periodType,
        ObjectId mspUdfTypeId,
        Map<Object, Object> propMap) throws ServerException, NetworkException,
        BusinessObjectException, XMLExporterException
    {


        // Both argument checks throw IllegalArgumentException before any stream is wrapped or any
        // data is loaded, so a rejected call writes nothing.
        logger.log(Level.INFO, "Preparing to export project...");
        if (projectId == null)
        {
            throw new IllegalArgumentException(
                "Project ObjectId may not be null.");
        }

        if (session == null)
        {
            throw new IllegalArgumentException(
                "Session may not be null.  Use Session.getXMLExporter() to "
                    + "get a valid XMLExporter reference.");
        }

        // A new facilitator is created on every call and replaces the field's earlier value;
        // loadUDFAssignments, loadProjectActivityCodes, loadResourceCodes and
        // addProjectUdfMappings all store their results in it, so this assignment must come before
        // them.
        exportFacilitator = new ProjectExportFacilitator(
            session,
            xmlExporter,
            listeners,
            propMap,
            spacingCache,
            logger);

        // This runs outside the try block, so a null stream ends the call with
        // IllegalArgumentException and the finally block's flush never runs.
        out = createPrintStream(os);
        try
        {
            // The same tracker object is shared by the facilitator, the writers and
            // loadResourceCodes, which later reads the ResourceCode ids gathered in it.
            ObjectTracker objectTracker = new ObjectTracker();
            exportFacilitator.setObjectTracker(objectTracker);

            // The UDFValue type info is registered with the tracker, and its enabled flag decides
            // whether any custom field values are loaded.
            ExportTypeInfo lpUDFValue = findXmlClass("UDFValue");
            objectTracker.addTypeInfo("UDFValue", lpUDFValue);
            ExportTypeInfo lpCalendars = findXmlClass("Calendar");
            objectTracker.addTypeInfo("Calendar", lpCalendars);

            // ************************ CUSTOM FIELDS *************************
            if (lpUDFValue.enabled)
            {
                // Example: with projectId 42 and mspUdfTypeId 7, the filter becomes
                // "(ProjectObjectId = 42 OR UDFTypeSubjectArea = 'RSRC') AND UDFTypeObjectId <>
                // 7"; because of the parentheses the exclusion applies to both the project's
                // values and the resource values.
                String filter = "(ProjectObjectId = " + projectId;

                //this is to get the resource udf types, which is used later for population of the udf meta data section.
                filter += " OR UDFTypeSubjectArea = 'RSRC')";
                // A null mspUdfTypeId leaves the filter without the exclusion, so values of every
                // UDF type matching the first part are loaded.
                if (mspUdfTypeId != null)
                {
                    filter += " AND UDFTypeObjectId <> " + mspUdfTypeId;
                }

                long startTime = System.currentTimeMillis();
                // Besides returning the grouped values, this call registers a UDF type and a
                // metadata mapping in the facilitator for every WBS, activity, resource and
                // resource assignment value it reads.
                udfAssignments = loadUDFAssignments(filter);
                long timeTaken = System.currentTimeMillis() - startTime;

                // totalUDFs adds up the length of every per-object list across the project,
                // activity, WBS, resource and resource assignment areas; for example two
                // activities with three and two values give five.
                long totalUDFs = 0;
                List<UDFValue> resAssignUDFs = null;
                List<UDFValue> resUDFs = null;
                List<UDFValue> wbsUDFs = null;
                List<UDFValue> actUDFs = null;
                List<UDFValue> projUDFs = null;

                // The inner map is looked up with ObjectId.fromString(projectId.toString()), a new
                // ObjectId built from the id's text rather than projectId itself.
                if (udfAssignments.get(UDFSubjectArea.PROJECT) != null)
                {
                    projUDFs = udfAssignments.get(UDFSubjectArea.PROJECT)
                        .get(
                            ObjectId.fromString(projectId.toString()));
                    totalUDFs += projUDFs.size();
                }
                // Each subject area map is keyed by the foreign object id, so the loop walks every
                // key and adds the size of its value list.
                if (udfAssignments.get(UDFSubjectArea.ACTIVITY) != null)
                {
                    long activitiesSize = udfAssignments.get(
                        UDFSubjectArea.ACTIVITY).size();
                    Iterator<ObjectId> activityUDFsIterator = udfAssignments
                        .get(UDFSubjectArea.ACTIVITY).keySet().iterator();

                    while (activityUDFsIterator.hasNext())
                    {
                        totalUDFs += udfAssignments.get(
                            UDFSubjectArea.ACTIVITY).get(
                                activityUDFsIterator.next()).size();
                    }
                }
                if (udfAssignments.get(UDFSubjectArea.WBS) != null)
                {
                    long wbsSize = udfAssignments.get(UDFSubjectArea.WBS)
                        .size();
                    Iterator<ObjectId> wbsUDFsIterator = udfAssignments
                        .get(UDFSubjectArea.WBS).keySet().iterator();
                    while (wbsUDFsIterator.hasNext())
                    {
                        totalUDFs += udfAssignments.get(UDFSubjectArea.WBS)
                            .get(wbsUDFsIterator.next()).size();
                    }
                }
                if (udfAssignments.get(UDFSubjectArea.RESOURCE) != null)
                {
                    long resSize = udfAssignments.get(UDFSubjectArea.RESOURCE)
                        .size();
                    Iterator<ObjectId> resUDFsIterator = udfAssignments
                        .get(UDFSubjectArea.RESOURCE).keySet().iterator();
                    while (resUDFsIterator.hasNext())
                    {
                        totalUDFs += udfAssignments.get(UDFSubjectArea.RESOURCE)
                            .get(resUDFsIterator.next()).size();
                    }
                }

                if (udfAssignments.get(UDFSubjectArea.RESOURCE_ASSIGNMENT) != null)
                {
                    long resAssignSize = udfAssignments.get(
                        UDFSubjectArea.RESOURCE_ASSIGNMENT).size();
                    Iterator<ObjectId> resAssignUDFsIterator = udfAssignments
                        .get(UDFSubjectArea.RESOURCE_ASSIGNMENT).keySet()
                        .iterator();
                    while (resAssignUDFsIterator.hasNext())
                    {
                        totalUDFs += udfAssignments.get(
                            UDFSubjectArea.RESOURCE_ASSIGNMENT).get(
                                resAssignUDFsIterator.next()).size();
                    }
                }

                // This is the PROJECT inner map, or null when the filter returned no values in
                // that subject area.
                projectUDFAssignments = udfAssignments
                    .get(UDFSubjectArea.PROJECT);
            }
            else
            {
                // With UDFValue disabled, empty maps are used, so the later get calls on
                // udfAssignments return null instead of failing on a null map.
                udfAssignments = new HashMap<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>();
                projectUDFAssignments = new HashMap<ObjectId, List<UDFValue>>();
            }

            // ****************************************************************

            ExportTypeInfo.createAndTrack(xmlExporter, listeners, "Activity", objectTracker);
            // Resource and Project type infos are created and registered with the tracker in the
            // same way as Activity, so the writers can look them up by name later.
            ExportTypeInfo.createAndTrack(xmlExporter, listeners, "Resource", objectTracker);
            ExportTypeInfo.createAndTrack(xmlExporter, listeners, "Project", objectTracker);

            // Load project code assignments for project...
            Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments = null;
            // getTypeInfo can return null when no type info was tracked under this name; in that
            // case, or when it is disabled, codeAssignments stays null.
            ExportTypeInfo lpProjCodeAsgn = objectTracker.getTypeInfo("ProjectCodeAssignment");

            long startTime = System.currentTimeMillis();

            if (lpProjCodeAsgn != null && lpProjCodeAsgn.enabled)
            {
                codeAssignments = loadProjectCodeAssignments(projectId);
            }

            long timeTaken = System.currentTimeMillis() - startTime;

            if (codeAssignments != null)
            {
                List list = codeAssignments.get(ObjectId.fromString(projectId.toString()));
            }

            // Project UDF metadata mappings are added only when project code assignments were
            // loaded (the map is non-null, even if empty) and projectUDFAssignments has an entry
            // keyed by projectId itself.
            if (codeAssignments != null && projectUDFAssignments != null
                && projectUDFAssignments.get(projectId) != null)
            {
                addProjectUdfMappings(projectUDFAssignments.get(projectId));
            }

            // All loaded maps and the period type are set on the facilitator before ProjectWriter
            // is constructed from it; the activity map and codeAssignments may be null here.
            exportFacilitator.setActivityUDFAssigments(udfAssignments.get(UDFSubjectArea.ACTIVITY));
            exportFacilitator.setAllUDFAssigments(udfAssignments);
            exportFacilitator.setProjUDFAssigments(projectUDFAssignments);
            exportFacilitator.setProjectCodeAssignments(codeAssignments);
            exportFacilitator.setSpreadPeriodType(periodType);

            projectWriter = new ProjectWriter(exportFacilitator);

            // When the Project type info carries its own field list, that list replaces the fields
            // argument; a null or empty list keeps the argument.
            ExportTypeInfo lpProject = findXmlClass("Project");
            String[] fieldsFromParam = lpProject.getFields();
            if (fieldsFromParam != null && fieldsFromParam.length > 0)
                fields = fieldsFromParam;

            // The validated set is kept unchanged and later given to writeProject, so it decides
            // which project values are written.
            Set<String> hsFields = projectWriter.validateFields(
                fields,
                projectWriter.getFieldsSet(),
                Project.getWritableFields(),
                true,
                true);

            // Project Status is always loaded in addition to the validated fields
            Set<String> hsExtraFields = new HashSet<String>(hsFields);
            // Status is added to a copy, so it is loaded with the project but is not in the set
            // passed to writeProject.
            hsExtraFields.add("Status");
            fields = hsExtraFields.toArray(new String[hsExtraFields.size()]);

            // The project is loaded with the validated fields plus Status.
            Project project = Project.load(session, fields, projectId);

            Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments = null;

            // Load activity code assignments for project
            ExportTypeInfo lpActCodeAsgn = objectTracker.getTypeInfo("ActivityCodeAssignment");

            startTime = System.currentTimeMillis();
            // If ActivityCodeAssignment is not enabled, actCodeAssignments stays null and no
            // activity code assignments are counted.
            if (lpActCodeAsgn != null && lpActCodeAsgn.enabled)
            {
                actCodeAssignments = loadActivityCodeAssignments(projectId);
            }

            // An empty list stands in when assignments were not loaded, so the counting loop below
            // runs without a null check.
            Collection<List<ActivityCodeAssignment>> cods = actCodeAssignments != null
                ? actCodeAssignments.values()
                : new ArrayList<List<ActivityCodeAssignment>>();
            // Project-scope activity codes are loaded whether or not ActivityCodeAssignment is
            // enabled; the results go into the facilitator's activity code map.
            loadProjectActivityCodes("ProjectObjectId = " + projectId);
            int totalCodes = 0;
            for (List<ActivityCodeAssignment> list : cods)
            {
                totalCodes += list.size();
            }

            timeTaken = System.currentTimeMillis() - startTime;
            // The facilitator receives null here when ActivityCodeAssignment was disabled or
            // untracked.
            exportFacilitator.setActivityCodeAssignments(actCodeAssignments);

            // GlobalWriter writes to the same PrintStream and is attached to projectWriter before
            // buildObjectTracker and writeProject use it.
            globalWriter = new GlobalWriter(exportFacilitator, out);
            projectWriter.setGlobalWriter(globalWriter);

            startTime = System.currentTimeMillis();
            // buildObjectTracker walks the project with the loaded UDF values and activity code
            // assignments and records the objects the export refers to in the tracker.
            projectWriter.buildObjectTracker(
                project,
                periodType,
                udfAssignments,
                actCodeAssignments);

            // The same tracker instance is set again on the facilitator after the tracker has been
            // filled.
            exportFacilitator.setObjectTracker(objectTracker);
            timeTaken = System.currentTimeMillis() - startTime;

            // Codes the project writer found referenced are added to the tracker under the
            // ProjectCode type.
            BusinessObjectWriter.trackReferencedCodes(
                objectTracker,
                projectWriter.getReferencedCodes(),
                "ProjectCode");

            // Get the project's UDF data types (if any)
            projectWriter.trackUDFTypeObjectIds(project);
            // Each UDF type id referenced by the project's values is added under UDFType, so those
            // types are part of the tracked set.
            ObjectId[] projectUDFTypeObjectIds = projectWriter
                .getReferencedUDFTypeObjectIds();
            for (ObjectId projectUDFTypeObjectId : projectUDFTypeObjectIds)
            {
                objectTracker.addObjectId(
                    "UDFType", projectUDFTypeObjectId);
            }

            // Preprocessing runs after the tracker has been filled and before resource codes are
            // loaded and the project is written.
            globalWriter.preprocessEPSs();
            globalWriter.preprocessResourceRoles();
            globalWriter.preprocessResources();
            globalWriter.preprocessRoles();

            // loadResourceCodes reads the ResourceCode ids now in the tracker, so it must run
            // after the tracking and preprocessing steps above.
            loadResourceCodes();

            logger.log(Level.INFO, "Starting to write project ...");
            // The project is written with hsFields, the validated set without the added Status
            // field.
            projectWriter.writeProject(
                out,
                project,
                hsFields,
                0,
                periodType);

            // The task UID map built during writing is handed to the XMLExporter; this only
            // happens when every step above succeeded.
            xmlExporter.setTaskUIDMap(exportFacilitator
                .getCommonMappingsDelegate().getTaskUIDMap());

        }
        catch (Exception e)
        {
            // Declared checked exceptions and runtime exceptions are logged and rethrown
            // unchanged; any other exception is wrapped in an XMLExporterException that keeps its
            // message and cause.
            logger.log(Level.SEVERE,
                "An error occurred while exporting projects ...");
            logger.log(Level.SEVERE,
                e.getMessage());
            if (e instanceof ServerException)
                throw (ServerException) e;
            if (e instanceof NetworkException)
                throw (NetworkException) e;
            if (e instanceof BusinessObjectException)
                throw (BusinessObjectException) e;
            if (e instanceof XMLExporterException)
                throw (XMLExporterException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new XMLExporterException(e.getMessage(), e);
        }
        finally
        {
            // Flushing in finally pushes whatever the 16 KB buffer holds to the caller's stream,
            // even when the export failed part-way.
            out.flush();
        }
    }

    /**
     * Loads ProjectCodeAssignment rows for one project and groups them by each row's
     * getProjectObjectId; an empty map is returned when no rows match.
     */
    private Map<ObjectId, List<ProjectCodeAssignment>> loadProjectCodeAssignments(
        ObjectId projectId)
        throws BusinessObjectException, NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        String[] fields =
            new String[]{
                "ProjectCodeObjectId", "ProjectCodeTypeObjectId",
                "ProjectCodeValue"};

        Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments = new HashMap<ObjectId, List<ProjectCodeAssignment>>();

        String whereClause = "ProjectObjectId = " + projectId;
        BOIterator<ProjectCodeAssignment> boiCodeAssignment = elm
            .loadProjectCodeAssignments(
                fields,
                whereClause,
                null);
        while (boiCodeAssignment.hasNext())
        {
            ProjectCodeAssignment asgn = boiCodeAssignment.next();
            ObjectId projectObjId = asgn.getProjectObjectId();

            List<ProjectCodeAssignment> listValue = codeAssignments
                .get(projectObjId);
            // The list for an id is created on its first row and reused afterwards, so rows keep
            // their load order within each list.
            if (listValue == null)
            {
                listValue = new ArrayList<ProjectCodeAssignment>();
                codeAssignments.put(projectObjId, listValue);
            }
            listValue.add(asgn);
        }

        return codeAssignments;
    }

    /**
     * Loads activity code types matching whereClause and, for each type whose scope equals
     * PROJECT, loads all its codes into a list stored in the facilitator's activity code map under
     * that type; types with any other scope are skipped.
     */
    private void loadProjectActivityCodes(String whereClause)
        throws BusinessObjectException, NetworkException, ServerException
    {

        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        BOIterator<ActivityCodeType> boiActivityCodeType = elm
            .loadActivityCodeTypes(
                ActivityCodeType.getRequiredCreateFields(),
                whereClause,
                null);

        while (boiActivityCodeType.hasNext())
        {
            ActivityCodeType at = boiActivityCodeType.next();
            // The scope is compared by its int value against the raw value of
            // ActivityCodeTypeScope.PROJECT.
            if (at.getScope().intValue() == ActivityCodeTypeScope.PROJECT
                .rawValue())
            {
                BOIterator<ActivityCode> activityCodes = at
                    .loadAllActivityCodes(
                        ActivityCode.getWritableFields(),
                        null,
                        null);
                ActivityCode ac = null;
                ArrayList<ActivityCode> codes = new ArrayList<ActivityCode>();
                while (activityCodes.hasNext())
                {
                    ac = activityCodes.next();
                    codes.add(ac);
                }
                // A type with no codes is still stored, with an empty list.
                exportFacilitator.getActivityCodes().put(at, codes);
            }
        }
    }

    /**
     * Uses the ids tracked under ResourceCode to load ResourceCodeType objects, then loads each
     * type's codes into the facilitator; an empty tracked set loads nothing.
     */
    private void loadResourceCodes()
        throws BusinessObjectException, NetworkException, ServerException
    {
        Set<ObjectId> resCodeTypes = exportFacilitator
            .getObjectTracker().getObjectIds("ResourceCode");
        // toArray never returns null, so the length check below is what skips the load when
        // nothing was tracked.
        ObjectId ids[] = resCodeTypes
            .toArray(new ObjectId[resCodeTypes.size()]);

        if (ids != null && ids.length > 0)
        {
            final String[] rsrcCodeFields =
                new String[]{
                    "CodeTypeObjectId",
                    "ParentObjectId",
                    "ObjectId",
                    "CodeValue",
                    "Description",
                    "CodeTypeName"};

            BOIterator<ResourceCodeType> resCodeTypesIterator = ResourceCodeType
                .load(
                    session,
                    ResourceCodeType.getRequiredCreateFields(),
                    ids);
            ResourceCodeType rct = null;

            while (resCodeTypesIterator.hasNext())
            {
                rct = resCodeTypesIterator.next();

                BOIterator<ResourceCode> resCodesBOI = rct
                    .loadAllResourceCodes(
                        rsrcCodeFields,
                        null,
                        null);
                // getAll gathers every code of the type into one array, which both maps below wrap
                // through Arrays.asList.
                ResourceCode[] resCodes = resCodesBOI.getAll();

                // The same codes are stored twice: keyed by the ResourceCodeType object and by its
                // ObjectId as an Integer, so callers can look them up by either.
                exportFacilitator.getResourceCodeByTypeObjectMap().put(
                    rct,
                    Arrays.asList(resCodes));
                exportFacilitator.getResourceCodeByTypeIdMap().put(
                    rct.getObjectId().toInteger(),
                    Arrays.asList(resCodes));
            }
        }
    }

    /**
     * Builds a two-level map from subject area to foreign object id to UDF values in load order;
     * example: two Text values of activity 10 and one of WBS 5 give ACTIVITY -> {10 -> [v1, v2]}
     * and WBS -> {5 -> [v3]}.
     */
    private Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> loadUDFAssignments(
        String whereClause)
        throws BusinessObjectException, NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        String[] fields =
            new String[]{
                "UDFTypeObjectId",
                "ForeignObjectId",
                "UDFTypeSubjectArea",
                "UDFTypeDataType",
                "UDFCodeObjectId",
                "CodeValue",
                "Cost",
                "Double",
                "FinishDate",
                "Indicator",
                "Integer",
                "StartDate",
                "Text",
                "UDFTypeTitle"};

        Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments = new HashMap<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>();
        BOIterator<UDFValue> boiUDFValue = elm.loadUDFValues(
            fields,
            whereClause,
            null);
        while (boiUDFValue.hasNext())
        {
            UDFValue uv = boiUDFValue.next();
            UDFSubjectArea sa = uv.getUDFTypeSubjectArea();
            ObjectId foreignOid = uv.getForeignObjectId();
            // The subject area is compared by int value; PROJECT values are not registered here
            // and only get metadata mappings through addProjectUdfMappings.
            if (uv.getUDFTypeSubjectArea().intValue() == UDFSubjectArea.WBS
                .intValue()
                || uv.getUDFTypeSubjectArea().intValue() == UDFSubjectArea.ACTIVITY
                    .intValue()
                || uv.getUDFTypeSubjectArea().intValue() == UDFSubjectArea.RESOURCE
                    .intValue()
                || uv.getUDFTypeSubjectArea().intValue() == UDFSubjectArea.RESOURCE_ASSIGNMENT
                    .intValue())
            {
                // The stripped type and metadata mapping are registered once per value read, so a
                // type with several values is passed to the facilitator several times; the type
                // title is used for both name and header.
                StrippedUDFType type = new StrippedUDFType(
                    uv.getUDFTypeTitle(),
                    uv.getUDFTypeDataType(),
                    uv.getUDFTypeSubjectArea(),
                    uv.getUDFTypeObjectId());
                exportFacilitator.addUDFType(type);
                exportFacilitator.getCustomFieldsMappingsDelegate()
                    .addUdfMetaDataMapping(
                        uv.getUDFTypeObjectId().toInteger().intValue(),
                        uv.getUDFTypeSubjectArea().toString(),
                        uv.getUDFTypeDataType().toString(),
                        uv.getUDFTypeTitle(), // name
                        uv.getUDFTypeTitle());
                // headerName
            }

            // Inner maps and lists are created on first use, so every subject area and foreign id
            // present in the results gets exactly one entry.
            Map<ObjectId, List<UDFValue>> hmOidValue = hmUDFAssignments.get(sa);
            if (hmOidValue == null)
            {
                hmOidValue = new HashMap<ObjectId, List<UDFValue>>();
                hmUDFAssignments.put(sa, hmOidValue);
            }
            List<UDFValue> listValue = hmOidValue.get(foreignOid);
            if (listValue == null)
            {
                listValue = new ArrayList<UDFValue>();
                hmOidValue.put(foreignOid, listValue);
            }
            listValue.add(uv);
        }

        return hmUDFAssignments;
    }

    /**
     * Each call creates a new ExportTypeInfo and does not register it; callers add it to the
     * tracker themselves where needed.
     */
    private ExportTypeInfo findXmlClass(String className)
    {
        return ExportTypeInfo.create(xmlExporter, listeners, className);
    }

    /**
     * Gets a PrintStream reference on the supplied OutputStream.
     */
    private PrintStream createPrintStream(OutputStream os)
    {
        // Wraps the stream in a 16 KB buffered, auto-flushing PrintStream in the exporter's
        // encoding; if that encoding is not supported, the exception is caught and the method
        // returns null.
        PrintStream ps = null;

        try
        {
            if (os == null)
            {
                throw new IllegalArgumentException(
                    "Output stream parameter may not be null.");
            }

            ps = new PrintStream(
                new BufferedOutputStream(os, 16384),
                true,
                encoding);
        }
        catch (UnsupportedEncodingException e)
        {
        }

        return ps;
    }

    /**
     * Loads activity code assignments for one project and groups them by activity object id;
     * example: three assignments on activity 10 and one on activity 11 give {10 -> [a1, a2, a3],
     * 11 -> [a4]}.
     */
    private Map<ObjectId, List<ActivityCodeAssignment>> loadActivityCodeAssignments(
        ObjectId projectId)
        throws BusinessObjectException, NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        String[] fields =
            new String[]{
                "ActivityCodeObjectId", "ActivityCodeTypeObjectId",
                "ActivityCodeValue", "ActivityObjectId",
                "ActivityCodeTypeScope", "ActivityCodeTypeName"};

        Map<ObjectId, List<ActivityCodeAssignment>> codeAssignments = new HashMap<ObjectId, List<ActivityCodeAssignment>>();

        // The ProjectObjectId filter limits rows to this project, while the grouping key comes
        // from each row's getActivityObjectId.
        String whereClause = "ProjectObjectId = " + projectId;
        BOIterator<ActivityCodeAssignment> boiCodeAssignment = elm
            .loadActivityCodeAssignments(
                fields,
                whereClause,
                null);
        while (boiCodeAssignment.hasNext())
        {
            ActivityCodeAssignment asgn = boiCodeAssignment.next();
            ObjectId activityObjId = asgn.getActivityObjectId();

            List<ActivityCodeAssignment> listValue = codeAssignments
                .get(activityObjId);
            if (listValue == null)
            {
                listValue = new ArrayList<ActivityCodeAssignment>();
                codeAssignments.put(activityObjId, listValue);
            }
            listValue.add(asgn);
        }

        return codeAssignments;
    }

    /**
     * Adds one metadata mapping per project UDF value, using the value's text as the name and the
     * type title as the header, unlike loadUDFAssignments, which uses the title for both.
     */
    private void addProjectUdfMappings(List<UDFValue> projUDFs)
        throws BusinessObjectException
    {
        CustomFieldMappingsDelegate customFieldMappingsDelegate = exportFacilitator
            .getCustomFieldsMappingsDelegate();
        for (int i = 0; i < projUDFs.size(); i++)
        {
            UDFValue udf = projUDFs.get(i);
            customFieldMappingsDelegate.addUdfMetaDataMapping(
                udf.getUDFTypeObjectId().toInteger().intValue(),
                udf.getUDFTypeSubjectArea().toString(),
                udf.getUDFTypeDataType().toString(),
                udf.getText(), // name
                udf.getUDFTypeTitle());
            // headerName
        }
    }

    // ---------------------------------------------------------------

    /** This is the PrintStream in which rows of project data are written */
    private PrintStream out;

    /** This List contains all the XMLExporterListeners for current export */
    private final List<XMLExporterListener> listeners;

    /** This String represents the line separator of this XMLExporter */
    private final String lineSeparator;

    /* This String contains spaces used to indent lines in the output */
    private final String spacing;

    /**
     * This String represents the encoding used to declare this XMLExporter
     */
    private final String encoding;

    /** The SpacingCache for this exporter */
    private final SpacingCache spacingCache;

    /** The client Session */
    private final Session session;

    /** A reference to this exporter's XMLExporter */
    private final XMLExporter xmlExporter;

    /** ProjectWriter for this exporter */
    private ProjectWriter projectWriter = null;

    /** GlobalWriter for this exporter */
    private GlobalWriter globalWriter = null;

    /** Logger for this exporter */
    private Logger logger = null;

    /**
     * Set on every export, either from loadUDFAssignments or as an empty map, and passed whole to
     * the facilitator and to buildObjectTracker.
     */
    Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> udfAssignments = null;
    /**
     * Holds the PROJECT subject area map, keyed by foreign object id; it is null when enabled UDF
     * loading found no project-area values.
     */
    Map<ObjectId, List<UDFValue>> projectUDFAssignments = null;

    Set<Integer> referencedIds = new HashSet<Integer>(); 
    /** project export facilitator */
    ProjectExportFacilitator exportFacilitator = null;    
}
