package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks, per activity ObjectId, which resource types and date-driving assignments exist in the
 * import, so that values the assignments will supply can be removed from the activity node.
 * recordResourceTypes must run before removeResourceFields, or nothing is removed.
 */
public class ActivityResourceFieldFilter {

    private static String[] laborFieldNames = new String[] {
                                                     "ActualLaborUnits",
                                                     "ActualThisPeriodLaborUnits",
                                                     "AtCompletionLaborUnits",
                                                     "PlannedLaborUnits", 
                                                     "RemainingLaborUnits",
                                                     "ActualLaborCost",
                                                     "ActualThisPeriodLaborCost",
                                                     "AtCompletionLaborCost",
                                                     "PlannedLaborCost", 
                                                     "RemainingLaborCost"
    };
    
    private static String[] nonLaborFieldNames = new String[] { 
                                                        "ActualNonLaborUnits", 
                                                        "ActualThisPeriodNonLaborUnits",
                                                        "AtCompletionNonLaborUnits", 
                                                        "PlannedNonLaborUnits", 
                                                        "RemainingNonLaborUnits",
                                                        "ActualNonLaborCost", 
                                                        "ActualThisPeriodNonLaborCost",
                                                        "AtCompletionNonLaborCost", 
                                                        "PlannedNonLaborCost", 
                                                        "RemainingNonLaborCost"
    };
    
    private static String[] materialFieldNames = new String[] {
                                                     "ActualMaterialCost",
                                                     "ActualThisPeriodMaterialCost",
                                                     "AtCompletionMaterialCost", 
                                                     "PlannedMaterialCost",
                                                     "RemainingMaterialCost"
    };
    
    private static String[] durationFieldNames = { 
                                                       "PlannedDuration",
                                                       "RemainingDuration", 
                                                       "ActualDuration",
                                                       "AtCompletionDuration",
                                                       "DurationPercentComplete"
    };

    private static String[] finishDateFieldNames = { 
                                                         "PlannedFinishDate",
                                                         "RemainingEarlyFinishDate", 
                                                         "ActualFinishDate",
                                                         "FinishDate"
    };

    private static String[] percentCompleteFieldNames = { 
                                                              "PercentComplete",
                                                              "DurationPercentComplete"};
  
    private XMLImporterContext importContext;
    /**
     * Only the presence of a key matters; the value stored is always TRUE.
     */
    private Map<String, Boolean> laborActivityIds = new HashMap<String, Boolean>();
    private Map<String, Boolean> nonLaborActivityIds = new HashMap<String, Boolean>();
    private Map<String, Boolean> materialActivityIds = new HashMap<String, Boolean>();
    private Map<String, Boolean> drivingActivityIds = new HashMap<String, Boolean>();
    
    public ActivityResourceFieldFilter(XMLImporterContext context) {
        importContext = context;
    }
    
