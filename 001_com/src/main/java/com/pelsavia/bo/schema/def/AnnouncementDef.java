/*
 * Defines the Announcement business object as one shared instance that maps eight named fields
 * onto columns of the announcement table and links it to AnnouncementUser rows through one join.
 * The field, key and join arrays are built as static constants, and two name-lookup maps are
 * derived from the field array. The private constructor then hands all of them to
 * StaticBusinessObjectDef. Callers reach the instance through getInstance or ANNOUNCEMENT_DEF, and
 * the search and cost-field getters return fixed static values.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnnouncementDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1083511440L;
  
  public static final String ANNOUNCEMENT_BO_NAME =  "Announcement";
  public static final String ANNOUNCEMENT_SERVER_BO_NAME =  "Announcement";
  public static final String ANNOUNCEMENT_INTEGRATION_BO_NAME =  "";
  
  private static final String tableName = "announcement";
  private static final String databaseName = "PMDB";
  private static final String ownerBoName = null;
  private static final String parentBoName = null;
  
  
  /**
   * Each ID pairs with the FLD name below it, and fieldDefs lists the fields in the same order, so
   * IDs 0 through 7 are also each field's position in that array.
   */
  public static final int          ID_AnnouncementId = 0;
  public static final String       FLD_AnnouncementId = "AnnouncementId";
  public static final int          ID_AnnouncementCloudId = 1;
  public static final String       FLD_AnnouncementCloudId = "AnnouncementCloudId";
  public static final int          ID_AnnouncementTitle = 2;
  public static final String       FLD_AnnouncementTitle = "AnnouncementTitle";
  public static final int          ID_AnnouncementMessage = 3;
  public static final String       FLD_AnnouncementMessage = "AnnouncementMessage";
  public static final int          ID_AnnouncementStatus = 4;
  public static final String       FLD_AnnouncementStatus = "AnnouncementStatus";
  public static final int          ID_StartDate = 5;
  public static final String       FLD_StartDate = "StartDate";
  public static final int          ID_EndDate = 6;
  public static final String       FLD_EndDate = "EndDate";
  public static final int          ID_CreateDate = 7;
  public static final String       FLD_CreateDate = "CreateDate";
  
  
  private static final int[] keyFieldIds = new int[]{
     ID_AnnouncementId
    };
  
  /**
   * This array is empty, so the constructor's extraFieldIds.length > 0 test fails and -1 is passed
   * in place of an extra field id.
   */
  private static final int[] extraFieldIds = new int[]{
    };
  
  private static final String[] uniqueFieldNames = null;
  
  private static final String uniqueKeyName = null;
  
  /**
   * The join links announcement to announcement_user on announcement_id, starting from this
   * object's AnnouncementId field, and names DeleteMethod.DeleteRow. The literal 0 equals
   * AnnouncementUserDef.ID_AnnouncementId.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]{
    new JoinedObjectDef("AnnouncementUser", new String[]{
      "announcement.announcement_id*=announcement_user.announcement_id"}, ANNOUNCEMENT_BO_NAME,
      ID_AnnouncementId,
      "AnnouncementUser", 0, DeleteMethod.DeleteRow, false, "n")
    };
  	
  /**
   * Each column expression is = followed by a column of the announcement table. CreateDate alone
   * gets FieldAccess.ReadOnly, and AnnouncementStatus is the only entry with a non-null last
   * argument.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]{
    new FieldDef(ID_AnnouncementId, FLD_AnnouncementId, "=announcement.announcement_id", 4006, FieldAccess.Full, false, true, null, null),
    new FieldDef(ID_AnnouncementCloudId, FLD_AnnouncementCloudId, "=announcement.announce_cloud_id", 4006, FieldAccess.Full, false, true, null, null),
    new FieldDef(ID_AnnouncementTitle, FLD_AnnouncementTitle, "=announcement.announcement_title", 4010, FieldAccess.Full, false, true, null, null),
    new FieldDef(ID_AnnouncementMessage, FLD_AnnouncementMessage, "=announcement.announcement_message", 4018, FieldAccess.Full, false, true, null, null),
    new FieldDef(ID_AnnouncementStatus, FLD_AnnouncementStatus, "=announcement.status_code", 4011, FieldAccess.Full, false, true, null, "AnnouncementStatus"),
    new FieldDef(ID_StartDate, FLD_StartDate, "=announcement.start_date", 4001, FieldAccess.Full, false, false, null, null),
    new FieldDef(ID_EndDate, FLD_EndDate, "=announcement.end_date", 4001, FieldAccess.Full, false, false, null, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=announcement.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null) 
    };
  
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
    
  /**
   * Static fields initialize in textual order, so both maps must stay below fieldDefs; declared
   * above it, they would be handed null instead of the array.
   */
  private static final Map<String, Integer> fieldNameIndex = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String, Integer> fieldIdIndex = buildIntegrationFieldNameToIndexMap(fieldDefs);
   
  public static AnnouncementDef getInstance()
  {
    return ANNOUNCEMENT_DEF;
  }

  /**
   * The instance must be declared after fieldDefs and both maps, so that when class initialization
   * reaches this line the constructor receives populated values.
   */
  public static final AnnouncementDef ANNOUNCEMENT_DEF = new AnnouncementDef();

  private AnnouncementDef()
  {
    // keyFieldIds[0] supplies 0 as the key field id.
    super(
        ANNOUNCEMENT_BO_NAME,
        ANNOUNCEMENT_SERVER_BO_NAME,
        ANNOUNCEMENT_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        keyFieldIds[0],
        extraFieldIds.length > 0 ? extraFieldIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldNameIndex,
        fieldIdIndex,
        joinedObjects,
        uniqueFieldNames,
        uniqueKeyName,
        false,
        parentBoName,
        null,
        false);
  }
  
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[Announcement]";
  }

  public boolean canCreate() {
    return true;
  }
  
  /**
   * Returns the static array itself, which is empty here, so callers get a length-0 array rather
   * than null; the display-field getter below returns null.
   */
  public String[] getSearchIndices()
  {
      return searchIndices;
  }
  
  public String getSearchDisplayField()
  {
      return searchDisplayField;
  }
  
  public String[] getSearchStoredFields()
  {
      return searchStoredFields;
  }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * The scan runs once at class load. The types used here are 4006, 4010, 4018, 4011 and 4001,
     * none of them 4002, so COST_FIELDS is empty, and being unmodifiable, any add on it throws
     * UnsupportedOperationException.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
