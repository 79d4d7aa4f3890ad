package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Lists;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.common.EnumInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.StrCostPerUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract base implementation of a "Rule Engine".
 * <p>
 * 
 * This class provides default implementations for the RuleEngine interface methods.
 *
 * 
 * @param <V>
 *          the type of the business object
 */
public abstract class AbstractRulesEngine<V extends BusinessObject> implements RulesEngine<V>
{
  /*
   * ==================== ===== FIELDS ===== ====================
   */

  /**
   * DataSource used by this RuleEngine
   */
  private final BODataSource m_dataSource;

  /**
   * Related objects queued during rule processing. commitRelatedObjects saves the changed ones and
   * then empties the list.
   */
  private final List<BusinessObject> m_associatedBOs = new ArrayList<>();

  /**
   * The value of <code>true</code> if an insert is being done, <code>false</code> otherwise.
   */
  protected final boolean m_isCreate;

  /*
   * =========================== CONSTRUCTOR AND BUILD METHODS ===========================
   */

  /**
   * Protected constructor.
   *
   * @param dataSource
   *          the data source used by this engine
   * @param isCreate
   *          <code>true</code> if an insert, <code>false</code> for an update or upsert.
   */
  protected AbstractRulesEngine(BODataSource dataSource, boolean isCreate)
  {
    m_dataSource = dataSource;
    m_isCreate = isCreate;
  }

  /**
   * Queues an object to be saved on the next commitRelatedObjects call, but only if it is still
   * changed by then. Duplicates are not filtered.
   */
  public void addToTransaction(BusinessObject bo)
  {
    m_associatedBOs.add(bo);
  }

  /*
   * ============================== BEGIN RULE ENGINE METHODS ==============================
   */

  /*
   * ----- feature rules -----
   */

  @Override
  public void init(Collection<V> bos) throws PhoenixException
  {
    // Do nothing by default -- specialized Rules Engines may need to do more.
  }

  protected boolean isCreate()
  {
    return m_isCreate;
  }

  @Override
  public void prepareForCreate(V bo, V defaultBO) throws PhoenixException
  {
    // Do nothing by default -- specialized Rules Engines may need to do more.
  }

  @Override
  public void prepareForImport(V bo) throws PhoenixException
  {
    // Do nothing by default -- specialized Rules Engines will need to do more.
  }

  @Override
  public void validateFieldsBatch(Collection<V> bos) throws PhoenixException
  {
    // Do nothing by default -- specialized Rules Engines should do more.
  }

