/*
 * Fills template columns on each row from that row's ViewData document. calc_GroupCalc walks every
 * row and parses a non-empty ViewData value into a BlobDocument. It then hands the document to
 * four section updaters, together with the row set, which is still on that row. Each updater
 * selects one section node. For each name in its field list that is also a row set column, it
 * writes the node property of the same name into that column, or an empty string when the property
 * or node is absent.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.CppTemplateDispatcher;
import com.pelsavia.bo.schema.def.CPPTemplateDef;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Calculate engine for object CPPTemplate
 */
public class CPPTemplateCE extends CalculateEngineImpl
{
	/** 
	 * The constructor.
	 */
	public CPPTemplateCE(LDBEngine engine)
	{
		// Binds this engine to the CPPTemplate definition through the superclass.
		super(engine, CPPTemplateDef.CPPTEMPLATE_DEF);
	}

	/** 
	 * Dispatch the calculation requests.
	 * 
	 * @param calcLevel calcuation trigger level
	 * @param prs PrmRowSet with modified values
	 * @param prsColMap map of PrmRowSet columns
	 */
	@Override
	public void dispatch(
			final String calcLevel, 
			final PrmRowSet prs, 
			final Map<String, Integer> prsColMap)
	throws IOException, PhoenixException, SQLException
	{
		// Passes this engine, the trigger level and the rows straight to the dispatcher; no level
		// checks happen here.
		CppTemplateDispatcher.dispatch(this, calcLevel, prs, prsColMap);
	}

	/**
	 * Rewrites template columns in place on every row. Rows whose ViewData is null or empty are
	 * left untouched. A PrmRowSetException or NumberFormatException inside one section is logged
	 * rather than thrown, so the other sections and later rows still run.
	 */
	public void calc_GroupCalc(
			final PrmRowSet prs,
			final Map<String, Integer> prsColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		// Get required column indexes
		int viewDataColumn = findColumn(CPPTemplateDef.FLD_ViewData, prsColMap);

		// Process rows
		String viewDataObj;
		BlobDocument document = null;
		// Rewinds so the loop covers every row, wherever the cursor was left before.
		prs.beforeFirst();
		while (prs.next())
		{
			viewDataObj = prs.getString(viewDataColumn);
			if (StringUtils.isNotEmpty(viewDataObj))
			{
				// Each row parses its own document, so no section data carries over from one row
				// to the next.
				document = new BlobDocument(viewDataObj, false);
				
				// copy the template fields from each section of the view data
				updateProjectFields(document, prs);
				// Each updater reads its own section node and field list and writes only to the
				// current row.
				updateScheduleFields(document, prs);
				updateResourceFields(document, prs);
				updateEuFields(document, prs);
			}
		}
	}
	

	/**
	 * Copies the EU fields. If an update fails, the remaining EU fields for this row are skipped,
	 * but columns written before the failure keep their new values.
	 */
	private void updateEuFields(BlobDocument document, PrmRowSet prs)
	{
		// get SCHEDULEEU node
		BlobNode node = document.selectNode("//SCHEDULEEU");
		try
		{
			for (String field : euFields)
			{
				// Names that are not columns of the row set are skipped, so a row set carrying
				// only some template columns still works.
				if (prs.columnExists(field))
				{
					// The same string serves as both the node property name and the row set column
					// name.
					String value = readNodeValue(node, field, "");
					prs.updateString(field, value);
				}
			}
		}
		catch (NumberFormatException e)
		{
			// Logging instead of rethrowing lets calc_GroupCalc go on with the next section and
			// row.
			LogFactory.getLogger(CPPTemplateCE.class)
					.error("Failed loading data", e);
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(CPPTemplateCE.class)
					.error("Failed loading data", e);
		}
	}

	/**
	 * Only the EOC field is read, from the SCHEDULERESOURCE section; a missing section writes the
	 * empty default.
	 */
	private void updateResourceFields(BlobDocument document, PrmRowSet prs)
	{
		// get SCHEDULERESOURCE node
		BlobNode node = document.selectNode("//SCHEDULERESOURCE");
		try
		{
			for (String field : resourceFields)
			{
				if (prs.columnExists(field))
				{
					String value = readNodeValue(node, field, "");
					prs.updateString(field, value);
				}
			}
		}
		catch (NumberFormatException e)
		{
			LogFactory.getLogger(CPPTemplateCE.class)
					.error("Failed loading data", e);
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(CPPTemplateCE.class)
					.error("Failed loading data", e);
		}
	}

