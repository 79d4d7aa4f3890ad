/*
 * Checks that FolderId keeps the key it was built with, and that a null key throws
 * IllegalArgumentException with the message "Key cannot be null".
 */
package com.pelsavia.integration.collab;

import junit.framework.TestCase;

public class FolderIdTest extends TestCase
{
	// Constants
	public static final String TEST_ID = "Test Folder ID";
	
	public void testValidFolderId() throws Exception
	{
		FolderId id = new FolderId(TEST_ID);
		assertEquals("Check if folder ID key is properly initialized", id.getKey(), TEST_ID);
	}
	
	public void testInvalidFolderId() throws Exception
	{
		try {
			new FolderId(null);
			// Reached only if the constructor accepts null without throwing.
			fail("Attempt to invalidly initialize folder ID with null key");
		} catch (IllegalArgumentException e) {
			assertEquals("Check exception message", e.getMessage(), "Key cannot be null");
		}
	}

}
