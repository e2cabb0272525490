// Stand-in for the Event-B parser, which no registry serves.
package de.be4.eventb.core.parser.node;

public final class AContextParseUnit extends PParseUnit {

	public AContextParseUnit(Token name) {
		super(name);
	}

	public Token getName() {
		return name;
	}

}
