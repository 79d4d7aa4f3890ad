/*
 * Reconciles impact rows with a business object's UDF columns whose names match the RiskScoreType
 * pattern. getCodeIDsByPattern turns those columns into a map from score type id to threshold id.
 * updateRiskMitigationImpactFields and updateRiskImpactFields then load the existing impact rows
 * for those score types. Each loaded row is updated when its UDF value is set and deleted when it
 * is null; each score type still left in the map with a value gets a new row. Both methods return
 * early for another BO type, an empty UDF row set or no matching columns. Any failure is rethrown
 * as PhoenixException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.server.RiskImpact;
import com.pelsavia.bo.schema.server.RiskMitigationImpact;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the risk and mitigation impact records in sync with the RiskScoreType columns
 * of the business object's UDF row set.
 */
public class RiskRegisterImpactsUE {
    /**
     * Matches the whole column name: RiskScoreType, an optional Id, then ':' or '_', then digits.
     * Examples are RiskScoreTypeId_12 and RiskScoreType:12.
     */
    private final static String RISKIMPACT_FIELD_PATTERN = "(RiskScoreType)(Id)?[:_][0-9]+";
    private final PTransaction m_transaction;

    public RiskRegisterImpactsUE(PTransaction transaction) {
        m_transaction = transaction;
    }

