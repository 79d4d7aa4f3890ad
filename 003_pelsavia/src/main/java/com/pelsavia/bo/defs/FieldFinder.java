package com.pelsavia.bo.defs;

/**
 * Interface for objects capable of finding a <code>FieldDef</code> from a String or an int.
 * 
 */
public interface FieldFinder
{
    /**
     * Looks a field up by name; the int overload looks it up by key.
     */
    FieldDef findField(String sName);
    
    FieldDef findField(int iFieldKey);
}
