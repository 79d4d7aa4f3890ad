/*
 * Brings the local SQLite database up to date at startup by running classpath SQL migration
 * scripts, each at most once. initialize resolves the file location, creates its folder and opens
 * one connection. On that connection it makes sure the schema_version tracking table exists, then
 * walks the fixed script list in name order. For each name not yet in that table it reads the
 * script, runs its statements and records the name. The same connection serves every step and is
 * closed when the run ends.
 */
package br.com.oblelia.p6.database;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DatabaseInitializer {

    /**
     * Any failure, from path resolution to a single SQL statement, is rethrown as a
     * RuntimeException that wraps the cause.
     */
    public void initialize() {
        try {
            Path dbPath = DatabasePathResolver.resolveDatabasePath();
            Path appDir = dbPath.getParent();
            // A relative path with no folder part, for example VERANO_DB_PATH set to verano.db,
            // has a null parent and stops here.
            if (appDir == null) {
                throw new IllegalStateException("Não foi possível determinar o diretório do banco.");
            }
            // The folder must exist before connecting, because SQLite creates the database file
            // but not missing directories.
            Files.createDirectories(appDir);

            String jdbcUrl = "jdbc:sqlite:" + dbPath.toAbsolutePath();
            try (Connection connection = DriverManager.getConnection(jdbcUrl)) {
                // The tracking table has to exist before the pending check below queries it.
                criarTabelaControle(connection);
                executarScriptsPendentes(connection);
            }

            System.out.println("Banco SQLite inicializado com sucesso em: " + dbPath.toAbsolutePath());
        } catch (Exception e) {
            throw new RuntimeException("Erro ao inicializar banco de dados local.", e);
        }
    }

    private void criarTabelaControle(Connection connection) throws Exception {
        // IF NOT EXISTS makes repeated startups harmless, and UNIQUE on script_name makes a second
        // insert of the same name fail instead of adding a duplicate row.
        String sql = "CREATE TABLE IF NOT EXISTS schema_version ("
                + "    id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "    script_name TEXT NOT NULL UNIQUE,"
                + "    executed_at TEXT NOT NULL"
                + ");";

        try (Statement stmt = connection.createStatement()) {
            stmt.execute(sql);
        }
    }

    private void executarScriptsPendentes(Connection connection) throws Exception {
        List<String> scripts = listarScripts();

        for (String scriptName : scripts) {
            // A script counts as done only once its name is in schema_version, so later startups
            // skip it.
            if (!scriptJaExecutado(connection, scriptName)) {
                System.out.println("Executando script: " + scriptName);

                String sql = lerScript("/db/migration/" + scriptName);
                executarSqlScript(connection, sql);
                // The name is recorded only after all statements have run. If any statement
                // throws, this insert is never reached and the script stays pending for the next
                // start.
                registrarScriptExecutado(connection, scriptName);

                System.out.println("Script executado com sucesso: " + scriptName);
            }
        }
    }

    private List<String> listarScripts() {
        List<String> scripts = new ArrayList<>();
        scripts.add("V001__create_config_table.sql");
        scripts.add("V002__create_execution_log_table.sql");

        // The sort is by string, so zero-padded prefixes keep V002 after V001 and V010 after V009.
        scripts.sort(Comparator.naturalOrder());
        return scripts;
    }

    private boolean scriptJaExecutado(Connection connection, String scriptName) throws Exception {
        String sql = "SELECT 1 FROM schema_version WHERE script_name = ?";

        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            ps.setString(1, scriptName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        }
    }

    private void registrarScriptExecutado(Connection connection, String scriptName) throws Exception {
        // SQLite evaluates datetime('now') itself and stores the UTC time as text.
        String sql = "INSERT INTO schema_version (script_name, executed_at) VALUES (?, datetime('now'))";

        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            ps.setString(1, scriptName);
            ps.executeUpdate();
        }
    }

    private String lerScript(String resourcePath) throws IOException {
        // The leading slash starts the lookup at the classpath root rather than in this class's
        // package.
        InputStream inputStream = getClass().getResourceAsStream(resourcePath);
        if (inputStream == null) {
            throw new IllegalArgumentException("Script não encontrado no classpath: " + resourcePath);
        }

        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so the lines are rejoined with \n whatever endings
                // the file used.
                sb.append(line).append("\n");
            }
        }

        return sb.toString();
    }

    private void executarSqlScript(Connection connection, String script) throws Exception {
        // The script is split at every semicolon. The piece after the final semicolon is usually
        // blank and is skipped by the empty check below.
        String[] comandos = script.split(";");

        try (Statement stmt = connection.createStatement()) {
            for (String comando : comandos) {
                String sql = comando.trim();
                if (!sql.isEmpty()) {
                    stmt.execute(sql);
                }
            }
        }
    }
}
