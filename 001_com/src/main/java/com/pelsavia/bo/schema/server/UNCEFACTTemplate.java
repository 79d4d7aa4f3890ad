package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UNCEFACTTemplateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side methods for the {@link UNCEFACTTemplateDef} object definition.
 * Each field is addressed by its numeric index in the definition.
 */
public class UNCEFACTTemplate extends BusinessObject
{

// CONSTRUCTORS
/**
 * Creates a new UNCEFACTTemplate object. This method should be used
 * when creating new objects. 
 */
public UNCEFACTTemplate() throws PhoenixException
{
  // Invoke the superclass constructor:
  
  super(UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF, null);
}

/**
 * Loads an existing UNCEFACTTemplate object. 
 *
 * @param objID  The id of the object to load. 
 */
public UNCEFACTTemplate(ObjectId objID) throws PhoenixException
{
  // Invoke the superclass constructor:
  
  super(UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF, objID);
}

// METHODS
//////////

/**
 * Sets the value of the <code>UNCEFACTTemplateId</code> field.
 *
 * @param   UNCEFACTTemplateId
 *            The new value for the <code>UNCEFACTTemplateId</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setUNCEFACTTemplateId(ObjectId UNCEFACTTemplateId)
  throws PhoenixException
{
  // Index 0 is the id slot. Every accessor in this class names its field only by position, so each
  // index must match the field order in UNCEFACTTemplateDef. If a field is inserted or reordered
  // there without renumbering here, every later accessor reads and writes the wrong column. The
  // getter for this field is getUNCEFACTTemplateId, which reads slot 0 with getIdField.
  setIdField(0, UNCEFACTTemplateId);
}

//==============================================================================

/**
 * Sets the value of the <code>UNCEFACTTemplateName</code> field.
 *
 * @param   UNCEFACTTemplateName
 *            The new value for the <code>UNCEFACTTemplateName</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setUNCEFACTTemplateName(String UNCEFACTTemplateName)
  throws PhoenixException
{
  // Slot 1 is written with setStringField and read back by getUNCEFACTTemplateName through
  // getString(1). Both calls must keep the same index.
  setStringField(1, UNCEFACTTemplateName);
}

//==============================================================================

/**
 * Sets the value of the <code>ProjectId</code> field.
 *
 * @param   projectId
 *            The new value for the <code>ProjectId</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setProjectId(int projectId)
  throws PhoenixException
{
  // ProjectId is held as an int, unlike UNCEFACTTemplateId, which is an ObjectId. It is written
  // with setInt and read with getInt(2), so the slot type in the definition must stay integer for
  // this pair to agree.
  setInt(2, projectId);
}

//==============================================================================

/**
 * Sets the value of the <code>ViewData</code> field.
 *
 * @param   viewData
 *            The new value for the <code>ViewData</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setViewData(LongString viewData)
  throws PhoenixException
{
  // ViewData is the only LongString slot. It uses setLongString and getLongString(3) rather than
  // the plain string accessors, and both must name slot 3.
  setLongString(3, viewData);
}

//==============================================================================

/**
 * Sets the value of the <code>UNCEFACTTemplateType</code> field.
 *
 * @param   UNCEFACTTemplateType
 *            The new value for the <code>UNCEFACTTemplateType</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setUNCEFACTTemplateType(String UNCEFACTTemplateType)
  throws PhoenixException
{
  // Slot 4 pairs with getUNCEFACTTemplateType, which reads getString(4).
  setStringField(4, UNCEFACTTemplateType);
}

//==============================================================================

/**
 * Sets the value of the <code>GroupCalc</code> field.
 *
 * @param   groupCalc
 *            The new value for the <code>GroupCalc</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setGroupCalc(String groupCalc)
  throws PhoenixException
{
  // Slot 5 pairs with getGroupCalc, which reads getString(5).
  setStringField(5, groupCalc);
}

//==============================================================================

/**
 * Sets the value of the <code>ContractorName</code> field.
 *
 * @param   contractorName
 *            The new value for the <code>ContractorName</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setContractorName(String contractorName)
  throws PhoenixException
{
  // Slot 6 pairs with getContractorName, which reads getString(6).
  setStringField(6, contractorName);
}

//==============================================================================

/**
 * Sets the value of the <code>Description</code> field.
 *
 * @param   description
 *            The new value for the <code>Description</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setDescription(String description)
  throws PhoenixException
{
  // Slot 7 pairs with getDescription, which reads getString(7).
  setStringField(7, description);
}

//==============================================================================

/**
 * Sets the value of the <code>BusinessTypeCode</code> field.
 *
 * @param   businessTypeCode
 *            The new value for the <code>BusinessTypeCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setBusinessTypeCode(String businessTypeCode)
  throws PhoenixException
{
  // Slot 8 pairs with getBusinessTypeCode, which reads getString(8).
  setStringField(8, businessTypeCode);
}

//==============================================================================

/**
 * Sets the value of the <code>SecurityTypeCode</code> field.
 *
 * @param   securityTypeCode
 *            The new value for the <code>SecurityTypeCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setSecurityTypeCode(String securityTypeCode)
  throws PhoenixException
{
  // Slot 9 pairs with getSecurityTypeCode, which reads getString(9).
  setStringField(9, securityTypeCode);
}

//==============================================================================

/**
 * Sets the value of the <code>Id</code> field.
 *
 * @param   id
 *            The new value for the <code>Id</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setId(String id)
  throws PhoenixException
{
  // This string Id at slot 10 is a separate field from the ObjectId in slot 0. Changing one does
  // not change the other.
  setStringField(10, id);
}

//==============================================================================

/**
 * Sets the value of the <code>ScheduleTypeCode</code> field.
 *
 * @param   scheduleTypeCode
 *            The new value for the <code>ScheduleTypeCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setScheduleTypeCode(String scheduleTypeCode)
  throws PhoenixException
{
  // Slot 11 pairs with getScheduleTypeCode, which reads getString(11).
  setStringField(11, scheduleTypeCode);
}

//==============================================================================

/**
 * Sets the value of the <code>EffectiveStartDate</code> field.
 *
 * @param   effectiveStartDate
 *            The new value for the <code>EffectiveStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setEffectiveStartDate(String effectiveStartDate)
  throws PhoenixException
{
  // The date is stored as a String, so nothing here parses or checks its format. The value is
  // written as given.
  setStringField(12, effectiveStartDate);
}

//==============================================================================

/**
 * Sets the value of the <code>EffectiveEndDate</code> field.
 *
 * @param   effectiveEndDate
 *            The new value for the <code>EffectiveEndDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setEffectiveEndDate(String effectiveEndDate)
  throws PhoenixException
{
  // The date is stored as a String. No ordering against EffectiveStartDate in slot 12 is enforced
  // here.
  setStringField(13, effectiveEndDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ProjectLocation</code> field.
 *
 * @param   projectLocation
 *            The new value for the <code>ProjectLocation</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setProjectLocation(String projectLocation)
  throws PhoenixException
{
  // Slot 14 pairs with getProjectLocation, which reads getString(14).
  setStringField(14, projectLocation);
}

//==============================================================================

/**
 * Sets the value of the <code>StreetAddress</code> field.
 *
 * @param   streetAddress
 *            The new value for the <code>StreetAddress</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setStreetAddress(String streetAddress)
  throws PhoenixException
{
  // Slots 15 through 19 hold the address parts in order: street, city, state, country, postal
  // code.
  setStringField(15, streetAddress);
}

//==============================================================================

/**
 * Sets the value of the <code>City</code> field.
 *
 * @param   city
 *            The new value for the <code>City</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setCity(String city)
  throws PhoenixException
{
  // Slot 16 pairs with getCity, which reads getString(16).
  setStringField(16, city);
}

//==============================================================================

/**
 * Sets the value of the <code>State</code> field.
 *
 * @param   state
 *            The new value for the <code>State</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setState(String state)
  throws PhoenixException
{
  // Slot 17 pairs with getState, which reads getString(17).
  setStringField(17, state);
}

//==============================================================================

/**
 * Sets the value of the <code>Country</code> field.
 *
 * @param   country
 *            The new value for the <code>Country</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setCountry(String country)
  throws PhoenixException
{
  // Slot 18 pairs with getCountry, which reads getString(18). It is distinct from CountryCode in
  // slot 31.
  setStringField(18, country);
}

//==============================================================================

/**
 * Sets the value of the <code>PostalCode</code> field.
 *
 * @param   postalCode
 *            The new value for the <code>PostalCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setPostalCode(String postalCode)
  throws PhoenixException
{
  // Slot 19 pairs with getPostalCode, which reads getString(19).
  setStringField(19, postalCode);
}

//==============================================================================

/**
 * Sets the value of the <code>ExportWBS</code> field.
 *
 * @param   exportWBS
 *            The new value for the <code>ExportWBS</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setExportWBS(String exportWBS)
  throws PhoenixException
{
  // The value is stored as a String, not a boolean. Callers must agree on its textual form.
  setStringField(20, exportWBS);
}

//==============================================================================

/**
 * Sets the value of the <code>ExportOBS</code> field.
 *
 * @param   exportOBS
 *            The new value for the <code>ExportOBS</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setExportOBS(String exportOBS)
  throws PhoenixException
{
  // The value is stored as a String, like ExportWBS in slot 20.
  setStringField(21, exportOBS);
}

//==============================================================================

/**
 * Sets the value of the <code>ContractID</code> field.
 *
 * @param   contractID
 *            The new value for the <code>ContractID</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setContractID(String contractID)
  throws PhoenixException
{
  // Slot 22 pairs with getContractID, which reads getString(22).
  setStringField(22, contractID);
}

//==============================================================================

/**
 * Sets the value of the <code>ReportingStartDate</code> field.
 *
 * @param   reportingStartDate
 *            The new value for the <code>ReportingStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setReportingStartDate(String reportingStartDate)
  throws PhoenixException
{
  // The date is stored as a String. It is not parsed here.
  setStringField(23, reportingStartDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ReportingEndDate</code> field.
 *
 * @param   reportingEndDate
 *            The new value for the <code>ReportingEndDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setReportingEndDate(String reportingEndDate)
  throws PhoenixException
{
  // The date is stored as a String. No ordering against ReportingStartDate in slot 23 is enforced
  // here.
  setStringField(24, reportingEndDate);
}

//==============================================================================

/**
 * Sets the value of the <code>FirstName</code> field.
 *
 * @param   firstName
 *            The new value for the <code>FirstName</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setFirstName(String firstName)
  throws PhoenixException
{
  // Slots 25 through 31 hold the contact details: first name, last name, job title, email, phone
  // number, extension and country code.
  setStringField(25, firstName);
}

//==============================================================================

/**
 * Sets the value of the <code>LastName</code> field.
 *
 * @param   lastName
 *            The new value for the <code>LastName</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setLastName(String lastName)
  throws PhoenixException
{
  // Slot 26 pairs with getLastName, which reads getString(26).
  setStringField(26, lastName);
}

//==============================================================================

/**
 * Sets the value of the <code>JobTitle</code> field.
 *
 * @param   jobTitle
 *            The new value for the <code>JobTitle</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setJobTitle(String jobTitle)
  throws PhoenixException
{
  // Slot 27 pairs with getJobTitle, which reads getString(27).
  setStringField(27, jobTitle);
}

//==============================================================================

/**
 * Sets the value of the <code>Email</code> field.
 *
 * @param   email
 *            The new value for the <code>Email</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setEmail(String email)
  throws PhoenixException
{
  // The value is stored as given. No format is checked here.
  setStringField(28, email);
}

//==============================================================================

/**
 * Sets the value of the <code>PhoneNumber</code> field.
 *
 * @param   phoneNumber
 *            The new value for the <code>PhoneNumber</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setPhoneNumber(String phoneNumber)
  throws PhoenixException
{
  // Slot 29 pairs with getPhoneNumber, which reads getString(29).
  setStringField(29, phoneNumber);
}

//==============================================================================

/**
 * Sets the value of the <code>Extension</code> field.
 *
 * @param   extension
 *            The new value for the <code>Extension</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setExtension(String extension)
  throws PhoenixException
{
  // Slot 30 pairs with getExtension, which reads getString(30).
  setStringField(30, extension);
}

//==============================================================================

/**
 * Sets the value of the <code>CountryCode</code> field.
 *
 * @param   countryCode
 *            The new value for the <code>CountryCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setCountryCode(String countryCode)
  throws PhoenixException
{
  // Slot 31 pairs with getCountryCode, which reads getString(31).
  setStringField(31, countryCode);
}

//==============================================================================

/**
 * Sets the value of the <code>NoteOne</code> field.
 *
 * @param   noteOne
 *            The new value for the <code>NoteOne</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setNoteOne(String noteOne)
  throws PhoenixException
{
  // Slots 32 through 34 are the three template-level notes, one, two and three in that order.
  setStringField(32, noteOne);
}

//==============================================================================

/**
 * Sets the value of the <code>NoteTwo</code> field.
 *
 * @param   noteTwo
 *            The new value for the <code>NoteTwo</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setNoteTwo(String noteTwo)
  throws PhoenixException
{
  // Slot 33 pairs with getNoteTwo, which reads getString(33).
  setStringField(33, noteTwo);
}

//==============================================================================

/**
 * Sets the value of the <code>NoteThree</code> field.
 *
 * @param   noteThree
 *            The new value for the <code>NoteThree</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setNoteThree(String noteThree)
  throws PhoenixException
{
  // Slot 34 pairs with getNoteThree, which reads getString(34).
  setStringField(34, noteThree);
}

//==============================================================================

/**
 * Sets the value of the <code>ContentOne</code> field.
 *
 * @param   contentOne
 *            The new value for the <code>ContentOne</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setContentOne(String contentOne)
  throws PhoenixException
{
  // Slots 35 through 37 are the three template-level content fields. They follow directly after
  // the notes.
  setStringField(35, contentOne);
}

//==============================================================================

/**
 * Sets the value of the <code>ContentTwo</code> field.
 *
 * @param   contentTwo
 *            The new value for the <code>ContentTwo</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setContentTwo(String contentTwo)
  throws PhoenixException
{
  // Slot 36 pairs with getContentTwo, which reads getString(36).
  setStringField(36, contentTwo);
}

//==============================================================================

/**
 * Sets the value of the <code>ContentThree</code> field.
 *
 * @param   contentThree
 *            The new value for the <code>ContentThree</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setContentThree(String contentThree)
  throws PhoenixException
{
  // Slot 37 is the last template-level field. The Act-prefixed fields begin at slot 38.
  setStringField(37, contentThree);
}

//==============================================================================

/**
 * Sets the value of the <code>ActRiskLevelDesc</code> field.
 *
 * @param   actRiskLevelDesc
 *            The new value for the <code>ActRiskLevelDesc</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActRiskLevelDesc(String actRiskLevelDesc)
  throws PhoenixException
{
  // Slot 38 is the first of the Act-prefixed fields.
  setStringField(38, actRiskLevelDesc);
}

//==============================================================================

/**
 * Sets the value of the <code>ActPriorityRankingNumber</code> field.
 *
 * @param   actPriorityRankingNumber
 *            The new value for the <code>ActPriorityRankingNumber</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActPriorityRankingNumber(String actPriorityRankingNumber)
  throws PhoenixException
{
  // The name says number, but the value is held as a String. Callers convert it themselves.
  setStringField(39, actPriorityRankingNumber);
}

//==============================================================================

/**
 * Sets the value of the <code>ActEarnedValueMethodCode</code> field.
 *
 * @param   actEarnedValueMethodCode
 *            The new value for the <code>ActEarnedValueMethodCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActEarnedValueMethodCode(String actEarnedValueMethodCode)
  throws PhoenixException
{
  // Slot 40 pairs with getActEarnedValueMethodCode, which reads getString(40).
  setStringField(40, actEarnedValueMethodCode);
}

//==============================================================================

/**
 * Sets the value of the <code>ActSchedLevelNumeric</code> field.
 *
 * @param   actSchedLevelNumeric
 *            The new value for the <code>ActSchedLevelNumeric</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActSchedLevelNumeric(String actSchedLevelNumeric)
  throws PhoenixException
{
  // The name says numeric, but the value is held as a String.
  setStringField(41, actSchedLevelNumeric);
}

//==============================================================================

/**
 * Sets the value of the <code>ActMileStoneWeightNumeric</code> field.
 *
 * @param   actMileStoneWeightNumeric
 *            The new value for the <code>ActMileStoneWeightNumeric</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActMileStoneWeightNumeric(String actMileStoneWeightNumeric)
  throws PhoenixException
{
  // The name says numeric, but the value is held as a String.
  setStringField(42, actMileStoneWeightNumeric);
}

//==============================================================================

/**
 * Sets the value of the <code>ActControlAccID</code> field.
 *
 * @param   actControlAccID
 *            The new value for the <code>ActControlAccID</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActControlAccID(String actControlAccID)
  throws PhoenixException
{
  // Slot 43 pairs with getActControlAccID, which reads getString(43).
  setStringField(43, actControlAccID);
}

//==============================================================================

/**
 * Sets the value of the <code>ActSchedLevel</code> field.
 *
 * @param   actSchedLevel
 *            The new value for the <code>ActSchedLevel</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActSchedLevel(String actSchedLevel)
  throws PhoenixException
{
  // This field is distinct from ActSchedLevelNumeric in slot 41.
  setStringField(44, actSchedLevel);
}

//==============================================================================

/**
 * Sets the value of the <code>ActWorkPackageID</code> field.
 *
 * @param   actWorkPackageID
 *            The new value for the <code>ActWorkPackageID</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActWorkPackageID(String actWorkPackageID)
  throws PhoenixException
{
  // Slot 45 pairs with getActWorkPackageID, which reads getString(45).
  setStringField(45, actWorkPackageID);
}

//==============================================================================

/**
 * Sets the value of the <code>ActPlanningLevelCode</code> field.
 *
 * @param   actPlanningLevelCode
 *            The new value for the <code>ActPlanningLevelCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActPlanningLevelCode(String actPlanningLevelCode)
  throws PhoenixException
{
  // Slot 46 pairs with getActPlanningLevelCode, which reads getString(46).
  setStringField(46, actPlanningLevelCode);
}

//==============================================================================

/**
 * Sets the value of the <code>ActBestCaseDuration</code> field.
 *
 * @param   actBestCaseDuration
 *            The new value for the <code>ActBestCaseDuration</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActBestCaseDuration(String actBestCaseDuration)
  throws PhoenixException
{
  // Slots 47 through 61 form three groups of five: best case at 47 to 51, most likely at 52 to 56,
  // and worst case at 57 to 61. Each group runs duration, early start, early finish, late start,
  // late finish. For example, the worst-case early finish is 57 + 2 = 59.
  setStringField(47, actBestCaseDuration);
}

//==============================================================================

/**
 * Sets the value of the <code>ActBestCaseEarlyStartDate</code> field.
 *
 * @param   actBestCaseEarlyStartDate
 *            The new value for the <code>ActBestCaseEarlyStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActBestCaseEarlyStartDate(String actBestCaseEarlyStartDate)
  throws PhoenixException
{
  // This is the best-case group, offset 1. The date is stored as a String.
  setStringField(48, actBestCaseEarlyStartDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActBestCaseEarlyFinishDate</code> field.
 *
 * @param   actBestCaseEarlyFinishDate
 *            The new value for the <code>ActBestCaseEarlyFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActBestCaseEarlyFinishDate(String actBestCaseEarlyFinishDate)
  throws PhoenixException
{
  // This is the best-case group, offset 2.
  setStringField(49, actBestCaseEarlyFinishDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActBestCaseLateStartDate</code> field.
 *
 * @param   actBestCaseLateStartDate
 *            The new value for the <code>ActBestCaseLateStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActBestCaseLateStartDate(String actBestCaseLateStartDate)
  throws PhoenixException
{
  // This is the best-case group, offset 3.
  setStringField(50, actBestCaseLateStartDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActBestCaseLateFinishDate</code> field.
 *
 * @param   actBestCaseLateFinishDate
 *            The new value for the <code>ActBestCaseLateFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActBestCaseLateFinishDate(String actBestCaseLateFinishDate)
  throws PhoenixException
{
  // This is the best-case group, offset 4, the last slot of that group.
  setStringField(51, actBestCaseLateFinishDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActMostLikelyDuration</code> field.
 *
 * @param   actMostLikelyDuration
 *            The new value for the <code>ActMostLikelyDuration</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActMostLikelyDuration(String actMostLikelyDuration)
  throws PhoenixException
{
  // This is the most-likely group, offset 0, equal to 47 + 5. The duration is held as a String.
  setStringField(52, actMostLikelyDuration);
}

//==============================================================================

/**
 * Sets the value of the <code>ActMostLikelyEarlyStartDate</code> field.
 *
 * @param   actMostLikelyEarlyStartDate
 *            The new value for the <code>ActMostLikelyEarlyStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActMostLikelyEarlyStartDate(String actMostLikelyEarlyStartDate)
  throws PhoenixException
{
  // This is the most-likely group, offset 1.
  setStringField(53, actMostLikelyEarlyStartDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActMostLikelyEarlyFinishDate</code> field.
 *
 * @param   actMostLikelyEarlyFinishDate
 *            The new value for the <code>ActMostLikelyEarlyFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActMostLikelyEarlyFinishDate(String actMostLikelyEarlyFinishDate)
  throws PhoenixException
{
  // This is the most-likely group, offset 2.
  setStringField(54, actMostLikelyEarlyFinishDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActMostLikelyLateStartDate</code> field.
 *
 * @param   actMostLikelyLateStartDate
 *            The new value for the <code>ActMostLikelyLateStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActMostLikelyLateStartDate(String actMostLikelyLateStartDate)
  throws PhoenixException
{
  // This is the most-likely group, offset 3.
  setStringField(55, actMostLikelyLateStartDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActMostLikelyLateFinishDate</code> field.
 *
 * @param   actMostLikelyLateFinishDate
 *            The new value for the <code>ActMostLikelyLateFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActMostLikelyLateFinishDate(String actMostLikelyLateFinishDate)
  throws PhoenixException
{
  // This is the most-likely group, offset 4.
  setStringField(56, actMostLikelyLateFinishDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActWorstCaseDuration</code> field.
 *
 * @param   actWorstCaseDuration
 *            The new value for the <code>ActWorstCaseDuration</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActWorstCaseDuration(String actWorstCaseDuration)
  throws PhoenixException
{
  // This is the worst-case group, offset 0, equal to 52 + 5.
  setStringField(57, actWorstCaseDuration);
}

//==============================================================================

/**
 * Sets the value of the <code>ActWorstCaseEarlyStartDate</code> field.
 *
 * @param   actWorstCaseEarlyStartDate
 *            The new value for the <code>ActWorstCaseEarlyStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActWorstCaseEarlyStartDate(String actWorstCaseEarlyStartDate)
  throws PhoenixException
{
  // This is the worst-case group, offset 1.
  setStringField(58, actWorstCaseEarlyStartDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActWorstCaseEarlyFinishDate</code> field.
 *
 * @param   actWorstCaseEarlyFinishDate
 *            The new value for the <code>ActWorstCaseEarlyFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActWorstCaseEarlyFinishDate(String actWorstCaseEarlyFinishDate)
  throws PhoenixException
{
  // This is the worst-case group, offset 2.
  setStringField(59, actWorstCaseEarlyFinishDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActWorstCaseLateStartDate</code> field.
 *
 * @param   actWorstCaseLateStartDate
 *            The new value for the <code>ActWorstCaseLateStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActWorstCaseLateStartDate(String actWorstCaseLateStartDate)
  throws PhoenixException
{
  // This is the worst-case group, offset 3.
  setStringField(60, actWorstCaseLateStartDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActWorstCaseLateFinishDate</code> field.
 *
 * @param   actWorstCaseLateFinishDate
 *            The new value for the <code>ActWorstCaseLateFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActWorstCaseLateFinishDate(String actWorstCaseLateFinishDate)
  throws PhoenixException
{
  // This is the worst-case group, offset 4, ending the three groups.
  setStringField(61, actWorstCaseLateFinishDate);
}

//==============================================================================

/**
 * Sets the value of the <code>ActNoteOne</code> field.
 *
 * @param   actNoteOne
 *            The new value for the <code>ActNoteOne</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActNoteOne(String actNoteOne)
  throws PhoenixException
{
  // Slots 62 through 66 are the five activity notes, in order one through five.
  setStringField(62, actNoteOne);
}

//==============================================================================

/**
 * Sets the value of the <code>ActNoteTwo</code> field.
 *
 * @param   actNoteTwo
 *            The new value for the <code>ActNoteTwo</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActNoteTwo(String actNoteTwo)
  throws PhoenixException
{
  // Slot 63 pairs with getActNoteTwo, which reads getString(63).
  setStringField(63, actNoteTwo);
}

//==============================================================================

/**
 * Sets the value of the <code>ActNoteThree</code> field.
 *
 * @param   actNoteThree
 *            The new value for the <code>ActNoteThree</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActNoteThree(String actNoteThree)
  throws PhoenixException
{
  // Slot 64 pairs with getActNoteThree, which reads getString(64).
  setStringField(64, actNoteThree);
}

//==============================================================================

/**
 * Sets the value of the <code>ActNoteFour</code> field.
 *
 * @param   actNoteFour
 *            The new value for the <code>ActNoteFour</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActNoteFour(String actNoteFour)
  throws PhoenixException
{
  // Slot 65 pairs with getActNoteFour, which reads getString(65).
  setStringField(65, actNoteFour);
}

//==============================================================================

/**
 * Sets the value of the <code>ActNoteFive</code> field.
 *
 * @param   actNoteFive
 *            The new value for the <code>ActNoteFive</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActNoteFive(String actNoteFive)
  throws PhoenixException
{
  // Slot 66 pairs with getActNoteFive, which reads getString(66).
  setStringField(66, actNoteFive);
}

//==============================================================================

/**
 * Sets the value of the <code>ActContentOne</code> field.
 *
 * @param   actContentOne
 *            The new value for the <code>ActContentOne</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActContentOne(String actContentOne)
  throws PhoenixException
{
  // Slots 67 through 71 are the five activity content fields, in order one through five.
  setStringField(67, actContentOne);
}

//==============================================================================

/**
 * Sets the value of the <code>ActContentTwo</code> field.
 *
 * @param   actContentTwo
 *            The new value for the <code>ActContentTwo</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActContentTwo(String actContentTwo)
  throws PhoenixException
{
  // Slot 68 pairs with getActContentTwo, which reads getString(68).
  setStringField(68, actContentTwo);
}

//==============================================================================

/**
 * Sets the value of the <code>ActContentThree</code> field.
 *
 * @param   actContentThree
 *            The new value for the <code>ActContentThree</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActContentThree(String actContentThree)
  throws PhoenixException
{
  // Slot 69 pairs with getActContentThree, which reads getString(69).
  setStringField(69, actContentThree);
}

//==============================================================================

/**
 * Sets the value of the <code>ActContentFour</code> field.
 *
 * @param   actContentFour
 *            The new value for the <code>ActContentFour</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActContentFour(String actContentFour)
  throws PhoenixException
{
  // Slot 70 pairs with getActContentFour, which reads getString(70).
  setStringField(70, actContentFour);
}

//==============================================================================

/**
 * Sets the value of the <code>ActContentFive</code> field.
 *
 * @param   actContentFive
 *            The new value for the <code>ActContentFive</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error setting the field value.
 */
public void setActContentFive(String actContentFive)
  throws PhoenixException
{
  // Slot 71 is the highest index used. The definition must have at least 72 fields for every
  // accessor here to address a real slot.
  setStringField(71, actContentFive);
}

//==============================================================================

/**
 * Returns the <code>UNCEFACTTemplateId</code> field.
 *
 * @return  The value of the <code>UNCEFACTTemplateId</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>UNCEFACTTemplateId</code>
 *               field value.
 */
public ObjectId getUNCEFACTTemplateId()
  throws PhoenixException
{
  // This reads slot 0 as an ObjectId. It must match setUNCEFACTTemplateId.
  return getIdField(0);
}

//==============================================================================

/**
 * Returns the <code>UNCEFACTTemplateName</code> field.
 *
 * @return  The value of the <code>UNCEFACTTemplateName</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>UNCEFACTTemplateName</code>
 *               field value.
 */
public String getUNCEFACTTemplateName()
  throws PhoenixException
{
  return getString(1);
}

//==============================================================================

/**
 * Returns the <code>ProjectId</code> field.
 *
 * @return  The value of the <code>ProjectId</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ProjectId</code>
 *               field value.
 */
public int getProjectId()
  throws PhoenixException
{
  // This returns a primitive int, so the result can never be null.
  return getInt(2);
}

//==============================================================================

/**
 * Returns the <code>ViewData</code> field.
 *
 * @return  The value of the <code>ViewData</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ViewData</code>
 *               field value.
 */
public LongString getViewData()
  throws PhoenixException
{
  // This is the only getter that reads a LongString. It must stay paired with setLongString on
  // slot 3.
  return getLongString(3);
}

//==============================================================================

/**
 * Returns the <code>UNCEFACTTemplateType</code> field.
 *
 * @return  The value of the <code>UNCEFACTTemplateType</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>UNCEFACTTemplateType</code>
 *               field value.
 */
public String getUNCEFACTTemplateType()
  throws PhoenixException
{
  return getString(4);
}

//==============================================================================

/**
 * Returns the <code>GroupCalc</code> field.
 *
 * @return  The value of the <code>GroupCalc</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>GroupCalc</code>
 *               field value.
 */
public String getGroupCalc()
  throws PhoenixException
{
  return getString(5);
}

//==============================================================================

/**
 * Returns the <code>ContractorName</code> field.
 *
 * @return  The value of the <code>ContractorName</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ContractorName</code>
 *               field value.
 */
public String getContractorName()
  throws PhoenixException
{
  return getString(6);
}

//==============================================================================

/**
 * Returns the <code>Description</code> field.
 *
 * @return  The value of the <code>Description</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>Description</code>
 *               field value.
 */
public String getDescription()
  throws PhoenixException
{
  return getString(7);
}

//==============================================================================

/**
 * Returns the <code>BusinessTypeCode</code> field.
 *
 * @return  The value of the <code>BusinessTypeCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>BusinessTypeCode</code>
 *               field value.
 */
public String getBusinessTypeCode()
  throws PhoenixException
{
  return getString(8);
}

//==============================================================================

/**
 * Returns the <code>SecurityTypeCode</code> field.
 *
 * @return  The value of the <code>SecurityTypeCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>SecurityTypeCode</code>
 *               field value.
 */
public String getSecurityTypeCode()
  throws PhoenixException
{
  return getString(9);
}

//==============================================================================

/**
 * Returns the <code>Id</code> field.
 *
 * @return  The value of the <code>Id</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>Id</code>
 *               field value.
 */
public String getId()
  throws PhoenixException
{
  // This reads the string Id at slot 10, not the ObjectId at slot 0.
  return getString(10);
}

//==============================================================================

/**
 * Returns the <code>ScheduleTypeCode</code> field.
 *
 * @return  The value of the <code>ScheduleTypeCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ScheduleTypeCode</code>
 *               field value.
 */
public String getScheduleTypeCode()
  throws PhoenixException
{
  return getString(11);
}

//==============================================================================

/**
 * Returns the <code>EffectiveStartDate</code> field.
 *
 * @return  The value of the <code>EffectiveStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>EffectiveStartDate</code>
 *               field value.
 */
public String getEffectiveStartDate()
  throws PhoenixException
{
  // The date comes back as the stored String, unparsed.
  return getString(12);
}

//==============================================================================

/**
 * Returns the <code>EffectiveEndDate</code> field.
 *
 * @return  The value of the <code>EffectiveEndDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>EffectiveEndDate</code>
 *               field value.
 */
public String getEffectiveEndDate()
  throws PhoenixException
{
  return getString(13);
}

//==============================================================================

/**
 * Returns the <code>ProjectLocation</code> field.
 *
 * @return  The value of the <code>ProjectLocation</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ProjectLocation</code>
 *               field value.
 */
public String getProjectLocation()
  throws PhoenixException
{
  return getString(14);
}

//==============================================================================

/**
 * Returns the <code>StreetAddress</code> field.
 *
 * @return  The value of the <code>StreetAddress</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>StreetAddress</code>
 *               field value.
 */
public String getStreetAddress()
  throws PhoenixException
{
  return getString(15);
}

//==============================================================================

/**
 * Returns the <code>City</code> field.
 *
 * @return  The value of the <code>City</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>City</code>
 *               field value.
 */
public String getCity()
  throws PhoenixException
{
  return getString(16);
}

//==============================================================================

/**
 * Returns the <code>State</code> field.
 *
 * @return  The value of the <code>State</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>State</code>
 *               field value.
 */
public String getState()
  throws PhoenixException
{
  return getString(17);
}

//==============================================================================

/**
 * Returns the <code>Country</code> field.
 *
 * @return  The value of the <code>Country</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>Country</code>
 *               field value.
 */
public String getCountry()
  throws PhoenixException
{
  return getString(18);
}

//==============================================================================

/**
 * Returns the <code>PostalCode</code> field.
 *
 * @return  The value of the <code>PostalCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>PostalCode</code>
 *               field value.
 */
public String getPostalCode()
  throws PhoenixException
{
  return getString(19);
}

//==============================================================================

/**
 * Returns the <code>ExportWBS</code> field.
 *
 * @return  The value of the <code>ExportWBS</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ExportWBS</code>
 *               field value.
 */
public String getExportWBS()
  throws PhoenixException
{
  return getString(20);
}

//==============================================================================

/**
 * Returns the <code>ExportOBS</code> field.
 *
 * @return  The value of the <code>ExportOBS</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ExportOBS</code>
 *               field value.
 */
public String getExportOBS()
  throws PhoenixException
{
  return getString(21);
}

//==============================================================================

/**
 * Returns the <code>ContractID</code> field.
 *
 * @return  The value of the <code>ContractID</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ContractID</code>
 *               field value.
 */
public String getContractID()
  throws PhoenixException
{
  return getString(22);
}

//==============================================================================

/**
 * Returns the <code>ReportingStartDate</code> field.
 *
 * @return  The value of the <code>ReportingStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ReportingStartDate</code>
 *               field value.
 */
public String getReportingStartDate()
  throws PhoenixException
{
  return getString(23);
}

//==============================================================================

/**
 * Returns the <code>ReportingEndDate</code> field.
 *
 * @return  The value of the <code>ReportingEndDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ReportingEndDate</code>
 *               field value.
 */
public String getReportingEndDate()
  throws PhoenixException
{
  return getString(24);
}

//==============================================================================

/**
 * Returns the <code>FirstName</code> field.
 *
 * @return  The value of the <code>FirstName</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>FirstName</code>
 *               field value.
 */
public String getFirstName()
  throws PhoenixException
{
  return getString(25);
}

//==============================================================================

/**
 * Returns the <code>LastName</code> field.
 *
 * @return  The value of the <code>LastName</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>LastName</code>
 *               field value.
 */
public String getLastName()
  throws PhoenixException
{
  return getString(26);
}

//==============================================================================

/**
 * Returns the <code>JobTitle</code> field.
 *
 * @return  The value of the <code>JobTitle</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>JobTitle</code>
 *               field value.
 */
public String getJobTitle()
  throws PhoenixException
{
  return getString(27);
}

//==============================================================================

/**
 * Returns the <code>Email</code> field.
 *
 * @return  The value of the <code>Email</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>Email</code>
 *               field value.
 */
public String getEmail()
  throws PhoenixException
{
  return getString(28);
}

//==============================================================================

/**
 * Returns the <code>PhoneNumber</code> field.
 *
 * @return  The value of the <code>PhoneNumber</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>PhoneNumber</code>
 *               field value.
 */
public String getPhoneNumber()
  throws PhoenixException
{
  return getString(29);
}

//==============================================================================

/**
 * Returns the <code>Extension</code> field.
 *
 * @return  The value of the <code>Extension</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>Extension</code>
 *               field value.
 */
public String getExtension()
  throws PhoenixException
{
  return getString(30);
}

//==============================================================================

/**
 * Returns the <code>CountryCode</code> field.
 *
 * @return  The value of the <code>CountryCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>CountryCode</code>
 *               field value.
 */
public String getCountryCode()
  throws PhoenixException
{
  return getString(31);
}

//==============================================================================

/**
 * Returns the <code>NoteOne</code> field.
 *
 * @return  The value of the <code>NoteOne</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>NoteOne</code>
 *               field value.
 */
public String getNoteOne()
  throws PhoenixException
{
  return getString(32);
}

//==============================================================================

/**
 * Returns the <code>NoteTwo</code> field.
 *
 * @return  The value of the <code>NoteTwo</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>NoteTwo</code>
 *               field value.
 */
public String getNoteTwo()
  throws PhoenixException
{
  return getString(33);
}

//==============================================================================

/**
 * Returns the <code>NoteThree</code> field.
 *
 * @return  The value of the <code>NoteThree</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>NoteThree</code>
 *               field value.
 */
public String getNoteThree()
  throws PhoenixException
{
  return getString(34);
}

//==============================================================================

/**
 * Returns the <code>ContentOne</code> field.
 *
 * @return  The value of the <code>ContentOne</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ContentOne</code>
 *               field value.
 */
public String getContentOne()
  throws PhoenixException
{
  return getString(35);
}

//==============================================================================

/**
 * Returns the <code>ContentTwo</code> field.
 *
 * @return  The value of the <code>ContentTwo</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ContentTwo</code>
 *               field value.
 */
public String getContentTwo()
  throws PhoenixException
{
  return getString(36);
}

//==============================================================================

/**
 * Returns the <code>ContentThree</code> field.
 *
 * @return  The value of the <code>ContentThree</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ContentThree</code>
 *               field value.
 */
public String getContentThree()
  throws PhoenixException
{
  return getString(37);
}

//==============================================================================

/**
 * Returns the <code>ActRiskLevelDesc</code> field.
 *
 * @return  The value of the <code>ActRiskLevelDesc</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActRiskLevelDesc</code>
 *               field value.
 */
public String getActRiskLevelDesc()
  throws PhoenixException
{
  return getString(38);
}

//==============================================================================

/**
 * Returns the <code>ActPriorityRankingNumber</code> field.
 *
 * @return  The value of the <code>ActPriorityRankingNumber</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActPriorityRankingNumber</code>
 *               field value.
 */
public String getActPriorityRankingNumber()
  throws PhoenixException
{
  // The value comes back as a String despite the numeric name.
  return getString(39);
}

//==============================================================================

/**
 * Returns the <code>ActEarnedValueMethodCode</code> field.
 *
 * @return  The value of the <code>ActEarnedValueMethodCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActEarnedValueMethodCode</code>
 *               field value.
 */
public String getActEarnedValueMethodCode()
  throws PhoenixException
{
  return getString(40);
}

//==============================================================================

/**
 * Returns the <code>ActSchedLevelNumeric</code> field.
 *
 * @return  The value of the <code>ActSchedLevelNumeric</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActSchedLevelNumeric</code>
 *               field value.
 */
public String getActSchedLevelNumeric()
  throws PhoenixException
{
  return getString(41);
}

//==============================================================================

/**
 * Returns the <code>ActMileStoneWeightNumeric</code> field.
 *
 * @return  The value of the <code>ActMileStoneWeightNumeric</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActMileStoneWeightNumeric</code>
 *               field value.
 */
public String getActMileStoneWeightNumeric()
  throws PhoenixException
{
  return getString(42);
}

//==============================================================================

/**
 * Returns the <code>ActControlAccID</code> field.
 *
 * @return  The value of the <code>ActControlAccID</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActControlAccID</code>
 *               field value.
 */
public String getActControlAccID()
  throws PhoenixException
{
  return getString(43);
}

//==============================================================================

/**
 * Returns the <code>ActSchedLevel</code> field.
 *
 * @return  The value of the <code>ActSchedLevel</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActSchedLevel</code>
 *               field value.
 */
public String getActSchedLevel()
  throws PhoenixException
{
  return getString(44);
}

//==============================================================================

/**
 * Returns the <code>ActWorkPackageID</code> field.
 *
 * @return  The value of the <code>ActWorkPackageID</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActWorkPackageID</code>
 *               field value.
 */
public String getActWorkPackageID()
  throws PhoenixException
{
  return getString(45);
}

//==============================================================================

/**
 * Returns the <code>ActPlanningLevelCode</code> field.
 *
 * @return  The value of the <code>ActPlanningLevelCode</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActPlanningLevelCode</code>
 *               field value.
 */
public String getActPlanningLevelCode()
  throws PhoenixException
{
  return getString(46);
}

//==============================================================================

/**
 * Returns the <code>ActBestCaseDuration</code> field.
 *
 * @return  The value of the <code>ActBestCaseDuration</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActBestCaseDuration</code>
 *               field value.
 */
public String getActBestCaseDuration()
  throws PhoenixException
{
  // This reads the first slot of the best-case group of five, which runs from 47 to 51.
  return getString(47);
}

//==============================================================================

/**
 * Returns the <code>ActBestCaseEarlyStartDate</code> field.
 *
 * @return  The value of the <code>ActBestCaseEarlyStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActBestCaseEarlyStartDate</code>
 *               field value.
 */
public String getActBestCaseEarlyStartDate()
  throws PhoenixException
{
  return getString(48);
}

//==============================================================================

/**
 * Returns the <code>ActBestCaseEarlyFinishDate</code> field.
 *
 * @return  The value of the <code>ActBestCaseEarlyFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActBestCaseEarlyFinishDate</code>
 *               field value.
 */
public String getActBestCaseEarlyFinishDate()
  throws PhoenixException
{
  return getString(49);
}

//==============================================================================

/**
 * Returns the <code>ActBestCaseLateStartDate</code> field.
 *
 * @return  The value of the <code>ActBestCaseLateStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActBestCaseLateStartDate</code>
 *               field value.
 */
public String getActBestCaseLateStartDate()
  throws PhoenixException
{
  return getString(50);
}

//==============================================================================

/**
 * Returns the <code>ActBestCaseLateFinishDate</code> field.
 *
 * @return  The value of the <code>ActBestCaseLateFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActBestCaseLateFinishDate</code>
 *               field value.
 */
public String getActBestCaseLateFinishDate()
  throws PhoenixException
{
  return getString(51);
}

//==============================================================================

/**
 * Returns the <code>ActMostLikelyDuration</code> field.
 *
 * @return  The value of the <code>ActMostLikelyDuration</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActMostLikelyDuration</code>
 *               field value.
 */
public String getActMostLikelyDuration()
  throws PhoenixException
{
  // This reads the first slot of the most-likely group, which runs from 52 to 56.
  return getString(52);
}

//==============================================================================

/**
 * Returns the <code>ActMostLikelyEarlyStartDate</code> field.
 *
 * @return  The value of the <code>ActMostLikelyEarlyStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActMostLikelyEarlyStartDate</code>
 *               field value.
 */
public String getActMostLikelyEarlyStartDate()
  throws PhoenixException
{
  return getString(53);
}

//==============================================================================

/**
 * Returns the <code>ActMostLikelyEarlyFinishDate</code> field.
 *
 * @return  The value of the <code>ActMostLikelyEarlyFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActMostLikelyEarlyFinishDate</code>
 *               field value.
 */
public String getActMostLikelyEarlyFinishDate()
  throws PhoenixException
{
  return getString(54);
}

//==============================================================================

/**
 * Returns the <code>ActMostLikelyLateStartDate</code> field.
 *
 * @return  The value of the <code>ActMostLikelyLateStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActMostLikelyLateStartDate</code>
 *               field value.
 */
public String getActMostLikelyLateStartDate()
  throws PhoenixException
{
  return getString(55);
}

//==============================================================================

/**
 * Returns the <code>ActMostLikelyLateFinishDate</code> field.
 *
 * @return  The value of the <code>ActMostLikelyLateFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActMostLikelyLateFinishDate</code>
 *               field value.
 */
public String getActMostLikelyLateFinishDate()
  throws PhoenixException
{
  return getString(56);
}

//==============================================================================

/**
 * Returns the <code>ActWorstCaseDuration</code> field.
 *
 * @return  The value of the <code>ActWorstCaseDuration</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActWorstCaseDuration</code>
 *               field value.
 */
public String getActWorstCaseDuration()
  throws PhoenixException
{
  // This reads the first slot of the worst-case group, which runs from 57 to 61.
  return getString(57);
}

//==============================================================================

/**
 * Returns the <code>ActWorstCaseEarlyStartDate</code> field.
 *
 * @return  The value of the <code>ActWorstCaseEarlyStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActWorstCaseEarlyStartDate</code>
 *               field value.
 */
public String getActWorstCaseEarlyStartDate()
  throws PhoenixException
{
  return getString(58);
}

//==============================================================================

/**
 * Returns the <code>ActWorstCaseEarlyFinishDate</code> field.
 *
 * @return  The value of the <code>ActWorstCaseEarlyFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActWorstCaseEarlyFinishDate</code>
 *               field value.
 */
public String getActWorstCaseEarlyFinishDate()
  throws PhoenixException
{
  return getString(59);
}

//==============================================================================

/**
 * Returns the <code>ActWorstCaseLateStartDate</code> field.
 *
 * @return  The value of the <code>ActWorstCaseLateStartDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActWorstCaseLateStartDate</code>
 *               field value.
 */
public String getActWorstCaseLateStartDate()
  throws PhoenixException
{
  return getString(60);
}

//==============================================================================

/**
 * Returns the <code>ActWorstCaseLateFinishDate</code> field.
 *
 * @return  The value of the <code>ActWorstCaseLateFinishDate</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActWorstCaseLateFinishDate</code>
 *               field value.
 */
public String getActWorstCaseLateFinishDate()
  throws PhoenixException
{
  return getString(61);
}

//==============================================================================

/**
 * Returns the <code>ActNoteOne</code> field.
 *
 * @return  The value of the <code>ActNoteOne</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActNoteOne</code>
 *               field value.
 */
public String getActNoteOne()
  throws PhoenixException
{
  return getString(62);
}

//==============================================================================

/**
 * Returns the <code>ActNoteTwo</code> field.
 *
 * @return  The value of the <code>ActNoteTwo</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActNoteTwo</code>
 *               field value.
 */
public String getActNoteTwo()
  throws PhoenixException
{
  return getString(63);
}

//==============================================================================

/**
 * Returns the <code>ActNoteThree</code> field.
 *
 * @return  The value of the <code>ActNoteThree</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActNoteThree</code>
 *               field value.
 */
public String getActNoteThree()
  throws PhoenixException
{
  return getString(64);
}

//==============================================================================

/**
 * Returns the <code>ActNoteFour</code> field.
 *
 * @return  The value of the <code>ActNoteFour</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActNoteFour</code>
 *               field value.
 */
public String getActNoteFour()
  throws PhoenixException
{
  return getString(65);
}

//==============================================================================

/**
 * Returns the <code>ActNoteFive</code> field.
 *
 * @return  The value of the <code>ActNoteFive</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActNoteFive</code>
 *               field value.
 */
public String getActNoteFive()
  throws PhoenixException
{
  return getString(66);
}

//==============================================================================

/**
 * Returns the <code>ActContentOne</code> field.
 *
 * @return  The value of the <code>ActContentOne</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActContentOne</code>
 *               field value.
 */
public String getActContentOne()
  throws PhoenixException
{
  return getString(67);
}

//==============================================================================

/**
 * Returns the <code>ActContentTwo</code> field.
 *
 * @return  The value of the <code>ActContentTwo</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActContentTwo</code>
 *               field value.
 */
public String getActContentTwo()
  throws PhoenixException
{
  return getString(68);
}

//==============================================================================

/**
 * Returns the <code>ActContentThree</code> field.
 *
 * @return  The value of the <code>ActContentThree</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActContentThree</code>
 *               field value.
 */
public String getActContentThree()
  throws PhoenixException
{
  return getString(69);
}

//==============================================================================

/**
 * Returns the <code>ActContentFour</code> field.
 *
 * @return  The value of the <code>ActContentFour</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActContentFour</code>
 *               field value.
 */
public String getActContentFour()
  throws PhoenixException
{
  return getString(70);
}

//==============================================================================

/**
 * Returns the <code>ActContentFive</code> field.
 *
 * @return  The value of the <code>ActContentFive</code> field.
 *
 * @exception  PhoenixException
 *               If there is an error fetching the <code>ActContentFive</code>
 *               field value.
 */
public String getActContentFive()
  throws PhoenixException
{
  // Slot 71 is the last index read, matching setActContentFive.
  return getString(71);
}

//==============================================================================

} // End UNCEFACTTemplate object definition.
