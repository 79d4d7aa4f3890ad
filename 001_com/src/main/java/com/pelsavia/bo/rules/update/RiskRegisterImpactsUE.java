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
 * Service class that updates the Risk Register Impacts on specific Risk base
 * object's post update.
 * 
 */
public class RiskRegisterImpactsUE
{
	/**
	 * Constructor.
	 * 
	 * @param transaction
	 *            transaction used to load and save the impacts
	 */
	public RiskRegisterImpactsUE(PTransaction transaction)
	{
		this.transaction = transaction;
	}

	/**
	 * This method is used to update the thresholds of the mitigation impacts
	 * from the score type values of the committed mitigation.
	 * 
	 * @param bo
	 *            base object which is committed in the database
	 * @throws PhoenixException
	 */
	public void updateRiskMitigationImpactFields(BusinessObject bo)
			throws PhoenixException
	{
		if (bo.getBOName().equals(RiskMitigationDef.RISKMITIGATION_BO_NAME) == false)
			return;
		PrmRowSet prs = bo.getUDFPrmRowSet();
		try
		{
			if (prs == null || prs.size() == 0)
				return;
			// Keys are the digits after the separator of each matching column name, so
			// "RiskScoreTypeId_12" gives key "12"; a colon separator is treated the same
			// way.
			Map ids = getUdfScoreValues(bo, "(RiskScoreType)(Id)?[:_][0-9]+");
			if (ids.isEmpty())
				return;
			// Field 3 is read as the mitigation id and placed unquoted into the filter, so it must
			// be numeric text.
			String riskMitigationId = bo.getString(3);
			String idFieldName = RiskMitigationDef.FLD_MitigationId;
			StringBuilder filter = new StringBuilder(idFieldName).append("=")
					.append(riskMitigationId).append(" AND ")
					.append(SQLStatementUtil.getKeyORClause(RiskMitigationImpactDef.FLD_ScoreTypeId, 
							ids.keySet()));

			ServerDAO<RiskMitigationImpact> serverDAO = ServerDAOFactory.getInstance().getDAO(RiskMitigationImpact.class);
			List<String> loadFields = Collections.unmodifiableList(Arrays.asList(new String[] { 
					RiskMitigationImpactDef.FLD_ScoreTypeId,
					RiskMitigationImpactDef.FLD_MitigationId }));
			// Only rows whose score type is among the UDF keys are loaded; other score types of
			// this mitigation are left untouched.
			final RiskMitigationImpact[] impacts = serverDAO.load(transaction, 
					StrUtil.collectionToCSV(loadFields), filter.toString());
			if (impacts != null && impacts.length > 0){
				for (RiskMitigationImpact impact:impacts){
					ObjectId objId = impact.getObjectId();
					// A fresh object carrying only the id is updated, so only the threshold set on
					// it is written back.
					RiskMitigationImpact newImpact = new RiskMitigationImpact(objId);
					String scoreTypeId = impact.getScoreTypeId().toString();
					ObjectId codeValueId = ids.get(scoreTypeId) != null ?
							new ObjectId(Integer.parseInt((String) ids.get(scoreTypeId))):null;
					if(codeValueId != null){
						newImpact.setThresholdId(codeValueId);
						serverDAO.update(transaction, newImpact);
					}else{
						// A null UDF value for a score type that has an impact row removes that
						// row.
						serverDAO.delete(transaction, objId);
					}
					// Removing handled keys leaves only score types with no row, which the loop
					// below creates.
					ids.remove(scoreTypeId);
				}
			}
				
			// remaining score types have no impact row yet
			for (Iterator it = ids.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry entry = (Map.Entry) it.next();
				String value = (String) entry.getValue();
				// Null values with no existing row are skipped, so clearing a never-set score
				// creates nothing.
				if (value != null) {
						RiskMitigationImpact newImpact = new RiskMitigationImpact();
						newImpact.setScoreTypeId(ObjectId.fromString((String) entry.getKey()));
						newImpact.setThresholdId(ObjectId.fromString(value));
						newImpact.setMitigationId(ObjectId.fromString(riskMitigationId));
						ServerDAOFactory.getInstance().getDAO(
								RiskMitigationImpact.class).create(transaction,newImpact);
				}
			}
		}catch(Exception e)
		{
			// Every failure, including row set and parse errors, surfaces as a PhoenixException
			// with the same message.
			throw new PhoenixException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * This method is used to update the change in threshold of the risk impacts.
	 * @param bo base object which is committed in the database
	 * @throws PhoenixException
	 */
	public void updateRiskImpactFields(BusinessObject bo)
			throws PhoenixException
	{
		if (bo.getBOName().equals(RiskDef.RISK_BO_NAME) == false)
			return;
		PrmRowSet prs = bo.getUDFPrmRowSet();
		try
		{
			if (prs == null || prs.size() == 0)
				return;
			// Same pattern and key rule as for mitigations: "RiskScoreType_7" gives key "7".
			Map ids = getUdfScoreValues(bo, "(RiskScoreType)(Id)?[:_][0-9]+");
			if (ids.isEmpty())
				return;
			// Field 0 is the risk id, appended unquoted into the filter.
			String riskId = bo.getString(0);
			StringBuilder filter = new StringBuilder("RiskId=")
					.append(riskId).append(" AND ")
					.append(SQLStatementUtil.getKeyORClause("ScoreTypeId", 
							ids.keySet()));

			ServerDAO<RiskImpact> serverDAO = ServerDAOFactory.getInstance().getDAO(RiskImpact.class);
			final RiskImpact[] impacts = serverDAO.load(transaction, "ScoreTypeId,RiskId", filter.toString());
			if (impacts != null && impacts.length > 0){
				for (RiskImpact impact:impacts){
					ObjectId objId = impact.getObjectId();
					// Only the pre-threshold is set on the id-only object, so other impact fields
					// are not overwritten.
					RiskImpact newImpact = new RiskImpact(objId);
					String scoreTypeId = impact.getScoreTypeId().toString();
					ObjectId codeValueId = ids.get(scoreTypeId) != null ?
							new ObjectId(Integer.parseInt((String) ids.get(scoreTypeId))):null;
					if(codeValueId != null){
						newImpact.setPreThresholdId(codeValueId);
						serverDAO.update(transaction, newImpact);
					}else{
						// A cleared UDF value deletes the existing impact row for that score type.
						serverDAO.delete(transaction, objId);
					}
					// Keys left after this loop are score types without an impact row for this
					// risk.
					ids.remove(scoreTypeId);
				}
			}
				
			// remaining score types have no impact row yet
			for (Iterator it = ids.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry entry = (Map.Entry) it.next();
				String value = (String) entry.getValue();
				// Entries whose value is null are ignored, so no empty impact rows are created.
				if (value != null) {
						RiskImpact newImpact = new RiskImpact();
						newImpact.setScoreTypeId(ObjectId.fromString((String) entry.getKey()));
						newImpact.setPreThresholdId(ObjectId.fromString(value));
						newImpact.setRiskId(ObjectId.fromString(riskId));
						ServerDAOFactory.getInstance().getDAO(
								RiskImpact.class).create(transaction,newImpact);
				}
			}
		}catch(Exception e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * extract the score field ids and its values from the prs
	 */
	private Map getUdfScoreValues(BusinessObject bo, String codePattern)
			throws PrmRowSetException
	{
		Map result = new HashMap();
		// Column indexes are 1-based, as in JDBC row set metadata.
		PrmRowSetMetaData metaData = (PrmRowSetMetaData) bo.getUDFPrmRowSet().getMetaData();
		for (int i = 1; i <= metaData.getColumnCount(); i++)
		{
			String columnName = metaData.getColumnName(i);
			if (columnName.matches(codePattern))
			{
				// The key is the text after the underscore or colon separator.
				int pos = Math.max(columnName.indexOf('_'), columnName.indexOf(':'));
				String id = columnName.substring(pos + 1);
				String value = bo.getUDFPrmRowSet().getString(columnName);
				// A repeated id overwrites the earlier value, so the last matching column wins.
				result.put(id, value);
			}
		}
		return result;
	}

	private final PTransaction transaction;
}
