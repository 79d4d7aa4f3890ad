/*
 * Copies values out of an XML view-data string held in each row of a rowset into template columns
 * of that same row. calc_GroupCalc walks every row, builds a BlobDocument from that row's
 * view-data column, and passes the document and rowset to three loaders in turn: GENERAL, then
 * PROJECT, then ACTIVITY. Each loader writes a column only when the rowset has it, and reads the
 * value through readNodeValue from a node property named by the same FLD_ constant that names the
 * column. When the node or the property is absent, a default of "" or null is written instead, and
 * which one depends on the field. A NumberFormatException or PrmRowSetException inside a loader is
 * caught within that loader, so the other sections and later rows still run, while any other field
 * calculation is routed through dispatch to UNCEFACTTemplateFieldCalc.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UNCEFACTTemplateDef;
import com.pelsavia.bo.schema.fieldcalc.UNCEFACTTemplateFieldCalc;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine for the template definition; it has no fields of its own, so every method
 * works only on the rowset, map and document handed to it.
 */
public class UNCEFACTTemplateCE extends CalculateEngineImpl
{
	/**
	 * Takes the engine and hands it to the superclass together with
	 * UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF, the same definition whose FLD_ constants name
	 * every column written below.
	 */
	public UNCEFACTTemplateCE(LDBEngine engine)
	{
		super(engine, UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF);
	}

