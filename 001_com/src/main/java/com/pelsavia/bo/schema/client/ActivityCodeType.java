package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * The class for the ActivityCodeType business object.
 *
 */
public class ActivityCodeType extends BusinessObject
                              implements Serializable
{
    /**
     * Change this only when the serialized form changes incompatibly, or previously stored
     * instances will fail to deserialize.
     */
    private static final long serialVersionUID = 1598807837610516L;

	/**
     * Constructor for ActivityCodeType.
     *
     * @param  pc  The PSession object
     * @throws  PhoenixException  
     */
    public ActivityCodeType( PSessionCommands pc )
      throws PhoenixException
    {
        // Passes null as the object id, so this instance is bound to the ActivityCodeType
        // definition but not to any existing key.
        super( pc, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, null );
    }
    
    /**
     * Leaves the session, definition and id to the superclass defaults, so none of the field
     * accessors below can be assumed to work until that state is supplied some other way.
     */
    public ActivityCodeType()
    {
    	super();
    }
    
    
    /**
     * Constructor for ActivityCodeType.
     *
     * @param  pc      The PSession object
     * @param  objID   The pk of the ActivityCodeType object
     * @throws  PhoenixException        The object could not be instantiated
     *                                  with the existing session and objID
     */
    public ActivityCodeType( PSessionCommands pc, ObjectId objID )
      throws PhoenixException
    {
        // Binds the instance to an existing key; any failure to resolve objID with this session
        // surfaces as PhoenixException from the superclass.
        super( pc, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, objID );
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
        return BusinessObject.addIconFieldNames( ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
        fieldNames );
    }
	


	
	/**
    * Sets the field value.
    *
    * @param  activityCodeTypeId  Identifies the activity code type, using a numerical value, that the activity is assigned to.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeTypeId( String activityCodeTypeId ) throws PhoenixException
    {
        // Setters use positions in the ActivityCodeType definition, while getters use the FLD_
        // constants. The two must stay aligned if the definition's field order changes.
        setValue( 0, activityCodeTypeId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  projectId  Identifies the project that the activity code type is assigned to, if a project specific activity code type.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setProjectId( String projectId ) throws PhoenixException
    {
        // Position 1 is ProjectId. Position 2 is skipped, and EPSId is readable but has no setter
        // here.
        setValue( 1, projectId );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeType  Name of the activity code type.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeType( String activityCodeType ) throws PhoenixException
    {
        // Position 4 is skipped. UpperActivityCodeType is readable but has no setter, so this
        // class never writes it when the type name changes.
        setValue( 3, activityCodeType );
    }
	
	/**
    * Sets the field value.
    *
    * @param  sequenceNum  Number indicating the relative order for this code type as displayed in reports.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setSequenceNum( String sequenceNum ) throws PhoenixException
    {
        // Position 5 is SequenceNum. The value travels as a String, so any numeric check is left
        // to setValue or later processing.
        setValue( 5, sequenceNum );
    }
	
	/**
    * Sets the field value.
    *
    * @param  maxCodeLength  Maximum allowed number of characters for all code values in the code type.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setMaxCodeLength( String maxCodeLength ) throws PhoenixException
    {
        // Position 6 is MaxCodeLength, passed as a String. Per the field description it limits
        // every code in the type, and this class does not enforce that limit against existing
        // codes.
        setValue( 6, maxCodeLength );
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
        // The flag travels as a String; per the field description, a value of 0 lets codes be
        // assigned from the project.
        setValue( 7, secureCodeFlag );
    }
	
	/**
    * Sets the field value.
    *
    * @param  activityCodeTypeScope  Scope of the code type: global, EPS specific or project specific.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setActivityCodeTypeScope( String activityCodeTypeScope ) throws PhoenixException
    {
        // Per the field description, the scope is one of global, EPS specific or project specific.
        // The value is passed as a String, and nothing here checks it against ProjectId or EPSId.
        setValue( 8, activityCodeTypeScope );
    }
	
	/**
    * Sets the field value.
    *
    * @param  isBaseline  Defines if the code type is from a baseline project.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setIsBaseline( String isBaseline ) throws PhoenixException
    {
        // Positions 9 to 12 are skipped; they include the audit fields, which have no setters.
        setValue( 13, isBaseline );
    }
	
	/**
    * Sets the field value.
    *
    * @param  refProjectIds  Reference project IDs of the activity code.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setRefProjectIds( String refProjectIds ) throws PhoenixException
    {
        // Position 14 is skipped between IsBaseline and RefProjectIds.
        setValue( 15, refProjectIds );
    }
	
	/**
    * Sets the field value.
    *
    * @param  epsCodeTypeHierarchy  Hierarchical scope of the Activity Code Type.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setEPSCodeTypeHierarchy( String epsCodeTypeHierarchy ) throws PhoenixException
    {
        // Position 16 is EPSCodeTypeHierarchy. Positions 17 to 21 are skipped before SelectColumn.
        setValue( 16, epsCodeTypeHierarchy );
    }
	
	/**
    * Sets the field value.
    *
    * @param  selectColumn  Select columns for ActivityCodeReference.
    * @throws  PhoenixException  
    */
    @Deprecated
    public void setSelectColumn( String selectColumn ) throws PhoenixException
    {
        // Position 22 is the highest index set in this class.
        setValue( 22, selectColumn );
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
        return getValue( ActivityCodeTypeDef.FLD_ActivityCodeTypeId );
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
        return getValue( ActivityCodeTypeDef.FLD_ProjectId );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getEPSId() throws PhoenixException
    {
        // No matching setter exists, so this value comes only from loaded data.
        return getValue( ActivityCodeTypeDef.FLD_EPSId );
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
        return getValue( ActivityCodeTypeDef.FLD_ActivityCodeType );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getUpperActivityCodeType() throws PhoenixException
    {
        // Read-only here because no setter writes an upper-case copy when setActivityCodeType is
        // called.
        return getValue( ActivityCodeTypeDef.FLD_UpperActivityCodeType );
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
        return getValue( ActivityCodeTypeDef.FLD_SequenceNum );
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
        return getValue( ActivityCodeTypeDef.FLD_MaxCodeLength );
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
        return getValue( ActivityCodeTypeDef.FLD_SecureCodeFlag );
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
        return getValue( ActivityCodeTypeDef.FLD_ActivityCodeTypeScope );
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
        return getValue( ActivityCodeTypeDef.FLD_CreateDate );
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
        return getValue( ActivityCodeTypeDef.FLD_LastUpdateDate );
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
        return getValue( ActivityCodeTypeDef.FLD_CreateUser );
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
        return getValue( ActivityCodeTypeDef.FLD_LastUpdateUser );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getIsBaseline() throws PhoenixException
    {
        return getValue( ActivityCodeTypeDef.FLD_IsBaseline );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getRefProjectIds() throws PhoenixException
    {
        return getValue( ActivityCodeTypeDef.FLD_RefProjectIds );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getEPSCodeTypeHierarchy() throws PhoenixException
    {
        return getValue( ActivityCodeTypeDef.FLD_EPSCodeTypeHierarchy );
    }
	
	/**
    * Returns the field value.
    *
    * @return  String  
    * @throws  PhoenixException  
    */
    @Deprecated
    public String getSelectColumn() throws PhoenixException
    {
        return getValue( ActivityCodeTypeDef.FLD_SelectColumn );
    }
	


}
