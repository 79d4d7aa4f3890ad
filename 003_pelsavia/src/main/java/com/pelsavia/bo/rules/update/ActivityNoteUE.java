/*
 * Update rules for activity notes. When field 3 or 6 changes, both the activity id and the topic
 * id are requested. Each row is then validated on create and update: the base checks run first,
 * then the topic checks, then the shared activity/project check. A missing topic on create, a null
 * topic, an unknown topic and a topic not available for activities each add an error to the same
 * BOFieldException chain, so one pass can report several problems for a row.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.bo.schema.server.NotebookTopic;

import java.util.Set;

public class ActivityNoteUE extends UpdateEngineImpl {

  public ActivityNoteUE(PTransaction pTran) {
    super(pTran);
  }

  /**
   * A change to either field 3 or field 6 requests both ids together, so later checks that read
   * the activity or topic id find a value even when the caller set only one of them.
   */
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) {
    if (bo.isFieldChanged(3) ||
        bo.isFieldChanged(6)) {
      fieldSet.add(ActivityNoteDef.FLD_ActivityId);
      fieldSet.add(ActivityNoteDef.FLD_TopicId);
    }
  }

  /**
   * Perform field validations on 1 row for create and update.
   */
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
      throws PhoenixException {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
    ActivityNote activityNote = (ActivityNote) bo;

    // On create, an error is recorded against TopicId unless field 6 was changed. The message is
    // formatted with the field title the transaction holds for ActivityNote.TopicId.
    if (getCalledByCreateEngine() && !activityNote.isFieldChanged(6)) {
      String sError = getPTransaction().getStringLocalizer()
                                              .getFormattedLocalString("err.MustSpecifyNotebookTopic",
                                                                               getPTransaction().getFieldTitle("ActivityNote",
                                                                                                                       "TopicId"));
      bfe = BOFieldException.addFieldError(bfe, ActivityNoteDef.FLD_TopicId, sError);
    }

    // Only a changed field 6 is checked, so updates that leave it alone skip the null check and
    // the topic lookup. A null topic id gets a cannot-be-null error and no database load.
    if (activityNote.isFieldChanged(6)) {
      if (activityNote.getTopicId() == null) {
        String sError = getPTransaction().getStringLocalizer()
                                                .getFormattedLocalString("err.FieldCannotBeNull",
                                                                                 getPTransaction().getFieldTitle("ActivityNote",
                                                                                                                         "TopicId"));
        bfe = BOFieldException.addFieldError(bfe, ActivityNoteDef.FLD_TopicId, sError);
      } else {
        // Only the AvailableForActivity field of the topic is loaded, looked up by the note's
        // topic id. A null result means no such topic, and the error quotes the id's string form.
        NotebookTopic noteTopic =
                ServerDAOFactory.getInstance().getDAO(NotebookTopic.class)
                                                .load(m_pTransaction, "AvailableForActivity",
                                                                  activityNote.getTopicId());
        if (noteTopic == null) {
          String sError =
                  getPTransaction().getStringLocalizer().getFormattedLocalString("err.NotebooktopicNotExist",
                                                                                         activityNote.getTopicId()
                                                                                                     .toString());
          bfe = BOFieldException.addFieldError(bfe, ActivityNoteDef.FLD_TopicId, sError);
        } else {
          // The topic exists but its AvailableForActivity flag is false, so it cannot be linked to
          // an activity note.
          if (!noteTopic.getAvailableForActivity()) {
            String sError =
                    getPTransaction().getStringLocalizer()
                                     .getFormattedLocalString("err.CannotAssignNotebooktopicToActivity",
                                                                      activityNote.getTopicId()
                                                                                  .toString());
            bfe = BOFieldException.addFieldError(bfe, ActivityNoteDef.FLD_TopicId, sError);
          }
        }
      }
    }

    // Runs for every row whatever errors came before it. Indices 1 and 3 are passed to the shared
    // activity/project check, and its errors are chained onto bfe.
    bfe = EngineUtils.validateActivityIdProjId(this, getPTransaction(), bo, 1,
                                               3, bfe);

    return bfe;
  }


}
