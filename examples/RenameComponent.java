/*
 * Renames a component in place: reads the file named by the first argument, takes the expected
 * kind from its extension, and writes the text back with the name replaced by the second argument.
 */
import java.nio.file.Files;
import java.nio.file.Path;

import org.gallavan.texttools.ComponentNameUtil;
import org.gallavan.texttools.ComponentNameUtil.Kind;
import org.gallavan.texttools.ComponentNameUtil.NameInfo;

/** Renames the machine of a .bum file, or the context of a .buc file: FILE NEW_NAME. */
public class RenameComponent {

	public static void main(String[] args) throws Exception {
		final Path file = Path.of(args[0]);
		// With no dot, lastIndexOf gives -1, so the whole path is taken as the extension.
		final Kind kind = ComponentNameUtil.kindForFileExtension(args[0].substring(args[0].lastIndexOf('.') + 1));
		final String text = Files.readString(file);
		final NameInfo info = ComponentNameUtil.findComponentName(text);
		// A kind that differs from the extension's kind is refused too, so a .buc file holding a
		// machine exits with status 1.
		if (kind == null || info == null || info.kind != kind) {
			System.err.println("No " + (kind == null ? "component" : kind) + " name found in " + file);
			System.exit(1);
		}
		Files.writeString(file, ComponentNameUtil.replaceComponentName(text, info, args[1]));
		System.out.println(kind + " " + info.name + " renamed to " + args[1]);
	}

}
