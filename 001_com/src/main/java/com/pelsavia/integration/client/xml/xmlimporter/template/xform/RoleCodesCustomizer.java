package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ActivityCodeValueCustomization;
import com.pelsavia.common.importtemplate.RoleCodeCustomization;

import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class provides ability to customize Role code types and values
 * in an import XML file. The customization includes these actions:
 * 
 * - Get the Code Type's ObjectId for code name given by client - Get
 * all the code values which have code type's ObjectId as attribute in
 * Global Section. - Remove complete code type along with its values. -
 * Rename code type - Rename individual code value.
 * 
 */
public class RoleCodesCustomizer
{
    XPathReaderWriter reader;

    public RoleCodesCustomizer(XPathReaderWriter xpathReader)
    {
        this.reader = xpathReader;
    }

    /**
     * This is the only method client should be interested in, as this
     * is the one which performs all the customization within.
     * 
     * @param codeCustomizationList
     */
    public void doCodesCustomization(List<? extends RoleCodeCustomization> codeCustomizationList)
    {
        for (RoleCodeCustomization acc : codeCustomizationList) {
            switch (acc.getAction()) {
            case USE:
                customizeRoleCode(acc);
                break;
            case REMOVE:
                removeRoleCode(acc);
            }
        }
    }

    /*
     * Customizing role code means renaming code type and values
     * if available.
     */
    private void customizeRoleCode(RoleCodeCustomization acc)
    {
        String codeName = acc.getRoleCodeName();
        Node codeTypeNode = findRoleCodeTypeNode(codeName);// get codeType's ObjectId's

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
            String codeTypeObjectId, RoleCodeCustomization acc)
    {
        // rename code type
        String renameTo = acc.getRenameTo();
        if (renameTo != null && !renameTo.trim().equals("")) {
            Node node = (Node) reader.read("//RoleCodeType[Name=" + xpathLiteral(codeName) + "]/Name",
                XPathConstants.NODE);
            if (node != null) {
                node.setTextContent(renameTo);
            }
        }
        // rename values
        for (ActivityCodeValueCustomization acvc : acc.getCodeValueActions()) {
            String codeValue = acvc.getActivityCodeValue();
            // get the values with same code object id and value.
            if ((acvc.getRenameTo() != null) && (!acvc.getRenameTo().trim().equals(""))) {
                Node node = (Node) reader.read("//RoleCode[CodeTypeObjectId=" + xpathLiteral(codeTypeObjectId)
                        + " and CodeValue = " + xpathLiteral(codeValue) + "]/CodeValue",
                    XPathConstants.NODE);
                if (node != null) {
                    // values renamed
                    node.setTextContent(acvc.getRenameTo());
                    codeValue = acvc.getRenameTo();
                }
            }
        }

    }

    /*
     * Remove whole code type and values.
     */
    private void removeRoleCode(RoleCodeCustomization acc)
    {
        String codeName = acc.getRoleCodeName();
        Node codeTypeNode = findRoleCodeTypeNode(codeName);// get codeType's ObjectId's

        if (codeTypeNode == null)
            return;

        String codeTypeObjectId = codeTypeNode.getTextContent();
        Node codeType = codeTypeNode.getParentNode();

        NodeList codeValueList = findRoleCodeValues(codeTypeObjectId);
        // remove code type along with values
        removeCodeTypeAndValues(codeType, codeValueList);
    }

    /*
     * Remove code type and values.
     */
    private void removeCodeTypeAndValues(Node codeType, NodeList codeValueList)
    {
        Node parentNode = codeType.getParentNode();
        parentNode.removeChild(codeType);
        for (int index = 0; index < codeValueList.getLength(); index++) {
            parentNode.removeChild(codeValueList.item(index));
        }

    }

    /*
     * This method finds the Role Code's object id based on the given
     * name.
     * 
     * @param codeName Name of the code.
     */
    private Node findRoleCodeTypeNode(String codeName)
    {
        Node codeType = (Node) reader.read("//RoleCodeType[Name=" + xpathLiteral(codeName) + "]/ObjectId",
            XPathConstants.NODE);
        return codeType;
    }

    /*
     * This method finds the code values which have CodeTypeObjectId
     * element matching the parameter passed in the method.
     * 
     * @param objectId Code object Id by which values refer to the
     * parent code.
     */
    private NodeList findRoleCodeValues(String objectId)
    {
        NodeList codeValueList = (NodeList) reader.read("//RoleCode[CodeTypeObjectId=" + xpathLiteral(objectId) + "]",
            XPathConstants.NODESET);
        return codeValueList;
    }

    /*
     * Builds an XPath string literal for the given value, also when
     * it contains quotes.
     */
    private static String xpathLiteral(String value)
    {
        String text = String.valueOf(value);
        if (!text.contains("'")) {
            return "'" + text + "'";
        }
        if (!text.contains("\"")) {
            return "\"" + text + "\"";
        }
        return "concat('" + text.replace("'", "', \"'\", '") + "')";
    }

}
