package com.pelsavia.bo.base.client;

import com.pelsavia.bo.common.EnumInfo;
import com.pelsavia.bo.defs.BusinessObjectDef;

import java.io.Serializable;
import java.util.Comparator;

public class BOComparatorFactory
{
    /**
     * Get the comparator for the given field of the given bo def
     */
    public static Comparator<?> getComparatorForField(String field,
                                                         BusinessObjectDef boDef)
    {
        // Field names are looked up with ':' replaced by '_', so "a:b" and "a_b" resolve to the
        // same field.
        field = field.replace(':', '_');

        int fieldType = boDef.getFieldType(field);

        switch (fieldType)
        {
            // enum field type
            case 4011:
            {
                String enumType = boDef.findField(field).getEnumType();
                // A new EnumComparator is built on each call and reads the enum values at that
                // time; all other field types share one stateless instance.
                return new EnumComparator(enumType);
            }

            default:
                return s_stdComparator;
        }
    }

    /**
     * Standard comparator that schedules empty to the end of lists.
     */
    private static class StdComparator
        implements Comparator<Object>, Serializable
    {
        @SuppressWarnings("unchecked")
        public int compare(Object a, Object b)
        {
            // Null and NaN both count as blank and sort after every non-blank value, on either
            // side.
            if (isNullOrNaN(a))
            {
                if (isNullOrNaN(b))
                {
                    return 0; //a is equal if b is definitely blank
                }

                return 1;// a is greater if b is not blank
            }

            // a should be non-blank at this point

            if (isNullOrNaN(b))
            {
                // b is blank, so a should be larger
                return -1;
            }

            // Handle the case of comparing a double with a long, which can
            // happen if one value is an integer, and the other is a real
            // (eg., the first value is 42 and the second is 4.01).
            // Convert each value to a double, and compare the two doubles.
            if (a.getClass() != b.getClass() &&
                    ((a.getClass() == Double.class && b.getClass() == Long.class)
                        || (a.getClass() == Long.class && b.getClass() == Double.class)))
            {
                try
                {
                    // Both values are compared as doubles parsed from their text; e.g. 42 and 4.01
                    // give 37.99, so 1 is returned.
                    double d = Double.parseDouble(a.toString())
                                    - Double.parseDouble(b.toString());
                    if (d < 0)
                        return -1;
                    if (d > 0)
                        return 1;
                    return 0;
                }
                catch (NumberFormatException ne)
                {
                    // Text that does not parse as a double makes the two values compare equal.
                    return 0;
                }
            }

            // Past this point a must be Comparable to b's type; any other mix of classes reaches
            // compareTo unconverted.
            Comparable<Object> comp = (Comparable<Object>)a;

            return comp.compareTo(b);
        }

        /**
         * Answers whether the given object represents an empty, null-like
         * value. NaN is considered to be empty.
         */
        private static boolean isNullOrNaN(Object obj)
        {
            if (obj == null)
                return true;
            // Also consider NaN to be "empty"
            if (obj instanceof Double && ((Double)obj).isNaN())
                return true;
            return false;
        }
    }


    /**
     * Compares values based on the enum labels, as opposed to the values themselves.
     */
    private static class EnumComparator implements Comparator<String>, Serializable
    {
        private final String[] m_enumValues;

        public EnumComparator(String enumName)
        {
             m_enumValues = EnumInfo.getEnumValues(enumName);
        }

        public int compare(String o1, String o2)
        {
            // Treat empty fields as largest
            if (o1 == null)
            {
                if (o2 == null)
                    return 0;
                return 1;
            }

            if (o2 == null)
            {
                return -1;
            }

            // Matching is case-insensitive, both for equality and for finding values in the enum
            // list.
            if (o1.equalsIgnoreCase(o2))
                return 0;

            //the ordinality of the enum values sets their
            //comparison natural order 
            for (int i = 0; i < m_enumValues.length; i++)
            {
                // The first list entry matching either value decides: an earlier entry compares
                // less, e.g. with list {X, Y}, compare("X", "Y") is -1.
                if (m_enumValues[i].equalsIgnoreCase(o1))
                    return -1;
                else if (m_enumValues[i].equalsIgnoreCase(o2))
                    return 1;
            }

            // Reached only when neither value is in the list; such values compare equal.
            return 0;
        }
    }

    //
    // Private Data
    //
    private static StdComparator s_stdComparator = new StdComparator();
}
