/*
 * Reads the column headings of a workbook's first sheet. It opens the file with Apache POI, takes
 * the fourth row and scans columns A to K by position. It returns the trimmed, non-empty texts in
 * sheet order, wrapped in an ExcelHeader. The stream and workbook are closed whether the method
 * returns or throws.
 */
package br.com.oblelia.p6.excel;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelReader {

    private static final int HEADER_ROW_INDEX = 3; // 4ª linha da planilha
    private static final int HEADER_LAST_COLUMN_INDEX = 10; // Colunas A..K

    public ExcelHeader readHeader(File file) throws Exception {

        // WorkbookFactory.create picks the workbook format from the stream content, and a missing
        // or unreadable file surfaces as the declared Exception.
        try (FileInputStream fis = new FileInputStream(file);
             Workbook workbook = WorkbookFactory.create(fis)) {

            Sheet sheet = workbook.getSheetAt(0);
            if (sheet == null) {
                throw new IllegalStateException("A planilha não contém abas.");
            }

            // 🔹 Lê a 4ª linha (index 3)
            Row headerRow = sheet.getRow(HEADER_ROW_INDEX);
            if (headerRow == null) {
                throw new IllegalStateException(
                        "A planilha não contém cabeçalho na linha esperada (linha 4)."
                );
            }

            // 🔹 Armazena a ordem REAL das colunas
            List<String> colunas = new ArrayList<>();

            // 🔹 LEITURA POSICIONAL: coluna A até K
            for (int c = 0; c <= HEADER_LAST_COLUMN_INDEX; c++) {

                // RETURN_BLANK_AS_NULL returns null for both absent cells and blank-formatted
                // cells, so both are skipped without leaving a gap. For example, headings in A, B
                // and D give a three-element list.
                Cell cell = headerRow.getCell(c, Row.MissingCellPolicy.RETURN_BLANK_AS_NULL);

                if (cell == null) {
                    continue; // célula vazia → ignora
                }

                String nomeColuna;

                // Numeric and formula cells fall back to Cell.toString, so a numeric heading 5
                // becomes the text "5.0".
                if (cell.getCellType() == CellType.STRING) {
                    nomeColuna = cell.getStringCellValue();
                } else {
                    // fallback para números / datas escritas no header
                    nomeColuna = cell.toString();
                }

                // Trimming before the emptiness check drops string cells that hold only spaces,
                // which RETURN_BLANK_AS_NULL does not treat as blank.
                nomeColuna = nomeColuna.trim();

                if (!nomeColuna.isEmpty()) {
                    colunas.add(nomeColuna);
                }
            }

            // 🔹 Mantém a ordem exatamente como aparece no Excel
            return new ExcelHeader(colunas);
        }
    }

}
