/*
 * Imports shift calendars matched by Name with no filter key. On both create and update, the base
 * preparation runs first. Every ShiftPeriod child of the file node is then handed to the import
 * session, keyed by the shift's ObjectId taken from the file.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

import java.util.Iterator;

public class ShiftCalendarHandler extends BaseImportHandler {

    public ShiftCalendarHandler(XMLImporterContext importData) throws XMLImporterException 
    {
        super(importData);
        setMatchRule("<MatchRule><Field>Name</Field></MatchRule>");
    }

    @Override
    public String getFilterKey(Node fileNode)  throws XMLImporterException 
    {
        return "";
    }

	private void importShiftPeriods(Node fileNode) 
	{
		// The key is the file's ObjectId, not a database id, so the session groups periods under
		// the id used in the file.
		String shiftObjectId = fileNode.getValue("ObjectId");
		Iterator<Node> iterShiftPeriod = fileNode.getChildrenIterator("ShiftPeriod");
		// A null iterator is treated as having no periods. Calling this method on both the create
		// and the update path means neither path leaves out the shift's periods.
		if(null != iterShiftPeriod)
		{
			while(iterShiftPeriod.hasNext())
			{
				Node spNode = iterShiftPeriod.next();
				importSession.addShiftPeriod(shiftObjectId, spNode);
			}
		}
	}
	
    /**
     * Adds the shift periods of the updated shift.
     */
	@Override
    public void prepareUpdate(Node fileNode, Node dbNode, BusinessObject newBO) throws XMLImporterException, XMLProcessingException 
	{
		super.prepareUpdate(fileNode, dbNode, newBO);
		importShiftPeriods(fileNode);
	}

    /**
     * Adds the shift periods of the new shift.
     */
	@Override
    public void prepareCreate(Node fileNode, BusinessObject newBO) throws XMLImporterException, XMLProcessingException 
	{
		super.prepareCreate(fileNode, newBO);
		importShiftPeriods(fileNode);
	}

}
