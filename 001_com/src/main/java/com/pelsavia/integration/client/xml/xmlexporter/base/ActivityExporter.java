package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Facilitates the exporting of Activity BOs to XML format.
 */
public abstract class ActivityExporter extends BusinessObjectXmlExporter
    implements ReferencedCodesProvider
{
    /**
     * Code type / code object IDs referenced by the exported activities.
     */
    private final Map<ObjectId, Set<ObjectId>> referencedCodes =
      new HashMap<ObjectId, Set<ObjectId>>();

    /**
     * The activity code assignments to export alongside the activities, if
     * applicable.
     */
    private Map<ObjectId, List<ActivityCodeAssignment>> codeAssignments;


    /**
     * Constructs an instance of this exporter.
     *
     * @param   session       a valid Session object. Cannot be null.
     * @param   exportContext a valid ExportContext object. Cannot be null.
     */
    protected ActivityExporter(Session session, ExportContext exportContext)
    {
        // Passes both arguments straight to the base class; this class adds no checks of its own
        // on construction.
        super(session, exportContext);
    }


    /**
     * Exports a set of activity BOs based on an optional where clause or sort
     * order. To export activities bound to spreads, see
     * exportSpreadsByWhereClause().
     *
     * @param  ps         a PrintStream object to which to send the
     *                    XML. Cannot be null.
     * @param  fields     String array of the field names to export.
     * @param  sWhereClause a string with the valid SQL.
     * @param  sOrderBy   A string with the valid SQL.
     */
    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy) throws ServerException,
      NetworkException, BusinessObjectException
    {
        // A null parent and null spread fields route the export to the enterprise-wide activity
        // load without live spreads; bIncludeCumulative is unused on that path.
        exportProjectActivities(ps, null, fields, sWhereClause, sOrderBy, null,
          null, null, null, false);
    }


    /**
     * Exports a set of activity BOs bound to spreads, based on an optional where
     * clause or sort order.
     *
     * @param  ps         a PrintStream object to which to send the
     *                    XML.  Cannot be null.
     * @param  parent     The parent of the activities. Must be an existing
     *                    Project BO.
     * @param  fields     String array of the field names to export.
     * @param  sWhereClause a string with the valid SQL.
     * @param  sOrderBy   A string with the valid SQL.
     * @param  spreadFields A String array of spread field names to export.
     *                      May not be null or empty.
     * @param  periodType   The SpreadPeriodType enum value.
     * @param  startDate    The start date used for the spread.
     * @param  endDate      The end date used for the spread.
     * @param  bIncludeCumulative  True if data values in cumulative format are to
     *                             be included in the output; false otherwise.
     */
    @Override
    public void exportSpreadsByWhereClause(PrintStream ps, BusinessObject parent,
      String[] fields, String sWhereClause, String sOrderBy,
      String[] spreadFields, SpreadPeriodType periodType, Date startDate,
      Date endDate, boolean bIncludeCumulative) throws ServerException,
      NetworkException, BusinessObjectException
    {
        // Spread export needs at least one spread field, because exportProjectActivities treats
        // null spreadFields as "no spreads" and would fall back to the plain load.
        if ((spreadFields == null) || (spreadFields.length == 0))
        {
            throw new BusinessObjectException(
              "At least one spread field must be specified.");
        }
        // Only a Project parent is accepted here; a null parent also fails this instanceof test
        // and is rejected rather than exported enterprise-wide.
        if (parent instanceof Project)
        {
            exportProjectActivities(ps, (Project)parent, fields, sWhereClause,
              sOrderBy, spreadFields, periodType, startDate, endDate,
              bIncludeCumulative);
        }
        else
        {
            // The message names Resource as well, but this method rejects every parent that is not
            // a Project.
            throw new BusinessObjectException(
              "Only Project or Resource objects may be specified as the parent.");
        }
    }


    /**
     * Shared worker for both public export paths. A null parentProject selects the enterprise load
     * manager, and a null spreadFields selects the load without live spreads, giving four possible
     * load calls.
     */
    private void exportProjectActivities(PrintStream ps,
      Project parentProject, String[] fields, String sWhereClause,
      String sOrderBy, String[] spreadFields, SpreadPeriodType periodType,
      Date startDate, Date endDate, boolean bIncludeCumulative)
      throws ServerException, NetworkException, BusinessObjectException
    {
        // Checked before anything is written, so a failed check leaves the stream untouched.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }
        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        /* Resolve which field names to include in the output, based on defaults
         * and user preferences.
         */
        Set<String> hsFields = resolveFields(fields, getExportFields(),
          Activity.getDefaultXMLExportFields(), true, true);
        // The resolved set is converted back to an array because the load calls take String[],
        // while writeObjects takes the set itself.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // The root header is written before loading, so a failing load still leaves a partial
        // document; the finally block flushes whatever was written.
        try
        {
            // The header must come first so every activity element is nested inside the root.
            writeRootHeader(ps);
            BOIterator<Activity> boi;

            // With no parent, activities come from the whole enterprise, filtered only by the
            // where clause.
            if (parentProject == null)
            {
                if (spreadFields == null)
                {
                    boi = session.getEnterpriseLoadManager().loadActivities(
                      fields, sWhereClause, sOrderBy);
                }
                else
                {
                    // Dates, period type and the cumulative flag reach the server only on the
                    // spread paths.
                    boi = session.getEnterpriseLoadManager().loadActivitiesWithLiveSpread(
                            fields, sWhereClause, sOrderBy, spreadFields,
                            periodType, startDate, endDate, bIncludeCumulative);
                }
            }
            else
            {
                if (spreadFields == null)
                {
                    boi = parentProject.loadAllActivities(fields, sWhereClause,
                        sOrderBy);
                }
                else
                {
                    boi = parentProject.loadAllActivitiesWithLiveSpread(fields,
                      sWhereClause, sOrderBy, spreadFields, periodType,
                      startDate, endDate, bIncludeCumulative);
                }
            }

            /* Spacing multiple is the indent level of the opening tag this
             * object will write.
             */
            int iSpacingMultiple = 1;
            // The null last argument is passed unchanged on every export path in these classes.
            writeObjects(ps, boi, iSpacingMultiple, hsFields, null);
            // Skipped if writeObjects throws, so the root element stays unclosed in that case.
            writeRootFooter(ps);
        }
        finally
        {
            // Flushes even on failure so that output already written reaches the stream; the
            // stream is not closed here.
            ps.flush();
        }
    }


    /**
     * Write out child nodes of this object, if any: Activity Codes, 
     * UDF values, and spreads.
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
        // Write out activity code assignments, if available:
        writeActivityCodes(ps, (Activity) bo, iSpacingMultiple);
        
        // Write out udf values associated with this activity
        writeUdfValues(ps, bo, iSpacingMultiple);
        
        // Runs last, so spreads follow codes and UDF values inside each activity element.
        writeActivitySpread(ps, (Activity)bo, iSpacingMultiple);
    }



    /**
     * Writes out any activity code assignments for the specified activity.
     */
    private void writeActivityCodes(PrintStream ps, Activity activity,
            int iSpacingMultiple)
        throws BusinessObjectException
    {
        // Make sure we can support it:
        if (codeAssignments == null)
            return;

        // Assignments are looked up by the activity's ObjectId; an activity with no entry writes
        // no Code elements.
        ObjectId oid = activity.getObjectId();
        List<ActivityCodeAssignment> listValue = codeAssignments.get(oid);
        if (listValue == null)
            return;

        // Child elements sit one indent level deeper than the Code tag they are inside.
        String strPadding = indent(iSpacingMultiple + 1);
        
        for (ActivityCodeAssignment pca : listValue)
        {
            ObjectId codeTypeObjId = pca.getActivityCodeTypeObjectId();
            ObjectId codeObjId = pca.getActivityCodeObjectId();
            // Every code written is also recorded, so getReferencedCodes lists only codes used by
            // exported activities.
            addCodeValue(referencedCodes, codeTypeObjId, codeObjId);
    
            // <Code>
            writeOpenTag(ps, iSpacingMultiple, "Code");
    
            // <TypeObjectId>ObjectId</TypeObjectId>
            writeElement(ps, strPadding, "TypeObjectId",
                    codeTypeObjId, lineSeparator);
            // <ValueObjectId>ObjectId</ValueObjectId>
            writeElement(ps, strPadding, "ValueObjectId",
                    codeObjId, lineSeparator);
    
            writeCloseTag(ps, iSpacingMultiple, "Code");
        }   // end for
    }
    
     

    /**
     * Leaving this unset, or setting it to null, disables code output and code tracking entirely.
     */
    protected void setCodeAssignments(Map<ObjectId, List<ActivityCodeAssignment>> hmCodeAssignments)
    {
      this.codeAssignments = hmCodeAssignments;
    }

    /**
     * Returns the live map rather than a copy; it fills only as activities are written, so it is
     * complete only after the export finishes.
     */
    @Override
    public Map<ObjectId,Set<ObjectId>> getReferencedCodes()
    {
      return referencedCodes;
    } 
    
    
    /** 
     * Includes activity spread in the XML output, if available.
     */
    private void writeActivitySpread(PrintStream ps, Activity activity,
        int iSpacingMultiple)
    {
        // A BusinessObjectException from either call is swallowed, so activities loaded without
        // spread data export without spreads.
        try
        {
            writeSpread(ps, activity.getActivitySpread(), iSpacingMultiple);
        }
        catch (BusinessObjectException e) {
            // An exception here would indicate spread data was not loaded
        }
    }

}
