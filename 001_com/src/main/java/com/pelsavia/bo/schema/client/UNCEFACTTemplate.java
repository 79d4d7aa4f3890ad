/*
 * Wraps one kind of user-defined business object whose fields are read and written as strings
 * through the UdfBO base class. Each constructor that takes a PSessionCommands gives the base
 * class the shared UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF definition, together with either null
 * or an ObjectId supplied by the caller. Every accessor afterwards works on that inherited state.
 * Setters pick a field by passing a literal integer to setValue, while getters pick it by passing
 * a named FLD_ constant from UNCEFACTTemplateDef to getValue. All accessors are marked deprecated
 * and declare PhoenixException, which they pass on from the base class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.UNCEFACTTemplateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;


/**
 * Declares no instance fields of its own; all field access goes through the inherited setValue and
 * getValue, and this class only maps readable method names onto them.
 */
public class UNCEFACTTemplate
  extends UdfBO
  implements Serializable
{
  /**
   * Fixed serialization version. Java serialization rejects a stream whose stored value differs
   * from this one, so changing it stops instances written with the current value from being read
   * back.
   */
  private static final long serialVersionUID = 405052416055143288L;

  /**
   * Builds an object bound to the given session and to the UNCEFACTTemplate definition with no
   * ObjectId. It makes the same base-class call as the two-argument constructor, with null in
   * place of oid.
   */
  public
  UNCEFACTTemplate(PSessionCommands psessionobject)
    throws PhoenixException
  {
    // Any PhoenixException raised by the base constructor ends the new expression, so the caller
    // never receives a partly built instance.
    super(psessionobject,
           
  UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF, null);
            
   }

  /**
   * Declares no PhoenixException and names no superclass constructor, so Java runs UdfBO's
   * no-argument constructor. Neither a session nor UNCEFACTTemplateDef is handed over on this
   * path.
   */
  public
  UNCEFACTTemplate() {}

  /**
   * Binds the object to a caller-supplied ObjectId as well as the session and definition. The oid
   * is forwarded to the base class exactly as given.
   */
  public
  UNCEFACTTemplate(PSessionCommands psessionobject, ObjectId oid)

    throws PhoenixException
  {
    super(psessionobject,
          
  UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF, oid);
            
   }

   /**
    * Static, so it needs neither an instance nor a session. It passes the caller's string and this
    * type's definition to BusinessObject.addIconFieldNames and returns that result unchanged, so
    * what gets added depends on UNCEFACTTEMPLATE_DEF.
    */
   public static String addIconFieldNames( String s )
      throws PhoenixException
   {
      return BusinessObject.addIconFieldNames(
           
     UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF, s );
           
   }

  /**
   * The literal 0 passed to setValue is the only thing that picks the field. Nothing in this class
   * ties it to UNCEFACTTemplateDef.FLD_UNCEFACTTemplateId, so the literals in these setters have
   * to be kept in step with the definition by hand.
   */
  @Deprecated
  public void
  setUNCEFACTTemplateId(String s)

    throws PhoenixException
  {
      setValue( 0, s);
            
  }

  @Deprecated
  public void
  setUNCEFACTTemplateName(String s)

    throws PhoenixException
  {
      setValue( 1, s);
            
  }

  @Deprecated
  public void
  setProjectId(String s)

    throws PhoenixException
  {
      setValue( 2, s);
            
  }

  /**
   * The view data is taken as an arbitrary String and handed straight to setValue at position 3,
   * with no length or format check here.
   */
  @Deprecated
  public void
  setViewData(String s)

    throws PhoenixException
  {
      setValue( 3, s);
            
  }

  @Deprecated
  public void
  setUNCEFACTTemplateType(String s)

    throws PhoenixException
  {
      setValue( 4, s);
            
  }

  @Deprecated
  public void
  setContractorName(String s)

    throws PhoenixException
  {
      setValue( 6, s);
            
  }

  @Deprecated
  public void
  setDescription(String s)

    throws PhoenixException
  {
      setValue( 7, s);
            
  }

  @Deprecated
  public void
  setBusinessTypeCode(String s)

    throws PhoenixException
  {
      setValue( 8, s);
            
  }

  @Deprecated
  public void
  setSecurityTypeCode(String s)

    throws PhoenixException
  {
      setValue( 9, s);
            
  }

  /**
   * Writes position 10, not position 0, so it sets a different field from setUNCEFACTTemplateId
   * despite the similar name.
   */
  @Deprecated
  public void
  setId(String s)

    throws PhoenixException
  {
      setValue( 10, s);
            
  }

  @Deprecated
  public void
  setScheduleTypeCode(String s)

    throws PhoenixException
  {
      setValue( 11, s);
            
  }

  /**
   * Dates arrive as plain strings. This method does no parsing or format check before passing the
   * text to setValue, so any value the base class accepts is stored as is.
   */
  @Deprecated
  public void
  setEffectiveStartDate(String s)

    throws PhoenixException
  {
      setValue( 12, s);
            
  }

  @Deprecated
  public void
  setEffectiveEndDate(String s)

    throws PhoenixException
  {
      setValue( 13, s);
            
  }

  @Deprecated
  public void
  setProjectLocation(String s)

    throws PhoenixException
  {
      setValue( 14, s);
            
  }

  /**
   * The address setters use the consecutive positions 15 to 19, in this order: street, city,
   * state, country, postal code.
   */
  @Deprecated
  public void
  setStreetAddress(String s)

    throws PhoenixException
  {
      setValue( 15, s);
            
  }

  @Deprecated
  public void
  setCity(String s)

    throws PhoenixException
  {
      setValue( 16, s);
            
  }

  @Deprecated
  public void
  setState(String s)

    throws PhoenixException
  {
      setValue( 17, s);
            
  }

  @Deprecated
  public void
  setCountry(String s)

    throws PhoenixException
  {
      setValue( 18, s);
            
  }

  @Deprecated
  public void
  setPostalCode(String s)

    throws PhoenixException
  {
      setValue( 19, s);
            
  }

  @Deprecated
  public void
  setExportWBS(String s)

    throws PhoenixException
  {
      setValue( 20, s);
            
  }

  @Deprecated
  public void
  setExportOBS(String s)

    throws PhoenixException
  {
      setValue( 21, s);
            
  }

  /**
   * The contract ID goes to position 22, next to the export flags at 20 and 21 and the reporting
   * dates at 23 and 24.
   */
  @Deprecated
  public void
  setContractID(String s)

    throws PhoenixException
  {
      setValue( 22, s);
            
  }

  @Deprecated
  public void
  setReportingStartDate(String s)

    throws PhoenixException
  {
      setValue( 23, s);
            
  }

  @Deprecated
  public void
  setReportingEndDate(String s)

    throws PhoenixException
  {
      setValue( 24, s);
            
  }

  /**
   * The contact setters run from position 25 (first name) to 31 (country code) without gaps, so
   * each literal is one more than the one before.
   */
  @Deprecated
  public void
  setFirstName(String s)

    throws PhoenixException
  {
      setValue( 25, s);
            
  }

  @Deprecated
  public void
  setLastName(String s)

    throws PhoenixException
  {
      setValue( 26, s);
            
  }

  @Deprecated
  public void
  setJobTitle(String s)

    throws PhoenixException
  {
      setValue( 27, s);
            
  }

  @Deprecated
  public void
  setEmail(String s)

    throws PhoenixException
  {
      setValue( 28, s);
            
  }

  @Deprecated
  public void
  setPhoneNumber(String s)

    throws PhoenixException
  {
      setValue( 29, s);
            
  }

  @Deprecated
  public void
  setExtension(String s)

    throws PhoenixException
  {
      setValue( 30, s);
            
  }

  @Deprecated
  public void
  setCountryCode(String s)

    throws PhoenixException
  {
      setValue( 31, s);
            
  }

  /**
   * The general notes take positions 32 to 34 and the general contents 35 to 37, each group
   * running one, two, three in order.
   */
  @Deprecated
  public void
  setNoteOne(String s)

    throws PhoenixException
  {
      setValue( 32, s);
            
  }

  @Deprecated
  public void
  setNoteTwo(String s)

    throws PhoenixException
  {
      setValue( 33, s);
            
  }

  @Deprecated
  public void
  setNoteThree(String s)

    throws PhoenixException
  {
      setValue( 34, s);
            
  }

  @Deprecated
  public void
  setContentOne(String s)

    throws PhoenixException
  {
      setValue( 35, s);
            
  }

  @Deprecated
  public void
  setContentTwo(String s)

    throws PhoenixException
  {
      setValue( 36, s);
            
  }

  @Deprecated
  public void
  setContentThree(String s)

    throws PhoenixException
  {
      setValue( 37, s);
            
  }

  /**
   * The Act-prefixed setters start at position 38 and run without gaps up to 71, the highest
   * literal this class passes to setValue.
   */
  @Deprecated
  public void
  setActRiskLevelDesc(String s)

    throws PhoenixException
  {
      setValue( 38, s);
            
  }

  /**
   * The priority ranking is numeric by name but is accepted as a String, so the class performs no
   * number conversion or range check.
   */
  @Deprecated
  public void
  setActPriorityRankingNumber(String s)

    throws PhoenixException
  {
      setValue( 39, s);
            
  }

  @Deprecated
  public void
  setActEarnedValueMethodCode(String s)

    throws PhoenixException
  {
      setValue( 40, s);
            
  }

  @Deprecated
  public void
  setActSchedLevelNumeric(String s)

    throws PhoenixException
  {
      setValue( 41, s);
            
  }

  @Deprecated
  public void
  setActMileStoneWeightNumeric(String s)

    throws PhoenixException
  {
      setValue( 42, s);
            
  }

  @Deprecated
  public void
  setActControlAccID(String s)

    throws PhoenixException
  {
      setValue( 43, s);
            
  }

  @Deprecated
  public void
  setActSchedLevel(String s)

    throws PhoenixException
  {
      setValue( 44, s);
            
  }

  @Deprecated
  public void
  setActWorkPackageID(String s)

    throws PhoenixException
  {
      setValue( 45, s);
            
  }

  @Deprecated
  public void
  setActPlanningLevelCode(String s)

    throws PhoenixException
  {
      setValue( 46, s);
            
  }

  /**
   * The three scenario groups each use five positions: best case 47 to 51, most likely 52 to 56,
   * worst case 57 to 61. Within a group the order is duration, early start, early finish, late
   * start, late finish, so the position equals 47 + 5 × scenario + offset. For example, worst case
   * (scenario 2) late start (offset 3) gives 47 + 10 + 3 = 60, which matches
   * setActWorstCaseLateStartDate.
   */
  @Deprecated
  public void
  setActBestCaseDuration(String s)

    throws PhoenixException
  {
      setValue( 47, s);
            
  }

  @Deprecated
  public void
  setActBestCaseEarlyStartDate(String s)

    throws PhoenixException
  {
      setValue( 48, s);
            
  }

  @Deprecated
  public void
  setActBestCaseEarlyFinishDate(String s)

    throws PhoenixException
  {
      setValue( 49, s);
            
  }

  @Deprecated
  public void
  setActBestCaseLateStartDate(String s)

    throws PhoenixException
  {
      setValue( 50, s);
            
  }

  @Deprecated
  public void
  setActBestCaseLateFinishDate(String s)

    throws PhoenixException
  {
      setValue( 51, s);
            
  }

  @Deprecated
  public void
  setActMostLikelyDuration(String s)

    throws PhoenixException
  {
      setValue( 52, s);
            
  }

  @Deprecated
  public void
  setActMostLikelyEarlyStartDate(String s)

    throws PhoenixException
  {
      setValue( 53, s);
            
  }

  @Deprecated
  public void
  setActMostLikelyEarlyFinishDate(String s)

    throws PhoenixException
  {
      setValue( 54, s);
            
  }

  @Deprecated
  public void
  setActMostLikelyLateStartDate(String s)

    throws PhoenixException
  {
      setValue( 55, s);
            
  }

  @Deprecated
  public void
  setActMostLikelyLateFinishDate(String s)

    throws PhoenixException
  {
      setValue( 56, s);
            
  }

  @Deprecated
  public void
  setActWorstCaseDuration(String s)

    throws PhoenixException
  {
      setValue( 57, s);
            
  }

  @Deprecated
  public void
  setActWorstCaseEarlyStartDate(String s)

    throws PhoenixException
  {
      setValue( 58, s);
            
  }

  @Deprecated
  public void
  setActWorstCaseEarlyFinishDate(String s)

    throws PhoenixException
  {
      setValue( 59, s);
            
  }

  @Deprecated
  public void
  setActWorstCaseLateStartDate(String s)

    throws PhoenixException
  {
      setValue( 60, s);
            
  }

  @Deprecated
  public void
  setActWorstCaseLateFinishDate(String s)

    throws PhoenixException
  {
      setValue( 61, s);
            
  }

  /**
   * The activity notes one to five take positions 62 to 66, and the activity contents one to five
   * follow at 67 to 71.
   */
  @Deprecated
  public void
  setActNoteOne(String s)

    throws PhoenixException
  {
      setValue( 62, s);
            
  }

  @Deprecated
  public void
  setActNoteTwo(String s)

    throws PhoenixException
  {
      setValue( 63, s);
            
  }

  @Deprecated
  public void
  setActNoteThree(String s)

    throws PhoenixException
  {
      setValue( 64, s);
            
  }

  @Deprecated
  public void
  setActNoteFour(String s)

    throws PhoenixException
  {
      setValue( 65, s);
            
  }

  @Deprecated
  public void
  setActNoteFive(String s)

    throws PhoenixException
  {
      setValue( 66, s);
            
  }

  @Deprecated
  public void
  setActContentOne(String s)

    throws PhoenixException
  {
      setValue( 67, s);
            
  }

  @Deprecated
  public void
  setActContentTwo(String s)

    throws PhoenixException
  {
      setValue( 68, s);
            
  }

  @Deprecated
  public void
  setActContentThree(String s)

    throws PhoenixException
  {
      setValue( 69, s);
            
  }

  @Deprecated
  public void
  setActContentFour(String s)

    throws PhoenixException
  {
      setValue( 70, s);
            
  }

  /**
   * Its literal 71 is the last position written by any setter in this class.
   */
  @Deprecated
  public void
  setActContentFive(String s)

    throws PhoenixException
  {
      setValue( 71, s);
            
  }

  /**
   * Getters resolve the field through a named FLD_ constant instead of a literal. A value written
   * by a setter therefore comes back from the matching getter only while that setter's literal and
   * this constant refer to the same field.
   */
  @Deprecated
  public String getUNCEFACTTemplateId()
    throws PhoenixException
  {
     // The value comes straight from getValue, with no trimming, conversion or substitute for an
     // absent value applied here.
     return (getValue( UNCEFACTTemplateDef.FLD_UNCEFACTTemplateId));
           
  }

  @Deprecated
  public String getUNCEFACTTemplateName()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_UNCEFACTTemplateName));
           
  }

  @Deprecated
  public String getProjectId()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ProjectId));
           
  }

  @Deprecated
  public String getViewData()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ViewData));
           
  }

  @Deprecated
  public String getUNCEFACTTemplateType()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_UNCEFACTTemplateType));
           
  }

  @Deprecated
  public String getContractorName()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ContractorName));
           
  }

  @Deprecated
  public String getDescription()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_Description));
           
  }

  @Deprecated
  public String getBusinessTypeCode()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_BusinessTypeCode));
           
  }

  @Deprecated
  public String getSecurityTypeCode()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_SecurityTypeCode));
           
  }

  /**
   * Reads FLD_Id, the counterpart of setId's position 10, and not FLD_UNCEFACTTemplateId.
   */
  @Deprecated
  public String getId()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_Id));
           
  }

  @Deprecated
  public String getScheduleTypeCode()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ScheduleTypeCode));
           
  }

  /**
   * Returns the stored date text as a String. No typed date accessor exists in this class, so
   * callers that need a date value must parse it themselves.
   */
  @Deprecated
  public String getEffectiveStartDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_EffectiveStartDate));
           
  }

  @Deprecated
  public String getEffectiveEndDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_EffectiveEndDate));
           
  }

  @Deprecated
  public String getProjectLocation()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ProjectLocation));
           
  }

  @Deprecated
  public String getStreetAddress()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_StreetAddress));
           
  }

  @Deprecated
  public String getCity()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_City));
           
  }

  @Deprecated
  public String getState()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_State));
           
  }

  @Deprecated
  public String getCountry()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_Country));
           
  }

  @Deprecated
  public String getPostalCode()
    throws PhoenixException
  {
     // Like the other address getters, it hands back exactly what getValue yields for
     // FLD_PostalCode, with no formatting by country.
     return (getValue( UNCEFACTTemplateDef.FLD_PostalCode));
           
  }

  @Deprecated
  public String getExportWBS()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ExportWBS));
           
  }

  @Deprecated
  public String getExportOBS()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ExportOBS));
           
  }

  @Deprecated
  public String getContractID()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ContractID));
           
  }

  @Deprecated
  public String getReportingStartDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ReportingStartDate));
           
  }

  @Deprecated
  public String getReportingEndDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ReportingEndDate));
           
  }

  @Deprecated
  public String getFirstName()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_FirstName));
           
  }

  @Deprecated
  public String getLastName()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_LastName));
           
  }

  @Deprecated
  public String getJobTitle()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_JobTitle));
           
  }

  @Deprecated
  public String getEmail()
    throws PhoenixException
  {
     // The email is returned as plain text, and no pattern check is applied on either the read or
     // the write path in this class.
     return (getValue( UNCEFACTTemplateDef.FLD_Email));
           
  }

  @Deprecated
  public String getPhoneNumber()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_PhoneNumber));
           
  }

  @Deprecated
  public String getExtension()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_Extension));
           
  }

  @Deprecated
  public String getCountryCode()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_CountryCode));
           
  }

  @Deprecated
  public String getNoteOne()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_NoteOne));
           
  }

  @Deprecated
  public String getNoteTwo()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_NoteTwo));
           
  }

  @Deprecated
  public String getNoteThree()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_NoteThree));
           
  }

  @Deprecated
  public String getContentOne()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ContentOne));
           
  }

  @Deprecated
  public String getContentTwo()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ContentTwo));
           
  }

  @Deprecated
  public String getContentThree()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ContentThree));
           
  }

  /**
   * The Act getters mirror the Act setters one for one and in the same order, each reading the
   * FLD_ constant whose name matches its setter.
   */
  @Deprecated
  public String getActRiskLevelDesc()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActRiskLevelDesc));
           
  }

  @Deprecated
  public String getActPriorityRankingNumber()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActPriorityRankingNumber));
           
  }

  @Deprecated
  public String getActEarnedValueMethodCode()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActEarnedValueMethodCode));
           
  }

  @Deprecated
  public String getActSchedLevelNumeric()
    throws PhoenixException
  {
     // The numeric scheduling level is still returned as a String, so callers needing a number
     // must convert it and handle failures themselves.
     return (getValue( UNCEFACTTemplateDef.FLD_ActSchedLevelNumeric));
           
  }

  @Deprecated
  public String getActMileStoneWeightNumeric()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActMileStoneWeightNumeric));
           
  }

  @Deprecated
  public String getActControlAccID()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActControlAccID));
           
  }

  @Deprecated
  public String getActSchedLevel()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActSchedLevel));
           
  }

  @Deprecated
  public String getActWorkPackageID()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActWorkPackageID));
           
  }

  @Deprecated
  public String getActPlanningLevelCode()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActPlanningLevelCode));
           
  }

  @Deprecated
  public String getActBestCaseDuration()
    throws PhoenixException
  {
     // The best-case duration is returned exactly as stored, with no unit or calendar conversion
     // in this class.
     return (getValue( UNCEFACTTemplateDef.FLD_ActBestCaseDuration));
           
  }

  @Deprecated
  public String getActBestCaseEarlyStartDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActBestCaseEarlyStartDate));
           
  }

  @Deprecated
  public String getActBestCaseEarlyFinishDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActBestCaseEarlyFinishDate));
           
  }

  @Deprecated
  public String getActBestCaseLateStartDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActBestCaseLateStartDate));
           
  }

  @Deprecated
  public String getActBestCaseLateFinishDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActBestCaseLateFinishDate));
           
  }

  @Deprecated
  public String getActMostLikelyDuration()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActMostLikelyDuration));
           
  }

  @Deprecated
  public String getActMostLikelyEarlyStartDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyStartDate));
           
  }

  @Deprecated
  public String getActMostLikelyEarlyFinishDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyFinishDate));
           
  }

  @Deprecated
  public String getActMostLikelyLateStartDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActMostLikelyLateStartDate));
           
  }

  @Deprecated
  public String getActMostLikelyLateFinishDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActMostLikelyLateFinishDate));
           
  }

  /**
   * Reads the duration that opens the worst-case group of five fields, the same scenario layout
   * the setters use.
   */
  @Deprecated
  public String getActWorstCaseDuration()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActWorstCaseDuration));
           
  }

  @Deprecated
  public String getActWorstCaseEarlyStartDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyStartDate));
           
  }

  @Deprecated
  public String getActWorstCaseEarlyFinishDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyFinishDate));
           
  }

  @Deprecated
  public String getActWorstCaseLateStartDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActWorstCaseLateStartDate));
           
  }

  @Deprecated
  public String getActWorstCaseLateFinishDate()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActWorstCaseLateFinishDate));
           
  }

  /**
   * The activity note getters read FLD_ActNoteOne through FLD_ActNoteFive, one constant per
   * method, with no combining across notes.
   */
  @Deprecated
  public String getActNoteOne()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActNoteOne));
           
  }

  @Deprecated
  public String getActNoteTwo()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActNoteTwo));
           
  }

  @Deprecated
  public String getActNoteThree()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActNoteThree));
           
  }

  @Deprecated
  public String getActNoteFour()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActNoteFour));
           
  }

  @Deprecated
  public String getActNoteFive()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActNoteFive));
           
  }

  @Deprecated
  public String getActContentOne()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActContentOne));
           
  }

  @Deprecated
  public String getActContentTwo()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActContentTwo));
           
  }

  @Deprecated
  public String getActContentThree()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActContentThree));
           
  }

  @Deprecated
  public String getActContentFour()
    throws PhoenixException
  {
     return (getValue( UNCEFACTTemplateDef.FLD_ActContentFour));
           
  }

  @Deprecated
  public String getActContentFive()
    throws PhoenixException
  {
     // The last accessor in the class. It reads the field that setActContentFive writes at
     // position 71, by way of its named constant.
     return (getValue( UNCEFACTTemplateDef.FLD_ActContentFive));
           
  }
}
