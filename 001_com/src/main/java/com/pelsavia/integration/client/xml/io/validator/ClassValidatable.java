package com.pelsavia.integration.client.xml.io.validator;

/**
 * This interface defines the API to validate the fields of a class.
 *
 */
public interface ClassValidatable
{
    /**
     * Validates if the node is a field of the current object
     * @param nodeName
     *            The name of the node
     * @return
     *        whether the node is a field of the current object
     */
    boolean isField(String nodeName);

    /**
     * Validates if the node is a writable field of the current object
     * @param nodeName
     *            The name of the node
     * @return
     *        whether the node is a writable field of the current object
     */
    boolean isWritableField(String nodeName);

    /**
     * Validates the object has a composite child object
     * @param nodeName
     *            The name of the child node
     * @return
     *        whether the node is a composite field of the current object
     */
    boolean isCompositeField(String nodeName);

    /**
     * Gets the object validator for a composite field
     * @param fieldName
     *            The name of the composite field
     * @return
     *        the field validator for a composite field
     */
    FieldValidatable getCompositeFieldValidator(String fieldName);
}
