/*
 * Maps a row of the Administration table onto a BusinessObject laid out by
 * AdministrationDef.ADMINISTRATION_DEF, with five columns addressed by slot index: four strings
 * (full name, name, type, value) and one LongString configuration. Each column has a setter and a
 * getter using the same index, and none of them is an ObjectId.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AdministrationDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * The Administration class is a specialized
 * {@link com.pelsavia.bo.base.server.BusinessObject}
 * that encapsulates the information for the Administration table.
 */
public class Administration extends BusinessObject
{

    public Administration ()
        throws PhoenixException
    {
        super (AdministrationDef.ADMINISTRATION_DEF, null);
    }

    public Administration (ObjectId objId)
        throws PhoenixException
    {
        // The id passed here goes only to the base constructor; no accessor in this class reads or
        // writes an id column.
        super (AdministrationDef.ADMINISTRATION_DEF, objId);
    }

    public void setFullName (String fullName)
        throws PhoenixException
    {
        setString (0, fullName);
    }

    public void setName (String name)
        throws PhoenixException
    {
        setString (1, name);
    }

    public void setType (String type)
        throws PhoenixException
    {
        setString (2, type);
    }

    public void setValue (String value)
        throws PhoenixException
    {
        setString (3, value);
    }

    public void setConfiguration (LongString configuration)
        throws PhoenixException
    {
        // The configuration uses LongString, while the value in slot 3 is a plain String.
        setLongString (4, configuration);
    }

    public String getFullName ()
        throws PhoenixException
    {
        return getString (0);
    }

    public String getName ()
        throws PhoenixException
    {
        return getString (1);
    }

    public String getType ()
       throws PhoenixException
    {
        return getString (2);
    }

    public String getValue ()
        throws PhoenixException
    {
        return getString (3);
    }

    public LongString getConfiguration ()
       throws PhoenixException
    {
        return getLongString (4);
    }
}
