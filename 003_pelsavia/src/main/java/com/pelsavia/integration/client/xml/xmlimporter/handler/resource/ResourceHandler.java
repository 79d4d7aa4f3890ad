package com.pelsavia.integration.client.xml.xmlimporter.handler.resource;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.helper.ResourceHelper;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.ImportContext;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.NodeLabels;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.MatchResult;

import java.util.logging.Level;

/**
 * Resources match by Id within their hierarchy.
 */
public class ResourceHandler extends HierarchicalHandler {
	
	public ResourceHandler(ImportContext context) throws XMLImporterException {
		super(context);
		setMatchRule("<MatchRule><Field>"
		             + "Id"
		             + "</Field></MatchRule>");
	}

	@Override
	public String getDescription( Node node ) throws XMLImporterException {
		return (getKeyValue(node, "Id"));
	}
	
	@Override
	public void preprocess(ImportOption importOption, Node node)  throws XMLImporterException, XMLProcessingException
	{
		super.preprocess(importOption, node);
		
		//Check whether this resource's parent resource exists as an object in the database.  If not, then we will skip this field.
		String fieldValue = node.getValue("ParentObjectId");
		// A parent that does not exist in the database is dropped so the resource imports at top
		// level instead of failing.
		if(fieldValue != null && fieldValue.length() > 0){
			ObjectId parentObjectId = ObjectId.fromString(fieldValue);
			ObjectId dbResourceObjectId = context.getObjectIdMap().getDbObjectId("Resource", parentObjectId);
			if(dbResourceObjectId == null){
				//Parent resource does not exist as object in database, so we will jsut skip this field.
				node.removeField("ParentObjectId");
			}
		}
	}

    @Override
	public boolean isValidMatch( Node fileNode, MatchResult match ) throws XMLImporterException, XMLProcessingException {
            // UseTimesheets is always removed from the file record before matching, so it is never
            // imported.
            fileNode.removeField ("UseTimesheets");
           	return ( super.isValidMatch( fileNode, match ) );
	}

 	@Override
 	public void postProcess( Node fileNode, Node dbNode, BusinessObject newBO) throws XMLImporterException, XMLProcessingException
 	{
		super.postProcess( fileNode, dbNode, newBO );
		// ShiftObjectId is copied separately from the database node into the file node after the
		// base post-processing.
		copyField("ShiftObjectId", dbNode, fileNode );

		try{
			Resource resource = (Resource)newBO;
			// Resources whose helper reports no calendar field are left as they are.
			if ( !resourceHasField( resource, "CalendarObjectId" ) ) {
				return;
			}
			//A personal calendar of another resource is replaced by the global default calendar.
			if(context.getPersonalCalendars().containsKey(resource.getCalendarObjectId()) && !resource.getObjectId().equals(context.getPersonalCalendars().get(resource.getCalendarObjectId()))){
				//Not a global calendar!! Let's set the new record to an existing global calendar.
				resource.setCalendarObjectId(context.getGlobalDefaultCalendarObjectId());
				logger.log(Level.FINE, NodeLabels.describe(fileNode, context.getObjectType()) + ": Assigned Global Default Calender due to current Calendar marked as personal.");
			}
		} catch (BusinessObjectException e) {
			throw new XMLProcessingException(e.getMessage(), e);
		}
 	}
 	
	@Override
	public void fixCalendar(Node fileNode, BusinessObject newBO) throws XMLImporterException, XMLProcessingException
 	{
		try{
			Resource resource = (Resource)newBO;
			if ( !resourceHasField( resource, "CalendarObjectId" ) ) {
				return;
			}
			//A personal calendar is replaced by the global default calendar.
			if(context.getPersonalCalendars().containsKey(resource.getCalendarObjectId()) && context.getPersonalCalendars().get(resource.getCalendarObjectId())!=null){
				//Not a global calendar!! Let's set the new record to an existing global calendar.
				resource.setCalendarObjectId(context.getGlobalDefaultCalendarObjectId());
				logger.log(Level.FINE, NodeLabels.describe(fileNode, context.getObjectType()) + ": Assigned Global Default Calender due to current Calendar marked as personal.");
			}
		} catch (BusinessObjectException e) {
			throw new XMLProcessingException(e.getMessage(), e);
		}
 	}
	
	private boolean resourceHasField(Resource resource, String field) throws BusinessObjectException {
		ResourceHelper helper = (ResourceHelper)BOHelperMap.getBOHelper("Resource");
		return helper.hasField(resource, field);
	}
}
