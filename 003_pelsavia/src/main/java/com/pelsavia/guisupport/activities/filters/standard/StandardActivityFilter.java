/*
 * Wraps an activity filter so that its criteria come from a typed parameter list instead of stored
 * text, while the other field reads and writes go to the wrapped filter. Subclasses define how
 * many parameters they take, their types, how each is parsed from text and how the list becomes
 * criteria. Parameters are loaded once from a FilterParams source at construction, with defaults
 * as fallback, and setParams replaces them and writes them back to that source as comma-separated
 * text. Each read of the criteria field rebuilds the text from the current parameters.
 */
package com.pelsavia.guisupport.activities.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.LoggerFactory;

public abstract class StandardActivityFilter implements ActivityFilterDelegate
{
  /**
   * Current parameter values in order; the entry at index i is checked against
   * getRequiredParamsTypes()[i].
   */
  private final List<Object> m_params = new ArrayList<>();
  private final ActivityFilterDelegate m_filter;
  /**
   * Optional store for the parameters; when null they live only in this object.
   */
  private final FilterParams m_filterParams;
  /**
   * Applied by the constructor when no first parameter was loaded, and returned by
   * getDefaultParams.
   */
  private final Object[] m_defaultParams;

  public StandardActivityFilter(ActivityFilterDelegate filter, FilterParams params, Object[] deflt)
      throws PhoenixException
  {
    m_filter = filter;
    this.m_filterParams = params;
    this.m_defaultParams = deflt;
    if (params != null)
    {
      String filterCriteria = params.getRawFilterParams();
      if (filterCriteria != null && filterCriteria.length() > 0)
      {
        // Example: '5,10' splits into two parts, so the subclass must require exactly two
        // parameters or validateLength throws; each part is then parsed by its position. split
        // drops trailing empty parts, so '5,' counts as one. Null or empty text leaves the list
        // empty.
        String[] parts = filterCriteria.split(",");
        validateLength(parts.length);
        for (int i = 0; i < parts.length; i++)
        {
          m_params.add(parseParam(i, parts[i]));
        }
      }
    }
    // Defaults are applied only when parameters are required and the first is missing or parsed to
    // null; an invalid default is logged by setParams, not thrown, and the loaded list stays as it
    // was.
    if (getRequiredParamsLength() > 0 && this.getParam(0) == null)
    {
      setParams(deflt);
    }

  }

  /**
   * Get the ith parameter or null where not present
   * 
   * @param i
   * @return
   */
  protected final Object getParam(int i)
  {
    if (i < m_params.size())
      return m_params.get(i);
    return null;
  }

  protected int getFilterCriteriaFieldId()
  {
    return 8;
  }

  protected String getFilterCriteriaFieldName()
  {
    return ActivityFilterDef.FLD_FilterCriteria;
  }

  /**
   * Set the parameters objects to use for this filter. This will override and replace any previous filter parameters
   * 
   * @param obj
   */
  public final void setParams(Object... obj)
  {
    try
    {
      // Validation runs before clearing, so rejected input keeps the previous parameters; any
      // exception here, from validation or from the write-back, is logged rather than thrown.
      validateParams(Arrays.asList(obj));
      clearParams();
      m_params.addAll(Arrays.asList(obj));
      if (m_filterParams != null)
      {
        // Written back in the comma-separated form that FilterParams specifies and that the
        // constructor splits.
        m_filterParams.setRawFilterParams(StrUtil.collectionToCSV(m_params));
      }
    }
    catch (Exception e)
    {
      LoggerFactory.getLogger(StandardActivityFilter.class).error("", e);
    }
  }

  public final void clearParams()
  {
    m_params.clear();

  }

  @Override
  public void setFilterCriteria(String filterCriteria) throws PhoenixException
  {
    // Criteria come only from the parameters, so setting criteria text directly is refused.
    throw new UnsupportedOperationException("Can't reset a standard filter");
  }

  @Override
  public String getRawString(String fieldName) throws PhoenixException
  {
    // Only the criteria field is computed here, validated and rebuilt from the current parameters
    // on each read; any other field name is answered by the wrapped filter.
    if (getFilterCriteriaFieldName().equals(fieldName))
    {
      return getStandardFilterCriteria(m_params);
    }
    return m_filter.getRawString(fieldName);
  }

