package com.pelsavia.px.writer;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.px.common.PxServiceBoWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * This PxServiceWriter implementation allows the user to configure the 'blob fields' that should be included with
 * our update process. Defaults to just the 'RawTextNote' field.
 * <p/>
 * The only other field that is needed is the field that represents the KEY for the
 * table/business object being processed.
 */
public class PxServiceBoBlobWriter extends PxServiceBoWriter
{
	private final List<String> m_blobFields = new ArrayList<String>();

	public PxServiceBoBlobWriter()
	{
		// If the user does nothing, at least we give them RawTextNote as a blob field
		m_blobFields.add("RawTextNote");
	}

	/**
	 * Overrides parent to include only the blob fields and the key for the business object.
	 *
	 * @param boPxDef BusinessObjectDef
	 * @return FieldDef array to update
	 */
	@Override
	protected FieldDef[] getFieldsToUpdate(final BusinessObjectDef boPxDef)
	{
		// Only updating blob field + KEY for the table
		final int blobFieldCount = m_blobFields.size();
		// One extra slot holds the key field, which always comes last. An empty blob list updates
		// only the key.
		FieldDef[] fieldDefs = new FieldDef[blobFieldCount + 1];

		for (int i = 0; i < blobFieldCount; i++)
		{
			fieldDefs[i] = boPxDef.findField(m_blobFields.get(i));
		}
		fieldDefs[blobFieldCount] = boPxDef.findField(boPxDef.getKeyFieldName());
		return fieldDefs;
	}

	/**
	 * Getter for field definitions
	 * @return List of Strings representing field names
	 */
	public List<String> getBlobFields()
	{
		// Returns the live list, so changes made through it alter the fields being updated.
		return m_blobFields;
	}

	/**
	 * Setter for field definitions
	 * @param blobFields List of Strings representing field names
	 */
	public void setBlobFields(final List<String> blobFields)
	{
		// The list is cleared before copying. Passing the list returned by getBlobFields therefore
		// leaves it empty. A null argument makes addAll throw after the clear, which also leaves
		// it empty.
		m_blobFields.clear();
		m_blobFields.addAll(blobFields);
	}
}
