/*
 * Wraps one column-definition record as a BusinessObject built on ColumnDefinitionDef. Each field
 * is exposed through a setter and getter pair that share one fixed integer position. Enum-typed
 * fields are stored as the enum's toString() text. Each getter turns that text back into an enum
 * through that enum's own static lookup.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ColumnSubType;
import com.pelsavia.enm.ColumnType;
import com.pelsavia.enm.EnabledType;
import com.pelsavia.enm.PhysicalDataType;
import com.pelsavia.enm.UDFDataType;

import java.sql.Date;

/**
 * This business object represents the physical data type and logical data type of the columns that user
 * creates. Column type determines whether the column is persistent. Column sub-type and summary method are
 * used from displays and summary functions. Default value is used as the default column value.
 */
public class ColumnDefinition extends BusinessObject
{
	// PUBLIC FUNCTIONS
	public ColumnDefinition() throws PhoenixException
	{
		// Passes a null id to the base constructor; the ObjectId constructor below hands the
		// caller's id to the same definition instead.
		super(ColumnDefinitionDef.COLUMNDEFINITION_DEF, null);
	}

	public ColumnDefinition(ObjectId objID) throws PhoenixException
	{
		super(ColumnDefinitionDef.COLUMNDEFINITION_DEF, objID);
	}

	public void setColumnDefinitionId(ObjectId columnDefinitionId)
		throws PhoenixException
	{
		// Position 0 is read back by getColumnDefinitionId. Every setter and getter in this class
		// pairs on the same index, so renumbering only one side makes them read and write
		// different fields.
		setObjectId(0, columnDefinitionId);
	}

	public void setTableId(ObjectId tableId)
		throws PhoenixException
	{
		setObjectId(1, tableId);
	}

	public void setColumnName(String columnName)
		throws PhoenixException
	{
		setString(2, columnName);
	}

	public void setViewColumnName(String viewColumnName)
		throws PhoenixException
	{
		setString(3, viewColumnName);
	}

	public void setColumnLabel(String columnLabel)
		throws PhoenixException
	{
		setString(4, columnLabel);
	}

	public void setColumnType(ColumnType columnType)
		throws PhoenixException
	{
		// ColumnType.NULL is rejected along with a Java null, so position 5 only ever receives a
		// real column type's text through this setter.
		if (columnType == null || columnType == ColumnType.NULL) {
			throw new PhoenixException("ColumnType cannot be null.");
		}
		// The stored text is parsed back by ColumnType.getColumnType inside getColumnType.
		setString(5, columnType.toString());
	}

	public void setCalculatedField(boolean calculatedField)
		throws PhoenixException
	{
		setBoolean(6, calculatedField);
	}
	
	public void setNullable(boolean nullable)
		throws PhoenixException
	{
		setBoolean(7, nullable);
	}

	public void setDataLength(int dataLength)
		throws PhoenixException
	{
		setInt(8, dataLength);
	}

	public void setDataPrecision(int dataPrecision)
		throws PhoenixException
	{
		setInt(9, dataPrecision);
	}

	public void setDataScale(int dataScale)
		throws PhoenixException
	{
		setInt(10, dataScale);
	}

	public void setDefaultValue(String defaultValue)
		throws PhoenixException
	{
		setString(11, defaultValue);
	}

	public void setColumnSubType(ColumnSubType columnSubType)
		throws PhoenixException
	{
		// No null or NULL check runs before toString(), unlike setColumnType. The text is parsed
		// back by ColumnSubType.getColumnSubType.
		setString(12, columnSubType.toString());
	}

	public void setPhysicalDataType(PhysicalDataType physicalDataType)
		throws PhoenixException
	{
		// Same guard as setColumnType: both a Java null and PhysicalDataType.NULL throw before
		// anything is written to position 13.
		if (physicalDataType == null || physicalDataType == PhysicalDataType.NULL) {
			throw new PhoenixException("PhysicalDataType cannot be null.");
		}
		setString(13, physicalDataType.toString());
	}

	public void setLogicalDataType(UDFDataType logicalDataType)
		throws PhoenixException
	{
		// Stored as text without a guard; getLogicalDataType maps it back with
		// UDFDataType.getUDFDataType.
		setString(14, logicalDataType.toString());
	}

	public void setStatus(EnabledType status)
		throws PhoenixException
	{
		// Status at 15 and enabled type at 17 both hold EnabledType values, but only status is
		// checked for null and EnabledType.NULL before storing.
		if (status == null || status == EnabledType.NULL) {
			throw new PhoenixException("Status cannot be null.");
		}
		setString(15, status.toString());
	}

	public void setDescription(String description)
		throws PhoenixException
	{
		setString(16, description);
	}

