/*
 * Exposes one kind of business object, bound to the definition CPPTemplateDef.CPPTEMPLATE_DEF, as
 * a typed class on top of UdfBO. Constructors hand a session, that definition and an optional
 * ObjectId to the superclass; all field storage and lookup happen in the inherited setValue and
 * getValue. The deprecated accessors come in pairs: each setter writes a String at a literal field
 * position, and each getter reads through a named FLD_ constant from CPPTemplateDef. A
 * PhoenixException from the superclass propagates unchanged from every constructor and accessor
 * that takes a session or touches a field.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.CPPTemplateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Adds no state of its own, so serialized contents and field rules come entirely from UdfBO and
 * the definition it is given.
 */
public class CPPTemplate extends UdfBO implements Serializable
{
   /**
    * Fixed so Java serialization accepts streams written by other builds of this class; changing
    * it makes earlier serialized instances fail to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = -2163614496321195119L;
   
   
   /**
    * Passes null where the two-argument constructor passes an ObjectId, so any difference between
    * the two lies in how UdfBO handles that argument.
    */
   public CPPTemplate(PSessionCommands session) throws PhoenixException
   {
      super(session, CPPTemplateDef.CPPTEMPLATE_DEF, null);
   }


   /**
    * Passes no session or definition; only UdfBO's implicit no-argument constructor runs, so no
    * definition is bound here before the accessors are used.
    */
   public CPPTemplate()
   {}

   /**
    * Same binding as the session-only constructor, plus the caller's ObjectId. Any failure from
    * UdfBO with that id reaches the caller as a PhoenixException.
    */
   public CPPTemplate(PSessionCommands session, ObjectId obj_id) throws PhoenixException
   {
      super(session, CPPTemplateDef.CPPTEMPLATE_DEF, obj_id);
   }

   /**
    * Static, so callers can extend a field list without an instance. It forwards the caller's
    * string and this class's definition to BusinessObject.addIconFieldNames and returns that
    * call's result unchanged.
    */
   public static String addIconFieldNames(String fields)
      throws PhoenixException
   {
      return BusinessObject.addIconFieldNames(CPPTemplateDef.CPPTEMPLATE_DEF, fields);
   }
   
   
   /**
    * Setters address fields by a literal position rather than a FLD_ constant. The getter for the
    * same field therefore reads the value back only if the definition places that field at this
    * position. Here position 0 pairs with FLD_CPPTemplateId.
    */
   @Deprecated
   public void setCPPTemplateId(String value) throws PhoenixException
   {
      setValue(0, value);
   }
   
   @Deprecated
   public void setCPPTemplateName(String value) throws PhoenixException
   {
      setValue(1, value);
   }
   
   @Deprecated
   public void setViewData(String value) throws PhoenixException
   {
      // Position 2 pairs with getViewData, which reads FLD_ViewData.
      setValue(2, value);
   }
   
   @Deprecated
   public void setCPPTemplateType(String value) throws PhoenixException
   {
      setValue(3, value);
   }
   
   @Deprecated
   public void setParsId(String value) throws PhoenixException
   {
      // Positions jump from 3 to 5 here; none of the setters in this class writes position 4.
      setValue(5, value);
   }
   
   @Deprecated
   public void setCPPStatusDate(String value) throws PhoenixException
   {
      setValue(6, value);
   }
   
   @Deprecated
   public void setVersion(String value) throws PhoenixException
   {
      setValue(7, value);
   }
   
   @Deprecated
   public void setMilestoneLevel(String value) throws PhoenixException
   {
      // Positions 8 through 20 continue in steps of one, in the same order as the matching getters
      // further down.
      setValue(8, value);
   }
   
   @Deprecated
   public void setWBS(String value) throws PhoenixException
   {
      setValue(9, value);
   }
   
   @Deprecated
   public void setTaskDescription(String value) throws PhoenixException
   {
      setValue(10, value);
   }
   
   @Deprecated
   public void setCAM(String value) throws PhoenixException
   {
      setValue(11, value);
   }
   
   @Deprecated
   public void setEVT(String value) throws PhoenixException
   {
      setValue(12, value);
   }
   
   @Deprecated
   public void setEvtJtoTaskID(String value) throws PhoenixException
   {
      setValue(13, value);
   }
   
   @Deprecated
   public void setEvtJpct(String value) throws PhoenixException
   {
      setValue(14, value);
   }
   
   @Deprecated
   public void setRPG(String value) throws PhoenixException
   {
      setValue(15, value);
   }
   
   @Deprecated
   public void setRMTID(String value) throws PhoenixException
   {
      setValue(16, value);
   }
   
   @Deprecated
   public void setTaskSubtype(String value) throws PhoenixException
   {
      setValue(17, value);
   }
   
   @Deprecated
   public void setSubProjectID(String value) throws PhoenixException
   {
      setValue(18, value);
   }
   
   @Deprecated
   public void setMilestoneLevelDescription(String value) throws PhoenixException
   {
      setValue(19, value);
   }
   
   @Deprecated
   public void setHDVCIID(String value) throws PhoenixException
   {
      setValue(20, value);
   }
   
   @Deprecated
   public void setJustificationFloatHigh(String value) throws PhoenixException
   {
      // Setters from position 21 through 27 cover the Justification group, in the same order as
      // the getters for FLD_JustificationFloatHigh through FLD_JustificationConstraintSecondary.
      setValue(21, value);
   }
   
   @Deprecated
   public void setJustificationConstraintHard(String value) throws PhoenixException
   {
      setValue(22, value);
   }
   
