/*
 * Maps changed assignment fields to the fields that must be refreshed with them, and supplies
 * display values for id-style columns. getDependencyMap hands the static table to the
 * GanttFieldDefinition base, whose getDependantFields does exact and prefix lookups; the override
 * here also adds suffixed names for fields of type 4002. The display methods read raw strings from
 * a BusinessObject. The resource and role ones also read m_view, so setView must run before them.
 * The rate source methods trim the enum list by which of resource and role is set.
 */
package com.pelsavia.guisupport.pvapplets.pmapp.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.UserColumn;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to handle assignment field dependencies.
 */
public class AssignmentFieldDefinition extends GanttFieldDefinition
  {
  /**
   * Filled once in the static block and shared by every instance; each key is a changing field and
   * its array lists the fields to refresh.
   */
  private final static Map<String, String[]> DEPENDENT_FIELDS = new HashMap<String, String[]>();
  /**
   * Read without a null check by getResourceIdDisplayValue and getRoleIdDisplayValue, so it must
   * be set through setView before either is called.
   */
  private GanttViewBO m_view;
  
  static
    {
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_ResourceId, new String[]
      { 
      AssignmentDef.FLD_ResourceShortName, 
      AssignmentDef.FLD_ResourceName });  // resource dependencies
    
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_RoleId, new String[]
      {
        AssignmentDef.FLD_RoleShortName,
        AssignmentDef.FLD_RoleName});
    
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_WbsId, new String[]
      { 
      AssignmentDef.FLD_WbsName });   // WBS dependencies
      
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_CalendarId, new String[]
      { 
      AssignmentDef.FLD_CalendarName }); // Calendar dependencies
      
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_CurveId, new String[]
      { 
      AssignmentDef.FLD_CurveName });   // Curve dependencies
    
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_CurrencyId, new String[]
      { 
      AssignmentDef.FLD_CurrName });   // Currency Name dependencies
      
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_ActivityId, new String[]
      { 
      AssignmentDef.FLD_ActivityName });   // Activity dependencies
      
    
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_AccountId, new String[]
      { 
      AssignmentDef.FLD_AccountName });   // Cost account dependencies
    
      
    
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_PricePerUnit, new String[]
      { 
      AssignmentDef.FLD_RateSource });

    
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_UnitPercentComplete, new String[]
      { 
      AssignmentDef.FLD_ActualUnits, 
      AssignmentDef.FLD_AtCompletionUnits});

    // The dependents here are the code type business object names rather than assignment field
    // names.
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_ActivityCodeTypeId, new String[]
      {  
      ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME }); 
      
    DEPENDENT_FIELDS.put(AssignmentDef.FLD_ResourceCodeTypeId, new String[]
      { 
      ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME }); 
    
    // The base class also matches keys by prefix, for example "ProjectCodeId_7" strips to
    // "ProjectCodeId" and yields ["ProjectCode_7"].
    DEPENDENT_FIELDS.put("ProjectCodeId", new String[]
      { "ProjectCode" });       
    }

  public AssignmentFieldDefinition(final String language,
                                 final String country,
                                 final String variant)
    {
    super(StringLocalizerFactory.getStringLocalizer(language, country, variant));      
    }
  
  public AssignmentFieldDefinition(final StringLocalizer localizer)
    {
    super(localizer); 
  	}
    
    public void setView(GanttViewBO view)
    {
     m_view = view;
    }

  @Override
  protected Map<String, String[]> getDependencyMap()
    {
    return DEPENDENT_FIELDS;
    }

  
  /**
   * Returns the dependencies of the base class. For a field without a 
   * ':' or '_' separator that is a UDF indicator field, the suffixed
   * variants of the field are added as dependent fields as well.
   */
  @Override
  public List<String> getDependantFields(String fieldname)
    {
    // May be null when no dependency exists, or a fixed-size list built from the static array when
    // the field is a direct key.
    List<String> list = super.getDependantFields(fieldname);
    
    // Names holding ':' or '_' are dynamic fields already resolved by the base prefix lookup, so
    // they get no suffix variants.
    if ((fieldname.contains(":") == true) || 
        (fieldname.contains("_") == true))
      {
      return list;
      }
    
    int fieldType = AssignmentDef.ASSIGNMENT_DEF.getFieldType(fieldname);
    // 4002: UDF indicator field type
    if (4002 == fieldType)
      {
      if (list == null)
        {
        list = new ArrayList<String>();
        }
      
      // create a dependent field for each non-empty suffix
      for (String s : SUFFIXES)
        {
        // SUFFIXES is "", "P", "D". For a field named "Flag" this builds "Flag", "FlagP" and
        // "FlagD".
        String dep = fieldname + s;
        
        // The empty suffix reproduces the field name itself, so that entry is skipped.
        if (fieldname.equals(dep) == false)
          {
          list.add(dep);
          }
        }
      }  
    return list;  
    }

  public String getCodeDisplayValue(final BusinessObject bo, String fieldId)
    {
    // replace removes every occurrence of "Id", for example "ProjectCodeId" becomes "ProjectCode",
    // which is the companion field holding the display text.
    String fieldName = fieldId.replace("Id", "");
    return  bo.getRawString(fieldName);
    }
  
  /**
   * Gets the resource id display value: the short name if the view's first
   * column is the short name, otherwise the name.
   * 
   * @param   bo  the BusinessObject
   * 
   * @return  the display value
   */
  public String getResourceIdDisplayValue(final BusinessObject bo)
    {    
    try
      {
      String rId = bo.getRawString(AssignmentDef.FLD_ResourceId);
      String ret ="" ;
      // Without a resource id the result is an empty string and the view is not consulted.
      if(rId == null)
      {
        return ret;
      }
      
      // The view's first-column setting decides between short name and full name. Comparing from
      // the constant side means a null view value selects the full name.
      if(AssignmentDef.FLD_ResourceShortName.equals(m_view.
                                  getValue(GanttViewBO.FLD_FirstColumn)))
      {              
        ret =  bo.getRawString(AssignmentDef.FLD_ResourceShortName) ;
      }
      else
      {
        ret =  bo.getRawString(AssignmentDef.FLD_ResourceName);
      }
            
      return ret;
      } 
    catch (PhoenixException e)
      {
      // A PhoenixException from reading the view or the object turns into an empty display value.
      return ("");
      }
    }
  
  @CalledViaReflection
  public String getCurrencyIdDisplayValue(BusinessObject bo)
  {
    return bo.getRawString(AssignmentDef.FLD_CurrName);
  }

  /**
   * Gets the Calendar Name portion of the Calendar Id colum. 
   * 
   * @param   b  the assignment object
   * 
   * @return  the calendar name
   */
  public String getCalendarIdDisplayValue(final BusinessObject b)
    {
    String name = b.getRawString(AssignmentDef.FLD_CalendarName);
    // The stored calendar name is HTML-decoded before display; a missing name shows as an empty
    // string.
    if(name != null)
      {
      return EncodingUtil.decodeHTML(name);
      }
    
    return "";
    }
  
  /**
   * Gets the role ID display value.
   * 
   * @param   b  the assignment object
   * 
   * @return  the role ID display value
   */
  public String getRoleIdDisplayValue(final BusinessObject b)
    {
    try
    {
      String rId = b.getRawString(AssignmentDef.FLD_RoleId);
      String ret ="" ;
      
      if(rId == null)
      {
        return ret;
      }

      // Role display follows the same resource short-name check, so roles and resources switch
      // between short and full names together.
      if(AssignmentDef.FLD_ResourceShortName.equals(m_view.
                                  getValue(GanttViewBO.FLD_FirstColumn)))
      {              
            ret =  b.getRawString(AssignmentDef.FLD_RoleShortName) ;
      }
      else
      {
            ret =  b.getRawString(AssignmentDef.FLD_RoleName);
      }
      return ret;
    } 
    catch (PhoenixException e)
    {
    return ("");
    }
    }
  
  @CalledViaReflection
  public String getRoleShortNameDisplayValue(BusinessObject b)
  {
    return b.getRawString(AssignmentDef.FLD_RoleShortName);
  }
  
  @CalledViaReflection
  public String getRoleNameDisplayValue(BusinessObject b)
  {
    return b.getRawString(AssignmentDef.FLD_RoleName);
  }
  
  @CalledViaReflection
  public String[] getRateTypeEnumDescriptions(BusinessObject bo,
                                              RemoteDataStore remoteDataStore)
    {
    try 
      {
      // Labels come from the UserColumn objects in the store. The array is sized to the set and
      // filled in the set's iteration order.
      final Set<UserColumn> rateTypeUserColumns = 
        remoteDataStore.getBusinessObjects(UserColumn.class);
          
      final String[] rateTypeUserLabels = new String[rateTypeUserColumns.size()];
      int rateTypeCount=0;
      for(UserColumn userCol : rateTypeUserColumns)
        {
        rateTypeUserLabels[rateTypeCount++] =
          userCol.getValue(UserColumnDef.FLD_UserColumnLabel);
        }
      
      return rateTypeUserLabels;
      }
    catch (final PhoenixException pe)
      {
      // If the store lookup fails, the localized RateType descriptions are used instead.
      return RateType.getEnumDescriptions(this.m_localizer);
      }
    }
  
   public String[] getRateSourceEnumValues(final BusinessObject bo)
     {
     // Expects at least four RateSource values. With no resource, index 0 is dropped, giving
     // {1,2,3}. With a resource but no role, index 1 is dropped, giving {0,2,3}. With both set,
     // the full array is returned. The casts require bo to be an Assignment.
     String[] value = RateSource.getEnumValues();
     String resId = ((Assignment) bo).getRawString(AssignmentDef.FLD_ResourceId);
     String roleId = ((Assignment) bo).getRawString(AssignmentDef.FLD_RoleId);
     
     if (StrUtil.isEmpty(resId))
       {
       return new String[] {value[1], value[2], value[3]};
       }
     else  if (StrUtil.isEmpty(roleId))
       {
       return new String[] {value[0], value[2], value[3]};
       }
     
     return value;
     }
   
   
   public String[] getRateSourceEnumDescriptions(final BusinessObject bo)
     {
     // Applies the same index rules as getRateSourceEnumValues, so each description stays aligned
     // with its value.
     String[] value = RateSource.getEnumDescriptions(this.m_localizer);
     String resId = ((Assignment) bo).getRawString(AssignmentDef.FLD_ResourceId);
     String roleId = ((Assignment) bo).getRawString(AssignmentDef.FLD_RoleId);
     
     if (StrUtil.isEmpty(resId))
       {
       return new String[] {value[1], value[2], value[3]};
       }
     else  if (StrUtil.isEmpty(roleId))
       {
       return new String[] {value[0], value[2], value[3]};
       }
     
     return value;
     }
  }
