/*
 * Loads code and UDF types once, through a remote request, and caches them for label and list
 * lookups. loadCodesAndUDF fills every field from one result store: it sorts activity code types
 * by scope, collects resource code types and groups UDF types by lower-cased business object type.
 * The getters only read these caches, so they return null or empty results until a load has
 * succeeded. A failing load is logged and swallowed, which can leave the caches partly filled.
 */
package com.pelsavia.guisupport.gantt.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remotable.qproxy.RemoteRequest;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.guisupport.UserDefinedFieldTypesProducer;
import com.pelsavia.guisupport.activities.data.CodeUDFLoader;
import com.pelsavia.guisupport.activities.data.UDFGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class that holds the set of code and udf labels and values.
 */
public class CodeAndUDFFieldListImpl implements CodeAndUDFFieldList
{
  /**
   * The outer key is the UDF's business object type, lower-cased with the English locale, and the
   * inner map goes from UDF type id to label. Lookups build the key from the class's table name,
   * so a UDF is found only when its business object type equals that table name, ignoring case.
   */
  private final Map<String, Map<Integer, String>> m_udfLabels = new HashMap<String, Map<Integer, String>>();
  /**
   * Keyed by the activity code type id parsed from its raw string, and holds only types that are
   * not secured; the resource code map below follows the same rule.
   */
  private final Map<Integer, String> m_activityCodeLabels = new HashMap<Integer, String>();
  private final Map<Integer, String> m_resourceCodeLabels = new HashMap<Integer, String>();

  /**
   * These four lists stay null until processActivityCodes or processResourceCodes runs, and the
   * getters hand them out as they are.
   */
  private List<ActivityCodeType> m_activityEpsCodes;
  private List<ActivityCodeType> m_activityGlobalCodes;
  private List<ActivityCodeType> m_activityProjectCodes;
  private List<ResourceCodeType> m_resourceGlobalCodes;

  /**
   * Uses the same lower-cased business object type key as m_udfLabels, but holds the UDF type
   * objects themselves.
   */
  private final Map<String, Set<UserDefinedFieldType>> m_udfs = new HashMap<String, Set<UserDefinedFieldType>>();
  private StringLocalizer                              m_localizer;

  /**
   * When null, UDF types are read from the loaded store instead.
   */
  private final UserDefinedFieldTypesProducer m_udfProducer;

  /**
   * Creates a new instance that reads the UDF types from the loaded store.
   */
  public CodeAndUDFFieldListImpl()
  {
    this(null);
  }

  /**
   * Creates a new instance that takes the UDF types from the given producer, if any.
   */
  public CodeAndUDFFieldListImpl(UserDefinedFieldTypesProducer udfProducer)
  {
    m_udfProducer = udfProducer;
  }

  /**
   * Build the code, UDFs label mappings.
   *
   * @param localizer
   *            the localizer to use
   */
  public void loadCodesAndUDF(Properties        userPreferences,
                              StringLocalizer   localizer)
  {
    RemoteDataStore resultStore = null;

    try
    {
      // The localizer is stored before the remote load, so getUDFGroup has it even if the load
      // fails.
      m_localizer = localizer;
      resultStore = RemoteRequest.loadData(new CodeUDFLoader(userPreferences));

      // The three steps run in this order, and an exception in one skips the ones after it; for
      // example, a failing activity step leaves the resource list null.
      processActivityCodes(resultStore);
      processResourceCodes(resultStore);
      processUDFs(resultStore);

    }
    catch (Exception e)
    {
      resultStore = null;
      final Logger logger = LoggerFactory.getLogger(CodeAndUDFFieldListImpl.class);
      // The error is only logged, so callers cannot tell a failed load from an empty one.
      logger.error("Failed to load codes and UDFs", e);
    }
  }

