/*
 * Writes one Resource business object as XML child elements, one element for each field name in
 * the chosen set, and reports which field names can be chosen. getElementName, getExportFields and
 * getIgnoredFields override base-class hooks that give the element tag, the candidate fields and
 * the excluded fields; writeBody receives the chosen names and prints the matching elements to the
 * stream in a fixed order. The static fieldNames array is the one piece of shared state:
 * getExportFields builds its set from it, and every name in it has exactly one block in writeBody,
 * so a new field needs an entry in both places. The second constructor passes pre-loaded UDF
 * values and code assignments, each keyed by ObjectId, on to the base class.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exports object information as XML.
 */
public class ResourceExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceExporter
{
    /**
     * Constructs an instance of this class with the specified Session.
     */
    public ResourceExporter(Session s, ExportContext c)
    {
        // This class declares no instance fields, so the session and context go only to the base
        // constructor.
        super(s, c);
    }

    /**
     * Constructs an instance of this class with the specified Session, using the given
     * pre-loaded UDF values and code assignments.
     */
    public ResourceExporter(Session s, ExportContext c, Map<ObjectId, List<UDFValue>> hmUDFValue, Map<ObjectId, List<ResourceCodeAssignment>> hmCodeAssignments)
    {
        // Delegating to the two-argument constructor has to be the first statement, as Java
        // requires, so the base class is built before the maps are handed over below.
        this(s, c);
        // The map holds a list of UDF values for each ObjectId. This class never reads it; it only
        // passes it to the base-class setter.
        setUdfValues(hmUDFValue);
        // The code assignments come in the same shape, one list per ObjectId, and are also only
        // passed to the base class.
        setCodeAssignments(hmCodeAssignments);
    }
    /**
     * Overrides base class method.
     * This method specifies the name to use for the class element in the XML document.
     */
    @Override
    protected String getElementName()
    {
        // Tag of the element that wraps one resource's fields. Changing it changes the XML that
        // any reader of the export must expect.
        return "Resource";
    }

