/*
 * Writes one relationship record between a predecessor and a successor activity as XML child
 * elements, one for each field name the caller selects. The base class drives the export and calls
 * getElementName, getFieldNames and writeFields on this subclass. writeFields checks the 46 known
 * names in a fixed order, so the output order does not depend on the order of the caller's set.
 * Some fields are written through a null check, dates are formatted as text, and type values are
 * written by their description. getFieldNames must list the same names that writeFields tests, or
 * callers will not see a field as available.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objectfields;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.exporters.RelationshipBaseExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Field-level exporter for Relationship objects; the inherited writeMode field and the
 * element-writing helpers come from RelationshipBaseExporter.
 */
public class RelationshipExporter extends RelationshipBaseExporter {
      
    
    /**
     * creates an instance of this class and assign the session and sc
     **/
    public RelationshipExporter(Session s, ExportContext sc) {

        // Passes the session and export context through to the base class; this constructor keeps
        // no fields of its own.
        super(s, sc);
    }
    
    
    /**
     * retrieve the name of the exported element
     *
     * @return	String	"Relationship"
     */
    @Override
    protected String getElementName() {
        
        // Constant element name used for every Relationship record this exporter produces.
        return "Relationship";
    }

    
    /** 
     * Writes the Relationship record into the <code>PrintStream</code>
     *
     * @param  ps  			the object to write the export results into
     * @param  bo 			the BusinessObject to get the fields from
     */
    @Override
    protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) 
        throws ServerException, NetworkException, BusinessObjectException {
        // Only Relationship instances can be passed in; any other BusinessObject subtype raises
        // ClassCastException at this cast before any output is produced.
        Relationship relationship = (Relationship) bo;
        // Unknown names in fields are ignored, and an empty set writes nothing, because each field
        // is emitted only when its name is found here.
        if (fields.contains("Aref"))
        {
        	// Aref is read as a date through formatDate, so the null test must come first; a null
        	// field becomes a null element instead of a formatted date.
        	if (relationship.isNull("Aref"))
        	{
        		writeNullElement(ps, strPadding, "Aref", writeMode);
        	}
        	else
        	{
        		// Arls follows the same null-then-format pattern as Aref.
        		writeTextElement(ps, strPadding, "Aref", formatDate(relationship.getAref()), writeMode);
        	}
        }
		if (fields.contains("Arls"))
        {
        	if (relationship.isNull("Arls"))
        	{
        		writeNullElement(ps, strPadding, "Arls", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "Arls", formatDate(relationship.getArls()), writeMode);
        	}
        }
		if (fields.contains("Comments"))
        {
        	// Comments is written straight from the getter as a text element, with no separate
        	// null branch.
        	writeTextElement(ps, strPadding, "Comments", relationship.getComments(), writeMode);
        }
		if (fields.contains("CreateDate"))
        {
        	if (relationship.isNull("CreateDate"))
        	{
        		writeNullElement(ps, strPadding, "CreateDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "CreateDate", formatDate(relationship.getCreateDate()), writeMode);
        	}
        }
		if (fields.contains("CreateUser"))
        {
        	writeTextElement(ps, strPadding, "CreateUser", relationship.getCreateUser(), writeMode);
        }
		if (fields.contains("Driving"))
        {
        	// Driving and the four IsPredecessor/IsSuccessor flags that follow go through
        	// writeValueElement rather than writeTextElement.
        	writeValueElement(ps, strPadding, "Driving", relationship.getDriving(), writeMode);
        }
		if (fields.contains("IsPredecessorBaseline"))
        {
        	writeValueElement(ps, strPadding, "IsPredecessorBaseline", relationship.getIsPredecessorBaseline(), writeMode);
        }
		if (fields.contains("IsPredecessorTemplate"))
        {
        	writeValueElement(ps, strPadding, "IsPredecessorTemplate", relationship.getIsPredecessorTemplate(), writeMode);
        }
		if (fields.contains("IsSuccessorBaseline"))
        {
        	writeValueElement(ps, strPadding, "IsSuccessorBaseline", relationship.getIsSuccessorBaseline(), writeMode);
        }
		if (fields.contains("IsSuccessorTemplate"))
        {
        	writeValueElement(ps, strPadding, "IsSuccessorTemplate", relationship.getIsSuccessorTemplate(), writeMode);
        }
		if (fields.contains("Lag"))
        {
        	// Lag can be null, so a null element is written in that case; otherwise the numeric
        	// value is written.
        	if (relationship.isNull("Lag"))
        	{
        		writeNullElement(ps, strPadding, "Lag", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "Lag", relationship.getLag(), writeMode);
        	}
        }
		if (fields.contains("LastUpdateDate"))
        {
        	if (relationship.isNull("LastUpdateDate"))
        	{
        		writeNullElement(ps, strPadding, "LastUpdateDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "LastUpdateDate", formatDate(relationship.getLastUpdateDate()), writeMode);
        	}
        }
		if (fields.contains("LastUpdateUser"))
        {
        	writeTextElement(ps, strPadding, "LastUpdateUser", relationship.getLastUpdateUser(), writeMode);
        }
		if (fields.contains("ObjectId"))
        {
        	writeValueElement(ps, strPadding, "ObjectId", relationship.getObjectId(), writeMode);
        }
		if (fields.contains("PredActIsLongestPath"))
        {
        	// PredActIsLongestPath is one of the flags that can be null, so unlike Driving it has
        	// an isNull branch.
        	if (relationship.isNull("PredActIsLongestPath"))
        	{
        		writeNullElement(ps, strPadding, "PredActIsLongestPath", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "PredActIsLongestPath", relationship.getPredActIsLongestPath(), writeMode);
        	}
        }
		if (fields.contains("PredActPercentCompleteType"))
        {
        	// PredActPercentCompleteType is exported as its description text, not as the value
        	// object itself.
        	writeValueElement(ps, strPadding, "PredActPercentCompleteType", relationship.getPredActPercentCompleteType().getDescription(), writeMode);
        }
		if (fields.contains("PredActualFinishDate"))
        {
        	// The predecessor actual, early and late start and finish dates that follow all use
        	// the same pattern: a null element when unset, otherwise the date text from
        	// formatDate.
        	if (relationship.isNull("PredActualFinishDate"))
        	{
        		writeNullElement(ps, strPadding, "PredActualFinishDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "PredActualFinishDate", formatDate(relationship.getPredActualFinishDate()), writeMode);
        	}
        }
		if (fields.contains("PredActualStartDate"))
        {
        	if (relationship.isNull("PredActualStartDate"))
        	{
        		writeNullElement(ps, strPadding, "PredActualStartDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "PredActualStartDate", formatDate(relationship.getPredActualStartDate()), writeMode);
        	}
        }
		if (fields.contains("PredCalendarObjectId"))
        {
        	// PredCalendarObjectId is an id with a null branch, unlike PredecessorActivityObjectId
        	// below, which is written directly.
        	if (relationship.isNull("PredCalendarObjectId"))
        	{
        		writeNullElement(ps, strPadding, "PredCalendarObjectId", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "PredCalendarObjectId", relationship.getPredCalendarObjectId(), writeMode);
        	}
        }
		if (fields.contains("PredEarlyFinishDate"))
        {
        	if (relationship.isNull("PredEarlyFinishDate"))
        	{
        		writeNullElement(ps, strPadding, "PredEarlyFinishDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "PredEarlyFinishDate", formatDate(relationship.getPredEarlyFinishDate()), writeMode);
        	}
        }
		if (fields.contains("PredEarlyStartDate"))
        {
        	if (relationship.isNull("PredEarlyStartDate"))
        	{
        		writeNullElement(ps, strPadding, "PredEarlyStartDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "PredEarlyStartDate", formatDate(relationship.getPredEarlyStartDate()), writeMode);
        	}
        }
		if (fields.contains("PredFreeFloat"))
        {
        	// PredFreeFloat and PredTotalFloat are written as values when present and as null
        	// elements when absent.
        	if (relationship.isNull("PredFreeFloat"))
        	{
        		writeNullElement(ps, strPadding, "PredFreeFloat", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "PredFreeFloat", relationship.getPredFreeFloat(), writeMode);
        	}
        }
		if (fields.contains("PredLateFinishDate"))
        {
        	if (relationship.isNull("PredLateFinishDate"))
        	{
        		writeNullElement(ps, strPadding, "PredLateFinishDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "PredLateFinishDate", formatDate(relationship.getPredLateFinishDate()), writeMode);
        	}
        }
		if (fields.contains("PredLateStartDate"))
        {
        	if (relationship.isNull("PredLateStartDate"))
        	{
        		writeNullElement(ps, strPadding, "PredLateStartDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "PredLateStartDate", formatDate(relationship.getPredLateStartDate()), writeMode);
        	}
        }
		if (fields.contains("PredTotalFloat"))
        {
        	if (relationship.isNull("PredTotalFloat"))
        	{
        		writeNullElement(ps, strPadding, "PredTotalFloat", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "PredTotalFloat", relationship.getPredTotalFloat(), writeMode);
        	}
        }
		if (fields.contains("PredecessorActivityId"))
        {
        	writeTextElement(ps, strPadding, "PredecessorActivityId", relationship.getPredecessorActivityId(), writeMode);
        }
		if (fields.contains("PredecessorActivityName"))
        {
        	writeTextElement(ps, strPadding, "PredecessorActivityName", relationship.getPredecessorActivityName(), writeMode);
        }
		if (fields.contains("PredecessorActivityObjectId"))
        {
        	writeValueElement(ps, strPadding, "PredecessorActivityObjectId", relationship.getPredecessorActivityObjectId(), writeMode);
        }
		if (fields.contains("PredecessorActivityType"))
        {
        	// Activity types on both sides, and the relationship Type at the end, are written via
        	// getDescription.
        	writeValueElement(ps, strPadding, "PredecessorActivityType", relationship.getPredecessorActivityType().getDescription(), writeMode);
        }
		if (fields.contains("PredecessorFinishDate"))
        {
        	// PredecessorFinishDate and PredecessorStartDate go straight to formatDate with no
        	// isNull branch, so when requested they are always written as text elements.
        	writeTextElement(ps, strPadding, "PredecessorFinishDate", formatDate(relationship.getPredecessorFinishDate()), writeMode);
        }
		if (fields.contains("PredecessorProjectId"))
        {
        	writeTextElement(ps, strPadding, "PredecessorProjectId", relationship.getPredecessorProjectId(), writeMode);
        }
		if (fields.contains("PredecessorProjectName"))
        {
        	writeTextElement(ps, strPadding, "PredecessorProjectName", relationship.getPredecessorProjectName(), writeMode);
        }
		if (fields.contains("PredecessorProjectObjectId"))
        {
        	// PredecessorProjectObjectId and SuccessorProjectObjectId have a null branch, while
        	// the predecessor and successor activity object ids do not.
        	if (relationship.isNull("PredecessorProjectObjectId"))
        	{
        		writeNullElement(ps, strPadding, "PredecessorProjectObjectId", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "PredecessorProjectObjectId", relationship.getPredecessorProjectObjectId(), writeMode);
        	}
        }
		if (fields.contains("PredecessorStartDate"))
        {
        	writeTextElement(ps, strPadding, "PredecessorStartDate", formatDate(relationship.getPredecessorStartDate()), writeMode);
        }
		if (fields.contains("PredecessorWbsName"))
        {
        	writeTextElement(ps, strPadding, "PredecessorWbsName", relationship.getPredecessorWbsName(), writeMode);
        }
		if (fields.contains("PredecessorWbsShortName"))
        {
        	writeTextElement(ps, strPadding, "PredecessorWbsShortName", relationship.getPredecessorWbsShortName(), writeMode);
        }
		// Successor fields mirror the predecessor fields above but form a smaller set, so no
		// successor counterpart exists for PredecessorProjectName or PredecessorWbsShortName.
		if (fields.contains("SuccessorActivityId"))
        {
        	writeTextElement(ps, strPadding, "SuccessorActivityId", relationship.getSuccessorActivityId(), writeMode);
        }
		if (fields.contains("SuccessorActivityName"))
        {
        	writeTextElement(ps, strPadding, "SuccessorActivityName", relationship.getSuccessorActivityName(), writeMode);
        }
		if (fields.contains("SuccessorActivityObjectId"))
        {
        	writeValueElement(ps, strPadding, "SuccessorActivityObjectId", relationship.getSuccessorActivityObjectId(), writeMode);
        }
		if (fields.contains("SuccessorActivityType"))
        {
        	writeValueElement(ps, strPadding, "SuccessorActivityType", relationship.getSuccessorActivityType().getDescription(), writeMode);
        }
		if (fields.contains("SuccessorFinishDate"))
        {
        	// SuccessorFinishDate and SuccessorStartDate, like their predecessor counterparts, are
        	// formatted without a null check.
        	writeTextElement(ps, strPadding, "SuccessorFinishDate", formatDate(relationship.getSuccessorFinishDate()), writeMode);
        }
		if (fields.contains("SuccessorProjectId"))
        {
        	writeTextElement(ps, strPadding, "SuccessorProjectId", relationship.getSuccessorProjectId(), writeMode);
        }
		if (fields.contains("SuccessorProjectObjectId"))
        {
        	if (relationship.isNull("SuccessorProjectObjectId"))
        	{
        		writeNullElement(ps, strPadding, "SuccessorProjectObjectId", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "SuccessorProjectObjectId", relationship.getSuccessorProjectObjectId(), writeMode);
        	}
        }
		if (fields.contains("SuccessorStartDate"))
        {
        	writeTextElement(ps, strPadding, "SuccessorStartDate", formatDate(relationship.getSuccessorStartDate()), writeMode);
        }
		if (fields.contains("SuccessorWbsName"))
        {
        	writeTextElement(ps, strPadding, "SuccessorWbsName", relationship.getSuccessorWbsName(), writeMode);
        }
		if (fields.contains("Type"))
        {
        	// Type is the last field checked, so when it is requested it is always the last
        	// element written for the record.
        	writeValueElement(ps, strPadding, "Type", relationship.getType().getDescription(), writeMode);
        }
		    }
    

	
	/**
     * The names of the fields for this class.
     */
    private final static String[] FIELD_NAMES = new String[] {
        "Aref",
        "Arls",
        "Comments",
        "CreateDate",
        "CreateUser",
        "Driving",
        "IsPredecessorBaseline",
        "IsPredecessorTemplate",
        "IsSuccessorBaseline",
        "IsSuccessorTemplate",
        "Lag",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "PredActIsLongestPath",
        "PredActPercentCompleteType",
        "PredActualFinishDate",
        "PredActualStartDate",
        "PredCalendarObjectId",
        "PredEarlyFinishDate",
        "PredEarlyStartDate",
        "PredFreeFloat",
        "PredLateFinishDate",
        "PredLateStartDate",
        "PredTotalFloat",
        "PredecessorActivityId",
        "PredecessorActivityName",
        "PredecessorActivityObjectId",
        "PredecessorActivityType",
        "PredecessorFinishDate",
        "PredecessorProjectId",
        "PredecessorProjectName",
        "PredecessorProjectObjectId",
        "PredecessorStartDate",
        "PredecessorWbsName",
        "PredecessorWbsShortName",
        "SuccessorActivityId",
        "SuccessorActivityName",
        "SuccessorActivityObjectId",
        "SuccessorActivityType",
        "SuccessorFinishDate",
        "SuccessorProjectId",
        "SuccessorProjectObjectId",
        "SuccessorStartDate",
        "SuccessorWbsName",
        "Type"
    };
    
    
    /**
     * Reports the names writeFields can handle; callers can use it to build the fields set, and
     * the names need to match the checks above exactly, including case.
     */
    @Override
    public Set<String> getFieldNames() throws BusinessObjectException {
        /*
         * Return the full list of available field names.
         */
        Set<String> fieldsTemp = new HashSet<String>();
        // Builds a new HashSet from FIELD_NAMES on each call, so changes to the returned set never
        // alter the shared array.
        for (int k = 0; k < FIELD_NAMES.length; k++)
            fieldsTemp.add(FIELD_NAMES[k]);
        // The set carries no order; the element order comes only from the sequence of checks in
        // writeFields.
        return fieldsTemp;
    }
    
    
    /**
     * Relationship exposes no collection fields, so an empty array is returned.
     */
    @Override
    protected String[] getCollectionFieldNames() {
        /*
         * This object names no collection fields.
         */
        return new String[] { };
    }
}
