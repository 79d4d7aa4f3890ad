/*
 * Collects validation messages in the order they are added; any message at all counts as an error.
 */
package br.com.oblelia.p6.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ValidationResult {

	private final List<String> mensagens = new ArrayList<String>();

	public void addErro(String mensagem) {

		mensagens.add(mensagem);

	}

	public boolean hasErrors() {

		return !mensagens.isEmpty();

	}

	public List<String> getMensagens() {

		// Callers get a read-only view, so they cannot add messages but still see messages added
		// later.
		return Collections
			.unmodifiableList(mensagens);

	}

}
