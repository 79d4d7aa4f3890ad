/*
 * Turns a project sync request into an XML string. The string has a SyncProjectListABM root
 * holding one ProjectObjectId element per project, the three sync flags, the sender and target
 * system IDs, and optionally a time period ID. Each call builds a new DOM document, appends the
 * elements in a fixed order and serialises the document with a default JAXP Transformer. Any
 * failure is logged and rethrown as AIAException.
 */
package com.pelsavia.infr.aia;

import com.pelsavia.common.value.ObjectId;

import java.io.StringWriter;
import java.util.Collection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AIAMessageBuilderImpl implements AIAMessageBuilder
{
    private final Logger LOG = LoggerFactory.getLogger(AIAMessageBuilderImpl.class);

    public static final String SYNC_PROJECT_LIST_ABM_ELEMENT = "SyncProjectListABM";
    private static final String PROJECT_OBJECT_ID_ELEMENT = "ProjectObjectId";
    private static final String SYNC_PROJECT_ELEMENT = "SyncProject";
    private static final String SYNC_PROJECT_BUDGET_ELEMENT = "SyncProjectBudget";
    private static final String SYNC_PROJECT_TIME_ELEMENT = "SyncProjectTime";
    private static final String TARGET_SYSTEM_ID_ELEMENT = "TargetSystemID";
    private static final String SENDER_SYSTEM_ID_ELEMENT = "SenderSystemID";
    private static final String TIMESHEET_PERIOD_OBJECT_ID_ELEMENT = "TimePeriodObjectId";

    /**
     * Fixed at construction; AIAServiceImpl builds a new builder whenever this ID changes.
     */
    private final String m_senderSystemId;
    /**
     * Can be replaced through setTargetSystemId, and the new value is used from the next
     * buildMessageXML call.
     */
    private String m_targetSystemId;

    public AIAMessageBuilderImpl(final String senderSystemId, final String targetSystemId)
    {
        m_senderSystemId = senderSystemId;
        m_targetSystemId = targetSystemId;
    }


    /**
     * Children appear in this order: the project IDs, SyncProject, SyncProjectBudget,
     * SyncProjectTime, SenderSystemID, TargetSystemID, then TimePeriodObjectId if present. For two
     * projects with only syncBudget true, the output has two ProjectObjectId elements followed by
     * SyncProject "false", SyncProjectBudget "true" and SyncProjectTime "false".
     */
    @Override
    public String buildMessageXML(final Collection<ObjectId> projectIds, final boolean syncProject, final boolean syncBudget, final boolean syncTimesheet, final ObjectId tsPeriodId)
            throws AIAException
    {
        try
        {
            final DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
            final DocumentBuilder builder = fact.newDocumentBuilder();
            final Document doc = builder.newDocument();

            final Element root = doc.createElement(SYNC_PROJECT_LIST_ABM_ELEMENT);
            doc.appendChild(root);

            // add the project Object Id elements
            for (final ObjectId projectId: projectIds)
            {
                createAndAppendToElement(doc, root, PROJECT_OBJECT_ID_ELEMENT, projectId.toString());
            }

            // String.valueOf gives the literal text "true" or "false".
            createAndAppendToElement(doc, root, SYNC_PROJECT_ELEMENT, String.valueOf(syncProject));

            createAndAppendToElement(doc, root, SYNC_PROJECT_BUDGET_ELEMENT, String.valueOf(syncBudget));

            createAndAppendToElement(doc, root, SYNC_PROJECT_TIME_ELEMENT, String.valueOf(syncTimesheet));

            createAndAppendToElement(doc, root, SENDER_SYSTEM_ID_ELEMENT, m_senderSystemId);

            createAndAppendToElement(doc, root, TARGET_SYSTEM_ID_ELEMENT, m_targetSystemId);

            // The period ID is written only when timesheets are synced and an ID was given;
            // otherwise the element is omitted entirely.
            if(syncTimesheet && tsPeriodId != null)
            {
                createAndAppendToElement(doc, root, TIMESHEET_PERIOD_OBJECT_ID_ELEMENT, tsPeriodId.toString());
            }

            // return doc as string
            final StringWriter writer = new StringWriter();
            // Passes the DOM unchanged from a DOMSource to a StreamResult backed by an in-memory
            // StringWriter.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(writer));

            return writer.toString();
        }
        catch(final Exception e)
        {
            // Catches every exception, including parser configuration errors, transform errors and
            // runtime errors, so callers deal with a single exception type.
            LOG.error("Error building AIA xml", e);

            // wrap whatever exception we got in an AIAException
            throw new AIAException("Error building AIA xml", e);
        }
    }

    /**
     * Each element is appended after the root's existing children, so the order of calls above
     * fixes the element order in the XML.
     */
    private void createAndAppendToElement(final Document doc, final Element root, final String elementName, final String content)
    {
        final Element element = doc.createElement(elementName);
        element.setTextContent(content);
        root.appendChild(element);
    }


    public String getTargetSystemId()
    {
        return m_targetSystemId;
    }

    public void setTargetSystemId(final String targetSystemId)
    {
        m_targetSystemId = targetSystemId;
    }
}
