package com.pelsavia.collaboration.cal;

/**
 * What to look for among the collaboration spaces: a condition on a property of the space
 * ("PROPERTY=VALUE", NULL for no value) and how many spaces to return at most (0: all).
 */
public class CollaborationSearchArgument
{
    private final String condition;
    private final int maxResults;

    public CollaborationSearchArgument(String condition, int maxResults)
    {
        // Stored as given, unparsed; the caller builds the "PROPERTY=VALUE" text, and no bound is
        // put on maxResults.
        this.condition = condition;
        this.maxResults = maxResults;
    }

    public String getCondition()
    {
        return condition;
    }

    public int getMaxResults()
    {
        return maxResults;
    }
}
