/*
 * Typed client wrapper over one ImageData business object. Unlike IPMDARTemplate, it extends
 * BusinessObject directly. The constructors pass a session, ImageDataDef's definition and an
 * optional object id to the superclass. Setters write literal indices 0 through 10 with no gaps,
 * while getters read through ImageDataDef's FLD_ constants, and PhoenixException from the
 * superclass propagates unchanged.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;

/**
 * Class that represents the ImageData Business Object.
 */
public class ImageData extends com.pelsavia.bo.base.client.BusinessObject
        implements java.io.Serializable
{

    /**
     * Passes null as the object id, whereas the two-argument form below forwards the caller's id.
     */
    public ImageData(PSessionCommands session)
            throws PhoenixException
    {
        super(session, com.pelsavia.bo.schema.def.ImageDataDef.IMAGEDATA_DEF, null);
    }

    /**
     * Supplies no session, definition or id, so the instance is not tied to ImageDataDef by this
     * constructor.
     */
    public ImageData()
    {
    }

    public ImageData(PSessionCommands session,
            com.pelsavia.common.value.ObjectId objID)
            throws PhoenixException
    {
        super(session, com.pelsavia.bo.schema.def.ImageDataDef.IMAGEDATA_DEF, objID);
    }

    /**
     * Forwards the string with ImageDataDef's definition to BusinessObject.addIconFieldNames and
     * returns the result as is.
     */
    public static String addIconFieldNames(String s)
            throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(
                com.pelsavia.bo.schema.def.ImageDataDef.IMAGEDATA_DEF, s);
    }

    // Setters write by field index in the business object definition.

    @Deprecated
    public void setImageId(String value)
            throws PhoenixException
    {
        setValue(0, value);
    }

    @Deprecated
    public void setImageName(String value)
            throws PhoenixException
    {
        setValue(1, value);
    }

    @Deprecated
    public void setImageExtension(String value)
            throws PhoenixException
    {
        setValue(2, value);
    }

    @Deprecated
    public void setImageData(String value)
            throws PhoenixException
    {
        // The image content, like the thumbnail at 4, is a single String value. This class
        // performs no encoding or size check on either.
        setValue(3, value);
    }

    @Deprecated
    public void setImageThumbnail(String value)
            throws PhoenixException
    {
        setValue(4, value);
    }

    @Deprecated
    public void setDefaultFlag(String value)
            throws PhoenixException
    {
        // The default flag is a String too, so which values count as set or unset is decided
        // outside this class.
        setValue(5, value);
    }

    @Deprecated
    public void setImagePurpose(String value)
            throws PhoenixException
    {
        setValue(6, value);
    }

    @Deprecated
    public void setImageDescription(String value)
            throws PhoenixException
    {
        setValue(7, value);
    }

    @Deprecated
    public void setLastUpdatedDate(String value)
            throws PhoenixException
    {
        setValue(8, value);
    }

    @Deprecated
    public void setLastUpdatedUser(String value)
            throws PhoenixException
    {
        setValue(9, value);
    }

    @Deprecated
    public void setCreatedUser(String value)
            throws PhoenixException
    {
        setValue(10, value);
    }

    @Deprecated
    public String getImageId()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_ImageId);
    }

    @Deprecated
    public String getImageName()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_ImageName);
    }

    @Deprecated
    public String getImageExtension()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_ImageExtension);
    }

    @Deprecated
    public String getImageData()
            throws PhoenixException
    {
        // Returns the image content exactly as getValue yields it, with no decoding here.
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_ImageData);
    }

    @Deprecated
    public String getImageThumbnail()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_ImageThumbnail);
    }

    @Deprecated
    public String getDefaultFlag()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_DefaultFlag);
    }

    @Deprecated
    public String getImagePurpose()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_ImagePurpose);
    }

    @Deprecated
    public String getImageDescription()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_ImageDescription);
    }

    @Deprecated
    public String getLastUpdatedDate()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_LastUpdatedDate);
    }

    @Deprecated
    public String getLastUpdatedUser()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_LastUpdatedUser);
    }

    @Deprecated
    public String getCreatedUser()
            throws PhoenixException
    {
        return getValue(
                com.pelsavia.bo.schema.def.ImageDataDef.FLD_CreatedUser);
    }

    /**
     * A fixed serialVersionUID lets serialized instances be read back by a recompiled class while
     * this value is unchanged; changing it makes Java serialization reject streams written with
     * the old value.
     */
    private static final long serialVersionUID = -897720402148L;

}
