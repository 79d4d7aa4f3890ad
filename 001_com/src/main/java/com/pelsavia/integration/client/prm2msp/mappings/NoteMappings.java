/*
 * Stores one name per integer object ID in a hash map: a later add for the same ID replaces the
 * earlier name, and an ID never added looks up to null.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.HashMap;
import java.util.Map;

public class NoteMappings
{
    private final Map<Integer, String> namesByObjectId = new HashMap<Integer, String>();


    public void addNoteMapping(int prmObjectId, String prmName)
    {
        this.namesByObjectId.put(prmObjectId, prmName);
    }
    
    
    public String getNameFromObjectId(int prmObjectId)
    {
        return this.namesByObjectId.get(prmObjectId);
    }

}
