/*
 * Converts resource curves between XML nodes and business objects, mapping the curve's 21 values
 * to a Values child element with fields Value0, Value5 and so on up to Value100. Array index i
 * corresponds to field name "Value" plus 5 times i, in both directions. Import reads all 21 fields
 * into a double array and sets it on the curve in one call, treating missing or empty fields as 0.
 * Export writes the same fields back from getCurveValues when "Values" is among the requested
 * composite fields.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.Set;
import java.util.logging.Logger;

public class ResourceCurveConverter extends BaseNodeConverter
{

    protected ResourceCurveConverter(Logger logger)
    {
        super(logger);
    }

    protected ResourceCurveConverter(Logger logger,
                                     XMLImporterContext context)
    {
        super(logger, context);
    }

    /** {@inheritDoc} */
    @Override
    public BusinessObject toBusinessObject(Session session,
                                           Node node,
                                           boolean create,
                                           boolean ignoreNullComplexFields,
                                           boolean keepAllField) 
        throws XMLProcessingException, BusinessObjectException
    {
        ResourceCurve rc = (ResourceCurve)
            super.toBusinessObject(session,
                                   node,
                                   create,
                                   ignoreNullComplexFields,
                                   keepAllField);

        //Convert the composite fields.
        Node valuesNode = node.getChildNode("Values");
        // With no Values child, the curve keeps what the base conversion left. With one, all 21
        // values are replaced even if only some fields are present, and the missing ones become 0.
        if (valuesNode != null)
        {
            // 21 slots cover 0 to 100 in steps of 5. For example, index 4 holds Value20 and index
            // 20 holds Value100.
            double[] curvData = new double[21];

            curvData[0] = parseValue(valuesNode.getValue("Value0"));
            curvData[1] = parseValue(valuesNode.getValue("Value5"));
            curvData[2] = parseValue(valuesNode.getValue("Value10"));
            curvData[3] = parseValue(valuesNode.getValue("Value15"));
            curvData[4] = parseValue(valuesNode.getValue("Value20"));
            curvData[5] = parseValue(valuesNode.getValue("Value25"));
            curvData[6] = parseValue(valuesNode.getValue("Value30"));
            curvData[7] = parseValue(valuesNode.getValue("Value35"));
            curvData[8] = parseValue(valuesNode.getValue("Value40"));
            curvData[9] = parseValue(valuesNode.getValue("Value45"));
            curvData[10] = parseValue(valuesNode.getValue("Value50"));
            curvData[11] = parseValue(valuesNode.getValue("Value55"));
            curvData[12] = parseValue(valuesNode.getValue("Value60"));
            curvData[13] = parseValue(valuesNode.getValue("Value65"));
            curvData[14] = parseValue(valuesNode.getValue("Value70"));
            curvData[15] = parseValue(valuesNode.getValue("Value75"));
            curvData[16] = parseValue(valuesNode.getValue("Value80"));
            curvData[17] = parseValue(valuesNode.getValue("Value85"));
            curvData[18] = parseValue(valuesNode.getValue("Value90"));
            curvData[19] = parseValue(valuesNode.getValue("Value95"));
            curvData[20] = parseValue(valuesNode.getValue("Value100"));

            // A parse failure in any field throws before this call, so the curve is never given a
            // partly filled array.
            rc.setCurveValues(curvData);
        }
        return rc;
    }

    /** {@inheritDoc} */
    @Override
    public Node toNode(Session session,
                       String objectName,
                       BusinessObject bo,
                       Set<String> plainFields,
                       Set<String> compositeFields) 
        throws BusinessObjectException, ServerException, NetworkException
    {
        Node node = super.toNode(session, 
                                 objectName, 
                                 bo, 
                                 plainFields, 
                                 compositeFields);
        //Convert the composite fields.
        if(compositeFields != null && compositeFields.contains("Values"))
        {
            ResourceCurve rc = (ResourceCurve)bo;
            // The array is read at indexes 0 through 20, so it must hold at least 21 entries. A
            // null array adds no Values child at all.
            double[] curvData = rc.getCurveValues();
            if (curvData != null)
            {
                NodeImpl valuesNode = new NodeImpl("Values");

                // Double.toString writes zero as "0.0" and 12.5 as "12.5", forms that parseValue
                // reads back through Double.parseDouble.
                valuesNode.setValue("Value0", Double.toString(curvData[0]));
                valuesNode.setValue("Value5", Double.toString(curvData[1]));
                valuesNode.setValue("Value10", Double.toString(curvData[2]));
                valuesNode.setValue("Value15", Double.toString(curvData[3]));
                valuesNode.setValue("Value20", Double.toString(curvData[4]));
                valuesNode.setValue("Value25", Double.toString(curvData[5]));
                valuesNode.setValue("Value30", Double.toString(curvData[6]));
                valuesNode.setValue("Value35", Double.toString(curvData[7]));
                valuesNode.setValue("Value40", Double.toString(curvData[8]));
                valuesNode.setValue("Value45", Double.toString(curvData[9]));
                valuesNode.setValue("Value50", Double.toString(curvData[10]));
                valuesNode.setValue("Value55", Double.toString(curvData[11]));
                valuesNode.setValue("Value60", Double.toString(curvData[12]));
                valuesNode.setValue("Value65", Double.toString(curvData[13]));
                valuesNode.setValue("Value70", Double.toString(curvData[14]));
                valuesNode.setValue("Value75", Double.toString(curvData[15]));
                valuesNode.setValue("Value80", Double.toString(curvData[16]));
                valuesNode.setValue("Value85", Double.toString(curvData[17]));
                valuesNode.setValue("Value90", Double.toString(curvData[18]));
                valuesNode.setValue("Value95", Double.toString(curvData[19]));
                valuesNode.setValue("Value100", Double.toString(curvData[20]));

                node.addChildNode(valuesNode);
            }
        }
        return node;
    }

    // Parse and return the curve double value. 
    // If the value string is null or empty return 0.
    // Otherwise if the value cannot be parsed IllegalArgumentException will be
    // thrown.
    private double parseValue(String value)
    {
        if(value == null || value.equals(""))
            return 0.0;

        return Double.parseDouble(value);
    }
}
