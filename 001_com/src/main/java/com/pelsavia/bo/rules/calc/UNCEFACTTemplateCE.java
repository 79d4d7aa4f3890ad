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
 * Calculated-field engine for the UN/CEFACT template definition. Its fields are not stored as
 * separate columns in the source data; they are filled from the XML held in the view data field.
 */
public class UNCEFACTTemplateCE extends CalculateEngineImpl
{
	/**
	 * The engine is bound to UNCEFACTTEMPLATE_DEF, so only fields of that definition are expected
	 * in the rowsets it is given.
	 */
	public UNCEFACTTemplateCE(LDBEngine engine)
	{
		super(engine, UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF);
	}

	/**
	 * Field calculation is delegated to the generated field-calc class. That class calls back into
	 * the calc_ methods of this engine, so those methods must stay public and keep their
	 * signatures.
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
		// Rows are processed independently. Each row's own view data is parsed into a fresh
		// document, so values never carry over from one row to the next.
		while (prs.next())
		{
			// The view data is XML format, needs to be converted to BlobDocument to access subsections.
			final String viewDataObj = prs.getString(viewDataColumn);
			// The view data string is parsed once per row and shared by all three section loaders,
			// so the order of those loaders does not change which values they see.
			BlobDocument document = new BlobDocument(viewDataObj, false);

			// Parse the BlobDocument for the particular BlobNodes
			loadGeneralFields(document, prs);
			// The section loaders write disjoint sets of columns, so running them in a different
			// order would give the same row contents.
			loadProjectFields(document, prs);
			loadActivityFields(document, prs);
		}
	}

	/*
	 * Assign UN-CEFACT Template fields the data from the General section of the View Data.
	 */
	private void loadGeneralFields(BlobDocument document, PrmRowSet prs)
	{
		// A missing GENERAL section leaves generalNode null. Every read in this method goes
		// through readNodeValue, so each existing column is then set to "" rather than left
		// unchanged.
		BlobNode generalNode = document.getNode("//GENERAL");
		// These variables are assigned only inside their guarded blocks and are not read outside
		// them.
		String id, businessTypeCode, securityTypeCode;
		// Both exception types are logged and stop the remaining fields of this section only. The
		// PROJECT and ACTIVITY sections are still loaded afterwards for the same row.
		try
		{
			// Each field is written only when the rowset was built with that column. A rowset that
			// selected a subset of fields is updated only for those fields, and the others are
			// never touched.
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContractorName))
			{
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
			// The row keeps whatever fields were already written before the failure. Fields after
			// the failing one keep their previous values.
			LogFactory.getLogger(UNCEFACTTemplateCE.class).error("Failed loading data", nfe);
		}
		catch (PrmRowSetException prse)
		{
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
		// The PROJECT section is looked up independently of GENERAL, so one section being absent
		// or failing does not prevent the others from being loaded.
		final BlobNode node = document.getNode("//PROJECT");
		try
		{
			// Fields read with getProperty below take the raw property value. Only the reporting
			// dates use readNodeValue and default to "".
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContractID))
			{
				// This reads the property directly rather than through readNodeValue. A missing
				// property is therefore passed on to the rowset as null instead of being replaced
				// by "", and the node must not be null here.
				final String contractID = node.getProperty(UNCEFACTTemplateDef.FLD_ContractID);
				prs.updateString(UNCEFACTTemplateDef.FLD_ContractID, contractID);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ReportingStartDate))
			{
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
				final String firstName = node.getProperty(UNCEFACTTemplateDef.FLD_FirstName);
				prs.updateString(UNCEFACTTemplateDef.FLD_FirstName, firstName);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_LastName))
			{
				final String lastName = node.getProperty(UNCEFACTTemplateDef.FLD_LastName);
				prs.updateString(UNCEFACTTemplateDef.FLD_LastName, lastName);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_JobTitle))
			{
				final String jobTitle = node.getProperty(UNCEFACTTemplateDef.FLD_JobTitle);
				prs.updateString(UNCEFACTTemplateDef.FLD_JobTitle, jobTitle);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_Email))
			{
				final String email = node.getProperty(UNCEFACTTemplateDef.FLD_Email);
				prs.updateString(UNCEFACTTemplateDef.FLD_Email, email);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_PhoneNumber))
			{
				final String phoneNumber = node.getProperty(UNCEFACTTemplateDef.FLD_PhoneNumber);
				prs.updateString(UNCEFACTTemplateDef.FLD_PhoneNumber, phoneNumber);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_Extension))
			{
				final String extension = node.getProperty(UNCEFACTTemplateDef.FLD_Extension);
				prs.updateString(UNCEFACTTemplateDef.FLD_Extension, extension);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_CountryCode))
			{
				final String countryCode = node.getProperty(UNCEFACTTemplateDef.FLD_CountryCode);
				prs.updateString(UNCEFACTTemplateDef.FLD_CountryCode, countryCode);
			}

			/* Project notes */
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_NoteOne))
			{
				final String noteOne = node.getProperty(UNCEFACTTemplateDef.FLD_NoteOne);
				prs.updateString(UNCEFACTTemplateDef.FLD_NoteOne, noteOne);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_NoteTwo))
			{
				final String noteTwo = node.getProperty(UNCEFACTTemplateDef.FLD_NoteTwo);
				prs.updateString(UNCEFACTTemplateDef.FLD_NoteTwo, noteTwo);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_NoteThree))
			{
				final String noteThree= node.getProperty(UNCEFACTTemplateDef.FLD_NoteThree);
				prs.updateString(UNCEFACTTemplateDef.FLD_NoteThree, noteThree);
			}

			/* Project contents */
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContentOne))
			{
				final String contentOne = node.getProperty(UNCEFACTTemplateDef.FLD_ContentOne);
				prs.updateString(UNCEFACTTemplateDef.FLD_ContentOne, contentOne);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContentTwo))
			{
				final String contentTwo = node.getProperty(UNCEFACTTemplateDef.FLD_ContentTwo);
				prs.updateString(UNCEFACTTemplateDef.FLD_ContentTwo, contentTwo);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ContentThree))
			{
				final String contentThree = node.getProperty(UNCEFACTTemplateDef.FLD_ContentThree);
				prs.updateString(UNCEFACTTemplateDef.FLD_ContentThree, contentThree);
			}
		}
		catch (NumberFormatException nfe)
		{
			LogFactory.getLogger(UNCEFACTTemplateCE.class).error("Failed loading data", nfe);
		}
		catch (PrmRowSetException prse)
		{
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
		// Errors in this section are swallowed without logging, unlike the GENERAL and PROJECT
		// sections. A failure here leaves the remaining activity columns with their previous
		// values.
		final BlobNode node = document.getNode("//ACTIVITY");
		try
		{
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActRiskLevelDesc))
			{
				// The ACTIVITY node is read directly here, so this block relies on getNode having
				// returned a node for the activity section.
				final String actRiskLevelDesc = node.getProperty(UNCEFACTTemplateDef.FLD_ActRiskLevelDesc);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActRiskLevelDesc, actRiskLevelDesc);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActPriorityRankingNumber))
			{
				final String actPriorityRankingNumber = node.getProperty(UNCEFACTTemplateDef.FLD_ActPriorityRankingNumber);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActPriorityRankingNumber, actPriorityRankingNumber);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActEarnedValueMethodCode))
			{
				final String actEarnedValueMethodCode = node.getProperty(UNCEFACTTemplateDef.FLD_ActEarnedValueMethodCode);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActEarnedValueMethodCode, actEarnedValueMethodCode);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActSchedLevelNumeric))
			{
				final String actSchedLevelNumeric = node.getProperty(UNCEFACTTemplateDef.FLD_ActSchedLevelNumeric);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActSchedLevelNumeric, actSchedLevelNumeric);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMileStoneWeightNumeric))
			{
				final String actMileStoneWeightNumeric = node.getProperty(UNCEFACTTemplateDef.FLD_ActMileStoneWeightNumeric);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMileStoneWeightNumeric, actMileStoneWeightNumeric);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActControlAccID))
			{
				final String actControlAccID = node.getProperty(UNCEFACTTemplateDef.FLD_ActControlAccID);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActControlAccID, actControlAccID);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActSchedLevel))
			{
				final String actSchedLevel = node.getProperty(UNCEFACTTemplateDef.FLD_ActSchedLevel);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActSchedLevel, actSchedLevel);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorkPackageID))
			{
				final String actWorkPackageID = node.getProperty(UNCEFACTTemplateDef.FLD_ActWorkPackageID);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorkPackageID, actWorkPackageID);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActPlanningLevelCode))
			{
				final String actPlanningLevelCode = node.getProperty(UNCEFACTTemplateDef.FLD_ActPlanningLevelCode);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActPlanningLevelCode, actPlanningLevelCode);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseDuration))
			{
				final String actBestCaseDuration = node.getProperty(UNCEFACTTemplateDef.FLD_ActBestCaseDuration);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseDuration, actBestCaseDuration);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyStartDate))
			{
				final String actBestCaseEarlyStartDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyStartDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyStartDate, actBestCaseEarlyStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyFinishDate))
			{
				final String actBestCaseEarlyFinishDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyFinishDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyFinishDate, actBestCaseEarlyFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseLateStartDate))
			{
				final String actBestCaseLateStartDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActBestCaseLateStartDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseLateStartDate, actBestCaseLateStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActBestCaseLateFinishDate))
			{
				final String actBestCaseLateFinishDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActBestCaseLateFinishDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActBestCaseLateFinishDate, actBestCaseLateFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyDuration))
			{
				final String actMostLikelyDuration = node.getProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyDuration);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyDuration, actMostLikelyDuration);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyStartDate))
			{
				final String actMostLikelyEarlyStartDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyStartDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyStartDate, actMostLikelyEarlyStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyFinishDate))
			{
				final String actMostLikelyEarlyFinishDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyFinishDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyFinishDate, actMostLikelyEarlyFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyLateStartDate))
			{
				final String actMostLikelyLateStartDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyLateStartDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyLateStartDate, actMostLikelyLateStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActMostLikelyLateFinishDate))
			{
				final String actMostLikelyLateFinishDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyLateFinishDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActMostLikelyLateFinishDate, actMostLikelyLateFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseDuration))
			{
				final String actWorstCaseDuration = node.getProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseDuration);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseDuration, actWorstCaseDuration);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyStartDate))
			{
				final String actWorstCaseEarlyStartDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyStartDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyStartDate, actWorstCaseEarlyStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyFinishDate))
			{
				final String actWorstCaseEarlyFinishDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyFinishDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyFinishDate, actWorstCaseEarlyFinishDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseLateStartDate))
			{
				final String actWorstCaseLateStartDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseLateStartDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseLateStartDate, actWorstCaseLateStartDate);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActWorstCaseLateFinishDate))
			{
				final String actWorstCaseLateFinishDate = node.getProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseLateFinishDate);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActWorstCaseLateFinishDate, actWorstCaseLateFinishDate);
			}
			/* Activity contents */
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentOne))
			{
				final String actContentOne = node.getProperty(UNCEFACTTemplateDef.FLD_ActContentOne);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentOne, actContentOne);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentTwo))
			{
				final String actContentTwo = node.getProperty(UNCEFACTTemplateDef.FLD_ActContentTwo);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentTwo, actContentTwo);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentThree))
			{
				final String actContentThree = node.getProperty(UNCEFACTTemplateDef.FLD_ActContentThree);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentThree, actContentThree);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentFour))
			{
				final String actContentFour = node.getProperty(UNCEFACTTemplateDef.FLD_ActContentFour);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentFour, actContentFour);
			}
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActContentFive))
			{
				final String actContentFive = node.getProperty(UNCEFACTTemplateDef.FLD_ActContentFive);
				prs.updateString(UNCEFACTTemplateDef.FLD_ActContentFive, actContentFive);
			}
			/* Activity notes */
			if (prs.columnExists(UNCEFACTTemplateDef.FLD_ActNoteOne))
			{
				// Activity notes go through readNodeValue and become "" when missing. The other
				// activity fields above read the node directly and pass a missing value on as is.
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
        // A null node means the section is absent from the view data, so every field read through
        // this method falls back to the default rather than failing.
        if (node == null)
        {
            return sDefault;
        }

        String sValue = node.getProperty(sPropertyName);
        // A missing property also yields the default, so callers get the same value for "section
        // absent" and "property absent". For example, a PROJECT node without a reporting start
        // date writes "" to that column.
        if (sValue == null)
        {
        	return sDefault;
        }
        return sValue;
    }
}
