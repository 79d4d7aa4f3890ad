package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;

/**
 * Serializes a business object as XML.
 */
public abstract class BusinessObjectWriter2 {

   /**
    * Serialize the specified object to the specified stream.
    * 
    * @param ps PrintStream to be used for exporting the XML.
    * @param boObj the business object whose state is being persisted.
    * @param iIndent the indentation level of the written XML.
    * @throws ServerException for Server exceptions.
    * @throws NetworkException for Network exceptions.
    * @throws BusinessObjectException for Business exceptions.
    */
   abstract void writeBusinessObject(
      PrintStream ps, BusinessObject boObj, int iIndent)
      throws ServerException, NetworkException, BusinessObjectException;

}
