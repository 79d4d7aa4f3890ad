package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.bo.schema.server.NotebookTopic;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.EncodingUtil;

import java.util.List;
import java.util.Set;

/**
 * The update rule for activity notes.
 */
public class ActivityNoteUE extends BOUpdateProcessor
{

	public ActivityNoteUE(PTransaction pTran)
	{
		super(pTran);

	}

	/**
	 * Some custom handling with extra fields are necessary.  Need to add additional fields to the
	 * fieldSet if the source fields got updated.
	 * @param bo The update business object.
	 * @param fieldSet The base field set.
	 */
	@Override
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
	{
		// A change to either field 3 or field 6 loads both ids, so row validation has both
		// available.
		if(bo.isFieldChanged(3)
			|| bo.isFieldChanged(6) )
		{
			fieldSet.add(ActivityNoteDef.FLD_ActivityId);
			fieldSet.add(ActivityNoteDef.FLD_TopicId);
		}
	}

	/**
	 * Handles row-level (record-level) field validation.  Topic ID is required and must refer
	 * to a notebook topic available for activities.
	 * @param bo The server business object being update.
	 * @param bUserChanged Whether or not the field value was changed by the user.
	 * @return A modified BOFieldException object with any messaged which need to be reported back.
	 */
	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
		throws PhoenixException
	{
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		ActivityNote anBO = (ActivityNote) bo;

		// A topic is required on create; on update an untouched topic is not rechecked.
		if(getCalledByCreateEngine() && !anBO.isFieldChanged(6))
		{
			//No notebook topic was specified for the create operation.
			String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.MustSpecifyNotebookTopic",
				getPTransaction().getFieldTitle("ActivityNote", "TopicId"));
			bfe = BOFieldException.addFieldError(bfe, ActivityNoteDef.FLD_TopicId, sError);
		}

		if(anBO.isFieldChanged(6))
		{
			// An explicit null topic is rejected, even on update.
			if(anBO.getTopicId() == null)
			{
				//Provided null value, which is unsupported
				String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.FieldCannotBeNull",
					getPTransaction().getFieldTitle("ActivityNote", "TopicId"));
				bfe = BOFieldException.addFieldError(bfe, ActivityNoteDef.FLD_TopicId, sError);
			}
			else
			{
				// Only AvailableForActivity is loaded. A missing topic gets its own error,
				// separate from the availability error.
				NotebookTopic ntBO = (NotebookTopic) ServerDAOFactory.getInstance().getDAO(
					NotebookTopic.class).load(ImportState, "AvailableForActivity", anBO.getTopicId());

				if(ntBO == null)
				{
					//Notebook Topic Object not found
					String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.NotebooktopicNotExist",
						anBO.getTopicId().toString());
					bfe = BOFieldException.addFieldError(bfe, ActivityNoteDef.FLD_TopicId, sError);
				}
				else
				{
					//Notebook Topic exists, but should check the "available" flag, which is a different
					//error message.
					if(!ntBO.getAvailableForActivity())
					{
						//Cannot associate to activity
						String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.CannotAssignNotebooktopicToActivity",
							anBO.getTopicId().toString());
						bfe = BOFieldException.addFieldError(bfe, ActivityNoteDef.FLD_TopicId, sError);
					}
				}
			}
		}

		//ensure valid project id
		bfe = ObjectIdHelper.validateProjectId(getPTransaction(), anBO, 1,
				3, bfe);
		return bfe;
	}

	/**
	 * Performs the logical business rule for the BusinessObject, determining whether any update
	 * to related objects take place.
	 * @param bo The BusinessObject instance to run the rule against.
	 * @return A list of additional BusinessObjects that need to be created and updated as
	 * a result of the rule being performed; always null here.
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
	{
		//
		//  Handle SQLServer Encoding Issue
		//
		if(bo.isFieldChanged(7))
		{
			// Applied only when field 7 changed, so an unchanged note is not prefixed again.
			DBType type = SystemFacadeFactory.getSystemFacade().getDBType(
				getPTransaction().getDBID());

			if(type == DBType.SqlServer)
			{
				ActivityNote actNote = (ActivityNote) bo;
				// Other database types store the text unchanged.
				actNote.setValue(ActivityNoteDef.FLD_Note,
					EncodingUtil.addUTF8Prefix(actNote.getString(
						7)));
			}
		}

		return null;
	}


}
