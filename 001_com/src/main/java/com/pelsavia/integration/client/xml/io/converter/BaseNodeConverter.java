/*
 * Converts XML Node trees into BusinessObject instances and back, using the InternalBOHelper found
 * in BOHelperMap under the node or object name to read, check and write each field. The import
 * direction builds or loads a blank object, then copies each scalar field after normalizing dates
 * and, when an importer context with currency conversion is present, scaling money values. The
 * export direction reads each requested plain field from the object and writes it onto a new
 * NodeImpl, turning enum codes into descriptions. Static and protected helpers handle date and
 * cost strings, ResourceRequest values with criterion children, and hex color strings.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.common.value.ResourceRequestCriterion;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.XSDHelper;

import java.sql.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Supports the conversion of Node objects to BusinessObject instances and vice-versa
 * 
 * 
 */
public class BaseNodeConverter implements Convertible
{

  /**
   * Leaves context null, which turns off currency conversion in toBusinessObject because that step
   * checks context first.
   */
  protected BaseNodeConverter(Logger logger)
  {
    this.logger = logger;
  }

  protected BaseNodeConverter(Logger logger, XMLImporterContext context)
  {
    this.logger = logger;
    this.context = context;
  }

  /*
   * Creates a default dummy instance to be used to parsed the imported Node
   * object into a BusinessObject object.
   */
  private BusinessObject createBusinessObject(Session session,
                                              Node node,
                                              boolean create,
                                              InternalBOHelper<? extends BusinessObject> boHelper)
   throws BusinessObjectException
  {
    // On create a blank object is always returned; only updates of the listed object names are
    // tied to an existing ObjectId.
    if (!create)
    {
      String objectName = node.getName();
      
      // load by objectId for these object types

      if ("ScheduleOptions".equals(objectName) //NOTREN

          || "ActivityCodeAssignment".equals(objectName) //NOTREN

          || "ProjectCodeAssignment".equals(objectName) //NOTREN
      		 
          || "ResourceCodeAssignment".equals(objectName) //NOTREN
 
          || "RoleCodeAssignment".equals(objectName) //NOTREN
      		 
          || "ResourceAssignmentCodeAssignment".equals(objectName) //NOTREN
      		 
          || "UserFieldTitle".equals(objectName) //NOTREN
      		 
          )
      {
        ObjectId objId;
        try
        {
          // The ObjectId comes from the node's own fields through the helper; a parse failure is
          // rethrown as BusinessObjectException so callers see a single exception type.
          objId = node.getObjectIdObject(boHelper);
        } catch (XMLProcessingException e)
        {
          throw new BusinessObjectException(e.getMessage(), e);
        }

        return
        boHelper.newBusinessObject(  session, objId);
      }
    }

    return
    boHelper.newBusinessObject(session);
  }

  /** 
   * Converts an XML Node to a BusinessObject instance
   * @param node the Node instance to convert
   * @param create should be set to <b>true</b> if the operation to be
   * done on BusinessObject (save, update, cloning) is to add a new bo.
   * @param ignoreNullComplexFields not used by this converter
   * @exception XMLProcessingException if a field has an invalid value
   */
  @Override
  public BusinessObject toBusinessObject(Session session,
                                         Node node,
                                         boolean create,
                                         boolean ignoreNullComplexFields,
                                         boolean keepAllField)
      throws XMLProcessingException, BusinessObjectException
  {

    BusinessObject  bo = null;
    // The helper is looked up by the XML element name, so the node name must match a registered
    // business object name.
    InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)
        BOHelperMap.getBOHelper(node.getName());
    BusinessObjectDef bodef = boHelper.getBODef();
    bo = createBusinessObject(session, node, create, boHelper);
   
