package com.pelsavia.integration.client.xml.xmlimporter.handler.resource;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.ImportContext;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.NodeLabels;
import com.pelsavia.integration.client.xml.xmlimporter.ObjectTypeAbortException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.RecordHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.MatchResult;
import com.pelsavia.integration.client.xml.xmlimporter.match.MatchSpec;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Imports resource assignments, deciding per record whether it is imported, skipped or matched,
 * based on its activity, its resource and its role.
 */
public class ResourceAssignmentHandler extends RecordHandler {

	public ResourceAssignmentHandler(ImportContext context) throws XMLImporterException {
		super(context);
		// A record matches an existing one only when activity, resource, role and cost account all
		// agree.
		setMatchRule("<MatchRule><And><Field>" //$NON-NLS-1$
				+ "ActivityObjectId" //$NON-NLS-1$
                + "</Field><Field>" //$NON-NLS-1$
				+ "ResourceObjectId" //$NON-NLS-1$
				+ "</Field><Field>" //$NON-NLS-1$
				+ "RoleObjectId" //$NON-NLS-1$
				+ "</Field><Field>" //$NON-NLS-1$
				+ "CostAccountObjectId" //$NON-NLS-1$
				+ "</Field></And></MatchRule>"); //$NON-NLS-1$
	}

	@Override
	public String getDescription(Node node) throws XMLImporterException {
		return "ProjectObjectId = " + context.getProjectObjectId(); //$NON-NLS-1$
	}
	
	/**
	 * Check to see if the Resource Assignment should be imported based on Role Import Options.
	 * @return true if the Resource Assignment should be skipped due to Import Options.
	 */
	private boolean shouldSkipRole(Node node){
		// Despite the name, this skips a record whose role matched no existing role, whatever the
		// role's import option is.
		String roleId = node.getValue("RoleObjectId"); //$NON-NLS-1$
		if (roleId != null && roleId.length() > 0) {
			ObjectId roleObjectId = ObjectId.fromString(roleId);
			ImportOption roleImportOption = context.getImportOptions().getImportOption("Role", roleObjectId); //$NON-NLS-1$ 
			ObjectId matchedObjectId = context.getObjectIdMap().getDbObjectId("Role", roleObjectId); //$NON-NLS-1$
			if(matchedObjectId == null){
				//We can't import this Resource Assignment as the Role does not match an existing role.
	        	String msg = MessageFormat.format("Skipping Resource Assignment {0}. Role has do not import option and did not match any existing roles", roleObjectId); //$NON-NLS-1$
	        	logger.log(Level.CONFIG,msg);
	        	return true;        	
			}
			// A role marked do not import still lets the assignment through when it matched an
			// existing role.
			if(roleImportOption == ImportOption.DO_NOT_IMPORT){
				//We can import this ResourceAssignment as the Role Assignment matches an exiting role
				String msg = MessageFormat.format("Importing Resource Assignment {0}. Role has do not import option but matched existing role with objectid {1}", roleObjectId, matchedObjectId); //$NON-NLS-1$
	        	logger.log(Level.CONFIG,msg);
	        	return false;
			}
		}
		//Either there is not a role or the Role in the record does not have do not import
		return false;		
	}
	
