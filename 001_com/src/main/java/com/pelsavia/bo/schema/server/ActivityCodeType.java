/*
 * Wraps an activity code type record as typed accessors over a BusinessObject built from
 * ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, each bound to a fixed slot index from 0 to 23. Slot 8
 * holds the scope as a string. setActivityCodeTypeScope rejects null or ActivityCodeTypeScope.NULL
 * and stores toString(), and getActivityCodeTypeScope maps the stored string back through
 * ActivityCodeTypeScope.getActivityCodeTypeScope. Slots 2 and 4 (EPS id and upper code type) and
 * slots 9 to 12 (create and update date and user) have getters but no setters in this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityCodeTypeScope;

import java.sql.Date;

public class ActivityCodeType extends BusinessObject {

    public ActivityCodeType() throws PhoenixException {
        super(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, null);
    }

    /**
     * Forwards the given id to the base constructor with the same definition as the no-argument
     * form, which passes null instead.
     */
    public ActivityCodeType(final ObjectId objID) throws PhoenixException {

        super(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, objID);
    }

    public void setActivityCodeTypeId(final ObjectId activityCodeTypeId) throws PhoenixException {
        // This is slot 0. The setters skip slot 2 because the EPS id has only a getter, getEPSId.
        setObjectId(0, activityCodeTypeId);
    }

    public void setProjectId(final ObjectId projectId) throws PhoenixException {
        setObjectId(1, projectId);
    }

    public void setActivityCodeType(final String activityCodeType) throws PhoenixException {
        // Slot 3 has a read-only counterpart in slot 4, getUpperActivityCodeType. Writing slot 3
        // here does not itself write slot 4.
        setString(3, activityCodeType);
    }

    public void setSequenceNum(final int sequenceNum) throws PhoenixException {
        setInt(5, sequenceNum);
    }

    public void setMaxCodeLength(final int maxCodeLength) throws PhoenixException {
        setInt(6, maxCodeLength);
    }

    public void setSecureCodeFlag(final YesNo secureCodeFlag) throws PhoenixException {
        // Flag fields in this class use the YesNo type through setYesNo and getYesNo, not boolean.
        setYesNo(7, secureCodeFlag);
    }

    public void setActivityCodeTypeScope(final ActivityCodeTypeScope activityCodeTypeScope) throws PhoenixException {
        // Both Java null and the enum's NULL constant are refused. The check must come before
        // toString, which would throw NullPointerException instead of PhoenixException on a null
        // argument.
        if (activityCodeTypeScope == null || activityCodeTypeScope == ActivityCodeTypeScope.NULL) {
            // the value can not be empty!
            throw new PhoenixException("ActivityCodeTypeScope cannot be null.");
        }
        // Stores the enum's string form. getActivityCodeTypeScope can rebuild the value only if
        // ActivityCodeTypeScope.getActivityCodeTypeScope accepts what toString returns.
        setString(8, activityCodeTypeScope.toString());
    }

    public void setIsBaseline(final YesNo isBaseline) throws PhoenixException {
        // Setters resume at index 13 because slots 9 to 12 are read-only here.
        setYesNo(13, isBaseline);
    }

    public void setIsTemplate(final YesNo isTemplate) throws PhoenixException {
        setYesNo(14, isTemplate);
    }

    public void setRefProjectIds(final String refProjectIds) throws PhoenixException {
        // The project ids arrive as one String, and this setter does no splitting or checking of
        // its content.
        setString(15, refProjectIds);
    }

    public void setEPSCodeTypeHierarchy(final String ePSCodeTypeHierarchy) throws PhoenixException {
        setString(16, ePSCodeTypeHierarchy);
    }

    public void setEnterpriseDataUsage(final int enterpriseDataUsage) throws PhoenixException {
        setInt(17, enterpriseDataUsage);
    }

    public void setProjectCount(final int projectCount) throws PhoenixException {
        setInt(18, projectCount);
    }

    public void setLastDataUpdateDate(final Date lastDataUpdateDate) throws PhoenixException {
        // Slots 19 to 23 hold java.sql.Date values written through setDate.
        setDate(19, lastDataUpdateDate);
    }

    public void setLastProjectUpdateDate(final Date lastProjectUpdateDate) throws PhoenixException {
        setDate(20, lastProjectUpdateDate);
    }

    public void setLastSummarizedDate(final Date lastSummarizedDate) throws PhoenixException {
        setDate(21, lastSummarizedDate);
    }

    public void setLastPublishedDate(final Date lastPublishedDate) throws PhoenixException {
        setDate(22, lastPublishedDate);
    }

    public void setLastScheduledDate(final Date lastScheduledDate) throws PhoenixException {
        setDate(23, lastScheduledDate);
    }



    public ObjectId getActivityCodeTypeId() throws PhoenixException {
        return getObjectId(0);
    }

    public ObjectId getProjectId() throws PhoenixException {
        return getObjectId(1);
    }

    public ObjectId getEPSId() throws PhoenixException {
        return getObjectId(2);
    }

    public String getActivityCodeType() throws PhoenixException {
        return getString(3);
    }

    public String getUpperActivityCodeType() throws PhoenixException {
        return getString(4);
    }

    public int getSequenceNum() throws PhoenixException {
        return getInt(5);
    }

    public int getMaxCodeLength() throws PhoenixException {
        return getInt(6);
    }

    public YesNo getSecureCodeFlag() throws PhoenixException {
        return getYesNo(7);
    }

    public ActivityCodeTypeScope getActivityCodeTypeScope() throws PhoenixException {
        // Reads the raw string from slot 8 and leaves all mapping, including an unset or unknown
        // string, to ActivityCodeTypeScope.getActivityCodeTypeScope.
        String sType = getString(8);
        return ActivityCodeTypeScope.getActivityCodeTypeScope(sType);
    }

    public Date getCreateDate() throws PhoenixException {
        // Slots 9 to 12 have no setter in this class, so these getters return only what the base
        // object already holds.
        return getDate(9);
    }

    public Date getLastUpdateDate() throws PhoenixException {
        return getDate(10);
    }

    public String getCreateUser() throws PhoenixException {
        return getString(11);
    }

    public String getLastUpdateUser() throws PhoenixException {
        return getString(12);
    }

    public YesNo getIsBaseline() throws PhoenixException {
        return getYesNo(13);
    }

    public YesNo getIsTemplate() throws PhoenixException {
        return getYesNo(14);
    }

    public String getRefProjectIds() throws PhoenixException {
        return getString(15);
    }

    public String getEPSCodeTypeHierarchy() throws PhoenixException {
        return getString(16);
    }

    public int getEnterpriseDataUsage() throws PhoenixException {
        return getInt(17);
    }

    public int getProjectCount() throws PhoenixException {
        return getInt(18);
    }

    public Date getLastDataUpdateDate() throws PhoenixException {
        return getDate(19);
    }

    public Date getLastProjectUpdateDate() throws PhoenixException {
        return getDate(20);
    }

    public Date getLastSummarizedDate() throws PhoenixException {
        return getDate(21);
    }

    public Date getLastPublishedDate() throws PhoenixException {
        return getDate(22);
    }

    public Date getLastScheduledDate() throws PhoenixException {
        return getDate(23);
    }

}
