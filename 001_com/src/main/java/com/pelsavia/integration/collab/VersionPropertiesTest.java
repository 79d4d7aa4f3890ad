/*
 * Checks VersionProperties, a keyed property bag with thirteen keys. setUp builds an instance from
 * the no-argument constructor, an instance from an empty map, and the expected key set. initVP
 * builds, on demand, an instance with a value for every key. The tests compare these instances for
 * ID lookup, equality, non-zero hash codes, the valid key set and the type name each key reports.
 */
package com.pelsavia.integration.collab;

import com.pelsavia.common.value.ObjectId;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

public class VersionPropertiesTest extends TestCase
{
	/**
	 * The DocumentId and VersionNumber key strings match those used in HistoryEventPropertiesTest.
	 */
	private static final String PROPKEY_ID_VERSION = "VersionId";
	private static final String PROPKEY_ID_DOCUMENT = "DocumentId";
	private static final String PROPKEY_CHECKED_OUT = "CheckedOut";
	private static final String PROPKEY_OBJECTID_CHECKED_OUT_BY = "CheckedOutByObjectId";
	private static final String PROPKEY_DATE_CHECKED_OUT = "CheckedOutDate";
	private static final String PROPKEY_COMMENT = "Comment";
	private static final String PROPKEY_SIZE = "Size";
	private static final String PROPKEY_VERSION_NUMBER = "VersionNumber";
	private static final String PROPKEY_IS_LATEST_VERSION = "IsLatest";
	private static final String PROPKEY_IS_UNDER_REVIEW = "IsUnderReview";
	private static final String PROPKEY_OBJECTID_MODIFIED_BY = "ModifiedByObjectId";
	private static final String PROPKEY_DATE_CREATED = "CreatedDate";
	private static final String PROPKEY_DATE_MODIFIED = "ModifiedDate";
	private static final String TEST_VERSION_ID = "VersionId only has meaning to iManage";

	private VersionProperties m_defaultVP;
	private VersionProperties m_initEmptyVP;
	private VersionProperties m_initVP;
	private Set m_validKeys;

	public void setUp() throws Exception
	{
		super.setUp();

		try
		{
			m_defaultVP = new VersionProperties();

			Map prop1 = new HashMap();

			m_initEmptyVP = new VersionProperties(prop1);

			m_validKeys = new HashSet();
			m_validKeys.add(PROPKEY_ID_VERSION);
			m_validKeys.add(PROPKEY_ID_DOCUMENT);
			m_validKeys.add(PROPKEY_CHECKED_OUT);
			m_validKeys.add(PROPKEY_OBJECTID_CHECKED_OUT_BY);
			m_validKeys.add(PROPKEY_DATE_CHECKED_OUT);
			m_validKeys.add(PROPKEY_COMMENT);
			m_validKeys.add(PROPKEY_SIZE);
			m_validKeys.add(PROPKEY_VERSION_NUMBER);
			m_validKeys.add(PROPKEY_IS_LATEST_VERSION);
			m_validKeys.add(PROPKEY_IS_UNDER_REVIEW);
			m_validKeys.add(PROPKEY_OBJECTID_MODIFIED_BY);
			m_validKeys.add(PROPKEY_DATE_CREATED);
			m_validKeys.add(PROPKEY_DATE_MODIFIED);
		}
		catch (Exception e)
		{
			System.out.println("EXCEPTION IN SETUP: " + e.getMessage());
			// Called by hand because JUnit 3 skips tearDown when setUp throws; rethrowing then
			// marks the test as an error.
			tearDown();
			throw e;
		}
	}

	public void testValidKeySet() throws Exception
	{
		Set validKeys = m_defaultVP.validKeySet();

		// A matching size, plus every expected key being present, means the reported set holds
		// exactly these thirteen keys, no more and no fewer.
		assertEquals("Number of valid keys", validKeys.size(), m_validKeys.size());

		Iterator itKeys = m_validKeys.iterator();
		while (itKeys.hasNext())
		{
			String sKey = (String)itKeys.next();

			assertTrue("Check for key: " + sKey, validKeys.contains(sKey));
		}
	}

