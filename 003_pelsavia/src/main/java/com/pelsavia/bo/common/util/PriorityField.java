package com.pelsavia.bo.common.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import org.slf4j.LoggerFactory;

/** A class that parses a priority field blob string.
* <br><br>
* The structure of each priority field:
* <p style="margin-left:30pt;">
*    source_field  = database_field_name<br>
*    sort_type     = "ASC" | "DESC"<br>
*    display_name  = label<br>
* </p>
*
* The structure of activity code priority fields:
* <p style="margin-left:30pt;">
*    source_field  = database_field_name + "|seq_num*"<br>
*    sort_type     = "ASC" | "DESC"<br>
*    display_name  = label<br>
*    alternate_sort_enabled = "Y" (or "N" for non-activity-code fields)<br>
*    alternate_sort_type    = "ASC_BY_FIELD" | "DESC_BY_FIELD" | "ASC_BY_SEQNUM"<br>
*    alternate_sort_field   = database_field_name + "|actvcode_concat_name"<br>
* </p>
*/
public class PriorityField
{
   public static final String STR_FIELD_NAME = "/";
   
   public static final String STR_SOURCE_FIELD  = "source_field";
   public static final String STR_SORT_TYPE     = "sort_type";

   public static final String STR_ALTENATE_SORT_ENABLED = "alternate_sort_enabled";
   public static final String STR_ALTENATE_SORT_TYPE    = "alternate_sort_type";
   public static final String STR_ALTENATE_SORT_FIELD   = "alternate_sort_field";
   
   public static final String STR_DISPLAY_NAME  = "display_name";
   
   private static final String STR_ASC                = "ASC";
   private static final String STR_DESC               = "DESC";
   private static final String STR_ASC_BY_FIELD       = "ASC_BY_FIELD";
   private static final String STR_DESC_BY_FIELD      = "DESC_BY_FIELD";
   private static final String STR_ASC_BY_SEQNUM      = "ASC_BY_SEQNUM";
   private static final String STR_YES                = "Y";
   private static final String STR_NO                 = "N";

   private String m_fieldName;
   private GroupSortOrder m_sortType;
   private String         m_displayName;
  
   
   /** Constructor that takes the name of the field and the name of the sort order.
    * @param fieldName the field name
    * @param sortType the sort order
    */
   public PriorityField(String fieldName, String sortType)
   {
      m_fieldName = fieldName;
      // sortType must be non-null, because setSortTypeFromString uppercases it.
      setSortTypeFromString(sortType);
   }

   /** Constructor that takes the package of string (blob string)
    * @param  blobString blob string
    */
   public PriorityField(String blobString)
   {
      // A blob that fails to parse is only logged. Fields not yet assigned stay null.
      setFromBlobString(blobString);
   }

   /** Sets sort type from string
    * @param  sortType sort type
    */
   private void setSortTypeFromString(String sortType) 
   {
      String str = sortType.toUpperCase();
      // After uppercasing, a prefix match accepts variants. "descending" maps to DESCENDING, and
      // "ASC_BY_SEQNUM" maps to ASCENDING, not HIERARCHY.
      if(STR_DESC.equalsIgnoreCase(str) || str.startsWith(STR_DESC))
      {
         m_sortType = GroupSortOrder.DESCENDING;
      }
      else if(STR_ASC.equalsIgnoreCase(str) || str.startsWith(STR_ASC))
      {
         m_sortType = GroupSortOrder.ASCENDING;
      }
      else
      {
         // unrecognized types fall back to hierarchy order
         m_sortType = GroupSortOrder.HIERARCHY;
      }
   }

   /** Returns field name
    * @return     - field name
    */
   public String getFieldName()
   {
      return m_fieldName;
   }

   /** Returns display name
    * @return     - display Name
    */
   public String getDisplayName()
   {
      return m_displayName;
   }

   /** Sets display name
    * @param  displayName display name to set
    */
   public void setDisplayName(String displayName)
   {
      m_displayName = displayName;
   }
   
   /**
    *  getSortOrder
    *
    *  return type will be one of:  GroupSortOrder.ASCENDING,
    *                               GroupSortOrder.DESCENDING,
    *                               GroupSortOrder.HIERARCHY
    * @return     - sort order
    */
   public GroupSortOrder getSortOrder()
   {
      return m_sortType;
   }
   
