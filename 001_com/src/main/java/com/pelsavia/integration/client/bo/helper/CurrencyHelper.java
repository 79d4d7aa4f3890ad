package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.CurrencySeparator;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.NegativeCurrencyFormat;
import com.pelsavia.integration.client.bo.enm.PositiveCurrencyFormat;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Registers Currency with the generic helper framework by mapping each field name to a reflected
 * getter or setter, with a numeric type code per field. The generic base class then reads and
 * writes Currency fields by index, not by name.
 */
public class CurrencyHelper extends BOHelperImpl<Currency> implements InternalBOHelper<Currency>
{
  //This constructor is package protected so this type of business object
  //cannot be created by a user.
  CurrencyHelper() throws BusinessObjectException
  {
    // The name passed here must match the business object name the framework uses to look this
    // helper up. The three flags are all false for this type.
    super("Currency",false,false,false);
    keyFields.add("ObjectId");
    pluralName = "Currencies";

    // Id, not ObjectId, is the field used to identify a currency in log output.
    loggingFieldName = "Id";
    wsdlGroup = "Global";
    wsdlVersion = "V1";
    // These array sizes must equal the number of getters (15) and setters (10) registered below.
    // Adding a field without growing them fails with an ArrayIndexOutOfBoundsException while the
    // constructor runs.
    fieldIndexes = new HashMap(15);
    getters = new Method[15];
    fieldTypes=new int[15];
    writableFieldIndexes = new HashMap(10);
    setters = new Method[10];
    setterTypes=new int[10];
    // Each association pairs a related type with the Currency method name that loads it. The names
    // are resolved by name, so renaming loadResources or loadUsers on Currency breaks this.
    addLoadAssociation("Resource","loadResources");
    addLoadAssociation("User","loadUsers");

    // Set up field indexes, getters and setters:

    Class theClass=Currency.class;
    // getters for Currency
    try
    {
      // Getter indexes run from 0 to 14 with no gaps, and each fieldIndexes entry must hold the
      // same number as its array slot. Field names are the getter names without the "get" prefix.
      getters[ 0] = theClass.getMethod("getObjectId",(Class[])null);
          fieldTypes[ 0] = 10;
          fieldIndexes.put("ObjectId", Integer.valueOf(0));
      // IsBaseCurrency has a getter but no setter, so it is read-only through this helper.
      getters[ 1] = theClass.getMethod("getIsBaseCurrency",(Class[])null);
          fieldTypes[ 1] = 2;
          fieldIndexes.put("IsBaseCurrency", Integer.valueOf(1));
      getters[ 2] = theClass.getMethod("getDecimalPlaces",(Class[])null);
          fieldTypes[ 2] = 9;
          fieldIndexes.put("DecimalPlaces", Integer.valueOf(2));
      getters[ 3] = theClass.getMethod("getSymbol",(Class[])null);
          fieldTypes[ 3] = 12;
          fieldIndexes.put("Symbol", Integer.valueOf(3));
      getters[ 4] = theClass.getMethod("getDecimalSymbol",(Class[])null);
          // DecimalSymbol and DigitGroupingSymbol share type code 162, matching their shared
          // CurrencySeparator setter parameter below.
          fieldTypes[ 4] = 162;
          fieldIndexes.put("DecimalSymbol", Integer.valueOf(4));
      getters[ 5] = theClass.getMethod("getDigitGroupingSymbol",(Class[])null);
          fieldTypes[ 5] = 162;
          fieldIndexes.put("DigitGroupingSymbol", Integer.valueOf(5));
      getters[ 6] = theClass.getMethod("getPositiveSymbol",(Class[])null);
          // PositiveSymbol and NegativeSymbol each have their own type code (122 and 119),
          // matching their two different enum setter types.
          fieldTypes[ 6] = 122;
          fieldIndexes.put("PositiveSymbol", Integer.valueOf(6));
      getters[ 7] = theClass.getMethod("getNegativeSymbol",(Class[])null);
          fieldTypes[ 7] = 119;
          fieldIndexes.put("NegativeSymbol", Integer.valueOf(7));
      getters[ 8] = theClass.getMethod("getName",(Class[])null);
          fieldTypes[ 8] = 12;
          fieldIndexes.put("Name", Integer.valueOf(8));
      getters[ 9] = theClass.getMethod("getId",(Class[])null);
          fieldTypes[ 9] = 12;
          fieldIndexes.put("Id", Integer.valueOf(9));
      getters[ 10] = theClass.getMethod("getExchangeRate",(Class[])null);
          fieldTypes[ 10] = 5;
          fieldIndexes.put("ExchangeRate", Integer.valueOf(10));
      // CreateDate through LastUpdateUser (indexes 11 to 14) are getters only. They have no
      // setters, so they are never in writableFieldIndexes.
      getters[ 11] = theClass.getMethod("getCreateDate",(Class[])null);
          fieldTypes[ 11] = 4;
          fieldIndexes.put("CreateDate", Integer.valueOf(11));
      getters[ 12] = theClass.getMethod("getLastUpdateDate",(Class[])null);
          fieldTypes[ 12] = 4;
          fieldIndexes.put("LastUpdateDate", Integer.valueOf(12));
      getters[ 13] = theClass.getMethod("getCreateUser",(Class[])null);
          fieldTypes[ 13] = 12;
          fieldIndexes.put("CreateUser", Integer.valueOf(13));
      getters[ 14] = theClass.getMethod("getLastUpdateUser",(Class[])null);
          fieldTypes[ 14] = 12;
          fieldIndexes.put("LastUpdateUser", Integer.valueOf(14));
    // These locals only supply parameter types for the reflective setter lookups below. They must
    // name the exact enum classes the Currency setters declare, or getMethod fails.
    Class<? extends EnumType> CLASS_ENUM_POSITIVECURRENCYFORMAT = PositiveCurrencyFormat.class;
    Class<? extends EnumType> CLASS_ENUM_NEGATIVECURRENCYFORMAT = NegativeCurrencyFormat.class;
    Class<? extends EnumType> CLASS_ENUM_CURRENCYSEPARATOR = CurrencySeparator.class;
    // setters for Currency
      setters[ 0] = theClass.getMethod("setObjectId", objectIdClass);
          setterTypes[ 0] = 10;
          writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
      // intPrimitiveClass is used because the setter takes a primitive int. A boxed Integer
      // parameter type would not match during the lookup.
      setters[ 1] = theClass.getMethod("setDecimalPlaces", intPrimitiveClass);
          setterTypes[ 1] = 9;
          writableFieldIndexes.put("DecimalPlaces", Integer.valueOf(1));
      setters[ 2] = theClass.getMethod("setSymbol", stringClass);
          setterTypes[ 2] = 12;
          writableFieldIndexes.put("Symbol", Integer.valueOf(2));
      setters[ 3] = theClass.getMethod("setDecimalSymbol",new Class[] {CLASS_ENUM_CURRENCYSEPARATOR });
          setterTypes[ 3] = 162;
          writableFieldIndexes.put("DecimalSymbol", Integer.valueOf(3));
      setters[ 4] = theClass.getMethod("setDigitGroupingSymbol",new Class[] {CLASS_ENUM_CURRENCYSEPARATOR });
          setterTypes[ 4] = 162;
          writableFieldIndexes.put("DigitGroupingSymbol", Integer.valueOf(4));
      setters[ 5] = theClass.getMethod("setPositiveSymbol",new Class[] {CLASS_ENUM_POSITIVECURRENCYFORMAT });
          setterTypes[ 5] = 122;
          writableFieldIndexes.put("PositiveSymbol", Integer.valueOf(5));
      setters[ 6] = theClass.getMethod("setNegativeSymbol",new Class[] {CLASS_ENUM_NEGATIVECURRENCYFORMAT });
          setterTypes[ 6] = 119;
          writableFieldIndexes.put("NegativeSymbol", Integer.valueOf(6));
      setters[ 7] = theClass.getMethod("setName", stringClass);
          setterTypes[ 7] = 12;
          writableFieldIndexes.put("Name", Integer.valueOf(7));
      setters[ 8] = theClass.getMethod("setId", stringClass);
          setterTypes[ 8] = 12;
          writableFieldIndexes.put("Id", Integer.valueOf(8));
      // ExchangeRate uses type code 5, the same as its getter, and is looked up with a primitive
      // double parameter.
      setters[ 9] = theClass.getMethod("setExchangeRate", doublePrimitiveClass);
          setterTypes[ 9] = 5;
          writableFieldIndexes.put("ExchangeRate", Integer.valueOf(9));
    }
    catch(NoSuchMethodException e)
    {
      // A missing getter or setter on Currency is turned into a BusinessObjectException, so the
      // helper cannot be built with a partial reflection table.
      throw new BusinessObjectException("Unable to initialize " + "CurrencyHelper object", e);
    }

    // Set up nonNullableFields:
    nonNullableFields.add("DecimalPlaces");
    // Every field in this list has a getter registered above. IsBaseCurrency and the create/update
    // audit fields are not in it.
    nonNullableFields.add("DecimalSymbol");
    nonNullableFields.add("NegativeSymbol");
    nonNullableFields.add("PositiveSymbol");
    nonNullableFields.add("ExchangeRate");
    nonNullableFields.add("DigitGroupingSymbol");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("Symbol");
    nonNullableFields.add("Id");
    nonNullableFields.add("Name");

    // Cache string lengths:

    cacheVarCharLengths();
  }

