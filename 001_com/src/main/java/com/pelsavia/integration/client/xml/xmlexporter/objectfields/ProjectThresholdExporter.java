/*
 * Writes one project threshold record as a series of XML child elements, choosing which fields to
 * emit from a caller-supplied set of field names. The exporter passes a session and export context
 * to its base class. The base class then uses getElementName, getFieldNames and writeFields to
 * produce the element. writeFields tests each known field in a fixed order and writes the
 * requested fields in that order. getFieldNames reports the 23 names that writeFields understands,
 * so the two lists must stay in step when a field is added or removed.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objectfields;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.exporters.ProjectThresholdBaseExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Field-level exporter for ProjectThreshold objects; output helpers and the inherited writeMode
 * field come from the base exporter, and this class only maps field names to getter calls.
 */
public class ProjectThresholdExporter extends ProjectThresholdBaseExporter {
      
    
    /**
     * creates an instance of this class and assign the session and sc
     **/
    public ProjectThresholdExporter(Session s, ExportContext sc) {

        // Hands the session and export context to the base class unchanged; no state of its own is
        // set up here.
        super(s, sc);
    }
    
    
    /**
     * retrieve the name of the exported element
     *
     * @return	String	"ProjectThreshold"
     */
    @Override
    protected String getElementName() {
        
        // The element name is a constant, so every ProjectThreshold record is wrapped in an
        // element of this name whatever fields are selected.
        return "ProjectThreshold";
    }

    
    /** 
     * Writes the ProjectThreshold record into the <code>PrintStream</code>
     *
     * @param  ps  			the object to write the export results into
     * @param  bo 			the BusinessObject to get the fields from
     */
    @Override
    protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) 
        throws ServerException, NetworkException, BusinessObjectException {
        // The cast assumes the caller passes a ProjectThreshold; any other BusinessObject type
        // fails here with a ClassCastException before anything is written.
        ProjectThreshold projectThreshold = (ProjectThreshold) bo;
        // Output order follows this chain of checks, not the iteration order of the set: with
        // fields = {"WBSName", "CreateDate"}, CreateDate is written first and WBSName last. Names
        // in the set that match no check are skipped without error.
        if (fields.contains("CreateDate"))
        {
        	// Nullable fields are tested by name before the getter is called; a null value
        	// produces a null element instead of a text element, and the string here must match
        	// the name used in the fields set.
        	if (projectThreshold.isNull("CreateDate"))
        	{
        		writeNullElement(ps, strPadding, "CreateDate", writeMode);
        	}
        	else
        	{
        		// Date values are turned into text by the inherited formatDate and written as text
        		// elements rather than value elements.
        		writeTextElement(ps, strPadding, "CreateDate", formatDate(projectThreshold.getCreateDate()), writeMode);
        	}
        }
		if (fields.contains("CreateUser"))
        {
        	writeTextElement(ps, strPadding, "CreateUser", projectThreshold.getCreateUser(), writeMode);
        }
		if (fields.contains("DetailToMonitor"))
        {
        	// DetailToMonitor is written by its description text rather than by the raw value the
        	// getter returns.
        	writeValueElement(ps, strPadding, "DetailToMonitor", projectThreshold.getDetailToMonitor().getDescription(), writeMode);
        }
		if (fields.contains("FromDate"))
        {
        	if (projectThreshold.isNull("FromDate"))
        	{
        		writeNullElement(ps, strPadding, "FromDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "FromDate", formatDate(projectThreshold.getFromDate()), writeMode);
        	}
        }
		if (fields.contains("FromDateExpression"))
        {
        	writeTextElement(ps, strPadding, "FromDateExpression", projectThreshold.getFromDateExpression(), writeMode);
        }
		if (fields.contains("IsBaseline"))
        {
        	// Flags and numeric ids go through writeValueElement, while strings and formatted
        	// dates go through writeTextElement.
        	writeValueElement(ps, strPadding, "IsBaseline", projectThreshold.getIsBaseline(), writeMode);
        }
		if (fields.contains("IsTemplate"))
        {
        	writeValueElement(ps, strPadding, "IsTemplate", projectThreshold.getIsTemplate(), writeMode);
        }
		if (fields.contains("IssuePriority"))
        {
        	// IssuePriority, like Status below, is emitted through getDescription, so its exported
        	// text is the description of the value.
        	writeValueElement(ps, strPadding, "IssuePriority", projectThreshold.getIssuePriority().getDescription(), writeMode);
        }
		if (fields.contains("LastUpdateDate"))
        {
        	if (projectThreshold.isNull("LastUpdateDate"))
        	{
        		writeNullElement(ps, strPadding, "LastUpdateDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "LastUpdateDate", formatDate(projectThreshold.getLastUpdateDate()), writeMode);
        	}
        }
		if (fields.contains("LastUpdateUser"))
        {
        	writeTextElement(ps, strPadding, "LastUpdateUser", projectThreshold.getLastUpdateUser(), writeMode);
        }
		if (fields.contains("LowerThreshold"))
        {
        	// LowerThreshold and UpperThreshold share the same pattern: a null element when the
        	// field is null, otherwise the numeric value.
        	if (projectThreshold.isNull("LowerThreshold"))
        	{
        		writeNullElement(ps, strPadding, "LowerThreshold", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "LowerThreshold", projectThreshold.getLowerThreshold(), writeMode);
        	}
        }
		if (fields.contains("OBSObjectId"))
        {
        	writeValueElement(ps, strPadding, "OBSObjectId", projectThreshold.getOBSObjectId(), writeMode);
        }
		if (fields.contains("ObjectId"))
        {
        	writeValueElement(ps, strPadding, "ObjectId", projectThreshold.getObjectId(), writeMode);
        }
		if (fields.contains("ProjectId"))
        {
        	writeTextElement(ps, strPadding, "ProjectId", projectThreshold.getProjectId(), writeMode);
        }
		if (fields.contains("ProjectObjectId"))
        {
        	writeValueElement(ps, strPadding, "ProjectObjectId", projectThreshold.getProjectObjectId(), writeMode);
        }
		if (fields.contains("Status"))
        {
        	writeValueElement(ps, strPadding, "Status", projectThreshold.getStatus().getDescription(), writeMode);
        }
		if (fields.contains("ThresholdParameterObjectId"))
        {
        	writeValueElement(ps, strPadding, "ThresholdParameterObjectId", projectThreshold.getThresholdParameterObjectId(), writeMode);
        }
		if (fields.contains("ToDate"))
        {
        	if (projectThreshold.isNull("ToDate"))
        	{
        		writeNullElement(ps, strPadding, "ToDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "ToDate", formatDate(projectThreshold.getToDate()), writeMode);
        	}
        }
		if (fields.contains("ToDateExpression"))
        {
        	writeTextElement(ps, strPadding, "ToDateExpression", projectThreshold.getToDateExpression(), writeMode);
        }
		if (fields.contains("UpperThreshold"))
        {
        	if (projectThreshold.isNull("UpperThreshold"))
        	{
        		writeNullElement(ps, strPadding, "UpperThreshold", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "UpperThreshold", projectThreshold.getUpperThreshold(), writeMode);
        	}
        }
		if (fields.contains("WBSCode"))
        {
        	writeTextElement(ps, strPadding, "WBSCode", projectThreshold.getWBSCode(), writeMode);
        }
		if (fields.contains("WBSName"))
        {
        	writeTextElement(ps, strPadding, "WBSName", projectThreshold.getWBSName(), writeMode);
        }
		if (fields.contains("WBSObjectId"))
        {
        	// WBSObjectId is the only id in this record with a null branch; the other ids go
        	// straight to writeValueElement.
        	if (projectThreshold.isNull("WBSObjectId"))
        	{
        		writeNullElement(ps, strPadding, "WBSObjectId", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "WBSObjectId", projectThreshold.getWBSObjectId(), writeMode);
        	}
        }
		    }
    

	
	/**
     * The names of the fields for this class.
     */
    private final static String[] FIELD_NAMES = new String[] {
        "CreateDate",
        "CreateUser",
        "DetailToMonitor",
        "FromDate",
        "FromDateExpression",
        "IsBaseline",
        "IsTemplate",
        "IssuePriority",
        "LastUpdateDate",
        "LastUpdateUser",
        "LowerThreshold",
        "OBSObjectId",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Status",
        "ThresholdParameterObjectId",
        "ToDate",
        "ToDateExpression",
        "UpperThreshold",
        "WBSCode",
        "WBSName",
        "WBSObjectId"
    };
    
    
    /**
     * Lists every name that writeFields recognises; a name missing here but handled above could
     * still be written if a caller supplies it, but it would not be reported as available.
     */
    @Override
    public Set<String> getFieldNames() throws BusinessObjectException {
        /*
         * Return the full list of available field names.
         */
        Set<String> fieldsTemp = new HashSet<String>();
        // Copies each array entry into a new HashSet on every call, so a caller may change the
        // returned set without affecting FIELD_NAMES or later calls.
        for (int k = 0; k < FIELD_NAMES.length; k++)
            fieldsTemp.add(FIELD_NAMES[k]);
        // The returned set has no defined iteration order; the order of the written elements comes
        // from writeFields, not from this set.
        return fieldsTemp;
    }
    
    
    /**
     * ProjectThreshold has no collection-valued fields, so an empty array is returned and nothing
     * is treated as a collection.
     */
    @Override
    protected String[] getCollectionFieldNames() {
        /*
         * This object names no collection fields.
         */
        return new String[] { };
    }
}
