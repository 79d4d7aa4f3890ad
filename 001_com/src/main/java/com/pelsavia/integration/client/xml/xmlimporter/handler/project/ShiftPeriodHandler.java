/*
 * Collects shift period records into the import session instead of importing them one by one.
 * Nothing happens when the import option for this object type is DO_NOT_IMPORT. Otherwise each
 * record must have a non-blank ObjectId, StartHour and ShiftObjectId and is added under its
 * ShiftObjectId. The first record missing any of these stops the import with an exception.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

import java.util.Iterator;
import java.util.List;

public class ShiftPeriodHandler extends BaseImportHandler{

    public ShiftPeriodHandler(XMLImporterContext importData) throws XMLImporterException {
        super(importData);
    }

    @Override
    public String getFilterKey(Node fileNode)  throws XMLImporterException 
	{
        // The importNodes override here never asks for a filter key, so any caller that asks for
        // one gets this exception.
        throw new XMLImporterException("ShiftPeriodHandler.getFilterKey is not defined.");
    }

    @Override
    public void importNodes(List<Node> fileNodeList) throws XMLImporterException, XMLProcessingException
    {
    	// nothing to do when this object type is not imported
    	ImportOption importOption = importSession.getImportOptions().getImportOption(importSession.getBOHelper().getClassName(), importSession.getImportScope());
    	if (ImportOption.DO_NOT_IMPORT == importOption)
    	{
    		return;
    	}
    	
		// Checks run in the order ObjectId, StartHour, ShiftObjectId. A StartHour made only of
		// spaces counts as missing, and records before the failing one have already been added to
		// the session.
		for (Iterator<Node> iterator = fileNodeList.iterator(); iterator.hasNext();) 
		{
			Node csvNode = iterator.next();
			String objectId = csvNode.getValue("ObjectId");
			if(null != objectId && !objectId.trim().equals(""))
			{
				String startHour = csvNode.getValue("StartHour");
				if(null != startHour && !startHour.trim().equals(""))
				{
					String shiftObjectId = csvNode.getValue("ShiftObjectId");
					if(null != shiftObjectId && !shiftObjectId.trim().equals(""))
					{
						importSession.addShiftPeriod(shiftObjectId, csvNode);
					}
					else
					{
						throw new XMLImporterException("ShiftObjectId not available in ShiftPeriod " + objectId + ".");
					}
				}
				else
				{
					throw new XMLImporterException("StartHour not available in ShiftPeriod " + objectId + ".");
				}
			}
			else
			{
				throw new XMLImporterException("ObjectId not available in ShiftPeriod.");
			}
	    	
		}

    }

}
