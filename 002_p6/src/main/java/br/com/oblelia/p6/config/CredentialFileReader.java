/*
 * Reads a user and password from the credential file located by DatabasePathResolver. It expects a
 * header line and then "user,password" on the second line, and ignores any lines after that. Every
 * failure, including the reader's own validation errors, is rethrown as a RuntimeException with
 * the original exception as cause, so callers handle a single exception type.
 */
package br.com.oblelia.p6.config;

import br.com.oblelia.p6.database.DatabasePathResolver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class CredentialFileReader {

    public CredentialData read() {
        try {
            Path arquivo = DatabasePathResolver.resolveCredentialFilePath();

            if (Files.notExists(arquivo)) {
                throw new IllegalStateException(
                        "Arquivo de credenciais não encontrado: " + arquivo.toAbsolutePath()
                );
            }

            List<String> linhas = Files.readAllLines(arquivo, StandardCharsets.UTF_8);

            if (linhas.size() < 2) {
                throw new IllegalStateException(
                        "Arquivo de credenciais inválido. "
                                + "Esperado cabeçalho e uma linha com usuário e senha."
                );
            }

            // First line is the header; credentials are on the second line
            String linhaCredencial = linhas.get(1);
            // A limit of 2 splits only at the first comma, so a password containing commas stays
            // whole: "ana,a,b" gives user "ana" and password "a,b". A line with no comma gives a
            // single part and is rejected below.
            String[] partes = linhaCredencial.split(",", 2);

            if (partes.length < 2) {
                throw new IllegalStateException(
                        "Linha de credenciais inválida. Formato esperado: usuario,senha"
                );
            }

            // Both values are trimmed before the emptiness check, so "ana , " splits into "ana "
            // and " " and is rejected because the password becomes empty.
            String usuario = partes[0] != null ? partes[0].trim() : "";
            String senha = partes[1] != null ? partes[1].trim() : "";

            if (usuario.isEmpty() || senha.isEmpty()) {
                throw new IllegalStateException(
                        "Usuário e senha devem estar preenchidos no arquivo de credenciais."
                );
            }

            return new CredentialData(usuario, senha, arquivo);

        } catch (Exception e) {
            // The IllegalStateExceptions thrown above are caught here too and wrapped like I/O
            // errors.
            throw new RuntimeException("Erro ao ler arquivo de credenciais.", e);
        }
    }

    /**
     * An immutable holder of the credentials, which also records which file they were read from.
     */
    public static class CredentialData {

        private final String user;
        private final String password;
        private final Path filePath;

        public CredentialData(String user, String password, Path filePath) {
            this.user = user;
            this.password = password;
            this.filePath = filePath;
        }

        public String getUser() {
            return user;
        }

        public String getPassword() {
            return password;
        }

        public Path getFilePath() {
            return filePath;
        }
    }
}