  private void processActivityCodes(RemoteDataStore resultStore)
      throws PhoenixException
  {
    Set<ActivityCodeType> codes = resultStore.getBusinessObjects(ActivityCodeType.class);
    m_activityEpsCodes = new ArrayList<ActivityCodeType>();
    m_activityGlobalCodes = new ArrayList<ActivityCodeType>();
    m_activityProjectCodes = new ArrayList<ActivityCodeType>();
    
    // Holds the ids of secured code types as strings; null means nothing is filtered.
    final Set<String> secureActivityCodeTypes = resultStore.getSetProperty("secure_activity_code_type_ids");
    for (ActivityCodeType code : codes)
    {
      if ((secureActivityCodeTypes == null) || (!secureActivityCodeTypes.contains(code.getRawString(ActivityCodeTypeDef.FLD_ActivityCodeTypeId))))
      {
        // filter out secured activity codes.
        ActivityCodeTypeScope scope = ActivityCodeTypeScope.getActivityCodeTypeScope(code.getRawString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope));
        // A scope other than these three is added to no list but still gets a label below; a null
        // scope would throw a NullPointerException, which loadCodesAndUDF catches.
        switch (scope)
        {
          case GLOBAL:
            m_activityGlobalCodes.add(code);
            break;
          case EPS:
            m_activityEpsCodes.add(code);
            break;
          case PROJECT:
            m_activityProjectCodes.add(code);
            break;
        }
        // Integer.valueOf turns an id string such as "42" into the key 42; a non-numeric id throws
        // NumberFormatException and ends the whole load.
        m_activityCodeLabels.put(Integer.valueOf(code.getRawString(ActivityCodeTypeDef.FLD_ActivityCodeTypeId)),
                                 code.getValue(ActivityCodeDef.FLD_ActivityCodeType));
      }
    }
  }
  
  private void processResourceCodes(RemoteDataStore resultStore) throws PhoenixException
  {
      // Every resource code type that is not secured counts as global, since this is the only list
      // kept for resource codes.
      final Set<String> secureCodeTypes = resultStore.getSetProperty("secure_resource_code_type_ids");
      Set<ResourceCodeType> codes = resultStore.getBusinessObjects(ResourceCodeType.class);
      m_resourceGlobalCodes = new ArrayList<ResourceCodeType>();
      for (ResourceCodeType code : codes)
      {
        if ((secureCodeTypes == null) || (!secureCodeTypes.contains(code.getRawString(ResourceCodeTypeDef.FLD_ResourceCodeTypeId))))
        {
          // filter out secured resource codes.
          m_resourceGlobalCodes.add(code);
          m_resourceCodeLabels.put(Integer.valueOf(code.getRawString(ResourceCodeTypeDef.FLD_ResourceCodeTypeId)), 
                                   code.getValue(ResourceCodeTypeDef.FLD_ResourceCodeType));          
        }
      }
  }

  private void processUDFs(RemoteDataStore resultStore) throws PhoenixException
  {
    // Only m_udfs is reset here, so on a second load the label maps keep their earlier entries and
    // matching ids are overwritten.
    m_udfs.clear();
    Set<UserDefinedFieldType> ft = getUserDefinedFieldTypes(resultStore);
    if (ft != null)
    {
      for (UserDefinedFieldType type  : ft)
      {
        // Lower-casing with a fixed locale makes keys such as "Task" and "TASK" both become
        // "task", whatever the default locale is.
        final String boType = type.getRawString(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType).toLowerCase(Locale.ENGLISH);
        Map<Integer, String> boTypes = m_udfLabels.get(boType);
        if (boTypes == null)
        {
          boTypes = new HashMap<Integer, String>();
          m_udfLabels.put(boType, boTypes);
        }
        // A second UDF with the same id under the same business object type replaces the first
        // label.
        boTypes.put(Integer.valueOf(type.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeId)),
                    type.getValue(UserDefinedFieldTypeDef.FLD_UDFTypeLabel));

        Set<UserDefinedFieldType> types = m_udfs.get(boType);
        if (types == null)
        {
          types = new HashSet<UserDefinedFieldType>();
          m_udfs.put(boType, types);
        }

        types.add(type);
      }
    }
  }

  /**
   * When a producer is set, it is used and inStore is ignored; a null result from either source
   * makes processUDFs load no UDFs.
   */
  public Set<UserDefinedFieldType> getUserDefinedFieldTypes(
    RemoteDataStore inStore)
  {
    if (m_udfProducer == null)
    {
      return inStore.getBusinessObjects(UserDefinedFieldType.class);
    }
    else
    {
      return m_udfProducer.getUserDefinedFieldTypes();
    }
  }

  public String getUDFLabel(Class<? extends BusinessObject> boType, Integer udfType)
  {
    if (boType == null)
    {
      // With no class given, the search runs over every business object type's map and returns the
      // first match. HashMap order is unspecified, so when the same id exists under two types,
      // which label comes back is not fixed.
      for (Map<Integer, String> bot  : m_udfLabels.values())
      {
        final String label = bot.get(udfType);
        if (label != null)
        {
          return label;
        }
      }
      return null;
    }
    else
    {
      final BusinessObjectDef def = ClientBOManifest.getBoDefForBOClass(boType);
      // The key comes from the class's table name, so a class whose UDFs were never loaded returns
      // null here.
      final Map<Integer, String> boTypes = m_udfLabels.get(def.getTableName().toLowerCase(Locale.ENGLISH));
      if (boTypes == null)
      {
        return null;
      }
      return boTypes.get(udfType);
    }
  }

  public String getActivityCodeLabel(Integer code)
  {
    // Returns null for an unknown id and for the ids of secured types, which were never stored.
    return m_activityCodeLabels.get(code);
  }
  
  public String getResourceCodeLabel(Integer code)
  {
    return m_resourceCodeLabels.get(code);
  }

  /**
   * Gets the UDF group for the given BO class.
   */
  public UDFGroup getUDFGroup(Class<? extends BusinessObject> boClass)
  {
    final BusinessObjectDef def = ClientBOManifest.getBoDefForBOClass(boClass);
    // The set passed here is null when the class has no UDFs.
    return new UDFGroup(boClass,
                        m_udfs.get(def.getTableName().toLowerCase(Locale.ENGLISH)),
                        m_localizer);
  }

  public Set<UserDefinedFieldType>
  getUDFFields(Class<? extends BusinessObject> boClass)
  {
    if (boClass == null)
    {
      // aggregate UDFs from all BO types.
      Set<UserDefinedFieldType> types = new HashSet<UserDefinedFieldType>();
      for (Set<UserDefinedFieldType> boTypes : m_udfs.values())
      {
        types.addAll(boTypes);
      }
      return types;
    }
    else
    {
      final BusinessObjectDef def = ClientBOManifest.getBoDefForBOClass(boClass);
      // Unlike the aggregate case, this returns the cached set itself, or null when the class has
      // none.
      return m_udfs.get(def.getTableName().toLowerCase(Locale.ENGLISH));
    }
  }

  public List<ActivityCodeType> getGlobalActivityCodes()
  {
    return m_activityGlobalCodes;
  }

  public List<ActivityCodeType> getEPSActivityCodes()
  {
    return m_activityEpsCodes;
  }
  
  public List<ActivityCodeType> getProjectActivityCodes()
  {
    return m_activityProjectCodes;
  }

  public List<ResourceCodeType> getGlobalResourceCodes()
  {
    return m_resourceGlobalCodes;
  }
}
