/*
 * Exercises DocumentProperties and VersionProperties, property maps keyed by fixed string names
 * that implement the Map operations and add typed getters and a per-key type lookup. setUp builds
 * an empty instance of each class. initDP and initVP build populated instances from HashMaps and
 * keep those source maps in fields, so later checks can compare the object against the data it was
 * built from. The tests pin down exact exception messages: typed getters reject a wrong-typed or
 * null key, getPropertyType and get reject unknown keys, and clear and remove are unsupported.
 * They also check that the map views, size, equals, hashCode and toString reflect the contents.
 */
package com.pelsavia.integration.collab;

import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

/**
 * JUnit 3 creates a fresh instance of this class for each test method, so the lazily built fields
 * start null in every test and no state carries over between tests.
 */
public class CollabPropertiesTest extends TestCase {

    /**
     * Key names the property classes accept; a typo here turns a valid-key check into an
     * invalid-key one. PROPKEY_CHECKED_OUT and PROPKEY_IS_CHECKED_OUT hold the same text, so
     * either constant addresses the same entry.
     */
    private static final String PROPKEY_CHECKED_OUT = "CheckedOut";
    private static final String PROPKEY_OBJECTID_CHECKED_OUT_BY = "CheckedOutByObjectId";
    private static final String PROPKEY_COMMENT = "Comment";
    private static final String PROPKEY_DATE_CHECKED_OUT = "CheckedOutDate";
    private static final String PROPKEY_DATE_CREATED = "CreatedDate";
    private static final String PROPKEY_DATE_MODIFIED = "ModifiedDate";
    private static final String PROPKEY_DESCRIPTION = "Description";
    private static final String PROPKEY_ID_DOCUMENT = "DocumentId";
    private static final String PROPKEY_ID_FOLDER = "FolderId";
    private static final String PROPKEY_ID_VERSION = "VersionId";
    private static final String PROPKEY_IS_LATEST_VERSION = "IsLatest";
    private static final String PROPKEY_IS_UNDER_REVIEW = "IsUnderReview";
    private static final String PROPKEY_OBJECTID_MODIFIED_BY = "ModifiedByObjectId";
    private static final String PROPKEY_OBJECTID_DOCUMENT = "DocumentObjectId";
    private static final String PROPKEY_OBJECTID_PROJECT = "ProjectObjectId";
    private static final String PROPKEY_IS_CHECKED_OUT = "CheckedOut";
    private static final String PROPKEY_SIZE = "Size";
    private static final String PROPKEY_TITLE = "Title";
    private static final String PROPKEY_VERSION_NUMBER = "VersionNumber";

    /**
     * DocumentId, VersionId and FolderId wrap an opaque string; the tests compare these wrappers
     * only by equals, never by their text.
     */
    private static final DocumentId TEST_DOCUMENT_ID = new DocumentId("Document ID makes sense only to iManage");
    private static final String     TEST_VERSION_ID  = "VersionId only has meaning to iManage";
    private static final FolderId   TEST_FOLDER_ID   = new FolderId("Folder ID makes sense only to iManage");
    private static final String     TEST_COMMENT     = "Test comment";
    /**
     * TEST_LONG (65535) is stored under Size and read back through getPropertyAsLong; TEST_INTEGER
     * (123) is stored under VersionNumber and read back through getPropertyAsInteger.
     */
    private static final Long       TEST_LONG        = new Long(65535);
    private static final Integer    TEST_INTEGER     = new Integer(123);
    /**
     * TEST_MODIFIED_BY_OBJECTID goes into both source maps, so testGet, testGetPropertyAsObjectId,
     * testContainsValue and testValues can all find it, whichever instance they inspect.
     */
    private static final ObjectId   TEST_MODIFIED_BY_OBJECTID   = new ObjectId(200);
    private static final ObjectId   TEST_DOCUMENT_OBJECTID      = new ObjectId(2222);
    private static final ObjectId   TEST_PROJECT_OBJECTID      = new ObjectId(123);
    /**
     * Not among the key names above, so it triggers the invalid-key paths of getPropertyType and
     * get and the false result of containsKey.
     */
    private static final String     TEST_BOGUS_KEY   = "BOGUS KEY";
    private static final String     TEST_TITLE       = "Mr. Brown Can Moo, Can You";
    private static final String     TEST_DESCRIPTION = "Hears an introduction for babies to the wonderful mishmash world of sounds. Listen to the cow's MOO, the frying eggs' SIZZLE, and the thunder's BOOM BOOM BOOM. There are plenty of noises for everyone!";
    /**
     * One Date shared by every date entry. Because the getters return the stored object,
     * equals(NOW) holds exactly; a second new Date() could differ by milliseconds.
     */
    private static final Date       NOW = new Date();

