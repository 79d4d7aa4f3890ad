/*
 * Wraps one resource curve record as a BusinessObject bound to ResourceCurveDef.RESOURCECURVE_DEF,
 * with every field value stored in the base class and passed as a String through setValue and
 * getValue. The three constructors differ in whether a session and a stored object id are
 * attached. Setters pass numeric field positions, while getters pass the definition's FLD_
 * constants, so both must be kept in line with ResourceCurveDef when its fields change.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * The ResourceCurve Class represents a single resource curve record
 * and its corresponding field values.
 */
public class ResourceCurve extends BusinessObject implements Serializable {

    //////////////////////////////////////////////////////////////////////////////
    //                                                                          //
    // Constructors                                                             //
    //                                                                          //
    //////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new ResourceCurve object.
     */

    public ResourceCurve (PSessionCommands pSession)
        throws PhoenixException {
        // A null object id gives the base class a session and the curve definition but no stored
        // record to load.
        super (pSession, ResourceCurveDef.RESOURCECURVE_DEF, null);
    }
    /**
     * Creates a new Resource Curve object.
     *
     */
    
    public ResourceCurve() {
    // Passes nothing to the base class, so no session, definition or id is attached, in contrast
    // to the two constructors that fix RESOURCECURVE_DEF.
    super();
  }

    /**
     * Creates an instance of ResourceCurve BO class
     *
     * @param pSession PSessionCommands session object
     * @param objID ObjectId id of an object that represents a persistent object in the database
     */
  public ResourceCurve(PSessionCommands pSession, ObjectId objID)
                   throws PhoenixException {
    // objID names an existing persistent curve record, so the base class works against that record
    // instead of an unidentified one.
    super(pSession, ResourceCurveDef.RESOURCECURVE_DEF, objID);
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
        // Needs no instance; it only supplies the curve definition so the base class knows which
        // type's icon fields to append to filterString.
        return BusinessObject.addIconFieldNames (ResourceCurveDef.RESOURCECURVE_DEF, filterString);
    }

    /**
     * Every typed accessor here is marked deprecated, so callers compile with a warning, though
     * each still forwards straight to the base class.
     */
    @Deprecated
    public void setCurveId (String value)
        throws PhoenixException {
        // Position 0 is hard-coded; if ResourceCurveDef's field order changes, these setter
        // positions must be updated by hand, since nothing ties them to the FLD_ constants.
        this.setValue (0, value);
    }

    @Deprecated
    public void setCurveName (String value)
        throws PhoenixException {
        this.setValue (1, value);
    }

    @Deprecated
    public void setUpperCurveName (String value)
        throws PhoenixException {
        this.setValue (2, value);
    }

    @Deprecated
    public void setDefaultFlag (String value)
        throws PhoenixException {
        this.setValue (3, value);
    }

    @Deprecated
    public void setCurveData (String value)
        throws PhoenixException {
        this.setValue (4, value);
    }

    @Deprecated
    public void setCurveList (String value)
        throws PhoenixException {
        // Positions skip from 4 to 7; no setter in this class writes positions 5 or 6.
        this.setValue (7, value);
    }

    @Deprecated
    public void setCurveDataToBeUpdated (String value)
        throws PhoenixException {
        // Carries a separate value from setCurveData at position 4, so writing one leaves the
        // other unchanged.
        this.setValue (8, value);
    }

    @Deprecated
    public void setCurveValues (String value)
        throws PhoenixException {
        // Position 9 is the highest any setter in this class writes.
        this.setValue (9, value);
    }

    @Deprecated
    public String getCurveId ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_CurveId);
    }

    @Deprecated
    public String getCurveName ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_CurveName);
    }

    @Deprecated
    public String getUpperCurveName ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_UpperCurveName);
    }

    @Deprecated
    public String getDefaultFlag ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_DefaultFlag);
    }

    @Deprecated
    public String getCurveData ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_CurveData);
    }

    @Deprecated
    public String getCurveList ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_CurveList);
    }

    @Deprecated
    public String getCurveDataToBeUpdated ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_CurveDataToBeUpdated);
    }

    @Deprecated
    public String getCurveValues ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_CurveValues);
    }

    /**
     * The create and update date and user getters have no matching setter here, so these values
     * are read-only through this class's typed accessors.
     */
    @Deprecated
    public String getCreateDate ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser ()
        throws PhoenixException {
        return getValue (ResourceCurveDef.FLD_LastUpdateUser);
    }

    /**
     * The fixed serialVersionUID lets instances serialized by one build be read by another;
     * changing it breaks deserialization of previously stored objects.
     */
    private static final long serialVersionUID = -12965334680107L;
}
