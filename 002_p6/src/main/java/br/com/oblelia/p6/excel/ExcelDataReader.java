/*
 * Reads the first sheet of a workbook into CurvaAtividadeRecurso records, one for each row whose
 * field column reads Remaining Units or Remaining Early Units. Row 1 is scanned twice: first to
 * find the Spreadsheet Field column, then to map each column holding a date to that date. The
 * supplied ExcelHeader gives the positions of the fixed fields. Each kept row gets those fields
 * plus one value per date column, in column order. The helper methods turn cells into dates,
 * numbers or text and return null or blank instead of throwing.
 */
package br.com.oblelia.p6.excel;

import br.com.oblelia.p6.model.ColunasObrigatorias;
import br.com.oblelia.p6.model.CurvaAtividadeRecurso;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelDataReader {

    /**
     * The index is zero-based, so data reading starts at spreadsheet row 5.
     */
    private static final int FIRST_DATA_ROW_INDEX = 4;
    private static final int COL_SPREADSHEET_FIELD_INDEX = 11;
    /**
     * The day/month/year pattern is used both to parse text dates in row 1 and to print dates in
     * the log.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
    
    /**
     * Any row that fails a date check aborts the whole read with IllegalStateException, and no
     * partial list is returned.
     */
    public List<CurvaAtividadeRecurso> lerLinhasValidas(File planilha, ExcelHeader header) throws Exception {
        List<CurvaAtividadeRecurso> resultado = new ArrayList<>();
 
        try (FileInputStream fis = new FileInputStream(planilha);
             Workbook workbook = WorkbookFactory.create(fis)) {

            Sheet sheet = workbook.getSheetAt(0);
            if (sheet == null) {
                throw new IllegalStateException("Planilha não contém abas.");
            }

            // --- extrair todas as colunas que podem ser datas ---
            Row rowDatas = sheet.getRow(0); // linha 1
            if (rowDatas == null) {
                throw new IllegalStateException("Linha de datas (linha 1) não encontrada.");
            }

            // LinkedHashMap keeps the columns in left-to-right order, which fixes the order of
            // each row's period values.
            Map<Integer, Date> mapaColunaData = new LinkedHashMap<>();
            // getLastCellNum is one past the last cell index, so it works directly as an exclusive
            // loop bound.
            int lastCol = rowDatas.getLastCellNum();

            // If no row-1 cell reads Spreadsheet Field, this stays 0 and column A is used as the
            // field column.
            int colSpreadsheetField = 0;

            for (int c = 0; c < lastCol; c++) {
                Cell cell = rowDatas.getCell(c);
                if (cell != null && cell.toString().equals("Spreadsheet Field")) {
                    colSpreadsheetField = c;
                    break;
                }
            }
            
            // The flag becomes true once the Spreadsheet Field column has been seen. Every later
            // column up to lastCol must then hold a date or the read fails. Non-date columns
            // before the marker are simply left out of the map.
            boolean isValidarData = false;
            for (int c = 0; c < lastCol; c++) {
                Cell cell = rowDatas.getCell(c);
                Date data = tentarExtrairData(cell);
                if (data != null) {
                    mapaColunaData.put(c, data);
                    System.out.println("Coluna " + c + " -> Data encontrada: " + DATE_FORMAT.format(data));
                } else if (isValidarData) {
                    throw new IllegalStateException("Erro Data"); 
                }
                // The flag is set after the check above, so the marker column itself does not have
                // to be a date.
                if (cell != null && cell.toString().equals("Spreadsheet Field")) {
                    isValidarData = true; // começa a verificar a partir dessa coluna
                }
            }

            System.out.println("Total real de colunas de data encontradas: " + mapaColunaData.size());
            System.out.println("--------------------------------------------------");
            
            // getLastRowNum returns the last index itself, hence the inclusive loop bound.
            int lastRow = sheet.getLastRowNum();
            
            // --- Índices das colunas obrigatórias conforme o header ---
            int colActivityId = header.indexOf(ColunasObrigatorias.ACTIVITY_ID.getDescricao());
            // Each lookup, including the ActivityId one above, throws IllegalArgumentException if
            // the header lacks that column. A missing column therefore fails before any row is
            // read.
            int colActivityName = header.indexOf(ColunasObrigatorias.ACTIVITY_NAME.getDescricao());
            int colResourceId = header.indexOf(ColunasObrigatorias.RESOURCE_ID.getDescricao());
            int colStart = header.indexOf(ColunasObrigatorias.START.getDescricao());
            int colFinish = header.indexOf(ColunasObrigatorias.FINISH.getDescricao());
            int colCurve = header.indexOf(ColunasObrigatorias.CURVE.getDescricao());
            int colRemaining = header.indexOf(ColunasObrigatorias.REMAINING_UNITS.getDescricao());

            for (int r = FIRST_DATA_ROW_INDEX; r <= lastRow; r++) {
                Row row = sheet.getRow(r);
                if (row == null) continue;

                // Só processa linhas de curva
                String spreadsheetField = getString(row.getCell(colSpreadsheetField));
                // The comparison ignores case. A missing field cell becomes an empty string in
                // getString, and the row is skipped.
                if (!("Remaining Units".equalsIgnoreCase(spreadsheetField) || "Remaining Early Units".equalsIgnoreCase(spreadsheetField))) {
                    continue; // ignora qualquer outra linha
                }

                String activityName = getString(row.getCell(colActivityName));
                // Rows with a blank activity name are skipped silently rather than rejected.
                if (activityName == null || activityName.trim().isEmpty()) continue;

                CurvaAtividadeRecurso curva = new CurvaAtividadeRecurso();
                // The row number is stored 1-based to match what a user sees in Excel.
                curva.setNumeroLinhaExcel(r + 1);
                curva.setActivityId(getString(row.getCell(colActivityId)));
                curva.setActivityName(activityName);
                curva.setResourceId(getString(row.getCell(colResourceId)));

                // Start / Finish
                Date dataStart = extrairData(row.getCell(colStart));
                // Start and Finish accept only numeric cells with a date format. Text dates, which
                // row 1 would accept, make extrairData return null and fail the read here.
                if (dataStart == null) {
                    throw new IllegalStateException("Erro Data");
                }
                curva.setStart(dataStart);
                
                Date dataFinish = extrairData(row.getCell(colFinish));
                if (dataFinish == null) {
                    throw new IllegalStateException("Erro Data");
                }
                curva.setFinish(dataFinish);

                curva.setCurve(getString(row.getCell(colCurve)));

                // Remaining Units
                Double remainingUnits = extrairNumero(row.getCell(colRemaining));
                // A missing or unparsable Remaining Units value becomes 0.0 rather than an error.
                curva.setRemainingUnits(remainingUnits != null ? remainingUnits : 0.0);

                // Valores por período a partir da linha 1
                Map<Date, Double> curvaSemanal = new LinkedHashMap<>();
                for (Map.Entry<Integer, Date> entry : mapaColunaData.entrySet()) {
                    Integer colIndex = entry.getKey();
                    
                    Date data = entry.getValue();
                    
                    Cell valorCell = row.getCell(colIndex);
                    
                    Double valor = extrairNumero(valorCell);
                    
                    // Blank or non-numeric period cells count as 0.0, so each record has one entry
                    // per distinct date. If two columns carry the same date, the later column's
                    // value replaces the earlier one.
                    if (valor == null) valor = 0.0;
                    
                    curvaSemanal.put(data, valor);
                }

                curva.setValoresPorPeriodo(curvaSemanal);
                resultado.add(curva);

                System.out.println("Linha Excel [" + (r + 1) + "] convertida:");
                System.out.println(curva);
                System.out.println("------------------------------------------");
            }

            System.out.println("Leitura finalizada. Total de registros: " + resultado.size());
        }

        return resultado;
    }

    /**
     * Accepts numeric cells, text in dd/MM/yyyy form and cached formula results of either kind. A
     * numeric cell is read as an Excel serial date whether or not it is formatted as one. Any
     * other type, non-matching text or parse error gives null.
     */
    private Date tentarExtrairData(Cell cell) {
        if (cell == null) return null;

        try {
            if (cell.getCellType() == CellType.FORMULA) {
                switch (cell.getCachedFormulaResultType()) {
                    case NUMERIC -> {
                        return DateUtil.isCellDateFormatted(cell)
                                ? cell.getDateCellValue()
                                : DateUtil.getJavaDate(cell.getNumericCellValue());
                    }
                    case STRING -> {
                        String texto = cell.getStringCellValue().trim();
                        // A formula string that does not match leaves the switch and reaches the
                        // STRING type test below. That test returns null because the cell's type
                        // is FORMULA.
                        if (texto.matches("\\d{2}/\\d{2}/\\d{4}")) {
                            return DATE_FORMAT.parse(texto);
                        }
                    }
                    default -> {
                        return null;
                    }
                }
            }

            if (cell.getCellType() == CellType.NUMERIC) {
                return DateUtil.isCellDateFormatted(cell)
                        ? cell.getDateCellValue()
                        : DateUtil.getJavaDate(cell.getNumericCellValue());
            }

            if (cell.getCellType() != CellType.STRING) return null;

            String texto = cell.getStringCellValue().trim();
            if (!texto.matches("\\d{2}/\\d{2}/\\d{4}")) return null;

            return DATE_FORMAT.parse(texto);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike tentarExtrairData, this accepts only numeric cells formatted as dates. Text, plain
     * numbers and formulas all give null.
     */
    private Date extrairData(Cell cell) {
        if (cell == null) return null;
        if (cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell)) {
            return cell.getDateCellValue();
        }
        return null;
    }

    private Double extrairNumero(Cell cell) {
        if (cell == null) return null;

        try {
            if (cell.getCellType() == CellType.FORMULA) {
                switch (cell.getCachedFormulaResultType()) {
                    case NUMERIC -> {
                        return cell.getNumericCellValue();
                    }
                    case STRING -> {
                        // Text is read in comma-decimal style: dots are dropped as thousand
                        // separators and the comma becomes the decimal point, so 1.234,5 parses as
                        // 1234.5.
                        String texto = cell.getStringCellValue()
                                .replace(".", "")
                                .replace(",", ".")
                                .trim();
                        return texto.isEmpty() ? null : Double.parseDouble(texto);
                    }
                    default -> {
                        return null;
                    }
                }
            }

            if (cell.getCellType() == CellType.NUMERIC) {
                return cell.getNumericCellValue();
            }

            if (cell.getCellType() != CellType.STRING) return null;

            String texto = cell.getStringCellValue()
                    .replace(".", "")
                    .replace(",", ".")
                    .trim();

            return texto.isEmpty() ? null : Double.parseDouble(texto);
        } catch (Exception e) {
            // Parse failures, for example text such as abc, are swallowed and reported as null.
            return null;
        }
    }

    /**
     * Never returns null. A missing cell gives an empty string, and non-text cells use the cell's
     * toString form, trimmed.
     */
    private String getString(Cell cell) {
        if (cell == null) return "";
        if (cell.getCellType() == CellType.STRING) {
            return cell.getStringCellValue().trim();
        }
        return cell.toString().trim();
    }
}
