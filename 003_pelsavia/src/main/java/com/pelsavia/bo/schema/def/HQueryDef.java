/*
 * Defines the HQuery business object over the hquery table as one shared instance. Five FieldDef
 * entries are indexed into name-to-index maps, and ID_ constants give their array positions. These
 * go with the key indexes to StaticBusinessObjectDef when the instance is constructed. The
 * instance is declared after the statics it reads, so static initialization completes them first.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HQueryDef
  extends StaticBusinessObjectDef
{
  private static final long       serialVersionUID        = 1323292251L; 
  public static final             String
  HQUERY_BO_NAME          = "HQuery"
  , HQUERY_SERVER_BO_NAME     = "HQuery"
  , HQUERY_INTEGRATION_BO_NAME = "";
  private final static      String    HQUERY_TABLE_NAME  ="hquery";
  private final static      String    HQUERY_ODS_ATTR = null;
  private final static      boolean   HQUERY_CAN_HAVE_UDF = false;
  private final static      boolean   HQUERY_SUPPORTS_EVENTS = false;
  private final static      String    HQUERY_EVENT_GROUP = null;
  private final static      boolean   HQUERY_REQUIRES_CALENDAR = false;
  private final static      boolean   HQUERY_USE_NEW_UPDATE_RULES = false;
  /**
   * There is no separate id field, so SessionId takes position 0. Each ID_ value must keep
   * matching its entry's position in HQUERY_FIELDS_DEF.
   */
  public  static final      int       ID_SessionId                      =0;
  public  static final      String    FLD_SessionId                      ="SessionId";
  public  static final      int       ID_ContextId                      =1;
  public  static final      String    FLD_ContextId                      ="ContextId";
  public  static final      int       ID_ForeignKeyId                   =2;
  public  static final      String    FLD_ForeignKeyId                   ="ForeignKeyId";
  public  static final      int       ID_OrderByValue                   =3;
  public  static final      String    FLD_OrderByValue                   ="OrderByValue";
  public  static final      int       ID_OrderIds                       =4;
  public  static final      String    FLD_OrderIds                       ="OrderIds";
  /**
   * The primary key index 2 points at ForeignKeyId, the third entry in the field array. Inserting
   * a field before it without updating this value moves the key to another field.
   */
  private                   static final                  int
  HQUERY_PK_FIELD =2
  , HQUERY_PARENTKEY_FIELD =-1
  , HQUERY_PROJECT_KEY =-1
  , HQUERY_FOREIGN_KEY =-1;
  /**
   * Super receives null, not an empty array, as the list of fields required for create.
   */
  private                   static final                  String[]
  HQUERY_REQ_FOR_CREATE =null
    ;
  private             final static      String     HQUERY_BOFILTER = null;
  private             final static      JoinedObjectDef[] HQUERY_JOINEDOBJECTS_DEF = {
    };
  /**
   * SessionId, ContextId and ForeignKeyId use type code 4006 and can be written. OrderByValue and
   * OrderIds use type code 4010 and are ReadOnly. None of the entries sets length ranges or
   * integration attributes.
   */
  private             static final      FieldDef[] HQUERY_FIELDS_DEF ={
      new FieldDef(ID_SessionId, FLD_SessionId, "=hquery.session_id", 4006, FieldAccess.None, false, false, null, null)
    , new FieldDef(ID_ContextId, FLD_ContextId, "=hquery.context_id", 4006, FieldAccess.None, false, false, null, null)
    , new FieldDef(ID_ForeignKeyId, FLD_ForeignKeyId, "=hquery.fk_id", 4006, FieldAccess.None, false, false, null, null)
    , new FieldDef(ID_OrderByValue, FLD_OrderByValue, "=hquery.order_value", 4010, FieldAccess.ReadOnly, false, false, null, null)
    , new FieldDef(ID_OrderIds, FLD_OrderIds, "=hquery.order_ids", 4010, FieldAccess.ReadOnly, false, false, null, null)
    };
  /**
   * These maps depend on the field array being already initialized, which their position below it
   * guarantees.
   */
  private             static final      Map<String,Integer> HQUERY_FIELD_MAP = buildFieldNameToIndexMap(HQUERY_FIELDS_DEF);
  private             static final      Map<String,Integer> HQUERY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(HQUERY_FIELDS_DEF);
  private             static final      Set<String> HQUERY_COST_FIELDS;
  static
  {
    // The set gets capacity 5 but no entries. Wrapped as unmodifiable, it is returned empty by
    // getCostFields and rejects changes with UnsupportedOperationException.
    final Set<String>                 cfs = new HashSet<String>(5); HQUERY_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  /**
   * Must stay below the arrays, maps and cost set, because the constructor passes them to super
   * and static fields initialize in declaration order.
   */
  public    static      final         HQueryDef                     HQUERY_DEF = new HQueryDef();
  public    static                  HQueryDef                     getInstance()
  {
    return                            HQUERY_DEF;
  }
  @Override
  public                        Set<String> getCostFields()
  {
    return                            HQUERY_COST_FIELDS;
  }
  private                           HQueryDef()
  {
    super                            (HQUERY_BO_NAME, HQUERY_SERVER_BO_NAME, HQUERY_INTEGRATION_BO_NAME, HQUERY_TABLE_NAME, false, false
    , HQUERY_PK_FIELD, HQUERY_PROJECT_KEY, HQUERY_PARENTKEY_FIELD, HQUERY_FOREIGN_KEY, HQUERY_FIELDS_DEF, HQUERY_FIELD_MAP, HQUERY_INTEGRATION_FIELD_MAP, HQUERY_JOINEDOBJECTS_DEF, HQUERY_REQ_FOR_CREATE, HQUERY_BOFILTER, HQUERY_REQUIRES_CALENDAR, HQUERY_EVENT_GROUP, HQUERY_ODS_ATTR, HQUERY_CAN_HAVE_UDF);
  }
  @Override
  public String toString()
  {
    // Produces "BusinessObjectDef[HQuery]".
    return "BusinessObjectDef["+HQUERY_BO_NAME+"]";
  }
}
