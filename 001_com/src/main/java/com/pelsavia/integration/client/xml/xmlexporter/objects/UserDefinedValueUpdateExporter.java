/*
 * Writes the XML body for a user-defined value update object, one child element per requested
 * field. It overrides base exporter methods to supply the element name, the body writer, the
 * exportable field names and an empty ignored list. writeBody casts the incoming business object
 * and then walks a fixed list of field checks. Each field named in the caller's set is written
 * with one of three helpers: writeNilElement when isNull reports the field empty,
 * writeElementOrNil for text and formatted dates, and writeElement for ids, numbers and enum
 * descriptions.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserDefinedValueUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to handle XML export of the object.
 *
 */
public class UserDefinedValueUpdateExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.UserDefinedValueUpdateExporter

{

	/**
	 * Creates new UserDefinedValueUpdateExporter
	 *
	 */
	public UserDefinedValueUpdateExporter(Session     session,
							  ExportContext cxt)
	{
		// Holds no state of its own; the session and export context are passed straight to the
		// base exporter.
		super(session, cxt);
	}
	
	/**
	 * Label for tag
	 *
	 */
	@Override
	protected String getElementName()
	{
		// A fixed literal rather than one derived from the class name, so renaming the class
		// leaves the element name unchanged.
		return "UserDefinedValueUpdate";
	}
	
