/*
 * Loads business objects with only their primary key fields and a configurable list of
 * large-object fields, handing the query to the base reader. The list starts with RawTextNote and
 * can be replaced through the setter, and the getter returns that same live list.
 */
package com.pelsavia.px.reader;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.QueryUtil;
import com.pelsavia.px.common.PxServiceReader;
import com.pelsavia.px.common.PxServiceTaskContext;

import java.util.ArrayList;
import java.util.List;

public class PxServiceBlobFieldReader extends PxServiceReader
{
  private final List<String> blobFieldNames = new ArrayList<String>();
  
  public PxServiceBlobFieldReader()
  {
    blobFieldNames.add("RawTextNote");
  }

  @Override
  public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext,
      PTransaction transaction, Class<? extends BusinessObject> boClass,
      String pxFields, String filter, List<PrmBindParam> bindParams)
      throws PhoenixException
  {
    // An empty field list means there is nothing to read, so the caller gets null rather than an
    // empty array.
    if (blobFieldNames.isEmpty())
    {
      return null;
    }
    
    // The caller's pxFields is ignored. For example, a single key field K with the default list
    // gives the fields "K,RawTextNote".
    String primaryKeyFields = QueryUtil.joinWithDelimiter(BODefFactory.getBODef(boClass)
        .getKeyFieldNames(), ",");
    
    String blobFields = QueryUtil.joinObjectsWithDelimiter(blobFieldNames, ",");
    
    return super.getBusinessObjects (taskContext, transaction, boClass, 
      primaryKeyFields + "," + blobFields, filter, bindParams);
  }
  
  public List<String> getBlobFields()
  {
    return blobFieldNames;
  }
  
  public void setBlobFields(List<String> blobFields)
  {
    blobFieldNames.clear();
    blobFieldNames.addAll(blobFields);
  }
}
