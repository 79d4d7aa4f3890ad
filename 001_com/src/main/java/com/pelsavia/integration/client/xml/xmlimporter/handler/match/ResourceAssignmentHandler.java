/*
 * Decides whether and how each resource assignment node from an XML import is written, pairing it
 * with an existing database record by activity, resource, role, cost account and rate type.
 * validateImportOption normalizes the rate type and fills in the resource type. It drops
 * assignments on milestones, assignments with actual work but no actual start, and assignments
 * whose role and resource both lack a matched database id. It then clears whichever of role or
 * resource has no match. processNodes groups nodes by activity and writes them in flushed batches,
 * deleting unmatched database assignments of each batch's activities when unreferenced deletion is
 * on.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.RateType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.ObjectTypeAbortException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;
import com.pelsavia.integration.client.xml.xmlimporter.match.SimpleNodePair;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class ResourceAssignmentHandler extends BaseNodeImporter {    

    public ResourceAssignmentHandler(XMLImporterContext context) throws XMLImporterException	{
        super(context);
        // Two records match only when all five listed fields are equal.
        createMatcher("<MatchRule><And><Field>ActivityObjectId</Field><Field>ResourceObjectId</Field><Field>RoleObjectId</Field><Field>CostAccountObjectId</Field><Field>RateType</Field></And></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node) throws XMLImporterException {
        // The label names only the current project, not the assignment, so every assignment of one
        // project logs with the same label.
        return "ProjectObjectId = " + context.getProjectObjectId();
    }
    
    //Verify if role is skipped
    private boolean isRoleSkipped(Node node)
    {
        // Returns true only when the node has a non-empty role id with no matched database id; a
        // missing or empty id returns false. The registry's import option for the role only
        // decides which CONFIG message is logged, never the result.
        String roleId = node.getValue("RoleObjectId");            
        if((roleId != null) && (roleId.length() > 0))
        {                
            ObjectId roleObjectId = ObjectId.fromString(roleId);
            ImportOption roleImportOption = context.getObjectMappingRegistry().getImportOption("Role", roleObjectId);
            ObjectId matchedObjectId = context.getDatabaseAccess().getMatchedObjectId("Role", roleObjectId);
            if( matchedObjectId == null)
            {
                String msg = MessageFormat.format("Skipping Resource Assignment {0}. Role has do not import option and did not match any existing roles", roleObjectId);                
                logger.log(Level.CONFIG, msg);                    
                return true;
            }
            else
            {
                if( roleImportOption == ImportOption.DO_NOT_IMPORT)
                {
                    String msg = MessageFormat.format("Importing Resource Assignment {0}. Role has do not import option but matched existing role with objectid {1}", roleObjectId, matchedObjectId );                
                    logger.log(Level.CONFIG, msg);                    
                    return false;
                }
            }
        }
        return false;
    }
    
    //Verify if resource is skipped
    private boolean isResourceSkipped(Node node)
    {
        // Same rule as isRoleSkipped, applied to ResourceObjectId and the Resource mapping: true
        // only for a non-empty id with no matched database id, false for a missing or empty id.
        String resourceId = node.getValue("ResourceObjectId");            
        if((resourceId != null) && (resourceId.length() > 0))
        {                
            ObjectId resourceObjectId = ObjectId.fromString(resourceId);
            ImportOption resourceImportOption = context.getObjectMappingRegistry().getImportOption("Resource", resourceObjectId);
            ObjectId matchedObjectId = context.getDatabaseAccess().getMatchedObjectId("Resource", resourceObjectId);
            if( matchedObjectId == null)
            {
                String msg = MessageFormat.format("Skipping Resource Assignment {0}. Resource has do not import option and did not match any existing resources", resourceObjectId);                
                logger.log(Level.CONFIG, msg);                    
                return true;
            }
            else
            {
                if( resourceImportOption == ImportOption.DO_NOT_IMPORT)
                {
                    String msg = MessageFormat.format("Importing Resource Assignment {0}. Resource has do not import option but matched existing resource with objectid {1}", resourceObjectId, matchedObjectId );                
                    logger.log(Level.CONFIG, msg);                    
                    return false;
                }
            }
        }
        
        return false;        
    }
        
    private boolean hasMatchedRole(Node node)
    {
        // Logs nothing, unlike isRoleSkipped; a missing or empty role id counts as unmatched.
        String roleId = node.getValue("RoleObjectId");            
        if((roleId != null) && (roleId.length() > 0))
        {                
            ObjectId roleObjectId = ObjectId.fromString(roleId);
            return (null != context.getDatabaseAccess().getMatchedObjectId("Role", roleObjectId));
        }        
        return false;
    }
    
    private boolean hasMatchedResource(Node node)
    {
        // Logs nothing, unlike isResourceSkipped; a missing or empty resource id counts as
        // unmatched.
        String resourceId = node.getValue("ResourceObjectId");            
        if((resourceId != null) && (resourceId.length() > 0))
        {                
            ObjectId resourceObjectId = ObjectId.fromString(resourceId);
            return (null != context.getDatabaseAccess().getMatchedObjectId("Resource", resourceObjectId));
        }
        
        return false;
    }
    
    /**
     * Returns DO_NOT_IMPORT when the assignment carries exactly one of role or resource, and that
     * one is both unmatched in the database and mapped to DO_NOT_IMPORT in the registry. Otherwise
     * the given option comes back unchanged, and when both ids are set neither check runs.
     */
    private ImportOption resolveUnmatchedOption(Node node, ImportOption importOption) {  
        String resourceOid = node.getValue("ResourceObjectId");
        String roleOid = node.getValue("RoleObjectId");

        if ((roleOid != null && roleOid.length() > 0) && (resourceOid == null || resourceOid.equals(""))) {
            ObjectId roleObjectId = ObjectId.fromString(roleOid);
            ImportOption roleImportOption = context.getObjectMappingRegistry().getImportOption("Role", roleObjectId);
            ObjectId matchedRoleObjectId = context.getDatabaseAccess().getMatchedObjectId("Role", roleObjectId);
            if (matchedRoleObjectId == null &&  roleImportOption == ImportOption.DO_NOT_IMPORT) {
                importOption = roleImportOption;
            }
        }

        // At most one of the two blocks can run, since each requires the other id to be empty.
        if ((resourceOid != null && resourceOid.length() > 0) && (roleOid == null || roleOid.equals(""))) {
            ObjectId resourceObjectId = ObjectId.fromString(resourceOid);
            ImportOption resourceImportOption = context.getObjectMappingRegistry().getImportOption("Resource", resourceObjectId);
            ObjectId matchedResourceObjectId = context.getDatabaseAccess().getMatchedObjectId("Resource", resourceObjectId);
            if (matchedResourceObjectId == null &&  resourceImportOption == ImportOption.DO_NOT_IMPORT) {
                importOption = resourceImportOption;
            }
        }

        return importOption;
    }
    
    @Override
    public ImportOption validateImportOption(ImportOption importOption, Node node) throws XMLImporterException, XMLProcessingException {
        // The base check runs first; once it yields DO_NOT_IMPORT, none of the node rewriting
        // below happens.
        importOption = super.validateImportOption(importOption, node);   
        if(ImportOption.DO_NOT_IMPORT == importOption)
            return importOption;            
               
        RateType rateType = parseRateType(node);         
        // The normalized description replaces the file value on the node, so every later step sees
        // one form; a missing or empty RateType becomes COSTPERQTY.
        node.setValue("RateType", rateType.getDescription());

        String resourceOid = node.getValue("ResourceObjectId");
        String roleOid = node.getValue("RoleObjectId");
        
        // do not import if both ids are null or empty
        if ((resourceOid == null || resourceOid.equals("")) && 
            (roleOid == null || roleOid.equals(""))) {
            // An assignment needs at least a role or a resource to be imported.
            return ImportOption.DO_NOT_IMPORT;
        }

        // find importing resource type
        if (resourceOid != null && resourceOid.length() > 0) { 
            // ResourceType is copied from the database resource only when that resource is found;
            // importRecord later decides from it which resource type to keep.
            Node resourceNode = context.getDatabaseAccess().findNode(
                                    "Resource", 
                                    ObjectId.fromString(resourceOid));
            if (resourceNode != null)
                node.setValue("ResourceType", resourceNode.getValue("ResourceType"));
        }                    

        // do not import if activity is milestone
        String activityOid = node.getValue("ActivityObjectId");
        // When no activity record is found, the milestone check is skipped and validation goes on.
        Node activityNode = context.getDatabaseAccess().findNode(
                                    "Activity", 
                                    ObjectId.fromString(activityOid));
        if (activityNode != null) {
            ActivityType activityType = getActivityType(activityNode);                            
            if (activityType == ActivityType.MILESTONE || activityType == ActivityType.FINISH_MILESTONE) {
                String msg = MessageFormat.format("{0} is not being imported as Activity is a milestone.", 
                                                  BusinessObjectLog.describeNode(node, context.getCurrentHelper()));
                logger.log(Level.CONFIG, msg);                
                return ImportOption.DO_NOT_IMPORT;
            }
        }
        
        // do not import if actual start date is null and actual units are non zero
        String actualUnits = node.getValue("ActualUnits");
        // A missing or empty ActualUnits counts as zero; a non-numeric value throws
        // NumberFormatException here.
        Unit actualUnit = (actualUnits != null && actualUnits.length() > 0) 
                          ? (new Unit(Double.parseDouble(actualUnits))) : new Unit(0.0);
        // Example: ActualUnits "8" with no ActualStartDate is rejected, while "0", empty or
        // missing ActualUnits passes this check.
        if (!hasValue(node, "ActualStartDate") && actualUnit.compareTo(0.0) != 0) {            
            String msg = MessageFormat.format("{0} is not being imported as actual start date is null and resource has actual work.", 
                                              BusinessObjectLog.describeNode(node, context.getCurrentHelper()));
            logger.log(Level.CONFIG, msg);                            
            return ImportOption.DO_NOT_IMPORT;
        }

        // do not import if neither resource nor role is matched
        if ( isRoleSkipped(node) && isResourceSkipped(node))
            return ImportOption.DO_NOT_IMPORT;

        // At this point at least one of role and resource is matched or empty; this can still
        // reject an assignment whose only id is unmatched and mapped to DO_NOT_IMPORT.
        importOption = resolveUnmatchedOption(node, importOption);

        // clear out unmatched role id
        if( isRoleSkipped(node))
        {
          // Dropping the role would leave a Role rate source with nothing to point at, so it
          // switches to Resource before RoleObjectId is cleared. Because of the else, at most one
          // id is cleared per node; both unmatched was already rejected above.
          if (node.getValue("RateSource").equals("Role")) {            
            logger.log(Level.CONFIG, "Setting RateSource to Resource as Role cannot be imported."); 
            node.setValue("RateSource", "Resource");    
          }  
          node.setValue("RoleObjectId", null);
        }
        else if (isResourceSkipped(node)) { // clear out unmatched resource id
          // Mirror of the role case: a Resource rate source moves to Role and ResourceObjectId is
          // cleared.
          if (node.getValue("RateSource").equals("Resource")) {
            logger.log(Level.CONFIG, "Setting RateSource to Role as Resource cannot be imported."); 
            node.setValue("RateSource", "Role");  
          }                    
          node.setValue("ResourceObjectId", null);          
        }

        return importOption;
    }

    @Override
    public ImportOption adjustImportOption(NodePair match, ImportOption importOption, Node node) throws XMLImporterException, XMLProcessingException {
        importOption = super.adjustImportOption(match, importOption, node);   
       
        return importOption;
    }

    @Override
    public void prepareNode(ImportOption importOption, Node node) throws XMLImporterException, XMLProcessingException {
        super.prepareNode(importOption, node);
        // A Proficiency of null or "-1" is removed from the node rather than written.
        if (node.containsField("Proficiency")) {
            String proficiency = node.getValue("Proficiency");
            if (proficiency == null || proficiency.equals("-1"))
                node.removeField("Proficiency");
        }
    }
    
    /**
     * Only a single digit is read as a numeric rate type code. Any other non-empty text, including
     * a multi-digit number such as "10", is looked up as a name.
     */
    private RateType parseRateType(Node node) {
        String type = node.getValue("RateType");
        if (type != null && !type.equals("")) {
            if (type.matches("\\d"))
                return RateType.getRateType(Integer.parseInt(type));
            else
                return RateType.getRateType(type);
        }
        
        // A missing or empty RateType defaults to COSTPERQTY.
        return RateType.COSTPERQTY;
    }
    
    @Override
    public void importRecord(NodePair match, ImportOption importOption, Node node, boolean create) throws XMLImporterException, XMLProcessingException {
            super.importRecord(match, importOption, node, create);
            
            // The file resource id is mapped to its matched database id. A null result sends the
            // node down the branch for assignments without a matched resource.
            ObjectId rsrcOid = ObjectId.fromString(node.getValue("ResourceObjectId"));
            rsrcOid = context.getDatabaseAccess().getMatchedObjectId("Resource", rsrcOid);
            String resourceType = node.getValue("ResourceType");
            if(rsrcOid != null) {
                if(resourceType != null && !resourceType.equals("")) {
                    ResourceType type = ResourceType.getResourceType(resourceType);
                    // With a matched resource, only a LABOR ResourceType is removed from the node;
                    // any other value stays.
                    if(type == ResourceType.LABOR)
                        node.removeField("ResourceType");                    
                }
            }
            else {
                if(resourceType != null && !resourceType.equals("")) {
                    ResourceType type = ResourceType.getResourceType(resourceType);
                    // Without a matched resource, the file value is replaced by its normalized
                    // description. A value outside the defined range becomes NULL and stops this
                    // record with an exception.
                    node.setValue("ResourceType", type.getDescription());
                    
                    if(type == ResourceType.NULL)
                        // an error is thrown when the resourcetype value is not in the defined range
                        throw new XMLImporterException("Invalid ResourceType + " + resourceType + " on " 
                                                        + BusinessObjectLog.describeNode(node, context.getCurrentHelper()) + ".");
                    
                    // Labor and Non-labor ResourceType values can only be set for resource assignment with Role
                    if(type != ResourceType.LABOR && type != ResourceType.NONLABOR) {
                        // Types other than LABOR and NONLABOR are logged and the field is removed,
                        // but the record itself is still imported.
                        String msg = MessageFormat.format("{0}: ResourceType field is being skipped as {1} is invalid for a Role assignment.", BusinessObjectLog.describeNode(node, context.getCurrentHelper()), type.toString());
                        logger.info(msg);
                        node.removeField("ResourceType");                    
                    }
                }
                // OvertimeFactor is removed for assignments without a matched resource.
                node.removeField("OvertimeFactor");
            }
            
            String curveOid = node.getValue("ResourceCurveObjectId");
            if(null != curveOid && curveOid.trim().equals("9"))
                node.removeField("ResourceCurveObjectId");
            
            // resource spread data cannot be imported without the security privilege
            boolean bBucketData = (node.getValue("ActualCurve") != null 
                                        || node.getValue("RemainingCurve") != null 
                                        || node.getValue("PlannedCurve") != null
                                        || node.getChildNode("Spread") != null);
            // Spread data means any of the three curve fields or a Spread child. All four are
            // removed together when the import monitor reports no security privilege, so none of
            // them is written.
            if(bBucketData && !context.getImportMonitor().hasSecurityPrivilege())
            {
                node.removeField("ActualCurve");
                node.removeField("RemainingCurve");
                node.removeField("PlannedCurve");
                node.removeChildNode("Spread");
                logger.log(Level.WARNING, "The ResourceAssignmentSpread for the ResourceAssignment is not imported as security privilege is not assigned.");
            }
            
            hasAllFields(node, "PlannedStartDate", "PlannedDuration", "PlannedFinishDate");
            hasAllFields(node, "RemainingStartDate", "RemainingDuration", "RemainingFinishDate");
            hasAllFields(node, "ActualStartDate", "ActualFinishDate", "ActualDuration");
            referencesResolved(node, "ActualRegularUnits", "RemainingUnits", "UnitsPercentComplete");
            referencesResolved(node, "ActualOvertimeUnits", "RemainingUnits", "UnitsPercentComplete");
            referencesResolved(node, "ActualUnits", "RemainingUnits", "UnitsPercentComplete");
    }

    @Override
    public void resolveReferences(Node node) throws XMLImporterException, XMLProcessingException {
        // Only the ResourceRequest child gets its resource criteria resolved here; nodes without
        // that child are left as they are.
        Node rrNode = node.getChildNode("ResourceRequest");
        if(rrNode != null)
            resolveResourceCriteria(rrNode);
    }
    
    @Override
    protected SimpleNodePair matchNode(ImportOption importOption, Node node) throws XMLImporterException {
        // A node meant for import is always matched. A DO_NOT_IMPORT node is matched only when its
        // role or resource has a database match, so it can still pair with an existing record;
        // otherwise null is returned.
        if(ImportOption.DO_NOT_IMPORT != importOption) {
            return matchSingle(node);
        }
        else {
          if (hasMatchedRole(node) || hasMatchedResource(node)) {
            return matchSingle(node);
          }
          else {
            return null;
          }
        }
    }

    /**
     * Groups keep the order in which each ActivityObjectId first appears, and nodes keep file
     * order within a group. Example: nodes on activities A, B, A yield [[A1, A3], [B2]]. Nodes
     * without ActivityObjectId share one group under the null key.
     */
    private List<List<Node>> groupByActivity(List<Node> nodeList) {
        List<List<Node>> resultList = new ArrayList<List<Node>>();
        Map<String, List<Node>> map = new HashMap<String, List<Node>>();
        
        for (Node node : nodeList) {
            String actObjId = node.getValue("ActivityObjectId");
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
    
    @Override
    public void processNodes(List<Node> nodeList) throws XMLImporterException, XMLProcessingException {
        try {        
            // The database cache is loaded only when unreferenced deletion is on, since
            // collectUnreferencedIds reads its unmatched nodes.
            if (context.getImportParameters().shouldDeleteUnreferenced(context.getCurrentHelper().getClassName()))
                dbNodeCache.load(getProjectObjectIdFilter());        
            
            // Holds the matched database activity ids of the current batch, so deletion stays
            // limited to activities whose assignments were just imported.
            Set<ObjectId> activityObjectIdSet = new HashSet<ObjectId>();
            
            List<List<Node>> nodeListList = groupByActivity(nodeList);
            int count = 0;
            
            for (List<Node> nlist : nodeListList) {
                // Flushes before a group that would push the batch past 1536 nodes, so one
                // activity's assignments never straddle two flushes. Example: groups of 1000 and
                // 600 give 1000 + 600 > 1536, so the 1000 are flushed alone first. A single group
                // over 1536 still goes out in one batch, because count is 0 when it starts.
                if (count > 0 && count + nlist.size() > 1536) {
                    if (context.getImportParameters().shouldDeleteUnreferenced(context.getCurrentHelper().getClassName())) {
                        // Deletion runs before the flush and the set is then cleared, so each
                        // batch deletes only the leftovers of its own activities.
                        boWriter.deleteObjects(context.getTransactionId(), collectUnreferencedIds(activityObjectIdSet));
                        activityObjectIdSet.clear();
                    }
                    boWriter.flush(context.getTransactionId());
                    count = 0;
                }
                for (Node node : nlist) {
                    ObjectId activityObjectId = ObjectId.fromString(node.getValue("ActivityObjectId"));
                    // File activity ids are mapped to database ids because collectUnreferencedIds
                    // compares them with ActivityObjectId values read from database nodes.
                    activityObjectId = context.getDatabaseAccess().getMatchedObjectId("Activity", activityObjectId);
                    if (activityObjectId != null) {
                        activityObjectIdSet.add(activityObjectId);
                    }
                    importNode(node, (NodePair)null);
                }
                count += nlist.size();
            }
            // The last, partial batch gets the same delete-then-flush treatment as the full ones.
            if (count > 0) {
                if (context.getImportParameters().shouldDeleteUnreferenced(context.getCurrentHelper().getClassName())) {
                    boWriter.deleteObjects(context.getTransactionId(), collectUnreferencedIds(activityObjectIdSet));
                    activityObjectIdSet.clear();
                }
                boWriter.flush(context.getTransactionId());
            }
            if (context.getImportParameters().shouldDeleteUnreferenced(context.getCurrentHelper().getClassName())) {
                // A final sweep deletes what the base class still reports as unreferenced, after
                // the per-batch passes have taken their ids out of the cache.
                boWriter.deleteObjects(context.getTransactionId(), getUnreferencedObjectIds());
            }
            
        } catch (ObjectTypeAbortException e) {
            // aborting skips the deletion of unreferenced objects, so that
            // nodes not attempted for import are not deleted.
        }
    }
    
    /**
     * Picks cached database assignments that stayed unmatched and belong to an activity in the
     * given set, and returns their object ids. Each picked node is removed from the cache through
     * the iterator, so a later batch or the final sweep does not delete it again. Nodes of other
     * activities stay cached.
     */
    protected Set<ObjectId> collectUnreferencedIds(Set<ObjectId> activityObjectIdSet) throws XMLProcessingException {
        Set<ObjectId> deleteUnreferencedSet = new HashSet<ObjectId>();
        Map<String, List<Node>> unmatchedBOs = dbNodeCache.getUnmatchedNodes();
        for (List<Node> nodeList : unmatchedBOs.values()) {
            Iterator<Node> iter = nodeList.iterator();
            while (iter.hasNext()) {
                Node node = iter.next();
                ObjectId activityObjectId = ObjectId.fromString(node.getValue("ActivityObjectId"));
                if (activityObjectIdSet.contains(activityObjectId)) {
                    deleteUnreferencedSet.add(node.getObjectIdObject(context.getCurrentHelper()));
                    iter.remove();
                }
            }
        }
        return deleteUnreferencedSet;
    }
}
