package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AttributeStoreDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *      Create/Update Attributes.  User selects "Attribute Description" and find
 *      the Value in "Attributes" list of values.
 * <p>
 *      An instance of this class is associated with a specific row in the database to make it easier to access its attributes 
 *      without having to use the field IDs directly. There is a set of methods that can be used to get and set 
 *      values for the {@code AttributeStore} instance.
 * <p>
 *      By default, only the primary key fields are copied from the server 
 *      when the object is retrieved. It is necessary to read these values 
 *      before attempting to read their values. This can be done by using the read method.
 * <p>
 *      The following code sample uses this class to obtain all existing objects and display a particular 
 *      field for each object:
 * <pre>
 *      AttributeStore[] attributestore = AttributeStore.read(session, AttributeStore.getFields());
 *      for(int i=0; i&lt;attributestore.length; i++)
 *      {
 *          System.out.println(attributestore[i].getFieldValue(AttributeStoreDef.FLD_AttributeStoreId));
 *      }
 * </pre> 
 */
public class AttributeStore extends BusinessObject implements Serializable {
    /**
     * serialVersionUID is fixed so that serialized AttributeStore instances stay compatible;
     * changing it breaks deserialization of stored copies.
     */
    private static final long serialVersionUID = -5094924707L;

    /**
     *      Creates a transient {@code AttributeStore} instance that is not 
     *      associated with any object in the database.
     * @param session P6 Session initiated by user.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    public AttributeStore(PSessionCommands session)
        throws PhoenixException {
        // The null ObjectId is cast to pick the ObjectId overload; the new instance refers to no
        // database row.
        super(session, AttributeStoreDef.ATTRIBUTESTORE_DEF, (ObjectId)null);
    }

    /**
     *      Constructs an {@code AttributeStore} object.
     */
    public AttributeStore()
    {
        // No session or definition is set here.
        super();
    }

    /**
     *      Creates a transient {@code AttributeStore} instance that is not 
     *      associated with any object in the database.
     * @param session PSessionCommands instance
     * @param objID   ObjectId instance
     * @exception PhoenixException Thrown when an exception occurs. 
     */
    public AttributeStore(PSessionCommands session, ObjectId objID)
        throws PhoenixException {
        // Ties this instance to the AttributeStore definition and to the row named by objID.
        super(session, AttributeStoreDef.ATTRIBUTESTORE_DEF, objID);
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
        // Passes this class's definition so the icon fields come from AttributeStore, not another
        // business object.
        return BusinessObject.addIconFieldNames(AttributeStoreDef.ATTRIBUTESTORE_DEF, fieldNames);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Attribute Store Id.
     * @param AttributeStoreId attribute Store Id Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAttributeStoreId (String AttributeStoreId)
        throws PhoenixException
    {
        // Setters address fields by position: 0 is the store id, 1 the name, 2 the type. These
        // indexes must stay in step with the field order of AttributeStoreDef.
        setValue (0, AttributeStoreId);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Attribute Name.
     * @param AttributeName attribute Name Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAttributeName (String AttributeName)
        throws PhoenixException
    {
        setValue (1, AttributeName);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Attribute Type Id.
     * @param AttributeType attribute Type Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAttributeType (String AttributeType)
        throws PhoenixException
    {
        setValue (2, AttributeType);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Attribute Store Id.
     * @return Attribute Store Id value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAttributeStoreId()
        throws PhoenixException
    {
        // The getters use the named field constants; a value is only available if that field was
        // read from the server first.
        return getValue(AttributeStoreDef.FLD_AttributeStoreId);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Attribute Name.
     * @return Attribute Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAttributeName()
        throws PhoenixException
    {
        return getValue(AttributeStoreDef.FLD_AttributeName);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Attribute Type Id.
     * @return Attribute Type Id value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAttributeType()
        throws PhoenixException
    {
        return getValue(AttributeStoreDef.FLD_AttributeType);
    }
}
