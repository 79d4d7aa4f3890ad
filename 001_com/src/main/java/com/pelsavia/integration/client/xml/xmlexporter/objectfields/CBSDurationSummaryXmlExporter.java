/*
 * Writes the duration and date summary of a CBSDurationSummary business object as XML through the
 * hooks of CBSDurationSummaryXmlExporterBase. getTypeName returns "CBSDurationSummary",
 * getFieldNames offers fifteen selectable names, and getChildNames returns none. writeFields walks
 * a fixed sequence of blocks and writes one element per selected field. Ids, durations and percent
 * complete are checked with isNull and then written with writeValueElement. The nine date fields
 * are checked the same way but pass through formatDate and writeStringElement. Project id and name
 * are written as text with no null check. The inherited outputOptions is handed unchanged to every
 * helper.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objectfields;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.CBSDurationSummary;
import com.pelsavia.integration.client.xml.xmlexporter.XmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.base.CBSDurationSummaryXmlExporterBase;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes the requested fields of a CBSDurationSummary business object as XML elements.
 */
public class CBSDurationSummaryXmlExporter extends CBSDurationSummaryXmlExporterBase
{
    /**
     * Passes both arguments to CBSDurationSummaryXmlExporterBase. This class declares no instance
     * state of its own.
     */
    public CBSDurationSummaryXmlExporter(Session session,
                                         XmlExporter xmlExporter)
    {
        super(session,
              xmlExporter);
    }

    @Override
    protected String getTypeName()
    {
        return "CBSDurationSummary";
    }
    
