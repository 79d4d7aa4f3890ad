/*
 * Prints the raw VERANO_DB_PATH, LOCALAPPDATA and user.home values, then resolves the database
 * file path by a fixed priority order. It reports whether that file and its parent folder exist on
 * disk. No file or folder is created.
 */
package br.com.oblelia.p6.test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class TesteVariaveisAmbiente {

    public static void main(String[] args) {

        // These reads are only for display; resolverCaminhoBanco reads the same sources again on
        // its own.
        String localAppData = System.getenv("LOCALAPPDATA");
        String veranoDbPath = System.getenv("VERANO_DB_PATH");
        String userHome = System.getProperty("user.home");

        System.out.println("===== TESTE DE VARIÁVEIS =====");
        System.out.println("LOCALAPPDATA: " + valorOuNaoEncontrado(localAppData));
        System.out.println("VERANO_DB_PATH: " + valorOuNaoEncontrado(veranoDbPath));
        System.out.println("user.home: " + valorOuNaoEncontrado(userHome));
        System.out.println();

        Path caminhoFinalBanco = resolverCaminhoBanco();

        System.out.println("===== RESULTADO =====");
        System.out.println("Caminho final do banco: " + caminhoFinalBanco);

        // getParent is null for a one-part path, e.g. VERANO_DB_PATH set to just "verano.db",
        // hence the null check before Files.exists.
        Path pasta = caminhoFinalBanco.getParent();
        System.out.println("Pasta do banco existe? " + (pasta != null && Files.exists(pasta)));
        System.out.println("Arquivo do banco existe? " + Files.exists(caminhoFinalBanco));
    }

    private static Path resolverCaminhoBanco() {

        // 1) Prioridade máxima: variável de ambiente direta
        String veranoDbPath = System.getenv("VERANO_DB_PATH");
        // A value of only spaces counts as unset, so resolution falls through to the next source
        // instead of building a blank path.
        if (temTexto(veranoDbPath)) {
            return Paths.get(veranoDbPath);
        }

        // 2) Prioridade 2: LOCALAPPDATA
        String localAppData = System.getenv("LOCALAPPDATA");
        if (temTexto(localAppData)) {
            return Paths.get(localAppData, "VeranoP6", "verano.db");
        }

        // 3) Fallback: caminho construído a partir de user.home
        String userHome = System.getProperty("user.home");
        Path appDataLocal = Paths.get(userHome, "AppData", "Local");

        // Example: with no LOCALAPPDATA and user.home "/home/u", "/home/u/AppData/Local" does not
        // exist, so the result is "/home/u/VeranoP6/verano.db".
        if (Files.exists(appDataLocal) && Files.isDirectory(appDataLocal)) {
            return Paths.get(userHome, "AppData", "Local", "VeranoP6", "verano.db");
        }

        return Paths.get(userHome, "VeranoP6", "verano.db");
    }

    /**
     * True only for a non-null value with at least one non-whitespace character.
     */
    private static boolean temTexto(String valor) {
        return valor != null && !valor.trim().isEmpty();
    }

    private static String valorOuNaoEncontrado(String valor) {
        return temTexto(valor) ? valor : "[NÃO ENCONTRADA]";
    }
}