	/**
	 * Routes one named field to UNCEFACTTemplateFieldCalc.calcField, passing this engine together
	 * with the unchanged rowset and column map, so the checked exceptions of that call pass
	 * straight through to the caller.
	 */
	@Override
	public void dispatch(
		String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
		throws IOException, PhoenixException, SQLException
	{
		UNCEFACTTemplateFieldCalc.calcField(this, fieldName, prs, fieldColMap);
	}

	/*
	 * The ViewData is parsed looking for GENERAL, PROJECT and ACTIVITY sections.
	 */
	public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException, PhoenixException
	{
		// Look up the column index of the view data field.
		final int viewDataColumn = findColumn(UNCEFACTTemplateDef.FLD_ViewData, fieldColMap);

		// Process every row in the rowset.
		prs.beforeFirst();
		// The loaders below act on the row that next() has just made current, so each pass fills
		// one row; a rowset with no rows leaves every column untouched and returns at once.
		while (prs.next())
		{
			// The view data is XML format, needs to be converted to BlobDocument to access subsections.
			final String viewDataObj = prs.getString(viewDataColumn);
			// A fresh document is built from each row's own string, so nodes found for one row
			// never carry over into the next row's values.
			BlobDocument document = new BlobDocument(viewDataObj, false);

			// Parse the BlobDocument for the particular BlobNodes
			loadGeneralFields(document, prs);
			// This still runs when loadGeneralFields caught and logged an error, because each
			// loader catches its own exceptions and returns normally.
			loadProjectFields(document, prs);
			// ACTIVITY is read last for each row; its loader drops its caught exceptions without
			// logging them, unlike the two loaders before it.
			loadActivityFields(document, prs);
		}
	}

	/*
	 * Assign UN-CEFACT Template fields the data from the General section of the View Data.
	 */
	private void loadGeneralFields(BlobDocument document, PrmRowSet prs)
	{
		// When this lookup yields null, readNodeValue returns its default for every field, so each
		// GENERAL column that exists in the rowset is set to "".
		BlobNode generalNode = document.getNode("//GENERAL");
		// These three hold the id and the two type codes; each is assigned only inside its
		// matching branch and is not read after that branch.
		String id, businessTypeCode, securityTypeCode;
		// One try covers every GENERAL field, so an exception on one update skips all later
		// GENERAL fields for this row, and the updates made before it are not undone here.
		try
		{
			// Each field uses the same guard: when the rowset lacks the column, the node is not
			// read and nothing is written, so a rowset that carries only some template columns
			// still works.
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContractorName))
			{
				// Worked case: a GENERAL node without this property gives "", so the column holds
				// an empty string rather than null; all GENERAL fields in this method share that
				// "" default.
				String contractorName = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_ContractorName, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ContractorName, contractorName);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_Description))
			{
				String contractorName = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_Description, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_Description, contractorName);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ProjectLocation))
			{
				String contractorName = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_ProjectLocation, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ProjectLocation, contractorName);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_BusinessTypeCode))
			{
				// Business and security type codes are copied as raw text; no code list or allowed
				// values are checked in this method.
				businessTypeCode = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_BusinessTypeCode, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_BusinessTypeCode, businessTypeCode);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_SecurityTypeCode))
			{
				securityTypeCode = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_SecurityTypeCode, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_SecurityTypeCode, securityTypeCode);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_Id))
			{
				id = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_Id, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_Id, id);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ScheduleTypeCode))
			{
				String scheduleTypeCode = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_ScheduleTypeCode, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ScheduleTypeCode, scheduleTypeCode);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_StreetAddress))
			{
				String streetAddress = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_StreetAddress, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_StreetAddress, streetAddress);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_City))
			{
				String city = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_City, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_City, city);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_State))
			{
				String state = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_State, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_State, state);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_Country))
			{
				String country = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_Country, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_Country, country);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_PostalCode))
			{
				String postalCode = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_PostalCode, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_PostalCode, postalCode);
			}
			// Export settings are written as text, the same as every other field here; no
			// conversion or validation is applied to them.
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ExportWBS))
			{
				String exportWbs = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_ExportWBS, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ExportWBS, exportWbs);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ExportOBS))
			{
				String exportObs = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_ExportOBS, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ExportOBS, exportObs);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_EffectiveStartDate))
			{
				// Dates are copied as the node's text with "" for a missing one; no date parsing
				// or format check happens in this method, and the end date is not compared with
				// the start date.
				String effectiveStartDate = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_EffectiveStartDate, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_EffectiveStartDate, effectiveStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_EffectiveEndDate))
			{
				String effectiveEndDate = readNodeValue(generalNode, UNCEFACTTemplateDef.FLD_EffectiveEndDate, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_EffectiveEndDate, effectiveEndDate);
			}
		}
		catch (NumberFormatException nfe)
		{
			// Logged and swallowed, so calc_GroupCalc goes on to PROJECT for the same row; any
			// column written before the failure keeps the value it was given.
			LogFactory.getLogger(UNCEFACTTemplateCE.class).error("Failed loading data", nfe);
		}
		catch (PrmRowSetException prse)
		{
			// Rowset errors, such as a failing columnExists or updateString, are handled the same
			// way: logged, and then the method returns.
			LogFactory.getLogger(UNCEFACTTemplateCE.class).error("Failed loading data", prse);
		}
	}

	/**
	 * load project fields from the viewData XML object.
	 * This method reads all fields of the project section
	 * and then updates them in the rowset.
	 * @param document view data document
	 * @param prs rowset which represents the view data
	 */
	private void loadProjectFields(BlobDocument document, PrmRowSet prs)
	{
		// Looked up once per row and reused for every PROJECT field below; a null result reaches
		// readNodeValue, which checks for it before reading.
		final BlobNode node = document.getNode("//PROJECT");
		try
		{
			// Fields read below with a null default take the raw property value. Only the reporting
			// dates default to "".
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContractID))
			{
				// This reads the property with a null default. A missing property or section is
				// therefore passed on to the rowset as null instead of being replaced by "".
				final String contractID = readNodeValue(node, UNCEFACTTemplateDef.FLD_ContractID, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ContractID, contractID);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ReportingStartDate))
			{
				// Worked case: with no PROJECT node, this column gets "" while ContractID just
				// above gets null, so readers of these columns can meet either null or "" for an
				// absent value, depending on the field.
				final String reportingStartDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ReportingStartDate, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ReportingStartDate, reportingStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ReportingEndDate))
			{
				final String reportingEndDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ReportingEndDate, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ReportingEndDate, reportingEndDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_FirstName))
			{
				// Contact details use the null default, and nothing here checks the format of the
				// email, phone number, extension or country code.
				final String firstName = readNodeValue(node, UNCEFACTTemplateDef.FLD_FirstName, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_FirstName, firstName);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_LastName))
			{
				final String lastName = readNodeValue(node, UNCEFACTTemplateDef.FLD_LastName, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_LastName, lastName);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_JobTitle))
			{
				final String jobTitle = readNodeValue(node, UNCEFACTTemplateDef.FLD_JobTitle, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_JobTitle, jobTitle);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_Email))
			{
				final String email = readNodeValue(node, UNCEFACTTemplateDef.FLD_Email, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_Email, email);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_PhoneNumber))
			{
				final String phoneNumber = readNodeValue(node, UNCEFACTTemplateDef.FLD_PhoneNumber, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_PhoneNumber, phoneNumber);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_Extension))
			{
				final String extension = readNodeValue(node, UNCEFACTTemplateDef.FLD_Extension, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_Extension, extension);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_CountryCode))
			{
				final String countryCode = readNodeValue(node, UNCEFACTTemplateDef.FLD_CountryCode, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_CountryCode, countryCode);
			}

			/* Project notes */
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_NoteOne))
			{
				// Notes are numbered slots read one at a time; a missing NoteTwo leaves that
				// column null and does not shift NoteThree down into its place.
				final String noteOne = readNodeValue(node, UNCEFACTTemplateDef.FLD_NoteOne, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_NoteOne, noteOne);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_NoteTwo))
			{
				final String noteTwo = readNodeValue(node, UNCEFACTTemplateDef.FLD_NoteTwo, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_NoteTwo, noteTwo);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_NoteThree))
			{
				final String noteThree= readNodeValue(node, UNCEFACTTemplateDef.FLD_NoteThree, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_NoteThree, noteThree);
			}

			/* Project contents */
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContentOne))
			{
				// Content slots behave the same: ContentTwo absent and ContentThree present leaves
				// ContentTwo null and ContentThree filled.
				final String contentOne = readNodeValue(node, UNCEFACTTemplateDef.FLD_ContentOne, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ContentOne, contentOne);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContentTwo))
			{
				final String contentTwo = readNodeValue(node, UNCEFACTTemplateDef.FLD_ContentTwo, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ContentTwo, contentTwo);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContentThree))
			{
				final String contentThree = readNodeValue(node, UNCEFACTTemplateDef.FLD_ContentThree, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ContentThree, contentThree);
			}
		}
		catch (NumberFormatException nfe)
		{
			// Logging and returning lets calc_GroupCalc still call loadActivityFields for this
			// row.
			LogFactory.getLogger(UNCEFACTTemplateCE.class).error("Failed loading data", nfe);
		}
		catch (PrmRowSetException prse)
		{
			// PROJECT columns written before the rowset error keep their new values; the fields
			// after it are skipped for this row.
			LogFactory.getLogger(UNCEFACTTemplateCE.class).error("Failed loading data", prse);
		}
	}

	/**
	 * load activity fields from the viewData XML object.
	 * This method reads all fields of the activity section
	 * and then updates them in the rowset.
	 * @param document view data document
	 * @param prs rowset which represents the view data
	 */
	private void loadActivityFields(BlobDocument document, PrmRowSet prs)
	{
		// Looked up once per row for all activity fields; when it is null, every field below falls
		// back to its default, which is null or "" depending on the field.
		final BlobNode node = document.getNode("//ACTIVITY");
		try
		{
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActRiskLevelDesc))
			{
				// A missing ACTIVITY section or property is passed on to the rowset as null here.
				final String actRiskLevelDesc = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActRiskLevelDesc, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActRiskLevelDesc, actRiskLevelDesc);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActPriorityRankingNumber))
			{
				// Fields named as numbers, such as this ranking and the numeric schedule level and
				// milestone weight, are still passed as strings to updateString; no number is
				// parsed in this method.
				final String actPriorityRankingNumber = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActPriorityRankingNumber, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActPriorityRankingNumber, actPriorityRankingNumber);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActEarnedValueMethodCode))
			{
				final String actEarnedValueMethodCode = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActEarnedValueMethodCode, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActEarnedValueMethodCode, actEarnedValueMethodCode);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActSchedLevelNumeric))
			{
				final String actSchedLevelNumeric = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActSchedLevelNumeric, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActSchedLevelNumeric, actSchedLevelNumeric);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMileStoneWeightNumeric))
			{
				final String actMileStoneWeightNumeric = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActMileStoneWeightNumeric, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMileStoneWeightNumeric, actMileStoneWeightNumeric);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActControlAccID))
			{
				// Control account and work package IDs are copied as given; nothing here checks
				// that they match any other record.
				final String actControlAccID = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActControlAccID, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActControlAccID, actControlAccID);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActSchedLevel))
			{
				final String actSchedLevel = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActSchedLevel, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActSchedLevel, actSchedLevel);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorkPackageID))
			{
				final String actWorkPackageID = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActWorkPackageID, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorkPackageID, actWorkPackageID);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActPlanningLevelCode))
			{
				final String actPlanningLevelCode = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActPlanningLevelCode, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActPlanningLevelCode, actPlanningLevelCode);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseDuration))
			{
				// Best case, most likely and worst case each carry a duration and four dates,
				// giving fifteen columns with identical handling and a null default each.
				final String actBestCaseDuration = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActBestCaseDuration, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseDuration, actBestCaseDuration);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyStartDate))
			{
				// No check ties early start before early finish or late dates after early ones;
				// each date is written exactly as the node holds it.
				final String actBestCaseEarlyStartDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActBestCaseEarlyStartDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyStartDate, actBestCaseEarlyStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyFinishDate))
			{
				final String actBestCaseEarlyFinishDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActBestCaseEarlyFinishDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyFinishDate, actBestCaseEarlyFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseLateStartDate))
			{
				final String actBestCaseLateStartDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActBestCaseLateStartDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseLateStartDate, actBestCaseLateStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseLateFinishDate))
			{
				final String actBestCaseLateFinishDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActBestCaseLateFinishDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseLateFinishDate, actBestCaseLateFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyDuration))
			{
				final String actMostLikelyDuration = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActMostLikelyDuration, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyDuration, actMostLikelyDuration);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyStartDate))
			{
				final String actMostLikelyEarlyStartDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyStartDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyStartDate, actMostLikelyEarlyStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyFinishDate))
			{
				final String actMostLikelyEarlyFinishDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyFinishDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyFinishDate, actMostLikelyEarlyFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyLateStartDate))
			{
				final String actMostLikelyLateStartDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActMostLikelyLateStartDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyLateStartDate, actMostLikelyLateStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyLateFinishDate))
			{
				final String actMostLikelyLateFinishDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActMostLikelyLateFinishDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyLateFinishDate, actMostLikelyLateFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseDuration))
			{
				final String actWorstCaseDuration = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActWorstCaseDuration, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseDuration, actWorstCaseDuration);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyStartDate))
			{
				final String actWorstCaseEarlyStartDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyStartDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyStartDate, actWorstCaseEarlyStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyFinishDate))
			{
				final String actWorstCaseEarlyFinishDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyFinishDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyFinishDate, actWorstCaseEarlyFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseLateStartDate))
			{
				final String actWorstCaseLateStartDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActWorstCaseLateStartDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseLateStartDate, actWorstCaseLateStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseLateFinishDate))
			{
				final String actWorstCaseLateFinishDate = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActWorstCaseLateFinishDate, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseLateFinishDate, actWorstCaseLateFinishDate);
			}
			/* Activity contents */
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentOne))
			{
				// Five content slots for activities, against three for the project; each slot is
				// read on its own, so gaps stay where they are.
				final String actContentOne = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActContentOne, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentOne, actContentOne);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentTwo))
			{
				final String actContentTwo = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActContentTwo, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentTwo, actContentTwo);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentThree))
			{
				final String actContentThree = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActContentThree, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentThree, actContentThree);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentFour))
			{
				final String actContentFour = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActContentFour, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentFour, actContentFour);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentFive))
			{
				final String actContentFive = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActContentFive, null);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentFive, actContentFive);
			}
			/* Activity notes */
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActNoteOne))
			{
				// Activity notes go through readNodeValue and become "" when missing. The other
				// activity fields above use a null default and pass a missing value on as null.
				final String actNoteOne = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActNoteOne, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ActNoteOne, actNoteOne);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActNoteTwo))
			{
				final String actNoteTwo = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActNoteTwo, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ActNoteTwo, actNoteTwo);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActNoteThree))
			{
				final String actNoteThree = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActNoteThree, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ActNoteThree, actNoteThree);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActNoteFour))
			{
				final String actNoteFour = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActNoteFour, "");
				prs.updateString(UNCEFACTTemplateDef.FLD_ActNoteFour, actNoteFour);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActNoteFive))
			{
				final String actNoteFive = readNodeValue(node, UNCEFACTTemplateDef.FLD_ActNoteFive, "");
				// Last field of the section; an exception from any activity update ends up in the
				// catches below, which keep it out of the log, so a failed update there leaves no
				// log entry.
				prs.updateString(UNCEFACTTemplateDef.FLD_ActNoteFive, actNoteFive);
			}
		}
		catch (NumberFormatException nfe)
		{
			// Errors in the activity section are ignored.
		}
		catch (PrmRowSetException prse)
		{
			// Errors in the activity section are ignored.
		}
	}

    /**
     * Reads a property of a node, returning the default value if it is not available.
     *
     * @param node node to read from, may be null
     * @param sPropertyName name of the property
     * @param sDefault value returned when the node or property is missing
     * @return the property value or the default
     */
    private String readNodeValue(BlobNode node, String sPropertyName, String sDefault)
    {
        // A null node means the section lookup found nothing; checking it first keeps getProperty
        // from being called on null.
        if (node == null)
        {
            return sDefault;
        }

        // Only null from getProperty counts as missing; a property that is present but empty comes
        // back as "" and is not replaced by the default.
        String sValue = node.getProperty(sPropertyName);
        if (sValue == null)
        {
        	// Worked case: with the property absent, a call with default "" returns "" and a call
        	// with default null returns null; this choice is how each loader decides what a
        	// missing value becomes.
        	return sDefault;
        }
        // Returns the property text unchanged, with no trimming or conversion applied here.
        return sValue;
    }
}
