/*
 * Checks that VersionId keeps the key it was built with, and that a null key is rejected with an
 * IllegalArgumentException carrying an exact message.
 */
package com.pelsavia.integration.collab;

import junit.framework.TestCase;

public class VersionIdTest extends TestCase
{
	public static final String TEST_ID = "Test Version ID";

	public void testValidVersionId() throws Exception
	{
		VersionId id = new VersionId(TEST_ID);
		assertEquals("Check if version ID key is properly initialized", id.getKey(), TEST_ID);
	}

	public void testInvalidVersionId() throws Exception
	{
		try
		{
			new VersionId(null);
			// Reached only if the constructor accepted the null key.
			fail("Attempt to invalidly initialize version ID with null key");
		}
		catch (IllegalArgumentException e)
		{
			assertEquals("Check exception message", e.getMessage(),
				"Key cannot be null");
		}
	}
}
