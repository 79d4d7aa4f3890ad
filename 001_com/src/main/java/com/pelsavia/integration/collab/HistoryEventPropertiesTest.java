/*
 * Checks HistoryEventProperties in the same way as the other property tests. An instance from the
 * no-argument constructor, an instance from an empty map, and an instance filled on demand with
 * all five keys are compared for equality, hash codes, the valid key set and the type name of each
 * key.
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

public class HistoryEventPropertiesTest extends TestCase
{
	/**
	 * The DocumentId and VersionNumber key strings are the same as those in VersionPropertiesTest;
	 * each test class checks its own key set separately.
	 */
	public static final String PROPKEY_ID_DOCUMENT    = "DocumentId";
	public static final String PROPKEY_OBJECTID_USER  = "UserObjectId";
	public static final String PROPKEY_VERSION_NUMBER = "VersionNumber";
	public static final String PROPKEY_ACTIVITY       = "Activity";
	public static final String PROPKEY_DATE           = "Date";

	HistoryEventProperties m_defaultHEP;
	HistoryEventProperties m_initEmptyHEP;
	HistoryEventProperties m_initHEP;
	Set                    m_validKeys;

	public void setUp() throws Exception
	{
		super.setUp();

		try
		{
			m_defaultHEP = new HistoryEventProperties();

			Map prop1 = new HashMap();

			m_initEmptyHEP = new HistoryEventProperties(prop1);

			m_validKeys = new HashSet();
			m_validKeys.add(PROPKEY_ID_DOCUMENT);
			m_validKeys.add(PROPKEY_OBJECTID_USER);
			m_validKeys.add(PROPKEY_VERSION_NUMBER);
			m_validKeys.add(PROPKEY_ACTIVITY);
			m_validKeys.add(PROPKEY_DATE);
		}
		catch (Exception e)
		{
			System.out.println("EXCEPTION IN SETUP: " + e.getMessage());
			// tearDown is called by hand because JUnit 3 does not run it when setUp throws; the
			// rethrow then makes the test count as an error.
			tearDown();
			throw e;
		}
	}

	public void testValidKeySet() throws Exception
	{
		Set validKeys = m_defaultHEP.validKeySet();

		// Equal sizes, together with every expected key being present, prove that the reported key
		// set matches the five expected keys exactly.
		assertEquals("Number of valid keys", validKeys.size(), m_validKeys.size());

		Iterator itKeys = m_validKeys.iterator();
		while (itKeys.hasNext())
		{
			String sKey = (String)itKeys.next();

			assertTrue("Check for key: " + sKey, validKeys.contains(sKey));
		}
	}

	private void initHEP() throws Exception
	{
		// Builds the filled instance once per test object; each JUnit 3 test method runs on its
		// own object, so the instance is never shared between tests.
		if(m_initHEP != null)
			return;

		Map prop2 = new HashMap();
		prop2.put(PROPKEY_ID_DOCUMENT, new DocumentId("DocumentId only has meaning to iManage"));
		prop2.put(PROPKEY_VERSION_NUMBER, new Integer(20));
		prop2.put(PROPKEY_OBJECTID_USER, new ObjectId(100));
		prop2.put(PROPKEY_ACTIVITY, "Checked in the document.");
		// The date is the current time; only its type is checked, so its exact value does not
		// matter.
		prop2.put(PROPKEY_DATE, new Date());

		m_initHEP = new HistoryEventProperties(prop2);
	}

	public void testEquals() throws Exception
	{
		assertTrue("Check equals on two empty properties",
			m_defaultHEP.equals(m_initEmptyHEP));

		initHEP();
		// The filled instance must differ from the empty one, so equality has to depend on the
		// stored values and not only on the class.
		assertFalse("Check equals on one empty properties",
			m_initHEP.equals(m_initEmptyHEP));
	}

	public void testHashCode() throws Exception
	{
		assertTrue("Check default for non-zero hashcode",
			m_defaultHEP.hashCode() != 0);
		assertTrue("Check empty for non-zero hashcode",
			m_initEmptyHEP.hashCode() != 0);

		initHEP();
		assertTrue("Check init for non-zero hashcode",
			m_initHEP.hashCode() != 0);
	}

	public void testGetPropertyType() throws Exception
	{
		initHEP();

		assertEquals("Check type of PROPKEY_ID_DOCUMENT",
			m_initHEP.getPropertyType(PROPKEY_ID_DOCUMENT),
			"DocumentId");

		assertEquals("Check type of PROPKEY_VERSION_NUMBER",
			m_initHEP.getPropertyType(PROPKEY_VERSION_NUMBER),
			"Integer");

		assertEquals("Check type of PROPKEY_OBJECTID_USER",
			m_initHEP.getPropertyType(PROPKEY_OBJECTID_USER),
			"ObjectId");

		assertEquals("Check type of PROPKEY_ACTIVITY",
			m_initHEP.getPropertyType(PROPKEY_ACTIVITY),
			"String");

		// Date is expected under its fully qualified name, while the other types use short names.
		assertEquals("Check type of PROPKEY_DATE",
			m_initHEP.getPropertyType(PROPKEY_DATE),
			"java.util.Date");
	}
}
