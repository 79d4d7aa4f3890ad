package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.UDFCustomization;

import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;

/**
 * This class customizes UDFs in a P6 XML file.
 */
public class UDFsCustomizer
{
    private final XPathReaderWriter reader;

    /**
     * A constructor that accepts an XPathReaderWriter
     * which has access to the XML document.
     * 
     * @param pathReader
     *            - The XPathReaderWriter to pass in.
     */
    public UDFsCustomizer(XPathReaderWriter pathReader)
    {
        this.reader = pathReader;
    }
    
    /**
     * The single method used called doCustomization(). When the user
     * requests a UDF customization, we create the UDFsCustomizer and
     * call this method with the List of UDFCustomizations to customize on.
     * 
     * @param udfCusts
     *            - The List of UDFCustomizations.
     */
    public void doCustomization(List<UDFCustomization> udfCusts)
    {
        // Loop through the given list.
        // Check to see if the TemplateAction is USE or REMOVE
        // If USE, rename
        // If REMOVE, remove
        for (UDFCustomization udf : udfCusts)
            switch (udf.getAction()) {
            case USE:
                renameUdf(udf);
                break;
            case REMOVE:
                removeUdf(udf);
                break;
            }
    }

    /**
     * This method handles any UDFCustomization whose action is USE
     * and therefore requires a renaming of a UDF.
     * 
     * @param udf
     *            - The UDFCustomization to rename.
     */
    private void renameUdf(UDFCustomization udf)
    {
        // Get the UDF Name and the new name.
        // If the new name exists, then set the text, which renames the UDF.
        String name = udf.getName();
        String newName = udf.getRenameTo();

        // A blank new name leaves the title unchanged.
        if (newName != null && !newName.trim().equals("")) {
            // Only the first UDF type with this title is renamed.
            Node node = (Node) reader.read("//UDFType[Title=" + xpathLiteral(name) + "]/Title", XPathConstants.NODE);
            if (node != null) 
                node.setTextContent(newName);
        }
    }

    /**
     * This method handles any UDFCustomization whose action is REMOVE and 
     * therefore needs to be removed from the XML file.
     * 
     * @param udf
     *            - The ImportCustomization to use for removal.
     */
    private void removeUdf(UDFCustomization udf)
    {
        // Get the UDF Name.
        // Locate the UDF type by its 'ObjectId' node.
        // Then, remove that Node's parent, which is the UDF type.
        String name = udf.getName();

        // The ObjectId child is used only to reach the UDF type element; values that refer to it
        // are left in place.
        Node node = (Node) reader.read("//UDFType[Title=" + xpathLiteral(name) + "]/ObjectId", XPathConstants.NODE);

        // A title not present in the file is skipped.
        if (node == null) 
            return;

        Node udfNode = node.getParentNode();
        Node parentNode = udfNode.getParentNode();
        parentNode.removeChild(udfNode);
    }

    /**
     * Builds an XPath string literal for the given value, also when it
     * contains quotes.
     */
    private static String xpathLiteral(String value)
    {
        String text = String.valueOf(value);
        if (!text.contains("'"))
            return "'" + text + "'";
        if (!text.contains("\""))
            return "\"" + text + "\"";
        // Titles containing both quote kinds use concat, e.g. a'b"c gives concat('a', "'", 'b"c').
        return "concat('" + text.replace("'", "', \"'\", '") + "')";
    }
}