    /**
     * The default instances are recreated empty in setUp; the init instances stay null until
     * initDP or initVP runs.
     */
    private DocumentProperties  m_defaultDP;
    private DocumentProperties  m_initDP;
    private VersionProperties   m_defaultVP;
    private VersionProperties   m_initVP;
    /**
     * The source maps are kept so testKeySet and testPutAll can compare a properties object
     * against the exact entries it was given.
     */
    private Map                 m_dpProp;
    private Map                 m_vpProp;

    /**
     * Runs before each test method, so every test begins with two empty instances.
     */
    @Override
    public void setUp() throws Exception
    {
        super.setUp();
        m_defaultDP = new DocumentProperties();
        m_defaultVP = new VersionProperties();
    }

    /**
     * Builds the 10-entry DocumentProperties that testSize expects; every key is distinct, so the
     * HashMap holds exactly 10 entries.
     */
    private void initDP() throws Exception
    {
        // The null check lets a test that needs the document instance call this more than once
        // without rebuilding it.
        if (m_initDP != null)
            return;

        m_dpProp = new HashMap();
        m_dpProp.put(PROPKEY_ID_DOCUMENT,
                     TEST_DOCUMENT_ID);
        m_dpProp.put(PROPKEY_ID_FOLDER,
                     TEST_FOLDER_ID);
        m_dpProp.put(PROPKEY_TITLE,
                     TEST_TITLE);
        m_dpProp.put(PROPKEY_DESCRIPTION,
                     TEST_DESCRIPTION);
        m_dpProp.put(PROPKEY_OBJECTID_MODIFIED_BY,
                     TEST_MODIFIED_BY_OBJECTID);
        m_dpProp.put(PROPKEY_DATE_CREATED,
                     NOW);
        m_dpProp.put(PROPKEY_DATE_MODIFIED,
                     NOW);
        m_dpProp.put(PROPKEY_OBJECTID_DOCUMENT,
                     TEST_DOCUMENT_OBJECTID);
        m_dpProp.put(PROPKEY_OBJECTID_PROJECT,
                TEST_PROJECT_OBJECTID);
        m_dpProp.put(PROPKEY_IS_CHECKED_OUT,
             Boolean.FALSE);

        // Built from the map, not by repeated put, so the map constructor is what testGet,
        // testValues and testToString exercise.
        m_initDP = new DocumentProperties(m_dpProp);
    }

    /**
     * Builds the 13-entry VersionProperties behind testEntrySet's count of 13 and testPutAll's
     * size comparison.
     */
    private void initVP() throws Exception
    {
        // The guard matters in tests such as testEquals and testHashCode, which call both init
        // methods.
        if (m_initVP != null)
            return;

        m_vpProp = new HashMap();
        m_vpProp.put(PROPKEY_ID_VERSION,
                     new VersionId(TEST_VERSION_ID));
        // Uses a different wrapped string from TEST_DOCUMENT_ID, so the document id in this map is
        // not equal to the one in m_dpProp.
        m_vpProp.put(PROPKEY_ID_DOCUMENT,
                     new DocumentId("DocumentId only has meaning to iManage"));
        m_vpProp.put(PROPKEY_CHECKED_OUT,
                     Boolean.TRUE);
        m_vpProp.put(PROPKEY_OBJECTID_CHECKED_OUT_BY,
                     new ObjectId(100));
        m_vpProp.put(PROPKEY_DATE_CHECKED_OUT,
                     NOW);
        m_vpProp.put(PROPKEY_COMMENT,
                     TEST_COMMENT);
        m_vpProp.put(PROPKEY_SIZE,
                     CollabPropertiesTest.TEST_LONG);
        m_vpProp.put(PROPKEY_VERSION_NUMBER,
                     CollabPropertiesTest.TEST_INTEGER);
        m_vpProp.put(PROPKEY_IS_LATEST_VERSION,
                     Boolean.FALSE);
        m_vpProp.put(PROPKEY_IS_UNDER_REVIEW,
                     Boolean.FALSE);
        m_vpProp.put(PROPKEY_OBJECTID_MODIFIED_BY,
                     CollabPropertiesTest.TEST_MODIFIED_BY_OBJECTID);
        m_vpProp.put(PROPKEY_DATE_CREATED,
                     NOW);
        m_vpProp.put(PROPKEY_DATE_MODIFIED,
                     NOW);

        // The constructor must accept every key here, including the checked-out and version fields
        // that m_dpProp does not contain.
        m_initVP = new VersionProperties(m_vpProp);
    }

