package com.pelsavia.integration.client.xml.importer;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.importer.result.ImportObjectResult;

import java.util.Iterator;

/**
 * This is one element of the import file as it is being processed: its fields, attributes and
 * children, and the object id it resolves to.
 */
public interface ImportNode
{
    /**
     * Returns an <code>Iterator</code> of the fields.
     * @return the fields
     */
    Iterator<FieldNV> getFields();

    /**
     * Returns the name of this node.
     * @return the name.
     */
    String getNodeName();

    /**
     * Extracts the attribute corresponding to the given name.
     * 
     * @param name The attribute to be retrieved.
     * @return The attribute value or null if not found.
     */
    String getAttribute(String name);

    /**
     * Returns the kind of this node.
     * 
     * @return the kind.
     */
    ImportObjectResult getKind();

    /**
     * Sets the kind of this node.
     * 
     * @param kind the kind to set.
     */
    void setKind(ImportObjectResult kind);

   /**
     * Set the name of this node.
     *
     * @param name  the name.
     */
    void setNodeName(String name);

    /**
     * Sets the attribute corresponding to the given name.
     * 
     * @param name The attribute to be set.
     * @param value the attribute value.
     */
    void setAttribute(String name, String value);

    /**
     * Returns the parent of this node.
     * @return the parent.
     */
    ImportNode getParent();

    /**
     * Returns an <code>Iterator</code> of the children of this node
     * of a given name.
     * @param name The name of the children.
     * @return The iterator.
     */
    Iterator<ImportNode> getNamedChildren(String name);

    /**
     * Returns an <code>Iterator</code> of the children of this node.
     * @return the children.
     */
    Iterator<ImportNode> getChildren();


    /**
     * Returns the child of this node, null if not found.
     * @param typeName the business object name.
     * @return the child node.
     */
    ImportNode getChild(String typeName);


    /**
     * Returns the type name of this node.
     * @param helper the helper for the business object type of this node.
     * @return the type name.
     */
    String getTypeName(InternalBOHelper<? extends BusinessObject> helper);


    /**
     * A node has identifying information that is turned into an objectID with
     * this method.
     * @param helper the helper for the business object of this node.
     * @return the objectID.
     * @exec BusinessObjectException  thrown for any issue performing the
     * operation.
     */
    ObjectId resolveObjectId(InternalBOHelper<? extends BusinessObject> helper)
        throws BusinessObjectException;


    /**
     * Set the new object ID for the business object.
     *
     * @param oid  the object ID.
     */
    void setObjectId(ObjectId oid);


    /**
     * Returns the object ID for the business object.
     * @return the object ID.
     */
    ObjectId getObjectId();


    /**
     * Sets a flag indicating whether the node is ignored or not. 
     * @param ignored whether the node is ignored or not.
     */
    void setIgnored(boolean ignored);


    /**
     * Returns a flag indicating whether the node is ignored or not.
     * @return the flag indicating whether the node is ignored or not.
     */
    boolean isIgnored();


    /**
     * Returns a flag indicating whether the node has children,
     * @return a flag indicating whether the node has children.
     */
    boolean hasChildren();


    /**
     * Set key fields on which matching would be done.
     * @param keyFields the key fields for match.
     */
    void setKeyFields(String [] keyFields);


    /**
     * Set the optional fields of this node.
     * @param optionalFields the optional fields.
     */
    void setOptionalFields(String [] optionalFields);

    /**
     * Determines whether the node has the given attribute.
     * @return true if the node has the attribute.
     */
    boolean hasAttribute(String s);


    /**
     * A name value pair of a field.
     */
    interface FieldNV
    {
        /**
         * This is one field of the node, given as a name and its value.
         */
        String getName();
        String getValue();
    }
}