    // set all scalar fields
    Node.FieldNV nv;
    Iterator<Node.FieldNV> iter = node.getFieldNVIterator();
    while (iter.hasNext())
    {
      nv = iter.next();
      String sName = nv.getName();

      // With keepAllField every field passes; otherwise a field must be both scriptable and
      // writable, and ObjectId is dropped on create so the new object does not take the id from
      // the XML.
      if ( (keepAllField || ((boHelper.isScriptableField(sName) &&
                      boHelper.isWritableField(sName)) && !(sName.equals("ObjectId") && create))))
      {
        String sValue = nv.getValue();
        int fieldType = boHelper.getFieldType(sName);
        
        try
        {
          // Only the date and money field types listed below are rewritten; values of any other
          // type pass through as read from the XML.
          switch (fieldType)
          {
            // date field types
            case 1:
            case 4:
            case 7:
              
              // An invalid date makes the JDK factory throw IllegalArgumentException, which the
              // catch below turns into an XMLProcessingException naming the field.
              sValue = normalizeDate(sValue);
              break;

            // money field type
            case 3:

              if ((context != null) && (context.getCurrencyWorker() != null)
                  && (context.getCurrencyWorker().isCurrencyConversionRequired()))
              {

                // For an existing resource assignment, ActualThisPeriodCost is left unconverted
                // when resources are kept and assignments are kept or updated; other money fields
                // are still converted.
                if("ResourceAssignment".equals(boHelper.getClassName()) && node.containsField("ObjectId")) //NOTREN
                  {
                    if (sName !=null && sName.equals("ActualThisPeriodCost"))
                      {
                        ImportOption resAssignmentimportOption = null;
                        ImportOption resourceimportOption = null;
                        try
                        {
                          // The boolean argument is passed as true for ResourceAssignment and
                          // false for Resource; if reading either option throws, it stays null and
                          // the cost is converted.
                          resAssignmentimportOption = context.getImportParameters().getImportOption(
                              "ResourceAssignment", true);

                          resourceimportOption = context.getImportParameters().getImportOption(
                              "Resource", false);
                        }
                        catch (XMLImporterException e)
                        {
                          // options stay null if they cannot be read
                        }

                        if (resourceimportOption != null
                            && resourceimportOption == ImportOption.KEEP_EXISTING
                            && resAssignmentimportOption != null
                            && (resAssignmentimportOption == ImportOption
                              .KEEP_EXISTING || resAssignmentimportOption == ImportOption.UPDATE_EXISTING))
                          {
                            // This break leaves the switch, so the raw cost is still stored by the
                            // code below, only without the ratio applied.
                            break; //keep the existing...
                          }

                      }
                  }
                
                // Example: "100" with a ratio of 1.5 becomes "150.0"; a non-numeric cost throws
                // NumberFormatException, which the catch below reports as an invalid value.
                sValue = convertCost(sValue, context.getCurrencyWorker().getConversionRatio());

                
              }

          }
          // set the value on the BusinessObject instance
          if(keepAllField)
          {
              // The raw path works with integration field ids; a name the definition does not know
              // gives a negative id, and then the fixed type 1111 is passed in place of a
              // looked-up one.
              int fieldId = bodef.getIntegrationFieldId(sName);
              int boFieldType = (fieldId < 0)? 1111
                      : bodef.getFieldType(fieldId);


              if(sValue != null)
                  boHelper.setRawValue(bo, fieldId, boFieldType, fieldType,sValue);
              else
               boHelper.setRawValue(bo, fieldId, boFieldType, fieldType,null);
          }
         else
         {
          // The normal path lets the helper set the value by field name.
          boHelper.setValue(bo, sName, sValue);
         }
        }

        // Integration Error
        catch (IllegalArgumentException ex)
        {
          throw new XMLProcessingException("Invalid value for field " + sName +
                                           ": " + sValue);
        }
      }
    }

