/*
 * Unit tests for DocumentProperties built directly from maps, with no server. setUp creates a
 * default instance, one built from an empty HashMap, and the expected set of twelve keys. initDP
 * lazily builds a fully populated instance that holds one typed value per key. The tests compare
 * validKeySet with the expected keys and check getId, equals, hashCode and getPropertyType against
 * these instances.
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

public class DocumentPropertiesTest extends TestCase
{
	// Constants
	private static final String PROPKEY_ID_DOCUMENT = "DocumentId";
	private static final String PROPKEY_ID_FOLDER = "FolderId";
	private static final String PROPKEY_TITLE = "Title";
	private static final String PROPKEY_DESCRIPTION = "Description";
	private static final String PROPKEY_OBJECTID_MODIFIED_BY = "ModifiedByObjectId";
	private static final String PROPKEY_DATE_CREATED = "CreatedDate";
	private static final String PROPKEY_DATE_MODIFIED = "ModifiedDate";
	private static final String PROPKEY_OBJECTID_DOCUMENT = "DocumentObjectId";
	private static final String PROPKEY_OBJECTID_PROJECT = "ProjectObjectId";
	private static final String PROPKEY_IS_CHECKED_OUT = "CheckedOut";
	private static final String PROPKEY_VERSION_NUMBER = "VersionNumber";
	private static final String PROPKEY_SECURITY_POLICY = "SecurityPolicy";

	/**
	 * Arbitrary strings used only as id keys; the tests rely only on two ids built from the same
	 * string being equal.
	 */
	private static final String TEST_FOLDER_ID = "Folder ID makes sense only to iManage";
	private static final String TEST_DOCUMENT_ID = "Document ID makes sense only to iManage";

	// Members
    private DocumentProperties m_defaultDP;
    private DocumentProperties m_initEmptyDP;
    /**
     * Stays null until initDP runs; the null check there makes repeated calls within one test
     * reuse the same instance.
     */
    private DocumentProperties m_initDP;
  	/**
  	 * Expected key set, which must match validKeySet exactly in size and in content.
  	 */
  	private Set<String> m_validKeys;
	
	@Override
	public void setUp() throws Exception 
    {
        super.setUp();
 
        try {
        	
    		// Creates an instance of DocumentProperties using default constructor 
        	// Intent is to test code path.  Fully populated instance below.
            m_defaultDP = new DocumentProperties();

            // Creates an instance of DocumentProperties using HashMap constructor
            Map prop1 = new HashMap();
            // An empty map gives an instance with no values at all, which is compared with the
            // default-constructed one.
            m_initEmptyDP = new DocumentProperties(prop1);



     	  	m_validKeys = new HashSet<String>();
     	  	
     	  	// populate with the valid set of possible keys from the DocumentProperties class
        	m_validKeys.add(PROPKEY_ID_DOCUMENT);
            m_validKeys.add(PROPKEY_ID_FOLDER);
            m_validKeys.add(PROPKEY_TITLE);
            m_validKeys.add(PROPKEY_DESCRIPTION);
            m_validKeys.add(PROPKEY_OBJECTID_MODIFIED_BY);
            m_validKeys.add(PROPKEY_DATE_CREATED);
            m_validKeys.add(PROPKEY_DATE_MODIFIED);
            m_validKeys.add(PROPKEY_OBJECTID_DOCUMENT);
            m_validKeys.add(PROPKEY_OBJECTID_PROJECT);
            m_validKeys.add(PROPKEY_IS_CHECKED_OUT);
            m_validKeys.add(PROPKEY_VERSION_NUMBER);
            m_validKeys.add(PROPKEY_SECURITY_POLICY);
            
        } catch (Exception e) {
        	System.out.println("EXCEPTION IN SETUP: " + e.getMessage());
        	// Calls tearDown before rethrowing so that a setup failure still runs cleanup.
        	this.tearDown();
        	throw e;
        }
	}


	/**
	 * Tests the set of keys in the DocumentProperties.
	 */
	public void testValidKeySet() throws Exception {
        Set validKeys = m_defaultDP.validKeySet();
		// Equal sizes plus containment of every expected key together prove the two sets are
		// equal. For example, one extra key in validKeySet gives 13 against 12 and fails here.
		assertEquals("Number of valid keys", validKeys.size(), m_validKeys.size());
        
        Iterator itKeys = m_validKeys.iterator();
		while (itKeys.hasNext()) {
			String sKey = (String)itKeys.next();
			assertTrue("Check for key: "+sKey, validKeys.contains(sKey));
		}
	}


    /**
     * saves imprint of full DP instance, so that later tests can assume it exists.
     */
	private void initDP() throws Exception
    {
		if ( m_initDP != null )
			return;
		
        // Each value's runtime type is what testGetPropertyType expects, for example Integer 3 for
        // VersionNumber and Boolean.FALSE for CheckedOut.
        Map<String,Object> prop2 = new HashMap<String,Object>();
        prop2.put(PROPKEY_ID_DOCUMENT, new DocumentId(TEST_DOCUMENT_ID));
        prop2.put(PROPKEY_ID_FOLDER, new FolderId(TEST_FOLDER_ID));
        prop2.put(PROPKEY_TITLE, "Mr. Brown Can Moo, Can You");
        prop2.put(PROPKEY_DESCRIPTION, "Hears an introduction for babies to the wonderful mishmash world of sounds. Listen to the cow's MOO, the frying eggs' SIZZLE, and the thunder's BOOM BOOM BOOM. There are plenty of noises for everyone!");
        prop2.put(PROPKEY_OBJECTID_MODIFIED_BY, new ObjectId(5000));
        prop2.put(PROPKEY_DATE_CREATED, new Date());
        prop2.put(PROPKEY_DATE_MODIFIED, new Date());
        prop2.put(PROPKEY_OBJECTID_DOCUMENT, new ObjectId(2222));
        prop2.put(PROPKEY_OBJECTID_PROJECT, new ObjectId(20));
        prop2.put(PROPKEY_IS_CHECKED_OUT, Boolean.FALSE);
        prop2.put(PROPKEY_VERSION_NUMBER, new Integer(3));
        prop2.put(PROPKEY_SECURITY_POLICY, "Needs more salsa.");
        m_initDP = new DocumentProperties(prop2);
    	
    }

    public void testGetId() throws Exception {
    	// Neither empty instance has a DocumentId value, so getId returns null for both.
    	assertNull("Check default ID is null", m_defaultDP.getId());
    	assertNull("Check empty ID is null", m_initEmptyDP.getId());
    	
		initDP();
		// Passes only if DocumentId equality compares keys, because a new DocumentId built from
		// the same string is compared with the stored one.
		assertEquals("Check init for valid ID", new DocumentId(TEST_DOCUMENT_ID), m_initDP.getId());
	}

    public void testEquals() throws Exception {
    	// The default and empty-map instances must be equal, while the populated instance must
    	// differ from the empty one.
    	assertTrue("Check equals on two empty properties", m_defaultDP.equals(m_initEmptyDP));
		initDP();
    	assertFalse("Check equals on one empty properties", m_initDP.equals(m_initEmptyDP));
	}
    
    public void testHashCode() throws Exception {
    	// A non-zero hash code is required even for instances with no values.
    	assertTrue("Check default for non-zero hashcode", m_defaultDP.hashCode() != 0);
    	assertTrue("Check empty for non-zero hashcode", m_initEmptyDP.hashCode() != 0);
    	
		initDP();
    	assertTrue("Check init for non-zero hashcode", m_initDP.hashCode() != 0);
	}
    
    public void testGetPropertyType() throws Exception
    {
    	initDP();
		// Expected names are short for most types, but dates are expected as the fully qualified
		// "java.util.Date".
		assertEquals("Check type of PROPKEY_ID_DOCUMENT", m_initDP.getPropertyType( PROPKEY_ID_DOCUMENT ), "DocumentId");
		assertEquals("Check type of PROPKEY_ID_FOLDER", m_initDP.getPropertyType( PROPKEY_ID_FOLDER ), "FolderId");
		assertEquals("Check type of PROPKEY_TITLE", m_initDP.getPropertyType( PROPKEY_TITLE ), "String");
		assertEquals("Check type of PROPKEY_DESCRIPTION", m_initDP.getPropertyType( PROPKEY_DESCRIPTION ), "String");
		assertEquals("Check type of PROPKEY_OBJECTID_MODIFIED_BY", m_initDP.getPropertyType( PROPKEY_OBJECTID_MODIFIED_BY ), "ObjectId");
		assertEquals("Check type of PROPKEY_DATE_CREATED", m_initDP.getPropertyType( PROPKEY_DATE_CREATED ), "java.util.Date");
		assertEquals("Check type of PROPKEY_DATE_MODIFIED", m_initDP.getPropertyType( PROPKEY_DATE_MODIFIED ), "java.util.Date");
		assertEquals("Check type of PROPKEY_OBJECTID_DOCUMENT", m_initDP.getPropertyType( PROPKEY_OBJECTID_DOCUMENT ), "ObjectId");
		assertEquals("Check type of PROPKEY_OBJECTID_PROJECT", m_initDP.getPropertyType( PROPKEY_OBJECTID_PROJECT ), "ObjectId");
		assertEquals("Check type of PROPKEY_IS_CHECKED_OUT", m_initDP.getPropertyType( PROPKEY_IS_CHECKED_OUT ), "Boolean");
		assertEquals("Check type of PROPKEY_VERSION_NUMBER", m_initDP.getPropertyType( PROPKEY_VERSION_NUMBER ), "Integer");
		assertEquals("Check type of PROPKEY_SECURITY_POLICY", m_initDP.getPropertyType( PROPKEY_SECURITY_POLICY ), "String");
		
	}
    
}
