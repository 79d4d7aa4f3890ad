package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.UserDefinedValueUpdateCalcDispatcher;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 *
 * UserDefinedValueUpdateCE.java
 *
 * This CalculateEngine contains the calculated fields for the UserDefinedValueUpdate table.
 *
 */

public class UserDefinedValueUpdateCE extends AbstractTransactionCE
{

    /**
     * Runs once at class load, so field dependency information for this table is prepared before
     * any instance is constructed.
     */
    static
    {
        // Pre-calculate information about the UserDefinedValueUpdate dependencies
        CalculateEngineImpl.prepareFields(UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF);
    }


    public UserDefinedValueUpdateCE(LDBEngine engine)
    {
        // Binds this engine to the UserDefinedValueUpdate definition; the superclass works from
        // that definition.
        super(engine, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF);
    }


    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        // Field calculation is routed through the generated dispatcher, which calls back into this
        // engine by field name.
        UserDefinedValueUpdateCalcDispatcher.calculateField(this, fieldName, prs, fieldColMap);
    }

    /**
     * Return the field name that holds the approval user id.
     */
    @Override
    protected String buildUserObsFilter(){
        // The override returns the approval user id field name rather than building a filter.
        return UserDefinedValueUpdateDef.FLD_ApprovalUserId;
    }

    /**
     * Return the field name that holds the approval user's actual name.
     */
    @Override
    protected String addCalendarHoursFields(){
        // The override returns the approval user's actual name field rather than adding calendar
        // fields.
        return UserDefinedValueUpdateDef.FLD_ApprovalUserActualName;
    }

}