  /**
   * Get the filter criteria for the standard filter
   * 
   * @param params
   * @return
   * @throws PhoenixException
   */
  protected final String getStandardFilterCriteria(List<Object> params) throws PhoenixException
  {
    // A parameter list that fails validation reaches the reader of the criteria field as a
    // PhoenixException.
    validateParams(params);
    return getStandardFilterCriteriaInternal(params);
  }

  /**
   * Actually compute the filter criteria
   * 
   * @param params
   * @return
   * @throws PhoenixException
   */
  protected abstract String getStandardFilterCriteriaInternal(List<Object> params) throws PhoenixException;

  /**
   * Get the number of required parameters.
   * 
   * @return number of parameters this filter expects
   */
  protected abstract int getRequiredParamsLength();

  /**
   * Get the required constructor parameters list.
   * 
   * @return array of- classes defining the parameters to pass to the constructor
   */
  protected abstract Class<?>[] getRequiredParamsTypes();

  /**
   * Parse the ith parameter from a String
   * 
   * @param i
   * @param string
   * @return
   */
  protected abstract Object parseParam(int i, String string);

  protected final void validateParams(List<Object> params) throws PhoenixException
  {
    // The count must match exactly, then each non-null entry must be an instance of the type at
    // its index. Example: with types Integer, String, the list 5, null passes, while 'x', null
    // fails at index 0.
    validateLength(params.size());
    Class<?> acutalType = null;
    Class<?> desiredType = null;
    Class<?>[] types = this.getRequiredParamsTypes();
    for (int i = 0; i < params.size(); i++)
    {
      desiredType = types[i];
      Object obj = params.get(i);
      if (obj == null) // skip nulls we don't really care of they are there at the end of the list or not
        continue;
      acutalType = obj.getClass();
      if (!desiredType.isAssignableFrom(acutalType))
        throw new PhoenixException(
            "Invalid parameters.  Can't apply parameters " + arrayToClassString(params.toArray(new Object[0]))
                + " ro required list " + arrayToClassString(types));
    }
  }

  protected final void validateLength(int apperentLength) throws PhoenixException
  {
    if (apperentLength != this.getRequiredParamsLength())
      throw new PhoenixException(
          "Invalid parameters.  Expecting " + this.getRequiredParamsLength() + " bug got " + apperentLength);
  }

  /**
   * Builds the class list for the error message: Class entries give their own name, other entries
   * the name of their runtime class, separated by commas.
   */
  private static String arrayToClassString(Object[] arr)
  {
    StringBuilder sb = new StringBuilder(60);
    Class<?> clazz;
    if (arr != null)
    {
      for (Object o : arr)
      {
        if (o instanceof Class<?>)
        {
          clazz = (Class<?>) o;
        }
        else
        {
          clazz = o.getClass();
        }
        if (sb.length() > 1)
          sb.append(',');
        sb.append(clazz.getName());
      }
    }
    sb.append('>');
    return sb.toString();
  }

  /**
   * From here through setUserName each method passes straight to the wrapped filter.
   */
  @Override
  public ObjectId getObjectId() throws PhoenixException
  {
    return m_filter.getObjectId();
  }

  @Override
  public boolean fieldExists(String fieldName)
  {
    return m_filter.fieldExists(fieldName);
  }

  @Override
  public String getAccessLevel() throws PhoenixException
  {
    return m_filter.getAccessLevel();
  }

  @Override
  public String getActivityFilterId() throws PhoenixException
  {
    return m_filter.getActivityFilterId();
  }

  @Override
  public String getActivityFilterName() throws PhoenixException
  {
    return m_filter.getActivityFilterName();
  }

  @Override
  public String getActivityFilterType() throws PhoenixException
  {
    return m_filter.getActivityFilterType();
  }

  @Override
  public String[] getActivityFilterUserIdArray()
  {
    return m_filter.getActivityFilterUserIdArray();
  }

  @Override
  public String getActivityFilterUserIdArray(int index)
  {
    return m_filter.getActivityFilterUserIdArray(index);
  }

  @Override
  public String[] getActivityFilterUserNameArray()
  {
    return m_filter.getActivityFilterUserNameArray();
  }

  @Override
  public String getActivityFilterUserNameArray(int index)
  {
    return m_filter.getActivityFilterUserNameArray(index);
  }

