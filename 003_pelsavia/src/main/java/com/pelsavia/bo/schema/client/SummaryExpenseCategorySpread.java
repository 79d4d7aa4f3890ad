package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *SummaryExpenseCategorySpread corresponds to a line of the expense category spreadsheet.
 */
public class SummaryExpenseCategorySpread extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes SummaryExpenseCategorySpread objects serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 16745219352845L;

    /**
     *Constructor
     */
    public SummaryExpenseCategorySpread(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public SummaryExpenseCategorySpread()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public SummaryExpenseCategorySpread(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF, objID);
    }
    
    /**
     *@return A copy of this SummaryExpenseCategorySpread.
     */
    public SummaryExpenseCategorySpread clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (SummaryExpenseCategorySpread) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the
        // SummaryExpenseCategorySpread definition.
        return addIconFieldNames(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF, xmlFields);
    }
}
