package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.dispatch.ActivityNoteCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * The business object level calculate engine implementation.
 */
public class ActivityNoteCE extends CalculateEngineImpl
{
	/**
	 * Init fields.
	 */
	static
	{
		// Runs once when the class is loaded, before any constructor, so the note definition's
		// fields are set up ahead of every engine instance.
		initFields(ActivityNoteDef.ACTIVITYNOTE_DEF);
	}

	/**
	 * Constructor
	 * 
	 * @param dBEngine
	 *            the database engine.
	 */
	public ActivityNoteCE(LDBEngine dBEngine)
	{
		// The definition passed here must be the same one initialised in the static block, or
		// field lookups target another object.
		super(dBEngine, ActivityNoteDef.ACTIVITYNOTE_DEF);
	}

	/** {@inheritDoc} */
	public void dispatch(String sFieldName, PrmRowSet prs,
		Map<String, Integer> fieldColMap)
			throws IOException, PhoenixException, SQLException
	{
		// Field calculation goes through the dispatch class, which is handed this engine so it can
		// call back into it.
		ActivityNoteCEDispatch.dispatch(this, sFieldName, prs, fieldColMap);
	}

	/**
	 * Public version of calcRawTextNote
	 * 
	 * @param prs
	 *            the {@link PrmRowSet}
	 * @param fieldColMap
	 *            the field col map
	 * @throws SQLException
	 *             on Sql error
	 * @throws PrmRowSetException
	 *             on prowset error
	 */
	public void calc_RawTextNote(PrmRowSet prs, Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException
	{
		// Public wrapper so code outside the class hierarchy can run the inherited raw text
		// calculation on the given rows.
		calcRawTextNote(prs, fieldColMap);
	}
}
