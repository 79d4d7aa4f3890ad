/*
 * Defaults a new ActivityNote's ProjectId to the project of the activity it belongs to, unless
 * field 1 was already set by the caller. The activity is loaded with only its ProjectId field.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityNote;

/**
 * The <code>CreateActivityNoteEngine</code> is a subclass of a generic <code>CreateEngineImpl</code>.
 *
 * This class does a dynamic default on ProjectId
 *
 */

public class CreateActivityNoteEngine extends CreateEngineImpl
{
    /**
     * Only ProjectId is needed from the activity, so the load asks for just that field.
     */
    static final String LOADING_FIELDS = ActivityDef.FLD_ProjectId;


    /**
     * Constructor.
     */
    public CreateActivityNoteEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * This method does a dynamic default on ProjectId
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        ActivityNote newActivityNote = (ActivityNote) newBO;

        // The activity is loaded only when field 1 of the new note is unchanged; a caller-supplied
        // value skips the lookup entirely.
        if (!newActivityNote.isFieldChanged(1))
        {
            Activity activity = ServerDAOFactory.getInstance()
                              .getDAO(Activity.class)
                              .load(m_pTransaction, LOADING_FIELDS, newActivityNote.getActivityId()); 
            if (activity == null)
            {
                // A missing activity raises a field error on ActivityId whose message carries the
                // id that was looked up.
                throw new BOFieldException(ActivityDef.FLD_ActivityId, "Activity is not found. ActivityId="+newActivityNote.getActivityId());
            }
            else
            {
                ActivityNote defaultActivityNote = (ActivityNote) defaultBO;
                // The project comes from the parent activity and is written to the default BO, not
                // to the new note.
                defaultActivityNote.setProjectId(activity.getProjectId());
            }
        }
    }
}