	/**
	 * Write element body
	 * 
	 */
	@Override
	protected void writeBody(PrintStream printStream, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException,  
																					   NetworkException, 
																	                   BusinessObjectException
	{
		// The object must be a UserDefinedValueUpdate; any other BusinessObject makes this cast
		// throw ClassCastException before anything is written.
		UserDefinedValueUpdate userdefinedvalueupdate = (UserDefinedValueUpdate)bo;

		// Output order follows the order of these checks, not the iteration order of the fields
		// set, which a HashSet does not define. A name missing from the set writes no element at
		// all, while a requested field whose value is null writes a nil element.
		if (fields.contains("AllData"))
		{
			// Text fields go straight to writeElementOrNil with the getter's value, leaving it to
			// that method to decide how an empty or null string is written.
			writeElementOrNil(printStream, strPadding, "AllData", userdefinedvalueupdate.getAllData(), lineSeparator);
		}

		// isNull is checked before the getter, so formatDate only ever sees a non-null date. For
		// example, a null ApprovalDate produces a nil ApprovalDate element and never reaches
		// formatDate.
		if (fields.contains("ApprovalDate"))
		{
			if (userdefinedvalueupdate.isNull("ApprovalDate"))
			{
				writeNilElement(printStream, strPadding,  "ApprovalDate", lineSeparator);
			}
			else
			{
				// Dates are passed through formatDate and written as text, so the non-null branch
				// also goes through writeElementOrNil, which takes the formatted string.
				writeElementOrNil( printStream, strPadding,  "ApprovalDate", formatDate(userdefinedvalueupdate.getApprovalDate()), lineSeparator);
			}
		}

		if (fields.contains("ApprovalUserName"))
		{
			writeElementOrNil(printStream, strPadding, "ApprovalUserName", userdefinedvalueupdate.getApprovalUserName(), lineSeparator);
		}

		if (fields.contains("ApprovalUserObjectId"))
		{
			// Ids that can be empty follow the same pattern as dates, with writeNilElement for
			// null and writeElement for the raw value otherwise.
			if (userdefinedvalueupdate.isNull("ApprovalUserObjectId"))
			{
				writeNilElement(printStream, strPadding, "ApprovalUserObjectId", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding,  "ApprovalUserObjectId", userdefinedvalueupdate.getApprovalUserObjectId(), lineSeparator);
			}
		}

		if (fields.contains("ChangeSetObjectId"))
		{
			// This field has no isNull check, so whatever the getter returns is passed directly to
			// writeElement.
			writeElement(printStream, strPadding, "ChangeSetObjectId", userdefinedvalueupdate.getChangeSetObjectId(), lineSeparator);
		}

		if (fields.contains("CreateUser"))
		{
			writeElementOrNil(printStream, strPadding, "CreateUser", userdefinedvalueupdate.getCreateUser(), lineSeparator);
		}

		if (fields.contains("Date"))
		{
			if (userdefinedvalueupdate.isNull("Date"))
			{
				writeNilElement(printStream, strPadding,  "Date", lineSeparator);
			}
			else
			{
				// The field name passed to isNull must match the element name exactly. A mismatch
				// would check a different field and could send a null date into formatDate.
				writeElementOrNil(printStream, strPadding,  "Date", formatDate(userdefinedvalueupdate.getDate()), lineSeparator);
			}
		}

		if (fields.contains("ForeignObjectId"))
		{
			// Written unconditionally once requested, like ChangeSetObjectId and ProjectObjectId.
			writeElement(printStream, strPadding, "ForeignObjectId", userdefinedvalueupdate.getForeignObjectId(), lineSeparator);
		}

		if (fields.contains("HeldDate"))
		{
			if (userdefinedvalueupdate.isNull("HeldDate"))
			{
				writeNilElement( printStream, strPadding,  "HeldDate", lineSeparator);
			}
			else
			{
				writeElementOrNil( printStream, strPadding,  "HeldDate", formatDate(userdefinedvalueupdate.getHeldDate()), lineSeparator);
			}
		}


		// Numeric fields are passed to writeElement as values, not as formatted strings, unlike
		// dates, which are converted to text first.
		if (fields.contains("Offset"))
		{
			if (userdefinedvalueupdate.isNull("Offset"))
			{
				writeNilElement(printStream, strPadding, "Offset", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding,  "Offset", userdefinedvalueupdate.getOffset(), lineSeparator);
			}
		}

		if (fields.contains("OverrideUDFRAGType"))
		{
			// The enum is written as its description text rather than its constant name. There is
			// no isNull branch here, so the getter's result is used directly.
			writeElement(  printStream, strPadding, "OverrideUDFRAGType", userdefinedvalueupdate.getOverrideUDFRAGType().getDescription(), lineSeparator);
		}

		if (fields.contains("OverrideUdfCodeId"))
		{
			if (userdefinedvalueupdate.isNull("OverrideUdfCodeId"))
			{
				writeNilElement(printStream, strPadding, "OverrideUdfCodeId", lineSeparator);
			}
			else
			{
				writeElement(printStream, strPadding,  "OverrideUdfCodeId", userdefinedvalueupdate.getOverrideUdfCodeId(), lineSeparator);
			}
		}

		if (fields.contains("OverrideUdfCost"))
		{
			if (userdefinedvalueupdate.isNull("OverrideUdfCost"))
			{
				writeNilElement( printStream, strPadding, "OverrideUdfCost", lineSeparator);
			}
			else
			{
				writeElement(printStream, strPadding,  "OverrideUdfCost", userdefinedvalueupdate.getOverrideUdfCost(), lineSeparator);
			}
		}

		// Override and Pending fields come in matching groups (RAG type, code id, cost, end date,
		// integer, number, start date, text). Each member of a group keeps the same null handling
		// as its counterpart in the other group.
		if (fields.contains("OverrideUdfEndDate"))
		{
			if (userdefinedvalueupdate.isNull("OverrideUdfEndDate"))
			{
				writeNilElement( printStream, strPadding, "OverrideUdfEndDate", lineSeparator);
			}
			else
			{
				writeElementOrNil( printStream, strPadding, "OverrideUdfEndDate", formatDate(userdefinedvalueupdate.getOverrideUdfEndDate()), lineSeparator);
			}
		}

		if (fields.contains("OverrideUdfInteger"))
		{
			if (userdefinedvalueupdate.isNull("OverrideUdfInteger"))
			{
				writeNilElement(printStream, strPadding,  "OverrideUdfInteger", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding, "OverrideUdfInteger", userdefinedvalueupdate.getOverrideUdfInteger(), lineSeparator);
			}
		}

		if (fields.contains("OverrideUdfNumber"))
		{
			if (userdefinedvalueupdate.isNull("OverrideUdfNumber"))
			{
				writeNilElement( printStream, strPadding,  "OverrideUdfNumber", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding,  "OverrideUdfNumber", userdefinedvalueupdate.getOverrideUdfNumber(), lineSeparator);
			}
		}

		if (fields.contains("OverrideUdfStartDate"))
		{
			if (userdefinedvalueupdate.isNull("OverrideUdfStartDate"))
			{
				writeNilElement( printStream, strPadding,  "OverrideUdfStartDate", lineSeparator);
			}
			else
			{
				writeElementOrNil( printStream, strPadding,  "OverrideUdfStartDate", formatDate(userdefinedvalueupdate.getOverrideUdfStartDate()), lineSeparator);
			}
		}

		if (fields.contains("OverrideUdfText"))
		{
			// Text uses writeElementOrNil directly with no isNull test, so how null or empty text
			// is written depends on that helper.
			writeElementOrNil( printStream, strPadding, "OverrideUdfText", userdefinedvalueupdate.getOverrideUdfText(), lineSeparator);
		}

		if (fields.contains("PendingUDFRAGType"))
		{
			// Same pattern as OverrideUDFRAGType: the description string of the enum becomes the
			// element content.
			writeElement( printStream, strPadding, "PendingUDFRAGType", userdefinedvalueupdate.getPendingUDFRAGType().getDescription(), lineSeparator);
		}

		if (fields.contains("PendingUdfCodeId"))
		{
			if (userdefinedvalueupdate.isNull("PendingUdfCodeId"))
			{
				writeNilElement( printStream, strPadding, "PendingUdfCodeId", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding, "PendingUdfCodeId", userdefinedvalueupdate.getPendingUdfCodeId(), lineSeparator);
			}
		}

		if (fields.contains("PendingUdfCost"))
		{
			if (userdefinedvalueupdate.isNull("PendingUdfCost"))
			{
				writeNilElement(printStream, strPadding, "PendingUdfCost", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding,  "PendingUdfCost", userdefinedvalueupdate.getPendingUdfCost(), lineSeparator);
			}
		}

		if (fields.contains("PendingUdfEndDate"))
		{
			if (userdefinedvalueupdate.isNull("PendingUdfEndDate"))
			{
				writeNilElement(printStream, strPadding,  "PendingUdfEndDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(printStream, strPadding,  "PendingUdfEndDate", formatDate(userdefinedvalueupdate.getPendingUdfEndDate()), lineSeparator);
			}
		}

		if (fields.contains("PendingUdfInteger"))
		{
			if (userdefinedvalueupdate.isNull("PendingUdfInteger"))
			{
				writeNilElement( printStream, strPadding, "PendingUdfInteger", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding, "PendingUdfInteger", userdefinedvalueupdate.getPendingUdfInteger(), lineSeparator);
			}
		}

		if (fields.contains("PendingUdfNumber"))
		{
			if (userdefinedvalueupdate.isNull("PendingUdfNumber"))
			{
				writeNilElement(printStream, strPadding,  "PendingUdfNumber", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding,  "PendingUdfNumber", userdefinedvalueupdate.getPendingUdfNumber(), lineSeparator);
			}
		}

		if (fields.contains("PendingUdfStartDate"))
		{
			if (userdefinedvalueupdate.isNull("PendingUdfStartDate"))
			{
				writeNilElement(printStream, strPadding,  "PendingUdfStartDate", lineSeparator);
			}
			else
			{
				writeElementOrNil( printStream, strPadding,  "PendingUdfStartDate", formatDate(userdefinedvalueupdate.getPendingUdfStartDate()), lineSeparator);
			}
		}

		if (fields.contains("PendingUdfText"))
		{
			writeElementOrNil( printStream, strPadding, "PendingUdfText", userdefinedvalueupdate.getPendingUdfText(), lineSeparator);
		}

		// Project id is written without a null check, so the value is emitted whenever the field
		// is requested.
		if (fields.contains("ProjectObjectId"))
		{
			writeElement(  printStream, strPadding, "ProjectObjectId", userdefinedvalueupdate.getProjectObjectId(), lineSeparator);
		}

		if (fields.contains("RejectedBy"))
		{
			writeElementOrNil( printStream, strPadding, "RejectedBy", userdefinedvalueupdate.getRejectedBy(), lineSeparator);
		}

		// Rejected and Resubmitted each pair a text "By" field, written via writeElementOrNil,
		// with a date field that uses the isNull-then-formatDate pattern.
		if (fields.contains("RejectedDate"))
		{
			if (userdefinedvalueupdate.isNull("RejectedDate"))
			{
				writeNilElement( printStream, strPadding, "RejectedDate", lineSeparator);
			}
			else
			{
				writeElementOrNil( printStream, strPadding, "RejectedDate", formatDate(userdefinedvalueupdate.getRejectedDate()), lineSeparator);
			}
		}

		if (fields.contains("RequestUserObjectId"))
		{
			if (userdefinedvalueupdate.isNull("RequestUserObjectId"))
			{
				writeNilElement(printStream, strPadding, "RequestUserObjectId", lineSeparator);
			}
			else
			{
				writeElement( printStream, strPadding,  "RequestUserObjectId", userdefinedvalueupdate.getRequestUserObjectId(), lineSeparator);
			}
		}

		if (fields.contains("ResubmittedBy"))
		{
			writeElementOrNil(printStream, strPadding, "ResubmittedBy", userdefinedvalueupdate.getResubmittedBy(), lineSeparator);
		}

		if (fields.contains("ResubmittedDate"))
		{
			if (userdefinedvalueupdate.isNull("ResubmittedDate"))
			{
				writeNilElement( printStream, strPadding,  "ResubmittedDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(printStream, strPadding,  "ResubmittedDate", formatDate(userdefinedvalueupdate.getResubmittedDate()), lineSeparator);
			}
		}

		if (fields.contains("Status"))
		{
			// Status and UDFDataType are enums written through getDescription, with no nil branch.
			writeElement( printStream, strPadding, "Status", userdefinedvalueupdate.getStatus().getDescription(), lineSeparator);
		}

		if (fields.contains("UDFDataType"))
		{
			writeElement( printStream, strPadding, "UDFDataType", userdefinedvalueupdate.getUDFDataType().getDescription(), lineSeparator);
		}

		if (fields.contains("UDFTypeObjectId"))
		{
			writeElement( printStream, strPadding, "UDFTypeObjectId", userdefinedvalueupdate.getUDFTypeObjectId(), lineSeparator);
		}

	}

	/**
	 * Holds the same 35 names that writeBody tests, in the same order. Adding a field means
	 * updating both places; a name listed here but not handled in writeBody is reported as
	 * exportable yet never written.
	 */
	private static final String[] fieldNames =
	{		
		"AllData",
		"ApprovalDate",
		"ApprovalUserName",
		"ApprovalUserObjectId",
		"ChangeSetObjectId",
		"CreateUser",
		"Date",
		"ForeignObjectId",
		"HeldDate",
		"Offset",
		"OverrideUDFRAGType",
		"OverrideUdfCodeId",
		"OverrideUdfCost",
		"OverrideUdfEndDate",
		"OverrideUdfInteger",
		"OverrideUdfNumber",
		"OverrideUdfStartDate",
		"OverrideUdfText",
		"PendingUDFRAGType",
		"PendingUdfCodeId",
		"PendingUdfCost",
		"PendingUdfEndDate",
		"PendingUdfInteger",
		"PendingUdfNumber",
		"PendingUdfStartDate",
		"PendingUdfText",
		"ProjectObjectId",
		"RejectedBy",
		"RejectedDate",
		"RequestUserObjectId",
		"ResubmittedBy",
		"ResubmittedDate",
		"Status",
		"UDFDataType",
		"UDFTypeObjectId"
	};


	/**
	 *
	 * @return Set used Fields
	 */
	@Override
	public Set<String> getExportFields() throws BusinessObjectException	
	{
		// A new set is built on each call, so a caller that adds or removes names does not change
		// what later calls return.
		Set<String> hs = new HashSet<>();

		// Copies every name in the array; a repeated name would collapse to a single entry in the
		// set.
		for(int i=0;i<fieldNames.length;i++)
		   hs.add(fieldNames[i]);

		return hs;
	}
	@Override
	protected String[] getIgnoredFields()
	{
		// Returns a new empty array, meaning this exporter excludes none of its fields.
		return new String[]{};
	}
	
	
}
