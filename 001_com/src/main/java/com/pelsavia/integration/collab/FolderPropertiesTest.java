/*
 * Checks FolderProperties as a keyed property bag. setUp builds three things: an instance from the
 * no-argument constructor, an instance from an empty map, and the expected set of six key names.
 * initVP adds, on demand, a third instance with one value for each key. The tests compare these
 * instances for ID lookup, equality, hash codes, the valid key set and the type name reported for
 * each key.
 */
package com.pelsavia.integration.collab;

import com.pelsavia.common.value.ObjectId;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

public class FolderPropertiesTest extends TestCase
{
	/**
	 * Each key string must match a key that FolderProperties accepts exactly, because both the
	 * expected key set and the filled map are built from these constants.
	 */
	private static final String PROPKEY_ID_FOLDER         = "FolderId";
	private static final String PROPKEY_ID_PARENT         = "ParentFolderId";
	private static final String PROPKEY_CHILDREN_COUNT    = "NumberOfChildren";
	private static final String PROPKEY_NAME              = "Name";
	private static final String PROPKEY_SECURITY_POLICY    = "SecurityPolicy";
	private static final String PROPKEY_OBJECTID_CREATED_BY = "CreatedByLogonName";
	private static final String TEST_FOLDER_ID = "Folder ID makes sense only to iManage";

	private FolderProperties m_defaultVP;
	private FolderProperties m_initEmptyVP;
	private FolderProperties m_initVP;
	private Set              m_validKeys;

	public void setUp() throws Exception
	{
		super.setUp();

		try
		{
			// The no-argument instance and the empty-map instance are expected to behave alike:
			// testEquals asserts they are equal, and testGetId asserts that both have a null ID.
			m_defaultVP = new FolderProperties();

			Map prop1 = new HashMap();

			m_initEmptyVP = new FolderProperties(prop1);

			m_validKeys = new HashSet();
			m_validKeys.add(PROPKEY_ID_FOLDER);
			m_validKeys.add(PROPKEY_ID_PARENT);
			m_validKeys.add(PROPKEY_CHILDREN_COUNT);
			m_validKeys.add(PROPKEY_NAME);
			m_validKeys.add(PROPKEY_SECURITY_POLICY);
			m_validKeys.add(PROPKEY_OBJECTID_CREATED_BY);
		}
		catch (Exception e)
		{
			System.out.println("EXCEPTION IN SETUP: " + e.getMessage());
			// tearDown is called by hand because JUnit 3 does not run it when setUp throws;
			// rethrowing then makes JUnit report the test as an error.
			tearDown();
			throw e;
		}
	}

	public void testValidKeySet() throws Exception
	{
		Set validKeys = m_defaultVP.validKeySet();

		// Equal sizes, plus every expected key being present, mean the two sets hold exactly the
		// same keys, so an extra or missing key fails one of the checks.
		assertEquals("Number of valid keys", m_validKeys.size(), validKeys.size());

		Iterator itKeys = m_validKeys.iterator();
		while (itKeys.hasNext())
		{
			String sKey = (String)itKeys.next();

			assertTrue("Check for key: " + sKey, validKeys.contains(sKey));
		}
	}

	private void initVP() throws Exception
	{
		// The guard builds the filled instance at most once per test object. JUnit 3 creates a new
		// object for each test method, so every test that calls initVP gets a fresh instance.
		if(m_initVP != null)
			return;

		Map prop2 = new HashMap();
		prop2.put(PROPKEY_ID_FOLDER, new FolderId(TEST_FOLDER_ID));
		// Upper-casing the constant makes the parent ID differ from the folder ID, so getId must
		// read the folder key and not the parent key.
		prop2.put(PROPKEY_ID_PARENT, new FolderId(TEST_FOLDER_ID.toUpperCase()));
		prop2.put(PROPKEY_CHILDREN_COUNT, new Integer(1000));
		prop2.put(PROPKEY_NAME, "A few of my favorite things");
		prop2.put(PROPKEY_SECURITY_POLICY, "Needs more salsa");
		prop2.put(PROPKEY_OBJECTID_CREATED_BY, new ObjectId(500));

		m_initVP = new FolderProperties(prop2);
	}

	public void testGetId() throws Exception
	{
		assertNull("Check default ID is null", m_defaultVP.getId());
		assertNull("Check empty ID is null", m_initEmptyVP.getId());

		initVP();
		// Passes only if FolderId equality compares key strings, since the expected value is a new
		// object built from the same constant.
		assertEquals("Check init for valid ID", new FolderId(TEST_FOLDER_ID), m_initVP.getId());
	}

	public void testEquals() throws Exception
	{
		assertTrue("Check equals on two empty properties",
			m_defaultVP.equals(m_initEmptyVP));

		initVP();
		assertFalse("Check equals on one empty properties",
			m_initVP.equals(m_initEmptyVP));
	}

	public void testHashCode() throws Exception
	{
		assertTrue("Check default for non-zero hashcode",
			m_defaultVP.hashCode() != 0);
		assertTrue("Check empty for non-zero hashcode",
			m_initEmptyVP.hashCode() != 0);

		initVP();
		assertTrue("Check init for non-zero hashcode",
			m_initVP.hashCode() != 0);
	}

	public void testGetPropertyType() throws Exception
	{
		initVP();

		// Expected type names are short class names such as FolderId, Integer, String and
		// ObjectId, not fully qualified ones.
		assertEquals("Check type of PROPKEY_ID_FOLDER",
			m_initVP.getPropertyType(PROPKEY_ID_FOLDER),
			"FolderId");

		assertEquals("Check type of PROPKEY_ID_PARENT",
			m_initVP.getPropertyType(PROPKEY_ID_PARENT),
			"FolderId");

		assertEquals("Check type of PROPKEY_CHILDREN_COUNT",
			m_initVP.getPropertyType(PROPKEY_CHILDREN_COUNT),
			"Integer");

		assertEquals("Check type of PROPKEY_NAME",
			m_initVP.getPropertyType(PROPKEY_NAME),
			"String");

		assertEquals("Check type of PROPKEY_SECURITY_POLICY",
			m_initVP.getPropertyType(PROPKEY_SECURITY_POLICY),
			"String");

		assertEquals("Check type of PROPKEY_OBJECTID_CREATED_BY",
			m_initVP.getPropertyType(PROPKEY_OBJECTID_CREATED_BY),
			"ObjectId");
	}
}
