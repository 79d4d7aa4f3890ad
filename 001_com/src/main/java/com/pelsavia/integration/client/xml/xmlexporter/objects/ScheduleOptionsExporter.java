/*
 * Writes one ScheduleOptions business object as a run of XML child elements, one for each
 * requested field, with getElementName supplying the element name to the inherited
 * AbstractPlainExporter. writeBody checks the fields in the same order as fieldNames and writes an
 * element only when that field's name is in the requested set, so this method fixes the output
 * order, not the caller's set. Each field takes one of three paths: an isNull check that picks
 * writeNilElement or writeElement, a direct writeElementOrNil call, or an enum-like value written
 * as its description text. getExportFields reports the same 32 names that writeBody handles, and
 * getIgnoredFields reports none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * The object exporter for a(n) ScheduleOptions instance instances.
 *
 */
public class ScheduleOptionsExporter extends AbstractPlainExporter
{
    /**
     * Constructs an exporter for ScheduleOptions instances.
     *
     * @param session The session owning this exporter
     * @param context The exporter context for this exporter.
     */
    public
    ScheduleOptionsExporter(Session session, ExportContext context)
    {
        // Only passes session and context up to the base class; this exporter adds no instance
        // fields of its own.
        super(session, context);
    }

    /**
     * @inheritDoc
     */
    @Override
    protected String
    getElementName()
    {
        // Fixed element name for this object type, spelled exactly like the business object class
        // it exports.
        return "ScheduleOptions";
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void
    writeBody(PrintStream out, BusinessObject obj, Set<String> requestedFields, String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast requires obj to be a ScheduleOptions; any other BusinessObject throws
        // ClassCastException here, before anything is written.
        ScheduleOptions schedOptions = (ScheduleOptions)obj;

        // Every block tests requestedFields first, so an unrequested field writes nothing, and a
        // requested name with no block here, such as a misspelled one, is skipped without error;
        // requestedFields must not be null or this first contains call throws.
        if (requestedFields.contains("CalculateFloatBasedOnFinishDate"))
        {
            // isNull asks the object whether the field has no value; in that case an explicit nil
            // element is written and the typed getter is never called, so a requested but empty
            // field still shows up in the output.
            if (schedOptions.isNull("CalculateFloatBasedOnFinishDate"))
                writeNilElement(out, strPadding, "CalculateFloatBasedOnFinishDate", lineSeparator);
            else
                writeElement(out, strPadding, "CalculateFloatBasedOnFinishDate", schedOptions.getCalculateFloatBasedOnFinishDate(), lineSeparator);
        }

        // Enum-like fields are written as their description text, with no isNull check first;
        // CriticalActivityPathType, OutOfSequenceScheduleType and RelationshipLagCalendar follow
        // the same pattern.
        if (requestedFields.contains("ComputeTotalFloatType"))
            writeElement(out, strPadding, "ComputeTotalFloatType", schedOptions.getComputeTotalFloatType().getDescription(), lineSeparator);

        // Dates use both helpers: isNull chooses the nil element, and otherwise formatDate turns
        // the value into text before writeElementOrNil writes it; LastUpdateDate below works the
        // same way.
        if (requestedFields.contains("CreateDate"))
        {
            if (schedOptions.isNull("CreateDate"))
                writeNilElement(out, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "CreateDate", formatDate(schedOptions.getCreateDate()), lineSeparator);
        }

        // Text fields skip the isNull test and pass the getter result straight to
        // writeElementOrNil; LastUpdateUser, MultipleFloatPathsEndingActivityShortName, ProjectId
        // and UserName do the same.
        if (requestedFields.contains("CreateUser"))
            writeElementOrNil(out, strPadding, "CreateUser", schedOptions.getCreateUser(), lineSeparator);

        // Most remaining fields repeat the isNull then writeElement pattern, and only the element
        // name and getter change from block to block.
        if (requestedFields.contains("CriticalActivityFloatThreshold"))
        {
            if (schedOptions.isNull("CriticalActivityFloatThreshold"))
                writeNilElement(out, strPadding, "CriticalActivityFloatThreshold", lineSeparator);
            else
                writeElement(out, strPadding, "CriticalActivityFloatThreshold", schedOptions.getCriticalActivityFloatThreshold(), lineSeparator);
        }

        if (requestedFields.contains("CriticalActivityPathType"))
            writeElement(out, strPadding, "CriticalActivityPathType", schedOptions.getCriticalActivityPathType().getDescription(), lineSeparator);

        // Output order follows these blocks, not the set: if requestedFields holds UserObjectId
        // and ExternalProjectPriorityLimit, ExternalProjectPriorityLimit is still written first
        // because its block comes earlier.
        if (requestedFields.contains("ExternalProjectPriorityLimit"))
        {
            if (schedOptions.isNull("ExternalProjectPriorityLimit"))
                writeNilElement(out, strPadding, "ExternalProjectPriorityLimit", lineSeparator);
            else
                writeElement(out, strPadding, "ExternalProjectPriorityLimit", schedOptions.getExternalProjectPriorityLimit(), lineSeparator);
        }

        if (requestedFields.contains("IgnoreOtherProjectRelationships"))
        {
            if (schedOptions.isNull("IgnoreOtherProjectRelationships"))
                writeNilElement(out, strPadding, "IgnoreOtherProjectRelationships", lineSeparator);
            else
                writeElement(out, strPadding, "IgnoreOtherProjectRelationships", schedOptions.getIgnoreOtherProjectRelationships(), lineSeparator);
        }

        if (requestedFields.contains("IncludeExternalResAss"))
        {
            if (schedOptions.isNull("IncludeExternalResAss"))
                writeNilElement(out, strPadding, "IncludeExternalResAss", lineSeparator);
            else
                writeElement(out, strPadding, "IncludeExternalResAss", schedOptions.getIncludeExternalResAss(), lineSeparator);
        }

        if (requestedFields.contains("LastUpdateDate"))
        {
            if (schedOptions.isNull("LastUpdateDate"))
                writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(schedOptions.getLastUpdateDate()), lineSeparator);
        }

        if (requestedFields.contains("LastUpdateUser"))
            writeElementOrNil(out, strPadding, "LastUpdateUser", schedOptions.getLastUpdateUser(), lineSeparator);

        if (requestedFields.contains("LevelAllResources"))
        {
            if (schedOptions.isNull("LevelAllResources"))
                writeNilElement(out, strPadding, "LevelAllResources", lineSeparator);
            else
                writeElement(out, strPadding, "LevelAllResources", schedOptions.getLevelAllResources(), lineSeparator);
        }

        if (requestedFields.contains("LevelWithinFloat"))
        {
            if (schedOptions.isNull("LevelWithinFloat"))
                writeNilElement(out, strPadding, "LevelWithinFloat", lineSeparator);
            else
                writeElement(out, strPadding, "LevelWithinFloat", schedOptions.getLevelWithinFloat(), lineSeparator);
        }

        if (requestedFields.contains("MakeOpenEndedActivitiesCritical"))
        {
            if (schedOptions.isNull("MakeOpenEndedActivitiesCritical"))
                writeNilElement(out, strPadding, "MakeOpenEndedActivitiesCritical", lineSeparator);
            else
                writeElement(out, strPadding, "MakeOpenEndedActivitiesCritical", schedOptions.getMakeOpenEndedActivitiesCritical(), lineSeparator);
        }

        if (requestedFields.contains("MaximumMultipleFloatPaths"))
        {
            if (schedOptions.isNull("MaximumMultipleFloatPaths"))
                writeNilElement(out, strPadding, "MaximumMultipleFloatPaths", lineSeparator);
            else
                writeElement(out, strPadding, "MaximumMultipleFloatPaths", schedOptions.getMaximumMultipleFloatPaths(), lineSeparator);
        }

        if (requestedFields.contains("MinFloatToPreserve"))
        {
            if (schedOptions.isNull("MinFloatToPreserve"))
                writeNilElement(out, strPadding, "MinFloatToPreserve", lineSeparator);
            else
                writeElement(out, strPadding, "MinFloatToPreserve", schedOptions.getMinFloatToPreserve(), lineSeparator);
        }

        if (requestedFields.contains("MultipleFloatPathsEnabled"))
        {
            if (schedOptions.isNull("MultipleFloatPathsEnabled"))
                writeNilElement(out, strPadding, "MultipleFloatPathsEnabled", lineSeparator);
            else
                writeElement(out, strPadding, "MultipleFloatPathsEnabled", schedOptions.getMultipleFloatPathsEnabled(), lineSeparator);
        }

        // The ending activity appears in two forms: as an object id through the isNull path here,
        // and as a short name through writeElementOrNil in the next block. A caller can request
        // either one without the other.
        if (requestedFields.contains("MultipleFloatPathsEndingActivityObjectId"))
        {
            if (schedOptions.isNull("MultipleFloatPathsEndingActivityObjectId"))
                writeNilElement(out, strPadding, "MultipleFloatPathsEndingActivityObjectId", lineSeparator);
            else
                writeElement(out, strPadding, "MultipleFloatPathsEndingActivityObjectId", schedOptions.getMultipleFloatPathsEndingActivityObjectId(), lineSeparator);
        }

        if (requestedFields.contains("MultipleFloatPathsEndingActivityShortName"))
            writeElementOrNil(out, strPadding, "MultipleFloatPathsEndingActivityShortName", schedOptions.getMultipleFloatPathsEndingActivityShortName(), lineSeparator);

        if (requestedFields.contains("MultipleFloatPathsUseTotalFloat"))
        {
            if (schedOptions.isNull("MultipleFloatPathsUseTotalFloat"))
                writeNilElement(out, strPadding, "MultipleFloatPathsUseTotalFloat", lineSeparator);
            else
                writeElement(out, strPadding, "MultipleFloatPathsUseTotalFloat", schedOptions.getMultipleFloatPathsUseTotalFloat(), lineSeparator);
        }

        // Written from its description like ComputeTotalFloatType, with no nil element possible on
        // this path.
        if (requestedFields.contains("OutOfSequenceScheduleType"))
            writeElement(out, strPadding, "OutOfSequenceScheduleType", schedOptions.getOutOfSequenceScheduleType().getDescription(), lineSeparator);

        if (requestedFields.contains("OverAllocationPercentage"))
        {
            if (schedOptions.isNull("OverAllocationPercentage"))
                writeNilElement(out, strPadding, "OverAllocationPercentage", lineSeparator);
            else
                writeElement(out, strPadding, "OverAllocationPercentage", schedOptions.getOverAllocationPercentage(), lineSeparator);
        }

        if (requestedFields.contains("PreserveScheduledEarlyAndLateDates"))
        {
            if (schedOptions.isNull("PreserveScheduledEarlyAndLateDates"))
                writeNilElement(out, strPadding, "PreserveScheduledEarlyAndLateDates", lineSeparator);
            else
                writeElement(out, strPadding, "PreserveScheduledEarlyAndLateDates", schedOptions.getPreserveScheduledEarlyAndLateDates(), lineSeparator);
        }

        if (requestedFields.contains("PriorityList"))
        {
            if (schedOptions.isNull("PriorityList"))
                writeNilElement(out, strPadding, "PriorityList", lineSeparator);
            else
                writeElement(out, strPadding, "PriorityList", schedOptions.getPriorityList(), lineSeparator);
        }

        // The project is exported twice, as a text identifier through writeElementOrNil here and
        // as an object id through the isNull path in the next block; UserName and UserObjectId at
        // the end pair up the same way.
        if (requestedFields.contains("ProjectId"))
            writeElementOrNil(out, strPadding, "ProjectId", schedOptions.getProjectId(), lineSeparator);

        if (requestedFields.contains("ProjectObjectId"))
        {
            if (schedOptions.isNull("ProjectObjectId"))
                writeNilElement(out, strPadding, "ProjectObjectId", lineSeparator);
            else
                writeElement(out, strPadding, "ProjectObjectId", schedOptions.getProjectObjectId(), lineSeparator);
        }

        // Last of the description-written fields; every other block either checks isNull or uses
        // writeElementOrNil.
        if (requestedFields.contains("RelationshipLagCalendar"))
            writeElement(out, strPadding, "RelationshipLagCalendar", schedOptions.getRelationshipLagCalendar().getDescription(), lineSeparator);

        if (requestedFields.contains("ResourceList"))
        {
            if (schedOptions.isNull("ResourceList"))
                writeNilElement(out, strPadding, "ResourceList", lineSeparator);
            else
                writeElement(out, strPadding, "ResourceList", schedOptions.getResourceList(), lineSeparator);
        }

        // Although its name resembles the description-written types, this field goes through
        // isNull and writeElement, passing the getter's value unchanged.
        if (requestedFields.contains("StartToStartLagCalculationType"))
        {
            if (schedOptions.isNull("StartToStartLagCalculationType"))
                writeNilElement(out, strPadding, "StartToStartLagCalculationType", lineSeparator);
            else
                writeElement(out, strPadding, "StartToStartLagCalculationType", schedOptions.getStartToStartLagCalculationType(), lineSeparator);
        }

        if (requestedFields.contains("UseExpectedFinishDates"))
        {
            if (schedOptions.isNull("UseExpectedFinishDates"))
                writeNilElement(out, strPadding, "UseExpectedFinishDates", lineSeparator);
            else
                writeElement(out, strPadding, "UseExpectedFinishDates", schedOptions.getUseExpectedFinishDates(), lineSeparator);
        }

        if (requestedFields.contains("UserName"))
            writeElementOrNil(out, strPadding, "UserName", schedOptions.getUserName(), lineSeparator);

        // Final block, matching the last entry of fieldNames. A name added to fieldNames also
        // needs a block here in the matching position, or getExportFields will offer it but it
        // will never be written.
        if (requestedFields.contains("UserObjectId"))
        {
            if (schedOptions.isNull("UserObjectId"))
                writeNilElement(out, strPadding, "UserObjectId", lineSeparator);
            else
                writeElement(out, strPadding, "UserObjectId", schedOptions.getUserObjectId(), lineSeparator);
        }
    }
    
