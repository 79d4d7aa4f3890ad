/*
 * Wraps a BusinessObject whose field layout comes from CPPTemplateDef.CPPTEMPLATE_DEF. It exposes
 * each of its 33 fields as a getter and setter pair that reads or writes a fixed slot index
 * through the inherited typed accessors. Slot 0 holds an ObjectId and slot 2 a LongString. Slots 1
 * and 3 through 32 hold Strings, so dates, percentages and day counts all travel as text. The
 * index literals are the only link between a field name and its slot, so they must stay in step
 * with the field order of the definition, and each setter and its getter use the same number.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.CPPTemplateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * The CPP Template business object. This class provides accessors for the
 * fields defined by CPPTemplateDef. These include the following:
 * <li>CPPTemplateId</li>
 * <li>CPPTemplateName</li>
 * <li>ViewData</li>
 * <li>CPPTemplateType</li>
 * <li>GroupCalc</li>
 * <li>ParsId</li>
 * <li>CPPStatusDate</li>
 * <li>Version</li>
 * <li>MilestoneLevel</li>
 * <li>WBS</li>
 * <li>TaskDescription</li>
 * <li>CAM</li>
 * <li>EVT</li>
 * <li>EvtJtoTaskID</li>
 * <li>EvtJpct</li>
 * <li>RPG</li>
 * <li>RMTID</li>
 * <li>TaskSubtype</li>
 * <li>SubProjectID</li>
 * <li>MilestoneLevelDescription</li>
 * <li>HDVCIID</li>
 * <li>JustificationFloatHigh</li>
 * <li>JustificationConstraintHard</li>
 * <li>JustificationConstraintSoft</li>
 * <li>JustificationLag</li>
 * <li>JustificationWBSID</li>
 * <li>JustificationEVT</li>
 * <li>JustificationConstraintSecondary</li>
 * <li>EOC</li>
 * <li>EUMinDays</li>
 * <li>EULikelyDays</li>
 * <li>EUMaxDays</li>
 * <li>JustificationEU</li>
 */

public class CPPTemplate extends BusinessObject 
{
    /**
     * Creates a default CPP Template.
     */
    public CPPTemplate() 
        throws PhoenixException
    {
        // Passes null as the id together with the shared definition, leaving identity to
        // BusinessObject; use the other constructor when the id is already known.
        super(CPPTemplateDef.CPPTEMPLATE_DEF, null);
    }

    /**
     * Creates a CPP Template with the specified ObjectId.
     */
    public CPPTemplate(ObjectId objID) 
        throws PhoenixException
    {
        // Same definition as the default constructor, so both build an object with the identical
        // 33-slot layout and differ only in the id handed to the base class.
        super(CPPTemplateDef.CPPTEMPLATE_DEF, objID);
    }

    /**
     * Slot 0 is the template's identifier and the only ObjectId slot; getCPPTemplateId reads it
     * back from the same index.
     */
    public void setCPPTemplateId(ObjectId cPPTemplateId) throws PhoenixException {
        setObjectId(0, cPPTemplateId);     
     }

     public void setCPPTemplateName(String cPPTemplateName) throws PhoenixException {
        setString(1, cPPTemplateName);     
     }

     /**
      * ViewData is the single LongString slot, so it is written with setLongString rather than
      * setString, and a plain String cannot be passed here.
      */
     public void setViewData(LongString viewData) throws PhoenixException {
        setLongString(2, viewData);     
     }

     public void setCPPTemplateType(String cPPTemplateType) throws PhoenixException {
        setString(3, cPPTemplateType);       
     }

     public void setGroupCalc(String groupCalc) throws PhoenixException {
        setString(4, groupCalc);      
     }
     
     public void setParsId(String parsId) throws PhoenixException {
        setString(5, parsId);      
     }

     /**
      * The status date is stored as a String, so this class does no date parsing or format
      * checking; the text given is what getCPPStatusDate returns.
      */
     public void setCPPStatusDate(String cPPStatusDate) throws PhoenixException {
        setString(6, cPPStatusDate);      
     }

     public void setVersion(String version) throws PhoenixException {
        setString(7, version);        
     }

     public void setMilestoneLevel(String milestoneLevel) throws PhoenixException {
        setString(8, milestoneLevel);
     }

     public void setWBS(String wBS) throws PhoenixException {
        setString(9, wBS);
     }

     public void setTaskDescription(String taskDescription) throws PhoenixException {
        setString(10, taskDescription);
     }

     public void setCAM(String cAM) throws PhoenixException {
        setString(11,cAM);
     }

     public void setEVT(String eVT) throws PhoenixException {
        setString(12,eVT);
     }

     /**
      * The EVT task id sits in slot 13 as a String, unlike the template id in slot 0, which is an
      * ObjectId.
      */
     public void setEvtJtoTaskID(String evtJtoTaskID) throws PhoenixException {
        setString(13,evtJtoTaskID);
     }

     /**
      * The percentage is kept as text like the neighbouring fields, and no numeric range is
      * enforced by this class.
      */
     public void setEvtJpct(String evtJpct) throws PhoenixException {
        setString(14,evtJpct);
     }

     public void setRPG(String rPG) throws PhoenixException {
        setString(15,rPG);
     }

     public void setRMTID(String rMTID) throws PhoenixException {
        setString(16,rMTID);
     }

     public void setTaskSubtype(String taskSubtype) throws PhoenixException {
        setString(17,taskSubtype);
     }

