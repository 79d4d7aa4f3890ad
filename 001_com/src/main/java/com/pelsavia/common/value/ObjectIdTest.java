/*
 * JUnit 3 tests that pin down how ObjectId behaves: how it is built from ints, int arrays, Number
 * subtypes, a List or a parsed string, and how toString, getPrimaryKeyValue, isMultiPartKey,
 * compareTo and equals respond. Each test method builds its own ObjectId instances, so no state
 * carries over between tests.
 */
package com.pelsavia.common.value;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import junit.framework.TestCase;

public class ObjectIdTest extends TestCase {

    public ObjectIdTest() {
    }

    public void testCreateSingleKey() throws MultipartObjectIdException
    {
        ObjectId id = new ObjectId(1);
        assertNotNull(id);
        // A single-part key prints as the bare number, with no separator or brackets.
        assertEquals("1", id.toString());
        assertEquals(1, id.getPrimaryKeyValue());
        assertEquals(false, id.isMultiPartKey());
    }

    public void testCreateMultiKey()
    {
        ObjectId id = new ObjectId(new int[] {1, 2, 3});
        assertNotNull(id);
        // A multi-part key prints its parts in constructor order, joined by a comma and a space.
        assertEquals("1, 2, 3", id.toString());
        assertTrue(id.isMultiPartKey());

        try {
            id.getPrimaryKeyValue();
            // This line is reached only if getPrimaryKeyValue returns normally, so the test fails
            // unless a multi-part key throws MultipartObjectIdException.
            assertTrue("should have thrown MultipartObjectIdException", false);
        } catch (MultipartObjectIdException e) {
            assertTrue("did not throw MultipartObjectIdException", true);
        }
    }

    public void testCompareTo()
    {
        // Equals (single key)
        ObjectId baseObj = new ObjectId(1);
        assertNotNull(baseObj);

        ObjectId compareObj = new ObjectId(1);
        assertNotNull(compareObj);

        assertEquals(0, baseObj.compareTo(compareObj));

        // Less than (single key)
        compareObj = new ObjectId(2);
        assertTrue(baseObj.compareTo(compareObj) < 0);

        // Try other objects
        assertTrue(baseObj.compareTo("1") < 0);
        // Together with the line above, this expects comparing against a String or an Integer
        // holding the same value to give a negative result rather than 0.
        assertTrue(baseObj.compareTo(new Integer(1)) < 0);

        // Greater than (single key)
        baseObj = new ObjectId(3);
        // compareObj still holds 2 here, so 3 compared with 2 must be positive.
        assertTrue(baseObj.compareTo(compareObj) > 0);
    }

    public void testEquals()
    {
        // Equals (single key)
        ObjectId baseObj = new ObjectId(1);
        assertNotNull(baseObj);

        ObjectId compareObj = new ObjectId(1);
        assertNotNull(compareObj);

        assertTrue(baseObj.equals(compareObj));
    }

    public void testNumberConstructor() throws MultipartObjectIdException
    {
        ObjectId id;

        // BigDecimal
        id = new ObjectId(new java.math.BigDecimal(1));
        assertNotNull(id);
        assertEquals(1, id.getPrimaryKeyValue());

        // BigInteger
        id = new ObjectId(new java.math.BigInteger("1"));
        assertNotNull(id);
        assertEquals(1, id.getPrimaryKeyValue());

        // Byte
        id = new ObjectId(new Byte("1"));
        assertNotNull(id);
        assertEquals(1, id.getPrimaryKeyValue());

        // Double
        id = new ObjectId(new Double(1));
        assertNotNull(id);
        // The Double and Float cases expect a whole-number floating value to come back as the int
        // 1.
        assertEquals(1, id.getPrimaryKeyValue());

        // Float
        id = new ObjectId(new Float(1));
        assertNotNull(id);
        assertEquals(1, id.getPrimaryKeyValue());

        // Integer
        id = new ObjectId(new Integer(1));
        assertNotNull(id);
        assertEquals(1, id.getPrimaryKeyValue());

        // Long
        id = new ObjectId(new Long(1));
        assertNotNull(id);
        assertEquals(1, id.getPrimaryKeyValue());

        // Short
        id = new ObjectId(new Short("1"));
        assertNotNull(id);
        assertEquals(1, id.getPrimaryKeyValue());
    }

    public void testAddPrimaryKeyObject()
    {
        // The Date is taken once so that the same instance is both stored and compared below.
        Date referenceDate = Calendar.getInstance().getTime();
        // The no-argument constructor starts empty, and addPrimaryKeyObject accepts mixed types
        // and keeps them in insertion order, as the indexed get calls below check.
        ObjectId id = new ObjectId();
        assertNotNull(id);

        id.addPrimaryKeyObject(new Integer(1));
        id.addPrimaryKeyObject("2");
        id.addPrimaryKeyObject(referenceDate);
        id.addPrimaryKeyObject(new Double(1.5));

        assertEquals(new Integer(1), id.getPrimaryKeyObjects().get(0));
        assertEquals("2", id.getPrimaryKeyObjects().get(1));
        assertEquals(referenceDate, id.getPrimaryKeyObjects().get(2));
        assertEquals(new Double(1.5), id.getPrimaryKeyObjects().get(3));
    }

    public void testTwoParamsConstructor()
    {
        // Two int arguments produce a two-part key, which behaves the same as the int-array form
        // above.
        ObjectId id = new ObjectId(1, 2);
        assertNotNull(id);
        assertEquals("1, 2", id.toString());
        assertTrue(id.isMultiPartKey());

        try {
            id.getPrimaryKeyValue();
            assertTrue("should have thrown MultipartObjectIdException", false);
        } catch (MultipartObjectIdException e) {
            assertTrue("did not throw MultipartObjectIdException", true);
        }
    }

    public void testFromString() throws MultipartObjectIdException
    {
        ObjectId id;

        id = ObjectId.fromString("1");
        assertNotNull(id);
        assertEquals("1", id.toString());
        assertEquals(1, id.getPrimaryKeyValue());
        assertEquals(false, id.isMultiPartKey());

        // Testing for incorrect value
        assertNull(ObjectId.fromString("non-integer value"));
        // Together with the line above, this expects fromString to return null rather than throw,
        // both for text that is not an integer and for null.
        assertNull(ObjectId.fromString(null));
    }

    /**
     * Test constructor using a collection with 1 Long element.
     * 
     */
    public void testCollectionConstructor() throws MultipartObjectIdException
    {
        List<Long> al = new ArrayList<Long>();
        al.add(Long.valueOf(1));
        ObjectId id = new ObjectId(al);
        // A List holding one Long counts as a single-part key, so getPrimaryKeyValue returns its
        // value instead of throwing.
        assertEquals(1, id.getPrimaryKeyValue());
    }
}
