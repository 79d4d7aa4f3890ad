package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;

import java.util.Properties;

/**
 * This is the data loader for activity Issues. It requires the activity id of
 * the activity for which the issues are to be fetched. The issues of the
 * activity are sorted by issue name.
 */
public class ActivityIssueDataLoader extends AbstractIssueDataLoader
{
    /**
     * Required for serialization purpose.
     */
    private static final long serialVersionUID = -5093622909738062625L;

    /**
     * Creates a new instance of this class.
     * 
     * @param activityId
     *            The id of the actvity
     * @param session
     *            The session to be used
     * @param udfLoadFields
     *            The user udf fields to be loaded
     */
    public ActivityIssueDataLoader(String activityId,
        PSessionCommands session,
        String[] udfLoadFields)
    {
        super(activityId, session, udfLoadFields);
    }

    /**
     * Creates a new instance of this class.
     * 
     * @param activityId
     *            The id of the actvity
     * @param properties
     *            Client side properties
     * @param udfLoadFields
     *            The user udf fields to be loaded
     */
    public ActivityIssueDataLoader(String activityId,
        Properties properties,
        String[] udfLoadFields)
    {
        // Takes client properties instead of a ready session. Otherwise it behaves the same as the
        // session constructor.
        super(activityId, properties, udfLoadFields);
    }

    /**
     * @see com.pelsavia.guisupport.activities.data.AbstractIssueDataLoader#getFilterString()
     * 
     * @return Issues for this activity with a sort by name
     */
    @Override
    protected String getFilterString()
    {
        // The clause has a single ? placeholder, so exactly one value, the activity id, fills it.
        // "order by IssueName" returns the issues sorted by name.
        return "ActivityId = ? order by IssueName";
    }

}
