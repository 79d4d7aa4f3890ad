package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.ObjectId;

/**
 * WBSExpenseSpread represents a set of spread periods associated with a WBS expense category. This
 * object provides access to the aggregate spread data for a particular {@link ExpenseCategory}
 * assignment to a {@link WBS}.
 * 
 * @see ExpenseCategorySpread
 */
public class WBSExpenseSpread extends ExpenseCategorySpread
{
    /**
     * Constructs a WBSExpenseSpread object with the specified data.
     * 
     * @param spreadData the data to be contained in the created WBSExpenseSpread object
     */
    public WBSExpenseSpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    /**
     * Returns the Object ID of the {@link WBS} containing the WBS expense.
     * 
     * @return the Object ID of the WBS containing the WBS expense
     */
    public ObjectId getWBSObjectId()
    {
        // Null until setWBSObjectId is called, because the constructor does not set it.
        return m_wbsId;
    }

    /**
     * Sets the Object ID of the {@link WBS} containing the WBS expense.
     * 
     * @param wbsId the Object ID of the WBS containing the WBS expense
     */
    public void setWBSObjectId(ObjectId wbsId)
    {
        // Stored as given, with no check for null.
        m_wbsId = wbsId;
    }

    private ObjectId m_wbsId;
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -6413343442602536964L;
}