   @Deprecated
   public void setJustificationConstraintSoft(String value) throws PhoenixException
   {
      setValue(23, value);
   }
   
   @Deprecated
   public void setJustificationLag(String value) throws PhoenixException
   {
      setValue(24, value);
   }
   
   @Deprecated
   public void setJustificationWBSID(String value) throws PhoenixException
   {
      setValue(25, value);
   }
   
   @Deprecated
   public void setJustificationEVT(String value) throws PhoenixException
   {
      setValue(26, value);
   }
   
   @Deprecated
   public void setJustificationConstraintSecondary(String value) throws PhoenixException
   {
      setValue(27, value);
   }
   
   @Deprecated
   public void setEOC(String value) throws PhoenixException
   {
      setValue(28, value);
   }
   
   @Deprecated
   public void setEUMinDays(String value) throws PhoenixException
   {
      // The three EU day setters take Strings at positions 29, 30 and 31. Nothing in this class
      // parses or compares them, so any numeric or ordering check is left to setValue.
      setValue(29, value);
   }
   
   @Deprecated
   public void setEULikelyDays(String value) throws PhoenixException
   {
      setValue(30, value);
   }
   
   @Deprecated
   public void setEUMaxDays(String value) throws PhoenixException
   {
      setValue(31, value);
   }
   
   @Deprecated
   public void setJustificationEU(String value) throws PhoenixException
   {
      // Position 32 is the highest position any setter here writes.
      setValue(32, value);
   }

   
   @Deprecated
   public String getCPPTemplateId() throws PhoenixException
   {
	   // Getters look a field up by its FLD_ constant from CPPTemplateDef rather than by position.
	   // Each returns whatever String getValue yields, including its result for a field that was
	   // never set.
	   return getValue(CPPTemplateDef.FLD_CPPTemplateId);
   }
   
   @Deprecated
   public String getCPPTemplateName() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_CPPTemplateName);
   }
   
   @Deprecated
   public String getViewData() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_ViewData);
   }
   
   @Deprecated
   public String getCPPTemplateType() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_CPPTemplateType);
   }
   
   @Deprecated
   public String getParsId() throws PhoenixException
   {
	   // Reads the field that setParsId writes at position 5.
	   return getValue(CPPTemplateDef.FLD_ParsId);
   }
   
   @Deprecated
   public String getCPPStatusDate() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_CPPStatusDate);
   }
   
   @Deprecated
   public String getVersion() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_Version);
   }
   
   @Deprecated
   public String getMilestoneLevel() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_MilestoneLevel);
   }
   
   @Deprecated
   public String getWBS() throws PhoenixException
   {
	   // Reads the field that setWBS writes at position 9. The Justification getter for
	   // FLD_JustificationWBSID is a separate field at position 25.
	   return getValue(CPPTemplateDef.FLD_WBS);
   }
   
   @Deprecated
   public String getTaskDescription() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_TaskDescription);
   }
   
   @Deprecated
   public String getCAM() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_CAM);
   }
   
   @Deprecated
   public String getEVT() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_EVT);
   }
   
   @Deprecated
   public String getEvtJtoTaskID() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_EvtJtoTaskID);
   }
   
   @Deprecated
   public String getEvtJpct() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_EvtJpct);
   }
   
   @Deprecated
   public String getRPG() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_RPG);
   }
   
   @Deprecated
   public String getRMTID() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_RMTID);
   }
   
   @Deprecated
   public String getTaskSubtype() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_TaskSubtype);
   }
   
   @Deprecated
   public String getSubProjectID() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_SubProjectID);
   }
   
   @Deprecated
   public String getMilestoneLevelDescription() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_MilestoneLevelDescription);
   }
   
   @Deprecated
   public String getHDVCIID() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_HDVCIID);
   }
   
   @Deprecated
   public String getJustificationFloatHigh() throws PhoenixException
   {
	   // The Justification getters run in the same order as their setters, positions 21 through 27
	   // followed by 32.
	   return getValue(CPPTemplateDef.FLD_JustificationFloatHigh);
   }
   
   @Deprecated
   public String getJustificationConstraintHard() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_JustificationConstraintHard);
   }
   
   @Deprecated
   public String getJustificationConstraintSoft() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_JustificationConstraintSoft);
   }
   
   @Deprecated
   public String getJustificationLag() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_JustificationLag);
   }
   
   @Deprecated
   public String getJustificationWBSID() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_JustificationWBSID);
   }
   
   @Deprecated
   public String getJustificationEVT() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_JustificationEVT);
   }
   
   @Deprecated
   public String getJustificationConstraintSecondary() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_JustificationConstraintSecondary);
   }
   
   @Deprecated
   public String getEOC() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_EOC);
   }
   
   @Deprecated
   public String getEUMinDays() throws PhoenixException
   {
	   // Returns the stored String as is; converting it to a number is up to the caller.
	   return getValue(CPPTemplateDef.FLD_EUMinDays);
   }
   
   @Deprecated
   public String getEULikelyDays() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_EULikelyDays);
   }
   
   @Deprecated
   public String getEUMaxDays() throws PhoenixException
   {
	   return getValue(CPPTemplateDef.FLD_EUMaxDays);
   }
   
   @Deprecated
   public String getJustificationEU() throws PhoenixException
   {
	   // Last pair of the set, matching setJustificationEU at position 32.
	   return getValue(CPPTemplateDef.FLD_JustificationEU);
   }
}
