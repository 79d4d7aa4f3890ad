/*
 * Imports the project's schedule options, matching on ProjectObjectId and filtering by the
 * session's project. During preprocessing, a record whose LevelAllResources is 1 has its resource
 * list cleared. On both create and update, after the base preparation, resource ids and the
 * multiple-float-paths ending activity id are translated from file ids to the import's new object
 * ids and written onto the ScheduleOptions object. Any exception thrown while preparing a create
 * or an update is rethrown as an XMLProcessingException.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * import schedule options for the project
 */
public class ScheduleOptionsHandler extends BaseImportHandler
{
    public ScheduleOptionsHandler(XMLImporterContext importData) throws XMLImporterException
    {
        super(importData);
        setMatchRule("<MatchRule><Field>ProjectObjectId</Field></MatchRule>");
    }
	
    @Override
    public String getFilterKey(Node fileNode)  
    throws XMLImporterException
    {
        // The filter comes from the session's project id, not from the file node, so every record
        // in one import shares it.
        return "ProjectObjectId = " + importSession.getProjectObjectId();
    }
    
    @Override
    public void preprocessRecord(ImportOption importOption, Node newRecord) throws XMLImporterException, XMLProcessingException
    {
    	super.preprocessRecord(importOption, newRecord);
    	
    	// if "Level All Resources" is true, resource list is not required.
    	String levelAllResources = newRecord.getValue("LevelAllResources");
    	// Only the exact string 1 clears the list; 0, true or an empty value leave it as it is.
    	if ("1".equals(levelAllResources))
    	{
    		newRecord.setValue("ResourceList", "");
    	}
    }
    
    @Override
    public void prepareCreate(Node csvNode, BusinessObject busObject) throws XMLImporterException, XMLProcessingException, XMLImporterException
    {
        try
        {
            // Base preparation runs before the ids are applied, so the translated values are set
            // after it. The broad catch wraps every failure, XMLImporterException included, in an
            // XMLProcessingException with the same message.
            super.prepareCreate(csvNode, busObject);
            ScheduleOptions scheduleOptions = (ScheduleOptions) busObject;
            applyScheduleOptions(csvNode, scheduleOptions);
        }
        catch (Exception e)
        {
            throw new XMLProcessingException(e.getMessage(), e);
        }
	}

    /**
     * Fills the mapped resource and activity ids into the schedule options being updated.
     */     
    @Override
    public void prepareUpdate(Node csvNode, Node dbNode, BusinessObject busObject) throws XMLImporterException, XMLProcessingException
    {
        try
        {
            super.prepareUpdate(csvNode, dbNode, busObject);
            ScheduleOptions scheduleOptions = (ScheduleOptions) busObject;
            applyScheduleOptions(csvNode, scheduleOptions);
        }
        catch (Exception e)
        {
            throw new XMLProcessingException(e.getMessage(), e);
        }
    }
    
    /**
     * Reads the raw file values. An empty ResourceList leaves the object's resource list
     * untouched, while 101,102,103 with only 101 and 103 mapped sets a two-element list of their
     * new ids.
     */
    private void applyScheduleOptions(Node csvNode, ScheduleOptions scheduleOptions) throws BusinessObjectException
    {
        // resources that have no mapped object id are left out
        String selectedResources = csvNode.getValue("ResourceList");
        if (!StrUtil.isEmpty(selectedResources))
        {
            String[] resourceIdList = selectedResources.split(",");
            if (resourceIdList != null && resourceIdList.length > 0)
            {
                List<String> ridListTmpObjIds = new ArrayList<String>();
                for (int i = 0; i < resourceIdList.length; i++)
                {
                    String resourceId = resourceIdList[i];
                    ObjectId tmpObjId = importSession.getObjectIdMap().getNewObjectId("Resource", ObjectId.fromString(resourceId));
                    if (tmpObjId != null)
                    {
                        ridListTmpObjIds.add(tmpObjId.toString());
                    }
                }
                
                // If none of the ids has a mapping, an empty array is still set, replacing any
                // resource list already on the object.
                scheduleOptions.setResourceList(ridListTmpObjIds
                        .toArray(new String[ridListTmpObjIds.size()]));
            }
        }
        
        String multiFloatPathActivityId = csvNode.getValue("MultipleFloatPathsEndingActivityObjectId");
        if (!StrUtil.isEmpty(multiFloatPathActivityId))
        {
            // An activity id with no mapping leaves the ending activity on the object as it was.
            ObjectId tmpObjId = importSession.getObjectIdMap().getNewObjectId("Activity", ObjectId.fromString(multiFloatPathActivityId));
            
            if (tmpObjId != null)
            {
                scheduleOptions.setMultipleFloatPathsEndingActivityObjectId(tmpObjId);
            }
        }
    }
}
