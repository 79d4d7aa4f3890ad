package com.pelsavia.px.common;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.log.PxServiceTaskLogger;
import com.pelsavia.px.sql.PxParameter;
import com.pelsavia.px.sql.PxSql;
import com.pelsavia.px.sql.PxStatement;
import com.pelsavia.px.util.PxDbmsOutput;
import com.pelsavia.px.util.PxDbmsOutputFactory;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;

import java.io.BufferedInputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The direct implementation of the SQL Task.
 *
 */
public class PxServiceSqlTaskImpl extends PxAbstractServiceTask implements PxServiceSqlTask
{
  private String location;
  private String fileName;
  private PxSql pxSql;


  /**
   * @{inheritDoc
   */
  @SuppressWarnings("boxing")
  @Override
  public void executeTask(
    final PxServiceContext serviceContext,
    final PxServiceTaskResult pxServiceTaskResult,
    final String lastUpdateDateQuery,
    @SuppressWarnings("unused") final Date projLastSafetyDate,
    @SuppressWarnings("unused") final DBType dbtype)
  {
    // Every failure, including unchecked errors, is turned into a FAILURE status instead of
    // propagating to the caller.
    try
    {
      PxServiceTaskResultStatus taskSuccess = PxServiceTaskResultStatus.SUCCESS;
      // The base class never skips; subclasses can override shouldSkipSql to make this task a
      // logged no-op that still reports SUCCESS.
      if (!shouldSkipSql(lastUpdateDateQuery))
      {
        logDebugMessage("Running direct SQL scripts");

        // set the request
        final PRequest pRequest = PxServicePRequestFactory.newInstance(
          this.databaseId, new ObjectId(-1), new ObjectId(-1));

        // execute the process
        taskSuccess = executeSqlResource(
          serviceContext,
          (PxServiceSqlTaskResult)pxServiceTaskResult,
          pRequest,
          lastUpdateDateQuery);
      }
      else
      {
        // Builds the path but does not load it, so a skipped task never touches the resource.
        logDebugMessage("Skipped running SQL scripts: "+ getResourcePath());
      }

      // set the result
      pxServiceTaskResult.setWriterResult(new PxServiceWriterResult(taskSuccess, 0, 0));
      // The writer result always carries zero insert and update counts because direct SQL does not
      // count rows.
      pxServiceTaskResult.setStatus(taskSuccess);

    }
    catch (final Throwable t)
    {
      // log the error
      pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
      logErrorMessage(t.getMessage(), t);
    }
    finally
    {
      // The end time is set even on failure, so elapsed-time reporting stays valid.
      pxServiceTaskResult.setEndTime(System.currentTimeMillis());
      PxServiceLoggerUtil.flushLogger(serviceContext.getLogger());
    }
  }


  /**
   * Loads the PxSql object
   * @param serviceContext the service context
   */
  private void loadPxSql(final PxServiceContext serviceContext)
  {
    // Parsed once per task instance; later runs reuse the cached statements. A failed load leaves
    // pxSql null, so the next run retries.
    if (this.pxSql == null)
    {
      this.pxSql = PxTSQLParser.getPxSqlFromResource(
        serviceContext.getDBType(),
        getResourcePath(),
        this,
        this.businessObjectClass);
    }
  }


  /**
   * Gets the SQL XML file name.
   * @return the SQL XML file name
   */
  protected String getSqlXmlFileName()
  {
    String sqlXmlFileName = this.fileName;
    if (sqlXmlFileName == null)
    {
      // Example: a table named TASK gives "task_tsql.xml" when no explicit file name was set.
      sqlXmlFileName = this.businessObjectDef.getTableName().toLowerCase() + "_tsql.xml";
    }
    return sqlXmlFileName;
  }


  /**
   * Gets the SQL XML resource path.
   * @return the SQL XML resource path
   */
  protected String getResourcePath()
  {
    // A location that was never set gives a path beginning with "null/".
    return this.location + "/" + getSqlXmlFileName();
  }