    /**
     * Marks each activity that has any resource time (also duration
     * percent complete) fields to ensure that these time fields are 
     * removed from the activity node if there are resource assignments 
     * for this activity in the import.
     */
    public void recordResourceTypes() {
        List<Node> nodeList = importContext.getResourceAssignmentNodes();
        
        if (nodeList == null)
            return;

        // A node without ActivityObjectId is recorded under the null key, which HashMap accepts.
        for (Node node : nodeList) {
            String actOid = node.getValue("ActivityObjectId");
            
            Boolean hasLabor = laborActivityIds.get(actOid);
            Boolean hasNonLabor = nonLaborActivityIds.get(actOid);
            Boolean hasMaterial = materialActivityIds.get(actOid);
            // The early exit below ignores this flag, so an activity already marked for all three
            // types is not checked for driving dates by later assignments.
            Boolean hasDrivingResource = drivingActivityIds.get(actOid);
            
            // Activity already marked for every resource type
            if (hasLabor != null && hasNonLabor != null && hasMaterial != null)
                continue;

            // Reached only when at least one resource type has not yet been marked for this
            // activity.
            ResourceType rsrcType = resolveResourceType(node); 
            if (rsrcType == ResourceType.LABOR) {
                if (hasLabor == null) {
                    laborActivityIds.put(actOid, Boolean.TRUE);
                }
            }
            else if (rsrcType == ResourceType.NONLABOR) {
                if (hasNonLabor == null) {
                    nonLaborActivityIds.put(actOid, Boolean.TRUE);
                }
            }
            else if (rsrcType == ResourceType.MATERIAL) {
                if (hasMaterial == null) {
                    materialActivityIds.put(actOid, Boolean.TRUE);
                }
            }
            
            if (hasDrivingResource == null) {
                // One driving assignment is enough to mark the activity; later non-driving ones do
                // not clear the mark.
                boolean isDriving = isDrivingActivityDates(node);
                
                if (isDriving) {
                    drivingActivityIds.put(actOid, Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Return true if the node has no DrivingActivityDatesFlag field or if
     * the field value is not "0". Return false if the field is set to "0".
     * @param node The ResourceAssignment node.
     * @return True if the node has no DrivingActivityDatesFlag field or if
     *         the field value is not "0". Return false if the field is set to "0".
     */
    private boolean isDrivingActivityDates(Node node) {
        String drivingFlag = node.getValue("DrivingActivityDatesFlag");
        
        // Only an explicit "0" counts as non-driving; a missing flag or a value such as "false"
        // counts as driving.
        if (drivingFlag == null || !"0".equals(drivingFlag))
            return true;
        
        return false;
    }
    
    /**
     * Resolves the ResourceType for the specified ResourceAssignment node.
     * This information may come from the ResourceAssignment node itself 
     * or the associated Resource node. If a Resource is not specified in 
     * the ResourceAssignment node or in the import data then the ResourceType 
     * defaults to ResourceType.LABOR.
     * @param node The ResourceAssignment node or part of import context.
     * @return The ResourceType for the ResourceAssignment.
     */
    private ResourceType resolveResourceType(Node node){
        // When the assignment names a resource, the ResourceType on the assignment node itself is
        // ignored, even when the resource is not found in the import and the result falls back to
        // LABOR.
        ObjectId rsrcOid = ObjectId.fromString(node.getValue("ResourceObjectId"));
        String sRsrcType = null;
        
        if (rsrcOid != null) {
            Node rsrcNode = importContext.getDatabaseAccess().findNode("Resource", 
                                                                               rsrcOid);            
            if (rsrcNode != null) {
                sRsrcType = rsrcNode.getValue("ResourceType");
            }
        }
        else {
            sRsrcType = node.getValue("ResourceType");
        }
        
        if (sRsrcType != null)
            return ResourceType.getResourceType(sRsrcType);

        // Default when there is no resource, no type on the node, or a resource node without a
        // type.
        return ResourceType.LABOR;
    }
    
    /**
     * Remove time fields from the Activity node if it has assignments
     * to the specified type of resource, the import installation
     * has the ADD_RESOURCES global privilege and Resources are imported.
     * @param node The Activity node.
     * @throws XMLImporterException
     */
    public void removeResourceFields(Node node) throws XMLImporterException {
        // Fields are kept when resources will not be imported or the user cannot add resources,
        // since assignments would then not recalculate these values.
        if (importContext.getImportMonitor().hasGlobalPrivilege(GlobalPrivilege.ADD_RESOURCES) &&
            !importContext.getImportParameters().getImportOption("Resource", false).equals(ImportOption.DO_NOT_IMPORT)) {
            // Looked up by the activity's own ObjectId, which must match the ActivityObjectId
            // strings recorded from the assignments.
            String actOid = node.getValue("ObjectId");
            
            Boolean hasLabor = laborActivityIds.get(actOid);
            Boolean hasNonLabor = nonLaborActivityIds.get(actOid);
            Boolean hasMaterial = materialActivityIds.get(actOid);
            Boolean hasDrivingResource = drivingActivityIds.get(actOid);
            
            
            if (hasLabor != null) {
                for (String field : laborFieldNames ) {
                    node.removeField(field);
                }
            }
            
            if (hasNonLabor != null) {
                for (String field : nonLaborFieldNames ) {
                    node.removeField(field);
                }
            }
            
            if (hasMaterial != null) {
                for (String field : materialFieldNames ) {
                    node.removeField(field);
                }
            }
            
            // A driving assignment also drives duration, percent complete and finish dates, so all
            // three groups are removed together.
            if (hasDrivingResource != null) {
                for (String field : durationFieldNames ) {
                    node.removeField(field);
                }
     
                for (String field : percentCompleteFieldNames ) {
                    node.removeField(field);
                }
    
                for (String field : finishDateFieldNames ) {
                    node.removeField(field);
                }
            }
            
            // Units percent complete is removed only when a labor or nonlabor assignment and a
            // driving assignment are both present; material alone keeps it.
            if ((hasLabor != null || hasNonLabor != null) &&
                hasDrivingResource != null) {
                node.removeField("UnitsPercentComplete");
            }
        }
    }
}
