/*
 * Validates WBS notes that users change. WBS and project ids are required, the project must match
 * the note's WBS, and a create must name a notebook topic. Whenever the WBS or the topic changes,
 * the topic must exist and be allowed for the kind of node the WBS record is. To load that record,
 * the code turns on request options that stop requested and template projects from being hidden,
 * and these options stay set on the shared transaction request afterwards. All errors are attached
 * under the WbsNote key in the returned chain.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.server.NotebookTopic;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ProjwbsType;

import java.util.Set;

public class
WbsNoteUE
extends
    UpdateEngineImpl
{
    /**
     * Only project id and node type are loaded for the WBS record, and the type is the value the
     * topic check reads.
     */
    static final String
    LOADING_FIELDS =
        StrUtil.toCSV(
            ProjwbsDef.FLD_ProjectId,
            ProjwbsDef.FLD_ProjwbsType );


    public
    WbsNoteUE( PTransaction pTransaction )
    {
        super( pTransaction );
    }


    //  Add WbsNote specific required fields for update operations.
    //
    //
    protected
    void
    addRequiredFields( BusinessObject bo, Set<String> fieldSet )
    {
        fieldSet.add( WbsNoteDef.FLD_WbsId );
        fieldSet.add( WbsNoteDef.FLD_ProjectId );
    }


    protected
    BOFieldException
    performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
    throws PhoenixException
    {
        WbsNote wbsNote = (WbsNote)bo;

        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        // Rows the user did not change skip every note-specific rule.
        if (bUserChanged == false)
            return( bfe );

        // On create, a note that never set field index 7 gets an error naming the topic field's
        // title. Updates may leave the topic untouched.
        if ( m_bCalledByCreateEngine && wbsNote.isFieldChanged( 7 ) == false )
        {
            String sError = getPTransaction().getStringLocalizer().
                getFormattedLocalString(
                    "err.MustSpecifyNotebookTopic",
                    getPTransaction().getFieldTitle( WbsNoteDef.WBSNOTE_BO_NAME, WbsNoteDef.FLD_TopicId ));
            bfe = BOFieldException.addFieldError( bfe, "WbsNote", sError );
        }

        // Verify that the projectId is the same as the projectId from the
        // wbs record represented by the wbsId.
        bfe = EngineUtils.validateWbsIdProjId( this, getPTransaction(), bo, 1, 3, bfe );

        //
        // When 'topicId' is specified then it MUST be valid and reference an existing Notebook Topic.
        //
        if ( bo.isFieldChanged( 3 ) || wbsNote.isFieldChanged( 7 ) )
        {
            // A topic cleared to null is rejected here, so the lookups below always have an id to
            // load.
            if ( wbsNote.getTopicId() == null )
            {
                String sError = getPTransaction().getStringLocalizer().
                    getFormattedLocalString(
                        "err.FieldCannotBeNull",
                        getPTransaction().getFieldTitle( WbsNoteDef.WBSNOTE_BO_NAME, WbsNoteDef.FLD_TopicId ));
                bfe = BOFieldException.addFieldError( bfe, "WbsNote", sError );
            }
            else
            {
                // Check that the topic is valid for the wbs/project it is being
                // assigned to.
                //
                PRequestOptions pOptions = m_pTransaction.getRequest().getRequestOptions();
                // The request may carry no options yet, in which case a new set is created and
                // attached. Otherwise the existing set is changed in place, which leaves these
                // flags on for the rest of the request.
                if ( pOptions == null )
                {
                    pOptions = new PRequestOptions( PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS, Boolean.TRUE );
                    m_pTransaction.getRequest().setRequestOptions( pOptions );
                }
                else
                    pOptions.setOption( PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS, Boolean.TRUE );

                // Template projects must not be hidden either when loading the wbs record.
                //
                pOptions.setOption( PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE );

                // Load the wbs record to find its type.
                //
                Projwbs wbs =
                    ServerDAOFactory.getInstance().getDAO( Projwbs.class ).load( m_pTransaction, LOADING_FIELDS, wbsNote.getWbsId());

                // Let's retrieve the topic.  If we can't find it we've got an invalid topic id.
                //
                NotebookTopic notebookTopic =
                    ServerDAOFactory.getInstance().getDAO( NotebookTopic.class ).load( m_pTransaction,
                        "AvailableForEps,AvailableForProject,AvailableForWbs",
                    wbsNote.getTopicId());

                // The topic is loaded with only its three availability flags, which is enough for
                // the type match below.
                if ( notebookTopic == null )
                {
                    String sError = getPTransaction().getStringLocalizer().
                        getFormattedLocalString(
                            "err.NotebooktopicNotExist",
                            wbsNote.getTopicId().toString());
                    bfe = BOFieldException.addFieldError( bfe, "WbsNote", sError );
                }
                else
                {
                    // We have a topic.  Let's now verify that it is valid for the associated project/wbs record
                    //
                    ProjwbsType projwbsType = wbs.getProjwbsType();
                    // Only the flag for the WBS record's own type counts. A WBS-type node with a
                    // topic available for projects but not for WBS nodes fails, and any type other
                    // than these three always fails.
                    if ( (projwbsType == ProjwbsType.PROJECT && notebookTopic.getAvailableForProject())
                    ||   (projwbsType == ProjwbsType.WBS && notebookTopic.getAvailableForWbs())
                    ||   (projwbsType == ProjwbsType.EPS && notebookTopic.getAvailableForEps()) )
                    {
                        // Valid.
                        //
                    }
                    else
                    {
                        // Invalid.
                        //
                        String sError = getPTransaction().getStringLocalizer().
                            getFormattedLocalString(
                                "err.CannotAssignNotebooktopicToWbs",
                                wbsNote.getTopicId().toString());
                        bfe = BOFieldException.addFieldError( bfe, "WbsNote", sError );
                    }
                }
            }
        }

        return( bfe );
    }
}
