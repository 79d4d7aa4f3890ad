package com.pelsavia.bo.common.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.log.LogFactory;

/**
 * Holds information about one project ORDER BY clause.
 */
public class PriorityField
{
    /**
     * These keys name properties in the stored blob node. Changing them breaks reading of blobs
     * that are already saved.
     */
    public final static String STR_FIELD_NAME        = "/";
    public final static String STR_SOURCE_FIELD      = "source_field";
    public final static String STR_SORT_TYPE         = "sort_type";
    public final static String STR_ALTENATE_SORT_ENABLED
                                                     = "alternate_sort_enabled";
    public final static String STR_ALTENATE_SORT_TYPE
                                                     = "alternate_sort_type";
    public final static String STR_ALTENATE_SORT_FIELD
                                                     = "alternate_sort_field";
    public final static String STR_DISPLAY_NAME      = "display_name";


    /** The field name to order by */
    private String fieldName;

    /** ASC, DESC, etc. */
    private GroupSortOrder sortOrder;

    /** Display name of field */
    private String displayName;

    /**
     * @param fieldName The name of the field
     * @param sortType "ASC" or "DESC".
     */
    public PriorityField(String fieldName, String sortType)
    {
        this.fieldName = fieldName;

        setSortOrderFromString(sortType);
    }
    
    /**
     * @param blobString The BlobNode encoded as a String
     */
    public PriorityField(String blobString)
    {
        setFromBlobString(blobString);
    }
        
    /**
     * Helper to convert a String into a SortOrder.
     * @param sortType the sort type string
     */
    private void setSortOrderFromString(String sortType)
    {
        // Throws NullPointerException on null. Any value other than a DESC or ASC prefix becomes
        // HIERARCHY.
        String str = sortType.toUpperCase();
        
        if("DESC".equalsIgnoreCase(str) ||
           str.startsWith("DESC"))
        {
            this.sortOrder = GroupSortOrder.DESCENDING;
        }
        else if("ASC".equalsIgnoreCase(str) ||
                str.startsWith("ASC"))
        {
            this.sortOrder = GroupSortOrder.ASCENDING;
        }
        else
        {
            this.sortOrder = GroupSortOrder.HIERARCHY;
        }
    }
    
    /**
     * Get the name of the field to order by.
     * 
     * @return The name of the field to order by.
     */
    public String getFieldName()
    {
        return this.fieldName;
    }

    /**
     * Get the display name of the field to order by.
     * 
     * @return The display name of the field to order by.
     */
    public String getDisplayName()
    {
        return this.displayName;
    }
    
    /**
     * Set display name of field
     * 
     * @param displayName The display name used in GUI
     */
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * Get the sort order.
     *
     * @return ascending, descending, etc.
     * @link GroupSortOrder
     */
    public GroupSortOrder getSortOrder()
    {
        return this.sortOrder;
    }

