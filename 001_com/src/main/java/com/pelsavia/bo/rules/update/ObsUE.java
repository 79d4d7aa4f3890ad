/*
 * Validates OBS records before saving, guarding a single-root tree and sound parent links.
 * initBatchFieldErrors runs over the whole array first: findNullParentIndexes picks the records
 * with a null parent, and importMode decides what that means. In import mode they are new roots,
 * allowed only if there is one and none exists in the database. In update mode a change to a null
 * parent is refused. Per-row checks in performFieldValidationRow then call checkParentChain, which
 * walks the stored ancestry one query per level on a leased connection to catch cycles, missing
 * parents and trees deeper than the GlobalPreferences limit.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Obs;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ObsUE extends BOUpdateProcessor
{
  public ObsUE(PTransaction pTran)
  {
    super(pTran);
  }

  @Override
  protected BOFieldException initBatchFieldErrors(BusinessObject[] bos, BOFieldException bfe) throws PhoenixException
  {
    bfe = super.initBatchFieldErrors(bos, bfe);
    BatchException batchException = null;
    // Stays false when there are no request options or the option isn't a Boolean. False collects
    // every error in bfe for the whole batch; true pins each error to its record index in a
    // BatchException.
    boolean processAllRecords = false;
    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    if (options != null)
    {
      Object opt = options.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
      if (opt instanceof Boolean)
      {
        processAllRecords = (Boolean)opt;
      }
    }
    // check for root OBS

    Integer[] nullParentIndexes = findNullParentIndexes(bos);
    if (importMode)  // Importing OBS
    {
      // Only one root OBS may be created
      if (nullParentIndexes.length > 1)
      {
        String sObsError = getPTransaction().getStringLocalizer().getLocalString("err.CannotCreateMultiRootOBS");

        if(processAllRecords)
        {
          BOFieldException e = new BOFieldException();
          e.addFieldError("ParentObsId", sObsError);
          // Every parentless record is flagged, not just the extras: importing three root records
          // marks all three indexes, each with the same BOFieldException instance.
          for(int nullParentIndexe : nullParentIndexes)
          {
            batchException = BatchException.addBatchException(batchException, e, nullParentIndexe);
          }
        }
        else
        {
          bfe = BOFieldException.addFieldError(bfe, "ParentObsId", sObsError);
        }
      }
      // Check to make sure there isn't already a root OBS
      else if (nullParentIndexes.length == 1){
        // Runs only when the batch brings exactly one root; any stored row whose ParentObsId is
        // null would make it a second root, so the import is refused.
        Obs[] rootObs = (Obs[]) ServerDAOFactory.getInstance().getDAO(Obs.class).load(transaction, ObsDef.FLD_ObsId, "ParentObsId is null");

        if(rootObs != null && rootObs.length > 0)
        {
          String sObsError = getPTransaction().getStringLocalizer().getLocalString("err.CannotAddRootObs");
          if(processAllRecords)
          {
            BOFieldException e = new BOFieldException();
            e.addFieldError(ObsDef.FLD_ParentObsId, sObsError);
            batchException = BatchException.addBatchException(batchException, e, nullParentIndexes[0]);
          }
          else
          {
            bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
          }
        }
      }
    }
    else   // Updating an OBS
    {
      // Make sure ParentOBSId isn't set to null
      if(nullParentIndexes.length > 0)
      {
        // Only records whose parent field was changed to null are listed in this mode, so existing
        // roots left untouched pass.
        String sObsError = getPTransaction().getStringLocalizer().getFormattedLocalString(
          "err.CannotChangeParentObsToNull", getPTransaction().getFieldTitle("Obs", "ParentObsId"));
        if(processAllRecords)
        {
          BOFieldException e = new BOFieldException();
          e.addFieldError(ObsDef.FLD_ParentObsId, sObsError);
          for(int nullParentIndexe : nullParentIndexes)
          {
            batchException = BatchException.addBatchException(batchException, e, nullParentIndexe);
          }
        }
        else
        {
          bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
        }
      }
    }
    // Throwing replaces the normal return, so in process-all mode the caller gets the per-record
    // errors and never this bfe.
    if(batchException != null)
    {
      throw batchException;
    }

    return bfe;
  }

  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
  {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    // Rows not changed by the user, and rows whose field index 1 is unchanged, skip the
    // parent-chain walk and its queries.
    if (!bUserChanged)
    {
      return bfe;
    }

    Obs obs = (Obs)bo;
    if(obs.isFieldChanged(1))
    {
      bfe = checkParentChain(obs, bfe);
    }

    return bfe;
  }

  /**
   * Get the GlobalPreferences from the transaction's global cache.
   */
  protected GlobalPreferences getGlobalPreferences3()
    throws PhoenixException
  {
    return transaction.getGlobalCache().getGlobalPreferences(transaction);
  }

  /**
   * Walks upward from the new parent, one query per level. It reports a cycle when the new parent or
   * some ancestor's parent is this OBS itself, and a depth error once more than the maximum tree levels would be
   * walked.
   */
  private BOFieldException checkParentChain(Obs obs, BOFieldException bfe) throws PhoenixException
  {
    ObjectId parentOid = obs.getParentObsId();
    // A null parent leaves nothing to walk; that case is judged in initBatchFieldErrors.
    if (parentOid == null)
    {
      return bfe;
    }
    String sOrigObsId = obs.getObsId().toString();
    // IDs are compared as strings because the walk below reads parent IDs from SQL as strings.
    if (sOrigObsId.equals(parentOid.toString()))
    {
      String sObsError = getPTransaction().getStringLocalizer().getLocalString("err.cyclicobsparent");
      return BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
    }
    GlobalPreferences prefer = getGlobalPreferences3();
    int iMaxObsLevel = prefer.getMaxOBSTreeLevels();
    boolean leasedConnection = false;
    PreparedStatement ps = null;
    try
    {
      // leaseConnection reports whether it actually leased a connection, and only then does the
      // finally block release it. A failed release is only logged, so it cannot hide the
      // validation result.
      leasedConnection = leaseConnection(true);
      String sSql = "select obs_id, parent_obs_id from obs where obs_id = ?";
      ps = prepareStatement(sSql);
      String sObsId = parentOid.toString();
      int iObsLevel = 0;
      // With a limit of 2 and the chain P→Q→R→S, the walk reads P (level 0→1) and Q (1→2), then at
      // R the level equals 2 and the depth error is added. The cycle test runs first, so a cycle
      // met at the limit is reported as a cycle. The loop ends on a null or empty parent ID or a
      // missing row.
      while (sObsId != null && sObsId.length() != 0)
      {
        ps.setString(1, sObsId);
        ResultSet rs = executeQuery(ps);
        if (rs.next())
        {
          String sParentObsId = rs.getString(2);
          if (sOrigObsId.equals(sParentObsId))
          {
            String sObsError = getPTransaction().getStringLocalizer().getLocalString("err.cyclicobsparent");
            bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
            break;
          }
          if (iObsLevel >= iMaxObsLevel)
          {
            String sObsError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.ParentObsIdLevel", Integer.toString(iMaxObsLevel));
            bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
            break;
          }
          iObsLevel++;
          sObsId = sParentObsId;
        }
        else
        {
          // Only a missing first row means the chosen parent doesn't exist; a missing row higher
          // up just ends the walk without an error.
          if (iObsLevel == 0)
          {
            String sObsError = getPTransaction().getStringLocalizer().getLocalString("err.ParentObsIdNotFound");
            bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
          }
          sObsId = null;
        }
      }
    }
    catch(SQLException e)
    {
      // SQL failures become a PhoenixException that keeps the original message and cause.
      throw new PhoenixException("ObsUE: update parent OBS failed: " + e.getMessage(), e);
    }
    finally
    {
      if (leasedConnection)
      {
        try
        {
          releaseConnection();
        }
        catch(PhoenixException pe)
        {
          LogFactory.getLogger(ObsUE.class).warn("Failed to release connection after processing obs " +
          obs, pe);
        }
      }
    }

    return bfe;
  }

  // Returns indexes of the OBS records whose parent is (or is being set to) null
  private Integer[] findNullParentIndexes(BusinessObject[] bos) throws PhoenixException
  {
    List<Integer> nullParentIndexes = new ArrayList<Integer>();
    Obs obs = null;
    for (int i = 0; i < bos.length; i++)
    {
      obs = (Obs) bos[i];
      // In import mode every parentless record counts as a requested root; in update mode a record
      // counts only if field index 1 changed and its parent is now null.
      if(importMode)
      {
        if (obs.getParentObsId() == null)
        {
          nullParentIndexes.add(i);
        }
      }
      else
      {
        if (obs.isFieldChanged(1) && obs.getParentObsId() == null)
        {
          nullParentIndexes.add(i);
        }
      }
    }

    return nullParentIndexes.toArray(new Integer[0]);
  }
}
