package com.pelsavia.integration.client.prm2msp.mappings;

/**
 * Delegate class for the NoteMappings object. There is one instance of this
 * class per converter. The delegate is responsible for returning the
 * appropriate NoteMappings object to the client.
 * 
 * 
 */
public class NoteMappingsDelegate
{
    /**
     * All note lookups made through this delegate share this one map.
     */
    private NoteMappings mappings = null;


    /**
     * Creates a NoteMapping delegate object.
     * 
     */
    public NoteMappingsDelegate()
    {
        this.mappings = new NoteMappings();
    }


    /**
     * Adding an object ID that already exists replaces its name.
     */
    public void addNoteMapping(int prmObjectId, String prmName)
    {
        this.mappings.addNoteMapping(prmObjectId, prmName);
    }


    public String getNameFromObjectId(int prmObjectId)
    {
        // Returns null when no name was registered for the ID.
        return this.mappings.getNameFromObjectId(prmObjectId);
    }
}
