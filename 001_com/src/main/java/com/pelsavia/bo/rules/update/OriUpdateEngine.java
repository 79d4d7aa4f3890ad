/*
 * Keeps a property document stored in a data field in step with separate property fields of a
 * business object. The single propertyField replaces the document outright, while each index in
 * propertyFields is merged into the current document. encoded and compressed choose how the result
 * is written back. A dataField of 0 or less turns all of this off. addExtraFields makes sure the
 * data field is saved whenever a property field changed.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.blobutils.BlobDocument;

import java.util.List;
import java.util.Set;

public class OriUpdateEngine extends BOUpdateProcessor
{
  protected int[] propertyFields = null;
  /**
   * -1 keeps performBizRule and addExtraFields inactive until an index above 0 is set.
   */
  protected int dataField = -1;
  protected int propertyField = -1;

  protected boolean encoded = true;
  protected boolean compressed = false;

  public OriUpdateEngine(PTransaction pTran)
    throws PhoenixException
  {
    super(pTran);
  }

  @Override
  protected void addExtraFields(final BusinessObject bo, final Set<String> fieldSet) throws PhoenixException
  {
    if (propertyFields != null && dataField > 0)
    {
      markChangedFields(bo, fieldSet, propertyFields, dataField);
    }
  }

  protected void markChangedFields(final BusinessObject bo, final Set<String> fieldSet, final int[] propertiesFields, final int propertiesDataField)
    throws PhoenixException
  {
    // any changed property field means the data field has to be saved as well
    for (int propertiesField : propertiesFields)
    {
      if (bo.isFieldChanged(propertiesField))
      {
        // One changed property is enough: the data field name is added once and the loop stops.
        fieldSet.add(bo.getFieldName(propertiesDataField));
        break;
      }
    }
  }

  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
  {
    if (dataField > 0)
    {
      // Order matters: updatePropertyBlob rebuilds the document from scratch, so running it after
      // the merges would discard them. The merges then read the data field as just replaced.
      updatePropertyBlob(bo, propertyField, dataField);
      if (propertyFields != null)
      {
        updatePropertyBlobs(bo, propertyFields, dataField);
      }
    }

    return null;
  }

  protected boolean updatePropertyBlobs(BusinessObject bo, final int[] propIndex, final int dataIndex)
    throws PhoenixException
  {
    if (propIndex == null)
    {
      return false;
    }

    boolean updated = false;
    BlobDocument blobList = null;

    for (int element : propIndex)
    {
      if (bo.isFieldChanged(element))
      {
        FieldDef fieldDef = bo.getBODef().findField(bo.getFieldName(element));
        String propertyPath = fieldDef.getPropertyPath();
        String propsList;
        // A path longer than two characters and not ending in the delimiter turns the value into
        // one entry, e.g. path Color and value red give Color=red. Otherwise the field's value is
        // taken as a ready property list.
        if (propertyPath != null && propertyPath.length() > 2 && !propertyPath.endsWith(BlobDocument.PATH_DELIMITER))
        {
          propsList = propertyPath + "=" + bo.getValue(element);
        }
        else
        {
          propsList = (String) bo.getValue(element);
        }

        if (propsList != null && propsList.length() > 0)
        {
          // The stored document is parsed once, and only if some changed field yields a non-empty
          // list.
          if (blobList == null)
          {
            String blob = bo.getLongString(dataIndex).toString();
            blobList = new BlobDocument(blob, compressed);
          }

          blobList.mergeProperties(propsList);
          updated = true;
        }
      }
    }

    // Nothing is written back when no changed field produced a list, and false tells the caller
    // the data field is untouched.
    if (updated)
    {
      if (encoded)
      {
        bo.setValue(dataIndex, new LongString(blobList.toEncodedString()));
      }
      else
      {
        bo.setValue(dataIndex, new LongString(blobList.toString()));
      }
    }

    return updated;
  }

  protected boolean updatePropertyBlob(BusinessObject bo, int propIndex, int dataIndex)
    throws PhoenixException
  {
    if (!bo.isFieldChanged(propIndex))
    {
      return false;
    }

    String propsList = bo.getLongString(propIndex).toString();

    BlobDocument blobList;

    // Unlike updatePropertyBlobs, this never reads the old document, so the previous properties in
    // the data field are dropped.
    if (encoded)
    {
      blobList = new BlobDocument("ERPROP1", compressed);
      blobList.mergeProperties(propsList);
      bo.setValue(dataIndex, new LongString(blobList.toEncodedString()));
    }
    else
    {
      blobList = new BlobDocument();
      blobList.mergeProperties(propsList);
      bo.setValue(dataIndex, new LongString(blobList.toString()));
    }

    return true;
  }
}
