/*
 * Writes apply-actuals project properties inside a caller-supplied transaction. For each ProjProp
 * in the data store, it asks the DAO whether that project already has an apply-actuals property.
 * It creates the row when none is found and updates it otherwise, passing the same transaction ID
 * to both calls. A PhoenixException is logged and rethrown as a RemoteDataException.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjProp;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.sql.Types;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * <p>
 * This class is used when saving updates to the apply actuals {@link ProjProp}s.
 * </p>
 *
 */
public class ApplyActualsProjPropDataSaver extends
  AbstractTransactionHandlingDataSaver
{
  /**
   * The serial version UID for serialization.
   */
  private static final long serialVersionUID = 2523943665678370076L;

  /**
   * {@inheritDoc}
   */
  @Override
  protected void saveObjects(
    RemoteDataStore dataStore,
    RemoteTXId trId) throws PhoenixException, RemoteDataException
  {

    try
    {
      Set<ProjProp> projProps = dataStore.getBusinessObjects(ProjProp.class);
      PSessionCommands session = dataStore.getSession();

      for(ProjProp projProp: projProps)
      {
        final ClientDAO<ProjProp> dao = ClientDAOFactory.getInstance().getDAO(ProjProp.class);

        final PRequestOptions options = new PRequestOptions();
        // Fills the two placeholders of the filter below in order: the project ID bound as
        // INTEGER, then the APPLYACTUALS type string bound as VARCHAR.
        options.addBindParam(new PrmBindParam[]{
            new PrmBindParam(Types.INTEGER, projProp.getRawString(ProjPropDef.FLD_ProjectId)),
            new PrmBindParam(Types.VARCHAR, ProjPropType.APPLYACTUALS.toString())
        });

        // Only the ID fields are requested because the result is used just to test whether any
        // matching row exists.
        final ProjProp[] existing = dao.load(dataStore.getSession(), StrUtil.toCSV(
          ProjPropDef.FLD_ProjPropId,
          ProjPropDef.FLD_ProjectId),
          "ProjectId = ? AND ProjPropType = ?",
          options,
          null
        );

        // A null result and an empty array both count as "no existing property".
        if(existing == null || existing.length == 0)
        {
          // Clears the ID on the incoming object before the create call, so no ProjPropId value is
          // sent with the new property.
          projProp.setValue(ProjPropDef.FLD_ProjPropId, null);
          dao.createWithTransactionAndOptions(dataStore.getSession(), projProp, trId, null);
        }
        else
        {
          // Updates with the incoming object as it stands, including its own ProjPropId. The ID of
          // the row found above is not copied onto it.
          dao.updateWithTransactionAndOptions(session, projProp, trId, null);
        }
      }
    }
    catch (PhoenixException e)
    {
      // Only PhoenixException is caught here. The caller gets a RemoteDataException that carries
      // the original cause.
      LoggerFactory.getLogger(ApplyActualsProjPropDataSaver.class).error("Error updating proj props", e);
      throw new RemoteDataException("Error updating project properties for apply actuals", e);
    }
  }
}