    return bo;
  }

  /**
   * Used for coverting a Bean to a Node object
   * @param session the current session object
   * @param objectName the object's name
   * @param bo the Bean instance to convert
   * @param plainFields the list of valid scalar fields
   * @param compositeFields the list of valid non-scalar fields
   * @return the converted Node instance
   */
  @Override
  public Node toNode(Session session,
                     String objectName,
                     BusinessObject bo,
                     Set<String> plainFields,
                     Set<String> compositeFields)
      throws BusinessObjectException, ServerException, NetworkException
  {

    InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)
        BOHelperMap.getBOHelper(objectName);


    // Create node and set all scalar fields
    Node node = new NodeImpl(objectName);
    for (String field : plainFields)
    {
      // Fields the object does not carry, such as ones that were not loaded, are skipped without a
      // warning.
      if (!boHelper.hasField(bo, field))
        continue;
      String value = boHelper.getValue(bo, field);
      int fieldType = boHelper.getFieldType(field);
      // A null or empty value is written only for a nullable field; for a non-nullable field it is
      // logged and left out of the node.
      if(( null != value
          && value.length()!=0)|| boHelper.isNullableField(field))
      {
        // enum field types
        if (fieldType >= 100)
        {
          if (null != value && value.length()!=0)
          {
            //Get value from enumobject
            value = boHelper.getEnumObject(field, value).getDescription();
            node.setValue(field, value);
          }
          else
          {
            // A nullable enum field with no value is written as an empty string.
            node.setValue(field, "");
          }
        }
        else
        {
          node.setValue(field, value);
        }
      }
      else
      {
       logger.warning("Field "+field+" on "+objectName+" skipped" +
                                                           " because it is not nullable yet it has a null value" +
                                                           " from database.");
      }


    }
    return node;
  }

  /**
   * Converts an XML Schema date String to the date format of XSDHelper.
   *
   * @param sDate the XML's date format String to convert
   * @return the converted date String
   */
  public static String normalizeDate(String sDate)
      throws XMLProcessingException
  {

    // Null and empty strings are returned unchanged, so optional dates pass through without error.
    if (sDate != null && sDate.length() != 0)
    {
      DatatypeFactory df;
      try
      {
        df = DatatypeFactory.newInstance();
        // Parses the XML Schema lexical form, for example "2020-01-31T08:00:00", including any
        // time zone offset, before reformatting through XSDHelper.
        XMLGregorianCalendar xmlCal = df.newXMLGregorianCalendar(sDate);
        GregorianCalendar cal = xmlCal.toGregorianCalendar();
        return XSDHelper.getStringFromDate(cal.getTime()); 
      } catch (DatatypeConfigurationException e)
      {
        throw new XMLProcessingException(e.getMessage(), e);
      }

    }
    return sDate;
  }

  /**
   * Converts a cost to preferred currency
   * 
   * @param sCost the cost to convert
   * @param conversionRation the conversion ratio to apply
   * @return the converted cost
   */
  public static String convertCost(String sCost,double conversionRation)
      throws XMLProcessingException
  {

    if (sCost != null && sCost.length() != 0)
    {
      // Double.parseDouble throws NumberFormatException for text that is not a number; callers
      // such as toBusinessObject catch it as IllegalArgumentException.
      Double d = Double.parseDouble(sCost);
      // find converted value
      d = d * conversionRation;
      // Double.toString may give scientific notation for very large or small results, for example
      // "1.0E7".
      return d.toString();
    }
    return sCost;
  }

  // builds a ResourceRequest from the node's fields and criterion children
  protected ResourceRequest toResourceRequest(Node node)
      throws XMLProcessingException, BusinessObjectException
  {
    if (node == null)
      return null;

    Node.FieldNV nv;
    Iterator<Node.FieldNV> iter = node.getFieldNVIterator();
    Date date = null;
    // A node with no scalar fields yields null, even when it has criterion children.
    if (!iter.hasNext())
      return null;

    ResourceRequest rr = new ResourceRequest();
    while (iter.hasNext())
    {
      nv = iter.next();
      String sName = nv.getName();

      String sValue = nv.getValue();

      if ("Name".equals(sName))
      {
        rr.setName(sValue);
      } else if ("SequenceNumber".equals(sName))
      {
        // SequenceNumber is parsed outside the try below, so a non-numeric value escapes as a
        // NumberFormatException.
        if (null != sValue && !(sValue.equals("")))
          rr.setSequenceNumber(Integer.parseInt(sValue));
      } else if ("MatchAllCriteria".equals(sName))
        rr.setMatchAllCriteria(Boolean.parseBoolean(sValue));
      else if ("SortResultsByAvailability".equals(sName))
        rr.setSortResultsByAvailability(Boolean.parseBoolean(sValue));
      else if ("ShowOverallocatedResources".equals(sName))
        rr.setShowOverallocatedResources(Boolean.parseBoolean(sValue));
      else if ("UseActivityDates".equals(sName))
        rr.setUseActivityDates(Boolean.parseBoolean(sValue));
      else if ("ShowOnlyLaborResources".equals(sName))
        rr.setShowOnlyLaborResources(Boolean.parseBoolean(sValue));
      else if ("StartDate".equals(sName))
      {
        // normalizeDate rewrites the XML date into the XSDHelper format, which getDateFromString
        // then reads; an invalid date is not caught here.
        date = XSDHelper.getDateFromString(normalizeDate(sValue));
        rr.setStartDate(date);
      } else if ("FinishDate".equals(sName))
      {
        date = XSDHelper.getDateFromString(normalizeDate(sValue));
        rr.setFinishDate(date);
      } else if ("RequestedUnits".equals(sName))
      {
        if (sValue != null && !sValue.equals(""))
          rr.setRequestedUnits(new Unit(Double.parseDouble(sValue)));
      } 
    }

    Iterator<Node> iterCriterion = node.getChildrenIterator("ResourceRequestCriterion");
    if (iterCriterion != null)
    {
      while (iterCriterion.hasNext())
      {

        Node rrcNode = iterCriterion.next();
        String sType = rrcNode.getValue("CriterionType");

        // Criteria without a CriterionType are skipped without error.
        if (sType != null && !sType.equals(""))
        {
          String sValueObjId = rrcNode.getValue("ValueObjectId");
          String sProficiency = rrcNode.getValue("Proficiency");
          ResourceRequestCriterion rrc = new ResourceRequestCriterion();

          try
          {

            CriterionType ct;

            // Only a single digit counts as a numeric code: "3" is looked up by number, while "12"
            // is looked up as a name.
            if (sType.matches("[0-9]"))
            {
              ct = CriterionType.getCriterionType(Integer.parseInt(sType));
            } else
            {
              ct = CriterionType.getCriterionType(sType);
            }

            rrc.setCriterionType(ct);

            if (sValueObjId != null && !sValueObjId.equals(""))
            {
              // A non-numeric ValueObjectId throws NumberFormatException, which the catch below
              // wraps as a parsing error.
              ObjectId valueObjId = new ObjectId(Integer.parseInt(sValueObjId));
              rrc.setValueObjectId(valueObjId);
            }

            if (sProficiency != null && !sProficiency.equals(""))
            {

              Proficiency prof;

              // Same rule as CriterionType: a single digit is a numeric code, anything else is
              // treated as a name.
              if (sProficiency.matches("[0-9]"))
              {
                prof = Proficiency
                    .getProficiency(Integer.parseInt(sProficiency));
              } else
              {
                prof = Proficiency.getProficiency(sProficiency);
              }

              rrc.setProficiency(prof);
            }

            rr.addCriterion(rrc);

          } catch (NumberFormatException e)
          {
            throw new XMLProcessingException("Parsing error.", e);
          }
        }
      }
    }

    return rr;
  }

  protected Node resourceRequestToNode(ResourceRequest rr)
      throws BusinessObjectException
  {
    // A null request still yields an empty ResourceRequest element, so the caller always receives
    // a node.
    if (rr == null)
      return new NodeImpl("ResourceRequest");

    NodeImpl node = new NodeImpl("ResourceRequest");

    java.util.Date finishDate = rr.getFinishDate();
    // Dates and units are written only when set, while booleans, name and sequence number are
    // always written, so export and import stay in step.
    if (finishDate != null)
      node.setValue("FinishDate", XSDHelper.getStringFromDate(finishDate));
    node.setValue("MatchAllCriteria", Boolean.toString(rr.isMatchAllCriteria()));
    node.setValue("Name", rr.getName());
    Unit requestUnits = rr.getRequestedUnits();
    if (requestUnits != null)
      node.setValue("RequestedUnits", Double.toString(requestUnits.doubleValue()));
    node.setValue("SequenceNumber", Integer.toString(rr.getSequenceNumber()));
    node.setValue("ShowOnlyLaborResources", Boolean.toString(rr.isShowOnlyLaborResources()));
    node.setValue("ShowOverallocatedResources", Boolean.toString(rr.isShowOverallocatedResources()));
    node.setValue("SortResultsByAvailability", Boolean.toString(rr.isSortResultsByAvailability()));
    java.util.Date startDate = rr.getStartDate();
    if (startDate != null)
      node.setValue("StartDate", XSDHelper.getStringFromDate(startDate));
    node.setValue("UseActivityDates", Boolean.toString(rr.isUseActivityDates()));
    
    Iterator<ResourceRequestCriterion> rrcIter = rr.getCriteria();

    if (rrcIter != null)
    {
      while (rrcIter.hasNext())
      {
        ResourceRequestCriterion rrc = rrcIter.next();
        NodeImpl rrcNode = new NodeImpl("ResourceRequestCriterion");

        CriterionType ct = rrc.getCriterionType();
        // CriterionType and Proficiency are written as descriptions and omitted when blank;
        // toResourceRequest accepts either a description or a digit code.
        if (ct != null && ct.getDescription().length() > 0)
          rrcNode.setValue("CriterionType", ct.getDescription());

        ObjectId valueObjectId = rrc.getValueObjectId();
        if (valueObjectId != null)
          rrcNode.setValue("ValueObjectId", valueObjectId.toString());

        Proficiency prof = rrc.getProficiency();
        if (prof != null && prof.getDescription().length() > 0)
          rrcNode.setValue("Proficiency", prof.getDescription());

        node.addChildNode(rrcNode);
      }
    }

    return node;
  }

  
