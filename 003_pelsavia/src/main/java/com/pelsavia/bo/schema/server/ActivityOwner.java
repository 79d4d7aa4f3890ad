/*
 * Exposes an activity owner record, described by ActivityOwnerDef, that links an activity, a user
 * and a project by id. Each method passes a fixed field index to the typed accessor of the
 * BusinessObject base class. Setters cover indices 0, 1, 2, 7 and 8, while the create and update
 * dates and users at 3 to 6 can only be read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class ActivityOwner extends BusinessObject
{
   //-----------------------------------------------
   // Construct an "unspecified" ActivityOwner object
   //-----------------------------------------------
   public ActivityOwner() throws PhoenixException
   {
      // A null id gives the unspecified object; both constructors use the same definition.
      super(ActivityOwnerDef.ACTIVITYOWNER_DEF, null);
   }

   //-------------------------------------------------------
   // Construct an ActivityOwner object matching 'objID'
   //-------------------------------------------------------
   public ActivityOwner(ObjectId objID) throws PhoenixException
   {
      super(ActivityOwnerDef.ACTIVITYOWNER_DEF, objID);
   }

   public void setActivityId(ObjectId activityId)
         throws PhoenixException
   {
      setObjectId(0, activityId);
   }

   public void setUserId(ObjectId userId)
         throws PhoenixException
   {
      setObjectId(1, userId);
   }

   public void setProjectId(ObjectId projectId)
         throws PhoenixException
   {
      setObjectId(2, projectId);
   }

   public void setIsBaseline(YesNo isBaseline)
         throws PhoenixException
   {
      // The baseline and template flags at 7 and 8 use the YesNo value type rather than boolean,
      // and their getters read the same type back.
      setYesNo(7, isBaseline);
   }

   public void setIsTemplate(YesNo isTemplate)
         throws PhoenixException
   {
      setYesNo(8, isTemplate);
   }

   public ObjectId getActivityId() throws PhoenixException
   {
      return getObjectId(0);
   }

   public ObjectId getUserId() throws PhoenixException
   {
      return getObjectId(1);
   }

   public ObjectId getProjectId() throws PhoenixException
   {
      return getObjectId(2);
   }

   public Date getCreateDate() throws PhoenixException
   {
      // Audit dates come back as java.sql.Date, not as a BeginDate or EndDate value type.
      return getDate(3);
   }

   public Date getLastUpdateDate() throws PhoenixException
   {
      return getDate(4);
   }

   public String getCreateUser() throws PhoenixException
   {
      return getString(5);
   }

   public String getLastUpdateUser() throws PhoenixException
   {
      return getString(6);
   }

   public YesNo getIsBaseline() throws PhoenixException
   {
      return getYesNo(7);
   }

   public YesNo getIsTemplate() throws PhoenixException
   {
      return getYesNo(8);
   }
}
