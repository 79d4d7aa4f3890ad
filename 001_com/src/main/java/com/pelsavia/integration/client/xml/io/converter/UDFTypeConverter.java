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
 * Converter for UDFType business object
 */
public class UDFTypeConverter extends BaseNodeConverter
{
  /**
   * Constructor
   */
  protected UDFTypeConverter(
    Logger     logger)
  {
    super(logger);
  }

  /**
   * Constructor
   */
  protected UDFTypeConverter(
    Logger              logger,
    XMLImporterContext  context)
  {
    super(logger, context);
  }

  /**
   * Converts to BO. 
   * This is neccessary to handle some UDF specific complex information.
   */
  @Override
  public BusinessObject toBusinessObject(
    Session  session,
    Node     node,
    boolean  create,
    boolean  ignoreNullComplexFields,
    boolean  keepAllField)
    throws XMLProcessingException,
           BusinessObjectException 
  {
    // The data type picks which value fields are kept, so it must be known before the base
    // conversion reads the node.
    String  dataType = node.getValue("UDFTypeDataType");
    if (dataType == null || dataType.equals(""))
    {
      // "UDFTypeDataType" is missing: retrieve the data type information, based on "UDFTypeObjectId"
      dataType = getUdfDataType(session, node);
    }

    // Value fields that do not belong to the data type are stripped, so the base conversion never
    // sees them; a null type strips nothing.
    removeSkippedFields(dataType, node);

    return super.toBusinessObject(session, node, create, ignoreNullComplexFields, keepAllField);
  }

  /**
   * Converts to Node. 
   * This is neccessary to handle some UDF specific complex information.
   */
  @Override
  public Node toNode(
    Session         session,
    String          objectName,
    BusinessObject  bo,
    Set<String>     plainFields,
    Set<String>     compositeFields)
    throws BusinessObjectException, 
           ServerException,
	   NetworkException
  {
    Node  node = super.toNode(session, objectName, bo, plainFields, compositeFields);

    // The type is read from the built node, so if UDFTypeDataType was not requested nothing is
    // removed.
    String  dataType = node.getValue("UDFTypeDataType");
    removeSkippedFields(dataType, node);

    return node;
  }


  /*** Private Helper Methods ***/

  private void removeSkippedFields(
    String  dataType,
    Node    node)
  {
    // Unknown or null data types leave the node unchanged.
    if (dataType != null)
    {
      Set<String>  skipValueFieldSet = skipValueFieldsByType.get(dataType);
      if (skipValueFieldSet != null)
      {
	for (String field : skipValueFieldSet)
	{
	  node.removeField(field);
	}
      }
    }
  }

  /**
   * Returns null when the node has no UDFTypeObjectId or no such type is found; server and network
   * failures become business object errors.
   */
  private String getUdfDataType(
    Session  session,
    Node     node)
    throws BusinessObjectException
  {
    String  udfTypeObjectId = node.getValue("UDFTypeObjectId");
    if (udfTypeObjectId == null || udfTypeObjectId.equals(""))
      return null;

    try
    {
      UDFType  udfType = UDFType.load(session, 
                                      new String[] { "ObjectId", "DataType" }, 
                                      ObjectId.fromString(udfTypeObjectId));
      if (udfType == null)
      {
        // INFO : the UDF type was not found, return null.
	return null;
      }
      else
      {
        // The description is the key into the skip map, so it must match the names there, such as
        // "Start Date" with its space.
        return udfType.getDataType().getDescription();
      }
    }
    catch (ServerException ex)
    {
      throw new BusinessObjectException(ex.getMessage(), ex);
    }
    catch (NetworkException ex)
    {
      throw new BusinessObjectException(ex.getMessage(), ex);
    }
  }

  /**
   * Maps each data type description to the value fields that do not apply to it
   * (all value fields except the valid ones for that data type)
   */  
  private static final Map<String, Set<String>>  skipValueFieldsByType = buildSkipFieldMap();

  /**
   * Each type keeps only its own value fields; e.g. "Cost" skips all nine others, while "Code"
   * keeps both CodeValue and UDFCodeObjectId and skips eight.
   */
  private static Map<String, Set<String>> buildSkipFieldMap()
  {
    // NOTE : Sorted
    String  allValueFields[] = 
      { 
        "CodeValue",          // Code     (UDFCodeObjectId)
	"ConditionalIndicator",
	"Cost",               // Cost
	"Double",             // Double
	"FinishDate",         // Finish Date
	"Indicator",          // Indicator
	"Integer",            // Integer
	"StartDate",          // Start Date
	"Text",               // Text
        "UDFCodeObjectId"     // Code (CodeValue)
      };

    Map<String, Set<String>>  valueFieldSet = new HashMap<String, Set<String>>();


    // Values => Text, StartDate, FinishDate, Cost, Double, Integer, Indicator 
    valueFieldSet.put("Text",        valueFieldsExcept(allValueFields, new String[] { "Text" }));
    // Type keys use spaced descriptions while field names do not, so "Start Date" maps to keeping
    // StartDate.
    valueFieldSet.put("Start Date",  valueFieldsExcept(allValueFields, new String[] { "StartDate" }));
    valueFieldSet.put("Finish Date", valueFieldsExcept(allValueFields, new String[] { "FinishDate" }));
    valueFieldSet.put("Cost",        valueFieldsExcept(allValueFields, new String[] { "Cost" }));
    valueFieldSet.put("Double",      valueFieldsExcept(allValueFields, new String[] { "Double" }));
    valueFieldSet.put("Integer",     valueFieldsExcept(allValueFields, new String[] { "Integer" }));
    valueFieldSet.put("Indicator",   valueFieldsExcept(allValueFields, new String[] { "Indicator" }));

    // Code keeps both CodeValue and UDFCodeObjectId
    valueFieldSet.put("Code", valueFieldsExcept(allValueFields, new String[] { "CodeValue", "UDFCodeObjectId" }));

    return valueFieldSet;
  }

  /**
   * Returns a new mutable set of all fields minus the exceptions; exceptions not in the list are
   * ignored.
   */
  private static Set<String> valueFieldsExcept(
    String  allFields[],
    String  exceptionFields[])
  {
    Set<String>  valueFieldSet = new HashSet<String>();
    
    for (String field : allFields)
    {
      valueFieldSet.add(field);
    }

    for (String field : exceptionFields)
    {
      valueFieldSet.remove(field);
    }

    return valueFieldSet;
  }
}