	private void initVP() throws Exception
	{
		// Built at most once per test object. JUnit 3 gives each test method a fresh object, so
		// every test starts from the same filled values.
		if (m_initVP != null)
			return;

		Map prop2 = new HashMap();
		// The version ID is built from the same constant that testGetId later compares against, so
		// getId must return the value stored under the version key rather than the document key.
		prop2.put(PROPKEY_ID_VERSION, new VersionId(TEST_VERSION_ID));
		prop2.put(PROPKEY_ID_DOCUMENT, new DocumentId("DocumentId only has meaning to iManage"));
		prop2.put(PROPKEY_CHECKED_OUT, Boolean.TRUE);
		prop2.put(PROPKEY_OBJECTID_CHECKED_OUT_BY, new ObjectId(100));
		// Each date is read from the clock separately, so the three dates may differ by a few
		// milliseconds; the tests check only their type.
		prop2.put(PROPKEY_DATE_CHECKED_OUT, new Date());
		prop2.put(PROPKEY_COMMENT, "Test comment");
		// 64 * 1024 - 1 is 65535. It is boxed as a Long because the size key is expected to report
		// the type Long.
		prop2.put(PROPKEY_SIZE, new Long(64 * 1024 - 1));
		prop2.put(PROPKEY_VERSION_NUMBER, new Integer(3));
		prop2.put(PROPKEY_IS_LATEST_VERSION, Boolean.FALSE);
		prop2.put(PROPKEY_IS_UNDER_REVIEW, Boolean.FALSE);
		prop2.put(PROPKEY_OBJECTID_MODIFIED_BY, new ObjectId(200));
		prop2.put(PROPKEY_DATE_CREATED, new Date());
		prop2.put(PROPKEY_DATE_MODIFIED, new Date());

		m_initVP = new VersionProperties(prop2);
	}

	public void testGetId() throws Exception
	{
		assertNull("Check default ID is null", m_defaultVP.getId());
		assertNull("Check empty ID is null", m_initEmptyVP.getId());

		initVP();
		// Passes only if VersionId equality compares keys, since the expected ID is a new object
		// built from the same constant.
		assertEquals("Check init for valid ID", new VersionId(TEST_VERSION_ID), m_initVP.getId());
	}

	public void testEquals() throws Exception
	{
		// The no-argument constructor must leave the instance in the same state as an empty map,
		// or this equality fails.
		assertTrue("Check equals on two empty properties",
			m_defaultVP.equals(m_initEmptyVP));

		initVP();
		assertFalse("Check equals on one empty properties",
			m_initVP.equals(m_initEmptyVP));
	}

	public void testHashCode() throws Exception
	{
		// A hash code of zero is rejected for every instance, including the two that hold no
		// values.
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

		assertEquals("Check type of PROPKEY_ID_VERSION",
			m_initVP.getPropertyType(PROPKEY_ID_VERSION),
			"VersionId");

		assertEquals("Check type of PROPKEY_ID_DOCUMENT",
			m_initVP.getPropertyType(PROPKEY_ID_DOCUMENT),
			"DocumentId");

		assertEquals("Check type of PROPKEY_IS_CHECKED_OUT",
			m_initVP.getPropertyType(PROPKEY_CHECKED_OUT),
			"Boolean");

		assertEquals("Check type of PROPKEY_OBJECTID_CHECKED_OUT_BY",
			m_initVP.getPropertyType(PROPKEY_OBJECTID_CHECKED_OUT_BY),
			"ObjectId");

		// Date values are expected under the fully qualified name java.util.Date, while the other
		// types use short names such as Boolean and Long.
		assertEquals("Check type of PROPKEY_DATE_CHECKED_OUT",
			m_initVP.getPropertyType(PROPKEY_DATE_CHECKED_OUT),
			"java.util.Date");

		assertEquals("Check type of PROPKEY_COMMENT",
			m_initVP.getPropertyType(PROPKEY_COMMENT),
			"String");

		assertEquals("Check type of PROPKEY_SIZE",
			m_initVP.getPropertyType(PROPKEY_SIZE),
			"Long");

		assertEquals("Check type of PROPKEY_VERSION_NUMBER",
			m_initVP.getPropertyType(PROPKEY_VERSION_NUMBER),
			"Integer");

		assertEquals("Check type of PROPKEY_IS_LATEST_VERSION",
			m_initVP.getPropertyType(PROPKEY_IS_LATEST_VERSION),
			"Boolean");

		assertEquals("Check type of PROPKEY_IS_UNDER_REVIEW",
			m_initVP.getPropertyType(PROPKEY_IS_UNDER_REVIEW),
			"Boolean");

		assertEquals("Check type of PROPKEY_OBJECTID_MODIFIED_BY",
			m_initVP.getPropertyType(PROPKEY_OBJECTID_MODIFIED_BY),
			"ObjectId");

		assertEquals("Check type of PROPKEY_DATE_CREATED",
			m_initVP.getPropertyType(PROPKEY_DATE_CREATED),
			"java.util.Date");

		assertEquals("Check type of PROPKEY_DATE_MODIFIED",
			m_initVP.getPropertyType(PROPKEY_DATE_MODIFIED),
			"java.util.Date");
	}
}
