/*
 * Typed accessors over a BusinessObject record for a stored image, built from ImageDataDef: each
 * setter writes a numbered slot and the getter with the same name reads it back. The slots hold
 * five kinds of value: an ObjectId at 0, strings, two LongString payloads at 3 and 4, a boolean at
 * 5 and a java.sql.Date at 8.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ImageDataDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class ImageData	extends BusinessObject {

	public ImageData()
		throws PhoenixException {

		super(ImageDataDef.IMAGEDATA_DEF, null);
	}

	public ImageData(ObjectId objID)
		throws PhoenixException {

		super(ImageDataDef.IMAGEDATA_DEF, objID);
	}

	public void setImageId(ObjectId imageId)
		throws PhoenixException {
		setIdField(0, imageId);
	}

	public void setImageName(String imageName)
		throws PhoenixException {
		setStringField(1, imageName);
	}

	public void setImageExtension(String imageExtension)
		throws PhoenixException {
		setStringField(2, imageExtension);
	}

	/**
	 * The full image and the thumbnail are separate LongString slots; setting one leaves the other
	 * unchanged, so callers have to keep the two consistent.
	 */
	public void setImageData(LongString imageData)
		throws PhoenixException {
		setLongString(3, imageData);
	}

	public void setImageThumbnail(LongString imageThumbnail)
		throws PhoenixException {
		setLongString(4, imageThumbnail);
	}

	/**
	 * setBooleanField takes a primitive, so at this level the flag has no null state.
	 */
	public void setDefaultFlag(boolean defaultFlag)
		throws PhoenixException {
		setBooleanField(5, defaultFlag);
	}

	public void setImagePurpose(String imagePurpose)
		throws PhoenixException {
		setStringField(6, imagePurpose);
	}

	public void setImageDescription(String imageDescription)
		throws PhoenixException {
		setStringField(7, imageDescription);
	}

	/**
	 * Takes java.sql.Date, not java.util.Date; the update date and users in slots 8 to 10 are set
	 * by callers and not stamped here.
	 */
	public void setLastUpdatedDate(Date lastUpdatedDate)
		throws PhoenixException {
		setDate(8, lastUpdatedDate);
	}

	public void setLastUpdatedUser(String lastUpdatedUser)
		throws PhoenixException {
		setStringField(9, lastUpdatedUser);
	}

	public void setCreatedUser(String createdUser)
		throws PhoenixException {
		setStringField(10, createdUser);
	}

	public ObjectId getImageId()
		throws PhoenixException {
		return getIdField(0);
	}

	public String getImageName()
		throws PhoenixException {
		return getString(1);
	}

	public String getImageExtension()
		throws PhoenixException {
		return getString(2);
	}

	public LongString getImageData()
		throws PhoenixException {
		return getLongString(3);
	}

	public LongString getImageThumbnail()
		throws PhoenixException {
		return getLongString(4);
	}

	public boolean getDefaultFlag()
		throws PhoenixException {
		return getBoolean(5);
	}

	public String getImagePurpose()
		throws PhoenixException {
		return getString(6);
	}

	public String getImageDescription()
		throws PhoenixException {
		return getString(7);
	}

	public Date getLastUpdatedDate()
		throws PhoenixException {
		return getDate(8);
	}

	public String getLastUpdatedUser()
		throws PhoenixException {
		return getString(9);
	}

	public String getCreatedUser()
		throws PhoenixException {
		return getString(10);
	}

}
