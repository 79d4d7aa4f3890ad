/*
 * Fills the OBSDictionaryColumns field of dictionary-view rows from stored user/view preferences.
 * dispatch hands a field name to the generated dispatcher. calc_OBSDictionaryColumns resolves the
 * target column and passes it to populateField. populateField adds the ViewPrefId column and a
 * namespaced preference key, then calls the inherited loadAndPopulateField. The static block
 * registers this view's field definitions when the class loads, before any instance resolves
 * columns.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.OBSDictionaryViewDef;
import com.pelsavia.bo.schema.dispatch.OBSDictionaryViewCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculate engine for the OBSDictionaryView business object.
 */

public class OBSDictionaryViewCE extends AbstractViewPrefCE
{
    public static final String DICTVIEW_VIEWTYPE = "OBS_DICTIONARY";

    /**
     * Constructor.
     *
     * @param   engine  the LDBEngine.
     */
    public OBSDictionaryViewCE(final LDBEngine engine)
    {
        super(engine, OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF);
    }

    /**
     * Dispatch to a calculate method.
     */
    public void dispatch(final String fieldName,
                         final PrmRowSet prs,
                         final Map<String, Integer> fieldColMap)
        throws IOException,
               PhoenixException,
               SQLException
    {
        OBSDictionaryViewCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

    /**
     * Left empty, so nothing is filled through this hook for this view; values come from the
     * individual calc methods.
     */
    protected void populateAllFields(final PrmRowSet prs, Map<String, String> columnValueMap)
        throws PrmRowSetException
    {
        // No-op
    }

    /**
     * Populates the OBSDictionaryColumns field to the set of this user/view's stored preferences.
     */
    public void calc_OBSDictionaryColumns(final PrmRowSet prs,
                                          final Map<String, Integer> fieldColMap)
        throws
        PhoenixException,
        PrmRowSetException,
        IOException
    {
        // Resolves the column index before the call, so the row set position to write is fixed per
        // invocation rather than per row.
        int columnIndex = findColumn(OBSDictionaryViewDef.FLD_OBSDictionaryColumns, fieldColMap);
        String columnName = OBSDictionaryViewDef.FLD_OBSDictionaryColumns;
        populateField(prs, fieldColMap, columnIndex, columnName);
    }

    // ************************************************************************
    // Internal helper methods
    // ************************************************************************

    public static final String VIEW_PREF_NAMESPACE = "OBSDictionaryView.";

    protected void populateField(final PrmRowSet prs,
                                 final Map<String, Integer> fieldColMap,
                                 final int fieldColumnIndex,
                                 String fieldName)
        throws
        PrmRowSetException,
        PhoenixException,
        IOException
    {
        // The ViewPrefId column tells the loader which stored preference record belongs to each
        // row.
        int viewPrefIdIndex = findColumn(OBSDictionaryViewDef.FLD_ViewPrefId, fieldColMap);

        // The preference key is VIEW_PREF_NAMESPACE followed by the field name, so stored keys for
        // this view carry the "OBSDictionaryView." prefix.
        loadAndPopulateField(prs, fieldColumnIndex, VIEW_PREF_NAMESPACE + fieldName, viewPrefIdIndex);
    }

	static
    {
        initFields(OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF);
    }
}
