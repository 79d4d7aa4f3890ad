package com.pelsavia.collaboration.cal;

/**
 * The descriptive information of a document version: its label and its comments.
 */
public class CollaborationVersionInfo
{
    /**
     * Both fields start null, so a new info has no label and no comments until they are set.
     */
    private String label;
    private String comments;

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }
}
