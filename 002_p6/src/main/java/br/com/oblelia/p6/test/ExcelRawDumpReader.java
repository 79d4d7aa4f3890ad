/*
 * Dumps every sheet, row and cell of one workbook at a fixed path to standard output, printing
 * each cell's type and a text form of its value. main opens the file with Apache POI, walks sheets
 * in index order, rows from first to last and cells from first to last column. Each non-empty cell
 * goes to extrairValor, which routes formula cells to extrairValorFormula to report the result
 * cached in the file. Any failure while opening or reading is printed and ends the run.
 */
package br.com.oblelia.p6.test;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelRawDumpReader {

    public static void main(String[] args) {

        String caminhoArquivo = "C:\\Dev\\Empresa\\artefatos\\NEW\\projetoexemplo\\planilha PCP Massa Teste 01 (Consistente)-rev1.xlsx";

        File file = new File(caminhoArquivo);

        // A missing path or a directory is reported on stderr, and the program stops before
        // opening anything.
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

                // getLastRowNum is the index of the last row, so the bound is inclusive. Rows that
                // were never created come back null and are printed as [ROW NULL].
                for (int r = firstRow; r <= lastRow; r++) {

                    Row row = sheet.getRow(r);

                    if (row == null) {
                        System.out.println("Linha " + r + " -> [ROW NULL]");
                        continue;
                    }

                    short firstCell = row.getFirstCellNum();
                    short lastCell = row.getLastCellNum();

                    System.out.println("Linha " + r + " | Colunas: " + firstCell + " até " + lastCell);

                    // getLastCellNum is one past the last cell, hence the strict bound. A row with
                    // no cells reports -1 for both bounds, so the loop is skipped.
                    for (int c = firstCell; c < lastCell; c++) {

                        // Under RETURN_BLANK_AS_NULL, absent and blank cells both come back null
                        // and print as [CELL NULL].
                        Cell cell = row.getCell(c, Row.MissingCellPolicy.RETURN_BLANK_AS_NULL);

                        if (cell == null) {
                            System.out.println("  Col " + c + " -> [CELL NULL]");
                            continue;
                        }

                        String valor = extrairValor(cell);

                        System.out.println("  Col " + c +
                                " | Tipo: " + cell.getCellType() +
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

    private static String extrairValor(Cell cell) {

        switch (cell.getCellType()) {

            case STRING:
                return cell.getStringCellValue();

            case NUMERIC:
                if (DateUtil.isCellDateFormatted(cell)) {
                    // Date-formatted numbers are shown through Date.toString, in the JVM's default
                    // time zone.
                    Date d = cell.getDateCellValue();
                    return d != null ? d.toString() : "null";
                }
                // Plain numbers print as a double, so a cell holding 3 shows 3.0.
                return String.valueOf(cell.getNumericCellValue());

            case BOOLEAN:
                return String.valueOf(cell.getBooleanCellValue());

            case FORMULA:
                return extrairValorFormula(cell);

            case BLANK:
                return "[BLANK]";

            default:
                return "[UNKNOWN]";
        }
    }

    private static String extrairValorFormula(Cell cell) {

        // The cached result is the value saved with the file and nothing is recalculated. An error
        // result or any other type falls to the default text.
        switch (cell.getCachedFormulaResultType()) {

            case NUMERIC:
                if (DateUtil.isCellDateFormatted(cell)) {
                    Date d = cell.getDateCellValue();
                    return d != null ? d.toString() : "null";
                }
                return String.valueOf(cell.getNumericCellValue());

            case STRING:
                return cell.getStringCellValue();

            case BOOLEAN:
                return String.valueOf(cell.getBooleanCellValue());

            default:
                return "[FORMULA SEM RESULTADO]";
        }
    }
}