  /**
   * Parses the SQL statement for parameter. This method also executes the SQL statements
   * @param serviceContext the PxService context
   * @param pxServiceSqlTaskResult the SQL task result that collects the output of the executed
   * 		SQL statement(s).
   * @param pRequest the <code>PRequest</code>
   * @param pxSql the <code>PxSql</code>
   * @param lastUpdateDateQuery the last update date query
   * @return if the statement is executed successfully or not
   */
  private boolean executeStatements(
    final PxServiceContext serviceContext,
    final PxServiceSqlTaskResult pxServiceSqlTaskResult,
    final PRequest pRequest,
    final PxSql pxSql,
    final String lastUpdateDateQuery)
  {
    Connection conn = null;
    try
    {
      final DataSource dataSource =
        SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(pRequest.getDBID());

      conn = dataSource.getConnection();
      // Auto-commit is on, so each statement commits by itself and a later failure does not roll
      // back earlier statements.
      conn.setAutoCommit(true);

      final PxDbmsOutput dbmsOutput = PxDbmsOutputFactory.newInstance(
        conn, serviceContext.getDBType());
      // The inner finally disables DBMS output before the outer finally closes the connection.
      try
      {
        // Enable the DBMS output
        dbmsOutput.enable();

        // Iterate through each statement
        for (int i = 0; i < pxSql.getPxStatements().size(); i++)
        {
          final PxStatement sqlStatement = pxSql.getPxStatements().get(i);

          final List<PxParameter> parameters = sqlStatement.getParameters();
          final String sql = sqlStatement.getSql();

          // Execute the SQL statement
          PreparedStatement sqlStmt = null;
          try
          {
            // Statements run in file order; the first SQLException stops the loop and the
            // remaining statements are not executed.
            sqlStmt = conn.prepareStatement(sql);

            // Bind values to SQL statement
            final StringBuilder sb = new StringBuilder();
            sb.append('[');
            String comma = "";
            for (int j = 0; j < parameters.size(); j++)
            {
              // Parameters are bound by position in the order they appear in the file, starting at
              // JDBC index 1. An unrecognised name binds null.
              final String paramValue = resolveParameter(serviceContext, parameters.get(j).getName(), lastUpdateDateQuery);
              sqlStmt.setString(j + 1, paramValue);
              sb.append(comma);
              sb.append(paramValue);
              comma = ",";
            }
            sb.append(']');

            // Log the SQL statement
            logDebugMessage("Executing statement (" + (i+1) + "/" + pxSql.getPxStatements().size() + "): " + sqlStatement.getStatementType() + ", parameter(s): " + sb.toString());

            // Execute the statement
            final long startTime = System.currentTimeMillis();

            sqlStmt.execute();

            final long endTime = System.currentTimeMillis();

            // Results are keyed by the 1-based statement number, matching the numbers in the log
            // messages.
            pxServiceSqlTaskResult.addSqlResult(i+1, dbmsOutput.getMessage());

            // log execution time
            logDebugMessage("Statement (" + (i+1) + "/" + pxSql.getPxStatements().size() + ") execution time: " + PxServiceLoggerUtil.getFormattedTime(endTime - startTime));

          }
          catch (final SQLException e)
          {
            logErrorMessage("Errors occurred when executing following statement: \n" + sql, null);
            logErrorMessage(e.getMessage(), e);
            // The statement is closed by the finally below and DBMS output is disabled by the
            // enclosing finally before this return takes effect.
            return false;
          }
          finally
          {
            DBCloserUtils.close(sqlStmt);
          }
        }

        return true;
      }
      finally
      {
        // Disable the DBMS output
        dbmsOutput.disable();
      }
    }
    catch (final Throwable t)
    {
      logErrorMessage(t.getMessage(), t);
      return false;
    }
    finally
    {
      DBCloserUtils.close(conn);
    }
  }


