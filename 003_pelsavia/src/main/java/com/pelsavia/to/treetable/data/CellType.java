/*
 * Names the kind of cell involved: a date, quantity, name or spread. getTypeString returns a
 * string equal to the constant's name.
 */
package com.pelsavia.to.treetable.data;

import java.io.Serializable;

public enum CellType implements Serializable
{
    START_DATE("START_DATE"),
    END_DATE("END_DATE"),
    QUANTITY("QUANTITY"),
    NAME("NAME"),
    SPREAD("SPREAD");

    private String m_typeString;

    private CellType(String p_typeString)
    {
        m_typeString = p_typeString;
    }

    public String getTypeString()
    {
        return m_typeString;
    }
}
