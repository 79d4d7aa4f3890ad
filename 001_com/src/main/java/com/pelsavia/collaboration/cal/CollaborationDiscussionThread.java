package com.pelsavia.collaboration.cal;

import com.pelsavia.PhoenixException;

import java.util.Map;

/**
 * A discussion of the collaboration library: an opening post and its replies.
 */
public interface CollaborationDiscussionThread
    extends CollaborationItem
{
    /**
     * Returns the latest message under "lastreplymessage" and the number of posts, the opening
     * post included, under "totalmessagecount".
     */
    Map<String, Object> getLastReplyMessageAndTotalCount()
        throws PhoenixException;
}
