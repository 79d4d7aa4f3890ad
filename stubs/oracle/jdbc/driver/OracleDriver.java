// Stands in for Oracle JDBC's older driver class name oracle.jdbc.driver.OracleDriver (loaded by name, e.g. by Blobby): the same H2-backed driver.
package oracle.jdbc.driver;

/**
 * The old name of the driver. Loading this class loads {@link oracle.jdbc.OracleDriver}, which
 * registers itself with the DriverManager.
 */
public class OracleDriver extends oracle.jdbc.OracleDriver
{
}
