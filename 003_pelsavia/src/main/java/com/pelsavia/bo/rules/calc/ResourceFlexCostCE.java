package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceFlexCostDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculate engine for ResourceFlexCost. It registers the field definitions, but dispatch does
 * nothing, so no field of this definition is calculated here.
 */
public class ResourceFlexCostCE extends OriCalculateEngine
{
    static
    {
        // Runs once when the class is loaded, before any instance is constructed.
        CalculateEngineImpl.initFields(ResourceFlexCostDef.RESOURCEFLEXCOST_DEF);
    }

    /**
      *    Constructor
      *    @param engine       reference to the database engine
      */
    public ResourceFlexCostCE(LDBEngine engine)
    {
        super(engine, ResourceFlexCostDef.RESOURCEFLEXCOST_DEF);
    }

    /**
     *    Override of CalculateEngine
     *    Called from the common calculate code in CalculateEngine
     *    to dispatch the code for a particular calculated field
     *    @param fieldName      of field to calculate
     *    @param prs            PrmRowSet containing pending update values
     *    @param fieldColMap    maps fields to a corresponding index (1-based) within prs 
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException
    {
        // no-op
    }
}
