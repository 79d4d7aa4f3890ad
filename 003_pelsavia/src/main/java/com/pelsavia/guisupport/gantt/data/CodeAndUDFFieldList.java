/*
 * Declares a lookup for activity code, resource code and user-defined field (UDF) types. It has
 * one loading call, label lookups by integer type id, UDF sets and groups per business object
 * class, and lists of activity code types split into global, EPS and project scope plus a list of
 * global resource code types.
 */
package com.pelsavia.guisupport.gantt.data;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.activities.data.UDFGroup;

import java.util.List;
import java.util.Properties;
import java.util.Set;

public interface CodeAndUDFFieldList
{
  public void loadCodesAndUDF(Properties userPreferences,
                              StringLocalizer localizer);

  public Set<UserDefinedFieldType> getUserDefinedFieldTypes(
    RemoteDataStore inStore);

  /**
   * The class narrows the label search to one business object type, and udfType is the integer UDF
   * type id that is looked up within it.
   */
  public String getUDFLabel(Class<? extends BusinessObject> inClass,
                            Integer                         udfType);

  public String getActivityCodeLabel(Integer code);
  
  public String getResourceCodeLabel(Integer code);
  
  /**
   * Gets the UDF group for the given BO class.
   */
  public UDFGroup getUDFGroup(Class<? extends BusinessObject> boClass);

  public Set<UserDefinedFieldType>
  getUDFFields(Class<? extends BusinessObject> boClass);

  public List<ActivityCodeType> getGlobalActivityCodes();

  public List<ActivityCodeType> getEPSActivityCodes();
  
  public List<ActivityCodeType> getProjectActivityCodes();
  
  public List<ResourceCodeType> getGlobalResourceCodes();
}
