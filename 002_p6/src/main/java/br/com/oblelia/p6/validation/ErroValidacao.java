package br.com.oblelia.p6.validation;

/**
 * One consistency failure of a spreadsheet row, as written to the CSV validation log.
 */
public class ErroValidacao {

    /**
     * Every field is final and set once in the constructor; an error cannot change after it is
     * built.
     */
    private final int linhaPlanilha;
    private final String activityId;
    private final String activityName;
    private final String codigoErro;
    private final String mensagem;

    /**
     * linhaPlanilha identifies the failing spreadsheet row; activityId and activityName tell the
     * user which activity it is.
     */
    public ErroValidacao(int linhaPlanilha, String activityId, String activityName, String codigoErro, String mensagem) {
        this.linhaPlanilha = linhaPlanilha;
        this.activityId = activityId;
        this.activityName = activityName;
        this.codigoErro = codigoErro;
        this.mensagem = mensagem;
    }

    public int getLinhaPlanilha() { return linhaPlanilha; }
    public String getActivityId() { return activityId; }
    public String getActivityName() { return activityName; }
    public String getCodigoErro() { return codigoErro; }
    public String getMensagem() { return mensagem; }

    @Override
    public String toString() {
        return "ErroValidacao{" +
                "linhaPlanilha=" + linhaPlanilha +
                ", activityId='" + activityId + '\'' +
                ", activityName='" + activityName + '\'' +
                ", codigoErro='" + codigoErro + '\'' +
                ", mensagem='" + mensagem + '\'' +
                '}';
    }
}
