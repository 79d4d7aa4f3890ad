package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object for an activity note. Setters write by numeric position and getters read through
 * ActivityNoteDef constants, so both must track the same definition order.
 */
public class ActivityNote extends BusinessObject implements Serializable {
   private static final long serialVersionUID = 6295719257362L;
   
   /**
    * Passes a null object id to the superclass. Otherwise this is the same as the two-argument
    * form.
    */
   public ActivityNote(PSessionCommands session)
      throws PhoenixException
   {
      super(session, ActivityNoteDef.ACTIVITYNOTE_DEF, null);
   }
   
   /**
    * Leaves session and definition unset.
    */
   public ActivityNote()
   {
   }
   
   /**
    * Binds the note to the given object id under ActivityNoteDef.
    */
   public ActivityNote(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      super(session, ActivityNoteDef.ACTIVITYNOTE_DEF, objID);
   }
   
   /**
    * Adds icon field names using the ActivityNoteDef definition.
    */
   public static String addIconFieldNames(String params)
      throws PhoenixException
   {
      return BusinessObject.addIconFieldNames(
         ActivityNoteDef.ACTIVITYNOTE_DEF, params);
   }
   
   /**
    * Sets the Activity Note Id.
    */
   @Deprecated
   public void setActivityNoteId(String activityNoteId)
      throws PhoenixException
   {
      setValue( 0, activityNoteId);
   }

   /**
    * Sets the Project Id.
    */
   @Deprecated
   public void setProjectId(String projectId)
      throws PhoenixException
   {
      setValue( 1, projectId);
   }

   /**
    * Sets the Project Short Name.
    */
   @Deprecated
   public void setProjectShortName(String projectShortName)
      throws PhoenixException
   {
      setValue( 2, projectShortName);
   }

   /**
    * Sets the Activity Id.
    */
   @Deprecated
   public void setActivityId(String activityId)
      throws PhoenixException
   {
      setValue( 3, activityId);
   }

   /**
    * Sets the Activity Code.
    */
   @Deprecated
   public void setActivityCode(String activityCode)
      throws PhoenixException
   {
      setValue( 4, activityCode);
   }

   /**
    * Sets the Activity Name.
    */
   @Deprecated
   public void setActivityName(String activityName)
      throws PhoenixException
   {
      setValue( 5, activityName);
   }

   /**
    * Sets the Topic Id.
    */
   @Deprecated
   public void setTopicId(String topicId)
      throws PhoenixException
   {
      setValue( 6, topicId);
   }

   /**
    * Sets the Note.
    */
   @Deprecated
   public void setNote(String note)
      throws PhoenixException
   {
      // The note and its raw-text form, at 8, are set independently. Setting one does not update
      // the other.
      setValue( 7, note);
   }

   /**
    * Sets the Raw Text Note.
    */
   @Deprecated
   public void setRawTextNote(String rawTextNote)
      throws PhoenixException
   {
      setValue( 8, rawTextNote);
   }

   /**
    * Sets the Wbs Id.
    */
   @Deprecated
   public void setWbsId(String wbsId)
      throws PhoenixException
   {
      // Positions 9 and 11 to 14 have no setter, so the fields read by getTopic and the create and
      // update getters are read-only through this class.
      setValue( 10, wbsId);
   }

   /**
    * Sets the Is Baseline.
    */
   @Deprecated
   public void setIsBaseline(String isBaseline)
      throws PhoenixException
   {
      // The baseline flag is stored as a string at position 15, the highest settable position.
      setValue( 15, isBaseline);
   }

   /**
    * Gets the Activity Note Id.
    */
   @Deprecated
   public String getActivityNoteId() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_ActivityNoteId);
   }

   /**
    * Gets the Project Id.
    */
   @Deprecated
   public String getProjectId() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_ProjectId);
   }

   /**
    * Gets the Project Short Name.
    */
   @Deprecated
   public String getProjectShortName() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_ProjectShortName);
   }

   /**
    * Gets the Activity Id.
    */
   @Deprecated
   public String getActivityId() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_ActivityId);
   }

   /**
    * Gets the Activity Code.
    */
   @Deprecated
   public String getActivityCode() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_ActivityCode);
   }

   /**
    * Gets the Activity Name.
    */
   @Deprecated
   public String getActivityName() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_ActivityName);
   }

   /**
    * Gets the Topic Id.
    */
   @Deprecated
   public String getTopicId() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_TopicId);
   }

   /**
    * Gets the Note.
    */
   @Deprecated
   public String getNote() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_Note);
   }

   /**
    * Gets the Raw Text Note.
    */
   @Deprecated
   public String getRawTextNote() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_RawTextNote);
   }

   /**
    * Gets the Topic.
    */
   @Deprecated
   public String getTopic() throws PhoenixException {
      // This getter has no matching setter. The topic can only be set indirectly, through the
      // topic id.
      return (String)getValue( ActivityNoteDef.FLD_Topic);
   }

   /**
    * Gets the Wbs Id.
    */
   @Deprecated
   public String getWbsId() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_WbsId);
   }

   /**
    * Gets the Create Date.
    */
   @Deprecated
   public String getCreateDate() throws PhoenixException {
      // Create date, update date and the two user fields come back as Strings. The cast fails with
      // ClassCastException if the definition stores another type.
      return (String)getValue( ActivityNoteDef.FLD_CreateDate);
   }

   /**
    * Gets the Last Update Date.
    */
   @Deprecated
   public String getLastUpdateDate() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_LastUpdateDate);
   }

   /**
    * Gets the Create User.
    */
   @Deprecated
   public String getCreateUser() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_CreateUser);
   }

   /**
    * Gets the Last Update User.
    */
   @Deprecated
   public String getLastUpdateUser() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_LastUpdateUser);
   }

   /**
    * Gets the Is Baseline.
    */
   @Deprecated
   public String getIsBaseline() throws PhoenixException {
      return (String)getValue( ActivityNoteDef.FLD_IsBaseline);
   }

   
}
