/*
 * Carries a Shift's periods between ShiftPeriod child nodes and the shift object, on top of the
 * base converter's field mapping. On import, each ShiftPeriod child with a non-empty StartHour
 * adds one period to the shift, holding that hour. On export, the periods are loaded when
 * ShiftPeriod is requested as a composite field. Each period then becomes a ShiftPeriod child with
 * its ObjectId and StartHour. The ObjectId written on export is not read back on import; only
 * StartHour is used there.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Converter for Shift business object
 */
public class ShiftConverter extends BaseNodeConverter
{
  /**
   * Constructor
   */
  protected ShiftConverter(
    Logger     logger)
  {
    super(logger);
  }

  /**
   * Constructor
   */
  protected ShiftConverter(
    Logger              logger,
    XMLImporterContext  context)
  {
    super(logger, context);
  }

  /**
   * Converts to BO. 
   * This is neccessary to handle ShiftPeriods Composite information.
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
    Shift   shift = (Shift) super.toBusinessObject(session, node, create, ignoreNullComplexFields, keepAllField);

    // A null iterator is taken as no ShiftPeriod children, so the shift gets no periods from this
    // step.
    Iterator<Node>  iterShiftPeriod = node.getChildrenIterator("ShiftPeriod");
    if (iterShiftPeriod != null)
    {
      while (iterShiftPeriod.hasNext())
      {
        Node    spNode    = iterShiftPeriod.next();

        String  startHour = spNode.getValue("StartHour");
        // Children whose StartHour StrUtil.isEmpty reports as empty are skipped.
        if (! StrUtil.isEmpty(startHour))
        {
          // Parsing as double accepts both "4312" and "4312.0", and the cast truncates toward
          // zero, so "8.9" becomes 8. Non-numeric text throws NumberFormatException, which is not
          // caught here and leaves this method.
          int  iStartHour = (int) Double.parseDouble(startHour);     // Just in case (4312.0)
          shift.addShiftPeriod(iStartHour);
        }
      }
    }

    return shift;
  }

  /**
   * Converts to Node. 
   * This is neccessary to handle ShiftPeriods Composite information.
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

    // A null composite set or one without ShiftPeriod exports no period children.
    if (compositeFields != null && compositeFields.contains("ShiftPeriod"))
    {
      Shift   shift = (Shift) bo;

      // Only StartHour is requested, because it is the only period value written besides the
      // object id.
      Iterator<ShiftPeriod>  spIter = shift.loadShiftPeriods(new String[] { "StartHour" }, null, null);
      if (spIter != null)
      {
        while (spIter.hasNext())
        {
          ShiftPeriod  sp     = spIter.next();
	  NodeImpl     spNode = new NodeImpl("ShiftPeriod");

	  spNode.setValue("ObjectId",  sp.getObjectId().toString());
	  // The hour is written as a plain integer, such as "8", which the import path above parses
	  // back unchanged.
	  spNode.setValue("StartHour", Integer.toString(sp.getStartHour()));
	  node.addChildNode(spNode);
	}
      }
    }

    return node;
  }
}
