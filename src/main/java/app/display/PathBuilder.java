package app.display;

/**
 * Builds a relative file path from its parts, for example "hosts_files/" + "ADAWAY" + ".txt".
 */
public final class PathBuilder {

    private PathBuilder() {
    }

    public static String build(String directory, String name, String extension) {
        return directory + name + extension;
    }
}
