/*
 * Defines the static description of the currency object on table currtypex. Four FieldDef entries
 * bind field names and indexes 0..3 to columns, and the name and integration maps are derived from
 * that array. All of it is handed to one private-constructor instance reachable through
 * getInstance. Static initializers run top to bottom, so PXPRMCURRENCY_DEF has to stay below the
 * array and maps it passes.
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

public class PxPrmCurrencyDef
  extends StaticBusinessObjectDef
{
  /**
   * Fixed so serialized instances of this definition stay compatible across recompilations.
   */
  private static final long serialVersionUID = 388311239L;
  public static final String PXPRMCURRENCY_BO_NAME = "PxPrmCurrency";
  public static final String PXPRMCURRENCY_SERVER_BO_NAME = "PxPrmCurrency";
  public static final String PXPRMCURRENCY_INTEGRATION_BO_NAME = "";
  private static final String PXPRMCURRENCY_TABLE_NAME = "currtypex";
  private static final String PXPRMCURRENCY_ODS_ATTR = null;
  private static final boolean PXPRMCURRENCY_CAN_HAVE_UDF = false;
  private static final boolean PXPRMCURRENCY_SUPPORTS_EVENTS = false;
  private static final String PXPRMCURRENCY_EVENT_GROUP = null;
  private static final boolean PXPRMCURRENCY_REQUIRES_CALENDAR = false;
  private static final boolean PXPRMCURRENCY_USE_NEW_UPDATE_RULES = false;
  public static final int ID_CurrencyId = 0;
  public static final String FLD_CurrencyId = "CurrencyId";
  
  public static final int ID_IsBaseCurrency = 1;
  public static final String FLD_IsBaseCurrency = "IsBaseCurrency";
  
  public static final int ID_CreateDate = 2;
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 3;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  /**
   * CurrencyId at index 0 is the primary key; -1 falls outside 0..3, so no parent, project or
   * foreign key field is set.
   */
  private static final int PXPRMCURRENCY_PK_FIELD = 0;
  private static final int PXPRMCURRENCY_PARENTKEY_FIELD = -1;
  private static final int PXPRMCURRENCY_PROJECT_KEY = -1;
  private static final int PXPRMCURRENCY_FOREIGN_KEY = -1;
  private static final String[] PXPRMCURRENCY_REQ_FOR_CREATE = null;
  private static final String PXPRMCURRENCY_BOFILTER = null;
  private static final JoinedObjectDef[] PXPRMCURRENCY_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  /**
   * Array slot, first constructor argument and ID_ constant agree for every entry, e.g.
   * IsBaseCurrency is 1 in each; CreateDate and LastUpdateDate alone are ReadOnly.
   */
  private static final FieldDef[] PXPRMCURRENCY_FIELDS_DEF = {
    new FieldDef(0, "CurrencyId", "=currtypex.curr_id", 4006, FieldAccess.None, false, false, null, null), 
    new FieldDef(1, "IsBaseCurrency", "=currtypex.isbasecurrency", 4009, FieldAccess.None, false, false, null, null), 
    new FieldDef(2, "CreateDate", "=currtypex.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(3, "LastUpdateDate", "=currtypex.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) };
  
  private static final Map<String, Integer> PXPRMCURRENCY_FIELD_MAP = buildFieldNameToIndexMap(PXPRMCURRENCY_FIELDS_DEF);
  private static final Map<String, Integer> PXPRMCURRENCY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXPRMCURRENCY_FIELDS_DEF);
  
  /**
   * Left empty and unmodifiable, so currency reports no cost fields and callers cannot add any.
   */
  private static final Set<String> PXPRMCURRENCY_COST_FIELDS = Collections.unmodifiableSet(new HashSet(4));
  
  public static final PxPrmCurrencyDef PXPRMCURRENCY_DEF = new PxPrmCurrencyDef();
  
  public static PxPrmCurrencyDef getInstance() { return PXPRMCURRENCY_DEF; }
  
  public Set<String> getCostFields() { return PXPRMCURRENCY_COST_FIELDS; }
  
  private PxPrmCurrencyDef() {
    // Passes literals equal to the private constants rather than the constants themselves, so both
    // must be edited together for a change to reach the superclass.
    super("PxPrmCurrency", "PxPrmCurrency", "", "currtypex", false, false, 0, -1, -1, -1, PXPRMCURRENCY_FIELDS_DEF, PXPRMCURRENCY_FIELD_MAP, PXPRMCURRENCY_INTEGRATION_FIELD_MAP, PXPRMCURRENCY_JOINEDOBJECTS_DEF, PXPRMCURRENCY_REQ_FOR_CREATE, PXPRMCURRENCY_BOFILTER, false, PXPRMCURRENCY_EVENT_GROUP, PXPRMCURRENCY_ODS_ATTR, false);
  }
  
  public String toString() {
    // Fixed label naming only the object, not its fields or table.
    return "BusinessObjectDef[PxPrmCurrency]";
  }
}
