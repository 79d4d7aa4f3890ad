package com.pelsavia.infr.blobutils;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.Encryptor;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property bag functionality.
 */
public class BlobPropertyList
    implements BlobConstants
{
    private static final Logger LOG = LoggerFactory.getLogger(BlobPropertyList.class);

    public static final String PathSeparator = String.valueOf(NODE_CHAR);


    /**
     * Stays null after the no-arg constructor or when the blob decodes to nothing. Lookups then
     * return null or empty results.
     */
    protected BlobNode m_rootNode = null;
    protected boolean m_passwordEncrypted;
    /**
     * Set by decode only when the data carries the encoding prefix.
     */
    protected int m_key = 0;


    public BlobPropertyList()
    {
    }

    /**
     * Create a {@code BlobPropertyList} from the given data string. If
     * the data is encoded and/or encrypted, it is internally decoded
     * and/or decrypted.
     * 
     * @param blob The data used to initialize the internal data
     * representation of {@code this} {@code BlobPropertyList}. The
     * initializing data is treated as encrypted if and only if it starts
     * neither with the encoding prefix nor with an opening paren.
     * @throws PhoenixException when the data is in an invalid format and cannot
     * be used for initializing the internal data representation of {@code this}
     * {@code BlobPropertyList}.
     */
    public BlobPropertyList(
        String blob)
    throws PhoenixException
    {
        if (blob == null || blob.length() == 0)
            throw new PhoenixException(
                "The blob to be decoded is in an invalid format.");

        // Is the blob encrypted?
        m_passwordEncrypted = isEncrypted(blob);
        String password;
        if (m_passwordEncrypted)
        {
            password = Encryptor.decryptPassword(blob);
        }
        else
        {
            password = blob;
        }

        // Is the blob encoded?
        int[] len = new int[1];
        // The returned buffer can be longer than the decoded data, so only len[0] chars may be
        // parsed.
        char[] decodedBuffer = decode(password, len);

        // If the decoded data is not empty, parse it.
        if (len[0] > 0)
            m_rootNode = parse(decodedBuffer, len[0]);
    }

    /**
     * The caller states encryption explicitly, so plain data need not start with '(' or the
     * encoding prefix.
     */
    public BlobPropertyList(
        String blob,
        boolean bEncrypted)
        throws PhoenixException
    {
        if (blob == null || blob.length() == 0)
            throw new PhoenixException("The blob to be decoded is in an invalid format: " + blob);

        m_passwordEncrypted = bEncrypted;

        // decrypt the password if necessary...
        String password;
        if (m_passwordEncrypted)
            password = Encryptor.decryptPassword(blob);
        else
            password = blob;

        // decode...
        int[] len = new int[1];
        char[] decodedBuffer = decode(password, len);

        if (len[0] > 0)
            m_rootNode = parse(decodedBuffer, len[0]);
    }


    /**
     * The name is a node path, then '/', then the property. For example "/root/child/prop" reads
     * "prop" from node "/root/child". A name without '/' returns null.
     */
    public String getPropertyValue(
        String name)
    {
        if (name == null)
            return null;

        String path = name;
        int pos = path.lastIndexOf(NODE_CHAR);
        if (pos >= 0)
        {
            String propName = path.substring(pos + 1);
            path = path.substring(0, pos);

            BlobNode bNode = findNode(path);
            if (bNode != null)
                return bNode.getProperty(propName);
        }

        return null;
    }


    /**
     * Unlike setPropertyValueWithPath, this does nothing when the node path does not exist.
     */
    public void setPropertyValue(
        String name,
        String value)
    {
        if (name == null || value == null)
            return;

        int pos = name.lastIndexOf(NODE_CHAR);
        if (pos < 0)
            return;

        String propName = name.substring(pos + 1);
        String path = name.substring(0, pos);

        BlobNode bNode = findNode(path);
        if (bNode == null)
            return;
        
        bNode.setProperty(propName, value);
    }
    
    public Properties getAllProperties()
    {
    	if (m_rootNode == null)
    		return new Properties();
    	return m_rootNode.getAllProperties(PathSeparator);
    }
    
    
    /**
     * Get the list of child nodes for a specified node.
     * 
     * @param name The fully qualified name of the node.
     * Node names in the path are separated by forward
     * slashes (i.e. "/" character).
     * @return The array of child node names. If the 
     * specified node is not found, an array of size
     * 0 is returned.
     */
    public String[] getChildren(
        String name)
    {
        if (name == null)
            return new String[0];

        String path = name;
        int pos = path.lastIndexOf(NODE_CHAR);
        // The whole name is used as the node path. A name without any '/' yields an empty array.
        if (pos < 0)
            return new String[0];

        BlobNode bNode = findNode(path);
        if (bNode == null)
            return new String[0];

        List<BlobNode> children = bNode.getChildNodes();
        int size = children.size();
        String[] kids = new String[size];
        for (int i=0; i<size; i++)
        {
            BlobNode child = children.get(i);
            kids[i] = child.getName();
        }

        return kids;
    }


    /**
     * Each child is "version|class|name", optionally wrapped in one pair of parens. For example
     * "(1|Cls|n)" gives version 1, class Cls and name n. Entries with fewer than two delimiters
     * are skipped, and the name takes everything after the second delimiter. No unescaping is
     * done.
     */
    public void addChildren(
        String name,
        String[] children)
    {
        if (name == null || children == null || children.length == 0)
            return;

        BlobNode bNode = findNode(name);
        if (bNode == null)
        {
            // Only when there is no root yet, name "" with a first child "" creates an empty root
            // node.
            if (("".equals(name)) && children[0].equals("") && (m_rootNode == null))
            {
                m_rootNode = new BlobNode("0", "", "");
            }
            return;
        }

        String child;
        int startPos;
        int endPos;
        String version;
        String className;
        String nodeName;

        for (String element : children)
        {
        	child = element;
            startPos = 0;
            endPos = child.length();

            if (child.startsWith(BEGIN_STR))
                startPos++;

            if (child.endsWith(END_STR))
                endPos--;

            child = child.substring(startPos, endPos);

            // parse out the version for this node...
            endPos = child.indexOf(DELIMITER_CHAR);
            if (endPos < 0)
                continue;

            version = child.substring(0, endPos);
            if (version == null || "".equals(version))
                version = "0";

            // parse out the class for this node...
            startPos = endPos + 1;
            endPos = child.indexOf(DELIMITER_CHAR, startPos);
            if (endPos < 0)
                continue;

            className = child.substring(startPos, endPos);

            // parse out the name for this node...
            startPos = endPos + 1;
            nodeName = child.substring(startPos);

            // add the child node to the parent node...
            bNode.addNode(new BlobNode(version, className, nodeName));
        }
    }


    /**
     * An empty children array is ignored here, so existing children are kept.
     */
    public void replaceChildren(
        String name,
        String[] children)
    {
        if (name == null || children == null || children.length == 0)
            return;

        BlobNode bNode = findNode(name);
        if (bNode == null)
        {
            return;
        }

        // remove the current child nodes under the node specified by name...
        bNode.removeChildNodes();

        // now add the new ones to the the node specified by name...
        addChildren(name, children);
    }


    /**
     * Unlike replaceChildren, an empty children array still clears the existing children.
     */
    public void replaceNodeChildren(
        String name,
        String[] children)
    {
        if (name == null || children == null)
            return;

        BlobNode bNode = findNode(name);
        if (bNode == null)
        {
            return;
        }

        // remove the current child nodes under the node specified by name...
        bNode.removeChildNodes();

        // now add the new ones to the the node specified by name...
        addChildren(name, children);
    }


    /**
     * encode returns its input unchanged, so a blob read with the encoding prefix is written back
     * as plain tree text. It is re-encrypted only if the source was encrypted.
     */
    public String generateBlob()
        throws PhoenixException
    {
        if (m_rootNode == null)
            return null;

        String decodedStr = m_rootNode.toString();
        String encodedPassword = encode(decodedStr);
        if (m_passwordEncrypted)
        {
            return Encryptor.encryptPassword(encodedPassword);
        }
        else
            return encodedPassword;
    }

    /**
     * Decode the specified data string. If the input data string is encoded,
     * then it is decoded and the resulting decoded data is returned in a
     * {@code char} array. If the input data string is not encoded, then it
     * is simply returned in a {@code char} array, and {@code decodeLen[0]}
     * is set to the length of the returned {@code char} array.
     * 
     * @param password The data string to decode.
     * @param decodeLen[] An input/output {@code int} array where the length
     * of the returned decoded data is stored.
     * @return A {@code char} array that is the result of decoding
     * {@code password} (or {@code password} itself if it is not encoded).
     * {@code decodeLen[0]} indicates the number of valid {@code char}s in
     * the returned {@code char} array.
     */
    protected char[] decode(
        String password,
        int[] decodeLen)
    {
        // Data without the prefix is returned as is, with its full length.
        if(!password.startsWith(BlobPropertyList.PROPTREE_ENCODING_PREFIX))
        {
            decodeLen[0] = password.length();
            return password.toCharArray();
        }

        int pwdLen = password.length();
        // Sized to the input, since every input char yields at most one output char.
        char[] decodeBuffer = new char[pwdLen];
        int pos = PROPTREE_ENCODING_PREFIX.length();
        // The decoded data is never longer than the encoded data string.
        int insPos = 0;
        if(pos < pwdLen)
        {
            // The first char after the prefix seeds both the chain and the key. For example '!'
            // (33) gives m_key 1.
            int lastEnc = (int)password.charAt(pos++);
            m_key = lastEnc - 32;
            int strLen = password.length();
            // Each output char depends on the previous raw char, even one that was discarded. The
            // 950 added below is 10 × 95, so it changes nothing modulo 95.
            while(pos < strLen)
            {
                // The next character in the encoded data string.
                int enc = (int)password.charAt(pos++);

                // Discard the character if not in the allowable range.
                // (The "discarding" part of the decoding.)
                if(enc >= 32 && enc < 127)
                {
                    // The "950" accounts for underflow that might
                    // occur if ("enc" - 32 - lastEnc - (2 | lastEnc) - key) < 0.
                    int dec = (enc - 32 - lastEnc - (2 | lastEnc) - m_key + 950);
                    // Map the decoded value back into the range [32,127).
                    decodeBuffer[insPos++] = (char)(dec % 95 + 32);
                }

                lastEnc = enc;
            }
        }
        else
        {
            /*
             * When "password" is just the encoding header, then
             * no decoding is necessary. However, a key (i.e., "m_key")
             * is still generated, derived from the current time
             * (in milliseconds).
             */
            m_key = ((int)System.currentTimeMillis() & 0x007F) % 95;
        }

        // Indicate the valid length of the decoded character data.
        decodeLen[0] = insPos;
        return decodeBuffer;
    }


    protected String encode(String decodeString)
    {
        return decodeString;
    }


    protected BlobNode parse(
        char[] decodedBuffer,
        int len)
    throws PhoenixException
    {
        return new BlobNode(new BlobIterator(decodedBuffer, len));
    }


    /**
     * Treated as encrypted when the data starts with neither the encoding prefix nor '('. For
     * example "(0|..." is plain.
     */
    protected boolean isEncrypted(
        String blob)
    {
        return(! blob.startsWith(PROPTREE_ENCODING_PREFIX) &&
               ! blob.startsWith(String.valueOf(BEGIN_CHAR)));
    }
    
    public BlobNode getRootNode()
    {
    	return m_rootNode;
    }


    /**
     * Locate a specific node in the property list.
     * 
     * @param path the path down the tree, identifying the node to find.
     *             The path must be fully qualified, starting at the mandatory root node.
     *             
     * @return the node in the property list identified by the specified path.
     */
    public BlobNode findNode(
        String path)
    {
        if (m_rootNode == null)
            return null;

        BlobNode bNode = m_rootNode;

        // Note: For a fully qualified path, separators on both sides of any node name are mandatory.
        String subPath = "";
        int pos = path.indexOf(NODE_CHAR, 1);
        if (pos >= 0)
        {
            subPath = path.substring(1, pos);
            path = path.substring(pos);
        }
        else
        {
            subPath = path.substring(1);
            path = "";
        }

        if (m_rootNode.getName().compareToIgnoreCase(subPath) != 0)
            return null;

        // The loop stops when one char remains, so a trailing '/' is ignored. For example "/root/"
        // returns the root.
        while (path.length() > 1)
        {
            pos = path.indexOf(NODE_CHAR, 1);
            if (pos >= 0)
            {
                subPath = path.substring(1, pos);
                path = path.substring(pos);
            }
            else
            {
                subPath = path.substring(1);
                path = "";
            }

            bNode = bNode.getNode(subPath);
            if (bNode == null)
                return null;
        }

        return bNode;
    }

    /**
     * Add an entire path of nodes to the property list.
     * @param path the fully qualified path of the nodes to add.
     * @return the leaf node added.
     */
    public BlobNode addNode(
        String path)
    {
        String subPath = "";
        int pos = path.indexOf(NODE_CHAR, 1);
        if (pos >= 0)
        {
            subPath = path.substring(1, pos);
            path = path.substring(pos);
        }
        else
        {
            subPath = path.substring(1);
            path = "";
        }

        if (m_rootNode == null)
        {
            m_rootNode = new BlobNode("0", "", subPath);
        }
        else if (m_rootNode.getName().compareToIgnoreCase(subPath) != 0)
        {
            // instead of ignoring this error and creating an unusable blob, fix up
            // the node, and issue the error to the log file so the problem can
            // eventually be tracked down.
            m_rootNode.setName(subPath);
            String msg = "BlobPropertyList.addNode: invalid root node name.";

            LOG.error("Compensating for missing root node", new PhoenixException(msg));
        }

        BlobNode bNode = m_rootNode;

        while (path.length() > 1)
        {
            pos = path.indexOf(NODE_CHAR, 1);
            if (pos >= 0)
            {
                subPath = path.substring(1, pos);
                path = path.substring(pos);
            }
            else
            {
                subPath = path.substring(1);
                path = "";
            }

            BlobNode newNode = bNode.getNode(subPath);
            if (newNode == null)
            {
                newNode = new BlobNode("0", "", subPath);
                bNode.addNode(newNode);
            }

            bNode = newNode;
         }
        
        return bNode;
    }

    @Override
    public String toString()
    {
        if (m_rootNode != null)
            return m_rootNode.toString();

        return null;
    }
    
	/**
	 * Set a property value using a path. Any path that does not exist in the
	 * property list is added. If the path identifies an existing property value,
	 * that property value is replaced.
	 * 
	 * @param name
	 *            the full property path including property name. Path
	 *            separators are mandatory on both sides of every node, including
	 *            the root node name.
	 * @param value
	 *            the string property value.
	 */
	public void setPropertyValueWithPath(String name, String value) 
	{
		// Unlike setPropertyValue, a missing node path is created before the property is set.
		if (name == null || value == null)
		{
			return;
		}

		int pos = name.lastIndexOf(NODE_CHAR);
		if (pos < 0)
			return;

		String propName = name.substring(pos + 1);
		String path = name.substring(0, pos);

		BlobNode bNode = findNode(path);
		if (bNode == null) 
		{
			bNode = addNode(path);
		}

		bNode.setProperty(propName, value);
	}

	/**
	 * Set any properties contained in the properties list.
	 * 
	 * @param props
	 *            Format: Key is full property path name including property name. Path
	 *            separators are mandatory on both sides of every node, including
 	 *            the root node name.
	 * @throws PhoenixException
	 */
	public void setProperties (Properties props) throws PhoenixException 
	{
		// Any failure, such as a key that is not a String, is rethrown as a PhoenixException.
		try
		{
			Enumeration<Object> keys = props.keys();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				setPropertyValueWithPath(key, props.getProperty(key));
			}
		}
		catch (Exception ex)
		{
			throw new PhoenixException (ex.getMessage(), ex);
		}
	}

	/**
	 * Set any properties contained in a string.
	 * 
	 * @param propertiesStr
	 *            Format: each line of format: property path = value. Full
	 *            property path name including property name in the path.
	 * @throws PhoenixException
	 */
	public void setProperties (String propertiesStr) throws PhoenixException 
	{
		Properties props = new Properties();

		try 
		{
			props.load(new StringReader(propertiesStr));
			setProperties(props);
		} 
		catch (Exception ex)
		{
			throw new PhoenixException (ex.getMessage(), ex);
		}
	}

}
