/*
 * Static pass-through helpers route Android receiver registration and java.nio file calls through
 * one class. No state is kept, so the calls may be made in any order.
 */
package app.io;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.time.Instant;
import java.util.Set;

public abstract class IoCompat
{
	public static Intent registerNotExported(Context context,
			IntentFilter filter)
	{
		// With a null receiver nothing is registered; the call only returns the current sticky
		// broadcast that matches the filter, or null if there is none.
		return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
	}

	// Path relative to the current directory.
	public static Path relativePath(String[] segments)
	{
		return Paths.get(".", segments);
	}

	public static void deleteIfExists(Path path)
			throws IOException
	{
		// Returns quietly when the path is absent and drops the boolean from Files.
		Files.deleteIfExists(path);
	}

	public static void setPermissions(Path path,
			Set<PosixFilePermission> perms)
			throws IOException
	{
		// Throws UnsupportedOperationException on file systems without POSIX attributes.
		Files.setPosixFilePermissions(path, perms);
	}

	public static void write(Path path, byte[] bytes,
			OpenOption[] options)
			throws IOException
	{
		// An empty options array means create, truncate and write.
		Files.write(path, bytes, options);
	}

	public static void createDirectory(Path path, FileAttribute<?>[] attrs)
			throws IOException
	{
		Files.createDirectory(path, attrs);
	}

	// One millisecond before the epoch.
	public static Instant epochMinusOne()
	{
		return Instant.ofEpochMilli(-1);
	}
}
