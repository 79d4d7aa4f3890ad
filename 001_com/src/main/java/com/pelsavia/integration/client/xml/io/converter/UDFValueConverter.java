package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * An XML converter for UDF values. The usual
 * {@link BaseNodeConverter} functionality is extended to remove the
 * value fields that do not belong to the UDF's data type.
 */
public class UDFValueConverter extends BaseNodeConverter
{
  // Map of UDFValue DataType values to sets of field names whose values
  // should be cleared in XML representations of UDFValue given that
  // DataType value. E.g., a text-based UDFValue should not have any other
  // value set besides the Text field.
  private static final Map<String, Set<String>> skippedFieldsByDataType = buildSkippedValueFieldMap();

  protected UDFValueConverter(Logger log)
  {
    super(log);
  }

  protected UDFValueConverter(Logger log, XMLImporterContext importContext)
  {
    super(log, importContext);
  }

  /**
   * Determines the data type from the <tt>UDFTypeDataType</tt> field of the
   * supplied {@link Node}, or else through its <tt>UDFTypeObjectId</tt> field,
   * removes the value fields not used by that data type and delegates
   * marshalling to
   * {@link BaseNodeConverter#toBusinessObject(Session, Node, boolean, boolean, boolean)}
   * method.
   */
  @Override
  public BusinessObject toBusinessObject(Session session, Node n,
                                         boolean isInsert,
                                         boolean nillifyComplexFields,
                                         boolean allFields)
    throws XMLProcessingException, BusinessObjectException
  {
    // An empty UDFTypeDataType counts as absent, so the data type is then looked up from
    // UDFTypeObjectId.
    String dataType = n.getValue("UDFTypeDataType");
    if(dataType == null || dataType.equals(""))
    {
      dataType = lookupDataType(session, n);
    }

    // Stripping happens before the base converter runs, so value fields of other data types are
    // never applied to the object.
    removeSkippedValueFields(dataType, n);

    return super.toBusinessObject(session, n, isInsert, nillifyComplexFields,
                                  allFields);
  }

  @Override
  public Node toNode(Session session, String qualifier, BusinessObject bo,
                     Set<String> plainFields, Set<String> compositeFields)
    throws BusinessObjectException, ServerException, NetworkException
  {
    Node n = super.toNode(session, qualifier, bo, plainFields, compositeFields);
    // On export the data type comes only from the node; with no UDFTypeDataType in it, no field is
    // removed.
    String dataType = n.getValue("UDFTypeDataType");
    removeSkippedValueFields(dataType, n);
    return n;
  }

  /**
   * A null or unmapped data type leaves the node unchanged.
   */
  private void removeSkippedValueFields(String dataType, Node n)
  {
    if(dataType != null)
    {
      Set<String> skipValueFieldSet = skippedFieldsByDataType.get(dataType);
      if(skipValueFieldSet != null)
      {
        for(String field : skipValueFieldSet)
        {
          n.removeField(field);
        }
      }
    }
  }

  /**
   * Inspects supplied <code>node</code> for a <tt>UDFTypeObjectId</tt>
   * "attribute" and loads the {@link UDFType} object. If found,
   * return the description of the UDFType's <tt>DataType</tt> field.
   */
  private String lookupDataType(Session session, Node n)
    throws BusinessObjectException
  {
    String udfTypeObjectId = n.getValue("UDFTypeObjectId");
    // Without a UDFTypeObjectId no lookup is attempted and null is returned, leaving all value
    // fields in place.
    if(udfTypeObjectId != null && !udfTypeObjectId.equals(""))
    {
      try
      {
        UDFType udfType = UDFType.load(session, new String[] { "ObjectId", "DataType" }, ObjectId.fromString(udfTypeObjectId));
        if(udfType == null)
        {
          return null;
        }
        // The description is returned because the map built by buildSkippedValueFieldMap is keyed
        // by description strings such as "Start Date".
        return udfType.getDataType().getDescription();
      }
      catch(ServerException e)
      {
        // Server and network failures are wrapped so callers only handle BusinessObjectException.
        throw new BusinessObjectException(e.getMessage(), e);
      }
      catch(NetworkException e)
      {
        throw new BusinessObjectException(e.getMessage(), e);
      }
    }
    return null;
  }

  /**
   * Returns a Map of data type names to a Set of field names whose
   * values should be cleared (those fields ignored) for that data type.
   */
  private static Map<String, Set<String>> buildSkippedValueFieldMap()
  {
    // Every data type keeps a subset of these fields; a new value field must be added here to be
    // cleared for the other types.
    String[] allValueFields = new String[] { "CodeValue", "ConditionalIndicator",
        "Cost", "Double", "FinishDate", "Indicator", "Integer", "StartDate", "Text",
        "UDFCodeObjectId" };
    Map<String, Set<String>> valueFieldSet = new HashMap<String, Set<String>>();

    valueFieldSet.put("Text", valueFieldsExcept(allValueFields, new String[] {
        "Text" }));
    valueFieldSet.put("Start Date", valueFieldsExcept(allValueFields,
        new String[] { "StartDate" }));
    valueFieldSet.put("Finish Date", valueFieldsExcept(allValueFields,
        new String[] { "FinishDate" }));
    valueFieldSet.put("Cost", valueFieldsExcept(allValueFields,
        new String[] { "Cost" }));
    valueFieldSet.put("Double", valueFieldsExcept(allValueFields,
        new String[] { "Double" }));
    valueFieldSet.put("Integer", valueFieldsExcept(allValueFields,
        new String[] { "Integer" }));
    valueFieldSet.put("Indicator", valueFieldsExcept(allValueFields,
        new String[] { "Indicator" }));
    // The Code data type keeps two fields, the code value and its object id.
    valueFieldSet.put("Code", valueFieldsExcept(allValueFields, new String[] {
        "CodeValue", "UDFCodeObjectId" }));

    return valueFieldSet;
  }

  /**
   * Returns allFields minus exceptionFields as a new set, e.g. all ten value fields except Text
   * gives the nine to clear for a Text UDF.
   */
  private static Set<String> valueFieldsExcept(String[] allFields,
                                               String[] exceptionFields)
  {
    Set<String> valueFieldSet = new HashSet<String>();
    for(String field : allFields)
      valueFieldSet.add(field);
    for(String field : exceptionFields)
      valueFieldSet.remove(field);
    return valueFieldSet;
  }

}
