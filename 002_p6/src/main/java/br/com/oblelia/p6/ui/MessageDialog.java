package br.com.oblelia.p6.ui;

import javax.swing.JOptionPane;

/**
 * Static wrappers around JOptionPane with no parent window, so each dialog is centred on the
 * screen and not tied to a frame.
 */
public class MessageDialog {

	/**
	 * Exibe uma mensagem informativa
	 */
	public static void info(String message) {
			JOptionPane.showMessageDialog(
					null,
					message,
					"Aurora P6",
					JOptionPane.INFORMATION_MESSAGE
			);
		}

	/**
	 * Exibe uma mensagem de erro
	 */
	public static void error(String message) {
		JOptionPane.showMessageDialog(
				null,
				message,
				"Aurora P6 - Erro",
				JOptionPane.ERROR_MESSAGE
		);
	}

	/**
	 * Exibe uma mensagem de alerta (warning)
	 */
	public static void alert(String titulo, String mensagem) {
		JOptionPane.showMessageDialog(
				null,
				mensagem,
				titulo,
				JOptionPane.WARNING_MESSAGE
		);
	}

	/**
	 * Exibe um alerta com opção explícita de encerrar o aplicativo.
	 *
	 * @return true se o usuário escolher encerrar, false caso contrário.
	 */
	public static boolean alertWithExitOption(String titulo, String mensagem) {
		// The position in this array is the returned index: 0 is "Fechar", 1 is "Encerrar
		// Aplicativo".
		Object[] options = {"Fechar", "Encerrar Aplicativo"};

		int escolha = JOptionPane.showOptionDialog(
				null,
				mensagem,
				titulo,
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.WARNING_MESSAGE,
				null,
				options,
				options[0]
		);

		// Closing the dialog returns CLOSED_OPTION (-1), which counts as not exiting, the same as
		// choosing "Fechar".
		return escolha == 1;
	}
}
