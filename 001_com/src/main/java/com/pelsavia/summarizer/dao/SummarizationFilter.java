/*
 * Builds SQL filter text, with matching bind parameters where needed, that selects assignment rows
 * for a WBS. A WBS with no parent selects the whole project by ProjectId, a recursive filter
 * selects the WBS and its subtree, and a non-recursive one selects that WBS alone. createFilter
 * and createOptimizedRecursiveFilter pair each "?" with a bind parameter, while
 * createUnboundFilter puts the values straight into the text.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.common.JVMParam;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.summarizer.SummarizationContext;

import java.sql.Types;

public class SummarizationFilter {
  private String filterText;
  private PrmBindParam[] bindParams;

  private SummarizationFilter(String filter, PrmBindParam... bindParameters) {
    filterText = filter;
    bindParams = bindParameters;
  }

  public String getFilter() {
    return filterText;
  }

  public PrmBindParam[] getBindParameters() {
    return bindParams;
  }

  public static SummarizationFilter createFilter(Integer wbsId, SummarizationContext context,
      boolean recurse) {
    if (recurse) {
      if (context.getHierarchy().getParent(wbsId) == null) {
        return new SummarizationFilter("ProjectId = ?", new PrmBindParam(Types.INTEGER, context.getProjectId()));
      } else {
        // The key OR clause embeds the subtree ids in the text, so the varargs leave the bind
        // parameter array empty.
        return new SummarizationFilter(SQLStatementUtil.getKeyORClause("WbsId", context
            .getHierarchy().getSubTree(wbsId)));
      }
    } else {
      return new SummarizationFilter("WbsId = ?", new PrmBindParam(Types.INTEGER, wbsId));
    }
  }

  /**
   * Read once when the class loads, and true when the JVM parameter is unset.
   */
  static boolean optimizeHierarchyFilter = JVMParam.OPTIMIZEWBSHIERFILTER.getBooleanValue(true);

  public static SummarizationFilter createOptimizedRecursiveFilter(Integer wbsId,
      SummarizationContext context, DBType dbtype) {
    if (context.getHierarchy().getParent(wbsId) == null) {
      return new SummarizationFilter("ProjectId = ?", new PrmBindParam(Types.INTEGER, context.getProjectId()));
    } else {
      // Only for Oracle, the subtree is found by a connect-by query on projwbs, needing one bind
      // parameter instead of listing every id.
      if (optimizeHierarchyFilter && dbtype == DBType.Oracle) {
        return new SummarizationFilter(
            "WbsId in (select wbs_id from projwbs start with wbs_id=? connect by prior wbs_id = parent_wbs_id)",
            new PrmBindParam(Types.INTEGER, wbsId));
      }
      return new SummarizationFilter(SQLStatementUtil.getKeyORClause("WbsId", context
          .getHierarchy().getSubTree(wbsId)));

    }
  }

  public static String createUnboundFilter(Integer wbsId, SummarizationContext context, boolean recurse) {
    if (recurse) {
      if (context.getHierarchy().getParent(wbsId) == null) {
        return "ProjectId = " + context.getProjectId();
      } else {
        return SQLStatementUtil.getKeyORClause("WbsId", context
            .getHierarchy().getSubTree(wbsId));
      }
    } else {
      return "WbsId = " + wbsId;
    }
  }
}
