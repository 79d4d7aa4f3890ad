/*
 * Defines the ResourceSecurity business object, stored in the rsrcsec table of PMDB and keyed by
 * the pair UserId and ResourceId. The static field, key and join arrays, plus name-to-index maps
 * built from the field array, are passed to the StaticBusinessObjectDef constructor when the
 * single RESOURCESECURITY_DEF instance is created at class load. Joins to rsrc and users supply
 * read-only resource names and the user name. The record's own columns hold the sequence number
 * and audit data.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ResourceSecurityDef extends StaticBusinessObjectDef {

  private static final long serialVersionUID = 132812598L;

  public static final String RESOURCESECURITY_BO_NAME = "ResourceSecurity";

  public static final String RESOURCESECURITY_SERVER_BO_NAME = "ResourceSecurity";

  /**
   * Unlike the object and server names, the integration name is ResourceAccess, so
   * integration-side code sees this object under that name.
   */
  public static final String RESOURCESECURITY_INTEGRATION_BO_NAME = "ResourceAccess";

  private static final String tableName = "rsrcsec";

  private static final String databaseName = "PMDB";

  private static final String ownerName = null;

  private static final String parentName = null;

  /**
   * IDs follow fieldDefs order 0 to 9. UserId is field 0 here, while in ResourceRoleDef ResourceId
   * is field 0, so field numbers are not interchangeable between the two definitions.
   */
  public static final int ID_UserId = 0;
  public static final String FLD_UserId = "UserId";

  public static final int ID_ResourceId = 1;
  public static final String FLD_ResourceId = "ResourceId";

  public static final int ID_ResourceShortName = 2;
  public static final String FLD_ResourceShortName = "ResourceShortName";

  public static final int ID_ResourceName = 3;
  public static final String FLD_ResourceName = "ResourceName";

  public static final int ID_UserName = 4;
  public static final String FLD_UserName = "UserName";

  public static final int ID_CreateDate = 5;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_SequenceNum = 6;
  public static final String FLD_SequenceNum = "SequenceNum";

  public static final int ID_LastUpdateDate = 7;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_CreateUser = 8;
  public static final String FLD_CreateUser = "CreateUser";

  public static final int ID_LastUpdateUser = 9;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";





  /**
   * Composite key of UserId then ResourceId, in the same order as keyFieldNames. Unlike
   * ResourceRoleDef, the constructor adds no unique constraint for it.
   */
  private static final int[] keyFieldIds = {0,1};

  private static final int[] altKeyFieldIds = {};

  private static final String[] keyFieldNames = {FLD_UserId,FLD_ResourceId};

  private static final String sortFieldName = null;




  /**
   * The Resource join is carried by local field 1 (ResourceId) and the User join by local field 0
   * (UserId). ResourceShortName, ResourceName and UserName read rsrc and users columns and rely on
   * these joins.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = {

    new JoinedObjectDef("Resource",
                        new String[]{"rsrcsec.rsrc_id=rsrc.rsrc_id"},
                        RESOURCESECURITY_BO_NAME,
                        new int[]{1},
                        "Resource",
                        new int[]{0},
                        DeleteMethod.Nothing, false, "1"
                        ),
    new JoinedObjectDef("User",
                        new String[]{"rsrcsec.user_id=users.user_id"},
                        RESOURCESECURITY_BO_NAME,
                        new int[]{0},
                        "User",
                        new int[]{1},
                        DeleteMethod.Nothing, false, "1"
                        ),
  };




  /**
   * Integration attributes are pipe-separated key,value pairs, and their name entries rename
   * fields: UserId becomes UserObjectId, ResourceId becomes ResourceObjectId and ResourceShortName
   * becomes ResourceId. SequenceNum, a column of rsrcsec, defaults to "1" and is exposed as
   * SequenceNumber. ResourceShortName is limited to 20 characters here against 40 in
   * ResourceRoleDef.
   */
  private static final FieldDef[] fieldDefs = {
      new FieldDef(ID_UserId, FLD_UserId,
                   "=rsrcsec.user_id",
                   4006,
                   FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,UserObjectId"),
      new FieldDef(ID_ResourceId, FLD_ResourceId,
                   "=rsrcsec.rsrc_id",
                   4006,
                   FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId"),
      new FieldDef(ID_ResourceShortName, FLD_ResourceShortName,
                   "=rsrc.rsrc_short_name",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 20)
      .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceId"),
      new FieldDef(ID_ResourceName, FLD_ResourceName, 
                   "=rsrc.rsrc_name",
                   4010, 
                   FieldAccess.ReadOnly, false, false, null, null) 
      .setLengthRanges(null, 100)
      .setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,ResourceName"),
      new FieldDef(ID_UserName, FLD_UserName,
                   "=users.user_name",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,UserName"),
      new FieldDef(ID_CreateDate, FLD_CreateDate,
                   "=rsrcsec.create_date",
                   4001,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_SequenceNum, FLD_SequenceNum,
                   "=rsrcsec.seq_num",
                   4007,
                   FieldAccess.None, false, true, null, null)
      .setDefaultValue("1", null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
                   "=rsrcsec.update_date",
                   4001,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_CreateUser, FLD_CreateUser,
                   "=rsrcsec.create_user",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
                   "=rsrcsec.update_user",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
  };



  /**
   * No search configuration is declared. The getters return these arrays directly, so writes by a
   * caller persist for all later callers.
   */
  private static String[] searchIndices = {
  };

  private static String searchDisplayField = null;

  private static String[] searchStoredFields = {
  };


  /**
   * Must stay below fieldDefs and above RESOURCESECURITY_DEF, because static fields initialize in
   * textual order and the constructor reads these maps.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
  private static final Map<String, Integer> fieldIndexByAltName = buildFieldIndexByAltName(fieldDefs);

  /**
   * Sole instance, created at class load and returned by getInstance.
   */
  public static final ResourceSecurityDef RESOURCESECURITY_DEF = new ResourceSecurityDef();

  public static ResourceSecurityDef getInstance() {

    return RESOURCESECURITY_DEF;
  }




  /**
   * Passes a null parentName and, unlike ResourceRoleDef, sets no unique constraints after the
   * super call.
   */
  private ResourceSecurityDef() {
    super(
      RESOURCESECURITY_BO_NAME,
      RESOURCESECURITY_SERVER_BO_NAME,
      RESOURCESECURITY_INTEGRATION_BO_NAME,
      tableName, databaseName,
      false,
      false,
      keyFieldIds,
      altKeyFieldIds,
      -1,
      -1,
      fieldDefs,
      fieldIndexByName,
      fieldIndexByAltName,
      joinedObjectDefs,
      keyFieldNames, sortFieldName,
      false, parentName, ownerName
    );
  }





  @Override
  public String toString() {
    return "BusinessObjectDef[ResourceSecurity]";
  }

  /**
   * Fixed answer, not derived from the record.
   */
  @Override
  public boolean canCreate() {
     return true;
  }

  @Override
  public String[] getSearchIndices()
  {
    return searchIndices;
  }

  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }

  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }



}