  /**
   * The fields that must be set on objects of this type when creating them.
   *
   * @return the required fields for objects of this type
   * @see #getAllFields()
   * @see #getFilterableFields()
   * @see #getWritableFields()
   * @see #getInternalDefaultLoadFields()
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    // The field lists come from static methods on Currency. This helper only forwards them, so
    // changes belong there.
    return Currency.getRequiredCreateFields();
  }

  /**
   * All the fields available on objects of this type.
   *
   * @return all of the fields for objects of this type
   * @see #getRequiredCreateFields()
   * @see #getFilterableFields()
   * @see #getWritableFields()
   * @see #getInternalDefaultLoadFields()
   */
  @Override
  public String[] getAllFields()
  {
    return Currency.getAllFields();
  }

  /**
   * The fields that may be used in a filter on objects of this type.
   *
   * @return the fields that may be used in filters for objects of this type
   * @see #getAllFields()
   * @see #getRequiredCreateFields()
   * @see #getWritableFields()
   * @see #getInternalDefaultLoadFields()
   */
  @Override
  public String[] getFilterableFields()
  {
    return Currency.getFilterableFields();
  }

  /**
   * The fields that may be set on objects of this type after creation.
   *
   * @return the fields that may be set on objects of this type after creation
   * @see #getAllFields()
   * @see #getRequiredCreateFields()
   * @see #getFilterableFields()
   * @see #getInternalDefaultLoadFields()
   */
  @Override
  public String[] getWritableFields()
  {
    return Currency.getWritableFields();
  }

