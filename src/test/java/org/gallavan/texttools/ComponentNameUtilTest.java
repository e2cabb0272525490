/*
 * Tests ComponentNameUtil's finding of a component's kind, name and offset, its rejection of text
 * that does not parse and of positions outside the text, its name replacement and its
 * extension-to-kind mapping.
 */
package org.gallavan.texttools;

import static org.gallavan.texttools.ComponentNameUtil.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ComponentNameUtilTest {

	private static void assertName(Kind kind, String name, int offset, NameInfo info) {
		assertEquals(kind, info.kind);
		assertEquals(name, info.name);
		assertEquals(offset, info.offset);
	}

	@Test
	public void findsComponentName() {
		// Offset 8 is where M1 begins, just after the eight characters of "machine ".
		assertName(Kind.MACHINE, "M1", 8, findComponentName("machine M1\nend\n"));
	}

	@Test
	public void returnsNullForTextThatDoesNotParse() {
		assertNull(findComponentName(null));
		assertNull(findComponentName("machine M1\n"));
		assertNull(findComponentName("model M1 end"));
	}

	@Test
	public void findsNameAfterCrLfAndLoneCrLineEnds() {
		// Offsets count every character. "// m\r\n" (6), "machine\r\n" (9) and the tab put M at
		// 16. "\r", "context", "\r", " // c", "\r" and a space (1+7+1+5+1+1) put C at 16 as well.
		assertName(Kind.MACHINE, "M", 16, findComponentName("// m\r\nmachine\r\n\tM\r\nend\r\n"));
		assertName(Kind.CONTEXT, "C", 16, findComponentName("\rcontext\r // c\r C\rend"));
	}

	@Test
	public void rejectsPositionsOutsideTheText() {
		assertEquals(-1, toOffset("ab", 0, 1));
		assertEquals(-1, toOffset("ab", 2, 1));
		assertEquals(-1, toOffset("ab", 1, 4));
	}

	@Test
	public void replacesComponentName() {
		final String text = "machine M1\r\nend\r\n";
		final NameInfo info = findComponentName(text);
		assertEquals("machine Pump\r\nend\r\n", replaceComponentName(text, info, "Pump"));
	}

	@Test
	public void leavesTextUnchangedForNoInfoOrTheSameName() {
		final String text = "context C1 end";
		// assertSame requires the very same String instance back, not merely an equal one.
		assertSame(text, replaceComponentName(text, null, "C2"));
		assertSame(text, replaceComponentName(text, findComponentName(text), "C1"));
	}

	@Test
	public void tellsKindFromFileExtension() {
		assertEquals(Kind.MACHINE, kindForFileExtension("bum"));
		assertEquals(Kind.CONTEXT, kindForFileExtension("buc"));
		assertNull(kindForFileExtension("bcm"));
	}

}
