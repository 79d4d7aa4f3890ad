package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.def.ResourceDef;

import java.sql.Types;

/**
 * This class creates the filter for "My Activities": activities assigned to
 * the logged in user or to the user's resource. If the user is a non-resource
 * user, no resource is found and only the user assignments are used.
 */
public class MyActivitiesFilter extends ActivityFilterDecorator {

    /**
     * Session used to load resource record
     */
    private final PSessionCommands m_session;

    /**
     * Creates QueryFilter for My Activities. Activity Ids are retrieved from
     * TASKUSER table for the logged in user and TASKRSRC for his resource id.
     * Also checks the PrimaryResourceId of the Task table
     * 
     * @param session
     *            Session
     * @param filter
     *            The Seeded filter
     */
    public MyActivitiesFilter(final PSessionCommands session,
            final ActivityFilter filter) {
        super(filter);
        m_session = session;
    }

    @Override
    protected void decorate(final StringBuilder filter,
            final PRequestOptions options) throws PhoenixException {
        // The opening parenthesis groups the taskuser/taskrsrc subquery with the PrimaryResourceId
        // test so they act as one OR clause. Placeholders are positional, so each append of "?"
        // must be followed by its addBindParam in the same order.
        filter.append(" (ActivityId IN (SELECT task_id FROM taskuser WHERE " +
            "user_id = ?");
        options.addBindParam(Types.INTEGER, Integer.valueOf(m_session.getUserId()));

        // A user with no resource gets only the taskuser subquery. Both resource placeholders and
        // their binds are skipped together, so the counts still match.
        Resource rsrc = loadResource();
        if (rsrc != null) {
            filter.append(" UNION SELECT task_id FROM taskrsrc WHERE " +
                "rsrc_id = ?");
            options.addBindParam(Types.INTEGER, Integer.valueOf(rsrc.getRawString(
                ResourceDef.FLD_ResourceId)));
        }
        // Closes the IN subquery only; the group opened with " (" is closed at the end.
        filter.append(')');

        if (rsrc != null) {
            filter.append(" OR PrimaryResourceId = ?");
            options.addBindParam(Types.INTEGER, Integer.valueOf(rsrc.getRawString(
                ResourceDef.FLD_ResourceId)));
        }
        filter.append(") ");
    }

    /**
     * Get the resource bound to this session.
     * 
     * @return the resource bound to this session.
     * @throws PhoenixException
     */
    protected Resource loadResource() throws PhoenixException {
        // Looks up the resource whose UserId equals the session user, loading just the ResourceId
        // field.
        PRequestOptions options = new PRequestOptions(
            PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD,
            ResourceDef.RESOURCE_BO_NAME);
        options.addBindParam(Types.INTEGER, Integer.valueOf(m_session.getUserId()));

        Resource[] rsrc = ClientDAOFactory.getInstance()
            .getDAO(Resource.class).load(m_session,
            ResourceDef.FLD_ResourceId, "UserId = ?", options, null);
        // A null or empty result means a non-resource user. When several resources match, only the
        // first is used.
        return (rsrc == null || rsrc.length <= 0) ?
                null : rsrc[0];
    }

}
