// Stand-in for the Event-B parser, which no registry serves.
package de.be4.eventb.core.parser.node;

public final class AMachineParseUnit extends PParseUnit {

	public AMachineParseUnit(Token name) {
		super(name);
	}

	public Token getName() {
		return name;
	}

}
