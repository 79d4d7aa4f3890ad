/*
 * Enforces the business rules for activity-document assignments, running them through the
 * content-repository update engine that this class extends. performBizRule rejects a change of
 * project or document when the linked document already belongs to a different project. Field
 * validation first copies the generic assignment id into either the WBS id or the activity id.
 * Then, for activity assignments whose document changed, it passes the document's external
 * repository key to addContentRepositoryWorkgroupActivity, and finally it delegates the combined
 * activity, WBS and project check to EngineUtils.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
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

/**
 * Every method here casts its BusinessObject to ActivityDocument, so this engine must only be
 * given that type.
 */
public class ActivityDocumentUE extends ContentRepositoryUpdateEngine
{
    public ActivityDocumentUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds the activity, WBS, project and document fields to the engine's required set for each
     * row, since the rules below read all four values even when the caller did not change them.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        fieldSet.add(ActivityDocumentDef.FLD_ActivityId);
        fieldSet.add(ActivityDocumentDef.FLD_WbsId);
        fieldSet.add(ActivityDocumentDef.FLD_ProjectId);
        fieldSet.add(ActivityDocumentDef.FLD_DocumentId);
    }

    /**
     * Returns null on every path; the rule's only effect is the exception thrown on a project
     * mismatch.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        ActivityDocument actDoc = (ActivityDocument) bo;

        // field 1: project id, field 4: document id
        if (actDoc.isFieldChanged(ActivityDocumentDef.ID_ProjectId) ||
            actDoc.isFieldChanged(ActivityDocumentDef.ID_DocumentId))
        {
            // Takes the pending value when a field changed and the stored original otherwise, so a
            // change to only one id is still checked against the other's current value. For
            // example, if only the project changes from 10 to 20, documentId is the original and
            // projId is 20.
            ObjectId documentId = null;
            if(actDoc.isFieldChanged(ActivityDocumentDef.ID_DocumentId))
                documentId = actDoc.getDocumentId();
            else
                documentId = (ObjectId)actDoc.getOriginalValue(ActivityDocumentDef.ID_DocumentId);

            ObjectId projId = null;
            if(actDoc.isFieldChanged(ActivityDocumentDef.ID_ProjectId))
                projId = actDoc.getProjectId();
            else
                projId = (ObjectId)actDoc.getOriginalValue(ActivityDocumentDef.ID_ProjectId);

            WPDocument doc = ServerDAOFactory.getInstance()
                .getDAO(WPDocument.class)
                .load(m_pTransaction,
                      WPDocumentDef.FLD_ProjectId,
                      documentId);
            // A missing document, a null project id or a document with no project all pass without
            // error; only two non-null, unequal project ids are rejected.
            if(doc != null && projId != null)
            {
                if(doc.getProjectId() != null &&
                   !projId.equals(doc.getProjectId()))
                { // document must belong to the same project as the activity
                    throw new BusinessRuleException(
                        "The document has been assigned to another project.");
                }
            }
        }

        return null;
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                        boolean bUserChanged,
                                                        BOFieldException bfe)
        throws PhoenixException
    {
        // Runs the inherited validation first and keeps its accumulated exception, which is then
        // handed to the final EngineUtils call.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        ActivityDocument actDoc = (ActivityDocument)bo;
        if (actDoc.isFieldChanged(ActivityDocumentDef.ID_AssignType) ||
            actDoc.isFieldChanged(ActivityDocumentDef.ID_AssignId))
        {
            String sAssignType = actDoc.getAssignType();
            ObjectId assignId = actDoc.getAssignId();

            // Only an assign type of "wbs", in any letter case, fills the WBS id; any other value,
            // including null, is treated as an activity assignment.
            if ("wbs".equalsIgnoreCase(sAssignType))
            { // Set the WBS ID
                actDoc.setWbsId(assignId);
            }
            else
            { // Set the Activity ID
                actDoc.setActivityId(assignId);
            }
        }

        // If getActivityId throws, activityId stays null, so the repository step below is skipped.
        ObjectId activityId = null;
        try
        {
            activityId = actDoc.getActivityId();
        }
        catch (PhoenixException pe)
        {
            // Do nothing. The assignment may be mapped to a WBS instead of an activity.
        }

        // Only when the document of an activity assignment changes
        if(activityId != null && actDoc.isFieldChanged(ActivityDocumentDef.ID_DocumentId))
        {
            // The project and document ids are later parsed with Integer.valueOf, so ids whose
            // text is not numeric would fail there with NumberFormatException.
            handleContentRepositoryDocuments(actDoc.getActivityId().toInteger(), actDoc.getProjectId().toString(),actDoc.getDocumentId().toString());
        }
        
        // The method's result is this helper's return value, which is built from the bfe collected
        // above.
        return EngineUtils.validateActIdWbsIdProjId(this,
                                                    getPTransaction(),
                                                    bo,
                                                    1,
                                                    2,
                                                    3,
                                                    bfe);
    }

    /**
     * Does nothing unless content management reports itself initialized for the current repository
     * session.
     */
    private void handleContentRepositoryDocuments(Integer activityId, String projectId, String documentId) throws PhoenixException
    {
        ContentManagement cm = ContentManagementFactory.getContentManagement();
        if(cm.isInitialized(getCRSession()))
        {
            Map<Integer, List<String>> activityDocMap = null;
            try
            {
                // assuming there is only one row for activityId
                StringBuilder filter = new StringBuilder("select tw.task_id, tw.workspace_id");
                filter.append(" from taskwksp tw");
                filter.append(" where tw.task_id = ? and tw.proj_id = ?");
                // Looks up the workspace linked to this activity within this project. A null row
                // set or an empty result ends the method silently, and only the first row is read.
                PrmRowSet activityDocuments = executeSelect(filter.toString(),
                                                            new PrmBindParam[]{new PrmBindParam(Types.INTEGER,
                                                                                                activityId),
                                                                               new PrmBindParam(Types.INTEGER,
                                                                                                Integer.valueOf(projectId))
                                                                              });
                if(activityDocuments == null)
                    return;
                activityDocMap = new HashMap<Integer, List<String>>();
                List<String> actDocUuids = new ArrayList<String>();
                activityDocuments.beforeFirst();
                Integer workgroupId = null;
                Integer currentActivityId = null;

                if (activityDocuments.next())
                {
                    currentActivityId = (Integer)activityDocuments.getInt(1);
                    workgroupId = (Integer)activityDocuments.getInt(2);
                }
                else
                {
                    return;
                }

                // Fetches the document's external repository key; if no row is found, the method
                // ends without sending anything.
                PrmRowSet wpdoc = executeSelect("select cr_external_doc_key from document where doc_id = ?",
                                                new PrmBindParam[]{new PrmBindParam(Types.INTEGER,
                                                                                    Integer.valueOf(documentId))
                                                                   });
                if(wpdoc.next())
                {
                    String documentUUID = wpdoc.getString(1);
                    actDocUuids.add(documentUUID);

                    // A null key sends nothing. For example, activity 17 in workspace 5 with key K
                    // produces the map {17: [K]}, which is passed along with the project id and
                    // workspace 5.
                    if(actDocUuids.get(0) != null)
                    {
                        activityDocMap.put(currentActivityId,actDocUuids);
                        addContentRepositoryWorkgroupActivity(projectId, workgroupId, activityDocMap);
                    }
                }
                else
                {
                    return;
                }
            }
            catch(IOException e)
            {
                // Both checked failures are rewrapped as PhoenixException with the cause kept, so
                // callers need to handle only one exception type.
                throw new PhoenixException("Communication exception handling Workgroup Activity Documents",e);
            }
            catch(PrmRowSetException e)
            {
                throw new PhoenixException("Database exception handling Workgroup Activity Documents",e);
            }
        }
    }
}
