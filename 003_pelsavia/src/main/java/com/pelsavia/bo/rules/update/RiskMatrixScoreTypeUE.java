/*
 * Keeps a risk matrix's level counts in step with its score types. For each matrix and score type
 * pair being saved, it checks whether the score type is probability, schedule or relative
 * schedule, counts that score type's rows in riskscrthr, and queues an update to riskscrmtx. The
 * update sets probability_levels or impact_levels to the count minus one. The single-object path
 * binds parameters for one pair. The batch path groups matrix ids by score type, runs one type
 * query and one count query for all of them, and queues one update per qualifying score type. Both
 * paths add the DML to the transaction and return null.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RiskMatrixScoreTypeUE extends UpdateEngineImpl
{
    /**
     * Only score types in this set cause a level update. Rows of any other type are skipped in
     * both paths, so adding a type here also needs a matching column choice in both switch and
     * batch branches.
     */
    private final static Set<ScoreType> s_updateScoreType =
            EnumSet.noneOf(ScoreType.class);

    static
    {   
        s_updateScoreType.add(ScoreType.PROBABILITY);
        s_updateScoreType.add(ScoreType.SCHEDULE);
        s_updateScoreType.add(ScoreType.RELATIVE_SCHEDULE);
    }

    
    public RiskMatrixScoreTypeUE(PTransaction pTran)
    {
        super(pTran);
    }

    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
            throws PhoenixException
    {
        try
        {
            PrmBindParam[] id = { new PrmBindParam(Types.INTEGER, bo.getInt(2)) }; // ScoreTypeId
            // If the score type row is missing, nothing further happens and no update is queued.
            PrmRowSet typeSet = executeSelect("select type from riskscrtyp where scoretype_id = ?", id);
            if (typeSet.next())
            {
                ScoreType type = ScoreType.getScoreType(typeSet.getString(1));//Type
                if (s_updateScoreType.contains(type))
                {

                    // The filter is a single scoretype_id, so the group by yields at most one row.
                    // A score type with no threshold rows yields no row and leaves the matrix
                    // unchanged.
                    PrmRowSet prs = executeSelect("select count(*) cnt,scoretype_id from riskscrthr where scoretype_id = ? group by scoretype_id", id);
                    if (prs.next()) // only 1 row
                    {
                        // Stays empty only through the default branch, and the isEmpty check then
                        // skips the update for any type not mapped to a column.
                        String updateField = "";
                        switch (type)
                        {
                        case PROBABILITY:
                            updateField = "probability_levels";
                            break;
                        case SCHEDULE:
                        case RELATIVE_SCHEDULE:
                            updateField = "impact_levels";
                            break;
                        default:
                            break;
                        }
                        if (!StrUtil.isEmpty(updateField))
                        {
                            int[] types = { Types.INTEGER, Types.INTEGER };
                            // Level count is threshold count minus one. For example, five
                            // threshold rows give cnt 5, so the column is set to 4.
                            Object[] params = { prs.getInt(1) - 1, bo.getInt(1) }; // matrixId

                            StringBuilder query = new StringBuilder();
                            // The column name is appended as text but only ever comes from the
                            // fixed literals in the switch above. The values go in as bound
                            // parameters.
                            query.append("update riskscrmtx set ").append(updateField).append("=").append("? where matrix_id=?");
                            // The update is queued on the transaction here, not executed at this
                            // point.
                            addDMLSQLToTransaction(query.toString(), types, params);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including SQL errors, is rethrown as PhoenixException with the original
            // as cause.
            throw new PhoenixException(e.getMessage(), e);
        }
        return null;
    }

    public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos)
            throws PhoenixException
    {
        try
        {
            // Distinct score type ids, used to build the OR filter for the type query.
            Set<String> ids = new HashSet<>();
            // <ScoreTypeId, Set<MatrixId>>
            Map<String, Set<String>> scoretypeToMatrixMap = new HashMap<>();

            // Several objects may share a score type, so matrix ids are collected per score type.
            // This lets one update statement cover them all.
            for (BusinessObject bo : bos)
            {
                String scoretypeId = bo.getString(2);
                ids.add(scoretypeId);

                Set<String> matrixIds = scoretypeToMatrixMap.get(scoretypeId);
                if (matrixIds == null)
                {
                    matrixIds = new HashSet<>();
                    scoretypeToMatrixMap.put(scoretypeId, matrixIds);
                }
                matrixIds.add(bo.getString(1));
            }

            // Loads the type for every distinct score type id in one query, rather than one query
            // per object.
            PrmRowSet typeSet =
                    executeSelect("select scoretype_id,type from riskscrtyp where "
                            + SQLStatementUtil.getKeyORClause("scoretype_id", ids));
            Map<String, ScoreType> scoretypeMap = new HashMap<>();
            while (typeSet.next())
            {
                ScoreType type = ScoreType.getScoreType(typeSet.getString(2));//Type
                // Only qualifying types are kept, so the map's key set also serves as the filter
                // for the count query below.
                if (s_updateScoreType.contains(type))
                    scoretypeMap.put(typeSet.getString(1), type);
            }

            // When no score type qualifies, the count query and all updates are skipped.
            if (!scoretypeMap.keySet().isEmpty())
            {
                PrmRowSet prs =
                        executeSelect("select scoretype_id, count(*) cnt from riskscrthr where "
                                + SQLStatementUtil.getKeyORClause("scoretype_id", scoretypeMap.keySet())
                                + " group by scoretype_id");

                while (prs.next())
                {
                    // Ids come back as ints here and are turned back into strings to look up the
                    // string-keyed maps.
                    int id = prs.getInt(1);
                    if (scoretypeMap.get(String.valueOf(id)) == ScoreType.PROBABILITY)
                    {
                        // The count minus one is written straight into the SQL text. The OR clause
                        // covers every matrix id grouped under this score type. For example, score
                        // type 7 with matrices 10 and 11 and three thresholds sets
                        // probability_levels=2 for both matrices in one statement.
                        addDMLSQLToTransaction("update riskscrmtx set probability_levels="
                                + (prs.getInt(2) - 1) + " where "
                                + SQLStatementUtil.getKeyORClause("matrix_id", scoretypeToMatrixMap
                                        .get(String.valueOf(id))));
                    }
                    else if (scoretypeMap.get(String.valueOf(id)) == ScoreType.SCHEDULE
                            || scoretypeMap.get(String.valueOf(id)) == ScoreType.RELATIVE_SCHEDULE)
                    {
                        // Schedule and relative schedule score types both update impact_levels,
                        // matching the single-object switch.
                        addDMLSQLToTransaction("update riskscrmtx set impact_levels="
                                + (prs.getInt(2) - 1) + " where "
                                + SQLStatementUtil.getKeyORClause("matrix_id", scoretypeToMatrixMap
                                        .get(String.valueOf(id))));
                    }
                }
            }
        }
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }

        // Returns null, as the single-object path does.
        return null;
    }
}
