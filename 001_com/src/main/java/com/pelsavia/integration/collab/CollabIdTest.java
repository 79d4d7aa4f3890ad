package com.pelsavia.integration.collab;

import junit.framework.TestCase;

/**
 * Tests key access, equality and hashing of Collaboration ID objects.
 */
public class CollabIdTest extends TestCase
{
    public static final String TEST_ID = "Test Collab ID";

    /**
     * The fixture is four ids. m_docID and m_docID3 are separate instances with the same class and
     * the same key. m_docID2 differs only in the case of its key. m_verID has the same key but a
     * different class.
     */
    private CollabId m_docID;
    private CollabId m_docID2;
    private CollabId m_docID3;
    private CollabId m_verID;
    
    public CollabIdTest()
    {}
    
    public void setUp()
        throws Exception
    {
        m_docID = new DocumentId(TEST_ID); // base test class
        // Upper-casing the key makes the two keys differ only by case, so this also checks that
        // key comparison is case-sensitive.
        m_docID2 = new DocumentId(TEST_ID.toUpperCase()); // same class, different key
        m_docID3 = new DocumentId(TEST_ID); // same class, same key
        m_verID = new VersionId(TEST_ID); // different classes, same key
    }

    /**
     * Tests that the key value set in the ID object == TEST_ID
     */
    public void testGetKey()
        throws Exception
    {
        assertEquals("Check key for proper value using getKey",m_docID.getKey(),TEST_ID);
    }

    /**
     * Tests that the toString method works as expected (TEST_ID)
     */
    public void testToString()
        throws Exception
    {
        assertEquals("Check key for proper value using toString",m_docID.toString(),TEST_ID);
    }

    /**
     * Two different id objects are not equal.
     * Same class, different key are not equal.
     */
    public void testEquals()
        throws Exception
    {
        // Same key but a different class must not compare equal, so equality has to take the class
        // into account and not only the key.
        assertFalse("Two different id classes should not be equal",
                    m_docID.equals(m_verID));
        assertFalse("Same class, different keys should not be equal",
                    m_docID.equals(m_docID2));
        assertTrue("Object should equal itself",
                   m_verID.equals(m_verID));
        assertFalse("Object should never equal null",
                    m_docID.equals(null));
    }

    /**
     * Two different id objects should not have same hashcode.
     * Same class, different keys should not have same hashcode.
     * Same object should have same hashcode
     */
    public void testHashcode()
        throws Exception
    {
        // This asserts unequal hash codes, which is stricter than the equals/hashCode contract
        // requires. A hash that ignores the class, or one that collides by chance, would fail it.
        assertFalse("Same keys, different classes should not have same hashCode",
                    m_docID.hashCode() == m_verID.hashCode());
        assertFalse("Same class, different keys should not have same hashCode",
                    m_docID.hashCode() == m_docID2.hashCode());
        // m_docID and m_docID3 have the same class and key, so they must have the same hash, as
        // the contract requires for equal objects.
        assertTrue("Same class, same keys, different instances should have same hashCode",
                   m_docID.hashCode() == m_docID3.hashCode());
    }
}
