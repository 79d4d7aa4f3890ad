/*
 * Names the edit applied to a cell: insert, delete, update or none. Each constant's type string
 * matches its name.
 */
package com.pelsavia.to.treetable.data;

import java.io.Serializable;

public enum CellActionType implements Serializable
{
    INSERT("INSERT"),
    DELETE("DELETE"),
    UPDATE("UPDATE"),
    NO_OP("NO_OP");

    private String m_typeString;

    private CellActionType(String p_typeString)
    {
        m_typeString = p_typeString;
    }

    public String getTypeString()
    {
        return m_typeString;
    }
}
