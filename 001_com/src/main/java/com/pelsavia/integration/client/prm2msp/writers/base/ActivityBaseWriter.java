/*
 * Exports activities as XML, optionally with live spread data for one parent project. Both public
 * entry points lead to exportActivities. It validates the fields, writes the header, picks one of
 * four load calls and sends the resulting iterator through exportBusinessObjectCollection. For
 * each activity, writeSubElements adds code assignments, then UDF values, then spread data. Code
 * assignments come from a map that subclasses supply through setCodeAssignments. Each code that is
 * written is also recorded in referencedCodes, which getReferencedCodes hands out to callers.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.client.xml.xmlexporter.base.ReferencedCodesProvider;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for all writers with Activity as the root element.
 * Contains methods to write Activity Codes, UDF values and spread data.
 */
public abstract class ActivityBaseWriter
    extends BusinessObjectWriter
    implements ReferencedCodesProvider
{
    /**
     * Filled through addCodeValue with each written code type and value pair. It is never cleared
     * in this class, so it grows across every activity that this instance writes.
     */
    private final Map<ObjectId, Set<ObjectId>> referencedCodes
        = new HashMap<ObjectId, Set<ObjectId>>();

    /**
     * Stays null until a subclass calls setCodeAssignments, and while it is null no Code elements
     * are written.
     */
    private Map<ObjectId, List<ActivityCodeAssignment>> codeAssignments;

    /**
     * Create instance.
     *  @param pef the export facilitator
     */
    protected ActivityBaseWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    /**
     * Exports with no parent project and no spread. Because the spread fields are null,
     * exportActivities chooses the plain load calls.
     */
    @Override
    public void exportByWhereClause(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        exportActivities(
                ps, null, fields, sWhereClause, sOrderBy, null, null, null, null, false);
    }

    /**
     * Only a Project parent is accepted. A null parent fails the instanceof test and also throws,
     * so unscoped export is only reachable through exportByWhereClause.
     */
    @Override
    public void exportByWhereClauseWithSpread(
            PrintStream ps, BusinessObject parent, final String[] fields,
            final String sWhereClause, final String sOrderBy,
            final String[] spreadFields, final SpreadPeriodType periodType,
            final Date startDate, final Date endDate,
            boolean bIncludeCumulative)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // Spread fields are mandatory on this path. exportActivities treats a null spreadFields as
        // the signal to skip spread loading, while an empty but non-null array would still reach
        // the live-spread load calls.
        if ((spreadFields == null) || (spreadFields.length == 0))
            throw new BusinessObjectException(
                    "At least one spread field must be specified.");

        if (parent instanceof Project)
            exportActivities(
                    ps, (Project)parent, fields, sWhereClause, sOrderBy,
                    spreadFields, periodType, startDate, endDate,
                    bIncludeCumulative);
        else
            throw new BusinessObjectException(
                    "Only Project or Resource objects may be specified as the parent.");
    }

    private void exportActivities(
            final PrintStream ps, final Project parentProject,
            String[] fields, final String sWhereClause,
            final String sOrderBy, final String[] spreadFields,
            final SpreadPeriodType periodType, final Date startDate,
            final Date endDate, boolean bIncludeCumulative)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The session is an inherited field. Checking it and the stream before writing means a
        // failed precondition leaves no partial XML on the stream.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        // Fields are validated against this writer's field set and the activity default XML export
        // fields. The resulting set goes to exportBusinessObjectCollection, and its array form
        // replaces the caller's array for the load calls.
        Set<String> hsFields = validateFields(
                fields, getFieldsSet(), Activity.getDefaultXMLExportFields(),
                true, true);
        fields = hsFields.toArray(new String[hsFields.size()]);

        // The try block makes sure the stream is flushed even if loading or writing throws midway.
        try
        {
            writeXmlHeader(ps);

            // Choose the load method by parent project and whether spread
            // data is requested.
            final BOIterator<Activity> boi;
            // There are four cases. With no parent, the load is enterprise-wide, with or without
            // live spread. With a parent project, loading is limited to that project's activities,
            // again with or without spread.
            if (parentProject == null)
            {
                if (spreadFields == null)
                    boi = session.getEnterpriseLoadManager().loadActivities(
                            fields, sWhereClause, sOrderBy);
                else
                    boi = session.getEnterpriseLoadManager()
                            .loadActivitiesWithLiveSpread(
                                    fields, sWhereClause, sOrderBy, spreadFields,
                                    periodType, startDate, endDate,
                                    bIncludeCumulative);
            }
            else
            {
                if (spreadFields == null)
                    boi = parentProject.loadAllActivities(
                            fields, sWhereClause, sOrderBy);
                else
                    boi = parentProject.loadAllActivitiesWithLiveSpread(
                            fields, sWhereClause, sOrderBy, spreadFields,
                            periodType, startDate, endDate, bIncludeCumulative);
            }

            // Each activity is written at indentation level 1.
            exportBusinessObjectCollection(
                    ps, boi, 1, hsFields, null);

            // The closing element is written only when the whole collection succeeds. On an
            // exception, the finally block flushes without it.
            writeProjectClose(ps);
        }
        finally
        {
            ps.flush();
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter#writeSubElements(java.io.PrintStream, com.pelsavia.integration.client.bo.BusinessObject, java.util.Set, int)
     */
    @Override
    protected void writeSubElements(
            PrintStream ps, BusinessObject bo, Set<String> hsFields,
            final int iSpacingMultiple)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The casts assume every object is an Activity, which holds for the iterators built in
        // exportActivities. The call order fixes the output order: Code elements, then UDF values,
        // then spread.
        writeActivityCodes(ps, (Activity)bo, iSpacingMultiple);

        writeUDFValues(ps, bo, iSpacingMultiple);

        writeActivitySpread(ps, (Activity)bo, iSpacingMultiple);
    }

    /*
      <Code>
        <TypeObjectId>2</TypeObjectId>
        <ValueObjectId>1</ValueObjectId>
      </Code>
      <Code>
        <TypeObjectId>1</TypeObjectId>
        <ValueObjectId>75</ValueObjectId>
      </Code>
      <Code>
        <TypeObjectId>3</TypeObjectId>
        <ValueObjectId>1</ValueObjectId>
      </Code>
    */

    private void writeActivityCodes(
            final PrintStream ps, final Activity activity,
            final int iSpacingMultiple)
        throws BusinessObjectException
    {
        // If no assignments were set, activities are written without Code elements instead of
        // failing.
        if (codeAssignments == null)
            return;

        final ObjectId oid = activity.getObjectId();
        final List<ActivityCodeAssignment> listValue =
                codeAssignments.get(oid);
        // An activity with no entry in the map simply gets no Code elements.
        if (listValue == null)
            return;

        // The child elements sit one indentation level deeper than the Code tag itself.
        final String strPadding = getSpacing2(iSpacingMultiple + 1);

        for (final ActivityCodeAssignment pca : listValue)
        {
            final ObjectId codeTypeObjId
                = pca.getActivityCodeTypeObjectId();
            final ObjectId codeObjId = pca.getActivityCodeObjectId();

            // The pair is recorded before the element is written, so every emitted Code element
            // has its type and value registered for getReferencedCodes.
            addCodeValue(referencedCodes, codeTypeObjId, codeObjId);

            writeOpenTag(ps, iSpacingMultiple, "Code");
            writeObjectIdElement(
                    ps, strPadding, "TypeObjectId", codeTypeObjId,
                    lineSeparator);
            writeObjectIdElement(
                    ps, strPadding, "ValueObjectId", codeObjId, lineSeparator);
            writeCloseTag(ps, iSpacingMultiple, "Code");
        }
    }

    /**
     * A method used by subclasses to set the code assignments, keyed by
     * activity ObjectId, that are written with the Activity XML elements.
     *
     * @param hmCodeAssignments map of code assignments
     */
    protected void setCodeAssignments(
            final Map<ObjectId, List<ActivityCodeAssignment>> hmCodeAssignments)
    {
        // The map is stored by reference. It must be set before export for any Code elements to
        // appear.
        codeAssignments = hmCodeAssignments;
    }

    /**
     * The method used to retrieve codes that have been referenced within the
     * XML elements by this writer.
     *
     * @return the map of referenced codes
     */
    @Override
    public Map<ObjectId, Set<ObjectId>> getReferencedCodes()
    {
        // Returns the live map itself, so callers also see codes added by any later export through
        // this instance.
        return referencedCodes;
    }

    /**
     * The method used to write the activity spread data, if the Activity BO
     * contains data.
     *
     * @param ps print stream
     * @param activity BO
     * @param iSpacingMultiple indentation spacing level
     */
    private void writeActivitySpread(
            final PrintStream ps, final Activity activity,
            final int iSpacingMultiple)
    {
        // Any BusinessObjectException from reading or writing the spread ends spread output for
        // this activity without stopping the export. This lets activities loaded without spread
        // data still be written.
        try
        {
            writeSpread(ps, activity.getActivitySpread(), iSpacingMultiple);
        }
        catch (BusinessObjectException e)
        {
            // no spread data available - don't write it
        }
    }
}
