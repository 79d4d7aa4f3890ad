/*
 * Fills derived columns of resource rate rows held in a PrmRowSet, updating each row in place. The
 * resource rate field definition is registered once when the class loads, and dispatch hands each
 * requested field name, together with this engine, to ResourceRateCEDispatch. Five price-per-unit
 * methods each build a text value from one cost column plus the single shared cost quantity type
 * column. calc_PricePerUnitV copies those five results into their V columns. calc_UnitAbbrev
 * fetches the resources behind the rows in one load and writes each row's unit abbreviation.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.dispatch.ResourceRateCEDispatch;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceRateCE extends CalculateEngineImpl
{
	/**
	 * Runs once when the class is initialised, so the field definition is registered before any
	 * instance exists.
	 */
	static
	{
		initFields(ResourceRateDef.RESOURCERATE_DEF);
	}

	public ResourceRateCE(LDBEngine ldbEngine)
	{
		super(ldbEngine, ResourceRateDef.RESOURCERATE_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws IOException, PhoenixException, SQLException
	{
		// Every field request goes to the dispatcher with this engine; no field name is handled
		// directly in this method.
		ResourceRateCEDispatch.dispatch(this, fieldName, rowSet, fieldColumnMap);
	}

	/**
	 * Writes PricePerUnit as the cost-per-quantity text, a comma, then the cost quantity type
	 * text: cost "12.5" with type "h" gives "12.5,h". A row whose cost is null gets null, whatever
	 * its type holds.
	 */
	public void calc_PricePerUnit(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws PrmRowSetException
	{
		// Column positions are resolved once, before the loop, through the field-to-column map
		// supplied by the caller.
		int pricePerUnitCol = findColumn(ResourceRateDef.FLD_PricePerUnit, fieldColumnMap);
		int costPerQuantityCol = findColumn(ResourceRateDef.FLD_CostPerQuantity, fieldColumnMap);
		int costQtyTypeCol = findColumn(ResourceRateDef.FLD_CostQtyType, fieldColumnMap);

		String sCostQtyType = null;
		String sCostPerQty = null;
		String sPrice = null;

		// Rewinding first makes the loop visit every row even if an earlier calculation left the
		// cursor elsewhere.
		for (rowSet.beforeFirst(); rowSet.next();)
		{
			sCostQtyType = rowSet.getString(costQtyTypeCol);
			sCostPerQty = rowSet.getString(costPerQuantityCol);

			// Only the cost decides whether the result is null; the type is appended exactly as it
			// was read.
			if (sCostPerQty != null)
				sPrice = sCostPerQty + "," + sCostQtyType;
			else
				sPrice = null;

			rowSet.updateString(pricePerUnitCol, sPrice);
		}
	}

	/**
	 * Same composition as calc_PricePerUnit, but reading CostPerQuantity2 and writing
	 * PricePerUnit2; all five variants share the one CostQtyType column.
	 */
	public void calc_PricePerUnit2(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws PrmRowSetException
	{
		int pricePerUnitCol = findColumn(ResourceRateDef.FLD_PricePerUnit2, fieldColumnMap);
		int costPerQuantityCol = findColumn(ResourceRateDef.FLD_CostPerQuantity2, fieldColumnMap);
		int costQtyTypeCol = findColumn(ResourceRateDef.FLD_CostQtyType, fieldColumnMap);

		String sCostQtyType = null;
		String sCostPerQty = null;
		String sPrice = null;

		for (rowSet.beforeFirst(); rowSet.next();)
		{
			sCostQtyType = rowSet.getString(costQtyTypeCol);
			sCostPerQty = rowSet.getString(costPerQuantityCol);

			if (sCostPerQty != null)
				sPrice = sCostPerQty + "," + sCostQtyType;
			else
				sPrice = null;

			rowSet.updateString(pricePerUnitCol, sPrice);
		}
	}
	
	/**
	 * Same composition for the third slot: CostPerQuantity3 plus CostQtyType into PricePerUnit3.
	 */
	public void calc_PricePerUnit3(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws PrmRowSetException
	{
		int pricePerUnitCol = findColumn(ResourceRateDef.FLD_PricePerUnit3, fieldColumnMap);
		int costPerQuantityCol = findColumn(ResourceRateDef.FLD_CostPerQuantity3, fieldColumnMap);
		int costQtyTypeCol = findColumn(ResourceRateDef.FLD_CostQtyType, fieldColumnMap);

		String sCostQtyType = null;
		String sCostPerQty = null;
		String sPrice = null;

		for (rowSet.beforeFirst(); rowSet.next();)
		{
			sCostQtyType = rowSet.getString(costQtyTypeCol);
			sCostPerQty = rowSet.getString(costPerQuantityCol);

			if (sCostPerQty != null)
				sPrice = sCostPerQty + "," + sCostQtyType;
			else
				sPrice = null;

			rowSet.updateString(pricePerUnitCol, sPrice);
		}
	}
	
	/**
	 * Same composition for the fourth slot: CostPerQuantity4 plus CostQtyType into PricePerUnit4.
	 */
	public void calc_PricePerUnit4(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws PrmRowSetException
	{
		int pricePerUnitCol = findColumn(ResourceRateDef.FLD_PricePerUnit4, fieldColumnMap);
		int costPerQuantityCol = findColumn(ResourceRateDef.FLD_CostPerQuantity4, fieldColumnMap);
		int costQtyTypeCol = findColumn(ResourceRateDef.FLD_CostQtyType, fieldColumnMap);

		String sCostQtyType = null;
		String sCostPerQty = null;
		String sPrice = null;

		for (rowSet.beforeFirst(); rowSet.next();)
		{
			sCostQtyType = rowSet.getString(costQtyTypeCol);
			sCostPerQty = rowSet.getString(costPerQuantityCol);

			if (sCostPerQty != null)
				sPrice = sCostPerQty + "," + sCostQtyType;
			else
				sPrice = null;

			rowSet.updateString(pricePerUnitCol, sPrice);
		}
	}
	
	/**
	 * Same composition for the fifth slot: CostPerQuantity5 plus CostQtyType into PricePerUnit5.
	 */
	public void calc_PricePerUnit5(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws PrmRowSetException
	{
		int pricePerUnitCol = findColumn(ResourceRateDef.FLD_PricePerUnit5, fieldColumnMap);
		int costPerQuantityCol = findColumn(ResourceRateDef.FLD_CostPerQuantity5, fieldColumnMap);
		int costQtyTypeCol = findColumn(ResourceRateDef.FLD_CostQtyType, fieldColumnMap);

		String sCostQtyType = null;
		String sCostPerQty = null;
		String sPrice = null;

		for (rowSet.beforeFirst(); rowSet.next();)
		{
			sCostQtyType = rowSet.getString(costQtyTypeCol);
			sCostPerQty = rowSet.getString(costPerQuantityCol);

			if (sCostPerQty != null)
				sPrice = sCostPerQty + "," + sCostQtyType;
			else
				sPrice = null;

			rowSet.updateString(pricePerUnitCol, sPrice);
		}
	}
	
	/**
	 * Copies each of the five PricePerUnit columns into its matching V column, row by row, with no
	 * change to the value. It reads whatever those columns hold when it runs, so the copies carry
	 * the composed "cost,type" strings only if the calc_PricePerUnit methods have already run on
	 * this row set.
	 */
	public void calc_PricePerUnitV(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws PrmRowSetException
	{
		
		int pricePerUnitCol = findColumn(ResourceRateDef.FLD_PricePerUnit, fieldColumnMap);
		
		int pricePerUnit2Col = findColumn(ResourceRateDef.FLD_PricePerUnit2, fieldColumnMap);
		int pranzPricePerUnitCol1 = findColumn(ResourceRateDef.FLD_PricePerUnitV, fieldColumnMap);
		int pranzPricePerUnitCol2 = findColumn(ResourceRateDef.FLD_PricePerUnit2V, fieldColumnMap);
		
		int pricePerUnit3Col = findColumn(ResourceRateDef.FLD_PricePerUnit3, fieldColumnMap);
		int pranzPricePerUnitCol3 = findColumn(ResourceRateDef.FLD_PricePerUnit3V, fieldColumnMap);
		
		int pricePerUnit4Col = findColumn(ResourceRateDef.FLD_PricePerUnit4, fieldColumnMap);
		int pranzPricePerUnitCol4 = findColumn(ResourceRateDef.FLD_PricePerUnit4V, fieldColumnMap);
		
		int pricePerUnit5Col = findColumn(ResourceRateDef.FLD_PricePerUnit5, fieldColumnMap);
		int pranzPricePerUnitCol5 = findColumn(ResourceRateDef.FLD_PricePerUnit5V, fieldColumnMap);
		
		for (rowSet.beforeFirst(); rowSet.next();)
		{
			rowSet.updateString(pranzPricePerUnitCol1, rowSet.getString(pricePerUnitCol));
			rowSet.updateString(pranzPricePerUnitCol2, rowSet.getString(pricePerUnit2Col));
			
			rowSet.updateString(pranzPricePerUnitCol3, rowSet.getString(pricePerUnit3Col));
			rowSet.updateString(pranzPricePerUnitCol4, rowSet.getString(pricePerUnit4Col));
			rowSet.updateString(pranzPricePerUnitCol5, rowSet.getString(pricePerUnit5Col));
		}
	}

	/**
	 * Sets UnitAbbrev on each row from the Resource whose id equals the row's ResourceId. All ids
	 * are gathered first and fetched in a single load that selects only the id and abbreviation
	 * columns, using an OR clause built over those ids. The results are then matched through a map
	 * rather than by querying once per row.
	 */
	public void calc_UnitAbbrev(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws PrmRowSetException, PhoenixException
	{
		List<Object> rsrcIds = null;
		int unitAbbrevCol = findColumn(ResourceRateDef.FLD_UnitAbbrev, fieldColumnMap);
		int resourceIdCol = findColumn(ResourceRateDef.FLD_ResourceId, fieldColumnMap);
		rsrcIds = rowSet.getColumnValues(resourceIdCol);
		Resource[] rsrcs = ServerDAOFactory.getInstance().getDAO(Resource.class)
			.load(m_dBEngine.getPTransaction(), StrUtil.toCSV(ResourceRateDef.FLD_ResourceId, ResourceRateDef.FLD_UnitAbbrev), 
					SQLStatementUtil.getKeyORClause(ResourceRateDef.FLD_ResourceId, rsrcIds));
		Resource rsrc;
		// Keyed by integer resource id; if two loaded resources share an id, the later one
		// overwrites the earlier.
		Map<Integer, String> idToUA = new HashMap<Integer, String>();
		for (int i = 0; i < rsrcs.length; i++)
		{
			rsrc = rsrcs[i];
			idToUA.put(rsrc.getResourceId().toInteger(), rsrc.getUnitAbbrev());
		}

		Integer rsrcId;
		for (rowSet.beforeFirst(); rowSet.next();)
		{
			// A row whose id matches no loaded resource receives null in UnitAbbrev.
			rsrcId = rowSet.getInt(resourceIdCol);
			rowSet.updateString(unitAbbrevCol, idToUA.get(rsrcId));
		}
	}
	
}
