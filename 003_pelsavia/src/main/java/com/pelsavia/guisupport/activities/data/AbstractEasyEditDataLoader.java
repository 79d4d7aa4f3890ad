package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class provides convenience methods for EasyEdit dialogs. Subclasses must
 * implement the {@link #load} method to define the data loading/filtering
 * behavior.
 *
 */
public abstract class AbstractEasyEditDataLoader extends AbstractRemoteDataLoader
{

  private static final long serialVersionUID = -5349296137572987114L;

  protected String[] m_udfLoadFields;

  /**
   * Do not use me.
   */
  @Deprecated
  protected PSessionCommands m_session;

  public AbstractEasyEditDataLoader(String[] udfLoadFields,
                                    PSessionCommands session)
  {
    m_udfLoadFields = udfLoadFields;
    m_session = session;
  }

  /**
   * Returns the defaults unchanged when there are no UDF fields; otherwise appends them as CSV
   * after a comma, e.g. "A,B" with {"U1"} gives "A,B,U1".
   */
  protected String getLoadFields(String defaultLoadFields)
  {
    StringBuilder loadFields = new StringBuilder(defaultLoadFields);
    if(m_udfLoadFields != null && m_udfLoadFields.length > 0)
    {
      String udfFields = StrUtil.collectionToCSV(Arrays.asList(m_udfLoadFields));
      loadFields.append(',').append(udfFields);
    }
    return loadFields.toString();
  }

  protected UserDefinedFieldType[] loadUdfFieldTypes(RemoteDataStore ds,
                                                     String udfType,
                                                     PRequestOptions options) throws PhoenixException
  {
    // Loads definitions for this one UDF type only and adds them to the store before returning
    // them.
    UserDefinedFieldType[] types = CodeUDFLoader.convertFlexDefinitionsToUdf(m_session, CodeUDFLoader.loadFlexDefinitions(m_session, options, new String[]
    {
        udfType
    }));
    ds.addBusinessObjects(types);
    return types;
  }

  /**
   * By default we just check for validity of UDF fields. If we have any
   * invalid fields specified in the load field list, we will not load these
   * fields.
   *
   * @param boDef
   *          BusinessObjectDef object of BO being loaded by this loader.
   * @return A {@link List} containing a list of invalid fields.
   */
  @Override
  protected List<String> validateFields(BusinessObjectDef boDef)
  {
    List<String> invalidColumns = new ArrayList<String>();
    if(m_udfLoadFields != null)
    {
      for(String column : m_udfLoadFields)
      {
        // Lookup uses the name with ':' turned into '_', but the unchanged name is what gets
        // reported as invalid and removed.
        int fieldType = boDef.safeGetFieldType(column.replace(':', '_'));
        // 4000 marks a field unknown to the business object definition
        if(fieldType == 4000)
        {
          invalidColumns.add(column);
        }
      }
    }
    return invalidColumns;
  }

  /**
   * Uses the definition of the first element for every object, so the array must hold at least one
   * element of a single type; callers check for an empty result before calling.
   */
  protected void stripInvalidFieldsFromBO(BusinessObject[] bos)
  {
    List<String> invalidColumns = validateFields(bos[0].getBODef());
    for(BusinessObject bo : bos)
    {
      bo.removeFields(invalidColumns);
    }
  }
}