	/**
	 * Check to see if the Resource Assignment should be imported based on Resource Import Options.
	 * @return true if the Resource Assignment should be skipped due to Import Options.
	 */
	private boolean shouldSkipResource(Node node){
		// Same rule as for roles: an unmatched resource skips the record whatever its import
		// option.
		String resourceId = node.getValue("ResourceObjectId");//$NON-NLS-1$
		if (resourceId != null && resourceId.length() > 0) {
			ObjectId resourceObjectId = ObjectId.fromString(resourceId);
			ImportOption resourceImportOption = context.getImportOptions().getImportOption("Resource", resourceObjectId); //$NON-NLS-1$ 
			ObjectId matchedObjectId = context.getObjectIdMap().getDbObjectId("Resource", resourceObjectId); //$NON-NLS-1$
			if(matchedObjectId == null){
				//We can't import this Resource Assignment as the Resource does not match an existing resource.
	        	String msg = MessageFormat.format("Skipping Resource Assignment {0}. Resource has do not import option and did not match any existing resources", resourceObjectId); //$NON-NLS-1$
	        	logger.log(Level.CONFIG,msg);        	
				return true;
			}
			if(resourceImportOption == ImportOption.DO_NOT_IMPORT){
				//We can import this ResourceAssignment as the Resource Assignment matches an exiting resource
				String msg = MessageFormat.format("Importing Resource Assignment {0}. Resource has do not import option but matched existing resource with objectid {1}", resourceObjectId, matchedObjectId); //$NON-NLS-1$
                logger.log(Level.CONFIG,msg);				
				return false;
			}			
		}
		//Either there is not a resource or the resource in this record does not have do not import.
		return false;
	}
	
	/**
	 * Check to see if this Resource Assignment can be matched to an existing role.
	 * @return true if the Resource Assignment has a matching Role.
	 */
	private boolean hasMatchingRole(Node node){
		// Empty or absent role id counts as no match.
		String roleId = node.getValue("RoleObjectId"); //$NON-NLS-1$
		if(roleId == null || roleId.length() <= 0){
			//This is a resource assignment but there is not a Role Assignment.
			return false;
		}
		ObjectId roleObjectId = ObjectId.fromString(roleId);
		return  null != context.getObjectIdMap().getDbObjectId("Role", roleObjectId); //$NON-NLS-1$ 	
	}
	
	/**
	 * Check to see if this Resource Assignment can be matched to an existing resource.
	 * @return true if the Resource Assignment has a matching Resource.
	 */
	private boolean hasMatchingResource(Node node){
		// Empty or absent resource id counts as no match.
		String resourceId = node.getValue("ResourceObjectId");//$NON-NLS-1$
		if(resourceId == null || resourceId.length() <= 0){
			//This is a role assignment and not a resource assignment.
			return false;
		}
		ObjectId resourceObjectId = ObjectId.fromString(resourceId);
		//If there is a matching resource assignment return true
		return  null != context.getObjectIdMap().getDbObjectId("Resource", resourceObjectId); //$NON-NLS-1$
	}
	
	@Override
	public ImportOption resolveImportOption(ImportOption importOption,
			Node node) throws XMLImporterException, XMLProcessingException {
		// The base decision comes first and a do not import from it is final.
		importOption = super.resolveImportOption(importOption, node);
		if(ImportOption.DO_NOT_IMPORT == importOption){
			//The import option is already do not import so there is no reason to go on.
			return importOption;
		}

		//Do not include a Resource Assignment in the Import if it does not match any existing Resource or Role and has
		//Do Not Import options.
		String resourceOid = node.getValue("ResourceObjectId");//$NON-NLS-1$
		String roleOid = node.getValue("RoleObjectId");//$NON-NLS-1$
		// A record carrying neither a resource nor a role has nothing to assign, so it is never
		// imported.
		if((resourceOid == null || resourceOid.equals("")) && //$NON-NLS-1$
			(roleOid == null || roleOid.equals(""))){ //$NON-NLS-1$
			//Neither a ResourceId nor a RoleId was found in the record.
			return ImportOption.DO_NOT_IMPORT;
		}
		
		
		//See if there is an activity in the context. If there is and it is a milestone skip ResourceAssignment
		String activityOid = node.getValue("ActivityObjectId"); //$NON-NLS-1$
		// The activity is looked up among the file's nodes, so an activity absent from the file
		// skips the milestone check.
		Node activityNode = context.getObjectIdMap().getFileNode("Activity", ObjectId.fromString(activityOid)); //$NON-NLS-1$
		if(activityNode!=null){
			ActivityType activityType = getActivityType(activityNode);
			if((activityType == ActivityType.MILESTONE) || (activityType == ActivityType.FINISH_MILESTONE)){
				String msg = MessageFormat.format("{0} is not being imported as Activity is a milestone.",NodeLabels.describe(node,context.getObjectType())); //$NON-NLS-1$
				logger.log(Level.CONFIG,msg);
				return ImportOption.DO_NOT_IMPORT;
			}
		}

		//Skip the resource assignment if its role or its resource cannot be imported
		if( shouldSkipRole(node) || shouldSkipResource(node)){
			return ImportOption.DO_NOT_IMPORT;
		}
		
		return importOption;
	}
	
