/*
 * Typed accessors over a generic BusinessObject record built from IPMDARTemplateDef. Each setter
 * writes one numbered slot, and the getter with the matching name reads the same slot back, so the
 * slot number is the only link between a property name and its storage. Slot 0 holds an ObjectId,
 * slot 2 an int, slot 3 a LongString, and slots 1 and 4 through 55 hold plain strings, including
 * dates and selection lists kept as text. Nothing here validates, converts or caches, so any
 * PhoenixException comes from the inherited constructor, setters and getters.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.IPMDARTemplateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Declares no fields of its own; all state lives in the superclass, which is built from the shared
 * IPMDARTEMPLATE_DEF definition.
 */
public class IPMDARTemplate	extends BusinessObject {

	/**
	 * Passes null where the other constructor passes an id; what a record without an id means is
	 * left to BusinessObject.
	 */
	public IPMDARTemplate()
		throws PhoenixException {

		super(IPMDARTemplateDef.IPMDARTEMPLATE_DEF, null);
	}

	/**
	 * Same definition as the no-argument constructor, but binds the object to the given id; the
	 * two constructors differ only in that second argument.
	 */
	public IPMDARTemplate(ObjectId objID)
		throws PhoenixException {

		super(IPMDARTemplateDef.IPMDARTEMPLATE_DEF, objID);
	}

	/**
	 * Slot 0 goes through setIdField rather than setStringField, so it must be read back with
	 * getIdField, as getIPMDARTemplateId does.
	 */
	public void setIPMDARTemplateId(ObjectId iPMDARTemplateId)
		throws PhoenixException {
		setIdField(0, iPMDARTemplateId);
	}

	/**
	 * Like every string setter here, this passes the value straight through, so handling of null
	 * or empty text is up to the superclass.
	 */
	public void setIPMDARTemplateName(String iPMDARTemplateName)
		throws PhoenixException {
		setStringField(1, iPMDARTemplateName);
	}

	/**
	 * The only int slot in this class, so the project id can't be null here and slot 2 must be
	 * read with getInt; Initiation and IssueHistory take a project id as an ObjectId instead.
	 */
	public void setProjectId(int projectId)
		throws PhoenixException {
		setInt(2, projectId);
	}

	/**
	 * Uses setLongString, not setStringField, so slot 3 has to be read back with getLongString, as
	 * getViewData does.
	 */
	public void setViewData(LongString viewData)
		throws PhoenixException {
		setLongString(3, viewData);
	}

	/**
	 * Template type is free text; nothing here limits it to a set of values.
	 */
	public void setIPMDARTemplateType(String iPMDARTemplateType)
		throws PhoenixException {
		setStringField(4, iPMDARTemplateType);
	}

	public void setGroupCalc(String groupCalc)
		throws PhoenixException {
		setStringField(5, groupCalc);
	}

	public void setSecurityMarking(String securityMarking)
		throws PhoenixException {
		setStringField(6, securityMarking);
	}

	public void setContractorName(String contractorName)
		throws PhoenixException {
		setStringField(7, contractorName);
	}

	public void setDistributionStatement(String distributionStatement)
		throws PhoenixException {
		setStringField(8, distributionStatement);
	}
	
	public void setContractorIdCodeTypeId(String contractorIdCodeTypeId)
		throws PhoenixException {
		setStringField(9, contractorIdCodeTypeId);
	}

	/**
	 * The end date is stored as text, not as a Date, and no parsing or format check happens here,
	 * so writers and readers must agree on the format themselves.
	 */
	public void setReportingPeriodEndDate(String reportingPeriodEndDate)
		throws PhoenixException {
		setStringField(10, reportingPeriodEndDate);
	}
	
	public void setContractorIdCode(String contractorIdCode)
		throws PhoenixException {
		setStringField(11, contractorIdCode);
	}
	
	public void setStreetAddress(String streetAddress)
		throws PhoenixException {
		setStringField(12, streetAddress);
	}
	
	public void setCity(String city)
		throws PhoenixException {
		setStringField(13, city);
	}

	public void setState(String state)
		throws PhoenixException {
		setStringField(14, state);
	}
	
