/*
 * Tree node of the blob format, holding a version, class name, name, a string property map and an
 * ordered list of children. The BlobIterator constructor reads the text form
 * "(version|class|name(key|value|...)(children))" recursively. toString writes that same form,
 * escaping special characters so the parser can read them back. Children are kept both in a list
 * and in a name-to-index map, and addNode, removeChildNodes and removeChildNode keep the two in
 * step. getAllProperties flattens the whole subtree into keys that are slash-separated paths.
 */
package com.pelsavia.infr.blobutils;

import com.pelsavia.PhoenixException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BlobNode
    implements BlobConstants
{
    
    /**
     * Created together with m_nameIndexMap on the first addNode; when two children share a name,
     * the map points at the one added last, so getNode returns that one.
     */
    List<BlobNode> m_subNodes = null;
    Map<String,Integer> m_nameIndexMap = null;

    String m_version;
    String m_className;
    String m_name;


    /**
     * Created on the first setProperty; being a HashMap, toString and getAllProperties visit
     * properties in no fixed order.
     */
    Map<String,String> m_properties = null;


    public BlobNode()
    {
        m_version = "0";
        m_className = "";
        m_name = "";
    }

    public BlobNode(String version, String className, String name)
    {
        m_version = version;
        m_className = className;
        m_name = name;
    }
    
    /**
     * Parses one node and all its descendants, starting at the iterator's '(' and leaving it just
     * past this node's closing ')'; throws PhoenixException on malformed input.
     */
    public BlobNode(BlobIterator blobIt)
    throws PhoenixException
    {
        // retrieve the node's version...
        blobIt.consumeToken(BEGIN, false);
        // An empty version field is stored as "0", the same default the no-argument constructor
        // uses.
        String sVersion = blobIt.consumeToken(STRING, false);
        if (sVersion == null || sVersion.length() == 0)
            sVersion = "0";
        setVersion(sVersion);
        blobIt.consumeToken(DELIMITER, false);

        // retrieve the node's class...
        setClassName(blobIt.consumeToken(STRING, false));
        blobIt.consumeToken(DELIMITER, false);

        // retrieve the node's name...
        setName(blobIt.consumeToken(STRING, false));

        // Opens the property list, in which keys and values alternate, separated by '|'.
        blobIt.consumeToken(BEGIN, false);

        // retrieve the properties...
        String name = null;
        boolean hasName = false;
        boolean gotDelim = false;
        int tokenType = BEGIN;
        String token;

        // gotDelim records a '|' seen since the last string. Two separators in a row, or a '|'
        // followed by ')', mean the value between them was empty, so "k||x" stores k as "". A key
        // followed directly by ')' with no '|' is not stored.
        while (tokenType != END)
        {
            tokenType = blobIt.getNextTokenType();
            // A token starting with '(' is read as a string with parens allowed, so keys and
            // values may hold balanced parens without escaping.
            if (tokenType == BEGIN)
                tokenType = STRING;

            token = blobIt.consumeToken(tokenType, tokenType == STRING);

            switch (tokenType)
            {
                case STRING:
                    gotDelim = false;
                    if (!hasName)
                    {
                        name = token;
                        hasName = true;
                    }
                    else
                    {
                        setProperty(name, token);
                        hasName = false;
                    }
                    break;

                case END:
                case DELIMITER:
                    if (gotDelim)
                    {
                        setProperty(name, "");
                        hasName = false;
                        gotDelim = false;
                    }
                    else
                        gotDelim = true;
                    break;

                default:
                    throw new PhoenixException(
                        "The blob to be decoded is in an invalid format.");
            }
        } // while(...)


        // Opens the child list, in which each child is a complete nested node read by a recursive
        // constructor call.
        blobIt.consumeToken(BEGIN, false);

        BlobNode subNode;

        // retrieve the child nodes...
        while (true)
        {
            // place holder for sub node name (currently a holdover from old format)

            blobIt.consumeToken(STRING, false);

        	// The placeholder read returns "" without consuming when the next character is '(' or
        	// ')', so this peek decides between another child and the end of the list.
        	tokenType = blobIt.getNextTokenType();
            if (tokenType == END)
            {
                // Closes the child list and then this node; at end of blob the second call accepts
                // EOB as an implied ')'.
                blobIt.consumeToken(tokenType, false);
                blobIt.consumeToken(END, false);
                return;
            }
            else if (tokenType == BEGIN)
                subNode = new BlobNode(blobIt);
            else
                throw new PhoenixException(
                        "The blob to be decoded is in an invalid format.");

            addNode(subNode);
        }
    }


    @Override
    public String toString()
    {
        // Children are appended back to back with no separator, because each one's text is
        // delimited by its own parens.
        StringBuilder blob = new StringBuilder(100);

        blob.append(BEGIN_CHAR);

        blob.append(escape(m_version));
        blob.append(DELIMITER_CHAR);
        blob.append(escape(m_className));
        blob.append(DELIMITER_CHAR);
        blob.append(escape(m_name));

        blob.append(BEGIN_CHAR);

        if (m_properties != null)
        {
            Iterator<String> it = m_properties.keySet().iterator();
            String propName, value;
            String sepStr = "";
            while (it.hasNext())
            {
                String key = it.next();
                propName = escape(key);

                // escape the property's value to make sure the parser can
                // handle embedded parens and delimiters, etc...
                value = escape(m_properties.get(key));
                // Pairs are joined by '|' with no leading separator. A null value is written as
                // empty, which the parser reads back as "".
                blob.append(sepStr).append(propName).append(DELIMITER_CHAR).append(value != null ? value : "");
                sepStr = DELIMITER_STR;
            }
        }

        blob.append(END_CHAR);
        blob.append(BEGIN_CHAR);

        if (m_subNodes != null)
        {
            Iterator<BlobNode> it = m_subNodes.iterator();
            while (it.hasNext())
            {
                BlobNode bNode = it.next();
                blob.append(bNode);
            }
        }

        blob.append(END_CHAR);
        blob.append(END_CHAR);

        return blob.toString();
    }


    public void setVersion(String version)
    {
        m_version = version;
    }


    public void setClassName(String className)
    {
        m_className = className;
    }


    public void setName(String name)
    {
        m_name = name;
    }
    
    public String getName()
    {
        return m_name;
    }


    public List<BlobNode> getChildNodes()
    {
        if (m_subNodes == null)
            return new ArrayList<BlobNode>(1);

        // make a copy of the children first to prevent a concurrent
        // modification exception if the caller spawns off and process
        // that iterates through the list of child nodes.
        return new ArrayList<BlobNode>(m_subNodes);
    }


    /**
     * Creates the list and the map together, so every method that checks only m_subNodes for null
     * can rely on the map existing too.
     */
    public void addNode(BlobNode subNode)
    {
        if (m_subNodes == null)
        {
            m_subNodes = new ArrayList<BlobNode>();
            m_nameIndexMap = new HashMap<String,Integer>();
        }

        m_subNodes.add(subNode);
        m_nameIndexMap.put(subNode.getName(), m_subNodes.size()-1);
    }


    /**
     * Lookup is by exact name, unlike the case-insensitive root-name check in
     * BlobPropertyList.findNode.
     */
    public BlobNode getNode(String name)
    {
        if (m_subNodes == null)
            return null;

        // locate the child node in the lookaside map.
        Integer index = m_nameIndexMap.get(name);
        if (index == null)
            return null;

        return m_subNodes.get(index);
    }


    /**
     * Both collections are emptied but kept, so later addNode calls reuse them.
     */
    public void removeChildNodes()
    {
        if (m_subNodes == null)
            return;

        m_subNodes.clear();
        m_nameIndexMap.clear();
    }


    public void removeChildNode(String name)
    {
        if (m_subNodes == null)
            return;

        // locate the child node in the lookaside map.
        Integer index = m_nameIndexMap.get(name);
        if (index == null)
            return;

        // remove the node from the child node list.
        m_subNodes.remove(index.intValue());

        // now update the lookaside map...

        // first remove the node itself from the map.
        m_nameIndexMap.remove(name);

        // now update the index values stored for any nodes that
        // are located after the node which was removed...
        String nodeName;
        // Every child after the removed one has moved down a place. For example, removing index 1
        // from [a,b,c] leaves [a,c] and rewrites c's entry from 2 to 1.
        for (int i = index; i < m_subNodes.size(); i++)
        {
            nodeName = m_subNodes.get(i).getName();
            m_nameIndexMap.put(nodeName, i);
        }
    }


    /**
     * Replaces any existing value for the name; a null value is kept as null and later written as
     * empty.
     */
    public void setProperty(String name, String value)
    {
        if (m_properties == null)
            m_properties = new HashMap<String,String>();

        m_properties.put(name, value);
    }


    public String getProperty(String name)
    {
        if (m_properties == null)
            return null;

        return m_properties.get(name);
    }


    public String removeProperty(String name)
    {
        if (m_properties == null)
            return null;

        return m_properties.remove(name);
    }


    /**
     * Builds keys as prefix + name + '/' + property: with prefix "/", a root r with property p and
     * child c holding q gives "/r/p" and "/r/c/q". Null values become "", and children sharing a
     * name produce equal keys, so the later child's values overwrite the earlier one's.
     */
    public Properties getAllProperties(String prefix)
    {
        Properties prop = new Properties();
        if (m_properties != null)
        {
            Iterator<String> it = m_properties.keySet().iterator();
            String propName;
            while (it.hasNext())
            {
                propName = it.next();
                String propValue = m_properties.get(propName);
                prop.setProperty(prefix + m_name + NODE_CHAR + propName,
                                 (propValue != null) ? propValue : "");
            }
        }

        if (m_subNodes != null)
        {
            Iterator<BlobNode> it = m_subNodes.iterator();
            while (it.hasNext())
            {
                BlobNode bNode = it.next();
                prop.putAll(bNode.getAllProperties(prefix + m_name + NODE_CHAR));
            }
        }

        return prop;
    }


    // The child and property members under the names of the other (001) BlobNode generation,
    // which its callers use.

    public List<BlobNode> getChildren()
    {
        return getChildNodes();
    }

    public void addChild(BlobNode subNode)
    {
        addNode(subNode);
    }

    public BlobNode getChild(String name)
    {
        return getNode(name);
    }

    public void clearChildren()
    {
        removeChildNodes();
    }

    public void removeChild(String name)
    {
        removeChildNode(name);
    }

    public Properties toProperties(String prefix)
    {
        return getAllProperties(prefix);
    }


    // escape any blob delimiters contained within the value...
    private String escape(String value)
    {
        // A null value passes through unchanged.
        if (value == null)
            return value;

        // Each structural or backslash character becomes '\' plus its code as two uppercase hex
        // digits, so '|' (0x7C) becomes "\7C", which consumeToken turns back into '|'.
        StringBuilder sb = new StringBuilder(32);
        for (int i=0; i<value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == DELIMITER_CHAR || c == ENCODING_CHAR ||
                c == BEGIN_CHAR || c == END_CHAR)
            {
                sb.append(ENCODING_CHAR);

                int hiNibble = (int)c;
                hiNibble = (hiNibble >> 4) & 0x0F;
                sb.append(Integer.toHexString(hiNibble).toUpperCase());

                int loNibble = (int)c;
                loNibble = (loNibble & 0x0F);
                sb.append(Integer.toHexString(loNibble).toUpperCase());
            }
            else
                sb.append(c);
        }

        return sb.toString();
    }

}
