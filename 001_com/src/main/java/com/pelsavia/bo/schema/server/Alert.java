/*
 * Typed accessors for one alert row on the BusinessObject base, with AlertDef as the layout. Every
 * column from 0 to 6 has both a setter and a getter. Type and status are stored as enum text and
 * mapped back through the enums' lookup methods on read. The parameters column holds a raw Map.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AlertStatus;
import com.pelsavia.enm.AlertType;

import java.sql.Date;
import java.util.Map;

/**
 *
 * Alert represents one row of its table.
 *
 * Refer to the AlertDef class for descriptions of the columns in this object.
 *
 */
public class Alert extends BusinessObject
{
    /**
     * Passes null as the object id; the other constructor passes the caller's id.
     */
    public Alert() throws PhoenixException
    {
        super(AlertDef.ALERT_DEF, null);
    }

    public Alert(ObjectId objID) throws PhoenixException
    {
        super(AlertDef.ALERT_DEF, objID);
    }

    // Col.Index=0
    public void setAlertId(ObjectId alertId) throws PhoenixException
    {
        setIdField(0, alertId);
    }

    // Col.Index=1
    public void setUserId(int userId) throws PhoenixException
    {
        // The user id is a primitive int written with setInt, unlike the ObjectId user id in
        // AnnouncementUser.
        setInt(1, userId);
    }

    // Col.Index=2
    public void setAlertType(AlertType alertType) throws PhoenixException
    {
        // There is no null check: a null alertType throws NullPointerException at toString before
        // column 2 is written. setAlertStatus behaves the same way for column 4.
        setStringField(2, alertType.toString());
    }

    // Col.Index=3
    public void setActionKey(String actionKey) throws PhoenixException
    {
        setStringField(3, actionKey);
    }

    // Col.Index=4
    public void setAlertStatus(AlertStatus alertStatus) throws PhoenixException
    {
        setStringField(4, alertStatus.toString());
    }

    // Col.Index=5
    public void setAlertDate(Date alertDate) throws PhoenixException
    {
        setDate(5, alertDate);
    }

    // Col.Index=6
    public void setAlertParams(Map alertParams) throws PhoenixException
    {
        // Takes a raw Map, so key and value types are not checked at compile time. getAlertParams
        // hands back the raw Map returned by getMap.
        setMapField(6, alertParams);
    }

    // Col.Index=0
    public ObjectId getAlertId() throws PhoenixException
    {
        return getIdField(0);
    }

    // Col.Index=1
    public int getUserId() throws PhoenixException
    {
        return getInt(1);
    }

    // Col.Index=2
    public AlertType getAlertType() throws PhoenixException
    {
        String sType = getString(2);

        // Maps the stored text through AlertType.getAlertType, the inverse of the toString used by
        // setAlertType.
        return AlertType.getAlertType(sType);
    }

    // Col.Index=3
    public String getActionKey() throws PhoenixException
    {
        return getString(3);
    }

    // Col.Index=4
    public AlertStatus getAlertStatus() throws PhoenixException
    {
        String sType = getString(4);

        // Does the same for column 4 through AlertStatus.getAlertStatus.
        return AlertStatus.getAlertStatus(sType);
    }

    // Col.Index=5
    public Date getAlertDate() throws PhoenixException
    {
        return getDate(5);
    }

    // Col.Index=6
    public Map getAlertParams() throws PhoenixException
    {
        return getMap(6);
    }
}
