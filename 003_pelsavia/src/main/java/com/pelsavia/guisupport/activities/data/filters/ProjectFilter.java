package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.bo.common.PRequestOptions;

import java.sql.Types;

/**
 * Restricts activities to the projects shared in the given user session.
 */
public class ProjectFilter extends ActivityFilterDecorator {

    /**
     * The "UserSessionId" to be used in the filter by the
     * ActivityDataSource
     */
    private final Integer m_usessionId;

    /**
     * Creates QueryFilter for Project. Project Ids are retrieved from PROJSHAR table
     * for the logged in user
     * @param usessionId The "UserSessionId" to be used in the filter by the
     * ActivityDataSource
     * @param filter The user filter
     */
    public ProjectFilter(final Integer usessionId, final ActivityFilter filter) {
        super(filter);
        m_usessionId = usessionId;
    }

    @Override
    protected void decorate(final StringBuilder filter,
            final PRequestOptions options) {
        // The single placeholder is bound on the next line, so the text and the bind must stay
        // paired and in this order. A null session id is bound as given. The trailing space keeps
        // the next appended text from running into this clause.
        filter.append("ProjectId in " +
            "(select proj_id from projshar where session_id = ?) ");
        options.addBindParam(Types.INTEGER, m_usessionId);
    }

}
