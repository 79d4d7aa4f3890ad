package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ActivityComment;

import java.sql.Date;

/**
 * Sets dynamic values for an ActivityComment when creating one.
 *
 */
public class CreateActivityCommentEngine extends CreateEngineImpl
{
    public CreateActivityCommentEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Prepares defaults while creating an <code>ActivityComment</code> object.
     *
     * @param defaultBO the default BO being used in
     *                  <code>BOEngine.prepareDefaults</code>
     * @param newBO the BO from which to pair the default from
     *
     * @exception PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO)
        throws PhoenixException
    {
        ActivityComment defaultComment = (ActivityComment) defaultBO;

        // The comment date is the current time at defaulting, not a value from the caller.
        defaultComment.setCommentDate(new Date(System.currentTimeMillis()));
        // New comments start marked as read.
        defaultComment.setReadFlag(true);
    }

}
