package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ActivityCodeValueCustomization;
import com.pelsavia.common.importtemplate.ResourceCodeCustomization;

import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class provides ability to customize Resource code types and
 * values in an import XML file. The customization includes these
 * actions:
 * 
 * - Get the Code Type's ObjectId for code name given by
 * client - Get all the code values which have code type's ObjectId
 * as attribute in Global Section. - Remove complete code type along
 * with its values. - Rename code type - Rename individual code value.
 * 
 * 
 */
public class ResourceCodesCustomizer
{
    XPathReaderWriter reader;

    public ResourceCodesCustomizer(XPathReaderWriter xpathReader)
    {
        this.reader = xpathReader;
    }

    /**
     * This is the only method client should be interested in, as this
     * is the one which performs all the customization within.
     * 
     * @param codeCustomizationList
     *            list of code names to be customized.
     */
    public void doCodesCustomization(List<? extends ResourceCodeCustomization> codeCustomizationList)
    {
        // Entries run in list order; actions other than USE and REMOVE do nothing.
        for (ResourceCodeCustomization acc : codeCustomizationList) {
            switch (acc.getAction()) {
            case USE:
                customizeResourceCode(acc);
                break;
            case REMOVE:
                removeResourceCode(acc);
            }
        }
    }

    /*
     * Customizing resource code means renaming code type and values
     * if available.
     */
    private void customizeResourceCode(ResourceCodeCustomization acc)
    {
        String codeName = acc.getResourceCodeName();
        Node codeTypeNode = findResourceCodeTypeNode(codeName);// get codeType's ObjectId's

        // An unknown code name means there is nothing to rename.
        if (codeTypeNode == null) {
            return;
        }
        // found code object ID, so rename the type and it's values.
        String codeTypeObjectId = codeTypeNode.getTextContent();
        renameCodeAndValues(codeName, codeTypeObjectId, acc);

    }

    /*
     * Rename code and values.
     */
    private void renameCodeAndValues(String codeName,
            String codeTypeObjectId, ResourceCodeCustomization acc)
    {
        // rename code type
        String renameTo = acc.getRenameTo();
        // A blank rename keeps the existing type name.
        if (renameTo != null && !renameTo.trim().equals("")) {
            Node node = (Node) reader.read("//ResourceCodeType[Name=" + xpathLiteral(codeName) + "]/Name",
                XPathConstants.NODE);
            if (node != null) {
                node.setTextContent(renameTo);
            }
        }
        // rename values
        for (ActivityCodeValueCustomization acvc : acc.getCodeValueActions()) {
            String codeValue = acvc.getActivityCodeValue();
            // get the values with same code object id and value.
            if (acvc.getRenameTo() != null && !acvc.getRenameTo().trim().equals("")) {
                // Matching on the type ObjectId keeps values with the same text under other code
                // types unchanged.
                Node node = (Node) reader.read("//ResourceCode[CodeTypeObjectId=" + xpathLiteral(codeTypeObjectId)
                        + " and CodeValue = " + xpathLiteral(codeValue) + "]/CodeValue",
                    XPathConstants.NODE);
                if (node != null) {
                    // values renamed
                    node.setTextContent(acvc.getRenameTo());
                    // The renamed value is kept locally only and not used again.
                    codeValue = acvc.getRenameTo();
                }
            }
        }

    }

    /*
     * Remove whole code type and values.
     */
    private void removeResourceCode(ResourceCodeCustomization acc)
    {
        String codeName = acc.getResourceCodeName();
        Node codeTypeNode = findResourceCodeTypeNode(codeName);// get codeType's ObjectId's

        if (codeTypeNode == null)
            return;

        // This ObjectId ties the code values to the type being removed.
        String codeTypeObjectId = codeTypeNode.getTextContent();
        Node codeType = codeTypeNode.getParentNode();

        NodeList codeValueList = findResourceCodeValues(codeTypeObjectId);
        // remove code type along with values
        removeCodeTypeAndValues(codeType, codeValueList);
    }

    /*
     * Remove code type and values.
     */
    private void removeCodeTypeAndValues(Node codeType, NodeList codeValueList)
    {
        // Values are removed from the type's parent, so they must be its siblings or removeChild
        // throws.
        Node parentNode = codeType.getParentNode();
        parentNode.removeChild(codeType);
        // The node list does not shrink as nodes are removed, so plain indexing reaches every
        // value.
        for (int index = 0; index < codeValueList.getLength(); index++) {
            parentNode.removeChild(codeValueList.item(index));
        }

    }

    /*
     * This method finds the Resource Code's object id based on the
     * given name.
     * 
     * @param codeName
     *            Name of the code.
     */
    private Node findResourceCodeTypeNode(String codeName)
    {
        // When names repeat, only the first type found is used.
        Node codeType = (Node) reader.read("//ResourceCodeType[Name=" + xpathLiteral(codeName) + "]/ObjectId",
            XPathConstants.NODE);
        return codeType;
    }

    /*
     * This method finds the code values which have CodeTypeObjectId
     * element matching the parameter passed in the method.
     * 
     * @param objectId
     *            Code object Id by which values refer to the parent
     *            code.
     */
    private NodeList findResourceCodeValues(String objectId)
    {
        NodeList codeValueList = (NodeList) reader.read("//ResourceCode[CodeTypeObjectId=" + xpathLiteral(objectId)
                + "]", XPathConstants.NODESET);
        return codeValueList;
    }

    /*
     * Builds an XPath string literal for the given value, also when
     * it contains quotes.
     */
    private static String xpathLiteral(String value)
    {
        // A null value is turned into the text "null".
        String text = String.valueOf(value);
        if (!text.contains("'")) {
            return "'" + text + "'";
        }
        if (!text.contains("\"")) {
            return "\"" + text + "\"";
        }
        // Text containing both quote kinds is built with concat; a'b"c becomes concat('a', "'",
        // 'b"c').
        return "concat('" + text.replace("'", "', \"'\", '") + "')";
    }

}
