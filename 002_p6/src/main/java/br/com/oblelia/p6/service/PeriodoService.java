/*
 * Decides whether a spreadsheet's distribution columns are daily, weekly or monthly. It opens the
 * workbook, takes the first sheet, finds the first row with a cell reading "Spreadsheet Field",
 * and reads the unbroken run of dates in that row. The first two dates pick the type, and every
 * later pair must keep the same step. A missing row, fewer than two dates or an unsupported or
 * uneven step ends in IllegalArgumentException.
 */
package br.com.oblelia.p6.service;

import br.com.oblelia.p6.model.TipoPeriodo;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class PeriodoService {

    public TipoPeriodo obterTipoPeriodo(File planilha) throws Exception {

        // Try-with-resources closes both the stream and the workbook, on success and on any
        // exception thrown inside.
        try (FileInputStream fis = new FileInputStream(planilha);
             Workbook workbook = WorkbookFactory.create(fis)) {

            Sheet sheet = workbook.getSheetAt(0);

            // 🔎 Localiza a linha que contém "Spreadsheet Field"
            Row linhaPeriodos = localizarCelulaSpreadsheetField(sheet);

            if (linhaPeriodos == null) {
                throw new IllegalArgumentException(
                        "Não foi possível localizar a linha de períodos 'Spreadsheet Field' na planilha."
                );
            }

            // 🔥 Extrai as datas dessa linha
            List<LocalDate> datas = extrairDatasDaLinha(linhaPeriodos);

            // Two dates are the minimum because the type is inferred from the gap between the
            // first two.
            if (datas.size() < 2) {
                throw new IllegalArgumentException(
                        "A planilha precisa conter pelo menos duas datas na linha "
                                + "'Spreadsheet Field' para identificar o período."
                );
            }

            TipoPeriodo tipo = identificarTipoPeriodo(datas);

            if (tipo == null) {
                throw new IllegalArgumentException(
                        "Os períodos de distribuição da planilha não são uniformes ou "
                                + "não são um dos tipos suportados: Day, Week ou Month!"
                );
            }

            // identificarTipoPeriodo only looked at the first pair; this check walks every pair,
            // so a row stepping 7, 7 and then 8 days is rejected.
            if (!validarUniformidadePeriodo(datas, tipo)) {
                throw new IllegalArgumentException(
                        "Os períodos de distribuição da planilha não são uniformes ou "
                                + "não são um dos tipos suportados: Day, Week ou Month!"
                );
            }

            return tipo;
        }
    }
    
    /**
     * DAY is tested first, then WEEK, then MONTH. A monthly step needs both dates on the 1st, so a
     * step from the 15th to the 15th of the next month returns null.
     */
    private TipoPeriodo identificarTipoPeriodo(List<LocalDate> datas) {

        LocalDate primeira = datas.get(0);
        LocalDate segunda = datas.get(1);

        if (segunda.equals(primeira.plusDays(1))) {
            return TipoPeriodo.DAY;
        }

        if (segunda.equals(primeira.plusDays(7))) {
            return TipoPeriodo.WEEK;
        }

        if (primeira.getDayOfMonth() == 1 &&
            segunda.getDayOfMonth() == 1 &&
            segunda.equals(primeira.plusMonths(1))) {
            return TipoPeriodo.MONTH;
        }

        return null;
    }
    
    /**
     * Scans rows top to bottom and cells left to right, comparing trimmed string cells
     * case-insensitively; the first hit returns its whole row, and null means no row has the
     * label.
     */
    private Row localizarCelulaSpreadsheetField(Sheet sheet) {

        for (Row row : sheet) {

            for (Cell cell : row) {

                if (cell.getCellType() == CellType.STRING) {

                    String valor = cell.getStringCellValue();

                    if (valor != null &&
                        "Spreadsheet Field".equalsIgnoreCase(valor.trim())) {

                        return row;
                    }
                }
            }
        }

        return null;
    }

    private List<LocalDate> extrairDatasDaLinha(Row row) {

        List<LocalDate> datas = new ArrayList<>();

        // getLastCellNum is one past the last cell, hence the strict < in the loop; on a row with
        // no cells both values are negative, so the loop does not run.
        short firstCell = row.getFirstCellNum();
        short lastCell  = row.getLastCellNum();

        // Cells before the first date, such as the label cell itself, are skipped; once dates have
        // started, the first empty or non-date cell ends the run, so dates after a gap are
        // ignored.
        boolean iniciouBlocoDatas = false;

        for (int i = firstCell; i < lastCell; i++) {

            Cell cell = row.getCell(i);

            Date data = tentarExtrairData(cell);

            if (data != null) {

                datas.add(converterParaLocalDate(data));
                iniciouBlocoDatas = true;

            } else {

                // Só encerra se já começou a ler datas
                if (iniciouBlocoDatas) {
                    break;
                }
            }
        }

        return datas;
    }
    
    /**
     * Returns a Date for numeric cells, for dd/MM/yyyy strings and for formulas whose cached
     * result is either of these, and null otherwise. Any exception while reading or parsing also
     * yields null, which either ends or delays the date run in extrairDatasDaLinha.
     */
    private Date tentarExtrairData(Cell cell) {

        if (cell == null) {
            return null;
        }

        try {

            // Caso seja fórmula
            if (cell.getCellType() == CellType.FORMULA) {

                switch (cell.getCachedFormulaResultType()) {

                    case NUMERIC:
                        if (DateUtil.isCellDateFormatted(cell)) {
                            return cell.getDateCellValue();
                        }

                        // A numeric result not formatted as a date is still read as an Excel
                        // serial day number, so any plain number in the row counts as a date.
                        double valorFormula = cell.getNumericCellValue();
                        return DateUtil.getJavaDate(valorFormula);

                    case STRING:
                        String texto = cell.getStringCellValue().trim();

                        if (texto.matches("\\d{2}/\\d{2}/\\d{4}")) {
                            return new SimpleDateFormat("dd/MM/yyyy").parse(texto);
                        }
                        // A formula string that is not dd/MM/yyyy leaves the switch; the type
                        // checks below do not match a FORMULA cell, so the method returns null.
                        break;

                    default:
                        return null;
                }
            }

            // Caso seja numérica real
            if (cell.getCellType() == CellType.NUMERIC) {

                if (DateUtil.isCellDateFormatted(cell)) {
                    return cell.getDateCellValue();
                }

                double valor = cell.getNumericCellValue();
                return DateUtil.getJavaDate(valor);
            }

            // Caso seja string formatada
            if (cell.getCellType() == CellType.STRING) {

                String texto = cell.getStringCellValue().trim();

                if (texto.matches("\\d{2}/\\d{2}/\\d{4}")) {
                    return new SimpleDateFormat("dd/MM/yyyy").parse(texto);
                }
            }

        } catch (Exception e) {
            return null;
        }

        return null;
    }
    
    private LocalDate converterParaLocalDate(Date data) {
        return data.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
    
    private boolean validarUniformidadePeriodo(List<LocalDate> datas, TipoPeriodo tipo) {

        // Compares each adjacent pair, so n dates mean n-1 checks; for MONTH both ends must fall
        // on the 1st and be exactly one month apart.
        for (int i = 0; i < datas.size() - 1; i++) {

            LocalDate atual = datas.get(i);
            LocalDate proximo = datas.get(i + 1);

            switch (tipo) {

                case DAY:
                    if (!proximo.equals(atual.plusDays(1))) {
                        return false;
                    }
                    break;

                case WEEK:
                    if (!proximo.equals(atual.plusDays(7))) {
                        return false;
                    }
                    break;

                case MONTH:
                    // 🔥 Exige que ambos estejam no 1º dia do mês
                    if (atual.getDayOfMonth() != 1 ||
                        proximo.getDayOfMonth() != 1) {
                        return false;
                    }

                    if (!proximo.equals(atual.plusMonths(1))) {
                        return false;
                    }
                    break;

                default:
                    return false;
            }
        }

        return true;
    }
}
