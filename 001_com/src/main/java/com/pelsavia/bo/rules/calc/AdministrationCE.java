package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.AdministrationCalcDispatcher;
import com.pelsavia.bo.schema.def.AdministrationDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Administration CE.
 *
 */
public class AdministrationCE extends CalculateEngineImpl
{
    // staticly initialize Administration Class Variables
    static
    {
        CalculateEngineImpl.prepareFields(AdministrationDef.ADMINISTRATION_DEF);
    }

    /**
     * Constructor.
     *
     * @param engine engine
     */
    public AdministrationCE(LDBEngine engine)
    {
        super(engine, AdministrationDef.ADMINISTRATION_DEF);
    }

    /**
     * Master dispatch routine to find and call appropriate
     * dispatchers to calculate fields that requires compilcated processing.
     *
     * @param sField field name
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws IOException
     * @throws PhoenixException
     * @throws SQLException
     */
    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        AdministrationCalcDispatcher.calcField(this, sField, prs, fieldColMap);
    }
    
    /**
     * Calculate the Name.
     *
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_Name(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int fullNameId = findColumnIndex(AdministrationDef.FLD_FullName, fieldColMap);
        final int nameId = findColumnIndex(AdministrationDef.FLD_Name, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
        	// A failure on one row is logged and the loop moves on, so one bad row does not stop
        	// the others.
        	try{
        		final String fullName = prs.getString(fullNameId);
        		// Name is the text after the last dot, e.g. "a.b.c" gives "c"; with no dot it is
        		// the whole full name. A null full name throws and is logged, and Name is left
        		// unchanged.
        		final int dotPos = fullName.lastIndexOf('.');
        		final String name;
        		if (dotPos >= 0){
        			// Skip over the delimiter
        			name = fullName.substring(dotPos + 1);
        		} else {
        			name = fullName;
        		}
        		prs.updateString(nameId, name);
        	
        	} catch(Exception exp) {
        		LogFactory.getLogger(AdministrationCE.class).error(exp.getMessage(), exp);
        	}
        }
    }

}
