package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class creates log entries for processed {@link BusinessObject} entries.
 */
public class BusinessObjectLog
{
    /**
     * @param <T> {@link BusinessObject} instantiated from the document
     * @param processsedNode processed {@link Node}
     * @param boHelper {@link InternalBOHelper} to construct the log entry
     * @return log entry for the node
     */
    public static <T extends BusinessObject> String describeNode(Node processsedNode,
                                                                 InternalBOHelper<T> boHelper)
    {
        return describeNode(processsedNode, boHelper, null);
    }

    /**
     * @param <T> {@link BusinessObject} instantiated from the document
     * @param processsedNode processed {@link Node}
     * @param boHelper {@link InternalBOHelper} to construct the log entry
     * @param boObjectId for logging purposes use specified ObjectId value if not an empty or null value, otherwise the ObjectId is taken from the node
     * @return log entry for the node
     */
    public static <T extends BusinessObject> String describeNode(Node processsedNode,
                                                                 InternalBOHelper<T> boHelper,
                                                                 String boObjectId)
    {
        StringBuilder sb = new StringBuilder(boHelper.getClassName());
        String sLogFieldName = boHelper.getLoggingFieldName();
        // The quoted field value is added only when both the logging field name and its value are
        // non-empty. Otherwise the entry is just the class name and the id, such as "Resource
        // (123)".
        if (sLogFieldName != null && sLogFieldName.length() > 0)
        {
            String sLogFieldValue = processsedNode.getValue(sLogFieldName);
            if (sLogFieldValue != null && sLogFieldValue.length() > 0)
            {
                sb.append(" '");
                sb.append(sLogFieldValue);
                sb.append("'");
            }
        }
        sb.append(" (");
        // A null or empty boObjectId both fall back to the ObjectId read from the node.
        if (boObjectId != null && boObjectId.length() > 0)
        {
            sb.append(boObjectId);
        }
        else
        {
            // If the ObjectId cannot be read, the failure is only logged at WARNING and the entry
            // still ends with "()", so building a log line never throws XMLProcessingException.
            try
            {
                sb.append(processsedNode.getObjectId(boHelper));
            }
            catch (XMLProcessingException e)
            {
                Logger.getLogger(BusinessObjectLog.class.getName()).log(Level.WARNING,
                                                                        "Failed to obtain ObjectId from Node: "
                                                                                + processsedNode.toString(),
                                                                        e);
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /**
     * @param bo {@link BusinessObject} to describe
     * @param boHelper {@link InternalBOHelper} to construct the log entry
     * @param boObjectId for logging purposes use specified ObjectId value if not an empty or null value, otherwise {@link BusinessObject#getObjectId()}
     * @return log entry for the business object
     * @throws BusinessObjectException if a value cannot be read from the business object
     */
    public static <T extends BusinessObject> String describeBusinessObject(BusinessObject bo,
                                                                           InternalBOHelper<T> boHelper,
                                                                           String boObjectId) throws BusinessObjectException
    {
        StringBuilder sb = new StringBuilder(boHelper.getClassName());
        String sLogFieldName = boHelper.getLoggingFieldName();
        if (sLogFieldName != null && sLogFieldName.length() > 0)
        {
            // The value is read through the helper instead of the node; a read failure escapes as
            // BusinessObjectException, unlike in describeNode.
            String sLogFieldValue = boHelper.getValue(bo, sLogFieldName);
            if (sLogFieldValue != null && sLogFieldValue.length() > 0)
            {
                sb.append(" '");
                sb.append(sLogFieldValue);
                sb.append("'");
            }
        }
        sb.append(" (");
        if (boObjectId != null && boObjectId.length() > 0)
        {
            sb.append(boObjectId);
        }
        else
            sb.append(bo.getObjectId());
        sb.append(')');
        return sb.toString();
    }

    /**
     * @param processsedNode processed {@link Node}
     * @param sObjectName {@link BusinessObject} class name
     * @param boObjectId for logging purposes use specified ObjectId value
     * @return log entry for the node
     */
    public static String describeNodeByName(Node processsedNode,
                                            String sObjectName,
                                            String boObjectId)
    {
        // The cast is unchecked, and the helper is used directly without a null check before its
        // methods are called.
        @SuppressWarnings("unchecked")
        InternalBOHelper<? extends BusinessObject> boHelper =
                (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper(sObjectName);
        return describeNode(processsedNode, boHelper, boObjectId);
    }

    /**
     * @param bo {@link BusinessObject} instantiated from the document
     * @param sObjectName {@link BusinessObject} class name
     * @param createdObjectId for logging purposes use specified ObjectId value
     * @return log entry for the business object
     */
    public static String describeBusinessObjectByName(BusinessObject bo,
                                                      String sObjectName,
                                                      String createdObjectId) throws BusinessObjectException
    {
        @SuppressWarnings("unchecked")
        InternalBOHelper<? extends BusinessObject> boHelper =
                (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper(sObjectName);
        return describeBusinessObject(bo, boHelper, createdObjectId);
    }
}
