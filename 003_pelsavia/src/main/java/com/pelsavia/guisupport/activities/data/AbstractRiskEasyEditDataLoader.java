/*
 * Loads the risks under one parent id into a new remote data store, reloading risk matrices into
 * the same store first when asked. A static helper builds the requested columns: it merges fixed
 * key fields with the caller's columns and adds the id or lookup fields that some display columns
 * depend on. Subclasses provide the where clause through getFilter, which must use the parent id
 * as its only bound integer. After the query, UDF columns the definition does not know are
 * stripped, the UDF definitions and loaded fields are recorded, and UDF types for project risks
 * are added.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractRiskEasyEditDataLoader extends AbstractEasyEditDataLoader
{

  private static final long                   serialVersionUID = 1034210753415618553L;

  /**
   * Fields requested whatever the caller's columns are. getLoadFields copies this set into a new
   * one on each call.
   */
  private static final Set<String>            DEFAULT_FIELDS   = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
                                                                                                    RiskDef.FLD_RiskId,
                                                                                                    RiskDef.FLD_RiskStatusWeb,
                                                                                                    RiskDef.FLD_WbsId,
                                                                                                    RiskDef.FLD_ProjectCurrencyId)));

  protected final String                m_parentId;
  protected final boolean                   m_reloadMatrix;
  /**
   * Used only by the matrix reload, and only when m_reloadMatrix is true.
   */
  protected Set<Integer>                    m_matrixIds;
  protected List<String> m_columns;

  public AbstractRiskEasyEditDataLoader(String parentId,
                                        String[] udfLoadFields,
                                        PSessionCommands session,
                                        Set<Integer> matrixIds,
                                        List<String> columns,
                                        boolean reloadMatrix)
  {
    super(udfLoadFields, session);
    m_parentId = parentId;
    m_matrixIds = matrixIds;
    m_columns = columns;
    m_reloadMatrix = reloadMatrix;
  }

  /**
   * Retrieves information from the database and adds it to the data store.
   * 
   * @return The data store that will contain the data that was loaded.
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    try
    {
      //Create a new data store
      DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);

      if (m_reloadMatrix)
      {        
         // Matrices are loaded into the same store before the risks, so the returned store holds
         // both.
         RiskDataLoaderHelper.loadMatrices(ds, m_matrixIds,null, m_session, null);        
      }

      Set<String> loadFieldsSet = getLoadFields(m_columns);
      PRequestOptions options = new PRequestOptions();
      UDFFieldDefs defs = new UDFFieldDefs();
      options.addBindParam(Types.INTEGER, Integer.valueOf(m_parentId));
      options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);
      // The field set is turned into CSV twice, once for the query and once for setLoadedFields.
      // An unchanged HashSet iterates in the same order both times, so the two strings match.
      Risk[] risks = ClientDAOFactory.getInstance().getDAO(Risk.class).load(m_session, StrUtil.collectionToCSV(loadFieldsSet), getFilter(), options, null);
      
      if (risks != null && risks.length > 0)
      {
        stripInvalidFieldsFromBO(risks);
        ds.addBusinessObjects(risks);
      }
      ds.setUDFFieldDefs(Risk.class, defs);
      ds.setLoadedFields(Risk.class, StrUtil.collectionToCSV(loadFieldsSet));
      // Only UDF types are added here; this loader fetches no UDF codes.
      loadUdfFieldTypes(ds, UDFBusinessObjectType.PROJECT_RISK.toString(), null);
      return ds;
    }
    catch(Exception pe)
    {
      throw new RemoteDataException("Error in loading Risks", pe);
    }
  }

  protected abstract String getFilter();

  /**
   * Unions DEFAULT_FIELDS with columns, which must be non-null, and adds each field that a
   * requested one relies on. For example, columns [ResourceName, Score] yield the four defaults
   * plus ResourceName, ResourceId, Score and ScoreColor. It takes a list and is static, so unlike
   * the inherited getLoadFields(String) it does not append m_udfLoadFields; UDF columns reach the
   * query only if they are in columns.
   */
  public static Set<String> getLoadFields(List<String> columns)
  {
    Set<String> loadFields = new HashSet<String>(DEFAULT_FIELDS);
    loadFields.addAll(columns);
    if(loadFields.contains(RiskDef.FLD_IdentifiedName))
      loadFields.add(RiskDef.FLD_IdentifiedById);

    if(loadFields.contains(RiskDef.FLD_ResourceName))
      loadFields.add(RiskDef.FLD_ResourceId);

    if(loadFields.contains(RiskDef.FLD_CategoryName))
      loadFields.add(RiskDef.FLD_CategoryId);

    if(loadFields.contains(RiskDef.FLD_Score) || loadFields.contains(RiskDef.FLD_ScoreText))
      loadFields.add(RiskDef.FLD_ScoreColor);

    if(loadFields.contains(RiskDef.FLD_ProbabilityThresholdId))
      loadFields.add(RiskDef.FLD_ProbabilityScoreTypeId);

    if(loadFields.contains(RiskDef.FLD_CostThresholdId))
      loadFields.add(RiskDef.FLD_CostScoreTypeId);

    if(loadFields.contains(RiskDef.FLD_ScheduleThresholdId))
      loadFields.add(RiskDef.FLD_ScheduleScoreTypeId);

    return loadFields;
  }
}
