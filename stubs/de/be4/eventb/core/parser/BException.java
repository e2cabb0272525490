// Stand-in for the Event-B parser, which no registry serves.
package de.be4.eventb.core.parser;

public class BException extends Exception {

	public BException(String message) {
		super(message);
	}

}
