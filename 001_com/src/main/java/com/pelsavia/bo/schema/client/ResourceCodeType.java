/*
 * Wraps one resource code type record as a BusinessObject bound to
 * ResourceCodeTypeDef.RESOURCECODETYPE_DEF, so all field values are held by the base class and
 * pass in and out as Strings through its setValue and getValue. Constructors decide whether a
 * session and a stored object id are attached. Setters address fields by numeric position, while
 * getters use the definition's FLD_ constants, so both must track ResourceCodeTypeDef's field
 * list.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * The ResourceCodeType Class represents a single resource code type record
 * and its corresponding field values.
 */
public class ResourceCodeType extends BusinessObject implements Serializable {

    //////////////////////////////////////////////////////////////////////////////
    //                                                                          //
    // Constructors                                                             //
    //                                                                          //
    //////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new ResourceCodeType object.
     */

    public ResourceCodeType (PSessionCommands pSession)
        throws PhoenixException {
        // A null object id attaches the session and definition without naming any stored record,
        // unlike the two-argument constructor below.
        super (pSession, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, null);
    }

     /**
     * Creates a new Resource Code Type object.
     *
     */

    public ResourceCodeType () {
        // Hands the base class no session, definition or id, whereas both other constructors fix
        // the definition to RESOURCECODETYPE_DEF.
        super ();
    }

     /**
      * Creates an instance of ResourceCodeType BO class
      *
      * @param pSession PSessionCommands session object
      * @param objID ObjectId id of an object that represents a persistent object in the database
      */
    public ResourceCodeType ( PSessionCommands pSession, ObjectId objID)
    		throws PhoenixException {
      // Same definition as the session-only constructor, but objID names an existing persistent
      // record for the base class to work against.
      super(pSession, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, objID);
    }

    //////////////////////////////////////////////////////////////////////////////
    //                                                                          //
    // FieldDef Specific Convenience Methods                                    //
    //                                                                          //
    //////////////////////////////////////////////////////////////////////////////


    /**
     * Adds Icon field names to filterString.
     *
     * @param filterString The string to attach icon field names to
     */
    public static String addIconFieldNames (String filterString)
        throws PhoenixException {

        // Static, so a filter string can be built before any instance or session exists; it only
        // supplies this type's definition to the shared base-class routine.
        return BusinessObject.addIconFieldNames
            (ResourceCodeTypeDef.RESOURCECODETYPE_DEF, filterString);
    }

    /**
     * Every typed accessor below is marked deprecated, so callers get a compiler warning, yet each
     * still delegates directly to the base class.
     */
    @Deprecated
    public void setResourceCodeTypeId (String value)
        throws PhoenixException {
        // Raw position 0 is used here instead of an FLD_ constant, so reordering the definition's
        // fields would change which field each setter writes.
        this.setValue (0, value);
    }

    @Deprecated
    public void setSequenceNum (String value)
        throws PhoenixException {
        this.setValue (1, value);
    }

    @Deprecated
    public void setResourceCodeType (String value)
        throws PhoenixException {
        this.setValue (2, value);
    }

    @Deprecated
    public void setMaxCodeLength (String value)
        throws PhoenixException {
        this.setValue (3, value);
    }

    @Deprecated
    public void setSecureCodeFlag (String value)
        throws PhoenixException {
        this.setValue (4, value);
    }

    @Deprecated
    public void setSelectColumn (String value)
        throws PhoenixException {
        // Positions jump from 4 to 15; no setter in this class writes positions 5 through 14.
        this.setValue (15, value);
    }

    @Deprecated
    public String getResourceCodeTypeId ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_ResourceCodeTypeId);
    }

    @Deprecated
    public String getSequenceNum ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_SequenceNum);
    }

    @Deprecated
    public String getResourceCodeType ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_ResourceCodeType);
    }

    @Deprecated
    public String getMaxCodeLength ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_MaxCodeLength);
    }

    @Deprecated
    public String getSecureCodeFlag ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_SecureCodeFlag);
    }

    @Deprecated
    public String getCreateDate ()
        throws PhoenixException {
        // The create and update date and user getters, and getUpperResourceCodeType, have no
        // matching setter here, so these values are read-only through this class's typed
        // accessors.
        return getValue (ResourceCodeTypeDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_LastUpdateUser);
    }

    @Deprecated
    public String getUpperResourceCodeType ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_UpperResourceCodeType);
    }

    @Deprecated
    public String getSelectColumn ()
        throws PhoenixException {
        return getValue (ResourceCodeTypeDef.FLD_SelectColumn);
    }

    /**
     * A fixed serialVersionUID keeps instances serialized by one build readable by another;
     * changing it makes older serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -61599690400684L;
}
