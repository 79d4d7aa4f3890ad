package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterBO;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object for an activity filter. Its setters address fields by numeric position, while
 * its getters use the ActivityFilterDef constants. Each setter number and the constant read by the
 * matching getter must refer to the same field, so reordering the definition means updating both
 * sides.
 */
public class ActivityFilter extends FilterBO implements Serializable {
   private static final long serialVersionUID = -9953755480904L;
   
   /**
    * Builds a filter bound to the session with a null object id, which is the only difference from
    * the two-argument constructor.
    */
   public ActivityFilter(PSessionCommands session)
      throws PhoenixException
   {
      super(session, ActivityFilterDef.ACTIVITYFILTER_DEF, null);
   }
   
   /**
    * Binds neither a session nor a definition, so field access depends on state set up elsewhere.
    */
   public ActivityFilter()
   {
   }
   
   /**
    * Binds the filter to the given object id under the ActivityFilterDef definition.
    */
   public ActivityFilter(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      super(session, ActivityFilterDef.ACTIVITYFILTER_DEF, objID);
   }
   
   /**
    * Delegates to BusinessObject with this class's definition, so the result reflects the
    * ActivityFilter field set rather than the caller's.
    */
   public static String addIconFieldNames(String params)
      throws PhoenixException
   {
      return BusinessObject.addIconFieldNames(
         ActivityFilterDef.ACTIVITYFILTER_DEF, params);
   }
   
   /**
    * Sets the Activity Filter Id.
    */
   @Deprecated
   public void setActivityFilterId(String activityFilterId)
      throws PhoenixException
   {
      // Positions 0 to 3 are written one by one, but 4 and 7 have no setter, so those fields
      // cannot be written through this class.
      setValue( 0, activityFilterId);
   }

   /**
    * Sets the Activity Filter Name.
    */
   @Deprecated
   public void setActivityFilterName(String activityFilterName)
      throws PhoenixException
   {
      setValue( 1, activityFilterName);
   }

   /**
    * Sets the User Name.
    */
   @Deprecated
   public void setUserName(String userName)
      throws PhoenixException
   {
      setValue( 2, userName);
   }

   /**
    * Sets the User Id.
    */
   @Override
   @Deprecated
   public void setUserId(String userId)
      throws PhoenixException
   {
      setValue( 3, userId);
   }

   /**
    * Sets the Activity Filter User Id Array.
    */
   public void setActivityFilterUserIdArray(int index, String activityFilterUserIdArray)
      throws PhoenixException
   {
      // Writes a single element at index in field 5, leaving the rest of the array as it is.
      setStringAt( 5, index, activityFilterUserIdArray);
   }
   /**
    * Sets the Activity Filter User Id Array.
    */
   public void setActivityFilterUserIdArray(String[] activityFilterUserIdArray)
      throws PhoenixException
   {
      // Replaces the whole field 5 array, unlike the indexed form, which touches one slot.
      setStringArray( 5, activityFilterUserIdArray);
   }

   /**
    * Sets the Activity Filter User Name Array.
    */
   public void setActivityFilterUserNameArray(int index, String activityFilterUserNameArray)
      throws PhoenixException
   {
      // Field 6 holds user names beside the user ids in field 5. The indexed setters write one
      // field only, so keeping the two arrays aligned is up to the caller.
      setStringAt( 6, index, activityFilterUserNameArray);
   }
   /**
    * Sets the Activity Filter User Name Array.
    */
   public void setActivityFilterUserNameArray(String[] activityFilterUserNameArray)
      throws PhoenixException
   {
      // Replaces all of field 6. Field 5 is not adjusted to match.
      setStringArray( 6, activityFilterUserNameArray);
   }

   /**
    * Sets the Filter Criteria.
    */
   @Override
   @Deprecated
   public void setFilterCriteria(String filterCriteria)
      throws PhoenixException
   {
      // The setters skip from position 6 to 8, so field 7 stays unwritable here.
      setValue( 8, filterCriteria);
   }

   /**
    * Sets the Filter Criteria Config.
    */
   @Deprecated
   public void setFilterCriteriaConfig(String filterCriteriaConfig)
      throws PhoenixException
   {
      setValue( 9, filterCriteriaConfig);
   }

   /**
    * Sets the Filter Type.
    */
   @Override
   @Deprecated
   public void setFilterType(String filterType)
      throws PhoenixException
   {
      setValue( 10, filterType);
   }

   /**
    * Sets the Show In Toolbar.
    */
   @Override
   @Deprecated
   public void setShowInToolbar(String showInToolbar)
      throws PhoenixException
   {
      setValue( 11, showInToolbar);
   }

   /**
    * Sets the Access Level.
    */
   @Override
   @Deprecated
   public void setAccessLevel(String accessLevel)
      throws PhoenixException
   {
      setValue( 12, accessLevel);
   }

   /**
    * Sets the Filter Group.
    */
   @Deprecated
   public void setFilterGroup(String filterGroup)
      throws PhoenixException
   {
      setValue( 13, filterGroup);
   }

   /**
    * Gets the Activity Filter Id.
    */
   @Deprecated
   public String getActivityFilterId() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_ActivityFilterId);
   }

   /**
    * Gets the Activity Filter Name.
    */
   @Deprecated
   public String getActivityFilterName() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_ActivityFilterName);
   }

   /**
    * Gets the User Name.
    */
   @Deprecated
   public String getUserName() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_UserName);
   }

   /**
    * Gets the User Id.
    */
   @Override
   @Deprecated
   public String getUserId() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_UserId);
   }

   /**
    * Gets the Activity Filter User Id Array.
    */
   public String getActivityFilterUserIdArray(int index) throws PhoenixException {
      // Reads by raw position 5, like the setter, rather than through an ActivityFilterDef
      // constant as the scalar getters do.
      return (String)getStringAt( 5, index);
   }
   /**
    * Gets the Activity Filter User Id Array.
    */
   public String[] getActivityFilterUserIdArray() throws PhoenixException
   {
      // The cast assumes field 5 always stores a String array. Any other stored type fails here
      // with ClassCastException.
      return (String [])getStringArray( 5);
   }

   /**
    * Gets the Activity Filter User Name Array.
    */
   public String getActivityFilterUserNameArray(int index) throws PhoenixException {
      return (String)getStringAt( 6, index);
   }
   /**
    * Gets the Activity Filter User Name Array.
    */
   public String[] getActivityFilterUserNameArray() throws PhoenixException
   {
      // Same cast assumption as field 5, applied to field 6.
      return (String [])getStringArray( 6);
   }

   /**
    * Gets the Filter Criteria.
    */
   @Override
   @Deprecated
   public String getFilterCriteria() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_FilterCriteria);
   }

   /**
    * Gets the Filter Criteria Config.
    */
   @Deprecated
   public String getFilterCriteriaConfig() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_FilterCriteriaConfig);
   }

   /**
    * Gets the Filter Type.
    */
   @Override
   @Deprecated
   public String getFilterType() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_FilterType);
   }

   /**
    * Gets the Show In Toolbar.
    */
   @Override
   @Deprecated
   public String getShowInToolbar() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_ShowInToolbar);
   }

   /**
    * Gets the Access Level.
    */
   @Override
   @Deprecated
   public String getAccessLevel() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_AccessLevel);
   }

   /**
    * Gets the Filter Group.
    */
   @Deprecated
   public String getFilterGroup() throws PhoenixException {
      return (String)getValue( ActivityFilterDef.FLD_FilterGroup);
   }

   
}