	public void setCountry(String country)
		throws PhoenixException {
		setStringField(15, country);
	}

	public void setPostalCode(String postalCode)
		throws PhoenixException {
		setStringField(16, postalCode);
	}
	
	public void setPointOfContactName(String pointOfContactName)
		throws PhoenixException {
		setStringField(17, pointOfContactName);
	}
	
	public void setContractName(String contractName)
		throws PhoenixException {
		setStringField(18, contractName);
	}
	
	public void setProgramName(String programName)
		throws PhoenixException {
		setStringField(19, programName);
	}
	
	public void setPointOfContactTitle(String pointOfContactTitle)
		throws PhoenixException {
		setStringField(20, pointOfContactTitle);
	}
	
	public void setContractNumber(String contractNumber)
		throws PhoenixException {
		setStringField(21, contractNumber);
	}
	
	public void setProgramPhase(String programPhase)
		throws PhoenixException {
		setStringField(22, programPhase);
	}
	
	public void setPointOfContactTelephoneNumber(String pointOfContactTelephoneNumber)
		throws PhoenixException {
		setStringField(23, pointOfContactTelephoneNumber);
	}
	
	public void setContractType(String contractType)
		throws PhoenixException {
		setStringField(24, contractType);
	}

	/**
	 * EVMS acceptance is a String rather than a boolean or YesNo, so any yes/no meaning is up to
	 * the caller.
	 */
	public void setEVMSAccepted(String eVMSAccepted)
			throws PhoenixException {
			setStringField(25, eVMSAccepted);
		}
	
	public void setPointOfContactEmail(String pointOfContactEmail)
		throws PhoenixException {
		setStringField(26, pointOfContactEmail);
	}
	
	public void setContractTaskEffortName(String contractTaskEffortName)
		throws PhoenixException {
		setStringField(27, contractTaskEffortName);
	}
	
	/**
	 * Another date kept as a String, in slot 28, unlike the java.sql.Date fields that ImageData
	 * and Initiation use.
	 */
	public void setEVMSAcceptedDate(String eVMSAcceptedDate)
		throws PhoenixException {
		setStringField(28, eVMSAcceptedDate);
	}
	
	/**
	 * Slots 29 to 36 come in data/export pairs (software, version, company name, comments), each
	 * stored separately; setting one member of a pair leaves the other as it was.
	 */
	public void setDataSourceSoftware(String dataSourceSoftware)
		throws PhoenixException {
		setStringField(29, dataSourceSoftware);
	}
	
	public void setExportSourceSoftware(String exportSourceSoftware)
		throws PhoenixException {
		setStringField(30, exportSourceSoftware);
	}
	
	public void setDataSoftwareVersion(String dataSoftwareVersion)
		throws PhoenixException {
		setStringField(31, dataSoftwareVersion);
	}
	
	public void setExportSoftwareVersion(String exportSoftwareVersion)
		throws PhoenixException {
		setStringField(32, exportSoftwareVersion);
	}
	
	public void setDataSoftwareCompanyName(String dataSoftwareCompanyName)
		throws PhoenixException {
		setStringField(33, dataSoftwareCompanyName);
	}
	
	public void setExportSoftwareCompanyName(String exportSoftwareCompanyName)
		throws PhoenixException {
		setStringField(34, exportSoftwareCompanyName);
	}

	public void setDataSoftwareComments(String dataSoftwareComments)
		throws PhoenixException {
		setStringField(35, dataSoftwareComments);
	}

	public void setExportSoftwareComments(String exportSoftwareComments)
		throws PhoenixException {
		setStringField(36, exportSoftwareComments);
	}

	/**
	 * Slots 37 to 46 hold identifiers and references as strings, not ObjectIds, so no id typing or
	 * lookup happens on them here.
	 */
	public void setTaskSubTypeId(String taskSubTypeId)
		throws PhoenixException {
		setStringField(37, taskSubTypeId);
	}

	public void setSubcontractorReference(String subcontractorReference)
		throws PhoenixException {
		setStringField(38, subcontractorReference);
	}

	public void setTaskPlanningLevelId(String taskPlanningLevelId)
		throws PhoenixException {
		setStringField(39, taskPlanningLevelId);
	}

