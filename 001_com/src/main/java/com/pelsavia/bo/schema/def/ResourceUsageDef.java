/*
 * Defines the ResourceUsage business object over the resourceusage table of PMDB, exposing a
 * resource's actual units, remaining units and limit for a date range. It is keyed by
 * ResourceObjectId and StartDate. There are no joins; the field array and the name-to-index maps
 * built from it go to the StaticBusinessObjectDef constructor when the single RESOURCEUSAGE_DEF
 * instance is created at class load. Every field is marked ReadOnly and canCreate returns false.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ResourceUsageDef extends StaticBusinessObjectDef {

  private static final long serialVersionUID = 911947218L;

  public static final String RESOURCEUSAGE_BO_NAME = "ResourceUsage";

  public static final String RESOURCEUSAGE_SERVER_BO_NAME = "ResourceUsage";

  public static final String RESOURCEUSAGE_INTEGRATION_BO_NAME = "";

  private static final String tableName = "resourceusage";

  private static final String databaseName = "PMDB";

  private static final String ownerName = null;

  private static final String parentName = null;

  public static final int ID_ResourceObjectId = 0;
  public static final String FLD_ResourceObjectId = "ResourceObjectId";

  public static final int ID_StartDate = 1;
  public static final String FLD_StartDate = "StartDate";

  public static final int ID_EndDate = 2;
  public static final String FLD_EndDate = "EndDate";

  public static final int ID_ActualUnits = 3;
  public static final String FLD_ActualUnits = "ActualUnits";

  public static final int ID_RemainingUnits = 4;
  public static final String FLD_RemainingUnits = "RemainingUnits";

  public static final int ID_Limit = 5;
  public static final String FLD_Limit = "Limit";





  /**
   * The key is given only by field IDs 0 and 1, ResourceObjectId and StartDate; keyFieldNames is
   * left null, unlike the other definitions in this package.
   */
  private static final int[] keyFieldIds = {0,1};

  private static final int[] altKeyFieldIds = {};

  private static final String[] keyFieldNames = null;

  private static final String sortFieldName = null;




  /**
   * Empty, so every field must read a resourceusage column directly.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = {


  };




  /**
   * All six fields map one-to-one onto resourceusage columns and are ReadOnly. None sets a
   * default, length limit or integration attribute.
   */
  private static final FieldDef[] fieldDefs = {
      new FieldDef(ID_ResourceObjectId, FLD_ResourceObjectId,
                   "=resourceusage.rsrc_id",
                   4006,
                   FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_StartDate, FLD_StartDate,
                   "=resourceusage.startdate",
                   4001,
                   FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_EndDate, FLD_EndDate,
                   "=resourceusage.enddate",
                   4001,
                   FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_ActualUnits, FLD_ActualUnits,
                   "=resourceusage.actualunits",
                   4003,
                   FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_RemainingUnits, FLD_RemainingUnits,
                   "=resourceusage.remainingunits",
                   4003,
                   FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_Limit, FLD_Limit,
                   "=resourceusage.limit",
                   4003,
                   FieldAccess.ReadOnly, false, false, null, null),
  };



  private static String[] searchIndices = {
  };

  private static String searchDisplayField = null;

  private static String[] searchStoredFields = {
  };


  /**
   * Must follow fieldDefs and precede RESOURCEUSAGE_DEF, since static initializers run top to
   * bottom and the constructor reads these maps.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
  private static final Map<String, Integer> fieldIndexByAltName = buildFieldIndexByAltName(fieldDefs);

  /**
   * Sole instance, returned by getInstance; the constructor is private.
   */
  public static final ResourceUsageDef RESOURCEUSAGE_DEF = new ResourceUsageDef();

  public static ResourceUsageDef getInstance() {

    return RESOURCEUSAGE_DEF;
  }




  private ResourceUsageDef() {
    super(
      RESOURCEUSAGE_BO_NAME,
      RESOURCEUSAGE_SERVER_BO_NAME,
      RESOURCEUSAGE_INTEGRATION_BO_NAME,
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
    return "BusinessObjectDef[ResourceUsage]";
  }

  /**
   * Returns false, in line with every field being read-only.
   */
  @Override
  public boolean canCreate() {
     return false;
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
