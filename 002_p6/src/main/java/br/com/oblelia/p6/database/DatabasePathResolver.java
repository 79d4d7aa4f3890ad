/*
 * Works out where the application keeps its SQLite file and its sibling folders. An explicit
 * override is checked first, then Windows-style local data locations, then the user's home
 * directory.
 */
package br.com.oblelia.p6.database;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class DatabasePathResolver {

    private static final String APP_FOLDER = "VeranoP6";
    private static final String DB_FILE = "verano.db";
    private static final String LOG_FOLDER = "logs";

    private static final String ENV_DB_PATH = "VERANO_DB_PATH";

    private DatabasePathResolver() {
    }

    /**
     * A non-blank VERANO_DB_PATH is used exactly as given, so it must name the file itself, not a
     * folder.
     */
    public static Path resolveDatabasePath() {
        String customPath = System.getenv(ENV_DB_PATH);

        if (hasText(customPath)) {
            return Paths.get(customPath);
        }

        return resolveAppDirectory().resolve(DB_FILE);
    }

    /**
     * The lookup order is LOCALAPPDATA/VeranoP6, then <home>/AppData/Local/VeranoP6 if that folder
     * already exists, otherwise <home>/VeranoP6.
     */
    public static Path resolveAppDirectory() {
        String localAppData = System.getenv("LOCALAPPDATA");

        if (hasText(localAppData)) {
            return Paths.get(localAppData, APP_FOLDER);
        }

        String userHome = System.getProperty("user.home");
        Path appDataLocal = Paths.get(userHome, "AppData", "Local");

        if (Files.exists(appDataLocal) && Files.isDirectory(appDataLocal)) {
            return appDataLocal.resolve(APP_FOLDER);
        }

        return Paths.get(userHome, APP_FOLDER);
    }

    /**
     * Logs and config stay under the app directory even when VERANO_DB_PATH puts the database
     * somewhere else.
     */
    public static Path resolveLogsDirectory() {
        return resolveAppDirectory().resolve(LOG_FOLDER);
    }

    public static Path resolveConfigDirectory() {
        return resolveAppDirectory().resolve("config");
    }

    public static Path resolveCredentialFilePath() {
        return resolveConfigDirectory().resolve("usuarios.txt");
    }

    private static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
