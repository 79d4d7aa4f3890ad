/*
 * Supplies the list of required spreadsheet column names from config/planilha.properties, a
 * relative path resolved against the working directory. The first time the file is missing, it
 * writes a default file listing seven columns. The file is re-read on every call, so edits take
 * effect without a restart.
 */
package br.com.oblelia.p6.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

public class ExcelConfig {

    private static final String CONFIG_PATH = "config/planilha.properties";
    private static final String KEY_COLUNAS = "excel.colunas.obrigatorias";

    public static List<String> getColunasObrigatorias() throws Exception {
        File file = new File(CONFIG_PATH);

        if (!file.exists()) {
            criarArquivoPadrao(file);
        }

        Properties props = new Properties();
        try (FileInputStream fis = new FileInputStream(file)) {
            props.load(fis);
        }

        String valor = props.getProperty(KEY_COLUNAS);

        if (valor == null || valor.trim().isEmpty()) {
            throw new IllegalStateException(
                    "Configuração '" + KEY_COLUNAS + "' não encontrada no arquivo."
            );
        }

        // Blank entries are dropped after trimming, so "A, B,,C " gives [A, B, C]. A value made
        // only of commas yields an empty list, not an error.
        return Arrays.stream(valor.split(","))
                     .map(String::trim)
                     .filter(s -> !s.isEmpty())
                     .collect(Collectors.toList());
    }

    private static void criarArquivoPadrao(File file) throws Exception {
        // Creates the config directory if needed; when creation fails, the FileOutputStream below
        // throws instead.
        file.getParentFile().mkdirs();

        Properties props = new Properties();
        props.setProperty(KEY_COLUNAS,
                "Activity ID,Activity Name,Resource ID,Start,Finish,Curve,Remaining Units");

        try (FileOutputStream fos = new FileOutputStream(file)) {
            props.store(fos, "Configuração de colunas obrigatórias da planilha");
        }
    }
}
