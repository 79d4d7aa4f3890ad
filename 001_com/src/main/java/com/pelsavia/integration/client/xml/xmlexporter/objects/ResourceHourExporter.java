/*
 * Writes one ResourceHour business object as XML child elements, one element for each field name
 * in the chosen set, always in the same alphabetical order. It extends AbstractPlainExporter and
 * takes no pre-loaded maps. The static fieldNames array is shared: getExportFields turns it into a
 * set, getFieldNames returns a copy of it, and each of its 28 names has exactly one block in
 * writeBody. getElementName and getIgnoredFields supply the element tag and an empty exclusion
 * list.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Exports object information as XML.
 */
public class ResourceHourExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter
{
    /**
     * Constructs an instance of this class with the specified Session.
     */
    public ResourceHourExporter(Session s, ExportContext c)
    {
        // No instance fields are declared here, so both arguments go only to the base constructor.
        super(s, c);
    }

    /**
     * Overrides base class method.
     * This method specifies the name to use for the class element in the XML document.
     */
    @Override
    protected String getElementName()
    {
        // Tag of the element that wraps one hour record's fields. Readers of the export depend on
        // this exact text.
        return "ResourceHour";
    }

    /**
     * Overrides base class method.
     * This method gets the XML document content for the object.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast needs a ResourceHour; any other BusinessObject fails with a ClassCastException
        // before any output. Each block writes one element only when its name is in fields, so the
        // output follows this code's order whatever order the set has.
        ResourceHour resourcehour = (ResourceHour)bo;
        // ActivityObjectId
        if (fields.contains("ActivityObjectId"))
        {
            // Nullable ids and hour amounts are checked with isNull first. The getter is called
            // only when a value is present; otherwise a nil element keeps the element in the
            // output.
            if (resourcehour.isNull("ActivityObjectId"))
                writeNilElement(ps, strPadding, "ActivityObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "ActivityObjectId", resourcehour.getActivityObjectId(), lineSeparator);

        }


        // ActivityTimesheetLinkFlag
        if (fields.contains("ActivityTimesheetLinkFlag"))
        {

            // This value is written straight from the getter with no isNull check in this method,
            // like IsBaseline and IsTemplate below.
            writeElement(ps, strPadding, "ActivityTimesheetLinkFlag", resourcehour.getActivityTimesheetLinkFlag(), lineSeparator);

        }


        // ApprovedHours
        if (fields.contains("ApprovedHours"))
        {
            // ApprovedHours and ApprovedOvertimeHours are guarded separately, so either one can be
            // nil while the other has a value.
            if (resourcehour.isNull("ApprovedHours"))
                writeNilElement(ps, strPadding, "ApprovedHours", lineSeparator);
            else

                writeElement(ps, strPadding, "ApprovedHours", resourcehour.getApprovedHours(), lineSeparator);

        }


        // ApprovedOvertimeHours
        if (fields.contains("ApprovedOvertimeHours"))
        {
            if (resourcehour.isNull("ApprovedOvertimeHours"))
                writeNilElement(ps, strPadding, "ApprovedOvertimeHours", lineSeparator);
            else

                writeElement(ps, strPadding, "ApprovedOvertimeHours", resourcehour.getApprovedOvertimeHours(), lineSeparator);

        }


        // CreateDate
        if (fields.contains("CreateDate"))
        {
            // Dates pass isNull first, and formatDate runs only on a date that is present, so it
            // is never called from here with a missing value.
            if (resourcehour.isNull("CreateDate"))
                writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "CreateDate", formatDate(resourcehour.getCreateDate()), lineSeparator);
        }


        // CreateUser
        if (fields.contains("CreateUser"))
        {
            // Text values use writeElementOrNil directly, with no isNull check in front.
            writeElementOrNil(ps, strPadding, "CreateUser", resourcehour.getCreateUser(), lineSeparator);
        }

        // Date
        if (fields.contains("Date"))
        {
            // Same isNull and formatDate path as CreateDate, under the element name Date.
            if (resourcehour.isNull("Date"))
                writeNilElement(ps, strPadding, "Date", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "Date", formatDate(resourcehour.getDate()), lineSeparator);
        }


        // IsBaseline
        if (fields.contains("IsBaseline"))
        {

            writeElement(ps, strPadding, "IsBaseline", resourcehour.getIsBaseline(), lineSeparator);

        }


        // IsTemplate
        if (fields.contains("IsTemplate"))
        {

            writeElement(ps, strPadding, "IsTemplate", resourcehour.getIsTemplate(), lineSeparator);

        }


        // LastUpdateDate
        if (fields.contains("LastUpdateDate"))
        {
            if (resourcehour.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(resourcehour.getLastUpdateDate()), lineSeparator);
        }


        // LastUpdateUser
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser", resourcehour.getLastUpdateUser(), lineSeparator);
        }

        // ObjectId
        if (fields.contains("ObjectId"))
        {

            writeElement(ps, strPadding, "ObjectId", resourcehour.getObjectId(), lineSeparator);

        }


        // OverheadCodeName
        if (fields.contains("OverheadCodeName"))
        {
            // The overhead code name is written as text, while the id below is guarded separately.
            // The two are not checked against each other here.
            writeElementOrNil(ps, strPadding, "OverheadCodeName", resourcehour.getOverheadCodeName(), lineSeparator);
        }

        // OverheadCodeObjectId
        if (fields.contains("OverheadCodeObjectId"))
        {
            if (resourcehour.isNull("OverheadCodeObjectId"))
                writeNilElement(ps, strPadding, "OverheadCodeObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "OverheadCodeObjectId", resourcehour.getOverheadCodeObjectId(), lineSeparator);

        }


        // ProjectId
        if (fields.contains("ProjectId"))
        {
            // ProjectId and ProjectName are text and unguarded. ProjectObjectId below goes through
            // isNull.
            writeElementOrNil(ps, strPadding, "ProjectId", resourcehour.getProjectId(), lineSeparator);
        }

        // ProjectName
        if (fields.contains("ProjectName"))
        {
            writeElementOrNil(ps, strPadding, "ProjectName", resourcehour.getProjectName(), lineSeparator);
        }

        // ProjectObjectId
        if (fields.contains("ProjectObjectId"))
        {
            if (resourcehour.isNull("ProjectObjectId"))
                writeNilElement(ps, strPadding, "ProjectObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "ProjectObjectId", resourcehour.getProjectObjectId(), lineSeparator);

        }


        // ResourceAssignmentObjectId
        if (fields.contains("ResourceAssignmentObjectId"))
        {
            // When ResourceAssignmentObjectId is null, a nil element is written, so the element is
            // still present for this record.
            if (resourcehour.isNull("ResourceAssignmentObjectId"))
                writeNilElement(ps, strPadding, "ResourceAssignmentObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "ResourceAssignmentObjectId", resourcehour.getResourceAssignmentObjectId(), lineSeparator);

        }


        // ResourceId
        if (fields.contains("ResourceId"))
        {
            writeElementOrNil(ps, strPadding, "ResourceId", resourcehour.getResourceId(), lineSeparator);
        }

        // ResourceIntegratedType
        if (fields.contains("ResourceIntegratedType"))
        {
            // The enumerated value is exported as its getDescription() text. No isNull check comes
            // before the call, so this block relies on the getter returning an object.
            writeElement(ps, strPadding, "ResourceIntegratedType", resourcehour.getResourceIntegratedType().getDescription(), lineSeparator);
        }


        // ResourceName
        if (fields.contains("ResourceName"))
        {
            writeElementOrNil(ps, strPadding, "ResourceName", resourcehour.getResourceName(), lineSeparator);
        }

        // ResourceObjectId
        if (fields.contains("ResourceObjectId"))
        {

            // ResourceObjectId uses writeElement without an isNull check, unlike ActivityObjectId
            // and ProjectObjectId above.
            writeElement(ps, strPadding, "ResourceObjectId", resourcehour.getResourceObjectId(), lineSeparator);

        }


        // Status
        if (fields.contains("Status"))
        {
            // Status is also exported as description text, with the same reliance on a value being
            // present.
            writeElement(ps, strPadding, "Status", resourcehour.getStatus().getDescription(), lineSeparator);
        }


        // TimesheetPeriodObjectId
        if (fields.contains("TimesheetPeriodObjectId"))
        {

            // TimesheetPeriodObjectId is unguarded, unlike the timesheet status date that follows.
            writeElement(ps, strPadding, "TimesheetPeriodObjectId", resourcehour.getTimesheetPeriodObjectId(), lineSeparator);

        }


        // TimesheetStatusDate
        if (fields.contains("TimesheetStatusDate"))
        {
            if (resourcehour.isNull("TimesheetStatusDate"))
                writeNilElement(ps, strPadding, "TimesheetStatusDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "TimesheetStatusDate", formatDate(resourcehour.getTimesheetStatusDate()), lineSeparator);
        }


        // UnapprovedHours
        if (fields.contains("UnapprovedHours"))
        {
            // The unapproved amounts mirror the approved ones: each is guarded on its own and may
            // be nil independently.
            if (resourcehour.isNull("UnapprovedHours"))
                writeNilElement(ps, strPadding, "UnapprovedHours", lineSeparator);
            else

                writeElement(ps, strPadding, "UnapprovedHours", resourcehour.getUnapprovedHours(), lineSeparator);

        }


        // UnapprovedOvertimeHours
        if (fields.contains("UnapprovedOvertimeHours"))
        {
            if (resourcehour.isNull("UnapprovedOvertimeHours"))
                writeNilElement(ps, strPadding, "UnapprovedOvertimeHours", lineSeparator);
            else

                writeElement(ps, strPadding, "UnapprovedOvertimeHours", resourcehour.getUnapprovedOvertimeHours(), lineSeparator);

        }


        // WBSObjectId
        if (fields.contains("WBSObjectId"))
        {
            if (resourcehour.isNull("WBSObjectId"))
                writeNilElement(ps, strPadding, "WBSObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "WBSObjectId", resourcehour.getWBSObjectId(), lineSeparator);

        }


        // Nothing is returned; output already printed to ps stays there if a later getter or
        // writer throws.
        return;
    }
    /**
     * 28 names, each with one writeBody block. A new field needs both an entry here and a block
     * there.
     */
    private static final String[] fieldNames = new String[] {"ActivityObjectId", "ActivityTimesheetLinkFlag", "ApprovedHours", "ApprovedOvertimeHours", "CreateDate", "CreateUser", "Date", "IsBaseline", "IsTemplate", "LastUpdateDate", "LastUpdateUser", "ObjectId", "OverheadCodeName", "OverheadCodeObjectId", "ProjectId", "ProjectName", "ProjectObjectId", "ResourceAssignmentObjectId", "ResourceId", "ResourceIntegratedType", "ResourceName", "ResourceObjectId", "Status", "TimesheetPeriodObjectId", "TimesheetStatusDate", "UnapprovedHours", "UnapprovedOvertimeHours", "WBSObjectId"};

    /**
     * Returns a copy of the list of all field names.
     */
    public String[] getFieldNames()
    {
        // Copying keeps the static array intact: a caller that changes the returned 28-element
        // array cannot change what getExportFields or later calls see.
        int iNumFields = fieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Returns a set of fields containing the list of all fields, so that all fields can be exported as XML.
     */
    @Override
    public Set<String> getExportFields()
    throws BusinessObjectException
    {
        // A fresh set is built from fieldNames on each call, so callers may edit it freely. It
        // holds 28 entries, since no name repeats.
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++)
            hs.add(fieldNames[i]);
        return hs;
    }

    /**
     * Overrides base class method.
     * This method returns the list of fields that should never be exported.
     */
    @Override
    protected String[] getIgnoredFields()
    {

        // The empty array means no field is excluded. A new array is created on each call.
        String[] strings = new String[]{};

        return strings;

    }
}
