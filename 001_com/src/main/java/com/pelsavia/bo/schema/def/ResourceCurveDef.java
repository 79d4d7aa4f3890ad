/*
 * Declares the fixed schema of the ResourceCurve business object over the rsrccurv table in PMDB.
 * It has fourteen fields numbered 0 to 13, with CurveId as key and CurveName as lookup and unique
 * field. Static fields initialize top to bottom: field definitions first, then the two name-to-ID
 * maps derived from them, then the single instance. That instance's private constructor passes
 * them all to StaticBusinessObjectDef and then sets the unique constraint. Unlike
 * ResourceCodeTypeDef, it carries a row filter and a single join, and it reports that it can be
 * created.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.support.FieldAccess;

/**
 * This class represents the definition of the ResourceCurve
 * business object.
*/
public class ResourceCurveDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1615961742L;

  /**
   * The three names are identical, and the superclass receives them as plain, server, integration.
   */
  public static final java.lang.String RESOURCECURVE_BO_NAME = "ResourceCurve";
  public static final java.lang.String RESOURCECURVE_INTEGRATION_BO_NAME = "ResourceCurve";
  public static final java.lang.String RESOURCECURVE_SERVER_BO_NAME = "ResourceCurve";

  /**
   * rsrccurv prefixes every column expression below, as well as the where clause and the join
   * condition.
   */
  private static final java.lang.String codeTableName = "rsrccurv";
  private static final java.lang.String databaseName = "PMDB";

  private static final java.lang.String auxKeyName = null;
  private static final java.lang.String auxTableName = null;

  /**
   * IDs match the positions of their entries in fieldDefs, from 0 to 13.
   */
  public static final int ID_CurveId = 0;
  public static final java.lang.String FLD_CurveId = "CurveId";
  public static final int ID_CurveName = 1;
  public static final java.lang.String FLD_CurveName = "CurveName";
  public static final int ID_UpperCurveName = 2;
  public static final java.lang.String FLD_UpperCurveName = "UpperCurveName";
  public static final int ID_DefaultFlag = 3;
  public static final java.lang.String FLD_DefaultFlag = "DefaultFlag";
  public static final int ID_CurveData = 4;
  public static final java.lang.String FLD_CurveData = "CurveData";
  public static final int ID_AllCurveData = 5;
  public static final java.lang.String FLD_AllCurveData = "AllCurveData";
  public static final int ID_CurveCalc = 6;
  public static final java.lang.String FLD_CurveCalc = "CurveCalc";
  public static final int ID_CurveList = 7;
  public static final java.lang.String FLD_CurveList = "CurveList";
  public static final int ID_CurveDataToBeUpdated = 8;
  public static final java.lang.String FLD_CurveDataToBeUpdated = "CurveDataToBeUpdated";
  public static final int ID_CurveValues = 9;
  public static final java.lang.String FLD_CurveValues = "CurveValues";
  public static final int ID_CreateDate = 10;
  public static final java.lang.String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 11;
  public static final java.lang.String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 12;
  public static final java.lang.String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 13;
  public static final java.lang.String FLD_LastUpdateUser = "LastUpdateUser";

  private static final int[] keyFieldIds = new int[] { ID_CurveId };
  private static final int[] secondaryKeyFieldIds = new int[] { };

  private static final java.lang.String[] lookupFieldNames = new java.lang.String[]
    {
      FLD_CurveName
    };

  /**
   * Passed to the superclass as the where clause; this filter leaves out the row whose curv_id is
   * 9.
   */
  private static final java.lang.String whereClause = "(rsrccurv.curv_id != 9)";

  /**
   * The single join links rsrccurv.curv_id to taskrsrc.curv_id for the Assignment object in *=
   * notation. It uses DeleteMethod.UpdateToNull rather than the DeleteRow used by
   * ResourceCodeType.
   */
  private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjectDefs = new com.pelsavia.bo.defs.JoinedObjectDef[]
    {
      new com.pelsavia.bo.defs.JoinedObjectDef("Assignment", new java.lang.String[] { "rsrccurv.curv_id*=taskrsrc.curv_id" }, RESOURCECURVE_BO_NAME, new int[] { ID_CurveId }, "Assignment", new int[] { ID_CreateUser }, com.pelsavia.bo.support.DeleteMethod.UpdateToNull, false, "n")
    };

  /**
   * Entries follow ID order. CurveData and AllCurveData both read rsrccurv.curv_data, but with
   * different fourth arguments, and AllCurveData is restricted to ServerOnly. Fields without =
   * name another field and form a chain: CurveCalc names AllCurveData, CurveList and
   * CurveDataToBeUpdated name CurveCalc with property path /, and CurveValues names CurveList.
   * UpperCurveName reads upper(rsrccurv.curv_name). DefaultFlag defaults to N, holds at most one
   * character and is hidden; its integration attributes mark it ReadOnly while its FieldAccess is
   * None. CurveName allows up to 60 characters.
   */
  private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs = new com.pelsavia.bo.defs.FieldDef[]
    {
      new com.pelsavia.bo.defs.FieldDef(ID_CurveId, FLD_CurveId, "=rsrccurv.curv_id", 4006, FieldAccess.None, false, false, null, null)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_CurveName, FLD_CurveName, "=rsrccurv.curv_name", 4010, FieldAccess.None, false, true, null, null)
        .setLengthRanges(null, 60)
        
        .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_UpperCurveName, FLD_UpperCurveName, "=upper(rsrccurv.curv_name)", 4010, FieldAccess.None, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_DefaultFlag, FLD_DefaultFlag, "=rsrccurv.default_flag", 4017, FieldAccess.None, false, true, null, null)
        .setDefaultValue("N", null).setLengthRanges(null, 1) .setHidden(true) .setIntegrationAttributes("filterable,true|orderable,true|name,IsDefault|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_CurveData, FLD_CurveData, "=rsrccurv.curv_data", 4010, FieldAccess.None, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_AllCurveData, FLD_AllCurveData, "=rsrccurv.curv_data", 4018, FieldAccess.ServerOnly, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_CurveCalc, FLD_CurveCalc, "AllCurveData", 4010, FieldAccess.None, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_CurveList, FLD_CurveList, "CurveCalc", 4010, FieldAccess.None, true, false, null, null).
      setPropertyPath("/") ,
      new com.pelsavia.bo.defs.FieldDef(ID_CurveDataToBeUpdated, FLD_CurveDataToBeUpdated, "CurveCalc", 4010, FieldAccess.None, true, false, null, null).
      setPropertyPath("/") ,
      new com.pelsavia.bo.defs.FieldDef(ID_CurveValues, FLD_CurveValues, "CurveList", 4010, FieldAccess.None, false, false, null, null),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=rsrccurv.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        
        .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rsrccurv.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        
        .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=rsrccurv.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        
        .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rsrccurv.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        
        .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

  /**
   * No search indices or display field are defined, and the getters hand back these same arrays.
   */
  private static java.lang.String[] searchIndices = new java.lang.String[]{ };
  private static java.lang.String searchDisplayField = null;
  private static java.lang.String[] searchStoredFields = new java.lang.String[]{ };

  /**
   * Built from fieldDefs and therefore placed after it, since static initializers run in textual
   * order.
   */
  private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdMap = buildFieldIdMap(fieldDefs);

  private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdMapIgnoreCase = buildFieldIdMapIgnoreCase(fieldDefs);

  /**
   * Created after every static it uses; if declared earlier, the constructor would receive null
   * arrays and maps.
   */
  public static final com.pelsavia.bo.schema.def.ResourceCurveDef RESOURCECURVE_DEF = new ResourceCurveDef();

  public boolean isGlobal()
  {
    return true;
  }

  /**
   * Always returns the same instance made during class initialization.
   */
  public static com.pelsavia.bo.schema.def.ResourceCurveDef getInstance()
  {
    return RESOURCECURVE_DEF;
  }

  /**
   * Only this class can call the constructor, and it runs once, from the RESOURCECURVE_DEF
   * initializer. Unlike ResourceCodeTypeDef, it sets no sequence-number definition.
   */
  private ResourceCurveDef()
  {
    super(RESOURCECURVE_BO_NAME, RESOURCECURVE_SERVER_BO_NAME, RESOURCECURVE_INTEGRATION_BO_NAME, // NOPMD
          codeTableName, databaseName, false, false, keyFieldIds, secondaryKeyFieldIds, -1, -1, //NOPMD
          fieldDefs, fieldIdMap, fieldIdMapIgnoreCase, joinedObjectDefs, lookupFieldNames, whereClause, false, // NOPMD
          auxTableName, auxKeyName); // NOPMD

    // The constraint covers CurveName, the same field used for lookup.
    uniqueConstraintDefs = new com.pelsavia.bo.defs.UniqueConstraintDef[]
           {
             new com.pelsavia.bo.defs.UniqueConstraintDef(this, new int[] { ID_CurveName }, "null")
           };
  }

  public java.lang.String toString() // NOPMD
  {
    return "BusinessObjectDef[ResourceCurve]";
  }

  /**
   * Returns true, so this object, unlike ResourceCodeType, is reported as creatable.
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
