/*
 * Presents a wrapped ActivityFilter as an ActivityFilter subclass, forwarding each overridden call
 * to the wrapped instance so that reads, writes, modified-field tracking and formatting all act on
 * it. The object's own superclass state, created by super(), is not used by any override here.
 * getUserId is the one override that calls a different member: it reads the raw UserId field
 * instead of calling the wrapped getUserId.
 */
package com.pelsavia.guisupport.activities.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.value.ObjectId;

import java.util.BitSet;
import java.util.Set;

class StandardActivityFilterDelegate extends ActivityFilter
{
  /**
   * Fixed serialization version for this subclass; changing it makes earlier serialized forms of
   * the class incompatible.
   */
  private static final long serialVersionUID = -186803216260599260L;

  /**
   * Final, so fixed at construction to the filter given to the constructor.
   */
  private final ActivityFilter m_actualFilter;

  /**
   * Every override dereferences actualFilter, so it must not be null.
   */
  public StandardActivityFilterDelegate(ActivityFilter actualFilter)
  {
    super();
    m_actualFilter = actualFilter;
  }

  /**
   * Returns the wrapped filter given at construction.
   */
  public ActivityFilter getActualActivityFilter()
  {
    return m_actualFilter;
  }

  @Override
  public void clearAllModifiedFlags()
  {
    // The modified-field methods act on the wrapped filter, so flags set or cleared through this
    // object are the wrapped filter's own, and isModified reports them.
    m_actualFilter.clearAllModifiedFlags();
  }

  @Override
  public void clearModifiedField(int field)
  {
    m_actualFilter.clearModifiedField(field);
  }

  @Override
  public void clearModifiedField(String fieldName)
  {
    m_actualFilter.clearModifiedField(fieldName);
  }

  @Override
  public void clearReadOnlyFields()
  {
    m_actualFilter.clearReadOnlyFields();
  }

  @Override
  public void clearUnmodifiedFields()
  {
    m_actualFilter.clearUnmodifiedFields();
  }

  @Override
  public StandardActivityFilterDelegate clone()
  {
    // The clone is made by the wrapped filter and cast, so it must itself be a
    // StandardActivityFilterDelegate; no new wrapper is built here.
    return (StandardActivityFilterDelegate) m_actualFilter.clone();
  }

  @Override
  public void copyValues(BusinessObject dest) throws PhoenixException
  {
    // Copies the wrapped filter's values, not this object's inherited ones, into dest.
    m_actualFilter.copyValues(dest);
  }

  @Override
  public boolean equals(Object obj)
  {
    // Equality is decided by the wrapped filter against obj, and hashCode below forwards as well,
    // so the two stay consistent with each other.
    return m_actualFilter.equals(obj);
  }

  @Override
  public boolean fieldExists(String fieldName)
  {
    return m_actualFilter.fieldExists(fieldName);
  }

  @Override
  public String[] getActivityFilterUserIdArray() throws PhoenixException
  {
    return m_actualFilter.getActivityFilterUserIdArray();
  }

  @Override
  public String getActivityFilterUserIdArray(int index) throws PhoenixException
  {
    return m_actualFilter.getActivityFilterUserIdArray(index);
  }

  @Override
  public String[] getActivityFilterUserNameArray() throws PhoenixException
  {
    return m_actualFilter.getActivityFilterUserNameArray();
  }

  @Override
  public String getActivityFilterUserNameArray(int index) throws PhoenixException
  {
    return m_actualFilter.getActivityFilterUserNameArray(index);
  }

  @Override
  public BusinessObjectDef getBODef()
  {
    return m_actualFilter.getBODef();
  }

  @Override
  public String getBOName()
  {
    return m_actualFilter.getBOName();
  }

  @Override
  public Set<String> getAllFields()
  {
    return m_actualFilter.getAllFields();
  }

  @Override
  public int getFieldType(String fieldName)
  {
    return m_actualFilter.getFieldType(fieldName);
  }

  @Override
  public Formatter getFormatter()
  {
    // Formatter and hours-per-period are those of the wrapped filter; setFormatter and
    // setHoursPerPeriod below change them there.
    return m_actualFilter.getFormatter();
  }

  @Override
  public HoursPerPeriod getHoursPerPeriod()
  {
    return m_actualFilter.getHoursPerPeriod();
  }

  @Override
  public boolean getIsFieldUDF(String fieldName) throws PhoenixException
  {
    return m_actualFilter.getIsFieldUDF(fieldName);
  }

  @Override
  public int getLogicalFieldType(String fieldName)
  {
    return m_actualFilter.getLogicalFieldType(fieldName);
  }

  @Override
  public BitSet getModifiedFieldsIds()
  {
    return m_actualFilter.getModifiedFieldsIds();
  }

  @Override
  public ObjectId getObjectId() throws PhoenixException
  {
    return m_actualFilter.getObjectId();
  }

  @Override
  public double getRawDouble(String fieldName)
  {
    // Raw getters return the wrapped filter's stored values, so a value set through either
    // reference is visible through the other.
    return m_actualFilter.getRawDouble(fieldName);
  }

  @Override
  public String getRawFormattedValue(String fieldName) throws PhoenixException
  {
    return m_actualFilter.getRawFormattedValue(fieldName);
  }

  @Override
  public int getRawInt(int fieldId)
  {
    return m_actualFilter.getRawInt(fieldId);
  }

