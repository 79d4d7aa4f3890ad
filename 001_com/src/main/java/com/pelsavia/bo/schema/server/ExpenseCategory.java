/*
 * Wraps a BusinessObject built from ExpenseCategoryDef.EXPENSECATEGORY_DEF and maps 14 slot
 * indexes to typed accessors. Slot 0 is an ObjectId, slots 1, 5 and 6 are Strings, slots 2, 7 and
 * 8 are ints, and slots 3, 4 and 9 to 13 are java.sql.Date values. Slots 3 to 6, the create and
 * last-update dates and users, have getters but no setters in this class, so callers here can only
 * read them. For each field the setter and getter use the same index, and that index must match
 * the field order in the definition.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The Expense Category business object. This class provides accessors for
 * the fields defined by ExpenseCategoryDef. These include the following:
 * <li>ExpenseCategoryId</li>
 * <li>ExpenseCategoryName</li>
 * <li>SequenceNumber</li>
 * <li>CreateDate</li>
 * <li>LastUpdateDate</li>
 * <li>CreateUser</li>
 * <li>LastUpdateUser</li>
 * <li>EnterpriseDataUsage</li>
 * <li>ProjectCount</li>
 * <li>LastDataUpdateDate</li>
 * <li>LastProjectUpdateDate</li>
 * <li>LastSummarizedDate</li>
 * <li>LastPublishedDate</li>
 * <li>LastScheduledDate</li>
 */

public class ExpenseCategory 
    extends BusinessObject 
{
    /**
     * Creates a default Expense Category.
     */
    public ExpenseCategory() 
        throws PhoenixException
    {
        // Null id with the shared definition, the same constructor pattern as CPPTemplate, leaving
        // identity to BusinessObject.
        super(ExpenseCategoryDef.EXPENSECATEGORY_DEF, null);
    }

    /**
     * Creates an Expense Category with the specified ObjectId.
     */
    public ExpenseCategory(ObjectId objID) 
        throws PhoenixException
    {
        // Uses the same definition as the default constructor but binds the object to the given
        // id.
        super(ExpenseCategoryDef.EXPENSECATEGORY_DEF, objID);
    }

    public void setExpenseCategoryId(ObjectId expenseCategoryId) 
        throws PhoenixException
    {
        setObjectId(0, expenseCategoryId);
    }

    public void setExpenseCategoryName(String expenseCategoryName) 
        throws PhoenixException
    {
        setString(1, expenseCategoryName);
    }

    public void setSequenceNumber(int sequenceNumber) 
        throws PhoenixException
    {
       // Sequence number is a primitive int in slot 2, so it cannot be null.
       setInt(2, sequenceNumber);    
    }

    public void setEnterpriseDataUsage(int enterpriseDataUsage) 
        throws PhoenixException
    {
       // Setters jump from slot 2 to slot 7 because this class writes none of slots 3 to 6.
       setInt(7, enterpriseDataUsage);
    }

    public void setProjectCount(int projectCount) 
        throws PhoenixException
    {
       setInt(8, projectCount);              
    }

    public void setLastDataUpdateDate(java.sql.Date lastDataUpdateDate) 
        throws PhoenixException
    {
        // Slots 9 to 13 are dates written through setDate with java.sql.Date values.
        setDate(9, lastDataUpdateDate);              
    }

    public void setLastProjectUpdateDate(java.sql.Date lastProjectUpdateDate) 
        throws PhoenixException
    {
        setDate(10, lastProjectUpdateDate);              
    }

    public void setLastSummarizedDate(java.sql.Date lastSummarizedDate) 
        throws PhoenixException
    {
        setDate(11, lastSummarizedDate);           
    }

    public void setLastPublishedDate(java.sql.Date lastPublishedDate) 
        throws PhoenixException
    {
        setDate(12, lastPublishedDate);       
    }

    public void setLastScheduledDate(java.sql.Date lastScheduledDate) 
        throws PhoenixException
    {
        setDate(13, lastScheduledDate);        
    }

    public ObjectId getExpenseCategoryId() 
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public String getExpenseCategoryName() 
        throws PhoenixException
    {
        return getString(1);
    }

    public int getSequenceNumber() 
        throws PhoenixException
    {
        // Returns slot 2 as a primitive int through getInt, matching setSequenceNumber.
        return getInt(2);    
    }

    public java.sql.Date getCreateDate()
        throws PhoenixException
    {
        // No setter in this class writes slot 3, so this getter only reports what the object
        // already holds.
        return getDate(3);       
    }

    public java.sql.Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(4);
    }

    public String getCreateUser()
        throws PhoenixException
    {
        // Slots 5 and 6 are the only String slots besides the name, and both are read-only in this
        // class.
        return getString(5);
    }

    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(6);
    }

    public int getEnterpriseDataUsage()
        throws PhoenixException
    {
        return getInt(7);
    }

    public int getProjectCount()
        throws PhoenixException
    {
        // Project count comes back as a primitive int from slot 8, written by setProjectCount.
        return getInt(8);
        
    }
    public java.sql.Date getLastDataUpdateDate()
        throws PhoenixException
    {
        return getDate(9);
    }

    public java.sql.Date getLastProjectUpdateDate()
        throws PhoenixException
    {
        return getDate(10);
    }

    public java.sql.Date getLastSummarizedDate()
        throws PhoenixException
    {
        return getDate(11);
    }

    public java.sql.Date getLastPublishedDate()
        throws PhoenixException
    {
        return getDate(12);
    }

    public java.sql.Date getLastScheduledDate()
        throws PhoenixException
    {
        // Slot 13 is the last index this class maps, and setLastScheduledDate writes it.
        return getDate(13);
    }
}
