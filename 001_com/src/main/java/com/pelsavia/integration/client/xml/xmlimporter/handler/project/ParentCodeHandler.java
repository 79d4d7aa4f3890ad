/*
 * Hierarchical import handler for records matched on their parent together with either Id or Name.
 * Each record's import option is adjusted before the base class resolves it. When a database match
 * exists, the file record takes over the database Id and Name before the base preparation runs.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalImportHandler;

public class ParentCodeHandler extends HierarchicalImportHandler
{

    public ParentCodeHandler(XMLImporterContext importData) throws XMLImporterException
	{
		super(importData);
		// ParentObjectId must agree, and then Id or Name, so a record whose Name differs from the
		// stored one can still match through its Id.
		setMatchRule("<MatchRule><And><Field>ParentObjectId</Field><Or><Field>Id</Field><Field>Name</Field></Or></And></MatchRule>");
	}

    @Override
    public String getFilterKey(Node fileNode)  throws XMLImporterException
    {
    	return "";
    }
    
    @Override
    public ImportOption resolveImportOption(ImportOption importOption, Node newRecord) throws XMLImporterException, XMLProcessingException
    {
    	// adjustImportOption runs first, so the base resolution sees the adjusted option rather
    	// than the one passed in.
    	importOption = adjustImportOption(importOption, newRecord);
   		return super.resolveImportOption(importOption, newRecord);
    }

    @Override
    public boolean prepareMatchedRecord(Node newRecord, Node dbRecord) throws XMLImporterException, XMLProcessingException
    {
    	// keep the Id and Name of the matched database record
    	if (dbRecord != null)
    	{
    		// Copied before the base call so that it works on a record carrying the stored Id and
    		// Name; a null dbRecord leaves the file values as they were.
    		newRecord.setValue("Id", dbRecord.getValue("Id"));
    		newRecord.setValue("Name", dbRecord.getValue("Name"));
    	}
   		return super.prepareMatchedRecord(newRecord, dbRecord);
    }
}