    /**
     * A null or empty blob builds a default document instead of parsing. Parse errors are logged
     * and leave fields unchanged, so fieldName can stay null.
     */
    public final void setFromBlobString(String blob)
    {
        try
        {
            BlobDocument bpl;
            
            if(blob == null || blob.length() == 0)
            {
                bpl = new BlobDocument("ERPROP1");
            }
            else
            {
                bpl = new BlobDocument(blob, false);
            }
            
            BlobNode projScheduleNode = bpl.getRootNode();
            
            if (projScheduleNode != null)
            {
                this.fieldName = projScheduleNode.getName();
                
                // Strip the sequence number suffix from the field name.
                if (this.fieldName != null &&
                    this.fieldName.endsWith("|seq_num*"))
                {
                    this.fieldName =
                        this.fieldName.substring(
                            0,this.fieldName.indexOf("|seq_num*"));
                }
                
                // For activity codes the sort comes from the alternate sort type, because the
                // saved sort_type cannot represent HIERARCHY.
                if(isActivityCodeField())
                {
                    String alternateSortType = projScheduleNode
                        .getProperty(PriorityField.STR_ALTENATE_SORT_TYPE);

                    if(alternateSortType == null )
                    {
                        this.sortOrder = GroupSortOrder.ASCENDING;
                    }
                    else if(alternateSortType
                                .equalsIgnoreCase("DESC_BY_FIELD"))
                    {
                        this.sortOrder = GroupSortOrder.DESCENDING;
                    }
                    else if(alternateSortType
                                .equalsIgnoreCase("ASC_BY_SEQNUM"))
                    {
                        this.sortOrder = GroupSortOrder.HIERARCHY;
                    }
                    else
                    {
                        this.sortOrder = GroupSortOrder.ASCENDING;
                    }
                }
                else
                {
                    String sortType = projScheduleNode
                        .getProperty(PriorityField.STR_SORT_TYPE);

                    if(sortType == null)
                    {
                        this.sortOrder = GroupSortOrder.ASCENDING;
                    }
                    else if("DESC".equalsIgnoreCase(sortType) ||
                            sortType.startsWith("DESC"))
                    {
                        this.sortOrder = GroupSortOrder.DESCENDING;
                    }
                    else
                    {
                        this.sortOrder = GroupSortOrder.ASCENDING;
                    }
                }
            
                this.displayName = projScheduleNode
                    .getProperty(PriorityField.STR_DISPLAY_NAME);
            }
        }
        catch(PhoenixException e)
        {
             LogFactory.getLogger(PriorityField.class).error("", e);
        }
    }

    /**
     * Get the String representing this object for storage in the database.
     * 
     * @return The object's String representation
     */
    public String getPriorityBlobString()
    {
        return getBlobNode().toString();
    }

    /**
     * Get the blob node representing this object for storage in the database.
     * 
     * @return The object's blob node
     */
    public BlobNode getBlobNode()
    {
        BlobNode node;

        if(isActivityCodeField())
        {
            // The suffix must match the one stripped in setFromBlobString, or the field will not
            // round-trip.
            String actvCodeFieldName = this.fieldName + "|seq_num*";
              
            node = new BlobNode("0", "", actvCodeFieldName);
            node.setProperty(PriorityField.STR_SOURCE_FIELD, actvCodeFieldName);
            node.setProperty(PriorityField.STR_SORT_TYPE, getSortTypeString());
            node.setProperty(PriorityField.STR_ALTENATE_SORT_ENABLED, "Y");
            node.setProperty(PriorityField.STR_ALTENATE_SORT_TYPE,
                getAlternateSortType());
            node.setProperty(PriorityField.STR_ALTENATE_SORT_FIELD,
                this.fieldName + "|actvcode_concat_name");
        }
        else
        {
            node = new BlobNode("0", "", this.fieldName);
            node.setProperty(PriorityField.STR_SOURCE_FIELD, this.fieldName);
            node.setProperty(PriorityField.STR_SORT_TYPE, getSortTypeString());
            node.setProperty(PriorityField.STR_ALTENATE_SORT_ENABLED, "N");
            node.setProperty(PriorityField.STR_ALTENATE_SORT_TYPE, "");
        }

        node.setProperty(PriorityField.STR_DISPLAY_NAME, this.displayName);

        return node;
    }

    private String getSortTypeString()
    {
        switch(this.sortOrder)
        {
        case ASCENDING:
            return "ASC";
        case HIERARCHY:
            // The plain sort type has no hierarchy value. HIERARCHY survives only through the
            // alternate sort type, and only for activity code fields.
            return "ASC";
        case DESCENDING:
            return "DESC";
        default:
            return "ASC";

        }
    }

    private String getAlternateSortType()
    {
        switch(this.sortOrder)
        {
        case ASCENDING:
            return "ASC_BY_FIELD";
        case HIERARCHY:
            return "ASC_BY_SEQNUM";
        case DESCENDING:
            return "DESC_BY_FIELD";
        default:
            return "ASC_BY_FIELD";
        }
    }

    /**
     * Check if an untranslated name is an activity code (user-defined field).
     * 
     * @return <code>true</code> if current field is activity code.
     */
    private boolean isActivityCodeField()
    {
        // Throws NullPointerException when fieldName is null, for example after a failed blob
        // parse.
        return this.fieldName.startsWith("ACTVCODE_");
    }
}
