package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side record bound to NOTIFICATION_DEF with 31 writable fields at indices 0 to 30. Every
 * index from 0 to 30 is used in order, so each setter's index equals its field's position in the
 * definition.
 */
public class Notification extends BusinessObject
        implements Serializable {
    /**
     * A null ID gives a record not tied to an existing object id.
     */
    public Notification(PSessionCommands api_commands)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.NotificationDef.NOTIFICATION_DEF, null);
    }

    /**
     * No-argument form for serialization and reflective creation. It leaves the base class
     * unbound.
     */
    public Notification() {
    }

    /**
     * Binds to the notification with the given id.
     */
    public Notification(PSessionCommands api_commands, ObjectId ID)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.NotificationDef.NOTIFICATION_DEF, ID);
    }

    /**
     * Adds this definition's icon field names to the caller's list.
     */
    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
        return BusinessObject.addIconFieldNames(
                NotificationDef.NOTIFICATION_DEF, fieldNameList);
    }

    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setNotificationId(String value)
            throws PhoenixException {
        // Indices are hard-coded. If a field is added or moved in NOTIFICATION_DEF, every setter
        // after that point must be renumbered, or values will shift into neighbouring fields.
        this.setValue(0, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setNotificationType(String value)
            throws PhoenixException {
        this.setValue(1, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setWbsId(String value)
            throws PhoenixException {
        this.setValue(2, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setProjectId(String value)
            throws PhoenixException {
        this.setValue(3, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setActivityId(String value)
            throws PhoenixException {
        this.setValue(4, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setObsId(String value)
            throws PhoenixException {
        this.setValue(5, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setNotificationPriority(String value)
            throws PhoenixException {
        this.setValue(6, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setCurrentUserId(String value)
            throws PhoenixException {
        this.setValue(7, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setIssueName(String value)
            throws PhoenixException {
        this.setValue(8, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setIssueOwnerName(String value)
            throws PhoenixException {
        this.setValue(9, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setAdding(String value)
            throws PhoenixException {
        // setAdding stores a String at index 10 like every other field. No flag type is enforced
        // here.
        this.setValue(10, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setResolveDate(String value)
            throws PhoenixException {
        // Dates and times pass through as Strings. Nothing in this class parses or validates them.
        this.setValue(11, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setURLLink(String value)
            throws PhoenixException {
        // The URL is stored as given. This class does no encoding or checking.
        this.setValue(12, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setOwnerType(String value)
            throws PhoenixException {
        this.setValue(13, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setOwnerId(String value)
            throws PhoenixException {
        this.setValue(14, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setEventName(String value)
            throws PhoenixException {
        this.setValue(15, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setEventStartTime(String value)
            throws PhoenixException {
        // Start time and duration are independent strings. This class does not combine them or
        // check them against each other.
        this.setValue(16, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setEventDuration(String value)
            throws PhoenixException {
        this.setValue(17, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setEventLocation(String value)
            throws PhoenixException {
        this.setValue(18, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setEventHost(String value)
            throws PhoenixException {
        this.setValue(19, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setProjectStart(String value)
            throws PhoenixException {
        this.setValue(20, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setProjectStatus(String value)
            throws PhoenixException {
        this.setValue(21, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setProjectName(String value)
            throws PhoenixException {
        this.setValue(22, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setWorkgroupName(String value)
            throws PhoenixException {
        this.setValue(23, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setProjectOwner(String value)
            throws PhoenixException {
        this.setValue(24, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setRequestName(String value)
            throws PhoenixException {
        this.setValue(25, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setInitiator(String value)
            throws PhoenixException {
        this.setValue(26, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setDateInitiated(String value)
            throws PhoenixException {
        this.setValue(27, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setStageParticipants(String value)
            throws PhoenixException {
        this.setValue(28, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setSubject(String value)
            throws PhoenixException {
        this.setValue(29, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setBody(String value)
            throws PhoenixException {
        // Body is the last index, 30. A new field would take index 31 onward.
        this.setValue(30, value);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getNotificationId()
            throws PhoenixException {
        // Getters use named FLD_ constants, so they follow definition changes. The index-based
        // setters do not.
        return (String) this.getValue(NotificationDef.FLD_NotificationId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getNotificationType()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_NotificationType);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getWbsId()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_WbsId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getProjectId()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_ProjectId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getActivityId()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_ActivityId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getObsId()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_ObsId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getNotificationPriority()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_NotificationPriority);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getCurrentUserId()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_CurrentUserId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getIssueName()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_IssueName);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getIssueOwnerName()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_IssueOwnerName);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getAdding()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_Adding);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getResolveDate()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_ResolveDate);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getURLLink()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_URLLink);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getOwnerType()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_OwnerType);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getOwnerId()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_OwnerId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getEventName()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_EventName);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getEventStartTime()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_EventStartTime);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getEventDuration()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_EventDuration);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getEventLocation()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_EventLocation);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getEventHost()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_EventHost);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getProjectStart()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_ProjectStart);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getProjectStatus()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_ProjectStatus);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getProjectName()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_ProjectName);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getWorkgroupName()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_WorkgroupName);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getProjectOwner()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_ProjectOwner);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getRequestName()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_RequestName);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getInitiator()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_Initiator);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getDateInitiated()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_DateInitiated);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getStageParticipants()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_StageParticipants);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getSubject()
            throws PhoenixException {
        return (String) this.getValue(NotificationDef.FLD_Subject);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getBody()
            throws PhoenixException {
        // The cast fails with ClassCastException if the stored value is not a String.
        return (String) this.getValue(NotificationDef.FLD_Body);
    }

    /**
     * Must stay fixed for existing serialized notifications to deserialize.
     */
    private static final long serialVersionUID = 1111898308291782579l; 
}
