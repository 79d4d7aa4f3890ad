package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;

import java.text.MessageFormat;
import java.util.logging.Level;

public class UdfHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    /**
     * UDFs match on SubjectArea and Title together; SubjectArea is normalised to its description
     * before matching.
     */
    private static final String STR_MATCH_PATTERN = 
        "<MatchRule><And>"
        + "<Field>SubjectArea</Field><Field>Title</Field></And></MatchRule>";

    
    /*--------------- ctors ---------------*/
    /**
     * Creates a new instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public UdfHandler(XMLImporterContext context)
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
        return "";
    }   

    @Override
    public void processNodeFields(ImportOption importOption, Node node)
        throws XMLImporterException, XMLProcessingException
    {
        super.processNodeFields(importOption, node);

        String subjectArea = node.getValue("SubjectArea");
        
        if((subjectArea != null) && !subjectArea.isEmpty())
        {
            // A single digit is taken as the numeric code, for example "3", and anything else as a
            // name; both are rewritten to the description.
            if(subjectArea.matches("\\d"))
            {
                node.setValue("SubjectArea", UDFSubjectArea.getUDFSubjectArea(Integer.parseInt(subjectArea)).getDescription());
            }
            else
            {
                node.setValue("SubjectArea", UDFSubjectArea.getUDFSubjectArea(subjectArea).getDescription());
            }
        }     
    }

    @Override
    public void processMatchedNode(NodePair match, 
			     ImportOption importOption,
			     Node node,
			     boolean create)
        throws XMLImporterException, XMLProcessingException
    {
        super.processMatchedNode(match, importOption, node, create);

        // Only on update: the database Title is kept and IsSecureCode is not sent, so neither
        // existing value is overwritten.
        if(!create)
        {
            if( (match != null) && (match.getDbNode() != null) )
            {
                // keep the Title of the target database
                node.setValue("Title", match.getDbNode().getValue("Title")); 
            }
            // on update, IsSecureCode is stripped out
            node.removeField("IsSecureCode");
        }
    }
    
    
    /**
     * Performs actions after Node import.<br>
     * Copies the IsSecureCode value from the database node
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
        copyField("IsSecureCode", dbNode, node);
    }

    /**
     * Checks that the required DataType field is present and, when a match is found,
     * that it equals the DataType of the matched UDF.
     * 
     * @param match the matched node pair
     * @param importOption candidate import option
     * @param node the node to be processed
     * @return the new import option
     * @throws XMLImporterException
     * @throws XMLProcessingException 
     */
    @Override
    public ImportOption validateMatch(NodePair match, ImportOption importOption, Node node) 
        throws XMLImporterException, XMLProcessingException
    {
        String msg;
        // A missing DataType excludes the node whether or not it matched.
        if(!node.containsField("DataType"))
        {
            msg = MessageFormat.format("{0} will not be imported, as the required DataType field is "
                        + "not found.", 
                    BusinessObjectLog.describeNode(node, context.getCurrentHelper()));
            logger.log(Level.WARNING, msg);
            return ImportOption.DO_NOT_IMPORT;
        }

        // a matched UDF must have the same DataType
        if(match != null)
        {
            // The match is assumed to carry a database node here.
            UDFDataType oldType = UDFDataType.getUDFDataType(match.getDbNode().getValue("DataType"));
            UDFDataType newType = UDFDataType.getUDFDataType(node.getValue("DataType"));

            // Changing a UDF's data type is refused: the type must resolve and equal the existing
            // one.
            if(newType == UDFDataType.NULL || newType != oldType)
            {
                msg = MessageFormat.format("{0} will not be imported, as the match is found, but the DataType"
                            + " field does not match.", 
                        BusinessObjectLog.describeNode(node, context.getCurrentHelper()));
                logger.log(Level.WARNING, msg);
                return ImportOption.DO_NOT_IMPORT;
            }
        }
        
        return importOption;
    }
}