	@Override
	public ImportOption resolveMatchImportOption(MatchResult match, ImportOption importOption, Node node)
		throws XMLImporterException, XMLProcessingException {
		
		// Both branches return the same value, so this only defers to the base class.
		if(null == (importOption = super.resolveMatchImportOption(match, importOption, node))){
			return importOption;
		}

		return importOption;
	}
	
	@Override
	public void preprocess(ImportOption importOption, Node node) throws XMLImporterException, XMLProcessingException {
		super.preprocess(importOption,node);
		
		//throw out a -1 proficiency
		if (node.containsField("Proficiency")) { //$NON-NLS-1$
			String proficiency = node.getValue("Proficiency"); //$NON-NLS-1$
			// A proficiency of -1 or with no value is removed rather than imported.
			if (proficiency == null || proficiency.equals("-1")) { //$NON-NLS-1$
				node.removeField("Proficiency"); //$NON-NLS-1$
			}
		}
	}

	
	@Override
	public void prepareRecord(MatchResult match, ImportOption importOption, Node node, boolean create) throws XMLImporterException, XMLProcessingException {
		
	    super.prepareRecord(match, importOption, node, create);	    
	    // A non-null result means the resource exists in the database, so this is a resource
	    // assignment; otherwise it is treated as a role assignment.
	    ObjectId rsrcOid = ObjectId.fromString(node.getValue("ResourceObjectId")); //$NON-NLS-1$
	    rsrcOid = context.getObjectIdMap().getDbObjectId( "Resource", rsrcOid); //$NON-NLS-1$
	    
	    //remove the resource type if this is a resource assignment.
	    if (rsrcOid != null)
	    {
	    	node.removeField("ResourceType"); //$NON-NLS-1$
	    }
	    //role assignment so allow resource type if it is valid
	    else
	    {
	    		String resourceType = node.getValue("ResourceType"); //$NON-NLS-1$
	    		if (resourceType != null && !resourceType.equals("")) //$NON-NLS-1$
	    		{
	    			//make sure that the resource type is a valid value
	    			//for resource assignment records.
	    			ResourceType type = ResourceType.getResourceType(resourceType);
	    			// An unknown resource type fails the whole record, while a known but
	    			// non-labor, non-nonlabor type is only dropped with a log.
	    			if (type == ResourceType.NULL) {
	    				throw new XMLImporterException("Invalid ResourceType + " + resourceType + " on " + NodeLabels.describe(node,context.getObjectType()) + "."); //$NON-NLS-1$ //$NON-NLS-2$
	    			}
	    			else
	    		    if (type != ResourceType.LABOR && type != ResourceType.NONLABOR) {
	    				String msg = MessageFormat.format("{0}: ResourceType field is being skipped as {1} is invalid for a Role assignment.",NodeLabels.describe(node,context.getObjectType()),type.toString()); //$NON-NLS-1$
	    				logger.info(msg);
	    				node.removeField("ResourceType"); //$NON-NLS-1$
	    		    }
	    		   
	    		  } 
	    	// Role assignments never keep an overtime factor.
	    	node.removeField("OvertimeFactor"); //$NON-NLS-1$
	    	}
	    
	    //Drop the default ResourceCurveObjectId
	    String curveOid = node.getValue("ResourceCurveObjectId"); //$NON-NLS-1$
	    // A curve id of 9, after trimming, is dropped so the database keeps its own value.
	    if(curveOid!=null && curveOid.trim().equals("9")){ //$NON-NLS-1$
	    	node.removeField("ResourceCurveObjectId"); //$NON-NLS-1$
	    }
	    
	    boolean bBucketData = 
			 node.getValue("ActualCurve") != null || //$NON-NLS-1$
			 node.getValue("RemainingCurve") != null || //$NON-NLS-1$
			 node.getValue("PlannedCurve") != null || //$NON-NLS-1$
			 node.getChildNode("Spread") != null; //$NON-NLS-1$
		
		if (bBucketData)
		{
			// Without the spread privilege, all curve fields and the Spread child are removed
			// together so no partial spread data is imported.
			if (!context.getPrivileges().canImportSpreads())
			{
				//Remove spread-related data from the node.
				//Let the user know why this value is not imported...
				node.removeField("ActualCurve"); //$NON-NLS-1$
	            node.removeField("RemainingCurve"); //$NON-NLS-1$
	            node.removeField("PlannedCurve"); //$NON-NLS-1$
	            node.removeChildNode("Spread"); //$NON-NLS-1$
	            logger.log(Level.WARNING, "The ResourceAssignmentSpread for the ResourceAssignment is not imported as security privilege is not assigned."); //$NON-NLS-1$
			}
		}

		normalizeDates(node,"PlannedStartDate","PlannedDuration","PlannedFinishDate"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		normalizeDates(node,"RemainingStartDate","RemainingDuration","RemainingFinishDate"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		// The actual triple is passed in the same order as the planned and remaining ones.
		normalizeDates(node,"ActualStartDate","ActualDuration","ActualFinishDate"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		// Each actual units field is normalized against the same remaining units and percent
		// complete.
		normalizeUnits(node,"ActualRegularUnits","RemainingUnits","UnitsPercentComplete"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		normalizeUnits(node,"ActualOvertimeUnits","RemainingUnits","UnitsPercentComplete"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		normalizeUnits(node, "ActualUnits", "RemainingUnits", "UnitsPercentComplete"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void processChildren(Node node) throws XMLImporterException, XMLProcessingException {
		
		// Process the nested resource request, if any
		Node rrNode = node.getChildNode("ResourceRequest"); //$NON-NLS-1$
		if (rrNode != null) {
			processChild(rrNode);
		}
	}
	
	/**
	 * For do not import records, matching still runs when the role or resource exists in the
	 * database.
	 */
	@Override
	protected MatchSpec matchSpecFor(ImportOption importOption, Node node) throws XMLImporterException {
		if (ImportOption.DO_NOT_IMPORT != importOption) {
			return createMatchSpec(node);
		}

		//Without a matching existing role or resource there is nothing to match
		if( ! (hasMatchingRole(node) || hasMatchingResource(node))){
			return null;
		}

		return createMatchSpec(node);		
	}
	
	/**
	 * Build a list of list containing the same activity.
	 */
	private List<List<Node>> groupByActivity(List<Node> nodeList) {
		List<List<Node>> resultList = new ArrayList<List<Node>>();
		Map<String, List<Node>> map = new HashMap<String, List<Node>>();
		for (Node node : nodeList) {
			String actObjId = node.getValue("ActivityObjectId"); //$NON-NLS-1$
			List<Node> list = map.get(actObjId);
			if (list == null) {
				list = new ArrayList<Node>();
				resultList.add(list);
				map.put(actObjId, list);
			}
			list.add(node);
		}
		return resultList;
	}
	
    /**
     * Process the records grouped by activity, cleaning up after about 512 records
     * on activity group boundaries.
     */
    @Override
    public void processNodes(List<Node> nodeList) throws XMLImporterException, XMLProcessingException 
    {
    	// An abort stops the whole object type quietly, leaving whatever was already flushed.
    	try{
	    	// if self managed then set up the unmatched records here
	    	if (context.getReplaceSettings().isSelfManaged(context.getObjectType().getClassName())) 
	    	{
	    		// Set up a database unmatched list
	    		UnmatchedRecords.start(loadDatabaseRecords());
	    	}
	    	
	    	Set<ObjectId> activityObjectIdSet = new HashSet<ObjectId>();
	
	    	int count = 0;
	    	
	    	List<List<Node>> nodeListList = groupByActivity(nodeList);
			for (List<Node> nlist : nodeListList) {
	    		// Groups are never split: a flush happens before a group that would take the batch
	    		// past 512, so one large group may exceed 512 on its own. For example, after 500
	    		// records a group of 20 triggers a flush first.
	    		if ((count > 0) && (count + nlist.size() > 512)) {
					// the next activity group would go over 512 records, clean up first and continue
	    			if (context.getReplaceSettings().isSelfManaged(context.getObjectType().getClassName())) 
	    			{
	    				// Unmatched records are deleted only for activities already processed, so
	    				// a later group cannot lose its pending matches.
	    				ImportCleanup.delete(context.getSession(), removeUnmatchedForActivities(activityObjectIdSet));
	    				activityObjectIdSet.clear();
	    			}
	    			ImportCleanup.flush(context.getSession());
	    			count = 0;
	    		}
				for (Node node: nlist) {
					ObjectId activityObjectId = ObjectId.fromString(node.getValue("ActivityObjectId"));
					activityObjectId = context.getObjectIdMap().getDbObjectId("Activity", activityObjectId);
					// Only activities that exist in the database are tracked for unmatched
					// cleanup.
					if (activityObjectId != null) {
						activityObjectIdSet.add(activityObjectId);
					}
		    		processNode(node, null);
	    		}
				count += nlist.size();
	    	}
    		// Flushes the final partial batch; count is 0 only when nothing remains unflushed.
    		if (count > 0) {
				if (context.getReplaceSettings().isSelfManaged(context.getObjectType().getClassName())) 
				{
					ImportCleanup.delete(context.getSession(), removeUnmatchedForActivities(activityObjectIdSet));
					activityObjectIdSet.clear();
				}
    			ImportCleanup.flush(context.getSession());
    		}
			
			
	    	// Any unmatched records left, for activities not in the file, are deleted at the end.
	    	if (context.getReplaceSettings().isSelfManaged(context.getObjectType().getClassName())) 
	    	{
	    		// clear the remaining db unmatched records
	    		ImportCleanup.delete(context.getSession(), getUnmatchedObjectIds());
	    	}
    	}
    	catch (ObjectTypeAbortException e){
    		// we are in an abort state so just return
    	}
    }
      
    /**
     * After processing a set of Activities, remove unmatched resource assignments if their activity was involved. 
     * @return the ObjectIds of the removed unmatched resource assignments
     * @throws XMLProcessingException
     */
    protected Set<ObjectId> removeUnmatchedForActivities(Set<ObjectId> activityObjectIdSet) throws XMLProcessingException 
    {
    	Set<ObjectId> deleteUnreferencedSet = new HashSet<ObjectId>();
    	Map<String, List<Node>> unmatchedBOs = UnmatchedRecords.getUnmatched();
    	for (List<Node> nodeList : unmatchedBOs.values()) {
			// Matching records are removed from the unmatched list as they are collected, so later
			// calls do not delete them again.
			Iterator<Node> iter = nodeList.iterator();
			while (iter.hasNext()) {
				Node node = (Node) iter.next();
				ObjectId activityObjectId = ObjectId.fromString(node.getValue("ActivityObjectId"));
				if (activityObjectIdSet.contains(activityObjectId)) {
					deleteUnreferencedSet.add(node.getObjectIdObject(context.getObjectType()));
					iter.remove();
				}
			}
    	}
		// returns all ObjectIds of ResourceAssignments with matching activities
		return deleteUnreferencedSet;
    }
    
}
