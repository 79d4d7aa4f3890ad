package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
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

/**
 * Business rule (update) for RiskMatrix Score Type.
 * 
 * The purpose of this UE is to update the impact_levels or probability_levels field
 * of the riskscrmtx from the number of scores in the riskscrthr table
 */
public class RiskMatrixScoreTypeUE extends BOUpdateProcessor
{
	/**
	 * Only these score types have their threshold count written back to the matrix as a level
	 * count. Other types are left alone.
	 */
	private static final Set<ScoreType> scoreTypesWithLevels = EnumSet.noneOf(ScoreType.class);

	static {
		scoreTypesWithLevels.add(ScoreType.PROBABILITY);
		scoreTypesWithLevels.add(ScoreType.SCHEDULE);
		scoreTypesWithLevels.add(ScoreType.RELATIVE_SCHEDULE);
	}

    public RiskMatrixScoreTypeUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Recounts the thresholds of the row's score type and writes that count minus one into the
     * matching levels column of the matrix. Field 1 is used as the score type id and field 0 as
     * the matrix id.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    	throws PhoenixException
    {
		try {

			PrmBindParam[] id = new PrmBindParam[] {
					new PrmBindParam(Types.INTEGER, bo.getInt(1))};

	    	// get score type of impact or probability

	        PrmRowSet typeSet =
	        	executeSelect("select type from riskscrtyp where scoretype_id = ?", id);

	        // If the score type row does not exist, nothing is updated.
	        if (typeSet.next()) {
	        	ScoreType type = ScoreType.getScoreType(typeSet.getString(1));
	        	if (scoreTypesWithLevels.contains(type)) {
		    	    // count score threshold values

			        PrmRowSet prs = executeSelect(
			        		"select count(*) cnt,scoretype_id from riskscrthr where scoretype_id = ? group by scoretype_id", id);

			        // A score type with no thresholds returns no group, so the levels column keeps
			        // its old value instead of being set to -1.
			        if (prs.next()) {
			        	// set update field based on the impact scoretype

				        String updateField = "";
				        switch (type) {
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

			        	if (!updateField.isEmpty()) {
				        	int[] types = {Types.INTEGER, Types.INTEGER};

				        	// build the update sql

				        	// the levels are one less than the count

					        Object[] params = new Object[] {prs.getInt(1) - 1, bo.getInt(0)};
					        StringBuilder query = new StringBuilder("update riskscrmtx set ").append(updateField).append("=? where matrix_id=?");

					        // execute sql

					        executeSQL(query.toString(),types,params);
				        }
			        }
	        	}
	        }

			// No extra business objects are returned to the caller.
			return null;

		} catch (Exception e) {
			// Any failure, including SQL errors, is rethrown as PhoenixException with the cause
			// attached.
			throw new PhoenixException(e.getMessage(),e);
		}
  }

    /**
     * Batch form of performBizRule. It groups matrix ids by score type so that each score type
     * needs one count query and one update per column.
     */
    @Override
    public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos)
    throws PhoenixException
    {
		try {

			// The sets remove duplicate score type ids and matrix ids coming from the batch.
			Set<String> ids = new HashSet<String>();
			Map<String, Set<String>> scoretypeToMatrixMap = new HashMap<String, Set<String>>();

			for (BusinessObject bo : bos) {
				String scoretypeId = bo.getString(1);
				ids.add(scoretypeId);
				Set<String> matrixIds = scoretypeToMatrixMap.get(scoretypeId);
				if (matrixIds == null) {
					matrixIds = new HashSet<String>();
					matrixIds.add(bo.getString(0));
					scoretypeToMatrixMap.put(scoretypeId, matrixIds);
				} else {
					matrixIds.add(bo.getString(0));
				}
			}

	    	// get score type of impact or probability

	        PrmRowSet typeSet =
	        	executeSelect("select scoretype_id,type from riskscrtyp where " +
	        		SQLStatementUtil.getKeyORClause("scoretype_id",ids));

	        Map<String, ScoreType> scoretypeMap = new HashMap<String, ScoreType>();

	        while (typeSet.next()) {
	        	ScoreType type = ScoreType.getScoreType(typeSet.getString(2));
	        	// Only the score types with levels are handled here, as in performBizRule.
	        	// Other score types are dropped from the count query.
	        	if (scoreTypesWithLevels.contains(type))
				{
	        		scoretypeMap.put(typeSet.getString(1), type);
	        	}
	        }

	        // Skipping this when the map is empty avoids building a key clause from an empty set.
	        if (!scoretypeMap.keySet().isEmpty()) {

		    	// count score thresholds

		        PrmRowSet prs =	executeSelect("select scoretype_id, count(*) cnt from riskscrthr where " +
		        		SQLStatementUtil.getKeyORClause("scoretype_id",scoretypeMap.keySet())
		        		+ " group by scoretype_id");


		        while (prs.next()) {
		        	// The id is read as an int and turned back into a String to look up the map.
		        	// This relies on the stored ids having the same text form.
		        	int id = prs.getInt(1);
		        	ScoreType type = scoretypeMap.get(String.valueOf(id));
		        	if (type == ScoreType.PROBABILITY) {
		        		// set real count of the thresholds

		        		addDMLSQLToTransaction("update riskscrmtx set probability_levels=" +
		        				(prs.getInt(2) - 1) + " where " +
		        				SQLStatementUtil.getKeyORClause("matrix_id",scoretypeToMatrixMap.get(String.valueOf(id))));
		        	} else if (type == ScoreType.SCHEDULE || type == ScoreType.RELATIVE_SCHEDULE) {
		        		// The count is concatenated into the SQL rather than bound, and the
		        		// statement is added to the transaction instead of being run at once.
		        		addDMLSQLToTransaction("update riskscrmtx set impact_levels=" +
		        				(prs.getInt(2) - 1) + " where " +
		        				SQLStatementUtil.getKeyORClause("matrix_id",scoretypeToMatrixMap.get(String.valueOf(id))));
		        	}
		        }
	        }

			return null;

		} catch (Exception e) {
			throw new PhoenixException(e.getMessage(),e);
		}
    }

}
