package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.CurrencySeparator;
import com.pelsavia.enm.NegativeCurrencyFormat;
import com.pelsavia.enm.PositiveCurrencyFormat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * PrmCurrencyDef is the BusinessObjectDef implementation for the PrmCurrency BO.
 */
public class PrmCurrencyDef extends StaticBusinessObjectDef
{
  /**
   * Fixed serialization ID. Changing it makes instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1824136093L;

  /**
   * The server BO name of this BO.
   */
  public static final String PRMCURRENCY_BO_NAME = "PrmCurrency";

  /**
   * The server BO name of this BO.
   */
  public static final String PRMCURRENCY_SERVER_BO_NAME = "PrmCurrency";
  
  /**
   * The type name used by the SDK
   */
  public static final String PRMCURRENCY_INTEGRATION_BO_NAME = "Currency";

  // other private constants
  private static final String PRMCURRENCY_TABLE_NAME = "co_currency";
  private static final String PRMCURRENCY_ODS_ATTR = null;
  private static final boolean PRMCURRENCY_CAN_HAVE_UDF = false;
  private static final boolean PRMCURRENCY_SUPPORTS_EVENTS = false;  
  private static final String PRMCURRENCY_EVENT_GROUP = null;
  private static final boolean PRMCURRENCY_REQUIRES_CALENDAR = false;
  private static final boolean PRMCURRENCY_USE_NEW_UPDATE_RULES = false;
  
  /**
   * ID of the first field in PrmCurrency.
   */
  public static final int ID_CurrencyId = 0;
  
  /**
   * The name of the attribute with ID ID_CurrencyId.
   */
  public static final String FLD_CurrencyId = "CurrencyId";

  /**
   * ID of the second field in PrmCurrency.
   */
  public static final int ID_IsBaseCurrency = 1;
  
  /**
   * The name of the attribute with ID ID_IsBaseCurrency.
   */
  public static final String FLD_IsBaseCurrency = "IsBaseCurrency";

  /**
   * ID of the third field in PrmCurrency.
   */
  public static final int ID_DecimalDigits = 2;
  
  /**
   * The name of the attribute with ID ID_DecimalDigits.
   */
  public static final String FLD_DecimalDigits = "DecimalDigits";

  /**
   * ID of the fourth field in PrmCurrency.
   */
  public static final int ID_CurrencySymbol = 3;
  
  /**
   * The name of the attribute with ID ID_CurrencySymbol.
   */
  public static final String FLD_CurrencySymbol = "CurrencySymbol";

  /**
   * ID of the fifth field in PrmCurrency.
   */
  public static final int ID_DecimalSymbol = 4;
  
  /**
   * The name of the attribute with ID ID_DecimalSymbol.
   */
  public static final String FLD_DecimalSymbol = "DecimalSymbol";

  /**
   * ID of the sixth field in PrmCurrency.
   */
  public static final int ID_DigitGroupingSymbol = 5;
  
  /**
   * The name of the attribute with ID ID_DigitGroupingSymbol.
   */
  public static final String FLD_DigitGroupingSymbol = "DigitGroupingSymbol";

  /**
   * ID of the seventh field in PrmCurrency.
   */
  public static final int ID_PositiveCurrencyFormat = 6;
  
  /**
   * The name of the attribute with ID ID_PositiveCurrencyFormat.
   */
  public static final String FLD_PositiveCurrencyFormat = "PositiveCurrencyFormat";

  /**
   * ID of the eighth field in PrmCurrency.
   */
  public static final int ID_NegativeCurrencyFormat = 7;
  
  /**
   * The name of the attribute with ID ID_NegativeCurrencyFormat.
   */
  public static final String FLD_NegativeCurrencyFormat = "NegativeCurrencyFormat";

  /**
   * ID of the ninth field in PrmCurrency.
   */
  public static final int ID_CurrencyCode = 8;
  
  /**
   * The name of the attribute with ID ID_CurrencyCode.
   */
  public static final String FLD_CurrencyCode = "CurrencyCode";

  /**
   * ID of the tenth field in PrmCurrency.
   */
  public static final int ID_CurrName = 9;
  
  /**
   * The name of the attribute with ID ID_CurrName.
   */
  public static final String FLD_CurrName = "CurrName";

  /**
   * ID of the eleventh field in PrmCurrency.
   */
  public static final int ID_GroupDigitCount = 10;
  
  /**
   * The name of the attribute with ID ID_GroupDigitCount.
   */
  public static final String FLD_GroupDigitCount = "GroupDigitCount";

  /**
   * ID of the twelfth field in PrmCurrency.
   */
  public static final int ID_BaseExchangeRate = 11;
  
  /**
   * The name of the attribute with ID ID_BaseExchangeRate.
   */
  public static final String FLD_BaseExchangeRate = "BaseExchangeRate";

  /**
   * ID of the thirteenth field in PrmCurrency.
   */
  public static final int ID_HasSingleRate = 12;
  
  /**
   * The name of the attribute with ID ID_HasSingleRate.
   */
  public static final String FLD_HasSingleRate = "HasSingleRate";

