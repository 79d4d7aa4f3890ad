package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.CurrencySeparator;
import com.pelsavia.integration.client.bo.enm.NegativeCurrencyFormat;
import com.pelsavia.integration.client.bo.enm.PositiveCurrencyFormat;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CurrencyExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A business object that represents a P6 Currency.
 * <p>
 * Use the static methods of this class to create, load, update, and delete currency 
 * business objects.
 */

public class Currency extends BusinessObject
{
    // Field ids in the built PrmCurrencyDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_DecimalPlaces = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("DecimalPlaces");
    private static final int FLD_DecimalSymbol = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("DecimalSymbol");
    private static final int FLD_DigitGroupingSymbol = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("DigitGroupingSymbol");
    private static final int FLD_ExchangeRate = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("ExchangeRate");
    private static final int FLD_Id = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("Id");
    private static final int FLD_IsBaseCurrency = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("IsBaseCurrency");
    private static final int FLD_LastUpdateDate = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Name = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("Name");
    private static final int FLD_NegativeSymbol = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("NegativeSymbol");
    private static final int FLD_ObjectId = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_PositiveSymbol = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("PositiveSymbol");
    private static final int FLD_Symbol = PrmCurrencyDef.PRMCURRENCY_DEF.getIntegrationFieldId("Symbol");

  /**
   * Get an iterator that can traverse a set of resources in a specific currency.
     *
   * @param fields     The fields to load for the resource objects.  If this value
   *                   is <code>null</code> then only the default fields for resources
   *                   are loaded.
   * @param filter     The where clause that determines which resources to load.
   * @param orderBy    The order in which resources should be returned when iterating.
   * @return A loaded BO iterator object.  The BO iterator can be used in a foreach statement.
   * @exception com.pelsavia.ServerException If a server side error occurs.
   * @exception com.pelsavia.integration.network.NetworkException If a network communication error occurs between the server and client.
   * @exception BusinessObjectException If a client side error occurs.
   * @see com.pelsavia.integration.client.Session
   * @see BOIterator
   * @see Resource
   */

