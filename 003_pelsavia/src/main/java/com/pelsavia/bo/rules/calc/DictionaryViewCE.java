/*
 * Calculation engine for dictionary-view preferences. The static block registers
 * DictionaryViewDef's fields when the class loads. dispatch routes each requested field to the
 * generated dispatcher. Only ActivityCodeSelectedProjects is computed, by loading a stored
 * preference value keyed by the row's view preference id under the "DictionaryView." namespace.
 * populateAllFields is left empty.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.bo.schema.dispatch.DictionaryViewCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class DictionaryViewCE extends AbstractViewPrefCE
{
    static 
    {
        CalculateEngineImpl.initFields(DictionaryViewDef.DICTIONARYVIEW_DEF);
    }
    
    public static final String VIEW_PREF_NAMESPACE = "DictionaryView.";
    public static final String DICTVIEW_VIEWTYPE = "VT_DICTIONARY";

    public DictionaryViewCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, DictionaryViewDef.DICTIONARYVIEW_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, 
        Map<String,Integer> fieldColMap) throws IOException, 
        PhoenixException, SQLException
    {
        // Hands off to the generated dispatcher, which picks the calc_ method for fieldName.
        DictionaryViewCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }
    
    // Intentionally populates nothing.
    @Override
    protected void populateAllFields(PrmRowSet prs, Map<String,String> columnValueMap)
    throws PrmRowSetException
    {
        return;

    }
    
    /**
     * Reads the field's column and then fills it through populateField, using the field name as
     * the preference key.
     */
    public void calc_ActivityCodeSelectedProjects(PrmRowSet prs,
        Map<String,Integer> fieldColMap)
    throws PhoenixException, PrmRowSetException, IOException
    {
        int columnIndex = findColumn(DictionaryViewDef.FLD_ActivityCodeSelectedProjects, fieldColMap);
        String columnName = DictionaryViewDef.FLD_ActivityCodeSelectedProjects;
        populateField(prs, fieldColMap, columnIndex, columnName);
    }
    
    protected void populateField(PrmRowSet prs, Map<String,Integer> fieldColMap, int fieldColumnIndex,
            String fieldName) throws PrmRowSetException, PhoenixException, IOException {
        int viewPrefIdIndex = findColumn(DictionaryViewDef.FLD_ViewPrefId, fieldColMap);        
        // The preference key is the namespace plus the field name, for example "DictionaryView." +
        // FLD_ActivityCodeSelectedProjects, and the row is identified by its view preference id
        // column.
        loadAndPopulateField(prs, fieldColumnIndex, VIEW_PREF_NAMESPACE + fieldName, viewPrefIdIndex);
    }
}