  /**
   * ID of the fourteenth field in PrmCurrency.
   */
  public static final int ID_CreateDate = 13;
  
  /**
   * The name of the attribute with ID ID_CreateDate.
   */
  public static final String FLD_CreateDate = "CreateDate";

  /**
   * ID of the fifteenth field in PrmCurrency.
   */
  public static final int ID_LastUpdateDate = 14;
  
  /**
   * The name of the attribute with ID ID_LastUpdateDate.
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * ID of the sixteenth field in PrmCurrency.
   */
  public static final int ID_CreateUser = 15;
  
  /**
   * The name of the attribute with ID ID_CreateUser.
   */
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * ID of the seventeenth field in PrmCurrency.
   */
  public static final int ID_LastUpdateUser = 16;
  
  /**
   * The name of the attribute with ID ID_LastUpdateUser.
   */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_CurrencyName = "CurrencyName";
  public static final String FLD_CurrencyType = "CurrencyType";

  // primary key, parent key and foreign keys.
  private static final int PRMCURRENCY_PK_FIELD = 0;
  /**
   * -1 lies outside the field ID range 0..16, so it names no field. PrmCurrency has no parent key,
   * project key or foreign key.
   */
  private static final int PRMCURRENCY_PARENTKEY_FIELD = -1;
  private static final int PRMCURRENCY_PROJECT_KEY = -1;
  private static final int PRMCURRENCY_FOREIGN_KEY = -1;

