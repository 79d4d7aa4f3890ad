/*
 * Declares the two-way contract that every converter returned by the factory fulfils: turning an
 * XML node into a business object, and turning a business object back into a node.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.network.NetworkException;

import java.util.Set;

public interface Convertible
{
    /**
     * Implementations name the fifth flag differently, for example supportFutureColumns and
     * isMSProject, but it is always passed by position.
     */
    public BusinessObject toBusinessObject(Session session, Node node, boolean ignoreUnsupportedFields,
            boolean ignoreNullComplexFields, boolean isMsProject) throws XMLProcessingException,
            BusinessObjectException;

    public Node toNode(Session session, String identifiers, BusinessObject bo, Set<String> plainFields,
            Set<String> compositeFields) throws BusinessObjectException, ServerException, NetworkException;

}
