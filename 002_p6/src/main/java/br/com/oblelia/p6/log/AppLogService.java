package br.com.oblelia.p6.log;

import br.com.oblelia.p6.database.DatabasePathResolver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serviço simples de logging em arquivo.
 * Cria um arquivo por dia com prefixo app_YYYYMMDD.log na pasta application_logs
 * dentro da pasta do aplicativo (resolvida por DatabasePathResolver).
 */
public class AppLogService {

    /**
     * Separate from the "logs" folder used for the CSV validation files.
     */
    private static final String LOG_FOLDER = "application_logs";
    private static final String PREFIXO_ARQUIVO = "app_";
    private static final String EXTENSAO_ARQUIVO = ".log";

    /**
     * Obtém (ou cria, se necessário) o arquivo de log do dia.
     */
    public File obterOuCriarArquivoLogDoDia() throws Exception {
        Path pastaLogs = DatabasePathResolver.resolveAppDirectory().resolve(LOG_FOLDER);
        Files.createDirectories(pastaLogs);

        // Uses the local date when the call is made, so entries written after midnight go to the
        // next day's file.
        String dataAtual = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Path arquivo = pastaLogs.resolve(PREFIXO_ARQUIVO + dataAtual + EXTENSAO_ARQUIVO);

        // Only creates the file, leaving existing content alone; the writer below opens it in
        // append mode either way.
        if (!Files.exists(arquivo)) {
            Files.createFile(arquivo);
        }

        return arquivo.toFile();
    }

    /**
     * Registra uma mensagem informativa no log do dia.
     */
    public void registrarInfo(String mensagem) {
        registrar("INFO", mensagem, null);
    }

    /**
     * Registra uma mensagem de erro com stack trace (se disponível) no log do dia.
     */
    public void registrarErro(String mensagem, Throwable erro) {
        registrar("ERRO", mensagem, erro);
    }

    /**
     * Opens, appends to and closes the daily file on every call, so each message gets flushed
     * right away and a new day switches files with no state to track.
     */
    private void registrar(String nivel, String mensagem, Throwable erro) {
        try {
            File arquivo = obterOuCriarArquivoLogDoDia();
            try (BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(arquivo, true), StandardCharsets.UTF_8))) {

                String dataHora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                // The stack trace lines below carry no timestamp prefix; only the message line and
                // the exception line have one.
                writer.write("[" + dataHora + "] [" + nivel + "] " + mensagem);
                writer.newLine();

                if (erro != null) {
                    writer.write("[" + dataHora + "] [" + nivel + "] " + erro.toString());
                    writer.newLine();
                    for (StackTraceElement ste : erro.getStackTrace()) {
                        writer.write("    at " + ste.toString());
                        writer.newLine();
                    }
                }
            }
        } catch (Exception ex) {
            // Se ocorrer erro ao gravar log, exibimos nos logs do sistema
            ex.printStackTrace();
        }
    }
}