  /**
   * Executes the given SQL resource.
   * @param serviceContext the service context
   * @param pxServiceSqlTaskResult the SQL task result
   * @param pRequest the request
   * @param lastUpdateDateQuery the last update date query
   * @return the task result status
   */
  private PxServiceTaskResultStatus executeSqlResource(
    final PxServiceContext serviceContext,
    final PxServiceSqlTaskResult pxServiceSqlTaskResult,
    final PRequest pRequest,
    final String lastUpdateDateQuery)
  {
    try
    {
      logDebugMessage("Executing SQL process...");

      // load the SQL resource
      loadPxSql(serviceContext);

      // A null here means the parser already logged why loading failed.
      if (this.pxSql != null)
      {
        // execute the SQL resource
        logDebugMessage("Executing SQL resource: " + this.pxSql.getURL().getFile());

        final long startTime = System.currentTimeMillis();

        final boolean result = executeStatements(
          serviceContext,
          pxServiceSqlTaskResult,
          pRequest,
          this.pxSql,
          lastUpdateDateQuery);

        final long endTime = System.currentTimeMillis();
        logDebugMessage("SQL execution time: " + PxServiceLoggerUtil.getFormattedTime(endTime - startTime));

        // Only a run in which every statement succeeded counts as SUCCESS.
        return result == true ? PxServiceTaskResultStatus.SUCCESS : PxServiceTaskResultStatus.FAILURE;
      }
      else
      {
        logErrorMessage("Falied to load SQL resource.", null);
        return PxServiceTaskResultStatus.FAILURE;
      }
    }
    catch (final Throwable t)
    {
      logErrorMessage(t.getMessage(), t);
      return PxServiceTaskResultStatus.FAILURE;
    }
  }


  /**
   * Resolves the given parameter value.
   * @param serviceContext the service context
   * @param paramName the parameter name
   * @param lastUpdateDateQuery the last update date query
   * @return the resolved parameter value
   */
  protected String resolveParameter(
    final PxServiceContext serviceContext,
    final String paramName,
    final String lastUpdateDateQuery)
  {
    // Parameter names are matched ignoring case. The proj_id value is taken from the job type key.
    if (paramName.equalsIgnoreCase("proj_id"))
    {
      return serviceContext.getJobInfo().getJobTypeKey();
    }

    if (paramName.equalsIgnoreCase("last_update"))
    {
      return lastUpdateDateQuery;
    }

    if (paramName.equalsIgnoreCase("submit_date"))
    {
      final java.util.Date submittedDate = serviceContext.getJobInfo().getSubmittedDate();
      final SimpleDateFormat sdf = new SimpleDateFormat();
      // Example: 5 March 2024 14:07:09 formats as "05032024140709", using the default time zone.
      sdf.applyPattern("ddMMyyyyHHmmss");
      return sdf.format(submittedDate);
    }
    else
    {
      // Unknown parameter names resolve to null; subclasses can override this method to add more
      // names.
      return null;
    }
  }


  @Override
  public void setLocation(final String location)
  {
    this.location = location;
  }


  @Override
  public void setFileName(final String fileName)
  {
    this.fileName = fileName;
  }


  /**
   * Requires the "_tsql.xml" suffix to be present. Without it indexOf returns -1 and substring
   * throws StringIndexOutOfBoundsException.
   */
  static String stripSqlXmlSuffix(final String fileName)
  {
    final int suffixPos = fileName.indexOf("_tsql.xml");
    return fileName.substring(0, suffixPos);
  }


  /**
   * @{inheritDoc
   */
  @Override
  protected String getPxBoSuffix(@SuppressWarnings("unused") final BusinessObjectDef pxBoDef)
  {
    // Example: "task_tsql.xml" gives the suffix ".task".
    return "." + stripSqlXmlSuffix(getSqlXmlFileName());
  }


  /**
   * Checks if SQL should be skipped.
   * @param lastUpdateDateQuery the last update date query
   * @return whether SQL should be skipped
   */
  protected boolean shouldSkipSql(final String lastUpdateDateQuery) // NOPMD
  {
    return false;
  }