  /**
   * The fields used when loading objects of this type
   *
   * @return the fields used when loading objects of this type
   * @see #getAllFields()
   * @see #getRequiredCreateFields()
   * @see #getFilterableFields()
   * @see #getWritableFields()
   */
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return Currency.getInternalDefaultLoadFields();
  }
  
  /**
   * The fields used when exporting as XML files for objects of this type.
   *
   * @return the fields used when exporting XML files
   */
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return Currency.getMinimumXMLExportFields();
  }

  /**
   * The main fields for objects of this type; these are all of its fields.
   *
   * @return the main fields for objects of this type
   * @see #getAllFields()
   */
  @Override
  public String[] getMainFields()
  {
    // Main fields are the same as all fields for this type.
    return Currency.getAllFields();
  }

  /**
   * Retrieve the definition for this type of business object.
   *
   * @return the definition for this type of business object
   *
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return PrmCurrencyDef.PRMCURRENCY_DEF;
  }

  /**
   * Creates and returns a new instance of this type of business object.
   *
   * @param session the <code>Session</code> to assign to the new
   *          business object.
   * @return the new instance.
   */
  @Override
  public Currency newBusinessObject(Session session)
  {
    return new Currency(session);
  }

  /**
   * Creates and returns a new instance of this type of business object.
   *
   * @param session the <code>Session</code> to assign to the new
   *          business object.
   * @param objectId the ObjectId to assign to the new business object
   * @return the new instance of this type of business object
   * @exception BusinessObjectException on API error
   */
  @Override
  public Currency newBusinessObject(Session session,
                                                 ObjectId objectId)
      throws BusinessObjectException
  {
    return new Currency(
      session,
      objectId);
  }

  /**
   * Create a new business object from a row set.
   *
   * @param session the <code>Session</code> to assign to the new
   *          business object.
   * @param rowSet the row set to use
   * @param iIndex the row to initialize the object from
   * @return the new business object, or null if the row set is null or empty
   */
  protected Currency fromRowSet(Session session,
                                                 PrmRowSet rowSet,
                                                 int iIndex)
    throws BusinessObjectException
  {
    try
    {
      // An empty or null row set yields null rather than an exception. A non-empty set with an
      // out-of-range index still fails, and the catch wraps that failure.
      if(rowSet == null || rowSet.size() == 0) return null;
      return new Currency(
        session,
        rowSet,
        iIndex);
    }
    catch(Exception e)
    {
      // Any failure while building from a row, checked or unchecked, is rethrown as a
      // BusinessObjectException with the original message and cause.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  /**
   * Return a specialized business object array.
   *
   * @param iSize the size for the array
   * @return the array
   */
  @Override
  public Currency[] createBusinessObjectArray(int iSize)
  {
    return new Currency[iSize];
  }

  /**
   * Load a list of objects.
   *
   * @param session the <code>Session</code> to use for loading
   * @param fields which fields to load
   * @param sWhereClause the WHERE clause for the load
   * @param sOrderBy the ORDER BY clause for the load
   * @param options the options to use for the load
   * @param txId identifier for this transaction
   * @return an iterator over the business objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<Currency> load(Session session,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy,
                                  PRequestOptions options,
                                  RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {

                // Caller fields, default load fields and the set of all valid fields are passed
                // together. The shared query code is given the default list alongside the caller's
                // fields and checks requested names against the full set.
                return 
      BOHelperBase.queryObjectsWhere(
        session,
        PrmCurrencyDef.PRMCURRENCY_DEF,
        fields, Currency.getInternalDefaultLoadFields(), Currency.getInternalAllFieldsSet(),
        sWhereClause, sOrderBy, options, txId);
  }

  /**
   * Load a list of objects.
   *
   * @param session the <code>Session</code> to use for loading
   * @param fields which fields to load
   * @param objIds an array of ObjectIds for each object to load
   * @param options the options to use for the load
   * @param txId identifier for this transaction
   * @return an iterator over the business objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<Currency> load(Session session,
                                  String[] fields,
                                  ObjectId[] objIds,
                                  PRequestOptions options,
                                  RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(
      session,
      PrmCurrencyDef.PRMCURRENCY_DEF,
      fields, Currency.getInternalDefaultLoadFields(),
      Currency.getInternalAllFieldsSet(),
      objIds, options, txId);
  }

  /**
   * Create the list of objects.
   *
   * @param session the <code>Session</code> to create the object with
   * @param alObjects the list of objects to create
   * @return the resulting ObjectIds
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public ObjectId[] create(Session session,
                                    List alObjects)
      throws ServerException, NetworkException,
             BusinessObjectException
  {
    // The untyped list is copied into a Currency array. Any element that is not a Currency fails
    // with an ArrayStoreException.
    return Currency.create(
      session,
      (Currency[])alObjects.toArray(
        new Currency[alObjects.size()]));
  }

  /**
   * Create the list of objects.
   *
   * @param session the <code>Session</code> to create the object with
   * @param alObjects the list of objects to create
   * @param opt the options to use for creation
   * @param txId identifier for this transaction
   * @return the resulting ObjectIds
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  protected ObjectId[] createObjects(Session session,
                                              List alObjects,
                                              PRequestOptions opt,
                                              RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The required create fields are passed so the shared create code can receive the fields that
    // must be set on each object before it is created.
    return BOHelperBase.createObjects(
      session,
      getRequiredCreateFields(),
      (Currency[])alObjects.toArray(
        new Currency[alObjects.size()]),
      opt, txId);
  }

  /**
   * Retrieve the list of objects for a parent.
   *
   * @param session the <code>Session</code> to use for loading
   * @param boParent parent business object
   * @param fields which fields should be populated
   * @param sWhereClause custom WHERE predicate
   * @param sOrderBy custom ORDER BY clause
   * @return an iterator over the loaded objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<Currency> load(Session session,
                                  BusinessObject boParent,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent means an enterprise-wide load. Only User and Resource are accepted as parents;
    // any other parent type is rejected below.
    if(boParent == null)
    {
      return
        session.getEnterpriseLoadManager().loadCurrencies(fields,
                                                sWhereClause,
                                                sOrderBy);
    }
    else if(boParent instanceof User)
    {
      // Both parent branches wrap the parent's own loadCurrency result, with no WHERE or ORDER BY
      // applied. sWhereClause and sOrderBy only take effect for the null-parent case.
      return new DetachedBOIterator(
        ((User)boParent).loadCurrency(fields));
    }
    else if(boParent instanceof Resource)
    {
      return new DetachedBOIterator(
        ((Resource)boParent).loadCurrency(fields));
    }
    else
    {
      throw new BusinessObjectException(
        "Invalid parent for this type of business object.");
    }
  }

  /**
   * Retrieve the list of objects for a parent.
   *
   * @param session the <code>Session</code> to use for loading
   * @param boParent parent business object
   * @param fields which fields should be populated
   * @param sWhereClause custom WHERE predicate
   * @param sOrderBy custom ORDER BY clause
   * @param options the options to use for the load
   * @param txId identifier for this transaction
   * @return an iterator over the loaded objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<Currency> load(Session session,
                                  BusinessObject boParent,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy,
                                  PRequestOptions options,
                                  RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    if(boParent == null)
    {
      return BOHelperBase.queryObjectsWhere(
        session,
        PrmCurrencyDef.PRMCURRENCY_DEF, fields,
        Currency.getInternalDefaultLoadFields(),
        Currency.getInternalAllFieldsSet(),
        sWhereClause,
        sOrderBy,
        options, txId);
    }
    else if(boParent instanceof User)
    {
      // The parent's CurrencyObjectId field is matched to this type's ObjectId, so each User or
      // Resource leads to at most its one referenced currency.
      return BOHelperBase.queryObjects(
        boParent,
        PrmCurrencyDef.PRMCURRENCY_DEF,
        Currency.getInternalDefaultLoadFields(),
        fields,
        sWhereClause,
        sOrderBy,
        new String[] { "CurrencyObjectId" },
        new String[] { "ObjectId" },
        Currency.getInternalAllFieldsSet(),
        options, txId);
    }
    else if(boParent instanceof Resource)
    {
      // This query matches the User branch exactly, using the same link from CurrencyObjectId to
      // ObjectId.
      return BOHelperBase.queryObjects(
        boParent,
        PrmCurrencyDef.PRMCURRENCY_DEF,
        Currency.getInternalDefaultLoadFields(),
        fields,
        sWhereClause,
        sOrderBy,
        new String[] { "CurrencyObjectId" },
        new String[] { "ObjectId" },
        Currency.getInternalAllFieldsSet(),
        options, txId);
    }
    else
    {
      // The parent types accepted here must match those in the shorter load overload above, so the
      // two stay consistent.
      throw new BusinessObjectException(
        "Invalid parent for this type of business object.");
    }
  }

  /**
   * Retrieve a list of objects by their identifiers.
   *
   * @param session the <code>Session</code> to use for loading
   * @param fields which fields should be populated
   * @param objIds identifiers for the objects to load
   * @return an iterator over the loaded objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<Currency> load(Session session, String[] fields, ObjectId[] objIds) 
    throws ServerException, NetworkException,BusinessObjectException 
  {
    return Currency.load(session, fields, objIds);
  }

  /**
   * Retrieve an object by its identifier.
   *
   * @param session the <code>Session</code> to use for loading
   * @param fields which fields should be populated
   * @param objId identifier for the object to load
   * @return the loaded object
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public Currency load(Session session, String[] fields, ObjectId objId) 
    throws ServerException, NetworkException,BusinessObjectException 
  {
    return Currency.load(session, fields, objId);
  }

  /**
   * Update a list of objects.
   *
   * @param session the <code>Session</code> to use for the update
   * @param alObjects the list of objects to update
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    Currency.update(
      session,
      (Currency[])alObjects.toArray(
        new Currency[alObjects.size()]));
  }

  /**
   * Update the list of objects.
   *
   * @param session the <code>Session</code> to use for the update
   * @param alObjects the list of objects to update
   * @param opt the options to use for the update
   * @param txId identifier for this transaction
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  protected void updateObjects(Session session,
                                        List alObjects,
                                        PRequestOptions opt,
                                        RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(
      session,
      (Currency[])alObjects.toArray(
        new Currency[alObjects.size()]),
      opt, txId);
  }

  /**
   * Delete a list of objects.
   *
   * @param session the <code>Session</code> to use for the delete
   * @param alObjects the list of objects to delete
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public void delete(Session session,
                          List alObjects)
      throws ServerException,
             NetworkException,
             BusinessObjectException
  {
    Currency.delete(
      session,
      (Currency[])alObjects.toArray(
        new Currency[alObjects.size()]));
  }

  /**
   * Deleting with a replacement parent is not supported for this type.
   *
   * @param session the <code>Session</code> to use for the delete
   * @param alObjects the list of objects to delete
   * @param replacementParent the ObjectId of the replacement parent
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException always
   */
  @Override
  public void delete(Session session,
                          List alObjects,
                          ObjectId replacementParent)
      throws ServerException,
             NetworkException,
             BusinessObjectException
  {
    // This always throws, because Currency has no parent for deleted objects to be reassigned to.
    throw new BusinessObjectException("Currency objects may not be" +
      " deleted with a replacement parent.");
  }

  /**
   * Delete the list of objects.
   *
   * @param session the <code>Session</code> to use for the delete
   * @param alObjects the list of objects to delete
   * @param opt the options to use for the delete
   * @param txId identifier for this transaction
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  protected void deleteObjects(Session session,
                                    List alObjects,
                                    PRequestOptions opt,
                                    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // A null replacement is passed, so this delete never reassigns anything.
    BOHelperBase.deleteObjectsWithReplacement(
      session,
      (Currency[])alObjects.toArray(
        new Currency[alObjects.size()]),
      null, opt, txId);
  }

  /**
   * Create a new business object from a row set, returned as a
   * BusinessObject.
   *
   * @param session the <code>Session</code> to assign to the new
   *          business object.
   * @param rowSet the row set to use
   * @param rowIndex the row to initialize the object from
   * @return the new business object, or null if the row set is null or empty
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet,
                                           int rowIndex)
    throws BusinessObjectException
  {
    // This forwards to fromRowSet, so it has the same null result for a null or empty row set.
    return fromRowSet(session, rowSet, rowIndex);
  }


}
