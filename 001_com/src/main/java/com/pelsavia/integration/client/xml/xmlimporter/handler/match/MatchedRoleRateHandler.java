package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;

import java.text.MessageFormat;
import java.util.logging.Level;

/**
 * Special Rate import handler for role rates, which only imports the rate if the 
 * parent role cannot be matched in the target database.
 */
public class MatchedRoleRateHandler extends com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    /**
     * Role field name
     */
    private static final String STR_BUSINESS_OBJECT = "Role";
    
    /**
     * Rate match rule: parent role and EffectiveDate.
     */
    private static final String STR_MATCH_RULE = 
        "<MatchRule><And>"
        + "<Field>" + STR_BUSINESS_OBJECT + "ObjectId</Field><Field>EffectiveDate</Field></And></MatchRule>";

    /*--------------- ctors ---------------*/
    /**
     * @param context XMLImportContext with all the required information.
     * @exception XMLImporterException  General exception thrown by XMLImporter.
     */
    public MatchedRoleRateHandler(XMLImporterContext context)
       throws XMLImporterException
    {
        super(context);
        // Built with the flag set to true, unlike the other handlers, which call createMatcher.
        this.createMatcherIgnoringParents(STR_MATCH_RULE, true);
    }

    /*--------------- overriders ---------------*/
    /**
     * Returns identifier for Node
     * @param node Node 
     * @return String identifier for Node
     * @exception XMLImporterException XMLImporterException
     */
    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        ObjectId roleOid = resolveParentObjectId(node, STR_BUSINESS_OBJECT, "RoleObjectId");
        return "RoleObjectId = " + roleOid;
    }    

    /**
     * Processes a node that has no match.
     * Handling of parent role matching: the rate is not created if its parent role
     * is matched in the database.
     * @param node - Node from the XML file
     * @param match - NodePair for matching
     * @return - true if the node should be created
     * @exception XMLImporterException - Internal error occurred in XMLImporter.
     * @exception XMLProcessingException Error occurred processing an XML file.
     */
    @Override
    public boolean processUnmatchedNode(Node node, NodePair match)
        throws XMLImporterException, XMLProcessingException
    {
        // The default is to insert; only a matched parent role turns this off.
        boolean shouldInsert = true;
        String sParentRoleOid = node.getValue("RoleObjectId");
        ObjectId parentRoleOid = ObjectId.fromString(sParentRoleOid);
        // A non-null result means the parent role in the file was matched to an existing role in
        // the database.
        ObjectId dbParentRoleOid = context.getDatabaseAccess().getMatchedObjectId("Role", parentRoleOid);
        if(dbParentRoleOid != null)
        {
            InternalBOHelper<? extends BusinessObject> boHelper = context.getCurrentHelper();
            // the parent role is matched, so this rate is skipped
            logger.log(Level.INFO, MessageFormat.format(
                    "{0} is not being created since its parent Role is matched.",
                    BusinessObjectLog.describeNode(node,boHelper)));
            //Update object mapping registry.
            context.getObjectMappingRegistry().setImportOption(
                    boHelper.getClassName(),
                    node.getObjectIdObject(boHelper),
                    ImportOption.DO_NOT_IMPORT);
            // The skip is counted once for this node.
            context.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);

            shouldInsert = false;
        }

        if (shouldInsert)
        {
            // The base handler still decides whether a rate whose role is unmatched gets created.
            shouldInsert = super.processUnmatchedNode(node, match);
        }

        return shouldInsert;
    }

    @Override
    public ImportOption matchNode(ImportOption option, Node node)
        throws XMLImporterException, XMLProcessingException
    {
        option = super.matchNode(option, node);
        // A rate already excluded by the base matching stays excluded.
        if (ImportOption.DO_NOT_IMPORT == option)
        {
            return option;
        }

        // if the parent role was created by this import, update the existing rate
        // instead of keeping it
        if (ImportOption.KEEP_EXISTING == option)
        {
            ObjectId roleObjectId = ObjectId.fromString(node.getValue("RoleObjectId"));
            // A missing or unparsable RoleObjectId leaves KEEP_EXISTING unchanged.
            if (roleObjectId != null)
            {
                // Only a role created during this import forces its rates to be updated; a role
                // that already existed keeps its existing rates.
                if (context.getDatabaseAccess().findCreatedObject("Role", roleObjectId) != null)
                {
                    Node roleNode = context.getDatabaseAccess().getNode("Role", roleObjectId);
                    logger.log(Level.INFO, 
                            MessageFormat.format("Changing import option on {0} to update existing as {1} was created."
                                ,BusinessObjectLog.describeNode(node, context.getCurrentHelper())
                                ,BusinessObjectLog.describeNode(roleNode, (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper("Role"))
                            ));
                    option = ImportOption.UPDATE_EXISTING;
                }
            }

        }
        return option;
    }
}
