package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * The class for the ActivityCode business object.
 *
 */
public class ActivityCode extends BusinessObject
                          implements Serializable
{
    /**
     * Change this only when the serialized form changes incompatibly, or previously stored
     * instances will fail to deserialize.
     */
    private static final long serialVersionUID = -277424294466364L;

	/**
     * Constructor for ActivityCode.
     *
     * @param  pc  The PSession object
     * @throws  PhoenixException  
     */
    public ActivityCode( PSessionCommands pc )
      throws PhoenixException
    {
        // Passes null as the object id, so this instance is bound to the ActivityCode definition
        // but not to any existing key.
        super( pc, ActivityCodeDef.ACTIVITYCODE_DEF, null );
    }
    
    /**
     * Leaves the session, definition and id to the superclass defaults, so none of the field
     * accessors below can be assumed to work until that state is supplied some other way.
     */
    public ActivityCode()
    {
    	super();
    }
    
    
    /**
     * Constructor for ActivityCode.
     *
     * @param  pc      The PSession object
     * @param  objID   The pk of the ActivityCode object
     * @throws  PhoenixException        The object could not be instantiated
     *                                  with the existing session and objID
     */
    public ActivityCode( PSessionCommands pc, ObjectId objID )
      throws PhoenixException
    {
        // Binds the instance to an existing key; any failure to resolve objID with this session
        // surfaces as PhoenixException from the superclass.
        super( pc, ActivityCodeDef.ACTIVITYCODE_DEF, objID );
    }
    
    
    
    /**
    * Helper method that adds the iconFieldNames to a list of fieldNames specified
     * by the user.  If there are no iconFieldNames for this BO, then the original
     * set of fieldNames will be returned.
     *
	 * @param fieldNames Names of the other fields of this object that will be loaded.
     * Note that the pk fields will always be loaded, and  there is no need to add
     * the pk field names in this list.
     *
	 * @return A comma separated String that contains the iconField names and the fieldNames
     * specified by the user.
     */
    public static String addIconFieldNames( String fieldNames )
      throws PhoenixException
    {
        // Always uses this class's definition, so callers cannot ask for another business object's
        // icon fields through it.
        return BusinessObject.addIconFieldNames( ActivityCodeDef.ACTIVITYCODE_DEF,
        fieldNames );
    }
	


	
	/**
    * Sets the field value.
    *
    * @param  activityCodeId  Identifies the activity code uniquely within an activity code type.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeId( String activityCodeId ) throws PhoenixException
    {
        // Setters address fields by their position in the ActivityCode definition, while getters
        // use the named FLD_ constants. Position 0 must stay the ActivityCodeId field; reordering
        // the definition silently writes to the wrong field.
        setValue( 0, activityCodeId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  maxCodeLength  Maximum allowed number of characters for the code value.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setMaxCodeLength( String maxCodeLength ) throws PhoenixException
    {
        // Position 1 is MaxCodeLength. The value is passed as a String, so any numeric check is
        // left to setValue or later processing.
        setValue( 1, maxCodeLength );
    }
	
	/**
    * Sets the field value.
    *
    * @param  parentActivityCodeId  If the code is a hierarchical code type, identifies the code's parent, which is a code from the same hierarchical type.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setParentActivityCodeId( String parentActivityCodeId ) throws PhoenixException
    {
        // Positions 2 and 3 are skipped. getProjectId reads a field with no setter here, so
        // ProjectId cannot be written through this class.
        setValue( 4, parentActivityCodeId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeTypeId  A foreign key that links this code to an activity code type. The unique identifier of the code type that contains this code.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeTypeId( String activityCodeTypeId ) throws PhoenixException
    {
        // Links the code to its code type by id; this is separate from the type name set at
        // position 6.
        setValue( 5, activityCodeTypeId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeType  Name of the activity code type of the code.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeType( String activityCodeType ) throws PhoenixException
    {
        // Sets the type name at position 6, which is independent of the type id at position 5;
        // setting one does not update the other.
        setValue( 6, activityCodeType );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeName  Descriptive name for this code.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeName( String activityCodeName ) throws PhoenixException
    {
        // Position 7 holds the descriptive name, which is distinct from the short name at position
        // 8.
        setValue( 7, activityCodeName );
    }
	
	/**
    * Sets the field value.
    *
    * @param  shortName  Short name for this code. Code must be unique within an activity code type.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setShortName( String shortName ) throws PhoenixException
    {
        // Position 8 holds the short name. UpperShortName has no setter, so this class never
        // writes it alongside the short name.
        setValue( 8, shortName );
    }
	
	/**
    * Sets the field value.
    *
    * @param  sequenceNum  Number indicating the relative order for this code as displayed in reports.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setSequenceNum( String sequenceNum ) throws PhoenixException
    {
        // Position 10 is skipped between SequenceNum and SecureCodeFlag, so the setter indices are
        // not contiguous and must not be derived by counting methods.
        setValue( 9, sequenceNum );
    }
	
	/**
    * Sets the field value.
    *
    * @param  secureCodeFlag  Indicates the security is on for this code. If 0, the code can be assigned from the project.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setSecureCodeFlag( String secureCodeFlag ) throws PhoenixException
    {
        // The flag travels as a String; per the field description, a value of 0 lets the code be
        // assigned from the project.
        setValue( 11, secureCodeFlag );
    }
	
	/**
    * Sets the field value.
    *
    * @param  color  Color in hexadecimal format.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setColor( String color ) throws PhoenixException
    {
        // Position 12 is skipped. ActivityCodeTypeScope is readable here but has no setter in this
        // class.
        setValue( 13, color );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeConcatName  Full concatenated name of the activity code.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeConcatName( String activityCodeConcatName ) throws PhoenixException
    {
        // Positions 14 to 17 are skipped. The create and update audit fields are read-only through
        // this class.
        setValue( 18, activityCodeConcatName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeId() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_ActivityCodeId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getMaxCodeLength() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_MaxCodeLength );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        // No matching setter exists, so this value comes only from loaded data.
        return getValue( ActivityCodeDef.FLD_ProjectId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getParentActivityCodeId() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_ParentActivityCodeId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeTypeId() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_ActivityCodeTypeId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeType() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_ActivityCodeType );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeName() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_ActivityCodeName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getShortName() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_ShortName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getSequenceNum() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_SequenceNum );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getUpperShortName() throws PhoenixException
    {
        // Read-only here because no setter writes an upper-case copy when setShortName is called.
        return getValue( ActivityCodeDef.FLD_UpperShortName );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getSecureCodeFlag() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_SecureCodeFlag );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeTypeScope() throws PhoenixException
    {
        // Read-only here; the scope is set through ActivityCodeType, not through this class.
        return getValue( ActivityCodeDef.FLD_ActivityCodeTypeScope );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getColor() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_Color );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // The create and update audit getters below all return String, not a date type, so callers
        // must do any parsing.
        return getValue( ActivityCodeDef.FLD_CreateDate );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_LastUpdateDate );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_CreateUser );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_LastUpdateUser );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getActivityCodeConcatName() throws PhoenixException
    {
        return getValue( ActivityCodeDef.FLD_ActivityCodeConcatName );
    }
	


}
