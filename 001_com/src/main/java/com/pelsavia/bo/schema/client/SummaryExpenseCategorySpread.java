package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side wrapper for one summary expense category spread record. Every field is read and
 * written as a String through the BusinessObject base, using the layout in
 * SummaryExpenseCategorySpreadDef.
 */
public class SummaryExpenseCategorySpread extends BusinessObject implements Serializable {

    /**
     * Java serialization checks this value. Changing it makes streams written with the old value
     * fail to deserialize into this class.
     */
    private static final long serialVersionUID = 420807860415L;

    /**
	 *  Constructs a new, "empty" SummaryExpenseCategorySpread object.
	 *  @param psess A user session to the P6 EPPM server.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 *  @see PSessionCommands
	 */
	public SummaryExpenseCategorySpread (PSessionCommands psess) throws PhoenixException {
		// Passing a null ObjectId creates the object without tying it to an existing record. The
		// def constant fixes which field layout the base class uses.
		super(psess, SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF, null);
	}

	/**
	 * Takes no session and no def, so the fields rest entirely on whatever the base no-argument
	 * constructor sets up.
	 */
	public SummaryExpenseCategorySpread () {
		super();
	}

	/**
	 *  Constructs a new, partial SummaryExpenseCategorySpread object.
	 *  @param psess A user session to the P6 EPPM server.
	 *  @param objID Uniquely, and unambiguously, identifies a SummaryExpenseCategorySpread object in the P6 EPPM database.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 *  @see PSessionCommands
	 *  @see ObjectId
	 */
	public SummaryExpenseCategorySpread (PSessionCommands psess, ObjectId objID) throws PhoenixException {
		// Same def as the empty constructor. The ObjectId is the only difference, and it binds
		// this instance to an existing record.
		super(psess, SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF, objID);
	}

	/**
	 *  Adds an icon field name to a comma-separated list of field names.
	 *  @param fieldNames Contains one or more comma-separated field names.
	 *  @return Parameter <i>fieldNames</i> with the field name for the icon appended.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	public static String addIconFieldNames (String fieldNames) throws PhoenixException {
		// Delegates to the base helper with this class's def, so the icon field added belongs to
		// this object type.
		return addIconFieldNames(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF, fieldNames);
	}

	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setWbsId (String value) throws PhoenixException {
		// Setters write by position, while getters read by FLD_ constant. Position 0 must stay the
		// WbsId slot in the def, or this writes a different field than getWbsId reads.
		setValue(0, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setProjectId (String value) throws PhoenixException {
		// Position 1 pairs with FLD_ProjectId. Reordering the def fields would silently break this
		// pairing.
		setValue(1, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setExpenseCategoryId (String value) throws PhoenixException {
		// Position 2 pairs with FLD_ExpenseCategoryId.
		setValue(2, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setStartDate (String value) throws PhoenixException {
		// Position 3 pairs with FLD_StartDate. The value is passed as a String, and no date
		// parsing happens here.
		setValue(3, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setEndDate (String value) throws PhoenixException {
		// Position 4 pairs with FLD_EndDate.
		setValue(4, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setSpreadType (String value) throws PhoenixException {
		// Position 5 pairs with FLD_SpreadType.
		setValue(5, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setActualCost (String value) throws PhoenixException {
		// Positions 6 through 9 are the four cost fields, in the same order as the getters below.
		// Cost values are passed as Strings.
		setValue(6, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setRemainingCost (String value) throws PhoenixException {
		setValue(7, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setPlannedCost (String value) throws PhoenixException {
		setValue(8, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setAtCompletionCost (String value) throws PhoenixException {
		setValue(9, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getWbsId () throws PhoenixException {
		// Reads through the named field constant rather than a position, so this getter is
		// unaffected by def reordering, unlike the setters.
		return getValue(SummaryExpenseCategorySpreadDef.FLD_WbsId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getProjectId () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_ProjectId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getExpenseCategoryId () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_ExpenseCategoryId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getStartDate () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_StartDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getEndDate () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_EndDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getSpreadType () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_SpreadType);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getActualCost () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_ActualCost);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getRemainingCost () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_RemainingCost);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getPlannedCost () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_PlannedCost);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getAtCompletionCost () throws PhoenixException {
		return getValue(SummaryExpenseCategorySpreadDef.FLD_AtCompletionCost);
	}
}
