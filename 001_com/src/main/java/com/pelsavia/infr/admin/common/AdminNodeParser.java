/*
 * Turns a configuration XML string into a tree of AdminNodeFolder and leaf nodes. parseXml parses
 * the string, requires exactly one MyPrimavera element anywhere in the document, and hands it to
 * buildNode, which makes one folder per element and recurses into element children. An element
 * with no element children instead gets a single leaf built from its first text or CDATA child,
 * typed by createLeaf from the element's attributes or made a password leaf when encrypted.
 * getAttributeMap supplies the lowercased attribute maps that both steps read.
 */
package com.pelsavia.infr.admin.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.admin.NodePrevalidator;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds an AdminNode tree based on the DOM representation of the configuration XML.
 */
public class AdminNodeParser
{
    /**
     * Any failure, including the missing-root case thrown inside the try, leaves as a
     * PhoenixException with the generic parse message, because the catch wraps every Exception.
     */
    public static AdminNodeFolder parseXml(String strConfig) throws PhoenixException
    {
        try
        {
            Document doc = DomUtils.parseDocument(strConfig);
            
            // getElementsByTagName searches the whole document, so zero, or two or more,
            // MyPrimavera elements at any depth are rejected.
            NodeList list = doc.getElementsByTagName("MyPrimavera");
            
            if(list.getLength() != 1)
                throw new PhoenixException("Fatal error: Root element of XML string not found.");
            
            Node rootNode = list.item(0);
    
            // A null parent leaves the root folder unattached; every other folder is attached to
            // its parent by buildNode itself.
            return buildNode(rootNode, null);
        }
        catch(Exception e)
        {
            throw new PhoenixException("Fatal error: Unable to parse XML string.", e);
        }
    }

    
    
    
    //Recursively build the tree as we go.  Returns the new folder node
    public static AdminNodeFolder buildNode(Node mainNode, AdminNodeFolder parentAdminNode)
    {        
        // Builds the folder for mainNode and, when parentAdminNode is given, appends it to that
        // parent only after its own subtree is complete, so siblings keep document order. For
        // example <verbose min="1" max="25" type="java.lang.Integer">14</verbose> yields folder
        // verbose with those attributes and one AdminNodeIntegerLeaf holding 14, bounded 1 to 25.
        NodeList    childNodes = mainNode.getChildNodes();
        int         numChildren = childNodes.getLength();
        String      text;
        AdminNodeFolder newNode;        
        Map<String, String>     attrMap;
        
        //Create a new folder node
        text = mainNode.getNodeName();
        // The folder's actual value is the element's tag name.
        newNode = new AdminNodeFolder(text);
        
        attrMap = getAttributeMap(mainNode);
        if(attrMap != null)
            newNode.setAttributes(attrMap);
            
        AdminNodeLeaf textNode = null;
        
        //Do the children contain elements, or is it a leaf + Text combo?
        if(!hasElementChild(mainNode))
        {    
            //Scan for PCDATA element
            for(int i=0; i<numChildren; i++)
            {
                // Only the first text or CDATA child is used because of the break below;
                // whitespace-only text counts, while comments and processing instructions are
                // skipped.
                Node chNode = childNodes.item(i);
                
                if(chNode.getNodeType() == Node.TEXT_NODE ||
                   chNode.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text = chNode.getNodeValue();
                    
                    // attrMap is null for an element without attributes, so the type is then
                    // taken as missing.
                    attrMap = getAttributeMap(mainNode);
                    String leafType = attrMap != null ? attrMap.get("type") : null;
                    
                    // CDATA content is treated as encrypted unless the type is EventingConfig or
                    // BPMConfig; a CDATA node with no type attribute is treated as encrypted.
                    if (newNode.isEncrypted() ||
                            (chNode.getNodeType() == Node.CDATA_SECTION_NODE &&
                             !"EventingConfig".equals(leafType) && !"BPMConfig".equals(leafType))) {
                        // Found a node which is encrypted or has an encrypted value.
                        try {
                            // When decryption fails the error is logged and the undecrypted text
                            // still goes into a password leaf.
                            text = PasswordCipher.decryptPassword(text);
                        } catch (PhoenixException e) {
                            // A node whose value cannot be decrypted keeps its
                            // original text.
                            LogFactory.getLogger(AdminNodeParser.class).error(
                                    "Parent Node: " + mainNode.getNodeName() + ": " + e.getMessage());
                        }
                        textNode = new AdminNodePasswordLeaf(text);
                        
                    } else{
                        // Plain text, and CDATA typed EventingConfig or BPMConfig, gets a leaf
                        // chosen by the type attribute.
                        textNode = createLeaf(text, attrMap);
                    }                           
                    // The leaf carries the same attributes as its folder, which createLeaf has
                    // already read for bounds, length or choices.
                    textNode.setAttributes(attrMap);
                    break;
                }
            }
            
            // An element with no text at all, such as <x/>, gets an empty leaf whatever its type
            // attribute says, so createLeaf and its bounds are skipped; only an encrypted folder
            // gets an empty password leaf.
            if (textNode == null) {
                if (newNode.isEncrypted()) {
                    textNode = new AdminNodePasswordLeaf("");
                } else {
                    textNode = new AdminNodeLeaf("");
                }
            }            
            newNode.addChild(textNode);
        }
        else
        {
            //The children are all elements, recurse for each child
            for(int i=0; i<numChildren; i++)
            {
                // Text between element children, such as indentation whitespace, is dropped here.
                Node childNode = childNodes.item(i);
                
                //If we have an element, recurse
                if(childNode.getNodeType() == Node.ELEMENT_NODE)
                    buildNode(childNode, newNode);
            }
        }
        
        if(parentAdminNode != null)
            parentAdminNode.addChild(newNode);
        
        return newNode;
    }    
    
    
    //Returns true if child nodes of mainNode contain elements
    private static boolean hasElementChild(Node node)
    {
        // Checks direct children only; a single element child among any amount of text makes the
        // node a folder of folders.
        NodeList childNodes = node.getChildNodes();
        int numChildren = childNodes.getLength();
        
        for(int i=0; i<numChildren; i++)
        {
            Node chNode = childNodes.item(i);
            
            if(chNode.getNodeType() == Node.ELEMENT_NODE)
                return true;
        }
        
        return false;
    }
 
