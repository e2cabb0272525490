// Stand-in for the Event-B parser, which no registry serves.
package de.be4.eventb.core.parser.node;

/** A word, with its line and column, both counted from 1. */
public class Token {

	private final String text;
	private final int line;
	private final int pos;

	public Token(String text, int line, int pos) {
		this.text = text;
		this.line = line;
		this.pos = pos;
	}

	public String getText() {
		return text;
	}

	public int getLine() {
		return line;
	}

	public int getPos() {
		return pos;
	}

}