   /**
    *  Extracts a package of strings (blob string)
    *  @param blob blob string
    */
   public final void setFromBlobString( String blob)
   {
      try
      {
         BlobPropertyList bpl;
         
         // if the blob is null or empty, lets not complain.  Just use a blank one
         if( blob == null || blob.length() == 0 ) 
            {bpl = new BlobPropertyList("ERPROP1");}
         else
            {bpl = new BlobPropertyList(blob, false);}                  
                  
         // retrieve the first - and only - node related to this field
         BlobNode projScheduleNode = bpl.getRootNode();
         if ( projScheduleNode != null )
         {
            m_fieldName = projScheduleNode.getName();
            
            if ( m_fieldName != null )
            {
               // The "|seq_num*" suffix is stripped so the stored name is bare. getBlobNode
               // appends it again for activity codes, so "ACTVCODE_7|seq_num*" round-trips as
               // "ACTVCODE_7".
               if ( m_fieldName.endsWith("|seq_num*") )
               {
                  m_fieldName = 
                     m_fieldName.substring(0, m_fieldName.indexOf("|seq_num*"));               
               }
            }
                   
            // Activity codes take their order from alternate_sort_type and ignore sort_type. Other
            // fields read only sort_type. A missing value yields ASCENDING either way.
            if ( this.isActivityCode() )
            {                        
               String alternateSortType = projScheduleNode.getProperty(STR_ALTENATE_SORT_TYPE);
               
               if ( alternateSortType == null )
               {               
                  m_sortType = GroupSortOrder.ASCENDING;
               }
               else if ( alternateSortType.equalsIgnoreCase(STR_DESC_BY_FIELD) )
               {           
                  m_sortType = GroupSortOrder.DESCENDING;
               }
               else if ( alternateSortType.equalsIgnoreCase(STR_ASC_BY_SEQNUM) )
               {
                  // HIERARCHY comes from a blob only through ASC_BY_SEQNUM on an activity code.
                  m_sortType = GroupSortOrder.HIERARCHY;                         
               }
               else
               {
                  // must be STR_ASC_BY_FIELD
                  m_sortType = GroupSortOrder.ASCENDING;
               }
            }
            else
            {
               String sortType = projScheduleNode.getProperty(STR_SORT_TYPE);
               
               if ( sortType == null )
               {
                  m_sortType = GroupSortOrder.ASCENDING;
               }
               else if(STR_DESC.equalsIgnoreCase(sortType) || sortType.startsWith(STR_DESC))
               {
                  m_sortType = GroupSortOrder.DESCENDING;
               }
               else
               {
                  // Unlike setSortTypeFromString, an unknown value here gives ASCENDING, not
                  // HIERARCHY.
                  m_sortType = GroupSortOrder.ASCENDING;
               }
            }

            m_displayName = projScheduleNode.getProperty(STR_DISPLAY_NAME);               
         }
      } 
      catch (PhoenixException ex) 
      {
         // Parse failures are only logged, so the object keeps whatever was set before the error.
         LoggerFactory.getLogger(PriorityField.class).error("",ex);
      }
   }
   
   
   /** Gets priority blob string
    */
   public String getPriorityBlobString()
   {
      return getBlobNode().toString();
   }
   
   /** Compares two priority fields
    * @param o priority field to compare to
    * @return - true when priority fields match; otherwise - false
    */
   public boolean equals(Object o)
   {
      if ( !(o instanceof PriorityField) )    {
         return false;
      }
      
      // Equality compares only the field name, ignoring case. Sort order and display name play no
      // part.
      return m_fieldName.equalsIgnoreCase(((PriorityField) o).getFieldName());
   }
   
   /** Returns hashcode
    */
   public int hashCode()
   {
      return m_fieldName.hashCode();
   }
   
   /**
    *  Creates a blob node for this field
    *  @return BlobNode
    */
   public BlobNode getBlobNode()
   {
      BlobNode node;
      
      // An activity-code node carries the "|seq_num*" suffix in its name and source, and names its
      // alternate sort field with "|actvcode_concat_name".
      if ( this.isActivityCode() )
      {
         String actvCodeFieldName = m_fieldName + "|seq_num*"; 
         
         node = new BlobNode("0", "", actvCodeFieldName);
         node.setProperty(STR_SOURCE_FIELD, actvCodeFieldName);
         node.setProperty(STR_SORT_TYPE, this.getSortTypeForBlob());
         
         node.setProperty(STR_ALTENATE_SORT_ENABLED, STR_YES);
         node.setProperty(STR_ALTENATE_SORT_TYPE, this.getAlternateSortTypeForBlob());
         node.setProperty(STR_ALTENATE_SORT_FIELD, m_fieldName + "|actvcode_concat_name");
      }
      else
      {
         node = new BlobNode("0", "", m_fieldName);
         node.setProperty(STR_SOURCE_FIELD, m_fieldName);      
         node.setProperty(STR_SORT_TYPE, this.getSortTypeForBlob());
         
         node.setProperty(STR_ALTENATE_SORT_ENABLED, STR_NO);
         // Non-activity fields write alternate sort disabled with an empty type, and no
         // alternate_sort_field.
         node.setProperty(STR_ALTENATE_SORT_TYPE, "");
      }
                     
      node.setProperty(STR_DISPLAY_NAME, m_displayName);
         
      return node;
   }
   
   /**
    *  Returns sort type for blob
    *  @return String   sort type for blob
    */
   private String getSortTypeForBlob()
   {
      // HIERARCHY is written as ASC here. Only alternate_sort_type keeps it, so a non-activity
      // field with HIERARCHY reads back as ASCENDING.
      switch ( m_sortType ) {
         case ASCENDING:     return STR_ASC;
         case HIERARCHY:     return STR_ASC;
         case DESCENDING:    return STR_DESC;
         default:            return STR_ASC;
      }
   }
   
   /**
    *  Returns the sort type of the field when the user associated with the 
    *  field is sorting by alternate sort.
    *  @return String   alternate sort type for blob
    */
   private String getAlternateSortTypeForBlob()
   {
      switch ( m_sortType ) {
         case ASCENDING:     return STR_ASC_BY_FIELD;
         case HIERARCHY:     return STR_ASC_BY_SEQNUM;
         case DESCENDING:    return STR_DESC_BY_FIELD;
         default:            return STR_ASC_BY_FIELD;
      }
   }
   
   private boolean isActivityCode()
   {
      // Activity codes are recognised solely by the case-sensitive "ACTVCODE_" prefix.
      return ( m_fieldName.startsWith("ACTVCODE_") );
   }   
}