  @Override
  public int getRawInt(String fieldName)
  {
    return m_actualFilter.getRawInt(fieldName);
  }

  @Override
  public String getRawString(String fieldName)
  {
    return m_actualFilter.getRawString(fieldName);
  }

  @Override
  public Object getRawValue(int fieldId)
  {
    return m_actualFilter.getRawValue(fieldId);
  }

  @Override
  public Object getRawValue(String fieldName)
  {
    return m_actualFilter.getRawValue(fieldName);
  }

  @Override
  public String getUnitAbbrev() throws PhoenixException
  {
    return m_actualFilter.getUnitAbbrev();
  }

  /**
   * @see com.pelsavia.bo.schema.client.ActivityFilter#getUserId()
   */
  @Override
  public String getUserId() throws PhoenixException
  {
    // Reads the UserId field's raw string from the wrapped filter instead of calling the wrapped
    // getUserId.
    return m_actualFilter.getRawString(ActivityFilterDef.FLD_UserId);
  }

  @Override
  public String getValue(int fieldIndex) throws PhoenixException
  {
    return m_actualFilter.getValue(fieldIndex);
  }

  @Override
  public String getValue(String fieldName, boolean doNotShowLabels) throws PhoenixException
  {
    return m_actualFilter.getValue(fieldName, doNotShowLabels);
  }

  @Override
  public String getValue(String fieldName) throws PhoenixException
  {
    return m_actualFilter.getValue(fieldName);
  }

  @Override
  public ObjectId getWbsContextId()
  {
    return m_actualFilter.getWbsContextId();
  }

  @Override
  public int hashCode()
  {
    // Uses the wrapped filter's hash, matching equals above.
    return m_actualFilter.hashCode();
  }

  @Override
  public void injectDefaultValues(String brand) throws PhoenixException
  {
    m_actualFilter.injectDefaultValues(brand);
  }

  @Override
  public boolean isModified()
  {
    return m_actualFilter.isModified();
  }

  @Override
  public boolean isModified(String fieldName)
  {
    return m_actualFilter.isModified(fieldName);
  }

  @Override
  public boolean isNew()
  {
    return m_actualFilter.isNew();
  }

  @Override
  public void removeAllUnmodifiedFields(boolean financialFieldsOnly) throws PhoenixException
  {
    m_actualFilter.removeAllUnmodifiedFields(financialFieldsOnly);
  }

  /**
   * Field removal and retention change the wrapped filter's fields, not this object's.
   */
  @Override
  public void removeField(String field)
  {
    m_actualFilter.removeField(field);
  }

  @Override
  public void retainFields(Set<String> retainFieldSet) throws PhoenixException
  {
    m_actualFilter.retainFields(retainFieldSet);
  }

  @Override
  public void setActivityFilterUserIdArray(int index, String activityFilterUserIdArray) throws PhoenixException
  {
    m_actualFilter.setActivityFilterUserIdArray(index, activityFilterUserIdArray);
  }

  @Override
  public void setActivityFilterUserIdArray(String[] activityFilterUserIdArray) throws PhoenixException
  {
    m_actualFilter.setActivityFilterUserIdArray(activityFilterUserIdArray);
  }

  @Override
  public void setActivityFilterUserNameArray(int index, String activityFilterUserNameArray) throws PhoenixException
  {
    m_actualFilter.setActivityFilterUserNameArray(index, activityFilterUserNameArray);
  }

  @Override
  public void setActivityFilterUserNameArray(String[] activityFilterUserNameArray) throws PhoenixException
  {
    m_actualFilter.setActivityFilterUserNameArray(activityFilterUserNameArray);
  }

  @Override
  public void setBODef(BusinessObjectDef def)
  {
    // The definition is replaced on the wrapped filter, which is where getBODef above reads it
    // from.
    m_actualFilter.setBODef(def);
  }

  @Override
  public void setFormatter(Formatter formatter)
  {
    m_actualFilter.setFormatter(formatter);
  }

  @Override
  public void setHoursPerPeriod(HoursPerPeriod hrsPerPeriod) throws PhoenixException
  {
    m_actualFilter.setHoursPerPeriod(hrsPerPeriod);
  }

  @Override
  public void setModifiedField(int field)
  {
    m_actualFilter.setModifiedField(field);
  }

  @Override
  public void setModifiedFieldIds(BitSet fields)
  {
    m_actualFilter.setModifiedFieldIds(fields);
  }

  @Override
  public void setRawValue(int fieldId, Object value)
  {
    // Raw writes go to the wrapped filter; unlike setValue below they declare no PhoenixException.
    m_actualFilter.setRawValue(fieldId, value);
  }

  @Override
  public void setRawValue(String fieldName, Object value)
  {
    m_actualFilter.setRawValue(fieldName, value);
  }

  @Override
  public void setUserObject(User user)
  {
    // The user object is attached to the wrapped filter.
    m_actualFilter.setUserObject(user);
  }

  @Override
  public void setValue(int fieldId, String value) throws PhoenixException
  {
    m_actualFilter.setValue(fieldId, value);
  }

  @Override
  public void setValue(String fieldName, String value) throws PhoenixException
  {
    m_actualFilter.setValue(fieldName, value);
  }

  @Override
  public void setWbsContextId(ObjectId id)
  {
    m_actualFilter.setWbsContextId(id);
  }

  @Override
  public String toString()
  {
    // The text form is the wrapped filter's, so logs show it rather than this wrapper.
    return m_actualFilter.toString();
  }

}
