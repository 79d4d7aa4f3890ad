package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.bo.schema.fieldcalc.DictionaryViewCalcDispatcher;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * CalculateEngine for the DictionaryView business object.
 * 
 *
 */
public class DictionaryViewCE extends AbstractViewPrefCE
{

	/**
	 * Initializes any necessary data according to the given BusinessObjectDef.
	 */
	static
	{
		CalculateEngineImpl.prepareFields(DictionaryViewDef.DICTIONARYVIEW_DEF);
	}

	/**
	 * Prefix for the view preference keys, e.g. "DictionaryView.ActivityCodeSelectedProjects".
	 */
	public static final String		VIEW_PREF_NAMESPACE	= "DictionaryView.";

	public static final String		DICTVIEW_VIEWTYPE	= "VT_DICTIONARY";

	/**
	 * Constructor.
	 * 
	 * @param engine
	 *            LDBEngine instance to use for creating this BusinessEngine
	 *            instance.
	 */
	public DictionaryViewCE(LDBEngine engine)
	{
		super(engine, DictionaryViewDef.DICTIONARYVIEW_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
		throws IOException, PhoenixException, SQLException
	{
		DictionaryViewCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
	}
	/**
	 * Intentionally empty; this view sets no values from the preference map.
	 */
	@Override
	protected void applyViewPrefValues(PrmRowSet prs, Map<String, String> columnValueMap) throws PrmRowSetException
	{
	}

	/**
	 * Calculate ActivityCodeSelectedProjects field for the Dictionary PrmRowSet
	 * 
	 * @param prs
	 *            the parent PrmRowSet for which the field is being calculated
	 * @param fieldColMap
	 *            the mapping of the parent PrmRowSet's field names vs column
	 *            indices
	 * @throws com.pelsavia.PhoenixException
	 * @throws com.pelsavia.infr.db.PrmRowSetException
	 * @throws java.io.IOException
	 */
	public void calc_ActivityCodeSelectedProjects(PrmRowSet prs,
		Map<String,Integer> fieldColMap)
			throws PhoenixException, 
			PrmRowSetException, 
			IOException
	{
		int columnIndex = findColumnIndex(DictionaryViewDef.FLD_ActivityCodeSelectedProjects, fieldColMap);
		
		String columnName = DictionaryViewDef.FLD_ActivityCodeSelectedProjects;
	
		// Loads the stored preference into the column via the row's view preference id.
		saveViewPreference(prs, fieldColMap, columnIndex,columnName);
	}
	
	protected void saveViewPreference(PrmRowSet prs, Map<String,Integer> fieldColMap, int fieldColumnIndex,
			String fieldName)
		throws PrmRowSetException, PhoenixException, IOException
	{
		int viewPrefIdIndex = findColumnIndex(DictionaryViewDef.FLD_ViewPrefId, fieldColMap);
	
		loadViewPrefValue(prs,fieldColumnIndex, VIEW_PREF_NAMESPACE + fieldName ,
			viewPrefIdIndex);
	}	
}
