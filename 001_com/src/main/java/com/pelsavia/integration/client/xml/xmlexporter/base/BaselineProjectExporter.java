/*
 * Exports baseline projects as XML, either as a flat list selected by a where clause or as one
 * project tree. writeProjectTree wraps a project's own fields, children and extras in its element,
 * then lets a ProjectExporter write the project's child objects inside that same element. While
 * children are written, each project code assignment becomes a Code element and its type and value
 * ids are recorded in referencedCodes, which callers read through getReferencedCodes to learn
 * which code definitions and values the output refers to. setProjectCodeAssignments must be called
 * before exporting, or no Code elements are written and nothing is recorded.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.client.xml.xmlexporter.ProjectExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaselineProjectExporter extends BusinessObjectXmlExporter
    implements ReferencedCodesProvider, ProjectTreeExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected BaselineProjectExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportBaselineProjects(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportBaselineProjects(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {



        // The session is inherited from the constructor, which accepts null, so this check runs
        // before any output.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        // Resolves against the writable fields with both flags true, and the caller's array is
        // then replaced so load and write use the same fields.
        Set<String> hsFields = resolveFields(fields, this.getExportFields(), BaselineProject.getWritableFields(), true, true);
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            writeRootHeader(ps);
            BOIterator<BaselineProject> boi = session.getEnterpriseLoadManager().loadBaselineProjects(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Flushes on every exit path, including when the load or the writer throws.
            ps.flush();
        }
    }


    @Override
    public void writeProjectTree(
        PrintStream ps,
        BusinessObject project,
        Set<String> hsFields,
        int iSpacingMultiple,
        XMLExporter xmlExporter,
        List<XMLExporterListener> listeners,
        ObjectTracker objectTracker,
        SpreadPeriodType periodType,
        Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments,
        Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments,
        Map<ObjectId, List<ResourceAssignmentCodeAssignment>> rsrcAsgnCodeAssignments)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The element is opened and closed even for a null project, so a null project yields an
        // empty element.
        writeOpenTag(ps, iSpacingMultiple, getElementName());
        if (project != null)
        {
            // The body is written one level deeper than the element's tags; children and extras
            // receive that deeper multiple and compute their own padding from it.
            writeBody(ps, project, hsFields, indent(iSpacingMultiple + 1));
            writeChildren(ps, project, hsFields, iSpacingMultiple + 1);
            writeExtras(ps, project, hsFields, iSpacingMultiple + 1);


            // The child exporter is given this exporter's session, spacing cache and the caller's
            // period type, so nested output follows the same settings.
            ProjectExporter projectChildObjectsExporter =
                new ProjectExporter(session, spacingCache, periodType);

            // Child objects go inside this element after the project's own fields and codes,
            // passing the caller's tracker, listeners and assignment maps straight through.
            projectChildObjectsExporter.exportProject(
                ps,
                project,
                iSpacingMultiple,
                xmlExporter,
                listeners,
                objectTracker,
                hmUDFAssignments,
                actCodeAssignments,
                rsrcAsgnCodeAssignments);
        }
        writeCloseTag(ps, iSpacingMultiple, getElementName());
    }



    @Override
    protected void writeChildren(PrintStream ps, BusinessObject bo, Set<String> hsFields, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast requires bo to be a BaselineProject; anything else throws ClassCastException.
        // Codes are written before user-defined field values.
        writeProjectCodes(ps, (BaselineProject) bo, iSpacingMultiple);
        writeUdfValues(ps, bo, iSpacingMultiple);

    }

    private void writeProjectCodes(
        PrintStream ps,
        BaselineProject project,
        int iSpacingMultiple) throws BusinessObjectException
    {
        // Without assignments set through setProjectCodeAssignments, no Code elements are written
        // and referencedCodes stays unchanged.
        if (projectCodeAssignments == null)
            return;

        ObjectId oid = project.getObjectId();
        List<ProjectCodeAssignment> listValue = projectCodeAssignments.get(oid);
        // A project with no entry in the map simply gets no Code elements.
        if (listValue == null)
            return;

        String strPadding = indent(iSpacingMultiple + 1);
        for (ProjectCodeAssignment pca : listValue)
        {
            ObjectId codeTypeObjId = pca.getProjectCodeTypeObjectId();
            ObjectId codeObjId = pca.getProjectCodeObjectId();
            // Records the pair before writing, so the map lists every code written for every
            // exported project.
            addCodeValue(referencedCodes, codeTypeObjId, codeObjId);


            // Each Code tag sits at the given multiple while its two inner elements use the
            // padding one level deeper.
            writeOpenTag(ps, iSpacingMultiple, "Code");
            writeElement(ps, strPadding, "TypeObjectId", codeTypeObjId, lineSeparator);
            writeElement(ps, strPadding, "ValueObjectId", codeObjId, lineSeparator);
            writeCloseTag(ps, iSpacingMultiple, "Code");
        }
    }

    /**
     * Stores the caller's map by reference; it is read during later exports, so it must be set
     * before writeChildren runs.
     */
    protected void setProjectCodeAssignments(Map<ObjectId, List<ProjectCodeAssignment>> hmCodeAssignments)
    {
        this.projectCodeAssignments = hmCodeAssignments;
    }


    @Override
    public Map<ObjectId, Set<ObjectId>> getReferencedCodes()
    {
        // Returns the live map that writeProjectCodes keeps adding to, so the result reflects
        // every project exported so far.
        return referencedCodes;
    }

    // This map tracks the object ids of codes assigned to the objects that were exported. Each entry contains an object
    // id of a code definition (key) with a set of object ids of the code values associated with that code definition. This
    // map may then be referenced to determine what code definitions and values need to be exported.
    private final Map<ObjectId, Set<ObjectId>> referencedCodes = new HashMap<ObjectId, Set<ObjectId>>();
    /**
     * Keyed by project object id; each list holds that project's code assignments. Null until
     * setProjectCodeAssignments is called.
     */
    private Map<ObjectId, List<ProjectCodeAssignment>> projectCodeAssignments;

}
