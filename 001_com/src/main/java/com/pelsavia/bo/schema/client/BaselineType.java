package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *      Provides access to the Baseline Type.
 * <p>
 *      An instance of this class is associated with a specific row in the BaselineType table to make it easier to access its attributes 
 *      without having to use the field IDs directly. There is a set of methods that can be used to get and set 
 *      values for the {@code BaselineType} instance.
 * <p>
 *      By default, only the primary key fields are copied from the server 
 *      when the object is retrieved. It is necessary to read these values 
 *      before attempting to read their values. This can be done by using the read method.
 * <p>
 *      The following code sample uses this class to obtain all existing objects and display a particular 
 *      field for each object:
 * <pre>
 *      BaselineType[] baselinetype = BaselineType.read(session, BaselineType.getFields());
 *      for(int i=0; i&lt;baselinetype.length; i++)
 *      {
 *          System.out.println(baselinetype[i].getFieldValue(BaselineTypeDef.FLD_BaselineTypeId));
 *      }
 * </pre> 
 */
public class BaselineType  extends BusinessObject implements Serializable {
    /**
     * serialVersionUID is fixed so that serialized BaselineType instances stay compatible.
     */
    private static final long serialVersionUID = -66144093691L;

    /**
     *      Creates a transient {@code BaselineType} instance that is not 
     *      associated with any object in the database.
     * @param session P6 Session initiated by user.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    public BaselineType(PSessionCommands session)
        throws PhoenixException {
        // The null ObjectId is cast to pick the ObjectId overload; no row is linked.
        super(session, BaselineTypeDef.BASELINETYPE_DEF, (ObjectId)null);
    }

    /**
     *      Constructs an {@code BaselineType} object.
     */
    public BaselineType()
    {
        // No session or definition is set here.
        super();
    }

    /**
     *      Creates a transient {@code BaselineType} instance that is not 
     *      associated with any object in the database.
     * @param session PSessionCommands instance
     * @param objID   ObjectId instance
     * @exception PhoenixException Thrown when an exception occurs. 
     */
    public BaselineType(PSessionCommands session, ObjectId objID)
        throws PhoenixException {
        // Associates this instance with the BaselineType definition and the row named by objID.
        super(session, BaselineTypeDef.BASELINETYPE_DEF, objID);
    }

    /**
     *      Adds the icon field names to the given list of field names.
     *
     *      @param       fieldNames   A string of field names separated by commas.
     *
     *      @return A new list of fields with the icon field names included.
     *
     *      @exception  PhoenixException  Thrown when an error occurs retrieving definition
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Uses the BaselineType definition to choose the icon fields to add.
        return BusinessObject.addIconFieldNames(BaselineTypeDef.BASELINETYPE_DEF, fieldNames);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set BaselineType Id.
     * @param BaselineTypeId Baseline Type Id Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setBaselineTypeId (String BaselineTypeId)
        throws PhoenixException
    {
        // Positional setters follow BaselineTypeDef: 0 type id, 1 sequence number, 2 type.
        setValue (0, BaselineTypeId);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Sequence Number.
     * @param SequenceNum Sequence Number Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setSequenceNum (String SequenceNum)
        throws PhoenixException
    {
        // The sequence number is passed as a string and is not checked as a number here.
        setValue (1, SequenceNum);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Type.
     * @param Type Type Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setType (String Type)
        throws PhoenixException
    {
        setValue (2, Type);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Baseline Type Id.
     * @return Baseline Type Id value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getBaselineTypeId()
        throws PhoenixException
    {
        return getValue(BaselineTypeDef.FLD_BaselineTypeId);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Sequence Number.
     * @return Sequence Number value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getSequenceNum()
        throws PhoenixException
    {
        return getValue(BaselineTypeDef.FLD_SequenceNum);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Type.
     * @return Type value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getType()
        throws PhoenixException
    {
        return getValue(BaselineTypeDef.FLD_Type);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Create Date
     * @return Create Date value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // The create and update audit fields have getters only in this class.
        return getValue(BaselineTypeDef.FLD_CreateDate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Last Update Date
     * @return Last Update Date value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(BaselineTypeDef.FLD_LastUpdateDate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Create User
     * @return Create User value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(BaselineTypeDef.FLD_CreateUser);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Last Update User
     * @return Last Update User value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(BaselineTypeDef.FLD_LastUpdateUser);
    }
}
