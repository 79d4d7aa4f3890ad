/*
 * Declares the operations the GUI uses on an activity filter: identity, raw field access, getters
 * and setters for name, type, criteria, access level, owner and the user arrays, and copy and
 * merge. Most accessors may throw PhoenixException; the array getters, fieldExists and
 * getActualFilter declare none.
 */
package com.pelsavia.guisupport.activities.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.common.value.ObjectId;

public interface ActivityFilterDelegate {
    /**
     * Returns the underlying business object, which ActivityFilterDelegateImpl compares in equals.
     */
    ActivityFilter getActualFilter();

    ObjectId getObjectId() throws PhoenixException;

    boolean fieldExists(String fieldName);

    void setFilterCriteria(String filterCriteria) throws PhoenixException;

    String getRawString(String fieldName) throws PhoenixException;

    String getAccessLevel() throws PhoenixException;

    String getActivityFilterId() throws PhoenixException;

    String getActivityFilterName() throws PhoenixException;

    String getActivityFilterType() throws PhoenixException;

    String[] getActivityFilterUserIdArray();

    /**
     * Reads one element of the user id array; the overload with no argument returns the whole
     * array.
     */
    String getActivityFilterUserIdArray(int index);

    String[] getActivityFilterUserNameArray();

    String getActivityFilterUserNameArray(int index);

    String getFilterCriteria() throws PhoenixException;

    String getUserId() throws PhoenixException;

    void setAccessLevel(String accessLevel) throws PhoenixException;

    void setActivityFilterId(String activityFilterId) throws PhoenixException;

    void setActivityFilterName(String activityFilterName)
            throws PhoenixException;

    void setActivityFilterType(String activityFilterType)
            throws PhoenixException;

    void setActivityFilterUserIdArray(int index, String activityFilterUserIdArray)
            throws PhoenixException;

    void setActivityFilterUserIdArray(String[] activityFilterUserIdArray)
            throws PhoenixException;

    void setActivityFilterUserNameArray(int index,
            String activityFilterUserNameArray) throws PhoenixException;

    void setActivityFilterUserNameArray(String[] activityFilterUserNameArray)
            throws PhoenixException;

    void setObjectId(ObjectId objectId) throws PhoenixException;

    void setRawValue(int fieldId, Object value) throws PhoenixException;

    void setRawValue(String fieldName, Object value) throws PhoenixException;

    void setShowInToolbar(String showInToolbar) throws PhoenixException;

    void setUserId(String userId) throws PhoenixException;

    void setUserName(String userName) throws PhoenixException;

    /**
     * Makes Object.clone public, returns the delegate type and declares no checked exception, so
     * callers need no try block.
     */
    ActivityFilterDelegate clone();

    /**
     * Merges fields from withFilter into this delegate; the implementation copies only the fields
     * that withFilter reports as existing.
     */
    void update(ActivityFilterDelegate withFilter) throws PhoenixException;

}
