package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.List;
import java.util.Set;

/**
 * Base engine for objects that keep properties in one data field. Subclasses set the field
 * indexes; the defaults disable property handling.
 */
public class OriUpdateEngine extends UpdateEngineImpl {

	protected int[] m_propertiesFields = null;
	protected int m_propertiesDataField = -1;
	protected int m_allPropertiesField = -1;
	
	// controls whether the properties data is stored as a BLOB string or a text string.
	// m_bGenBlob = true => create BLOB string
	protected boolean m_bGenBlob = true;
	
	// flag to determine if the text string (properties list only) should be encrypted when
	// generating BLOB string with encrypted properties list
	protected boolean m_bBlobEncrypted = false;
	
	public OriUpdateEngine(PTransaction pTran) throws PhoenixException {
		super(pTran);
	}
	
	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
		// The check is greater than zero, so index 0 counts as unset, like -1.
		if ( m_propertiesFields != null && m_propertiesDataField > 0 )
		{
			addRequiredPropertiesFields(bo, fieldSet, m_propertiesFields, m_propertiesDataField);
		}
    }

	
	protected void addRequiredPropertiesFields(BusinessObject bo, Set<String> fieldSet, int[] propertiesFields, int propertiesDataField) throws PhoenixException
	{
		// Any changed property field requires the data field; the break stops after the first
		// match.
		for( int f : propertiesFields )
		{
			if(bo.isFieldChanged(f))
			{
				fieldSet.add(bo.getFieldName(propertiesDataField));
				break;
			}
		}
	}

	/**
	 * Writes the changed properties fields into the properties data field.
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
		
		// Replacement runs first so that per-field updates are applied on top of the rebuilt data.
		if ( m_propertiesDataField > 0 ) {
			//replaces the whole BLOB to ensure only the new properties are saved
			replacePropertiesData(bo, m_allPropertiesField, m_propertiesDataField);
			
			//updates BLOB with new properties data (when only updating specific properties data)
			if ( m_propertiesFields != null ) {
				updatePropertiesData(bo, m_propertiesFields, m_propertiesDataField);
			}
		}
		return null;
	}


	protected boolean updatePropertiesData(BusinessObject bo, int[] propIndex, int dataIndex) throws PhoenixException
	{
		if( propIndex == null )
			return false;
		
		boolean updated = false;
		BlobPropertyList blobList = null;
		for( int i : propIndex ) {
			if(bo.isFieldChanged(i)) {
				FieldDef fieldDef = bo.getBODef().findField(bo.getFieldName(i));
				String propertyPath = fieldDef.getPropertyPath();
				String propsList;
				// A path longer than two characters that does not end in the separator gives
				// "path=value". Otherwise the value must already be a property list string.
				if( propertyPath != null && propertyPath.length() > 2 &&
					!propertyPath.endsWith(BlobPropertyList.PathSeparator)) {
					propsList = propertyPath + '=' + bo.getValue(i);
				} else {
					propsList = (String)bo.getValue(i);
				}
				
				if (propsList != null && propsList.length() > 0)
				{
					// The existing data is parsed once, and only when there is something to write.
					if( blobList == null ) {
						// create a blob list with the existing blob in the bo
						String blob = bo.getLongString(dataIndex).toString();
						blobList = new BlobPropertyList (blob, m_bBlobEncrypted);
					}
					blobList.setProperties( propsList );
					updated = true;
				}
			}
		}
		// The data field is written only if at least one non-empty property list was applied.
		if( updated ) {
			if ( m_bGenBlob ) {
				bo.setValue(dataIndex, new LongString(blobList.generateBlob())) ;
			} else {
				bo.setValue(dataIndex, new LongString(blobList.toString())) ;
			}
		}
		return updated;
	}


	protected boolean replacePropertiesData(BusinessObject bo, int propIndex, int dataIndex) throws PhoenixException
	{
		// Rebuilds the whole data field from the all-properties field, dropping earlier
		// properties. This happens only when that field changed.
		if(!bo.isFieldChanged(propIndex)) {
			return false;
		}
		
		String propsList = bo.getLongString(propIndex).toString();
		
		// m_bGenBlob selects the BLOB format; otherwise plain text is stored.
		if ( m_bGenBlob ) {
			BlobPropertyList blobList = new BlobPropertyList("ERPROP1", m_bBlobEncrypted );
			blobList.setProperties( propsList );
			bo.setValue(dataIndex, new LongString(blobList.generateBlob())) ;
		} else {
			BlobPropertyList blobList = new BlobPropertyList();
			blobList.setProperties( propsList );
			bo.setValue(dataIndex, new LongString(blobList.toString())) ;
		}
		return true;
	}

}
