/*
 * Adapts an ActivityFilter business object to ActivityFilterDelegate by forwarding each call to
 * the one filter it holds, mostly through setValue, getValue or getRawString with
 * ActivityFilterDef field constants. Equality and hash code come from the held filter, so two
 * delegates over equal filters compare equal. clone gives a copy holding its own cloned filter,
 * and update merges the present fields of another delegate through the public setters. Instances
 * are created only inside this package, for example by ActivityFilterDelegateFactory.wrap.
 */
package com.pelsavia.guisupport.activities.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.value.ObjectId;

public class ActivityFilterDelegateImpl implements ActivityFilterDelegate,
        Cloneable {

    /**
     * Not final, because clone must replace this field after Object.clone has copied the
     * reference.
     */
    private ActivityFilter m_filter;

    /**
     * Package-private, so outside code gets instances through ActivityFilterDelegateFactory.wrap
     * or Builder.build. The filter is stored as given; a null is accepted here and fails with
     * NullPointerException on first use.
     */
    ActivityFilterDelegateImpl(final ActivityFilter filter) {
        m_filter = filter;
    }

    @Override
    public ActivityFilter getActualFilter() {
        return m_filter;
    }

    @Override
    public ObjectId getObjectId() throws PhoenixException {
        return m_filter.getObjectId();
    }

    @Override
    public boolean fieldExists(final String fieldName) {
        return m_filter.fieldExists(fieldName);
    }

    @Override
    public void setFilterCriteria(final String filterCriteria)
            throws PhoenixException {
        m_filter.setValue(ActivityFilterDef.FLD_FilterCriteria, filterCriteria);
    }

    @Override
    public String getRawString(final String fieldName) throws PhoenixException {
        return m_filter.getRawString(fieldName);
    }

    @Override
    public String getAccessLevel() throws PhoenixException {
        return m_filter.getValue(ActivityFilterDef.FLD_AccessLevel);
    }

    @Override
    public String getActivityFilterId() throws PhoenixException {
        return m_filter.getRawString(ActivityFilterDef.FLD_ActivityFilterId);
    }

    @Override
    public String getActivityFilterName() throws PhoenixException {
        return m_filter.getRawString(ActivityFilterDef.FLD_ActivityFilterName);
    }

    @Override
    public String getActivityFilterType() throws PhoenixException {
        return m_filter.getValue(ActivityFilterDef.FLD_FilterType);
    }

    @Override
    public String[] getActivityFilterUserIdArray() {
        return m_filter.getStringArray(5);
    }

    @Override
    public String getActivityFilterUserIdArray(final int index) {
        return m_filter.getString(5, index);
    }

    @Override
    public String[] getActivityFilterUserNameArray() {
        return m_filter.getStringArray(6);
    }

    @Override
    public String getActivityFilterUserNameArray(final int index) {
        return m_filter.getString(6, index);
    }

    @Override
    public String getFilterCriteria() throws PhoenixException {
        return m_filter.getValue(ActivityFilterDef.FLD_FilterCriteria);
    }

    @Override
    public String getUserId() throws PhoenixException {
        // A missing user id is returned as an empty string instead of null, so update copies ""
        // rather than null into the target filter.
        String userId = m_filter.getRawString(ActivityFilterDef.FLD_UserId);
        if (userId == null) {
            userId = "";
        }
        return userId;
    }

    @Override
    public void setAccessLevel(final String accessLevel)
            throws PhoenixException {
        m_filter.setValue(ActivityFilterDef.FLD_AccessLevel, accessLevel);
    }

    @Override
    public void setActivityFilterId(final String activityFilterId)
            throws PhoenixException {
        m_filter.setValue(ActivityFilterDef.FLD_ActivityFilterId,
            activityFilterId);
    }

    @Override
    public void setActivityFilterName(final String activityFilterName)
            throws PhoenixException {
        m_filter.setValue(ActivityFilterDef.FLD_ActivityFilterName,
            activityFilterName);
    }

    @Override
    public void setActivityFilterType(final String activityFilterType)
            throws PhoenixException {
        m_filter.setValue(ActivityFilterDef.FLD_FilterType, activityFilterType);
    }

    @Override
    public void setActivityFilterUserIdArray(final int index,
            final String activityFilterUserIdArray) throws PhoenixException {
        m_filter.setActivityFilterUserIdArray(index,
            activityFilterUserIdArray);
    }

    @Override
    public void setActivityFilterUserIdArray(final String[] activityFilterUserIdArray)
            throws PhoenixException {
        m_filter.setActivityFilterUserIdArray(activityFilterUserIdArray);
    }

    @Override
    public void setActivityFilterUserNameArray(final int index,
            final String activityFilterUserNameArray) throws PhoenixException {
        m_filter.setActivityFilterUserNameArray(index,
            activityFilterUserNameArray);
    }

    @Override
    public void setActivityFilterUserNameArray(final String[] activityFilterUserNameArray)
            throws PhoenixException {
        m_filter.setActivityFilterUserNameArray(activityFilterUserNameArray);
    }

    /**
     * Sets the objectId for the current filter
     * 
     * @param objId
     *            object id
     */
    @Override
    public final void setObjectId(final ObjectId objId)
            throws PhoenixException {
        // Declared final, so subclasses cannot override how the object id reaches the held filter.
        m_filter.setObjectId(objId);
    }

    @Override
    public void setRawValue(final int fieldId, final Object value)
            throws PhoenixException {
        m_filter.setRawValue(fieldId, value);
    }

    @Override
    public void setRawValue(final String fieldName, final Object value)
            throws PhoenixException {
        m_filter.setRawValue(fieldName, value);
    }

    @Override
    public void setShowInToolbar(final String showInToolbar)
            throws PhoenixException {
        m_filter.setValue(ActivityFilterDef.FLD_ShowInToolbar,
            showInToolbar);
    }

    @Override
    public void setUserId(final String userId) throws PhoenixException {
        m_filter.setValue(ActivityFilterDef.FLD_UserId, userId);
    }

    @Override
    public void setUserName(final String userName) throws PhoenixException {
        m_filter.setValue(ActivityFilterDef.FLD_UserName, userName);
    }

    @Override
    public String toString() {
        // Delegates to the held filter, so the delegate prints the same as its filter.
        return m_filter.toString();
    }

    @Override
    public boolean equals(final Object obj) {
        // Accepts any ActivityFilterDelegate implementation and compares the business objects
        // returned by getActualFilter. A null or an object that is not a delegate gives false
        // because instanceof fails.
        if (obj instanceof ActivityFilterDelegate) {
            ActivityFilterDelegate other = (ActivityFilterDelegate) obj;
            return m_filter.equals(other.getActualFilter());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the held filter's hash, so it agrees with equals, which also compares only the held
        // filters.
        return m_filter.hashCode();
    }

    @Override
    public ActivityFilterDelegateImpl clone() {
        try {
            // Object.clone copies the field by reference. The next line swaps in a clone of the
            // filter, so the copy and this delegate hold separate ActivityFilter objects.
            ActivityFilterDelegateImpl clone =
                (ActivityFilterDelegateImpl) super.clone();
            clone.m_filter = (ActivityFilter) m_filter.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            // This cannot be reached because the class implements Cloneable, so Object.clone does
            // not throw.
            throw new Error("Won't happen"); // we ARE cloneable
        }
    }

    @Override
    public void update(final ActivityFilterDelegate withFilter)
            throws PhoenixException {
        // Each field is copied only when withFilter reports that it exists; absent fields keep
        // this delegate's current values. For example, if withFilter has a name and criteria but
        // no user id field, only the name and criteria change.
        if (withFilter.fieldExists(ActivityFilterDef.FLD_ActivityFilterName)) {
            setActivityFilterName(withFilter.getActivityFilterName());
        }
        if (withFilter.fieldExists(ActivityFilterDef.FLD_FilterCriteria)) {
            setFilterCriteria(withFilter.getFilterCriteria());
        }
        if (withFilter.fieldExists(ActivityFilterDef.FLD_UserId)) {
            setUserId(withFilter.getUserId());
        }

        if (withFilter.fieldExists(ActivityFilterDef.
                FLD_ActivityFilterUserIdArray)) {
            // The whole array replaces the current one in a single call rather than element by
            // element.
            setActivityFilterUserIdArray(
                withFilter.getActivityFilterUserIdArray());
        }
        if (withFilter.fieldExists(ActivityFilterDef.
                FLD_ActivityFilterUserNameArray)) {
            setActivityFilterUserNameArray(
                withFilter.getActivityFilterUserNameArray());
        }
    }
}
