/*
 * Defines the AnnouncementUser business object as one shared instance over the announcement_user
 * table, with seven fields, a two-column key and a join back to the announcement table. The field,
 * key and join arrays are static constants, and the name maps are derived from fieldDefs. The
 * private constructor passes all of them to StaticBusinessObjectDef. getInstance and
 * ANNOUNCEMENTUSER_DEF expose the single instance.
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

public class AnnouncementUserDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -2040396043L;
  
  public static final String ANNOUNCEMENTUSER_BO_NAME =  "AnnouncementUser";
  public static final String ANNOUNCEMENTUSER_SERVER_BO_NAME =  "AnnouncementUser";
  public static final String ANNOUNCEMENTUSER_INTEGRATION_BO_NAME =  "";
  
  private static final String tableName = "announcement_user";
  private static final String databaseName = "PMDB";
  private static final String ownerBoName = null;
  private static final String parentBoName = null;
  
  
  /**
   * IDs 0 through 6 follow the order of fieldDefs, so each ID is also that field's index in the
   * array.
   */
  public static final int          ID_AnnouncementId = 0;
  public static final String       FLD_AnnouncementId = "AnnouncementId";
  public static final int          ID_UserId = 1;
  public static final String       FLD_UserId = "UserId";
  public static final int          ID_StatusCode = 2;
  public static final String       FLD_StatusCode = "StatusCode";
  public static final int          ID_ReadDate = 3;
  public static final String       FLD_ReadDate = "ReadDate";
  public static final int          ID_EndDate = 4;
  public static final String       FLD_EndDate = "EndDate";
  public static final int          ID_CreateDate = 5;
  public static final String       FLD_CreateDate = "CreateDate";  
  public static final int          ID_AnnouncementAnnouncementId = 6;
  public static final String       FLD_AnnouncementAnnouncementId = "AnnouncementAnnouncementId";
  
  /**
   * Two key ids are listed, but the constructor passes only keyFieldIds[0], which is
   * ID_AnnouncementId (0).
   */
  private static final int[] keyFieldIds = new int[]{
     ID_AnnouncementId, ID_UserId
    };
  
  private static final int[] extraFieldIds = new int[]{
    };
  
  private static final String[] uniqueFieldNames = null;
  
  private static final String uniqueKeyName = null;
  
  /**
   * This is the reverse of the join in AnnouncementDef: announcement_user.announcement_id is
   * matched to announcement.announcement_id, and both field-id arguments are ID_AnnouncementId
   * (0).
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]{
    new JoinedObjectDef("Announcement", new String[]{
      "announcement_user.announcement_id*=announcement.announcement_id"}, ANNOUNCEMENTUSER_BO_NAME,
      ID_AnnouncementId,
      "Announcement", ID_AnnouncementId, DeleteMethod.DeleteRow, false, "n")
    };
  	
  /**
   * EndDate and AnnouncementAnnouncementId name columns of the announcement table, not
   * announcement_user, so their values come through the Announcement join above. The other five
   * fields map to announcement_user columns.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]{
    new FieldDef(ID_AnnouncementId, FLD_AnnouncementId, "=announcement_user.announcement_id", 4006, FieldAccess.Full, false, true, null, null),
    new FieldDef(ID_UserId, FLD_UserId, "=announcement_user.user_id", 4006, FieldAccess.Full, false, true, null, null),
    new FieldDef(ID_StatusCode, FLD_StatusCode, "=announcement_user.status_code", 4011, FieldAccess.Full, false, true, null, "StatusCode"),
    new FieldDef(ID_ReadDate, FLD_ReadDate, "=announcement_user.read_date", 4001, FieldAccess.Full, false, false, null, null),
    new FieldDef(ID_EndDate, FLD_EndDate, "=announcement.end_date", 4001, FieldAccess.Full, false, false, null, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=announcement_user.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_AnnouncementAnnouncementId, FLD_AnnouncementAnnouncementId, "=announcement.announcement_id", 4006, FieldAccess.Full, false, true, null, null)
    };
  
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  
  /**
   * Both maps are built after fieldDefs, and ANNOUNCEMENTUSER_DEF is declared after both maps, so
   * the constructor sees initialized arrays and maps rather than nulls.
   */
  private static final Map<String, Integer> fieldNameIndex = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String, Integer> fieldIdIndex = buildIntegrationFieldNameToIndexMap(fieldDefs);

  public static AnnouncementUserDef getInstance()
  {
    return ANNOUNCEMENTUSER_DEF;
  }

  public static final AnnouncementUserDef ANNOUNCEMENTUSER_DEF = new AnnouncementUserDef();

  private AnnouncementUserDef()
  {
    // With extraFieldIds empty, the ternary yields -1.
    super(
        ANNOUNCEMENTUSER_BO_NAME,
        ANNOUNCEMENTUSER_SERVER_BO_NAME,
        ANNOUNCEMENTUSER_INTEGRATION_BO_NAME,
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
    return "BusinessObjectDef[AnnouncementUser]";
  }

  public boolean canCreate() {
    return true;
  }

  /**
   * Returns the empty static array, so the length is 0 and never null.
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
     * The field types here are only 4006, 4011 and 4001, so no field matches 4002 and COST_FIELDS
     * is an empty unmodifiable set.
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
