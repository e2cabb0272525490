// Stand-in for the Event-B parser, which no registry serves.
package de.be4.eventb.core.parser.node;

public abstract class PParseUnit {

	final Token name;

	PParseUnit(Token name) {
		this.name = name;
	}

}
