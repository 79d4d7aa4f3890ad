/*
 * Lists the actions a grid row can carry; each constant's type string matches its name, and
 * toString returns that string.
 */
package com.pelsavia.to.treetable.data;

import java.io.Serializable;

public enum RowActionType implements Serializable {

    INSERT("INSERT") ,
    DELETE("DELETE") ,
    UPDATE("UPDATE") ,
    NO_OP("NO_OP") ,
    PASTE("PASTE")   ;
    
    private String m_typeString;
    
    RowActionType(String p_typeString) {
        m_typeString = p_typeString;
    }
    
    public String getTypeString() {
        return m_typeString;
    }
    
    @Override
    public String toString() {
        return m_typeString;
    }
}
