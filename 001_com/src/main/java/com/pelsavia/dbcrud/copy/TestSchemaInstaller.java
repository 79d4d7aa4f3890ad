/*
 * Test schema installer that grants the schema owner PL/SQL debugging rights in dev mode only. It
 * also holds the Spring application context and the test context manager handed to it through
 * SpringContextAware. Both install and uninstall return 0.
 */
package com.pelsavia.dbcrud.copy;

import com.oracle.pgbu.db.framework.OracleSchemaInstallerModule;
import com.oracle.pgbu.db.framework.interfaces.DbContext;
import com.oracle.pgbu.db.framework.spring.SpringContextAware;

import java.io.IOException;
import java.sql.SQLException;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.TestContextManager;

@Qualifier("schema_installer")
public class TestSchemaInstaller extends OracleSchemaInstallerModule implements SpringContextAware {

  private ApplicationContext applicationContext;
  private TestContextManager contextManager;
  
  /**
   * SchemaInstaller is initialized with two instances of DbContext:
   *   the schema owner's context, and
   *   sysdbaDbContext, which is used to grant privileges
   * @param schemaOwnerDbContext
   * @param sysDbaContext
   */
  public TestSchemaInstaller(final DbContext schemaOwnerDbContext, final DbContext sysDbaContext) {
    super(schemaOwnerDbContext, sysDbaContext);
  }

  public int install() throws SQLException, IOException {
    if (getDbSettings().isDevMode()) {
      // grant the schema owner PL/SQL debugging privileges in dev mode

      final JdbcTemplate template = new JdbcTemplate(m_sysdbaDbContext.getDataSource());
      // The owner's username is put into the SQL text with String.format, since a grantee cannot
      // be a bind parameter.
      template.execute(String.format("grant debug connect session to %s", m_schemaOwnerDbContext.getUsername()));
      // alter system turns PL/SQL debugging on for the whole database instance, not just this
      // schema.
      template.execute("alter system set plsql_debug=true");
    }
    return 0;
  }

  public int uninstall() {
    return 0;
  }

  public void setContext(final ApplicationContext context) {
    this.applicationContext = context;
  }

  public ApplicationContext getApplicationContext() {

    return applicationContext;
  }

  /**
   * The argument must be a TestContextManager; any other type throws ClassCastException.
   */
  public void setContextManager(final Object mgr) {
    this.contextManager = (TestContextManager) mgr;
  }

  public Object getContextManager() {

    return contextManager;
  }
}