  /**
   * These entries must match FLD_ constants exactly. CurrencyCode is also the unique key set in
   * the constructor, so it is always present when uniqueness is checked.
   */
  private static final String[] PRMCURRENCY_REQ_FOR_CREATE = {FLD_CurrName, FLD_CurrencyCode, FLD_CurrencySymbol};
  private static final String PRMCURRENCY_BOFILTER = null;
  /**
   * An empty array rather than null means that code iterating the joined objects needs no null
   * check.
   */
  private static final JoinedObjectDef[] PRMCURRENCY_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  
   // constraints on the fields:
  private static final FieldDef[] PRMCURRENCY_FIELDS_DEF = 
  {
    new FieldDef(ID_CurrencyId, FLD_CurrencyId, "=co_currency.co_currency_ID", 
        4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
    new FieldDef(ID_IsBaseCurrency, FLD_IsBaseCurrency, "=co_currency.system_curr_flag", 
        4017, FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,false|orderable,false|name,IsBaseCurrency|access,ReadOnly"),
    new FieldDef(ID_DecimalDigits, FLD_DecimalDigits, "=co_currency.decimal_digit_count", 
        4007, FieldAccess.None, false, true, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("2")).setIntegrationAttributes("filterable,true|orderable,true|name,DecimalPlaces"),
    new FieldDef(ID_CurrencySymbol, FLD_CurrencySymbol, "=co_currency.curr_symbol", 4010,
        FieldAccess.None, false, true, null, null).setLengthRanges(null, 6).setIntegrationAttributes("filterable,true|orderable,true|name,Symbol|notEmpty,true"),
    new FieldDef(ID_DecimalSymbol, FLD_DecimalSymbol, "=co_currency.decimal_symbol", 
        4011, FieldAccess.None, false, true, null, "CurrencySeparator").setDefaultValue(CurrencySeparator.getCurrencySeparator(".").toString(), null).setLengthRanges(null, 6).setIntegrationAttributes("filterable,true|orderable,true|name,DecimalSymbol"),
    new FieldDef(ID_DigitGroupingSymbol, FLD_DigitGroupingSymbol, "=co_currency.digit_group_symbol", 
        4011, FieldAccess.None, false, true, null, "CurrencySeparator").setDefaultValue(CurrencySeparator.getCurrencySeparator(",").toString(), null).setLengthRanges(null, 6).setIntegrationAttributes("filterable,true|orderable,true|name,DigitGroupingSymbol"),
    new FieldDef(ID_PositiveCurrencyFormat, FLD_PositiveCurrencyFormat, "=co_currency.positive_curr_fmt_type", 
        4011, FieldAccess.None, false, true, null, "PositiveCurrencyFormat").setDefaultValue(PositiveCurrencyFormat.getPositiveCurrencyFormat("#1.1").toString(), null).setIntegrationAttributes("filterable,true|orderable,true|name,PositiveSymbol"),
    new FieldDef(ID_NegativeCurrencyFormat, FLD_NegativeCurrencyFormat, "=co_currency.negative_curr_fmt_type", 
        4011, FieldAccess.None, false, true, null, "NegativeCurrencyFormat").setDefaultValue(NegativeCurrencyFormat.getNegativeCurrencyFormat("(#1.1)").toString(), null).setIntegrationAttributes("filterable,true|orderable,true|name,NegativeSymbol"),
    new FieldDef(ID_CurrencyCode, FLD_CurrencyCode, "=co_currency.curr_code", 4010,
        FieldAccess.None, false, true, null, null).setLengthRanges(null, 3).setIntegrationAttributes("filterable,true|orderable,true|name,Id|notEmpty,true"),
    new FieldDef(ID_CurrName, FLD_CurrName, "=co_currency.curr_name", 4010,
        FieldAccess.None, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
    new FieldDef(ID_GroupDigitCount, FLD_GroupDigitCount, "=co_currency.group_digit_count", 
        4007, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_BaseExchangeRate, FLD_BaseExchangeRate, "CurrencyId", 
        4020, FieldAccess.ReadOnly, false, true, null, null).setValueRanges(FieldDef.parseNumber("0.000001"), FieldDef.parseNumber("999999999.999999")).setDecimalPrecision(6).setIntegrationAttributes("filterable,false|orderable,false|name,ExchangeRate|access,ReadOnly"),
    new FieldDef(ID_HasSingleRate, FLD_HasSingleRate, "CurrencyId", 
        4009, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=co_currency.create_ts", 4001,
        FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=co_currency.update_ts", 
        4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=co_currency.create_user", 
        4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=co_currency.update_user", 
        4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
  };
 
  /**
   * Keys are field names and values are positions in PRMCURRENCY_FIELDS_DEF. Each ID_ constant
   * equals its entry's position (for example, ID_CurrencyCode 8 is the ninth entry), so lookups by
   * ID and by name agree only while the array stays in ID order. The array must be declared above
   * this line, or it would still be null when the map is built.
   */
  private static final Map<String, Integer> PRMCURRENCY_FIELD_MAP = buildFieldNameToIndexMap(PRMCURRENCY_FIELDS_DEF);
  // this field map is searchable by integration name instead of server name
  private static final Map<String, Integer> PRMCURRENCY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PRMCURRENCY_FIELDS_DEF);
  private static final Set<String> PRMCURRENCY_COST_FIELDS;
  static
  {
    // Nothing is added, so the cost-field set is always empty. The capacity of 17 matches the
    // field count.
    Set<String> cfs = new HashSet<String>(17);
    // Wrapped as unmodifiable, so callers of getCostFields cannot change the shared set. Any add
    // throws UnsupportedOperationException.
    PRMCURRENCY_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  
  /**
   * This is the BusinessObjectDef object.
   */
  public static final PrmCurrencyDef PRMCURRENCY_DEF = new PrmCurrencyDef();

  /**
   * Returns the instance of PrmCurrencyDef.
   * 
   * @return the instance of PrmCurrencyDef
   */
  public static PrmCurrencyDef getInstance ()
  {
    // The constructor is private, so this is the only instance.
    return PRMCURRENCY_DEF;
  }

  /* (non-Javadoc)
   * @see com.pelsavia.bo.defs.StaticBusinessObjectDef#getCostFields()
   */
  @Override
  public Set<String> getCostFields ()
  {
    // Always the same empty, unmodifiable set.
    return PRMCURRENCY_COST_FIELDS;
  }

  /**
   * Runs during static initialization when PRMCURRENCY_DEF is assigned. That declaration sits
   * below every static it reads. If it were moved above the field array or the maps, they would be
   * passed as null.
   */
  private PrmCurrencyDef()
  {
    // Arguments are positional, so they must follow the parent constructor's order. The nulls for
    // the filter, event group and ODS attribute are passed through as they are.
    super(PRMCURRENCY_BO_NAME, PRMCURRENCY_SERVER_BO_NAME, PRMCURRENCY_INTEGRATION_BO_NAME, PRMCURRENCY_TABLE_NAME, PRMCURRENCY_CAN_HAVE_UDF,
          PRMCURRENCY_SUPPORTS_EVENTS, PRMCURRENCY_PK_FIELD, PRMCURRENCY_PARENTKEY_FIELD, 
          PRMCURRENCY_PROJECT_KEY, PRMCURRENCY_FOREIGN_KEY, 
          PRMCURRENCY_FIELDS_DEF, PRMCURRENCY_FIELD_MAP, PRMCURRENCY_INTEGRATION_FIELD_MAP, PRMCURRENCY_JOINEDOBJECTS_DEF, 
          PRMCURRENCY_REQ_FOR_CREATE, PRMCURRENCY_BOFILTER, PRMCURRENCY_REQUIRES_CALENDAR, 
          PRMCURRENCY_EVENT_GROUP, PRMCURRENCY_ODS_ATTR, PRMCURRENCY_USE_NEW_UPDATE_RULES);
    // Assigned after super because `this` cannot be referenced before the parent constructor
    // returns. No two currencies may share a CurrencyCode, which is limited to 3 characters.
    // BaseExchangeRate allows 0.000001 to 999999999.999999 with 6 decimals, so 0.000001 is the
    // smallest step.
    m_uniqueConstraints = new UniqueConstraintDef[]{
      new UniqueConstraintDef(this, new int[]{ID_CurrencyCode},"null")
    };
  }

  /**
   * The string representation of this BO.
   */
  @Override
  public String toString()
  {
    // Uses the BO name, for example "BusinessObjectDef[PrmCurrency]".
    return "BusinessObjectDef[" + PRMCURRENCY_BO_NAME + "]";
  }
}
