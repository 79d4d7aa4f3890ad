package br.com.oblelia.p6.exception;

/**
 * A validation failure whose message is shown to the user as it is.
 */
public class ValidacaoException extends Exception {

    private static final long serialVersionUID = 1L;

    public ValidacaoException(String mensagem) {
        super(mensagem);
    }

    /**
     * Keeps the cause for logging, while the message is still the one shown to the user.
     */
    public ValidacaoException(String mensagem, Throwable causa) {
        super(mensagem, causa);
    }
}
