/*
 * Calculation engine for project code rows; dispatch routes field calculations to
 * ProjectCodeFieldCalc. calc_ProjectCodeConcatName builds each row's full concatenated name. A
 * code with no parent id keeps its own short name. Otherwise the parent chain's concatenated short
 * names are fetched through getConcatenatedShortNames with the project-category column names and
 * placed before the row's short name, joined by the WBS code separator.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ProjectCodeFieldCalc;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ProjectCodeCE extends CalculateEngineImpl
{
    static
    {
        prepareFields(ProjectCodeDef.PROJECTCODE_DEF);
    }

    public ProjectCodeCE(LDBEngine engine)
    {
        super(engine, ProjectCodeDef.PROJECTCODE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        ProjectCodeFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }

    public void calc_ProjectCodeConcatName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int parentProjectCodeId = findColumnIndex(ProjectProjectCodeDef.FLD_ParentProjectCodeId, fieldColMap);
        int shortName = findColumnIndex(ProjectProjectCodeDef.FLD_ShortName, fieldColMap);
        // Any failure while reading the separator from global preferences falls back to ".".
        String codeSeperator = ".";
        try {
            codeSeperator = getGlobalPreferences().getWBSCodeSeparator();
        } catch (Exception e) {
            codeSeperator = ".";
        }

        prs.beforeFirst();
        StringBuilder projectCodeConcatValue = new StringBuilder(256);
        // One map serves the whole pass and is handed to every getConcatenatedShortNames call, so
        // its state is shared across rows.
        Map<String, String> concatShortNameMap = new HashMap<String, String>();
        // The database type is read once before the loop and passed to each lookup.
        boolean isOracle = DBType.Oracle == dbEngine.getDBType();
        while (prs.next())
        {
            String projectCodeValue = prs.getString(shortName);
            String projectCodeParentIdValue = prs.getString(parentProjectCodeId);

            // A code with no parent is a root, so its concatenated name is just its short name,
            // e.g. "ENG".
            if (projectCodeParentIdValue == null)
            {
                prs.updateString(ProjectProjectCodeDef.FLD_ProjectCodeConcatName, projectCodeValue);
                continue;
            }

            // The builder is reused for every row, so it is reset before each one.
            projectCodeConcatValue.setLength(0);
            String parentConcatShortname = null;
            try {
                parentConcatShortname = getConcatenatedShortNames(codeSeperator, projectCodeParentIdValue,
                        concatShortNameMap, isOracle, "parent_proj_catg_id", "proj_catg_id", "proj_catg_short_name", "pcatval");
            } catch (Exception e) {
                // A failed parent lookup is logged, and the row falls back to its own short name
                // alone.
                LogFactory.getLogger(getClass()).error("Get project code ConcatShortName failed.", e);
            }
            // With separator ".", a parent chain "ENG.CIV" and short name "BR" give "ENG.CIV.BR";
            // an empty or null parent result gives just "BR".
            if (!StrUtil.isEmpty(parentConcatShortname))
            {
                projectCodeConcatValue.append(parentConcatShortname);
                projectCodeConcatValue.append(codeSeperator);
            }
            projectCodeConcatValue.append(projectCodeValue);

            prs.updateString(ProjectProjectCodeDef.FLD_ProjectCodeConcatName, projectCodeConcatValue.toString());
        }
    }
}
