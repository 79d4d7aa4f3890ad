/*
 * Maps a row of the Alert table onto a BusinessObject laid out by AlertDef.ALERT_DEF, addressing
 * each column by slot index. Alert type and notification priority are written as enum text and
 * turned back into enums on read through each enum's lookup method. Slots 0 to 7 and 9 can be
 * written; the alert date in slot 8 has a getter only. The parameters in slot 9 are passed as a
 * raw Map.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AlertType;
import com.pelsavia.enm.NotificationPriority;

import java.sql.Date;
import java.util.Map;

/**
 * This class is a specialized
 * {@link com.pelsavia.bo.base.server.BusinessObject}
 * that encapsulates the information for the Alert table.
 */
public class Alert extends BusinessObject
{

    public Alert ()
        throws PhoenixException
    {
        super (AlertDef.ALERT_DEF, null);
    }


    /**
     * Constructor that is used to create a final BO.
     *
     * @param objId Unique ID for the Alert BO.
     *
     * @throws PhoenixException if a problem occurs
     */
    public Alert (ObjectId objId)
        throws PhoenixException
    {
        super (AlertDef.ALERT_DEF, objId);
    }


    public void setAlertId (ObjectId alertId)
        throws PhoenixException
    {
        setObjectId (0, alertId);
    }

    public void setUserId (int userId)
        throws PhoenixException
    {
        // The user id is stored as an int through setInt, unlike the ObjectId used for the alert
        // id in slot 0.
        setInt (1, userId);
    }

    public void setAlertType (AlertType alertType)
        throws PhoenixException
    {
        // Calls toString on the argument, so a null alert type throws NullPointerException before
        // slot 2 is touched; the same holds for the priority in slot 3.
        setString (2, alertType.toString());
    }

    public void setNotificationPriority (NotificationPriority notificationPriority)
        throws PhoenixException
    {
        setString (3, notificationPriority.toString());
    }


    public void setActionKey (String actionKey)
        throws PhoenixException
    {
        setString (4, actionKey);
    }

    public void setAlertMessage (String alertMessage)
        throws PhoenixException
    {
        setString (5, alertMessage);
    }

    public void setViewed (boolean viewed)
        throws PhoenixException
    {
        setBoolean (6, viewed);
    }

    public void setIgnored (boolean ignored)
        throws PhoenixException
    {
        setBoolean (7, ignored);
    }

    public void setAlertParams (Map alertParams)
        throws PhoenixException
    {
        // Slot 8 is skipped on write: the map goes to slot 9, and this class never sets the alert
        // date in slot 8.
        setMap (9, alertParams);
    }


    public ObjectId getAlertId ()
        throws PhoenixException
    {
        return getObjectId (0);
    }

    public int getUserId ()
        throws PhoenixException
    {
        return getInt (1);
    }

    public AlertType getAlertType ()
        throws PhoenixException
    {
        String sType = getString (2);
        // Turns the stored text back into an AlertType through AlertType.getAlertType, mirroring
        // the toString used in setAlertType.
        return AlertType.getAlertType(sType);
    }

    public NotificationPriority getNotificationPriority ()
        throws PhoenixException
    {
        String sType = getString (3);
        return NotificationPriority.getNotificationPriority(sType);
    }

    public String getActionKey ()
        throws PhoenixException
    {
      return getString (4);
    }

    public String getAlertMessage ()
        throws PhoenixException
    {
      return getString (5);
    }

    public boolean getViewed ()
        throws PhoenixException
    {
      return getBoolean (6);
    }

    public boolean getIgnored ()
        throws PhoenixException
    {
      return getBoolean (7);
    }

    public Date getAlertDate ()
        throws PhoenixException
    {
      return getDate (8);
    }

    public Map getAlertParams ()
        throws PhoenixException
    {
        return getMap (9);
    }

}
