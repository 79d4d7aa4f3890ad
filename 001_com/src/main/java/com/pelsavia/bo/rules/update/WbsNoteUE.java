/*
 * Validates WBS notes and adjusts note text before saving. performFieldValidationRow runs the base
 * checks and then, for rows the user changed, requires a notebook topic on create and checks WBS
 * ownership through ObjectIdHelper. When the topic or index 3 changes, it also loads the WBS and
 * the topic to confirm the topic exists and is available for that WBS type. performBizRule, called
 * separately, adds a UTF-8 prefix to changed note text on SQL Server databases. Errors added here
 * are all reported under the name "WbsNote" and accumulate in the returned BOFieldException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.server.NotebookTopic;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.enm.ProjwbsType;

import java.util.List;
import java.util.Set;

/**
 * Class for encapsulating the WbsNoteUE urule
 */
public class WbsNoteUE extends BOUpdateProcessor
{
    /**
     * Constructor
     * 
     * @param pTran transaction object
     */
    public WbsNoteUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    {
        fieldSet.add(WbsNoteDef.FLD_WbsId);
        fieldSet.add(WbsNoteDef.FLD_ProjectId);
    }

    /**
     * @see com.pelsavia.bo.base.BOUpdateProcessor#performFieldValidationRow(BusinessObject, boolean, com.pelsavia.bo.base.BOFieldException)
     */
    @Override
    protected BOFieldException performFieldValidationRow(
                                                         BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
        throws PhoenixException
    {
        // The cast comes before the base call, so an object of the wrong type fails before any
        // validation runs.
        WbsNote wbsNote = (WbsNote) bo;

        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // Rows the user did not change stop after the base validation, skipping the topic and
        // ownership checks.
        if (!bUserChanged)
        {
            return bfe;
        }

        // On create, the topic field at index 6 must have been set, and the message names it by
        // its localized title from the WBS note definition.
        if (isCreate && !wbsNote.isFieldChanged(6))
        {
            String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                                                                                           "err.MustSpecifyNotebookTopic",
                                                                                           getPTransaction().getFieldTitle(
                                                                                                                           WbsNoteDef.WBSNOTE_BO_NAME,
                                                                                                                           WbsNoteDef.FLD_TopicId));
            bfe = BOFieldException.addFieldError(
                                                 bfe,
                                                 "WbsNote",
                                                 sError);
        }

        // check data ownership for wbs
        bfe = ObjectIdHelper.validateWbsOwnership(
                                 getPTransaction(),
                                 bo,
                                 1,
                                 3,
                                 bfe);

        // check TopicId
        if (bo.isFieldChanged(3) || wbsNote.isFieldChanged(6))
        {

            // A null topic gets a "cannot be null" error and skips the lookups, since they need a
            // topic id.
            if (wbsNote.getTopicId() == null)
            {
                String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                                                                                               "err.FieldCannotBeNull",
                                                                                               getPTransaction().getFieldTitle(
                                                                                                                               WbsNoteDef.WBSNOTE_BO_NAME,
                                                                                                                               WbsNoteDef.FLD_TopicId));
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     "WbsNote",
                                                     sError);
            }
            else
            {
                // The options belong to the request held by importState, so the flags set here
                // stay on that request after this method returns, and both are TRUE before the
                // loads below.
                PRequestOptions options = importState.getRequest().getRequestOptions();
                // With no options yet, a new set is created holding the first flag and attached to
                // the request; otherwise the flag is set on the existing set. The second flag is
                // set in either case.
                if (options == null)
                {
                    options = new PRequestOptions(
                                                  PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS,
                                                  Boolean.TRUE);
                    importState.getRequest().setRequestOptions(options);
                }
                else
                {
                    options.setOption(
                                      PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS,
                                      Boolean.TRUE);
                }
                options.setOption(
                                  PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS,
                                  Boolean.TRUE);

                // check the AvailableForEps, AvailableForProject and AvailableForWbs from Notebooktopic
                Projwbs wbs = (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                                                                                                  importState,
                                                                                                  "ProjectId,ProjwbsType",
                                                                                                  wbsNote.getWbsId());
                // Both loads go through importState rather than getPTransaction(), so they run
                // with the request options just set. The WBS loads only its project id and type,
                // and the topic only its three availability flags.
                NotebookTopic noteTopic = (NotebookTopic) ServerDAOFactory.getInstance().getDAO(
                                                                                                NotebookTopic.class).load(
                                                                                                                          importState,
                                                                                                                          "AvailableForEps,AvailableForProject,AvailableForWbs",
                                                                                                                          wbsNote.getTopicId());

                // A missing topic adds an error whose message includes the topic id.
                if (noteTopic == null)
                {
                    String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                                                                                                   "err.NotebooktopicNotExist",
                                                                                                   wbsNote.getTopicId().toString());
                    bfe = BOFieldException.addFieldError(
                                                         bfe,
                                                         "WbsNote",
                                                         sError);
                }
                else
                {
                    // The topic is accepted only when the availability flag that matches the WBS
                    // type is true. For example, a WBS of type WBS with AvailableForWbs false and
                    // AvailableForProject true is rejected, and any other type value also falls to
                    // the error branch.
                    ProjwbsType wbsType = wbs.getProjwbsType();
                    if ((wbsType == ProjwbsType.PROJECT && noteTopic.getAvailableForProject())
                        || (wbsType == ProjwbsType.WBS && noteTopic.getAvailableForWbs())
                        || (wbsType == ProjwbsType.EPS && noteTopic.getAvailableForEps()))
                    {
                    }
                    else
                    {
                        String sError = getPTransaction().getStringLocalizer()
                            .getFormattedLocalString(
                                                     "err.CannotAssignNotebooktopicToWbs",
                                                     wbsNote.getTopicId().toString());
                        bfe = BOFieldException.addFieldError(
                                                             bfe,
                                                             "WbsNote",
                                                             sError);
                    }
                }
            }
        }

        return bfe;
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
        throws PhoenixException
    {
        // Only a changed note at index 7 is processed, the value read back and written to the note
        // field, so notes that did not change are left as they are.
        if (bo.isFieldChanged(7))
        {
            // The database type is looked up on each call from the transaction's database id.
            DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(
                                                                            getPTransaction().getDBID());
            if (dbType == DBType.SqlServer)
            {
                WbsNote note = (WbsNote) bo;
                // The prefixed text replaces the note on the object itself, and nothing else is
                // produced, as the method returns null.
                note.setValue(
                              WbsNoteDef.FLD_Note,
                              EncodingUtil.addUTF8Prefix(note.getString(7)));
            }

        }
        return null;
    }
}
