/*
 * Filters and writes resource assignment spread nodes, each matched to an existing record by
 * assignment and financial period. validateImportOption rejects spreads of not-started activities,
 * and spreads whose ActualCost and ActualUnits are both zero, blank, missing or unreadable.
 * processNodes imports nodes in batches from getBatch and flushes after each one. It then deletes
 * unreferenced database spreads when that option is set; the import and deletion are both skipped
 * when eventing is enabled for the project.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;

import java.text.MessageFormat;
import java.util.List;
import java.util.logging.Level;

public class ResourceAssignmentSpreadHandler extends BaseNodeImporter {
    /**
     * validateImportOption keeps a spread only if at least one of these fields parses to a nonzero
     * number.
     */
    private static final String[] nonZeroFields = new String[]{"ActualCost", "ActualUnits"};
    
    public ResourceAssignmentSpreadHandler(XMLImporterContext context) throws XMLImporterException {
        super(context);
        createMatcher("<MatchRule><And><Field>ResourceAssignmentObjectId</Field><Field>FinancialPeriodObjectId</Field></And></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node) throws XMLImporterException {
        // Both parent ids are resolved before the label is built; the returned label names only
        // the project.
        resolveParentObjectId(node, "ResourceAssignment", "ResourceAssignmentObjectId");
        resolveParentObjectId(node, "FinancialPeriod", "FinancialPeriodObjectId");
        return "ProjectObjectId = " + context.getProjectObjectId();
    }
    
    @Override
    public ImportOption validateImportOption(ImportOption importOption, Node node) throws XMLImporterException, XMLProcessingException {
        importOption = super.validateImportOption(importOption, node);
        
        if(ImportOption.DO_NOT_IMPORT == importOption)
            return importOption;
        
        // spreads of activities that are not started are not imported
        ObjectId raOid = ObjectId.fromString(node.getValue("ResourceAssignmentObjectId"));
        // The assignment is looked up by the id from the file, and its activity's Status decides;
        // a NOT_STARTED activity turns the option into DO_NOT_IMPORT.
        Node raNode = context.getDatabaseAccess().findNode("ResourceAssignment", raOid);
        ObjectId actOid = ObjectId.fromString(raNode.getValue("ActivityObjectId"));
        Node actNode = context.getDatabaseAccess().getNode("Activity", actOid);
        String sStatus = actNode.getValue("Status");
        ActivityStatus status = ActivityStatus.getActivityStatus(sStatus);
        if(status == ActivityStatus.NOT_STARTED) {
            String msg = MessageFormat.format("{0}: import option modified to \"Do Not Import\" as activity is not started.", BusinessObjectLog.describeNode(node, context.getCurrentHelper()));
            logger.log(Level.INFO, msg);                
            return ImportOption.DO_NOT_IMPORT;
        }
        
        for (String field : nonZeroFields) {
            String value = node.getValue(field);
            if (value != null) {
                try {
                    value = value.trim();
                    if (value.isEmpty()) {
                        continue;
                    }
                    // Example: ActualCost "0" with ActualUnits "4.5" keeps the option at the
                    // second field; blank and non-numeric values are passed over as if they were
                    // zero.
                    double dValue = Double.parseDouble(value);
                    if(!DoubleType.EQ((double)0, dValue)) {
                        return importOption;
                    }
                }catch(NumberFormatException nfe){}
            }
        }
        
        // all fields are empty or zero
        String msg = MessageFormat.format("{0} import option modified to \"Do Not Import\" as all fields have zero values", BusinessObjectLog.describeNode(node, context.getCurrentHelper()));
        logger.log(Level.INFO, msg);                
        return ImportOption.DO_NOT_IMPORT;
    }

    @Override
    public void processNodes(List<Node> nodeList) throws XMLImporterException, XMLProcessingException {
        // The cache is loaded even when the batch is skipped further down.
        if (context.getImportParameters().shouldDeleteUnreferenced(context.getCurrentHelper().getClassName()))
            dbNodeCache.load(getProjectObjectIdFilter());
        
        boolean isSkipped = isBatchSkipped();
        if (!isSkipped) {
            int batch = 0;
            List<Node> subList;
            
            // Batches are numbered from zero; the loop ends at the first null or empty batch, and
            // each batch is flushed before the next one is fetched.
            while ((subList = getBatch(batch, nodeList)) != null && subList.size() > 0) {
                for (Node node : subList) {
                    importNode(node, (NodePair)null);
                }
                
                boWriter.flush(context.getTransactionId());
                batch++;
            }
        
            // Deletion runs only after every batch has been imported.
            if (context.getImportParameters().shouldDeleteUnreferenced(context.getCurrentHelper().getClassName()))
                boWriter.deleteObjects(context.getTransactionId(), getUnreferencedObjectIds());
            
        }
    }

    /**
     * Eventing on the current project skips both the import and the deletion of unreferenced
     * spreads.
     */
    private boolean isBatchSkipped() {        
        // skipped when eventing is enabled for the project
        if(context.isProjectEventing(context.getProjectId()))
            return true;
        
        return false;
    }
}