    public void updateRiskMitigationImpactFields(BusinessObject bo) throws
            PhoenixException {
        // Called for any business object, so objects other than mitigations are ignored.
        if (!bo.getBOName().equals(RiskMitigationDef.RISKMITIGATION_BO_NAME))
            return;

        PrmRowSet prs = bo.getUDFPrmRowSet();
        try {
            // Without UDF rows there is nothing to reconcile, and existing impact rows are left as
            // they are.
            if (prs == null || prs.size() == 0)
                return;

            // <ScoreTypeId, ThresholdId>
            Map<String, String> ids = getCodeIDsByPattern(bo,
                    RISKIMPACT_FIELD_PATTERN);

            if (ids.isEmpty())
                return;

            // Field 2 gives the mitigation id, which is concatenated into the filter and later
            // parsed as an int.
            String riskMitigationId = bo.getString(2);
            String idFieldName = RiskMitigationDef.FLD_MitigationId;

            StringBuilder filter = new StringBuilder();
            // Restricts the load to this mitigation's rows whose score type appears in a UDF
            // column. Rows for other score types are never touched.
            filter.append(idFieldName).
                    append("=").
                    append(riskMitigationId).
                    append(" AND ").
                    append(SQLStatementUtil.getKeyORClause(RiskMitigationImpactDef.FLD_ScoreTypeId,
                            ids.keySet()));

            ServerDAO<RiskMitigationImpact> serverDAO = ServerDAOFactory.getInstance().
                    getDAO(RiskMitigationImpact.class);
            
            List<String> loadFields = Collections.unmodifiableList(
                    Arrays.asList(RiskMitigationImpactDef.FLD_RiskMitigationImpactId,
                            RiskMitigationImpactDef.FLD_ScoreTypeId,
                            RiskMitigationImpactDef.FLD_MitigationId));
            // Only the id, score type and mitigation id are loaded, which is enough to choose
            // between update and delete.
            RiskMitigationImpact[] impacts = serverDAO.
                    load(m_transaction, StrUtil.collectionToCSV(loadFields), filter.toString());

            if (impacts != null && impacts.length > 0) {
                for (RiskMitigationImpact impact : impacts) {
                    ObjectId objId = impact.getObjectId();
                    // A fresh object with the same id carries only the new threshold, so the
                    // update writes just that field.
                    RiskMitigationImpact newImpact = new RiskMitigationImpact(objId);
                    String scoreTypeId = impact.getScoreTypeId().toString();

                    // A null UDF value means the row is deleted. For example, a null in
                    // RiskScoreTypeId_12 deletes the row for score type 12.
                    ObjectId codeValueId = ids.get(scoreTypeId) != null ?
                            new ObjectId(Integer.parseInt(ids.get(scoreTypeId)))
                            : null;

                    if (codeValueId != null) {
                        newImpact.setThresholdId(codeValueId);
                        serverDAO.update(m_transaction, newImpact);
                    } else
                        serverDAO.delete(m_transaction, objId);

                    // Handled score types are removed, so the loop below creates rows only for
                    // score types that had none.
                    ids.remove(scoreTypeId);
                }
            }

            Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String value = entry.getValue();

                // A null value with no existing row needs no action.
                if (value != null) {
                    RiskMitigationImpact newImpact = new RiskMitigationImpact();
                    // Non-numeric ids or values make parseInt throw, which the catch below wraps.
                    newImpact.setScoreTypeId(new ObjectId(Integer.parseInt(entry.getKey())));
                    newImpact.setThresholdId(new ObjectId(Integer.parseInt(value)));
                    newImpact.setMitigationId(new ObjectId(Integer.parseInt(riskMitigationId)));

                    ServerDAOFactory.getInstance().getDAO(RiskMitigationImpact.class)
                            .create(m_transaction, newImpact);
                }
            }
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Mirrors the mitigation method for a risk. It reads the risk id from field 0, uses the
     * literal column names RiskId and ScoreTypeId, and writes the pre-threshold instead of the
     * threshold.
     */
    public void updateRiskImpactFields(BusinessObject bo) throws PhoenixException {
        if (!bo.getBOName().equals(RiskDef.RISK_BO_NAME))
            return;

        PrmRowSet prs = bo.getUDFPrmRowSet();
        try {
            if (prs == null || prs.size() == 0)
                return;

            // <ScoreTypeId, ThresholdId>
            Map<String, String> ids = getCodeIDsByPattern(bo,
                    RISKIMPACT_FIELD_PATTERN);

            if (ids.isEmpty())
                return;

            String riskId = bo.getString(0);

            StringBuilder filter = new StringBuilder();
            filter.append("RiskId=").
                    append(riskId).
                    append(" AND ").
                    append(SQLStatementUtil.getKeyORClause("ScoreTypeId", ids.keySet()));

            ServerDAO<RiskImpact> serverDAO = ServerDAOFactory.getInstance().getDAO(RiskImpact.class);
            RiskImpact[] impacts = serverDAO.load(m_transaction, "RiskImpactId,ScoreTypeId,RiskId",
                    filter.toString());

            if (impacts != null && impacts.length > 0) {
                for (RiskImpact impact : impacts) {
                    ObjectId objId = impact.getObjectId();
                    RiskImpact newImpact = new RiskImpact(objId);
                    String scoreTypeId = impact.getScoreTypeId().toString();

                    ObjectId codeValueId = ids.get(scoreTypeId) != null ?
                            new ObjectId(Integer.parseInt(ids.get(scoreTypeId)))
                            : null;

                    if (codeValueId != null) {
                        // Risk impacts store the UDF value as their pre-threshold.
                        newImpact.setPreThresholdId(codeValueId);
                        serverDAO.update(m_transaction, newImpact);
                    } else
                        serverDAO.delete(m_transaction, objId);

                    ids.remove(scoreTypeId);
                }
            }

            Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String value = entry.getValue();

                if (value != null) {
                    RiskImpact newImpact = new RiskImpact();
                    newImpact.setScoreTypeId(new ObjectId(Integer.parseInt(entry.getKey())));
                    newImpact.setPreThresholdId(new ObjectId(Integer.parseInt(value)));
                    newImpact.setRiskId(new ObjectId(Integer.parseInt(riskId)));

                    ServerDAOFactory.getInstance().getDAO(RiskImpact.class).
                            create(m_transaction, newImpact);
                }
            }
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Columns are scanned from index 1 to the column count. Each matching name is keyed by the
     * digits after its last separator. For example, RiskScoreTypeId_12 has '_' at 15 and no ':',
     * so the key is "12". The value is read by column name from the UDF row set's current row.
     */
    private Map<String, String> getCodeIDsByPattern(BusinessObject bo, String codePattern)
            throws PrmRowSetException {
        Map<String, String> result = new HashMap<String, String>();
        PrmRowSetMetaData metaData = bo.getUDFPrmRowSet().getMetaData();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            String columnName = metaData.getColumnName(i);
            if (columnName.matches(codePattern)) {
                // the pattern allows either ':' or '_' before the id
                int pos = Math.max(columnName.lastIndexOf('_'), columnName.lastIndexOf(':'));
                String id = columnName.substring(pos + 1);
                String value = bo.getUDFPrmRowSet().getString(columnName);
                // Two columns with the same digits, such as RiskScoreType_12 and
                // RiskScoreTypeId_12, share one key, and the one scanned later wins.
                result.put(id, value);
            }
        }
        return result;
    }
}