    /**
     * An instance built with the no-argument constructor reports empty; one built from the
     * 10-entry map does not.
     */
    public void testIsEmpty() throws Exception
    {
        assertTrue("Check empty properties",
                   m_defaultDP.isEmpty());

        initDP();
        assertFalse("Check non-empty properties",
                    m_initDP.isEmpty());
    }
    /**
     * Each typed getter test follows one pattern: a key holding that type returns its value, a key
     * holding another type throws IllegalArgumentException with the message "The key <name> is not
     * a <Type> value", and a null key throws with "Key may not be null."
     */
    public void testGetPropertyAsBoolean() throws Exception
    {
        initVP();
        // IsLatest was stored as Boolean.FALSE, so the getter must return false.
        assertFalse("Check for valid boolean",
                    m_initVP.getPropertyAsBoolean(PROPKEY_IS_LATEST_VERSION));

        try
        {
            // CheckedOutDate holds a Date, so reading it as a Boolean has to fail.
            m_initVP.getPropertyAsBoolean(PROPKEY_DATE_CHECKED_OUT);
            fail("Non-boolean property retrieved as boolean.");
        }
        catch (IllegalArgumentException e)
        {
            assertTrue("Check exception message for wrong type of valid key",
                       e.getMessage().equals("The key " +
                                             PROPKEY_DATE_CHECKED_OUT +
                                             " is not a Boolean value"));
        }

        try
        {
            m_initVP.getPropertyAsBoolean(null);
            fail("Null property retrieved as boolean.");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for null key",
                   e.getMessage(),
                   "Key may not be null.");
        }
    }
    /**
     * Passes only if getPropertyAsDate returns an equal Date; the assertion compares it to the
     * shared NOW.
     */
    public void testGetPropertyAsDate() throws Exception
    {
        initVP();
        assertTrue("Check for valid date",
                   m_initVP.getPropertyAsDate(PROPKEY_DATE_CREATED).equals(NOW));

        try
        {
            // Comment holds a String, so the Date getter must reject it.
            m_initVP.getPropertyAsDate(PROPKEY_COMMENT);
            fail("Non-date property retrieved as date.");
        }
        catch (IllegalArgumentException e)
        {
            assertTrue("Check exception message for wrong type of valid key",
                       e.getMessage().equals("The key " +
                                             PROPKEY_COMMENT +
                                             " is not a Date value"));
        }

        try
        {
            m_initVP.getPropertyAsDate(null);
            fail("Null property retrieved as date.");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for null key",
                   e.getMessage(),
                   "Key may not be null.");
        }
    }
    /**
     * getPropertyAsInteger is compared with the primitive 123, so it returns an int or a value
     * that compares equal to one.
     */
    public void testGetPropertyAsInteger() throws Exception
    {
        initVP();
        assertEquals("Check for valid integer",
                   m_initVP.getPropertyAsInteger(PROPKEY_VERSION_NUMBER),
                   TEST_INTEGER.intValue());

        try
        {
            m_initVP.getPropertyAsInteger(PROPKEY_DATE_MODIFIED);
            fail("Non-integer property retrieved as integer.");
        }
        catch (IllegalArgumentException e)
        {
            // Unlike the Boolean, Date and String messages, this one uses the article "an".
            assertTrue("Check exception message for wrong type of valid key",
                       e.getMessage().equals("The key " +
                                             PROPKEY_DATE_MODIFIED +
                                             " is not an Integer value"));
        }

        try
        {
            m_initVP.getPropertyAsInteger(null);
            fail("Null property retrieved as string.");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for null key",
                   e.getMessage(),
                   "Key may not be null.");
        }
    }
    /**
     * Comment was stored as TEST_COMMENT, so the String getter must return an equal string.
     */
    public void testGetPropertyAsString() throws Exception
    {
        initVP();
        assertTrue("Check for valid string",
                   m_initVP.getPropertyAsString(PROPKEY_COMMENT).equals(TEST_COMMENT));

        try
        {
            m_initVP.getPropertyAsString(PROPKEY_DATE_MODIFIED);
            fail("Non-string property retrieved as string.");
        }
        catch (IllegalArgumentException e)
        {
            assertTrue("Check exception message for wrong type of valid key",
                       e.getMessage().equals("The key " +
                                             PROPKEY_DATE_MODIFIED +
                                             " is not a String value"));
        }

        try
        {
            m_initVP.getPropertyAsString(null);
            fail("Null property retrieved as string.");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for null key",
                   e.getMessage(),
                   "Key may not be null.");
        }
    }
    /**
     * Size was stored as a Long holding 65535; the getter result is compared with its long value.
     */
    public void testGetPropertyAsLong() throws Exception
    {
        initVP();
        assertEquals("Check for valid long",
                   m_initVP.getPropertyAsLong(PROPKEY_SIZE),
                   TEST_LONG.longValue());

        try
        {
            m_initVP.getPropertyAsLong(PROPKEY_DATE_MODIFIED);
            fail("Non-long property retrieved as long.");
        }
        catch (IllegalArgumentException e)
        {
            assertTrue("Check exception message for wrong type of valid key",
                       e.getMessage().equals("The key " +
                                             PROPKEY_DATE_MODIFIED +
                                             " is not a Long value"));
        }

        try
        {
            m_initVP.getPropertyAsInteger(null);
            fail("Null property retrieved as string.");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for null key",
                   e.getMessage(),
                   "Key may not be null.");
        }
    }
    /**
     * Looks up the ModifiedByObjectId entry, which holds TEST_MODIFIED_BY_OBJECTID in the version
     * map too.
     */
    public void testGetPropertyAsObjectId() throws Exception
    {
        initVP();
        assertTrue("Check for valid ObjectId",
                   m_initVP.getPropertyAsObjectId(PROPKEY_OBJECTID_MODIFIED_BY).equals(TEST_MODIFIED_BY_OBJECTID));
        try
        {
            m_initVP.getPropertyAsObjectId(PROPKEY_DATE_MODIFIED);
            fail("Non-ObjectId property retrieved as ObjectId.");
        }
        catch (IllegalArgumentException e)
        {
            assertTrue("Check exception message for wrong type of valid key",
                       e.getMessage().equals("The key " +
                                             PROPKEY_DATE_MODIFIED +
                                             " is not an ObjectId value"));
        }

        try
        {
            m_initVP.getPropertyAsObjectId(null);
            fail("Null property retrieved as string.");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for null key",
                   e.getMessage(),
                   "Key may not be null.");
        }
    }

    /**
     * The type is decided by the key alone, because the empty instance answers before any value is
     * stored. DocumentId, FolderId, String and ObjectId come back as simple names. Date instead
     * comes back as the fully qualified name from Date.class.getName(), which is "java.util.Date".
     */
    public void testGetPropertyType() throws Exception
    {
        assertEquals("Check DocumentId property type in empty object",
                     m_defaultDP.getPropertyType(PROPKEY_ID_DOCUMENT),
                     "DocumentId");

        assertEquals("Check FolderId property type in empty object",
                     m_defaultDP.getPropertyType(PROPKEY_ID_FOLDER),
                     "FolderId");

        assertEquals("Check String property type in empty object",
                     m_defaultDP.getPropertyType(PROPKEY_TITLE),
                     "String");

        assertEquals("Check ObjectId property type in empty object",
                     m_defaultDP.getPropertyType(PROPKEY_OBJECTID_MODIFIED_BY),
                     "ObjectId");

        assertEquals("Check Date property type in empty object",
                     m_defaultDP.getPropertyType(PROPKEY_DATE_MODIFIED),
                     Date.class.getName());

        // The same answers must come back once values are present, so stored values do not change
        // the reported type.
        initDP();
        assertEquals("Check DocumentId property type in initialized object",
                     m_initDP.getPropertyType(PROPKEY_ID_DOCUMENT),
                     "DocumentId");

        assertEquals("Check FolderId property type in initialized object",
                     m_initDP.getPropertyType(PROPKEY_ID_FOLDER),
                     "FolderId");

        assertEquals("Check String property type in initialized object",
                     m_initDP.getPropertyType(PROPKEY_TITLE),
                     "String");

        assertEquals("Check ObjectId property type in initialized object",
                     m_initDP.getPropertyType(PROPKEY_OBJECTID_MODIFIED_BY),
                     "ObjectId");

        assertEquals("Check Date property type in initialized object",
                     m_initDP.getPropertyType(PROPKEY_DATE_MODIFIED),
                     Date.class.getName());
        // An unknown key throws IllegalArgumentException with "<key> is not a valid key for this
        // class."
        try
        {
            m_initDP.getPropertyType(TEST_BOGUS_KEY);
            fail("GetPropertyType method should throw UnsupportedOperationException");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for invalid key",
                   e.getMessage(),
                   TEST_BOGUS_KEY + " is not a valid key for this class.");
        }
        try
        {
            m_initDP.getPropertyType(null);
            fail("GetPropertyType method should throw IllegalArgumentException");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for null key",
                   e.getMessage(),
                   "Key may not be null.");
        }
    }

    /**
     * clear is rejected with UnsupportedOperationException, even on a populated instance.
     */
    public void testClear() throws Exception
    {
        initDP();
        try
        {
            m_initDP.clear();
            fail("Clear method should throw UnsupportedOperationException");
        }
        catch (UnsupportedOperationException e)
        {
            assertEquals("Check exception message for clear",
                   e.getMessage(),
                   "Clear method is not supported for this class.");
        }
    }
    /**
     * containsKey returns false for an unknown key instead of throwing, unlike get. Its null-key
     * message, "Key parameter may not be null.", differs from the typed getters' "Key may not be
     * null."
     */
    public void testContainsKey() throws Exception
    {
        initVP();
        assertTrue("Check containsKey for contained key",
                   m_initVP.containsKey(PROPKEY_OBJECTID_MODIFIED_BY));
        assertFalse("Check containsKey on empty properties for valid non-existing key",
                    m_defaultVP.containsKey("PROPKEY_OBJECTID_MODIFIED_BY"));
        assertFalse("Check containsKey for invalid key",
                    m_initVP.containsKey(TEST_BOGUS_KEY));
        try
        {
            m_initVP.containsKey(null);
            fail("ContainsKey method should throw IllegalArgumentException");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for clear",
                   e.getMessage(),
                   "Key parameter may not be null.");
        }
    }

    /**
     * containsValue answers false for null rather than throwing, and finds a value only by equals.
     */
    public void testContainsValue() throws Exception
    {
        initVP();
        assertTrue("Check containsValue for contained value",
                   m_initVP.containsValue(TEST_MODIFIED_BY_OBJECTID));
        assertFalse("Check containsValue for invalid value",
                    m_initVP.containsValue(new ObjectId(12345678)));
        assertFalse("Check if null is contained",
                    m_initVP.containsValue(null));
    }

    /**
     * entrySet size tracks the stored entries: 0 when empty, and 13 after construction from
     * m_vpProp.
     */
    public void testEntrySet() throws Exception
    {
        assertEquals("No entries should exist in empty properties",
                     m_defaultDP.entrySet().size(),
                     0);

        initVP();
        Set entries = m_initVP.entrySet();
        assertEquals("Check number of entries",
                     entries.size(),
                     13);
    }

    /**
     * equals separates the two classes even when both are empty, and an empty instance does not
     * equal a populated one of the same class.
     */
    public void testEquals() throws Exception
    {
        initDP();
        initVP();
        assertFalse("Two different id classes should not be equal",
                    m_defaultDP.equals(m_defaultVP));
        assertFalse("Same class, different keys should not be equal",
                    m_defaultDP.equals(m_initDP));
        assertTrue("Object should equal itself",
                   m_initDP.equals(m_initDP));
        // A null argument must return false, not throw.
        assertFalse("Object should never equal null",
                   m_initDP.equals(null));
    }
    /**
     * get on a valid key that is unset returns null. An unknown key throws "Key parameter is not a
     * valid key: " followed by the key, and a null key throws the same message containsKey uses.
     */
    public void testGet() throws Exception
    {
        initVP();
        assertNull("Check empty properties for valid key that's not set",
                   m_defaultDP.get(PROPKEY_ID_DOCUMENT));
        try
        {
            m_initVP.get(TEST_BOGUS_KEY);
            fail("Get should throw IllegalArgumentException");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for get",
                    e.getMessage(),
                    "Key parameter is not a valid key: " + TEST_BOGUS_KEY);
        }

        try
        {
            m_initVP.get(null);
            fail("Get should throw IllegalArgumentException");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Check exception message for get of null",
                   e.getMessage(),
                   "Key parameter may not be null.");
        }

        // Each value read back by get must be equal to what initDP stored under that key.
        initDP();
        assertTrue("Check getting of DocumentId",
                   m_initDP.get(PROPKEY_ID_DOCUMENT).equals(TEST_DOCUMENT_ID));
        assertTrue("Check getting of FolderId",
                   m_initDP.get(PROPKEY_ID_FOLDER).equals(TEST_FOLDER_ID));
        assertTrue("Check getting of String",
                    m_initDP.get(PROPKEY_TITLE).equals(TEST_TITLE));
        assertTrue("Check getting of ObjectId",
                    m_initDP.get(PROPKEY_OBJECTID_MODIFIED_BY).equals(TEST_MODIFIED_BY_OBJECTID));
        assertTrue("Check getting of Date",
                    m_initDP.get(PROPKEY_DATE_CREATED).equals(NOW));
    }

    /**
     * hashCode must depend on the class as well as the contents. The empty DocumentProperties and
     * the empty VersionProperties must differ, while two separately built empty VersionProperties
     * must match.
     */
    public void testHashCode() throws Exception
    {
        initVP();
        initDP();
        assertFalse("Same keys, different classes should not have same hashCode",
                    m_defaultDP.hashCode() == m_defaultVP.hashCode());
        assertFalse("Same class, different keys should not have same hashCode",
                    m_defaultDP.hashCode() == m_initDP.hashCode());
        assertTrue("Same class, same keys, different instances should have same hashCode",
                    m_defaultVP.hashCode() == (new VersionProperties().hashCode()));
    }

    /**
     * The key set must match m_dpProp in size, and every source key must be reported by
     * containsKey.
     */
    public void testKeySet() throws Exception
    {
        initDP();
        Set emptyKeys = m_defaultDP.keySet();
        assertEquals("Check empty properties for empty key set",
                     emptyKeys.size(),
                     0);

        Set expectedKeys = m_dpProp.keySet();
        Set testKeys = m_initDP.keySet();
        assertEquals("Check initialized properties for proper key set size",
                     expectedKeys.size(),
                     testKeys.size());
        Iterator itKeys = expectedKeys.iterator();
        while (itKeys.hasNext())
        {
            String key = (String)itKeys.next();
            assertTrue("Check if key exists in key set",
                       m_initDP.containsKey(key));
        }
    }

    /**
     * Uses a local instance so the shared fixtures stay untouched; one put takes the size from 0
     * to 1.
     */
    public void testPut() throws Exception
    {
        DocumentProperties tmpDP = new DocumentProperties();
        assertEquals("Check size of empty document properties",
                     tmpDP.size(),
                     0);
        DocumentId testID = TEST_DOCUMENT_ID;
        tmpDP.put(PROPKEY_ID_DOCUMENT, testID);

        assertEquals("Check size of empty properties",
                      tmpDP.size(), 1);
        assertTrue("Verify data was stored correctly by put",
                    tmpDP.get(PROPKEY_ID_DOCUMENT).equals(testID));
    }
    /**
     * putAll on an empty VersionProperties must copy all 13 entries, giving the same size as the
     * source map and a readable Comment value.
     */
    public void testPutAll() throws Exception
    {
        VersionProperties tmpVP = new VersionProperties();
        assertEquals("Check size of empty version properties",
                     tmpVP.size(),
                     0);
        initVP();
        assertNotNull(m_vpProp);

        tmpVP.putAll(m_vpProp);
        assertEquals("Check size of version properties initialized with putAll",
                      tmpVP.size(), m_vpProp.size());
        assertTrue("Verify data was stored correctly by put",
                   tmpVP.getPropertyAsString(PROPKEY_COMMENT).equals(TEST_COMMENT));
    }
    /**
     * remove is rejected with UnsupportedOperationException; initDP runs inside the try, so any
     * exception it throws would also pass through this check.
     */
    public void testRemove() throws Exception
    {
        try
        {
            initDP();
            m_initDP.remove("PROPKEY_DESCRIPTION");
            fail("Remove method should throw UnsupportedOperationException");
        }
        catch (UnsupportedOperationException e)
        {
            assertEquals("Check exception message for remove",
                   e.getMessage(),
                   "Remove method is not supported for this class.");
        }
    }
    /**
     * Size counts stored entries: 0 for the default instance, 10 for the one built from m_dpProp.
     */
    public void testSize() throws Exception
    {
        assertEquals("Check size of empty properties",
                     m_defaultDP.size(),
                     0);
        initDP();
        assertEquals("Check size of initialized properties",
                     m_initDP.size(),
                     10);
    }
    /**
     * An empty instance renders as an empty string. A populated one must contain each key name
     * somewhere in its text, in any order.
     */
    public void testToString() throws Exception
    {
        String sDefault = m_defaultDP.toString();
        assertEquals("Check toString for empty properties",
                     sDefault,
                     "");

        initDP();
        String sInit = m_initDP.toString();

        // Only the keys are checked, not the values.
        assertTrue("Check for PROPKEY_ID_DOCUMENT",
                   sInit.indexOf(PROPKEY_ID_DOCUMENT) != -1);
        assertTrue("Check for PROPKEY_ID_FOLDER",
                   sInit.indexOf(PROPKEY_ID_FOLDER) != -1);
        assertTrue("Check for PROPKEY_TITLE",
                   sInit.indexOf(PROPKEY_TITLE) != -1);
        assertTrue("Check for PROPKEY_DESCRIPTION",
                   sInit.indexOf(PROPKEY_DESCRIPTION) != -1);
        assertTrue("Check for PROPKEY_OBJECTID_MODIFIED_BY",
                   sInit.indexOf(PROPKEY_OBJECTID_MODIFIED_BY) != -1);
        assertTrue("Check for PROPKEY_DATE_CREATED",
                   sInit.indexOf(PROPKEY_DATE_CREATED) != -1);
        assertTrue("Check for PROPKEY_DATE_MODIFIED",
                   sInit.indexOf(PROPKEY_DATE_MODIFIED) != -1);
        assertTrue("Check for PROPKEY_OBJECTID_DOCUMENT",
                   sInit.indexOf(PROPKEY_OBJECTID_DOCUMENT) != -1);
        assertTrue("Check for PROPKEY_OBJECTID_PROJECT",
                sInit.indexOf(PROPKEY_OBJECTID_PROJECT) != -1);
        // Because this key text equals PROPKEY_CHECKED_OUT, the check also covers that constant.
        assertTrue("Check for PROPKEY_IS_CHECKED_OUT",
                sInit.indexOf(PROPKEY_IS_CHECKED_OUT) != -1);

    }
    /**
     * values must hold each stored object. NOW fills two entries, and contains needs only one of
     * them.
     */
    public void testValues() throws Exception
    {
        initDP();
        Collection emptyValues = m_defaultDP.values();
        assertEquals("Check empty properties for empty values set",
                     emptyValues.size(),
                     0);
        Collection testValues = m_initDP.values();
        assertTrue("Check for expected DocumentId key",
                   testValues.contains(TEST_DOCUMENT_ID));
        assertTrue("Check for expected FolderId key",
                   testValues.contains(TEST_FOLDER_ID));
        assertTrue("Check for expected String key",
                   testValues.contains(TEST_TITLE));
        assertTrue("Check for expected String key",
                   testValues.contains(TEST_DESCRIPTION));
        assertTrue("Check for expected ObjectId key",
                   testValues.contains(TEST_MODIFIED_BY_OBJECTID));
        assertTrue("Check for expected Date key",
                   testValues.contains(NOW));
        assertTrue("Check for expected ObjectId key",
                testValues.contains(TEST_DOCUMENT_OBJECTID));
        assertTrue("Check for expected ObjectId key",
                testValues.contains(TEST_PROJECT_OBJECTID));
    }
}