	public void setEarnedValueTechniqueID(String earnedValueTechniqueID)
		throws PhoenixException {
		setStringField(40, earnedValueTechniqueID);
	}

	public void setOtherEarnedValueTechnique(String otherEarnedValueTechnique)
		throws PhoenixException {
		setStringField(41, otherEarnedValueTechnique);
	}

	public void setControlAccountId(String controlAccountId)
		throws PhoenixException {
		setStringField(42, controlAccountId);
	}

	public void setSourceSubProjectReference(String sourceSubProjectReference)
		throws PhoenixException {
		setStringField(43, sourceSubProjectReference);
	}

	public void setWorkPackageId(String workPackageId)
		throws PhoenixException {
		setStringField(44, workPackageId);
	}

	public void setSourceTaskReference(String sourceTaskReference)
		throws PhoenixException {
		setStringField(45, sourceTaskReference);
	}

	public void setIMPElementId(String iMPElementId)
		throws PhoenixException {
		setStringField(46, iMPElementId);
	}

	public void setComments(String comments)
		throws PhoenixException {
		setStringField(47, comments);
	}

	public void setSOWReference(String sOWReference)
		throws PhoenixException {
		setStringField(48, sOWReference);
	}

	public void setResourceComment(String resourceComment)
		throws PhoenixException {
		setStringField(49, resourceComment);
	}

	/**
	 * Slots 50 to 55 each hold a whole selection as one string; how several codes or UDFs are
	 * packed into it isn't decided in this class.
	 */
	public void setSelectedProjectCodes(String selectedProjectCodes)
		throws PhoenixException {
		setStringField(50, selectedProjectCodes);
	}

	public void setSelectedProjectUdfs(String selectedProjectUdfs)
		throws PhoenixException {
		setStringField(51, selectedProjectUdfs);
	}

	public void setSelectedActivityCodes(String selectedActivityCodes)
		throws PhoenixException {
		setStringField(52, selectedActivityCodes);
	}

	public void setSelectedActivityUdfs(String selectedActivityUdfs)
		throws PhoenixException {
		setStringField(53, selectedActivityUdfs);
	}

	public void setSelectedResourceCodes(String selectedResourceCodes)
		throws PhoenixException {
		setStringField(54, selectedResourceCodes);
	}

	public void setSelectedResourceUdfs(String selectedResourceUdfs)
		throws PhoenixException {
		setStringField(55, selectedResourceUdfs);
	}

	/**
	 * Getters mirror the setters slot for slot from 0 to 55, so renumbering a field means changing
	 * both methods together, or a value written under one name will be read back under another.
	 */
	public ObjectId getIPMDARTemplateId()
		throws PhoenixException {
		return getIdField(0);
	}

	public String getIPMDARTemplateName()
		throws PhoenixException {
		return getString(1);
	}

	/**
	 * Returns a primitive int, so an unset slot can't come back as null here; what getInt yields
	 * for it is up to the superclass.
	 */
	public int getProjectId()
		throws PhoenixException {
		return getInt(2);
	}

	/**
	 * Must use getLongString because slot 3 is written with setLongString; the other getters from
	 * here on read text with getString.
	 */
	public LongString getViewData()
		throws PhoenixException {
		return getLongString(3);
	}

	public String getIPMDARTemplateType()
		throws PhoenixException {
		return getString(4);
	}

	public String getGroupCalc()
		throws PhoenixException {
		return getString(5);
	}

	public String getSecurityMarking()
		throws PhoenixException {
		return getString(6);
	}

	public String getContractorName()
		throws PhoenixException {
		return getString(7);
	}

	public String getDistributionStatement()
		throws PhoenixException {
		return getString(8);
	}

	public String getContractorIdCodeTypeId()
		throws PhoenixException {
		return getString(9);
	}

	/**
	 * Comes back as the raw text that was stored, with no conversion to a date.
	 */
	public String getReportingPeriodEndDate()
		throws PhoenixException {
		return getString(10);
	}

	public String getContractorIdCode()
		throws PhoenixException {
		return getString(11);
	}
	