  public BOIterator<Resource> loadResources(String[] fields, String filter, String orderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // This loads resources whose CurrencyObjectId equals this currency's ObjectId; the two arrays
    // pair the key fields by position.
    return loadRelatedObjects(ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), fields, filter, orderBy, new String[]{"ObjectId"}, new String[]{"CurrencyObjectId"}, Resource.getInternalAllFieldsSet(), null, null);
  }

  /**
   * Get an iterator that can traverse a set of users in a specific currency.
     *
   * @param fields     The fields to load for the user objects.  If this value is
   *                   <code>null</code> then only the default fields for users are loaded.
   * @param filter     The where clause that determines which users to load.
   * @param orderBy    The order in which users should be returned when iterating.
   * @return A loaded BO iterator object.  The BO iterator can be used in a foreach statement.
   * @exception com.pelsavia.ServerException If a server side error occurs.
   * @exception com.pelsavia.integration.network.NetworkException If a network communication error occurs between the server and client.
   * @exception BusinessObjectException If a client side error occurs.
   * @see com.pelsavia.integration.client.Session
   * @see BOIterator
   * @see User
   */

  public BOIterator<User> loadUsers(String[] fields, String filter, String orderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // This loads users whose CurrencyObjectId equals this currency's ObjectId, joined the same way
    // as in loadResources.
    return loadRelatedObjects(UserDef.USER_DEF, User.getInternalDefaultLoadFields(), fields, filter, orderBy, new String[]{"ObjectId"}, new String[]{"CurrencyObjectId"}, User.getInternalAllFieldsSet(), null, null);
  }

  // Begin Field: ObjectId

  /**
   * Gets the field value for <code>ObjectId</code> (Object Id).
   *
   * @return The field value or <code>null</code>.
   */

  @Override
  public ObjectId getObjectId() throws BusinessObjectException
  {
    return getObjectIdValue(FLD_ObjectId);
  }


  /**
   * Sets the field value for <code>ObjectId</code> (Object Id).
   *
   * @param objectId The new object id; may not be <code>null</code>.
   * @exception InvalidValueException If the value is <code>null</code>.
   */

  @Override
  public void setObjectId(ObjectId objectId) throws BusinessObjectException
  {
    // A null id is refused here rather than clearing the field, so an object that has been loaded
    // keeps its identity.
    if (objectId == null)
      throw new InvalidValueException("Field \"ObjectId\" in Currency may not be set to null.");

    setObjectIdValue(FLD_ObjectId, objectId);
  }

  // End Field: ObjectId

  // Begin VirtualField: IsBaseCurrency

  /**
   * Gets the calculated value for field <code>IsBaseCurrency</code> (Is Base Currency).
   *
   * @return The calculated value for field <code>IsBaseCurrency</code> (Is Base Currency).
   */

  public boolean getIsBaseCurrency() throws BusinessObjectException
  {
    // IsBaseCurrency is calculated and has no setter; it appears in allFields but not in
    // writableFields or filterableFields.
    return getBooleanValue(FLD_IsBaseCurrency);
  }

  // End VirtualField: IsBaseCurrency

  // Begin Field: DecimalPlaces

  /**
   * Gets the field value for <code>DecimalPlaces</code> (Decimal Places).
   */

  public int getDecimalPlaces() throws BusinessObjectException
  {
    return getIntValue(FLD_DecimalPlaces);
  }


  /**
   * Sets the field value for <code>DecimalPlaces</code> (Decimal Places).
   *
   * <table cellspacing="3" cellpadding="2" border="0" width="100%">
   * <tr valign="top" align="left">
   *   <th nowrap="nowrap" width="10%">Minimum:</th>
   *   <td nowrap="nowrap" width="90%">0</td></tr>
   * <tr valign="top" align="left">
   *   <th nowrap="nowrap" width="10%">Maximum:</th>
   *   <td nowrap="nowrap" width="90%">2</td></tr></table>
   *
   * @param decimalPlaces The number of decimal places.
   * @exception InvalidValueException If the value is out of range.
   */

  public void setDecimalPlaces(int decimalPlaces) throws BusinessObjectException
  {
    // The allowed range is 0 to 2 inclusive, with both bounds checked before anything is stored.
    if (decimalPlaces < 0)
      throw new InvalidValueException("Value for field \"DecimalPlaces\" in Currency may not be set to less than 0.");

    if (decimalPlaces > 2)
      throw new InvalidValueException("Value for field \"DecimalPlaces\" in Currency may not be set to greater than 2.");

    setIntValue(FLD_DecimalPlaces, decimalPlaces);
  }

  // End Field: DecimalPlaces

  // Begin Field: Symbol

  /**
   * Gets the field value for <code>Symbol</code>.
   *
   * @return The field value or <code>null</code>.
   */

  public String getSymbol() throws BusinessObjectException
  {
    return getStringValue(FLD_Symbol);
  }


  /**
   * Sets the field value for <code>Symbol</code>.
   *
   *
   * <table cellspacing="3" cellpadding="2" border="0" width="100%">
   * <tr valign="top" align="left">
   *   <th nowrap="nowrap" width="10%">Max length:</th>
   *   <td nowrap="nowrap" width="90%">3</td></tr></table>
   *
   * @param symbol The currency symbol.
   * @exception InvalidValueException If the value is <code>null</code>, too long or blank.
   */

  public void setSymbol(String symbol) throws BusinessObjectException
  {
    if (symbol == null)
      throw new InvalidValueException("Field \"Symbol\" in Currency may not be set to null.");

    // The length check counts untrimmed characters, so " $ " is 3 characters and is accepted,
    // while "USD " is 4 and is rejected.
    if (symbol.length() > 3)
      throw new InvalidValueException("Field \"Symbol\" in Currency may not contain more than 3 characters.");

    // This check runs after the null check, so trim() cannot throw; whitespace-only values such as
    // "  " count as blank and are rejected.
    if (symbol.trim().length() == 0)
      throw new InvalidValueException("Field \"Symbol\" in Currency may not be of zero length.");

    setStringValue(FLD_Symbol, symbol);
  }

  // End Field: Symbol

  // Begin Field: DecimalSymbol

  /**
   * Gets the field value for <code>DecimalSymbol</code> (Decimal Symbol).
   *
   * @return The field value.  If no value was set, the separator for <code>"."</code> is returned.
   */

  public CurrencySeparator getDecimalSymbol() throws BusinessObjectException
  {
    String sType = getStringValue(FLD_DecimalSymbol);

    CurrencySeparator type = CurrencySeparator.getCurrencySeparator(sType);
    // When the stored string is missing or maps to the NULL separator, the getter falls back to
    // "." so callers never get null or NULL back.
    if (type == null || type.equals(CurrencySeparator.NULL))
       type = CurrencySeparator.getCurrencySeparator(".");

    return type;
  }


  /**
   * Sets the field value for <code>DecimalSymbol</code> (Decimal Symbol).
   *
   * <p>The corresponding Enumeration class is {@link com.pelsavia.integration.client.bo.enm.CurrencySeparator CurrencySeparator}.
   *
   * @param decimalSymbol The decimal separator.
   * @exception InvalidValueException If the value is <code>null</code> or <code>NULL</code>.
   */

  public void setDecimalSymbol(CurrencySeparator decimalSymbol) throws BusinessObjectException
  {
    // NULL is rejected along with Java null, because the getter treats a NULL separator as "unset"
    // and would silently report "." instead.
    if (decimalSymbol == null || decimalSymbol == CurrencySeparator.NULL)
      throw new InvalidValueException("Field \"DecimalSymbol\" in Currency may not be set to null.");

    // The enum's string value is stored, not the enum itself; the getter maps it back with
    // getCurrencySeparator.
    setStringValue(FLD_DecimalSymbol, decimalSymbol.getValue());
  }

  // End Field: DecimalSymbol

  // Begin Field: DigitGroupingSymbol

  /**
   * Gets the field value for <code>DigitGroupingSymbol</code> (Digit Grouping Symbol).
   *
   * @return The field value.  If no value was set, the separator for <code>","</code> is returned.
   */

  public CurrencySeparator getDigitGroupingSymbol() throws BusinessObjectException
  {
    String sType = getStringValue(FLD_DigitGroupingSymbol);

    CurrencySeparator type = CurrencySeparator.getCurrencySeparator(sType);
    // When the stored string is missing or maps to NULL, the getter falls back to ",", matching
    // the default grouping symbol described in the javadoc.
    if ((type == null) || (type.equals(CurrencySeparator.NULL)))
      type = CurrencySeparator.getCurrencySeparator(",");

    return type;
  }


  /**
   * Sets the field value for <code>DigitGroupingSymbol</code> (Digit Grouping Symbol).
   *
   * <p>The corresponding Enumeration class is {@link com.pelsavia.integration.client.bo.enm.CurrencySeparator CurrencySeparator}.
   *
   * @param digitGroupingSymbol The digit grouping separator.
   * @exception InvalidValueException If the value is <code>null</code> or <code>NULL</code>.
   */

  public void setDigitGroupingSymbol(CurrencySeparator digitGroupingSymbol) throws BusinessObjectException
  {
    // NULL is rejected along with Java null, because the getter would report "," in its place.
    if (digitGroupingSymbol == null || digitGroupingSymbol == CurrencySeparator.NULL)
      throw new InvalidValueException("Field \"DigitGroupingSymbol\" in Currency may not be set to null.");

    setStringValue(FLD_DigitGroupingSymbol, digitGroupingSymbol.getValue());
  }

  // End Field: DigitGroupingSymbol

  // Begin Field: PositiveSymbol

  /**
   * Gets the field value for <code>PositiveSymbol</code> (Positive Symbol).
   *
   * @return The field value.  If no value was set, the format for <code>"#1.1"</code> is returned.
   */

  public PositiveCurrencyFormat getPositiveSymbol() throws BusinessObjectException
  {
    String sType = getStringValue(FLD_PositiveSymbol);

    PositiveCurrencyFormat type = PositiveCurrencyFormat.getPositiveCurrencyFormat(sType);
    // When the stored format is missing or NULL, the getter falls back to the "#1.1" format so
    // callers always get a usable value.
    if (type == null || type.equals(PositiveCurrencyFormat.NULL))
       type = PositiveCurrencyFormat.getPositiveCurrencyFormat("#1.1");

    return type;
  }


  /**
   * Sets the field value for <code>PositiveSymbol</code> (Positive Symbol).
   *
   * <p>The corresponding Enumeration class is {@link com.pelsavia.integration.client.bo.enm.PositiveCurrencyFormat PositiveCurrencyFormat}.
   *
   * @param positiveSymbol The format for positive amounts.
   * @exception InvalidValueException If the value is <code>null</code> or <code>NULL</code>.
   */

  public void setPositiveSymbol(PositiveCurrencyFormat positiveSymbol) throws BusinessObjectException
  {
    // NULL is rejected along with Java null, because the getter would read it back as the "#1.1"
    // default.
    if (positiveSymbol == null || positiveSymbol == PositiveCurrencyFormat.NULL)
      throw new InvalidValueException("Field \"PositiveSymbol\" in Currency may not be set to null.");

    setStringValue(FLD_PositiveSymbol, positiveSymbol.getValue());
  }

  // End Field: PositiveSymbol

  // Begin Field: NegativeSymbol

  /**
   * Gets the field value for <code>NegativeSymbol</code> (Negative Symbol).
   *
   * @return The field value.  If no value was set, the format for <code>"(#1.1)"</code> is returned.
   */

  public NegativeCurrencyFormat getNegativeSymbol() throws BusinessObjectException
  {
    String sType = getStringValue(FLD_NegativeSymbol);

    NegativeCurrencyFormat type = NegativeCurrencyFormat.getNegativeCurrencyFormat(sType);
    // When the stored format is missing or NULL, the getter falls back to the "(#1.1)" format,
    // which wraps negative amounts in parentheses.
    if (type == null || type.equals(NegativeCurrencyFormat.NULL))
       type = NegativeCurrencyFormat.getNegativeCurrencyFormat("(#1.1)");

    return type;
  }


  /**
   * Sets the field value for <code>NegativeSymbol</code> (Negative Symbol).
   *
   * <p>The corresponding Enumeration class is {@link com.pelsavia.integration.client.bo.enm.NegativeCurrencyFormat NegativeCurrencyFormat}.
   *
   * @param negativeSymbol The format for negative amounts.
   * @exception InvalidValueException If the value is <code>null</code> or <code>NULL</code>.
   */

  public void setNegativeSymbol(NegativeCurrencyFormat negativeSymbol) throws BusinessObjectException
  {
    // NULL is rejected along with Java null, because the getter would read it back as the "(#1.1)"
    // default.
    if (negativeSymbol == null || negativeSymbol == NegativeCurrencyFormat.NULL)
      throw new InvalidValueException("Field \"NegativeSymbol\" in Currency may not be set to null.");

    setStringValue(FLD_NegativeSymbol, negativeSymbol.getValue());
  }

  // End Field: NegativeSymbol

  // Begin Field: Name

  /**
   * Gets the field value for <code>Name</code>.
   *
   * @return The field value or <code>null</code>.
   */

  public String getName() throws BusinessObjectException
  {
    return getStringValue(FLD_Name);
  }


  /**
   * Sets the field value for <code>Name</code>.
   *
   *
   * <table cellspacing="3" cellpadding="2" border="0" width="100%">
   * <tr valign="top" align="left">
   *   <th nowrap="nowrap" width="10%">Max length:</th>
   *   <td nowrap="nowrap" width="90%">40</td></tr></table>
   *
   * @param name The currency name.
   * @exception InvalidValueException If the value is <code>null</code>, too long or blank.
   */

  public void setName(String name) throws BusinessObjectException
  {
    if (name == null)
      throw new InvalidValueException("Field \"Name\" in Currency may not be set to null.");

    // The limit of 40 applies to the untrimmed string; blank names are rejected by the check that
    // follows.
    if (name.length() > 40)
      throw new InvalidValueException("Field \"Name\" in Currency may not contain more than 40 characters.");

    if (name.trim().length() == 0)
      throw new InvalidValueException("Field \"Name\" in Currency may not be of zero length.");

    setStringValue(FLD_Name, name);
  }

  // End Field: Name

  // Begin Field: Id

  /**
   * Gets the field value for <code>Id</code>.
   *
   * @return The field value or <code>null</code>.
   */

  public String getId() throws BusinessObjectException
  {
    return getStringValue(FLD_Id);
  }


  /**
   * Sets the field value for <code>Id</code>.
   *
   *
   * <table cellspacing="3" cellpadding="2" border="0" width="100%">
   * <tr valign="top" align="left">
   *   <th nowrap="nowrap" width="10%">Max length:</th>
   *   <td nowrap="nowrap" width="90%">6</td></tr></table>
   *
   * @param id The currency id.
   * @exception InvalidValueException If the value is <code>null</code>, too long or blank.
   */

  public void setId(String id) throws BusinessObjectException
  {
    if (id == null)
      throw new InvalidValueException("Field \"Id\" in Currency may not be set to null.");

    // Ids longer than 6 characters are rejected before the blank check; for example, "ABCDEFG"
    // fails here.
    if (id.length() > 6)
      throw new InvalidValueException("Field \"Id\" in Currency may not contain more than 6 characters.");

    if (id.trim().length() == 0)
      throw new InvalidValueException("Field \"Id\" in Currency may not be of zero length.");

    setStringValue(FLD_Id, id);
  }

  // End Field: Id

  // Begin Field: ExchangeRate

  /**
   * Gets the field value for <code>ExchangeRate</code> (Exchange Rate).
   */

  public double getExchangeRate() throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleValue(FLD_ExchangeRate);

    // A missing rate reads as 0, a value the setter would never accept, so a 0 here means "not
    // loaded or not set" rather than a real rate.
    return ((fd == null) ? 0 : fd.doubleValue());
  }


  /**
   * Sets the field value for <code>ExchangeRate</code> (Exchange Rate).
   *
   * <table cellspacing="3" cellpadding="2" border="0" width="100%">
   * <tr valign="top" align="left">
   *   <th nowrap="nowrap" width="10%">Minimum:</th>
   *   <td nowrap="nowrap" width="90%">0.000001</td></tr>
   * <tr valign="top" align="left">
   *   <th nowrap="nowrap" width="10%">Maximum:</th>
   *   <td nowrap="nowrap" width="90%">999999999.999999</td></tr></table>
   *
   * @param exchangeRate The exchange rate.
   * @exception InvalidValueException If the value is out of range.
   */

  public void setExchangeRate(double exchangeRate) throws BusinessObjectException
  {
    // The lower bound is 0.000001, so zero and negative rates are rejected; a NaN argument fails
    // both comparisons and passes on to the store.
    if (exchangeRate < 1.0E-006)
      throw new InvalidValueException("Value for field \"ExchangeRate\" in Currency may not be set to less than 1.0E-6.");

    // The upper bound is 999999999.999999, which allows nine integer digits and six decimal
    // digits.
    if (exchangeRate > 9.99999999999999E08)
      throw new InvalidValueException("Value for field \"ExchangeRate\" in Currency may not be set to greater than 9.99999999999999E8.");

    setFormattedDoubleValue(FLD_ExchangeRate, new FormattedDouble(exchangeRate));
  }

  // End Field: ExchangeRate

  // Begin Field: CreateDate

  /**
   * Gets the field value for <code>CreateDate</code> (Create Date).
   *
   * @return The field value or <code>null</code>.
   */

  public Date getCreateDate() throws BusinessObjectException
  {
    return getDateValue(FLD_CreateDate);
  }

  // End Field: CreateDate

  // Begin Field: LastUpdateDate

  /**
   * Gets the field value for <code>LastUpdateDate</code> (Last Update Date).
   *
   * @return The field value or <code>null</code>.
   */

  public Date getLastUpdateDate() throws BusinessObjectException
  {
    return getDateValue(FLD_LastUpdateDate);
  }

  // End Field: LastUpdateDate

  // Begin Field: CreateUser

  /**
   * Gets the field value for <code>CreateUser</code> (Create User).
   *
   * @return The field value or <code>null</code>.
   */

  public String getCreateUser() throws BusinessObjectException
  {
    return getStringValue(FLD_CreateUser);
  }

  // End Field: CreateUser

  // Begin Field: LastUpdateUser

  /**
   * Gets the field value for <code>LastUpdateUser</code> (Last Update User).
   *
   * @return The field value or <code>null</code>.
   */

  public String getLastUpdateUser() throws BusinessObjectException
  {
    return getStringValue(FLD_LastUpdateUser);
  }

  // End Field: LastUpdateUser

  private static final String requiredCreateFields[] = 
  {
    "Id", "Name", "Symbol"  };


  /**
   * Get the fields that must be set before calling <code>create</code>.  
   *
   * @return The array of required field names for create.
   *
   * @see #create
   */

  public static String[] getRequiredCreateFields() 
  {
    // This returns a copy so callers cannot change the shared list that create() checks against.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    return fields;
  }

  private static final String filterableFields[] = 
  {
    "CreateDate", "CreateUser", "DecimalPlaces", "DecimalSymbol", "DigitGroupingSymbol", "ExchangeRate", "Id", "LastUpdateDate", "LastUpdateUser", "Name", "NegativeSymbol", "ObjectId", "PositiveSymbol", "Symbol"  };


  /**
   * Get the fields that can be used in the filter parameter in the loading methods for the business object.
   *
   * @return The array of filterable field names.
   *
   * @see #load(com.pelsavia.integration.client.Session, String[], ObjectId)
   * @see #load(com.pelsavia.integration.client.Session, String[], ObjectId[])
   */

  public static String[] getFilterableFields() 
  {
    // This returns a copy so that edits made by a caller cannot change which fields later calls
    // report as filterable.
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Only ObjectId is always loaded, and every load passes this list as the internal defaults.
   */
  private static final String internalDefaultLoadFields[] = 
  {
    "ObjectId"  };

  /**
   * This returns a copy, since load() and the related loaders pass this list on every call.
   */
  public static String[] getInternalDefaultLoadFields() 
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * This is the full field list, including the calculated IsBaseCurrency; fieldSet is built from
   * it in the static block below.
   */
  private static final String allFields[] = 
  {
    "CreateDate", "CreateUser", "DecimalPlaces", "DecimalSymbol", "DigitGroupingSymbol", "ExchangeRate", "Id", "IsBaseCurrency", "LastUpdateDate", "LastUpdateUser", "Name", "NegativeSymbol", "ObjectId", "PositiveSymbol", "Symbol"  };


  /**
   * Get an array containing the list of all the fields in the business object.
   *
   * @return The array of field names.
   */

  public static String[] getAllFields() 
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * The set is filled once, in the static initializer, and is then shared by every load call
   * through getInternalAllFieldsSet.
   */
  private static final Set<String> fieldSet = new HashSet<String>();

  static 
  {
    // Duplicate names would simply collapse in the set; the array holds each name once.
    for (int ii = 0; ii < allFields.length; ++ii)
      fieldSet.add(allFields[ii]);
  }


  /**
   * This returns the shared set itself, not a copy, so callers must not change it.
   */
  protected static Set<String> getFieldSet() 
  {
    return fieldSet;
  }

  public static String[] getInternalAllFields()
  {
    return getAllFields();
  }

  public static Set<String> getInternalAllFieldsSet()
  {
    return getFieldSet();
  }

  /**
   * This list leaves out the audit fields (the create and update dates and users) and
   * IsBaseCurrency, none of which have setters in this class.
   */
  private static final String writableFields[] = 
  {
    "DecimalPlaces", "DecimalSymbol", "DigitGroupingSymbol", "ExchangeRate", "Id", "Name", "NegativeSymbol", "ObjectId", "PositiveSymbol", "Symbol"  };


  /**
   * Get an array containing the list of all the writable fields in the business object.
   *
   * @return The array of writable field names.
   */

  public static String[] getWritableFields() 
  {
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * This list holds the same entries as allFields; it is kept only for the deprecated getter.
   */
  private static final String defaultXmlExportFields[] = 
  {
    "CreateDate", "CreateUser", "DecimalPlaces", "DecimalSymbol", "DigitGroupingSymbol", "ExchangeRate", "Id", "IsBaseCurrency", "LastUpdateDate", "LastUpdateUser", "Name", "NegativeSymbol", "ObjectId", "PositiveSymbol", "Symbol"  };


  /**
   * Returns the default list of fields for XML export.
   * @return Array of field names.
   *
   * @deprecated Use {@link #getMinimumXMLExportFields()} or
   * {@link #getAllFields()}.
   */

  @Deprecated
  public static String[] getDefaultXMLExportFields() 
  {
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * These are the fields the XML export needs as a minimum; they include the three fields that
   * create() requires, plus ObjectId.
   */
  private static final String minimumXmlExportFields[] = 
  {
    "Id", "Name", "ObjectId", "Symbol"  };


  /**
   * Returns the minimum fields required for XML export.
   * @return Array of field names.
   */

  public static String[] getMinimumXMLExportFields() 
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
    return fields;
  }


  /**
   * This renders the object as XML through CurrencyExporter, using only the fields that are
   * currently loaded.
   */
  @Override
  public String toString()
  {
    // Lines end with the platform's own separator, and elements are indented with tabs.
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";

    java.io.StringWriter sw = new java.io.StringWriter();
    java.io.PrintWriter pw = new java.io.PrintWriter(sw);

    ExportContext exCon = new ExportContext(spacing, separator, encoding);
    CurrencyExporter currencyExporter = new CurrencyExporter(session, exCon);

   // set the fields to populate

    Set<String> hsFields = new HashSet<String>();
    // Only loaded fields are exported, so a Currency loaded with the defaults prints little beyond
    // its ObjectId.
    String arFields[] = getLoadedFields();

    for (int ii = 0; ii < arFields.length; ++ii)
      hsFields.add(arFields[ii]);

    try
    {
      // If the export throws, the exception is dropped and whatever was written up to that point
      // is returned.
      currencyExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception e)
    {
    }

    // The writer is flushed so buffered output reaches the StringWriter before it is read.
    pw.flush();
    return sw.toString();
  }

  public Currency(Session session)
  {
    // This builds a new, unsaved currency for use with create().
    super(session, PrmCurrencyDef.PRMCURRENCY_DEF);
  }

  public Currency(Session session, ObjectId objId) throws BusinessObjectException
  {
    super(session, PrmCurrencyDef.PRMCURRENCY_DEF, objId);
  }

  /**
   * This wraps row iIndex of an already fetched row set.
   */
  public Currency(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
  {
    super(session, PrmCurrencyDef.PRMCURRENCY_DEF, rowSet, iIndex);
  }

  /**
   * Creates this business object in the data store.
   *
   * @return The object id for the newly created business object.
   * @exception com.pelsavia.ServerException if a server side error occurs.
   * @exception com.pelsavia.integration.network.NetworkException if a network communication error occurs between the server and client.
   * @exception com.pelsavia.integration.client.bo.BusinessObjectException if a client side error occurs
   */

  public ObjectId create() throws ServerException, NetworkException, BusinessObjectException
  {
    // Id, Name and Symbol must be set before this is called.
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Create a set of currencies in the data store.
   *
   * @param session    The Session instance for accessing the database.
   * @param currencies The Currency business object array to be created.
   * @see Session
   * @see Currency#getRequiredCreateFields()
   * @return The array of object ids for the newly created currencies.
   * @exception com.pelsavia.ServerException  If a server side error occurs.
   * @exception com.pelsavia.integration.network.NetworkException If a network communication error occurs between the server and client.
   * @exception com.pelsavia.integration.client.bo.BusinessObjectException If a client side error occurs.
   */

  public static ObjectId[] create(Session session, Currency[] currencies) throws ServerException, NetworkException, BusinessObjectException
  {
    // Each currency in the array must have Id, Name and Symbol set; the returned ids come back
    // from the batch create.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), currencies);
  }

  /**
   * Loads the currency with the specified ObjectId.
   *
   * @param session The Session instance for accessing the database.
   * @param fields  The fields to load.
   * @param objId   The object id of the currency.
   * @return The loaded currency.
   * @exception ServerException If a server side error occurs.
   * @exception NetworkException If a network communication error occurs.
   * @exception BusinessObjectException If a client side error occurs.
   */

  public static Currency load(Session session, String fields[], ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
  {
    // The internal defaults (ObjectId) are loaded in addition to the requested fields.
    return (Currency)(BusinessObject.loadObject(session, PrmCurrencyDef.PRMCURRENCY_DEF, Currency.getInternalDefaultLoadFields(), fields, objId, Currency.getInternalAllFieldsSet(), null, null));
  }

  /**
   * Loads the specified ObjectId's.
   *
   * @param session The Session instance for accessing the database.
   * @param fields  The fields to load.
   * @param objIds  The object ids of the currencies.
   * @return An iterator over the loaded currencies.
   * @exception ServerException If a server side error occurs.
   * @exception NetworkException If a network communication error occurs.
   * @exception BusinessObjectException If a client side error occurs.
   */

  public static BOIterator<Currency> load(Session session, String fields[], ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObject.loadObjects(session, PrmCurrencyDef.PRMCURRENCY_DEF, Currency.getInternalDefaultLoadFields(), fields, objIds, Currency.getInternalAllFieldsSet(), null, null);
  }

  /**
   * Update this currency business object in the data store.
   *
   * @exception com.pelsavia.ServerException If a server side error occurs.
   * @exception com.pelsavia.integration.network.NetworkException If a network communication error occurs between the server and client.
   * @exception BusinessObjectException If a client side error occurs.
   * @see Session
   */

  @Override
  public void update() throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }

  /**
   * Update a set of currency business objects in the data store.
   *
   * @param session    The Session instance for accessing the database.
   * @param currencies The Currency business objects.
   * @see Session
   * @exception com.pelsavia.ServerException If a server side error occurs.
   * @exception com.pelsavia.integration.network.NetworkException If a network communication error occurs between the server and client.
   * @exception BusinessObjectException If a client side error occurs.
   */

  public static void update(Session session, Currency[] currencies) throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.updateObjects(session, currencies);
  }

  /**
   * Deletes this currency business object from the data store.
   *
   * @exception com.pelsavia.ServerException If a server side error occurs.
   * @exception com.pelsavia.integration.network.NetworkException If a network communication error occurs between the server and client.
   * @exception BusinessObjectException If a client side error occurs.
   * @see Session
   */

  @Override
  public void delete() throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  /**
   * Delete a set of currency business objects from the data store.
   *
   * @param session    The Session instance for accessing the database.
   * @param currencies The Currency business object array for deletion.
   * @see Session
   * @exception com.pelsavia.ServerException If a server side error occurs.
   * @exception com.pelsavia.integration.network.NetworkException If a network communication error occurs between the server and client.
   * @exception BusinessObjectException If a client side error occurs.
   */

  public static void delete(Session session, Currency[] currencies) throws ServerException, NetworkException, BusinessObjectException
  {
    // The whole array is passed to the batch delete in one call.
    BusinessObject.deleteObjects(session, currencies, null);
  }


}
