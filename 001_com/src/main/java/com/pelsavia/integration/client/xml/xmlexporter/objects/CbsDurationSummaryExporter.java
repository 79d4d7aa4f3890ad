/*
 * Writes a CBSDurationSummary business object as XML child elements. It does this by overriding
 * the element name, body writer and field-list hooks of the inherited base exporter.
 * getExportFields offers all fifteen names from fieldNames, and writeBody writes each requested
 * one in a fixed order. Apart from ProjectId and ProjectName, every property is first tested with
 * isNull and, when unset, is written as a nil element. The summary dates go through formatDate
 * before writing, while durations and percent complete are handed to writeElement as returned.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.CBSDurationSummary;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.ActivityCodeTypeExporter2;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The class exports a BO object from a BO package to xml.
 */

public class CbsDurationSummaryExporter extends ActivityCodeTypeExporter2
{
	/**
	 * Constructor.
	 */
    public CbsDurationSummaryExporter(Session session, ExportContext context)
	{
		// The arguments go straight to the base constructor; nothing further is set up here.
		super(session, context);
	}
	
    @Override
    protected String getElementName()
    {
		// A constant tag used for every summary object this exporter handles.
		return "CBSDurationSummary";
    }

    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> set,
                             String sPad)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only a CBSDurationSummary may be passed; any other type fails this cast before output
        // starts.
        CBSDurationSummary xmlobject=(CBSDurationSummary)bo;


        // The blocks run in a fixed sequence and each one checks only whether its own name is in
        // the set. For a set {"SummaryPlannedDuration","CBSObjectId"}, CBSObjectId is written
        // first, then SummaryPlannedDuration. Names that match no block add nothing.
        if(set.contains("CBSObjectId")) 
        { 
            // When the object reports the id as unset, a nil element is written and the getter is
            // not called.
            if(xmlobject.isNull("CBSObjectId")) 
                writeNilElement(ps, sPad, "CBSObjectId", lineSeparator); 
	    else 
                writeElement(ps, sPad, "CBSObjectId", xmlobject.getCBSObjectId(), lineSeparator); 
        }
        if(set.contains("OriginalProjectObjectId")) 
        { 
            if(xmlobject.isNull("OriginalProjectObjectId")) 
                writeNilElement(ps, sPad, "OriginalProjectObjectId", lineSeparator); 
	    else 
                writeElement(ps, sPad, "OriginalProjectObjectId", xmlobject.getOriginalProjectObjectId(), lineSeparator); 
        }
        if(set.contains("ProjectId")) 
        { 
            // The two project text fields skip isNull and pass the getter's result straight to
            // writeElementOrNil.
            writeElementOrNil(ps, sPad, "ProjectId", xmlobject.getProjectId(), lineSeparator); 
        }
        if(set.contains("ProjectName")) 
        { 
            writeElementOrNil(ps, sPad, "ProjectName", xmlobject.getProjectName(), lineSeparator); 
        }
        if(set.contains("ProjectObjectId")) 
        { 
            if(xmlobject.isNull("ProjectObjectId")) 
                writeNilElement(ps, sPad, "ProjectObjectId", lineSeparator); 
	    else 
                writeElement(ps, sPad, "ProjectObjectId", xmlobject.getProjectObjectId(), lineSeparator); 
        }
        // Durations and percent complete are numeric summaries that may be unset, so each is
        // tested with isNull before its getter runs. Only a set value reaches writeElement.
        if(set.contains("SummaryActualDuration")) 
        { 
            if(xmlobject.isNull("SummaryActualDuration")) 
                writeNilElement(ps, sPad, "SummaryActualDuration", lineSeparator); 
	    else 
                writeElement(ps, sPad, "SummaryActualDuration", xmlobject.getSummaryActualDuration(), lineSeparator); 
        }
        // Each summary date is checked with isNull and then formatted. formatDate therefore only
        // receives dates the object reports as set, and the formatted text is written through
        // writeElementOrNil.
        if(set.contains("SummaryActualFinishDate")) 
        { 
            if(xmlobject.isNull("SummaryActualFinishDate")) 
                writeNilElement(ps, sPad, "SummaryActualFinishDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "SummaryActualFinishDate", formatDate(xmlobject.getSummaryActualFinishDate()), lineSeparator); 
        }
        if(set.contains("SummaryActualStartDate")) 
        { 
            if(xmlobject.isNull("SummaryActualStartDate")) 
                writeNilElement(ps, sPad, "SummaryActualStartDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "SummaryActualStartDate", formatDate(xmlobject.getSummaryActualStartDate()), lineSeparator); 
        }
        // Percent complete is passed to writeElement exactly as the getter returns it, with no
        // scaling in this method.
        if(set.contains("SummaryPercentComplete")) 
        { 
            if(xmlobject.isNull("SummaryPercentComplete")) 
                writeNilElement(ps, sPad, "SummaryPercentComplete", lineSeparator); 
	    else 
                writeElement(ps, sPad, "SummaryPercentComplete", xmlobject.getSummaryPercentComplete(), lineSeparator); 
        }
        if(set.contains("SummaryPlannedDuration")) 
        { 
            if(xmlobject.isNull("SummaryPlannedDuration")) 
                writeNilElement(ps, sPad, "SummaryPlannedDuration", lineSeparator); 
	    else 
                writeElement(ps, sPad, "SummaryPlannedDuration", xmlobject.getSummaryPlannedDuration(), lineSeparator); 
        }
        if(set.contains("SummaryPlannedFinishDate")) 
        { 
            if(xmlobject.isNull("SummaryPlannedFinishDate")) 
                writeNilElement(ps, sPad, "SummaryPlannedFinishDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "SummaryPlannedFinishDate", formatDate(xmlobject.getSummaryPlannedFinishDate()), lineSeparator); 
        }
        if(set.contains("SummaryPlannedStartDate")) 
        { 
            if(xmlobject.isNull("SummaryPlannedStartDate")) 
                writeNilElement(ps, sPad, "SummaryPlannedStartDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "SummaryPlannedStartDate", formatDate(xmlobject.getSummaryPlannedStartDate()), lineSeparator); 
        }
        if(set.contains("SummaryRemainingDuration")) 
        { 
            if(xmlobject.isNull("SummaryRemainingDuration")) 
                writeNilElement(ps, sPad, "SummaryRemainingDuration", lineSeparator); 
	    else 
                writeElement(ps, sPad, "SummaryRemainingDuration", xmlobject.getSummaryRemainingDuration(), lineSeparator); 
        }
        if(set.contains("SummaryRemainingFinishDate")) 
        { 
            if(xmlobject.isNull("SummaryRemainingFinishDate")) 
                writeNilElement(ps, sPad, "SummaryRemainingFinishDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "SummaryRemainingFinishDate", formatDate(xmlobject.getSummaryRemainingFinishDate()), lineSeparator); 
        }
        if(set.contains("SummaryRemainingStartDate")) 
        { 
            if(xmlobject.isNull("SummaryRemainingStartDate")) 
                writeNilElement(ps, sPad, "SummaryRemainingStartDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "SummaryRemainingStartDate", formatDate(xmlobject.getSummaryRemainingStartDate()), lineSeparator); 
        }
    }

    /**
     * The fifteen names here match the fifteen blocks in writeBody one for one. A name added only
     * here would be offered for export but produce no element.
     */
    private static final String[]
    fieldNames={
        "CBSObjectId",
        "OriginalProjectObjectId",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "SummaryActualDuration",
        "SummaryActualFinishDate",
        "SummaryActualStartDate",
        "SummaryPercentComplete",
        "SummaryPlannedDuration",
        "SummaryPlannedFinishDate",
        "SummaryPlannedStartDate",
        "SummaryRemainingDuration",
        "SummaryRemainingFinishDate",
        "SummaryRemainingStartDate"
    };


    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {   
        /*
         * Returns the set of fields to export.
         */
        Set<String> hs=new HashSet<String>();

        // Builds a new set on every call, so one export's changes to it cannot leak into
        // fieldNames or another export.
        for(int i=0;i<fieldNames.length;i++)
        {
            hs.add(fieldNames[i]);
        }

        return hs;
    }

    @Override
    protected String[] getIgnoredFields() 
    {
        /* Fields to leave out of the export; none for this object */
        return new String[] {};
    }

}
