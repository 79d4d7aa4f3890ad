package com.pelsavia.integration.client.xml.io.validator;

/**
 * This interface defines the validation API for a field.
 *
 */
public interface FieldValidatable
{
    /**
     * Validates whether a node is a composite or leaf field of a given parent.
     * @param nodeName
     *            The name of the current node
     * @param parentName
     *            The name of the parent node
     * @return
     *         whether the node is a leaf or composite field of the given parent
     */
    boolean isChildField(String nodeName, String parentName);

    /**
     * Validates whether the node is a leaf field of the given parent
     * @param nodeName
     *            The name of the current node
     * @param parentName
     *            The name of the parent node
     * @return whether the node is a leaf field of the given parent. Otherwise false.
     */
    boolean isChildLeaf(String nodeName, String parentName);


    /**
     * Validates whether the node is a composite field of the given parent
     * @param nodeName
     *            The name of the composite field
     * @param parentName
     *            The name of the parent field
     * @return whether the node is a composite field of the given parent. Otherwise false.
     */
    boolean isChildComposite(String nodeName, String parentName);
}
