/*
 * Loads the project issues under one parent id into a new remote data store, along with the UDF
 * field definitions, UDF types and UDF codes for project issues. Subclasses supply only the where
 * clause through getFilterString, and load binds the parent id as the single integer parameter, so
 * that clause must use exactly one placeholder. The query asks for FIELDS plus any UDF columns and
 * then strips UDF columns that the issue definition does not know. It then adds UDF types for
 * project issues and, when any exist, the codes of those types.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectIssue;
import com.pelsavia.bo.schema.client.UserDefinedCode;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public abstract class AbstractIssueDataLoader extends AbstractEasyEditDataLoader
{
  private static final long serialVersionUID = -2792656908493531506L;
  
  /**
   * Base issue columns requested on every load. getLoadFields appends the UDF columns to this CSV,
   * but load records only this base list as the store's loaded fields.
   */
  private static String FIELDS = StrUtil.toCSV(ProjectIssueDef.FLD_ActivityId, 
      ProjectIssueDef.FLD_IssueId,
      ProjectIssueDef.FLD_IssueName,
      ProjectIssueDef.FLD_ProjectId,
      ProjectIssueDef.FLD_WbsId,
      ProjectIssueDef.FLD_ResourceId,
      ProjectIssueDef.FLD_ResourceName,
      ProjectIssueDef.FLD_ResponsibleManager,
      ProjectIssueDef.FLD_IssuePriority,
      ProjectIssueDef.FLD_IssueStatusCode,
      ProjectIssueDef.FLD_Notes,
      ProjectIssueDef.FLD_RawTextNote,
      ProjectIssueDef.FLD_SortIssuePriority,
      ProjectIssueDef.FLD_ResolveDate,
      ProjectIssueDef.FLD_AddedBy,
      ProjectIssueDef.FLD_DateAdded,
      ProjectIssueDef.FLD_AppliesTo,
      ProjectIssueDef.FLD_AppliesToName,
      ProjectIssueDef.FLD_ActivityName,
      ProjectIssueDef.FLD_ProjectName,
      ProjectIssueDef.FLD_WbsName,
      ProjectIssueDef.FLD_ProjectCurrencyId);

  private final String m_parentId;

  public AbstractIssueDataLoader(String parentId,
                                 PSessionCommands session,
                                 String[] udfLoadFields)
  {
    super(udfLoadFields, session);
    m_parentId = parentId;
  }
  
  public AbstractIssueDataLoader(String parentId,
      Properties properties,
      String[] udfLoadFields)
  {
      // The superclass first stores a null session, which is replaced from the properties right
      // after, so m_session is usable only once this constructor has finished.
      this(parentId,(PSessionCommands)null,udfLoadFields);      
      m_session = DataLoaderSessionCreator.createSession(properties);
  }

  /**
   * Retrieves information from the database and adds it to the data store.
   *
   * @return The data store that will contain the data that was loaded.
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    try
    {
      String filter = getFilterString();
      PRequestOptions options = new PRequestOptions();
      // The parent id is parsed on each load call. A non-numeric id makes Integer.valueOf throw,
      // and the catch below wraps that in a RemoteDataException.
      options.addBindParam(Types.INTEGER, Integer.valueOf(m_parentId));

      UDFFieldDefs defs = new UDFFieldDefs();
      // The same UDFFieldDefs object that the request carries is attached to the store after the
      // load.
      options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);
      String loadFields = getLoadFields(FIELDS);

      DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);

      ProjectIssue[] issues = ClientDAOFactory.getInstance().getDAO(ProjectIssue.class).load(m_session, loadFields, filter, options, null);

      // stripInvalidFieldsFromBO reads the definition from the first element, so it runs only when
      // at least one issue came back. An empty result still yields a store with field defs and UDF
      // types.
      if(issues != null && issues.length > 0)
      {
        stripInvalidFieldsFromBO(issues);
        ds.addBusinessObjects(issues);
      }

      ds.setUDFFieldDefs(ProjectIssue.class, defs);
      ds.setLoadedFields(ProjectIssue.class, FIELDS);

      // UDF types are loaded with no request options and added to the store. No code query runs
      // when project issues have no UDF types.
      UserDefinedFieldType[] types = loadUdfFieldTypes(ds, UDFBusinessObjectType.PROJECT_ISSUE.toString(), null);
      if(types != null && types.length > 0)
      {
        loadUdfFieldCodes(ds, types);
      }
      return ds;
    }
    catch(Exception pe)
    {
      throw new RemoteDataException("Error in loading Issues", pe);
    }
  }

  /**
   * @return A SQL-style where clause to be applied when loading the
   *         corresponding business object type.
   */
  protected abstract String getFilterString();

  /**
   * Fetches the codes of all given types in one query, whose where clause ORs their UDFTypeId
   * values, then adds the codes to the store and returns them. load calls this only with a
   * non-empty array.
   */
  protected UserDefinedCode[] loadUdfFieldCodes(RemoteDataStore ds,
                                                UserDefinedFieldType[] types) throws PhoenixException
  {
    String fields = StrUtil.toCSV(UserDefinedCodeDef.FLD_BusinessObjectType, UserDefinedCodeDef.FLD_UDFCodeId, UserDefinedCodeDef.FLD_UDFCodeName, UserDefinedCodeDef.FLD_UDFTypeId, UserDefinedCodeDef.FLD_ShortName, UserDefinedCodeDef.FLD_SequenceNum);
    List<String> ids = new ArrayList<String>(types.length);

    for(UserDefinedFieldType type : types)
    {
      ids.add(type.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeId));
    }

    UserDefinedCode[] codes = ClientDAOFactory.getInstance().getDAO(UserDefinedCode.class).load(m_session, fields, SQLStatementUtil.getKeyORClause(UserDefinedCodeDef.FLD_UDFTypeId, ids), null);

    ds.addBusinessObjects(codes);
    return codes;
  }
}