  /**
   * Only fields changed on this object are checked. Every failure on every field is collected into
   * one BOFieldException that is thrown at the end, so the caller sees all errors together.
   */
  @Override
  public void validateFields(V bo) throws PhoenixException
  {

    BOFieldException bfe = null;

    // for each changed field, check min/max value, not null, min/max length and enum values
    BusinessObjectDef boDef = bo.getBODef();

    FieldDef fieldDefs[] = boDef.getFieldDef();

    PTransaction transaction = getDataSource().getTransaction();
    StringLocalizer localizer = transaction.getStringLocalizer();
    for (int i = 0; i < fieldDefs.length; i++)
    {

      int fieldId = boDef.getFieldId(fieldDefs[i].getName());
      // if field was modified
      if (bo.isFieldChanged(fieldId))
      {
        // check for minvalue and maxvalue
        if ((fieldDefs[i].getMinValue() != null) || (fieldDefs[i].getMaxValue() != null))
        {
          Number numberValue = null;
          // How the number is read depends on the logical type. Type 4010 holds a String that is
          // parsed, 4014 uses the price per hour of a StrCostPerUnit, and all other types are cast
          // to Number. A null object skips the range check.
          if (fieldDefs[i].getLogicalType() == 4010)
          {
            String s = (String) bo.getValue(fieldId);
            try
            {
              numberValue = s == null ? null : Double.valueOf(s);
            }
            catch (NumberFormatException e)
            {
              String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);
              bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(), localizer.getFormattedLocalString("err.invalidvalue", fieldDefs[i].getName(), s),
                  localizer.getFormattedLocalString("err.user.invalidvalue", sFname, s));
            }
          }
          else if (fieldDefs[i].getLogicalType() == 4014)
          {

            // make sure a valid number is sent in.
            Object o = bo.getObject(fieldId);
            numberValue = (o == null ? null : Double.valueOf(((StrCostPerUnit) bo.getValue(fieldId)).getPricePerHour()));

          }
          else
          {

            // make sure a valid number is sent in.
            Object o = bo.getObject(fieldId);
            numberValue = (o == null ? null : (Number) bo.getValue(fieldId));
          }

          if (numberValue != null)
          {
            // Both bounds are inclusive, so a value equal to the minimum or the maximum passes.
            if ((fieldDefs[i].getMinValue() != null) && (numberValue.doubleValue() < fieldDefs[i].getMinValue().doubleValue()))
            {
              String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);

              bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(),
                  localizer.getFormattedLocalString("err.greaterthanorequalto", fieldDefs[i].getName(), fieldDefs[i].getMinValue().toString()),
                  localizer.getFormattedLocalString("err.user.greaterthan", sFname, fieldDefs[i].getMinValue().toString()));

            }

            if ((fieldDefs[i].getMaxValue() != null) && (numberValue.doubleValue() > fieldDefs[i].getMaxValue().doubleValue()))
            {
              String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);

              bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(),
                  localizer.getFormattedLocalString("err.lessthanorequalto", fieldDefs[i].getName(), fieldDefs[i].getMaxValue().toString()),
                  localizer.getFormattedLocalString("err.user.lessthan", sFname, fieldDefs[i].getMaxValue().toString()));

            }
          }
        }

        // check for not null required
        if (fieldDefs[i].isNotNull() && (bo.getValue(fieldId) == null))
        {
          String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);

          bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(), localizer.getFormattedLocalString("err.nonull", fieldDefs[i].getName()),
              localizer.getFormattedLocalString("err.user.nonull", sFname));
        }

        // check for minlen
        if ((fieldDefs[i].getMinLength() != null) && (bo.getString(fieldId) != null)
            && (bo.getString(fieldId).length() < fieldDefs[i].getMinLength().intValue()))
        {
          // Length is checked only for non-null strings. A missing value is reported by the
          // not-null check alone.
          String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);

          bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(),
              localizer.getFormattedLocalString("err.minLength", fieldDefs[i].getName(), fieldDefs[i].getMinLength().toString()),
              localizer.getFormattedLocalString("err.user.minLength", sFname, fieldDefs[i].getMinLength().toString()));
        }

        // check for maxlen
        if ((fieldDefs[i].getMaxLength() != null) && (bo.getString(fieldId) != null) && (bo.getString(fieldId).length() > fieldDefs[i].getMaxLength().intValue()))
        {
          String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);

          bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(),
              localizer.getFormattedLocalString("errors.maxlength", fieldDefs[i].getName(), fieldDefs[i].getMaxLength().toString()),
              localizer.getFormattedLocalString("err.maxlength", sFname, fieldDefs[i].getMaxLength().toString()));
        }

        // if enumtype is set, verify that enum value is valid.
        if (fieldDefs[i].getEnumType() != null)
        {
          Object enumObj = bo.getValue(fieldId);
          String value = enumObj == null ? null : enumObj.toString();
          String enumValues[] = EnumInfo.getEnumValues(fieldDefs[i].getEnumType());
          int j;
          // Linear scan for an exact, case-sensitive match. If j reaches the array length, nothing
          // matched.
          for (j = 0; (j < enumValues.length) && !enumValues[j].equals(value); j++)
            ;
          // An unmatched value is an error when the field is not-null or the value is a non-empty
          // string. Null or "" passes on a nullable field.
          if ((j >= enumValues.length) && (fieldDefs[i].isNotNull() || ((value != null) && (value.length() > 0))))
          {
            String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);

            bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(), localizer.getFormattedLocalString("err.invalidvalue", fieldDefs[i].getName(), value),
                localizer.getFormattedLocalString("err.user.invalidvalue", sFname, value));
          }
        }
      }
    }
    // Thrown only after every field has been checked, carrying all the collected errors.
    if (bfe != null)
    {
      throw bfe;
    }
  }

  @Override
  public void performAdditionalRules(V bo) throws PhoenixException
  {
    // Do nothing by default -- specialized Rules Engines should do more.
  }

  @Override
  public void performAdditionalBatchRules(Collection<V> bo) throws PhoenixException
  {
    // Do nothing by default -- specialized Rules Engines should do more.
  }

  @Override
  public void performAdditionalCreateBatchRules(Collection<V> bos) throws PhoenixException
  {
    // Do nothing by default -- specialized Rules Engines should do more.
  }

  @Override
  public void doPostCommit(V bo) throws PhoenixException
  {
    // Do nothing by default -- specialized Rules Engines should do more.
  }

  /**
   * Builds a fresh object of the same class that holds the brand-specific default values. A
   * default of "null" in any case sets an explicit null instead of the text.
   */
  @Override
  @SuppressWarnings("unchecked")
  public V createDefaultBO(V newBO) throws PhoenixException
  {

    V defaultBO;

    // get default values for a particular BO.
    String sBOName = newBO.getBOName();

    defaultBO = (V)ServerBOCreator.createBusinessObject(ServerBOManifest.getBOClassForName(sBOName), null);

    FieldDef fieldDefs[] = newBO.getBODef().getFieldDef();
    String sBrand = getDataSource().getTransaction().getBrand();
    for (int i = 0; i < fieldDefs.length; i++)
    {

      String sDefVal = fieldDefs[i].getDefaultValue(sBrand);
      if (sDefVal != null)
      {
        // Lower-casing with a fixed locale keeps this comparison the same under locales such as
        // Turkish, where "I" lowers differently.
        if (sDefVal.toLowerCase(Locale.ENGLISH).equals("null"))
          defaultBO.setDefaultValue(i, null);
        else // otherwise set defaults.
          defaultBO.setDefaultValue(i, sDefVal);
      }
    }
    return defaultBO;
  }

  @Override
  public void ensureRequiredColumnsExist(V bo) throws PhoenixException
  {
    BusinessObjectDef boDef = bo.getBODef();

    // check that all required for create fields have been set
    String[] reqd = boDef.getRequiredForCreate();
    if (reqd != null)
    {
      // Names are resolved to ids first. The first required field that was not set throws, and the
      // error names only that field.
      int[] iReqd = new int[reqd.length];
      for (int i = 0; i < reqd.length; i++)
      {
        iReqd[i] = boDef.getFieldId(reqd[i]);
      }

      for (int i = 0; i < iReqd.length; i++)
      {
        if (!bo.isFieldChanged(iReqd[i]))
        {
          throw new PhoenixException("Required Column Missing: " + boDef.getFieldName(iReqd[i]));
        }
      }
    }

  }

  /*
   * Tests that all records sent to this point have unique keys.
   */
  @Override
  public void ensureUnique(Collection<V> bos) throws PhoenixException
  {
    // The constraints come from the first object's definition, so every object in bos is taken to
    // share one definition. bos must not be empty, because next() throws on an empty collection.
    // The skip option bypasses only these generic checks, and performUniqueConstraintCheck still
    // runs.
    if (!optionEnabled(PRequestOptionItem.SKIP_UNIQUENESS_CHECKING))
    {

      // get all unique constraints on this BO.
      BusinessObject bo = bos.iterator().next();

      UniqueConstraintDef[] ucs = bo.getBODef().getUniqueConstraints();
      if (ucs != null)
      {
        // for each of the unique constraints, do the verification

        for (UniqueConstraintDef uc : ucs)
        {
          // The same constraint is passed twice, and records whose unique fields did not change
          // are filtered out first.
          checkUniqueness(uc, uc, bos, true);
        }
      }
    }
    performUniqueConstraintCheck(bos);
  }

  /**
   * Check for the uniqueness with in the specific dependents of the business object. This
   * implementation, for now, does nothing. BO specific implementations should do something.
   *
   * @param bos
   * @throws PhoenixException
   */
  protected void performUniqueConstraintCheck(Collection<V> bos) throws PhoenixException
  {
    // By default you need not perform uniqueness constraint
  }

  /**
   * Returns null for an empty input. Otherwise it returns the records that need checking, which is
   * every record on create.
   */
  private Collection<V> needUniquenessCheck(UniqueConstraintDef uc, Collection<V> bos) throws PhoenixException
  {
    if (bos.isEmpty())
    {
      return null;
    }
    List<V> requiresCheck = Lists.newArrayList();
    for (V bo : bos)
    {
      if (needUniquenessCheck(uc, bo, true))
      {
        requiresCheck.add(bo);
      }
    }
    return requiresCheck;
  }

  /**
   * A field equal to its original value counts as unchanged. For types 4010 and 4011, values that
   * differ only in letter case also count as unchanged, so renaming "abc" to "ABC" needs no check.
   * With bCheckValue false, any changed field needs the check.
   */
  private boolean needUniquenessCheck(UniqueConstraintDef uc, V bo, boolean bCheckValue) throws PhoenixException
  {
    // A record being created always needs the check.
    if (isCreate())
      return true;

    int[] fieldIds = uc.getFieldIds();
    BusinessObjectDef boDef = uc.getBODef();
    for (int i = 0; i < fieldIds.length; i++)
    {
      if (!bo.equalsToOriginalValue(fieldIds[i]))
      {
        // Requires comparisons on the actual values.
        if (!bCheckValue)
        {
          return true;
        }

        int iUniqueFieldType = boDef.getFieldType(fieldIds[i]);
        if (iUniqueFieldType != 4010 && iUniqueFieldType != 4011)
        {
          return true;
        }

        Object v1 = bo.getValue(fieldIds[i]);
        Object v2 = bo.getOriginalValue(fieldIds[i]);

        // Compare the values since the unique uc does not necessarily depend on the case when
        // comparing values of VARCHAR2 or STRING.
        if (v1 == null)
        {
          if (v2 == null)
            continue;
          return true;
        }
        else if (v2 != null && (v1.toString().equalsIgnoreCase(v2.toString())))
        {
          continue;
        }

        return true;
      }
    }

    return false;
  }

  /*
   * ---------- Data access methods ----------
   */

  /**
   * Returns the data source for this engine.
   *
   * @return the dataSource
   */
  protected BODataSource getDataSource()
  {
    return m_dataSource;
  }

  /**
   * @return <code>true</code> if this is created from API
   */
  protected boolean isFromAPI()
  {
    // Only the option's presence is tested; its value is ignored.
    return optionExists(PRequestOptionItem.API);
  }

  /**
   * @return the current user id of the users
   *         <p>
   *         This is just a convenience method.
   */
  protected String getCurrentUserId()
  {
    return m_dataSource.getTransaction().getUserId().toString();
  }

  /**
   * True when the option is present with any value, even a disabled one. optionEnabled asks
   * whether it is enabled.
   */
  protected boolean optionExists(PRequestOptionItem option)
  {
    PRequestOptions options = m_dataSource.getTransaction().getRequest().getRequestOptions();
    return options != null && options.getOption(option) != null;
  }

  protected boolean optionEnabled(PRequestOptionItem option)
  {
    PRequestOptions options = m_dataSource.getTransaction().getRequest().getRequestOptions();
    return options != null && options.isOptionEnabled(option);
  }

  /**
   * The type argument is not used for any check. A stored value of another type fails with
   * ClassCastException where the result is used.
   */
  protected <T> T getOption(PRequestOptionItem option, Class<T> type)
  {
    PRequestOptions options = m_dataSource.getTransaction().getRequest().getRequestOptions();
    if (options != null)
    {
      return (T) options.getOption(option);
    }
    return null;
  }

  /**
   * @return <code>true</code> if the request options have the apply actuals option set to true.
   */
  protected boolean isApplyActuals()
  {
    // A missing option or a non-Boolean value counts as false.
    PRequestOptions options = m_dataSource.getTransaction().getRequest().getRequestOptions();
    if (options != null)
    {
      Object opt = options.getOption(PRequestOptionItem.APPLY_ACTUALS);
      if (opt instanceof Boolean)
        return ((Boolean) opt).booleanValue();
    }
    return false;
  }

  protected boolean isImport()
  {
    return m_dataSource.getTransaction().doingImport();
  }

  protected GlobalPreferences getGlobalPreferences() throws PhoenixException
  {
    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
    return globalCache.getGlobalPreferences(getDataSource().getTransaction());
  }

  /**
   * Commits the business object as passed in the original request, including changes made by the
   * rules engine.
   * <ul>
   * <li>saves the primary BO if it was changed</li>
   * <li>commits the related objects added to this engine</li>
   * <li>updates only the userdefined field objects associated with the primary BOs</li>
   * </ul>
   *
   * @param bo
   *          the business object
   * @throws PhoenixException
   */
  @Override
  public void commitOriginalObjects(V bo) throws PhoenixException
  {
    // The primary object is saved first, then the queued related objects as updates, then the
    // primary object's user-defined field values.
    if (bo.isChanged())
    {
      m_dataSource.commitBusinessObject(bo, isCreate());
    }
    commitRelatedObjects(false);
    m_dataSource.updateUDFObjects(bo);
  }

  /**
   * This method is applicable for objects that may be created or updated as a side effect of the
   * request if the BO implements it. Note any udf objects associated with the related objects will
   * not be saved.
   *
   * @param insert
   *          whether the related objects are committed as inserts
   * @throws PhoenixException
   */
  @Override
  public void commitRelatedObjects(boolean insert) throws PhoenixException
  {
    // Unchanged objects are skipped. The list is cleared only after every save succeeds, so a
    // failure leaves the queue intact.
    for (BusinessObject related : m_associatedBOs)
    {
      if (related.isChanged())
      {
        m_dataSource.commitBusinessObject(related, insert);
      }
    }
    m_associatedBOs.clear();
  }

  /*
   * ================================ END RULE ENGINE METHODS ================================
   */

  @Override
  public void reset()
  {

  }

  protected StringLocalizer getLocalizer()
  {
    return getDataSource().getLocalizer();
  }

  /**
   * Checks whether a field has been modified. This is the single point to check for field
   * modification since many rules rely on a selective application of rules to certain fields.
   * <p>
   * Engines that need to distinguish between user and engine changes will override it.
   * 
   * @param bo
   * @param fieldId
   * @return <code>true</code> if the field has been changed
   */
  protected boolean modified(BusinessObject bo, int fieldId)
  {
    return bo.isFieldChanged(fieldId);
  }

  /**
   * 
   * Check for the uniqueness of each record with the set of records that are already in the
   * database. The algorithm to do this is a n*n where n is the number of records in this batch. We
   * do an intra-batch uniqueness based on the record and if it passes, then we try to see if we
   * have a record in the database that has the same unique key, querying the database in chunks of
   * records.
   * <p>
   * If you dont like this implementation, override the ensureUnique method.
   *
   * @param bos
   * @throws PhoenixException
   */
  protected final void checkUniqueness(UniqueConstraintDef uc, UniqueConstraintDef uc2, Collection<V> bos, boolean bFilteroutBOS) throws PhoenixException
  {
    // keep only the records whose unique fields need to be checked
    if (bFilteroutBOS)
    {
      // Records whose unique fields did not change are filtered out before the batch and database
      // checks.
      bos = needUniquenessCheck(uc, bos);
    }
    if (bos == null || bos.isEmpty())
      return;

    PTransaction transaction = getDataSource().getTransaction();

    StringLocalizer localizer = getDataSource().getLocalizer();

    // Each record is compared with every earlier one, so n records take n(n-1)/2 comparisons; 4
    // records take 6. The first clashing pair throws, reporting the later record's value.
    BusinessObject boArray[] = bos.toArray(new BusinessObject[bos.size()]);
    // do the check of uniqueness between the records that you get..
    for (int i = 1; i < boArray.length; i++)
    {
      for (int j = 0; j < i; j++)
      {
        if (!EngineUtils.isUnique(uc, boArray[i], boArray[j]))
        {
          String sValue = boArray[i].getString(uc.getUniqueFieldId());

          String userFieldTitle = EngineUtils.getUserFieldTitle(transaction, boArray[i], uc.getUniqueFieldId());

          String sFieldTitle = EngineUtils.getFieldTitle(transaction, uc.getBODef(), uc.getUniqueFieldId());

          String sFieldList = EngineUtils.getUniqueConstraintFieldTitles(transaction, uc);

          String sErrStr = localizer.getFormattedLocalString("err.FieldNotUniqueWithinBatch", sFieldList, sValue, sFieldTitle);

          String sUserErrStr = localizer.getFormattedLocalString("err.user.FieldNotUniqueWithinBatch", sValue, userFieldTitle);

          BOFieldException bfe = new BOFieldException();
          bfe.addFieldError(sFieldList, sErrStr, sUserErrStr, 11L);
          throw bfe;
        }
      }
    }

    // The database is queried in chunks of at most 512 records. For example, 1200 records are
    // checked as [0,512), [512,1024) and [1024,1200).
    int iStartIndex = 0, iEndIndex = boArray.length > 512 ? 512 : boArray.length;

    while (iStartIndex < boArray.length)
    {
      String sSql = EngineUtils.getCheckUniqueSQL(transaction, uc, uc2, boArray, iStartIndex, iEndIndex);

      List<String> nativeResults = getDataSource().executeNativeSQLList(sSql);

      if (nativeResults != null)
      {
        String sFieldTitle = EngineUtils.getFieldTitle(transaction, uc.getBODef(), uc.getUniqueFieldId());

        Iterator<String> iter = nativeResults.iterator();
        // Any returned row means a clash with a stored record, and only the first value is
        // reported.
        if (iter.hasNext())
        {
          String nonUniqueVal = iter.next();

          String sErrStr = localizer.getFormattedLocalString("err.FieldNotUniqueBatch", EngineUtils.getUniqueConstraintFieldTitles(transaction, uc), nonUniqueVal,
              sFieldTitle);

          String sUserErrStr = localizer.getFormattedLocalString("err.user.FieldNotUniqueBatch", nonUniqueVal, EngineUtils.getUserFieldTitle(transaction, boArray[0], uc.getUniqueFieldId()));

          BOFieldException bfe = new BOFieldException();
          bfe.addFieldError(sFieldTitle, sErrStr, sUserErrStr, 11L);
          throw bfe;
        }
      }
      // The chunk end is capped at the array length, so the last chunk may be smaller than 512.
      iStartIndex = iEndIndex;
      iEndIndex += 512;
      if (iEndIndex > boArray.length)
        iEndIndex = boArray.length;
    }
  }
}
