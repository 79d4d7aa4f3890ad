/*
 * Checks how UDFHelper takes apart UDF column names made of "UDF", a type word, "$" and a numeric
 * id. One test expects the type word to come back as a string for each of eight accepted types,
 * and another expects an InvalidFieldException for an unknown type. A third expects
 * getUDFColumnInfo to return an object that holds the full name, the raw type word, the mapped
 * UDFDataType and the id as an Integer, or null for an unknown type.
 */
package com.pelsavia.integration.common;

import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;

import junit.framework.TestCase;

/**
 * Test Class for UDFHelper
 */
public class UDFHelperTest extends TestCase {

    /**
     * The declared throws lets the checked InvalidFieldException escape, so any of these valid
     * names that throws fails the test as an error.
     */
    public void testValidUDFTypeFromFieldName() throws InvalidFieldException
    {
        assertEquals(UDFHelper.getUDFTypeFromFieldName("UDFNumber$1030"), "Number");
        assertEquals(UDFHelper.getUDFTypeFromFieldName("UDFCost$1030"), "Cost");
        assertEquals(UDFHelper.getUDFTypeFromFieldName("UDFInteger$1030"), "Integer");
        assertEquals(UDFHelper.getUDFTypeFromFieldName("UDFCode$1030"), "Code");
        assertEquals(UDFHelper.getUDFTypeFromFieldName("UDFIndicator$1030"), "Indicator");
        assertEquals(UDFHelper.getUDFTypeFromFieldName("UDFStartDate$1030"), "StartDate");
        assertEquals(UDFHelper.getUDFTypeFromFieldName("UDFEndDate$1030"), "EndDate");
        assertEquals(UDFHelper.getUDFTypeFromFieldName("UDFText$1030"), "Text");
    }

    public void testInvalidUDFTypeFromFieldName()
    {
        try
        {

            // "Double" is an enum-style name but not an accepted type word; only "Number" maps to
            // the double type.
            UDFHelper.getUDFTypeFromFieldName("UDFDouble$1030"); // Invalid type

        } catch (InvalidFieldException ex)
        {
            // Returning from the catch is how the test passes; if no exception arrives, the
            // assertTrue(false) below fails it.
            return;
        }

        assertTrue(false);
    }

    public void testUDFColumnInfo ()
    {
        UDFColumnInfo columnInfo;

        columnInfo = UDFHelper.getUDFColumnInfo("UDFNumber$1020");
        assertEquals(columnInfo.getColumnName(), "UDFNumber$1020");
        assertEquals(columnInfo.getRawUDFDataType(), "Number");
        // The raw word and the enum name differ here: "Number" is expected to map to
        // UDFDataType.DOUBLE.
        assertEquals(columnInfo.getUDFDataType(), UDFDataType.DOUBLE);
        // The digits after "$" are expected to be parsed into an Integer, so 1020 is compared with
        // Integer.valueOf(1020).
        assertEquals(columnInfo.getTypeId(), Integer.valueOf(1020));

        columnInfo = UDFHelper.getUDFColumnInfo("UDFIndicator$1020");
        assertEquals(columnInfo.getColumnName(), "UDFIndicator$1020");
        assertEquals(columnInfo.getRawUDFDataType(), "Indicator");
        assertEquals(columnInfo.getUDFDataType(), UDFDataType.INDICATOR);
        assertEquals(columnInfo.getTypeId(), Integer.valueOf(1020));

        columnInfo = UDFHelper.getUDFColumnInfo("UDFCost$1030");
        assertEquals(columnInfo.getColumnName(), "UDFCost$1030");
        assertEquals(columnInfo.getRawUDFDataType(), "Cost");
        assertEquals(columnInfo.getUDFDataType(), UDFDataType.COST);
        assertEquals(columnInfo.getTypeId(), Integer.valueOf(1030));

        columnInfo = UDFHelper.getUDFColumnInfo("UDFCode$1030");
        assertEquals(columnInfo.getColumnName(), "UDFCode$1030");
        assertEquals(columnInfo.getRawUDFDataType(), "Code");
        assertEquals(columnInfo.getUDFDataType(), UDFDataType.CODE);
        assertEquals(columnInfo.getTypeId(), Integer.valueOf(1030));

        columnInfo = UDFHelper.getUDFColumnInfo("UDFStartDate$1030");
        assertEquals(columnInfo.getColumnName(), "UDFStartDate$1030");
        assertEquals(columnInfo.getRawUDFDataType(), "StartDate");
        assertEquals(columnInfo.getUDFDataType(), UDFDataType.START_DATE);
        assertEquals(columnInfo.getTypeId(), Integer.valueOf(1030));

        columnInfo = UDFHelper.getUDFColumnInfo("UDFEndDate$1030");
        assertEquals(columnInfo.getColumnName(), "UDFEndDate$1030");
        assertEquals(columnInfo.getRawUDFDataType(), "EndDate");
        // "EndDate" is expected to map to FINISH_DATE, not an END_DATE constant.
        assertEquals(columnInfo.getUDFDataType(), UDFDataType.FINISH_DATE);
        assertEquals(columnInfo.getTypeId(), Integer.valueOf(1030));

        columnInfo = UDFHelper.getUDFColumnInfo("UDFText$1030");
        assertEquals(columnInfo.getColumnName(), "UDFText$1030");
        assertEquals(columnInfo.getRawUDFDataType(), "Text");
        assertEquals(columnInfo.getUDFDataType(), UDFDataType.TEXT);
        assertEquals(columnInfo.getTypeId(), Integer.valueOf(1030));

        columnInfo = UDFHelper.getUDFColumnInfo("UDFInteger$1030");
        assertEquals(columnInfo.getColumnName(), "UDFInteger$1030");
        assertEquals(columnInfo.getRawUDFDataType(), "Integer");
        assertEquals(columnInfo.getUDFDataType(), UDFDataType.INTEGER);
        assertEquals(columnInfo.getTypeId(), Integer.valueOf(1030));

        columnInfo = UDFHelper.getUDFColumnInfo("UDFUnit$1030"); // not valid
        // For an unknown type word, getUDFColumnInfo is expected to return null rather than throw,
        // unlike getUDFTypeFromFieldName.
        assertNull(columnInfo);
    }
}