    //Returns a map attributes -> values
    private static Map<String, String> getAttributeMap(Node node)
    {
        // Non-element nodes return null attributes.
        NamedNodeMap    attr = node.getAttributes();
        Map<String, String>  attrMap;
        Node            attrNode;
        int             numAttr;
        
        if(attr == null)
            return null;
            
        numAttr = attr.getLength();
        
        // Returning null rather than an empty map means callers must check for null, as buildNode
        // and createLeaf do.
        if(numAttr == 0)
            return null;
            
        attrMap = new HashMap<String, String>(numAttr);
        
        for(int i=0; i<numAttr; i++)
        {
            // Names are lowercased so lookups such as type, min and o1 match regardless of case;
            // if two names differ only in case, the one put later replaces the earlier.
            attrNode = attr.item(i);
            
            //Add the attribute & value
            attrMap.put(attrNode.getNodeName().toLowerCase(), attrNode.getNodeValue());
        }
        
        return attrMap;
    }
    
    //Creates a leaf element of the appropriate type and returns it
    private static AdminNodeLeaf createLeaf(String strValue, Map<String, String> attr)
    {   
        // Falls back to an untyped string leaf, with a console message, when the element has no
        // attributes or no type.
        if(attr == null)
        {
            System.out.println("Node was missing attributes: " + strValue);
            return new AdminNodeLeaf(strValue);
        }

        String strType = attr.get("type");
        
        if(strType == null)
        {
            System.out.println("Node was missing type attribute: " + strValue);
            return new AdminNodeLeaf(strValue);
        }
        
        // Type names are matched ignoring case; any type not listed ends in the final branch as a
        // string leaf.
        if(strType.compareToIgnoreCase("java.lang.Integer") == 0)
        {
            AdminNodeIntegerLeaf integerLeaf = new AdminNodeIntegerLeaf(strValue);
            
            // Missing or non-numeric min and max fall back to Integer.MIN_VALUE and
            // Integer.MAX_VALUE; max also accepts MAX_INT.
            integerLeaf.setMinimum(attr.get("min"));
            integerLeaf.setMaximum(attr.get("max"));
            
            return integerLeaf;
        }
        else if(strType.compareToIgnoreCase("java.lang.Float") == 0)
        {
            AdminNodeFloat floatLeaf = new AdminNodeFloat(strValue);
            
            floatLeaf.setMinValue(attr.get("min"));
            floatLeaf.setMaxValue(attr.get("max"));
            
            return floatLeaf;
        }
        else if (strType.compareToIgnoreCase("com.pelsavia.common.value.Duration") == 0)
        {
        	 AdminNodeDuration durationLeaf = new AdminNodeDuration(strValue);
             
        	 durationLeaf.setMinValue(attr.get("min"));
        	 durationLeaf.setMaxValue(attr.get("max"));
             
             return durationLeaf;
        }
        else if(strType.compareToIgnoreCase("javax.swing.JComboBox") == 0)
        {
            AdminNodeChoice choiceLeaf = new AdminNodeChoice();
            
            List<String> choices = new ArrayList<String>();
            String strChoice;
            
            // Choices are read from o1, o2 and so on and stop at the first missing number, so o1,
            // o2 and o4 give two choices; each is trimmed.
            int i = 1;
            
            // Choices are given as attributes o1, o2, ... until one is missing
            while(true)
            {
                strChoice = String.valueOf(i);
                strChoice = attr.get("o" + strChoice);
                
                if(strChoice == null)
                    break;
                
                choices.add(strChoice.trim());
                i++;
            }
            
            choiceLeaf.setChoices(choices);
            // The current value is set after the choices and is not checked against them here.
            choiceLeaf.setActualValue(strValue);
            
            String preValName = attr.get("prevalidator");
            
            if(preValName != null)
            {
                try
                {
                    // The class named by prevalidator is loaded and built through its no-argument
                    // constructor; if loading, creating or casting fails, the error is logged and
                    // the choice leaf is returned without a prevalidator.
                    Class<NodePrevalidator> cls = (Class<NodePrevalidator>) Class.forName(preValName);                    
                    choiceLeaf.setPrevalidator(cls.newInstance());
                }
                catch(Exception e)
                {
                    LogFactory.getLogger(AdminNodeParser.class).error("Failed loading prevalidator class " + preValName, e);
                }
            }
            
            return choiceLeaf;
        }
        else if (strType.equalsIgnoreCase("EventingConfig")) {
            return new AdminNodeEventingConfigLeaf(strValue);
        } else if (strType.equalsIgnoreCase("BPMConfig")) {
            return new AdminNodeBPMConfigLeaf(strValue);       
        }
        else if(strType.compareToIgnoreCase("java.lang.Boolean") == 0)
        {
            return new AdminNodeBoolean(strValue);
        }
        else
        {
            AdminNodeLeaf leaf = new AdminNodeLeaf(strValue);
            // A missing or non-numeric length leaves the limit at -1, meaning unlimited.
            leaf.setMaxLength(attr.get("length"));
            return leaf;
        }
    }
    
}