  /**
   * Private utility class that contains logic for translating the resource
   * data descriptor file into a PxSql.
   */
  private static class PxTSQLParser
  {
    /**
     * Loads a parameterized SQL stream (TSQL file) from a resource.
     *
     * @param dbType the DBType
     * @param resource the resource file from which the parameterized SQL stream should be loaded
     * @param logger the task logger
     * @param objClass the object class
     * @return <code>PxSql</code> that contains SQL that can be executed
     */
    public static PxSql getPxSqlFromResource(final DBType dbType, final String resource, final PxServiceTaskLogger logger, final Class<?> objClass)
    {
      PxSql pxSql = null;
      BufferedInputStream bis = null;

      try
      {
        // The resource is looked up through the class loader of PxService, not this class.
        URL sqlXmlFile = PxService.class.getClassLoader().getResource(resource);
        if (sqlXmlFile == null)
        {
          throw new Exception("Resource not found: " + resource);
        }

        logger.logDebug(objClass, "Loading resource: " + sqlXmlFile.getFile());

        // parse the resource into an in-memory document
        final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // do not resolve external entities
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // External entities are disabled and not expanded, so parsing reads only the resource
        // itself.
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setExpandEntityReferences(false);
        final DocumentBuilder db = dbf.newDocumentBuilder();
        bis = new BufferedInputStream(sqlXmlFile.openStream());
        final Document pxSqlDoc = db.parse(bis);

        // Use XPath to pull out the statements
        final XPathFactory xpf = XPathFactory.newInstance();
        final XPath xp = xpf.newXPath();
        XPathExpression statementsXpe = xp.compile("/tsql/object/statements/statement");
        NodeList statementNodes = (NodeList)statementsXpe.evaluate(pxSqlDoc.getDocumentElement(), XPathConstants.NODESET);
        logger.logDebug(objClass, "Statements found: " + statementNodes.getLength());

        List<PxStatement> pxSqlStatements = new ArrayList<>();

        // for each statement
        for (int i = 0; i < statementNodes.getLength(); i++)
        {
          Node statementNode = statementNodes.item(i);
          // A statement without a type attribute throws NullPointerException, which makes the
          // whole resource load fail.
          String statementType = statementNode.getAttributes().getNamedItem("type").getNodeValue();
          logger.logDebug(objClass, "Loading statement (" + (i+1) + "/" + statementNodes.getLength() + "): " + statementType);

          // for each parameters
          List<PxParameter> parameters = new ArrayList<>();

          XPathExpression parametersXpe = xp.compile("parameters/parameter");
          NodeList parameterNodes = (NodeList)parametersXpe.evaluate(statementNode, XPathConstants.NODESET);

          for (int j  = 0; j < parameterNodes.getLength(); j++)
          {
            NamedNodeMap nodeMap = parameterNodes.item(j).getAttributes();
            String paramType = nodeMap.getNamedItem("type").getNodeValue();
            String paramName = nodeMap.getNamedItem("name").getNodeValue();
            PxParameter pxParam = new PxParameter(paramType, paramName);
            parameters.add(pxParam);
          }

          // get the SQL
          String sql = null;
          //by default use 'or'
          String statementFilter = "sql[@rdbms='or']";
          // Any database type other than SQL Server uses the Oracle ("or") SQL variant.
          if(dbType == DBType.SqlServer)
          {
            statementFilter = "sql[@rdbms='ss']";
          }
          XPathExpression sqlXpe = xp.compile(statementFilter);
          Node sqlNode = (Node)sqlXpe.evaluate(statementNode, XPathConstants.NODE);
          // Every statement must provide SQL for the current database type; otherwise the whole
          // resource is rejected.
          if (sqlNode == null)
          {
            throw new Exception("SQL not found for database type: " + dbType.toString() + "; statement type: " + statementType + "; resource: " + sqlXmlFile.getFile());
          }

          // get CDATA
          sql = PxTSQLParser.getCDATA(sqlNode.getFirstChild());

          // create the PxStatement
          PxStatement pxStatement = new PxStatement(statementType, parameters, sql);
          pxSqlStatements.add(pxStatement);
        }

        pxSql = new PxSql(sqlXmlFile, pxSqlStatements);
        logger.logDebug(objClass, "Resource loaded successfully: " + sqlXmlFile.getFile());
      }
      catch (final Throwable t)
      {
        // On any error, including a missing resource, this logs the error and returns null rather
        // than throwing.
        logger.logError(objClass, t.getMessage(), t);
        return null;
      }
      finally
      {
        IOCloserUtils.close(bis);
      }

      return pxSql;
    }


    /**
     * Retrieves the string value in CDATA.
     */
    public static String getCDATA(final Node node)
    {
      // The SQL must be the first child of the node and must be CDATA; whitespace or plain text
      // before it yields null SQL.
      if (node.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        CDATASection cdata = (CDATASection)node;
        return cdata.getData();
      }
      return null;
    }
  }
}
