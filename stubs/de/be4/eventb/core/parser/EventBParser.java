// Stand-in for the Event-B parser, which no registry serves.
package de.be4.eventb.core.parser;

import java.util.ArrayList;
import java.util.List;

import de.be4.eventb.core.parser.node.AContextParseUnit;
import de.be4.eventb.core.parser.node.AMachineParseUnit;
import de.be4.eventb.core.parser.node.Start;
import de.be4.eventb.core.parser.node.Token;

/** Reads "machine" or "context", the name and a closing "end", between white space and comments. */
public class EventBParser {

	public Start parse(String input, boolean debugOutput) throws BException {
		final List<Token> words = new ArrayList<>();
		int line = 1;
		int pos = 1;
		int i = 0;
		while (i < input.length()) {
			int end = i + 1;
			if (input.startsWith("/*", i)) {
				end = input.indexOf("*/", i + 2) + 2;
				if (end < 2) {
					throw new BException("Unclosed comment");
				}
			} else if (input.startsWith("//", i)) {
				while (end < input.length() && "\r\n".indexOf(input.charAt(end)) < 0) {
					end++;
				}
			} else if (!Character.isWhitespace(input.charAt(i))) {
				while (end < input.length() && !Character.isWhitespace(input.charAt(end))
						&& !input.startsWith("//", end) && !input.startsWith("/*", end)) {
					end++;
				}
				words.add(new Token(input.substring(i, end), line, pos));
			}
			// "\r\n", a lone '\r' and a lone '\n' each end one line.
			for (; i < end; i++) {
				final char c = input.charAt(i);
				if (c == '\r' || c == '\n' && (i == 0 || input.charAt(i - 1) != '\r')) {
					line++;
					pos = 1;
				} else if (c != '\n') {
					pos++;
				}
			}
		}
		final int last = words.size() - 1;
		if (last < 2 || !"end".equals(words.get(last).getText())) {
			throw new BException("No name or no closing end");
		}
		// This stub checks only the first word and takes the second as the name. It never looks at
		// words between the name and the final end, unlike the real Event-B parser, which parses
		// the whole component.
		final String keyword = words.get(0).getText();
		if ("machine".equals(keyword)) {
			return new Start(new AMachineParseUnit(words.get(1)));
		}
		if ("context".equals(keyword)) {
			return new Start(new AContextParseUnit(words.get(1)));
		}
		throw new BException("Not a machine or context: " + keyword);
	}

}
