/*
 * Loads a single Risk by its ID into a new data store, along with its UDF field definitions and
 * UDF field types. The field list combines a fixed set of risk fields with the caller's impact UDF
 * fields. The risk ID is bound as an integer parameter against the physical RiskId column. After
 * the DAO load, the store records the UDF definitions, the loaded fields and the project-risk UDF
 * types. Any exception along the way becomes a RemoteDataException.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAO;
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

/**
 * Data loader for loading a {@link Risk} by its ID.
 */
public class AssignRiskDataLoader extends AbstractEasyEditDataLoader
{
  private static final long serialVersionUID = -3254739211430700161L;
  /**
   * The fields loaded onto each {@link Risk}.
   */
  private static final List<String> ALL_FIELDS = Collections.unmodifiableList(Arrays.asList(
    RiskDef.FLD_WbsId,
    RiskDef.FLD_RiskId,
    RiskDef.FLD_Name,
    RiskDef.FLD_Title,
    RiskDef.FLD_ResourceName,
    RiskDef.FLD_CategoryName,
    RiskDef.FLD_RiskTypeWeb,
    RiskDef.FLD_RiskStatusWeb,
    RiskDef.FLD_ProjectShortName,
    RiskDef.FLD_ProjectName,
    RiskDef.FLD_RiskExposure,
    RiskDef.FLD_StartDate,
    RiskDef.FLD_FinishDate,
    RiskDef.FLD_HasResponsePlan,

    RiskDef.FLD_CostThresholdId,
    RiskDef.FLD_CostScoreTypeId,
    RiskDef.FLD_ProbabilityThresholdId,
    RiskDef.FLD_ProbabilityScoreTypeId,
    RiskDef.FLD_ScheduleThresholdId,
    RiskDef.FLD_ScheduleScoreTypeId,
    RiskDef.FLD_Score,
    RiskDef.FLD_ScoreColor,
    RiskDef.FLD_ScoreText,
    RiskDef.FLD_MatrixId,
    RiskDef.FLD_IdentifiedName,
    RiskDef.FLD_IdentifiedDate));
  /**
   * Kept as a string and parsed to an integer only when load runs.
   */
  private final String m_riskId;
  /**
   * Added to the load field set, so it must not be null. addAll on null throws
   * NullPointerException, which load wraps.
   */
  private final Set<String> m_udfImpactLoadFields;

  /**
   * Creates a risk data loader
   *
   * @param session        the session used to create the dataloader.
   * @param udfLoadFields  the UDF fields to be loaded.
   * @param riskId         the risk ID
   * @param udfImpactLoadFields the UDF fields of the impact to be loaded
   */
  public AssignRiskDataLoader(final PSessionCommands session, final String[] udfLoadFields,
    final String riskId,
    final Set<String> udfImpactLoadFields)
  {
    super(udfLoadFields, session);
    m_riskId = riskId;
    m_udfImpactLoadFields = udfImpactLoadFields;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
    try
    {
      // Copies the unmodifiable list into a mutable HashSet so the impact fields can be added. Any
      // name present in both collapses to one entry, and the CSV order follows hash order.
      Set<String> loadFields = new HashSet<>(ALL_FIELDS);
      // also register udf impact fields
      loadFields.addAll(m_udfImpactLoadFields);

      PRequestOptions options = new PRequestOptions();
      UDFFieldDefs defs = new UDFFieldDefs();
      // Integer.valueOf throws NumberFormatException for a null or non-numeric ID, and the catch
      // below wraps it. For example, "42" binds as 42.
      options.addBindParam(Types.INTEGER, Integer.valueOf(m_riskId));
      // The same defs object is later registered on the store for the Risk class.
      options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);

      // Uses the physical column name rather than the logical field name, giving a filter of the
      // form "<column> = ?" that matches the single bind parameter above.
      StringBuilder filter = new StringBuilder(RiskDef.RISK_DEF.getPhysicalFieldName(RiskDef.FLD_RiskId));
      filter.append(" = ?");

      ClientDAO<Risk> clientDAO =
        ClientDAOFactory.getInstance().getDAO(Risk.class);
      Risk[] risks = clientDAO.load(m_session, StrUtil.collectionToCSV(loadFields), filter.toString(), options, null);
      // When the DAO returns null, no risks are added, but the UDF definitions, loaded fields and
      // UDF types are still set on the store.
      if (risks != null)
      {
        ds.addBusinessObjects(risks);
      }
      ds.setUDFFieldDefs(Risk.class, defs);
      // Records the full set, including the impact fields, rebuilt as CSV from the same unchanged
      // set.
      ds.setLoadedFields(Risk.class, StrUtil.collectionToCSV(loadFields));
      this.loadUdfFieldTypes(ds, UDFBusinessObjectType.PROJECT_RISK.toString(), null);
    }
    catch (Exception pe)
    {
      // Every exception is wrapped with one message, whether from ID parsing, a null impact set or
      // the DAO.
      throw new RemoteDataException("Error in loading Risks", pe); //$NON-NLS-1$
    }

    // Reached only when the try block completes without an exception.
    return ds;
  }
}
