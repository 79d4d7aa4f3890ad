package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.bo.schema.server.ActivityNoteUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;

import java.sql.Types;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * This is a business rule for activity note updates.  When related data is updated,
 * the note text is also copied to the matching activity note.
 */
public class ActivityNoteUpdateUE extends UpdateEngineImpl
{
	public ActivityNoteUpdateUE(PTransaction pTran)
	{
		super(pTran);
	}
	
	/**
	 * Add any additional fields to the field set
	 */
	@Override
	protected void addRequiredFields(BusinessObject moBO, Set<String> fieldSet)
	throws PhoenixException
	{
		fieldSet.add(ActivityNoteUpdateDef.FLD_ApprovalStatus);
		
		fieldSet.add(ActivityNoteUpdateDef.FLD_TransactionDate);

		fieldSet.add(ActivityNoteUpdateDef.FLD_ActivityId);
		// Request user fields are needed only when related data is updated.
		if(true == m_bCalledByCreateEngine)
		{
			fieldSet.add(ActivityNoteUpdateDef.FLD_RequestUserId);
			fieldSet.add(ActivityNoteUpdateDef.FLD_RequestUserName);
		}
	}

	/**
	 * Performs the business rule for this BusinessObject.
	 * @param bo The BusinessObject being used in this rule execution.
	 * @return A list of BusinessObjects that have been modified during rule execution.
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
		throws PhoenixException
	{
		if(true == m_bCalledByCreateEngine)
		{
			ActivityNoteUpdate chgNote = (ActivityNoteUpdate) bo;

			PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, chgNote.getActivityNoteId()) };

			ServerDAO<ActivityNote> activityNoteDAO = ServerDAOFactory.getInstance().getDAO(ActivityNote.class);
			// Loads the activity note by id; exactly one match is required.
			ActivityNote[] notes = activityNoteDAO.load(
					m_pTransaction,
					StrUtil.toCSV(ActivityNoteDef.FLD_ActivityNoteId,
							ActivityNoteDef.FLD_Note),
							ActivityNoteDef.FLD_ActivityNoteId + " = ?", params);	
			// Zero matches or several both throw BusinessRuleException.
			if(notes.length == 1)
			{
				notes[0].setNote(chgNote.getNote());
				// The note text is copied to the matching activity note within the same
				// ImportState.
				activityNoteDAO.update(m_pTransaction, notes[0]);
			}
			else
				throw new BusinessRuleException("None or More than one Task Note found for a given Note Id");
				
			// Reached only after the copy succeeds; a throw above leaves field 12 as it is.
			chgNote.resetField(12);
		}
		// Returns an empty list, not null, even when nothing was copied.
		return Collections.emptyList();
	}
	
}
