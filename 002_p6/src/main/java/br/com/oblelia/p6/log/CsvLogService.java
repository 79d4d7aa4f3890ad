/*
 * Writes validation errors to a CSV file in a logs folder under the application directory.
 * escrever calls criarArquivoLog, which creates a file named after the current second and writes
 * the header row. It then appends one row per ErroValidacao through registrarErro, which opens and
 * closes the file for each row. Every field passes through escapar before it is written.
 */
package br.com.oblelia.p6.log;

import br.com.oblelia.p6.database.DatabasePathResolver;
import br.com.oblelia.p6.validation.ErroValidacao;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CsvLogService {

    private static final String LOG_FOLDER = "logs";

    /**
     * Cria o arquivo de log no diretório do aplicativo e escreve o cabeçalho.
     */
    public File criarArquivoLog() throws Exception {

        Path pastaLogs = DatabasePathResolver.resolveAppDirectory().resolve(LOG_FOLDER);
        Files.createDirectories(pastaLogs);

        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Path arquivo = pastaLogs.resolve("validacao_" + timestamp + ".csv");

        // The file is opened without append, so this header is always its first line, and
        // registrarErro adds rows after it.
        try (BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(arquivo.toFile()), StandardCharsets.UTF_8))) {

            writer.write("linha,activity_id,activity_name,codigo_erro,mensagem");
            writer.newLine();
        }

        return arquivo.toFile();
    }

    /**
     * Registra uma linha com erro de validação no arquivo de log já criado.
     */
    public void registrarErro(File arquivo,
                              String linha,
                              String activityId,
                              String activityName,
                              String codigoErro,
                              String mensagem) throws Exception {

        // Append mode plus closing after each row keeps rows in call order after the header, as
        // long as arquivo comes from criarArquivoLog.
        try (BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(arquivo, true), StandardCharsets.UTF_8))) {

            writer.write(
                    escapar(linha) + "," +
                            escapar(activityId) + "," +
                            escapar(activityName) + "," +
                            escapar(codigoErro) + "," +
                            escapar(mensagem)
            );
            writer.newLine();
        }
    }

    /**
     * Garante que valores com vírgula, aspas ou quebras de linha sejam corretamente escapados em CSV.
     */
    private String escapar(String valor) {

        // A null value becomes an empty field rather than the text null.
        if (valor == null) return "";

        // Inner quotes are doubled first. Then any field containing a comma, quote or line break
        // is wrapped in quotes, so say "ok" becomes "say ""ok""" and a,b becomes "a,b".
        valor = valor.replace("\"", "\"\"");

        if (valor.contains(",") || valor.contains("\"")
                || valor.contains("\n") || valor.contains("\r")) {
            valor = "\"" + valor + "\"";
        }

        return valor;
    }

    /**
     * Escreve a lista de erros encontrados na validação em um arquivo de log CSV.
     */
    public void escrever(List<ErroValidacao> erros) {
        try {
            File arquivo = criarArquivoLog();
            // An empty list still produces a file holding only the header. If one row fails, the
            // loop stops and the exception is printed; rows already written stay in the file and
            // later errors are not written.
            for (ErroValidacao erro : erros) {
                registrarErro(
                        arquivo,
                        String.valueOf(erro.getLinhaPlanilha()),
                        erro.getActivityId(),
                        erro.getActivityName(),
                        erro.getCodigoErro(),
                        erro.getMensagem()
                );
            }
            System.out.println("Arquivo de log gerado em: " + arquivo.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
