/*
 * Builds display values for up to five role rate prices. Each calc_PricePerUnitN reads its own
 * cost per quantity plus the single cost quantity type column they all share, then writes the two
 * joined by a comma into the matching price column. calc_PricePerUnitV copies the five price
 * columns into their V counterparts. It copies only what those columns hold at the time, so it
 * shows the built prices only if the price methods ran first.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.dispatch.RoleRateCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Bossproxy CE for the ROLERATE table.
 *
 */
public class RoleRateCE extends CalculateEngineImpl
{
    static {
        // Registers the role rate field definitions once, when the class loads.
        initFields(RoleRateDef.ROLERATE_DEF);
    }

    public RoleRateCE(LDBEngine dbEngine) {
        super(dbEngine, RoleRateDef.ROLERATE_DEF);

    }

    @Override
    public void dispatch(String calcFldName, PrmRowSet rowSet, Map<String, Integer> fieldCols) throws IOException, PhoenixException, SQLException {
        RoleRateCEDispatch.dispatch(this, calcFldName, rowSet, fieldCols);
    }


    public void calc_PricePerUnit(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws PrmRowSetException
    {
        int colPrice = findColumn(RoleRateDef.FLD_PricePerUnit, fieldCols);
        int colCostPerQty = findColumn(RoleRateDef.FLD_CostPerQuantity, fieldCols);
        // All five price methods read this same quantity type column.
        int colCostQtyType = findColumn(RoleRateDef.FLD_CostQtyType, fieldCols);

        String sCostQtyType = null;
        String sCostPerQty = null;
        String sPrice = null;
        // Rewinds so every row is visited regardless of the cursor's earlier position.
        rowSet.beforeFirst();
        while (rowSet.next()) {
            sCostQtyType = rowSet.getString(colCostQtyType);
            sCostPerQty = rowSet.getString(colCostPerQty);

            // Cost comes first, then type, so a cost of 12.5 and type T give 12.5,T. A null type
            // becomes the text null through string concatenation. The price resets to null when
            // the cost is missing, so a previous row's value never carries over.
            if(sCostPerQty != null)
                sPrice = sCostPerQty + "," + sCostQtyType;
            else
                sPrice = null;

            // Rows without a cost per quantity get a null price, which clears any earlier value in
            // that column.
            rowSet.updateString(colPrice, sPrice);
        }
    }
    
    /**
     * Same rule as calc_PricePerUnit, applied to the second cost per quantity and price column.
     */
    public void calc_PricePerUnit2(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws PrmRowSetException
    {
        int colPrice = findColumn(RoleRateDef.FLD_PricePerUnit2, fieldCols);
        int colCostPerQty = findColumn(RoleRateDef.FLD_CostPerQuantity2, fieldCols);
        // The quantity type comes from the same shared column used by the first rate.
        int colCostQtyType = findColumn(RoleRateDef.FLD_CostQtyType, fieldCols);

        String sCostQtyType = null;
        String sCostPerQty = null;
        String sPrice = null;
        rowSet.beforeFirst();
        while (rowSet.next()) {
            sCostQtyType = rowSet.getString(colCostQtyType);
            sCostPerQty = rowSet.getString(colCostPerQty);

            if(sCostPerQty != null)
                sPrice = sCostPerQty + "," + sCostQtyType;
            else
                sPrice = null;

            rowSet.updateString(colPrice, sPrice);
        }
    }
    
    /**
     * Same rule for the third rate, again paired with the shared quantity type.
     */
    public void calc_PricePerUnit3(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws PrmRowSetException
    {
        int colPrice = findColumn(RoleRateDef.FLD_PricePerUnit3, fieldCols);
        int colCostPerQty = findColumn(RoleRateDef.FLD_CostPerQuantity3, fieldCols);
        int colCostQtyType = findColumn(RoleRateDef.FLD_CostQtyType, fieldCols);

        String sCostQtyType = null;
        String sCostPerQty = null;
        String sPrice = null;
        rowSet.beforeFirst();
        while (rowSet.next()) {
            sCostQtyType = rowSet.getString(colCostQtyType);
            sCostPerQty = rowSet.getString(colCostPerQty);

            if(sCostPerQty != null)
                sPrice = sCostPerQty + "," + sCostQtyType;
            else
                sPrice = null;

            rowSet.updateString(colPrice, sPrice);
        }
    }
    
    /**
     * Same rule for the fourth rate, again paired with the shared quantity type.
     */
    public void calc_PricePerUnit4(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws PrmRowSetException
    {
        int colPrice = findColumn(RoleRateDef.FLD_PricePerUnit4, fieldCols);
        int colCostPerQty = findColumn(RoleRateDef.FLD_CostPerQuantity4, fieldCols);
        int colCostQtyType = findColumn(RoleRateDef.FLD_CostQtyType, fieldCols);

        String sCostQtyType = null;
        String sCostPerQty = null;
        String sPrice = null;
        rowSet.beforeFirst();
        while (rowSet.next()) {
            sCostQtyType = rowSet.getString(colCostQtyType);
            sCostPerQty = rowSet.getString(colCostPerQty);

            if(sCostPerQty != null)
                sPrice = sCostPerQty + "," + sCostQtyType;
            else
                sPrice = null;

            rowSet.updateString(colPrice, sPrice);
        }
    }
    
    /**
     * Same rule for the fifth rate, again paired with the shared quantity type.
     */
    public void calc_PricePerUnit5(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws PrmRowSetException
    {
        int colPrice = findColumn(RoleRateDef.FLD_PricePerUnit5, fieldCols);
        int colCostPerQty = findColumn(RoleRateDef.FLD_CostPerQuantity5, fieldCols);
        int colCostQtyType = findColumn(RoleRateDef.FLD_CostQtyType, fieldCols);

        String sCostQtyType = null;
        String sCostPerQty = null;
        String sPrice = null;
        rowSet.beforeFirst();
        while (rowSet.next()) {
            sCostQtyType = rowSet.getString(colCostQtyType);
            sCostPerQty = rowSet.getString(colCostPerQty);

            if(sCostPerQty != null)
                sPrice = sCostPerQty + "," + sCostQtyType;
            else
                sPrice = null;

            rowSet.updateString(colPrice, sPrice);
        }
    }
    
    public void calc_PricePerUnitV(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws PrmRowSetException
    {
        // Looks up the five source price columns here and, just below, the five V columns they are
        // copied into.
        int colPPU = findColumn(RoleRateDef.FLD_PricePerUnit, fieldCols);
        int colPPU2 = findColumn(RoleRateDef.FLD_PricePerUnit2, fieldCols);
        int colPPU3 = findColumn(RoleRateDef.FLD_PricePerUnit3, fieldCols);
        int colPPU4 = findColumn(RoleRateDef.FLD_PricePerUnit4, fieldCols);
        int colPPU5 = findColumn(RoleRateDef.FLD_PricePerUnit5, fieldCols);
        
        int colPPUV = findColumn(RoleRateDef.FLD_PricePerUnitV, fieldCols);
        int colPPU2V = findColumn(RoleRateDef.FLD_PricePerUnit2V, fieldCols);
        int colPPU3V = findColumn(RoleRateDef.FLD_PricePerUnit3V, fieldCols);
        int colPPU4V = findColumn(RoleRateDef.FLD_PricePerUnit4V, fieldCols);
        int colPPU5V = findColumn(RoleRateDef.FLD_PricePerUnit5V, fieldCols);
        
        rowSet.beforeFirst();
        while (rowSet.next()) {
            // Each price string is copied unchanged, including null, to the matching V column in
            // the same row.
            rowSet.updateString(colPPUV, rowSet.getString(colPPU));
            rowSet.updateString(colPPU2V, rowSet.getString(colPPU2));
            rowSet.updateString(colPPU3V, rowSet.getString(colPPU3));
            rowSet.updateString(colPPU4V, rowSet.getString(colPPU4));
            rowSet.updateString(colPPU5V, rowSet.getString(colPPU5));
        }
    }
}
