/*
 * Builds an XML business event for one changed business object row, reading a new and an old row
 * at given indexes of two row sets. createEvent opens the root element and writes the eventing
 * fields through collectChangedFields. For updates it then adds NewValues and OldValues blocks,
 * each holding the same sorted list of exposed updated fields plus any special fields. Eventing
 * field lists are cached per integration object name in a static map shared by all instances and
 * subclasses. Subclasses change the field lists and special-field handling through the protected
 * hooks.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventChangeType;
import com.pelsavia.infr.events.XmlMessageBuilder;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

public class BusinessObjectEventBuilder extends XmlMessageBuilder
{
  /**
   * Keyed by integration object name and filled on first request by getEventSupportFields; because
   * it is static, a list built once serves every builder. Two concurrent callers may both build
   * the list, and the later put replaces the earlier one.
   */
  private static Map<String, List<String>> fieldCache = new ConcurrentHashMap<String, List<String>>();
  /**
   * Defaults to false, so update events leave out those fields until setShowCosts(true) is called.
   */
  private boolean showCosts = false;
 
  BusinessObjectEventBuilder()
  {
  }

  /**
   * Returns null in two cases: an update in which no exposed or special field changed, and any
   * exception, which is logged. For an update the order is fixed: eventing fields first, then
   * NewValues from the new row, then OldValues from the old row, each block using the same field
   * lists so the two line up. The root element name is boName followed by the opcode description,
   * and buildEventName uses the same name.
   */
  public BusinessEvent createEvent(BusinessObjectDef boDef, String boName
      , PrmRowSet newPrmRowSet, int newPrmRowSetIndex, PrmRowSet oldPrmRowSet, int oldPrmRowSetIndex
      , EventChangeType opcode)
  {
    try
    {
      BusinessObjectRow newObj = new BusinessObjectRow(boName, boDef, newPrmRowSet, newPrmRowSetIndex);
      BusinessObjectRow oldObj = new BusinessObjectRow(boName, boDef, oldPrmRowSet, oldPrmRowSetIndex);
      startDocument();
      startElement(boName + opcode.getDescription());

      collectChangedFields(newObj, oldObj, opcode);

      if (opcode == EventChangeType.UPDATED)
      {
        BusinessObjectDef intgBODef = newObj.getIntegrationDef();
        // Candidates come from the new row set's column map, so only columns that were loaded can
        // count as updated.
        List<String> updatedFields = getUpdatedFields(newObj);
        List<String> updatedExposedFields = sortFields(intgBODef
            , getExposedFields(intgBODef, updatedFields));
        List<String> updatedSpecialFields = getSpecialUpdatedFields(updatedFields);
        // If no exposed or special fields were updated, no event is published.
        if ((updatedExposedFields == null || updatedExposedFields.isEmpty())
            && (updatedSpecialFields == null || updatedSpecialFields.isEmpty()))
        {
          return null;
        }

        startElement("NewValues");
        addUpdatedValues(newObj, updatedExposedFields, updatedSpecialFields);
        endElement("NewValues");

        startElement("OldValues");
        addUpdatedValues(oldObj, updatedExposedFields, updatedSpecialFields);
        endElement("OldValues");
      }

      endElement(boName + opcode.getDescription());
      endDocument();

      String msg = getXml();
      return new BusinessEvent(buildEventName(opcode, boName), msg
          , buildEventProperties(opcode, oldObj.getIntegrationDef(), boName));
    }
    catch(Exception ex) 
    {
      // The logger is looked up only on failure; the caller sees just the null result.
      PrimLogger logger = LogFactory.getLogger(BusinessObjectEventBuilder.class);
      logger.error("Exception occured building event for " + boDef.getBOName(), ex);
      return null;
    }
  }

  /**
   * Must be called before createEvent to take effect, because getExposedFields reads the flag
   * while the update blocks are built.
   */
  public void setShowCosts(boolean showCosts)
  {
    this.showCosts = showCosts;
  }

  /**
   * Returns every column name of the new row set except the key fields. Key names are lowercased
   * before removal to match the column map keys: with columns proj_id, name and start and key
   * field PROJ_ID, the result is name and start.
   */
  private List<String> getUpdatedFields(BusinessObjectRow newObj)
  {
    Map<String, Integer> fieldMap = newObj.getRowSet().getMetaData().getFieldMap();
    List<String> updatedFields = new ArrayList<String>(fieldMap.keySet());
    // Key fields are not counted as updated fields.
    for (String keyName : newObj.getBusinessObjectDef().getKeyFieldNames())
    {
      updatedFields.remove(keyName.toLowerCase());
    }

    return updatedFields;
  }

  /**
   * Writes the eventing fields of the integration definition, taking each value from the new row
   * or, if the new row lacks the column, from the old row. Protected so subclasses can write some
   * fields differently.
   */
  protected void collectChangedFields(BusinessObjectRow newObj, BusinessObjectRow oldObj
       , EventChangeType opcode) throws BusinessObjectException2
  {
    BusinessObjectDef intgBODef = newObj.getIntegrationDef();
    List<String> eventSupportFields = getEventSupportFields(intgBODef, opcode);
    addFieldsToEvent(newObj, oldObj, eventSupportFields);
  }

  /**
   * The local name is the same root element name that createEvent writes, placed in a fixed event
   * namespace.
   */
  private QName buildEventName(EventChangeType opcode, String boName)
  {
    return new QName("http://xmlns.oracle.com/Primavera/P6/V21.12/Common/Event", boName + opcode.getDescription());
  }

  /**
   * Group is added only when both the integration definition and its event group name are
   * non-null; Type, Operation and Name are always set.
   */
  private Map<String, String> buildEventProperties(EventChangeType opcode, BusinessObjectDef intgBODef, String boName)
  {
    Map<String, String> properties = new HashMap<String,String>();
    properties.put("Type", "Business Object");
    if (intgBODef != null)
    {
      String group = intgBODef.getEventGroupName();
      if (group != null)
      {
        properties.put("Group", group);
      }
    }

    properties.put("Operation", opcode.getDescription());
    properties.put("Name", boName);
    return properties;
  }

  /**
   * Returns the fields whose definition supports eventing, sorted by integration name. The opcode
   * is ignored here, and the cached list itself is returned, so a caller that changed it would
   * change it for every later event of that object.
   */
  protected List<String> getEventSupportFields(BusinessObjectDef intgBODef, EventChangeType opcode)
  {
    String intgBOName = intgBODef.getIntegrationBOName();
    List<String> fields = fieldCache.get(intgBOName);
    if (fields == null)
    {
      fields = new ArrayList<String>();
      for (FieldDef fd : intgBODef.getFieldDef())
      {
        if (fd.supportsEventing())
        {
          fields.add(fd.getName());
        }
      }
      fields = sortFields(intgBODef, fields);
      fieldCache.put(intgBOName, fields);
    }
    return fields;
  }

  /**
   * Identifies updated fields that are marked as special.
   * @param updatedFields  the fields contained in this event.
   * @return null if either updatedFields or special fields is null or empty.
   */
  private List<String> getSpecialUpdatedFields(List<String> updatedFields)
  {
    // With the base getSpecialFields, which returns an empty array, this returns null, and update
    // events then depend only on exposed fields.
    String[] specialFields = getSpecialFields();
    if (specialFields == null || specialFields.length ==0)
      return null;
    if (updatedFields == null || updatedFields.size() == 0)
      return null;

    List<String> updatedSpecialFields = new ArrayList<String>();
    for (String sf : specialFields)
    {
      // Special names are matched in lowercase against the updated column names but kept in their
      // own case: "Code" matches column "code" and is returned as "Code".
      if (updatedFields.contains(sf.toLowerCase()))
      {
        updatedSpecialFields.add(sf);
      }
    }

    return updatedSpecialFields;
  }

  /**
   * Unknown columns (negative id) and fields the integration definition doesn't expose are
   * skipped. Unless a field bypasses the check, GUID, SequenceNumber, logical type 4018,
   * calculated and integration read-only fields are skipped too.
   */
  private Collection<String> getExposedFields(BusinessObjectDef intgBODef, Collection<String> updatedFields)
  {
    Collection<String> exposedFields = new ArrayList<String>();
    for (String field : updatedFields)
    {
      int fieldId = intgBODef.safeGetFieldId(field);
      if (fieldId < 0)
        continue;

      FieldDef fieldDef = intgBODef.findField(fieldId);
      if (fieldDef.getIntegrationExposed())
      {
        String intgFieldName = fieldDef.getIntegrationName();
        if((!fieldDef.bypassFieldCheckingForEvent()) && (("GUID".equals(intgFieldName))
            || ("SequenceNumber".equals(intgFieldName))
               || (fieldDef.getLogicalType() == 4018)
                  || (fieldDef.isCalculated())
                     || (fieldDef.getIntegrationReadOnly())))
        {
          continue;
        }

        // Cost fields are only included when showCosts is set.
        if (fieldDef.getLogicalType() == 4002 && ! showCosts)
        {
          continue;
        } 

        exposedFields.add(field);
      }
    }

    return exposedFields;
  }

  /**
   * Returns a new sorted list and leaves the input unchanged. Each comparison resolves both names
   * through the definition, so every name must be known to it. Fields whose integration names are
   * Name and Finish come out Finish first, since String.compareTo orders by character.
   */
  private List<String> sortFields(final BusinessObjectDef intgBODef, Collection<String> fields)
  {
    List<String> fieldList = new ArrayList<String>(fields);
    // Sorts by integration field name.
    Collections.sort(fieldList, new Comparator<String>()
        {
      @Override
      public int compare(String arg0, String arg1)
      {
        int fieldId0 = intgBODef.getFieldId(arg0);
        int fieldId1 = intgBODef.getFieldId(arg1);
        String intgField0 = intgBODef.getIntegrationFieldName(fieldId0);
        String intgField1 = intgBODef.getIntegrationFieldName(fieldId1);
        return intgField0.compareTo(intgField1);
      }
        });
    return fieldList;
  }

  /**
   * Called once for the new row and once for the old row with the same lists. A field the row
   * lacks is skipped rather than written as nil, and special fields follow the exposed ones.
   */
  private void addUpdatedValues(BusinessObjectRow mo, List<String> fields, List<String> specialFields)
      throws BusinessObjectException2
      {
    for (String field : fields)
    {
      if (mo.hasColumn(field))
      {
        addField(mo, field);
      }
    }

    addSpecialFields(mo, specialFields);
      }

  /**
   * The old row serves only as a fallback for columns the new row lacks; a field in neither row is
   * left out.
   */
  private void addFieldsToEvent(BusinessObjectRow newMo, BusinessObjectRow oldMo
      , List<String> fields) throws BusinessObjectException2
  {
    for (String field : fields)
    {
      if (newMo.hasColumn(field))
      {
        addField(newMo, field);
      }
      else if (oldMo != null && oldMo.hasColumn(field))
      {
        addField(oldMo, field);
      }
    }
  } 

  /**
   * The integration definition supplies the element name, but the id is looked up again in the
   * row's own definition before the FieldDef, null check and value are read. Because && binds
   * tighter than ||, a non-null value is always written, and a null value reaches addFieldValue
   * only for a field that is both not nillable and required.
   */
  protected void addField(BusinessObjectRow mo, String field) throws BusinessObjectException2
  {
    BusinessObjectDef intgBODef = mo.getIntegrationDef();
    int fieldId = intgBODef.getFieldId(field);
    String intgFieldName = intgBODef.getIntegrationFieldName(fieldId);
    fieldId = mo.getBusinessObjectDef().getFieldId(field);
    FieldDef fieldDef = mo.getBusinessObjectDef().findField(fieldId);
    // Not nillable, required fields always get their value; others are written as nil when null
    if ((!fieldDef.getIntegrationXSDNillable()) && fieldDef.getIntegrationNotNull() || !mo.isNull(fieldId))
    {
      Object fieldVal = mo.getValue(fieldId);
      addFieldValue(mo, fieldId, intgFieldName, fieldVal);
    }
    else
    {
      writeNilElement(intgFieldName);
    }
  } 

  /**
   * Chooses the writer by the field type in the row's definition and casts the value to that
   * writer's type. Several type codes share a writer: 4003, 4004 and 4012 write a PrmNumber, and
   * 4001, 4015 and 4016 write a Date. Unlisted types fall back to String.valueOf.
   */
  private void addFieldValue(BusinessObjectRow mo, int fieldId, String fieldName, Object fieldVal)
  {

    int fieldType = mo.getBusinessObjectDef().getFieldType(fieldId);
    switch (fieldType) 
    {
    case 4001:
      writeDate(fieldName, (java.util.Date)fieldVal);
      break;
    case 4002:
      writeCost(fieldName, (Cost)fieldVal);
      break;
    case 4003:
      writePrmNumber(fieldName, (PrmNumber)fieldVal);
      break;
    case 4004:
      writePrmNumber(fieldName, (PrmNumber)fieldVal);
      break;
    case 4005:
      writeDouble(fieldName, (Double)fieldVal);
      break;
    case 4006:
      writeObjectId(fieldName, (ObjectId)fieldVal);
      break;
    case 4007:
      writeInteger(fieldName, (Integer)fieldVal);
      break;
    case 4008:
      writeLong(fieldName, (Long)fieldVal);
      break;
    case 4009:
      writeBoolean(fieldName, (Boolean)fieldVal);
      break;
    case 4010:
      // Colors are written as "#FFFFFF" instead of "FFFFFF".
      if (fieldName.endsWith("Color"))
        writeString(fieldName, "#" + fieldVal);
      else
        writeString(fieldName, (String)fieldVal);
      break;
    case 4011:
        writeString(fieldName, fieldVal.toString());
        break;
    case 4012:
      writePrmNumber(fieldName, (PrmNumber)fieldVal);
      break;
    case 4013:
      writeUnitsPerTime(fieldName, (UnitsPerTime)fieldVal);
      break;
    case 4015:
      writeDate(fieldName, (java.util.Date)fieldVal);
      break;
    case 4016:
      writeDate(fieldName, (java.util.Date)fieldVal);
      break;
    case 4017:
      writeBoolean(fieldName, (Boolean)fieldVal);
      break;
    case 4018:
      writeString(fieldName, (String)fieldVal);
      break;
    default:
      writeString(fieldName, String.valueOf(fieldVal));
      break;
    }
  }

  /**
   * Subclasses should override this to supply list of fields with special treatments.
   */
  protected String[] getSpecialFields()
  {
    // Names returned here are matched case-insensitively against updated columns and handed
    // unchanged to addSpecialFields.
    return new String[0];
  }

  /**
   * Called after the exposed fields inside both NewValues and OldValues, with the same list, which
   * may be null when no special field changed; the base version writes nothing.
   */
  protected void addSpecialFields(BusinessObjectRow mo
      , List<String> specialFields) throws BusinessObjectException2
      {
    // Subclasses override this.
      }
}