	/**
	 * Has the longest list. A failure partway leaves the earlier schedule columns of the row
	 * updated and the later ones unchanged.
	 */
	private void updateScheduleFields(BlobDocument document, PrmRowSet prs)
	{
		// get SCHEDULE node
		BlobNode node = document.selectNode("//SCHEDULE");
		try
		{
			for (String field : scheduleFields)
			{
				if (prs.columnExists(field))
				{
					String value = readNodeValue(node, field, "");
					prs.updateString(field, value);
				}
			}
		}
		catch (NumberFormatException e)
		{
			LogFactory.getLogger(CPPTemplateCE.class)
					.error("Failed loading data", e);
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(CPPTemplateCE.class)
					.error("Failed loading data", e);
		}
	}

	/**
	 * Runs first for each row and reads the PROJECT section.
	 */
	private void updateProjectFields(BlobDocument document, PrmRowSet prs)
	{
		// get PROJECT node
		BlobNode node = document.selectNode("//PROJECT");
		try
		{
			for (String field : projectFields)
			{
				if (prs.columnExists(field))
				{
					String value = readNodeValue(node, field, "");
					prs.updateString(field, value);
				}
			}
		}
		catch (NumberFormatException e)
		{
			LogFactory.getLogger(CPPTemplateCE.class)
					.error("Failed loading data", e);
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(CPPTemplateCE.class)
					.error("Failed loading data", e);
		}
	}

	/**
	 * Returns the default both when the node is missing and when it lacks the property. For
	 * example, a document with no SCHEDULE node puts the empty default into every schedule column
	 * the row set has.
	 */
	private String readNodeValue(
			BlobNode node, String propertyName, String defaultValue)
	{
		if (node == null)
		{
			return defaultValue;
		}
		String returnValue = node.getProperty(propertyName);
		if (returnValue == null)
		{
			returnValue = defaultValue;
		}
		return returnValue;
	}

	// Fields to copy from the view data to the template
	private static final List<String> projectFields = Collections.unmodifiableList(Arrays.asList(
			new String[]{
					CPPTemplateDef.FLD_ParsId, 
					CPPTemplateDef.FLD_CPPStatusDate, 
					CPPTemplateDef.FLD_Version, }));
	/**
	 * Adding a name here copies it from the SCHEDULE node, provided the row set has a column of
	 * that name.
	 */
	private static final List<String> scheduleFields = Collections.unmodifiableList(Arrays.asList(
			new String[]{
					CPPTemplateDef.FLD_MilestoneLevel, 
					CPPTemplateDef.FLD_WBS, 
					CPPTemplateDef.FLD_TaskDescription, 
					CPPTemplateDef.FLD_CAM, 
					CPPTemplateDef.FLD_EVT, 
					CPPTemplateDef.FLD_EvtJtoTaskID, 
					CPPTemplateDef.FLD_EvtJpct, 
					CPPTemplateDef.FLD_RPG, 
					CPPTemplateDef.FLD_RMTID, 
					CPPTemplateDef.FLD_TaskSubtype, 
					CPPTemplateDef.FLD_SubProjectID, 
					CPPTemplateDef.FLD_MilestoneLevelDescription, 
					CPPTemplateDef.FLD_HDVCIID, 
					CPPTemplateDef.FLD_JustificationFloatHigh, 
					CPPTemplateDef.FLD_JustificationConstraintHard, 
					CPPTemplateDef.FLD_JustificationConstraintSoft, 
					CPPTemplateDef.FLD_JustificationLag, 
					CPPTemplateDef.FLD_JustificationWBSID, 
					CPPTemplateDef.FLD_JustificationEVT, 
					CPPTemplateDef.FLD_JustificationConstraintSecondary, }));
	/**
	 * Read from the SCHEDULERESOURCE node.
	 */
	private static final List<String> resourceFields = Collections.unmodifiableList(Arrays.asList(new String[]{
					CPPTemplateDef.FLD_EOC, }));
	/**
	 * Read from the SCHEDULEEU node.
	 */
	private static final List<String> euFields = Collections.unmodifiableList(Arrays.asList(new String[]{
					CPPTemplateDef.FLD_EUMinDays, 
					CPPTemplateDef.FLD_EULikelyDays, 
					CPPTemplateDef.FLD_EUMaxDays, 
					CPPTemplateDef.FLD_JustificationEU, }));
}
