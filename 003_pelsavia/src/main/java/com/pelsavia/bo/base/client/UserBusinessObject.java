package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 *
 * Intermediate abstract class between BusinessObject and user-related
 * business objects. Uses a formatter that renders a null string as an
 * empty string.
 *
 */
public abstract class UserBusinessObject extends BusinessObject
{
    /**
     * Renders a null string as "" so user names and ids never show as "null".
     */
    static class NullToEmptyFormatter extends SimpleFormatter
    {
        @Override
        public String stringToString(String sString)
        {
            if (sString == null)
                return "";
            else
                return sString;
        }
    }
    
    /**
     * Leaves the session, definition and formatter unset; only the other constructor installs
     * NullToEmptyFormatter.
     */
    protected UserBusinessObject()
    {
    }
    
    public UserBusinessObject(
            PSessionCommands session,
            BusinessObjectDef boDef,
            ObjectId objId) throws PhoenixException
    {
        super(session, boDef, objId);
        // Must follow super(), which may have set a default formatter that this replaces.
        setFormatter(new NullToEmptyFormatter());
    }
    
    /**
     * Return the user id
     * 
     * @return user id
     */
    public abstract String getUserId() throws PhoenixException;
    
    /**
     * Set the user id
     * 
     * @param userId the user id
     */
    public abstract void setUserId(String userId) throws PhoenixException;
   
    public String getViewNameIdField()
    {
        // Field names are built from the business object name, e.g. a BO named "Team" gives
        // "TeamId", "TeamName", "TeamUserIdArray" and "TeamUserNameArray".
        return getBODef().getBOName() + "Id";
    }

    public String getViewNameField()
    {
        return getBODef().getBOName() + "Name";
    }
    
    public String getUserIdArrayField()
    {
        return getBODef().getBOName() + "UserIdArray";
    }

    public String getUserNameArrayField()
    {
        return getBODef().getBOName() + "UserNameArray";
    }
}
