package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.guisupport.common.Item;
import com.pelsavia.guisupport.common.ItemImpl;

import java.util.Set;

import javax.swing.DefaultComboBoxModel;

/**
 * CustomFilterData allows to gather the meta data of the custom field that is selected by user for filtering activities. <br>
 * Custom field can be UDF , Activity Code or an Activity BO field.
 */
public class CustomFilterData
{
    /**
     * The default matches CLEAR_ICON in CustomFilterDataLoader. Loaders set another icon when the
     * field needs one.
     */
    private String m_pickerType;
    // Default is string 
    private boolean m_isDate = false;

    // If there is any need to select from table
    private boolean m_isPicker = false;

    private DefaultComboBoxModel<Item> m_model;

    /**
     * The values are set by the loaders; this class gives them no meaning.
     */
    private int m_fieldType;

    private String m_fieldName;

    private String m_fieldId; 
    
    /**
     * Required. getUdfFieldDataTypes reads the data store through it.
     */
    private final CustomFilterDataContext m_context;
     
    /**
     * Constructor
     * @param context
     */
    public CustomFilterData(CustomFilterDataContext context)
    {
        m_context = context; 
        // Default operators, each a label key with its text. setModel replaces the whole model.
        m_model = new DefaultComboBoxModel<Item>();
        m_model.addElement(new ItemImpl("lbl.filterEqual", "equals"));//$NON-NLS-1$ //$NON-NLS-2$
        m_model.addElement(new ItemImpl("lbl.filterNotEqual", "is not equal to"));//$NON-NLS-1$ //$NON-NLS-2$  
        m_model.addElement(new ItemImpl("lbl.filterIsUnder", "is under"));//$NON-NLS-1$ //$NON-NLS-2$
        m_pickerType = "clear.gif";//$NON-NLS-1$
    }

    /**
     * get pickertype
     * @return pickertype
     */
    public String getPickerType()
    {
        return m_pickerType;
    }

    /**
     * set pickertype 
     * @param pickerType
     */
    public void setPickerType(String pickerType)
    {
        m_pickerType = pickerType;
    }

    /**
     * Set model
     * @param model
     */
    public void setModel(DefaultComboBoxModel<Item> model)
    {
        m_model = model;
    }

    /**
     * get model
     * @return ComboBox model
     */
    public DefaultComboBoxModel<Item> getModel()
    {
        return m_model;
    }

    /**
     * For date field
     * @return if field is date or not
     */
    public boolean getDate()
    {
        return m_isDate;
    }

    /**
     * Set field as a date
     * @param dateValue
     */
    public void setDate(boolean dateValue)
    {
        m_isDate = dateValue;
    }

    /**
     * Gets picker
     * @return  ispicker
     */
    public boolean getPicker()
    {
        return m_isPicker;
    }

    /**
     * Set whether the field is picker
     * @param pickerValue
     */
    public void setPicker(boolean pickerValue)
    {
        m_isPicker = pickerValue;
    }

    /**
     * Set field type
     * @param fieldType
     */
    public void setFieldType(int fieldType)
    {
        m_fieldType = fieldType;
    }

    /**
     * Get field type
     * @return fieldtype
     */
    public int getFieldType()
    {
        return m_fieldType;
    }

    /**
     * get UDF fields datatypes
     * @return UDF field datatype
     */
    public UserDefinedFieldType[] getUdfFieldDataTypes()
    {
        // Use the UDF types held by the remote data store
        Set<UserDefinedFieldType> types = m_context.getRemoteDataStore().getBusinessObjects(UserDefinedFieldType.class);
        // Returns a new array holding the UDF types the store has now. Later store changes are not
        // reflected in it.
        return types.toArray(new UserDefinedFieldType[types.size()]);
    }

    /**
     * Gets field name
     * @return fieldname
     */
    public String getFieldName()
    {
        return m_fieldName;
    }

    /**
     * Sets uses selected field
     * @param name
     */
    public void setFieldName(String name)
    {
        m_fieldName = name;
    }

    /**
     * Gets field id
     * @return fieldid
     */
    public String getFieldId()
    {
        return m_fieldId;
    }

    /**
     * Sets fieldid
     * @param fieldId
     */
    public void setFieldId(String fieldId)
    {
        m_fieldId = fieldId;
    }
}
