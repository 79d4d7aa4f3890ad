/*
 * Builds SQL WHERE fragments that select summary rows for a WBS node, either the node alone or,
 * when recursing, its whole subtree. createFilter returns the text together with its bind values,
 * while createUnboundFilter writes the values straight into the text. Both use the same three
 * cases, so they must be changed together.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.summarizer.SummarizationContext;

import java.sql.Types;

/**
 * A filter class for constructing WBS/ProjectId based queries.
 */
public class SummarizationFilter {

    /**
     * WHERE fragment without the WHERE keyword, such as "WbsId = ?".
     */
    private String m_filter;
    /**
     * Values for the placeholders in m_filter, in order. The array is empty when the fragment has
     * its keys inlined.
     */
    private PrmBindParam[] m_bindParameters;

    private SummarizationFilter(String filter, PrmBindParam... bindParameters) {
        m_filter = filter;
        m_bindParameters = bindParameters;
    }

    public String getFilter() {
        return m_filter;
    }

    public PrmBindParam[] getBindParameters() {
        return m_bindParameters;
    }

    /**
     * A node with no parent WBS is a project root, so its whole subtree is matched by ProjectId
     * alone. Any other node lists every subtree id in an OR clause that has no placeholders.
     */
    public static SummarizationFilter createFilter(Integer wbsId, SummarizationContext context, boolean recurse) {
        if (recurse) {
            if (context.getHierarchy().getParentWbs(wbsId) == null) {
                return new SummarizationFilter("ProjectId = ?", new PrmBindParam(Types.INTEGER, context.getProjectId()));
            } else {

                return new SummarizationFilter(
                        SQLStatementUtil.getKeyORClause("WbsId",  context.getHierarchy().getWbsSubTreeIds(wbsId)));

            }
        } else {
            return new SummarizationFilter("WbsId = ?", new PrmBindParam(Types.INTEGER, wbsId));
        }
    }

    /**
     * Same cases as createFilter, but the ids are concatenated into the text, so the result needs
     * no bind parameters.
     */
    public static String createUnboundFilter(Integer wbsId, SummarizationContext context, boolean recurse) {
        if (recurse) {
            if (context.getHierarchy().getParentWbs(wbsId) == null) {
                return "ProjectId = " + context.getProjectId();
            } else {
                return SQLStatementUtil.getKeyORClause("WbsId",    context.getHierarchy().getWbsSubTreeIds(wbsId));
            }
        } else {
            return "WbsId = " + wbsId;
        }
    }
}
