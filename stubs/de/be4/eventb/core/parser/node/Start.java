// Stand-in for the Event-B parser, which no registry serves.
package de.be4.eventb.core.parser.node;

public final class Start {

	private final PParseUnit parseUnit;

	public Start(PParseUnit parseUnit) {
		this.parseUnit = parseUnit;
	}

	public PParseUnit getPParseUnit() {
		return parseUnit;
	}

}
