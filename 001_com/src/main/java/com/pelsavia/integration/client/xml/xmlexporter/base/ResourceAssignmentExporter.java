package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A <code>ResourceAssignmentExporter</code> object exports
 * <code>ResourceAssignment</code> objects to an XML data stream. Objects of
 * this class have a reference to a Session object, which is used to issue the
 * necessary requests to the server for populating ResourceAssignment objects
 * with data. The objects are then written to XML and passed into a PrintStream.
 */
public abstract class ResourceAssignmentExporter extends
        BusinessObjectXmlExporter implements ReferencedCodesProvider
{
    /*
     * The curve fields for resource assignments.
     */
    private static String[] curveFields = { "ActualCurve",
            "PlannedCurve", "RemainingCurve"};

    /* The code values referenced by the resource assignments. */
    private final Map<ObjectId, Set<ObjectId>> referencedCodes = new HashMap<ObjectId, Set<ObjectId>>();

    /* The code assignments for the resource assignments. */
    private Map<ObjectId, List<ResourceAssignmentCodeAssignment>> codeAssignments;

    /**
     * Constructor.
     * 
     * @param session
     *            The Session object used to communicate with the server.
     */
    protected ResourceAssignmentExporter(Session session,
            ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    /**
     * Writes to the specified PrintStream XML that represents ResourceAssignment
     * objects. The ResourceAssignment objects are loaded from the server and
     * written after the XML header and before the XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents ResourceAssignment
     *            objects is written.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>ResourceAssignment</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>ResourceAssignment</code> objects matching this predicate
     *            will be written.
     * @param sOrderBy
     *            A string representing a comma-separated list of field names to
     *            specify the order in which objects will be loaded.
     * @throws NetworkException
     *             if a network error occurs.
     * @throws ServerException
     *             if a general server-side exception occurs.
     * @throws BusinessObjectException
     *             if a general client-side exception occurs.
     */
    @Override
    public void exportByWhereClause(PrintStream ps,
                                    String[] fields,
                                    String sWhereClause,
                                    String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Both parents are null and spreadFields is null, so this path loads every resource
        // assignment through the enterprise load manager without spread data.
        exportResourceAssignments(ps,
                                  null,
                                  null,
                                  fields,
                                  sWhereClause,
                                  sOrderBy,
                                  null,
                                  null,
                                  null,
                                  null,
                                  false);
    }

    /**
     * Writes to the specified PrintStream XML that represents ResourceAssignment
     * objects of the given parent, along with their spread data. The
     * ResourceAssignment objects are loaded from the server and written after
     * the XML header and before the XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents ResourceAssignment
     *            objects is written.
     * @param parent
     *            The Project or Resource whose resource assignments are
     *            exported.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>ResourceAssignment</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>ResourceAssignment</code> objects matching this predicate
     *            will be written.
     * @param sOrderBy
     *            A string representing a comma-separated list of field names to
     *            specify the order in which objects will be loaded.
     * @param spreadFields
     *            An array of field names indicating the spread fields to load
     *            for the resource assignments.
     * @param periodType
     *            A SpreadPeriodType object indicating the type of spread data
     *            to load for the resource assignments.
     * @param startDate
     *            The beginning date of the spread.
     * @param endDate
     *            The ending date of the spread.
     * @param bIncludeCumulative
     *            True if cumulative data is to be loaded for each value period;
     *            false if cumulative data should not be loaded.
     * @throws NetworkException
     *             if a network error occurs.
     * @throws ServerException
     *             if a general server-side exception occurs.
     * @throws BusinessObjectException
     *             if no spread field is given, if the parent is neither a
     *             Project nor a Resource, or if a general client-side
     *             exception occurs.
     */
    @Override
    public void exportSpreadsByWhereClause(PrintStream ps,
                                           BusinessObject parent,
                                           String[] fields,
                                           String sWhereClause,
                                           String sOrderBy,
                                           String[] spreadFields,
                                           SpreadPeriodType periodType,
                                           Date startDate,
                                           Date endDate,
                                           boolean bIncludeCumulative)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The spread entry point demands at least one spread field. This keeps spreadFields
        // non-null on this path, which exportResourceAssignments uses to choose the live-spread
        // loaders.
        if (spreadFields == null || spreadFields.length == 0)
        {
            throw new BusinessObjectException("At least one spread field must be specified.");
        }
        
        // The parent type decides which loader is used. A null parent fails the instanceof tests
        // and ends in the exception below.
        if (parent instanceof Project)
        {
            exportResourceAssignments(ps,
                                      (Project)parent,
                                      null,
                                      fields,
                                      sWhereClause,
                                      sOrderBy,
                                      spreadFields,
                                      periodType,
                                      startDate,
                                      endDate,
                                      bIncludeCumulative);
        }
        else if (parent instanceof Resource)
        {
            exportResourceAssignments(ps,
                                      null,
                                      (Resource)parent,
                                      fields,
                                      sWhereClause,
                                      sOrderBy,
                                      spreadFields,
                                      periodType,
                                      startDate,
                                      endDate,
                                      bIncludeCumulative);
        }
        else
        {
            // Any other business object type is refused before the stream is touched, so no root
            // header is written.
            throw new BusinessObjectException("Only Project or " +
                                              "Resource objects may be specified " +
                                              "as the parent.");
        }

    }

    /*
     * Writes to the specified PrintStream XML that represents ResourceAssignment
     * objects. The ResourceAssignment objects are loaded from the server and
     * written after the XML header and before the XML footer.
     */
    private void exportResourceAssignments(PrintStream ps,
                                           Project parentProject,
                                           Resource parentResource,
                                           String[] fields,
                                           String sWhereClause,
                                           String sOrderBy,
                                           String[] spreadFields,
                                           SpreadPeriodType periodType,
                                           Date startDate,
                                           Date endDate,
                                           boolean bIncludeCumulative)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The session is checked here even when a parent project or resource supplies the loader,
        // because the enterprise branch and field resolution rely on the exporter's state.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }

        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // STEP 1: Resolve the set of fields to export.
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             ResourceAssignment.getDefaultXMLExportFields(),
                                             false,
                                             true);
        // The resolved set, which includes the default XML export fields when the caller gives
        // none, is what gets requested from the server.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Resolution failures happen before the try, so no header is written and nothing is
        // flushed for them.
        try
        {
            // STEP 2: Write root element.
            writeRootHeader(ps);

            // STEP 3: Write ResourceAssignment objects.
            // Load ResourceAssignment objects from the server, and write their
            // corresponding <ResourceAssignment> elements.
            BOIterator<ResourceAssignment> boi;

            // The loading source comes from which parent is set: neither means enterprise-wide, a
            // project takes precedence, otherwise the resource is used. A null spreadFields array
            // selects the plain loaders and anything else selects the live-spread ones.
            if (parentProject == null && parentResource == null)
            {
                // Load all resource assignments
                if (spreadFields == null)
                {
                    boi = session.getEnterpriseLoadManager()
                            .loadResourceAssignments(fields,
                                                     sWhereClause,
                                                     sOrderBy);
                }
                else
                {
                    boi = session.getEnterpriseLoadManager()
                            .loadResourceAssignmentsWithLiveSpread(
                                    fields,
                                    sWhereClause,
                                    sOrderBy,
                                    spreadFields,
                                    periodType,
                                    startDate,
                                    endDate,
                                    bIncludeCumulative);
                }
            }
            else if (parentProject != null)
            {
                // Load resource assignments for the specified project.
                if (spreadFields == null)
                {
                    boi = parentProject.loadAllResourceAssignments(fields,
                                                                   sWhereClause,
                                                                   sOrderBy);
                }
                else
                {
                    boi = parentProject.loadAllResourceAssignmentsWithLiveSpread(
                            fields,
                            sWhereClause,
                            sOrderBy,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                }
            }
            else
            {
                // Load resource assignments for the specified resource.
                if (spreadFields == null)
                {
                    boi = parentResource.loadResourceAssignments(fields,
                                                                 sWhereClause,
                                                                 sOrderBy);
                }
                else
                {
                    boi = parentResource.loadResourceAssignmentsWithLiveSpread(
                            fields,
                            sWhereClause,
                            sOrderBy,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                }
            }

            // Every branch above assigns boi, so it is always set here. writeChildren runs for
            // each assignment, writing codes, spread and resource request.
            writeObjects(ps, boi, 1, hsFields, null);

            // STEP 4: Write root element.
            writeRootFooter(ps);
        }
        finally
        {
            // Flushing in finally delivers any partial output, possibly without the footer, when a
            // load or write fails.
            ps.flush();
        }
    }

    /**
     * Writes the child elements of a resource assignment to a PrintStream with
     * the specified line indentation: its code assignments, its spread and
     * its resource request.
     *
     * @param ps
     *            The PrintStream to which this object writes XML elements.
     * @param bo
     *            The resource assignment whose child elements are written.
     * @param hsFields
     *            The set of exported fields.
     * @param iSpacingMultiple
     *            The line indentation.
     * @throws ServerException
     *             if a general server-side exception occurs.
     * @throws NetworkException
     *             if a network error occurs.
     * @throws BusinessObjectException
     *             if a general client-side exception occurs.
     */
    @Override
    protected void writeChildren(PrintStream ps,
                                 BusinessObject bo,
                                 Set<String> hsFields,
                                 int iSpacingMultiple)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast assumes writeObjects only passes ResourceAssignment objects, which holds
        // because every loader above yields them. Any other type would throw ClassCastException.
        ResourceAssignment resourceAssignment = (ResourceAssignment)bo;

        // Children are written in a fixed order: UDF values, code assignments, spread, then the
        // resource request. Reordering changes the element order in the XML.
        writeUdfValues(ps, bo, iSpacingMultiple);

        exportCodeAssignments(ps,
                              (ResourceAssignment)bo,
                              iSpacingMultiple);
        exportResourceAssignmentSpread(ps, resourceAssignment, iSpacingMultiple);
        try
        {
            // The request field may not have been loaded. In that case the exception below is
            // swallowed and no ResourceRequest element is written at all, which is different from
            // a loaded null.
            ResourceRequest resourceRequest = resourceAssignment.getResourceRequest();
            if (resourceRequest == null)
            {
                // A loaded but null request is written as an explicit nil element, so a consumer
                // can tell an empty request from an omitted field.
                String sPadding = indent(iSpacingMultiple);
                writeNilElement(ps, sPadding, "ResourceRequest", lineSeparator);
            }
            else
            {
                writeResourceRequest(ps, resourceRequest, iSpacingMultiple);
            }
        }
        catch (FieldNotLoadedException fnle)
        {
        }
    }

    /*
     * Writes to a PrintStream a <Code> element for each
     * ResourceAssignmentCodeAssignment object associated with the specified
     * resource assignment object.
     */
    private void exportCodeAssignments(PrintStream ps,
                                       ResourceAssignment resourceAssignment,
                                       int iSpacingMultiple)
        throws BusinessObjectException
    {
        // Code assignments are only written after setCodeAssignments has supplied a map. Until
        // then, no Code elements appear and referencedCodes stays empty.
        if (codeAssignments == null)
            return;

        ObjectId oid = resourceAssignment.getObjectId();
        List<ResourceAssignmentCodeAssignment> listValue = codeAssignments.get(oid);
        // An assignment with no entry in the map gets no Code elements. This is not an error.
        if (listValue == null)
            return;

        // Child values are indented one level deeper than the Code tags themselves.
        String strPadding = indent(iSpacingMultiple + 1);
        Iterator iter = listValue.iterator();
        while ( iter.hasNext() )
        {
            ResourceAssignmentCodeAssignment pca = (ResourceAssignmentCodeAssignment) iter.next();
            ObjectId codeTypeObjId = pca.getResourceAssignmentCodeTypeObjectId();
            ObjectId codeObjId = pca.getResourceAssignmentCodeObjectId();

            // Every written code is recorded by type so getReferencedCodes can report exactly the
            // code values the output refers to. These entries accumulate across exports on the
            // same instance.
            addCodeValue(referencedCodes, codeTypeObjId, codeObjId);

            writeOpenTag(ps, iSpacingMultiple, "Code");
            writeElement(ps, strPadding, "TypeObjectId", codeTypeObjId, lineSeparator);
            writeElement(ps, strPadding, "ValueObjectId", codeObjId, lineSeparator);
            writeCloseTag(ps, iSpacingMultiple, "Code");
        }
    }

    /*
     * Writes the spread of a resource assignment; a spread that cannot be
     * read is skipped.
     */
    private void exportResourceAssignmentSpread(
            PrintStream ps,
            ResourceAssignment resourceAssignment,
            int iSpacingMultiple)
    {
        // A spread that is missing or unreadable is silently omitted, so the assignment element is
        // still written without it instead of aborting the whole export.
        try 
        {
            writeSpread(ps, resourceAssignment.getResourceAssignmentSpread(),
                    iSpacingMultiple);
        }
        catch (BusinessObjectException boe)
        {
            return;
        }
    }

    /*
     * Returns a copy of the resource assignment fields that represent curves.
     */
    public static String[] getCurveFields()
    {
        // A copy is returned so callers cannot change the shared static array of three curve field
        // names.
        int iNumFields = curveFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(curveFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * The map is stored by reference, keyed by resource assignment ObjectId. Setting it to null
     * turns off code output.
     */
    protected void setCodeAssignments(
            Map<ObjectId, List<ResourceAssignmentCodeAssignment>> hmCodeAssignments)
    {
        codeAssignments = hmCodeAssignments;
    }

    /**
     * Returns the code values referenced by the exported resource
     * assignments, keyed by code type.
     *
     * @return A map from code type <code>ObjectId</code> to the set of
     *         referenced code value <code>ObjectId</code> objects.
     */
    @Override
    public Map<ObjectId, Set<ObjectId>> getReferencedCodes()
    {
        // The live map is returned, not a copy, so callers see later additions and can change it.
        return referencedCodes;
    }
}
