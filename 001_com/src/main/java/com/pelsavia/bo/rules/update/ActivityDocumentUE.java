/*
 * Update engine for activity documents, built on ContentRepositoryUpdateEngine. performBizRule
 * rejects a change of project or document when the loaded document already belongs to a different
 * project. Field validation copies the assignment id onto WbsId or ActivityId, depending on the
 * assignment type. When the document changes on an activity, it looks up the activity's workspace
 * and the document's external key and passes them to addWorkgroupActivityDocuments. Row validation
 * ends in ObjectIdHelper.validateRow.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.server.ActivityDocument;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityDocumentUE extends ContentRepositoryUpdateEngine
{
	/**
	 * Set the transaction.
	 *
	 * @param pTran the transaction
	 */
	public ActivityDocumentUE(PTransaction pTran)
	{
		super(pTran);
	}

	@Override
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
	{
		fieldSet.add(ActivityDocumentDef.FLD_ActivityId);
		fieldSet.add(ActivityDocumentDef.FLD_WbsId);
		fieldSet.add(ActivityDocumentDef.FLD_ProjectId);
		fieldSet.add(ActivityDocumentDef.FLD_DocumentId);
	}

	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
	{
		handleEmptyTextUdf(bo);
		ActivityDocument actDoc = (ActivityDocument) bo;
		// The new value is used for a changed field and the original for an unchanged one, so both
		// sides are compared when only one of them changed.
		if(actDoc.isFieldChanged(1) ||
				actDoc.isFieldChanged(4))
		{
			ObjectId documentId = null;
			if (actDoc.isFieldChanged(4))
			{
				documentId = actDoc.getDocumentId();
			}
			else 
			{
				documentId = (ObjectId)actDoc.getOriginalValue(4);
			}
			
			ObjectId projId = null;
			if(actDoc.isFieldChanged(1))
			{
				projId = actDoc.getProjectId();
			}
			else 
			{
				projId = (ObjectId)actDoc.getOriginalValue(1);
			}
			
			// Only the document's ProjectId is loaded.
			WPDocument doc = (WPDocument)ServerDAOFactory.getInstance().getDAO(WPDocument.class).load(transaction, WPDocumentDef.FLD_ProjectId, documentId);
			// A null on either side skips the check; for example project 5 against document
			// project 8 throws, while 5 against 5 passes.
			if(doc != null && projId != null && doc.getProjectId() != null && !projId.equals(doc.getProjectId()))
			{
				throw new BusinessRuleException("The document has been assigned to another project.");
			}
		}
		
		return null;
	}

	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
			throws PhoenixException
	{
		// The base validation runs first, and its exception holder is threaded through to
		// validateRow.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		ActivityDocument actDoc = (ActivityDocument) bo;
		
		// When field 27 or 26 changed, "wbs" in any case sets WbsId; any other type, null
		// included, sets ActivityId.
		if (actDoc.isFieldChanged(27)
				|| actDoc.isFieldChanged(26))
		{
			String sAssignType = actDoc.getAssignType();
			ObjectId assignId = actDoc.getAssignId();
			
			if ("wbs".equalsIgnoreCase(sAssignType))
			{
				actDoc.setWbsId(assignId);
			}
			else 
			{
				actDoc.setActivityId(assignId);
			}
		}
		
		ObjectId activityId = null;
		// A read failure leaves activityId null, which skips the workgroup sync below.
		try
        {
			activityId = actDoc.getActivityId();
        }
        catch (PhoenixException ex)
        {
	        // ignored, the activity id stays null
        }

		// The project and document ids are passed as strings and parsed back with Integer.valueOf,
		// which throws on non-numeric text.
		if (activityId != null && actDoc.isFieldChanged(4))
		{
			syncWorkgroupDocument(actDoc.getActivityId().toInteger(), actDoc.getProjectId().toString(), actDoc.getDocumentId().toString());
		}

		return ObjectIdHelper.validateRow(getPTransaction(), bo, 1, 2, 3, bfe);
	}

	private void syncWorkgroupDocument(Integer activityId, String projectId, String documentId) throws PhoenixException
	{
		ContentManagement cm = ContentManagementFactory.getContentManagement();
		// Nothing is synced unless content management reports itself initialized for a new
		// session.
		if (cm.isInitialized(createSession()))
		{
			try
			{

				StringBuilder filter = new StringBuilder("select tw.task_id, tw.workspace_id");
				filter.append(" from taskwksp tw");
				filter.append(" where tw.task_id = ? and tw.proj_id = ?");

				PrmRowSet activityDocuments = executeSelect(filter.toString(), new PrmBindParam[]
				{ new PrmBindParam(Types.INTEGER, activityId), new PrmBindParam(Types.INTEGER, Integer.valueOf(projectId)) });
				// A null result ends the sync quietly.
				if (activityDocuments == null)
					return;

				Map<Integer, List<String>> activityDocMap = new HashMap<Integer, List<String>>();
				List<String> actDocUuids = new ArrayList<String>();
				
				activityDocuments.beforeFirst();

				Integer workgroupId = null;
				Integer currentActivityId = null;

				// map the document uuids to the activity id
				if (activityDocuments.next())
				{
					// Only the first workspace row is used; any further rows are ignored.
					currentActivityId = activityDocuments.getInt(1);
					workgroupId = activityDocuments.getInt(2);

					// Fetches the document's external key, which becomes the single entry in the
					// list mapped to the activity.
					PrmRowSet wpdoc = executeSelect("select cr_external_doc_key from document where doc_id = ?", new PrmBindParam[]
					{ new PrmBindParam(Types.INTEGER, Integer.valueOf(documentId)) });

					if(wpdoc.next())
					{
						String documentUUID = wpdoc.getString(1);
						actDocUuids.add(documentUUID);
						
						// A null key is neither mapped nor forwarded, so
						// addWorkgroupActivityDocuments runs only with a real key.
						if (actDocUuids.get(0) != null)
						{
							activityDocMap.put(currentActivityId, actDocUuids);	
							//add workgroup activity documents
							addWorkgroupActivityDocuments(projectId, workgroupId, activityDocMap);	
						}
					}
					else
					{
						// No document row ends the sync without changes.
						return;
					}
				}
				else
				{
					// An activity with no workspace row in this project is not synced.
					return;
				}
			}
			catch (IOException ex)
			{
				// Communication and row-set failures are rethrown as PhoenixException, which fails
				// the validation.
				throw new PhoenixException("Communication exception handling Workgroup Activity Documents", ex);

			}
			catch (PrmRowSetException ex)
			{
				throw new PhoenixException("Database exception handling Workgroup Activity Documents", ex);			}
		}
	}
}
