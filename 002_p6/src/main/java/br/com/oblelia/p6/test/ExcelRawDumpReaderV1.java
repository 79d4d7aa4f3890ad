/*
 * Dumps every sheet, row and cell of one workbook at a fixed path to standard output, with each
 * cell's type and a text form of its value. Everything happens inline in main: the file is
 * checked, opened with Apache POI and walked sheet by sheet, row by row and column by column. A
 * switch on the cell type produces the text, and formula cells print their formula rather than a
 * computed result. Any exception is printed to stderr and ends the run.
 */
package br.com.oblelia.p6.test;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelRawDumpReaderV1 {

    public static void main(String[] args) {

        String caminhoArquivo = "C:\\Dev\\Empresa\\artefatos\\NEW\\projetoexemplo\\planilha PCP Massa Teste 01 (Consistente)-rev1.xlsx";

        File file = new File(caminhoArquivo);

        // A missing path or a directory stops the program before any stream is opened.
        if (!file.exists() || !file.isFile()) {
            System.err.println("Arquivo inválido: " + caminhoArquivo);
            return;
        }

        // Both resources close in reverse order when the block exits, including after an
        // exception.
        try (FileInputStream fis = new FileInputStream(file);
             Workbook workbook = WorkbookFactory.create(fis)) {

            System.out.println("Workbook carregado com sucesso");
            System.out.println("Número de abas: " + workbook.getNumberOfSheets());
            System.out.println("--------------------------------------------------");

            for (int s = 0; s < workbook.getNumberOfSheets(); s++) {

                Sheet sheet = workbook.getSheetAt(s);

                System.out.println("ABA [" + s + "]: " + sheet.getSheetName());

                int firstRow = sheet.getFirstRowNum();
                int lastRow = sheet.getLastRowNum();

                System.out.println("Linhas: " + firstRow + " até " + lastRow);

                // The row bound is inclusive because getLastRowNum is the last index. Rows that
                // were never created are null and print as [ROW NULL].
                for (int r = firstRow; r <= lastRow; r++) {

                    Row row = sheet.getRow(r);

                    if (row == null) {
                        System.out.println("Linha " + r + " -> [ROW NULL]");
                        continue;
                    }

                    short firstCell = row.getFirstCellNum();
                    short lastCell = row.getLastCellNum();

                    System.out.println("Linha " + r + " | Colunas: " + firstCell + " até " + lastCell);

                    // getLastCellNum is one past the last cell, so the loop stops before it. An
                    // empty row reports -1 for both bounds and skips the loop.
                    for (int c = firstCell; c < lastCell; c++) {

                        // Under this policy, absent and blank cells both return null and print as
                        // [CELL NULL].
                        Cell cell = row.getCell(c, Row.MissingCellPolicy.RETURN_BLANK_AS_NULL);

                        if (cell == null) {
                            System.out.println("  Col " + c + " -> [CELL NULL]");
                            continue;
                        }

                        CellType type = cell.getCellType();
                        String valor;

                        switch (type) {

                            case STRING:
                                valor = cell.getStringCellValue();
                                break;

                            case NUMERIC:
                                // Date-formatted numerics print through Date.toString in the JVM's
                                // default zone. Other numerics print as a double, so 3 shows 3.0.
                                if (DateUtil.isCellDateFormatted(cell)) {
                                    valor = cell.getDateCellValue().toString();
                                } else {
                                    valor = String.valueOf(cell.getNumericCellValue());
                                }
                                break;

                            case BOOLEAN:
                                valor = String.valueOf(cell.getBooleanCellValue());
                                break;

                            case FORMULA:
                                // The formula text itself is printed, for example SUM(A1:A3), not
                                // its value.
                                valor = cell.getCellFormula();
                                break;

                            case BLANK:
                                valor = "[BLANK]";
                                break;

                            default:
                                valor = "[UNKNOWN]";
                        }

                        System.out.println("  Col " + c +
                                " | Tipo: " + type +
                                " | Valor: " + valor);
                    }
                }

                System.out.println("==================================================");
            }

        } catch (Exception e) {
            System.err.println("Erro ao processar planilha:");
            e.printStackTrace();
        }
    }
}
