/*
 * Fetches WBS rows limited to project-level entries whose project id differs from its original id,
 * by building a filter from the caller's where clause, a visibility condition and an optional
 * sort, then adding the inherited security filter. Field names are prepared and the
 * last-update-date field may be swapped before the query; afterwards team member fields are
 * converted, the date column renamed and columns the caller did not ask for removed.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

public class ProjwbsQueryMediator extends ProjwbsMediator
{
  @Override
  PrmRowSet getProjwbsRowSet(ServerSession ss, String sBOName, String[] aIntgFieldName, String sWhereClause,
    String sOrderBy, PRequestOptions opts, RemoteTXId txId) throws ServerException
  {

    PrmRowSet rs = null;
    BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);

    // apply filter
    String sFilter = "";
    // The parentheses keep an "or" in the caller's clause from escaping the appended conditions,
    // so "a=1 or b=2" becomes "(a=1 or b=2) and ...".
    if (sWhereClause != null && sWhereClause.length() > 0)
      sFilter = "(" + sWhereClause + ") and ";

    // add hidden clause
    if (opts.isOptionEnabled(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE))
    {
      sFilter += "ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' "
        + "and decode(ProjectOriginalId, ProjectId, 'Y', 'N')='N'";

    }
    else
    {
      // Without the option, rows must also have a non-null ProjectOriginalId; enabling the option
      // drops only that check.
      sFilter += "ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' "
        + "and decode(ProjectOriginalId, ProjectId, 'Y', 'N')='N' and ProjectOriginalId is not null";

    }
    // add sort order
    if (sOrderBy != null && !sOrderBy.equals(""))
      sFilter += " order by " + sOrderBy;

    // This is set on the shared options before the security filter and the request, so both see
    // it.
    opts.setOption(PRequestOptionItem.PROJWBS_IS_PROJFLAG_ONLY, Boolean.TRUE);

    sFilter = addSecurityFilter(opts, sFilter);
    
    String[] main = prepareFieldNames(aIntgFieldName);
    boolean wrapLastUpdateDate = containsLastUpdateDate(main, opts);

    // get data from database
    String sFieldNames = buildFieldNames(boDef, "Projwbs", main);
    sFieldNames = replaceLastUpdateDateField(sFieldNames, wrapLastUpdateDate);

    if (sBOName.equals(BaselineProjectDef.BASELINEPROJECT_BO_NAME))
    {
      // For the baseline object, filter references to the last update date are pointed at the
      // latest project update date.
      if (sFilter.contains(ProjwbsDef.FLD_LastUpdateDate))
      {
        sFilter = sFilter.replace(ProjwbsDef.FLD_LastUpdateDate, ProjwbsDef.FLD_LatestProjectUpdateDate);
      }
    }
    
    rs = ReqMgrFactory.getReqMgr().getObjects(
      ss.getPRequest(opts, txId), "Projwbs", sFieldNames, sFilter);

    convertTeamMemberFields(rs, opts, true);

    renameLatestUpdateDateColumn(rs, wrapLastUpdateDate);
    removeUnrequestedColumns(rs, aIntgFieldName);

    return rs;
  }

  @Override
  protected boolean skipActualSync()
  {
    // Always returns true.
    return true;
  }
}