     public void setSubProjectID(String subProjectID) throws PhoenixException {
        setString(18,subProjectID);
     }

     public void setMilestoneLevelDescription(String milestoneLevelDescription) throws PhoenixException {
        setString(19,milestoneLevelDescription);
     }

     public void setHDVCIID(String hDVCIID) throws PhoenixException {
        setString(20,hDVCIID);
     }

     /**
      * Slots 21 to 27 hold consecutive justification fields, while JustificationEU sits apart at
      * slot 32 after the EOC and EU day slots.
      */
     public void setJustificationFloatHigh(String justificationFloatHigh) throws PhoenixException {
        setString(21,justificationFloatHigh);
     }

     public void setJustificationConstraintHard(String justificationConstraintHard) throws PhoenixException {
        setString(22,justificationConstraintHard);
     }

     public void setJustificationConstraintSoft(String justificationConstraintSoft) throws PhoenixException {
        setString(23,justificationConstraintSoft);
     }

     public void setJustificationLag(String justificationLag) throws PhoenixException {
        setString(24,justificationLag);
     }

     public void setJustificationWBSID(String justificationWBSID) throws PhoenixException {
        setString(25,justificationWBSID);
     }

     public void setJustificationEVT(String justificationEVT) throws PhoenixException {
        setString(26,justificationEVT);
     }

     public void setJustificationConstraintSecondary(String justificationConstraintSecondary) throws PhoenixException {
        setString(27,justificationConstraintSecondary);
     }

     public void setEOC(String eOC) throws PhoenixException {
        setString(28,eOC);
     }

     /**
      * The three EU day values occupy slots 29, 30 and 31 as Strings, so no ordering between
      * minimum, likely and maximum is enforced by this class.
      */
     public void setEUMinDays(String eUMinDays) throws PhoenixException {
        setString(29,eUMinDays);
     }

     public void setEULikelyDays(String eULikelyDays) throws PhoenixException {
        setString(30,eULikelyDays);
     }

     public void setEUMaxDays(String eUMaxDays) throws PhoenixException {
        setString(31,eUMaxDays);
     }

     /**
      * Index 32 is the highest slot used here, and adding a field means choosing a new index for
      * both a setter and a matching getter.
      */
     public void setJustificationEU(String justificationEU) throws PhoenixException {
        setString(32,justificationEU);
     }

     /**
      * Getters mirror the setters slot for slot; if a getter's index differed from its setter's, a
      * value would come back under another field's name.
      */
     public ObjectId getCPPTemplateId() throws PhoenixException {
          return getObjectId(0);     
      }

      public String getCPPTemplateName() throws PhoenixException {
          return getString(1);     
      }

      /**
       * Reads slot 2 with getLongString to match how setViewData writes it; reading this slot
       * through getString would not match its declared type.
       */
      public LongString getViewData() throws PhoenixException {
          return getLongString(2);     
      }

      public String getCPPTemplateType() throws PhoenixException {
          return getString(3);    
      }

      public String getGroupCalc() throws PhoenixException {
          return getString(4);      
      }
      
      public String getParsId() throws PhoenixException {
          return getString(5);      
      }

      public String getCPPStatusDate() throws PhoenixException {
          return getString(6);      
      }

      public String getVersion() throws PhoenixException {
          return getString(7);        
      }

      /**
       * Returns exactly the String stored by setMilestoneLevel, with no conversion to a number.
       */
      public String getMilestoneLevel() throws PhoenixException {
          return getString(8);
      }

      public String getWBS() throws PhoenixException {
          return getString(9);
      }

      public String getTaskDescription() throws PhoenixException {
          return getString(10);
      }

      public String getCAM() throws PhoenixException {
          return getString(11);
      }

      public String getEVT() throws PhoenixException {
          return getString(12);
      }

      public String getEvtJtoTaskID() throws PhoenixException {
          return getString(13);
      }

      public String getEvtJpct() throws PhoenixException {
          return getString(14);
      }

      public String getRPG() throws PhoenixException {
          return getString(15);
      }

      public String getRMTID() throws PhoenixException {
          return getString(16);
      }

      public String getTaskSubtype() throws PhoenixException {
          return getString(17);
      }

      public String getSubProjectID() throws PhoenixException {
          return getString(18);
      }

      public String getMilestoneLevelDescription() throws PhoenixException {
          return getString(19);
      }

      public String getHDVCIID() throws PhoenixException {
          return getString(20);
      }

      public String getJustificationFloatHigh() throws PhoenixException {
          return getString(21);
      }

      public String getJustificationConstraintHard() throws PhoenixException {
          return getString(22);
      }

      public String getJustificationConstraintSoft() throws PhoenixException {
          return getString(23);
      }

      public String getJustificationLag() throws PhoenixException {
          return getString(24);
      }

      public String getJustificationWBSID() throws PhoenixException {
          return getString(25);
      }

      public String getJustificationEVT() throws PhoenixException {
          return getString(26);
      }

      public String getJustificationConstraintSecondary() throws PhoenixException {
          return getString(27);
      }

      public String getEOC() throws PhoenixException {
          return getString(28);
      }

      public String getEUMinDays() throws PhoenixException {
          return getString(29);
      }

      public String getEULikelyDays() throws PhoenixException {
          return getString(30);
      }

      public String getEUMaxDays() throws PhoenixException {
          return getString(31);
      }

      /**
       * Reads the final slot, 32, written by setJustificationEU.
       */
      public String getJustificationEU() throws PhoenixException {
          return getString(32);
      }

}
