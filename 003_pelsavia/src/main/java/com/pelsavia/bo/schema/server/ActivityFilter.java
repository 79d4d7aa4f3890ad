/*
 * Exposes twelve fields of an activity filter record, at indices 0 through 11 of
 * ActivityFilterDef, as typed setters and getters. Each method hands its fixed index to the
 * matching typed accessor of the BusinessObject base class, so the setter and getter for a
 * property share one index and one type. Fields 5 and 6 are arrays, read and written one element
 * at a time. Any PhoenixException from the base class passes straight to the caller.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.value.ObjectId;

public class ActivityFilter extends BusinessObject
{
   //-------------------------------------------------
   // Construct an "unspecified" ActivityFilter object
   //-------------------------------------------------
   public ActivityFilter() throws PhoenixException
   {
      // Passes null as the id, so no existing filter is named; the definition is the same one the
      // other constructor uses.
      super(ActivityFilterDef.ACTIVITYFILTER_DEF, null);
   }

   //--------------------------------------------------------
   // Construct an ActivityFilter object matching 'objID'
   //--------------------------------------------------------
   public ActivityFilter(ObjectId objID) throws PhoenixException
   {
      super(ActivityFilterDef.ACTIVITYFILTER_DEF, objID);
   }

   public void setActivityFilterId(ObjectId activityFilterId)
         throws PhoenixException
   {
      // Field 0 holds the filter's own id and is written like any other field.
      setObjectId(0, activityFilterId);
   }

   public void setActivityFilterName(String activityFilterName)
         throws PhoenixException
   {
      setString(1, activityFilterName);
   }

   public void setUserName(String userName)
         throws PhoenixException
   {
      setString(2, userName);
   }

   public void setUserId(ObjectId userId)
         throws PhoenixException
   {
      setObjectId(3, userId);
   }

   public void setAssociatedUsers(int associatedUsers)
         throws PhoenixException
   {
      // Stored as a plain int rather than a value type, and read back through getInt at the same
      // index.
      setInt(4, associatedUsers);
   }

   public void setActivityFilterUserIdArray(int index, String activityFilterUserIdArray)
         throws PhoenixException
   {
      // The first argument is the field index 5 and index is the position inside that array; user
      // ids are kept here as strings, while the single user id at field 3 is an ObjectId.
      setStringArrayElement(5, index,
            activityFilterUserIdArray);
   }

   public void setActivityFilterUserNameArray(int index,
         String activityFilterUserNameArray) throws PhoenixException
   {
      // Field 6 takes its element position the same way; nothing in this class keeps its positions
      // in step with those of field 5.
      setStringArrayElement(6, index,
            activityFilterUserNameArray);
   }

   public void setGroupCalc(String groupCalc)
         throws PhoenixException
   {
      setString(7, groupCalc);
   }

   public void setFilterCriteria(String filterCriteria)
         throws PhoenixException
   {
      setString(8, filterCriteria);
   }

   public void setFilterType(String filterType)
         throws PhoenixException
   {
      setString(9, filterType);
   }

   public void setShowInToolbar(boolean showInToolbar)
         throws PhoenixException
   {
      setBoolean(10, showInToolbar);
   }

   public void setAccessLevel(String accessLevel)
         throws PhoenixException
   {
      setString(11, accessLevel);
   }

   public ObjectId getActivityFilterId() throws PhoenixException
   {
      return getObjectId(0);
   }

   public String getActivityFilterName() throws PhoenixException
   {
      return getString(1);
   }

   public String getUserName() throws PhoenixException
   {
      return getString(2);
   }

   public ObjectId getUserId() throws PhoenixException
   {
      return getObjectId(3);
   }

   public int getAssociatedUsers() throws PhoenixException
   {
      return getInt(4);
   }

   public String getActivityFilterUserIdArray(int index) throws PhoenixException
   {
      return getStringArrayElement(5, index);
   }

   public String getActivityFilterUserNameArray(int index) throws PhoenixException
   {
      return getStringArrayElement(6, index);
   }

   public String getGroupCalc() throws PhoenixException
   {
      return getString(7);
   }

   public String getFilterCriteria() throws PhoenixException
   {
      return getString(8);
   }

   public String getFilterType() throws PhoenixException
   {
      return getString(9);
   }

   public boolean getShowInToolbar() throws PhoenixException
   {
      return getBoolean(10);
   }

   public String getAccessLevel() throws PhoenixException
   {
      return getString(11);
   }
}
