package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;

/**
 * Handler for BusinessObjects that have the default record concept
 */

public class DefaultRecordHandler extends BaseNodeImporter
{
    /**
     * Constructor for DefaultRecordHandler
     * @param context   context for this import session
     * @throws XMLImporterException
     */
    public DefaultRecordHandler(XMLImporterContext context)
    throws XMLImporterException
    {
        super(context);
        // Records are matched by Name only.
        createMatcher("<MatchRule><Field>Name</Field></MatchRule>");
    }

    /**
     * Returns a descriptive label for the specified Node
     * for use in logging.
     */
    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        return "";
    }
    
    /**
     * Skip nodes that match with the default record
     */
    @Override
    public boolean canImport(Node fileNode, NodePair match) throws XMLImporterException, XMLProcessingException
    {
        if (!super.canImport(fileNode, match))
            return false;
        
        // A file record that matched the default record is never imported over it.
        if(match != null && isTrue(match.getDbNode().getValue("IsDefault")))
            return false;
        return true;
    }
    
    /**
     * Disallow return value of true if match node represents the default record
     */
    @Override
    public boolean isUpdateAllowed(Node fileNode, Node dbNode) throws XMLImporterException, XMLProcessingException {
        if(dbNode != null && isTrue(dbNode.getValue("IsDefault")))
            return false;
        return super.isUpdateAllowed(fileNode, dbNode);
    }

    
    /**
     * If the dbNode represents the default record then
     * the importOption should be "UpdateExisting"
     * if the fileNode represents another record, then
     * set importOption to "KeepExisting" so that
     * correct message is logged in the log file.
     */
    @Override
    public ImportOption adjustImportOption(NodePair match, ImportOption importOption, Node node) throws XMLImporterException, XMLProcessingException {
        if(match != null) {
            Node dbNode = match.getDbNode();
            Node fileNode = match.getFileNode();
            InternalBOHelper<? extends BusinessObject> boHelper = context.getCurrentHelper();
            // Objects are compared with != on identity, not equals, so distinct ObjectId instances
            // holding the same value also count as different here.
            if(ImportOption.UPDATE_EXISTING == importOption
               && dbNode != null && fileNode != null
               && isTrue(dbNode.getValue("IsDefault"))
               && fileNode.getObjectIdObject(boHelper) != dbNode.getObjectIdObject(boHelper))
               importOption = ImportOption.KEEP_EXISTING;
        }
           
        return importOption;
    }
}
