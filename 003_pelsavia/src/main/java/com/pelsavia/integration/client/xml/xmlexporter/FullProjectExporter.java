package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.ServerException;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.client.bo.object.ProjectResourceCategory;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.RiskCategory;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.client.xml.xmlexporter.core.ActivityDataExporter;
import com.pelsavia.integration.client.xml.xmlexporter.core.ExternalRelationshipExporter;
import com.pelsavia.integration.client.xml.xmlexporter.core.CodeReferencing;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ExpenseCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.FinancialPeriodExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.FundingSourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.NotebookTopicExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.OBSExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ProjectCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ProjectCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ProjectExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ProjectResourceCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.UDFCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.UDFTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.UnitOfMeasureExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.WBSCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ResourceCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ResourceCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ResourceCurveExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ResourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ResourceRateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ResourceRoleExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.RoleExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.RoleLimitExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.RoleRateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ShiftExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ThresholdParameterExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ActivityCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.ActivityCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.BaselineProjectExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.BaselineTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.CalendarExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.CostAccountExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.CurrencyExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.DocumentCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.DocumentStatusCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.EPSExporter;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.BOHierarchyMap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * XML Full Project export implementation.
 * <br/><br/>
 * This class is for internal use.
 */
public class FullProjectExporter
{
    Map<ExportProjInfo, List<ExportBaselineInfo>> projectBaselines = new HashMap<ExportProjInfo, List<ExportBaselineInfo>>();

    private ObjectTracker objectTracker = null;

    private ByteArrayOutputStream dataBuffer = null;

    private PrintStream dataStream = null;

    private ByteArrayOutputStream auxBuffer = null;

    private PrintStream auxStream = null;

    private boolean finalProject = false;

    private boolean multipleProjects = false;

    /**
     * Initializes the Full Project Exporter.
     * @param session The Session
     * @param xmlExporter The XML Exporter
     * @param listeners The list of listeners
     */
    public FullProjectExporter( Session session, XMLExporter xmlExporter
            , List<XMLExporterListener> listeners )
    {
        this.session = session;
        this.xmlExporter = xmlExporter;
        this.lineSeparator = xmlExporter.getLineSeparator();
        this.spacing = xmlExporter.getSpacing();
        this.encoding = xmlExporter.getEncoding();
        this.formatter = new DataFormatter( spacing, lineSeparator, encoding );
        this.listeners = listeners;
    }

    /**
     * Exports a single project or baseline project.
     *
     * @param os
     *          The output stream
     * @param projectId
     *          The project's ObjectId to export
     * @param fields
     *          The project's list of fields to export
     * @param periodType
     *          The spread period type
     *
     * @throws ServerException
     *          If a server error occurs
     * @throws NetworkException
     *          If a network error occurs
     * @throws BusinessObjectException
     *          If a invalid business object field or method is accessed
     * @throws XMLExporterException
     *          If unable to load the project
     */
    public void exportProject( OutputStream os, ObjectId projectId,
            String[] fields, SpreadPeriodType periodType )
        throws ServerException, NetworkException, BusinessObjectException,
               XMLExporterException
    {
        initStreams();
        out = createPrintStream( os );

        this.finalProject = true;

        exportProjectData( projectId, fields, periodType );

        closeStreams(); //closeStreams will close the PrintStream
    }

    /**
     * Provides a specific implementation to export a project.
     *
     * @param projectId
     *          The project's ObjectId to export
     * @param fields
     *          The project's list of fields to export
     * @param periodType
     *          The spread period type
     *
     * @throws ServerException
     *          If a server error occurs
     * @throws NetworkException
     *          If a network error occurs
     * @throws BusinessObjectException
     *          If a invalid business object field or method is accessed
     * @throws XMLExporterException
     *          If unable to load the project
     */
    private void exportProjectData( ObjectId projectId,
            String[] fields, SpreadPeriodType periodType )
        throws ServerException, NetworkException, BusinessObjectException,
               XMLExporterException
    {
        if ( projectId == null )
            throw new IllegalArgumentException(
                    "Project ObjectId may not be null."
            );

        if ( session == null )
            throw new IllegalArgumentException(
                    "Session may not be null.  Use Session.getXMLExporter() " +
                            "to get a valid XMLExporter reference."
            );

        try {
            // This local tracker lives only for the current project and shadows the field set by
            // initStreams. The field tracker is shared across all projects and is reached through
            // getObjectTracker(). The exportObjectsOfType and exportCodesOfType calls further down
            // merge the two in both directions.
            ObjectTracker objectTracker = new ObjectTracker();

            // Prepare the tag info structures.
            ExportTypeInfo lpUDFValue = ExportTypeInfo.create( xmlExporter, listeners
                                    , "UDFValue"
                            );
            objectTracker.putTypeInfo( "UDFValue", lpUDFValue );
            ExportTypeInfo lpCalendars =
                    loadClassInfo( "Calendar" );
            objectTracker.putTypeInfo( "Calendar", lpCalendars );

            //Have UDFValue prepared if any of UDFValue-related data are
            // exported.
            Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>
                                         hmUDFAssignments = null;
            Map<ObjectId, List<UDFValue>> projUDFAssignments = null;

            if ( lpUDFValue.enabled )
            {
                hmUDFAssignments =
                        loadUDFAssignments( "ProjectObjectId = " + projectId );
                projUDFAssignments =
                        hmUDFAssignments.get(UDFSubjectArea.PROJECT);
            }
            else
            {
                hmUDFAssignments  = new HashMap<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>();
                projUDFAssignments = new HashMap<ObjectId, List<UDFValue>>();
            }

            ExportTypeInfo.register( xmlExporter, listeners, "Activity", objectTracker );
            ExportTypeInfo.register( xmlExporter, listeners, "Resource", objectTracker );
            ExportTypeInfo.register( xmlExporter, listeners, "Project", objectTracker );

            // Have ProjectCodeAssignment prepared if any of ProjectCode-
            // related data are exported.
            Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments = null;
            ExportTypeInfo lpProjCodeAsgn =
                    objectTracker.getTypeInfo( "ProjectCodeAssignment" );

            if ( lpProjCodeAsgn != null && lpProjCodeAsgn.enabled )
            {
                codeAssignments = loadProjectCodeAssignments( projectId );
            }

            // ===============================================================
            // Extract the project (or baseline project) to get a B.O. type
            //  for the implementation to expand at a lower level
            // ===============================================================

            CodeReferenceHelper pe = null;
            ExportTypeInfo lpProject = null;
            boolean isBaseline = false;
            BusinessObject project = null;
            Set<String> hsFields = null;
            String[] tempField = { "Id" };
            // The first load asks only for "Id", just to learn whether the ObjectId names a
            // regular project. A null result means it is not a project, so the baseline load is
            // tried next.
            project = Project.load( session, tempField, projectId );
            if ( project == null )
            {
                project = BaselineProject.load( session, tempField, projectId );
                if ( project != null )
                    isBaseline = true;
            }

            if ( project == null )
            {
                // The id matched neither a project nor a baseline project, so nothing can be
                // exported for it.
                throw new XMLExporterException( "Unable to load " +
                        "project with ID of " + projectId + "." );
            }

            if ( isBaseline )
            {
                //baseline project
                pe = new BaselineProjectExporter( session, formatter, projUDFAssignments
                        , codeAssignments
                );
                lpProject = loadClassInfo( "BaselineProject" );
                // For a baseline, the caller's field list is replaced by the baseline defaults, so
                // the fields argument has no effect on baselines.
                fields = BaselineProject.getDefaultXMLExportFields();
                hsFields =
                        pe.resolveFields( fields, pe.getDefaultFields(),
                                BaselineProject.getWritableFields(), true, true
                        );
            }
            else
            {
                //regular project
                pe = new ProjectExporter( session, formatter, projUDFAssignments
                        , codeAssignments
                );
                lpProject = loadClassInfo( "Project" );
                hsFields =
                        pe.resolveFields( fields, pe.getDefaultFields(),
                                Project.getWritableFields(), true, true
                        );
            }

            // Fields requested through the export type info take precedence over the method
            // argument when at least one is given.
            String[] fieldsFromParam = lpProject.getRequestedFields();
            if ( fieldsFromParam != null && fieldsFromParam.length > 0 )
            {
                fields = fieldsFromParam;
            }

            // UN/CEFACT output needs the summary start and finish dates whatever fields were
            // resolved.
            if ( xmlExporter.isUncefactExport() )
            {
                hsFields.add( "SummaryActualFinishDate" );
                hsFields.add( "SummaryActualStartDate" );
                hsFields.add( "SummaryBaselineStartDate" );
                hsFields.add( "SummaryBaselineFinishDate" );
            }

            //duplicate all required fields from project instance
            Set<String> hsExtraFields = new HashSet<String>(hsFields);

            //status field for a project is needed even though it is
            //not going to be exported
            hsExtraFields.add("Status");

            // The full project is reloaded with the combined field list. The first load above
            // fetched only "Id".
            fields = hsExtraFields.toArray(new String[hsExtraFields.size()]);

            if ( isBaseline )
            {
                //get baseline details
                project = BaselineProject.load(session, fields, projectId);
                int objectId = project.getObjectId().toInteger();
                ExportBaselineInfo baselineInfo = new ExportBaselineInfo(
                        objectId,
                        project.getValue("Name").toString(),
                        project.getValue("BaselineTypeName") != null ?
                            project.getValue("BaselineTypeName").toString() : "");
                    // A baseline can be attached only to an original project that is already a key
                    // in projectBaselines. That holds only when the original project was exported
                    // earlier in the same run, because the map is keyed by ExportProjInfo and is
                    // searched here by int ObjectId.
                    int origProjId = Integer.parseInt(project.getValue("OriginalProjectObjectId").toString());

                    //update the project-baseline map
                    Iterator<Map.Entry<ExportProjInfo, List<ExportBaselineInfo>>> entries =
                            projectBaselines.entrySet().iterator();
                    // This is a linear search, because ExportProjInfo is the map key and is
                    // matched here on its int ObjectId alone.
                    while (entries.hasNext()) {
                        Map.Entry<ExportProjInfo, List<ExportBaselineInfo>> entry =
                                entries.next();
                        ExportProjInfo projInfo = entry.getKey();
                        if (origProjId != projInfo.getObjectId())
                            continue;

                        List<ExportBaselineInfo> baselineList = entry.getValue();
                        // Projects are first registered with a null list, so the list is created
                        // on the first baseline that matches.
                        if (baselineList == null)
                            baselineList = new ArrayList<ExportBaselineInfo>();
                        baselineList.add(baselineInfo);
                        // Putting the value under the same key is needed when the list was just
                        // created. When the list already existed, it only stores the same
                        // reference again.
                        projectBaselines.put(projInfo, baselineList);
                        //not making any further changes to map hence break
                        //from the loop
                        break;
                    }

                    // The baseline is added to projectBaselines before its status is checked, so a
                    // rejected baseline still stays in the map.
                    if (project.getValue(22).equals(ProjectStatus.REQUESTED)) {
                        //requested baseline will not be exported
                        throw new XMLExporterException(
                                "Cannot export requested baseline " +
                                project.getValue(14) + "(" +
                                project.getObjectId() +
                                ").");
                    }
                    else if (project.getValue(22).equals(ProjectStatus.TEMPLATE)) {
                        // template baseline will not be exported
                        throw new XMLExporterException(
                                "Cannot export template baseline " +
                                project.getValue(14) + "(" +
                                project.getObjectId() +
                                ").");
                    }
            }
            else
            {
                //get project details
                project = Project.load(session, fields, projectId);
                int objectId = project.getObjectId().toInteger();
                ExportProjInfo projInfo = new ExportProjInfo(objectId,
                        project.getValue( "Id" ).toString(),
                            project.getValue("Name").toString());
                // The project is registered with no baselines. Baselines exported after it in the
                // same run are appended by the baseline branch above.
                projectBaselines.put(projInfo, null);

                // This status check runs after the project has been added to projectBaselines, so
                // the entry remains even when the export is refused.
                if ( project.getValue( 28 ).equals( ProjectStatus.REQUESTED ) )
                {
                    //requested project will not be exported
                    throw new XMLExporterException(
                            "Cannot export requested project " +
                                project.getValue(18) + "(" +
                                project.getObjectId() + ")."
                    );
                }
                else if ( project.getValue( 28 ).equals( ProjectStatus.TEMPLATE ) )
                {
                    // template project will not be exported
                    throw new XMLExporterException(
                            "Cannot export template project " +
                                project.getValue(18) + "(" +
                                project.getObjectId() + ")."
                    );
                }
            }


            /*
            saving project objectId
            */
            projectObjectId = project.getObjectId();

            // export document header
            // export only for the last project in case of multiple projects
            if( ( !isMultipleProjects() || isLastProject() )){
                pe.writeHeader( out );
                if ( !xmlExporter.isUncefactExport() )
                {
                    pe.writeProjectBaselines( out , 1 , projectBaselines );
                }
            }

            // extract activity code assignments
            Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments = null;
            ExportTypeInfo lpActCodeAsgn =
                    objectTracker.getTypeInfo( "ActivityCodeAssignment" );

            // The assignments are loaded only when ActivityCodeAssignment output is enabled.
            // Otherwise actCodeAssignments stays null, and that null is passed on to the activity
            // exporter.
            if ( lpActCodeAsgn != null && lpActCodeAsgn.enabled )
            {
                actCodeAssignments = loadActivityCodeAssignments( projectId );
            }

            /*
            Storing the activity code with corresponding project ids
            */
            if(isMultipleProjects() && actCodeAssignments!=null && !actCodeAssignments.isEmpty()){
                recordActivityCodeProjects(actCodeAssignments);
            }

            // add external relationship prior to activities on level 1 information
            exportRelationships(project);

            //exports the project's activity data
            ( (ActivityDataExporter) pe ).exportActivityData( getDataStream(), project, hsFields, 1,
                    xmlExporter, listeners, objectTracker, periodType,
                    hmUDFAssignments, actCodeAssignments
                );

            //Tally all the codes used in records exported so classes referencing
            //it may properly export these codes.
            CodeReferenceHelper.markReferencedCodes( objectTracker
                , ( (CodeReferencing)pe ).getReferencedCodes(), "ProjectCode" );



            //collect the info of the UDFType used in project
            pe.collectUDFTypes( project );

            // add the referenced UDF Types to object tracker
            ObjectId[] projectUDFTypeObjectIds = pe.getUDFTypeObjectIds();

            // Every UDF type used by the project is tracked, so exportUDFTypes writes its
            // definition.
            for ( int i = 0; i < projectUDFTypeObjectIds.length; i++ )
            {
                objectTracker.add(
                        "UDFType", projectUDFTypeObjectIds[i]
                );
            }

            // add EPS tree and referenced tables
            exportEPSHierarchy( objectTracker );

            // add ResourceRoles data
            exportResourceRoles( objectTracker );

            // add resources data and references
            exportResources( objectTracker );

            // add roles data and references
            exportRoles( objectTracker );

            //Risk categories
            exportRiskCategories(objectTracker);

            // for a multiple project export, merge the tracked objects with
            // the export-wide tracker
            if ( isMultipleProjects() )
            {
                exportObjectsOfType( objectTracker , "ProjectResourceCategory" );
                exportObjectsOfType( objectTracker , "UnitOfMeasure" );
                exportObjectsOfType( objectTracker , "CostAccount" );
                exportObjectsOfType( objectTracker , "Currency" );
                exportObjectsOfType( objectTracker , "UDFType" );
                exportObjectsOfType( objectTracker , "UDFCode" );
                exportObjectsOfType( objectTracker , "ExpenseCategory" );
                exportObjectsOfType( objectTracker , "NotebookTopic" );
                exportObjectsOfType( objectTracker , "WBSCategory" );
                exportObjectsOfType( objectTracker , "FundingSource" );
                exportObjectsOfType( objectTracker , "ThresholdParameter" );
                exportObjectsOfType( objectTracker , "OBS" );
                exportObjectsOfType( objectTracker , "Shift" );
                exportObjectsOfType( objectTracker , "Calendar" );
                exportObjectsOfType( objectTracker , "ResourceCalendar" );
                // Codes are merged per code type key, not as a flat id list, so they use
                // exportCodesOfType.
                exportCodesOfType( objectTracker , "ProjectCode" );
                exportCodesOfType( objectTracker , "ResourceCode" );
                exportObjectsOfType( objectTracker , "ResourceCurve" );
                exportObjectsOfType( objectTracker , "Role" );
                exportObjectsOfType( objectTracker , "Resource" );
                exportCodesOfType( objectTracker , "ActivityCode" );
                exportObjectsOfType( objectTracker , "FinancialPeriod" );
                exportObjectsOfType( objectTracker , "ResourceRole" );
                exportObjectsOfType( objectTracker , "EPS" );
                exportObjectsOfType( objectTracker , "DocumentCategory" );
                exportObjectsOfType( objectTracker , "DocumentStatusCode" );

                //risks
                exportObjectsOfType( objectTracker , "RiskCategory" );
                exportObjectsOfType( objectTracker , "RiskThreshold" );
                exportObjectsOfType( objectTracker , "RiskThresholdLevel" );
                exportObjectsOfType( objectTracker , "RiskMatrix" );
                exportObjectsOfType( objectTracker , "RiskMatrixScore" );
                exportObjectsOfType( objectTracker , "RiskMatrixThreshold" );
                exportObjectsOfType( objectTracker , "BaselineType" );
            }

            // the remaining data must be exported at the last exported project.
            if( !isMultipleProjects() || isLastProject() )
            {
                // export project's referenced ProjectResourceCategory
                exportProjectResourceCategories( objectTracker );

                // export Units of Measure
                exportUnitsOfMeasure( objectTracker );

                // export Cost Accounts
                exportCostAccounts( objectTracker );

                // export Currencies
                exportCurrencies( objectTracker );

                // export UDF Types
                exportUDFTypes( objectTracker );

                // export UDF Codes
                exportUDFCodes( objectTracker );

                // export Expense Categories
                exportExpenseCategories( objectTracker );

                // export NotebookTopics
                exportNotebookTopics( objectTracker );

                // export WBSCategories
                exportWBSCategories( objectTracker );

                // export FundingSources
                exportFundingSources( objectTracker );

                // export ThresholdParameters
                exportThresholdParameters( objectTracker );

                //export OBS data
                exportOBS( objectTracker );

                // exports shifts data
                exportShifts( objectTracker );

                //export calendars
                exportCalendars( objectTracker );

                // export project codes and their referenced ProjectCodeTypes
                exportProjectCodes( objectTracker
                        , ( (CodeReferencing) CodeReferencing.class.cast(pe)
                                ).getReferencedCodes() );

                // export resource codes and their referenced Resource CodeTypes.
                exportResourceCodeTypes( objectTracker );

                // export resource curves
                exportResourceCurves( objectTracker );

                // export Roles data
                exportRoleData( objectTracker );

                // export Resources data
                exportResourceData( objectTracker );

                // export activity codes and their referenced ActivityCodeTypes.
                exportActivityCodeTypes( objectTracker );

                // export financial periods data
                exportFinancialPeriods( objectTracker );

                // export resource role assignments
                exportResourceRoleAssignments( objectTracker );

                // export EPS export data
                exportEPSData( objectTracker );

                //export all document categories
                exportDocumentCategories( objectTracker );

                //export all document status codes
                exportDocumentStatusCodes( objectTracker );

                //export baseline types
                exportBaselineTypes( objectTracker );

            }

            //write back the exported content data to the caller's
            //PrintStream here.
            try
            {
                // Nothing buffered reaches out until the last project. A single-project export
                // sets finalProject before it gets here, so it always writes.
                if ( isLastProject() )
                {
                    //write external relationship to out
                    getAuxStream().flush();
                    // The external relationships are written before the activity data buffer and
                    // before the footer.
                    getAuxBuffer().writeTo( out );

                    getDataStream().flush(); //must flush the PrintStream before reading its buffer
                    getDataBuffer().writeTo( out );

                    //export document footer
                    pe.writeFooter( out );
                }

            }
            catch( IOException e )
            {
                throw new XMLExporterException( "writing " +
                        "ByteArrayOutputStream to PrintStream", e );
            }
        }
        finally {
            // flush the PrintStream only for a single project or the last of multiple projects
            if( !isMultipleProjects() || isLastProject() )
            {
                out.flush();
            }
        }
    }

