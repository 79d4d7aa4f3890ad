package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;
import com.pelsavia.integration.network.NetworkException;

public class WbsHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalNodeProcessor
{
    /**
     * A WBS matches within the same project and parent, by either Code or Name.
     */
    private static final String STR_MATCH_PATTERN = "<MatchRule><And>"
                                    + "<Field>ProjectObjectId</Field>"
                                    + "<Field>ParentObjectId</Field>"
                                    + "<Or><Field>Code</Field>"
                                    + "<Field>Name</Field></Or>"
                                    + "</And></MatchRule>";

    /**
     * Creates a new instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public WbsHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        this.createMatcher(STR_MATCH_PATTERN);
    }

    /**
     * Returns identifier for Node
     * @param node Node 
     * @throws XMLImporterException XMLImporterException
     * @return String identifier for Node
     */
    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        // The label uses the context's project rather than the node's value.
        return "ProjectObjectId = " + context.getProjectObjectId();
    } 
    
    /**
     * Checks whether to create or update the node data.  Handles WBS exceptions that are 
     * only applicable to this handler.
     * @param option - Default configured import option   
     * @param node - XML Node to process
     * @return ImportOption Bo Import Option
     * @exception XMLImporterException - General exception thrown by XMLImporter.
     * @exception XMLProcessingException Error occurred processing an XML file.
     */  
    @Override
    public ImportOption matchNode(ImportOption option, Node node)
        throws XMLImporterException, XMLProcessingException
    {
        // The prefix is stripped first so the null test and the mapping lookup below see the bare
        // id.
        this.filterPrefix(node, "ParentObjectId");
        // Only PRIME imports get the root-WBS and parent handling; all others go straight to the
        // base matching.
        if("PRIME".equalsIgnoreCase(context.getImportType()))
        {
            // if the root wbs in the prime file has no parent
            if(node.getValue("ParentObjectId") == null)
            {
                ObjectId oid = ObjectId.fromString(context.getProjectId());
                ImportOption projImportOpt = context.getObjectMappingRegistry().getImportOption("Project", oid);
                // When the project was not newly created, the stored project's Id and Name are
                // loaded and compared.
                if(ImportOption.CREATE_NEW != projImportOpt)
                {
                    try
                    {
                        // load the current project's Id and Name
                        ObjectId[] objectids = new ObjectId[1];
                        objectids[0] = context.getProjectObjectId();

                        InternalBOHelper<? extends BusinessObject> helper = 
                                        (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper("Project");
                        BOIterator<? extends BusinessObject> boiproject = helper.load(
                                        context.getSession(), new String[] {"Id", "Name"}, objectids);
                        if(boiproject.hasNext())
                        {
                            Project project = (Project)boiproject.next();
                            // Only the first 20 characters of Code are compared with the project
                            // Id; for example, a 25-character code compares its first 20.
                            String code = node.getValue("Code");
                            // the project Id is compared with the code truncated to 20 characters
                            if(project.getId().equals(
                                (code != null && code.length() > 20) ? code.substring(0, 20) : code)
                                   && project.getName().equals(node.getValue("Name")))
                            {
                                // the root wbs is the project itself
                                return ImportOption.DO_NOT_IMPORT;
                            }
                        }
                    } 
                    catch (BusinessObjectException e)
                    {
                        throw new XMLImporterException(e.getMessage(), e);
                    } 
                    catch (ServerException e)
                    {
                        throw new XMLImporterException(e.getMessage(), e);
                    } 
                    catch (NetworkException e)
                    {
                        throw new XMLImporterException(e.getMessage(), e);
                    }
                }
                else
                {
                    //compare the name with the one of the project node.
                    Node dbNode = null;
                    // For a newly created project, matching Name alone identifies the root WBS as
                    // the project node.
                    dbNode = context.getDatabaseAccess().getNode(context.getObjectName(),
                            ObjectId.fromString(node.getValue("ProjectObjectId")));
                    String dbName = dbNode.getValue("Name");
                    String nodeName = node.getValue("Name");
                    if(dbName.equals(nodeName))
                    {
                        return ImportOption.DO_NOT_IMPORT;
                    }
                }
            }
            else
            {
                // clear the parent if it cannot be mapped
                String sWbsId = node.getValue("ParentObjectId");
                // A parent that maps to nothing in the database is cleared, which makes this WBS a
                // root.
                ObjectId oldOid = ObjectId.fromString(sWbsId);
                ObjectId oid = context.getDatabaseAccess().getMappedObjectId("WBS", oldOid);
                if(oid == null)
                {
                    node.setValue("ParentObjectId", null);
                }
                
            }
        }

        return super.matchNode(option, node);
    }
    
    /**
     * Process a node from the XML file for retrieving various field values.  
     * @param importOption - Import option
     * @param node - XML Node
     * @throws XMLImporterException - Internal Exception occurred in XMLImporter.
     * @throws XMLProcessingException Error occurred processing an XML file.
     */
    @Override
    public void processNodeFields(ImportOption importOption, Node node)
        throws XMLImporterException, XMLProcessingException
    {
        // first process common fields
        super.processNodeFields(importOption, node);
    }

    /**
     * Process a node from the XML file.  Keeps the WBS status consistent with the
     * status of its parent.
     * @param nodePair - Matched node pair
     * @param option - Import option
     * @param node - XML node
     * @param shouldCreate - Should we create a new object
     * @throws XMLImporterException - Internal error occurred in XMLImporter.
     * @throws XMLProcessingException Error occurred processing an XML file.
     */
    @Override
    public void processMatchedNode(
        NodePair nodePair,
        ImportOption option,
        Node node,
        boolean shouldCreate)
        throws XMLImporterException, XMLProcessingException
    {
        super.processMatchedNode(nodePair, option, node, shouldCreate);

        // An empty or missing Status is left alone.
        String sStatus = node.getValue("Status");
        if(sStatus != null && !sStatus.equals(""))
        {
            ProjectStatus wbsStatus = ProjectStatus.getProjectStatus(sStatus);
            ProjectStatus parentWbsStatus = null;
            String parentOid = node.getValue("ParentObjectId");
            // With no parent WBS, the project's status is the one to follow.
            if(parentOid == null)
            {
                Node projectNode = context.getDatabaseAccess().getNode(context.getObjectName(),
                        ObjectId.fromString(context.getProjectId()));
                parentWbsStatus = ProjectStatus.getProjectStatus(projectNode.getValue("Status"));
            } 
            else
            {
                Node parentWbsNode = context.getDatabaseAccess().getNode("WBS",
                        ObjectId.fromString(parentOid));
                parentWbsStatus = ProjectStatus.getProjectStatus(parentWbsNode.getValue("Status"));
            }
            // Under an active parent, Inactive, Planned and Active are kept; any other status is
            // replaced with Active.
            if (parentWbsStatus == ProjectStatus.ACTIVE)
            {
                if (wbsStatus == ProjectStatus.INACTIVE 
                        || wbsStatus == ProjectStatus.PLANNED 
                        || wbsStatus == ProjectStatus.ACTIVE)
                {
                    //already good--status is consistent
                } 
                else
                {
                    node.setValue("Status", String.valueOf(parentWbsStatus.getDescription()));
                }
            } 
            else if (parentWbsStatus == ProjectStatus.INACTIVE 
                    || parentWbsStatus == ProjectStatus.PLANNED 
                    || parentWbsStatus == ProjectStatus.WHAT_IF)
            {
                if (parentWbsStatus != wbsStatus)
                {
                    node.setValue("Status", String.valueOf(parentWbsStatus.getDescription()));
                }
            }
        }
    }
    /**
     * Performs actions after Node import.<br>
     * Copies the Status value from the database node
     * @param node Node to prepare.
     * @param dbNode Node
     * @param bo BusinessObject
     * @throws XMLImporterException XMLImporterException
     * @throws XMLProcessingException XMLProcessingException
     */
    @Override
    public void onNodeImported(Node node, Node dbNode, BusinessObject bo)
            throws XMLImporterException, XMLProcessingException
    {
        super.onNodeImported(node, dbNode, bo);

        //set for export
        copyField("Status", dbNode, node);
    }
}