  @Override
  public ActivityFilter getActualFilter()
  {
    return m_filter.getActualFilter();
  }

  /**
   * Returns the wrapped filter's stored criteria; the text generated from parameters is returned
   * only by getRawString with the criteria field name.
   */
  @Override
  public String getFilterCriteria() throws PhoenixException
  {
    return m_filter.getFilterCriteria();
  }

  @Override
  public String getUserId() throws PhoenixException
  {
    return m_filter.getUserId();
  }

  @Override
  public void setAccessLevel(String aAccessLevel) throws PhoenixException
  {
    m_filter.setAccessLevel(aAccessLevel);
  }

  @Override
  public void setActivityFilterId(String aActivityFilterId) throws PhoenixException
  {
    m_filter.setActivityFilterId(aActivityFilterId);
  }

  @Override
  public void setActivityFilterName(String aActivityFilterName) throws PhoenixException
  {
    m_filter.setActivityFilterName(aActivityFilterName);
  }

  @Override
  public void setActivityFilterType(String aActivityFilterType) throws PhoenixException
  {
    m_filter.setActivityFilterType(aActivityFilterType);
  }

  @Override
  public void setActivityFilterUserIdArray(int index, String aActivityFilterUserIdArray) throws PhoenixException
  {
    m_filter.setActivityFilterUserIdArray(index, aActivityFilterUserIdArray);
  }

  @Override
  public void setActivityFilterUserIdArray(String[] aActivityFilterUserIdArray) throws PhoenixException
  {
    m_filter.setActivityFilterUserIdArray(aActivityFilterUserIdArray);
  }

  @Override
  public void setActivityFilterUserNameArray(int index, String aActivityFilterUserNameArray) throws PhoenixException
  {
    m_filter.setActivityFilterUserNameArray(index, aActivityFilterUserNameArray);
  }

  @Override
  public void setActivityFilterUserNameArray(String[] aActivityFilterUserNameArray) throws PhoenixException
  {
    m_filter.setActivityFilterUserNameArray(aActivityFilterUserNameArray);
  }

  @Override
  public void setObjectId(ObjectId objId) throws PhoenixException
  {
    m_filter.setObjectId(objId);
  }

  @Override
  public void setRawValue(int fieldId, Object value) throws PhoenixException
  {
    m_filter.setRawValue(fieldId, value);
  }

  @Override
  public void setRawValue(String fieldName, Object value) throws PhoenixException
  {
    m_filter.setRawValue(fieldName, value);
  }

  @Override
  public void setShowInToolbar(String aShowInToolbar) throws PhoenixException
  {
    m_filter.setShowInToolbar(aShowInToolbar);
  }

  @Override
  public void setUserId(String aUserId) throws PhoenixException
  {
    m_filter.setUserId(aUserId);
  }

  @Override
  public void setUserName(String aUserName) throws PhoenixException
  {
    m_filter.setUserName(aUserName);
  }

  @Override
  public boolean equals(Object obj)
  {
    // Two standard filters are equal when their filter names match, whatever their parameters or
    // subclass; a failing name lookup counts as unequal.
    if (obj instanceof StandardActivityFilter == false)
      return false;
    StandardActivityFilter sf = (StandardActivityFilter) obj;
    try
    {
      return sf.getActivityFilterName().equals(this.getActivityFilterName());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  @Override
  public int hashCode()
  {
    try
    {
      // Hashes the name to match equals; if the lookup throws PhoenixException the identity hash
      // is used instead.
      return this.getActivityFilterName().hashCode();
    }
    catch (PhoenixException e)
    {
      LoggerFactory.getLogger(StandardActivityFilter.class).error("", e);
    }
    return super.hashCode();
  }

  @Override
  public StandardActivityFilter clone()
  {
    // The wrapped filter's clone is cast to this type, so it must itself be a
    // StandardActivityFilter or a ClassCastException follows.
    return (StandardActivityFilter) m_filter.clone();
  }

  protected Object[] getDefaultParams()
  {
    return m_defaultParams;
  }

  @Override
  public void update(ActivityFilterDelegate withFilter) throws PhoenixException
  {
    // Standard filters get their criteria from parameters, so merging another filter in is
    // refused.
    throw new UnsupportedOperationException("Can't update standard filter");
  }
}