    /**
     * This method collects the projectObject ids for each activity
     * code type being exported.
     *
     * @param actCodeAssignments
     *          the activity code assignments by activity
     *
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     */
    private void recordActivityCodeProjects(Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments) throws BusinessObjectException
    {
        // The map is created lazily and accumulates across all projects of one exporter instance.
        if(activityCodeProjectIds == null)
        {
            activityCodeProjectIds = new HashMap<ObjectId, Set<String>>();
        }
        for(List<ActivityCodeAssignment> activityCodeAssignments : actCodeAssignments.values())
        {
            for(ActivityCodeAssignment activityCodeAssignment : activityCodeAssignments)
            {
                // Example: if code type T is assigned in projects 101 and 205, T maps to {"101",
                // "205"}. The ids are stored as strings, ready for joinProjectIds.
                Set<String> projectIds = activityCodeProjectIds.get(activityCodeAssignment.getActivityCodeTypeObjectId());
                if(projectIds == null)
                {
                    projectIds = new HashSet<String>();
                }
                // A set is used, so repeated assignments within one project add its id only once.
                projectIds.add(activityCodeAssignment.getProjectObjectId().toString());
                activityCodeProjectIds.put(activityCodeAssignment.getActivityCodeTypeObjectId(), projectIds);
            }
        }
    }
    /**
     * Loads UDF assignment records into a proper hash map for lookup.
     *
     * @param whereClause
     *          This method's caller passes the where clause.
     * @return The UDF assignments-related data
     * @throws BusinessObjectException
     *          If an error occurs.
     *
     */
    private Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>
        loadUDFAssignments( String whereClause )
            throws BusinessObjectException, NetworkException, ServerException
    {
        // The result maps subject area to foreign object id to the list of values assigned to that
        // object.
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
        String fields[] = { "UDFTypeObjectId",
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
                "Text"
        };

        // key = subject area
        // value = key = record's foreign object id,
        //         value = array of UDFValues assigned
        Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments =
                new HashMap<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>();

        // The where clause comes from the caller. This method adds no subject area filter of its
        // own.
        BOIterator<UDFValue> boiUDFValue =
                    elm.loadUDFValues( fields, whereClause, null );


        // Example: two PROJECT values on object 7 and one RESOURCE value on object 9 produce
        // {PROJECT: {7: [v1, v2]}, RESOURCE: {9: [v3]}}.
        while ( boiUDFValue.hasNext() )
        {
            // Place the UDFValues by subject area.
            UDFValue uv = boiUDFValue.next();
            UDFSubjectArea sa = uv.getUDFTypeSubjectArea();
            ObjectId foreignOid = uv.getForeignObjectId();
            Map<ObjectId, List<UDFValue>> hmOidValue =
                    hmUDFAssignments.get( sa );

            if ( hmOidValue == null )
            {
                hmOidValue = new HashMap<ObjectId, List<UDFValue>>();
                hmUDFAssignments.put( sa, hmOidValue );
            }

            // Within this subject area section, place UDFValues as they
            // are assigned to the given foreign object id.  Lists are
            // used as they may contain any number of values.
            List<UDFValue> listValue = hmOidValue.get( foreignOid );

            if ( listValue == null )
            {
                listValue = new ArrayList<UDFValue>();
                hmOidValue.put( foreignOid, listValue );
            }

            listValue.add( uv );
        }

        // A subject area with no values has no key in the result, so callers get null from get()
        // for it.
        return hmUDFAssignments;
    }

    /**
     * Loads project code assignments into a hash map for lookup.
     *
     * @return The project code assignments, if any.
     * @throws BusinessObjectException
     *          If an error occurs.
     *
     */
    private Map<ObjectId, List<ProjectCodeAssignment>>
        loadProjectCodeAssignments( ObjectId projectId )
            throws BusinessObjectException, NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
        String fields[] = {
            "ProjectCodeObjectId",
            "ProjectCodeTypeObjectId",
            "ProjectCodeValue"
        };
        Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments =
                new HashMap<ObjectId, List<ProjectCodeAssignment>>();
        // All assignments of the project end up under the one key of that project's ObjectId.
        String whereClause = "ProjectObjectId = " + projectId;
        BOIterator<ProjectCodeAssignment> boiCodeAssignment =
                elm.loadProjectCodeAssignments( fields, whereClause, null );

        while ( boiCodeAssignment.hasNext() )
        {
            ProjectCodeAssignment asgn = boiCodeAssignment.next();
            ObjectId projectObjId = asgn.getProjectObjectId();
            List<ProjectCodeAssignment> listValue =
                codeAssignments.get( projectObjId );

            if ( listValue == null )
            {
                listValue = new ArrayList<ProjectCodeAssignment>();
                codeAssignments.put( projectObjId, listValue );
            }

            listValue.add( asgn );
        }

