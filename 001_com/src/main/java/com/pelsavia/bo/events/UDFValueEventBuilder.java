/*
 * Specializes business object events for user-defined field values. Update events carry a fixed
 * list of four fields instead of the cached eventing fields. The subject-area field is written
 * from the UDFBusinessObjectType2 column, converted through UDFSubjectArea to its description. All
 * other fields go through the inherited addField, taken from the new row first and then the old
 * row.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.enm.UDFSubjectArea;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.EventChangeType;

import java.util.Arrays;
import java.util.List;

public class UDFValueEventBuilder extends BusinessObjectEventBuilder
{
  // Fields sent for updates; the subject area of a user defined field value
  // is carried in the field UDFBusinessObjectType.
  private static List<String> updatedEventFields = Arrays.asList(new String[] { 
      UserDefinedFieldValueDef.FLD_ForeignKeyId
    , UserDefinedFieldValueDef.FLD_ProjectId
    , UserDefinedFieldValueDef.FLD_UDFTypeId 
    , UserDefinedFieldValueDef.FLD_UDFBusinessObjectType 
  });

  /**
   * Update events get the fixed list in its declared order, unsorted and uncached; other opcodes
   * use the inherited cached list.
   */
  @Override
  protected List<String> getEventSupportFields(BusinessObjectDef intgBODef, EventChangeType opcode)
  {
    if (opcode == EventChangeType.UPDATED)
    {
      return updatedEventFields;
    }

    return super.getEventSupportFields(intgBODef, opcode);
  }

  /**
   * Writes the subject area, read from UDFBusinessObjectType2 of the new or old row,
   * under the integration name of UDFBusinessObjectType.
   */
  @Override
  protected void collectChangedFields(BusinessObjectRow newObj, BusinessObjectRow oldObj, EventChangeType opcode)
      throws BusinessObjectException2
  {
    BusinessObjectDef intgBODef = newObj.getIntegrationDef();
    List<String> eventSupportFields = getEventSupportFields(intgBODef, opcode);

    // For updates, the inherited NewValues and OldValues blocks still follow; this loop replaces
    // only the eventing fields written before them.
    for (String field : eventSupportFields)
    {
      if (UserDefinedFieldValueDef.FLD_UDFBusinessObjectType.equals(field))
      {
        String fieldVal = null;
        if (newObj.hasColumn(UserDefinedFieldValueDef.FLD_UDFBusinessObjectType2))
        {
          fieldVal = readSubjectArea(newObj.getRowSet(), newObj.getRowIndex());
        }
        else if (oldObj != null && oldObj.hasColumn(UserDefinedFieldValueDef.FLD_UDFBusinessObjectType2))
        {
          fieldVal = readSubjectArea(oldObj.getRowSet(), oldObj.getRowIndex());
        }

        // If neither row has the column, nothing is written for the subject area, not even a nil
        // element.
        if (fieldVal != null)
        {
          writeString(intgBODef.getIntegrationFieldName(10), fieldVal);
        }
      }
      else if (newObj.hasColumn(field))
      {
        addField(newObj, field);
      }
      else if ((oldObj != null) && (oldObj.hasColumn(field)))
      {
        addField(oldObj, field);
      }
    }
  }

  /**
   * Moves the row set's cursor to the row index before reading, so the cursor position changes as
   * a side effect. Any failure, including one from the conversion, is rethrown as
   * BusinessObjectException2 and ends in createEvent's catch, which returns null.
   */
  private String readSubjectArea(PrmRowSet prmRowSet, int prmRowSetIndex) throws BusinessObjectException2
  {
    try
    {
      prmRowSet.absolute(prmRowSetIndex);
      String value = prmRowSet.getString(UserDefinedFieldValueDef.FLD_UDFBusinessObjectType2);
      return UDFSubjectArea.fromString(value).getDescription();
    }
    catch (Exception sqle)
    {
      throw new BusinessObjectException2(sqle.getMessage(), sqle);
    }
  }
}