/**
 * Drops the field from the node and returns the same node.
 */
protected Node removeField(Node node, String fieldName)
{
    // Returns the same instance so calls can be chained.
    node.removeField(fieldName);
    return node;
}

/**
 * Rewrites a hex color such as "#FF8000" in place as its decimal value, "16744448"; a null field
 * leaves the node unchanged.
 */
protected Node decodeColor(Node node, String fieldName) throws BusinessObjectException {
       String hexColor = node.getValue(fieldName);
       
       if(hexColor != null) {
       
           // Both "#FF8000" and "FF8000" are accepted; only a single leading "#" is removed.
           if (hexColor.startsWith("#")) {
               // Strip leading "#" if present.
               try {
               hexColor = hexColor.substring(1);
               } catch (IndexOutOfBoundsException ioobe) {
                   throw new BusinessObjectException("The value for field "
                           + "\"Color\" must be a 6 digit value between #000000"
                           + " and #FFFFFF, but was "  + hexColor, ioobe);
               }
           }

           // After stripping, exactly six characters are required, so "#FFF" or "FFFFFFF" is
           // rejected.
           if (hexColor.length() != 6) {
               throw new BusinessObjectException("The value for field \"Color\""
               + " must be a 6 digit value between #000000 and #FFFFFF, but "
               + "was: " + hexColor);
           }

           int iColor = 0;
           try {

                // Radix 16 accepts upper and lower case digits; text such as "GGGGGG" throws
                // NumberFormatException, which is wrapped below.
                iColor = Integer.valueOf(hexColor, 16).intValue();
                String sColor = String.valueOf(iColor);
                node.setValue(fieldName, sColor);
            }
            catch (NumberFormatException nfe) {
                throw new BusinessObjectException("The value for field \"Color\""
                + " must be a 6 digit value between #000000 and #FFFFFF, but "
                + "was " + hexColor, nfe);
            }
       }
       return node;
   }
/**
 * Reverses decodeColor: the object's decimal value is written back to the node as a "#rrggbb"
 * string.
 */
protected Node encodeColor(String objectName, BusinessObject bo, Node node, String fieldName )
                          throws BusinessObjectException
{       
        InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)
            BOHelperMap.getBOHelper(objectName);

        String value = boHelper.getValue( bo, fieldName );
        
            
                if (value != null) {
        	try {
            	    int iColor = Integer.parseInt(value);
            	    // Padding then keeping the last six characters gives a fixed width: 255
            	    // becomes "ff", then "000000ff", then "#0000ff", with lowercase digits.
            	    String hexColor = "000000" + Integer.toHexString(iColor);
            	    hexColor = "#" + hexColor.substring(hexColor.length() - 6);
                    
            	    node.setValue(fieldName, hexColor);
            	}
            	catch(NumberFormatException nfe) {
            	    throw new BusinessObjectException(nfe.getMessage(), nfe);
            	}
                }
                else
                    node.setValue(fieldName, "");
        
        return node;
}
/**
 * Used for the skipped-field warnings in toNode.
 */
protected Logger logger;
/**
 * Null when built with the logger-only constructor, which turns off currency conversion.
 */
protected XMLImporterContext context;
}
