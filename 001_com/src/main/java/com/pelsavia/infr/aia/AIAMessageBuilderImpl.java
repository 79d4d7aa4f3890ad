/*
 * Turns a collection of project ids and sync flags into the XML text of an AIA message.
 * buildMessageXML creates a DOM document with a SyncProjectListABM root and adds one text child
 * per value through appendElement. It then serializes the document with a default Transformer into
 * a StringWriter. The sender and target system ids set in the constructor go into every message,
 * so setTargetSystemId changes only messages built after it. Any failure, including a null
 * projectIds collection, is logged and rethrown as AIAException.
 */
package com.pelsavia.infr.aia;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.io.StringWriter;
import java.util.Collection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implementation of the {@link AIAMessageBuilder}.
 */
public class AIAMessageBuilderImpl implements AIAMessageBuilder {

	public static final String SYNC_PROJECT_LIST_ABM_ELEMENT = "SyncProjectListABM";

	private String senderSystemId;
	private String targetSystemId;

	private PrimLogger logger = LogFactory.getLogger(AIAMessageBuilderImpl.class);

	public AIAMessageBuilderImpl(String senderSystemId, String targetSystemId) {
		this.senderSystemId = senderSystemId;
		this.targetSystemId = targetSystemId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String buildMessageXML(Collection<ObjectId> projectIds, boolean syncProject, boolean syncBudget,
			boolean syncTimesheet, ObjectId tsPeriodId) throws AIAException {
		try {
			DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = fact.newDocumentBuilder();
			Document doc = builder.newDocument();
			Element root = doc.createElement(SYNC_PROJECT_LIST_ABM_ELEMENT);
			doc.appendChild(root);

			// Add all the project objectIds
			for (ObjectId projectId : projectIds) {
				// Children follow the collection's iteration order. An empty collection adds no
				// ProjectObjectId elements, but the message is still built.
				appendElement(doc, root, "ProjectObjectId", projectId.toString());
			}

			// Add individual sync elements
			appendElement(doc, root, "SyncProject", String.valueOf(syncProject));
			// Each flag is written as the text true or false by String.valueOf.
			appendElement(doc, root, "SyncProjectBudget", String.valueOf(syncBudget));
			appendElement(doc, root, "SyncProjectTime", String.valueOf(syncTimesheet));

			// System Ids
			appendElement(doc, root, "SenderSystemID", senderSystemId);
			appendElement(doc, root, "TargetSystemID", targetSystemId);

			// Lastly, add the time period object id.
			if (syncTimesheet && tsPeriodId != null) {
				// This element is added only when timesheet sync is requested and a period id is
				// given. For example, syncTimesheet true with tsPeriodId null leaves it out.
				appendElement(doc, root, "TimePeriodObjectId", tsPeriodId.toString());
			}

			StringWriter writer = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(writer));
			return writer.toString();
		} catch (Exception e) {
			logger.error("Error building AIA xml", e);
			throw new AIAException("Error building AIA xml", e);
		}
	}

	private void appendElement(Document doc, Element root, String elementName, String content) {
		Element element = doc.createElement(elementName);
		element.setTextContent(content);
		root.appendChild(element);
	}

	public String getTargetSystemId() {
		return targetSystemId;
	}

	public void setTargetSystemId(String targetSystemId) {
		this.targetSystemId = targetSystemId;
	}
}