    /**
     * Overrides base class method.
     * This method gets the XML document content for the object.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast needs a Resource; any other BusinessObject fails here with a ClassCastException
        // before anything is printed. Each block below writes at most one element, and only when
        // its name is in fields. The output order is therefore set by this code, which is
        // alphabetical, and not by the set's iteration order. Names in fields that have no block
        // are ignored.
        Resource resource = (Resource)bo;
        // AutoComputeActuals
        if (fields.contains("AutoComputeActuals"))
        {

            // This value is written straight from the getter with writeElement, with no isNull
            // check in this method. The other plain writeElement blocks follow the same pattern.
            writeElement(ps, strPadding, "AutoComputeActuals", resource.getAutoComputeActuals(), lineSeparator);

        }


        // CalculateCostFromUnits
        if (fields.contains("CalculateCostFromUnits"))
        {

            writeElement(ps, strPadding, "CalculateCostFromUnits", resource.getCalculateCostFromUnits(), lineSeparator);

        }


        // CalendarName
        if (fields.contains("CalendarName"))
        {
            // Text values go through writeElementOrNil, passing the getter's result directly with
            // no isNull check in front. The number and id blocks further down do check first.
            writeElementOrNil(ps, strPadding, "CalendarName", resource.getCalendarName(), lineSeparator);
        }

        // CalendarObjectId
        if (fields.contains("CalendarObjectId"))
        {

            // CalendarObjectId is written without an isNull check, while LocationObjectId,
            // ParentObjectId and several other ids below are guarded.
            writeElement(ps, strPadding, "CalendarObjectId", resource.getCalendarObjectId(), lineSeparator);

        }


        // CreateDate
        if (fields.contains("CreateDate"))
        {
            // Dates take two steps. isNull is checked first and writes a nil element, so
            // formatDate is only ever called from here with a date that is present.
            if (resource.isNull("CreateDate"))
                writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "CreateDate", formatDate(resource.getCreateDate()), lineSeparator);
        }


        // CreateUser
        if (fields.contains("CreateUser"))
        {
            writeElementOrNil(ps, strPadding, "CreateUser", resource.getCreateUser(), lineSeparator);
        }

        // CurrencyId
        if (fields.contains("CurrencyId"))
        {
            writeElementOrNil(ps, strPadding, "CurrencyId", resource.getCurrencyId(), lineSeparator);
        }

        // CurrencyName
        if (fields.contains("CurrencyName"))
        {
            writeElementOrNil(ps, strPadding, "CurrencyName", resource.getCurrencyName(), lineSeparator);
        }

        // CurrencyObjectId
        if (fields.contains("CurrencyObjectId"))
        {

            writeElement(ps, strPadding, "CurrencyObjectId", resource.getCurrencyObjectId(), lineSeparator);

        }


        // DefaultUnitsPerTime
        if (fields.contains("DefaultUnitsPerTime"))
        {
            // For guarded numbers the getter runs only after isNull reports a value. When the
            // field is unset, a nil element stands in its place, so the element is still present.
            if (resource.isNull("DefaultUnitsPerTime"))
                writeNilElement(ps, strPadding, "DefaultUnitsPerTime", lineSeparator);
            else

                writeElement(ps, strPadding, "DefaultUnitsPerTime", resource.getDefaultUnitsPerTime(), lineSeparator);

        }


        // EffectiveDate
        if (fields.contains("EffectiveDate"))
        {
            if (resource.isNull("EffectiveDate"))
                writeNilElement(ps, strPadding, "EffectiveDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "EffectiveDate", formatDate(resource.getEffectiveDate()), lineSeparator);
        }


        // EmailAddress
        if (fields.contains("EmailAddress"))
        {
            // Contact fields are written as given, with no checking or reformatting by this class.
            writeElementOrNil(ps, strPadding, "EmailAddress", resource.getEmailAddress(), lineSeparator);
        }

        // EmployeeId
        if (fields.contains("EmployeeId"))
        {
            writeElementOrNil(ps, strPadding, "EmployeeId", resource.getEmployeeId(), lineSeparator);
        }

        // GUID
        if (fields.contains("GUID"))
        {
            writeElementOrNil(ps, strPadding, "GUID", resource.getGUID(), lineSeparator);
        }

        // Id
        if (fields.contains("Id"))
        {
            writeElementOrNil(ps, strPadding, "Id", resource.getId(), lineSeparator);
        }

        // IntegratedType
        if (fields.contains("IntegratedType"))
        {
            // The enumerated value is exported as the text from getDescription(), not as the
            // object itself. No isNull check comes before the call, so this block relies on the
            // getter returning an object.
            writeElement(ps, strPadding, "IntegratedType", resource.getIntegratedType().getDescription(), lineSeparator);
        }


        // IsActive
        if (fields.contains("IsActive"))
        {

            writeElement(ps, strPadding, "IsActive", resource.getIsActive(), lineSeparator);

        }


        // IsOverTimeAllowed
        if (fields.contains("IsOverTimeAllowed"))
        {

            writeElement(ps, strPadding, "IsOverTimeAllowed", resource.getIsOverTimeAllowed(), lineSeparator);

        }


        // LastUpdateDate
        if (fields.contains("LastUpdateDate"))
        {
            if (resource.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(resource.getLastUpdateDate()), lineSeparator);
        }


        // LastUpdateUser
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser", resource.getLastUpdateUser(), lineSeparator);
        }

        // Latitude
        if (fields.contains("Latitude"))
        {
            // Latitude and Longitude are checked separately, so one of them can be nil while the
            // other carries a value.
            if (resource.isNull("Latitude"))
                writeNilElement(ps, strPadding, "Latitude", lineSeparator);
            else

                writeElement(ps, strPadding, "Latitude", resource.getLatitude(), lineSeparator);

        }


        // LocationName
        if (fields.contains("LocationName"))
        {
            writeElementOrNil(ps, strPadding, "LocationName", resource.getLocationName(), lineSeparator);
        }

        // LocationObjectId
        if (fields.contains("LocationObjectId"))
        {
            if (resource.isNull("LocationObjectId"))
                writeNilElement(ps, strPadding, "LocationObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "LocationObjectId", resource.getLocationObjectId(), lineSeparator);

        }


        // Longitude
        if (fields.contains("Longitude"))
        {
            if (resource.isNull("Longitude"))
                writeNilElement(ps, strPadding, "Longitude", lineSeparator);
            else

                writeElement(ps, strPadding, "Longitude", resource.getLongitude(), lineSeparator);

        }


        // MaxUnitsPerTime
        if (fields.contains("MaxUnitsPerTime"))
        {
            // MaxUnitsPerTime follows the same guard as DefaultUnitsPerTime. The two are
            // independent, and this class does not compare them.
            if (resource.isNull("MaxUnitsPerTime"))
                writeNilElement(ps, strPadding, "MaxUnitsPerTime", lineSeparator);
            else

                writeElement(ps, strPadding, "MaxUnitsPerTime", resource.getMaxUnitsPerTime(), lineSeparator);

        }


        // Name
        if (fields.contains("Name"))
        {
            writeElementOrNil(ps, strPadding, "Name", resource.getName(), lineSeparator);
        }

        // ObjectId
        if (fields.contains("ObjectId"))
        {

            // ObjectId is written without an isNull check.
            writeElement(ps, strPadding, "ObjectId", resource.getObjectId(), lineSeparator);

        }


        // OfficePhone
        if (fields.contains("OfficePhone"))
        {
            writeElementOrNil(ps, strPadding, "OfficePhone", resource.getOfficePhone(), lineSeparator);
        }

        // OtherPhone
        if (fields.contains("OtherPhone"))
        {
            writeElementOrNil(ps, strPadding, "OtherPhone", resource.getOtherPhone(), lineSeparator);
        }

        // OvertimeFactor
        if (fields.contains("OvertimeFactor"))
        {
            if (resource.isNull("OvertimeFactor"))
                writeNilElement(ps, strPadding, "OvertimeFactor", lineSeparator);
            else

                writeElement(ps, strPadding, "OvertimeFactor", resource.getOvertimeFactor(), lineSeparator);

        }


        // ParentObjectId
        if (fields.contains("ParentObjectId"))
        {
            // When ParentObjectId is null, a nil element is written, so the element still appears
            // for this resource.
            if (resource.isNull("ParentObjectId"))
                writeNilElement(ps, strPadding, "ParentObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "ParentObjectId", resource.getParentObjectId(), lineSeparator);

        }


        // PricePerUnit
        if (fields.contains("PricePerUnit"))
        {
            // PricePerUnit is guarded like the other numbers. The value goes to writeElement as
            // the getter returns it, without rounding here.
            if (resource.isNull("PricePerUnit"))
                writeNilElement(ps, strPadding, "PricePerUnit", lineSeparator);
            else

                writeElement(ps, strPadding, "PricePerUnit", resource.getPricePerUnit(), lineSeparator);

        }


        // PrimaryRoleId
        if (fields.contains("PrimaryRoleId"))
        {
            writeElementOrNil(ps, strPadding, "PrimaryRoleId", resource.getPrimaryRoleId(), lineSeparator);
        }

        // PrimaryRoleName
        if (fields.contains("PrimaryRoleName"))
        {
            writeElementOrNil(ps, strPadding, "PrimaryRoleName", resource.getPrimaryRoleName(), lineSeparator);
        }

        // PrimaryRoleObjectId
        if (fields.contains("PrimaryRoleObjectId"))
        {
            if (resource.isNull("PrimaryRoleObjectId"))
                writeNilElement(ps, strPadding, "PrimaryRoleObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "PrimaryRoleObjectId", resource.getPrimaryRoleObjectId(), lineSeparator);

        }


        // ResourceNotes
        if (fields.contains("ResourceNotes"))
        {
            writeElementOrNil(ps, strPadding, "ResourceNotes", resource.getResourceNotes(), lineSeparator);
        }

        // ResourceType
        if (fields.contains("ResourceType"))
        {
            // Like IntegratedType, written as its description text with no isNull check.
            writeElement(ps, strPadding, "ResourceType", resource.getResourceType().getDescription(), lineSeparator);
        }


        // SequenceNumber
        if (fields.contains("SequenceNumber"))
        {

            // SequenceNumber has no isNull guard, unlike the numeric fields above.
            writeElement(ps, strPadding, "SequenceNumber", resource.getSequenceNumber(), lineSeparator);

        }


        // ShiftObjectId
        if (fields.contains("ShiftObjectId"))
        {
            if (resource.isNull("ShiftObjectId"))
                writeNilElement(ps, strPadding, "ShiftObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "ShiftObjectId", resource.getShiftObjectId(), lineSeparator);

        }


        // TimesheetApprovalManager
        if (fields.contains("TimesheetApprovalManager"))
        {
            writeElementOrNil(ps, strPadding, "TimesheetApprovalManager", resource.getTimesheetApprovalManager(), lineSeparator);
        }

        // TimesheetApprovalManagerObjectId
        if (fields.contains("TimesheetApprovalManagerObjectId"))
        {
            // The manager name above is written as text, while this id is guarded. A resource can
            // therefore show a name element and a nil id, or the reverse, depending on which
            // values are set.
            if (resource.isNull("TimesheetApprovalManagerObjectId"))
                writeNilElement(ps, strPadding, "TimesheetApprovalManagerObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "TimesheetApprovalManagerObjectId", resource.getTimesheetApprovalManagerObjectId(), lineSeparator);

        }


        // Title
        if (fields.contains("Title"))
        {
            writeElementOrNil(ps, strPadding, "Title", resource.getTitle(), lineSeparator);
        }

        // UnitOfMeasureAbbreviation
        if (fields.contains("UnitOfMeasureAbbreviation"))
        {
            writeElementOrNil(ps, strPadding, "UnitOfMeasureAbbreviation", resource.getUnitOfMeasureAbbreviation(), lineSeparator);
        }

        // UnitOfMeasureName
        if (fields.contains("UnitOfMeasureName"))
        {
            writeElementOrNil(ps, strPadding, "UnitOfMeasureName", resource.getUnitOfMeasureName(), lineSeparator);
        }

        // UnitOfMeasureObjectId
        if (fields.contains("UnitOfMeasureObjectId"))
        {
            if (resource.isNull("UnitOfMeasureObjectId"))
                writeNilElement(ps, strPadding, "UnitOfMeasureObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "UnitOfMeasureObjectId", resource.getUnitOfMeasureObjectId(), lineSeparator);

        }


        // UseTimesheets
        if (fields.contains("UseTimesheets"))
        {

            // Written with writeElement and no isNull check, like the other flags in this method.
            writeElement(ps, strPadding, "UseTimesheets", resource.getUseTimesheets(), lineSeparator);

        }


        // UserName
        if (fields.contains("UserName"))
        {
            writeElementOrNil(ps, strPadding, "UserName", resource.getUserName(), lineSeparator);
        }

        // UserObjectId
        if (fields.contains("UserObjectId"))
        {
            if (resource.isNull("UserObjectId"))
                writeNilElement(ps, strPadding, "UserObjectId", lineSeparator);
            else

                writeElement(ps, strPadding, "UserObjectId", resource.getUserObjectId(), lineSeparator);

        }


        // Nothing is returned; all output has already been printed to ps. If a getter or writer
        // throws part way, the elements printed before it stay in the stream.
        return;
    }
    /**
     * Lists the same 48 names, in the same order, as the writeBody blocks. getExportFields copies
     * them into a HashSet, so only membership matters there, not order.
     */
    private static final String[] fieldNames = new String[] {"AutoComputeActuals", "CalculateCostFromUnits", "CalendarName", "CalendarObjectId", "CreateDate", "CreateUser", "CurrencyId", "CurrencyName", "CurrencyObjectId", "DefaultUnitsPerTime", "EffectiveDate", "EmailAddress", "EmployeeId", "GUID", "Id", "IntegratedType", "IsActive", "IsOverTimeAllowed", "LastUpdateDate", "LastUpdateUser", "Latitude", "LocationName", "LocationObjectId", "Longitude", "MaxUnitsPerTime", "Name", "ObjectId", "OfficePhone", "OtherPhone", "OvertimeFactor", "ParentObjectId", "PricePerUnit", "PrimaryRoleId", "PrimaryRoleName", "PrimaryRoleObjectId", "ResourceNotes", "ResourceType", "SequenceNumber", "ShiftObjectId", "TimesheetApprovalManager", "TimesheetApprovalManagerObjectId", "Title", "UnitOfMeasureAbbreviation", "UnitOfMeasureName", "UnitOfMeasureObjectId", "UseTimesheets", "UserName", "UserObjectId"};

    /**
     * Returns a set of fields containing the list of all fields, so that all fields can be exported as XML.
     */
    @Override
    public Set<String> getExportFields()
    throws BusinessObjectException
    {
        // A new set is built on each call, so a caller can add or remove names without affecting
        // fieldNames or later calls.
        Set<String> hs = new HashSet<String>();
        // A duplicate name would collapse into one entry. With the current 48 distinct names, the
        // set has 48 entries.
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

        // The empty array means this class excludes no resource field from export. A new array is
        // created on each call.
        String[] strings = new String[]{};

        return strings;

    }
}
