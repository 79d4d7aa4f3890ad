/*
 * Checks that DocumentId keeps the string it was built with and returns it from getKey, and that
 * building one with null throws IllegalArgumentException whose message is exactly "Key cannot be
 * null".
 */
package com.pelsavia.integration.collab;

import junit.framework.TestCase;

public class DocumentIdTest extends TestCase {

    public static final String TEST_ID = "Test Document ID";

    public void testValidDocumentId() throws Exception
    {
        DocumentId id = new DocumentId(TEST_ID);
        assertEquals("Check if document ID key is properly initialized",
                     id.getKey(),
                     TEST_ID);
    }

    public void testInvalidDocumentId() throws Exception
    {
        try
        {
            new DocumentId(null);
            fail("Attempt to invalidly initialize document ID with null key");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message",
                         e.getMessage(),
                         "Key cannot be null");
        }
    }
}
