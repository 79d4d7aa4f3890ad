/*
 * JUnit checks of PrmRowSetKey.equals. Two keys built with the same type codes and values must
 * compare equal, and replacing one value through replaceKeyValue must make them unequal. The cases
 * cover keys from each constructor form, null and empty values, Integer against Long, and values
 * of several java.sql.Types kinds, including streams, dates and byte arrays.
 */
package com.pelsavia.bo.common;

import com.pelsavia.infr.db.PrmRowSetKey;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.Date;

import junit.framework.TestCase;

public
class PrmRowSetKeyTest
    extends TestCase
{
    /**
     * Keys from the no-argument constructor. The codes 4 and 12 equal java.sql.Types.INTEGER and
     * VARCHAR, the same kind of code the later tests pass by name.
     */
    public
    void testDbUninitializedKey()
    {
        PrmRowSetKey k1 = new PrmRowSetKey();
        k1.addKeyValue(4, Integer.valueOf(272));
        k1.addKeyValue(12, "Some String");
        
        PrmRowSetKey k2 = new PrmRowSetKey();
        k2.addKeyValue(4, Integer.valueOf(272));
        k2.addKeyValue(12, "Some String");
        
        assertTrue(
            k1.equals(k2));
    }
    

    public
    void testReplacedValueKey()
    {
        PrmRowSetKey k1 = new PrmRowSetKey();
        k1.addKeyValue(4, Integer.valueOf(272));
        k1.addKeyValue(12, "Some String");
        
        PrmRowSetKey k2 = new PrmRowSetKey();
        k2.addKeyValue(4, Integer.valueOf(272));
        k2.addKeyValue(12, "Some String");
        
        // Only the string value is swapped and the integer entry stays the same, so that one
        // difference alone must break equality.
        k2.replaceKeyValue(1, 12, "Another String");
        
        assertFalse(
            k1.equals(k2));
    }
    
    
    /**
     * Two keys with no values compare equal.
     */
    public
    void testNullKeys()
    {
        PrmRowSetKey k1 = new PrmRowSetKey();
        assertTrue(
            k1.equals(
                new PrmRowSetKey()));
    }

    
    public
    void testNullValueInKey()
    {
        PrmRowSetKey k1 = new PrmRowSetKey();
        k1.addKeyValue(4, Integer.valueOf(272));
        k1.addKeyValue(12, null);
        
        PrmRowSetKey k2 = new PrmRowSetKey();
        k2.addKeyValue(4, Integer.valueOf(272));
        k2.addKeyValue(12, null);
        
        assertTrue(k1.equals(k2));
        
        // A null value and an empty string must not be treated as the same value.
        k2.replaceKeyValue(1, 12, "");
        
        assertFalse(k1.equals(k2));
    }
    
    
    /**
     * With constructor argument 0, an Integer 272 and a Long 272 are expected to match, so
     * equality here goes by numeric value rather than boxed class.
     */
    public
    void testDBInitializedKey()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(0);
        k1.addKeyValue(4, Integer.valueOf(272));
        k1.addKeyValue(12, "Some String");
        
        PrmRowSetKey k2 = new PrmRowSetKey(0);
        k2.addKeyValue(4, new Long(272L));
        k2.addKeyValue(12, "Some String");
        
        assertTrue(
            k1.equals(k2));
    }
    
    
    /**
     * Keys that hold only nulls, one per entry, still compare equal.
     */
    public
    void testAllNullValueKeys()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(0);
        k1.addKeyValue(4, null);
        k1.addKeyValue(12, null);
        
        PrmRowSetKey k2 = new PrmRowSetKey(0);
        k2.addKeyValue(4, null);
        k2.addKeyValue(12, null);
        
        assertTrue(
            k1.equals(k2));
    }
    
    
    public
    void testSQLTypeKeysChar()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        k1.addKeyValue(java.sql.Types.CHAR, "Some String");

        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.CHAR, "Some String");
        
        assertTrue(
            k1.equals(k2));
        
        k1.replaceKeyValue(0, java.sql.Types.CHAR, "Another String");
        
        // Here k1 is the key that changes, unlike the other tests, which change k2.
        assertFalse(k1.equals(k2));
    }
    
    
    public
    void testSQLTypeCLOB()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(
            java.sql.Types.CHAR);
        
        ByteArrayInputStream baip = new ByteArrayInputStream(
            "Some String".getBytes());
        // Both keys hold the same stream instance. The replacement is a new stream with different
        // text, and that must compare unequal.
        k1.addKeyValue(java.sql.Types.CLOB, baip);
        
        PrmRowSetKey k2 = new PrmRowSetKey(
            java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.CLOB, baip);
        
        assertTrue(
            k1.equals(k2));
        
        k2.replaceKeyValue(0, java.sql.Types.CLOB, 
            new ByteArrayInputStream("Another String".getBytes()));
        
        assertFalse(
            k1.equals(k2));
    }
    
    
    /**
     * Same pattern as the numeric tests below: equal boxed values match, and a different value of
     * the same type does not.
     */
    public
    void testSQLTypeBoolean()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        k1.addKeyValue(java.sql.Types.BIT, Boolean.TRUE);
        
        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.BIT, Boolean.TRUE);
        
        assertTrue(
            k1.equals(k2));
        
        k2.replaceKeyValue(0, java.sql.Types.BIT, Boolean.FALSE);
        
        assertFalse(
            k1.equals(k2));
    }
    
    
    public
    void testSQLTypeTinyInt()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        k1.addKeyValue(java.sql.Types.TINYINT, Byte.valueOf("10"));
        
        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.TINYINT, Byte.valueOf("10"));
        
        assertTrue(
            k1.equals(k2));
        
        // Both 10 and 100 fit in the byte range, so Byte.valueOf parses them without error.
        k2.replaceKeyValue(0, java.sql.Types.TINYINT, Byte.valueOf("100"));

        assertFalse(
            k1.equals(k2));
    }
    

    public
    void testSQLTypeShort()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        k1.addKeyValue(java.sql.Types.SMALLINT, Short.valueOf("10"));
        
        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.SMALLINT, Short.valueOf("10"));
        
        assertTrue(
            k1.equals(k2));
        
        k2.replaceKeyValue(0, java.sql.Types.SMALLINT, Short.valueOf("100"));

        assertFalse(
            k1.equals(k2));
    }
    
    
    /**
     * Both Double values come from identical literals, so equality holds exactly, and 10.2 against
     * 199.2 must differ; the Float test follows the same pattern.
     */
    public
    void testSQLTypeDouble()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        k1.addKeyValue(java.sql.Types.DOUBLE, new Double(10.2));
        
        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.DOUBLE, new Double(10.2));
        
        assertTrue(
            k1.equals(k2));
        
        k2.replaceKeyValue(0, java.sql.Types.DOUBLE, new Double(199.2));

        assertFalse(
            k1.equals(k2));
    }
    
    
    public
    void testSQLTypeFloat()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        k1.addKeyValue(java.sql.Types.FLOAT, new Float(10.2F));
        
        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.FLOAT, new Float(10.2F));
        
        assertTrue(
            k1.equals(k2));
        
        k2.replaceKeyValue(0, java.sql.Types.FLOAT, new Float(199.2F));

        assertFalse(
            k1.equals(k2));
    }
    
    
    public
    void testSQLTypeTime()
    {
        Calendar cal = Calendar.getInstance();
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        Date dt = cal.getTime();
        k1.addKeyValue(java.sql.Types.TIME, dt);
        
        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.TIME, dt);
        
        assertTrue(
            k1.equals(k2));
        
        // Moving the calendar a day ahead leaves dt untouched, because getTime returned a separate
        // Date. So k1 keeps the old time while k2 gets the new one.
        cal.add(Calendar.DATE, 1);
        
        k2.replaceKeyValue(0, java.sql.Types.TIME, cal.getTime());

        assertFalse(
            k1.equals(k2));
    }
    
    
    public
    void testSQLTypeBinary()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        byte[] bytes = new byte[2];
        bytes[0] = 10;
        bytes[1] = 12;
        
        // The same array instance goes into both keys.
        k1.addKeyValue(java.sql.Types.BINARY, bytes);
        
        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.BINARY, bytes);
        
        assertTrue(
            k1.equals(k2));
        
        // same content, different array instance
        byte[] otherBytes = new byte[2];
        otherBytes[0] = 10;
        otherBytes[1] = 12;
        
        k2.replaceKeyValue(0, java.sql.Types.BINARY, otherBytes);

        // The test expects arrays with equal contents but different instances to compare unequal,
        // so byte-array values are expected to be compared by reference.
        assertFalse(
            k1.equals(k2));
    }
    
    
    public
    void testSQLTypeOther()
    {
        PrmRowSetKey k1 = new PrmRowSetKey(java.sql.Types.CHAR);
        // Two separate empty PrmRowSetKey objects used as values must compare equal, as
        // testNullKeys shows for empty keys directly. Replacing one of them with a PrmRowSet must
        // break equality.
        k1.addKeyValue(java.sql.Types.OTHER, new PrmRowSetKey());
        
        PrmRowSetKey k2 = new PrmRowSetKey(java.sql.Types.CHAR);
        k2.addKeyValue(java.sql.Types.OTHER, new PrmRowSetKey());
        
        assertTrue(
            k1.equals(k2));
        
        k2.replaceKeyValue(0, java.sql.Types.OTHER, new PrmRowSet());

        assertFalse(
            k1.equals(k2));
    }
}
