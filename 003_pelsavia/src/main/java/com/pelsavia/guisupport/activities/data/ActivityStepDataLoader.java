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
import com.pelsavia.bo.schema.client.ActivityStep;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.sql.Types;

/**
 * Loads a list of {@link ActivityStep}s and their UDF field meta data.
 */
public class ActivityStepDataLoader extends AbstractEasyEditDataLoader
{
  private static final long serialVersionUID = -3492653426406856539L;

  /**
   * The ID of an activity for which to retrieve activity steps.
   */
  private final String m_activityId;

  /**
   * Create an activity step data loader.
   * 
   * @param activityId the ID of the activity for which to retrieve steps.
   * @param session the PSession used to create the BOs.
   * @param udfLoadFields the UDF fields to be loaded.
   */
  public ActivityStepDataLoader(final String activityId,
    final PSessionCommands session,
    final String[] udfLoadFields)
  {
    super(udfLoadFields, session);

    m_activityId = activityId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    try
    {
      final String fields = StrUtil.toCSV(ActivityStepDef.FLD_ActivityId,
        ActivityStepDef.FLD_ActivityStepId,
        ActivityStepDef.FLD_SequenceNum,
        ActivityStepDef.FLD_ActivityStepName,
        ActivityStepDef.FLD_PercentComplete,
        ActivityStepDef.FLD_CompleteFlag,
        ActivityStepDef.FLD_Weight,
        ActivityStepDef.FLD_Description,
        ActivityStepDef.FLD_StepPercent,
        ActivityStepDef.FLD_ProjectCurrencyId);

      // The one placeholder takes the single bind parameter added below. Steps come back by
      // sequence number, with the step name breaking ties.
      final String filter = "ActivityId = ? order by SequenceNum, ActivityStepName";
      final PRequestOptions options = new PRequestOptions();
      // m_activityId must be a decimal int. A null or non-numeric ID throws NumberFormatException
      // here, which the catch below wraps.
      options.addBindParam(Types.INTEGER, Integer.valueOf(m_activityId));

      final UDFFieldDefs defs = new UDFFieldDefs();
      // The DAO fills defs during the load. The defs are attached to the store even when no steps
      // are found.
      options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);

      final String loadFields = getLoadFields(fields);

      DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);

      ClientDAO<ActivityStep> clientDAO =
        ClientDAOFactory.getInstance().getDAO(ActivityStep.class);

      ActivityStep[] steps =
        clientDAO.load(m_session, loadFields, filter, options, null);
      // When the load finds nothing, the store is still returned, holding only the UDF definitions
      // and the loaded-field list.
      if (steps != null && steps.length > 0)
      {
        stripInvalidFieldsFromBO(steps);
        ds.addBusinessObjects(steps);
      }

      ds.setUDFFieldDefs(ActivityStep.class, defs);
      // Records fields, not the loadFields string that was passed to the DAO.
      ds.setLoadedFields(ActivityStep.class, fields);
      loadUdfFieldTypes(ds, UDFBusinessObjectType.ACTIVITY_STEP.toString(), null);
      return ds;
    }

    catch (Exception pe)
    {
      // Any failure, including a bad ID, surfaces as one RemoteDataException with the cause kept.
      throw new RemoteDataException("Error in loading Steps", pe); //$NON-NLS-1$
    }
  }
}
