package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Facilitates the exporting of Resource BOs to XML format.
 */
public abstract class ResourceExporter extends BusinessObjectXmlExporter
    implements ReferencedCodesProvider
{
    /**
     * Code type / code object IDs referenced by the exported resources.
     */
    private final Map<ObjectId, Set<ObjectId>> referencedCodes =
        new HashMap<ObjectId, Set<ObjectId>>();

    /**
     * The resource code assignments to export alongside the resources,
     * if applicable.
     */
    private Map<ObjectId,List<ResourceCodeAssignment>> codeAssignments;


    /**
     * Constructs an instance of this ResourceExporter.
     *
     * @param   session       a valid Session object. Cannot be null.
     * @param   exportContext a valid ExportContext object. Cannot be null.
     */
    protected ResourceExporter(Session session, ExportContext exportContext)
    {
        // Passes both arguments straight to the base class.
        super(session, exportContext);
    }


    /**
     * Exports a set of Resource BOs based on an optional where clause or sort
     * order.
     *
     * @param  ps         A PrintStream object to which to send the
     *                    XML.  Cannot be null.
     * @param  fields     String array of the field names to export.
     * @param  sWhereClause A string with the valid SQL.
     * @param  sOrderBy   A string with the valid SQL.
     */
    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields,
                String sWhereClause, String sOrderBy) throws ServerException,
      NetworkException, BusinessObjectException
    {
        // Resources are exported only through an enterprise-wide where-clause load.
        exportResources(ps, fields, sWhereClause, sOrderBy);
    }


    /**
     * Null checks run before the header is written, so a rejected call produces no output.
     */
    private void exportResources(PrintStream ps, String[] fields,
            String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException,
               BusinessObjectException
    {
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }
        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        /* Resolve which field names to include in the output,
         * based on defaults and user preferences.
         */
        Set<String> hsFields = resolveFields(fields, getExportFields(),
                                        Resource.getWritableFields(), true, true);
        // The resolved set is converted to String[] for the load API.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Output starts before the load; on failure the footer is skipped, but the output is still
        // flushed.
        try
        {
            writeRootHeader(ps);

            BOIterator<Resource> boi =
                session.getEnterpriseLoadManager().loadResources(fields,
                                                                 sWhereClause,
                                                                 sOrderBy);
            // Spacing multiple is the indent level of the opening tag this
            // object will write.
            int iSpacingMultiple = 1;
            // Each resource is written at indent level 1; writeChildren adds codes, UDF values and
            // spreads inside it.
            writeObjects(ps, boi, iSpacingMultiple, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Flushes without closing the stream.
            ps.flush();
        }
    }



    /**
     * Write out child nodes of this object, if any: Resource Codes,
     * UDF values, and resource spreads.
     *
     * @param ps    The print stream to write to.
     * @param bo    The object for which to write out the children.
     * @param iSpacingMultiple The indent level for the children.
     */
    @Override
    protected void writeChildren(PrintStream ps, BusinessObject bo,
        Set<String> hsFields, int iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Write out resource code assignments, if available:
        writeResourceCodes(ps, (Resource) bo, iSpacingMultiple);

        // Write out udf values associated with this resource
        writeUdfValues(ps, bo, iSpacingMultiple);

        // Write out resource spreads, if any:
        writeResourceSpreads(ps, (Resource) bo, iSpacingMultiple);
    }


    /**
     * Fills referencedCodes without writing anything. A null array throws NullPointerException,
     * and an empty array does nothing.
     */
    public void collectReferencedCodes(Resource[] resources)
        throws BusinessObjectException
    {
        // Each resource is looked up in the code assignment map by its ObjectId.
        for (Resource resource : resources)
        {
            collectResourceCodes(resource);
        }
    }


    /**
     * Does the same lookup as writeResourceCodes but only records the codes, with no output.
     */
    private void collectResourceCodes(Resource resource)
        throws BusinessObjectException
    {
        // Make sure we can support it:
        if (codeAssignments == null)
            return;

        ObjectId oid = resource.getObjectId();
        List<ResourceCodeAssignment> listValue = codeAssignments.get(oid);
        if (listValue == null)
            return;

        for (ResourceCodeAssignment pca : listValue)
        {
            ObjectId codeTypeObjId = pca.getResourceCodeTypeObjectId();
            ObjectId codeObjId = pca.getResourceCodeObjectId();
            // The same codes are recorded again if these resources are later written, so
            // addCodeValue must tolerate duplicates.
            addCodeValue(referencedCodes, codeTypeObjId, codeObjId);
        }
    }


    /**
     * Writes out any resource code assignments for the specified resource.
     */
    private void writeResourceCodes(PrintStream ps, Resource resource,
            int iSpacingMultiple)
        throws BusinessObjectException
    {
        // Make sure we can support it:
        if (codeAssignments == null)
            return;

        // A resource with no entry in the map writes no Code elements.
        ObjectId oid = resource.getObjectId();
        List<ResourceCodeAssignment> listValue = codeAssignments.get(oid);
        if (listValue == null)
            return;

        // Child elements sit one indent level deeper than the Code tag they are inside.
        String strPadding = indent(iSpacingMultiple + 1);

        for (ResourceCodeAssignment pca : listValue)
        {
            ObjectId codeTypeObjId = pca.getResourceCodeTypeObjectId();
            ObjectId codeObjId = pca.getResourceCodeObjectId();
            // Records each written code so getReferencedCodes reflects the exported resources.
            addCodeValue(referencedCodes, codeTypeObjId, codeObjId);

            // <Code>
            writeOpenTag(ps, iSpacingMultiple, "Code");

            // <TypeObjectId>ObjectId</TypeObjectId>
            writeElement(ps, strPadding, "TypeObjectId",
                    codeTypeObjId, lineSeparator);
            // <ValueObjectId>ObjectId</ValueObjectId>
            writeElement(ps, strPadding, "ValueObjectId",
                    codeObjId, lineSeparator);

            // Each assignment gets its own Code element containing exactly two children.
            writeCloseTag(ps, iSpacingMultiple, "Code");
        }   // end for
    }



    /** 
     * Includes Resource spread in the XML output, if available.
     */
    private void writeResourceSpreads(PrintStream ps, Resource resource,
            int iSpacingMultiple)
    {
        // A BusinessObjectException from either call is swallowed, so resources loaded without
        // spread data export without spreads.
        try
        {
            writeSpreads(ps, resource.getProjectResourceSpreads(), iSpacingMultiple);
        }
        catch (BusinessObjectException e) {
            // An exception here indicates that spread data was not loaded
        }
    }


    /**
     * Leaving this unset, or setting it to null, disables both code output and
     * collectReferencedCodes.
     */
    protected void setCodeAssignments(Map<ObjectId,List<ResourceCodeAssignment>> hmCodeAssignments)
    {
      this.codeAssignments = hmCodeAssignments;
    }


    /**
     * Returns the live map rather than a copy, which keeps growing during collection and writing.
     */
    @Override
    public Map<ObjectId,Set<ObjectId>> getReferencedCodes()
    {
      return referencedCodes;
    }

}
