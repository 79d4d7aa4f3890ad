/*
 * Exposes a resource hour record as a BusinessObject on the ResourceHourDef definition, with every
 * accessor reading or writing one field by a fixed index between 0 and 49. The record holds the
 * assignment, activity, wbs, non-work type, resource, project and timesheet ids, the work date and
 * hour counts, per-weekday strings, timesheet status and dates, and baseline and template flags.
 * Two enum fields are stored as strings: the setter writes the enum's toString form and the getter
 * turns the string back through the enum's own lookup. Several slots, such as the sum counts and
 * the audit fields, can only be read through this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.IntegratedObjectType;
import com.pelsavia.enm.ResourceHourStatus;

import java.sql.Date;

public class ResourceHour
    extends BusinessObject
{
    public ResourceHour()
        throws PhoenixException
    {
        super(ResourceHourDef.RESOURCEHOUR_DEF, null);
    }

    public ResourceHour(ObjectId objID)
        throws PhoenixException
    {
        super(ResourceHourDef.RESOURCEHOUR_DEF, objID);
    }

    /**
     * Slots 0 to 4 and slot 6 are separate ObjectId references, so each setter must keep its own
     * index or one reference would overwrite another.
     */
    public void setResourceHourId(ObjectId value)
        throws PhoenixException
    {
        setObjectId(0, value);
    }

    public void setAssignmentId(ObjectId value)
        throws PhoenixException
    {
        setObjectId(1, value);
    }

    public void setActivityId(ObjectId value)
        throws PhoenixException
    {
        setObjectId(2, value);
    }

    public void setWbsId(ObjectId value)
        throws PhoenixException
    {
        setObjectId(3, value);
    }

    public void setNonWorkTypeId(ObjectId value)
        throws PhoenixException
    {
        setObjectId(4, value);
    }

    public void setNonWorkCode(String value)
        throws PhoenixException
    {
        setString(5, value);
    }

    public void setResourceId(ObjectId value)
        throws PhoenixException
    {
        setObjectId(6, value);
    }

    public void setResourceName(String value)
        throws PhoenixException
    {
        setString(7, value);
    }

    public void setResourceShortName(String value)
        throws PhoenixException
    {
        setString(8, value);
    }

    /**
     * Stores the enum's toString form in slot 9, which getResourceIntegratedType later passes to
     * IntegratedObjectType.getIntegratedObjectType, so that lookup has to accept this same form
     * for the value to round-trip. A null argument throws NullPointerException here before
     * anything is written.
     */
    public void setResourceIntegratedType(IntegratedObjectType value)
        throws PhoenixException
    {
        setString(9, value.toString());
    }

    /**
     * Uses the same string storage as the integrated type: slot 10 holds value.toString() and
     * getResourceHourStatus maps it back with ResourceHourStatus.getResourceHourStatus, so a null
     * status fails with NullPointerException.
     */
    public void setResourceHourStatus(ResourceHourStatus value)
        throws PhoenixException
    {
        setString(10, value.toString());
    }

    public void setWorkDate(Date value)
        throws PhoenixException
    {
        setDate(11, value);
    }

    public void setHourCount(double value)
        throws PhoenixException
    {
        setDouble(12, value);
    }

    public void setOverTimeHourCount(double value)
        throws PhoenixException
    {
        setDouble(13, value);
    }

    /**
     * This flag goes through setBoolean, unlike the YesNo flags at slots 48 and 49 and the string
     * flag at slot 41, so each of them must be read back with its matching getter.
     */
    public void setTaskTimesheetFlag(boolean value)
        throws PhoenixException
    {
        setBoolean(14, value);
    }

    /**
     * Pending counts are split across slots: plain pending hours at 15, assignment pending at 17
     * and overhead pending at 18, with the sum at 16 readable only; the overtime counts repeat
     * this pattern at 19, 21 and 22, with the sum at 20. None of these setters passes index 16 or
     * 20.
     */
    public void setPendingHourCount(double value)
        throws PhoenixException
    {
        setDouble(15, value);
    }

    public void setAssignmentPendingHourCount(double value)
        throws PhoenixException
    {
        setDouble(17, value);
    }

    public void setOverheadPendingHourCount(double value)
        throws PhoenixException
    {
        setDouble(18, value);
    }

    public void setPendingOverTimeHourCount(double value)
        throws PhoenixException
    {
        setDouble(19, value);
    }

    public void setAssignmentPendingOverTimeHourCount(double value)
        throws PhoenixException
    {
        setDouble(21, value);
    }

    public void setOverheadPendingOverTimeHourCount(double value)
        throws PhoenixException
    {
        setDouble(22, value);
    }

    /**
     * The total is stored as given and is not computed in this method from the regular and
     * overtime counts.
     */
    public void setTotalHourCount(double value)
        throws PhoenixException
    {
        setDouble(23, value);
    }

    /**
     * The seven weekday values are plain strings in consecutive slots, 24 for Monday through 30
     * for Sunday, so adding or reordering a day in the definition would shift every later index.
     */
    public void setMonday(String value)
        throws PhoenixException
    {
        setString(24, value);
    }

    public void setTuesday(String value)
        throws PhoenixException
    {
        setString(25, value);
    }

    public void setWednesday(String value)
        throws PhoenixException
    {
        setString(26, value);
    }

    public void setThursday(String value)
        throws PhoenixException
    {
        setString(27, value);
    }

    public void setFriday(String value)
        throws PhoenixException
    {
        setString(28, value);
    }

    public void setSaturday(String value)
        throws PhoenixException
    {
        setString(29, value);
    }

    public void setSunday(String value)
        throws PhoenixException
    {
        setString(30, value);
    }

    /**
     * Slot 31 is another string, kept apart from the seven daily slots and set independently of
     * them.
     */
    public void setHoursForWeekDays(String value)
        throws PhoenixException
    {
        setString(31, value);
    }

    /**
     * The project name, id and short name sit at 32, 34 and 35 as independent slots; setting the
     * id here does not fill in the names.
     */
    public void setProjectName(String value)
        throws PhoenixException
    {
        setString(32, value);
    }

    public void setWorkDescription(String value)
        throws PhoenixException
    {
        setString(33, value);
    }

    public void setProjectId(ObjectId value)
        throws PhoenixException
    {
        setObjectId(34, value);
    }

    public void setProjectShortName(String value)
        throws PhoenixException
    {
        setString(35, value);
    }

    public void setTimeSheetId(ObjectId value)
        throws PhoenixException
    {
        setObjectId(36, value);
    }

    public void setTimesheetStatusDate(Date value)
        throws PhoenixException
    {
        setDate(37, value);
    }

    public void setWorkCode(String value)
        throws PhoenixException
    {
        setString(38, value);
    }

    public void setTimesheetStatus(String value)
        throws PhoenixException
    {
        setString(39, value);
    }

    /**
     * The daily flag is a String at slot 41, not a YesNo or boolean, so callers pass and read its
     * text form directly.
     */
    public void setTimesheetDailyFlag(String value)
        throws PhoenixException
    {
        setString(41, value);
    }

    public void setTimesheetStartDate(Date value)
        throws PhoenixException
    {
        setDate(42, value);
    }

    public void setTimesheetEndDate(Date value)
        throws PhoenixException
    {
        setDate(43, value);
    }

    /**
     * The baseline and template flags use YesNo at the highest indices, 48 and 49, after the audit
     * fields that can only be read.
     */
    public void setIsBaseline(YesNo value)
        throws PhoenixException
    {
        setYesNo(48, value);
    }

    public void setIsTemplate(YesNo value)
        throws PhoenixException
    {
        setYesNo(49, value);
    }

    public ObjectId getResourceHourId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getAssignmentId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getActivityId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    public ObjectId getNonWorkTypeId()
        throws PhoenixException
    {
        return getObjectId(4);
    }

    public String getNonWorkCode()
        throws PhoenixException
    {
        return getString(5);
    }

    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getObjectId(6);
    }

    public String getResourceName()
        throws PhoenixException
    {
        return getString(7);
    }

    public String getResourceShortName()
        throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Reads the stored text from slot 9 and converts it with the enum's static lookup; whatever
     * that lookup returns for an unset or unknown string is returned unchanged.
     */
    public IntegratedObjectType getResourceIntegratedType()
        throws PhoenixException
    {
        String sType = getString(9);

        return IntegratedObjectType.getIntegratedObjectType(sType);
    }

    public ResourceHourStatus getResourceHourStatus()
        throws PhoenixException
    {
        String sType = getString(10);

        return ResourceHourStatus.getResourceHourStatus(sType);
    }

    public Date getWorkDate()
        throws PhoenixException
    {
        return getDate(11);
    }

    public double getHourCount()
        throws PhoenixException
    {
        return getDouble(12);
    }

    public double getOverTimeHourCount()
        throws PhoenixException
    {
        return getDouble(13);
    }

    public boolean getTaskTimesheetFlag()
        throws PhoenixException
    {
        return getBoolean(14);
    }

    public double getPendingHourCount()
        throws PhoenixException
    {
        return getDouble(15);
    }

    /**
     * Slot 16 has no setter here, so this sum can only be read through this class, alongside the
     * settable per-kind pending counts at 15, 17 and 18.
     */
    public double getSumPendingHourCount()
        throws PhoenixException
    {
        return getDouble(16);
    }

    public double getAssignmentPendingHourCount()
        throws PhoenixException
    {
        return getDouble(17);
    }

    public double getOverheadPendingHourCount()
        throws PhoenixException
    {
        return getDouble(18);
    }
    
    public double getPendingOverTimeHourCount()
        throws PhoenixException
    {
        return getDouble(19);
    }

    /**
     * This is the overtime counterpart of the pending sum: slot 20 can only be read here, next to
     * the settable overtime counts at 19, 21 and 22.
     */
    public double getSumPendingOverTimeHourCount()
        throws PhoenixException
    {
        return getDouble(20);
    }

    public double getAssignmentPendingOverTimeHourCount()
        throws PhoenixException
    {
        return getDouble(21);
    }

    public double getOverheadPendingOverTimeHourCount()
        throws PhoenixException
    {
        return getDouble(22);
    }

    public double getTotalHourCount()
        throws PhoenixException
    {
        return getDouble(23);
    }

    public String getMonday()
        throws PhoenixException
    {
        return getString(24);
    }

    public String getTuesday()
        throws PhoenixException
    {
        return getString(25);
    }

    public String getWednesday()
        throws PhoenixException
    {
        return getString(26);
    }

    public String getThursday()
        throws PhoenixException
    {
        return getString(27);
    }

    public String getFriday()
        throws PhoenixException
    {
        return getString(28);
    }

    public String getSaturday()
        throws PhoenixException
    {
        return getString(29);
    }

    public String getSunday()
        throws PhoenixException
    {
        return getString(30);
    }

    public String getHoursForWeekDays()
        throws PhoenixException
    {
        return getString(31);
    }

    public String getProjectName()
        throws PhoenixException
    {
        return getString(32);
    }

    public String getWorkDescription()
        throws PhoenixException
    {
        return getString(33);
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(34);
    }

    public String getProjectShortName()
        throws PhoenixException
    {
        return getString(35);
    }

    public ObjectId getTimeSheetId()
        throws PhoenixException
    {
        return getObjectId(36);
    }

    public Date getTimesheetStatusDate()
        throws PhoenixException
    {
        return getDate(37);
    }

    public String getWorkCode()
        throws PhoenixException
    {
        return getString(38);
    }

    public String getTimesheetStatus()
        throws PhoenixException
    {
        return getString(39);
    }

    public String getTimesheetDailyFlag()
        throws PhoenixException
    {
        return getString(41);
    }

    public Date getTimesheetStartDate()
        throws PhoenixException
    {
        return getDate(42);
    }

    public Date getTimesheetEndDate()
        throws PhoenixException
    {
        return getDate(43);
    }


    /**
     * The audit fields sit at slots 44 to 47, between the timesheet dates and the baseline flag,
     * and like the sums they have getters only.
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        return getDate(44);
    }

    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(45);
    }
    
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(46);
    }
    
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(47);
    }

    /**
     * Returns the YesNo that setIsBaseline stores at 48; getIsTemplate does the same for 49.
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        return getYesNo(48);
    }

    public YesNo getIsTemplate()
        throws PhoenixException
    {
        return getYesNo(49);
    }
}
