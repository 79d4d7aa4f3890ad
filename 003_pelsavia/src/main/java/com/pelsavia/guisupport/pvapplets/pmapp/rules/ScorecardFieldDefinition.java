package com.pelsavia.guisupport.pvapplets.pmapp.rules;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.enm.ProjwbsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Meta data for fields in the scorecard table.
 */
public final class ScorecardFieldDefinition
  {
  private static ScorecardFieldDefinition STATIC_INSTANCE = null;
  
  private Map<String, String[]> m_dependantFields = new HashMap<String, String[]>();
  

  
  private ScorecardFieldDefinition()
    {    
    m_dependantFields.put(ProjwbsDef.FLD_ObsId, 
      new String[] { ProjwbsDef.FLD_ObsName });
    
    m_dependantFields.put(ProjwbsDef.FLD_ResourceId, 
      new String[] { ProjwbsDef.FLD_ResourceName });
    
    m_dependantFields.put(ProjwbsDef.FLD_ParentWbsId, 
      new String[] { ProjwbsDef.FLD_ParentWbsName });

    m_dependantFields.put(ProjwbsDef.FLD_MatrixId, 
      new String[] { ProjwbsDef.FLD_MatrixName });
    
    // Must match the "ProjectCodeId" prefix handled in getDisplayField, which rewrites it to
    // "ProjectCode" the same way.
    m_dependantFields.put("ProjectCodeId", 
      new String[] { "ProjectCode" });
    
    m_dependantFields.put(ProjwbsDef.FLD_ProjectScore, 
      new String[] { ProjwbsDef.FLD_SelectedCodesAssigned });
    }
  
  /**
   * Returns the static instance of this class.
   * 
   * @return    the static instance of this class.
   */
  public static ScorecardFieldDefinition getInstance()
    {
    // The instance is created on the first call and reused afterwards.
    if (STATIC_INSTANCE == null)
      {
      STATIC_INSTANCE = new ScorecardFieldDefinition();
      }
    return STATIC_INSTANCE;
    }
  
  /**
   * Returns a list of dependent fields for a given fieldname.
   * 
   * @param     fieldname       the field that is changing.
   * 
   * @return    list of dependent fields, or null if there are none
   */
  public List<String> getDependantFields(String fieldname)
    {
    // The dynamic lookup runs first, and an exact static key then replaces its result, so a stored
    // key always wins over prefix matching. A static match returns a fixed-size list backed by the
    // stored array.
    List<String> list = getDynamicField(fieldname);
    
    String[] depends = m_dependantFields.get(fieldname);
    if (depends != null)
      {
      list = Arrays.asList(depends);
      }
    return list;
    }
  
  /**
   * Creates list of dependent fields for dynamic fields e.g.
   * UDFObjectField:123_BaseforCost or Cost-_BaseforCost. The list will contain
   * dependent fields for further static fieldLookup.
   * 
   * @param   fieldName
   *          Field that is changing.
   * 
   * @return  List of dependent fields (e.g. "ResourceShortName",
   *          "ResourceName") or null if there is no such dynamic field
   */
  private List<String> getDynamicField(String fieldName)
    {
    // fieldName must not be null, since indexOf is called on it directly. A separator with an
    // unknown prefix yields null.
    List<String> list = null;
    
    //If fieldname contains colon sign (':') OR underline sign ('_') then it is
    //dynamic field, dependent fields
    int separatorIndex = fieldName.indexOf(':');
    // A colon takes precedence. An underscore is used only when there is no colon, so the first
    // underscore splits the name.
    if (separatorIndex == -1)
      {
      separatorIndex = fieldName.indexOf('_');
      }
    
    if (separatorIndex != -1)
      {
      String dynamicFieldName;

      //Strips any UDFObjectField:123 type field to 'UDFObjectField'
      dynamicFieldName = fieldName.substring(0, separatorIndex);
      
      if (m_dependantFields.get(dynamicFieldName) != null)
        {
        // Got dynamic fieldname
        list = new ArrayList<String>();

        //Connecting the dependent fields of the base field with the
        //suffix of the dynamic field.
        for (int i = 0; i < m_dependantFields.get(dynamicFieldName).length; i++)
          {
          // The suffix keeps its separator. For example, "ProjectCodeId_7" gives prefix
          // "ProjectCodeId" and dependant "ProjectCode_7".
          list.add(m_dependantFields.get(dynamicFieldName)[i]
              + fieldName.substring(separatorIndex));
          }
        }
      }

    return list;
    }

  /**
   * Formats the resource id for the table.
   * 
   * @param   bo        the business object
   * 
   * @return  The local resource ID display value
   */
  public String getResourceIdDisplayValue(BusinessObject bo)
    {
    return bo.getRawString("ResourceName");
    }
  
  /**
   * Formats the resource obsId for the table.
   * 
   * @param   bo        the business object
   * 
   * @return  The local resource OBS ID display value
   */
  public String getObsIdDisplayValue(BusinessObject bo)
    {
    return bo.getRawString("ObsName");
    }
  
  /**
   * Formats the parentWbsId for the table.
   * 
   * @param   bo        the business object
   * 
   * @return  The local the parent WBS ID display value
   */
  public String getParentWbsIdDisplayValue(BusinessObject bo)
    {
    try
      {
      ProjwbsType type =  ProjwbsType.getProjwbsType(
          bo.getRawString(ProjwbsDef.FLD_ProjwbsType));
      // Only PROJECT rows show a parent name; all other types display empty.
      if (ProjwbsType.PROJECT != type)
        {
        return "";
        }
      return bo.getRawString(ProjwbsDef.FLD_ParentWbsName);
      } 
    catch (Exception e)
      {
      // Any failure, including an unparseable type, displays as empty instead of breaking the
      // table row.
      return ("");
      }
    }

  /**
   * Formats the matrix Id for the table.
   * 
   * @param   bo        the business object
   * 
   * @return  The local the matrix ID display value
   */
  public String getMatrixIdDisplayValue(BusinessObject bo)
    {
    try
      {
      return bo.getRawString(ProjwbsDef.FLD_MatrixName);
      } 
    catch (Exception e)
      {
      return ("");
      }    
    }
  
  public String getDisplayField(String fieldName)
    {
    if (ProjwbsDef.FLD_ObsId.equals(fieldName) == true)
      {
      return ProjwbsDef.FLD_ObsName;
      }
    else if (ProjwbsDef.FLD_ResourceId.equals(fieldName) == true)
      {
      return ProjwbsDef.FLD_ResourceName;
      }
    else if (ProjwbsDef.FLD_ParentWbsId.equals(fieldName) == true)
      {
      return ProjwbsDef.FLD_ParentWbsName;
      }
    else if (ProjwbsDef.FLD_MatrixId.equals(fieldName) == true)
      {
      return ProjwbsDef.FLD_MatrixName;
      }
    else if ((fieldName != null) && 
             fieldName.startsWith("ProjectCodeId") == true)
      {
      // Every occurrence is replaced, so "ProjectCodeId_7" becomes "ProjectCode_7". The pattern
      // has no regex metacharacters.
      return fieldName.replaceAll("ProjectCodeId", "ProjectCode");
      }
    
    // Unmapped names, including null, are returned unchanged.
    return fieldName;
    }
  
  
  }
