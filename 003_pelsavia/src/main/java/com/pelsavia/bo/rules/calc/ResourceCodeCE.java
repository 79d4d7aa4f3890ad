/*
 * Builds each resource code's concatenated name by prefixing its short name with its parent's
 * concatenated short name and a separator. The separator is the global preferences' WBS code
 * separator, or "." if reading it fails. The parent part comes from getConcatShortName, given the
 * parent id, a map shared across all rows of one call, and fixed column and table names. dispatch
 * forwards field calculations to ResourceCodeCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.dispatch.ResourceCodeCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class ResourceCodeCE extends CalculateEngineImpl
{
  static
  {
    initFields(ResourceCodeDef.RESOURCECODE_DEF);
  }

  public ResourceCodeCE(LDBEngine engine)
  {
    super(engine, ResourceCodeDef.RESOURCECODE_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    ResourceCodeCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }

  public void calc_ResourceCodeConcatName(PrmRowSet prs,
                                      Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int idcol  = findColumn(ResourceCodeDef.FLD_ParentResourceCodeId, fieldColMap);
    int idshort = findColumn(ResourceCodeDef.FLD_ResourceCodeShortName, fieldColMap);
    String sep = ".";
    // Any exception from the preferences lookup, including a null preferences object, leaves the
    // separator as ".".
    try
    {
      sep = getGlobalPreferences().getWBSCodeSeparator();
    }
    catch (Exception e)
    {
      sep = ".";
    }

    prs.beforeFirst();
    // The builder is reused across rows and reset before each one is built.
    StringBuilder sb = new StringBuilder(256);
    // Created fresh per call and passed to every getConcatShortName call of this pass, so nothing
    // carries over between calls.
    Map<String,String> concatShortNameMap = new HashMap<String,String>();
    while (prs.next())
    {
      String temp = prs.getString(idshort);
      String spid = prs.getString(idcol);
      // A root code with no parent gets just its own short name, e.g. "ENG" stays "ENG".
      if (spid == null)
      {
        prs.updateString(ResourceCodeDef.FLD_ResourceCodeConcatName, temp);
        continue;
      }
      sb.setLength(0);
      String parentConcatShortname = null;

      // get the parent resource code's concatenated short name
      try
      {
        // If this throws, the error is logged and parentConcatShortname stays null, so the row
        // gets only its own short name.
        parentConcatShortname = getConcatShortName(sep, spid, concatShortNameMap,
                                                 "parent_rsrc_catg_id", "rsrc_catg_id",
                                                 "rsrc_catg_short_name", "rcatval");
      }
      catch (Exception e)
      {
        LoggerFactory.getLogger(this.getClass())
        .error("get resourceCode ConcatShorName fails.", e);
      }

      // E.g. separator ".", parent name "ORG.ENG" and short name "QA" give "ORG.ENG.QA"; when the
      // parent name is empty per StrUtil.isEmpty, neither prefix nor separator is added.
      if (!StrUtil.isEmpty(parentConcatShortname))
      {
        sb.append(parentConcatShortname);
        sb.append(sep);
      }
      sb.append(temp);
      prs.updateString(ResourceCodeDef.FLD_ResourceCodeConcatName, sb.toString());
    }
  }
}
