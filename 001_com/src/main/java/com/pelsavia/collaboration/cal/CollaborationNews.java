package com.pelsavia.collaboration.cal;

/**
 * A news item of the collaboration library, in plain text or HTML.
 */
public interface CollaborationNews
    extends CollaborationItem
{
}
