package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** variables
 *  ExpenseCategoryId
 *  ExpenseCategoryName
 *  SequenceNumber
 *  CreateDate
 *  LastUpdateDate
 *  CreateUser
 *  LastUpdateUser  	
 */
 public class ExpenseCategory extends BusinessObject implements Serializable {

    /**
     * Changing this breaks deserialization of ExpenseCategory objects serialized with the current
     * value.
     */
    private static final long serialVersionUID= 106784069477L;

    /** This constructor is used to create a new object of type "ExpenseCategory".
     * 
     *  @param session session instance
     *  @exception PhoenixException
     */ 
    public ExpenseCategory(PSessionCommands session) throws PhoenixException 
    {
        // A null ObjectId means a new category. Only positions 0 to 2 (id, name, sequence number)
        // have setters. CreateDate, LastUpdateDate, CreateUser and LastUpdateUser are readable
        // here but cannot be set through this class.
        super(session, ExpenseCategoryDef.EXPENSECATEGORY_DEF, null);
        
    } //end constructor with parameters

    /** Default constructor.
     * 
     */ 
    public ExpenseCategory()
    {
        // This attaches neither session nor EXPENSECATEGORY_DEF.
        super();
   }

    /** This constructor is used to create the object with the specified ObjectId.
     *
     *  @param session session instance
     *  @param objID ObjectId
     *  @exception PhoenixException
     */ 
    public ExpenseCategory(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        // This binds the given ObjectId under the same definition. A null objID gives a new
        // category, as the single-argument constructor does.
        super(session, ExpenseCategoryDef.EXPENSECATEGORY_DEF, objID);
        
    } //end constructor with parameters

    /**
     * Add the icon field names to the field list.  These fields will be appended
     * to the field list parameter.
     * @param fieldList A String consisting of the field names separated by comma.
     * @return The modified field list
     * @exception PhoenixException
     */
    public static String addIconFieldNames(String fieldList) throws PhoenixException
    {
        // This appends the icon fields of EXPENSECATEGORY_DEF to fieldList and returns the result.
        return BusinessObject.addIconFieldNames(ExpenseCategoryDef.EXPENSECATEGORY_DEF, fieldList);
    }
    
    /** Set a ExpenseCategoryId value.
     *  @param ExpenseCategoryId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setExpenseCategoryId(String ExpenseCategoryId) throws PhoenixException
        { setValue(0, ExpenseCategoryId); }

    /** Set a ExpenseCategoryName value.
     *  @param ExpenseCategoryName String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setExpenseCategoryName(String ExpenseCategoryName) throws PhoenixException
        { setValue(1, ExpenseCategoryName); }

    /** Set a SequenceNumber value.
     *  @param SequenceNumber String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setSequenceNumber(String SequenceNumber) throws PhoenixException
        { setValue(2, SequenceNumber); }

    /** get the ExpenseCategoryId value.
     * @return ExpenseCategoryId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getExpenseCategoryId() throws PhoenixException
        { return getValue(ExpenseCategoryDef.FLD_ExpenseCategoryId); }

    /** get the ExpenseCategoryName value.
     * @return ExpenseCategoryName String
     * @exception PhoenixException
     */
    @Deprecated
    public String getExpenseCategoryName() throws PhoenixException
        { return getValue(ExpenseCategoryDef.FLD_ExpenseCategoryName); }

    /** get the SequenceNumber value.
     * @return SequenceNumber String
     * @exception PhoenixException
     */
    @Deprecated
    public String getSequenceNumber() throws PhoenixException
        { return getValue(ExpenseCategoryDef.FLD_SequenceNumber); }

    /** get the CreateDate value.
     * @return CreateDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException
        { return getValue(ExpenseCategoryDef.FLD_CreateDate); }

    /** get the LastUpdateDate value.
     * @return LastUpdateDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
        { return getValue(ExpenseCategoryDef.FLD_LastUpdateDate); }

    /** get the CreateUser value.
     * @return CreateUser String
     * @exception PhoenixException
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException
        { return getValue(ExpenseCategoryDef.FLD_CreateUser); }

    /** get the LastUpdateUser value.
     * @return LastUpdateUser String
     * @exception PhoenixException
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
        { return getValue(ExpenseCategoryDef.FLD_LastUpdateUser); }

}  //end class ExpenseCategory
