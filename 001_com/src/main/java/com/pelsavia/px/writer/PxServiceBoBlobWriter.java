package com.pelsavia.px.writer;

import com.pelsavia.px.common.PxServiceBoWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BO writer that supports treatment of blob fields.
 *
 */
public class PxServiceBoBlobWriter extends PxServiceBoWriter
{
//-------------------------------------------------------------------------
// Members.
//-------------------------------------------------------------------------
    
    /**
     * The list of fields that are treated as BLOB fields.
     */
    private final List<String> blobFields = new ArrayList<String>();

//-------------------------------------------------------------------------
// Constructors.
//-------------------------------------------------------------------------
    
    /**
     * Default constructor.
     */
    public PxServiceBoBlobWriter()
    {
        // RawTextNote is the only blob field by default.
        blobFields.add("RawTextNote");       
    }

//-------------------------------------------------------------------------
// Getters/setters.
//-------------------------------------------------------------------------

    /**
     * @return the blobFields
     */
    public List<String> getBlobFields()
    {
        // This returns the live list, so callers can change it directly.
        return blobFields;
    }

    /**
     * @param blobFields the blobFields to set
     */
    public void setBlobFields(List<String> blobFields)
    {
        // The contents are copied into the final list, so later changes to the argument do not
        // affect this writer.
        this.blobFields.clear();
        this.blobFields.addAll(blobFields);
    }
}
