package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ActivityCodeValueCustomization;
import com.pelsavia.common.importtemplate.ProjectCodeCustomization;

import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class provides ability to customize Project code types and values in an import XML file.
 * The customization includes these actions: 
 * 
 * - Get the Code Type's ObjectId for code name given by client
 * - Get all the code values which have code type's ObjectId as attribute in Global Section.
 * - Remove complete code type along with its values. 
 * - Rename code type
 * - Rename individual code value.
 * 
 *
 */
public class ProjectCodesCustomizer
{
    XPathReaderWriter reader;
  
    public ProjectCodesCustomizer(XPathReaderWriter pathReader) {
        this.reader = pathReader;
    }
    /**
     * This is the only method client should be interested in , as this is the one which 
     * performs all the customization within. 
     * 
     * @param codeCustomizationList
     */
    public void doCodesCustomization(List<? extends ProjectCodeCustomization> codeCustomizationList)
    {
        // Entries are applied in list order; an action other than USE or REMOVE is ignored.
        for (ProjectCodeCustomization acc: codeCustomizationList) {
            switch (acc.getAction()) {
            case USE:
                customizeProjectCode(acc);
                break;
            case REMOVE:
                removeProjectCode(acc);
            }
        }
    }
    
    /*
     * Customizing project code means renaming code type and values if available.
     */
    private void customizeProjectCode(ProjectCodeCustomization acc) {
        String codeName = acc.getProjectCodeName();
            Node codeTypeNode = findProjectCodeTypeNode(codeName);//get codeType's ObjectIds

            // A code name not present in the file leaves the document unchanged.
            if (codeTypeNode == null) 
                return;
            else {//found code object ID, so rename type and it's values.
                String codeTypeObjectId = codeTypeNode.getTextContent();
                renameCodeAndValues(codeName,codeTypeObjectId,acc);

            }
    }

    /*
     * Rename code and values.
     */
    private void renameCodeAndValues(String codeName, String codeTypeObjectId,ProjectCodeCustomization acc)
    {
        //rename code type
        String renameTo = acc.getRenameTo();
        // Blank or whitespace-only names are treated as no rename, so the type keeps its name.
        if (renameTo != null && !renameTo.trim().equals("")) {
            Node node = (Node) reader.read("//ProjectCodeType[Name=" + xpathLiteral(codeName) + "]/Name", XPathConstants.NODE);
            if (node != null) {
                node.setTextContent(renameTo);
            }
        }
        //rename values
        for (ActivityCodeValueCustomization acvc : acc.getCodeValueActions()) {
           String codeValue = acvc.getActivityCodeValue();
           //get the values with same code object id and value.
           if ((acvc.getRenameTo() != null) && (!acvc.getRenameTo().trim().equals("")))
           {
               // Values are matched by type ObjectId and current text, so equal value text under
               // other code types is untouched.
               Node node = (Node) reader.read("//ProjectCode[CodeTypeObjectId=" + xpathLiteral(codeTypeObjectId) + " and CodeValue = " + xpathLiteral(codeValue) + "]/CodeValue", XPathConstants.NODE);
               if (node != null) {
                //values renamed
                   node.setTextContent(acvc.getRenameTo());
                   // The new value is stored locally but not read again within this iteration.
                   codeValue = acvc.getRenameTo();
                }
           }
        }
        
    }
    /*
     * Remove whole code type and values.
     */
    private void removeProjectCode(ProjectCodeCustomization acc) {
        String codeName = acc.getProjectCodeName();
        Node codeTypeNode = findProjectCodeTypeNode(codeName);//get codeType's ObjectIds
        
        if (codeTypeNode == null) 
            return;
        
        // The ObjectId's text links values to this type; its parent element is the type itself.
        String codeTypeObjectId = codeTypeNode.getTextContent();
        Node codeType = codeTypeNode.getParentNode();
         
        NodeList codeValueList = findProjectCodeValues(codeTypeObjectId);
        //remove code type along with values
        removeCodeTypeAndValues(codeType, codeValueList);
        
     
    }
    /*
     * Remove code type and values.
     */
    private void removeCodeTypeAndValues(Node codeType, NodeList codeValueList)
    {
        // Values are removed from the type's parent, so each code value must be a sibling of its
        // type or removeChild fails.
        Node parentNode = codeType.getParentNode();
        parentNode.removeChild(codeType);
        // The list is a snapshot from the XPath query, so removing nodes does not shift later
        // indexes.
        for (int index = 0; index < codeValueList.getLength(); index++) {
            parentNode.removeChild(codeValueList.item(index));
        }
        
    }
    /*
     * 
     * This method finds the Project Code's object id node based on the given name.
     * 
     * @param codeName Name of the code.
     */
    private Node findProjectCodeTypeNode(String codeName) {
        
        Node codeType;
        // Only the first matching type is used when several share a name.
        codeType = (Node) reader.read("//ProjectCodeType[Name=" + xpathLiteral(codeName) + "]/ObjectId",
            XPathConstants.NODE);
        return codeType;
        
    }
    
    /*
     * This method finds the code values which have CodeTypeObjectId element matching the
     * parameter passed in the method.
     * 
     * @param objectId Code object Id by which values refer to the parent code.
     */
    private NodeList findProjectCodeValues(String objectId) {
         NodeList codeValueList = (NodeList) reader.read("//ProjectCode[CodeTypeObjectId=" + xpathLiteral(objectId) + "]", XPathConstants.NODESET);
         return codeValueList;
    }
    
    /*
     * Builds an XPath string literal for the given value, also when it contains quotes.
     */
    private static String xpathLiteral(String value) {
        // A null value becomes the text "null" instead of failing.
        String text = String.valueOf(value);
        if (!text.contains("'")) {
            return "'" + text + "'";
        }
        if (!text.contains("\"")) {
            return "\"" + text + "\"";
        }
        // Text with both quote kinds is split at each single quote, e.g. a'b"c gives concat('a',
        // "'", 'b"c').
        return "concat('" + text.replace("'", "', \"'\", '") + "')";
    }

}