        return codeAssignments;
    }

    /**
     * Loads activity code assignments into a hash map for lookup, keyed by
     * activity.
     *
     * @return The activity code assignments, if any.
     * @throws BusinessObjectException
     *          If an error occurs.
     *
     */
    private Map<ObjectId, List<ActivityCodeAssignment>>
    loadActivityCodeAssignments( ObjectId projectId )
        throws BusinessObjectException, NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
        String fields[] = {
        "ActivityCodeObjectId",
        "ActivityCodeTypeObjectId",
        "ActivityCodeValue",
        "ActivityObjectId"
        };
        Map<ObjectId, List<ActivityCodeAssignment>> codeAssignments =
                new HashMap<ObjectId, List<ActivityCodeAssignment>>();
        // The query is limited to one project, and the results are grouped by activity ObjectId.
        String whereClause = "ProjectObjectId = " + projectId;
        BOIterator<ActivityCodeAssignment> boiCodeAssignment =
                elm.loadActivityCodeAssignments( fields, whereClause, null );

        while ( boiCodeAssignment.hasNext() )
        {
            ActivityCodeAssignment asgn = boiCodeAssignment.next();
            ObjectId activityObjId = asgn.getActivityObjectId();
            List<ActivityCodeAssignment> listValue =
            codeAssignments.get( activityObjId );

            if ( listValue == null )
            {
                listValue = new ArrayList<ActivityCodeAssignment>();
                codeAssignments.put( activityObjId, listValue );
            }

            listValue.add( asgn );
        }

        return codeAssignments;
    }

    /**
     * Loads resource code assignments into a hash map for lookup, keyed by
     * resource.
     *
     * @return The resource code assignments, if any.
     * @throws BusinessObjectException
     *          If an error occurs.
     *
     */
    private Map<ObjectId, List<ResourceCodeAssignment>>
        loadResourceCodeAssignments( ObjectId[] objectIds )
            throws BusinessObjectException, NetworkException, ServerException
    {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
        String fields[] = {
            "ResourceCodeObjectId",
            "ResourceCodeTypeObjectId",
            "ResourceCodeValue",
            "ResourceObjectId"
        };
        Map<ObjectId, List<ResourceCodeAssignment>> codeAssignments =
                new HashMap<ObjectId, List<ResourceCodeAssignment>>();
        String whereClause = null;
        try
        {
            // This builds an OR clause over the given resource ids. The empty case never reaches
            // here, because callers check for a non-empty array first.
            whereClause = SQLStatementUtil.getKeyORClause( "ResourceObjectId", objectIds );
        }
        catch( MultipartObjectIdException e ) { /*cannot happen*/ }
        BOIterator<ResourceCodeAssignment> boiCodeAssignment =
                elm.loadResourceCodeAssignments( fields, whereClause, null );

        while ( boiCodeAssignment.hasNext() )
        {
            ResourceCodeAssignment asgn = boiCodeAssignment.next();
            ObjectId resourceObjId = asgn.getResourceObjectId();
            List<ResourceCodeAssignment> listValue =
                codeAssignments.get( resourceObjId );

            if ( listValue == null )
            {
                listValue = new ArrayList<ResourceCodeAssignment>();
                codeAssignments.put( resourceObjId, listValue );
            }

            listValue.add( asgn );
        }

        return codeAssignments;
    }

    /* Create an output print stream.  If the provided output stream is null,
    * an IllegalArgumentException is thrown.
    *
    * @param os
    * The output stream
    * @return The print stream to write to.
    */
    private PrintStream createPrintStream( OutputStream os )
    {
        PrintStream ps = null;

        try
        {
            // A null stream is rejected before anything is wrapped.
            if( os == null )
            {
                throw new IllegalArgumentException( "Output stream " +
                       "parameter may not be null." );
            }
             else
            {
                // Auto-flush is off, so callers must flush explicitly. The encoding comes from the
                // XMLExporter.
                ps = new PrintStream( new BufferedOutputStream( os )
                , false //no automatic flushing
                , encoding );
            }
        }
        catch( UnsupportedEncodingException e )
        {
            //ignored; the print stream stays null
        }

        return ps;
    }


    /**
     * Prepares ExportTypeInfo and notifies listeners.
     *
     * @param className
     *          The class name
     * @return The ExportTypeInfo
     *
     * @see ExportTypeInfo
     */
    private ExportTypeInfo loadClassInfo( String className )
    {
        // A new ExportTypeInfo is built on every call, and listeners are notified each time.
        return ExportTypeInfo.create( xmlExporter, listeners, className );
    }

    /**
     * Exports the project resource category instances
     * @param objectTracker The ObjectTracker with reference to the
     *   ProjectResourceCategory instances.
     * @throws BusinessObjectException
     *          If an invalid value is set for a field
     * @throws NetworkException
     *          If a communication error occurs.
     *  @throws ServerException
     *          If an exception occurs on the server.
     *
     * @see ProjectResourceCategory
     */
    private void exportProjectResourceCategories( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpPRCategories =
                loadClassInfo( "ProjectResourceCategory" );

        if ( !lpPRCategories.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "ProjectResourceCategory" );

        // No tracked ids means no output at all, not even an empty container.
        if ( objectIds != null && objectIds.length > 0 )
        {
            ProjectResourceCategoryExporter prCategoryExporter =
                    new ProjectResourceCategoryExporter( session, formatter );

            Set<String> hsPRCategoryFields =
                    prCategoryExporter.resolveFields( lpPRCategories.fields
                            , prCategoryExporter.getDefaultFields()
                            , ProjectResourceCategory.getWritableFields()
                            , false, false
                    );

            String[] prCategoryFields = hsPRCategoryFields.toArray(
                    new String[ hsPRCategoryFields.size() ]
            );

            BOIterator< ProjectResourceCategory > boiPRCategories =
                    ProjectResourceCategory.load( session, prCategoryFields
                            , objectIds
                    );

            prCategoryExporter.exportRecords( out, boiPRCategories, 1
                    , hsPRCategoryFields, null
            );
        }
    }

    /**
     *  Collects the EPS hierarchy that has been tagged for export along with
     *  other data that are referenced by the EPS hierarchy.
     * @param objectTracker the tracker that EPS have been marked for.
     *
     * @see ObjectTracker
     * @see EPS
     * @throws BusinessObjectException
     *          If an invalid value is set for a field
     * @throws NetworkException
     *          If a communication error occurs.
     *  @throws ServerException
     *          If an exception occurs on the server.
     *
     */
    private void exportEPSHierarchy( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpEPS = loadClassInfo( "EPS" );

        if ( !lpEPS.enabled )
        {
            return;
        }

        // Only the first tracked EPS is used as the starting point of the upward walk.
        ObjectId[] objectIds = objectTracker.getObjectIds( "EPS" );
        if ( objectIds == null || objectIds.length == 0 )
        {
            return;
        }

        // Get all the EPS including the parent
        BOHierarchyMap boMap = new BOHierarchyMap( "EPS" );

        // Walk up the tree from the child to the top parent iteratively.
        EPS eps = EPS.load( session, null, objectIds[ 0 ] );

        // The walk stops at the first EPS whose parent ObjectId is null. Each level costs one
        // load.
        while (eps != null)
        {
            boMap.addKey( eps.getObjectId(),
                          eps.getParentObjectId(),
                          eps);

            // The OBS of every EPS on the path is tracked, so exportOBS can write it.
            objectTracker.add("OBS", eps.getOBSObjectId() );

            // Go to the next higher level parent
            ObjectId epsParentObjectId = eps.getParentObjectId();
            if ( epsParentObjectId != null )
            {
                eps = EPS.load( session, null, epsParentObjectId );
            }
            else
            {
                eps = null;
            }
        }

        //Add all collected eps object id list to the object tracker.
        objectTracker.addAll( "EPS",
                         boMap.getAllKeys() );

        //Load the complete list of EPS including the parent
        ObjectId[] allEPSObjectIds = boMap.getAllKeys();

        if ( allEPSObjectIds != null && allEPSObjectIds.length > 0)
        {
            //set all the eps business objects in the list
            List<EPS> epsList = new ArrayList<EPS>();
            for ( int i = 0; i < allEPSObjectIds.length; i++ )
            {
                EPS e = (EPS) boMap.getValue( allEPSObjectIds[ i ] );
                if ( e != null )
                {
                    epsList.add( e );
                }
            }

            // initialize eps array from the collection
            EPS[] epss = epsList.toArray(new EPS[epsList.size()]);

            // instantiate EPS Exporter and collect the UDF types used by the hierarchy
            EPSExporter epsExporter =
                    new EPSExporter( session, formatter );
            // Only the UDF types are gathered from the loaded EPS objects here. The EPS records
            // themselves are written in exportEPSData.
            epsExporter.collectAllUDFTypes( epss );

            ObjectId[] epsUDFTypeObjectIds = epsExporter.getUDFTypeObjectIds();

            // add the referenced UDF Types to object tracker
            for ( int i = 0; i < epsUDFTypeObjectIds.length; i++ )
            {
                objectTracker.add( "UDFType", epsUDFTypeObjectIds[ i ] );
            }

        }
    }

    /**
     *  Collects the roles referenced by the resource role assignments of the
     *  tracked resources.
     * @param objectTracker the tracker that resources have been marked for.
     *
     * @see ObjectTracker
     * @see ResourceRole
     * @throws BusinessObjectException
     *          If an invalid value is set for a field
     * @throws NetworkException
     *          If a communication error occurs.
     *  @throws ServerException
     *          If an exception occurs on the server.
     *
     */
    private void exportResourceRoles( ObjectTracker objectTracker)
        throws BusinessObjectException, NetworkException, ServerException
    {
        //get Class info
        ExportTypeInfo lpRsrcRole = loadClassInfo( "ResourceRole" );

        if ( !lpRsrcRole.enabled )
        {
            return;
        }

        //get resources object ids
        ObjectId[] resourceObjIds = objectTracker.getObjectIds( "Resource" );
        //add all the resources object ids for resources roles
        objectTracker.addAll( "ResourceForResourceRole", resourceObjIds );
        // With no tracked resources, no roles are collected from assignments.
        if ( resourceObjIds != null &&
             resourceObjIds.length > 0 )
        {
            //get all the resource roles
            String whereClause = null;
            try
            {
                whereClause = SQLStatementUtil.getKeyORClause( "ResourceObjectId",
                                                           resourceObjIds );
            }
            catch( MultipartObjectIdException e ) { /*cannot happen*/ }

            EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

            // A null field list loads the default fields. Only RoleObjectId is read from each
            // record.
            BOIterator<ResourceRole> boiResourceRole =
                    elm.loadResourceRoles( null, whereClause, null );

            if ( boiResourceRole != null )
            {
                //for each resources role...
                    while ( boiResourceRole.hasNext() )
                    {
                        ResourceRole rsrcRole = boiResourceRole.next();
                        //... get the role object id
                        objectTracker.add( "Role",
                                         rsrcRole.getRoleObjectId() );

                    }
            }

        }
    }

    /**
     * Collects resources that have been tagged for export along with their
     * parent resources and the data they reference.
     *
     * @param objectTracker the tracker that referenced codes and types have
     *          been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see CodeReferenceHelper
     * @see BOHierarchyMap
     */
    private void exportResources( ObjectTracker objectTracker )
            throws BusinessObjectException, ServerException, NetworkException
    {
        ExportTypeInfo lpResources = loadClassInfo( "Resource" );

        if ( !lpResources.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "Resource" );

        if ( objectIds == null || objectIds.length == 0 )
        {
            return;
        }

        BOIterator<Resource> boiResources = Resource.load( session, null
                , objectIds
        );

        BOHierarchyMap boMap = new BOHierarchyMap( "Resource" );

        // Each loaded resource records its own references, so calendars, roles, shifts, currencies
        // and units of measure are exported along with it.
        while ( boiResources.hasNext() )
        {
            Resource resource = boiResources.next();
            boMap.addKey( resource.getObjectId(),
                          resource.getParentObjectId(),
                          resource);

            // Collect the fields used/referenced so they too may be
            // exported.
            objectTracker.add( "ResourceCalendar",
                    resource.getCalendarObjectId() );
            objectTracker.add( "Role", resource.getPrimaryRoleObjectId() );
            objectTracker.add( "Shift", resource.getShiftObjectId() );
            objectTracker.add( "Currency", resource.getCurrencyObjectId() );
            objectTracker.add( "UnitOfMeasure", resource.getUnitOfMeasureObjectId() );
        }

        //This is defensive coding in case of cycles through parents.
        // 30 is a max arbitrary level.
        ObjectId[] missingParents = boMap.getMissingParents();

        // The count caps the number of parent-loading rounds at 30. Each round loads one more
        // ancestor level, so a deeper tree or a parent cycle stops after 30 levels with some
        // parents still missing.
        int iCount = 0;
        while ( missingParents != null
                && missingParents.length > 0
                && iCount < 30
              )
        {
            boiResources = Resource.load( session, null,
                    missingParents
            );

            while ( boiResources.hasNext() )
            {
                Resource resource = boiResources.next();
                boMap.addKey( resource.getObjectId(),
                              resource.getParentObjectId(),
                              resource);

                // Parents loaded in later rounds record the same references as the first batch.
                objectTracker.add( "ResourceCalendar",
                    resource.getCalendarObjectId() );

                // Collect the fields used/referenced so they too may be
                // exported.
                objectTracker.add( "Role", resource.getPrimaryRoleObjectId() );
                objectTracker.add( "Shift", resource.getShiftObjectId() );
                objectTracker.add( "Currency", resource.getCurrencyObjectId() );
                objectTracker.add( "UnitOfMeasure", resource.getUnitOfMeasureObjectId() );
            }

            missingParents = boMap.getMissingParents();
            iCount++;
        }

        // Add all the resources that the tree holds to the object tracker.
        ObjectId[] allResourceObjectIds = boMap.getAllKeys();
        // Parents found above are added to the tracker, so later resource output includes them.
        objectTracker.addAll( "Resource", allResourceObjectIds );

        if ( allResourceObjectIds != null && allResourceObjectIds.length > 0 )
        {
            // Have UDFValue prepared if any of UDFValue-related data are
            // exported.  The resource UDF assignments are passed to the
            // ResourceExporter.
            ExportTypeInfo lpUDFValue = objectTracker.getTypeInfo( "UDFValue" );
            Map<ObjectId, List<UDFValue>>   resUDFAssignments = null;

            if ( lpUDFValue != null && lpUDFValue.enabled )
            {
                String orClause = null;
                try
                {
                    orClause = SQLStatementUtil.getKeyORClause( "ForeignObjectId",
                                                            allResourceObjectIds );
                }
                catch( MultipartObjectIdException e ) { /*cannot happen*/ }

                // The UDF values are limited to the RESOURCE subject area and to the resources in
                // the tree, parents included.
                Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>
                                    hmUDFAssignments =
                                        loadUDFAssignments(
                                            "UDFTypeSubjectArea = '"
                                            + UDFSubjectArea.RESOURCE.getValue()
                                            + "' and " + orClause
                                        );
                resUDFAssignments = hmUDFAssignments.get( UDFSubjectArea.RESOURCE );
            }

            // Have ResourceCodeAssignment prepared if any of
            // ResourceCode-related data are exported.
            // The resource code assignments are passed to the ResourceExporter.
            Map<ObjectId, List<ResourceCodeAssignment>>  codeAssignments = null;
            ExportTypeInfo                               lpResCodeAsgn =
                                                objectTracker.getTypeInfo( "ResourceCodeAssignment" );

            if ( lpResCodeAsgn != null && lpResCodeAsgn.enabled )
            {
                codeAssignments = loadResourceCodeAssignments( allResourceObjectIds );
            }


            //Now that the map has all the resources including the root parents,
            //collect the resource business objects.
            List<Resource> rsrcList = new ArrayList<Resource>();
            for ( int i = 0; i < allResourceObjectIds.length; i++ )
            {
                Resource rsrc = (Resource) boMap.getValue( allResourceObjectIds[ i ] );
                if ( rsrc != null )
                {
                    rsrcList.add( rsrc );
                }
            }

            //Convert the list back to array
            Resource[] resources = rsrcList.toArray( new Resource[ rsrcList.size() ] );

            //Instantiate the resource exporter and collect the codes used by
            // the resources
            ResourceExporter resourceExporter = new ResourceExporter( session, formatter
                    , resUDFAssignments, codeAssignments
            );
            // The codes used by the resources are gathered and marked per code type, so
            // exportResourceCodeTypes writes their types and codes.
            resourceExporter.collectReferencedCodes( resources );

            //Tally all the codes used in records exported so classes referencing
            //it may properly export these codes.
            CodeReferenceHelper.markReferencedCodes( objectTracker
                , resourceExporter.getReferencedCodes(), "ResourceCode" );

            resourceExporter.collectAllUDFTypes( (BusinessObject[]) resources );

            //collect all the UDF Types data for resources instances
            ObjectId[] resourceUDFTypeObjectIds = resourceExporter.getUDFTypeObjectIds();

            //add it to object tracker
            for ( int i = 0; i < resourceUDFTypeObjectIds.length; i++ )
            {
                objectTracker.add( "UDFType", resourceUDFTypeObjectIds[ i ] );
            }
        }
    }

    /**
     * Collects the tracked roles along with their parent roles.
     *
     * @param objectTracker the tracker that roles have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     * @see ObjectTracker
     * @see Role
     * @see BOHierarchyMap
     */
    private void exportRoles( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpRoles = loadClassInfo( "Role" );

        if ( !lpRoles.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "Role" );

        if ( objectIds == null || objectIds.length == 0 )
        {
            return;
        }

        // Load parts of the hierarchy for the given roles.
        BOHierarchyMap boMap = new BOHierarchyMap( "Role" );

        // A null field list loads the default fields. Only the id and parent id are needed to
        // build the hierarchy.
        BOIterator<Role> boiRoles = Role.load( session, null, objectIds );

        while ( boiRoles.hasNext() )
        {
            Role role = boiRoles.next();
            boMap.addKey( role.getObjectId(),
                          role.getParentObjectId(),
                          role );
        }

        //This is defensive coding in case of cycles through parents.
        // 30 is a max arbitrary level.
        ObjectId[] missingParents = boMap.getMissingParents();
        int iCount = 0;

        // As with resources, there are at most 30 rounds of parent loading.
        while ( missingParents != null
                && missingParents.length > 0
                && iCount < 30 )
        {
            boiRoles = Role.load( session, null, missingParents );

            while ( boiRoles.hasNext() )
            {
                Role role = boiRoles.next();
                boMap.addKey( role.getObjectId(),
                              role.getParentObjectId(),
                              role );
            }

            missingParents = boMap.getMissingParents();
            iCount++;
        }

        ObjectId[] allRoleObjectIds = boMap.getAllKeys();
        // Parent roles are added to the tracker, so exportRoleData writes the full chain.
        objectTracker.addAll( "Role", allRoleObjectIds );
    }

    /**
     * Collects the tracked risk categories along with their parents.
     *
     * @param objectTracker The risk categories part of the objectTracker
     */
    private void exportRiskCategories( ObjectTracker objectTracker ) throws BusinessObjectException,
                                                                            NetworkException, ServerException
    {
        // The type name is taken from the class's simple name, so the key always matches the
        // RiskCategory class name.
        ExportTypeInfo lpRiskCategories = loadClassInfo( RiskCategory.class.getSimpleName() );

        if ( !lpRiskCategories.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( RiskCategory.class.getSimpleName() );
        if ( objectIds == null || objectIds.length == 0 )
        {
            return;
        }

        //Load parts of the hierarchy for the given risk categories.
        BOHierarchyMap boMap = new BOHierarchyMap( RiskCategory.class.getSimpleName() );

        BOIterator<RiskCategory> boiRiskCategories = RiskCategory.load( session, null, objectIds );

        while (boiRiskCategories.hasNext())
        {
            RiskCategory riskCategory = boiRiskCategories.next();
            boMap.addKey( riskCategory.getObjectId(), riskCategory.getParentObjectId(), riskCategory);
        }

        //this is defensive coding in case of cycles through parents;
        //30 is a max arbitrary level.
        ObjectId[] missingParents = boMap.getMissingParents();
        int iCount = 0;
        // As with the other hierarchies, there are at most 30 rounds of parent loading.
        while (missingParents != null && missingParents.length > 0 && iCount < 30)
        {
            boiRiskCategories = RiskCategory.load( session, null, missingParents );

            while ( boiRiskCategories.hasNext() )
            {
                RiskCategory riskCategory = boiRiskCategories.next();
                boMap.addKey( riskCategory.getObjectId(), riskCategory.getParentObjectId(), riskCategory);
            }

            missingParents = boMap.getMissingParents();
            iCount++;
        }

        ObjectId[] allRiskCategoryObjectIds = boMap.getAllKeys();
        objectTracker.addAll( RiskCategory.class.getSimpleName(), allRiskCategoryObjectIds );
    }
    /**
     * Exports UOMs that have been tagged for export along with other UOMs
     * that are referenced for export.
     *
     * @param objectTracker the tracker that UOMs have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportUnitsOfMeasure( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpUnitOfMeasures =
                loadClassInfo( "UnitOfMeasure" );

        if ( !lpUnitOfMeasures.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "UnitOfMeasure" );
        if ( objectIds != null && objectIds.length>0 )
        {
            UnitOfMeasureExporter unitOfMeasureExporter =
                    new UnitOfMeasureExporter( session, formatter );

            Set<String> hsUnitOfMeasureFields =
                    unitOfMeasureExporter.resolveFields( lpUnitOfMeasures.fields
                            , unitOfMeasureExporter.getDefaultFields()
                            , UnitOfMeasure.getWritableFields()
                            , false, false
                    );

            String[] unitOfMeasureFields = hsUnitOfMeasureFields.toArray(
                    new String[ hsUnitOfMeasureFields.size() ]
            );

            BOIterator<UnitOfMeasure> boiUnitOfMeasures =
                    UnitOfMeasure.load( session, unitOfMeasureFields
                            , objectIds
                    );

            unitOfMeasureExporter.exportRecords( out, boiUnitOfMeasures, 1
                    , hsUnitOfMeasureFields, null
            );
        }
    }

    /**
     * Exports Cost Accounts that have been tagged for export along with other
     * Cost Accounts that are referenced for export.  Cost Accounts are hierarchical.
     *
     * @param objectTracker the tracker that Cost Accounts have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportCostAccounts( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpCostAccounts =
                loadClassInfo( "CostAccount" );

        if ( !lpCostAccounts.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "CostAccount" );

        if ( objectIds != null && objectIds.length > 0 )
        {
            CostAccountExporter costAccountExporter =
                    new CostAccountExporter( session,
                            formatter );

            Set<String> hsCostAccountFields =
                    costAccountExporter.resolveFields( lpCostAccounts.fields
                            , costAccountExporter.getDefaultFields()
                            , CostAccount.getWritableFields()
                            , false, false
                    );

            String[] costAccountFields = hsCostAccountFields.toArray(
                    new String[ hsCostAccountFields.size() ]
            );

            // ObjectIds were collected, now get the parents until
            // root.
            BOHierarchyMap boMap = new BOHierarchyMap( "CostAccount" );

            // The export field list is used for the load, so the parent lookups must rely on
            // ParentObjectId being available through getParentObjectId.
            BOIterator<CostAccount> boiCostAccounts = CostAccount.load(
                    session, costAccountFields, objectIds );

            while (boiCostAccounts.hasNext())
            {
                CostAccount costAccount = boiCostAccounts.next();
                boMap.addKey( costAccount.getObjectId(),
                              costAccount.getParentObjectId(),
                              costAccount);
            }

            int iCount = 0;
            ObjectId[] missingParents = boMap.getMissingParents();
            // There are at most 30 rounds of parent loading. Any parents still missing after that
            // are left out of the export.
            while ( missingParents != null
                    && missingParents.length > 0
                    && iCount < 30 )
            {
                boiCostAccounts = CostAccount.load( session,
                        costAccountFields,
                        missingParents );

                while ( boiCostAccounts.hasNext() )
                {
                    CostAccount costAccount = boiCostAccounts.next();
                    boMap.addKey( costAccount.getObjectId(),
                                  costAccount.getParentObjectId(),
                                  costAccount);
                }

                missingParents = boMap.getMissingParents();
                iCount++;
            }

            // Now all the parents have been found, export the referenced
            // cost accounts.
            ObjectId[] costAccountObjectIds = boMap.getAllKeys();

            //set all the cost account business objects in the list
            List<CostAccount> costAccountList = new ArrayList<CostAccount>();
            // Keys with no stored object are skipped, so only loaded cost accounts are passed to
            // exportHierarchy.
            for ( int i = 0; i < costAccountObjectIds.length; i++ )
            {
                CostAccount ca = (CostAccount) boMap.getValue( costAccountObjectIds[ i ] );
                if ( ca != null )
                {
                    costAccountList.add( ca );
                }
            }

            // initialize array from the collection
            CostAccount[] costAccounts =
                    costAccountList.toArray( new CostAccount[ costAccountList.size() ] );

            // The accounts go through exportHierarchy, not exportAll, so that parent and child
            // structure is kept in the output.
            costAccountExporter.exportHierarchy( out, costAccounts, 1
                , hsCostAccountFields );
        }
    }

    /** Export currencies.
     * @param objectTracker The currencies part of the objectTracker
     *
     * @see ObjectTracker
     * @see Currency
     * @throws BusinessObjectException
     * @throws NetworkException
     * @throws ServerException
     */
    private void exportCurrencies( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpCurrencies =
                loadClassInfo( "Currency" );

        if ( !lpCurrencies.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "Currency" );

        if ( objectIds != null && objectIds.length > 0 )
        {
            CurrencyExporter currencyExporter =
                    new CurrencyExporter( session, formatter );

            Set<String> hsCurrencyFields =
                    currencyExporter.resolveFields( lpCurrencies.fields
                            , currencyExporter.getDefaultFields()
                            , Currency.getWritableFields(), false, false
                    );

            String[] currencyFields = hsCurrencyFields.toArray(
                    new String[ hsCurrencyFields.size() ]
            );

            BOIterator<Currency> boiCurrencies =
                    Currency.load( session, currencyFields
                            , objectIds
                    );

            currencyExporter.exportAll( out, boiCurrencies, 1
                    , hsCurrencyFields
            );
        }
    }

    /**
     * Exports UDF Types that have been tagged for export along with other
     * UDF Types that are referenced for export.
     *
     * @param objectTracker the tracker that UDF Types have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see UDFType
     * @see UDFValue
     */
    private void exportUDFTypes( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpUDFTypes =
                loadClassInfo( "UDFType" );

        if (!lpUDFTypes.enabled)
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "UDFType" );
        if( objectIds != null && objectIds.length > 0)
        {
            UDFTypeExporter udfTypeExporter = new UDFTypeExporter( session,
                    formatter );

            Set<String> hsUDFTypeFields =
                    udfTypeExporter.resolveFields( lpUDFTypes.fields
                            , udfTypeExporter.getDefaultFields()
                            , UDFType.getWritableFields()
                            , false, false
                    );

            String[] udfTypeFields = hsUDFTypeFields.toArray(
                        new String[ hsUDFTypeFields.size() ]
                    );

            BOIterator< UDFType > boiUDFTypes =
                    UDFType.load( session, udfTypeFields, objectIds );

            udfTypeExporter.exportAll( out, boiUDFTypes, 1, hsUDFTypeFields);
        }
    }

    /**
     * Merges the object ids of the given type between the given tracker and
     * the tracker shared across all exported projects.
     * @param objectTracker the tracker
     * @param type the type of records whose objectIds are in the object tracker
     *
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportObjectsOfType( ObjectTracker objectTracker,
                                      String type )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ObjectId[] objectIds = objectTracker.getObjectIds( type );
        if( objectIds != null && objectIds.length > 0)
        {
            // This project's ids are pushed into the shared tracker first.
            this.getObjectTracker().addAll( type, objectIds );
        }
        //now check if getObjectTracker has some extra records
        // for exports from current projects propagate them to
        // current tracker
        objectIds = this.getObjectTracker().getObjectIds( type );
        if( objectIds!=null && objectIds.length > 0)
            objectTracker.addAll( type, objectIds );
    }

    /**
     * Merges the code object ids of the given type, grouped by code type,
     * between the given tracker and the tracker shared across all exported
     * projects.
     *
     * @param objectTracker the tracker
     * @param type the type of records whose objectIds are in the object tracker
     *
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportCodesOfType( ObjectTracker objectTracker,
                                      String type )
            throws BusinessObjectException, NetworkException, ServerException
    {
        //get the objecIds of records in the objectTracker
        Set<ObjectId> categoryKeys = objectTracker.getCategoryKeys( type );
        // Codes are tracked per code type key. Each key's set of code ids is copied separately, in
        // both directions.
        if( categoryKeys != null && ! categoryKeys.isEmpty() )
        {
            //for all record types get the ObjectIds of the record
            for( ObjectId categorykey : categoryKeys )
            {
                //get the records whose types have these objectIds and set them in objectTracker
                this.getObjectTracker().addCategoryObjectIds( type, categorykey
                        , objectTracker.getCategoryObjectIds( type, categorykey )
                );
            }
        }
        //now check if getObjectTracker has some extra records
        // for exports from current projects propagate them to
        // current tracker
        categoryKeys = this.getObjectTracker().getCategoryKeys( type );
        if( categoryKeys != null && ! categoryKeys.isEmpty() )
        {
            //for all record types get the ObjectIds of the record
            for( ObjectId categorykey : categoryKeys )
            {
                //get the records whose types have these objectIds and
                //    set them in objectTracker
                objectTracker.addCategoryObjectIds( type, categorykey
                        , this.getObjectTracker().getCategoryObjectIds( type, categorykey )
                );
            }
        }
    }

    /**
     * Exports UDF Codes for UDF Types that have been tagged for export along
     * with other UDF Codes that are referenced for export.
     *
     * @param objectTracker the tracker that UDF Codes have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see UDFCode
     * @see UDFValue
     */
    private void exportUDFCodes( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpUDFCodes =
                loadClassInfo( "UDFCode" );

        // UDF codes are written only when UDF types are also enabled.
        if ( ! ( lpUDFCodes.enabled && loadClassInfo( "UDFType" ).enabled ) )
        {
            return;
        }

        ObjectId[] codeObjectIds = objectTracker.getObjectIds( "UDFCode" );
        if( codeObjectIds != null && codeObjectIds.length > 0)
        {
            UDFCodeExporter udfCodeExporter = new UDFCodeExporter( session,
                    formatter );

            Set<String> hsUDFCodeFields =
                    udfCodeExporter.resolveFields(lpUDFCodes.fields
                            , udfCodeExporter.getDefaultFields()
                            , UDFCode.getWritableFields()
                            , false, false
                    );

            String[] udfCodeFields = hsUDFCodeFields.toArray(
                    new String[ hsUDFCodeFields.size() ]
            );

            BOIterator< UDFCode > boiUDFCodes =
                    UDFCode.load( session, udfCodeFields, codeObjectIds );

            udfCodeExporter.exportAll( out, boiUDFCodes, 1, hsUDFCodeFields);
        }
    }

    /**
     * Exports expense categories that have been tagged for export along with other
     * expense categories that are referenced for export.
     *
     * @param objectTracker the tracker that expense categories have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportExpenseCategories( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpExpenseCategories =
                loadClassInfo( "ExpenseCategory" );

        if ( !lpExpenseCategories.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "ExpenseCategory" );
        if( objectIds != null && objectIds.length > 0)
        {
            ExpenseCategoryExporter expenseCategoryExporter =
                    new ExpenseCategoryExporter( session, formatter );

            Set<String> hsExpenseCategoryFields =
                    expenseCategoryExporter.resolveFields( lpExpenseCategories.fields
                            , expenseCategoryExporter.getDefaultFields()
                            , ExpenseCategory.getWritableFields()
                            , false, false
                    );

            String[] expenseCategoryFields = hsExpenseCategoryFields.toArray(
                        new String[ hsExpenseCategoryFields.size() ]
                    );

            BOIterator< ExpenseCategory > boiExpenseCategories =
                    ExpenseCategory.load( session, expenseCategoryFields, objectIds );

            expenseCategoryExporter.exportAll( out, boiExpenseCategories, 1, hsExpenseCategoryFields);
        }
    }

    /**
     * Exports NotebookTopics
     *
     * @param objectTracker the tracker that NotebookTopics have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportNotebookTopics( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpNotebookTopics =
                loadClassInfo( "NotebookTopic" );

        if ( !lpNotebookTopics.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "NotebookTopic" );
        if( objectIds != null && objectIds.length > 0)
        {
            NotebookTopicExporter notebookTopicExporter =
                    new NotebookTopicExporter( session, formatter );

            Set<String> hsNotebookTopicFields =
                    notebookTopicExporter.resolveFields( lpNotebookTopics.fields
                            , notebookTopicExporter.getDefaultFields()
                            , NotebookTopic.getWritableFields(), false, false
                    );

            String[] notebookTopicFields = hsNotebookTopicFields.toArray(
                        new String[ hsNotebookTopicFields.size() ]
                    );

            BOIterator< NotebookTopic > boiNotebookTopics =
                    NotebookTopic.load( session, notebookTopicFields, objectIds );

            notebookTopicExporter.exportAll( out, boiNotebookTopics, 1, hsNotebookTopicFields);
        }
    }

    /**
     * Exports WBSCategories that have been tagged for export along with other
     * WBSCategories that are referenced for export.
     *
     * @param objectTracker the tracker that WBSCategories have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportWBSCategories( ObjectTracker objectTracker )
        throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpsBSCategories =
                loadClassInfo( "WBSCategory" );

        if ( !lpsBSCategories.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "WBSCategory" );
        if( objectIds != null && objectIds.length > 0)
        {
            WBSCategoryExporter wbsCategoryExporter =
                new WBSCategoryExporter( session, formatter );

            Set<String> hsWBSCategoryFields =
                    wbsCategoryExporter.resolveFields( lpsBSCategories.fields
                            , wbsCategoryExporter.getDefaultFields()
                            , WBSCategory.getWritableFields(), false, false
                    );

            String[] wbsCategoryFields = hsWBSCategoryFields.toArray(
                    new String[ hsWBSCategoryFields.size() ]
            );

            BOIterator< WBSCategory > boiWBSCategories =
                    WBSCategory.load( session, wbsCategoryFields, objectIds );

            wbsCategoryExporter.exportAll( out, boiWBSCategories, 1, hsWBSCategoryFields );
        }
    }

    /**
     * Exports funding sources that have been tagged for export along with other
     * funding sources that are referenced for export.  Funding sources are hierarchical.
     *
     * @param objectTracker the tracker that funding sources have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportFundingSources( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpFundingSources =
                loadClassInfo( "FundingSource" );

        if ( !lpFundingSources.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "FundingSource" );

        if( objectIds != null && objectIds.length > 0)
        {
            FundingSourceExporter fundingSourceExporter =
                    new FundingSourceExporter( session, formatter );

            Set<String> hsFundingSourceFields =
                    fundingSourceExporter.resolveFields( lpFundingSources.fields
                            , fundingSourceExporter.getDefaultFields()
                            , FundingSource.getWritableFields()
                            , false, false
                    );

            String[] fundingSourceFields = hsFundingSourceFields.toArray(
                    new String[ hsFundingSourceFields.size() ]
            );

            // Export parents as well to ensure data referential integrity
            BOHierarchyMap boMap = new BOHierarchyMap( "FundingSource" );

            // The hierarchy is completed here so that parent funding sources are written along
            // with their children.
            BOIterator<FundingSource> boiFundingSources = FundingSource.load(
                    session, fundingSourceFields, objectIds );

            while (boiFundingSources.hasNext())
            {
                FundingSource fundingSource = boiFundingSources.next();
                boMap.addKey( fundingSource.getObjectId(),
                              fundingSource.getParentObjectId(),
                              fundingSource);
            }

            int iCount = 0;
            ObjectId[] missingParents = boMap.getMissingParents();
            // There are at most 30 rounds of parent loading.
            while ( missingParents != null
                    && missingParents.length > 0
                    && iCount < 30 )
            {
                boiFundingSources = FundingSource.load( session,
                        fundingSourceFields,
                        missingParents );

                while( boiFundingSources.hasNext() )
                {
                    FundingSource fundingSource = boiFundingSources.next();
                    boMap.addKey( fundingSource.getObjectId(),
                                  fundingSource.getParentObjectId(),
                                  fundingSource);
                }

                missingParents = boMap.getMissingParents();
                iCount++;
            }

            // Now all the parents have been found, export the referencing
            // funding sources.
            ObjectId[] fundingSourceObjectIds = boMap.getAllKeys();

            //set all the funding source business objects in the list
            List<FundingSource> fundingSourceList = new ArrayList<FundingSource>();
            for ( int i = 0; i < fundingSourceObjectIds.length; i++ )
            {
                FundingSource fs = (FundingSource) boMap.getValue( fundingSourceObjectIds[ i ] );
                if (fs != null)
                {
                    fundingSourceList.add( fs );
                }
            }

            // initialize funding source array from the collection
            FundingSource[] fundingSources = fundingSourceList.toArray(
                    new FundingSource[ fundingSourceList.size() ]
            );

            fundingSourceExporter.exportHierarchy( out, fundingSources, 1
                    , hsFundingSourceFields );
        }
    }

	/**
	 * Exports ThresholdParameter records that have been tagged for export along with other
	 * Threshold Parameters that are referenced for export.
	 *
	 * @param objectTracker the tracker that Threshold Parameters have been marked for.
	 * @throws BusinessObjectException
	 *          If an error occurs when retrieving the field's value.
	 * @throws ServerException
	 *          If a server error occurs.
	 * @throws NetworkException
	 *          If a network error occurs.
	 */
	private void exportThresholdParameters(ObjectTracker objectTracker) throws BusinessObjectException, NetworkException, ServerException
	{
		ExportTypeInfo lpThresholdParameters = loadClassInfo( "ThresholdParameter" );
		if (!lpThresholdParameters.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds("ThresholdParameter");
        if(objectIds != null && objectIds.length > 0)
        {
        	ThresholdParameterExporter thresholdParameterExporter = new ThresholdParameterExporter(session, formatter);
            // The writable field list comes from ThresholdParameterExporter.getFieldNames(), not
            // from the business object class.
            Set<String> hsThresholdParameterFields = thresholdParameterExporter.resolveFields(lpThresholdParameters.fields, thresholdParameterExporter.getDefaultFields(), ThresholdParameterExporter.getFieldNames(), false, false);
            String[] thresholdParameterFields = hsThresholdParameterFields.toArray(new String[hsThresholdParameterFields.size()]);
            BOIterator< ThresholdParameter > boiThresholdParameters = ThresholdParameter.load(session, thresholdParameterFields, objectIds);
            thresholdParameterExporter.exportAll(out, boiThresholdParameters, 1, hsThresholdParameterFields);
        }
	}
    /**
     * Exports OBS data that have been tagged for export along with other
     * OBS data that is referenced for export.  OBS data is hierarchical.
     *
     * @param objectTracker the tracker that OBS entries have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportOBS( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpOBS =
                loadClassInfo( "OBS" );

        if ( !lpOBS.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "OBS" );

        if ( objectIds != null && objectIds.length > 0)
        {
            OBSExporter obsExporter =
                    new OBSExporter( session, formatter );

            Set<String> hsOBSFields =
                    obsExporter.resolveFields( lpOBS.fields
                            , obsExporter.getDefaultFields()
                            , OBS.getWritableFields()
                            , false, false
                    );

            String[] obsFields = hsOBSFields.toArray(
                    new String[ hsOBSFields.size() ]
            );

            // Export parents as well to ensure data referential integrity
            BOHierarchyMap boMap = new BOHierarchyMap( "OBS" );

            // OBS ids come from the tracked EPS path and from whatever else was tracked for OBS.
            BOIterator<OBS> boiOBS = OBS.load( session, obsFields, objectIds );

            while ( boiOBS.hasNext() )
            {
                OBS obs = boiOBS.next();
                boMap.addKey( obs.getObjectId(),
                              obs.getParentObjectId(),
                              obs);
            }

            int iCount = 0;
            ObjectId[] missingParents = boMap.getMissingParents();
            // There are at most 30 rounds of parent loading.
            while ( missingParents != null
                    && missingParents.length > 0
                    && iCount < 30 )
            {
                boiOBS = OBS.load( session, obsFields, missingParents );

                while( boiOBS.hasNext() )
                {
                    OBS obs = boiOBS.next();
                    boMap.addKey( obs.getObjectId(),
                                  obs.getParentObjectId(),
                                  obs);
                }

                missingParents = boMap.getMissingParents();
                iCount++;
            }

            // Now all the parents have been found, export the collected
            // OBS.

            ObjectId[] obsObjectIds = boMap.getAllKeys();

            //set all the obs business objects in the list
            List<OBS> obsList = new ArrayList<OBS>();
            for ( int i = 0; i < obsObjectIds.length; i++ )
            {
                OBS obs = (OBS) boMap.getValue( obsObjectIds[ i ] );
                if ( obs != null )
                {
                    obsList.add( obs );
                }
            }

            // initialize obs array from the collection
            OBS[] obss = obsList.toArray( new OBS[ obsList.size() ] );

            obsExporter.exportHierarchy(out, obss, 1, hsOBSFields);
        }
    }

    /**
     * Exports Shifts that have been tagged for export along with other
     * Shifts that are referenced for export.
     *
     * @param objectTracker the tracker that Shifts have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see Shift
     */
    private void exportShifts( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpShifts =
                loadClassInfo( "Shift" );

        if ( !lpShifts.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "Shift" );

        if ( objectIds != null && objectIds.length > 0 )
        {
            ShiftExporter shiftExporter =
                    new ShiftExporter( session, formatter );

            Set<String> hsShiftFields =
                    shiftExporter.resolveFields( lpShifts.fields, shiftExporter.getDefaultFields()
                            , Shift.getWritableFields(), false, false
                    );

            String[] shiftFields = hsShiftFields.toArray(
                    new String[ hsShiftFields.size() ]
            );

            BOIterator< Shift > boiShifts =
                    Shift.load( session, shiftFields, objectIds );

            shiftExporter.exportRecords( out, boiShifts, 1, hsShiftFields,
                    null );
        }
    }

    /**
     * Exports Calendars that have been tagged for export along with other
     * Calendars that are referenced for export.  Global calendars, including
     * the base calendars of the tracked calendars, are exported first and
     * the resource calendars afterwards.
     *
     * @param objectTracker the tracker that Calendars have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see Calendar
     */
    private void exportCalendars( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        // The type info comes from the tracker entry registered when the project export began, not
        // from a new loadClassInfo call.
        ExportTypeInfo lpCalendars =
                objectTracker.getTypeInfo( "Calendar" );

        if ( lpCalendars == null || !lpCalendars.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "Calendar" );

        // Global calendars, including base calendars, are written first, because resource
        // calendars refer to them.
        Set< ObjectId > hsGlobalCalendars = new HashSet< ObjectId >();
        Set< ObjectId > hsResourceCalendars = new HashSet< ObjectId >();

        // Group the calendars by global and resource due to needing to
        // export the global and attached base calendars first
        // and then the resource calendars that reference the global.
        if ( objectIds != null && objectIds.length > 0 )
        {
            // Project calendars are gathered here but are not written by this method.
            Set< ObjectId > hsProject = new HashSet< ObjectId >();

            BOIterator< Calendar > boiCalendars = Calendar.load( session,
                            new String[] { "Type", "Name", "BaseCalendarObjectId" }, objectIds );

            while ( boiCalendars.hasNext() )
            {
                Calendar calendar = boiCalendars.next();

                // A base calendar is always exported as global, whatever the type of the calendar
                // that refers to it.
                ObjectId baseCalObjId = calendar.getBaseCalendarObjectId();
                if ( baseCalObjId != null )
                {
                    hsGlobalCalendars.add( baseCalObjId );
                }

                if ( calendar.getType().equals( CalendarType.GLOBAL ) ) {
                    hsGlobalCalendars.add( calendar.getObjectId() );
                }
                else if ( calendar.getType().equals( CalendarType.PROJECT ) ) {
                    hsProject.add( calendar.getObjectId() );
                }
                else
                {
                    hsResourceCalendars.add( calendar.getObjectId() );
                }

            }
        }

        // Get object IDs of calendars used by resources.
        ObjectId[] resourceCalendarObjectIds =
                    objectTracker.getObjectIds( "ResourceCalendar" );

        // Resource calendars come from exportResources. Global ones among them are moved into the
        // global group.
        if ( resourceCalendarObjectIds != null
                && resourceCalendarObjectIds.length > 0 )
        {
            BOIterator< Calendar > boiCalendars = Calendar.load( session,
                    new String[] { "ObjectId", "Type", "BaseCalendarObjectId" }, resourceCalendarObjectIds );

            while ( boiCalendars.hasNext() )
            {
                Calendar calendar = boiCalendars.next();
                CalendarType type = calendar.getType();

                if ( type.equals( CalendarType.GLOBAL ) )
                {
                    hsGlobalCalendars.add( calendar.getObjectId() );
                }
                else
                {
                    hsResourceCalendars.add( calendar.getObjectId() );

                    // The base calendar of a non-global resource calendar is exported with the
                    // global calendars.
                    ObjectId baseCalObjId = calendar.getBaseCalendarObjectId();
                    if ( baseCalObjId != null )
                    {
                        hsGlobalCalendars.add( baseCalObjId );
                    }
                }
            }
        }

        // The sets remove duplicates, so a calendar that is both tracked and a base calendar is
        // written once.
        ObjectId[] globalCalendarObjectIds =
                    hsGlobalCalendars.toArray( new ObjectId[ hsGlobalCalendars.size() ] );

        //export global calendars first
        if ( globalCalendarObjectIds != null && globalCalendarObjectIds.length > 0 )
        {
            CalendarExporter calendarExporter =
                new CalendarExporter( session, formatter );

            Set< String > hsCalendarFields =
                    calendarExporter.resolveFields( lpCalendars.fields
                            , calendarExporter.getDefaultFields()
                            , Calendar.getWritableFields(), false, false
                    );

            String[] calendarFields = hsCalendarFields.toArray(
                    new String[ hsCalendarFields.size() ]
            );

            BOIterator< Calendar > boiCalendars =
                        Calendar.load( session, calendarFields, globalCalendarObjectIds );

            calendarExporter.exportRecords( out, boiCalendars, 1, hsCalendarFields
                    , null
            );
        }

        // Now export the resource calendars.
        resourceCalendarObjectIds = hsResourceCalendars.toArray(
                    new ObjectId[ hsResourceCalendars.size() ]
                );

        // This runs after the global calendars have been written, keeping base calendars ahead of
        // the resource calendars that use them.
        if ( resourceCalendarObjectIds.length > 0 )
        {
            CalendarExporter calendarExporter =
                        new CalendarExporter( session, formatter );

            Set< String > hsCalendarFields =
                    calendarExporter.resolveFields( lpCalendars.fields,
                           calendarExporter.getDefaultFields()
                            , Calendar.getWritableFields(), false, false
                    );

            String[] calendarFields = hsCalendarFields.toArray(
                        new String[ hsCalendarFields.size() ]
                    );

            BOIterator< Calendar > boiCalendars =
                        Calendar.load( session, calendarFields, resourceCalendarObjectIds );

            calendarExporter.exportRecords( out, boiCalendars, 1, hsCalendarFields
                    , null
            );
        }
    }

    /**
     * Exports project codes and their parent project code types that have
     * been tagged for export along with other code types and their codes that
     * are referenced for export.  The referenced codes are marked for every
     * project, but only exported for the last project.
     *
     * @param objectTracker the tracker that project codes have been marked for.
     * @param referencedCodes the project code objectIds used by records being
     *          exported.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see CodeReferenceHelper
     * @see ProjectCodeTypeExporter
     * @see CodeReferencing
     */
    private void exportProjectCodes( ObjectTracker objectTracker,
            Map<ObjectId, Set< ObjectId > > referencedCodes )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpProjectCodeTypes =
                objectTracker.getTypeInfo( "ProjectCodeType" );

        if ( lpProjectCodeTypes == null
                || !lpProjectCodeTypes.enabled )
        {
            return;
        }

        // First, mark all the found project codes for export.
        CodeReferenceHelper.markReferencedCodes( objectTracker,
                referencedCodes, "ProjectCode" );


        // Earlier projects return here with their codes still marked. The output is produced only
        // on the last project.
        if( ! isLastProject() ) return; //keep the marked codes in the tracker until the last project
        // project codes are exported for the last project in case of multiple project export

        // Second, acquire a list of project code type objectIds whose
        // codes have been collected.
        Set< ObjectId > projcodeTypeObjectIdsSet =
                                        objectTracker.getCategoryKeys( "ProjectCode" );

        // The keys of the "ProjectCode" category are the project code type ObjectIds.
        ObjectId[] projectCodeTypeObjectIds = projcodeTypeObjectIdsSet.toArray(
                            new ObjectId[ projcodeTypeObjectIdsSet.size() ]
                        );

        if ( projectCodeTypeObjectIds == null
                || projectCodeTypeObjectIds.length == 0 )
        {
            return;
        }

        ProjectCodeTypeExporter projectCodeTypeExporter =
                new ProjectCodeTypeExporter( session, formatter );

        Set< String > hsProjectCodeTypeFields =
                projectCodeTypeExporter.resolveFields(
                    lpProjectCodeTypes.fields
                    , projectCodeTypeExporter.getDefaultFields()
                    , ProjectCodeType.getWritableFields(), false, false
                   );

        String[] projectCodeTypeFields = hsProjectCodeTypeFields.toArray(
                new String[ hsProjectCodeTypeFields.size() ]
        );

        // These stay null when ProjectCode output is disabled. Code types are still written, but
        // their codes are not.
        ProjectCodeExporter projectCodeExporter = null;
        Set< String > hsProjectCodeFields = null;
        String[] projectCodeFields = null;

        ExportTypeInfo lpProjectCodes = objectTracker.getTypeInfo( "ProjectCode" );
        if ( lpProjectCodes != null && lpProjectCodes.enabled )
        {
            projectCodeExporter =
                new ProjectCodeExporter( session, formatter );

            hsProjectCodeFields =
                    projectCodeExporter.resolveFields( lpProjectCodes.fields, projectCodeExporter.getDefaultFields()
                                , ProjectCode.getWritableFields(), false, false
                            );

            projectCodeFields = hsProjectCodeFields.toArray(
                    new String[ hsProjectCodeFields.size() ]
            );
        }


        BOIterator< ProjectCodeType > boiProjectCodeTypes = ProjectCodeType.load(
                session, projectCodeTypeFields, projectCodeTypeObjectIds
        );

        //write the code types
        while( boiProjectCodeTypes.hasNext() )
        {
            ProjectCodeType  pct = boiProjectCodeTypes.next();

            // Each type is written as a single record. The trailing true is passed to
            // exportRecord.
            projectCodeTypeExporter.exportRecord( out, 1, pct, hsProjectCodeTypeFields
                        , null, true
            );
        }


        // For each code type, load the referenced project codes along with
        // their parents and export them.
        if ( lpProjectCodes != null && lpProjectCodes.enabled )
        {
            for ( int j = 0; j < projectCodeTypeObjectIds.length; j++ )
            {
                Set< ObjectId > pctCodeIds =
                        objectTracker.getCategoryObjectIds( "ProjectCode", projectCodeTypeObjectIds[ j ] );

                // A type can be a key without any collected codes, and then it is skipped.
                if ( pctCodeIds == null || pctCodeIds.size() == 0 )
                {
                    continue;
                }

                BOHierarchyMap boMap = new BOHierarchyMap( "ProjectCode" );

                BOIterator< ProjectCode > boiProjectCodes = ProjectCode.load( session,
                        projectCodeFields, pctCodeIds.toArray(
                                new ObjectId[ pctCodeIds.size() ]
                            )
                        );

                while (boiProjectCodes.hasNext())
                {
                    ProjectCode projectcode = boiProjectCodes.next();
                    boMap.addKey( projectcode.getObjectId(),
                                  projectcode.getParentObjectId(),
                                  projectcode);
                }

                //This is defensive coding in case of cycles through parents.
                // 20 is a max arbitrary level.
                ObjectId[] missingParents = boMap.getMissingParents();

                int iCount = 0;
                // Code hierarchies stop after 20 rounds of parent loading, not 30.
                while ( missingParents != null
                        && missingParents.length > 0
                        && iCount < 20
                      )
                {
                    boiProjectCodes = ProjectCode.load( session,
                            projectCodeFields, missingParents );

                    while ( boiProjectCodes.hasNext() )
                    {
                        ProjectCode pctCode = boiProjectCodes.next();
                        boMap.addKey( pctCode.getObjectId(),
                                      pctCode.getParentObjectId(),
                                      pctCode);
                    }

                    missingParents = boMap.getMissingParents();
                    iCount++;
                }

                // Now that all the parents have been collected for this code type section,
                // export the collected referenced codes.
                ObjectId[] projectCodeObjectIds = boMap.getAllKeys();

                List<ProjectCode> projectCodeList = new ArrayList<ProjectCode>();
                for ( int i = 0; i < projectCodeObjectIds.length; i++ )
                {
                    ProjectCode pc = (ProjectCode) boMap.getValue( projectCodeObjectIds[ i ] );
                    if ( pc != null )
                    {
                        projectCodeList.add( pc );
                    }
                }

                //Convert the list back to array.
                ProjectCode[] projectCodes = projectCodeList.toArray(
                        new ProjectCode[ projectCodeList.size() ]
                );

                // Codes are written one type at a time, after all the types have been written.
                projectCodeExporter.exportHierarchy( out, projectCodes, 1
                        , hsProjectCodeFields
                );
            }
        }
    }

    /**
     * Exports resource code types and their codes that have been tagged for
     * export along with other code types and their codes that are referenced
     * for export.
     *
     * @param objectTracker the tracker that resource codes have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see CodeReferenceHelper
     * @see ResourceCodeTypeExporter
     * @see CodeReferencing
     */
    private void exportResourceCodeTypes( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpResourceCodeTypes =
                objectTracker.getTypeInfo( "ResourceCodeType" );

        if ( lpResourceCodeTypes == null
                || !lpResourceCodeTypes.enabled )
        {
            return;
        }

        // First, acquire a list of resource code type objectIds whose
        // codes have been collected.
        Set< ObjectId > resourceCodeTypeObjectIdsSet =
                                        objectTracker.getCategoryKeys( "ResourceCode" );

        // The keys of the "ResourceCode" category are the resource code type ObjectIds marked in
        // exportResources.
        ObjectId[] resourceCodeTypeObjectIds = resourceCodeTypeObjectIdsSet.toArray(
                        new ObjectId[ resourceCodeTypeObjectIdsSet.size() ]
                    );

        if ( resourceCodeTypeObjectIds == null ||
                resourceCodeTypeObjectIds.length == 0 )
        {
            return;
        }

        ResourceCodeTypeExporter resourceCodeTypeExporter =
                new ResourceCodeTypeExporter( session, formatter );

        Set< String > hsResourceCodeTypeFields =
                resourceCodeTypeExporter.resolveFields( lpResourceCodeTypes.fields
                        , resourceCodeTypeExporter.getDefaultFields()
                        , ResourceCodeType.getWritableFields(), false, false
                );

        String[] resourceCodeTypeFields = hsResourceCodeTypeFields.toArray(
                new String[ hsResourceCodeTypeFields.size() ]
        );

        ResourceCodeExporter resourceCodeExporter = null;
        Set< String > hsResourceCodeFields = null;
        String[] resourceCodeFields = null;

        ExportTypeInfo lpResourceCodes =
                objectTracker.getTypeInfo( "ResourceCode" );

        if ( lpResourceCodes != null && lpResourceCodes.enabled )
        {
            resourceCodeExporter =
                    new ResourceCodeExporter( session, formatter );

            hsResourceCodeFields =
                    resourceCodeExporter.resolveFields( lpResourceCodes.fields
                            , resourceCodeExporter.getDefaultFields()
                            , ResourceCode.getWritableFields(), false, false
                    );

            resourceCodeFields = hsResourceCodeFields.toArray(
                    new String[ hsResourceCodeFields.size() ]
            );
        }

        BOIterator< ResourceCodeType > boiResourceCodeTypes =
            ResourceCodeType.load( session, resourceCodeTypeFields,
                        resourceCodeTypeObjectIds
            );

        // All types are written first, then the codes of each type.
        resourceCodeTypeExporter.exportAll( out, boiResourceCodeTypes, 1,
                    hsResourceCodeTypeFields
        );

        // For each code type, load the referenced resource codes along with
        // their parents and export them.
        if ( lpResourceCodes != null && lpResourceCodes.enabled )
        {
            for ( int j = 0; j < resourceCodeTypeObjectIds.length; j++ )
            {
                Set< ObjectId > rctCodeIds =
                        objectTracker.getCategoryObjectIds( "ResourceCode", resourceCodeTypeObjectIds[ j ] );

                if ( rctCodeIds == null || rctCodeIds.size() == 0 )
                {
                    continue;
                }

                BOHierarchyMap boMap = new BOHierarchyMap( "ResourceCode" );

                BOIterator< ResourceCode > boiResourceCodes = ResourceCode.load( session,
                               resourceCodeFields,
                               rctCodeIds.toArray( new ObjectId[ rctCodeIds.size() ] ) );

                while (boiResourceCodes.hasNext())
                {
                    ResourceCode resourcecode = boiResourceCodes.next();
                    boMap.addKey( resourcecode.getObjectId(),
                                  resourcecode.getParentObjectId(),
                                  resourcecode);
                }

                //This is defensive coding in case of cycles through parents.
                // 20 is a max arbitrary level.
                ObjectId[] missingParents = boMap.getMissingParents();

                int iCount = 0;
                // At most 20 rounds of parent loading are done per code type.
                while ( missingParents != null
                        && missingParents.length > 0
                        && iCount < 20
                      )
                {
                    boiResourceCodes = ResourceCode.load( session,
                            resourceCodeFields, missingParents );

                    while ( boiResourceCodes.hasNext() )
                    {
                        ResourceCode rctCode = boiResourceCodes.next();
                        boMap.addKey( rctCode.getObjectId(),
                              rctCode.getParentObjectId(),
                              rctCode);
                    }

                    missingParents = boMap.getMissingParents();
                    iCount++;
                }


                // Now that all the parents have been collected for this code type section,
                // export the collected referenced codes.
                ObjectId[] resourceCodeObjectIds = boMap.getAllKeys();

                List<ResourceCode> resourceCodeList = new ArrayList<ResourceCode>();
                for ( int i = 0; i < resourceCodeObjectIds.length; i++ )
                {
                    ResourceCode rc = (ResourceCode) boMap.getValue( resourceCodeObjectIds[ i ] );
                    if ( rc != null )
                    {
                        resourceCodeList.add( rc );
                    }
                }

                //Convert the list back to array.
                ResourceCode[] resourceCodes = resourceCodeList.toArray(
                        new ResourceCode[ resourceCodeList.size() ]
                );

                resourceCodeExporter.exportHierarchy( out, resourceCodes, 1
                        , hsResourceCodeFields
                );
            }
        }
    }

    /**
     * Exports resource curves.
     *
     * @param objectTracker the tracker that resource curves have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see ResourceCurveExporter
     */
    private void exportResourceCurves( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpResourceCurves =
                loadClassInfo( "ResourceCurve" );

        if ( !lpResourceCurves.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "ResourceCurve" );
        if ( objectIds != null && objectIds.length>0 )
        {
            ResourceCurveExporter resourceCurveExporter =
                    new ResourceCurveExporter( session, formatter );

            Set<String> hsResourceCurveFields =
                    resourceCurveExporter.resolveFields( lpResourceCurves.fields
                            , resourceCurveExporter.getDefaultFields()
                            , ResourceCurve.getWritableFields()
                            , false, false
                    );

            String[] resourceCurveFields = hsResourceCurveFields.toArray(
                    new String[ hsResourceCurveFields.size() ]
            );

            BOIterator< ResourceCurve > boiResourceCurves =
                    ResourceCurve.load( session, resourceCurveFields
                            , objectIds
                    );

            resourceCurveExporter.exportRecords( out, boiResourceCurves, 1
                    , hsResourceCurveFields
                    , null
            );
        }
    }

    /**
     * Exports roles data along with their rates and limits.
     *
     * @param objectTracker the tracker that roles data have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see RoleExporter
     */
    private void exportRoleData( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpRoles =
                loadClassInfo( "Role" );

        if ( !lpRoles.enabled )
        {
            return;
        }

        ObjectId[] roleObjectIds = objectTracker.getObjectIds( "Role" );

        if ( roleObjectIds != null && roleObjectIds.length > 0 )
        {
            RoleExporter roleExporter =
                    new RoleExporter( session, formatter );

            Set< String > hsRoleFields =
                    roleExporter.resolveFields( lpRoles.fields, roleExporter.getDefaultFields()
                            , Role.getWritableFields(), false, false
                    );

            String[] roleFields = hsRoleFields.toArray(
                    new String[ hsRoleFields.size() ]
            );

            BOIterator< Role > boiRoles =
                    Role.load( session, roleFields, roleObjectIds );

            roleExporter.exportAll( out, boiRoles, 1, hsRoleFields );

            ExportTypeInfo lpRoleRates =
                    loadClassInfo( "RoleRate" );

            ExportTypeInfo lpRoleLimits =
                    loadClassInfo( "RoleLimit" );

            String whereClause = null;

            EnterpriseLoadManager elm =
                    session.getEnterpriseLoadManager();

            // The OR clause over role ids is built only when rates or limits will be loaded.
            // Otherwise whereClause stays null.
            if ( lpRoleRates.enabled || lpRoleLimits.enabled )
            {
                try
                {
                    whereClause = SQLStatementUtil.getKeyORClause(
                            "RoleObjectId", roleObjectIds
                    );
                }
                catch( MultipartObjectIdException e ) { /*cannot happen*/ }
            }

            if ( lpRoleRates.enabled )
            {
                RoleRateExporter roleRateExporter =
                        new RoleRateExporter( session, formatter );

                Set< String > hsRoleRateFields =
                        roleRateExporter.resolveFields( lpRoleRates.fields, roleRateExporter.getDefaultFields()
                                , RoleRate.getWritableFields(), false, false
                        );

                String[] roleRateFields = hsRoleRateFields.toArray(
                        new String[ hsRoleRateFields.size() ]
                );

                // Rates are selected by role id, not by the rates' own ObjectIds.
                BOIterator< RoleRate > boiRoleRates =
                        elm.loadRoleRates( roleRateFields, whereClause,
                                null/*orderByClause*/ );

                roleRateExporter.exportRecords( out, boiRoleRates, 1
                                , hsRoleRateFields
                                , null
                );
            }

            if ( lpRoleLimits.enabled )
            {
                RoleLimitExporter roleLimitExporter =
                        new RoleLimitExporter( session, formatter );

                Set< String > hsRoleLimitFields =
                        roleLimitExporter.resolveFields( lpRoleLimits.fields
                                , roleLimitExporter.getDefaultFields()
                                , RoleLimit.getWritableFields(), false, false
                        );

                String[] roleLimitFields = hsRoleLimitFields.toArray(
                        new String[ hsRoleLimitFields.size() ]
                );

                BOIterator< RoleLimit > boiRoleLimits =
                        elm.loadRoleLimits( roleLimitFields, whereClause,
                                null/*orderByClause*/ );

                roleLimitExporter.exportRecords( out, boiRoleLimits, 1
                                , hsRoleLimitFields
                                , null
                );
            }
        }
    }

    /**
     * Exports resource data that have been tagged for export along with
     * their resource rates.
     *
     * @param objectTracker the tracker that resource data have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see ResourceExporter
     */
    private void exportResourceData( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpResources =
                loadClassInfo( "Resource" );

        if ( !lpResources.enabled )
        {
            return;
        }

        ObjectId[] resourceObjectIds = objectTracker.getObjectIds( "Resource" );

        if (resourceObjectIds != null && resourceObjectIds.length > 0)
        {
            // Have UDFValue prepared if any of UDFValue-related data are
            // exported.  The resource UDF assignments are passed to the
            // ResourceExporter.
            ExportTypeInfo lpUDFValue = objectTracker.getTypeInfo( "UDFValue" );
            Map<ObjectId, List<UDFValue>>   resUDFAssignments = null;

            // The resource UDF values are reloaded here for the now-complete resource list. The
            // earlier load in exportResources is not reused.
            if ( lpUDFValue != null && lpUDFValue.enabled )
            {
                String orClause = null;
                try
                {
                    orClause =
                        SQLStatementUtil.getKeyORClause( "ForeignObjectId",
                                                        resourceObjectIds );
                }
                catch( MultipartObjectIdException e ) { /*cannot happen*/ }

                Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>
                                    hmUDFAssignments =
                                        loadUDFAssignments(
                                            "UDFTypeSubjectArea = '"
                                            + UDFSubjectArea.RESOURCE.getValue()
                                            + "' and " + orClause
                                        );
                resUDFAssignments = hmUDFAssignments.get( UDFSubjectArea.RESOURCE );
            }

            // Have ResourceCodeAssignment prepared if any of
            // ResourceCode-related data are exported.
            // The resource code assignments are passed to the ResourceExporter.
            Map<ObjectId, List<ResourceCodeAssignment>>  codeAssignments = null;
            ExportTypeInfo                               lpResCodeAsgn =
                                                objectTracker.getTypeInfo( "ResourceCodeAssignment" );

            if ( lpResCodeAsgn != null && lpResCodeAsgn.enabled )
            {
                codeAssignments = loadResourceCodeAssignments( resourceObjectIds );
            }

            //Instantiate the resource exporter
            ResourceExporter resourceExporter =
                    new ResourceExporter( session, formatter
                            , resUDFAssignments, codeAssignments
            );

            // The two true flags differ from most exporters here. EPS export passes false, true.
            Set< String > hsResourceFields =
                    resourceExporter.resolveFields( lpResources.fields,
                        resourceExporter.getDefaultFields()
                        , Resource.getWritableFields(), true, true
                    );

            String[] resourceFields = hsResourceFields.toArray(
                    new String[ hsResourceFields.size() ]
            );

            BOIterator<Resource> boiResources = Resource.load( session
                            , resourceFields, resourceObjectIds
            );

            // Resource records are written before their rates, which are written below.
            resourceExporter.exportAll( out, boiResources, 1, hsResourceFields );

            // ============================================================
            //  Resource Rates
            // ============================================================

                ExportTypeInfo lpResourceRates =
                        loadClassInfo( "ResourceRate" );

                String whereClause = null;

                EnterpriseLoadManager elm =
                        session.getEnterpriseLoadManager();

                // Rates are loaded by resource id, using the same id set as the resource records.
                if ( lpResourceRates.enabled )
                {
                    try
                    {
                        whereClause =
                            SQLStatementUtil.getKeyORClause( "ResourceObjectId",
                                                        resourceObjectIds );
                    }
                    catch( MultipartObjectIdException e ) { /*cannot happen*/ }

                    ResourceRateExporter resourceRateExporter =
                            new ResourceRateExporter( session, formatter );

                    Set< String > hsResourceRateFields =
                            resourceRateExporter.resolveFields( lpResourceRates.fields, resourceRateExporter.getDefaultFields()
                                    , ResourceRate.getWritableFields(), false, false
                            );

                    String[] resourceRateFields = hsResourceRateFields.toArray(
                            new String[ hsResourceRateFields.size() ]
                    );

                    BOIterator< ResourceRate > boiResourceRates =
                            elm.loadResourceRates( resourceRateFields, whereClause,
                                    null/*orderByClause*/ );

                    resourceRateExporter.exportRecords( out, boiResourceRates, 1
                                    , hsResourceRateFields
                                    , null
                    );
                }
        }
    }

    /**
     * Exports activity code types and their codes that have been tagged for
     * export along with other code types and their codes that are referenced
     * for export.  Project scoped code types are skipped.
     *
     * @param objectTracker the tracker that activity codes have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     * @see CodeReferenceHelper
     * @see ActivityCodeTypeExporter
     * @see CodeReferencing
     */
    private void exportActivityCodeTypes( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpActivityCodeTypes =
                objectTracker.getTypeInfo( "ActivityCodeType" );

        if ( lpActivityCodeTypes == null
                || !lpActivityCodeTypes.enabled )
        {
            return;
        }

        // First, acquire a list of activity code type objectIds whose
        // codes have been collected.
        Set< ObjectId > actcodeTypeObjectIdsSet =
                                        objectTracker.getCategoryKeys( "ActivityCode" );

        // The keys of the "ActivityCode" category are the activity code type ObjectIds.
        ObjectId[] activityCodeTypeObjectIds = actcodeTypeObjectIdsSet.toArray(
                            new ObjectId[ actcodeTypeObjectIdsSet.size() ]
                        );

        if ( activityCodeTypeObjectIds == null ||
                activityCodeTypeObjectIds.length == 0 )
        {
            return;
        }

        ActivityCodeTypeExporter activityCodeTypeExporter =
                new ActivityCodeTypeExporter( session, formatter );

        Set< String > hsActivityCodeTypeFields =
                activityCodeTypeExporter.resolveFields( lpActivityCodeTypes.fields
                        , activityCodeTypeExporter.getDefaultFields()
                        , ActivityCodeType.getWritableFields(), false, false
                );

        String[] activityCodeTypeFields = hsActivityCodeTypeFields.toArray(
                new String[ hsActivityCodeTypeFields.size() ]
        );

        ActivityCodeExporter activityCodeExporter = null;
        Set< String > hsActivityCodeFields = null;
        String[] activityCodeFields = null;

        ExportTypeInfo lpActivityCodes =
                objectTracker.getTypeInfo( "ActivityCode" );

        if ( lpActivityCodes != null && lpActivityCodes.enabled )
        {
            activityCodeExporter =
                    new ActivityCodeExporter( session, formatter );

            hsActivityCodeFields =
                    activityCodeExporter.resolveFields( lpActivityCodes.fields
                            , activityCodeExporter.getDefaultFields()
                            , ActivityCode.getWritableFields(), false, false
                    );

            activityCodeFields = hsActivityCodeFields.toArray(
                    new String[ hsActivityCodeFields.size() ]
            );
        }

        BOIterator< ActivityCodeType > boiActivityCodeTypes =
                ActivityCodeType.load( session, activityCodeTypeFields, activityCodeTypeObjectIds );
        List<ObjectId> activityCodeTypeObjectIdList = new ArrayList<ObjectId>();
        //Export each activity code type object
        while ( boiActivityCodeTypes.hasNext() )
        {
            ActivityCodeType act = boiActivityCodeTypes.next();
            // Project-scoped code types are neither written nor added to the list. Their codes are
            // therefore skipped in the loop below.
            if( act.getScope().equals( ActivityCodeTypeScope.PROJECT ) ) continue;

            // An EPS-scoped type gets the comma-joined ids of every project in this run that uses
            // it. The map is filled only in multi-project runs.
            if ( activityCodeProjectIds != null && act.getScope().equals( ActivityCodeTypeScope.EPS ) )
                 {
                Set<String> projectIds = activityCodeProjectIds.get( act.getObjectId() );
                // The set must be non-empty, because joinProjectIds dereferences its first
                // element. recordActivityCodeProjects adds an id before storing any set, so stored
                // sets are never empty.
                String refProjectObjectIds = joinProjectIds( projectIds );
                act.setRefProjectObjectIds( refProjectObjectIds );
            }

            activityCodeTypeExporter.exportRecord( out, 1, act, hsActivityCodeTypeFields
                            , null
                            , true
                        );
            // Only the types that were actually written have their codes written.
            activityCodeTypeObjectIdList.add(act.getObjectId());
        }

        for ( ObjectId actCodeTypeObjectId : activityCodeTypeObjectIdList )
        {
            //Export records with matching activity code type objectId
            if ( lpActivityCodes != null && lpActivityCodes.enabled )
            {
                Set< ObjectId > actCodeIds =
                        objectTracker.getCategoryObjectIds( "ActivityCode", actCodeTypeObjectId );

                if ( actCodeIds == null || actCodeIds.size() == 0 )
                {
                    continue;
                }

                BOHierarchyMap boMap = new BOHierarchyMap( "ActivityCode" );

                BOIterator< ActivityCode > boiActivityCodes = ActivityCode.load( session,
                               activityCodeFields,
                               actCodeIds.toArray( new ObjectId[ actCodeIds.size() ] ) );

                while (boiActivityCodes.hasNext())
                {
                    ActivityCode activitycode = boiActivityCodes.next();
                    boMap.addKey( activitycode.getObjectId(),
                                  activitycode.getParentObjectId(),
                                  activitycode);
                }

                //This is defensive coding in case of cycles through parents.
                // 20 is a max arbitrary level.
                ObjectId[] missingParents = boMap.getMissingParents();

                int iCount = 0;
                // At most 20 rounds of parent loading are done per code type.
                while ( missingParents != null
                        && missingParents.length > 0
                        && iCount < 20
                      )
                {
                    boiActivityCodes = ActivityCode.load( session,
                            activityCodeFields, missingParents );

                    while ( boiActivityCodes.hasNext() )
                    {
                        ActivityCode actCode = boiActivityCodes.next();
                        boMap.addKey( actCode.getObjectId(),
                              actCode.getParentObjectId(),
                              actCode);
                    }

                    missingParents = boMap.getMissingParents();
                    iCount++;
                }


                // Now that all the parents have been collected for this code type section,
                // export the collected referenced codes.
                ObjectId[] activtyCodeObjectIds = boMap.getAllKeys();

                List<ActivityCode> activityCodeList = new ArrayList<ActivityCode>();
                for ( int i = 0; i < activtyCodeObjectIds.length; i++ )
                {
                ActivityCode ac = (ActivityCode) boMap.getValue( activtyCodeObjectIds[ i ] );
                    if ( ac != null )
                    {
                        activityCodeList.add( ac );
                    }
                }

                //Convert the list back to array.
                ActivityCode[] activityCodes = activityCodeList.toArray(
                        new ActivityCode[ activityCodeList.size() ]
                );

                activityCodeExporter.exportHierarchy( out, activityCodes, 1
                        , hsActivityCodeFields
                );
            }
            }
    }

    // joins the project ids with commas
    private String joinProjectIds(Set<String> set)
    {
        // Example: {"101", "205"} gives "101,205". The order follows the set's iteration order. An
        // empty set leaves mergedString null, and toString() then throws.
        StringBuffer mergedString = null;
        for(String s : set)
        {
            if(mergedString == null)
            {
                mergedString = new StringBuffer(s);
            }
            else
            {
                mergedString.append(",").append(s);
            }
        }
        return mergedString.toString();
    }

    /**
     * Exports financial periods that have been tagged for export along with other
     * financial periods that are referenced for export.
     *
     * @param objectTracker the tracker that financial periods have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportFinancialPeriods( ObjectTracker objectTracker)
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpFinancialPeriods =
                loadClassInfo( "FinancialPeriod" );

        if ( !lpFinancialPeriods.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "FinancialPeriod" );
        if( objectIds != null && objectIds.length > 0 )
        {
            FinancialPeriodExporter financialPeriodExporter =
                    new FinancialPeriodExporter( session, formatter );

            Set<String> hsFinancialPeriodFields =
                    financialPeriodExporter.resolveFields( lpFinancialPeriods.fields
                            , financialPeriodExporter.getDefaultFields()
                            , FinancialPeriod.getWritableFields(), false, false
                    );

            String[] financialPeriodFields = hsFinancialPeriodFields.toArray(
                    new String[ hsFinancialPeriodFields.size() ]
            );

            BOIterator< FinancialPeriod > boiFinancialPeriods =
                    FinancialPeriod.load( session, financialPeriodFields, objectIds );

            financialPeriodExporter.exportRecords( out, boiFinancialPeriods, 1
                    , hsFinancialPeriodFields
                    , null
            );
        }
    }
    /** Export the resource role assignment records for the exported resources.
     *
     * @param objectTracker The data part of the objectTrack
     *
     * @see ObjectTracker
     * @see ResourceRoleExporter
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     */
    private void exportResourceRoleAssignments( ObjectTracker objectTracker )
            throws BusinessObjectException, ServerException, NetworkException
    {
        //get resource role class info
        ExportTypeInfo lpRsrcRole = loadClassInfo( "ResourceRole" );

        if ( !lpRsrcRole.enabled )
        {
            return;
        }

        //get resource object ids in object tracker
        ObjectId[] resourceObjIds = objectTracker.getObjectIds( "Resource" );

        //if the resource records have not been exported
        if ( resourceObjIds == null || resourceObjIds.length <= 0 )
        {
            return;
        }

        ResourceRoleExporter rsrcRoleExporter =
                new ResourceRoleExporter( session, formatter );

        Set< String > hsRsrcRoleFields =
                rsrcRoleExporter.resolveFields( lpRsrcRole.fields
                        ,  rsrcRoleExporter.getDefaultFields()
                        , ResourceRole.getWritableFields(), false, false
                );

        String[] rsrcRoleFields = hsRsrcRoleFields.toArray(
                new String[ hsRsrcRoleFields.size() ]
        );

        //collect resources ids in an OR SQL
        String whereClause = null;
        try
        {
            whereClause = SQLStatementUtil.getKeyORClause( "ResourceObjectId",
                                                       resourceObjIds );
        }
        catch( MultipartObjectIdException e ) { /*cannot happen*/ }

        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        BOIterator<ResourceRole> boiResourceRole =
                elm.loadResourceRoles( rsrcRoleFields, whereClause, null );

        if ( boiResourceRole != null )
        {
            //export records
            while ( boiResourceRole.hasNext() )
            {
                ResourceRole rsrcRole = boiResourceRole.next();
                // Each assignment is written with writeRecord, one at a time, at level 1.
                rsrcRoleExporter.writeRecord( out, 1, rsrcRole
                      , hsRsrcRoleFields
                      , null
                      );
            }
        }
    }

    /**
     * Export EPS data.  The objects to export must be in the object tracker.
     *
     * @param objectTracker The data part of the objectTrack
     * @see ObjectTracker
     * @see EPSExporter
     * @throws InvalidFieldException
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     */
    private void exportEPSData ( ObjectTracker objectTracker )
            throws InvalidFieldException, BusinessObjectException, ServerException,
                   NetworkException
    {
        //Check object tracker to see if we should export EPS
        ExportTypeInfo lpEPS = loadClassInfo( "EPS" );

        if ( !lpEPS.enabled )
        {
            return;
        }

        //get EPS ObjectIds to export
        ObjectId[] epsObjectIds = objectTracker.getObjectIds( "EPS" );

        //if there are no EPS
        if ( epsObjectIds == null || epsObjectIds.length == 0 )
        {
            return;
        }

        EPSExporter epsExporter =
                new EPSExporter( session, formatter );

        // EPS uses false, true for the resolveFields flags, unlike most reference types here.
        Set< String > hsEPSFields =
                epsExporter.resolveFields( lpEPS.fields, epsExporter.getDefaultFields()
                        , EPS.getWritableFields(), false, true
                );

        String[] epsFields = hsEPSFields.toArray(
                new String[ hsEPSFields.size() ]
        );

        //load EPS with listed fields
        BOIterator<EPS> boiEPS = EPS.load( session,
                                    epsFields,
                                    epsObjectIds );

        //marshall EPS data for all object IDs
        epsExporter.exportAll( out, boiEPS, 1, hsEPSFields );
    }

    /** Export document categories .
     *
     * @param objectTracker The document categories part of the objectTracker
     *
     * @see ObjectTracker
     * @see DocumentCategory
     * @throws BusinessObjectException
     * @throws NetworkException
     * @throws ServerException
     */
    private void exportDocumentCategories( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpDocumentCategories =
                loadClassInfo( "DocumentCategory" );

        if ( !lpDocumentCategories.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "DocumentCategory" );

        if ( objectIds != null && objectIds.length > 0 )
        {
            DocumentCategoryExporter documentCategoryExporter =
                    new DocumentCategoryExporter( session, formatter );

            Set< String > hsDocumentCategoryFields =
                    documentCategoryExporter.resolveFields( lpDocumentCategories.fields,
                            documentCategoryExporter.getDefaultFields()
                            , DocumentCategory.getWritableFields(), false, false
                    );

            String[] documentCategoryFields = hsDocumentCategoryFields.toArray(
                    new String[ hsDocumentCategoryFields.size() ]
            );

            BOIterator< DocumentCategory > boiDocumentCategories =
                    DocumentCategory.load( session, documentCategoryFields
                            , objectIds
                    );

            documentCategoryExporter.exportRecords( out, boiDocumentCategories, 1
                    , hsDocumentCategoryFields, null
            );
        }
    }

    /**
     * Exports baseline types that have been tagged for export along with other
     * baseline types that are referenced for export.
     *
     * @param objectTracker the tracker that baseline types have been marked for.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     *
     * @see ObjectTracker
     */
    private void exportBaselineTypes( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpBaselineTypes =
                loadClassInfo( "BaselineType" );

        if ( !lpBaselineTypes.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "BaselineType" );
        if( objectIds != null && objectIds.length > 0 )
        {
            BaselineTypeExporter baselineTypeExporter =
                new BaselineTypeExporter( session, formatter );

            Set< String > hsBaselineTypeFields =
                    baselineTypeExporter.resolveFields( lpBaselineTypes.fields,
                            baselineTypeExporter.getDefaultFields()
                            , BaselineType.getWritableFields(), false, false
                    );

            String[] baselineTypeFields = hsBaselineTypeFields.toArray(
                            new String[ hsBaselineTypeFields.size() ]
                        );

            BOIterator< BaselineType > boiBaselineTypes =
                  BaselineType.load( session, baselineTypeFields, objectIds );

            baselineTypeExporter.exportRecords( out, boiBaselineTypes, 1, hsBaselineTypeFields
                , null
            );
        }
    }

    /** Export document status codes .
     *
     * @param objectTracker The document status codes part of the objectTracker
     *
     * @see ObjectTracker
     * @see DocumentStatusCode
     *
     * @throws BusinessObjectException
     * @throws NetworkException
     * @throws ServerException
     */
   private void exportDocumentStatusCodes( ObjectTracker objectTracker )
            throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpDocumentStatusCodes =
                loadClassInfo( "DocumentStatusCode" );

        if ( !lpDocumentStatusCodes.enabled )
        {
            return;
        }

        ObjectId[] objectIds = objectTracker.getObjectIds( "DocumentStatusCode" );

        if ( objectIds != null && objectIds.length > 0  )
        {
            DocumentStatusCodeExporter documentStatusCodeExporter =
                    new DocumentStatusCodeExporter( session, formatter );

            Set< String > hsDocumentStatusCodeFields =
                    documentStatusCodeExporter.resolveFields( lpDocumentStatusCodes.fields,
                      documentStatusCodeExporter.getDefaultFields()
                            , DocumentStatusCode.getWritableFields()
                            , false, false
                    );

            String[] documentStatusCodeFields = hsDocumentStatusCodeFields.toArray(
                    new String[ hsDocumentStatusCodeFields.size() ]
            );

            BOIterator< DocumentStatusCode > boiDocumentStatusCodes =
                    DocumentStatusCode.load( session, documentStatusCodeFields
                            , objectIds
                    );

            documentStatusCodeExporter.exportRecords( out, boiDocumentStatusCodes, 1
                    , hsDocumentStatusCodeFields, null
            );
        }
    }

    /**
     * Exports the relationships between activities of the project and
     * activities of other projects to the auxiliary stream.
     *
     * @param project
     *          The project being exported
     *
     * @throws ServerException
     *          If a server error occurs.
     * @throws NetworkException
     *          If a network error occurs.
     * @throws BusinessObjectException
     *          If an error occurs when retrieving the field's value.
     */
    private void exportRelationships( BusinessObject project )
        throws BusinessObjectException, NetworkException, ServerException
    {
        ExportTypeInfo lpRelationships =
                loadClassInfo( "Relationship" );

        if ( !lpRelationships.enabled )
        {
            return;
        }
        // relationships that cross project boundaries and involve this project
        StringBuilder builder = new StringBuilder("(PredecessorProjectObjectId != SuccessorProjectObjectId) and ");
        builder.append( "(PredecessorProjectObjectId = ");
        builder.append( projectObjectId );
        builder.append(" or SuccessorProjectObjectId = ");
        builder.append( projectObjectId);
        builder.append( ")" );

        ExternalRelationshipExporter externalProjectExporter =
                new ExternalRelationshipExporter( session, formatter, project );

        // The static cache is shared by all instances and is cleared once per project, before that
        // project's relationships are written.
        ExternalRelationshipExporter.cache.clear();

        // The same excludedFields set is used both as the load field list and as the exported
        // field set.
        BOIterator< Relationship > externalRelationships =
               ( (ChildAccessor) project ).loadRelationships(
                       excludedFields.toArray( new String[ excludedFields.size() ] )
                       , builder.toString(), null );

            // Both branches make the same call, at level 2, into the auxiliary stream.
            if( projectIdsToExport!=null )
            {
                //export external relationship and tag activity records for export
                externalProjectExporter.exportRecords( getAuxStream(), externalRelationships, 2
                        , excludedFields, null
                );
            }
            else
            {
                //export external relationship and tag activity records for export
                externalProjectExporter.exportRecords( getAuxStream(), externalRelationships, 2
                        , excludedFields, null
                );
            }
    }

    /**
     * These are the predecessor and successor fields loaded for external relationships, together
     * with "Arls" and "Aref".
     */
    private static final Set< String > excludedFields;
    static
    {
        excludedFields = new HashSet< String >();
        excludedFields.add( "PredecessorProjectObjectId" );
        excludedFields.add( "PredecessorProjectId" );
        excludedFields.add( "PredecessorActivityObjectId" );
        excludedFields.add( "PredecessorActivityId" );
        excludedFields.add( "PredecessorActivityName" );
        excludedFields.add( "PredecessorActivityType" );
        excludedFields.add( "SuccessorProjectObjectId" );
        excludedFields.add( "SuccessorProjectId" );
        excludedFields.add( "SuccessorActivityObjectId" );
        excludedFields.add( "SuccessorActivityId" );
        excludedFields.add( "SuccessorActivityName" );
        excludedFields.add( "SuccessorActivityType" );
        excludedFields.add( "Arls" );
        excludedFields.add( "Aref" );
    }


    /**
     * Exports multiple projects.<p/>
     * @param os The output stream
     * @param projectObjectIds The ObjectIds of the projects to export
     * @param fields The fields to export
     * @param periodType The period type
     * @throws BusinessObjectException
     * @throws XMLExporterException
     * @throws ServerException
     * @throws NetworkException
     * */
    public void exportProjects( OutputStream os, List<ObjectId>  projectObjectIds
            , String[] fields, SpreadPeriodType periodType
    ) throws BusinessObjectException, XMLExporterException, ServerException, NetworkException
    {
        try{
            // An empty list throws before any stream is opened. The finally block still runs, so
            // closeStreams handles the null streams.
            if( projectObjectIds.isEmpty() )
                throw new IllegalArgumentException( "Project not found to be exported." );

            // multipleProjects is never set back to false, so reusing an instance keeps it set.
            if( projectObjectIds.size() > 1 )
                multipleProjects = true;

            int count = 0;
            finalProject = false;

            // A new shared tracker and new buffers are created for each run.
            initStreams();
            out = createPrintStream( os );

            // Any non-null value here sends exportRelationships down its first branch.
            projectIdsToExport = projectObjectIds;

            // exports the projects one by one
            for( ObjectId projectObjectId : projectObjectIds )
            {
                count++;

                // The flag is set before the last project's export, so that call writes the
                // header, the reference data, the buffers and the footer.
                if( projectObjectIds.size() == count )
                    finalProject = true;

                exportProjectData( projectObjectId, fields, periodType );
            }
        }
        finally
        {
            // The output stream passed in is closed here even on failure.
            closeStreams();
        }
    }

    /**
     * Returns true if the current project being exported is the last one.
     * @return
     */
    boolean isLastProject()
    {
        return finalProject;
    }

    /**
     * Returns true if this is a multiple projects export.
     * @return
     */
    boolean isMultipleProjects()
    {
        return multipleProjects;
    }

    /**
     * Returns the object tracker shared across all exported projects
     * @return
     */
    ObjectTracker getObjectTracker()
    {
        return objectTracker;
    }

    /**
     * Returns the data in form of byte array buffer
     * @return
     */
    ByteArrayOutputStream getDataBuffer()
    {
        return dataBuffer;
    }

    /**
     * Returns the data in form of stream rather than byte array buffer
     * @return
     */
    PrintStream getDataStream()
    {
        return dataStream;
    }

    /**
     * Returns the Aux Buffer
     * @return
     */
    ByteArrayOutputStream getAuxBuffer()
    {
        return auxBuffer;
    }

    /**
     * Returns the Aux Stream
     * @return
     */
    PrintStream getAuxStream()
    {
        return auxStream;
    }

    private void closeStreams()
    {
        //close the streams
        IOCloserUtils.close( dataBuffer );
        // Closing the PrintStream also closes its BufferedOutputStream, which flushes any bytes
        // still buffered.
        IOCloserUtils.close( dataStream );
        IOCloserUtils.close( auxBuffer );
        IOCloserUtils.close( auxStream );

        // This closes the caller's output stream through its PrintStream wrapper.
        IOCloserUtils.close( out );

    }

    private void initStreams()
    {
        try
        {
            /*
            * Instantiate objectTracker, to track all of the objects across the exported
            * projects
            * */
            objectTracker = new ObjectTracker();

            // Create a data stream to capture the exported data.
            dataBuffer = new ByteArrayOutputStream();

            // This buffer collects activity data across all projects and is copied to out on the
            // last project.
            dataStream = new PrintStream( new BufferedOutputStream( dataBuffer )
                    , false //no automatic flushing
                    , xmlExporter.getEncoding()
            );

            // Create an aux data stream to capture all external relationships
            auxBuffer = new ByteArrayOutputStream();
            // This buffer collects external relationships. It is written ahead of the data buffer.
            auxStream = new PrintStream( new BufferedOutputStream( auxBuffer )
                    , false //no automatic flushing
                    , xmlExporter.getEncoding()
            );
        }
        catch( UnsupportedEncodingException e )
        {
            //ignored; the streams stay unset
        }
    }


    //======================================
    // Member Variables
    //======================================

    /**
     * List of listeners
     */
    private List<XMLExporterListener> listeners;

    /**
     * Session.
     */
    private Session session;

    /**
     * XMLExporter reference.
     */
    private XMLExporter xmlExporter;

    /**
     * Project's ObjectId.
     */
    private ObjectId projectObjectId;

    /**
     * Line separator.
     */
    private String lineSeparator;

    /**
     * Spacing.
     */
    private String spacing;

    /**
     * Encoding.
     */
    private String encoding;

    /**
     * PrintStream.
     */
    private PrintStream out;

    /**
     * Data formatter.
     */
    private final DataFormatter formatter;

    /**
     * The map of activity code type ids to the ids of the projects using them
     */
    private Map<ObjectId, Set<String>> activityCodeProjectIds = null;

    /**
     * The List of project IDs to be exported
     */
    private List<ObjectId> projectIdsToExport = null;

    /**
     * container for bean describing project
     */
    public static class ExportProjInfo
    {
        /**
         * The ObjectId is held as an int and compared by value when baselines are matched to it.
         */
        private int objectId;
        private String projShortName;
        private String projName;

        public ExportProjInfo(int objId, String id, String name)
        {
            objectId = objId;
            projShortName = id;
            projName = name;
        }

        public int getObjectId()
        {
            return objectId;
        }

        public String getProjShortName()
        {
            return projShortName;
        }

        public String getProjName()
        {
            return projName;
        }
    }

    /**
     * container for bean describing project baselines
     */
    public static class ExportBaselineInfo
    {
        private int objectId;
        private String baselineName;
        private String baselineTypeName;

        /**
         * The type is "" when the baseline has no BaselineTypeName, never null from the caller
         * here.
         */
        public ExportBaselineInfo(int id, String name, String type)
        {
            objectId = id;
            baselineName = name;
            baselineTypeName = type;
        }

        public int getObjectId()
        {
            return objectId;
        }

        public String getBaselineName()
        {
            return baselineName;
        }

        public String getBaselintTypeName()
        {
            return baselineTypeName;
        }
    }
}
