package com.pelsavia.infr.blobutils;

import static com.pelsavia.infr.blobutils.BlobReader.DELIM;
import static com.pelsavia.infr.blobutils.BlobReader.LEFT;
import static com.pelsavia.infr.blobutils.BlobReader.RIGHT;
import static com.pelsavia.infr.blobutils.BlobReader.WORD;

import com.pelsavia.PhoenixException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * <p>
 * <b>Class</b> <b>DESCRIPTION</b><br>
 * Encodes and decodes binary large object (BLOB) data type fields.
 * </p>
 * <p>
 * The characters |, \, ( and ) are escaped as a backslash followed by two
 * hexadecimal digits of the character code.
 * </p>
 * <br>
 * <p>
 * <b>USAGE</b><br>
 * This is the folder structure is represented by the structure of each of the
 * components of this class:
 * 
 * <pre>
 * (version|class_name|folder_name(properties... |)(child folders...))
 * </pre>
 * 
 * <p>
 * <b>REQUIREMENTS</b><br>
 * (*) the indicates that the fields are required.
 * <ul>
 * <li> Version (*)
 * <li> Class name (*)
 * <li> Folder name (*)
 * <li> Folder properties
 * <li> Child folder nodes
 * </ul>
 * </p>
 */
public class BlobNode {
	String name;
	String version;
	String className;
	List<BlobNode> children = null;
	Map<String, Integer> childIndex = null;
	Map<String, String> properties = null;

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Default constructor for creating a BLOB objects with no name, class name,
	 * subfolder entities, or properties.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * None
	 * </p>
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will create the a new BLOB object with an empty name and class name. Will
	 * set version to "0" by default.
	 * </p>
	 * 
	 * @returns a new BLOB object.
	 */
	public BlobNode() {
		version = "0";
		className = "";
		name = "";
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Methods that provides a way to create a BLOB objects with requested only
	 * version, class Name and name" without any properties, and subfolder
	 * entries. From and API perspective, if you only want the class to contain
	 * data, this is the method to use.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Non-null version string. Class name must not be null. Name must not be
	 * null.
	 * </p>
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will create the a new BLOB object with the requested version, class name
	 * and name.
	 * </p>
	 * 
	 * @param theVersion
	 *            the initial version.
	 * @param theClassName
	 *            the class name of this blob object.
	 * @param theName
	 *            the name of this BLOB object.
	 * 
	 * @returns a new BLOB object.
	 */
	public BlobNode(String theVersion, String theClassName, String theName) {
		version = theVersion;
		className = theClassName;
		name = theName;
	}

	public BlobNode(BlobReader blobIt) throws PhoenixException {
		blobIt.readToken(LEFT, false);

		// An empty version field is stored as "0".
		String sVersion = blobIt.readToken(WORD, false);

		if (sVersion == null || sVersion.length() == 0) {
			sVersion = "0";
		}

		this.setVersion(sVersion);
		blobIt.readToken(DELIM, false);
		this.setClassName(blobIt.readToken(WORD, false));
		blobIt.readToken(DELIM, false);
		this.setName(blobIt.readToken(WORD, false));

		boolean hasName = false;
		String name = null;
		boolean gotDelim = false;

		// Starting from LEFT keeps the loop running until a ")" token is read.
		int tokenType = LEFT;

		blobIt.readToken(LEFT, false);

		while (!(tokenType == RIGHT)) {
			tokenType = blobIt.peekTokenType();

			// A "(" here starts a property value that contains parens, so it is read as a word.
			if (tokenType == LEFT) {
				tokenType = WORD;
			}

			// If the token should contain parens (and it not reserved for
			// formatting), then we pass it.
			String token = blobIt.readToken(tokenType, (tokenType == WORD));

			switch (tokenType) {
			case DELIM:
			case RIGHT:
				// Two delimiters in a row mean the last name had an empty value, e.g. "a||" sets a
				// to "".
				if (gotDelim) {
					this.setProperty(name, "");
					hasName = false;
					gotDelim = false;
				} else
					gotDelim = true;

				break;

			case WORD:
				gotDelim = false;
				if (!hasName) {
					name = token;
					hasName = true;
				} else {
					this.setProperty(name, token);
					hasName = false;
				}
				break;

			default:
				throw new PhoenixException(
						"The blob to be decoded is in an invalid format.");
			}
		}

		// tokenType is a ")".
		blobIt.readToken(LEFT, false);

		// read <subFolders> ::= <subFolder> <subFolders> | empty
		//
		while (true) {
			// Any text before each child or before the closing ")" is read and dropped; it is
			// usually empty.
			blobIt.readToken(WORD, false); // name ::= sequence of
											// non-delimiting characters.

			tokenType = blobIt.peekTokenType();

			if (tokenType == RIGHT) {
				break;
			} else if (tokenType == LEFT) {
				BlobNode subNode = new BlobNode(blobIt);
				this.addChild(subNode);
			} else {
				throw new PhoenixException(
						"The blob to be decoded is in an invalid format.");
			}
		}

		// Closes the child list and then the node itself.
		blobIt.readToken(RIGHT, false);
		blobIt.readToken(RIGHT, false);
	}

	@Override
	public String toString() {

		StringBuilder blob = new StringBuilder(100);
		blob.append('(');
		blob.append(this.escape(this.version));
		blob.append('|');
		blob.append(this.escape(this.className));
		blob.append('|');
		blob.append(this.escape(this.name));

		// add the properties
		blob.append('(');

		if (properties != null) {
			// Properties come out in HashMap order, so the output order can differ from the order
			// they were read.
			Iterator<String> it = properties.keySet().iterator();
			String sepStr = "";

			while (it.hasNext()) {
				String key = it.next();
				String propName = this.escape(key);
				String value = this.escape(properties.get(key));

				blob.append(sepStr).append(propName)
						.append("|")
						.append((value != null) ? value : "");

				sepStr = "|";
			}
		}

		blob.append(')');

		// add the subfolders
		blob.append('(');

		if (children != null) {
			Iterator<BlobNode> it = children.iterator();

			while (it.hasNext()) {
				BlobNode bNode = it.next();
				blob.append(bNode.toString());
			}
		}

		blob.append(')');

		// add closing parenthesis for this folder
		blob.append(')');

		return (blob.toString());
	}

	// /////////////////////////////////
	// Various Setters and getters.
	// /////////////////////////////////

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Sets the version of this BLOB object.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Parameter must not be null.
	 * </p>
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will set the version of this BLOB object.
	 * </p>
	 * 
	 * @param theVersion
	 *            version string of this BLOB object.
	 * 
	 * @returns no return value (void).
	 */
	public void setVersion(String theVersion) {
		version = theVersion;
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Sets the class name of this BLOB object.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Must supply a non-null parameter. May be a zero length string.
	 * </p>
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will set the class name of this BLOB object.
	 * </p>
	 * 
	 * @param theClassName
	 *            class name of this BLOB object.
	 * 
	 * @returns no return value (void).
	 */
	public void setClassName(String theClassName) {
		className = theClassName;
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Sets the name of this BLOB object.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Requires either a zero length string or a non-null parameter.
	 * </p>
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will set the name of this BLOB object.
	 * </p>
	 * 
	 * @param theName
	 *            name of this BLOB object.
	 * 
	 * @returns no return value (void).
	 */
	public void setName(String theName) {
		name = theName;
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Return the name of the BLOB object.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * No input parameters. No internal state of the object will be mutated.
	 * </p>
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will return name of BLOB object. No internal state of the object will be
	 * mutated.
	 * </p>
	 * 
	 * @returns the name of the BLOB object
	 */
	public String getName() {
		return name;
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Return a list of the subfolder nodes of this root BLOB node.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Will NOT mutate BLOB object.
	 * </p>
	 * <p>
	 * <b>PROMISES</b><br>
	 * If there are no subfolders this function will not return null. If there
	 * any subfolder entries, they will be included in the list. Will return a
	 * new list, not a reference to the internal one.
	 * </p>
	 * 
	 * @returns List of BLOB nodes.
	 */
	public List<BlobNode> getChildren() {
		if (this.children == null) {
			// A fresh list is returned each time, so callers cannot change the children through
			// it.
			return (new ArrayList<BlobNode>(1));
		} else {
			return (new ArrayList<BlobNode>(children));
		}
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Adds a subfolder node to the current root BLOB object.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Will add subfolder nodes to the root BLOB object.
	 * </p>
	 * 
	 * <p>
	 * <b>PROMISES</b><br>
	 * none
	 * </p>
	 * 
	 * @param subNode
	 *            node to add to child list.
	 * @returns no return value (void).
	 */
	public void addChild(BlobNode subNode) {
		if (this.children == null) {
			children = new ArrayList<BlobNode>();
			childIndex = new HashMap<String, Integer>();
		}

		children.add(subNode);
		// childIndex maps a name to its position; a duplicate name points to the latest child,
		// while the earlier one stays in the list.
		childIndex.put(subNode.getName(), Integer.valueOf(children.size() - 1));
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Gets the subfolder with the name passed in as a parameter.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * If the child node is present it will be found.
	 * </p>
	 * 
	 * @param theName
	 *            name of child to return
	 * @returns (BlobNode) returns the subfolder node by name, or null if there
	 *          is none.
	 */
	public BlobNode getChild(String theName) {
		if (this.children == null) {
			return null;
		}

		Integer index = childIndex.get(theName);

		if (index == null) {
			return null;
		}

		return children.get(index.intValue());
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Clears all subfolders of this BLOB object.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * None, if subfolders exist, they will be cleared.
	 * </p>
	 * 
	 * <p>
	 * <b>PROMISES</b><br>
	 * None, if subfolders exist, they will be cleared.
	 * </p>
	 * 
	 * @returns no return value (void).
	 */
	public void clearChildren() {
		if (this.children == null) {
			return;
		}

		children.clear();
		childIndex.clear();
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Deletes a subfolder by name.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * If the subfolder exits by name, it will be deleted.
	 * </p>
	 * 
	 * @param theName
	 *            name of node entry to remove.
	 * @returns no return value (void).
	 */
	public void removeChild(String theName) {
		if (this.children == null) {
			return;
		}

		Integer index = childIndex.get(theName);

		if (index == null) {
			return;
		}

		children.remove(index.intValue());
		childIndex.remove(theName);

		// Positions after the removed child each move down by one, so their index entries are
		// rewritten.
		for (int i = index.intValue(); i < children.size(); i++) {
			String nodeName = children.get(i).getName();
			childIndex.put(nodeName, Integer.valueOf(i));
		}
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Sets a property for the current BLOB node.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Will add a property for the current BLOB node with the specified value
	 * and name.
	 * </p>
	 * 
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will not allow adding duplicate entries. The latest entry will override
	 * the previous.
	 * </p>
	 * 
	 * @param theName
	 *            name of property to set.
	 * @param theValue
	 *            Value associate with the property.
	 * @returns no return value (void).
	 */
	public void setProperty(String theName, String theValue) {
		if (this.properties == null) {
			this.properties = new HashMap<String, String>();
		}

		this.properties.put(theName, theValue);
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Returns the value of the property or null if property does not exist.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * None
	 * </p>
	 * 
	 * @param theName
	 *            Name of property to retrieve value for.
	 * @returns String value or null, if property does not exists.
	 */
	public String getProperty(String theName) {
		if (this.properties == null) {
			return null;
		}

		return this.properties.get(theName);
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Remove the specified property from this BLOB node.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Will remove the property with the specified name. If the property does
	 * not exists, this function will not failed.
	 * </p>
	 * 
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will remove the property with the specified name.
	 * </p>
	 * 
	 * @param theName
	 *            name of property to remove.
	 * @returns the removed value, or null if the property does not exist
	 */
	public String removeProperty(String theName) {
		if (this.properties == null) {
			return null;
		}

		return this.properties.remove(theName);
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Extracts all properties values of this BLOB node and its children.
	 * </p>
	 * 
	 * <p>
	 * <b>REQUIREMENTS</b><br>
	 * Will return a Properties object with the property values of this node
	 * and its children.
	 * </p>
	 * 
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will not return null. Properties name are created by appending all parent
	 * names.
	 * </p>
	 * 
	 * @param prefix
	 *            parent names concatenated.
	 * @returns java.util.Properties object
	 */
	public Properties toProperties(String prefix) {
		Properties prop = new Properties();

		if (properties != null) {
			Iterator<String> it = properties.keySet().iterator();

			while (it.hasNext()) {
				String propName = it.next();
				// Keys are prefix + name + "/" + property; for example prefix "a/" on node "b"
				// with property "c" gives "a/b/c".
				String propValue = properties.get(propName);
				prop.setProperty(prefix + this.name + '/' + propName,
						(propValue != null) ? propValue : "");
			}
		}

		if (children != null) {
			Iterator<BlobNode> it = children.iterator();

			while (it.hasNext()) {
				BlobNode bNode = it.next();
				// Child keys are merged afterwards, so a repeated path overwrites an earlier
				// value.
				prop.putAll(bNode.toProperties(prefix + this.name + '/'));
			}
		}

		return (prop);
	}

	/**
	 * <p>
	 * <b>DESCRIPTION</b><br>
	 * Handles ASCII escaping of blob nodes. Since these nodes are parsed by the
	 * chracter sequence of | and ( and ) we can not use these characters in the
	 * blob names or property names.
	 * </p>
	 * 
	 * <p>
	 * <b>PROMISES</b><br>
	 * Will replace each |, \, ( and ) with a backslash followed by two
	 * hexadecimal digits. Returns null for a null argument.
	 * </p>
	 * 
	 * @param v
	 *            String possibly containing characters to escape.
	 * @returns String with escape characters in place where needed.
	 */
	private String escape(String v) {
		if (v == null) {
			return (v);
		}

		StringBuilder sb = new StringBuilder(32);

		for (int i = 0; i < v.length(); i++) {
			char c = v.charAt(i);

			if (c == '|' || c == '\\' || c == '(' || c == ')') {
				sb.append('\\');
				// Only the low byte is encoded; for example ')' (0x29) becomes "\29".
				int hiNibble = c;
				/*
				 * High nibble of the low byte.
				 */
				hiNibble >>= 4;
				hiNibble = hiNibble & 0xF;

				/*
				 * Convert to hexadecimal and append.
				 */
				sb.append(Integer.toHexString(hiNibble).toUpperCase());

				int loNibble = c;
				/*
				 * Low nibble.
				 */
				loNibble = loNibble & 0xF;
				/*
				 * Convert to hexadecimal and append
				 */
				sb.append(Integer.toHexString(loNibble).toUpperCase());
			} else {
				sb.append(c);
			}
		}

		return (sb.toString());
	}
}