    /**
     * A List of field name identifiers for this exporter
     */
    private static final String[] fieldNames =
    {
        "CalculateFloatBasedOnFinishDate", "ComputeTotalFloatType", "CreateDate", "CreateUser", "CriticalActivityFloatThreshold", "CriticalActivityPathType", "ExternalProjectPriorityLimit", "IgnoreOtherProjectRelationships", "IncludeExternalResAss", "LastUpdateDate", "LastUpdateUser", "LevelAllResources", "LevelWithinFloat", "MakeOpenEndedActivitiesCritical", "MaximumMultipleFloatPaths", "MinFloatToPreserve", "MultipleFloatPathsEnabled", "MultipleFloatPathsEndingActivityObjectId", "MultipleFloatPathsEndingActivityShortName", "MultipleFloatPathsUseTotalFloat", "OutOfSequenceScheduleType", "OverAllocationPercentage", "PreserveScheduledEarlyAndLateDates", "PriorityList", "ProjectId", "ProjectObjectId", "RelationshipLagCalendar", "ResourceList", "StartToStartLagCalculationType", "UseExpectedFinishDates", "UserName", "UserObjectId"
    };

    /**
     * @inheritDoc
     */
    @Override
    public Set<String>
    getExportFields()
        throws BusinessObjectException
    {
        // Builds a new HashSet on every call, so a caller that adds or removes names changes
        // neither fieldNames nor later results; HashSet keeps no order, which is why write order
        // comes from writeBody.
        Set<String> fields = new HashSet<String>();

        // Duplicates would merge in the set; the 32 distinct names here give a set of 32 entries.
        for (int i = 0; i < fieldNames.length; i++)
            fields.add(fieldNames[i]);

        return fields;
    }

    /**
     * @inheritDoc
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // A new empty array on each call: no field is excluded, and there is no shared array for a
        // caller to alter.
        String[] empty = { };

        return empty;
    }
}
