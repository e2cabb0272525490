package org.gallavan.texttools;

import de.be4.eventb.core.parser.BException;
import de.be4.eventb.core.parser.EventBParser;
import de.be4.eventb.core.parser.node.AContextParseUnit;
import de.be4.eventb.core.parser.node.AMachineParseUnit;
import de.be4.eventb.core.parser.node.PParseUnit;
import de.be4.eventb.core.parser.node.Start;
import de.be4.eventb.core.parser.node.Token;

/**
 * Support for the component name (MACHINE/CONTEXT declaration) of an Event-B
 * component's plain text.
 */
public final class ComponentNameUtil {

	public enum Kind {
		MACHINE,
		CONTEXT;
	}

	/** The component name's kind, text, and zero-based offset. */
	public static final class NameInfo {

		public final Kind kind;
		public final String name;
		public final int offset;

		NameInfo(Kind kind, String name, int offset) {
			this.kind = kind;
			this.name = name;
			this.offset = offset;
		}

		public int getLength() {
			return name.length();
		}

	}

	private ComponentNameUtil() {
		// To prevent instantiation
	}

	/**
	 * @return the component name (kind, text and offset) of the given text, or
	 *         <code>null</code> if the text doesn't parse or has no
	 *         MACHINE/CONTEXT declaration
	 */
	public static NameInfo findComponentName(String text) {
		if (text == null) {
			return null;
		}
		Start start;
		try {
			start = new EventBParser().parse(text, false);
		} catch (BException e) {
			return null;
		} catch (RuntimeException e) {
			return null;
		}
		final PParseUnit unit = start.getPParseUnit();
		final Token identifier;
		final Kind kind;
		if (unit instanceof AMachineParseUnit) {
			identifier = ((AMachineParseUnit) unit).getName();
			kind = Kind.MACHINE;
		} else if (unit instanceof AContextParseUnit) {
			identifier = ((AContextParseUnit) unit).getName();
			kind = Kind.CONTEXT;
		} else {
			return null;
		}
		// A parse unit without a name token has nothing to locate or rename.
		if (identifier == null) {
			return null;
		}
		final int offset = toOffset(text, identifier.getLine(),
				identifier.getPos());
		final String name = identifier.getText();
		// The parser's position may not map back to the name (e.g. differing line breaks or tabs),
		// so the text must actually hold the name at the offset before it is reported.
		if (offset < 0 || !text.startsWith(name, offset)) {
			return null;
		}
		return new NameInfo(kind, name, offset);
	}

	/**
	 * @return the text with the component name text replaced by the new one, or
	 *         the text unchanged if there's no component name or it's already
	 *         equal to the new one
	 */
	public static String replaceComponentName(String text, NameInfo info,
			String newName) {
		if (info == null || newName == null || newName.equals(info.name)) {
			return text;
		}
		// Relies on info having been found for this same text; another text can make the substring
		// bounds invalid.
		return text.substring(0, info.offset) + newName
				+ text.substring(info.offset + info.getLength());
	}

	/**
	 * @return {@link Kind#MACHINE} for "bum", {@link Kind#CONTEXT} for
	 *         "buc", <code>null</code> otherwise
	 */
	public static Kind kindForFileExtension(String extension) {
		if ("bum".equals(extension)) {
			return Kind.MACHINE;
		}
		if ("buc".equals(extension)) {
			return Kind.CONTEXT;
		}
		return null;
	}

	/**
	 * Computes the zero-based offset of a token position reported by the
	 * parser, where line and column both start at 1.
	 */
	static int toOffset(String text, int line, int column) {
		if (line < 1 || column < 1) {
			return -1;
		}
		int currentLine = 1;
		int offset = 0;
		while (currentLine < line && offset < text.length()) {
			final char c = text.charAt(offset);
			// A "\r\n" pair counts as one line break, and a lone '\r' as a break too, so all three
			// line-ending styles give the same line count.
			if (c == '\r') {
				if (offset + 1 < text.length()
						&& text.charAt(offset + 1) == '\n') {
					offset++;
				}
				currentLine++;
			} else if (c == '\n') {
				currentLine++;
			}
			offset++;
		}
		// Fewer line breaks than the requested line means the position is outside the text.
		if (currentLine != line) {
			return -1;
		}
		offset += column - 1;
		// An offset equal to the length is allowed, being the end of the text; the name check then
		// rejects a non-empty name there.
		return offset <= text.length() ? offset : -1;
	}

}
