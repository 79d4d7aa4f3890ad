/*
 * Imports records keyed by role and effective date, and lets what happened to the parent Role
 * decide each record's fate. When no database match exists and the parent Role was matched to an
 * existing record, the record is skipped and counted; otherwise the base no-match handling
 * applies. When the resolved option is KEEP_EXISTING but this import created the parent Role, the
 * option becomes UPDATE_EXISTING.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLabels;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.ImportMatch;

import java.text.MessageFormat;
import java.util.logging.Level;

public class RoleSkipIfMatchedHandler extends BaseImportHandler
{

    public RoleSkipIfMatchedHandler(XMLImporterContext importData) throws XMLImporterException
	{
		super(importData);
		setMatchRule("<MatchRule><And><Field>RoleObjectId</Field><Field>EffectiveDate</Field></And></MatchRule>", true);
	}
	
    @Override
	public String getFilterKey(Node fileNode) throws XMLImporterException
	{
        // The filter uses the parent Role's database id, not the RoleObjectId written in the file.
        ObjectId roleObjectId = getDbObjectId(fileNode, "Role", "RoleObjectId");
        return "RoleObjectId = " + roleObjectId;
	}
	@Override
    public boolean handleNoMatch(Node newRecord, ImportMatch matchResult) throws XMLImporterException, XMLProcessingException
    {
    	String sParentRoleOid = newRecord.getValue("RoleObjectId");
    	ObjectId parentRoleOid = ObjectId.fromString(sParentRoleOid);
    	
    	// A non-null result means the parent Role in the file was matched to an existing Role
    	// rather than newly created.
    	ObjectId dbParentRoleOid = importSession.getObjectIdMap().getMatchedObjectId("Role", parentRoleOid);
    	if (dbParentRoleOid != null)
    	{
    		InternalBOHelper<? extends BusinessObject> boHelper = importSession.getBOHelper();
    		logger.log(Level.INFO, MessageFormat.format("{0} is not being created since its parent Role is matched.", BusinessObjectLabels.getLabel(newRecord, boHelper)));
            // Marking the record DO_NOT_IMPORT, counting one skip and returning false keeps the
            // base no-match handling from running for this record.
            importSession.getImportOptionMap().setImportOption(boHelper.getClassName(), newRecord.getObjectIdObject(boHelper), ImportOption.DO_NOT_IMPORT);
            importSession.getStatistics().updateSkippedStat(boHelper.getClassName(), 1);
    		return false;
    	}
    	return super.handleNoMatch(newRecord, matchResult);
    }
	
	@Override
    public ImportOption resolveImportOption(ImportOption importOption, Node newRecord) throws XMLImporterException, XMLProcessingException
    {
   		// The base resolution runs first, and a DO_NOT_IMPORT result is returned unchanged, so a
   		// skipped record is never switched to an update.
   		importOption = super.resolveImportOption(importOption, newRecord);
   		if (ImportOption.DO_NOT_IMPORT == importOption)
   		{
   			return importOption;
   		}
   		
   		if (ImportOption.KEEP_EXISTING == importOption)
   		{
    		// the parent role was created by this import, so update the existing record instead of keeping it
   			ObjectId roleObjectId = ObjectId.fromString(newRecord.getValue("RoleObjectId"));
   			if (roleObjectId != null)
   			{
   				// Non-null only when this import created the parent Role; a Role that was only
   				// matched leaves KEEP_EXISTING in place.
   				ObjectId dbObjectId = importSession.getObjectIdMap().getCreatedObjectId("Role", roleObjectId);
   				if (dbObjectId != null)
   				{
   		        	Node node = importSession.getObjectIdMap().getNode("Role", roleObjectId);
   		        	logger.log(Level.INFO, MessageFormat.format("Changing import option on {0} to update existing as {1} was created.", BusinessObjectLabels.getLabel(newRecord, importSession.getBOHelper()), BusinessObjectLabels.getLabel(node, (InternalBOHelper) BOHelperMap.getBOHelper("Role"))));
   		        	return ImportOption.UPDATE_EXISTING;
   		        }
   			}
   		}
   		return importOption;
    }
}
