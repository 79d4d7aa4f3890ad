/*
 * Validates OBS records by overriding the base engine's batch and per-row field validation. The
 * batch pass finds records with no parent OBS and limits roots: on create, at most one root may be
 * in the batch and none may already be stored; on update, a parent cannot be changed to null. The
 * row pass walks the ancestor chain of a changed parent through repeated SQL lookups. It rejects
 * cycles, missing parents and trees deeper than the global preference allows.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Obs;
import com.pelsavia.common.value.ObjectId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.collections.primitives.ArrayIntList;
import org.apache.commons.collections.primitives.IntList;
import org.slf4j.LoggerFactory;

public class ObsUE extends UpdateEngineImpl {
	public ObsUE(PTransaction pTran) {
		super(pTran);
	}

	/**
	 * Checks the records without a parent OBS: on create at most one root OBS
	 * may exist, on update the parent OBS cannot be changed to null. When the
	 * request asks to process all records, the errors are collected per record
	 * and thrown as a BatchException.
	 * @param		bos			business objects being updated
	 * @param		bfe			field errors collected so far
	 * @return The field exception to be set on these business objects.
	 * @exception PhoenixException
	 */
	protected BOFieldException performFieldValidationBatch(BusinessObject bos[], BOFieldException bfe) throws PhoenixException
	{
		// Base batch checks run first so their errors are kept; this method only adds to the
		// exception they return.
		bfe = super.performFieldValidationBatch(bos, bfe);

        BatchException batchException = null;
        boolean processAllRecords = false;
        // The BATCH_PROCESS_ALL_RECORDS option decides how errors are reported. When it is true,
        // one error per failing record index goes into a BatchException that is thrown at the end.
        // Otherwise, including when the option is missing or not a Boolean, errors are added to
        // the shared field exception.
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        if (options != null) {
            Object opt = options.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
            if (opt instanceof Boolean) {
                processAllRecords = ((Boolean) opt).booleanValue();
            }
        }

        // These are indexes into bos, chosen differently for create and update by
        // getNullParentIndexes.
        int[] nullParentIndexes = getNullParentIndexes(bos);
		// only one record without a parent should be present during an Insert,
		// so we get the first one.
		if (m_bCalledByCreateEngine)
		{
			// Two or more roots in one create batch fail every one of them. For example, null
			// parents at indexes 0 and 3 give two batch entries, or a single field error when not
			// processing all records.
			if (nullParentIndexes.length > 1) {
				String sObsError = getPTransaction().getStringLocalizer().getLocalString ("err.CannotCreateMultiRootOBS"); 
                if (processAllRecords) {
                    BOFieldException e = new BOFieldException();
                    e.addFieldError("ParentObsId", sObsError);
                    for (int i = 0; i < nullParentIndexes.length; i++) {
                        batchException = BatchException.addBatchException(batchException, e, nullParentIndexes[i]);
                    }
                }
                else {
                    bfe = BOFieldException.addFieldError(bfe, "ParentObsId", sObsError);
                }
			}
			else if (nullParentIndexes.length == 1) {
				// a root OBS already in the DB means no further root can be created
				Obs[] rootObs = ServerDAOFactory.getInstance().getDAO(Obs.class)
						.load(m_pTransaction, ObsDef.FLD_ObsId, "ParentObsId is null");
				// With exactly one root in the batch, a non-empty load of stored OBS with a null
				// ParentObsId means a root already exists, so the record at nullParentIndexes[0]
				// is rejected.
				if (rootObs != null && rootObs.length > 0) {
					String sObsError = getPTransaction().getStringLocalizer().getLocalString ("err.CannotAddRootObs"); 
					if (processAllRecords) {
	                    BOFieldException e = new BOFieldException();
	                    e.addFieldError(ObsDef.FLD_ParentObsId, sObsError);
	                    batchException = BatchException.addBatchException(batchException, e, nullParentIndexes[0]);
					}
					else {
						bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
					}
				}
			}
		}
		else
		{
			// On update, every record whose field index 1 changed and whose parent is now null is
			// rejected, and the message includes the field's localized title.
			if (nullParentIndexes.length > 0) {
				String sObsError = getPTransaction().getStringLocalizer().getFormattedLocalString(
	                    "err.CannotChangeParentObsToNull",  //$NON-NLS-1$
	                    getPTransaction().getFieldTitle("Obs", "ParentObsId")); //$NON-NLS-1$
				if (processAllRecords) {
                    BOFieldException e = new BOFieldException();
                    e.addFieldError(ObsDef.FLD_ParentObsId, sObsError);
                    for (int i = 0; i < nullParentIndexes.length; i++) {
                        batchException = BatchException.addBatchException(batchException, e, nullParentIndexes[i]);
                    }
				}
				else {
					bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
				}
			}
		}
		
		// Throwing only after all checks lets the BatchException carry every failing record index
		// at once; in that case bfe is not returned.
		if (batchException != null) {
		    throw batchException;
		}
		return bfe;
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.bo.base.UpdateEngineImpl#performFieldValidationRow(com.pelsavia.bo.base.server.BusinessObject, boolean, com.pelsavia.bo.base.BOFieldException)
	 */
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
	{
		// Base row checks run first; the parent check applies only to user changes and only when
		// field index 1 changed.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		if (!bUserChanged)
			return bfe;

		Obs obs = (Obs)bo;
		
		if (obs.isFieldChanged(1)) {  
			bfe = chkParentObs(obs, bfe);
		}	
		
		return bfe;
	}

	/**
	 * This reads through the transaction's global cache; chkParentObs takes the maximum OBS tree
	 * depth from it.
	 */
	protected GlobalPreferences getGlobalPreferences() throws PhoenixException
	{
		return m_pTransaction.getGlobalCache().getGlobalPreferences(m_pTransaction);
	}
	
	
	/**
	 * Walks up the parent chain of the new parent OBS to check that it exists,
	 * does not lead back to this OBS and stays within the maximum tree depth.
	 */
	private BOFieldException chkParentObs(Obs obs, BOFieldException bfe) throws PhoenixException
	{
		// A null parent needs no chain walk here, because root rules are enforced by the batch
		// pass.
		ObjectId parentOid = obs.getParentObsId();
		if (parentOid == null)
			return bfe;
		
		// An OBS naming itself as parent is caught by comparing id strings, without any query.
		String sOrigObsId = obs.getObsId().toString();
		if (sOrigObsId.equals(parentOid.toString())) {
			String sObsError = getPTransaction().getStringLocalizer().getLocalString ("err.cyclicobsparent");
			return BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
		}
		GlobalPreferences prefer = getGlobalPreferences();
		int iMaxObsLevel = prefer.getMaxOBSTreeLevels();
		
		// leaseConnection reports whether this call leased the connection, and the finally block
		// releases it only in that case.
		boolean leasedConnection = false;
		PreparedStatement ps = null;
		try {
			leasedConnection = leaseConnection(true);
			String sSql = "select obs_id, parent_obs_id from obs where obs_id = ?"; //$NON-NLS-1$
			ps = prepareStatement(sSql);
			
			String sObsId = parentOid.toString();
			int iObsLevel = 0;
			// Each pass loads one ancestor row and moves to its parent id, stopping when that id
			// is null or empty. iObsLevel counts rows found: with max depth 3, a chain P1, P2, P3
			// ending at a root passes at levels 0 to 2, but a fourth row P4 is found at level 3
			// and fails.
			while (sObsId != null && sObsId.length() != 0)
			{
				ps.setString(1, sObsId);
				ResultSet rs = executeQuery(ps);
				if (rs.next()) {
					// An ancestor whose parent is this OBS means the new parent is its own
					// descendant, which would close a cycle.
					String sParentObsId = rs.getString(2);
					if (sOrigObsId.equals(sParentObsId)) {
						String sObsError = getPTransaction().getStringLocalizer().getLocalString ("err.cyclicobsparent"); 
						bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
						break;
					}
					else if (iObsLevel >= iMaxObsLevel) {
						// The depth check runs before the parent id is looked at, so the row found
						// at level iMaxObsLevel fails even if it is a root.
						String sObsError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.ParentObsIdLevel", Integer.toString(iMaxObsLevel)); //$NON-NLS-1$
						bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
						break;
					}
					sObsId = sParentObsId;
					iObsLevel++;
				}
				else {
					// A missing row at level 0 means the chosen parent does not exist; a missing
					// row higher up just ends the walk without an error.
					if (iObsLevel == 0) {
						String sObsError = getPTransaction().getStringLocalizer().getLocalString ("err.ParentObsIdNotFound"); 
						bfe = BOFieldException.addFieldError(bfe, ObsDef.FLD_ParentObsId, sObsError);
						break;
					}
					else
						break;
				}
			}
		}
		catch (SQLException e) {
			// SQL failures surface as PhoenixException, with the SQL message and cause kept.
			throw new PhoenixException("ObsUE: update parent OBS failed: " + e.getMessage(), e); //$NON-NLS-1$
		}
		finally {
			// A failure to release is logged rather than thrown, so it cannot replace the
			// validation result or an exception already leaving the try block.
			if (leasedConnection) {
				try
				{
					releaseConnection();
				}
				catch (PhoenixException pe)
				{
					LoggerFactory.getLogger(ObsUE.class).warn(
							"Failed to release connection after processing obs " + obs, pe); //$NON-NLS-1$
				}
			}
		}
		
		return bfe;
	}

    /**
     * On create, every record with a null parent counts as a root. On update, only records whose
     * field index 1 changed and that now have a null parent count, so existing untouched roots are
     * not flagged.
     */
    private int[] getNullParentIndexes(BusinessObject bos[]) throws PhoenixException {
        IntList nullParentIndexes = new ArrayIntList();
        for (int i = 0; i < bos.length; i++) {
            Obs obs = (Obs)bos[i];
            if (m_bCalledByCreateEngine) {
                if (obs.getParentObsId() == null) {
                    nullParentIndexes.add(i);                                        
                }
            }
            else {
                if (obs.isFieldChanged(1) && obs.getParentObsId() == null) {
                    nullParentIndexes.add(i);
                }
            }
        }
        return nullParentIndexes.toArray();
    }
}