	public String getStreetAddress()
		throws PhoenixException {
		return getString(12);
	}

	public String getCity()
		throws PhoenixException {
		return getString(13);
	}

	public String getState()
		throws PhoenixException {
		return getString(14);
	}

	public String getCountry()
		throws PhoenixException {
		return getString(15);
	}
	
	public String getPostalCode()
		throws PhoenixException {
		return getString(16);
	}

	public String getPointOfContactName()
		throws PhoenixException {
		return getString(17);
	}

	public String getContractName()
		throws PhoenixException {
		return getString(18);
	}

	public String getProgramName()
		throws PhoenixException {
		return getString(19);
	}

	public String getPointOfContactTitle()
		throws PhoenixException {
		return getString(20);
	}

	public String getContractNumber()
		throws PhoenixException {
		return getString(21);
	}

	public String getProgramPhase()
		throws PhoenixException {
		return getString(22);
	}
	
	public String getPointOfContactTelephoneNumber()
		throws PhoenixException {
		return getString(23);
	}

	public String getContractType()
		throws PhoenixException {
		return getString(24);
	}

	public String getEVMSAccepted()
		throws PhoenixException {
		return getString(25);
	}

	public String getPointOfContactEmail()
		throws PhoenixException {
		return getString(26);
	}
	
	public String getContractTaskEffortName()
		throws PhoenixException {
		return getString(27);
	}

	public String getEVMSAcceptedDate()
		throws PhoenixException {
		return getString(28);
	}
	
	public String getDataSourceSoftware()
		throws PhoenixException {
		return getString(29);
	}
		
	public String getExportSourceSoftware()
		throws PhoenixException {
		return getString(30);
	}
	
	public String getDataSoftwareVersion()
		throws PhoenixException {
		return getString(31);
	}
	
	public String getExportSoftwareVersion()
		throws PhoenixException {
		return getString(32);
	}
	
	public String getDataSoftwareCompanyName()
		throws PhoenixException {
		return getString(33);
	}
	
	public String getExportSoftwareCompanyName()
		throws PhoenixException {
		return getString(34);
	}
	
	public String getDataSoftwareComments()
		throws PhoenixException {
		return getString(35);
	}
	
	public String getExportSoftwareComments()
		throws PhoenixException {
		return getString(36);
	}

	public String getTaskSubTypeId()
		throws PhoenixException {
		return getString(37);
	}

	public String getSubcontractorReference()
		throws PhoenixException {
		return getString(38);
	}

	public String getTaskPlanningLevelId()
		throws PhoenixException {
		return getString(39);
	}

	public String getEarnedValueTechniqueID()
		throws PhoenixException {
		return getString(40);
	}

	public String getOtherEarnedValueTechnique()
		throws PhoenixException {
		return getString(41);
	}

	public String getControlAccountId()
		throws PhoenixException {
		return getString(42);
	}

	public String getSourceSubProjectReference()
		throws PhoenixException {
		return getString(43);
	}

	public String getWorkPackageId()
		throws PhoenixException {
		return getString(44);
	}

	public String getSourceTaskReference()
		throws PhoenixException {
		return getString(45);
	}

	public String getIMPElementId()
		throws PhoenixException {
		return getString(46);
	}

	public String getComments()
		throws PhoenixException {
		return getString(47);
	}

	public String getSOWReference()
		throws PhoenixException {
		return getString(48);
	}

	public String getResourceComment()
		throws PhoenixException {
		return getString(49);
	}

	public String getSelectedProjectCodes()
		throws PhoenixException {
		return getString(50);
	}

	public String getSelectedProjectUdfs()
		throws PhoenixException {
		return getString(51);
	}

	public String getSelectedActivityCodes()
		throws PhoenixException {
		return getString(52);
	}

	public String getSelectedActivityUdfs()
		throws PhoenixException {
		return getString(53);
	}

	public String getSelectedResourceCodes()
		throws PhoenixException {
		return getString(54);
	}

	public String getSelectedResourceUdfs()
		throws PhoenixException {
		// Slot 55 is the highest index this class touches; a new field needs an unused index
		// shared by a new setter and getter.
		return getString(55);
	}

}
