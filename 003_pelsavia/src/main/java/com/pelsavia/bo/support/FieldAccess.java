package com.pelsavia.bo.support;

/**
 * Read/write access of a business object field, as declared in the field definitions.
 */
public enum FieldAccess
{
    /**
     * no restriction: the field is read and written freely
     */
    None,

    /**
     * the field is read but never written by clients
     */
    ReadOnly,

    /**
     * the field stays on the server and is not handed to clients
     */
    ServerOnly,

    /**
     * full read and write access
     */
    Full,

    /**
     * read only on the client side
     */
    ClientReadOnly
}