	public void setEnabledType(EnabledType enabledType)
		throws PhoenixException
	{
		setString(17, enabledType.toString());
	}

	public void setSystemFlag(boolean systemFlag)
		throws PhoenixException
	{
		setBoolean(18, systemFlag);
	}

	public void setSummaryMethod(String summaryMethod)
		throws PhoenixException
	{
		setString(19, summaryMethod);
	}

	public void setListId(ObjectId listId)
		throws PhoenixException
	{
		setObjectId(20, listId);
	}

	public void setIsCalculated(YesNo isCalculated)
		throws PhoenixException
	{
		// This YesNo value at position 28 is a separate field from the boolean at position 6
		// written by setCalculatedField. Setting one does not change the other.
		setYesNo(28, isCalculated);
	}

	public void setIsConditional(YesNo isConditional)
		throws PhoenixException
	{
		setYesNo(29, isConditional);
	}

	public ObjectId getColumnDefinitionId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	public ObjectId getTableId()
		throws PhoenixException
	{
		return getObjectId(1);
	}

	public String getColumnName()
		throws PhoenixException
	{
		return getString(2);
	}

	public String getViewColumnName()
		throws PhoenixException
	{
		return getString(3);
	}

	public String getColumnLabel()
		throws PhoenixException
	{
		return getString(4);
	}

	public ColumnType getColumnType()
		throws PhoenixException
	{
		String sType = getString(5);
		// Reads the raw text at position 5 and converts it with the same lookup family used by the
		// other enum getters.
		return ColumnType.getColumnType(sType);
	}

	public boolean getCalculatedField()
		throws PhoenixException
	{
		return getBoolean(6);
	}

	public boolean getNullable()
		throws PhoenixException
	{
		return getBoolean(7);
	}

	public int getDataLength()
		throws PhoenixException
	{
		return getInt(8);
	}

	public int getDataPrecision()
		throws PhoenixException
	{
		return getInt(9);
	}

	public int getDataScale()
		throws PhoenixException
	{
		return getInt(10);
	}

	public String getDefaultValue()
		throws PhoenixException
	{
		return getString(11);
	}

	public ColumnSubType getColumnSubType()
		throws PhoenixException
	{
		String sType = getString(12);
		return ColumnSubType.getColumnSubType(sType);
	}

	public PhysicalDataType getPhysicalDataType()
		throws PhoenixException
	{
		String sType = getString(13);
		return PhysicalDataType.getPhysicalDataType(sType);
	}

	public UDFDataType getLogicalDataType()
		throws PhoenixException
	{
		String sType = getString(14);
		return UDFDataType.getUDFDataType(sType);
	}

	public EnabledType getStatus()
		throws PhoenixException
	{
		String sType = getString(15);
		return EnabledType.getEnabledType(sType);
	}

	public String getDescription()
		throws PhoenixException
	{
		return getString(16);
	}

	public EnabledType getEnabledType()
		throws PhoenixException
	{
		String sType = getString(17);
		return EnabledType.getEnabledType(sType);
	}

	public boolean getSystemFlag()
		throws PhoenixException
	{
		return getBoolean(18);
	}

	public String getSummaryMethod()
		throws PhoenixException
	{
		return getString(19);
	}

	public ObjectId getListId()
		throws PhoenixException
	{
		return getObjectId(20);
	}

	/*
	* Table name of the column.
     */
	public String getTableName()
		throws PhoenixException
	{
		// Positions 21 through 27 have getters but no setters in this class, so their values are
		// read here and never written through it.
		return getString(21);
	}

	public String getTableSubType()
		throws PhoenixException
	{
		return getString(22);
	}

	public boolean getDisplayIndicatorFlag()
		throws PhoenixException
	{
		return getBoolean(23);
	}

	public boolean getDisplayDataFlag()
		throws PhoenixException
	{
		return getBoolean(24);
	}

	public String getCalculatedFormula()
		throws PhoenixException
	{
		return getString(25);
	}

	public String getIndicatorExpression()
		throws PhoenixException
	{
		return getString(26);
	}

	public String getSummaryIndicatorExpression()
		throws PhoenixException
	{
		return getString(27);
	}

	public YesNo getIsCalculated()
		throws PhoenixException
	{
		return getYesNo(28);
	}

	public YesNo getIsConditional()
		throws PhoenixException
	{
		return getYesNo(29);
	}

	public Date getCreateDate()
		throws PhoenixException
	{
		// Positions 30 to 33 hold creation and last-update dates and users. Like 21 to 27, they
		// have no setters here; the dates come back as java.sql.Date.
		return getDate(30);
	}

	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(31);
	}

	public String getCreateUser()
		throws PhoenixException
	{
		return getString(32);
	}

	public String getLastUpdateUser()
		throws PhoenixException
	{
		return getString(33);
	}
}