    @Override
    protected void writeFields(PrintStream output, 
                               BusinessObject bizObj, 
                               Set<String> active, 
                               String indent)
                               throws ServerException, 
                                      NetworkException, 
                               BusinessObjectException
    {
        // Only a CBSDurationSummary is accepted. Any other subtype makes this cast throw
        // ClassCastException before any element is written.
        CBSDurationSummary obj = (CBSDurationSummary)bizObj;
    
        // Output order follows these blocks, not the active set. For example, active =
        // {"ProjectName", "CBSObjectId"} writes CBSObjectId first and ProjectName second. A field
        // left out of active writes no element at all, not even a null one.
        if (active.contains("CBSObjectId"))
        {
            // isNull is consulted before the getter, so an unset CBS id becomes a null element and
            // writeValueElement only sees a present value.
            if (obj.isNull("CBSObjectId"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "CBSObjectId",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                       indent,
                                       "CBSObjectId",
                                        obj.getCBSObjectId(),
                                       outputOptions);
            }
        }
    
        // Same isNull-first pattern as CBSObjectId, so an unset original project id is written as
        // a null element rather than through writeValueElement.
        if (active.contains("OriginalProjectObjectId"))
        {
            if (obj.isNull("OriginalProjectObjectId"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "OriginalProjectObjectId",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                       indent,
                                       "OriginalProjectObjectId",
                                        obj.getOriginalProjectObjectId(),
                                       outputOptions);
            }
        }
    
        // ProjectId and ProjectName skip the isNull test. Their getter results go straight to
        // writeStringElement, whatever they hold.
        if (active.contains("ProjectId"))
        {
            writeStringElement(output,
                                     indent,
                                     "ProjectId",
                                     obj.getProjectId(),
                                     outputOptions);
        }
    
        if (active.contains("ProjectName"))
        {
            writeStringElement(output,
                                     indent,
                                     "ProjectName",
                                     obj.getProjectName(),
                                     outputOptions);
        }
    
        // The third id field follows the same isNull-then-value rule as CBSObjectId and
        // OriginalProjectObjectId.
        if (active.contains("ProjectObjectId"))
        {
            if (obj.isNull("ProjectObjectId"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "ProjectObjectId",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                       indent,
                                       "ProjectObjectId",
                                        obj.getProjectObjectId(),
                                       outputOptions);
            }
        }
    
        // Numeric summaries use writeValueElement only after isNull says a value is present. An
        // unset actual duration therefore gives a null element instead of calling the getter.
        if (active.contains("SummaryActualDuration"))
        {
            if (obj.isNull("SummaryActualDuration"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryActualDuration",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                           indent,
                                           "SummaryActualDuration",
                                            obj.getSummaryActualDuration(),
                                           outputOptions);
            }
        }
    
        // formatDate runs only on the not-null branch, so a missing actual finish date is written
        // as a null element and never formatted. The same holds for the actual start date below.
        if (active.contains("SummaryActualFinishDate"))
        {
            if (obj.isNull("SummaryActualFinishDate"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryActualFinishDate",
                                                 outputOptions);
            }
            else
            {
                writeStringElement(output,
                                                 indent,
                                                 "SummaryActualFinishDate",                                             formatDate(obj.getSummaryActualFinishDate()),
                                                 outputOptions);
            }
        }
    
        if (active.contains("SummaryActualStartDate"))
        {
            if (obj.isNull("SummaryActualStartDate"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryActualStartDate",
                                                 outputOptions);
            }
            else
            {
                writeStringElement(output,
                                                 indent,
                                                 "SummaryActualStartDate",                                             formatDate(obj.getSummaryActualStartDate()),
                                                 outputOptions);
            }
        }
    
        // Percent complete is treated like the durations: checked with isNull first, then written
        // unformatted through writeValueElement.
        if (active.contains("SummaryPercentComplete"))
        {
            if (obj.isNull("SummaryPercentComplete"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryPercentComplete",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                           indent,
                                           "SummaryPercentComplete",
                                            obj.getSummaryPercentComplete(),
                                           outputOptions);
            }
        }
    
        // The planned duration uses the same isNull-then-writeValueElement pair as the actual
        // duration above.
        if (active.contains("SummaryPlannedDuration"))
        {
            if (obj.isNull("SummaryPlannedDuration"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryPlannedDuration",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                           indent,
                                           "SummaryPlannedDuration",
                                            obj.getSummaryPlannedDuration(),
                                           outputOptions);
            }
        }
    
        // The planned dates repeat the actual-date rule: formatDate and writeStringElement are
        // used only when isNull reports a value.
        if (active.contains("SummaryPlannedFinishDate"))
        {
            if (obj.isNull("SummaryPlannedFinishDate"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryPlannedFinishDate",
                                                 outputOptions);
            }
            else
            {
                writeStringElement(output,
                                                 indent,
                                                 "SummaryPlannedFinishDate",                                             formatDate(obj.getSummaryPlannedFinishDate()),
                                                 outputOptions);
            }
        }
    
        if (active.contains("SummaryPlannedStartDate"))
        {
            if (obj.isNull("SummaryPlannedStartDate"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryPlannedStartDate",
                                                 outputOptions);
            }
            else
            {
                writeStringElement(output,
                                                 indent,
                                                 "SummaryPlannedStartDate",                                             formatDate(obj.getSummaryPlannedStartDate()),
                                                 outputOptions);
            }
        }
    
        // The remaining duration is written raw through writeValueElement once isNull confirms a
        // value, and as a null element otherwise.
        if (active.contains("SummaryRemainingDuration"))
        {
            if (obj.isNull("SummaryRemainingDuration"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryRemainingDuration",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                           indent,
                                           "SummaryRemainingDuration",
                                            obj.getSummaryRemainingDuration(),
                                           outputOptions);
            }
        }
    
        // The remaining finish date follows the same null-check-then-format rule as the other
        // dates.
        if (active.contains("SummaryRemainingFinishDate"))
        {
            if (obj.isNull("SummaryRemainingFinishDate"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryRemainingFinishDate",
                                                 outputOptions);
            }
            else
            {
                writeStringElement(output,
                                                 indent,
                                                 "SummaryRemainingFinishDate",                                             formatDate(obj.getSummaryRemainingFinishDate()),
                                                 outputOptions);
            }
        }
    
        // This is the last block, so the remaining start date is always the final element when it
        // is selected. A missing value still produces a null element rather than being dropped.
        if (active.contains("SummaryRemainingStartDate"))
        {
            if (obj.isNull("SummaryRemainingStartDate"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "SummaryRemainingStartDate",
                                                 outputOptions);
            }
            else
            {
                writeStringElement(output,
                                                 indent,
                                                 "SummaryRemainingStartDate",                                             formatDate(obj.getSummaryRemainingStartDate()),
                                                 outputOptions);
            }
        }
        
    }

    /**
     * Fifteen names, one for each block in writeFields and in the same order.
     */
    private final static String[] fieldNames = 
    {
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
    public Set<String> getFieldNames() throws BusinessObjectException
    {
        // A new HashSet is built each call, so callers can change it freely. Its iteration order
        // does not match the array or the write order.
        Set<String> set = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++)
            set.add(fieldNames[i]);
        return set;
    }
    
    @Override
    protected String[] getChildNames()
    {
        // A new empty array each call, so this type reports no child names.
        return new String[]
            {
            };
    }
}
