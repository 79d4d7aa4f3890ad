/*
 * Defines the HQData business object over the hqdata table as one shared instance. It follows the
 * same scheme as the other definitions: five FieldDef entries whose ID_ constants equal their
 * array positions, name-to-index maps built from that array, and an empty read-only cost-field
 * set. All of these are passed to StaticBusinessObjectDef when the single instance is created. The
 * instance comes last among the statics because its constructor reads them.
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

public class HQDataDef
  extends StaticBusinessObjectDef
{
  private static final long       serialVersionUID        = 952140578L; 
  /**
   * Unlike the business-object and server names, the integration name is an empty string, and none
   * of the FieldDef entries below sets integration attributes.
   */
  public static final             String
  HQDATA_BO_NAME          = "HQData"
  , HQDATA_SERVER_BO_NAME     = "HQData"
  , HQDATA_INTEGRATION_BO_NAME = "";
  private final static      String    HQDATA_TABLE_NAME  ="hqdata";
  private final static      String    HQDATA_ODS_ATTR = null;
  private final static      boolean   HQDATA_CAN_HAVE_UDF = false;
  private final static      boolean   HQDATA_SUPPORTS_EVENTS = false;
  private final static      String    HQDATA_EVENT_GROUP = null;
  private final static      boolean   HQDATA_REQUIRES_CALENDAR = false;
  private final static      boolean   HQDATA_USE_NEW_UPDATE_RULES = false;
  /**
   * Positions 0 to 4 in HQDATA_FIELDS_DEF follow these ID_ values exactly, so reordering one
   * requires reordering the other.
   */
  public  static final      int       ID_HQDataId                       =0;
  public  static final      String    FLD_HQDataId                       ="HQDataId";
  public  static final      int       ID_SessionId                      =1;
  public  static final      String    FLD_SessionId                      ="SessionId";
  public  static final      int       ID_ContextId                      =2;
  public  static final      String    FLD_ContextId                      ="ContextId";
  public  static final      int       ID_ForeignKeyId                   =3;
  public  static final      String    FLD_ForeignKeyId                   ="ForeignKeyId";
  public  static final      int       ID_Value                          =4;
  public  static final      String    FLD_Value                          ="Value";
  /**
   * Index 0 makes HQDataId the primary key; -1 for the other three is below every field index.
   */
  private                   static final                  int
  HQDATA_PK_FIELD =0
  , HQDATA_PARENTKEY_FIELD =-1
  , HQDATA_PROJECT_KEY =-1
  , HQDATA_FOREIGN_KEY =-1;
  /**
   * Super receives null here rather than an empty array. Anything reading the required-for-create
   * list from this definition has to handle null.
   */
  private                   static final                  String[]
  HQDATA_REQ_FOR_CREATE =null
    ;
  private             final static      String     HQDATA_BOFILTER = null;
  private             final static      JoinedObjectDef[] HQDATA_JOINEDOBJECTS_DEF = {
    };
  /**
   * All five fields use type code 4006 and a "=hqdata.column" expression. Only Value is ReadOnly,
   * and no entry calls setLengthRanges or setIntegrationAttributes.
   */
  private             static final      FieldDef[] HQDATA_FIELDS_DEF ={
      new FieldDef(ID_HQDataId, FLD_HQDataId, "=hqdata.hqdata_id", 4006, FieldAccess.None, false, true, null, null)
    , new FieldDef(ID_SessionId, FLD_SessionId, "=hqdata.session_id", 4006, FieldAccess.None, false, false, null, null)
    , new FieldDef(ID_ContextId, FLD_ContextId, "=hqdata.context_id", 4006, FieldAccess.None, false, false, null, null)
    , new FieldDef(ID_ForeignKeyId, FLD_ForeignKeyId, "=hqdata.fk_id", 4006, FieldAccess.None, false, false, null, null)
    , new FieldDef(ID_Value, FLD_Value, "=hqdata.value", 4006, FieldAccess.ReadOnly, false, false, null, null)
    };
  /**
   * Built from the finished field array, so these maps must stay below it in declaration order.
   */
  private             static final      Map<String,Integer> HQDATA_FIELD_MAP = buildFieldNameToIndexMap(HQDATA_FIELDS_DEF);
  private             static final      Map<String,Integer> HQDATA_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(HQDATA_FIELDS_DEF);
  private             static final      Set<String> HQDATA_COST_FIELDS;
  static
  {
    // Sized for five fields, but nothing is added; getCostFields returns this empty set, and any
    // attempt to change it throws UnsupportedOperationException.
    final Set<String>                 cfs = new HashSet<String>(5); HQDATA_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  /**
   * Created after every static that the constructor passes to super, so none of them is still null
   * when it runs.
   */
  public    static      final         HQDataDef                     HQDATA_DEF = new HQDataDef();
  public    static                  HQDataDef                     getInstance()
  {
    return                            HQDATA_DEF;
  }
  @Override
  public                        Set<String> getCostFields()
  {
    return                            HQDATA_COST_FIELDS;
  }
  private                           HQDataDef()
  {
    super                            (HQDATA_BO_NAME, HQDATA_SERVER_BO_NAME, HQDATA_INTEGRATION_BO_NAME, HQDATA_TABLE_NAME, false, false
    , HQDATA_PK_FIELD, HQDATA_PROJECT_KEY, HQDATA_PARENTKEY_FIELD, HQDATA_FOREIGN_KEY, HQDATA_FIELDS_DEF, HQDATA_FIELD_MAP, HQDATA_INTEGRATION_FIELD_MAP, HQDATA_JOINEDOBJECTS_DEF, HQDATA_REQ_FOR_CREATE, HQDATA_BOFILTER, HQDATA_REQUIRES_CALENDAR, HQDATA_EVENT_GROUP, HQDATA_ODS_ATTR, HQDATA_CAN_HAVE_UDF);
  }
  @Override
  public String toString()
  {
    // Produces "BusinessObjectDef[HQData]".
    return "BusinessObjectDef["+HQDATA_BO_NAME+"]";
  }
}
