package br.com.oblelia.p6.model;

import java.util.Date;
import java.util.Map;

/**
 * One curve row of the spreadsheet: the activity and resource it belongs to, its dates, curve
 * name, remaining units and the units per period (keyed by the period's date).
 */
public class CurvaAtividadeRecurso {

    /**
     * Row number in the source spreadsheet, kept so the row can be named back to the user.
     */
    private int numeroLinhaExcel;
    private String activityId;
    private String activityName;
    private String resourceId;
    private Date start;
    private Date finish;
    private String curve;
    /**
     * A Double rather than a double, so an absent value can stay null.
     */
    private Double remainingUnits;
    private Map<Date, Double> valoresPorPeriodo;

    public int getNumeroLinhaExcel() { return numeroLinhaExcel; }
    public void setNumeroLinhaExcel(int numeroLinhaExcel) { this.numeroLinhaExcel = numeroLinhaExcel; }

    public String getActivityId() { return activityId; }
    public void setActivityId(String activityId) { this.activityId = activityId; }

    public String getActivityName() { return activityName; }
    public void setActivityName(String activityName) { this.activityName = activityName; }

    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }

    public Date getStart() { return start; }
    public void setStart(Date start) { this.start = start; }

    public Date getFinish() { return finish; }
    public void setFinish(Date finish) { this.finish = finish; }

    public String getCurve() { return curve; }
    public void setCurve(String curve) { this.curve = curve; }

    public Double getRemainingUnits() { return remainingUnits; }
    public void setRemainingUnits(Double remainingUnits) { this.remainingUnits = remainingUnits; }

    public Map<Date, Double> getValoresPorPeriodo() { return valoresPorPeriodo; }
    /**
     * The map is stored and returned as given, without a copy, so changes made by a caller show up
     * in this row.
     */
    public void setValoresPorPeriodo(Map<Date, Double> valoresPorPeriodo) { this.valoresPorPeriodo = valoresPorPeriodo; }

    @Override
    public String toString() {
        // Prints every field, including the whole period map, so the text grows with the number of
        // periods.
        return "CurvaAtividadeRecurso{" +
                "numeroLinhaExcel=" + numeroLinhaExcel +
                ", activityId='" + activityId + '\'' +
                ", activityName='" + activityName + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", start=" + start +
                ", finish=" + finish +
                ", curve='" + curve + '\'' +
                ", remainingUnits=" + remainingUnits +
                ", valoresPorPeriodo=" + valoresPorPeriodo +
                '}';
    }
}
