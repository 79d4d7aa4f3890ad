/*
 * Saves roles while holding back new RoleRate objects: their modified price-per-unit values are
 * taken out of the store before the base save and written afterwards onto the RoleRates that exist
 * for those roles, in the same transaction. Temporary role ids are mapped to real ones between the
 * two steps. Every save also sets the request option that bypasses the default primary role
 * business rule.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.RoleRate;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.DeleteWithReplaceDataSaver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoleDataSaver extends DeleteWithReplaceDataSaver
{
	private static final long serialVersionUID = -2959084726676811003L;
	
	// Price Per Unit fields of a RoleRate whose changed values are carried over
	// to the RoleRates of newly saved Roles.
	private static final List<String> RATE_FIELDS = Arrays.asList(
			RoleRateDef.FLD_PricePerUnit,
			RoleRateDef.FLD_PricePerUnit2,
			RoleRateDef.FLD_PricePerUnit3,
			RoleRateDef.FLD_PricePerUnit4,
			RoleRateDef.FLD_PricePerUnit5);

	protected void addRequestOptions( PRequestOptions options )
	{
		options.setOption(PRequestOptionItem.BYPASS_BIZ_RULE_DEFAULT_PRIMARY_ROLE, Boolean.TRUE);
	}
	
	protected void saveObjectsInternal(RemoteDataStore dataStore, RemoteTXId trId, Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap) throws PhoenixException
	{
		// Keyed by the rate's RoleId; each value maps a price field name to its new value, e.g. a
		// new rate for role 7 with only PricePerUnit2 changed gives 7 -> {PricePerUnit2 -> that
		// value}.
		Map<Integer, Map<String, Object>> roleToPricePerUnitMap = new HashMap<Integer, Map<String, Object>>();

		Set<? extends BusinessObject> bos = dataStore.getBusinessObjects(RoleRate.class);
		if (bos != null)
		{
			for (BusinessObject bo : bos)
			{
				if (bo.isNew())
				{
					storePricePerUnitValues(bo, roleToPricePerUnitMap);
					// Removing the new rate keeps the base save from inserting it; only its
					// collected values carry on.
					dataStore.removeBusinessObject(bo);
				}
			}
		}

		// The remapping below reads the Roles entry of tmpToRealIdsMap after this call, so the
		// base save has to run before it.
		super.saveObjectsInternal(dataStore, trId, tmpToRealIdsMap);

		if (! roleToPricePerUnitMap.isEmpty())
		{
			ClientDAO<RoleRate> dao = ClientDAOFactory.getInstance().getDAO(RoleRate.class);
			PSessionCommands session = dataStore.getSession();

			// Convert role-to-ppu/id map's temporary role IDs into actual role IDs.
			Map<ObjectId,ObjectId> tmpToReal = tmpToRealIdsMap.get(Roles.class);
			// A role saved under a temporary id has its entry moved to the real id, e.g. pair 7 ->
			// 1203 moves the values from key 7 to key 1203; keys with no pair stay unchanged.
			for (Map.Entry<ObjectId,ObjectId> tmpToRealId : tmpToReal.entrySet())
			{
				if (roleToPricePerUnitMap.containsKey(tmpToRealId.getKey().toInteger()))
				{
					roleToPricePerUnitMap.put(tmpToRealId.getValue().toInteger(), roleToPricePerUnitMap.remove(tmpToRealId.getKey().toInteger()));
				}
			}
			
			// Load the RoleRates of the Roles in the roleToPricePerUnitMap, using the
			// ROLERATE_DEF physical field name for the RoleId.
			RoleRate[] rates = dao.load(session,
					StrUtil.collectionToCSV(RATE_FIELDS) + "," + RoleRateDef.FLD_RoleRateId + "," + RoleRateDef.FLD_RoleId,
					SQLStatementUtil.getKeyORClause(RoleRateDef.ROLERATE_DEF.getPhysicalFieldName(RoleRateDef.FLD_RoleId), roleToPricePerUnitMap.keySet()),
					null,
					trId, null);
			// The rates are loaded by RoleId from the map's keys, so each one's role should have
			// an entry there, and each update uses the save's transaction.
			if (rates != null)
			{
				for (RoleRate rate : rates)
				{
					// Get the kv-pair map that has all of the PPU field-value pairs.
					Map<String, Object> ppuMap = roleToPricePerUnitMap.get(rate.getRawInt(RoleRateDef.FLD_RoleId));

					// Using the RoleRate that was loaded, update its PPU values accordingly.
					for (Map.Entry<String, Object> ppu : ppuMap.entrySet())
					{
						// Only the price fields the new rate had modified are copied, so the
						// others keep their stored values.
						rate.setRawValue(ppu.getKey(), ppu.getValue());
					}
					
					// Update the persisted RoleRate.
					dao.updateWithTransactionAndOptions(session, rate, trId, null);
				}
			}
		}
	}
	/**
	 * Values from several new rates of the same role merge into one map, and a later rate
	 * overwrites a field that an earlier one set.
	 */
	private void storePricePerUnitValues(BusinessObject bo, Map<Integer, Map<String, Object>> roleToPricePerUnitMap)
	{
		final Integer roleId = bo.getRawInt(RoleRateDef.FLD_RoleId);
		Map<String, Object> ppuMap = roleToPricePerUnitMap.get(roleId);
		if (ppuMap == null)
		{
			ppuMap = new HashMap<String, Object>();
			roleToPricePerUnitMap.put(roleId, ppuMap);
		}
		for (String rateKey : RATE_FIELDS)
		{
			if (bo.isModified(rateKey))
			{
				ppuMap.put(rateKey, bo.getRawValue(rateKey));
			}
		}
	}
}
