/*
 * Writes a RiskResponseAction business object as XML child elements, one for each requested field
 * name, by overriding the hooks of its base exporter. writeBody casts the object and walks a fixed
 * chain of field tests in FIELD_NAMES order, so the output order does not depend on the order of
 * the fields set, and names it does not test produce nothing. Values go through one of several
 * paths. Nullable costs, scores, dates and some links are checked with isNull and become nil
 * elements. Text goes to writeElementOrNil. Most ids and flags use writeElement. A few values are
 * converted first by formatDate, toHexColor or getDescription. getExportFields offers the 34
 * names, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of exporter for the RiskResponseAction business object.
 */
public class RiskResponseActionExporter
    extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskResponseActionExporter
{
    /**
     * Constructor
     * @param session the session object
     * @param xmlExportHelper the export helper object
     */
    public RiskResponseActionExporter(
        Session session,
        ExportContext xmlExportHelper)
    {
        // No state of its own is kept here; the inherited lineSeparator and write helpers used by
        // writeBody come from the base class.
        super(session, xmlExportHelper);
    }

    /**
     * Gets the name of the element.
     *
     * @return  Returns the name.
     */
    @Override
    protected String getElementName()
    {
        // A fixed string that matches the RiskResponseAction type cast in writeBody.
        return "RiskResponseAction";  //NON-NLS
    }

    /**
     * Write the body of the element, the list of attributes.
     * @param ps    the print stream
     * @param bo    the business object
     * @param fields  the fields to write
     * @param strPadding  the XML padding characters
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    protected void writeBody(
        PrintStream ps,
        BusinessObject bo,
        Set<String> fields,
        String strPadding)
         throws ServerException, NetworkException, BusinessObjectException
    {
        // Any other BusinessObject subtype makes this cast throw ClassCastException before a
        // single element is written.
        RiskResponseAction riskresponseaction = (RiskResponseAction) bo;

        // Output order is fixed by this chain. For example, fields {"Status", "ActivityId"} writes
        // ActivityId first and Status last. An empty set writes nothing at all.
        if (fields.contains("ActivityId"))
            writeElementOrNil(ps, strPadding,
                            "ActivityId",
                            riskresponseaction.getActivityId(), lineSeparator);
        if (fields.contains("ActivityName"))
            writeElementOrNil(ps, strPadding,
                            "ActivityName",
                            riskresponseaction.getActivityName(), lineSeparator);
        // This activity link is checked with isNull and can become a nil element, unlike
        // ProjectObjectId and RiskObjectId further down, which have no nil branch.
        if (fields.contains("ActivityObjectId"))
        {
            if (riskresponseaction.isNull("ActivityObjectId"))
                writeNilElement(ps, strPadding,
                            "ActivityObjectId", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "ActivityObjectId",
                            riskresponseaction.getActivityObjectId(), lineSeparator);
        }
        // The costs (ActualCost, PlannedCost and RemainingCost) share one pattern: a nil element
        // when isNull is true, otherwise writeElement of the value.
        if (fields.contains("ActualCost"))
        {
            if (riskresponseaction.isNull("ActualCost"))
                writeNilElement(ps, strPadding,
                            "ActualCost", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "ActualCost",
                            riskresponseaction.getActualCost(), lineSeparator);
        }
        // The date is tested with isNull before formatDate, so formatDate is only reached for a
        // present value.
        if (fields.contains("CreateDate"))
        {
            if (riskresponseaction.isNull("CreateDate"))
                writeNilElement(ps, strPadding,
                            "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding,
                            "CreateDate",
                            formatDate(riskresponseaction.getCreateDate()), lineSeparator);
        }
        if (fields.contains("CreateUser"))
            writeElementOrNil(ps, strPadding,
                            "CreateUser",
                            riskresponseaction.getCreateUser(), lineSeparator);
        // Unlike CreateDate, there is no isNull branch here; formatDate's result goes straight to
        // writeElementOrNil. PlannedFinishDate, PlannedStartDate and StartDate follow this same
        // path.
        if (fields.contains("FinishDate"))
            writeElementOrNil(ps, strPadding,
                            "FinishDate",
                            formatDate(riskresponseaction.getFinishDate()), lineSeparator);
        if (fields.contains("Id"))
            writeElementOrNil(ps, strPadding,
                            "Id",
                            riskresponseaction.getId(), lineSeparator);
        // Both flags, this one and IsTemplate, use writeElement with no nil branch.
        if (fields.contains("IsBaseline"))
            writeElement(ps, strPadding,
                            "IsBaseline",
                            riskresponseaction.getIsBaseline(), lineSeparator);
        if (fields.contains("IsTemplate"))
            writeElement(ps, strPadding,
                            "IsTemplate",
                            riskresponseaction.getIsTemplate(), lineSeparator);
        // Handled the same way as CreateDate: a nil element when null, otherwise the formatted
        // date.
        if (fields.contains("LastUpdateDate"))
        {
            if (riskresponseaction.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding,
                            "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding,
                            "LastUpdateDate",
                            formatDate(riskresponseaction.getLastUpdateDate()), lineSeparator);
        }
        if (fields.contains("LastUpdateUser"))
            writeElementOrNil(ps, strPadding,
                            "LastUpdateUser",
                            riskresponseaction.getLastUpdateUser(), lineSeparator);
        if (fields.contains("Name"))
            writeElementOrNil(ps, strPadding,
                            "Name",
                            riskresponseaction.getName(), lineSeparator);
        // The action's own id is written unconditionally.
        if (fields.contains("ObjectId"))
            writeElement(ps, strPadding,
                            "ObjectId",
                            riskresponseaction.getObjectId(), lineSeparator);
        // Same nil-or-value pattern as ActualCost.
        if (fields.contains("PlannedCost"))
        {
            if (riskresponseaction.isNull("PlannedCost"))
                writeNilElement(ps, strPadding,
                            "PlannedCost", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "PlannedCost",
                            riskresponseaction.getPlannedCost(), lineSeparator);
        }
        // Formatted and passed on with no separate isNull test, as with FinishDate.
        if (fields.contains("PlannedFinishDate"))
            writeElementOrNil(ps, strPadding,
                            "PlannedFinishDate",
                            formatDate(riskresponseaction.getPlannedFinishDate()), lineSeparator);
        if (fields.contains("PlannedStartDate"))
            writeElementOrNil(ps, strPadding,
                            "PlannedStartDate",
                            formatDate(riskresponseaction.getPlannedStartDate()), lineSeparator);
        if (fields.contains("ProjectId"))
            writeElementOrNil(ps, strPadding,
                            "ProjectId",
                            riskresponseaction.getProjectId(), lineSeparator);
        if (fields.contains("ProjectName"))
            writeElementOrNil(ps, strPadding,
                            "ProjectName",
                            riskresponseaction.getProjectName(), lineSeparator);
        // The owning project's id has no nil branch; ProjectId and ProjectName before it are text
        // and go to writeElementOrNil.
        if (fields.contains("ProjectObjectId"))
            writeElement(ps, strPadding,
                            "ProjectObjectId",
                            riskresponseaction.getProjectObjectId(), lineSeparator);
        if (fields.contains("RemainingCost"))
        {
            if (riskresponseaction.isNull("RemainingCost"))
                writeNilElement(ps, strPadding,
                            "RemainingCost", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "RemainingCost",
                            riskresponseaction.getRemainingCost(), lineSeparator);
        }
        if (fields.contains("ResourceId"))
            writeElementOrNil(ps, strPadding,
                            "ResourceId",
                            riskresponseaction.getResourceId(), lineSeparator);
        if (fields.contains("ResourceName"))
            writeElementOrNil(ps, strPadding,
                            "ResourceName",
                            riskresponseaction.getResourceName(), lineSeparator);
        // Like ActivityObjectId, this resource link is checked with isNull and written as a nil
        // element when it is absent.
        if (fields.contains("ResourceObjectId"))
        {
            if (riskresponseaction.isNull("ResourceObjectId"))
                writeNilElement(ps, strPadding,
                            "ResourceObjectId", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "ResourceObjectId",
                            riskresponseaction.getResourceObjectId(), lineSeparator);
        }
        if (fields.contains("RiskId"))
            writeElementOrNil(ps, strPadding,
                            "RiskId",
                            riskresponseaction.getRiskId(), lineSeparator);
        // The risk's id and the response plan's id below it are both written with writeElement and
        // no isNull test.
        if (fields.contains("RiskObjectId"))
            writeElement(ps, strPadding,
                            "RiskObjectId",
                            riskresponseaction.getRiskObjectId(), lineSeparator);
        if (fields.contains("RiskResponsePlanId"))
            writeElementOrNil(ps, strPadding,
                            "RiskResponsePlanId",
                            riskresponseaction.getRiskResponsePlanId(), lineSeparator);
        if (fields.contains("RiskResponsePlanName"))
            writeElementOrNil(ps, strPadding,
                            "RiskResponsePlanName",
                            riskresponseaction.getRiskResponsePlanName(), lineSeparator);
        if (fields.contains("RiskResponsePlanObjectId"))
            writeElement(ps, strPadding,
                            "RiskResponsePlanObjectId",
                            riskresponseaction.getRiskResponsePlanObjectId(), lineSeparator);
        // The score is checked with isNull, then written as a value; ScoreColor and ScoreText
        // follow it.
        if (fields.contains("Score"))
        {
            if (riskresponseaction.isNull("Score"))
                writeNilElement(ps, strPadding,
                            "Score", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Score",
                            riskresponseaction.getScore(), lineSeparator);
        }
        // Tested with isNull first, so toHexColor only ever sees a present color; the converted
        // text then goes to writeElementOrNil.
        if (fields.contains("ScoreColor"))
        {
            if (riskresponseaction.isNull("ScoreColor"))
                writeNilElement(ps, strPadding,
                            "ScoreColor", lineSeparator);
            else
                writeElementOrNil(ps, strPadding,
                            "ScoreColor",
                            toHexColor(riskresponseaction.getScoreColor()), lineSeparator);
        }
        // Score text goes to writeElementOrNil without an isNull test.
        if (fields.contains("ScoreText"))
            writeElementOrNil(ps, strPadding,
                            "ScoreText",
                            riskresponseaction.getScoreText(), lineSeparator);
        if (fields.contains("StartDate"))
            writeElementOrNil(ps, strPadding,
                            "StartDate",
                            formatDate(riskresponseaction.getStartDate()), lineSeparator);
        // What is written is the status's description text, not the status object itself. This is
        // the last test in the chain, so Status is always the final element when requested.
        if (fields.contains("Status"))
            writeElement(ps, strPadding,
                            "Status",
                            riskresponseaction.getStatus().getDescription(), lineSeparator);
    }

    /**
     * Names of the fields this exporter can write.
     */
    private static final String [] FIELD_NAMES = {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualCost",
        "CreateDate",
        "CreateUser",
        "FinishDate",
        "Id",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "PlannedCost",
        "PlannedFinishDate",
        "PlannedStartDate",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "RemainingCost",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "RiskId",
        "RiskObjectId",
        "RiskResponsePlanId",
        "RiskResponsePlanName",
        "RiskResponsePlanObjectId",
        "Score",
        "ScoreColor",
        "ScoreText",
        "StartDate",
        "Status"
    };

    /**
     * Get a list of supported fields.
     *
     * @return the fields which it supports
     * @throws BusinessObjectException 
     */
    @Override
    public Set<String> getExportFields()
            throws BusinessObjectException
    {
        // A new HashSet is built on each call, so callers can change their own copy without
        // affecting FIELD_NAMES.
        Set<String> hs = new HashSet<String>();
        // FIELD_NAMES contains no duplicates, so the set ends up holding all 34 names.
        for (int i = 0; i < FIELD_NAMES.length; i++)
        {
            hs.add(FIELD_NAMES[i]);
        }
        return hs;
    }

    /**
     * Returns the fields to be ignored while the objects are exported.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // An empty array means no exportable field is excluded, and a fresh array is returned on
        // each call.
        return new String[]
        {
        };
    }

}
