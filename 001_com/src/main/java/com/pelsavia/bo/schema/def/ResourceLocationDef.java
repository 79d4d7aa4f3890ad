/*
 * Declares the fixed schema of the ResourceLocation business object: the rsrcloc table in PMDB and
 * eight fields numbered 0 to 7. These hold a resource id, longitude and latitude, plus create and
 * update date and user columns. Every field maps straight to a column, and there are no joins and
 * no row filter. The field array, the two name maps built from it and the single instance are
 * initialized in that order. The private constructor passes them to StaticBusinessObjectDef before
 * setting a unique constraint on ResourceId.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.support.FieldAccess;

/**
 * This class represents the definition of the ResourceLocation
 * business object.
*/
public class ResourceLocationDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
  private static final long serialVersionUID = -117592162L;

  public static final java.lang.String RESOURCELOCATION_BO_NAME = "ResourceLocation";
  public static final java.lang.String RESOURCELOCATION_INTEGRATION_BO_NAME = "ResourceLocation";
  public static final java.lang.String RESOURCELOCATION_SERVER_BO_NAME = "ResourceLocation";

  private static final java.lang.String tableName = "rsrcloc";
  private static final java.lang.String databaseName = "PMDB";

  private static final java.lang.String auxKeyName = null;
  private static final java.lang.String auxTableName = null;

  /**
   * Each ID is the position of its entry in fieldDefs, counting from 0.
   */
  public static final int ID_ResourceLocationId = 0;
  public static final java.lang.String FLD_ResourceLocationId = "ResourceLocationId";
  public static final int ID_ResourceId = 1;
  public static final java.lang.String FLD_ResourceId = "ResourceId";
  public static final int ID_Longitude = 2;
  public static final java.lang.String FLD_Longitude = "Longitude";
  public static final int ID_Latitude = 3;
  public static final java.lang.String FLD_Latitude = "Latitude";
  public static final int ID_CreateDate = 4;
  public static final java.lang.String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 5;
  public static final java.lang.String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 6;
  public static final java.lang.String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 7;
  public static final java.lang.String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * ResourceLocationId is the key. ResourceId is a separate field, and the unique constraint
   * covers it.
   */
  private static final int[] keyFieldIds = new int[] { ID_ResourceLocationId };
  private static final int[] secondaryKeyFieldIds = new int[] { };

  /**
   * Three lookup fields, listed with Latitude before Longitude although their IDs run the other
   * way.
   */
  private static final java.lang.String[] lookupFieldNames = new java.lang.String[]
    {
      FLD_ResourceId, FLD_Latitude, FLD_Longitude
    };

  private static final java.lang.String whereClause = null;

  /**
   * Empty, so this object declares no joined objects and no delete method for related rows.
   */
  private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjectDefs = new com.pelsavia.bo.defs.JoinedObjectDef[]
    {
    };

  /**
   * Entries follow ID order, and every expression is a direct rsrcloc column. ResourceId is
   * exposed to integration as ResourceObjectId with supportsEventing set to true, and Longitude
   * and Latitude share the same fourth argument. The date and user fields are ReadOnly through
   * FieldAccess, but unlike the other two definitions, their integration strings carry no access
   * entry. The user columns allow up to 255 characters.
   */
  private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs = new com.pelsavia.bo.defs.FieldDef[]
    {
      new com.pelsavia.bo.defs.FieldDef(ID_ResourceLocationId, FLD_ResourceLocationId, "=rsrcloc.rsrc_loc_id", 4006, FieldAccess.None, false, false, null, null)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
      new com.pelsavia.bo.defs.FieldDef(ID_ResourceId, FLD_ResourceId, "=rsrcloc.rsrc_id", 4006, FieldAccess.None, false, false, null, null)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|supportsEventing,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_Longitude, FLD_Longitude, "=rsrcloc.longitude", 4005, FieldAccess.None, false, false, null, null)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,Longitude"),
      new com.pelsavia.bo.defs.FieldDef(ID_Latitude, FLD_Latitude, "=rsrcloc.latitude", 4005, FieldAccess.None, false, false, null, null)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,Latitude"),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=rsrcloc.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,CreateDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rsrcloc.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateDate"),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=rsrcloc.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rsrcloc.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateUser")
    };

  /**
   * Search is not set up here: the arrays are empty, the display field is null, and the getters
   * return these arrays directly.
   */
  private static java.lang.String[] searchIndices = new java.lang.String[]{ };
  private static java.lang.String searchDisplayField = null;
  private static java.lang.String[] searchStoredFields = new java.lang.String[]{ };

  /**
   * Both maps read fieldDefs, so they must stay below it in the file.
   */
  private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdMap = buildFieldIdMap(fieldDefs);

  private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdMapIgnoreCase = buildFieldIdMapIgnoreCase(fieldDefs);

  /**
   * Declared after all the statics its constructor passes on, so none of them is still null when
   * it runs.
   */
  public static final com.pelsavia.bo.schema.def.ResourceLocationDef RESOURCELOCATION_DEF = new ResourceLocationDef();

  public boolean isGlobal()
  {
    return true;
  }

  public static com.pelsavia.bo.schema.def.ResourceLocationDef getInstance()
  {
    return RESOURCELOCATION_DEF;
  }

  /**
   * Runs once, from the RESOURCELOCATION_DEF initializer, and sets no sequence-number definition.
   */
  private ResourceLocationDef()
  {
    super(RESOURCELOCATION_BO_NAME, RESOURCELOCATION_SERVER_BO_NAME, RESOURCELOCATION_INTEGRATION_BO_NAME, // NOPMD
          tableName, databaseName, false, false, keyFieldIds, secondaryKeyFieldIds, -1, -1, //NOPMD
          fieldDefs, fieldIdMap, fieldIdMapIgnoreCase, joinedObjectDefs, lookupFieldNames, whereClause, false, // NOPMD
          auxTableName, auxKeyName); // NOPMD

    // A single-field unique constraint on ResourceId, declaring at most one location per resource.
    uniqueConstraintDefs = new com.pelsavia.bo.defs.UniqueConstraintDef[]
           {
             new com.pelsavia.bo.defs.UniqueConstraintDef(this, new int[] { ID_ResourceId }, "null")
           };
  }

  public java.lang.String toString() // NOPMD
  {
    return "BusinessObjectDef[ResourceLocation]";
  }

  /**
   * Returns true, so locations are reported as creatable.
   */
  public boolean canCreate()
  {
    return true;
  }

  public java.lang.String[] getSearchIndices()// NOPMD
  {
    return searchIndices;
  }

  public java.lang.String getSearchDisplayField()
  {
    return searchDisplayField;
  }

  public java.lang.String[] getSearchStoredFields()//NOPMD
  {
    return searchStoredFields;
  }
}
