/*
 * Fills derived columns on risk matrix score type rows from the score threshold data in the
 * database. calc_GroupCalc first records which row holds each score type id. It then runs one
 * query joining the threshold and score type tables for all those ids. For each threshold row
 * returned, it writes the localized score type description into the display column and copies the
 * threshold value into the severity column for that level. A static map links level numbers 0
 * through 9 to severity field names, and dispatch hands method names to a separate dispatch class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.dispatch.RiskMatrixScoreTypeCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class RiskMatrixScoreTypeCE extends CalculateEngineImpl
{
    static
    {
        // Runs once when the class loads, with the same definition object the constructor passes
        // to the superclass.
        initFields(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF);
    }
    
    public RiskMatrixScoreTypeCE(LDBEngine tl)
    {
        super(tl, RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF);
    }
    
    /**
     * Forwards the method name, row set and column map unchanged to RiskMatrixScoreTypeCEDispatch.
     */
    @Override
    public void dispatch(String strMethodName, PrmRowSet prs, Map<String, Integer> mapFieldToColumn)
        throws java.io.IOException, PhoenixException, java.sql.SQLException
    {
        RiskMatrixScoreTypeCEDispatch.dispatch(this, strMethodName, prs, mapFieldToColumn);
    }

    /**
     * This gathers the Score Thresholds for this Score Type, Id and Name
     * @param prs
     * @param mapFieldToColumn
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> mapFieldToColumn)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Maps each score type id to the prs row that holds it. If two rows share an id, the later
        // row overwrites the earlier one, so query results for that id are written only to the
        // last such row.
        Map<Integer, Integer> scoreTypeIdToRowMap = new HashMap<Integer, Integer>();
        int scoreTypeIdIndx = findColumn(RiskMatrixScoreTypeDef.FLD_ScoreTypeId, mapFieldToColumn);
        // Walk through the PRS by row and grab ScoreTypeID values.
        prs.beforeFirst();
        while(prs.next())
            scoreTypeIdToRowMap.put(prs.getInt(scoreTypeIdIndx), prs.getRow());
        
        // With no rows in prs, no query is run and nothing is written.
        if(!scoreTypeIdToRowMap.keySet().isEmpty())
        {
            // These are 1-based positions in the SELECT list below, in the same order, so the two
            // must be changed together.
            int scrThrTypeFldIndx = 1;
            int scrThrLevelFldIndx = 2;
            int scrThrTypeFldTypeIndx = 3;
            int userScoreFldIndx = 4;
            int costScoreFldIndx = 5;
            int schedScoreFldIndx = 6;
            int propCostScoreFldIndx = 7;
    
            // Both OR clauses use the same id set, once for each joined table, so only thresholds
            // of score types present in prs come back.
            StringBuilder sqlStatement = new StringBuilder("SELECT riskscrthr.scoretype_id, riskscrthr.lvl, riskscrtyp.type, ").
            append("riskscrthr.value, riskscrthr.cost_value, riskscrthr.schedule_value, riskscrthr.probability_value ").
            append("FROM riskscrthr INNER JOIN riskscrtyp ON riskscrthr.scoretype_id=riskscrtyp.scoretype_id WHERE ").
                append(SQLStatementUtil.getKeyORClause("riskscrthr.scoretype_id", scoreTypeIdToRowMap.keySet())).
                append(" and ").
                append(SQLStatementUtil.getKeyORClause("riskscrtyp.scoretype_id", scoreTypeIdToRowMap.keySet()));
            
            PrmRowSet scrThrPWS = m_dBEngine.executeSelect(sqlStatement.toString());
            
            int rowPRS;
            int levelVal;
            int scoreTypeColumn;
            // Grab the field where the displayScoreType will be placed.
            int fldDispScrTypeNameIndx = findColumn(RiskMatrixScoreTypeDef.FLD_DisplayScoreType, mapFieldToColumn);
            // Grab localized score types, indexed by the score type's ordinal.
            String[] scoreTypeDescs = ScoreType.getEnumDescriptions(m_dBEngine.getPTransaction().getStringLocalizer());

            // Now that we have the desired values from the DB, walk them through the prs to put them in place.
            while(scrThrPWS.next())
            {
                // Every scoretype_id in the result came from this map's keys, so the lookup finds
                // the prs row that the values belong to.
                rowPRS = scoreTypeIdToRowMap.get(Integer.valueOf(scrThrPWS.getInt(scrThrTypeFldIndx))).intValue();
                levelVal = scrThrPWS.getInt(scrThrLevelFldIndx);
                // The type text from the score type table becomes a ScoreType, whose ordinal
                // indexes the localized description array.
                ScoreType st = ScoreType.getScoreType(scrThrPWS.getString(scrThrTypeFldTypeIndx));
                String descr = scoreTypeDescs[ st.ordinal() ];
                prs.setColumnValue(fldDispScrTypeNameIndx, rowPRS, descr);

                // Now figure which field we need to pull
                scoreTypeColumn = -1;
                // Picks the threshold column that holds the value for this type. PROBABILITY,
                // RELATIVE_COST and RELATIVE_SCHEDULE read probability_value.
                switch(st)
                {
                    case USER:
                        scoreTypeColumn = userScoreFldIndx;
                        break;
                    case COST:
                        scoreTypeColumn = costScoreFldIndx;
                        break;
                    case SCHEDULE:
                        scoreTypeColumn = schedScoreFldIndx;
                        break;
                    case PROBABILITY:
                    case RELATIVE_COST:
                    case RELATIVE_SCHEDULE:
                        scoreTypeColumn = propCostScoreFldIndx;
                        break;
                }

                // A type that matches no case keeps -1, so only its description is written and no
                // severity column is touched.
                if(scoreTypeColumn != -1)
                {
                    // The threshold level picks the severity field, so level 3 goes to
                    // FLD_Severity3. The value is copied as a string from whichever value column
                    // the switch chose.
                    prs.setColumnValue( findColumn(SEVERITY_ID_MAP.get(Integer.valueOf(levelVal)), mapFieldToColumn), rowPRS,
                                        scrThrPWS.getString(scoreTypeColumn) );
                }
            }
        }
    }

    /**
     * Maps a threshold level to its severity field name, filled for levels 0 through 9 by the
     * static block below.
     */
    private static final Map<Integer, String> SEVERITY_ID_MAP = new HashMap<Integer, String>();
    static
    {
        SEVERITY_ID_MAP.put(Integer.valueOf(0), RiskMatrixScoreTypeDef.FLD_Severity0);
        SEVERITY_ID_MAP.put(Integer.valueOf(1), RiskMatrixScoreTypeDef.FLD_Severity1);
        SEVERITY_ID_MAP.put(Integer.valueOf(2), RiskMatrixScoreTypeDef.FLD_Severity2);
        SEVERITY_ID_MAP.put(Integer.valueOf(3), RiskMatrixScoreTypeDef.FLD_Severity3);
        SEVERITY_ID_MAP.put(Integer.valueOf(4), RiskMatrixScoreTypeDef.FLD_Severity4);
        SEVERITY_ID_MAP.put(Integer.valueOf(5), RiskMatrixScoreTypeDef.FLD_Severity5);
        SEVERITY_ID_MAP.put(Integer.valueOf(6), RiskMatrixScoreTypeDef.FLD_Severity6);
        SEVERITY_ID_MAP.put(Integer.valueOf(7), RiskMatrixScoreTypeDef.FLD_Severity7);
        SEVERITY_ID_MAP.put(Integer.valueOf(8), RiskMatrixScoreTypeDef.FLD_Severity8);
        SEVERITY_ID_MAP.put(Integer.valueOf(9), RiskMatrixScoreTypeDef.FLD_Severity9);
    }
}
